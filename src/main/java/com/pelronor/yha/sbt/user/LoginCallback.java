package com.pelronor.yha.sbt.user;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.net.user.UserInfo;

class LoginCallback extends com.pelronor.xutils.http.callback.RequestCallback<String> {

	final LoginActivity activity;

	LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public com.pelronor.xutils.http.LoadingDialog getLoadingDialog() {
		com.pelronor.xutils.http.LoadingDialog dlg = new com.pelronor.xutils.http.LoadingDialog(activity.activity);
		dlg.setCancelable(true);
		dlg.setMessage("登录中...");
		return dlg;
	}

	@Override
	public void onLoading(long total, long current, boolean current2) {
	}

	@Override
	public void onFailure(com.pelronor.xutils.exception.HttpError error, String errorInfo) {
		activity.showMessage(errorInfo, 1);
	}

	@Override
	public void onSuccess(com.pelronor.xutils.http.ResponseEntity<String> responseEntity) {
		UserInfo userInfo = AppUtils.parseJson(new LoginResultType(this), responseEntity.result);

		if (userInfo.isSuccess()) {

			activity.requestInsuredInfo(userInfo, responseEntity.result);

		} else {
			activity.showMessage(userInfo.getCleanMessage(), 2);
		}
	}
}
