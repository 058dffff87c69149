package com.pelronor.android.dialog2;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.pelronor.android.dialog.ActionCallback;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.yha.meksbt.R;

import java.io.File;

class DownloadCallback extends com.pelronor.xutils.http.callback.RequestCallback<File>
{
	final UpdateDialogListener outer;
	private final ActionCallback callback;
	DownloadCallback(UpdateDialogListener paramUpdateDialogListener, ActionCallback callback)
	{
		outer = paramUpdateDialogListener;
		this.callback = callback;
	}

	public LoadingDialog getLoadingDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(
				outer.updater.activity);
		builder.setTitle("软件版本更新中...");
		builder.setCancelable(false);
		View localView = LayoutInflater.from(outer.updater.activity).inflate(
				R.layout.yha_version, null);
		outer.updater.progressBar = ((ProgressBar) localView
				.findViewById(R.id.progress));
		builder.setView(localView);
		builder.setNegativeButton("取消", new ConfirmClickListener(
				this, callback));
		outer.updater.progressDialog = builder.create();
		outer.updater.progressDialog.show();
		return null;
	}

	public void onLoading(long paramLong1, long paramLong2, boolean paramBoolean)
	{
		float f = (float) paramLong2 / (float) paramLong1;
		f *= 100f;
		outer.updater.progressBar.setProgress((int) f);
	}

	public void onFailure(HttpError paramHttpError, String paramString)
	{
		outer.updater.progressDialog.dismiss();
		UiHelper.showToast(
				outer.updater.activity.getWindow().getDecorView(), paramString, 1, outer.updater.activity.getApplicationContext());
	}

	public void onSuccess(ResponseEntity<File> paramResponseEntity)
	{
		outer.updater.progressDialog.dismiss();
		outer.updater.installApk(paramResponseEntity.result.getPath());
	}
}
