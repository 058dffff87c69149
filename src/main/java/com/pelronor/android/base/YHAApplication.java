/*
 * Application that keeps a static reference to itself and, at startup, starts the map manager and
 * installs the crash handler. It then uploads crash reports left over from earlier runs.
 */
package com.pelronor.android.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.pelronor.android.crash.CrashHandler;
import com.pelronor.android.crash.CrashReporter;

public class YHAApplication extends Application {
    private static YHAApplication instance = null;
	public  boolean debugMode = true;
	public BMapManager mapManager = null;
	
    private Handler handler;
    public static YHAApplication getInstance() {
        return instance;
    }
    
    public void initMap(Context context){
    	// The manager is created only once, but init runs on every call. A failed init only shows
    	// a toast.
    	if (mapManager == null) {
    		mapManager = new BMapManager(context);
	    }
	    if (!mapManager.init(new MapGeneralListener())) {
	    	Toast.makeText(YHAApplication.getInstance().getApplicationContext(),
	    				"BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
	    }
    }
    
    public void setHandler(Handler handler) {
    	this.handler = handler;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the error toast in initMap reads getInstance().
        instance = this;
        initMap(this);//初始化地图
        CrashHandler crashHandler = CrashHandler.getInstance();  
        crashHandler.init(getApplicationContext());
        CrashReporter.getInstance(getApplicationContext()).uploadPendingCrashes();
    }
}
