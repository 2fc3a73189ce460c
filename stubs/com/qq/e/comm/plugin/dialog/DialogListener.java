// Stand-in for the GDT ad SDK (com.qq.e.comm.plugin.dialog.DialogListener): how a ConfirmDialog ended.
package com.qq.e.comm.plugin.dialog;

public interface DialogListener {

    void onConfirm();

    /** Closed without a choice (back key). */
    void onDismiss();

    void onCancel();
}
