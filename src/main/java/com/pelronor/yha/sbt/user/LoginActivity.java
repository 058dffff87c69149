/*
 * Login screen and start of the login flow: submitLogin checks account and password, then posts
 * them with the device OS string to /user/login. On success LoginCallback calls
 * requestInsuredInfo, which posts to /si/userInsured, and InsuredInfoCallback completes the flow.
 * One onClick serves every listener set in initData: the register link opens RegisterActivity, and
 * the card application and progress query rows only show a message. The activity also posts itself
 * on the default EventBus each time it is created.
 */
package com.pelronor.yha.sbt.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.android.net.NetClient;
import org.greenrobot.eventbus.EventBus;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.meksbt.R;

/**
 * 用户登录主页面<br>
 * 所有的用户登录流程，从这里开始
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private TextView registerLink;
	private EditText accountEdit, pwdEdit;
	private LinearLayout sscApplyLayout, scheduleSelectLayout;

	@Override
	protected Activity getHostActivity() {
		// 注意这条语句要在setContentView之前
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// hideView needs the layout set just above to find ll_display.
		setContentView(R.layout.user_login);
		setTitleBar(R.drawable.button_back_bg, "", 0, "用户登录", 0, "");
		// 登录页面中隐藏该布局
		hideView(R.id.ll_display);
		return this;
	}

	@Override
	protected void initViews() {
		registerLink = (TextView) findViewById(R.id.tv_to_register);
		accountEdit = (EditText) findViewById(R.id.et_user_count);
		pwdEdit = (EditText) findViewById(R.id.et_user_pwd);
		sscApplyLayout = (LinearLayout) findViewById(R.id.ll_apply_SSC);
		scheduleSelectLayout = (LinearLayout) findViewById(R.id.ll_schedule_select);
	}

	@Override
	protected void initData() {
		registerLink.setOnClickListener(this);
		sscApplyLayout.setOnClickListener(this);
		scheduleSelectLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Stays null for the message-only cases, so startActivity runs only when the register link
		// was clicked.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.tv_to_register:
			intent = new Intent(this, RegisterActivity.class);
			break;
		case R.id.ll_apply_SSC:
			showMessage("转到金融社保卡申请业务", 2);
			break;
		case R.id.ll_schedule_select:
			showMessage("转到制卡进度查询业务", 2);
			break;

		case R.id.btn_login:
			submitLogin();
			break;
		default:
			break;
		}

		if (intent != null) {
			startActivity(intent);
		}
	}

	/**
	 * 提交登录
	 */
	private void submitLogin() {
		// 输入有效性的校验
		String account = accountEdit.getText().toString();
		// Account is checked before password, and only the first empty field is reported.
		if (TextUtils.isEmpty(account)) {
			showMessage("亲，请输入您的账号！", 2);
			return;
		} else {
			String password = pwdEdit.getText().toString();
			if (TextUtils.isEmpty(password)) {
				showMessage("亲，请输入您的密码！", 2);
				return;
			}
		}

		RequestParams params = new RequestParams();
		params.addParameter("loginid", accountEdit.getText().toString());
		params.addParameter("password", pwdEdit.getText().toString());
		// os carries the OS description taken from AppUtils.getDeviceInfo.
		params.addParameter("os", AppUtils.getDeviceInfo(appContext).getOsInfo());

		// LoginCallback parses the reply and on success calls requestInsuredInfo with the parsed
		// user and the raw body.
		netClient.post("/user/login", params, new LoginCallback(this));
	}

	/**
	 * 加载参保信息
	 * 
	 * @param userInfo
	 *            用户信息
	 * @param userKey
	 *            登录接口返回的内容
	 */
	void requestInsuredInfo(UserInfo userInfo, final String userKey) {
		// Sends the user id, password and person number from the parsed login reply; userKey is
		// not sent but handed to InsuredInfoCallback to cache on success.
		RequestParams params = new RequestParams();
		params.addParameter("userid", userInfo.getUserId());
		params.addParameter("password", userInfo.getPassword());
		params.addParameter("aac001", userInfo.getPersonNo());
		// Uses the shared NetClient instance instead of the inherited netClient field.
		NetClient.getInstance(appContext).post("/si/userInsured",
				params, new InsuredInfoCallback(this, userKey));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Posts this activity instance as an event, so LoginActivity subscribers receive it on
		// every creation, including recreation after a configuration change.
		EventBus.getDefault().post(this);
	}
}
