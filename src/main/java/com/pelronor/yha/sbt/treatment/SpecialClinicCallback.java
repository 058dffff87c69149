/*
 * Receives the reply to FragSpecialClinic's query and parses the text into a HospitalResponse.
 * Records then fill the clinic's list, an empty reply shows its empty bar, and a failed reply
 * shows the server's message. The clinic's isLoaded flag, set here on the first non-empty reply,
 * decides in getLoadingDialog whether a loading dialog appears.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.HospitalResponse;

class SpecialClinicCallback extends RequestCallback<String> {

    final FragSpecialClinic clinic;

    SpecialClinicCallback(FragSpecialClinic what) {
        this.clinic = what;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    // loading dialog, shown only before the first successful load
    @Override
    public LoadingDialog getLoadingDialog() {

        LoadingDialog dialog = null;
        if(!clinic.isLoaded) {
            dialog = new LoadingDialog(clinic.activity);
            dialog.setCancelable(true);
            dialog.setMessage("查询中...");
        }
        return dialog;
    }

    @Override
    public void onFailure(HttpError error, String msg) {
        // Transport failures are shown with level 1, while server-reported failures below use
        // level 2.
        clinic.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> result) {
        try {
            HospitalResponse response = AppUtils
                    .parseJson(new SpecialClinicResultType(this), result.result);

            if (response.isSuccess()) {
               // Only a non-empty record list marks the clinic as loaded, so an empty reply leaves
               // the loading dialog on for the next request.
               if(response.getRecords().size()>0) {
                   clinic.isLoaded = true;
                   clinic.setListData(response.getRecords());
               }else{
                   clinic.bottomBar.setVisibility(View.VISIBLE);
               }
            } else {
                clinic.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }
    }


}
