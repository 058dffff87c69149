/*
 * Reacts to the HTTP result of the grant query for a JMYangLaoGrant screen. It shows a loading
 * dialog until the screen holds data and forwards transport errors to showMessage with code 1. A
 * successful body is parsed into a TransferResponse: a non-empty record list is loaded into the
 * list and sets isLoaded, while an empty one reveals the bottom bar.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.TransferResponse;

class GrantQueryCallback extends RequestCallback<String> {
    final JMYangLaoGrant grant;

    GrantQueryCallback(JMYangLaoGrant grant) {
        this.grant = grant;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = null;
        // After a query has returned records, isLoaded is true and later queries get null here
        // instead of a dialog.
        if (!this.grant.isLoaded) {
            dialog = new LoadingDialog(this.grant.activity);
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
        this.grant.showMessage(message, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> response) {
        try {
            TransferResponse result = AppUtils.parseJson(new GrantResponseType(this), response.result);
            if (result.isSuccess()) {
                // An empty record list keeps isLoaded false and shows the bottom bar instead of
                // touching the list.
                if (result.getRecords().size() > 0) {
                    this.grant.isLoaded = true;
                    this.grant.setListData(result.getRecords());
                } else {
                    this.grant.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                // Failures reported by the server use the cleaned message and code 2; code 1 is
                // kept for transport errors.
                this.grant.showMessage(result.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }

    }
}
