/*
 * A fixed-text failure dialog with one button that closes it. It takes no arguments and reports
 * nothing back to the caller.
 */
package com.evviza.geek.libclean.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evviza.geek.libclean.databinding.DialogMemoryFullBinding;

/**
 * Shown when a copy to the gallery fails (storage full or unwritable).
 */
public class MFullDialogStyleFragment extends DialogFragment {

    public static MFullDialogStyleFragment newInstance() {
        return new MFullDialogStyleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogMemoryFullBinding binding = DialogMemoryFullBinding.inflate(inflater, container, false);
        binding.txtTitle.setText("保存失败");
        binding.txtContent.setText("手机存储空间不足，请清理后重试");
        // btnDel here only dismisses. No callback exists, so the caller cannot learn that it was
        // tapped.
        binding.btnDel.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
