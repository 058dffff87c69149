/*
 * Handles the HTTP response for the medical account query and writes the results into
 * `FragMedicalInsuranceAccountInfo`. A successful response marks the fragment loaded, which makes
 * later requests run without a loading dialog. It also updates the balance text and the record
 * list when those values are present.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.BalanceResponse;

class MedicalAccountInfoCallback extends RequestCallback<String> {
	final FragMedicalInsuranceAccountInfo fragment;

	MedicalAccountInfoCallback(FragMedicalInsuranceAccountInfo fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
		// 上传下载可在此添加进度条

	}

	@Override
	public LoadingDialog getLoadingDialog() {
		// Once the fragment has loaded data, this returns no dialog, so repeat requests run
		// silently. Only the first load shows a cancelable dialog.
		LoadingDialog dialog = null;
		if (fragment.isLoaded){
			return dialog;
		}
		dialog = new LoadingDialog(fragment.activity);
		dialog.setCancelable(true);
		dialog.setMessage("数据加载中...");
		return dialog;
	}

	@Override
	public void onSuccess(ResponseEntity<String> responseInfo) {
		try {
			// The type token tells Gson to build a `BalanceResponse` from the raw result string.
			BalanceResponse response = AppUtils.parseJson(new AccountInfoTypeToken(this), responseInfo.result);
			if (response.isSuccess()) {
				// Set only on success, so a failed or errored first request still shows the dialog
				// on the next try.
				fragment.isLoaded = true;
				if (response.getBalance() != null) {
					fragment.balanceView.setText(response.getBalance()+"元");
				}
				if (response.getRecords() != null) {
					fragment.setListData(response.getRecords());
				}
			} else {
				// A server-side failure shows the cleaned message at level 2, while `onFailure`
				// uses level 1 for transport errors.
				fragment.showMessage(response.getCleanMessage(), 2);
			}
		} catch (Exception e) {
			// Any exception from parsing or from updating the views is handed to the crash
			// reporter and is not rethrown.
			CrashReporter.getInstance(fragment.appContext).handleException(e);
		}
	}

	@Override
	public void onFailure(HttpError error, String msg) {
		fragment.showMessage(msg, 1);
	}
}
