/*
 * Handles the monthly bill request for ZGYLInsuredBillActivity. It shows a cancelable loading
 * dialog and reports transport failures with level 1. On success, it parses the JSON into
 * PaymentResponse through InsureBillTypeToken, then either fills the adapter or shows the
 * empty-state layout. Server-side failures show the cleaned message with level 2.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.PaymentResponse;

class InsureBillLoadCallback extends RequestCallback<String> {

    final ZGYLInsuredBillActivity activity;

    InsureBillLoadCallback(ZGYLInsuredBillActivity activity) {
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
        try {
            // 将字串转化为PaymentResponse类型对象
            PaymentResponse response = AppUtils.parseJson(new InsureBillTypeToken(this), responseEntity.result);
            // 填充数据
            if (response.isSuccess()) {
                // Non-empty records replace the adapter's rows and hide the empty state. An empty
                // list shows it and clears the rows, so the previous year's bills do not stay.
                if (response.getRecords().size() != 0) {
                    this.activity.adapter.setItems(response.getRecords());
                    this.activity.noDataLayout.setVisibility(View.GONE);
                } else {
                    this.activity.noDataLayout.setVisibility(View.VISIBLE);
                    this.activity.adapter.clearItems();
                }
            } else {
                this.activity.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
            CrashReporter.getInstance(this.activity.appContext).handleException(e);
        }
    }

}
