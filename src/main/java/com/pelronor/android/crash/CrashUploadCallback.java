/*
 * Handles the result of the crash-report upload. It keeps the set of file names that were sent and
 * their directory, and deletes each of those files when the request succeeds. On failure it only
 * logs, so the files stay on disk for a later upload. It supplies no loading dialog and ignores
 * progress.
 */
package com.pelronor.android.crash;

import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.xutils.util.LogUtil;

import java.io.File;
import java.util.TreeSet;

class CrashUploadCallback extends RequestCallback<String> {

	final CrashReporter reporter;
	private final TreeSet<String> sortedFiles;
	private final File directory;

	CrashUploadCallback(CrashReporter reporter,
			TreeSet<String> sortedFiles, File directory) {
		this.reporter = reporter;
		this.sortedFiles = sortedFiles;
		this.directory = directory;
	}

	@Override
	public LoadingDialog getLoadingDialog() {
		return null;
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
	}

	@Override
	public void onSuccess(ResponseEntity<String> response) {
		for (String fileName : sortedFiles)
			new File(directory, fileName).delete();

	}

	@Override
	public void onFailure(HttpError error, String msg) {
		LogUtil.debug(msg, error);
	}
}
