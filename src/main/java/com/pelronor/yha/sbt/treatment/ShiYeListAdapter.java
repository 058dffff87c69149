/*
 * Fills item_sbfw_dyff rows from BenefitPeriodItem records, reusing recycled rows and the
 * ShiYeItemHolder kept in their tag. Each call rewrites the title, amount, time, method and
 * category values.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.BenefitPeriodItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ShiYeListAdapter extends ListBaseAdapter<BenefitPeriodItem> {
   final ShiYeTreatment treatment;

   public ShiYeListAdapter(ShiYeTreatment treatment, Context context) {
      super(context);
      this.treatment = treatment;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // Only a null convertView leads to inflation; the new holder tags the view, which the cast
      // below depends on.
      if(convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(R.layout.item_sbfw_dyff, null);
         new ShiYeItemHolder(this, convertView);
      }

      ShiYeItemHolder holder = (ShiYeItemHolder)convertView.getTag();
      BenefitPeriodItem item = this.items.get(position);
      holder.titleView.setText(item.getTitle());
      // 元 is added by concatenation, e.g. 950 becomes "950元"; the time, method and category
      // strings pass through unchanged.
      holder.amountValue.setText(item.getAmount() + "元");
      holder.timeValue.setText(item.getGrantTime());
      holder.methodValue.setText(item.getGrantMethod());
      holder.categoryValue.setText(item.getCategory());
      return convertView;
   }
}
