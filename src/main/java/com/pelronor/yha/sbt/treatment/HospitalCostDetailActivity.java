/*
 * Lists the cost items of one hospital stay, which is passed in the starting Intent under "data",
 * filtered by a cost type chosen from a popup. onCreate reads the stay record, attaches
 * DetailAdapter and makes the first request right away. loadData posts the user's credentials,
 * person number, the stay's in-hospital number, projectType and paging values to the detail
 * endpoint. The popup lists four fixed cost types, and its item listener is given both this
 * activity and the popup.
 */
package com.pelronor.yha.sbt.treatment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelronor.android.base.BaseDragListviewActivity;
import com.pelronor.android.dialog2.DensityUtil;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.xutils.db.KeyValue;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.claim.CatalogItem;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.util.UserCache;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class HospitalCostDetailActivity extends BaseDragListviewActivity {
	/**
	 * Read once in onCreate. loadData dereferences it, so the starting Intent must carry a
	 * CatalogItem under "data".
	 */
	private CatalogItem hospitalRecord;
	TextView dateText;
	private LinearLayout costChoiceLayout;
	LinearLayout emptyLayout;
	/**
	 * Starts at "1", the first key returned by buildCostTypes. It is package-private, so classes
	 * in this package can read and set it.
	 */
	String projectType = "1";

	/**
	 * The popup is a fixed 160 by 250 dp. Its x offset is screenWidth/2 minus half the popup
	 * width, measured from the anchor's left edge. With a 1080 px screen and density 3, the popup
	 * is 480 px wide and the offset is 540 - 240 = 300 px. That centres it on screen only when the
	 * anchor starts at x 0.
	 */
	final void showCostTypePopup() {
		View view = LayoutInflater.from(appContext).inflate(
				R.layout.popwin_treatement, null);
		PopupWindow popupWindow = new PopupWindow(view,
				DensityUtil.dip2px(appContext, 160),
				DensityUtil.dip2px(appContext, 250), true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		ListView listView = (ListView) view.findViewById(R.id.my_listview);
		// Turns off the over-scroll effect in the fixed-height list.
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		DateAdapter dateAdapter = new DateAdapter(this, appContext);
		listView.setOnItemClickListener(new DetailItemClickListener(this, popupWindow));
		listView.setAdapter(dateAdapter);
		ArrayList<KeyValue> items = buildCostTypes();
		dateAdapter.setItems(items);
		WindowManager wm = getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int offset = -popupWindow.getWidth()
				/ 2;
		int i = width / 2 + offset;
		popupWindow.showAsDropDown(
				costChoiceLayout, i, 0);

	}

	/**
	 * The keys "1" to "4" are the values sent as projtype, and list order is display order.
	 */
	private ArrayList<KeyValue> buildCostTypes() {
		ArrayList<KeyValue> costTypes = new ArrayList<>();
		costTypes.add(new KeyValue("1", "药品"));
		costTypes.add(new KeyValue("2", "诊疗"));
		costTypes.add(new KeyValue("3", "服务设施"));
		costTypes.add(new KeyValue("4", "材料"));
		return costTypes;
	}
	
	@Override
	protected Activity getHostActivity() {
		// requestWindowFeature must come before setContentView, or Android throws. The title bar
		// is set after the content view exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.hos_cost_detail);
		setTitleBar(R.drawable.button_back_bg, "", 0, "医院费用清单", 0, "");
		return this;
	}

	@Override
	protected void initViews() {
		costChoiceLayout = (LinearLayout) findViewById(R.id.ly_cost_choise);
		dateText = (TextView) findViewById(R.id.tv_cost_choise_date);
		emptyLayout = (LinearLayout) findViewById(R.id.lay_empty);
	}

	@Override
	protected void initData() {
		costChoiceLayout.setOnClickListener(new DetailClickListener(this));
	}

	@Override
	protected void loadData() {
		RequestParams params = new RequestParams();
		UserInfo userInfo = UserCache.loadUserInfo();
		params.addParameter("userid", userInfo.getUserId());
		params.addParameter("password", userInfo.getPassword());
		params.addParameter("aac001", userInfo.getPersonNo());
		// Limits the query to the stay that was passed in.
		params.addParameter("inhosno", hospitalRecord.getInHosNo());
		params.addParameter("projtype", projectType);// 费用的类型 1：药品费、2：诊疗费、3：服务设施费、4：材料费
		params.addParameter("currpage", (currentPage + 0) + "");// 0没有用
		params.addParameter("pagesize", "12");
		netClient = NetClient.getInstance(appContext);
		netClient.post("/si/queryInHospitalDetial", params, new DetailLoadCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// Without the "data" extra, this yields null and loadData fails when it reads the
		// in-hospital number.
		hospitalRecord = (CatalogItem) intent.getSerializableExtra("data");

		adapter = new DetailAdapter(this, appContext);
		listView.setAdapter(adapter);
		canLoadMore = true;

		// Loads the first page immediately on creation, with the default projectType "1".
		loadData();
	}

}
