/*
 * Handles the password-change request for UserChangePwdActivity. It supplies a cancelable loading
 * dialog and passes transport failures to showMessage with 1. On a response it parses the body
 * into an ApiResponse and shows a fixed success text, or the server's cleaned message, both with
 * 2.
 */
package com.pelronor.yha.sbt.user;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.net.ApiResponse;

class ChangePwdCallback extends RequestCallback<String> {

    final UserChangePwdActivity activity;

    ChangePwdCallback(UserChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // A new dialog is built on each request from the owning screen's activity field.
        LoadingDialog loadingDialog = new LoadingDialog(activity.activity);
        loadingDialog.setCancelable(true);
        loadingDialog.setMessage("信息提交中...");
        return loadingDialog;
    }

    @Override
    public void onLoading(long total, long current, boolean uploading) {

    }

    @Override
    public void onFailure(HttpError error, String msg) {
        activity.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> entity) {
        // The token only fixes the target type; the callback it holds plays no part in parsing.
        ApiResponse res = AppUtils.parseJson(new ChangePwdTypeToken(this), entity.result);
        if (res.isSuccess()) {
            activity.showMessage("密码修改成功！", 2);
        } else {
            activity.showMessage(res.getCleanMessage(), 2);
        }
    }
}
