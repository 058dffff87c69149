/*
 * Processes the HTTP result of the reissue query for a JMYangLaoReissue screen. It shows a loading
 * dialog while nothing has loaded yet and sends transport errors to showMessage with code 1. A
 * successful body is parsed into a ClaimResponse: its records fill the list and set isLoaded, or
 * the bottom bar appears when there are none.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.ClaimResponse;

class ReissueQueryCallback extends RequestCallback<String> {
   final JMYangLaoReissue reissue;

   ReissueQueryCallback(JMYangLaoReissue reissue) {
      this.reissue = reissue;
   }

   @Override
   public LoadingDialog getLoadingDialog() {
      LoadingDialog dialog = null;
      // Returns null instead of a dialog once an earlier query has loaded records into the screen.
      if(!this.reissue.isLoaded) {
         dialog = new LoadingDialog(this.reissue.activity);
         dialog.setCancelable(true);
         dialog.setMessage("查询中...");
      }

      return dialog;
   }

   @Override
   public void onLoading(long total, long current, boolean isUploading) {
   }

   @Override
   public void onFailure(HttpError error, String message) {
      this.reissue.showMessage(message, 1);
   }

   @Override
   public void onSuccess(ResponseEntity<String> response) {
      try {
         ClaimResponse result = AppUtils.parseJson(new ReissueResponseType(this), response.result);
         if(result.isSuccess()) {
            // isLoaded becomes true only here, so a result with zero records still lets the next
            // query show a dialog.
            if(result.getRecords().size() > 0) {
               this.reissue.isLoaded = true;
               this.reissue.setListData(result.getRecords());
            } else {
               this.reissue.bottomBar.setVisibility(View.VISIBLE);
            }
         } else {
            // A server-reported failure shows the cleaned message with code 2, which keeps it
            // apart from transport failures.
            this.reissue.showMessage(result.getCleanMessage(), 2);
         }
      } catch (Exception e) {
      }

   }
}
