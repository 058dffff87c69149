/*
 * Answers the record confirmation dialog: cancel only closes it, and confirm calls
 * FragRemoteRecord.submitRecord through the button listener's fragment, then closes it.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.app.Dialog;
import android.view.View;

import com.pelronor.android.dialog.DialogCallback;

class ArchiveDialogListener implements DialogCallback {

    final ArchiveButtonListener listener;

    @Override
    public void onCancel(Dialog dialog, View v) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog, View v) {
        // submitRecord only posts the request, so the dialog closes without waiting for the reply.
        listener.fragment.submitRecord();
        dialog.dismiss();
    }

    ArchiveDialogListener(ArchiveButtonListener listener) {
        this.listener = listener;
    }
}
