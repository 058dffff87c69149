/*
 * Handles the reply to a JGYangLaoReissue query. The body is parsed into a RegistrationResponse
 * through ReissueLoadTypeToken. Non-empty records go to setListData and set isLoaded, and an empty
 * record list shows bottomBar. Failures go to showMessage, with 1 for transport errors and 2 for
 * server errors. isLoaded also decides whether later requests build a loading dialog.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.RegistrationResponse;

class ReissueLoadCallback extends RequestCallback<String> {

    final JGYangLaoReissue reissue;

    ReissueLoadCallback(JGYangLaoReissue reissue) {
        super();
        this.reissue = reissue;
    }

    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = null;
        // After a load has filled the list, later requests get null instead of a dialog.
        if (!this.reissue.isLoaded) {
            dialog = new LoadingDialog(this.reissue.activity);
            dialog.setCancelable(true);
            dialog.setMessage("查询中...");
        }
        return dialog;
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public void onFailure(HttpError error, String msg) {
        // Transport failures pass 1 to showMessage; a server-reported failure below passes 2.
        this.reissue.showMessage(msg, 1);
    }

    public void onSuccess(ResponseEntity<String> responseEntity) {
        try {
            RegistrationResponse response = AppUtils
                    .parseJson(new ReissueLoadTypeToken(this),
                            responseEntity.result);
            if (response.isSuccess()) {
                if (response.getRecords().size() > 0) {
                    // isLoaded is set only when records arrived, so after an empty reply the next
                    // request still shows a dialog.
                    this.reissue.isLoaded = true;
                    this.reissue.setListData(response.getRecords());
                } else {
                    // An empty success shows bottomBar and leaves the list as it was.
                    this.reissue.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                // A null record list or a parse error throws before this point and ends in the
                // catch, with no message shown.
                this.reissue.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }
    }
}
