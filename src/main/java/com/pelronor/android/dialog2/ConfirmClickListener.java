package com.pelronor.android.dialog2;

import android.content.DialogInterface;

import com.pelronor.android.dialog.ActionCallback;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final DownloadCallback owner;
    private final ActionCallback callback;

    ConfirmClickListener(DownloadCallback owner, ActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first. cancelled is read only after onConfirm returns, so
        // anything onConfirm changes there decides whether onAction runs.
        dialog.dismiss();
        if (owner.outer.callback.confirmListener != null) {
            owner.outer.callback.confirmListener.onConfirm();
        }
        if (!owner.outer.callback.cancelled) {
            callback.onAction();
        }
    }
}
