package com.pelronor.yha.sbt.treatment;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.ConsultationResponse;

/**
 * Handles the reply for JGYangLaoGrant. It parses with MapSearchTypeToken, whose type is
 * ConsultationResponse.
 */
class GrantLoadCallback extends com.pelronor.xutils.c.a.d<String> {

    final JGYangLaoGrant grant;

    GrantLoadCallback(JGYangLaoGrant grant) {
        super();
        this.grant = grant;
    }

    public com.pelronor.xutils.c.g a() {
        com.pelronor.xutils.c.g dialog = null;
        // Built only until isLoaded is set. After that, null is returned.
        if (grant.isLoaded == false) {
            dialog = new com.pelronor.xutils.c.g(this.grant.activity);
            dialog.a(true);
            dialog.a("查询中...");
        }
        return dialog;
    }

    public void a(long paramLong1, long paramLong2, boolean paramBoolean) {
    }

    public void a(com.pelronor.xutils.b.c paramHttpError, String paramString) {
        grant.showMessage(paramString, 1);
    }

    public void a(com.pelronor.xutils.c.j<String> paramResponseEntity) {
        ConsultationResponse localSBInfoResponse;
        try {
            localSBInfoResponse = (ConsultationResponse) AppUtils.parseJson(
                    new MapSearchTypeToken(this), paramResponseEntity.a);
            if (localSBInfoResponse.isSuccess()) {
                if (localSBInfoResponse.getRecords().size() > 0) {
                    // Only a non-empty successful reply sets isLoaded. An empty one shows
                    // emptyLayout, 0 being View.VISIBLE.
                    grant.isLoaded = true;
                    grant.setListData(localSBInfoResponse.getRecords());
                } else {
                    grant.emptyLayout.setVisibility(0);
                }
            } else {
                // A server-side failure is shown with type 2, a request failure with type 1.
                grant.showMessage(localSBInfoResponse.getCleanMessage(), 2);
            }
        } catch (Exception localException) {
        }
    }
}
