package com.pelronor.yha.sbt.treatment;

import android.widget.PopupWindow;

import com.pelronor.yha.widget.OnSelectedListener;

/**
 * Applies the chosen search range: marks the selection, closes the popup, then searches.
 */
class RangeSelectListener implements OnSelectedListener {
    final ShowRangePopupListener outer;
    private final PopupWindow popupWindow;

    RangeSelectListener(ShowRangePopupListener outer2, PopupWindow popupWindow2) {
        this.outer = outer2;
        this.popupWindow = popupWindow2;
    }

    @Override
    public void onSelected(int index) {
        // Assumes exactly three range marks; index must be 0 to 2.
        for (int i = 0; i < 3; i++) {
            if (i == index) {
                this.outer.map.rangeOptions[i].setVisibility(0);
            } else {
                this.outer.map.rangeOptions[i].setVisibility(8);
            }
        }
        this.popupWindow.dismiss();
        // The mark and popup update even while locating; only the search is skipped.
        if (this.outer.map.locating) {
            this.outer.map.showMessage("正在定位您的位置,请稍候再试...", 2);
            return;
        }
        // Index 0 gives 0.5, index 1 gives 1.0, and anything else gives 2.0.
        float range = 2.0f;
        if (index == 0) {
            range = 0.5f;
        } else if (index == 1) {
            range = 1.0f;
        }
        this.outer.map.searchInRange(range);
    }
}
