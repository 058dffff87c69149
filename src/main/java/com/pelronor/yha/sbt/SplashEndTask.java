package com.pelronor.yha.sbt;

import android.content.Intent;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.sbt.guide.GuideActivity;

/**
 * Runs on the main thread once the splash's time is up: it opens the guide on the first run and
 * the home screen after that.
 */
class SplashEndTask implements Runnable {
    final WelcomeActivity activity;

    SplashEndTask(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public void run() {
        boolean firstRun = AppUtils.getBoolean(activity.appContext, "firstGuideKey", true);
        activity.startActivity(new Intent(activity, firstRun ? GuideActivity.class : IndexActivity.class));
        activity.finish();
    }
}
