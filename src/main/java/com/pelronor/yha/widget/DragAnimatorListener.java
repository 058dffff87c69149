/*
 * Tracks the drag animation for DragGridView by keeping grid.dragAnimating true while the animator
 * runs. When it starts, it shows the old drag view, picks the item view that becomes the new drag
 * view and hides it. It records that view's position in dragPosition and passes the view to
 * setSpringbackRect.
 */
package com.pelronor.yha.widget;

import android.animation.Animator;
import android.view.View;

/**
 * A ValueAnimator listener that set the dragging state and
 * current valid item view.
 *
 */
class DragAnimatorListener implements android.animation.Animator.AnimatorListener
{

    final DragGridView grid;

    DragAnimatorListener(DragGridView grid)
    {
        super();
        this.grid = grid;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        grid.dragAnimating = false;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        grid.dragAnimating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
        grid.dragAnimating = true;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        grid.dragAnimating = true;
        grid.dragView.setVisibility(View.VISIBLE);
        View view = null;
        // A targetPosition of -1 selects the last valid child. Otherwise the adapter position
        // becomes a child index by subtracting the first visible position, e.g. target 12 with
        // first visible 8 gives child 4.
        if (grid.targetPosition == -1)
        {
            view = grid.getChildAt(grid.getValidCount() - 1);
            grid.dragPosition = grid.getValidCount() - 1;
        } else
        {
            view = grid.getChildAt(grid.targetPosition - grid.getFirstVisiblePosition());
            grid.dragPosition = grid.targetPosition;
        }
        view.setVisibility(View.INVISIBLE);
        grid.dragView = view;
        grid.setSpringbackRect(grid.dragView);
    }
}
