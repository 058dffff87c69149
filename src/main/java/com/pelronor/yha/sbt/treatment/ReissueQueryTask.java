/*
 * Request callback that loads RegistrationItem records into a YangLaoReissue screen. A cancelable
 * progress dialog is supplied only while isLoaded is false. The flag is set when a successful
 * response carries records, which then go to setListData. An empty successful response shows the
 * bottom bar instead, and transport or server-reported failures go through showMessage.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.RegistrationResponse;

class ReissueQueryTask extends RequestCallback<String> {
    final YangLaoReissue reissue;

    ReissueQueryTask(YangLaoReissue reissue) {
        this.reissue = reissue;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        if (this.reissue.isLoaded) {
            return null;
        }
        LoadingDialog createCancelableDialog = new LoadingDialog(this.reissue.activity);
        createCancelableDialog.setCancelable(true);
        createCancelableDialog.setMessage("查询中...");
        return createCancelableDialog;
    }

    @Override
    public void onFailure(HttpError error, String message) {
        this.reissue.showMessage(message, 1);
    }

    @Override
    public void onLoading(long total, long current, boolean uploading) {
    }

    @Override
    public void onSuccess(ResponseEntity<String> entity) {
        try {
            RegistrationResponse response = AppUtils.parseJson(new ReissueQueryTypeToken(this), entity.result);
            if (response.isSuccess()) {
                // With no records, isLoaded stays false, so the next query still gets a dialog.
                if (response.getRecords().size() > 0) {
                    this.reissue.isLoaded = true;
                    this.reissue.setListData(response.getRecords());
                } else {
                    this.reissue.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                this.reissue.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }
    }
}
