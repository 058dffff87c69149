/*
 * Keeps grid.dragRunning true from the start or repeat of an animator until it ends or is
 * cancelled.
 */
package com.pelronor.yha.widget;

import android.animation.Animator;

/**
 * A ValueAnimator listener that set the dragging state.
 *
 */
class DragRunningListener implements android.animation.Animator.AnimatorListener
{

    final DragGridView grid;

    DragRunningListener(DragGridView grid)
    {
        super();
        this.grid = grid;
    }

    /**
     * Cancel clears the flag just as end does, so a cancelled animation never leaves it set.
     */
    @Override
    public void onAnimationCancel(Animator animator)
    {
        grid.dragRunning = false;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        grid.dragRunning = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
        grid.dragRunning = true;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        grid.dragRunning = true;
    }
}
