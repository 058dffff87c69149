/*
 * Forwards any click on the view it is attached to into CreateAccountActivity.submitRegistration,
 * which does all validation and sending.
 */
package com.pelronor.yha.sbt.user;

import android.view.View;

/**
 * 用户注册按钮的点击事件监听
 */
class CreateAccountClickListener implements View.OnClickListener {

	final CreateAccountActivity activity;

	CreateAccountClickListener(CreateAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 进行实际的注册
		this.activity.submitRegistration();
	}
}
