package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.ProfileResponse;

/**
 * Handles the payment response. It shows a loading dialog, then fills the person info and the
 * record list.
 */
class PaymentLoadCallback extends com.pelronor.xutils.http.callback.RequestCallback<String> {

    final FragInsurantsPayment fragment;

    PaymentLoadCallback(FragInsurantsPayment fragment) {
        this.fragment = fragment;
    }

    @Override
    public com.pelronor.xutils.http.LoadingDialog getLoadingDialog() {
        com.pelronor.xutils.http.LoadingDialog dialog = new com.pelronor.xutils.http.LoadingDialog(this.fragment.activity);
        dialog.setCancelable(true);
        dialog.setMessage("数据加载中...");
        return dialog;
    }

    @Override
    public void onLoading(long total, long current, boolean isuploading) {
    }

    @Override
    public void onFailure(com.pelronor.xutils.exception.HttpError error, String msg) {
        this.fragment.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(com.pelronor.xutils.http.ResponseEntity<String> resp) {
        // Any exception, including a null record list, is sent to CrashReporter.
        try {
            // 将字串转化为ProfileResponse类型对象
            ProfileResponse rs = AppUtils.parseJson(new PaymentTypeToken(this), resp.result);
            if (rs.isSuccess()) {

                // Person info is shown and filled on success even when there are no records.
                this.fragment.personInfoLayout.setVisibility(View.VISIBLE);
                this.fragment.fillInfo(rs);

                if (rs.getRecords().size() != 0) {
                    this.fragment.noDataLayout.setVisibility(View.GONE);
                    this.fragment.adapter.setItems(rs.getRecords());
                } else {
                    // Unlike the bill list, existing adapter items are not cleared when the list
                    // is empty.
                    this.fragment.noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.fragment.showMessage(rs.getCleanMessage(), 2);
            }
        } catch (Exception e) {
            CrashReporter.getInstance(this.fragment.appContext).handleException(e);
        }
    }
}
