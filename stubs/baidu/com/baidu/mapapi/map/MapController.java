package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's controller: moves the map's centre and zoom at once.
 */
public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void setCenter(GeoPoint point) {
        mapView.center = point;
        mapView.refresh();
    }

    public void setZoom(float zoom) {
        mapView.zoom = zoom;
        mapView.refresh();
    }

    public void animateTo(GeoPoint point) {
        setCenter(point);
    }
}
