package com.pelronor.android.model;

/**
 * The phone the app runs on, as the backend is told of it.
 */
public class DeviceInfo {
	private String device;
	private String sdkVersion;
	private String deviceId;
	private String osVersion;
	private String model;

	public void setDevice(String device) {
		this.device = device;
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * For example "Android 15 (SDK 35) Pixel 8, device husky"; the device id is added only where it
	 * could be read.
	 */
	public String getOsInfo() {
		StringBuilder sb = new StringBuilder("Android ").append(osVersion).append(" (SDK ").append(sdkVersion)
				.append(") ").append(model).append(", device ").append(device);
		if (deviceId != null) {
			sb.append(", id ").append(deviceId);
		}
		return sb.toString();
	}
}
