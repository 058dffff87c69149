package com.pelronor.yha.sbt.user;

import android.content.Intent;
import android.widget.Toast;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.net.user.RegisterResult;

/**
 * 用户注册的请求回调<br>
 * 注册成功后跳转到登录页面
 */
class CreateAccountRegisterCallback extends com.pelronor.xutils.http.callback.RequestCallback<String> {

	final CreateAccountActivity activity;

	CreateAccountRegisterCallback(CreateAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public com.pelronor.xutils.http.LoadingDialog getLoadingDialog() {
		com.pelronor.xutils.http.LoadingDialog dlg = new com.pelronor.xutils.http.LoadingDialog(activity.activity);
		dlg.setCancelable(true);
		dlg.setMessage("正在注册，请稍后...");
		return dlg;
	}

	@Override
	public void onLoading(long total, long current, boolean toUpload) {

	}

	@Override
	public void onFailure(com.pelronor.xutils.exception.HttpError error, String errorInfo) {
		activity.showMessage(errorInfo, 1);
	}

	@Override
	public void onSuccess(com.pelronor.xutils.http.ResponseEntity<String> responseEntity) {
		RegisterResult registerResult = AppUtils.parseJson( new RegisterResultType(this), responseEntity.result);

		if (registerResult.isSuccess()) {
			Toast.makeText(activity.appContext, "恭喜，注册成功！", (0)).show();

			// 注册成功后跳转到登录页面
			activity.startActivity(new Intent(activity.activity,
					LoginActivity.class));
		} else {
			activity.showMessage(registerResult.getCleanMessage(), 2);
		}
	}
}
