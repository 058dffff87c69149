package com.pelronor.android.net;

import android.content.Context;

/**
 * The app-wide data helper: one instance for the application.
 */
public class DataHelper {
	private static DataHelper instance;

	public static DataHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DataHelper();
		}
		return instance;
	}
}
