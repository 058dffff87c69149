/*
 * On each animator frame, copies the shared RectHolder's edges into grid.springbackRect and hands
 * that rectangle to setDrawableRect.
 */
package com.pelronor.yha.widget;

import android.animation.ValueAnimator;

/**
 * A ValueAnimator listener that updates the Springback rectangle.
 *
 */
class SpringbackRectUpdater implements ValueAnimator.AnimatorUpdateListener
{

    final DragGridView grid;
    private final RectHolder rectHolder;

    SpringbackRectUpdater(DragGridView grid, RectHolder rectHolder)
    {
        super();
        this.grid = grid;
        this.rectHolder = rectHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator)
    {
        // Reads the raw fields, so springbackRect holds the values for the current frame.
        grid.springbackRect.set(rectHolder.left, rectHolder.top, rectHolder.right, rectHolder.bottom);
        grid.setDrawableRect(grid.springbackRect);
    }
}
