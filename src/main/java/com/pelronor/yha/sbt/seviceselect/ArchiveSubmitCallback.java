/*
 * Handles the reply to the record submit posted by FragRemoteRecord.submitRecord. No loading
 * dialog is supplied, and failures appear as messages. A successful submit shows a confirmation
 * and then runs the record query again, so the fragment displays the new record.
 */
package com.pelronor.yha.sbt.seviceselect;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.AreaListResponse;

class ArchiveSubmitCallback extends RequestCallback<String> {
    final FragRemoteRecord fragment;

    @Override
    public LoadingDialog getLoadingDialog() {
        return null;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    @Override
    public void onFailure(HttpError error, String msg) {
        fragment.showMessage(msg,  1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> responseEntity) {
        try {
            // The reply is parsed as AreaListResponse, but only its success flag and message are
            // used.
            AreaListResponse response = AppUtils.parseJson(new ArchiveSubmitToken(this),
                    responseEntity.result);
            if (!response.isSuccess()) {
                fragment.showMessage(response.getCleanMessage(),  2);
            } else {
                fragment.showMessage("备案成功",  0);
                // queryRecord brings its own loading dialog and refreshes the views through
                // ArchiveQueryCallback.
                fragment.queryRecord();
            }
        } catch (Exception e) {
        }
    }

    ArchiveSubmitCallback(FragRemoteRecord fragment) {
        super();
        this.fragment = fragment;
    }
}
