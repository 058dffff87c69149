/*
 * Turns a paged drugstore search reply into Baidu CloudPoiInfo entries for FragBaiduMap's result
 * list. A loading dialog is shown only for page 1. onSuccess parses the body into a QuotaResponse,
 * advances pageNum, reads the totals and converts each usable record into a CloudPoiInfo. It then
 * creates a PoiAdapter or appends to its pois. Transport failures, server errors and exceptions
 * clear the adapter and show a message, and refreshList is called on every path through onSuccess
 * and onFailure.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.baidu.mapapi.cloud.CloudPoiInfo;
import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.QuotaItem;
import com.pelronor.yha.claim.QuotaResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MapSearchCallback extends RequestCallback<String> {

    final FragBaiduMap map;

    MapSearchCallback(FragBaiduMap map) {
        super();
        this.map = map;
    }

    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = null;
        // Only the first page gets a dialog; requests for later pages load without one.
        if (map.pageNum == 1) {
            dialog = new LoadingDialog(map.activity);
            dialog.setMessage("正在搜索相关的刷卡药店...");
            dialog.setCancelable(true);
        }
        return dialog;
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public void onFailure(HttpError error, String msg) {
        // poiAdapter stays null until the first successful page creates it, hence the check before
        // clearing.
        if (this.map.poiAdapter != null) {
            this.map.poiAdapter.clearData();
        }
        this.map.refreshList();
        this.map.showMessage(msg, 1);
    }

    public void onSuccess(ResponseEntity<String> responseEntity) {
        try {
            QuotaResponse response;
            CloudPoiInfo poiInfo;
            // With hasMore false, the reply is dropped and only the list is refreshed.
            if (!this.map.hasMore) {
                this.map.refreshList();
            } else {
                response = AppUtils.parseJson(
                        new ListResponseType(this), responseEntity.result);
                if (response.isSuccess()) {
                    // pageNum becomes the next page to fetch: a quota count of "2" gives 3.
                    // parseInt throws on null or non-numeric text, which lands in the catch below
                    // and clears the results.
                    this.map.pageNum = (1 + Integer
                            .parseInt(response.getQuotaCount()));
                    // totalPages is compared with the advanced pageNum at the end to turn off
                    // pull-to-load.
                    this.map.totalPages = Integer.parseInt(response
                            .getTotalNum());
                    // totalCount is the total hit count reported by the server, not the size of this
                    // page.
                    int totalCount = Integer.parseInt(response
                            .getTotalCount());
                    // array collects only the records that pass both the coordinate and distance
                    // checks below.
                    List<CloudPoiInfo> array = new ArrayList<CloudPoiInfo>();
                    for (int index = 0; index < response.getRecords()
                            .size(); index++) {
                        QuotaItem item = response.getRecords().get(index);
                        String phone = item.getPhone();
                        String grade = item.getGrade();
                        String htype = item.getHtype();
                        String address = item.getAddress();
                        String lng = item.getLongitude();
                        String lat = item.getLatitude();
                        String mapid = item.getMapId();
                        String tags = item.getTags();
                        String name = item.getName();
                        String distance = item.getDistance();
                        poiInfo = new CloudPoiInfo();
                        // 添加详细地址
                        poiInfo.address = address;
                        // 判断经纬度是否存在
                        if ((lat == null) || ("".equals(lat)) || (lng == null)
                                || ("".equals(lng))) {
                            // A record lacking latitude or longitude is skipped, and the
                            // CloudPoiInfo with its address is dropped.
                            continue;
                        }
                        // Text that is not a number throws NumberFormatException, which aborts the
                        // whole page in the catch rather than just this record.
                        poiInfo.latitude = Double.parseDouble(lat.trim());
                        poiInfo.longitude = Double.parseDouble(lng.trim());
                        poiInfo.title = name;
                        poiInfo.tags = tags;
                        if ((distance == null) || ("".equals(distance))) {
                            // Records without a distance are skipped too, after their coordinates
                            // were already parsed.
                            continue;
                        }
                        // The cast drops the fraction: a distance of "12.7" becomes 12.
                        poiInfo.distance = (int) Float.parseFloat(distance
                                .trim());
                        // Every entry gets the same fixed city string.
                        poiInfo.city = "马尔康市";// 默认马尔康市
                        Map<String, Object> extrasMap = new HashMap<String, Object>();
                        extrasMap.put("phone", phone);
                        extrasMap.put("grade", grade);
                        // star and counts are always "0" here.
                        extrasMap.put("star", "0");
                        extrasMap.put("htype", htype);
                        extrasMap.put("mapid", mapid);
                        extrasMap.put("counts", "0");
                        poiInfo.extras = extrasMap;
                        array.add(poiInfo);
                    }
                    // 刷新结果列表
                    {
                        // Visibility is decided from this page alone, so an empty later page hides
                        // the result layout even when earlier pages filled it.
                        if (array.size() > 0) {
                            map.drugstoreResultLayout.setVisibility(View.VISIBLE);
                            map.drugstoreTypeLayout.setVisibility(View.GONE);
                        } else {
                            map.drugstoreResultLayout.setVisibility(View.GONE);
                            map.drugstoreTypeLayout.setVisibility(View.VISIBLE);
                        }
                        // Whether the adapter exists decides this, not pageNum. The first success
                        // creates and attaches it, and later pages append to pois, so earlier
                        // results stay.
                        if (map.poiAdapter == null) {
                            map.poiAdapter = new PoiAdapter(map,
                                    map.appContext, array);
                            map.resultListView.setAdapter(map.poiAdapter);
                        } else {
                            map.poiAdapter.pois.addAll(array);
                        }
                        // Called after both branches, so appended entries are drawn as well as a
                        // new adapter's.
                        map.poiAdapter.notifyDataSetChanged();
                        // Example: a totalCount of 57 after two pages of 10 usable records reads
                        // "找到大约 57 条数据,已加载 20 条".
                        map.searchResultText.setText("找到大约 " + totalCount + " 条数据,已加载 "
                                + this.map.poiAdapter.pois.size() + " 条");
                        map.refreshList();
                        // Example: quota count "3" and total "3" give pageNum 4, so
                        // pull-to-load is turned off.
                        if (map.pageNum > map.totalPages) {
                            map.resultListView.setPullLoadEnable(false);
                        }

                    }
                    // The return skips the error handling below, which therefore runs only for a
                    // reply whose isSuccess is false.
                    return;
                }

                // A server-reported failure drops all results loaded so far.
                if (map.poiAdapter != null) {
                    map.poiAdapter.clearData();

                }

                map.refreshList();
                map.showMessage(response.getCleanMessage(), 1);
            }
        } catch (Exception exception) {
            // Any exception, including a bad number in the reply, clears the results and shows a
            // generic failure message.
            CrashReporter.getInstance(map.appContext).handleException(exception);
            if (map.poiAdapter != null) {
                map.poiAdapter.clearData();
            }
            map.showMessage("搜索失败！", 1);
            map.refreshList();
        }
    }
}
