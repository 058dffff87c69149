package com.pelronor.yha.sbt.user;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.b.c;
import com.pelronor.xutils.c.g;
import com.pelronor.xutils.c.j;
import com.pelronor.xutils.c.a.d;
import com.pelronor.yha.net.data.ListResponse;

/**
 * 消息列表加载响应处理
 */
class MessageLoadCallback extends d<String> {

    final MessageFragment fragment;

    MessageLoadCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public g a() {
        g loadingDialog = null;
        if (!fragment.dataLoaded) {
            loadingDialog = new g(fragment.activity);
            loadingDialog.a(true);
            loadingDialog.a("查询中...");
        }
        return loadingDialog;
    }

    @Override
    public void a(long total, long current, boolean uploading) {

    }

    @Override
    public void a(c error, String msg) {
        fragment.showMessage(msg, 1);
    }

    @Override
    public void a(j<String> entity) {
        try {
            ListResponse response = AppUtils.parseJson(new MessageResultTypeToken(this), entity.a);
            if (response.isSuccess()) {
                // An empty list leaves dataLoaded unchanged, so the next request builds the
                // instance above again.
                if (response.getOutput().size() > 0) {
                    fragment.dataLoaded = true;
                    fragment.setListData(response.getOutput());
                    fragment.emptyLayout.setVisibility(View.GONE);
                } else {
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                }
            }  else {
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                // A failure reply shows both the empty layout and the server's cleaned message.
                fragment.showMessage(response.getCleanMessage(), 2);
            }
        } catch (Exception e) {
            // Any parse or field error only shows the empty layout; no message is shown.
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
