package com.pelronor.yha.sbt.user;

import android.content.Intent;
import android.widget.Toast;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.net.user.RegisterResult;

/**
 * 用户注册的请求回调<br>
 * 注册成功后跳转到登录页面
 */
class CreateAccountRegisterCallback extends com.pelronor.xutils.c.a.d<String> {

	final CreateAccountActivity activity;

	CreateAccountRegisterCallback(CreateAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public com.pelronor.xutils.c.g a() {
		com.pelronor.xutils.c.g dlg = new com.pelronor.xutils.c.g(activity.activity);
		dlg.a(true);
		dlg.a("正在注册，请稍后...");
		return dlg;
	}

	@Override
	public void a(long total, long current, boolean toUpload) {

	}

	@Override
	public void a(com.pelronor.xutils.b.c error, String errorInfo) {
		activity.showMessage(errorInfo, 1);
	}

	@Override
	public void a(com.pelronor.xutils.c.j<String> responseEntity) {
		RegisterResult registerResult = AppUtils.parseJson( new RegisterResultType(this), responseEntity.a);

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
