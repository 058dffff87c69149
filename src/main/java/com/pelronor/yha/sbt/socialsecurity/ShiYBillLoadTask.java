/*
 * Callback for the request that fetches one year's bills. It supplies a cancelable loading dialog
 * and passes transport failures to the activity. On success it parses the body into a
 * PolicyResponse through a Gson type token. Non-empty records replace the adapter's items and hide
 * the no-data layout, an empty list clears the adapter and shows that layout, and a response that
 * is not successful shows its code.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.PolicyResponse;

class ShiYBillLoadTask extends RequestCallback<String> {
    final ShiYInsuredBillActivity activity;

    ShiYBillLoadTask(ShiYInsuredBillActivity activity) {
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
    public void onFailure(HttpError error, String message) {
        // Transport failures pass the error message with flag 1. A rejected response below passes
        // its code with flag 2.
        this.activity.showMessage(message, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> entity) {
        try {
            PolicyResponse response = AppUtils
                    .parseJson(new ShiYBillTypeToken(this), entity.result);

            if (response.isSuccess()) {
                // A successful response with zero records counts as no data rather than an error.
                if (response.getRecords().size() != 0) {
                    this.activity.adapter.setItems(response.getRecords());
                    this.activity.noDataLayout.setVisibility(View.GONE);

                } else {
                    this.activity.noDataLayout.setVisibility(View.VISIBLE);
                    this.activity.adapter.clearItems();
                }
            } else {
                this.activity.showMessage(response.getCode(), 2);
            }

        } catch (Exception e) {
            // Any exception from parsing or binding goes to the crash reporter and is not
            // rethrown.
            CrashReporter.getInstance(this.activity.appContext).handleException(e);
        }
    }
}
