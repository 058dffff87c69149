/*
 * SlidingPaneLayout that starts open and, from Honeycomb on, adds a scale-and-dim effect.
 * SlidePanelListener records slideOffset, panelClosed and mainView, and this class draws a dark
 * overlay from slideOffset after mainView and after its own drawing. The first onDraw scales the
 * second child to 0.8 about its left edge, which matches the fully open state. Move events are not
 * intercepted while the pane is closed.
 */
package com.pelronor.yha.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class YHASlidePanleLayout extends SlidingPaneLayout {

    protected boolean effectEnabled, initialized;

    protected View mainView;

    /**
     * 1 means fully open. The listener overwrites it on every slide.
     */
    protected float slideOffset = 1;

    boolean panelClosed = false;


    public YHASlidePanleLayout(final Context context) {

        this(context, null);
    }

    public YHASlidePanleLayout(final Context context, final AttributeSet attrs) {

        this(context, attrs, -1);
    }

    @SuppressLint("NewApi")
    public YHASlidePanleLayout(final Context context, final AttributeSet attrs, final int defStyle) {

        super(context, attrs, defStyle);
        // Stays true until the first onDraw applies the initial panel scale.
        initialized = true;
        openPane();
        initEffect();
    }

    @SuppressLint("NewApi")
    private void initEffect() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            effectEnabled = true;
            setPanelSlideListener(new SlidePanelListener(this));
            setSliderFadeColor(0x00000000);
        }
    }

    private void drawDimOverlay(final Canvas canvas) {
        // Alpha is 255*(1 - slideOffset) while that is below 0.15, and otherwise a fixed 0x26
        // (38), so the switch is nearly seamless. For example, offset 0.9 gives 25 and offset 0.5
        // gives 38.
        if(1.0f - slideOffset<0.15){
            canvas.drawColor(Color.argb((int) (255*(1.0f - slideOffset)), 0, 0, 0));
        }else{
            canvas.drawColor(Color.argb(0x26, 0, 0, 0));
        }
    }

    @Override
    protected boolean drawChild(final Canvas canvas, final View child, final long drawingTime) {

        final boolean draw = super.drawChild(canvas, child, drawingTime);
        // The overlay is drawn right after mainView, so it darkens what has been drawn so far but
        // not children drawn later.
        if (effectEnabled && child == mainView) {
            drawDimOverlay(canvas);
        }
        return draw;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDraw(final Canvas c) {

        super.onDraw(c);
        if (effectEnabled) {
            if (initialized) {
                // Expects the sliding panel to be child index 1.
                final View panel = getChildAt(1);
                panel.setPivotX(0);
                panel.setPivotY(panel.getHeight() / 2.0f);
                panel.setScaleX(0.8f);
                panel.setScaleY(0.8f);
                initialized = false;
            }
            drawDimOverlay(c);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the pane is closed, ACTION_MOVE is not intercepted, so children keep receiving
        // drags. Other actions still reach SlidingPaneLayout.
        if(panelClosed&&ev.getAction()== MotionEvent.ACTION_MOVE){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
