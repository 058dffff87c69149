/*
 * Handles the /user/login reply. It parses the body into UserInfo through a LoginResultType token.
 * When the result reports success, it passes both the parsed object and the unparsed body to
 * LoginActivity.requestInsuredInfo. Otherwise, or on a network failure, it shows a message and the
 * login flow stops there.
 */
package com.pelronor.yha.sbt.user;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.net.user.UserInfo;

class LoginCallback extends RequestCallback<String> {

	final LoginActivity activity;

	LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public LoadingDialog getLoadingDialog() {
		LoadingDialog dlg = new LoadingDialog(activity.activity);
		dlg.setCancelable(true);
		dlg.setMessage("登录中...");
		return dlg;
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
	}

	@Override
	public void onFailure(HttpError error, String errorInfo) {
		activity.showMessage(errorInfo, 1);
	}

	@Override
	public void onSuccess(ResponseEntity<String> responseEntity) {
		UserInfo userInfo = AppUtils.parseJson(new LoginResultType(this), responseEntity.result);

		if (userInfo.isSuccess()) {

			// The raw body travels on as the userKey that InsuredInfoCallback stores once insured
			// info also succeeds.
			activity.requestInsuredInfo(userInfo, responseEntity.result);

		} else {
			activity.showMessage(userInfo.getCleanMessage(), 2);
		}
	}
}
