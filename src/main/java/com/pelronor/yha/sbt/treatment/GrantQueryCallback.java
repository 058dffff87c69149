package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.TransferResponse;

/**
 * Runs the grant query and feeds a non-empty result into the owning screen's list.
 */
class GrantQueryCallback extends com.pelronor.xutils.c.a.d<String> {
    final JMYangLaoGrant grant;

    GrantQueryCallback(JMYangLaoGrant grant) {
        this.grant = grant;
    }

    @Override
    public com.pelronor.xutils.c.g a() {
        // A dialog is built only until a non-empty result has loaded. Once isLoaded is true, null
        // is returned.
        com.pelronor.xutils.c.g dialog = null;
        if (!this.grant.isLoaded) {
            dialog = new com.pelronor.xutils.c.g(this.grant.activity);
            dialog.a(true);
            dialog.a("查询中...");
        }

        return dialog;
    }

    @Override
    public void a(long total, long current, boolean flag) {
    }

    @Override
    public void a(com.pelronor.xutils.b.c error, String message) {
        // Request failures pass 1 here, while failures reported inside a parsed response pass 2.
        this.grant.showMessage(message, 1);
    }

    @Override
    public void a(com.pelronor.xutils.c.j<String> response) {
        try {
            TransferResponse result = AppUtils.parseJson(new GrantResponseType(this), response.a);
            if (result.isSuccess()) {
                if (result.getRecords().size() > 0) {
                    // isLoaded is set only on a non-empty success, so an empty answer keeps later
                    // queries building the dialog.
                    this.grant.isLoaded = true;
                    this.grant.setListData(result.getRecords());
                } else {
                    this.grant.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                this.grant.showMessage(result.getCleanMessage(), 2);
            }
        } catch (Exception e) {
        }

    }
}
