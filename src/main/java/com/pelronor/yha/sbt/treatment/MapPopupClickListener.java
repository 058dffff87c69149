/*
 * Popup click handler for FragBaiduMap that writes a fixed line to standard output for any tapped
 * index.
 */
package com.pelronor.yha.sbt.treatment;

import com.baidu.mapapi.map.PopupClickListener;

class MapPopupClickListener implements PopupClickListener {
    final FragBaiduMap map;

    MapPopupClickListener(FragBaiduMap fragBaiduMap) {
        this.map = fragBaiduMap;
    }

    @Override
    public void onClickedPopup(int index) {
        System.out.println("点击泡泡");
    }
}
