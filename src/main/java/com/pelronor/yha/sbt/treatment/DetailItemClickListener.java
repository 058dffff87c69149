/*
 * Applies a choice from a popup list to HospitalCostDetailActivity. The chosen KeyValue's value
 * becomes the date text and its key becomes projectType, the activity reloads its data, and the
 * popup closes.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.pelronor.xutils.db.KeyValue;

class DetailItemClickListener implements AdapterView.OnItemClickListener {

    private final PopupWindow popupWindow;
    final HospitalCostDetailActivity activity;

    DetailItemClickListener(HospitalCostDetailActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the list's adapter serves KeyValue items, as DateAdapter does.
        KeyValue item = (KeyValue) parent.getItemAtPosition(position);
        this.activity.dateText.setText(item.value.toString());
        this.activity.projectType = item.key;
        // projectType is assigned before loadData runs, and the popup is dismissed only after the
        // reload has been started.
        this.activity.loadData();
        this.popupWindow.dismiss();
    }
}
