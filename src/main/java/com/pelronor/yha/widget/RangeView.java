/*
 * Draws three concentric range rings, each with a red marker and a label, above a centre bitmap,
 * and lets the user pick a ring by tapping. On ACTION_UP, the tap is tested against bands one
 * ringSpacing tall above the centre, which sets selectedIndex and invalidates the view. Each
 * onDraw with a selection draws the select button beside that label and posts a delayed message,
 * and the handler then reports the index to the listener. All geometry is computed on the first
 * onDraw, so a touch before that still sees a centre of (0,0) and a ringSpacing of 0.
 */
package com.pelronor.yha.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelronor.android.dialog2.DensityUtil;
import com.pelronor.yha.meksbt.R;

public class RangeView extends View {
    /**
     * Gates the one-time layout math in onDraw. The values computed from getWidth and getHeight on
     * the first frame are kept afterwards.
     */
    private boolean firstDraw = true;
    private Bitmap rangeBitmap = null;

    private Paint paint = new Paint();
    private Point center = new Point();
    private int viewWidth, centerY;
    /**
     * Radial gap between rings. Ring i (0 to 2) has radius rangeBitmap.getWidth()/2 +
     * ringSpacing*(i+1).
     */
    private int ringSpacing = 0;

    private String[] labels = {" 500m/内", "1000m/内", "2000m/内"};

    /**
     * -1 means nothing chosen, and 0 to 2 index labels and rings. SelectionHandler reads it when
     * its message is delivered.
     */
    int selectedIndex = -1;

    private Bitmap selectButtonBitmap = null;

    OnSelectedListener listener = null;

    private PointF outerLeft = new PointF();
    private PointF outerRight = new PointF();

    private PointF innerLeft = new PointF();
    private PointF innerRight = new PointF();
    private Context context = null;

    public RangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint.setAntiAlias(true);
        // Both bitmaps are decoded here, for either constructor, and the width of rangeBitmap
        // sets all ring radii used by onDraw and the touch test.
        rangeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gps_range);
        selectButtonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gps_range_sel_btn);
    }

    public RangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_UP is acted on, but true is returned for every event, so this view keeps
        // receiving the whole gesture.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                float fx = ev.getX();
                float fy = ev.getY();
                // Index 0 needs x within 50dp of the centre and y strictly inside the band from
                // ring 0's circle out to the next ring. For example, with centre y 400, bitmap
                // width 100 and ringSpacing 80, y must lie between 190 and 270.
                if (fx > center.x - DensityUtil.dip2px(context, 50) && fx < center.x + DensityUtil.dip2px(context, 50)) {
                    if (fy < center.y - (rangeBitmap.getWidth() / 2 + ringSpacing)
                            && fy > center.y - (rangeBitmap.getWidth() / 2 + ringSpacing * 2)) {
                        selectedIndex = 0;
                        this.invalidate();
                        break;
                    }
                }
                // The middle band sits one spacing further out with a wider 65dp window. The break
                // above skips this test once band 0 has matched.
                if (fx > center.x - DensityUtil.dip2px(context, 65) && fx < center.x + DensityUtil.dip2px(context, 65)) {
                    if (fy < center.y - (rangeBitmap.getWidth() / 2 + ringSpacing * 2)
                            && fy > center.y - (rangeBitmap.getWidth() / 2 + ringSpacing * 3)) {
                        selectedIndex = 1;
                        this.invalidate();
                        break;
                    }
                }
                // The outer band, with an 80dp window, reaches about y = 0 at the view top,
                // because 4*ringSpacing is centerY minus half the bitmap width less up to 3 px
                // lost to integer division.
                if (fx > center.x - DensityUtil.dip2px(context, 80) && fx < center.x + DensityUtil.dip2px(context, 80)) {
                    if (fy < center.y - (rangeBitmap.getWidth() / 2 + ringSpacing * 3)
                            && fy > center.y - (rangeBitmap.getWidth() / 2 + ringSpacing * 4)) {
                        selectedIndex = 2;
                        this.invalidate();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {



        if (firstDraw) {
            firstDraw = false;
            viewWidth = getWidth();
            // The centre sits 36dp above the bottom edge. centerY is both its y and the radius of
            // the filled background circle, so that circle touches the view top.
            centerY = getHeight() - DensityUtil.dip2px(context, 36);
            // 蓝色圆心 坐标
            center.x = viewWidth / 2;
            center.y = centerY;
            // 计算圈圈距离
            ringSpacing = (centerY - (rangeBitmap.getWidth() / 2)) / 4;
            // 指示线计算
            outerLeft.x = center.x + ((float) ((centerY - 10) * Math.cos(-(Math.PI * 2 / 3))));
            // The guide lines run at -120° and -60°, up-left and up-right since screen y grows
            // downward, from half the bitmap width out to centerY - 10. For example, cos(-120°) =
            // -0.5 and sin(-120°) ≈ -0.866.
            outerLeft.y = center.y + ((float) ((centerY - 10) * Math.sin(-(Math.PI * 2 / 3))));
            outerRight.x = center.x + ((float) ((centerY - 10) * Math.cos(-(Math.PI / 3))));
            outerRight.y = center.y + ((float) ((centerY - 10) * Math.sin(-(Math.PI / 3))));

            innerLeft.x = center.x + ((float) ((rangeBitmap.getWidth() / 2) * Math.cos(-(Math.PI * 2 / 3))));
            innerLeft.y = center.y + ((float) ((rangeBitmap.getWidth() / 2) * Math.sin(-(Math.PI * 2 / 3))));
            innerRight.x = center.x + ((float) ((rangeBitmap.getWidth() / 2) * Math.cos(-(Math.PI / 3))));
            innerRight.y = center.y + ((float) ((rangeBitmap.getWidth() / 2) * Math.sin(-(Math.PI / 3))));

        }
        // 画出半圆
        paint.setColor(getResources().getColor(R.color.index_menu_color));
        canvas.drawCircle(center.x, center.y, centerY, paint);
        // 蓝色外圆
        canvas.drawBitmap(rangeBitmap, center.x - rangeBitmap.getWidth() / 2,
                center.y - rangeBitmap.getHeight() / 2, null);
        // 画出同心圆
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        // The three stroked rings have the same radii as the inner edges of the tap bands.
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(center.x, center.y,
                    rangeBitmap.getWidth() / 2 + ringSpacing * (i + 1), paint);
        }
        paint.setColor(getResources().getColor(R.color.cloud_red));
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        // A 10dp red dot sits at the top point of each ring, straight above the centre.
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(center.x, center.y - (rangeBitmap.getWidth() / 2 + ringSpacing * (i + 1)),
                    DensityUtil.dip2px(context, 10), paint);
        }
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        paint.setTextSize(DensityUtil.dip2px(context, 12));
        for (int i = 0; i < 3; i++) {
            // Labels start 26dp left of the centre, with their baseline 18dp above each ring's top
            // point.
            canvas.drawText(labels[i], center.x - DensityUtil.dip2px(context, 26),
                    center.y - (rangeBitmap.getWidth() / 2 + ringSpacing * (i + 1)) - DensityUtil.dip2px(context, 18),
                    paint);
            if (i == selectedIndex) {
                // The button moves 2dp further right per ring index, e.g. 32dp for ring 0 and 36dp
                // for ring 2.
                canvas.drawBitmap(selectButtonBitmap, center.x + DensityUtil.dip2px(context, 32 + 2 * i), center.y
                        - (rangeBitmap.getWidth() / 2 + ringSpacing * (i + 1)) - DensityUtil.dip2px(context, 26), null);
            }
        }
        paint.setStrokeWidth(1);
        paint.setColor(getResources().getColor(R.color.cloud_gray));
        canvas.drawLine(innerLeft.x, innerLeft.y, outerLeft.x, outerLeft.y, paint);
        canvas.drawLine(innerRight.x, innerRight.y, outerRight.x, outerRight.y, paint);

        // Posts message 0 with a 100 ms delay. SelectionHandler then calls listener.onSelected
        // with the index held at delivery time.
        if (selectedIndex >= 0) {
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * Built with Handler's no-argument constructor, so it uses the Looper of the thread that
     * creates the view.
     */
    Handler handler = new SelectionHandler(this);

    /**
     * The listener is called only through SelectionHandler, after a selection has been drawn.
     */
    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;

    }
}
