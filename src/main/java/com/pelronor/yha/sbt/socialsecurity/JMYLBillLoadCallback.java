/*
 * Handles the reply to a bill-records request. A cancellable loading dialog is shown while it
 * runs. A failure shows the error message. A success parses the JSON into a PharmacyResponse, then
 * either fills the adapter, shows the empty view, or shows the response's cleaned message.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.PharmacyResponse;

class JMYLBillLoadCallback extends RequestCallback<String> {
    final JMYLInsuredBillActivity activity;

    JMYLBillLoadCallback(JMYLInsuredBillActivity activity) {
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
    public void onFailure(HttpError httpError, String msg) {
        this.activity.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> responseEntity) {
        try {
            // Parsing goes through JMYLBillTypeToken so the parser knows the target type; a parse
            // error is caught below.
            PharmacyResponse pharmacyResponse = AppUtils.parseJson(new JMYLBillTypeToken(this), responseEntity.result);
            if (pharmacyResponse.isSuccess()) {
                // A non-empty list replaces the adapter's rows and hides noDataContainer. An empty
                // one clears the rows and shows it, so earlier rows are not left on screen.
                if (pharmacyResponse.getRecords().size() != 0) {
                    this.activity.adapter.setItems(pharmacyResponse.getRecords());
                    this.activity.noDataContainer.setVisibility(View.GONE);
                } else {
                    this.activity.noDataContainer.setVisibility(View.VISIBLE);
                    this.activity.adapter.clearItems();
                }
            } else {
                this.activity.showMessage(pharmacyResponse.getCleanMessage(), 2);
            }
        } catch (Exception e) {
            // Any exception, including bad JSON or a null records list, goes to the crash reporter
            // and shows nothing to the user.
            CrashReporter.getInstance(this.activity.appContext).handleException(e);
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }
}
