package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.baidu.mapapi.cloud.CloudPoiInfo;
import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.QuotaItem;
import com.pelronor.yha.claim.QuotaResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles one page of the nearby card-accepting pharmacy search for FragBaiduMap. Records become
 * CloudPoiInfo items, which are appended to the result list.
 */
class MapSearchCallback extends com.pelronor.xutils.http.callback.RequestCallback<String> {

    final FragBaiduMap map;

    MapSearchCallback(FragBaiduMap map) {
        super();
        this.map = map;
    }

    public com.pelronor.xutils.http.LoadingDialog getLoadingDialog() {
        com.pelronor.xutils.http.LoadingDialog dialog = null;
        // Built only for page 1, so loading later pages shows no "正在搜索相关的刷卡药店..." object.
        if (map.pageNum == 1) {
            dialog = new com.pelronor.xutils.http.LoadingDialog(map.activity);
            dialog.setMessage("正在搜索相关的刷卡药店...");
            dialog.setCancelable(true);
        }
        return dialog;
    }

    public void onLoading(long paramLong1, long paramLong2, boolean paramBoolean) {
    }

    public void onFailure(com.pelronor.xutils.exception.HttpError paramHttpError, String paramString) {
        // On request failure, results already shown are cleared before the list is refreshed.
        if (this.map.poiAdapter != null) {
            this.map.poiAdapter.clearData();
        }
        this.map.refreshList();
        this.map.showMessage(paramString, 1);
    }

    public void onSuccess(com.pelronor.xutils.http.ResponseEntity<String> paramResponseEntity) {
        try {
            QuotaResponse localMapSearchResponse;
            CloudPoiInfo localPoiInfo;
            // With hasMore false, the reply is dropped and only the list is refreshed.
            if (!this.map.hasMore) {
                this.map.refreshList();
            } else {
                localMapSearchResponse = (QuotaResponse) AppUtils.parseJson(
                        new ListResponseType(this), paramResponseEntity.result);
                if (localMapSearchResponse.isSuccess()) {
                    // pageNum becomes the next page to fetch: a quota count of "2" gives 3.
                    // parseInt throws on null or non-numeric text, which lands in the catch below
                    // and clears the results.
                    this.map.pageNum = (1 + Integer
                            .parseInt(localMapSearchResponse.getQuotaCount()));
                    this.map.totalPages = Integer.parseInt(localMapSearchResponse
                            .getTotalNum());
                    // i is the total hit count reported by the server, not the size of this page.
                    int i = Integer.parseInt(localMapSearchResponse
                            .getTotalCount());
                    List<CloudPoiInfo> localArray = new ArrayList<CloudPoiInfo>();
                    for (int index = 0; index < localMapSearchResponse.getRecords()
                            .size(); index++) {
                        QuotaItem getRecords = (QuotaItem) localMapSearchResponse
                                .getRecords().get(index);
                        String phone = getRecords.getPhone();
                        String grade = getRecords.getGrade();
                        String htype = getRecords.getHtype();
                        String address = getRecords.getAddress();
                        String lng = getRecords.getLongitude();
                        String lat = getRecords.getLatitude();
                        String mapid = getRecords.getMapId();
                        String tags = getRecords.getTags();
                        String name = getRecords.getName();
                        String distance = getRecords.getDistance();
                        localPoiInfo = new CloudPoiInfo();
                        // 添加详细地址
                        localPoiInfo.address = address;
                        // 判断经纬度是否存在
                        if ((lat == null) || ("".equals(lat)) || (lng == null)
                                || ("".equals(lng))) {
                            continue;
                        }
                        // trim lets numbers padded with spaces parse. A non-numeric value throws
                        // into the catch.
                        localPoiInfo.latitude = Double.parseDouble(lat.trim());
                        localPoiInfo.longitude = Double.parseDouble(lng.trim());
                        localPoiInfo.title = name;
                        localPoiInfo.tags = tags;
                        if ((distance == null) || ("".equals(distance))) {
                            continue;
                        }
                        // The distance is truncated toward zero: "123.9" becomes 123.
                        localPoiInfo.distance = (int) Float.parseFloat(distance
                                .trim());
                        // Every point gets the city 马尔康市. star and counts are always "0".
                        localPoiInfo.city = "马尔康市";// 默认马尔康市
                        Map<String, Object> extrasMap = new HashMap<String, Object>();
                        extrasMap.put("phone", phone);
                        extrasMap.put("grade", grade);
                        extrasMap.put("star", "0");
                        extrasMap.put("htype", htype);
                        extrasMap.put("mapid", mapid);
                        extrasMap.put("counts", "0");
                        localPoiInfo.extras = extrasMap;
                        localArray.add(localPoiInfo);
                    }
                    // 刷新结果列表
                    {
                        // The result or no-result layout follows only the items kept from this
                        // page.
                        if (localArray.size() > 0) {
                            map.drugstoreResultLayout.setVisibility(View.VISIBLE);
                            map.drugstoreTypeLayout.setVisibility(View.GONE);
                        } else {
                            map.drugstoreResultLayout.setVisibility(View.GONE);
                            map.drugstoreTypeLayout.setVisibility(View.VISIBLE);
                        }
                        // The first success creates the adapter. Later pages append, so pois grows
                        // across pages until clearData.
                        if (map.poiAdapter == null) {
                            map.poiAdapter = new PoiAdapter(map,
                                    map.appContext, localArray);
                            map.resultListView.setAdapter(map.poiAdapter);
                        } else {
                            map.poiAdapter.pois.addAll(localArray);
                        }
                        map.poiAdapter.notifyDataSetChanged();
                        // Example: 57 total hits and two pages of 20 kept items read "找到大约 57
                        // 条数据,已加载 40 条".
                        map.searchResultText.setText("找到大约 " + i + " 条数据,已加载 "
                                + this.map.poiAdapter.pois.size() + " 条");
                        map.refreshList();
                        // Example: quota count "3" and total "3" give pageNum 4, so
                        // pull-to-load is turned off.
                        if (map.pageNum > map.totalPages) {
                            map.resultListView.setPullLoadEnable(false);
                        }

                    }
                    return;
                }

                // An unsuccessful reply clears the shown results, then shows its message with type
                // 1.
                if (map.poiAdapter != null) {
                    map.poiAdapter.clearData();

                }

                map.refreshList();
                map.showMessage(localMapSearchResponse.getCleanMessage(), 1);
            }
        } catch (Exception exception) {
            // Any parse or view error is reported, clears the results, shows "搜索失败！" and still
            // refreshes the list.
            CrashReporter.getInstance(map.appContext).handleException(exception);
            if (map.poiAdapter != null) {
                map.poiAdapter.clearData();
            }
            map.showMessage("搜索失败！", 1);
            map.refreshList();
        }
    }
}
