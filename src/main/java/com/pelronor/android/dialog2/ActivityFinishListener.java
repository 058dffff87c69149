/*
 * Popup dismiss handler that finishes the given Activity, so closing the popup from
 * showToastAtAnchor also closes that screen.
 */
package com.pelronor.android.dialog2;

import android.app.Activity;
import android.widget.PopupWindow;

class ActivityFinishListener implements PopupWindow.OnDismissListener
{
	private final Activity activity;

	ActivityFinishListener(Activity activity)
	{
		this.activity = activity;
	}

	public void onDismiss()
	{
		activity.finish();
	}
}
