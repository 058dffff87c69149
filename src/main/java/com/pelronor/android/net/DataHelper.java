package com.pelronor.android.net;

import android.content.Context;

/**
 * The app-wide data helper, bound to the application context.
 */
public class DataHelper {
	private static DataHelper instance;
	private final Context context;

	private DataHelper(Context context) {
		this.context = context.getApplicationContext();
	}

	public static DataHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DataHelper(context);
		}
		return instance;
	}
}
