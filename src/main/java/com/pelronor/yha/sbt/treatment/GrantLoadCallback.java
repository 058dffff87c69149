/*
 * Handles the reply to a JGYangLaoGrant query. The body is parsed into a ConsultationResponse
 * through MapSearchTypeToken. Non-empty records go to setListData, an empty record list shows
 * bottomBar, and failures go to showMessage with 1 for transport errors and 2 for server errors.
 * isLoaded turns off the loading dialog for later requests.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ConsultationResponse;

class GrantLoadCallback extends RequestCallback<String> {

    final JGYangLaoGrant grant;

    GrantLoadCallback(JGYangLaoGrant grant) {
        super();
        this.grant = grant;
    }

    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = null;
        // Once a load has filled the list, later requests get null instead of a dialog.
        if (!grant.isLoaded) {
            dialog = new LoadingDialog(this.grant.activity);
            dialog.setCancelable(true);
            dialog.setMessage("查询中...");
        }
        return dialog;
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public void onFailure(HttpError error, String msg) {
        grant.showMessage(msg, 1);
    }

    public void onSuccess(ResponseEntity<String> responseEntity) {
        ConsultationResponse response;
        try {
            // MapSearchTypeToken is the token typed to ConsultationResponse and built around this
            // callback.
            response = AppUtils.parseJson(
                    new MapSearchTypeToken(this), responseEntity.result);
            if (response.isSuccess()) {
                if (response.getRecords().size() > 0) {
                    // Only a non-empty successful reply sets isLoaded. An empty one shows
                    // bottomBar, 0 being View.VISIBLE.
                    grant.isLoaded = true;
                    grant.setListData(response.getRecords());
                } else {
                    grant.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                // A null record list or a parse error throws before this point and ends in the
                // catch, with no message shown.
                grant.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }
    }
}
