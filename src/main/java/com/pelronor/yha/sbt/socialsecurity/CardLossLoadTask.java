/*
 * Handles the reply to a loss-report request for CardLossActivity. It supplies a cancelable
 * loading dialog and shows the error message with level 1 on failure. On success it parses the
 * body into an EmptyResponse, then shows a fixed success text with level 0 or the response's
 * cleaned message with level 2.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.EmptyResponse;

class CardLossLoadTask extends RequestCallback<String> {
    final CardLossActivity activity;

    CardLossLoadTask(CardLossActivity activity) {
        this.activity = activity;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = new LoadingDialog(activity.activity);
        dialog.setCancelable(true);
        dialog.setMessage("挂失中...");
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
            TypeToken<EmptyResponse> token = new DrugsDetailTypeToken(this);
            // The token fixes EmptyResponse as the target type, and res.result is the raw body
            // string.
            EmptyResponse response = AppUtils.parseJson(token, res.result);

            if (response.isSuccess()) {
                activity.showMessage("临时挂失成功", 0);

            } else {
                activity.showMessage(response.getCleanMessage(), 2);
            }

        } catch (Exception e) {
        }

    }
}
