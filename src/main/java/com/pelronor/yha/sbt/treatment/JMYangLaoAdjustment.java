/*
 * Queries JM pension adjustment records for the inherited drag-to-load list. lazyLoad calls
 * loadData, which posts the cached user's credentials and person number, without page or year
 * parameters, to the JM adjustment endpoint. AdjustmentQueryCallback receives this fragment for
 * the response. onActivityCreated enables load-more and attaches AdjustmentListAdapter.
 */
package com.pelronor.yha.sbt.treatment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelronor.android.base.BaseDragListviewFragment;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.util.UserCache;

/**
 * 养老待遇调整
 */
public class JMYangLaoAdjustment extends BaseDragListviewFragment {

	@Override
	protected void loadData() {
		RequestParams params = new RequestParams();
		UserInfo userInfo = UserCache.loadUserInfo();
		params.addParameter("userid", userInfo.getUserId());
		params.addParameter("password", userInfo.getPassword());
		params.addParameter("aac001", userInfo.getPersonNo());
		// getActivity() is dereferenced, so loadData must run while the fragment is attached to
		// its activity.
		netClient = NetClient.getInstance(getActivity()
				.getApplicationContext());
		netClient.post("/si/queryAdjustmentJMYanglao", params,
				new AdjustmentQueryCallback(
						this));
	}

	@Override
	protected void initView(View view) {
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
		canLoadMore = true;
		adapter = new AdjustmentListAdapter(this, appContext);
		listView.setAdapter(adapter);
	}

}
