/*
 * Handles the update confirm dialog. Cancel dismisses it and lets the caller continue only when
 * the update is optional. Confirm dismisses it and starts downloading the APK to download/mek.apk
 * on external storage, keeping the handle in AppUpdater.downloadTask.
 */
package com.pelronor.android.dialog2;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import com.pelronor.android.dialog.ActionCallback;
import com.pelronor.android.dialog.DialogCallback;
import com.pelronor.android.net.NetClient;

class UpdateDialogListener implements DialogCallback {
	final AppUpdater updater;
	private final ActionCallback callback;

	UpdateDialogListener(AppUpdater updater, ActionCallback callback) {
		this.updater = updater;
		this.callback = callback;
	}

	public void onCancel(Dialog dialog, View view)
	{
		dialog.dismiss();
		// With forceUpdate set, the callback never runs on cancel, so the caller's flow stops
		// here.
		if (!updater.forceUpdate)
			callback.onAction();
	}
	
	public void onConfirm(Dialog dialog, View view)
	{
		dialog.dismiss();
		updater.downloadTask = NetClient.getInstance(updater.activity).download(
				updater.apkUrl, updater.downloadParams,
				Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/download/mek.apk",
				false, true, new DownloadCallback(this, callback));
	}
}
