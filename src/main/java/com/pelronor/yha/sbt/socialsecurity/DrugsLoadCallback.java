/*
 * Handles the drug formulary request. It shows a cancelable loading dialog and reports transport
 * failures with level 1. On success, it parses the body into ExpenseResponse through
 * DrugsTypeToken and puts the records into resultAdapter. When the server reports a failure, its
 * cleaned message is shown with level 2.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ExpenseResponse;

class DrugsLoadCallback extends RequestCallback<String> {

    final DrugsSearchResultActivity activity;

    DrugsLoadCallback(DrugsSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = new LoadingDialog(this.activity.activity);
        dialog.setCancelable(true);
        dialog.setMessage("数据加载中...");
        return dialog;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    @Override
    public void onFailure(HttpError error, String msg) {
        this.activity.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> responseEntity) {
        ExpenseResponse result = AppUtils.parseJson(new DrugsTypeToken(this), responseEntity.result);
        if (result.isSuccess()) {
            // Null records leave the adapter's current rows unchanged.
            if (result.getRecords() != null) {
                this.activity.resultAdapter.setItems(result.getRecords());
            }
        } else {
            this.activity.showMessage(result.getCleanMessage(), 2);
        }
    }
}
