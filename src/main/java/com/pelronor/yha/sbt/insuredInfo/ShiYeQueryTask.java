/*
 * Handles the HTTP response for the ShiYe query on behalf of UserShiYeInterests. It parses the
 * JSON body into a PairedListResponse, passes successful data to showData and sends transport
 * failures and server-reported failures to showMessage. The shared isLoaded flag is set only on
 * success and decides whether later requests get a loading dialog.
 */
package com.pelronor.yha.sbt.insuredInfo;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.PairedListResponse;

class ShiYeQueryTask extends RequestCallback<String> {
    final UserShiYeInterests interests;

    ShiYeQueryTask(UserShiYeInterests interests) {
        this.interests = interests;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog;
        // The loading dialog is only shown until the data has been loaded once.
        if (interests.isLoaded) {
            dialog = null;
        } else {
            // A new cancelable dialog is built on every call made before the first successful
            // response.
            dialog = new LoadingDialog(interests.activity);
            dialog.setCancelable(true);
            dialog.setMessage("\u67e5\u8be2\u4e2d...");
        }
        return dialog;
    }

    @Override
    public void onFailure(HttpError error, String msg) {
        // Code 1 is used on the transport-failure path. Code 2 below is used for a parsed response
        // that reports failure.
        interests.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> responseEntity) {
        try {
            PairedListResponse response = AppUtils.parseJson(new ShiYeResultToken(this), responseEntity.result);
            if (response.isSuccess()) {
                // Set before showData, so the flag stays true even if displaying the data throws.
                interests.isLoaded = true;
                interests.showData(response);
            } else {
                interests.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception ignored) {
        }

    }

}
