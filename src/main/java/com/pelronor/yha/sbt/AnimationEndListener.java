/*
 * Keeps IndexActivity.isAnimating in step with an icon animation and commits the selection for the
 * stored grid position once the animation ends.
 */
package com.pelronor.yha.sbt;

import android.animation.Animator;

class AnimationEndListener implements Animator.AnimatorListener {
    final IndexActivity activity;
    private final int position;

    AnimationEndListener(IndexActivity indexActivity, int position) {
        this.activity = indexActivity;
        this.position = position;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        activity.isAnimating = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // resetSelection runs before setSelectedPosition so that the new position is not cleared
        // straight after it is set.
        activity.isAnimating = false;
        activity.resetSelection();
        activity.adapter.setSelectedPosition(position);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        activity.isAnimating = true;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        activity.isAnimating = true;
    }
}
