/*
 * Click listener that finishes the activity it was created with, no matter which view was clicked.
 */
package com.pelronor.android.base;

import android.view.View;

class ActivityFinishListener implements View.OnClickListener {
    final BaseActivity activity;
    ActivityFinishListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
