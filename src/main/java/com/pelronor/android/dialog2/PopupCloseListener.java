/*
 * Click listener that dismisses its popup without checking whether it is showing;
 * showToastAtAnchor uses it, so a tap also fires that popup's dismiss listener.
 */
package com.pelronor.android.dialog2;

import android.view.View;
import android.widget.PopupWindow;

class PopupCloseListener implements View.OnClickListener
{
	private final PopupWindow popup;

	PopupCloseListener(PopupWindow popup)
	{
		this.popup = popup;
	}

	public void onClick(View view)
	{
		popup.dismiss();
	}
}
