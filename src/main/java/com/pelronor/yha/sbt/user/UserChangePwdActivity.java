/*
 * Password change screen: the submit button's click goes to a ChangePwdClickListener holding this
 * activity. submitNewPassword checks that the old, new and confirmation fields are filled and that
 * the new and confirmation values match. It then posts the cached user's id with the old and new
 * passwords to /user/changePasswd, and ChangePwdCallback handles the reply.
 */
package com.pelronor.yha.sbt.user;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.util.UserCache;

public class UserChangePwdActivity extends BaseActivity {

	private EditText oldPwdEdit, newPwdEdit, affirmNewPwdEdit;
	private Button submitButton;

	@Override
	protected Activity getHostActivity() {
		// 注意这条语句要在setContentView之前
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.user_change_pwd);
		setTitleBar(R.drawable.button_back_bg, "", 0, "修改密码", 0, "");

		return this;
	}

	@Override
	protected void initViews() {
		oldPwdEdit = (EditText) findViewById(R.id.et_old_pwd);
		newPwdEdit = (EditText) findViewById(R.id.et_new_pwd);
		affirmNewPwdEdit = (EditText) findViewById(R.id.et_affirm_new_pwd);
		submitButton = (Button) findViewById(R.id.btn_submit);
	}

	@Override
	protected void initData() {
		submitButton.setOnClickListener(new ChangePwdClickListener(this));
	}

	/**
	 * Stops at the first failure with one message; there is no minimum length here, and the new
	 * password may equal the old one. Example: new "abc" with confirmation "abd" fails at the
	 * equality check.
	 */
	final void submitNewPassword() {
		String oldPwd = oldPwdEdit.getText().toString();
		if (TextUtils.isEmpty(oldPwd)) {
			showMessage("请输入您的原始密码", 2);
			return;
		}

		String newPwd = newPwdEdit.getText().toString();
		if (TextUtils.isEmpty(newPwd)) {
			showMessage("请输入您的新密码", 2);
			return;
		}

		String affirmNewPwd = affirmNewPwdEdit.getText().toString();
		if (TextUtils.isEmpty(affirmNewPwd)) {
			showMessage("请再次输入您的新密码", 2);
			return;
		}

		if (!newPwd.equals(affirmNewPwd)) {
			showMessage("密码输入不一致，请重新输入！", 2);
			return;
		}

		RequestParams params = new RequestParams();
		// loginid comes from the cached UserInfo, not from input, so a user must be cached before
		// this screen submits.
		params.addParameter("loginid", UserCache.loadUserInfo().getUserId());
		params.addParameter("password", oldPwd);
		params.addParameter("newpasswd", newPwd);

		netClient.post("/user/changePasswd", params, new ChangePwdCallback(
				this));
	}
}
