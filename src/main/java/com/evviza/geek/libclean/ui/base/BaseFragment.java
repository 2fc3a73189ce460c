/*
 * A base class for fragments whose view comes from a view binding. It stores the context in
 * onAttach. It builds the binding in onCreateView. After the view exists, it binds the ButterKnife
 * handlers and calls initView. The Unbinder is released in onDestroyView.
 */
package com.evviza.geek.libclean.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the cleaning fragments: the view is the binding's root; ButterKnife binds the
 * fragment's annotated handlers (@OnClick) to it, then initView runs.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Set in onAttach and never cleared, so it still holds the last context after detach.
     */
    protected Context mContext;
    protected VB binding;
    private Unbinder mUnbinder;

    public abstract VB getViewBinding();

    public abstract void initView();

    public abstract void showToast(String msg);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getViewBinding runs once per view creation, so a subclass must return a newly inflated
        // binding each time. binding keeps the old view until the next onCreateView replaces it.
        binding = getViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife binds to the created view before initView runs, so handlers and bound views
        // are ready inside initView.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onViewCreated ran. Setting it to null
        // prevents a second unbind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
