/*
 * Callback for the bill-record request of ShengYInsuredBillActivity; the body is parsed into a
 * ClinicResponse via ShengYBillTypeToken. On reported success, a non-empty list replaces the
 * adapter's items and hides the no-data view, while an empty list clears the items and shows it. A
 * server-side failure shows the cleaned message with level 2, and a transport failure shows the
 * error message with level 1.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ClinicResponse;

class ShengYBillLoadTask extends RequestCallback<String> {
    final ShengYInsuredBillActivity   activity;

    ShengYBillLoadTask(ShengYInsuredBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = new LoadingDialog(activity.activity);
        dialog.setCancelable(true);
        dialog.setMessage("数据加载中...");
        return dialog;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {

    }

    @Override
    public void onFailure(HttpError error, String message) {
        activity.showMessage(message, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> res) {
        try {
            TypeToken<ClinicResponse> token = new ShengYBillTypeToken(this);
            ClinicResponse response = AppUtils.parseJson(token, res.result);

            if (response.isSuccess()) {
                if (response.getRecords().size() != 0) {
                    activity.adapter.setItems(response.getRecords());
                    activity.noDataContainer.setVisibility(View.GONE);
                } else {
                    activity.noDataContainer.setVisibility(View.VISIBLE);
                    activity.adapter.clearItems();
                }

            } else {
                activity.showMessage(response.getCleanMessage(), 2);
            }

        } catch (Exception e) {
            // Parse errors and a null record list both end here and go to the crash reporter
            // obtained from activity.appContext.
            CrashReporter.getInstance(activity.appContext).handleException(e);
        }

    }
}
