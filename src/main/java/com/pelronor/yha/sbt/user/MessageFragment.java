/*
 * Message list screen on BaseDragListviewActivity: onCreate enables loading more pages, installs a
 * MessageAdapter on the inherited list view and calls loadData for the first page. Each loadData
 * posts the cached user's id, password and person number, the inherited currentPage and a page
 * size of 12 to /content/getMessage. MessageLoadCallback handles each reply.
 */
package com.pelronor.yha.sbt.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.pelronor.android.base.BaseDragListviewActivity;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.util.UserCache;

/**
 * 用户中心->我的消息列表
 */
public class MessageFragment extends BaseDragListviewActivity {
	LinearLayout emptyLayout;
	boolean dataLoaded = false;

	@Override
	protected Activity getHostActivity() {
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.frag_person_msg);
		setTitleBar(R.drawable.button_back_bg, "", 0, "我的消息", 0, "");
		return this;
	}

	@Override
	protected void initViews() {
		emptyLayout = (LinearLayout) findViewById(R.id.lay_empty);
	}

	@Override
	public void initData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// canLoadMore, adapter and listView are inherited; the adapter is installed before the
		// first loadData call.
		canLoadMore = true;

		adapter = new MessageAdapter(this, this.appContext);
		this.listView.setAdapter(adapter);

		loadData();
	}

	/**
	 * 加载消息数据
	 */
	@Override
	protected void loadData() {
		RequestParams params = new RequestParams();
		// The cached user's credentials are sent with every page request, so a user must be cached
		// before this screen loads.
		UserInfo userInfo = UserCache.loadUserInfo();
		params.addParameter("userid", userInfo.getUserId());
		params.addParameter("password", userInfo.getPassword());
		params.addParameter("aac001", userInfo.getPersonNo());
		// Both values are sent as strings; with currentPage 2 the request carries pagecount "2"
		// and pagenum "12".
		params.addParameter("pagecount", "" + currentPage);
		params.addParameter("pagenum", "" + 12);

		// Reassigns the inherited netClient from the shared instance before each post.
		netClient = NetClient.getInstance(appContext);

		netClient.post("/content/getMessage", params,
				new MessageLoadCallback(this));
	}
}
