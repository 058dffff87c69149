/*
 * Second registration step: checks the account, password, confirmation and phone typed here, then
 * posts them with the name, ID number, bank card number and sex from the first page to
 * /user/register. The four carried values arrive through onExtrasReady and are written to and read
 * back from the saved instance state, so they survive recreation of the activity. In initData the
 * title bar's right button gets a listener that calls submitRegistration, and
 * CreateAccountRegisterCallback handles the reply.
 */
package com.pelronor.yha.sbt.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;

/**
 * 用户注册页面<br>
 * 此为第二个注册页面
 */
public class CreateAccountActivity extends BaseActivity {

	/**
	 * Bound in initViews; submitRegistration reads all five, so it cannot run before initViews has
	 * bound them.
	 */
	private EditText accountEdit, pwdEdit, affirmPwdEdit, phoneEdit, emailEdit;
	/** 以下四个字符串为从第一个注册页面携带进来的数据 */
	private String userName, certificateNum, bankCardNum, sexType;

	/**
	 * Makes the four carried values non-null before any extras or saved state arrive; a later
	 * Bundle.getString on a missing key can still set one to null.
	 */
	public CreateAccountActivity() {
		userName = "";
		certificateNum = "";
		bankCardNum = "";
		sexType = "";
	}

	@Override
	protected Activity getHostActivity() {
		// Android requires a window feature to be requested before setContentView, and throws
		// otherwise.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.user_create_account);
		setTitleBar(0, "上一步", 0, "用户注册", 0, "完成");

		return this;
	}

	@Override
	protected void onExtrasReady(Bundle extras) {
		super.onExtrasReady(extras);
		// A key absent from the extras yields null, which replaces the empty default and is then
		// sent as-is in the request.
		userName = extras.getString("userName");
		certificateNum = extras.getString("certificateNum");
		bankCardNum = extras.getString("bankCardNum");
		sexType = extras.getString("sexType");
	}

	@Override
	protected void initViews() {
		accountEdit = (EditText) findViewById(R.id.et_user_account);
		pwdEdit = (EditText) findViewById(R.id.et_user_pwd);
		affirmPwdEdit = (EditText) findViewById(R.id.et_user_affirm_pwd);
		phoneEdit = (EditText) findViewById(R.id.et_user_phone);
		emailEdit = (EditText) findViewById(R.id.et_user_email);
	}

	@Override
	protected void initData() {
		// Only this inherited title bar button starts registration.
		rightButton.setOnClickListener(new CreateAccountClickListener(this));
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// These keys must match the ones written in onSaveInstanceState, or the restored values
		// come back null.
		userName = savedInstanceState.getString("userName");
		certificateNum = savedInstanceState.getString("certificateNum");
		bankCardNum = savedInstanceState.getString("bankCardNum");
		sexType = savedInstanceState.getString("sexType");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("userName", userName);
		outState.putString("certificateNum", certificateNum);
		outState.putString("bankCardNum", bankCardNum);
		outState.putString("sexType", sexType);
	}

	/**
	 * Stops at the first failed check and shows one message, in this order: account present,
	 * password present, password at least 6 characters, confirmation present, confirmation equal,
	 * phone present. Example: password "abc12" has length 5 and fails before the confirmation is
	 * read.
	 */
	final void submitRegistration() {
		String account = accountEdit.getText().toString();

		if (TextUtils.isEmpty(account)) {
			showMessage("请输入您的注册账号！", 2);
			return;
		}

		String password = pwdEdit.getText().toString();
		if (TextUtils.isEmpty(password)) {
			showMessage("请输入您的注册密码！", 2);
			return;
		}

		if (password.length() < 6) {
			showMessage("密码长度不得小于6位！", 2);
			return;
		}

		String affirmPwd = affirmPwdEdit.getText().toString();
		if (TextUtils.isEmpty(affirmPwd)) {
			showMessage("请再次输入您的注册密码！", 2);
			return;
		}

		if (!password.equals(affirmPwd)) {
			showMessage("两次密码不一致，请重新输入！", 2);
			return;
		}

		String userPhone = phoneEdit.getText().toString();
		if (userPhone.equals("")) {
			showMessage("请输入您的手机号码", 2);
			return;
		}
		// Email has no check and may be sent empty.
		String email = emailEdit.getText().toString();

		// Typed values go to loginid, password, aac067 and aae159; carried values to name, aac147,
		// sex and bankno; the remaining keys are sent as empty strings.
		RequestParams params = new RequestParams();
		params.addParameter("loginid", account);
		params.addParameter("name", userName);
		params.addParameter("password", password);
		params.addParameter("aac058", "");
		params.addParameter("aac147", certificateNum);
		params.addParameter("aaz500", "");
		params.addParameter("aab301", "");
		params.addParameter("aac161", "");
		params.addParameter("aac002", "");
		params.addParameter("sex", sexType);
		params.addParameter("bankno", bankCardNum);
		params.addParameter("aac067", userPhone);
		params.addParameter("aae159", email);
		params.addParameter("os", "");

		// The callback keeps this activity so it can show messages and start the next screen.
		netClient.post("/user/register", params,
				new CreateAccountRegisterCallback(this));
	}
}
