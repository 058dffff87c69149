package com.pelronor.yha.sbt;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.guide.GuideActivity;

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
		runOnUiThread(new Runnable() {
			public void run() {
				boolean firstRun = AppUtils.getBoolean(appContext, "firstGuideKey", true);
				startActivity(new Intent(activity, firstRun ? GuideActivity.class : IndexActivity.class));
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
}
