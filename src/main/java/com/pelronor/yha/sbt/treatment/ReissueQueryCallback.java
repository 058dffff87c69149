package com.pelronor.yha.sbt.treatment;

import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.ClaimResponse;

/**
 * Runs the reissue query and feeds a non-empty result into the owning screen's list.
 */
class ReissueQueryCallback extends com.pelronor.xutils.c.a.d<String> {
   final JMYangLaoReissue reissue;

   ReissueQueryCallback(JMYangLaoReissue reissue) {
      this.reissue = reissue;
   }

   @Override
   public com.pelronor.xutils.c.g a() {
      // A dialog is built only until a non-empty result has loaded. Once isLoaded is true, null is
      // returned.
      com.pelronor.xutils.c.g dialog = null;
      if(!this.reissue.isLoaded) {
         dialog = new com.pelronor.xutils.c.g(this.reissue.activity);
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
      this.reissue.showMessage(message, 1);
   }

   @Override
   public void a(com.pelronor.xutils.c.j<String> response) {
      try {
         ClaimResponse result = AppUtils.parseJson(new ReissueResponseType(this), response.a);
         if(result.isSuccess()) {
            if(result.getRecords().size() > 0) {
               // isLoaded is set only on a non-empty success, so an empty answer keeps later
               // queries building the dialog.
               this.reissue.isLoaded = true;
               this.reissue.setListData(result.getRecords());
            } else {
               this.reissue.bottomBar.setVisibility(View.VISIBLE);
            }
         } else {
            this.reissue.showMessage(result.getCleanMessage(), 2);
         }
      } catch (Exception e) {
      }

   }
}
