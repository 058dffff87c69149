/*
 * Creates the database helper for data.db at schema version 8 with debug enabled; each call builds
 * a new helper from a fresh config.
 */
package com.pelronor.android.net;

import android.content.Context;

import com.pelronor.xutils.DaoConfig;
import com.pelronor.xutils.XUtilsHelper;

public class DatabaseFactory {

	public static XUtilsHelper createDatabase(Context context) {
		DaoConfig config = new DaoConfig(context);
		config.setDebug(true);
		config.setDbName("data.db");
		config.setDbVersion(8);
		return XUtilsHelper.create(config);
	}
}
