/*
 * Handles the bill request for GSInsuredBillActivity. getLoadingDialog supplies a cancelable
 * 数据加载中... dialog. A transport failure passes the error text to activity.showMessage. A body is
 * parsed into a DrugResponse whose records fill billAdapter, or, when there are none, clear it and
 * show noDataLayout. A response that reports failure shows its cleaned message, with a different
 * second argument than the transport case.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.DrugResponse;

class GSInsuredBillLoadCallback extends RequestCallback<String> {

    final GSInsuredBillActivity activity;

    GSInsuredBillLoadCallback(GSInsuredBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog ld = new LoadingDialog(activity.activity);
        ld.setCancelable(true);
        ld.setMessage("数据加载中...");
        return ld;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {

    }

    @Override
    public void onFailure(HttpError httpError, String msg) {
        activity.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> result) {
        try {
            // The type token carries DrugResponse's generic type to the JSON parser, and
            // result.result is the raw body text.
            DrugResponse response = AppUtils.parseJson(new GSInsuredBillTypeToken(this), result.result);
            if (response.isSuccess()) {
                // An empty record list clears the adapter, so the rows of a previously loaded year
                // do not stay on screen.
                if (response.getRecords().size() != 0) {
                    activity.billAdapter.setItems(response.getRecords());
                    activity.noDataLayout.setVisibility(View.GONE);
                } else {
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                    activity.billAdapter.clearItems();
                }
            } else {
                activity.showMessage(response.getCleanMessage(), 2);
            }

        } catch (Exception e) {
            // Any exception from parsing or from updating the views, such as a malformed body,
            // goes to the crash reporter and does not reach the caller.
            CrashReporter.getInstance(activity.appContext).handleException(e);
        }
    }

}
