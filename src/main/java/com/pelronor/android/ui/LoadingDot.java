/*
 * Holds one dot of YHALoadingView: its angle in degrees, last drawn position and colour resource.
 */
package com.pelronor.android.ui;

import android.graphics.PointF;

class LoadingDot {
    int angle;
    PointF position;
    int colorRes;

    final YHALoadingView owner;

    LoadingDot(YHALoadingView owner) {
        this.owner = owner;
    }
}
