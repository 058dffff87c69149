/*
 * Single no-argument hook that AppUpdater and its dialogs call to let the caller continue.
 */
package com.pelronor.android.dialog;

public interface ActionCallback {
	public void onAction();
}
