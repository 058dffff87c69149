/*
 * Receives the reply to GongShangTreatment's query and parses the JSON text into a
 * ReferralResponse. Records then go to the treatment's list, an empty record list shows its empty
 * bar, and a failed reply shows the server's message. The treatment's isLoaded flag is shared with
 * getLoadingDialog, so once a request has returned records, later requests run without the dialog.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ReferralResponse;

class GongShangCallback extends RequestCallback<String> {

    final GongShangTreatment treatment;

    GongShangCallback(GongShangTreatment treatment) {
        this.treatment = treatment;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    // loading dialog, shown only before the first successful load
    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog loadingDialog = null;
        if(!treatment.isLoaded) {
            loadingDialog = new LoadingDialog(treatment.activity);
            loadingDialog.setCancelable(true);
            loadingDialog.setMessage("查询中...");
        }
        return loadingDialog;
    }

    @Override
    public void onFailure(HttpError error, String msg) {
        // Transport failures are shown with level 1, while a failed server reply below uses level
        // 2.
        treatment.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> result) {
        try {
            ReferralResponse response = AppUtils
                    .parseJson(new GongShangResultType(this), result.result);

            // isLoaded is set only when records arrive, so an empty or failed reply leaves the
            // next request showing the loading dialog again.
            if (response.isSuccess()) {
               if(response.getRecords().size()>0) {
                   treatment.isLoaded = true;
                   treatment.setListData(response.getRecords());
               }else{
                   // No records: the empty-state bar is shown and the list keeps whatever it
                   // already had.
                   treatment.bottomBar.setVisibility(View.VISIBLE);
               }
            } else {
                treatment.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }
    }

}
