/*
 * Applies a choice from the range chooser. It shows only the matching one of the map's three
 * rangeOptions views and closes the popup. It then searches within the chosen range unless
 * location is still in progress.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.PopupWindow;

import com.pelronor.yha.widget.OnSelectedListener;

class RangeSelectListener implements OnSelectedListener {
    final ShowRangePopupListener listener;
    private final PopupWindow popupWindow;

    RangeSelectListener(ShowRangePopupListener listener, PopupWindow popupWindow) {
        this.listener = listener;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onSelected(int index) {
        for (int i = 0; i < 3; i++) {
            if (i == index) {
                this.listener.map.rangeOptions[i].setVisibility(View.VISIBLE);
            } else {
                this.listener.map.rangeOptions[i].setVisibility(View.GONE);
            }
        }
        this.popupWindow.dismiss();
        if (this.listener.map.locating) {
            this.listener.map.showMessage("正在定位您的位置,请稍候再试...", 2);
            return;
        }
        // Index 0 gives 0.5, index 1 gives 1.0, and any other index, such as 2, keeps 2.0.
        float range = 2.0f;
        if (index == 0) {
            range = 0.5f;
        } else if (index == 1) {
            range = 1.0f;
        }
        this.listener.map.searchInRange(range);
    }
}
