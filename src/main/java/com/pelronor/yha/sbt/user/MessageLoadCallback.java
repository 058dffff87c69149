/*
 * Handles the message-list request for MessageFragment. The loading dialog appears only until a
 * non-empty list has been loaded once. A successful non-empty response fills the list and hides
 * the empty layout. An empty result, a server-side failure or any exception during parsing shows
 * the empty layout instead, and only the server-side failure also shows a message.
 */
package com.pelronor.yha.sbt.user;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.net.data.ListResponse;

/**
 * 消息列表加载响应处理
 */
class MessageLoadCallback extends RequestCallback<String> {

    final MessageFragment fragment;

    MessageLoadCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Returning null means no dialog; once dataLoaded is true, later requests run silently.
        LoadingDialog loadingDialog = null;
        if (!fragment.dataLoaded) {
            loadingDialog = new LoadingDialog(fragment.activity);
            loadingDialog.setCancelable(true);
            loadingDialog.setMessage("查询中...");
        }
        return loadingDialog;
    }

    @Override
    public void onLoading(long total, long current, boolean uploading) {

    }

    @Override
    public void onFailure(HttpError error, String msg) {
        fragment.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> entity) {
        // Any exception, such as unparsable text or a null output list, ends in the empty layout
        // with no message.
        try {
            ListResponse response = AppUtils.parseJson(new MessageResultTypeToken(this), entity.result);
            if (response.isSuccess()) {
                if (response.getOutput().size() > 0) {
                    // Only a non-empty result marks data as loaded, so retries after an empty
                    // answer still show the dialog.
                    fragment.dataLoaded = true;
                    fragment.setListData(response.getOutput());
                    fragment.emptyLayout.setVisibility(View.GONE);
                } else {
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                }
            }  else {
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                fragment.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
