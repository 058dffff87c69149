/*
 * Base screen with a fixed startup sequence. onCreate fills the context fields, lets the subclass
 * build its views and data, then fetches the shared network client and application. After that it
 * hands over one bundle of extras. setContentView also injects annotated views and creates the
 * database and data helpers. setTitleBar fills a custom title bar whose left button closes the
 * screen.
 */
package com.pelronor.android.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.android.dialog2.UiHelper;
import com.pelronor.android.net.DataHelper;
import com.pelronor.android.net.DatabaseFactory;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.ViewInjector;
import com.pelronor.xutils.XUtilsHelper;
import com.pelronor.yha.meksbt.R;

/**
 * Base screen. onCreate runs initViews and initData before netClient and app are set, so
 * subclasses must not use those two fields in either method.
 */
public abstract class BaseActivity extends FragmentActivity {
	
	public Context appContext = null;
	public Activity activity = null;
	protected XUtilsHelper xutilsHelper = null;
	protected DataHelper dataHelper = null;
	
	protected Button leftButton = null;
	protected Button rightButton = null;
	protected NetClient netClient = null;
	protected TextView titleView = null;
	protected YHAApplication app = null;
	
	protected abstract void initViews();
	
	protected abstract void initData();
	
	protected abstract Activity getHostActivity();
	
	protected void onExtrasReady(Bundle extras){}
	
	/**
	 * 设置标题栏
	 */
	protected final void setTitleBar(int leftBgId, String leftValue,int titleBgId, String titleValue, int rightBgId, String rightValue){
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.yha_titlebar);
    	// The views are looked up only while any of the three is still unset, so later calls reuse
    	// the cached views.
    	if(leftButton == null || rightButton == null || titleView == null){
    		leftButton = (Button)findViewById(R.id.Button_TitleBar_Left);
        	rightButton = (Button)findViewById(R.id.Button_TitleBar_Right);
        	titleView = (TextView)findViewById(R.id.TextView_TitleBar_Title);
    	}
    	if(titleView != null){
    		titleView.setText(titleValue);
    		titleView.setBackgroundResource(titleBgId);
    	}
    	if(leftButton != null){
    		leftButton.setText(leftValue);
    		leftButton.setBackgroundResource(leftBgId);
    	}
    	if(rightButton != null){
    		rightButton.setText(rightValue);
    		rightButton.setBackgroundResource(rightBgId);
    	}
    	// The close listener is attached only when the left button has text or a background, so
    	// setTitleBar(0, "", ...) leaves the left button without one.
    	if(leftButton!=null && (!TextUtils.isEmpty(leftValue) || leftBgId!=0)){
    		leftButton.setOnClickListener(new ActivityFinishListener(this));
    	}
	}
	
	public String getVersionName(){
		return AppUtils.getVersionName(appContext);
	}
	
	/**
	 * Relies on activity, which onCreate sets from getHostActivity.
	 */
	public void showMessage(String msg,int delay){
		UiHelper.showToast(activity.getWindow().getDecorView(), msg, delay,appContext);
	}
	
	protected void makeViewInvisible(int resId){
		View view = findViewById(resId);
		// Only a view that is currently visible is changed, so a view that is already GONE stays
		// GONE instead of becoming INVISIBLE. resId must name a view in the current layout.
		if (view.getVisibility() == View.VISIBLE) {
			view.setVisibility(View.INVISIBLE);
		}
	}
	
	protected void hideView(int resId){
		View view = findViewById(resId);
		if (view.getVisibility() == View.VISIBLE) {
			view.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = getApplicationContext();
		activity = getHostActivity();
		initViews();
		initData();	
		netClient = NetClient.getInstance(appContext);
		app = (YHAApplication)getApplication();
		// Saved state takes precedence over intent extras. A recreated screen gets its saved
		// bundle even if it was launched with extras, so onExtrasReady sees at most one bundle and
		// never both.
		if(savedInstanceState != null){
			onExtrasReady(savedInstanceState);
		}else if(getIntent() != null && getIntent().getExtras() != null){
			onExtrasReady(getIntent().getExtras());
		}
	}
	
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Injection runs after the layout is inflated so the annotated views can be found.
		// xutilsHelper and dataHelper are set only through this int overload.
		ViewInjector.inject(this);
		xutilsHelper = DatabaseFactory.createDatabase(getApplicationContext());
		dataHelper = DataHelper.getInstance(getApplicationContext());
	}
}
