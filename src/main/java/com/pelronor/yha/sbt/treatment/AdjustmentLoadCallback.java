/*
 * Handles the reply to a JGYangLaoAdjustment query. The body is parsed into a FamilyResponse
 * through AdjustmentLoadTypeToken. Non-empty records go to setListData and set isLoaded, an empty
 * record list shows bottomBar, and server or transport errors go to showMessage. isLoaded also
 * decides whether the next request gets a loading dialog.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.FamilyResponse;

class AdjustmentLoadCallback extends RequestCallback<String> {

    final JGYangLaoAdjustment adjustment;

    AdjustmentLoadCallback(JGYangLaoAdjustment adjustment) {
        super();
        this.adjustment = adjustment;
    }

    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = null;
        // After one load has filled the list, later requests get null instead of a dialog.
        if (!adjustment.isLoaded) {
            dialog = new LoadingDialog(this.adjustment.activity);
            dialog.setCancelable(true);
            dialog.setMessage("查询中...");
        }
        return dialog;
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public void onFailure(HttpError error, String msg) {
        // Transport failures pass 1 to showMessage, while a failure reported by the server below
        // passes 2.
        adjustment.showMessage(msg, 1);
    }

    public void onSuccess(ResponseEntity<String> responseEntity) {
        FamilyResponse response;
        try {
            response = AppUtils.parseJson(
                    new AdjustmentLoadTypeToken(this), responseEntity.result);
            if (response.isSuccess()) {
                // Only a non-empty reply sets isLoaded, so after an empty reply later requests
                // still build a dialog; a null record list throws here and ends in the catch.
                if (response.getRecords().size() > 0) {
                    adjustment.isLoaded = true;
                    adjustment.setListData(response.getRecords());
                } else {
                    adjustment.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                adjustment.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }
    }
}
