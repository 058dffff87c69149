/*
 * Hosts one fragment chosen at run time. The launching intent's "className" extra names a fragment
 * class, and onExtrasReady instantiates it with an argument bundle and adds it to the fl_content
 * container. getHostActivity sets up a title-less window and the layout before returning itself to
 * the base class.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.yha.meksbt.R;

public class ActivityService extends BaseActivity {
    @Override
    protected Activity getHostActivity() {
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_service);
        return this;
    }

    @Override
    protected void initViews() {

    }
    
    private void addFragment(String content) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle data = new Bundle();
        // Every fragment hosted here gets custom = 1 in its arguments.
        data.putInt("custom", 1);
        // Fragment.instantiate loads the class by name through reflection, so a name that is not a
        // Fragment subclass fails here.
        transaction.add(R.id.fl_content, Fragment.instantiate(getApplicationContext(), content, data));
        transaction.commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onExtrasReady(Bundle extras) {
        String className = extras.getString("className");
        addFragment(className);
    }

}
