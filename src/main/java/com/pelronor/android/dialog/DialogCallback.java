package com.pelronor.android.dialog;

import android.app.Dialog;
import android.view.View;

public abstract interface DialogCallback
{
	public abstract void onConfirm(Dialog dialog, View view);
	
	public abstract void onCancel(Dialog dialog, View view);
}
