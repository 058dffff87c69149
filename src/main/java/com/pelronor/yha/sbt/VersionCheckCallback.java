/*
 * Handles the reply to the version check made for IndexActivity. There is no loading dialog, and
 * when the versions match nothing is shown. A successful response first stores today's date as
 * yyyyMMdd under "versionKey" and only then compares versions. If the strings differ, AppUpdater
 * prompts with a VersionDialogCallback. An unsuccessful response shows its cleaned message. HTTP
 * errors and exceptions go to CrashReporter.
 */
package com.pelronor.yha.sbt;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUpdater;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.android.dialog2.DateUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.yha.net.response.UpdateResponse;

class VersionCheckCallback extends RequestCallback<String> {

    final IndexActivity activity;

    VersionCheckCallback(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onFailure(HttpError e, String msg) {
        activity.showMessage(msg, 1);
        CrashReporter.getInstance(activity.appContext).handleException(e);
    }

    @Override
    public void onSuccess(ResponseEntity<String> responseInfo) {
        try {
            UpdateResponse response = AppUtils.parseJson(new VersionCheckType(this), responseInfo.result);
            if (response.isSuccess()) {
                // The date is saved for every successful response, whether or not an update is
                // offered afterwards.
                AppUtils.putString(activity.appContext, "versionKey", DateUtils.formatNow("yyyyMMdd"));
//				 检测App版本
                if (!response.getVersion().equals(activity.getVersionName())) {
                    AppUpdater.getInstance(activity.activity, response.getDownloadUrl(), response.getDescription(), false,
                            null).checkVersion(response.getVersion(), new VersionDialogCallback(this));
                }
            } else {
                activity.showMessage(response.getCleanMessage(), 1);
            }
        } catch (Exception e2) {
            CrashReporter.getInstance(activity.appContext)
                    .handleException(e2);
        }
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Returning null means no loading dialog is supplied for this request.
        return null;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

}
