/*
 * On each animator frame, copies the four edges of the shared RectHolder into grid.dragRect and
 * passes that rectangle to setDrawableRect.
 */
package com.pelronor.yha.widget;

import android.animation.ValueAnimator;

/**
 * A ValueAnimator listener that updates the drag rectangle.
 *
 */
class DragRectUpdater implements ValueAnimator.AnimatorUpdateListener
{

    final DragGridView grid;
    private final RectHolder rectHolder;

    DragRectUpdater(DragGridView grid, RectHolder rectHolder)
    {
        super();
        this.grid = grid;
        this.rectHolder = rectHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator)
    {
        // The fields are read directly, so dragRect always holds the values set for the current
        // frame.
        grid.dragRect.set(rectHolder.left, rectHolder.top, rectHolder.right, rectHolder.bottom);
        grid.setDrawableRect(grid.dragRect);
    }
}
