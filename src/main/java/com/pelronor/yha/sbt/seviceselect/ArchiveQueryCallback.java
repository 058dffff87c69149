/*
 * Takes the reply to the record query posted by FragRemoteRecord.queryRecord and writes it into
 * that fragment's views. A cancellable loading dialog shows while the request runs. A transport
 * failure shows the error text, and a failed server reply shows the empty view with the cleaned
 * message. A successful reply fills the name, area and record date from the response, and the ID
 * card number from the cached user.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.RecordResponse;
import com.pelronor.yha.net.user.UserInfo;

class ArchiveQueryCallback extends RequestCallback<String> {
    private final UserInfo user;
    final FragRemoteRecord fragment;

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog loadingDialog = new LoadingDialog(fragment.activity);
        loadingDialog.setCancelable(true);
        loadingDialog.setMessage("查询中...");
        return loadingDialog;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    @Override
    public void onFailure(HttpError error, String msg) {
        fragment.showMessage(msg, 1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> responseEntity) {
        try {
            // The token subclass fixes RecordResponse as the target type, so the JSON text is
            // parsed into that class.
            RecordResponse response = AppUtils.parseJson(new ArchiveQueryToken(this),
                    responseEntity.result);
            if (!response.isSuccess()) {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.showMessage(response.getCleanMessage(), 2);
            } else {
                fragment.nameView.setText(response.getName());
                fragment.idCardView.setText(user.getIdCard());
                fragment.areaView.setText(response.getAreaName());
                fragment.recordDateView.setText(response.getRecordDate());
                // Only success reveals dataLayout; a failed reply shows the empty view and leaves
                // dataLayout as it was.
                fragment.dataLayout.setVisibility(View.VISIBLE);
                fragment.emptyView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    ArchiveQueryCallback(FragRemoteRecord fragment, UserInfo user) {
        super();
        this.fragment = fragment;
        this.user = user;

    }
}
