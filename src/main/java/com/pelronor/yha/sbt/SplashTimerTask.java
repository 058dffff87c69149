/*
 * Timer task whose run calls WelcomeActivity.onSplashTimeout; a Timer runs it on its own
 * background thread.
 */
package com.pelronor.yha.sbt;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final WelcomeActivity activity;

    SplashTimerTask(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public void run() {
        activity.onSplashTimeout();
    }
}
