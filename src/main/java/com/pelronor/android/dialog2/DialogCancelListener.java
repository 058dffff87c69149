/*
 * Click listener for the cancel button of showConfirmDialog that passes the click and its dialog
 * to DialogCallback.onCancel; it does not dismiss the dialog itself.
 */
package com.pelronor.android.dialog2;

import android.app.Dialog;
import android.view.View;

import com.pelronor.android.dialog.DialogCallback;

class DialogCancelListener implements View.OnClickListener
{
	private final DialogCallback callback;
	private final Dialog dialog;

	DialogCancelListener(DialogCallback callback,
			Dialog dialog)
	{
		this.callback = callback;
		this.dialog = dialog;
	}

	public void onClick(View view)
	{
		this.callback.onCancel(this.dialog, view);
	}
}
