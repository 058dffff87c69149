/*
 * First registration step: validateInputs checks name, ID card number and bank card number in
 * order and stores each value it reads in package-visible fields. The title bar's right button is
 * wired to a RegisterNextClickListener that holds this activity. The left title button area
 * ll_btn_handler is made invisible on this page.
 */
package com.pelronor.yha.sbt.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.util.IdCardParser;

/**
 * 用户注册第一个页面
 */
public class RegisterActivity extends BaseActivity {

	private EditText nameEdit, certificateEdit, bankCardEdit;
	/**
	 * Package-visible so code in this package can read the values validateInputs stored.
	 */
	String name, certificateNum, bankCardNum, sexType;

	public RegisterActivity() {
		name = "";
		certificateNum = "";
		bankCardNum = "";
		sexType = "";
	}

	@Override
	protected Activity getHostActivity() {
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.user_register);
		setTitleBar(R.drawable.button_back_bg, "", 0, "用户注册", 0, "下一步");
		makeViewInvisible(R.id.ll_btn_handler);
		return this;
	}

	@Override
	protected void initViews() {
		nameEdit = (EditText) findViewById(R.id.et_username);
		certificateEdit = (EditText) findViewById(R.id.et_certificate_num);
		bankCardEdit = (EditText) findViewById(R.id.et_bank_card_num);
	}

	@Override
	protected void initData() {
		rightButton.setOnClickListener(new RegisterNextClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Returns false after one message at the first failed check. Fields are assigned as they are
	 * read, so after a failure the earlier fields hold the new text while later ones keep their
	 * old values. Example: a valid name and ID with a 16-character bank card stores all three,
	 * then fails the length check.
	 */
	final boolean validateInputs() {

		this.name = nameEdit.getText().toString();
		if (TextUtils.isEmpty(name)) {
			showMessage("请输入您的姓名！", 2);
			return false;
		} else {
			/** 验证身份证的有效性 */
			this.certificateNum = certificateEdit.getText().toString();
			if (TextUtils.isEmpty(certificateNum)) {
				showMessage("请输入您的身份证号码！", 2);
				return false;
			} else {
				IdCardParser parser = new IdCardParser();
				// Empty input is reported separately before the parser is asked whether the ID is
				// valid.
				if (!parser.isValid(certificateNum)) {
					showMessage("您输入的身份证不合法！", 2);
					return false;
				}
			}

			/** 银行卡有效性验证 */
			bankCardNum = bankCardEdit.getText().toString();

			if (TextUtils.isEmpty(bankCardNum)) {
				showMessage("请输入您的银行卡号！", 2);
				return false;
			}

			// Only a minimum of 19 characters is enforced; content is not examined, so any 19
			// characters pass.
			if (bankCardNum.length() < 19) {
				showMessage("您输入的银行卡不合法！", 2);
				return false;
			}
		}

		return true;
	}

}
