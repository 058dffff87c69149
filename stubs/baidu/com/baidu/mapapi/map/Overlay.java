package com.baidu.mapapi.map;

import android.graphics.Canvas;

/**
 * Stand-in for the Baidu map SDK's overlay: something the map draws and offers taps to.
 */
public abstract class Overlay {
    final MapView mapView;

    Overlay(MapView mapView) {
        this.mapView = mapView;
    }

    abstract void draw(Canvas canvas);

    /** Whether the tap at (x, y) on the map hit this overlay; a hit is handled here. */
    abstract boolean tap(float x, float y);
}
