package com.pelronor.android.dialog2;

import android.view.View;
import android.widget.PopupWindow;

class PopupCloseListener implements View.OnClickListener
{
	private final PopupWindow popup;

	PopupCloseListener(PopupWindow paramPopupWindow)
	{
		this.popup = paramPopupWindow;
	}

	public void onClick(View paramView)
	{
		popup.dismiss();
	}
}
