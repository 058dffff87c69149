/*
 * Holds the HospitalCostDetailActivity it was built with, so the popup opens on that instance; the
 * clicked view passed to onClick is ignored.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

/**
 * Every click opens the activity's cost-type popup again.
 */
class DetailClickListener implements View.OnClickListener {

    final HospitalCostDetailActivity activity;

    DetailClickListener(HospitalCostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showCostTypePopup();
    }
}
