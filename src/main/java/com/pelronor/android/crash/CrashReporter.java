/*
 * Builds crash reports and sends them to the server. handleException clears the shared logBuffer,
 * appends the app version and every static field of Build, then appends the stack trace chain. It
 * writes the buffer to a uniquely named .cr file and then uploads all .cr files it finds. Files go
 * under /yha/mek/crash/ on external storage when it is mounted, and otherwise into the app's
 * private files directory; saving, listing and uploading each pick the directory by that same
 * test. CrashUploadCallback deletes the uploaded files after a successful response.
 */
package com.pelronor.android.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.xutils.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.UUID;

public class CrashReporter
{
	private Context context = null;
	/**
	 * Lazily created singleton: the Context from the first getInstance call is kept, and Context
	 * arguments on later calls are ignored.
	 */
	private static CrashReporter instance;

	private CrashReporter(Context context)
	{
		this.context = context;
	}

	public static CrashReporter getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new CrashReporter(context);
		}
		return instance;
	}

	/**
	 * Text of the report being built; handleException resets it at the start, and saveCrashLog
	 * writes its whole content to the file.
	 */
	private StringBuffer logBuffer = new StringBuffer();

	private void saveCrashLog(Throwable exception)
	{
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);

		// Prints the exception, then prints each cause in turn by following getCause until it
		// returns null.
		exception.printStackTrace(printWriter);
		Throwable cause = exception.getCause();
		while (cause != null)
		{
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		String result = stringWriter.toString();
		printWriter.close();
		logBuffer.append("STACK_TRACE:" + result).append("\n");

		try
		{
			// A random UUID gives each report its own file, crash-<uuid>.cr, so unsent reports
			// from earlier crashes are not overwritten; the .cr suffix is what CrashFileFilter
			// matches.
			String fileName = "crash-" + UUID.randomUUID().toString() + ".cr";

			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED))
			{
				String newFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yha/mek/crash/";
				File newFolder = new File(newFilePath);
				if (!newFolder.exists())
				{
					newFolder.mkdirs();
				}
				FileOutputStream ops = new FileOutputStream(newFilePath + fileName);
				byte[] data = logBuffer.toString().getBytes();
				ops.write(data);
				ops.flush();
				ops.close();
			} else
			{
				// 保存的是内部存储
				FileOutputStream ops = context.openFileOutput(fileName, Context.MODE_PRIVATE);
				byte[] data = logBuffer.toString().getBytes();
				ops.write(data);
				ops.flush();
				ops.close();
			}
			

		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private String[] listCrashFiles(Context context)
	{
		File crashFiles;
		
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
		{
			String newFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yha/mek/crash/";
			crashFiles = new File(newFilePath);
		} else {
			// 读取的是内部存储
			crashFiles = context.getFilesDir();
		}
		// File.list returns null when the directory is missing or unreadable; uploadCrashFiles
		// checks for null before using the result.
		return crashFiles.list(new CrashFileFilter(this));
	}

	private void uploadCrashFiles()
	{
		try
		{
			String[] crashFileNames = listCrashFiles(context);
			if (crashFileNames != null && crashFileNames.length > 0)
			{
				File crashFile;
				// TreeSet sorts the names and drops duplicates, so parameter keys follow name
				// order: names {b.cr, a.cr} become key_0=a.cr and key_1=b.cr.
				TreeSet<String> sortedFiles = new TreeSet<String>();
				sortedFiles.addAll(Arrays.asList(crashFileNames));
				
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED))
				{
					crashFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yha/mek/crash/");
				} else {
					crashFile = context.getFilesDir();
				}
				
				RequestParams params = new RequestParams();

				int i = 0;
				for (Iterator<String> iterator = sortedFiles.iterator(); iterator
						.hasNext();)
				{
					String fileName = iterator.next();
					File cr = new File(crashFile, fileName);
					params.addParameter("key_" + i, cr);
					i++;
				}
				// The same sorted set and directory go to the callback, so exactly the files sent
				// in this request are deleted on success.
				NetClient.getInstance(context).post("/user/uploadCrashReports",
						params, new CrashUploadCallback(this, sortedFiles, crashFile));
			}

		} catch (Exception e)
		{
			LogUtil.error(e);
		}
	}

	public void collectDeviceInfo()
	{
		try
		{
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);

			if (pi != null)
			{
				// A null versionName is recorded as "not set" rather than "null".
				String versionName = pi.versionName == null ? "not set"
						: pi.versionName;
				String versionCode = pi.versionCode + "";

				logBuffer.append("versionName:" + versionName).append("\n");
				logBuffer.append("versionCode:" + versionCode).append("\n");
				logBuffer.append("versionOS:" + android.os.Build.VERSION.RELEASE).append("\n");
			}
		} catch (PackageManager.NameNotFoundException e)
		{
			LogUtil.error("Error while collect package info", e);
		}

		// Reads every field declared in android.os.Build through reflection; field.get(null) reads
		// static values, and a failure on one field is logged and skipped so the remaining fields
		// are still recorded.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields)
		{
			try
			{
				field.setAccessible(true);
				logBuffer.append(field.getName() + ":" + field.get(null)).append("\n");
				Log.d("YHExceptionHelper",field.getName() + " : " + field.get(null));
				LogUtil.debug(field.getName() + " : " + field.get(null));
			} catch (Exception e)
			{
				LogUtil.error("Error while collect crash info", e);
			}
		}
	}

	/**
	 * Uploads any .cr files left from earlier runs without recording a new crash.
	 */
	public void uploadPendingCrashes()
	{

		uploadCrashFiles();
	}

	public void handleException(Throwable ex)
	{
		if (ex == null)
		{
			return;
		}
		try
		{
			// Clearing the buffer first keeps an earlier crash's details out of this report; the
			// order matters because saveCrashLog writes whatever the buffer holds at that point.
			logBuffer.setLength(0);
			collectDeviceInfo();
			saveCrashLog(ex);
			uploadCrashFiles();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
