/*
 * Checks that PointBezierEvaluator traces a Bézier curve through its constructor points, with two
 * points giving a straight line and four a cubic, both directly and through a ValueAnimator run
 * under Robolectric.
 */
package com.pelronor.yha.util;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import com.nineoldandroids.animation.ValueAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointBezierEvaluatorTest {

    private static void assertPoint(float x, float y, Object actual) {
        PointF p = (PointF) actual;
        assertEquals(x, p.x, 0.001f);
        assertEquals(y, p.y, 0.001f);
    }

    @Test
    public void yearLabelMovesInAStraightLineBetweenItsTwoPoints() {
        PointF from = new PointF(0, 40);
        PointF to = new PointF(300, 40);
        // the year strips build their animators this way
        ValueAnimator animator = ValueAnimator.ofObject(new PointBezierEvaluator(from, to), new Object[]{from, to});
        animator.setDuration(300);
        // At 150 of 300 ms the default ease-in-out interpolator gives exactly 0.5, so the label is
        // halfway, at x 150.
        animator.setCurrentPlayTime(150);
        assertPoint(150, 40, animator.getAnimatedValue());

        PointBezierEvaluator line = new PointBezierEvaluator(new PointF(10, 0), new PointF(20, 100));
        // Start and end values are passed as null, so the point comes from the constructor's
        // points alone.
        assertPoint(10, 0, line.evaluate(0f, null, null));
        assertPoint(12.5f, 25, line.evaluate(0.25f, null, null));
        assertPoint(20, 100, line.evaluate(1f, null, null));
    }

    @Test
    public void aCubicCurveWeighsItsPointsByTheBinomialCoefficients() {
        PointBezierEvaluator cubic = new PointBezierEvaluator(new PointF(0, 0), new PointF(0, 80), new PointF(80, 80), new PointF(80, 0));
        // At t = 0.5 the cubic weights are 1/8, 3/8, 3/8 and 1/8, so x = 3/8·80 + 1/8·80 = 40 and
        // y = 3/8·80 + 3/8·80 = 60.
        assertPoint(40, 60, cubic.evaluate(0.5f, null, null));
    }
}
