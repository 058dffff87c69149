/*
 * Handles a confirmation dialog. Cancelling only dismisses the dialog. Confirming calls
 * reportLoss() on the activity reached through the host listener, then dismisses the dialog.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.app.Dialog;
import android.view.View;

import com.pelronor.android.dialog.DialogCallback;

class ConfirmDialogListener implements DialogCallback {
    final CardLossClickListener dialogHost;

    ConfirmDialogListener(CardLossClickListener host) {
        this.dialogHost = host;
    }

    @Override
    public void onCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog, View view) {
        // Reported before dismissing, so reportLoss() runs while the dialog is still showing.
        this.dialogHost.activity.reportLoss();
        dialog.dismiss();
    }
}
