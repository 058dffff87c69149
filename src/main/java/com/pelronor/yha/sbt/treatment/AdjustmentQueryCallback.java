/*
 * Handles the HTTP result of the adjustment query for a JMYangLaoAdjustment screen. It decides
 * whether to show a loading dialog and sends transport errors to showMessage with code 1. A
 * successful body is parsed into a HistoryResponse whose records either go to the list or, when
 * empty, leave only the bottom bar revealed. The screen's isLoaded flag is read here and is set
 * here only.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.HistoryResponse;

class AdjustmentQueryCallback extends RequestCallback<String> {
   final JMYangLaoAdjustment adjustment;

   AdjustmentQueryCallback(JMYangLaoAdjustment adjustment) {
      this.adjustment = adjustment;
   }

   @Override
   public LoadingDialog getLoadingDialog() {
      LoadingDialog dialog = null;
      // Once a query has returned records, isLoaded is true and this returns null instead of a
      // dialog.
      if(!this.adjustment.isLoaded) {
         dialog = new LoadingDialog(this.adjustment.activity);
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
      this.adjustment.showMessage(message, 1);
   }

   @Override
   public void onSuccess(ResponseEntity<String> response) {
      try {
         HistoryResponse result = AppUtils.parseJson(new AdjustmentResponseType(this), response.result);
         // Only a non-empty record list sets isLoaded, so an empty result leaves the flag false
         // and the next query builds a dialog again.
         if(result.isSuccess()) {
            if(result.getRecords().size() > 0) {
               this.adjustment.isLoaded = true;
               this.adjustment.setListData(result.getRecords());
            } else {
               this.adjustment.bottomBar.setVisibility(View.VISIBLE);
            }
         } else {
            // A server-side failure passes the cleaned message with code 2, which keeps it apart
            // from transport errors.
            this.adjustment.showMessage(result.getCleanMessage(), 2);
         }
      } catch (Exception e) {
      }

   }
}
