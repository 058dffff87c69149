/*
 * Screen that runs each tab as an embedded child activity through a LocalActivityManager and shows
 * each tab's window view as a page of a view pager. The subclass supplies the tab list, the pager
 * and an optional message handler. Every lifecycle step and the saved state are forwarded to the
 * manager so the child activities follow the host.
 */
package com.pelronor.android.base;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.pelronor.android.model.TabItem;
import com.pelronor.android.ui.YHAViewPager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class BaseGroupActivity extends BaseActivity{

    protected LocalActivityManager activityManager;

    protected YHAViewPager viewPager;

    private List<TabItem> tabItems = null;

    public BaseGroupActivity() {
        this(true);
    }

    public BaseGroupActivity(boolean needInstanceStateHandler) {
        // The manager is created in the constructor so it exists before onCreate forwards the
        // create call to it.
        this.activityManager = new LocalActivityManager(this, needInstanceStateHandler);
    }

    protected abstract List<TabItem> createTabs();

    protected abstract YHAViewPager createViewPager();
    
    protected abstract MessageHandler createMessageHandler();

    public final LocalActivityManager getActivityManager() {
        return this.activityManager;
    }

    private View startTabActivity(TabItem tabItem) {
        // Each tab's extras and clear-top flag travel on the intent, and the tab tag identifies
        // the child activity to the manager.
        Intent intent = new Intent(this.activity, tabItem.getActivityClass());
        if(tabItem.getExtras() != null){
            intent.putExtras(tabItem.getExtras());
        }
        if(tabItem.isClearTop()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        Window window = getActivityManager().startActivity(tabItem.getTabTag(), intent);
        return window.getDecorView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child activities' state comes back from the bundle that onSaveInstanceState stored
        // under the same key.
        Bundle states = savedInstanceState != null ? savedInstanceState.getBundle("android:states") : null;
        activityManager.dispatchCreate(states);
        tabItems = createTabs();
        viewPager = createViewPager();
        if (viewPager != null && tabItems != null) {
            List<View> tabViews = new ArrayList<View>();
            // Pages are built in the order of tabItems, so page i shows tab i. No pages are set
            // when either the pager or the tab list is null.
            for(TabItem tabItem : tabItems) {
                tabViews.add(startTabActivity(tabItem));
            }
            viewPager.setAdapter(new TabPagerAdapter(this, tabViews));
        }
        // app is already set by super.onCreate, so the handler can be registered here.
        if(createMessageHandler() != null){
        	app.setHandler(createMessageHandler());
        }
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing tells the manager whether the child activities are being destroyed for good.
        activityManager.dispatchDestroy(isFinishing());
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityManager.dispatchPause(isFinishing());
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityManager.dispatchResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundle states = activityManager.saveInstanceState();
        if(states != null) {
            bundle.putBundle("android:states", states);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityManager.dispatchStop();
    }

}
