package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.ProviderResponse;

/**
 * Handles the reply of the HospitalCostDetailActivity request and fills its list.
 */
class DetailLoadCallback extends com.pelronor.xutils.http.callback.RequestCallback<String> {

    final HospitalCostDetailActivity activity;

    DetailLoadCallback(HospitalCostDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onLoading(long paramLong1, long paramLong2, boolean paramBoolean) {
    }

    @Override
    public void onFailure(com.pelronor.xutils.exception.HttpError paramHttpError, String paramString) {
        // A request failure is shown with type 1. A server-side failure below is shown with type
        // 2.
        this.activity.showMessage(paramString, 1);
    }

    @Override
    public void onSuccess(com.pelronor.xutils.http.ResponseEntity<String> paramResponseEntity) {
        try {
            ProviderResponse localDetailResponse = AppUtils.parseJson(
                    new DetailLoadTypeToken(this), paramResponseEntity.result);
            if (localDetailResponse.isSuccess()) {
                // A successful reply with no records shows emptyLayout and leaves the list as it
                // was.
                if (localDetailResponse.getRecords().size() > 0) {
                    this.activity.isLoading = true;
                    this.activity.setListData(localDetailResponse.getRecords());
                } else {
                    this.activity.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.activity.showMessage(localDetailResponse.getCleanMessage(),
                        2);
            }
        } catch (Exception localException) {
            // Parse and view errors go to CrashReporter and are not passed on to the caller.
            CrashReporter.getInstance(this.activity.appContext).handleException(
                    localException);
        }
    }

    @Override
    public com.pelronor.xutils.http.LoadingDialog getLoadingDialog() {
        // This is built on every request. The other list callbacks here build it only until their
        // first records arrive.
        com.pelronor.xutils.http.LoadingDialog loadingDialog = new com.pelronor.xutils.http.LoadingDialog(this.activity.activity);
        loadingDialog.setCancelable(true);
        loadingDialog.setMessage("查询中...");
        return loadingDialog;
    }
}
