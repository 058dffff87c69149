package com.pelronor.android.dialog;

public abstract interface ActionCallback {
	public abstract void onAction();
}
