/*
 * A video info dialog built on the framework DialogFragment. The four strings travel in arguments
 * and are shown with fixed labels. The two buttons dismiss first and then report to an optional
 * listener. That listener is not saved, so it is gone after recreation.
 */
package com.evviza.geek.libclean.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evviza.geek.libclean.databinding.DialogVideoPlayBinding;

/**
 * A video's name, size, length and source, with play and cancel.
 */
public class VideoPlayFragment extends DialogFragment {

    /**
     * Null until setDialogClickListener is called. While it is null, both buttons only dismiss.
     */
    private DialogClickListener mListener;

    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * All four values are preformatted strings. Only size and from get a label prefix when shown.
     */
    public static VideoPlayFragment newInstance(String title, String size, String duration, String from) {
        VideoPlayFragment fragment = new VideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("size", size);
        bundle.putString("duration", duration);
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDialogClickListener(DialogClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogVideoPlayBinding binding = DialogVideoPlayBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        binding.txtTitle.setText(args.getString("title"));
        // The value is prefixed with a label. For example, "12MB" is shown as "大小: 12MB", and from
        // is shown under the "日期: " label.
        binding.txtSize.setText("大小: " + args.getString("size"));
        binding.txtDuration.setText(args.getString("duration"));
        binding.txtFrom.setText("日期: " + args.getString("from"));
        // btnDel is the confirm button. It closes the dialog before onConfirm runs, so the
        // listener can open the player without the dialog still on top.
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
