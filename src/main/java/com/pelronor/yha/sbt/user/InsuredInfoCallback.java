/*
 * Handles the /si/userInsured reply, the second request of login, sent by
 * LoginActivity.requestInsuredInfo after the login reply succeeds. Only when this reply succeeds
 * are the raw login JSON (userKey) and this reply's raw JSON stored, under "userkey" and
 * "userInsuredKey". IndexActivity then opens with a login flag and any "position" extra the login
 * screen received, and the login screen finishes. Failures go to CrashReporter and are shown; an
 * unsuccessful parsed response shows the server's message.
 */
package com.pelronor.yha.sbt.user;

import android.content.Intent;
import android.os.Bundle;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ProfileResponse;
import com.pelronor.yha.sbt.IndexActivity;

class InsuredInfoCallback extends RequestCallback<String> {

	/**
	 * Raw body of the login reply, held until the insured-info request succeeds, so a failed
	 * second step caches nothing.
	 */
	private final String userKey;
	final LoginActivity activity;

	InsuredInfoCallback(LoginActivity activity, String userKey) {
		this.activity = activity;
		this.userKey = userKey;
	}

	@Override
	public LoadingDialog getLoadingDialog() {
		LoadingDialog dlg = new LoadingDialog(activity.activity);
		dlg.setCancelable(true);
		dlg.setMessage("社保卡信息获取中...");
		return dlg;
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
	}

	@Override
	public void onFailure(HttpError error, String errorInfo) {
		CrashReporter.getInstance( activity.appContext ).handleException( error);
		activity.showMessage(errorInfo, 1);
	}

	@Override
	public void onSuccess(ResponseEntity<String> responseEntity) {

		ProfileResponse response = AppUtils.parseJson(new InsuredInfoType( this), responseEntity.result);

		if (response.isSuccess()) {

			// 缓存用户信息
			AppUtils.putString(activity.activity, "userkey", userKey);
			// Stores the full JSON text of this reply, not the parsed ProfileResponse.
			AppUtils.putString(activity.activity, "userInsuredKey",
					responseEntity.result);

			Intent intent = new Intent(activity, IndexActivity.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("login", true);
			// Copies position only when the login screen was started with it, so IndexActivity
			// receives no position key otherwise.
			if (activity.getIntent().hasExtra("position")) {
				bundle.putInt("position", activity.getIntent().getIntExtra(
						"position", 0));
			}
			intent.putExtras(bundle);
			activity.startActivity(intent);
			// Removes the login screen, so going back from IndexActivity does not return to it.
			activity.finish();

		} else {
			activity.showMessage(response.getCleanMessage(), 2);
		}
	}
}
