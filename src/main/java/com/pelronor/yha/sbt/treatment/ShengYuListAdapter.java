/*
 * Fills item_sbfw_dyff rows from ArchiveItem records. It creates a ShengYuItemHolder only for new
 * rows and otherwise reuses the holder in the recycled row's tag, then rewrites the title, amount,
 * time and method.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ArchiveItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ShengYuListAdapter extends ListBaseAdapter<ArchiveItem> {
   final ShengYuTreatment treatment;

   public ShengYuListAdapter(ShengYuTreatment treatment, Context context) {
      super(context);
      this.treatment = treatment;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // The holder tags the new view as it is built, and the getTag cast below relies on that.
      if(convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(R.layout.item_sbfw_dyff, null);
         new ShengYuItemHolder(this, convertView);
      }

      ShengYuItemHolder holder = (ShengYuItemHolder)convertView.getTag();
      ArchiveItem item = this.items.get(position);
      holder.titleView.setText(item.getTitle());
      // Concatenation adds the 元 suffix, so 2000 shows as "2000元".
      holder.amountValue.setText(item.getAmount() + "元");
      holder.timeValue.setText(item.getGrantTime());
      holder.methodValue.setText(item.getGrantMethod());
      return convertView;
   }
}
