package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.b.c;
import com.pelronor.xutils.c.g;
import com.pelronor.xutils.c.j;
import com.pelronor.xutils.c.a.d;
import com.pelronor.yha.claim.EmptyResponse;

class CardLossLoadTask extends d<String> {
    final CardLossActivity activity;

    CardLossLoadTask(CardLossActivity activity) {
        this.activity = activity;
    }

    @Override
    public g a() {
        g dialog = new g(activity.activity);
        dialog.a(true);
        dialog.a("挂失中...");
        return dialog;
    }

    @Override
    public void a(long count, long current, boolean choke) {

    }

    @Override
    public void a(c error, String message) {
        // A request failure shows the message with type 1.
        activity.showMessage(message, 1);
    }

    @Override
    public void a(j<String> res) {
        try {
            TypeToken<EmptyResponse> token = new DrugsDetailTypeToken(CardLossLoadTask.this);
            EmptyResponse response = AppUtils.parseJson(token, res.a);

            // Success shows a fixed confirmation with type 0; a server-reported failure shows its
            // message with type 2.
            if (response.isSuccess()) {
                activity.showMessage("临时挂失成功", 0);

            } else {
                activity.showMessage(response.getCleanMessage(), 2);
            }

        } catch (Exception e) {
        }

    }
}
