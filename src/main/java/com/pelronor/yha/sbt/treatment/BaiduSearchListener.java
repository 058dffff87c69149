/*
 * Handles cloud map search callbacks for the map fragment. A failed or empty search shows a
 * message. Otherwise JSON records are turned into map points, drawn as the map's single overlay,
 * and the map is moved to the first point. Detail search results only print a line. The listener
 * works on the fragment it was built with, reading its map view, map controller, activity and
 * application context, so those must be set up before any result arrives.
 */
package com.pelronor.yha.sbt.treatment;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudPoiInfo;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.pelronor.android.crash.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class BaiduSearchListener implements CloudListener {

    /**
     * Fragment whose map view, map controller and contexts every search result is applied to.
     */
    final FragBaiduMap map;

    BaiduSearchListener(FragBaiduMap map) {
        this.map = map;
    }

    @Override
    public void onGetDetailSearchResult(DetailSearchResult detailSearchResult, int error) {
        System.out.println("onGetDetailSearchResult");

    }

    @Override
    public void onGetSearchResult(CloudSearchResult cloudSearchResult, int error) {

        // A nonzero error code comes with no result.
        if (error != 0 || cloudSearchResult.poiList.size() == 0) {
            // The message goes to the fragment with level 2; no overlay is touched in this branch,
            // so points from an earlier search stay on the map.
            map.showMessage("未搜索到相关信息", 2);
        } else {
            try {

                // The points are parsed from this JSON text, not from cloudSearchResult, which is
                // only checked above for an error code and an empty list.
                String json = "{\"appmsg\":\"\",\"appcode\":\"0000\",\"output\":[{\"PHONE\":\"87439041,13800000001 \",\"GRADE\":\"99\",\"STAR\":\"0101\",\"HTYPE\":\"2\",\"ADDRESS\":\"尚勤路245号           \",\"MAPID\":\"5024\",\"LONGITUDE\":\"109.015637\",\"KEY\":\"药店,刷卡药店\",\"COUNTS\":0,\"LATITUDE\":\"34.248363\",\"TITLE\":\"陕西怡悦西安六合店\"},{\"PHONE\":\"13800000002\",\"GRADE\":\"99\",\"STAR\":\"0101\",\"HTYPE\":\"2\",\"ADDRESS\":\"大庆路仁24号          \",\"MAPID\":\"5023\",\"LONGITUDE\":\"109.014855\",\"KEY\":\"药店,刷卡药店\",\"COUNTS\":0,\"LATITUDE\":\"34.248355\",\"TITLE\":\"西安怡康医药公司总部超市\"},{\"PHONE\":\"83257319\",\"GRADE\":\"99\",\"STAR\":\"0101\",\"HTYPE\":\"2\",\"ADDRESS\":\"环城西路南段78号\",\"MAPID\":\"5028\",\"LONGITUDE\":\"109.015709\",\"KEY\":\"药店,刷卡药店\",\"COUNTS\":0,\"LATITUDE\":\"34.247956\",\"TITLE\":\"陕西省康泰新特采供站康泰大药房\"},{\"PHONE\":\"81988869\",\"GRADE\":\"99\",\"STAR\":\"0101\",\"HTYPE\":\"2\",\"ADDRESS\":\"太白北路270号\",\"MAPID\":\"5029\",\"LONGITUDE\":\"109.01556\",\"KEY\":\"药店,刷卡药店\",\"COUNTS\":0,\"LATITUDE\":\"34.249142\",\"TITLE\":\"西安怡康医药连锁有限责任公司沣镐路二店\"},{\"PHONE\":\"13800000003\",\"GRADE\":\"03\",\"STAR\":\"0102\",\"HTYPE\":\"1\",\"ADDRESS\":\"米秦北路9号\",\"MAPID\":\"0356\",\"LONGITUDE\":\"109.015592\",\"KEY\":\"医院,刷卡医院\",\"COUNTS\":0,\"LATITUDE\":\"34.247497\",\"TITLE\":\"西安中医脑病医院\"},{\"PHONE\":\"\",\"GRADE\":\"02\",\"STAR\":\"0201\",\"HTYPE\":\"1\",\"ADDRESS\":\"\",\"MAPID\":\"0307\",\"LONGITUDE\":\"109.01344\",\"KEY\":\"医院,刷卡医院\",\"COUNTS\":0,\"LATITUDE\":\"34.2479\",\"TITLE\":\"闫良铁路医院\"}]}";

                //解析JSOn数据
                JSONObject obj = new JSONObject(json);

                // Records sit in the output array; getJSONArray throws JSONException if the key is
                // missing, and the catch below reports it.
                JSONArray personArray = obj.getJSONArray("output");
                List<CloudPoiInfo> cloudPoiInfoList = new ArrayList<CloudPoiInfo>();
                // only the first entry is used
                for (int i = 0; i < 1 && i < personArray.length(); i++) {

                    // Each record must carry every key read below, because getString throws on a
                    // missing key and that ends the whole display step.
                    JSONObject jsonObj = personArray.getJSONObject(i);

                    String phone = jsonObj.getString("PHONE");
                    String grade = jsonObj.getString("GRADE");
                    String star = jsonObj.getString("STAR");
                    String htype = jsonObj.getString("HTYPE");
                    String address = jsonObj.getString("ADDRESS");
                    String mapid = jsonObj.getString("MAPID");
                    String longitude = jsonObj.getString("LONGITUDE");
                    String latitude = jsonObj.getString("LATITUDE");
                    String key = jsonObj.getString("KEY");
                    String counts = jsonObj.getString("COUNTS");
                    String title = jsonObj.getString("TITLE");

                    // Only the address, a fixed city, the coordinates, the title and the tags are
                    // copied into the point; the other values read above are not set on it.
                    CloudPoiInfo cloudPoiInfo = new CloudPoiInfo();
                    cloudPoiInfo.address = address;
                    cloudPoiInfo.city = "西安市";
                    // parseDouble throws NumberFormatException on text that isn't a number, which
                    // also lands in the catch.
                    cloudPoiInfo.latitude = Double.parseDouble(latitude);
                    cloudPoiInfo.longitude = Double.parseDouble(longitude);
                    cloudPoiInfo.title = title;
                    cloudPoiInfo.tags = key;
                    cloudPoiInfoList.add(cloudPoiInfo);
                }

                PoiOverlay poiOverlay = new PoiOverlay(map, map.getActivity(), map.mapView);
                poiOverlay.addPois(cloudPoiInfoList);
                // Clearing first leaves the new overlay as the only one on the map, so repeated
                // searches don't stack markers; refresh then redraws the view.
                map.mapView.getOverlays().clear();
                map.mapView.getOverlays().add(poiOverlay);
                map.mapView.refresh();
                // GeoPoint takes integer microdegrees, so degrees are scaled by 1E6 and truncated:
                // a latitude of 34.5 becomes 34500000. If the list is empty, get(0) throws and the
                // catch handles it.
                map.mapController.animateTo(new GeoPoint((int) (cloudPoiInfoList.get(0).latitude * 1E6), (int) (cloudPoiInfoList.get(0).longitude * 1E6)));
            } catch (Exception e) {
                // Any failure in parsing or drawing goes to the crash reporter with the
                // application context and is also printed.
                CrashReporter.getInstance(map.appContext).handleException(e);
                e.printStackTrace();
            }
        }
    }

}
