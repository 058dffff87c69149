/*
 * Handles each page of the area list requested by FragSelectRecordCity.loadData. A cancellable
 * loading dialog shows while the request runs, and transport or server failures become messages. A
 * non-empty page goes to setListData and hides the empty layout; an empty page shows it.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.AreaListResponse;

class CityListCallback extends RequestCallback<String> {
    final FragSelectRecordCity city;

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog loadingDialog = new LoadingDialog(city.activity);
        loadingDialog.setCancelable(true);
        loadingDialog.setMessage("查询中...");
        return loadingDialog;
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    @Override
    public void onFailure(HttpError error, String msg) {
        city.showMessage(msg,  1);
    }

    @Override
    public void onSuccess(ResponseEntity<String> responseEntity) {
        try {
            // CityListToken makes the parser build an AreaListResponse from the JSON text.
            AreaListResponse response = AppUtils.parseJson(new CityListToken(this),
                    responseEntity.result);
            if (!response.isSuccess()) {
                city.showMessage(response.getCleanMessage(),  2);
            } else {
                // An empty page shows the empty layout even if earlier pages are already listed,
                // and setListData is not called for it.
                if (response.getRecords().size() > 0) {
                    city.setListData(response.getRecords());
                    city.emptyLayout.setVisibility(View.GONE);
                } else {
                    city.emptyLayout.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
        }
    }

    CityListCallback(FragSelectRecordCity city) {
        super();
        this.city = city;

    }
}
