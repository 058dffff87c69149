/*
 * Parses the YangLao query response into a SummaryResponse and fills the UserYangLaoInterests
 * screen directly. It shows two summary totals, then either the record list or an empty-state
 * layout, and finally the enclosing section. Unlike the other two query tasks, it sets isLoaded
 * only when records come back, so a successful but empty answer still gets a loading dialog on the
 * next request.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.SummaryResponse;

class YangLaoQueryTask extends RequestCallback<String> {
    final UserYangLaoInterests interests;

    YangLaoQueryTask(UserYangLaoInterests interests) {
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
            // A new cancelable dialog is built on each call until a response with records has
            // arrived.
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
            SummaryResponse response = AppUtils.parseJson(new YangLaoResultToken(this), responseEntity.result);
            if (response.isSuccess()) {
                // Both totals are filled on every successful response, even when the record list
                // is empty.
                interests.tvInterests1.setText(String.valueOf(response.getYyljsp()) + "元");
                interests.tvInterests2.setText(String.valueOf(response.getTjde()) + "元");
                if (response.getRecords().size() > 0) {
                    interests.isLoaded = true;
                    interests.layTitle1.setVisibility(View.VISIBLE);
                    // The items are set before fitListViewHeight, so the fitted height is based on
                    // the new rows.
                    interests.adapter.setItems(response.getRecords());
                    interests.fitListViewHeight(interests.lvYlInterests);
                } else {
                    interests.layEmpty.setVisibility(View.VISIBLE);
                }
                // Runs in both the list case and the empty case, but not when the response reports
                // failure.
                interests.layYanglao.setVisibility(View.VISIBLE);
            } else {
                interests.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception ignored) {
        }

    }
}
