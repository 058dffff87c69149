/*
 * Lists work-injury benefit records page by page in the drag-to-load list provided by
 * BaseDragListviewFragment. lazyLoad calls loadData, which posts the cached user's credentials,
 * person number, current page and a fixed page size of 12 to the work-injury query endpoint.
 * GongShangCallback receives this fragment to handle the response. onActivityCreated enables
 * loading more pages and attaches GongShangAdapter to the inherited listView.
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
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.util.UserCache;

/**
 * 工伤
 */
public class GongShangTreatment extends BaseDragListviewFragment {

	@Override
	protected void loadData() {
		RequestParams params = new RequestParams();
		UserInfo userInfo = UserCache.loadUserInfo();
		params.addParameter("userid", userInfo.getUserId());
		params.addParameter("password", userInfo.getPassword());
		params.addParameter("aac001", userInfo.getPersonNo());
		// currentPage is the inherited page counter, sent as a string. The page size is always 12.
		params.addParameter("currpage", currentPage + "");
		params.addParameter("pagesize", "12");
		// Takes the client from the application context, so the request does not depend on the
		// fragment still being attached. The client is kept in the inherited netClient field.
		netClient = NetClient.getInstance(YHAApplication.getInstance()
				.getApplicationContext());
		netClient.post("/si/queryTreatmentGongshang", params,
				new GongShangCallback(this));
	}

	@Override
	protected void initView(View view) {
		// The empty-state layout is used as the inherited bottomBar.
		bottomBar = (LinearLayout) view.findViewById(R.id.lay_empty);
	}

	@Override
	protected void lazyLoad() {
		loadData();
	}

	@Override
	protected void prepareLayout() {
		setLayoutResId(R.layout.frag_treatment_sbdy);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Enabled before the adapter is attached, so the list accepts further page requests from
		// its first load.
		canLoadMore = true;
		adapter = new GongShangAdapter(this, appContext);
		listView.setAdapter(adapter);
	}
}
