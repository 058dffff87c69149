package com.pelronor.yha.sbt.treatment;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.FamilyResponse;

/**
 * Handles the reply for JGYangLaoAdjustment and fills its list.
 */
class AdjustmentLoadCallback extends com.pelronor.xutils.http.callback.RequestCallback<String> {

    final JGYangLaoAdjustment adjustment;

    AdjustmentLoadCallback(JGYangLaoAdjustment adjustment) {
        super();
        this.adjustment = adjustment;
    }

    public com.pelronor.xutils.http.LoadingDialog getLoadingDialog() {
        com.pelronor.xutils.http.LoadingDialog dialog = null;
        // Built only until isLoaded is set. After that, null is returned.
        if (!adjustment.isLoaded) {
            dialog = new com.pelronor.xutils.http.LoadingDialog(this.adjustment.activity);
            dialog.setCancelable(true);
            dialog.setMessage("查询中...");
        }
        return dialog;
    }

    public void onLoading(long paramLong1, long paramLong2, boolean paramBoolean) {
    }

    public void onFailure(com.pelronor.xutils.exception.HttpError paramHttpError, String paramString) {
        adjustment.showMessage(paramString, 1);
    }

    public void onSuccess(com.pelronor.xutils.http.ResponseEntity<String> paramResponseEntity) {
        FamilyResponse localSBInfoResponse;
        try {
            localSBInfoResponse = (FamilyResponse) AppUtils.parseJson(
                    new AdjustmentLoadTypeToken(this), paramResponseEntity.result);
            if (localSBInfoResponse.isSuccess()) {
                if (localSBInfoResponse.getRecords().size() > 0) {
                    // Only a non-empty successful reply sets isLoaded. After an empty or failed
                    // reply, the next request builds the "查询中..." object again.
                    adjustment.isLoaded = true;
                    adjustment.setListData(localSBInfoResponse.getRecords());
                } else {
                    // 0 is View.VISIBLE.
                    adjustment.bottomBar.setVisibility(0);
                }
            } else {
                // A server-side failure is shown with type 2. A request failure above is shown
                // with type 1.
                adjustment.showMessage(localSBInfoResponse.getCleanMessage(), 2);
            }
        } catch (Exception localException) {
        }
    }
}
