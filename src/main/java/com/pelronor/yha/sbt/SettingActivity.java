/*
 * Shows the installed version name and, when the update row is tapped, posts the OS name and that
 * version to the version-check path, with an UpdateCheckCallback handling the reply.
 * getHostActivity sets the custom title and layout, initViews finds the version text and wires the
 * row, and initData writes the version.
 */
package com.pelronor.yha.sbt;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;

/**
 * Settings: the app's version, and an update check on request.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private TextView versionText;

    @Override
    protected Activity getHostActivity() {
        // A window feature has to be requested before setContentView, which Android rejects once
        // content has been added.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_setting);
        setTitleBar(R.drawable.button_back_bg, "", 0, "设置", 0, "");
        return this;
    }

    @Override
    protected void initViews() {
        // These lookups rely on the layout set in getHostActivity being in place first.
        versionText = (TextView) findViewById(R.id.tv_setting_version);
        findViewById(R.id.ll_check_update).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        versionText.setText(getVersionName());
    }

    @Override
    public void onClick(View v) {
        // The update row is the only view given this listener, so v is not checked.
        RequestParams params = new RequestParams();
        params.addParameter("os", "android");
        params.addParameter("version", getVersionName());
        netClient.post("/app/checkVersion", params, new UpdateCheckCallback(this));
    }
}
