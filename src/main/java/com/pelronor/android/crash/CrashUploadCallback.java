package com.pelronor.android.crash;

import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.util.LogUtil;

import java.io.File;
import java.util.TreeSet;

class CrashUploadCallback extends com.pelronor.xutils.http.callback.RequestCallback<String> {

	final CrashReporter reporter;
	private final TreeSet<String> sortedFiles;
	private final File directory;

	CrashUploadCallback(CrashReporter paramCrashReporter,
			TreeSet<String> sortedFiles, File files) {
		reporter = paramCrashReporter;
		this.sortedFiles = sortedFiles;
		this.directory = files;
	}

	@Override
	public LoadingDialog getLoadingDialog() {
		return null;
	}

	@Override
	public void onLoading(long paramLong1, long paramLong2, boolean paramBoolean) {
	}

	@Override
	public void onSuccess(ResponseEntity<String> response) {
		for (String files : sortedFiles)
			new File(directory, files).delete();

	}

	@Override
	public void onFailure(HttpError error, String paramString) {
		LogUtil.debug(paramString, error);
	}
}
