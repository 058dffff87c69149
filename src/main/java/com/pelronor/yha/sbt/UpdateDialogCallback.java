/*
 * Action callback handed to AppUpdater.checkVersion by UpdateCheckCallback; it keeps that callback
 * as its field.
 */
package com.pelronor.yha.sbt;

import com.pelronor.android.dialog.ActionCallback;

class UpdateDialogCallback implements ActionCallback {
    final UpdateCheckCallback callback;

    UpdateDialogCallback(UpdateCheckCallback updateCheckCallback) {
        this.callback = updateCheckCallback;
    }

    @Override
    public void onAction() {

    }
}
