package com.pelronor.yha.sbt.user;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.net.user.UserInfo;

class LoginCallback extends com.pelronor.xutils.c.a.d<String> {

	final LoginActivity activity;

	LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public com.pelronor.xutils.c.g a() {
		com.pelronor.xutils.c.g dlg = new com.pelronor.xutils.c.g(activity.activity);
		dlg.a(true);
		dlg.a("登录中...");
		return dlg;
	}

	@Override
	public void a(long total, long current, boolean current2) {
	}

	@Override
	public void a(com.pelronor.xutils.b.c error, String errorInfo) {
		activity.showMessage(errorInfo, 1);
	}

	@Override
	public void a(com.pelronor.xutils.c.j<String> responseEntity) {
		UserInfo userInfo = AppUtils.parseJson(new LoginResultType(this), responseEntity.a);

		if (userInfo.isSuccess()) {

			activity.requestInsuredInfo(userInfo, responseEntity.a);

		} else {
			activity.showMessage(userInfo.getCleanMessage(), 2);
		}
	}
}
