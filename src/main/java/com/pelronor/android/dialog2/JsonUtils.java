/*
 * Turns JSON text into objects of a TypeToken's type using Gson, sharing one instance through
 * getInstance. Blank input, meaning null or only whitespace, returns null without parsing. A parse
 * failure is logged and also returns null, so callers get the same result in both cases.
 */
package com.pelronor.android.dialog2;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class JsonUtils {
	private static JsonUtils instance = null;
	
	public JsonUtils() {
		// Calling the public constructor also replaces the shared instance.
		instance = this;
	}
	
	public static JsonUtils getInstance () {
		if(instance==null){
			instance = new JsonUtils();
		}
		return instance;
	}
	
	private boolean isBlank(String str) {
		return str == null || "".equals(str.trim());
	}

	public <T> T fromJson(String json, TypeToken<T> typeToken) {
		return fromJson(json, typeToken, null);
	}

	public <T> T fromJson(String json, TypeToken<T> typeToken, String datePattern) {
		T obj = null;
		if (!isBlank(json)) {
			GsonBuilder gb = new GsonBuilder();
			Gson gson = gb.serializeNulls().create();
			try {
				obj = gson.fromJson(json, typeToken.getType());
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(json + " Can not be converted " + typeToken.getRawType().getName() + "Object!", e.getMessage());
			}
		}
		return obj;
	}
}
