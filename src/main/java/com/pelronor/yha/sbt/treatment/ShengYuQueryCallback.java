/*
 * Handles the HTTP result of the query for a ShengYuTreatment screen. It shows a loading dialog
 * only until that screen's isLoaded flag is set and sends transport errors to showMessage with
 * code 1. A successful body is parsed into an ArchiveResponse: a non-empty record list fills the
 * list and sets the flag, while an empty one only reveals the bottom bar.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ArchiveResponse;

class ShengYuQueryCallback extends RequestCallback<String> {
    final ShengYuTreatment treatment;

    ShengYuQueryCallback(ShengYuTreatment treatment) {
        this.treatment = treatment;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = null;
        // With isLoaded already true, this returns null, so queries after a load that returned
        // records build no dialog.
        if (!this.treatment.isLoaded) {
            dialog = new LoadingDialog(this.treatment.activity);
            dialog.setCancelable(true);
            dialog.setMessage("查询中...");
        }

        return dialog;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    @Override
    public void onFailure(HttpError error, String message) {
        this.treatment.showMessage(message, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> response) {
        try {
            ArchiveResponse result = AppUtils.parseJson(new ShengYuResponseType(this), response.result);
            if (result.isSuccess()) {
                // An empty record list leaves isLoaded false, so a later query shows a dialog
                // again.
                if (result.getRecords().size() > 0) {
                    this.treatment.isLoaded = true;
                    this.treatment.setListData(result.getRecords());
                } else {
                    this.treatment.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                // Failures the server reports pass the cleaned message with code 2, which keeps
                // them apart from the code 1 used for transport errors.
                this.treatment.showMessage(result.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }

    }
}
