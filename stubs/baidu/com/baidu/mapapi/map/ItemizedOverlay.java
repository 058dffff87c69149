package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's marker layer: each item's marker is drawn with its bottom
 * centre on the item's point, and a tap on a marker calls onTap with its index.
 */
public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final Drawable defaultMarker;
    private final List<OverlayItem> items = new ArrayList<OverlayItem>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        super(mapView);
        this.defaultMarker = defaultMarker;
    }

    public void addItem(OverlayItem item) {
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    public OverlayItem getItem(int index) {
        return items.get(index);
    }

    protected boolean onTap(int index) {
        return false;
    }

    private Rect bounds(OverlayItem item) {
        Drawable marker = item.marker != null ? item.marker : defaultMarker;
        if (marker == null) {
            return null;
        }
        Point p = mapView.toPixels(item.point);
        int w = marker.getIntrinsicWidth();
        int h = marker.getIntrinsicHeight();
        return new Rect(p.x - w / 2, p.y - h, p.x + w - w / 2, p.y);
    }

    @Override
    void draw(Canvas canvas) {
        for (OverlayItem item : items) {
            Rect r = bounds(item);
            if (r != null) {
                Drawable marker = item.marker != null ? item.marker : defaultMarker;
                marker.setBounds(r);
                marker.draw(canvas);
            }
        }
    }

    @Override
    boolean tap(float x, float y) {
        for (int i = items.size() - 1; i >= 0; i--) {
            Rect r = bounds(items.get(i));
            if (r != null && r.contains((int) x, (int) y)) {
                onTap(i);
                return true;
            }
        }
        return false;
    }
}
