/*
 * Receives fixes from the Baidu location SDK and copies each into the fragment's locationData. It
 * then pushes the data to the location overlay and refreshes the map when those exist. It pans the
 * map to the fix when mapLoaded or locationEnabled is set; mapLoaded is cleared after a pan, and
 * locationEnabled is cleared after every fix. Any exception goes to CrashReporter.
 */
package com.pelronor.yha.sbt.treatment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.pelronor.android.crash.CrashReporter;

/**
 * 定位SDK监听函数
 */
public class MyLocationListener implements BDLocationListener {
	final FragBaiduMap fragment;

	public MyLocationListener(FragBaiduMap fragment) {
		this.fragment = fragment;
	}

		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix is ignored and leaves every fragment flag, including locating, unchanged.
			if (location == null) {
				return;
			}
			try {
				fragment.locationData.latitude = location.getLatitude();
				fragment.locationData.longitude = location.getLongitude();
				// 如果不显示定位精度圈，将accuracy赋值为0即可
				fragment.locationData.accuracy = location.getRadius();
				// 此处可以设置 locData的方向信息, 如果定位 SDK 未返回方向信息，用户可以自己实现罗盘功能添加方向信息。
				fragment.locationData.direction = location.getDerect();
				// Cleared before the view updates, so the pending locate ends even if a later step
				// throws.
				fragment.locating = false;
				// 更新定位数据
				if(fragment.locationOverlay != null){
					fragment.locationOverlay.setData(fragment.locationData);
				}
				// 更新图层数据执行刷新后生效
				if(fragment.mapView != null){
					fragment.mapView.refresh();
				}
				// 是否首次定位,由于网络状态不同到第一次定位时间可能不同
				if (fragment.mapLoaded || fragment.locationEnabled) {
					// Degrees become micro-degrees for GeoPoint, e.g. longitude 116.404 becomes
					// 116404000.
					fragment.mapController.animateTo(new GeoPoint((int) (fragment.locationData.latitude * 1e6),
							(int) (fragment.locationData.longitude * 1e6)));
					fragment.mapLoaded = false;
				}
				// locationEnabled serves only one fix, whether or not it caused the move.
				fragment.locationEnabled = false;
				
			} catch (Exception e) {
	    		CrashReporter.getInstance(fragment.appContext).handleException(e);

			}
			
		}

		@Override
		public void onReceivePoi(BDLocation poiLocation) {
			
		}
	
}
