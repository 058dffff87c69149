/*
 * Handles the finish button: it serialises the current handle list to JSON, stores it for the
 * group, and opens IndexActivity with the same JSON attached.
 */
package com.pelronor.yha.sbt.defined;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelronor.yha.sbt.IndexActivity;

class SaveAndOpenClickListener implements View.OnClickListener {
    final UserDefinedHandleActivity activity;

    SaveAndOpenClickListener(UserDefinedHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.currentActivity, IndexActivity.class);

        Gson gson = new GsonBuilder().create();

        String result;
        // With an empty list nothing is saved and IndexActivity starts without a "list" extra, so
        // any earlier saved menu stays as it was.
        if (activity.adapter.getCount() > 0) {
            result = gson.toJson(activity.adapter.getItems());
            activity.saveMenus(result);
            intent.putExtra("list", result);
        }
        activity.startActivity(intent);
    }
}
