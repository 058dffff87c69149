/*
 * Lists the cached user's results from `/si/queryInHospital` through `HospitalCostAdapter`, with
 * an item click handler and load-more enabled. Loading is deferred: `lazyLoad` only schedules a
 * delayed load, and `onDelayedTimeout` then calls `loadData`. The user id, password and person
 * number are read from `UserCache` and posted, and the reply goes to `AccountRequestCallback`.
 */
package com.pelronor.yha.sbt.treatment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelronor.android.base.BaseDragListviewFragment;
import com.pelronor.android.base.YHAApplication;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.util.UserCache;

public class FragHospitalAccount extends BaseDragListviewFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set after the base class has run `onActivityCreated`, then the adapter is bound and the
		// click listener added.
		canLoadMore = true;
		adapter = new HospitalCostAdapter(this, getActivity()
				.getApplicationContext());
		listView.setAdapter(adapter);// 绑定适配器
		listView.setOnItemClickListener(new AccountItemClickListener(this));
	}

	@Override
	protected void loadData() {
		RequestParams params = new RequestParams();
		params.addParameter("userid", UserCache
				.loadUserInfo().getUserId());
		params.addParameter("password", UserCache
				.loadUserInfo().getPassword());
		params.addParameter("aac001", UserCache
				.loadUserInfo().getPersonNo());
		// Uses the application context from `YHAApplication` rather than the fragment's activity.
		NetClient netClient = NetClient.getInstance(YHAApplication.getInstance()
				.getApplicationContext());
		netClient.post("/si/queryInHospital", params, new AccountRequestCallback(this));
	}

	@Override
	protected void initView(View mainView) {
		bottomBar = (LinearLayout) mainView.findViewById(R.id.lay_empty);
	}

	@Override
	protected void prepareLayout() {
		setLayoutResId(R.layout.frag_treatment_sbdy);
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void onDelayedTimeout() {
		loadData();
	}

	@Override
	public void lazyLoad() {
		// Unlike `loadData` itself, this does not request data at once. The request happens when
		// the scheduled timeout calls `onDelayedTimeout`.
		scheduleDelayedLoad();
	}

	
	
	
}
