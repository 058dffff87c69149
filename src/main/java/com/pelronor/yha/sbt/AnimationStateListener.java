package com.pelronor.yha.sbt;

import android.graphics.Point;
import android.widget.TextView;
import com.nineoldandroids.animation.Animator;

/**
 * Keeps animationDone per label, indexed by the tag Point.x. onAnimationStart clears the flag and
 * onAnimationEnd sets it.
 * GridTouchListener checks these flags before accepting a touch.
 */
class AnimationStateListener implements Animator.AnimatorListener {
    final Test1 host;
    private final TextView label;

    AnimationStateListener(Test1 test1, TextView textView) {
        this.host = test1;
        this.label = textView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Point p = (Point)label.getTag();
        host.animationDone[p.x] = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        label.setAlpha(255);
        Point p = (Point)label.getTag();
        host.animationDone[p.x] = true;

        // The text is shown only for a label that stops within 10px of a third of the width. With
        // a width of 1080, that is an x between 350 and 370.
        if (label.getX() > host.screenWidth / 3 - 10 && label.getX() < host.screenWidth / 3 + 10) {
            host.showMessage(label.getText().toString(), 2);
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
