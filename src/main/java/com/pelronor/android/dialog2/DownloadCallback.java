/*
 * Drives the UI of the APK download that UpdateDialogListener starts. getLoadingDialog builds a
 * non-cancelable progress dialog, stores it and its bar on the shared AppUpdater, shows it and
 * returns null. Progress updates set the bar to a percentage. Failure closes the dialog and shows
 * an error popup, while success closes it and hands the downloaded file's path to installApk.
 */
package com.pelronor.android.dialog2;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.pelronor.android.dialog.ActionCallback;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.meksbt.R;

import java.io.File;

class DownloadCallback extends RequestCallback<File>
{
	final UpdateDialogListener dialogListener;
	private final ActionCallback callback;
	DownloadCallback(UpdateDialogListener dialogListener, ActionCallback callback)
	{
		this.dialogListener = dialogListener;
		this.callback = callback;
	}

	public LoadingDialog getLoadingDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(
				dialogListener.updater.activity);
		builder.setTitle("软件版本更新中...");
		builder.setCancelable(false);
		View view = LayoutInflater.from(dialogListener.updater.activity).inflate(
				R.layout.yha_version, null);
		dialogListener.updater.progressBar = ((ProgressBar) view
				.findViewById(R.id.progress));
		builder.setView(view);
		builder.setNegativeButton("取消", new ConfirmClickListener(
				this, callback));
		dialogListener.updater.progressDialog = builder.create();
		dialogListener.updater.progressDialog.show();
		return null;
	}

	public void onLoading(long total, long current, boolean isUploading)
	{
		// Example: current 512 of total 2048 gives 0.25, times 100 is 25, so the bar shows 25. The
		// bar is created in getLoadingDialog, so that method has to run before any progress
		// arrives.
		float f = (float) current / total;
		f *= 100f;
		dialogListener.updater.progressBar.setProgress((int) f);
	}

	public void onFailure(HttpError error, String msg)
	{
		dialogListener.updater.progressDialog.dismiss();
		UiHelper.showToast(
				dialogListener.updater.activity.getWindow().getDecorView(), msg, 1, dialogListener.updater.activity.getApplicationContext());
	}

	public void onSuccess(ResponseEntity<File> responseEntity)
	{
		dialogListener.updater.progressDialog.dismiss();
		dialogListener.updater.installApk(responseEntity.result.getPath());
	}
}
