/*
 * Process-wide uncaught-exception hook. init stores a Context, remembers the previous default
 * handler and installs this singleton in its place. On a crash it starts a CrashNotifyThread and
 * has CrashReporter save and upload the report, then pauses three seconds and kills the process.
 */
package com.pelronor.android.crash;

import android.content.Context;
import android.os.Process;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler
{
	Context context;
	private static CrashHandler instance = new CrashHandler();
	private Thread.UncaughtExceptionHandler defaultHandler;
	
	private CrashHandler()
	{}
	
	public static CrashHandler getInstance()
	{
		return instance;
	}

	private boolean handleException(Throwable ex)
	{
		if (ex == null)
		{
			return false;
		}
		new CrashNotifyThread(this).start();
		CrashReporter.getInstance(context).handleException(ex);
		return true;
	}
	
	public void init(Context context)
	{
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex)
	{
		// handleException returns false only for a null throwable, so the saved handler runs only
		// in that case; every other crash falls into the sleep-and-kill branch, which lets the
		// notify thread and the started upload run before the process ends.
		if (!handleException(ex) && defaultHandler != null)
		{
			defaultHandler.uncaughtException(thread, ex);
		} else
		{
			try
			{
				Thread.sleep(3000);
			} catch (InterruptedException e)
			{
				Log.e("CrashHandler", "error : ", e);
			}
			Process.killProcess(Process.myPid());
			System.exit(1);
		}
	}
}
