package com.pelronor.yha.sbt.socialsecurity;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.ExpenseResponse;

/**
 * Handles the drug search response and fills the result list.
 */
class DrugsLoadCallback extends com.pelronor.xutils.c.a.d<String> {

    final DrugsSearchResultActivity activity;

    DrugsLoadCallback(DrugsSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public com.pelronor.xutils.c.g a() {
        com.pelronor.xutils.c.g dialog = new com.pelronor.xutils.c.g(this.activity.activity);
        dialog.a(true);
        dialog.a("数据加载中...");
        return dialog;
    }

    @Override
    public void a(long total, long current, boolean isUploading) {
    }

    @Override
    public void a(com.pelronor.xutils.b.c error, String msg) {
        this.activity.showMessage(msg, 1);
    }

    @Override
    public void a(com.pelronor.xutils.c.j<String> resp) {
        ExpenseResponse result = AppUtils.parseJson(new DrugsTypeToken(this), resp.a);
        if (result.isSuccess()) {
            // A null record list leaves the previous results in place. Unlike the bill callbacks,
            // parsing errors here are not caught.
            if (result.getRecords() != null) {
                this.activity.resultAdapter.setItems(result.getRecords());
            }
        } else {
            this.activity.showMessage(result.getCleanMessage(), 2);
        }
    }
}
