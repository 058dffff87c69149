/*
 * Turns a search response listing hospitals and pharmacies into markers on FragBaiduMap's Baidu
 * map. Each ReimbursementItem with non-empty coordinates and distance becomes a CloudPoiInfo with
 * extra attributes, and other items are dropped. The kept points replace every overlay in one
 * PoiOverlay, and the map moves to the first one. Failures and empty results end in showMessage.
 */
package com.pelronor.yha.sbt.treatment;

import com.baidu.mapapi.cloud.CloudPoiInfo;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ReimbursementItem;
import com.pelronor.yha.claim.ReimbursementResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MapSearchTask extends RequestCallback<String> {
    final FragBaiduMap map;

    MapSearchTask(FragBaiduMap fragBaiduMap) {
        this.map = fragBaiduMap;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Unlike the list query callbacks, a cancelable dialog is returned for every search.
        LoadingDialog dialog = new LoadingDialog(this.map.activity);
        dialog.setMessage("正在搜索附近的刷卡药店...");
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onFailure(HttpError error, String message) {
        this.map.showMessage(message, 1);
    }

    @Override
    public void onLoading(long total, long current, boolean uploading) {
    }

    @Override
    public void onSuccess(ResponseEntity<String> entity) {
        try {
            ReimbursementResponse response = AppUtils.parseJson(new MapSearchTypeToken2(this), entity.result);
            if (response.isSuccess()) {
                List<CloudPoiInfo> cloudPoiInfos = new ArrayList<>();
                for (int i = 0; i < response.getRecords().size(); i++) {
                    ReimbursementItem item = response.getRecords().get(i);
                    String phone = item.getPhone();
                    String grade = item.getGrade();
                    String type = item.getHospitalType();
                    String address = item.getAddress();
                    String mapId = item.getMapId();
                    String longitude = item.getLongitude();
                    String latitude = item.getLatitude();
                    String tags = item.getTags();
                    String title = item.getTitle();
                    String distance = item.getDistance();
                    CloudPoiInfo poiInfo = new CloudPoiInfo();
                    poiInfo.address = address;
                    // A missing or empty latitude or longitude skips the item. A non-numeric value
                    // makes parseDouble throw, which ends the whole loop in the catch below.
                    if (!(latitude == null || "".equals(latitude) || longitude == null || "".equals(longitude))) {
                        poiInfo.latitude = Double.parseDouble(latitude.trim());
                        poiInfo.longitude = Double.parseDouble(longitude.trim());
                        poiInfo.title = title;
                        poiInfo.tags = tags;
                        // The city is a fixed value, not taken from the item.
                        poiInfo.city = "马尔康市";
                        if (!(distance == null || "".equals(distance))) {
                            // Distance is parsed as a float and truncated, so "350.8" becomes 350.
                            // An item without a distance is dropped even when its coordinates are
                            // valid.
                            poiInfo.distance = (int) Float.parseFloat(distance.trim());
                            Map<String, Object> extras = new HashMap<>();
                            extras.put("phone", phone);
                            extras.put("grade", grade);
                            extras.put("star", "0");
                            extras.put("htype", type);
                            extras.put("mapid", mapId);
                            extras.put("counts", "0");
                            poiInfo.extras = extras;
                            cloudPoiInfos.add(poiInfo);
                        }
                    }
                }
                // Reached when no records came back or every record was filtered out.
                if (cloudPoiInfos.size() <= 0) {
                    this.map.showMessage("未搜索到指定范围内的刷卡医院和药店", 2);
                    return;
                }
                PoiOverlay poiOverlay = new PoiOverlay(this.map, this.map.activity, this.map.mapView);
                poiOverlay.addPois(cloudPoiInfos);
                // The popup is hidden and all overlays are cleared first, so markers from an
                // earlier search do not stay on the map.
                this.map.popupOverlay.hidePop();
                this.map.mapView.getOverlays().clear();
                this.map.mapView.getOverlays().add(poiOverlay);
                this.map.mapView.refresh();
                // GeoPoint takes integer microdegrees, so degrees are multiplied by one million
                // and truncated: a latitude of 31.5 becomes 31500000.
                this.map.mapController.animateTo(new GeoPoint((int) (cloudPoiInfos.get(0).latitude * 1000000.0d), (int) (cloudPoiInfos.get(0).longitude * 1000000.0d)));
                return;
            }
            this.map.showMessage(response.getCleanMessage(), 1);
        } catch (Exception e) {
            // Parse errors and failures while building markers are sent to CrashReporter before a
            // generic failure message is shown.
            CrashReporter.getInstance(this.map.appContext).handleException(e);
            this.map.showMessage("搜索失败！", 1);
            e.printStackTrace();
        }
    }
}
