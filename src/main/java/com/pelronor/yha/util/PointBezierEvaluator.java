/*
 * Interpolates a Bezier curve through the control points given to the constructor, for use as an
 * animation evaluator. evaluate picks a method by point count: closed-form linear for two points,
 * closed-form quadratic for three, and a general Bernstein sum for any other count.
 */
package com.pelronor.yha.util;

import android.graphics.PointF;
import com.nineoldandroids.animation.TypeEvaluator;

/**
 * Computes a curve point from the constructor's control points. The start and end values passed to
 * evaluate are ignored.
 */
public class PointBezierEvaluator implements TypeEvaluator<PointF> {
    private PointF points[] = null;

    public PointBezierEvaluator(PointF... points) {
        this.points = points;
    }

    /**
     * Example with points (0,0) and (10,20) at fraction 0.25: x = 0 + 10*0.25 = 2.5 and y = 0 +
     * 20*0.25 = 5.
     */
    private PointF linearPoint(float fraction) {
        PointF resultPoint = new PointF();
        resultPoint.x = points[0].x + (points[1].x - points[0].x) * fraction;
        resultPoint.y = points[0].y + (points[1].y - points[0].y) * fraction;

        return resultPoint;
    }

    /**
     * Example with x values 0, 10 and 20 at fraction 0.5: 0*0.25 + 2*0.5*0.5*10 + 0.25*20 = 5 + 5,
     * which gives x = 10.
     */
    private PointF quadraticPoint(float fraction) {
        float reduceFraction = 1.0f - fraction;
        PointF resultPoint = new PointF();
        resultPoint.x = points[0].x * reduceFraction * reduceFraction + 2 * fraction * reduceFraction * points[1].x + fraction * fraction * points[2].x;
        resultPoint.y = points[0].y * reduceFraction * reduceFraction + 2 * fraction * reduceFraction * points[1].y + fraction * fraction * points[2].y;
        return resultPoint;
    }

    private PointF polynomialPoint(float fraction) {
        float reduceFraction = 1.0f - fraction;
        float resultX = 0.0f;
        float resultY = 0.0f;
        PointF resultPoint = new PointF();
        if (points != null) {
            int size = points.length;
            long coefficient = 1;
            for (int i = 0; i < size; i++) {
                // Point i is weighted by C(n-1,i)*(1-t)^(n-1-i)*t^i. With one point the result is
                // that point, and with no points it is (0,0).
                resultX += (coefficient * points[i].x * Math.pow(reduceFraction, size - i - 1) * Math.pow(fraction, i));
                resultY += (coefficient * points[i].y * Math.pow(reduceFraction, size - i - 1) * Math.pow(fraction, i));
                // This updates the binomial coefficient C(n-1,i) to C(n-1,i+1). It multiplies
                // before dividing so the long division stays exact. For four points the
                // coefficients run 1, 3, 3, 1.
                coefficient = coefficient * (size - 1 - i) / (i + 1);
            }
            resultPoint.x = resultX;
            resultPoint.y = resultY;
            return resultPoint;
        }
        return resultPoint;
    }

    @Override
    public PointF evaluate(float fraction, PointF value, PointF value2) {
        // points must be non-null, because its length is read before any branch is taken.
        int size = points.length;
        if (size == 2) {
            return linearPoint(fraction);
        } else if (size == 3) {
            return quadraticPoint(fraction);
        } else {
            return polynomialPoint(fraction);
        }
    }

}
