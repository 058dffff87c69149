package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.HistoryResponse;

/**
 * Runs the adjustment-history query and feeds a non-empty result into the owning screen's list.
 */
class AdjustmentQueryCallback extends com.pelronor.xutils.c.a.d<String> {
   final JMYangLaoAdjustment adjustment;

   AdjustmentQueryCallback(JMYangLaoAdjustment adjustment) {
      this.adjustment = adjustment;
   }

   @Override
   public com.pelronor.xutils.c.g a() {
      // A dialog is built only until a non-empty result has loaded. After that isLoaded is true
      // and null is returned.
      com.pelronor.xutils.c.g dialog = null;
      if(!this.adjustment.isLoaded) {
         dialog = new com.pelronor.xutils.c.g(this.adjustment.activity);
         dialog.a(true);
         dialog.a("查询中...");
      }

      return dialog;
   }

   @Override
   public void a(long total, long current, boolean flag) {
   }

   @Override
   public void a(com.pelronor.xutils.b.c error, String message) {
      // Request failures pass 1 here, while failures reported inside a parsed response pass 2.
      this.adjustment.showMessage(message, 1);
   }

   @Override
   public void a(com.pelronor.xutils.c.j<String> response) {
      try {
         HistoryResponse result = AppUtils.parseJson(new AdjustmentResponseType(this), response.a);
         if(result.isSuccess()) {
            if(result.getRecords().size() > 0) {
               // isLoaded is set only on a non-empty success, so an empty answer keeps later
               // queries building the dialog.
               this.adjustment.isLoaded = true;
               this.adjustment.setListData(result.getRecords());
            } else {
               // With no records the list is left unchanged and the bottom bar is shown instead.
               this.adjustment.bottomBar.setVisibility(View.VISIBLE);
            }
         } else {
            this.adjustment.showMessage(result.getCleanMessage(), 2);
         }
      } catch (Exception e) {
      }

   }
}
