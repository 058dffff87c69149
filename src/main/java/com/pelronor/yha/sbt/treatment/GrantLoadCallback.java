package com.pelronor.yha.sbt.treatment;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.ConsultationResponse;

/**
 * Handles the reply for JGYangLaoGrant. It parses with MapSearchTypeToken, whose type is
 * ConsultationResponse.
 */
class GrantLoadCallback extends com.pelronor.xutils.http.callback.RequestCallback<String> {

    final JGYangLaoGrant grant;

    GrantLoadCallback(JGYangLaoGrant grant) {
        super();
        this.grant = grant;
    }

    public com.pelronor.xutils.http.LoadingDialog getLoadingDialog() {
        com.pelronor.xutils.http.LoadingDialog dialog = null;
        // Built only until isLoaded is set. After that, null is returned.
        if (grant.isLoaded == false) {
            dialog = new com.pelronor.xutils.http.LoadingDialog(this.grant.activity);
            dialog.setCancelable(true);
            dialog.setMessage("查询中...");
        }
        return dialog;
    }

    public void onLoading(long paramLong1, long paramLong2, boolean paramBoolean) {
    }

    public void onFailure(com.pelronor.xutils.exception.HttpError paramHttpError, String paramString) {
        grant.showMessage(paramString, 1);
    }

    public void onSuccess(com.pelronor.xutils.http.ResponseEntity<String> paramResponseEntity) {
        ConsultationResponse localSBInfoResponse;
        try {
            localSBInfoResponse = (ConsultationResponse) AppUtils.parseJson(
                    new MapSearchTypeToken(this), paramResponseEntity.result);
            if (localSBInfoResponse.isSuccess()) {
                if (localSBInfoResponse.getRecords().size() > 0) {
                    // Only a non-empty successful reply sets isLoaded. An empty one shows
                    // bottomBar, 0 being View.VISIBLE.
                    grant.isLoaded = true;
                    grant.setListData(localSBInfoResponse.getRecords());
                } else {
                    grant.bottomBar.setVisibility(0);
                }
            } else {
                // A server-side failure is shown with type 2, a request failure with type 1.
                grant.showMessage(localSBInfoResponse.getCleanMessage(), 2);
            }
        } catch (Exception localException) {
        }
    }
}
