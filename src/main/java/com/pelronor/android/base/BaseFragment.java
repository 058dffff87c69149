/*
 * Base fragment that builds its view from a layout id chosen in prepareLayout. onActivityCreated
 * fills the context, network client and application fields, then calls initView and initData.
 * lazyLoad runs when the fragment becomes visible. A visibility hint that arrives before setup is
 * remembered and replayed after it. A handler posts a delayed message that comes back as
 * onDelayedTimeout.
 */
package com.pelronor.android.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.android.dialog2.UiHelper;
import com.pelronor.android.net.DataHelper;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.XUtilsHelper;

public abstract class BaseFragment extends Fragment {
	public Context appContext = null;
	public Activity activity = null;
	/**
	 * 是否需要加载标志
	 */
	protected boolean needLoad = true;
	/**
	 * 是否加载完成
	 */
	public boolean isLoaded = false;
	protected XUtilsHelper xutilsHelper = null;
	protected DataHelper dataHelper = null;
	protected NetClient netClient = null;
	protected YHAApplication app = null;
	private int layoutResId;
	/**
	 * The handler is created with the fragment, so it uses the looper of the thread that
	 * constructs the fragment. FragmentMessageHandler routes its message 1 to onDelayedTimeout.
	 */
	private Handler handler = new FragmentMessageHandler(this);
	private long delayMillis = 500;
	/**
	 * A visible hint that came before onActivityCreated.
	 */
	private boolean loadPending = false;
	
	protected abstract void initView(View v);
	
	protected abstract void initData();
	
	protected abstract void prepareLayout();
	
	public void showMessage(String msg,int delay){
		UiHelper.showToast(activity.getWindow().getDecorView(), msg, delay,appContext);
	}
	
	private View inflateContent(LayoutInflater inflater,ViewGroup container){
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(layoutResId, container,false);
		return view;
	}
	
	protected void lazyLoad(){
		
	}
	
	protected void setLayoutResId(int layoutResId){
		this.layoutResId = layoutResId;
	}
	
	protected void onDelayedTimeout(){
		
	}
	
	protected void sendDelayedMessage(long delayInMillis){
		// Each call queues one more message and does not remove earlier pending ones, so several
		// calls give several onDelayedTimeout calls.
		handler.sendEmptyMessageDelayed(1, delayInMillis);
	}
	
	protected void scheduleDelayedLoad(){
		sendDelayedMessage(delayMillis);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d(getClass().getName(), "onActivityCreated()");
		activity = getActivity();
		// The fields come from getActivity(), so they stay unset until this point and showMessage
		// cannot work before it.
		appContext = activity.getApplicationContext();
		netClient = NetClient.getInstance(appContext);
		app = (YHAApplication)activity.getApplication();
		initView(getView());
		initData();
		if (loadPending && !isLoaded) {
			lazyLoad();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(getClass().getName(), "onCreate()");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// prepareLayout must call setLayoutResId, because inflation uses that id right after.
		prepareLayout();
		return inflateContent(inflater, container);
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Log.d(getClass().getName(), "setUserVisibleHint:"+String.valueOf(isVisibleToUser));
		 // This hint can arrive before onActivityCreated, which sets what the loads use; such a
		 // hint is kept and honoured there. This class never sets isLoaded, so subclasses must set
		 // it or lazyLoad repeats on every show.
		 if (isVisibleToUser && needLoad) {
			 if(!isLoaded&&activity!= null ){
					 lazyLoad();
			 }
			} 
		 // The flag is recomputed on every hint, so a hide that arrives before onActivityCreated
		 // clears the pending load.
		 loadPending = isVisibleToUser && needLoad && activity == null;
	}
	
	@Override
	public void onDestroy() {
		Log.d(getClass().getName(), "onDestroy()");
		super.onDestroy();
	}
}
