package com.pelronor.android.dialog2;

import android.app.Activity;
import android.widget.PopupWindow;

class ActivityFinishListener implements PopupWindow.OnDismissListener
{
	private final Activity activity;

	ActivityFinishListener(Activity paramActivity)
	{
		this.activity = paramActivity;
	}

	public void onDismiss()
	{
		activity.finish();
	}
}
