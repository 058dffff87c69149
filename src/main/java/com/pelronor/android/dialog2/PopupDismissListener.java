package com.pelronor.android.dialog2;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener
{
	private final PopupWindow popup;

	PopupDismissListener(PopupWindow paramPopupWindow)
	{
		this.popup = paramPopupWindow;
	}

	public void onClick(View paramView)
	{
		if (this.popup.isShowing())
			this.popup.dismiss();
	}
}
