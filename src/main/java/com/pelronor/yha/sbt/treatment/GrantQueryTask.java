/*
 * Request callback that loads ConsultationItem records into a YangLaoGrant screen. It supplies a
 * cancelable progress dialog until isLoaded is set, which happens only when a successful response
 * carries at least one record. Those records then go to setListData. A successful but empty
 * response shows the bottom bar, and transport or server-reported errors go to showMessage.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ConsultationResponse;

class GrantQueryTask extends RequestCallback<String> {
    final YangLaoGrant grant;

    GrantQueryTask(YangLaoGrant grant) {
        this.grant = grant;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // After the first non-empty load, later queries get null here and run without a dialog.
        if (this.grant.isLoaded) {
            return null;
        }
        LoadingDialog createCancelableDialog = new LoadingDialog(this.grant.activity);
        createCancelableDialog.setCancelable(true);
        createCancelableDialog.setMessage("查询中...");
        return createCancelableDialog;
    }

    @Override
    public void onFailure(HttpError error, String message) {
        this.grant.showMessage(message, 1);
    }

    @Override
    public void onLoading(long total, long current, boolean uploading) {
    }

    @Override
    public void onSuccess(ResponseEntity<String> entity) {
        try {
            ConsultationResponse response = AppUtils.parseJson(new GrantQueryTypeToken(this), entity.result);
            if (response.isSuccess()) {
                if (response.getRecords().size() > 0) {
                    this.grant.isLoaded = true;
                    this.grant.setListData(response.getRecords());
                } else {
                    this.grant.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                this.grant.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }
    }
}
