package com.pelronor.yha.sbt;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.android.dialog2.UiHelper;
import com.pelronor.yha.model.DataItem;

import java.util.List;

/**
 * Base of the user-defined menu screens: a layout step, view and listener binding, the options
 * the screen was opened with, and a loading dialog for the items the subclass loads. The title
 * bar's right button is the save button.
 */
public abstract class BaseLoadDbActivity extends BaseActivity {
    public Activity currentActivity;
    protected Dialog loadingDialog;
    protected Button saveButton;

    protected abstract Activity initLayout();

    protected abstract void bindViews();

    protected abstract void bindListeners();

    public abstract void onDataLoaded(List<DataItem> list);

    protected void loadOptions(Bundle savedInstanceState) {
    }

    @Override
    protected Activity getHostActivity() {
        currentActivity = initLayout();
        return currentActivity;
    }

    @Override
    protected void initViews() {
        bindViews();
    }

    @Override
    protected void initData() {
        loadingDialog = UiHelper.createLoadingDialog("加载中...", 0, this);
        saveButton = rightButton;
        bindListeners();
    }

    @Override
    protected void onExtrasReady(Bundle extras) {
        loadOptions(extras);
    }
}
