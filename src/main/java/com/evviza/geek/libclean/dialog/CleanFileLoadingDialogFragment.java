/*
 * A progress dialog shown during a file delete. It cannot be dismissed by the user, so the code
 * that shows it must dismiss it. It extends the androidx DialogFragment, unlike the
 * framework-based dialogs beside it, so it has to be shown through a support FragmentManager.
 */
package com.evviza.geek.libclean.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evviza.geek.libclean.databinding.DialogCleanFileLoadingBinding;

/**
 * Shown while selected files are being deleted; the list closes it when the delete is done.
 */
public class CleanFileLoadingDialogFragment extends DialogFragment {

    public static CleanFileLoadingDialogFragment newInstance() {
        return new CleanFileLoadingDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside taps are ignored, so the dialog stays until the caller
        // dismisses it.
        setCancelable(false);
        DialogCleanFileLoadingBinding binding = DialogCleanFileLoadingBinding.inflate(inflater, container, false);
        // The shared layout is switched to its busy state: the success image is hidden and the
        // spinner is shown.
        binding.imgUploadSuccessful.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.txtContent.setText("正在删除…");
        return binding.getRoot();
    }
}
