/*
 * Handles the reply to the cost detail request of HospitalCostDetailActivity. The body is parsed
 * into a ProviderResponse through DetailLoadTypeToken. Non-empty records go to setListData with
 * isLoading set to true, and an empty list shows emptyLayout. A server failure shows its cleaned
 * message, and exceptions go to CrashReporter. Unlike the JGYangLao callbacks, this one builds a
 * loading dialog for every request.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ProviderResponse;

class DetailLoadCallback extends RequestCallback<String> {

    final HospitalCostDetailActivity activity;

    DetailLoadCallback(HospitalCostDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    @Override
    public void onFailure(HttpError error, String msg) {
        // Transport failures pass 1 to showMessage, while a server-reported failure below passes
        // 2.
        this.activity.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> responseEntity) {
        try {
            ProviderResponse response = AppUtils.parseJson(
                    new DetailLoadTypeToken(this), responseEntity.result);
            if (response.isSuccess()) {
                if (response.getRecords().size() > 0) {
                    // Only a non-empty reply sets isLoading; the empty branch leaves it and the
                    // current list unchanged.
                    this.activity.isLoading = true;
                    this.activity.setListData(response.getRecords());
                } else {
                    this.activity.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.activity.showMessage(response.getCleanMessage(),
                        2);
            }
        } catch (Exception e) {
            // Exceptions from parsing, from a null record list or from setListData end here, and
            // the reply is otherwise dropped.
            CrashReporter.getInstance(this.activity.appContext).handleException(
                    e);
        }
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // The dialog is built on activity.activity, while CrashReporter above uses appContext.
        LoadingDialog loadingDialog = new LoadingDialog(this.activity.activity);
        loadingDialog.setCancelable(true);
        loadingDialog.setMessage("查询中...");
        return loadingDialog;
    }
}
