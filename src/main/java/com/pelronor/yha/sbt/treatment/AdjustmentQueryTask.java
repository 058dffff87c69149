/*
 * Request callback that feeds a YangLaoAdjustment screen with MemberItem records. getLoadingDialog
 * supplies a cancelable progress dialog only while the screen's isLoaded flag is false. onSuccess
 * sets that flag after the first non-empty result, so later requests run without a dialog. Records
 * go to setListData, an empty list shows the bottom bar instead, and transport or server-reported
 * failures become messages.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.FamilyResponse;

class AdjustmentQueryTask extends RequestCallback<String> {
    final YangLaoAdjustment adjustment;

    AdjustmentQueryTask(YangLaoAdjustment adjustment) {
        this.adjustment = adjustment;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        if (this.adjustment.isLoaded) {
            return null;
        }
        LoadingDialog createCancelableDialog = new LoadingDialog(this.adjustment.activity);
        createCancelableDialog.setCancelable(true);
        createCancelableDialog.setMessage("查询中...");
        return createCancelableDialog;
    }

    @Override
    public void onFailure(HttpError error, String message) {
        this.adjustment.showMessage(message, 1);
    }

    @Override
    public void onLoading(long total, long current, boolean uploading) {
    }

    @Override
    public void onSuccess(ResponseEntity<String> entity) {
        try {
            FamilyResponse response = AppUtils.parseJson(new AdjustmentQueryTypeToken(this), entity.result);
            if (response.isSuccess()) {
                // An empty list counts as success without data: isLoaded stays false, so the next
                // request still gets a dialog.
                if (response.getRecords().size() > 0) {
                    this.adjustment.isLoaded = true;
                    this.adjustment.setListData(response.getRecords());
                } else {
                    this.adjustment.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                this.adjustment.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }
    }
}
