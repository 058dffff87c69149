package com.pelronor.yha.sbt.treatment;

import android.view.View;

/**
 * Every click rebuilds the activity's list through initListView.
 */
class DetailClickListener implements View.OnClickListener {

    final HospitalCostDetailActivity activity;

    DetailClickListener(HospitalCostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.initListView();
    }
}
