/*
 * Lists the cached user's results from `/si/queryMentor` through `SpecialClinicAdapter`, with
 * load-more enabled. `lazyLoad` calls `loadData` directly, with no delay. The request posts the
 * user id, password and person number, and the reply goes to `SpecialClinicCallback`.
 */
package com.pelronor.yha.sbt.treatment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelronor.android.base.BaseDragListviewFragment;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.util.UserCache;

public class FragSpecialClinic extends BaseDragListviewFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		canLoadMore = true;
		adapter = new SpecialClinicAdapter(this,appContext);
		listView.setAdapter(adapter);// 绑定适配器
	}

	@Override
	protected void loadData() {
		RequestParams params = new RequestParams();
		// The user info is loaded once and reused for all three parameters.
		UserInfo userInfo = UserCache.loadUserInfo();
		params.addParameter("userid", userInfo.getUserId());
		params.addParameter("password", userInfo.getPassword());
		params.addParameter("aac001", userInfo.getPersonNo());
		// Stored in the inherited `netClient` field before posting.
		netClient = NetClient.getInstance(getActivity().getApplicationContext());
		netClient.post("/si/queryMentor", params, new SpecialClinicCallback(this));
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
	protected void lazyLoad() {
		// Loads immediately each time the base class triggers a lazy load.
		loadData();
	}

	
	
}
