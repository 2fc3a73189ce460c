/*
 * A non-cancelable copy-progress dialog. The caller keeps calling setValue with percents and
 * dismisses the dialog when the copy is done. Each value is stored in mProgress and pushed to the
 * bar only while a view binding exists. onCreateView applies the stored value, so no update is
 * lost between creating the dialog and showing it.
 */
package com.evviza.geek.libclean.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evviza.geek.libclean.databinding.DialogFileCopyProgressBinding;

/**
 * Progress (0 to 100) of copying the selected files to the gallery.
 */
public class FileCopyProgressDialogFragment extends DialogFragment {

    private DialogFileCopyProgressBinding binding;
    /**
     * The last value given to setValue. It outlives the view, so a recreated view starts at the
     * same place.
     */
    private int mProgress;

    public static FileCopyProgressDialogFragment newInstance(String title, String content) {
        FileCopyProgressDialogFragment fragment = new FileCopyProgressDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog cannot be dismissed by the user, so the caller must dismiss it when copying
        // ends.
        setCancelable(false);
        binding = DialogFileCopyProgressBinding.inflate(inflater, container, false);
        binding.txtTitle.setText(getArguments().getString("title"));
        binding.txtContent.setText(getArguments().getString("content"));
        // The maximum is 100, so values are percents. ProgressBar clamps anything outside 0 to
        // 100.
        binding.prgressBar.setMax(100);
        binding.prgressBar.setProgress(mProgress);
        return binding.getRoot();
    }

    /**
     * Progress may come before the dialog's view exists; it is shown once the view is made.
     */
    public void setValue(int progress) {
        mProgress = progress;
        if (binding != null) {
            binding.prgressBar.setProgress(progress);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that setValue calls after the view is gone only update mProgress and touch no
        // stale views.
        binding = null;
    }
}
