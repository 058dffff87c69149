/*
 * Handles the record fragment's right title button. With no city chosen it shows a prompt;
 * otherwise it opens a confirm dialog and leaves the submit to ArchiveDialogListener.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.view.View;

import com.pelronor.android.dialog2.UiHelper;

class ArchiveButtonListener implements android.view.View.OnClickListener {

    final FragRemoteRecord fragment;

    @Override
    public void onClick(View v) {
        if (fragment.selectedCity == null)
            fragment.showMessage("请选择城市", 1);
        else
            UiHelper.showConfirmDialog("请确认是否备案？", fragment.activity, new ArchiveDialogListener(this));
    }

    ArchiveButtonListener(FragRemoteRecord fragment) {
        this.fragment = fragment;
    }
}
