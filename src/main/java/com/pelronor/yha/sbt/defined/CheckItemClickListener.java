/*
 * Lets a tap anywhere on a row of the handle list flip that row's checkbox, which in turn fires
 * the checkbox's own change listener.
 */
package com.pelronor.yha.sbt.defined;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.pelronor.yha.meksbt.R;

class CheckItemClickListener implements AdapterView.OnItemClickListener {
    final UserDefinedHandleActivity activity;

    CheckItemClickListener(UserDefinedHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.my_checkbox);
        // Toggling through setChecked, rather than only redrawing, is what runs
        // CheckedChangeListener and records the new state on the item.
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);

        } else {
            checkBox.setChecked(true);
        }

    }
}
