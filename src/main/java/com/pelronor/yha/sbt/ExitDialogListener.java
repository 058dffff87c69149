/*
 * Handles the exit confirmation dialog: cancel only dismisses it, and confirm dismisses it and
 * then finishes IndexActivity's activity.
 */
package com.pelronor.yha.sbt;

import android.app.Dialog;
import android.view.View;

import com.pelronor.android.dialog.DialogCallback;

class ExitDialogListener implements DialogCallback {
    final IndexActivity activity;

    ExitDialogListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog, View view) {
        dialog.dismiss();
        this.activity.activity.finish();
    }

}
