package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.c.g;
import com.pelronor.xutils.exception.HttpException;
import com.pelronor.xutils.http.ResponseInfo;
import com.pelronor.xutils.http.callback.RequestCallBack;
import com.pelronor.yha.claim.ReferralResponse;

class GongShangCallback extends RequestCallBack<String> {

    final GongShangTreatment treatment;

    GongShangCallback(GongShangTreatment treatment) {
        this.treatment = treatment;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    // loading dialog, shown only before the first successful load
    @Override
    public g a() {
        g loadingDialog = null;
        if(!treatment.isLoaded) {
            loadingDialog = new g(treatment.activity);
            loadingDialog.a(true);
            loadingDialog.a("查询中...");
        }
        return loadingDialog;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        treatment.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseInfo<String> result) {
        try {
            ReferralResponse response = AppUtils
                    .parseJson(new GongShangResultType(this), result.result);

            if (response.isSuccess()) {
               if(response.getRecords().size()>0) {
                   treatment.isLoaded = true;
                   treatment.setListData(response.getRecords());
               }else{
                   treatment.bottomBar.setVisibility(View.VISIBLE);
               }
            } else {
                treatment.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }
    }

}
