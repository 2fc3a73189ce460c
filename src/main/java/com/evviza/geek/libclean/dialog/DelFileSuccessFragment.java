/*
 * A result dialog that shows a caller-formatted size and file count. Both values are passed
 * through arguments and read in onCreateView. It has no listener, and a tap anywhere closes it.
 */
package com.evviza.geek.libclean.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evviza.geek.libclean.databinding.DialogDelFileSuccessBinding;

/**
 * Tells how much was freed and how many files went; a tap closes it.
 */
public class DelFileSuccessFragment extends DialogFragment {

    /**
     * size and count are strings already formatted by the caller. This class does no number
     * formatting.
     */
    public static DelFileSuccessFragment newInstance(String size, String count) {
        DelFileSuccessFragment fragment = new DelFileSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("size", size);
        bundle.putString("count", count);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogDelFileSuccessBinding binding = DialogDelFileSuccessBinding.inflate(inflater, container, false);
        binding.txtTitleSize.setText("成功清理");
        binding.txtSize.setText(getArguments().getString("size"));
        // The count is placed into a fixed sentence. For example, "12" becomes "已删除12个文件".
        binding.txtContent.setText(String.format("已删除%s个文件", getArguments().getString("count")));
        // The click is on the root view, so a tap anywhere on the dialog closes it.
        binding.getRoot().setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
