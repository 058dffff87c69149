package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map view, which renders no map: a plain surface in Web
 * Mercator pixels around a centre and zoom, on which the overlays draw. It holds the three
 * children the SDK's view has (surface, zoom control, logo), can be dragged, and offers taps to
 * the overlays, topmost first.
 */
public class MapView extends FrameLayout {
    GeoPoint center = new GeoPoint(0, 0);
    float zoom = 12;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);
    private float downX, downY, lastX, lastY;
    private boolean dragged;

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addView(new Surface(context));
        TextView zoomControl = new TextView(context);
        zoomControl.setText("+ -");
        addView(zoomControl);
        TextView logo = new TextView(context);
        logo.setText("map");
        addView(logo);
    }

    private class Surface extends View {
        private final Paint grid = new Paint();

        Surface(Context context) {
            super(context);
            grid.setColor(Color.rgb(0xDD, 0xDD, 0xD5));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
            for (int x = 0; x < getWidth(); x += 64) {
                canvas.drawLine(x, 0, x, getHeight(), grid);
            }
            for (int y = 0; y < getHeight(); y += 64) {
                canvas.drawLine(0, y, getWidth(), y, grid);
            }
            for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
                overlay.draw(canvas);
            }
        }
    }

    /**
     * The argument is ignored in this stub, while the SDK's view shows or hides its zoom buttons
     * by it; here the "+ -" label is always added and never zooms.
     */
    public void setBuiltInZoomControls(boolean on) {
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public void refresh() {
        getChildAt(0).invalidate();
    }

    public void destroy() {
        overlays.clear();
    }

    /**
     * Both lifecycle calls are empty in this stub, while the SDK's view pauses and resumes its map
     * rendering through them.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    private static double[] world(double latitude, double longitude, float zoom) {
        double scale = 256 * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(latitude));
        return new double[]{(longitude + 180) / 360 * scale,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale};
    }

    /** The point's position in this view's pixels. */
    Point toPixels(GeoPoint point) {
        double[] c = world(center.getLatitudeE6() / 1e6, center.getLongitudeE6() / 1e6, zoom);
        double[] p = world(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6, zoom);
        return new Point((int) Math.round(p[0] - c[0] + getWidth() / 2.0), (int) Math.round(p[1] - c[1] + getHeight() / 2.0));
    }

    private void pan(float dx, float dy) {
        double scale = 256 * Math.pow(2, zoom);
        double lon = center.getLongitudeE6() / 1e6 - dx / scale * 360;
        double[] c = world(center.getLatitudeE6() / 1e6, 0, zoom);
        double y = (c[1] - dy) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        center = new GeoPoint((int) (lat * 1e6), (int) (lon * 1e6));
        refresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragged) {
                    pan(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    for (int i = overlays.size() - 1; i >= 0; i--) {
                        if (overlays.get(i).tap(event.getX(), event.getY())) {
                            return true;
                        }
                    }
                }
                return dragged;
            default:
                return false;
        }
    }
}
