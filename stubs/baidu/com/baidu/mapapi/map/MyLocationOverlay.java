package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's location layer: a blue dot at the last fix; a tap on it calls
 * dispatchTap.
 */
public class MyLocationOverlay extends Overlay {
    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }

    private static final int RADIUS = 12;
    private LocationData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLocationOverlay(MapView mapView) {
        super(mapView);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public void setData(LocationData data) {
        this.data = data;
    }

    public void disableCompass() {
    }

    /**
     * The mode is ignored in this stub, unlike the SDK, where following mode keeps the map centred
     * on each new fix.
     */
    public void setLocationMode(LocationMode mode) {
    }

    protected boolean dispatchTap() {
        return false;
    }

    private Point position() {
        if (data == null || (data.latitude == 0 && data.longitude == 0)) {
            return null;
        }
        return mapView.toPixels(new GeoPoint((int) (data.latitude * 1e6), (int) (data.longitude * 1e6)));
    }

    @Override
    void draw(Canvas canvas) {
        Point p = position();
        if (p != null) {
            canvas.drawCircle(p.x, p.y, RADIUS, paint);
        }
    }

    @Override
    boolean tap(float x, float y) {
        Point p = position();
        return p != null && Math.hypot(x - p.x, y - p.y) <= RADIUS * 2 && dispatchTap();
    }
}
