/*
 * Builds five numbered TextViews, each a third of the screen wide and placed side by side from one
 * third left of the screen edge, and gives each its own GridTouchListener. startMoveAnimation
 * moves one view along the path produced by PointBezierEvaluator, reporting each frame to
 * PositionUpdateListener and the start and end to AnimationStateListener. The state fields are
 * package-private, so the listener classes in this package can reach them.
 */
package com.pelronor.yha.sbt;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.pelronor.android.base.BaseActivity;
import com.pelronor.yha.util.PointBezierEvaluator;

/**
 * A ring of five numbers, a third of the screen apart, that can be dragged sideways; the number
 * that comes to rest a third of the way across is shown.
 */
public class Test1 extends BaseActivity {
    /**
     * One entry per number view, in the same order as numberViews, all starting true.
     */
    final boolean[] animationDone = {true, true, true, true, true};
    int screenWidth;
    boolean touching = false;
    int moveSteps = 0;
    int moveDirection = -1;
    final PointF touchPoint = new PointF();
    final TextView[] numberViews = new TextView[5];
    private RelativeLayout ring;

    @Override
    protected Activity getHostActivity() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ring = new RelativeLayout(this);
        setContentView(ring);
        return this;
    }

    @Override
    protected void initViews() {
        // The same width sets both the views' width and their x offsets, so the ring spans exactly
        // three views on screen.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < 5; i++) {
            TextView number = new TextView(this);
            number.setText(String.valueOf(i + 1));
            number.setTextSize(24);
            number.setGravity(Gravity.CENTER);
            // The tag holds the view's index in x, with y at 0.
            number.setTag(new Point(i, 0));
            // Integer division: on a width not divisible by 3 the three visible views leave up to
            // 2 px uncovered.
            ring.addView(number, new RelativeLayout.LayoutParams(screenWidth / 3, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // On a 1080 px screen the views sit at x = -360, 0, 360, 720 and 1080, so numbers 2, 3
            // and 4 are on screen and 1 and 5 wait just off the left and right edges.
            ViewHelper.setX(number, (i - 1) * screenWidth / 3);
            numberViews[i] = number;
        }
    }

    @Override
    protected void initData() {
        for (TextView number : numberViews) {
            // Each view gets its own listener instance.
            number.setOnTouchListener(new GridTouchListener(this));
        }
    }

    void startMoveAnimation(TextView view, PointF from, PointF to, int duration, int delay) {
        // The evaluator is built with both end points, and the same two points are also passed as
        // the animator's values.
        ValueAnimator animator = ValueAnimator.ofObject(new PointBezierEvaluator(from, to), new Object[]{from, to});
        animator.setDuration(duration);
        // start() does not begin moving until delay ms later, so several views can be started
        // together and moved one after another.
        animator.setStartDelay(delay);
        // The move starts slowly and speeds up toward its end point.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new PositionUpdateListener(this, view));
        animator.addListener(new AnimationStateListener(this, view));
        animator.setTarget(view);
        animator.start();
    }
}
