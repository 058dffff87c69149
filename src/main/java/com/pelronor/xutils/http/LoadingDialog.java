/*
 * The dialog a callback returns from getLoadingDialog, built with the app's dialog style and
 * loading layout; setMessage changes its text.
 */
package com.pelronor.xutils.http;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

/**
 * The dialog shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.YHASelectorDialog);
        setContentView(R.layout.yha_loadingdialog);
        // setMessage writes to this view, so the layout must contain loading_text.
        messageView = (TextView) findViewById(R.id.loading_text);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
