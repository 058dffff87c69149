/*
 * Handles the /user/register reply for CreateAccountActivity. It supplies a cancellable progress
 * dialog and shows the error text when the request fails. On success it parses the body into a
 * RegisterResult, then either shows a success toast and opens LoginActivity or shows the server's
 * cleaned message.
 */
package com.pelronor.yha.sbt.user;

import android.content.Intent;
import android.widget.Toast;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.net.user.RegisterResult;

/**
 * 用户注册的请求回调<br>
 * 注册成功后跳转到登录页面
 */
class CreateAccountRegisterCallback extends RequestCallback<String> {

	final CreateAccountActivity activity;

	CreateAccountRegisterCallback(CreateAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public LoadingDialog getLoadingDialog() {
		LoadingDialog dlg = new LoadingDialog(activity.activity);
		dlg.setCancelable(true);
		dlg.setMessage("正在注册，请稍后...");
		return dlg;
	}

	@Override
	public void onLoading(long total, long current, boolean toUpload) {

	}

	@Override
	public void onFailure(HttpError error, String errorInfo) {
		activity.showMessage(errorInfo, 1);
	}

	@Override
	public void onSuccess(ResponseEntity<String> responseEntity) {
		// The RegisterResultType token tells parseJson to build a RegisterResult; the callback
		// passed into the token is only stored.
		RegisterResult registerResult = AppUtils.parseJson( new RegisterResultType(this), responseEntity.result);

		if (registerResult.isSuccess()) {
			Toast.makeText(activity.appContext, "恭喜，注册成功！", Toast.LENGTH_SHORT).show();

			// 注册成功后跳转到登录页面
			activity.startActivity(new Intent(activity.activity,
					LoginActivity.class));
		} else {
			// A parsed but unsuccessful result keeps the user on this screen with the server's
			// message.
			activity.showMessage(registerResult.getCleanMessage(), 2);
		}
	}
}
