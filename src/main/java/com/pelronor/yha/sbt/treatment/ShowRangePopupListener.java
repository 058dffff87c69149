/*
 * On click, inflates the gps_range layout into a new full-screen popup over the activity. It wires
 * RangeSelectListener to the popup's RangeView and RangePopupTouchListener to its root. The popup
 * therefore closes on a choice or on a release above the panel.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.widget.RangeView;

class ShowRangePopupListener implements View.OnClickListener {
    final FragBaiduMap map;

    ShowRangePopupListener(FragBaiduMap fragBaiduMap) {
        this.map = fragBaiduMap;
    }

    @Override
    public void onClick(View v) {
        Context applicationContext = this.map.activity.getApplicationContext();
        View layout = ((LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gps_range, null, true);
        // The last argument makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // -1728053248 is 0x99000000, which is black with alpha 0x99 (about 60%), dimming the
        // screen around the panel.
        popupWindow.setBackgroundDrawable(new ColorDrawable(-1728053248));
        popupWindow.setAnimationStyle(R.style.PopupAnimationIndexBack);
        popupWindow.showAtLocation(this.map.getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.update();
        ((RangeView) layout.findViewById(R.id.pop_layout)).setOnSelectedListener(new RangeSelectListener(this, popupWindow));
        layout.setOnTouchListener(new RangePopupTouchListener(this, layout, popupWindow));
    }
}
