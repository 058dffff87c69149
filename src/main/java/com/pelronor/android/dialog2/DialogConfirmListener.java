package com.pelronor.android.dialog2;

import android.app.Dialog;
import android.view.View;

import com.pelronor.android.dialog.DialogCallback;

class DialogConfirmListener implements View.OnClickListener
{
	private final DialogCallback callback;
	private final Dialog dialog;

	DialogConfirmListener(DialogCallback paramDialogCallback,
			Dialog paramDialog)
	{
		this.callback = paramDialogCallback;
		this.dialog = paramDialog;
	}

	public void onClick(View paramView)
	{
		this.callback.onConfirm(this.dialog, paramView);
	}
}
