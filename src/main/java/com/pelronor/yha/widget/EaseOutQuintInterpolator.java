/*
 * Maps t to (t-1)^5+1, so the value rises fast at first and flattens near the end: 0 gives 0, 0.5
 * gives 0.96875 and 1 gives 1.
 */
package com.pelronor.yha.widget;

import android.view.animation.Interpolator;

/**
 *
 * 自定义插值器，实现快出慢入的动画效果。
 *
 */
class EaseOutQuintInterpolator implements Interpolator
{

    final DragGridView grid;

    EaseOutQuintInterpolator(DragGridView grid)
    {
        super();
        this.grid = grid;
    }

    @Override
    public float getInterpolation(float input)
    {
        return (float) (Math.pow(input - 1.0F, 5.0D) + 1.0D);
    }
}
