/*
 * Drives an in-app APK update. checkVersion compares the server's version name with the installed
 * one. On a match it calls back at once; without external storage it shows an error popup;
 * otherwise it opens a confirm dialog. UpdateDialogListener then downloads the APK, and
 * DownloadCallback calls installApk. installApk starts the package installer only for an APK with
 * this app's package name and signatures, then kills the process. The activity, progress views and
 * download task are shared through this singleton's fields.
 */
package com.pelronor.android.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.widget.ProgressBar;

import com.pelronor.android.dialog.ActionCallback;
import com.pelronor.xutils.http.HttpHandler;
import com.pelronor.xutils.http.RequestParams;

import java.io.File;
import java.util.Arrays;

public class AppUpdater {
	private static AppUpdater instance = null;
	Activity activity = null;
	ProgressBar progressBar;
	Dialog progressDialog;
	String apkUrl = "";
	private String versionText = "";       // 更新内容描述  
    boolean forceUpdate = false;
	HttpHandler<File> downloadTask = null;
	RequestParams downloadParams;
	private AppUpdater (String apkUrl, String versionText, boolean forceUpdate, RequestParams params) {
		this.apkUrl = apkUrl;
		this.versionText = versionText;
		this.forceUpdate = forceUpdate;
		this.downloadParams = params;
	}

	/**
	 * Reuses one instance but overwrites activity, URL, text, force flag and params on every call,
	 * so the latest arguments always apply; the other fields keep their earlier values.
	 */
	public static AppUpdater getInstance(Activity activity, String apkUrl,
			String versionText, boolean forceUpdate, RequestParams params) {
		if (instance == null) {
			instance = new AppUpdater(apkUrl, versionText, forceUpdate, params);
		}
		instance.activity = activity;
		instance.apkUrl = apkUrl;
		instance.versionText = versionText;
		instance.forceUpdate = forceUpdate;
		instance.downloadParams = params;
		return instance;
	}
	
	final void installApk(String apkPath) // 安装程序 
    {  
		File file = new File(apkPath);  
		// The install goes ahead only when the file exists and passes the signature check;
		// otherwise nothing happens and the process keeps running.
		if (file.exists() && isSignedLikeInstalledApp(file)) {  
			Intent intent = new Intent(Intent.ACTION_VIEW);  
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
			intent.setDataAndType(Uri.parse("file://" + file.toString()),  
					"application/vnd.android.package-archive");  
			activity.startActivity(intent);  
			Process.killProcess(Process.myPid());  
		}  
    }  

	private boolean isSignedLikeInstalledApp(File file) {
		try {
			PackageManager pm = activity.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
			// Missing archive info, or missing signatures on either side, counts as a mismatch;
			// Arrays.equals also requires the same signatures in the same order.
			if (archive == null || archive.signatures == null || archive.signatures.length == 0
					|| installed.signatures == null) {
				return false;
			}
			return activity.getPackageName().equals(archive.packageName)
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}
  
    public void checkVersion(String serverVersionName, ActionCallback callback)
    {  
    	// serverVersionName为服务器提供的版本号
        if (serverVersionName.equals(AppUtils.getVersionName(activity))) {  
            callback.onAction();  
            return;  
        } else if (!Environment.getExternalStorageState().equals( 
				Environment.MEDIA_MOUNTED)) {
			UiHelper.showToastAtAnchor(activity.getWindow().getDecorView(),
					"未检测到外置存储设备,不能下载更新!", activity,
					1);
			return;
		}
		UiHelper.showConfirmDialog("软件版本更新提示：\r\n" + versionText, activity,
				new UpdateDialogListener(this, callback));  
        
    }
}
