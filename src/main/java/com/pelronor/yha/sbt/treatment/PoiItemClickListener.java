/*
 * Shows one tapped search result alone on the map. It cancels map.currentTask, replaces all
 * overlays with a PoiOverlay holding just that point, and moves the map to it. These are the same
 * steps MapSearchTask uses for a full result list.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.cloud.CloudPoiInfo;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

class PoiItemClickListener implements AdapterView.OnItemClickListener {
    final FragBaiduMap map;

    PoiItemClickListener(FragBaiduMap fragBaiduMap) {
        this.map = fragBaiduMap;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.map.currentTask.cancel();
        // The point comes from the row's tag rather than the position, so each row must be tagged
        // with its CloudPoiInfo.
        CloudPoiInfo cloudPoiInfo = (CloudPoiInfo) view.getTag();
        List<CloudPoiInfo> cloudPoiInfos = new ArrayList<>();
        cloudPoiInfos.add(cloudPoiInfo);
        PoiOverlay poiOverlay = new PoiOverlay(this.map, this.map.activity, this.map.mapView);
        poiOverlay.addPois(cloudPoiInfos);
        this.map.popupOverlay.hidePop();
        this.map.mapView.getOverlays().clear();
        this.map.mapView.getOverlays().add(poiOverlay);
        this.map.mapView.refresh();
        this.map.mapController.animateTo(new GeoPoint((int) (cloudPoiInfo.latitude * 1000000.0d), (int) (cloudPoiInfo.longitude * 1000000.0d)));
    }
}
