/*
 * Map layer for the user's own position. Tapping it shows the fragment's shared popup text view,
 * with the popup background and the label 我的位置, at the latest position held in the fragment's
 * locationData.
 */
package com.pelronor.yha.sbt.treatment;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.pelronor.yha.bmap.BitmapUtils;
import com.pelronor.yha.meksbt.R;

/**
 * 定位图层
 */
public class LocationOverlay extends MyLocationOverlay{
	final FragBaiduMap fragment;
	public LocationOverlay(FragBaiduMap fragment, MapView mapView) {
		super(mapView);
		this.fragment = fragment;
		
	}

	@Override
    protected boolean dispatchTap() {
		
	    // 处理点击事件,弹出泡泡
		fragment.popupTextView.setBackgroundResource(R.drawable.popup);
		fragment.popupTextView.setText("我的位置");
		// GeoPoint takes integer micro-degrees, so degrees are multiplied by 1e6 and truncated,
		// e.g. latitude 39.915 becomes 39915000.
		fragment.popupOverlay
		                        .showPopup(
		                                BitmapUtils.createBitmapFromView(fragment.popupTextView),
		                                new GeoPoint((int)(fragment.locationData.latitude*1e6), (int)(fragment.locationData.longitude*1e6)), 8);
		
	    // Returning true marks the tap as handled.
	    return true;
    }
	
}
