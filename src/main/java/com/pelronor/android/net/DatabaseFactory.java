package com.pelronor.android.net;

import android.content.Context;

import com.pelronor.xutils.a_2;
import com.pelronor.xutils.b_2;

public class DatabaseFactory {

	public static a_2 createDatabase(Context context) {
		b_2 config = new b_2(context);
		config.a(true);
		config.a("data.db");
		config.a(8);
		return a_2.a(config);
	}
}
