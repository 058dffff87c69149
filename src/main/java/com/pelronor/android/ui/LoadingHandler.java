/*
 * Advances YHALoadingView's animation. Each message moves all three dots 5 degrees along the
 * ellipse, keeps each angle in 0–359, and triggers a redraw, whose onDraw posts the next message.
 */
package com.pelronor.android.ui;

import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {

    final YHALoadingView view;

    LoadingHandler(YHALoadingView view) {
        super();
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        for (int i = 0; i < 3; i++) {
            LoadingDot dot = view.dots[i];
            dot.angle += 5;
            dot.angle = dot.angle % 360;
        }
        view.invalidate();
    }
}
