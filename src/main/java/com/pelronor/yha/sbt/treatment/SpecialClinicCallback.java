package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.c.g;
import com.pelronor.xutils.exception.HttpException;
import com.pelronor.xutils.http.ResponseInfo;
import com.pelronor.xutils.http.callback.RequestCallBack;
import com.pelronor.yha.claim.HospitalResponse;

class SpecialClinicCallback extends RequestCallBack<String> {

    final FragSpecialClinic clinic;

    SpecialClinicCallback(FragSpecialClinic what) {
        this.clinic = what;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    // loading dialog, shown only before the first successful load
    @Override
    public g a() {

        g dialog = null;
        if(!clinic.isLoaded) {
            dialog = new g(clinic.activity);
            dialog.a(true);
            dialog.a("查询中...");
        }
        return dialog;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        clinic.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseInfo<String> result) {
        try {
            HospitalResponse response = AppUtils
                    .parseJson(new SpecialClinicResultType(this), result.result);

            if (response.isSuccess()) {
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
