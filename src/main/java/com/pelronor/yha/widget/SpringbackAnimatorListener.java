package com.pelronor.yha.widget;

import android.animation.Animator;
import android.view.View;

/**
 * A ValueAnimator listener that set the spring back state.
 *
 */
class SpringbackAnimatorListener implements android.animation.Animator.AnimatorListener
{

    final DragGridView grid;

    SpringbackAnimatorListener(DragGridView grid)
    {
        this.grid = grid;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        grid.springbackRunning = false;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        // Only a full end clears the drawable and shows again the first getValidCount() children
        // that were hidden during the drag. A cancel only clears the flag.
        grid.springbackRunning = false;
        grid.dragDrawable = null;
        for (int i = 0; i < grid.getValidCount(); i++)
            grid.getChildAt(i).setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
        grid.springbackRunning = true;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        grid.springbackRunning = true;
    }
}
