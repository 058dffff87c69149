/*
 * Touch handler that reads the event's action without acting on it and consumes every touch by
 * returning true.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.MotionEvent;
import android.view.View;

class MapTouchListener implements View.OnTouchListener {
    final FragBaiduMap map;

    MapTouchListener(FragBaiduMap fragBaiduMap) {
        this.map = fragBaiduMap;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.getAction();
        return true;
    }
}
