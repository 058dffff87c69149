/*
 * Touch handler that cancels FragBaiduMap's currentTask when a touch is released; action 1 is
 * MotionEvent.ACTION_UP.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.MotionEvent;
import android.view.View;

class MapTouchDismissListener implements View.OnTouchListener {
    final FragBaiduMap map;

    MapTouchDismissListener(FragBaiduMap fragBaiduMap) {
        this.map = fragBaiduMap;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case 1:
                this.map.currentTask.cancel();
                break;
            default:
                break;
        }
        // Every event is consumed, including the down that comes before the release.
        return true;
    }
}
