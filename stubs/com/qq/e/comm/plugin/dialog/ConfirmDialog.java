// Stand-in for the GDT ad SDK (com.qq.e.comm.plugin.dialog.ConfirmDialog): a message with confirm
// and cancel buttons; the button pressed, or the back key, is told to the listener.
package com.qq.e.comm.plugin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmDialog extends Dialog {

    private DialogListener dialogListener;

    public ConfirmDialog(Context context, String message) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
        layout.addView(confirm);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
        layout.addView(cancel);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(d -> {
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
        });
    }

    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }
}
