package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.b.c;
import com.pelronor.xutils.c.g;
import com.pelronor.xutils.c.j;
import com.pelronor.xutils.c.a.d;
import com.pelronor.yha.claim.ClinicResponse;

class ShengYBillLoadTask extends d<String> {
    final ShengYInsuredBillActivity   activity;

    ShengYBillLoadTask(ShengYInsuredBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public g a() {
        g dialog = new g(activity.activity);
        dialog.a(true);
        dialog.a("数据加载中...");
        return dialog;
    }

    @Override
    public void a(long count, long current, boolean choke) {

    }

    @Override
    public void a(c error, String message) {
        activity.showMessage(message, 1);
    }

    @Override
    public void a(j<String> res) {
        try {
            // The subclass fixes ClinicResponse as the generic type Gson reads at runtime.
            TypeToken<ClinicResponse> token = new ShengYBillTypeToken(ShengYBillLoadTask.this);
            ClinicResponse response = AppUtils.parseJson(token, res.a);

            if (response.isSuccess()) {
                // An empty list shows the no-data view and clears the adapter, so rows from the
                // previously selected year do not remain.
                if (response.getRecords().size() != 0) {
                    activity.adapter.setItems(response.getRecords());
                    activity.noDataContainer.setVisibility(View.GONE);
                } else {
                    activity.noDataContainer.setVisibility(View.VISIBLE);
                    activity.adapter.clearItems();
                }

            } else {
                // The server answered but reported failure; its message is shown with type 2.
                activity.showMessage(response.getCleanMessage(), 2);
            }

        } catch (Exception e) {
            // Parse errors or a null record list are reported here, leaving the list unchanged.
            CrashReporter.getInstance(activity.appContext).handleException(e);
        }

    }
}
