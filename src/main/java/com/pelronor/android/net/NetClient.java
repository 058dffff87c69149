package com.pelronor.android.net;

import android.content.Context;

import com.pelronor.xutils.c.a.d;
import com.pelronor.xutils.c.h;
import com.pelronor.xutils.e_2;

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
		sb.append("203.0.113.10");
		sb.append(":");
		sb.append("8088");
		sb.append("/meksbt/front/services/?");
		this.baseUrl = sb.toString();
	}

	public static NetClient getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new NetClient(context);
		}
		return instance;
	}

	public com.pelronor.xutils.c.c<File> download(String url, h params, String target, boolean autoResume, boolean autoRename,
			d<File> callBack)
	{
		e_2 httpUtils = new e_2();
		httpUtils.b(3);
		com.pelronor.xutils.c.c<File> download = httpUtils.a(url, target, params, autoResume, autoRename, callBack, context);
		return download;
	}

	public void post(String url, h params, d<? extends Object> callBack)
	{
		e_2 httpUtils = new e_2();
		httpUtils.a(60000);
		httpUtils.a(10000L);
		// 发送网络请求
		if (url.indexOf("/") == 0)
		{
			url = url.substring(1, url.length());
		}
		String urlString = baseUrl.replace("?", url);
		httpUtils.a(com.pelronor.xutils.c.b.d.POST, urlString, params, callBack, context);
	}
}
