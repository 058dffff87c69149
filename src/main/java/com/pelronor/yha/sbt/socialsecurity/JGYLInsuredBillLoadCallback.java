/*
 * Handles the pay-record request for JGYLInsuredBillActivity. It supplies a cancelable loading
 * dialog and reports transport failures through showMessage. A body is parsed into a
 * DiagnosisResponse whose records fill the adapter, or, when there are none, clear it and show
 * noDataContainer. A failure reported by the server shows its cleaned message with a different
 * second argument.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.DiagnosisResponse;

/**
 * 请求网络该类实现对应的回调接口处理
 */
class JGYLInsuredBillLoadCallback extends RequestCallback<String> {

	final JGYLInsuredBillActivity activity;

	JGYLInsuredBillLoadCallback(JGYLInsuredBillActivity activity) {
		this.activity = activity;
	}

	/**
	 * 实现进度条的方法
	 *
	 * @return
	 */
	@Override
	public LoadingDialog getLoadingDialog() {
		LoadingDialog ld = new LoadingDialog(activity.activity);
		ld.setCancelable(true);
		ld.setMessage("数据加载中...");
		return ld;
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {

	}

	/**
	 * 方法失败时的返回
	 *
	 * @param httpError
	 * @param msg
	 */
	@Override
	public void onFailure(HttpError httpError, String msg) {
		activity.showMessage(msg, 1);
	}

	/**
	 * 请求网络的数据返回
	 *
	 * @param result
	 */
	@Override
	public void onSuccess(ResponseEntity<String> result) {
		try {
			// The type token carries DiagnosisResponse's generic type to the parser, and
			// result.result is the raw body text.
			DiagnosisResponse response = AppUtils.parseJson(new JGYLInsuredBillTypeToken(this), result.result);
			if (response.isSuccess()) {
				// An empty list clears the adapter, so no rows from an earlier request stay
				// visible under the no-data view.
				if (response.getRecords().size() != 0) {
					activity.adapter.setItems(response.getRecords());
					activity.noDataContainer.setVisibility(View.GONE);
				} else {
					activity.noDataContainer.setVisibility(View.VISIBLE);
					activity.adapter.clearItems();
				}
			} else {
				activity.showMessage(response.getCleanMessage(), 2);
			}

		} catch (Exception e) {
			// Any exception from parsing or from the view updates goes to the crash reporter and
			// does not reach the caller.
			CrashReporter.getInstance(activity.appContext).handleException(e);
		}
	}

}
