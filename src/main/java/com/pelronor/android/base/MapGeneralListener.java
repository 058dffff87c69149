package com.pelronor.android.base;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;

/**
 * Tells the user when the map engine reports a network or key problem.
 */
public class MapGeneralListener implements MKGeneralListener {

	@Override
	public void onGetNetworkState(int error) {
		Toast.makeText(YHAApplication.getInstance().getApplicationContext(), "您的网络出错啦！",
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void onGetPermissionState(int error) {
		Toast.makeText(YHAApplication.getInstance().getApplicationContext(), "地图授权Key验证失败！",
				Toast.LENGTH_LONG).show();
	}
}
