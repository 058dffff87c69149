/*
 * Handles the HTTP result of the query for a ShiYeTreatment screen. Beyond the list handling
 * shared by the other callbacks, a successful BenefitPeriodResponse also fills four summary text
 * views: begin date, end date, months enjoyed and months remaining. The sydyLayout section is
 * shown only when records came back. A loading dialog appears only while isLoaded is false, and
 * transport errors go to showMessage with code 1.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.claim.BenefitPeriodResponse;

class ShiYeQueryCallback extends RequestCallback<String> {
   final ShiYeTreatment treatment;

   ShiYeQueryCallback(ShiYeTreatment treatment) {
      this.treatment = treatment;
   }

   @Override
   public LoadingDialog getLoadingDialog() {
      LoadingDialog dialog = null;
      // After a query has returned records, isLoaded is true and this returns null instead of a
      // dialog.
      if(!this.treatment.isLoaded) {
         dialog = new LoadingDialog(this.treatment.activity);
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
      this.treatment.showMessage(message, 1);
   }

   @Override
   public void onSuccess(ResponseEntity<String> response) {
      try {
         BenefitPeriodResponse result = AppUtils.parseJson(new ShiYeResponseType(this), response.result);
         if(result.isSuccess()) {
            // The summary fields are written before the record check, so they update even when the
            // record list is empty.
            this.treatment.beginDateText.setText(result.getBeginDate());
            this.treatment.endDateText.setText(result.getEndDate());
            // The month counts get a 个月 suffix by concatenation, so 6 enjoyed months show as
            // "6个月".
            this.treatment.enjoyedMonthsText.setText(result.getEnjoyedMonths() + "个月");
            this.treatment.residueText.setText(result.getResidue() + "个月");
            // With records, the list is filled, isLoaded is set and sydyLayout is shown; with
            // none, only the bottom bar appears and isLoaded stays false.
            if(result.getRecords().size() > 0) {
               this.treatment.isLoaded = true;
               this.treatment.setListData(result.getRecords());
               this.treatment.sydyLayout.setVisibility(View.VISIBLE);
            } else {
               this.treatment.bottomBar.setVisibility(View.VISIBLE);
            }
         } else {
            // A server-reported failure shows the cleaned message with code 2, and the summary
            // fields are left unchanged.
            this.treatment.showMessage(result.getCleanMessage(), 2);
         }
      } catch (Exception e) {
      }

   }
}
