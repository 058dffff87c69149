/*
 * Action callback handed to AppUpdater.checkVersion by VersionCheckCallback; it keeps that
 * callback as its field.
 */
package com.pelronor.yha.sbt;

import com.pelronor.android.dialog.ActionCallback;

class VersionDialogCallback implements ActionCallback {
    final VersionCheckCallback callback;

    VersionDialogCallback(VersionCheckCallback versionCheckCallback) {
        this.callback = versionCheckCallback;
    }

    @Override
    public void onAction() {

    }
}
