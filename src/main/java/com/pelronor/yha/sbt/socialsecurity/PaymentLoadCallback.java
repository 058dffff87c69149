/*
 * Handles the insured person's payment profile request for FragInsurantsPayment. It shows a
 * cancelable loading dialog and reports transport failures with level 1. On success, it parses the
 * JSON into ProfileResponse through PaymentTypeToken, reveals and fills the person info, then
 * loads the records or shows the empty state. Server-side failures show the cleaned message with
 * level 2.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ProfileResponse;

class PaymentLoadCallback extends RequestCallback<String> {

    final FragInsurantsPayment fragment;

    PaymentLoadCallback(FragInsurantsPayment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = new LoadingDialog(this.fragment.activity);
        dialog.setCancelable(true);
        dialog.setMessage("数据加载中...");
        return dialog;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    @Override
    public void onFailure(HttpError error, String msg) {
        this.fragment.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> responseEntity) {
        try {
            // 将字串转化为ProfileResponse类型对象
            ProfileResponse response = AppUtils.parseJson(new PaymentTypeToken(this), responseEntity.result);
            if (response.isSuccess()) {

                // The person info is shown and filled before the records are checked, so it
                // appears even when there are no payment rows.
                this.fragment.personInfoLayout.setVisibility(View.VISIBLE);
                this.fragment.fillInfo(response);

                // An empty list shows the empty-state layout but leaves the adapter's existing
                // rows untouched.
                if (response.getRecords().size() != 0) {
                    this.fragment.noDataLayout.setVisibility(View.GONE);
                    this.fragment.adapter.setItems(response.getRecords());
                } else {
                    this.fragment.noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.fragment.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
            CrashReporter.getInstance(this.fragment.appContext).handleException(e);
        }
    }
}
