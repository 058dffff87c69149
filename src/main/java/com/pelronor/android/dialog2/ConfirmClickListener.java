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
        // The dialog is dismissed first and the download stopped; as with the confirm dialog's
        // cancel, onAction runs unless the update is forced.
        dialog.dismiss();
        if (owner.dialogListener.updater.downloadTask != null) {
            owner.dialogListener.updater.downloadTask.cancel();
        }
        if (!owner.dialogListener.updater.forceUpdate) {
            callback.onAction();
        }
    }
}
