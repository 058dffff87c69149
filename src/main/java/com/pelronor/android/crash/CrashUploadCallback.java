package com.pelronor.android.crash;

import com.pelronor.xutils.b.c;
import com.pelronor.xutils.c.g;
import com.pelronor.xutils.c.j;
import com.pelronor.xutils.e.d;

import java.io.File;
import java.util.TreeSet;

class CrashUploadCallback extends com.pelronor.xutils.c.a.d<String> {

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
	public g a() {
		return null;
	}

	@Override
	public void a(long paramLong1, long paramLong2, boolean paramBoolean) {
	}

	@Override
	public void a(j<String> response) {
		for (String files : sortedFiles)
			new File(directory, files).delete();

	}

	@Override
	public void a(c error, String paramString) {
		d.c(paramString, error);
	}
}
