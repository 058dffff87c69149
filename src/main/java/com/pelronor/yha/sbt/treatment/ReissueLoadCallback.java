package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.RegistrationResponse;

/**
 * Handles the reply for JGYangLaoReissue and fills its list.
 */
class ReissueLoadCallback extends com.pelronor.xutils.http.callback.RequestCallback<String> {

    final JGYangLaoReissue reissue;

    ReissueLoadCallback(JGYangLaoReissue reissue) {
        super();
        this.reissue = reissue;
    }

    public com.pelronor.xutils.http.LoadingDialog getLoadingDialog() {
        com.pelronor.xutils.http.LoadingDialog dialog = null;
        // Built only until isLoaded is set. After that, null is returned.
        if (this.reissue.isLoaded == false) {
            dialog = new com.pelronor.xutils.http.LoadingDialog(this.reissue.activity);
            dialog.setCancelable(true);
            dialog.setMessage("查询中...");
        }
        return dialog;
    }

    public void onLoading(long paramLong1, long paramLong2, boolean paramBoolean) {
    }

    public void onFailure(com.pelronor.xutils.exception.HttpError paramHttpError, String paramString) {
        this.reissue.showMessage(paramString, 1);
    }

    public void onSuccess(com.pelronor.xutils.http.ResponseEntity<String> paramResponseEntity) {
        try {
            RegistrationResponse localRegistrationResponse = (RegistrationResponse) AppUtils
                    .parseJson(new ReissueLoadTypeToken(this),
                            paramResponseEntity.result);
            if (localRegistrationResponse.isSuccess()) {
                if (localRegistrationResponse.getRecords().size() > 0) {
                    // Only a non-empty successful reply sets isLoaded, so the next request after
                    // an empty one builds the "查询中..." object again.
                    this.reissue.isLoaded = true;
                    this.reissue.setListData(localRegistrationResponse.getRecords());
                } else {
                    // An empty success shows bottomBar and leaves the list as it was.
                    this.reissue.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                // A server-side failure is shown with type 2. A request failure above is shown
                // with type 1.
                this.reissue.showMessage(localRegistrationResponse.getCleanMessage(), 2);
            }
        } catch (Exception localException) {
        }
    }
}
