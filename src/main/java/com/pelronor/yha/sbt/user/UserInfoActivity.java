/*
 * Profile screen: onCreate fills the text views from the cached user info and insured info, and
 * one onClick serves every listener set in initData. The change-password row opens
 * UserChangePwdActivity, and the phone, email and address rows only show a message. Logout
 * overwrites both cached JSON entries with an empty object and opens IndexActivity.
 */
package com.pelronor.yha.sbt.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.IndexActivity;
import com.pelronor.yha.util.UserCache;

/**
 * 用户中心->当前用户的个人信息显示
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

	private TextView trueNameView, accountView, sscNumView, idCardView, phoneNumView,
		emailView;

	private LinearLayout changePwdLayout, changePhoneLayout, emailLayout, addressLayout;
	private Button logoutButton;

	@Override
	protected Activity getHostActivity() {
		// 注意这条语句要在setContentView之前
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.user_person_info);
		setTitleBar(R.drawable.button_back_bg, "", 0, "个人信息", 0, "");
		return this;
	}

	@Override
	protected void initViews() {
		trueNameView = (TextView) findViewById(R.id.tv_true_name);
		accountView = (TextView) findViewById(R.id.tv_person_account);
		sscNumView = (TextView) findViewById(R.id.tv_person_ssc_num);
		idCardView = (TextView) findViewById(R.id.tv_person_idcard);
		phoneNumView = (TextView) findViewById(R.id.tv_person_phone_num);
		emailView = (TextView) findViewById(R.id.tv_person_email);

		changePwdLayout = (LinearLayout) findViewById(R.id.ll_change_pwd);
		changePhoneLayout = (LinearLayout) findViewById(R.id.ll_change_phone_num);
		emailLayout = (LinearLayout) findViewById(R.id.ll_person_email);
		addressLayout = (LinearLayout) findViewById(R.id.ll_person_address);
		logoutButton = (Button) findViewById(R.id.btn_logout);
	}

	@Override
	protected void initData() {
		changePwdLayout.setOnClickListener(this);
		changePhoneLayout.setOnClickListener(this);
		emailLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, relying on the text views being bound by then.
		fillUserInfo();
	}

	private void fillUserInfo(){
		// loadInsuredInfo is called three times and loadUserInfo twice, once per field; name, card
		// number and ID number come from insured info, account and phone from user info.
		trueNameView.setText(UserCache.loadInsuredInfo().getAac003());
		accountView.setText(UserCache.loadUserInfo().getAccount());
		sscNumView.setText(UserCache.loadInsuredInfo().getYac007());
		idCardView.setText(UserCache.loadInsuredInfo().getAac002());
		phoneNumView.setText(UserCache.loadUserInfo().getPhoneNum());
		// The email line is always shown empty.
		emailView.setText("");
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
			case R.id.ll_change_pwd:
				// activity is the inherited host Activity, used here as the Intent's context.
				intent=new Intent(activity,UserChangePwdActivity.class);
				break;
			case R.id.ll_change_phone_num:
				showMessage("修改手机号码", 2);
				break;
			case R.id.ll_person_email:
				showMessage("查看邮箱", 2);
				break;
			case R.id.ll_person_address:
				showMessage("查看地址", 2);
				break;
			case R.id.btn_logout:
				logout();
				break;
			default:
				break;
		}
		if(intent!=null){
			startActivity(intent);
		}
	}

	/**
	 * 注销当前登录状态
	 * */
	private void logout() {
		// Writes "{}" under the same keys InsuredInfoCallback filled at login, so later reads find
		// an empty JSON object rather than a missing key.
		AppUtils.putString( this.activity, "userkey", "{}" );
		AppUtils.putString( this.activity, "userInsuredKey", "{}" );

		Intent intent = new Intent( this, IndexActivity.class );
		Bundle bundle = new Bundle();
		// Sends the same login flag that InsuredInfoCallback sends after a successful login.
		bundle.putBoolean( "login", true );
		intent.putExtras( bundle );
		this.startActivity( intent );
	}

}
