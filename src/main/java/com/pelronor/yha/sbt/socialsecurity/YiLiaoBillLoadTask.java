/*
 * Callback for the request that fetches one year's benefit bills. It supplies a cancelable loading
 * dialog and shows transport failures through the activity. On success it parses the body into a
 * BenefitResponse with a Gson type token. Records replace the adapter's items and hide the no-data
 * layout, an empty list clears the adapter and shows it, and a response that is not successful
 * shows its getCleanMessage text.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.BenefitResponse;

class YiLiaoBillLoadTask extends RequestCallback<String> {
    final YiLiaoInsuredBillActivity activity;

    YiLiaoBillLoadTask(YiLiaoInsuredBillActivity activity) {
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
        // Transport errors use flag 1. Rejected responses below use flag 2 with the response's own
        // message.
        this.activity.showMessage(message, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> entity) {
        try {
            BenefitResponse response = AppUtils
                    .parseJson(new YiLiaoBillTypeToken2(this), entity.result);

            if (response.isSuccess()) {
                // Zero records in a successful response are shown as the no-data state, not as an
                // error.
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
            // Exceptions from parsing or updating views are handed to the crash reporter and not
            // rethrown.
            CrashReporter.getInstance(this.activity.appContext).handleException(e);
        }
    }
}
