/*
 * Handles the hospital-account catalog request for FragHospitalAccount. It parses the JSON reply
 * into a CatalogResponse. On success it fills the fragment's list, or shows the bottom bar when
 * there are no records. If the server reports an error, it shows the server's message with type 2.
 * Transport failures show their message with type 1.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.CatalogResponse;

class AccountRequestCallback extends RequestCallback<String> {
	final FragHospitalAccount fragment;
	AccountRequestCallback(FragHospitalAccount fragment) {
		this.fragment = fragment;
	}

	@Override
	public LoadingDialog getLoadingDialog() {
		// isLoaded is set only in onSuccess after a non-empty list. Until then each request shows
		// a cancelable dialog, and once it is set later requests run without one.
		if (fragment.isLoaded) {
			return null;
		}
		LoadingDialog loadingDialog = new LoadingDialog(fragment.activity);
		loadingDialog.setCancelable(true);
		loadingDialog.setMessage("数据加载中...");
		return loadingDialog;
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {

	}

	@Override
	public void onFailure(HttpError error, String msg) {
		fragment.showMessage(msg, 1);
	}

	@Override
	public void onSuccess(ResponseEntity<String> response) {

		try {
			// parseJson reads the target type from the token. A parse error lands in the catch
			// below, so nothing changes on screen.
			CatalogResponse result = AppUtils.<CatalogResponse> parseJson(new AccountResultTypeToken(this),
					response.result);
			if (result.isSuccess()) {
				// An empty record list leaves isLoaded false, so the next request shows the
				// loading dialog again.
				if (result.getRecords().size() > 0) {
					fragment.isLoaded = true;
					fragment.setListData(result.getRecords());
				} else {
					fragment.bottomBar.setVisibility(View.VISIBLE);
				}
			} else {
				fragment.showMessage(result.getCleanMessage(), 2);
			}

		} catch (Exception e) {
			// Responses that cannot be parsed are ignored.
		}
	}
}
