/*
 * Draws three coloured dots circling an ellipse centred in the view. On its first run, onDraw
 * sizes the ellipse and places the dots 120 degrees apart. Each draw paints every dot at its
 * current angle and posts a delayed message. LoadingHandler then adds 5 degrees to every angle and
 * invalidates, so the cycle repeats roughly every 20 ms.
 */
package com.pelronor.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.pelronor.android.dialog2.DensityUtil;
import com.pelronor.yha.meksbt.R;

public class YHALoadingView extends View {
    private Paint paint = new Paint();
    /**
     * Geometry is computed in the first onDraw, when the view's size is known.
     */
    private boolean firstLayout = true;

    private int width = 0;
    private int height = 0;

    private PointF center = new PointF();

    private float radiusX = 0;
    private float radiusY = 0;

    private int[] dotColors = {R.color.loading_write, R.color.loading_blue, R.color.loading_orange};

    LoadingDot[] dots = new LoadingDot[3];

    /**
     * A static field, so each constructor's 8 dp pixel value is shared by every instance.
     */
    private static float dotRadius = 12;

    public YHALoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        dotRadius = DensityUtil.dip2px(context, 8.0F);
    }

    public YHALoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dotRadius = DensityUtil.dip2px(context, 8.0F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (firstLayout) {
            firstLayout = false;
            // 计算view中心坐标
            width = getWidth();
            height = getHeight();
            center.x = width / 2;
            center.y = height / 2;

            // 计算椭圆半径
            radiusX = width / 2 - 50;
            // The horizontal radius leaves 50 px on each side and the vertical radius is half of
            // it. For example, a 400 px wide view gives 150 by 75.
            radiusY = radiusX / 2;

            for (int i = 0; i < 3; i++) {
                LoadingDot dot = new LoadingDot(this);
                // Starting angles are 90, 210 and 330. 90 is the lowest point because screen y
                // grows downward.
                dot.angle = 90 + i * 120;
                dot.colorRes = dotColors[i];
                dots[i] = dot;
            }
        }

        for (int i = 0; i < 3; i++) {
            LoadingDot dot = dots[i];
            dot.position = pointOnCircle(dot.angle);
            drawDot(canvas, dot.position.x, dot.position.y, dot.colorRes);
        }

        // Schedules LoadingHandler's next step 20 ms later; its invalidate leads back here.
        handler.sendEmptyMessageDelayed(0, 20);

    }

    Handler handler = new LoadingHandler(this);

    /**
     * 根据角度计算椭圆上点的坐标
     *
     * @param angle 角度
     * @return 椭圆上的点
     */
    private PointF pointOnCircle(int angle) {
        PointF point = new PointF();
        // Degrees are converted to radians. For example, angle 0 gives the rightmost point
        // (center.x + radiusX, center.y).
        point.x = (float) (center.x + radiusX * Math.cos(angle * Math.PI / 180));
        point.y = (float) (center.y + radiusY * Math.sin(angle * Math.PI / 180));
        return point;
    }

    /**
     * 画点，点越下面画的越大，产生立体效果
     *
     * @param canvas
     * @param x
     * @param y
     * @param colorRes
     */
    private void drawDot(Canvas canvas, float x, float y, int colorRes) {
        paint.setColor(getResources().getColor(colorRes));
        // The radius scales with how low the dot is. With center.y 100 and radiusY 75, a dot at y
        // 175 gets the full dotRadius, and one at y 25 gets 75/225, a third of it.
        canvas.drawCircle(x, y, dotRadius * ((y + 50) / (center.y + radiusY + 50)), paint);
    }
}
