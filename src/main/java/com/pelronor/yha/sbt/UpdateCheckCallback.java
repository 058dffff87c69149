/*
 * Handles the reply to a version check started from SettingActivity. The response string is parsed
 * with Gson into UpdateResponse through UpdateResultType. If the server version equals the app's
 * version name, a message says the app is up to date. Otherwise AppUpdater offers the download,
 * with its description, and is given an UpdateDialogCallback. An unsuccessful response shows its
 * cleaned message. HTTP failures and parsing exceptions are sent to CrashReporter, and HTTP
 * failures also show the error text. A cancellable loading dialog is shown while the request runs.
 */
package com.pelronor.yha.sbt;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUpdater;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.yha.net.response.UpdateResponse;

class UpdateCheckCallback extends RequestCallback<String> {

    final SettingActivity activity;

    UpdateCheckCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onFailure(HttpError e, String msg) {
        activity.showMessage(msg, 1);
        CrashReporter.getInstance(activity.appContext).handleException(e);
    }

    @Override
    public void onSuccess(ResponseEntity<String> responseInfo) {
        try {
            UpdateResponse response = AppUtils.parseJson(new UpdateResultType(this), responseInfo.result);
            if (response.isSuccess()) {
                // 检测App版本
                if (response.getVersion().equals(activity.getVersionName())) {
                    activity.showMessage("App已经是最新版本!", 2);
                } else {
                    AppUpdater.getInstance(activity.activity, response.getDownloadUrl(), response.getDescription(), false,
                            null).checkVersion(response.getVersion(), new UpdateDialogCallback(this));
                }
            } else {
                activity.showMessage(response.getCleanMessage(), 1);
            }
        } catch (Exception e2) {
            // Exceptions from parsing or from the update prompt end here, so no message is shown
            // for them.
            CrashReporter.getInstance(activity.appContext)
                    .handleException(e2);
        }
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = new LoadingDialog(activity.activity);
        dialog.setCancelable(true);
        dialog.setMessage("系统版本检查中...");
        return dialog;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

}
