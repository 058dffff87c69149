package com.pelronor.yha.sbt;

import android.app.Activity;
import android.view.Window;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.yha.meksbt.R;

import java.util.Timer;

/**
 * The splash: after two seconds it opens the guide on the first run and the home screen after
 * that.
 */
public class WelcomeActivity extends BaseActivity {
    private Timer timer;

    @Override
    protected Activity getHostActivity() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_welcome);
        return this;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        timer = new Timer();
        timer.schedule(new SplashTimerTask(this), 2000);
    }

    /** Called on the timer's thread. */
    void onSplashTimeout() {
        runOnUiThread(new SplashEndTask(this));
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
