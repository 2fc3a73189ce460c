// Stand-in for the calendar SDK's MVP fragment (com.telrolin.calendar.toolkit.mvp.BaseFragment):
// inflates setLayout() into rootView, creates and attaches the @InjectPresenter fields, then runs
// initViews and initData; the presenters are detached with the view.
package com.telrolin.calendar.toolkit.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {
    protected View rootView;
    private final List<BasePresenter<?, ?>> presenters = new ArrayList<>();

    @LayoutRes
    protected abstract int setLayout();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(setLayout(), container, false);
        injectPresenters();
        initViews(savedInstanceState);
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (BasePresenter<?, ?> presenter : presenters) {
            presenter.detach();
        }
        presenters.clear();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void injectPresenters() {
        for (Class<?> c = getClass(); c != BaseFragment.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(InjectPresenter.class)) {
                    try {
                        BasePresenter presenter = (BasePresenter) field.getType().getDeclaredConstructor().newInstance();
                        presenter.attach((IBaseView) this);
                        field.setAccessible(true);
                        field.set(this, presenter);
                        presenters.add(presenter);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create the presenter " + field, e);
                    }
                }
            }
        }
    }
}
