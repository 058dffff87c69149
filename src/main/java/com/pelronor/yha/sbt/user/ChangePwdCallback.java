package com.pelronor.yha.sbt.user;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.b.c;
import com.pelronor.xutils.c.g;
import com.pelronor.xutils.c.j;
import com.pelronor.xutils.c.a.d;
import com.pelronor.yha.net.ApiResponse;

class ChangePwdCallback extends d<String> {

    final UserChangePwdActivity activity;

    ChangePwdCallback(UserChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public g a() {
        // Always builds a new instance, unlike MessageLoadCallback, which returns null once data
        // has loaded.
        g loadingDialog = new g(activity.activity);
        loadingDialog.a(true);
        loadingDialog.a("信息提交中...");
        return loadingDialog;
    }

    @Override
    public void a(long total, long current, boolean uploading) {

    }

    @Override
    public void a(c error, String msg) {
        // Request errors use message type 1. Server replies below use type 2.
        activity.showMessage(msg, 1);
    }

    @Override
    public void a(j<String> entity) {
        ApiResponse res = AppUtils.parseJson(new ChangePwdTypeToken(this), entity.a);
        if (res.isSuccess()) {
            activity.showMessage("密码修改成功！", 2);
        } else {
            // A rejected change shows the server's cleaned message.
            activity.showMessage(res.getCleanMessage(), 2);
        }
    }
}
