package com.pelronor.yha.sbt.socialsecurity;

import com.pelronor.android.crash.CrashReporter;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.BalanceResponse;

class MedicalAccountInfoCallback extends com.pelronor.xutils.c.a.d<String> {
	final FragMedicalInsuranceAccountInfo fragment;

	MedicalAccountInfoCallback(FragMedicalInsuranceAccountInfo fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(long count, long current, boolean isUploading) {
		// 上传下载可在此添加进度条

	}

	@Override
	public com.pelronor.xutils.c.g a() {
		com.pelronor.xutils.c.g dialog = null;
		if (fragment.isLoaded){
			return dialog;
		}
		dialog = new com.pelronor.xutils.c.g(fragment.activity);
		dialog.a(true);
		dialog.a("数据加载中...");
		return dialog;
	}

	@Override
	public void a(com.pelronor.xutils.c.j<String> responseInfo) {
		try {
			BalanceResponse response = AppUtils.parseJson(new AccountInfoTypeToken(this), responseInfo.a);
			if (response.isSuccess()) {
				fragment.isLoaded = true;
				if (response.getBalance() != null) {
					fragment.balanceView.setText(response.getBalance()+"元");
				}
				if (response.getRecords() != null) {
					fragment.fillRecords(response.getRecords());
				}
			} else {
				fragment.showMessage(response.getCleanMessage(), 2);
			}
		} catch (Exception e) {
			CrashReporter.getInstance(fragment.appContext).handleException(e);
		}
	}

	@Override
	public void a(com.pelronor.xutils.b.c error, String msg) {
		fragment.showMessage(msg, 1);
	}
}
