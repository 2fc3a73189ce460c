/*
 * Shows a confirmation dialog and hands the user's answer to another thread through a shared
 * Exchanger. The dialog text comes from a message id, and each of the three outcomes calls the
 * matching DownloadDialogHelper notifier and marks the target dismissed. If building or showing
 * the dialog throws, the error is reported and Boolean.FALSE is exchanged instead, so the waiting
 * partner still gets an answer.
 */
package com.qq.e.comm.plugin.service.action;

import android.content.Context;

import com.qq.e.comm.plugin.dialog.ConfirmDialog;
import com.qq.e.comm.plugin.dialog.DialogListener;
import com.qq.e.comm.plugin.event.ActionReceiver;
import com.qq.e.comm.plugin.event.model.ActionEvent;
import com.qq.e.comm.plugin.event.model.ActionType;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.Exchanger;

final class DownloadConfirmRunnable implements Runnable {
    /**
     * Shared with the thread awaiting the answer; both the listener callbacks and the error path
     * hand their result over through it.
     */
    final Exchanger exchanger;
    final Context context;
    final Object target;
    final int messageId;

    DownloadConfirmRunnable(Context context, int messageId, Exchanger exchanger, Object target) {
        this.context = context;
        this.messageId = messageId;
        this.exchanger = exchanger;
        this.target = target;
    }

    @Override
    public void run() {
        try {
            final ConfirmDialog confirmDialog = new ConfirmDialog(this.context, DownloadDialogHelper.getMessageById(messageId));
            confirmDialog.setDialogListener(new DialogListener() {
                @Override
                public void onConfirm() {
                    DownloadDialogHelper.notifyConfirm(exchanger);
                    confirmDialog.dismiss();
                    AdData.markDismissed(target);
                }

                @Override
                public void onDismiss() {
                    DownloadDialogHelper.notifyDismiss(exchanger);
                    confirmDialog.dismiss();
                    AdData.markDismissed(target);
                }

                @Override
                public void onCancel() {
                    DownloadDialogHelper.notifyCancel(exchanger);
                    confirmDialog.cancel();
                    AdData.markDismissed(target);
                }
            });
            confirmDialog.show();
            // Only targets that implement ActionReceiver are told the overlay opened; any target
            // is still marked shown.
            if (target instanceof ActionReceiver) {
                ((ActionReceiver) target).handleEvent(new ActionEvent(ActionType.ADOpenOverlay, null));
            }
            AdData.markShown(target);
        } catch (Throwable th) {
            GDTLogger.report("ExceptionIn DownClickRunnable.confirmDownload", th);
            try {
                // Exchanger.exchange blocks until the partner arrives, so this thread waits here
                // until the other side takes FALSE.
                exchanger.exchange(Boolean.FALSE);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
