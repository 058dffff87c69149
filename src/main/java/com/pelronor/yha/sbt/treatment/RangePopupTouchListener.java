package com.pelronor.yha.sbt.treatment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.pelronor.yha.meksbt.R;

/**
 * Closes the range popup when the user taps the dimmed area above the picker.
 */
class RangePopupTouchListener implements View.OnTouchListener {
    final ShowRangePopupListener outer;
    private final View popupView;
    private final PopupWindow popupWindow;

    RangePopupTouchListener(ShowRangePopupListener outer2, View view, PopupWindow popupWindow2) {
        this.outer = outer2;
        this.popupView = view;
        this.popupWindow = popupWindow2;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Taps above the picker's top edge dismiss the popup; all touches are consumed either way.
        int height = this.popupView.findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        // 1 is ACTION_UP, so a drag that ends inside the picker does not dismiss.
        if (event.getAction() == 1 && y < height) {
            this.popupWindow.dismiss();
        }
        return true;
    }
}
