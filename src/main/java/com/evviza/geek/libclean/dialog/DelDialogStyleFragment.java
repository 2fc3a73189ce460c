/*
 * A delete confirmation built on the framework DialogFragment. Title and message travel in the
 * arguments bundle, so they survive recreation. The click listener is a plain field, not saved, so
 * a recreated dialog only dismisses itself.
 */
package com.evviza.geek.libclean.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evviza.geek.libclean.databinding.DialogDelStyleBinding;

/**
 * Asks before deleting: title, message, delete and cancel.
 */
public class DelDialogStyleFragment extends DialogFragment {

    /**
     * Null until setDialogClickListener is called. While it is null, both buttons just close the
     * dialog.
     */
    private DialogClickListener mListener;

    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * The text goes into arguments under the keys "title" and "content", which onCreateView reads
     * back.
     */
    public static DelDialogStyleFragment newInstance(String title, String content) {
        DelDialogStyleFragment fragment = new DelDialogStyleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDialogClickListener(DialogClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogDelStyleBinding binding = DialogDelStyleBinding.inflate(inflater, container, false);
        // getArguments is non-null only when the dialog was built through newInstance. A directly
        // constructed instance throws here.
        binding.txtTitle.setText(getArguments().getString("title"));
        binding.txtContent.setText(getArguments().getString("content"));
        // The dialog is dismissed before the callback runs. dismissAllowingStateLoss avoids an
        // IllegalStateException if state was already saved.
        binding.btnDel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        return binding.getRoot();
    }
}
