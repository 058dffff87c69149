/*
 * Closes the range popup when a touch is released above the pop_layout panel, and consumes every
 * touch on the popup's root view.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.pelronor.yha.meksbt.R;

class RangePopupTouchListener implements View.OnTouchListener {
    final ShowRangePopupListener listener;
    private final View popupView;
    private final PopupWindow popupWindow;

    RangePopupTouchListener(ShowRangePopupListener listener, View view, PopupWindow popupWindow) {
        this.listener = listener;
        this.popupView = view;
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // For example, with the panel top at 900, a release at y 400 closes the popup and one at
        // 950 does not.
        int height = this.popupView.findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
            this.popupWindow.dismiss();
        }
        return true;
    }
}
