/*
 * Click listener that dismisses its popup only while it is showing; showToast attaches it to the
 * popup's content view.
 */
package com.pelronor.android.dialog2;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener
{
	private final PopupWindow popup;

	PopupDismissListener(PopupWindow popup)
	{
		this.popup = popup;
	}

	public void onClick(View view)
	{
		if (this.popup.isShowing())
			this.popup.dismiss();
	}
}
