/*
 * Receives confirm and cancel clicks from UiHelper.showConfirmDialog, along with the dialog and
 * the clicked view.
 */
package com.pelronor.android.dialog;

import android.app.Dialog;
import android.view.View;

public interface DialogCallback
{
	public void onConfirm(Dialog dialog, View view);
	
	public void onCancel(Dialog dialog, View view);
}
