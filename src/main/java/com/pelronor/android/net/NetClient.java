/*
 * Singleton HTTP client for the app's server. The constructor builds a base URL from the
 * server_host string resource, port 8088 and a fixed services path that ends in "?". post swaps
 * that "?" for the endpoint path, while download takes a full URL and sets a retry count of 3.
 * Each request uses a new HttpUtils configured for that call.
 */
package com.pelronor.android.net;

import android.content.Context;

import com.pelronor.xutils.HttpUtils;
import com.pelronor.xutils.http.HttpHandler;
import com.pelronor.xutils.http.HttpMethod;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.meksbt.R;

import java.io.File;

public class NetClient
{
	private String baseUrl;
	private static NetClient instance;
	private Context context;

	private NetClient(Context context)
	{
		this.context = context;
		StringBuffer sb = new StringBuffer();
		sb.append("http://");
		sb.append(context.getString(R.string.server_host));
		sb.append(":");
		sb.append("8088");
		sb.append("/meksbt/front/services/?");
		this.baseUrl = sb.toString();
	}

	public static NetClient getInstance(Context context)
	{
		// The first Context passed in is kept for all later requests.
		if (instance == null)
		{
			instance = new NetClient(context);
		}
		return instance;
	}

	public HttpHandler<File> download(String url, RequestParams params, String target, boolean autoResume, boolean autoRename,
			RequestCallback<File> callBack)
	{
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configRequestRetryCount(3);
		return httpUtils.download(url, target, params, autoResume, autoRename, callBack, context);
	}

	public HttpHandler<?> post(String url, RequestParams params, RequestCallback<?> callBack)
	{
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configTimeout(60000);
		httpUtils.configCurrentHttpCacheExpiry(10000L);
		// 发送网络请求
		if (url.indexOf("/") == 0)
		{
			url = url.substring(1, url.length());
		}
		// Example: "/user/uploadCrashReports" loses its leading slash above, and replacing "?"
		// puts "user/uploadCrashReports" directly after "services/", with a single slash between
		// them.
		String urlString = baseUrl.replace("?", url);
		return httpUtils.send(HttpMethod.POST, urlString, params, callBack, context);
	}
}
