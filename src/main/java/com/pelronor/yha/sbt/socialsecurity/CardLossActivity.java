/*
 * Shows the insured person's name, social security number and card number, and sends a temporary
 * card-loss report. Both the shown values and the request fields come from UserCache, so the user
 * info and the insured profile must be cached before this screen opens. The submit view gets a
 * CardLossClickListener, and reportLoss hands the server reply to CardLossLoadTask.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.claim.ProfileResponse;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.util.UserCache;
import com.pelronor.yha.net.user.UserInfo;

/**
 * 社保卡临时挂失
 *
 */

public class CardLossActivity extends BaseActivity {

	private TextView cardNameView;
	private TextView cardNumView;
	private TextView sbNumView;
	private TextView lossSubmitView;
	/**
	 * Builds the request from two cached records: the login fields (person number, user id, name,
	 * password) from the user info, and the card number (yac007) and social security number
	 * (yac006) from the insured profile. If either record is null, this throws before anything is
	 * posted.
	 */
	final void reportLoss() {
	RequestParams params = new RequestParams();
		UserInfo user = UserCache.loadUserInfo();
		ProfileResponse profile = UserCache.loadInsuredInfo();
		params.addParameter("aac001", user.getPersonNo());
		params.addParameter("userid", user.getUserId());
		params.addParameter("name", user.getName());
		params.addParameter("password", user.getPassword());
		params.addParameter("sbkh", profile.getYac007());
		params.addParameter("shbzh", profile.getYac006());
		params.addParameter("xzqh", "");
		// Replaces whatever netClient held with the application-context client each time a
		// loss is reported.
		netClient = NetClient.getInstance(appContext);
		netClient.post("/si/reportTheLoss", params, new CardLossLoadTask(this));
	}

	@Override
	protected Activity getHostActivity() {
		// requestWindowFeature must be called before setContentView, and the custom title bar set
		// next depends on it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.card_loss);
		setTitleBar(R.drawable.button_back_bg, "", 0, "社保卡临时挂失", 0, "");
		return this;
	}

	@Override
	protected void initViews() {
		cardNameView = (TextView) findViewById(R.id.tv_card_name);
		cardNumView = (TextView) findViewById(R.id.tv_card_num);
		sbNumView = (TextView) findViewById(R.id.tv_sb_num);
		lossSubmitView = (TextView) findViewById(R.id.tv_card_loss_sub);
	}

	@Override
	protected void initData() {
		lossSubmitView.setOnClickListener(new CardLossClickListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views are used right after super.onCreate, so initViews must already have bound them
		// by then. A missing cached profile throws here.
		ProfileResponse profile = UserCache.loadInsuredInfo();
		cardNameView.setText(profile.getAac003());
		sbNumView.setText(profile.getYac006());
		cardNumView.setText(profile.getYac007());

	}

}
