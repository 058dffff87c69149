/*
 * Static helpers around Android services. They cover JSON parsing through the shared JsonUtils,
 * string and boolean values in one private SharedPreferences file, network availability, the app's
 * version name, and a DeviceInfo built from Build and the telephony service. Every preference
 * helper opens the same file by name, so values stored by putString or putBoolean are read back by
 * getString or getBoolean.
 */
package com.pelronor.android.dialog2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.gson.reflect.TypeToken;
import com.pelronor.android.model.DeviceInfo;

/**
 * 提供对常用操作的封装。
 */
public class AppUtils
{
	public static <T> T parseJson(TypeToken<T> typeToken, String json)
	{
		return JsonUtils.getInstance().fromJson(json, typeToken);
	}

	public static void putString(Context context, String key, String value) {
		SharedPreferences prefs = context.getSharedPreferences("com.pelronor.yha.sharedpreferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit stores the change before returning, so a later getString call sees it.
		editor.commit();
	}
	
	public static void putBoolean(Context context, String key, boolean value) {
		SharedPreferences prefs = context.getSharedPreferences("com.pelronor.yha.sharedpreferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	
	/**
	 * 判断网络
	 */
	public static boolean isNetworkAvailable(Context context)
	{
		try
		{
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			// Only an active network that reports itself available counts; no active network, or
			// any exception, gives false.
			if (info != null && info.isAvailable())
			{
				return true;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	public static String getVersionName(Context context)
	{
		String versionName = "";
		try
		{
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
			// A null or empty version name and any lookup failure all yield the empty string,
			// which checkVersion then compares with the server's value.
			if (versionName != null && versionName.length() > 0)
			{
				return versionName;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return "";
	}

	public static String getString(Context context, String key, String defaultValue) {
		SharedPreferences settings = context.getSharedPreferences("com.pelronor.yha.sharedpreferences", Context.MODE_PRIVATE);
		return settings.getString(key, defaultValue);
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		SharedPreferences settings = context.getSharedPreferences("com.pelronor.yha.sharedpreferences", Context.MODE_PRIVATE);
		return settings.getBoolean(key, defaultValue);
	}
	
	public static DeviceInfo getDeviceInfo(Context context) {
		DeviceInfo deviceinfo= new DeviceInfo();
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		deviceinfo.setDevice(Build.DEVICE);
		// Build.VERSION.SDK is the API level as a string.
		deviceinfo.setSdkVersion(Build.VERSION.SDK);
		deviceinfo.setDeviceId(telephonyManager.getDeviceId());
		deviceinfo.setOsVersion(Build.VERSION.RELEASE);
		deviceinfo.setModel(Build.MODEL);
		return deviceinfo;
	}
}
