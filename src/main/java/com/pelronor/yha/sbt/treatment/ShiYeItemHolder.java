/*
 * Binds one four-field row of the shared item layout for ShiYeListAdapter. It shows the fourth row
 * container, hides the sixth, and writes the amount, time, method and category labels once. It
 * keeps the four value views for the adapter and tags the row view with itself so the holder comes
 * back on reuse.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class ShiYeItemHolder {
   private LinearLayout contentLayout;
   private LinearLayout hiddenLayout;
   TextView titleView;
   private TextView amountLabel;
   private TextView timeLabel;
   private TextView methodLabel;
   private TextView categoryLabel;
   TextView amountValue;
   TextView timeValue;
   TextView methodValue;
   TextView categoryValue;
   final ShiYeListAdapter owner;

   ShiYeItemHolder(ShiYeListAdapter adapter, View view) {
      this.owner = adapter;
      this.contentLayout = (LinearLayout)view.findViewById(R.id.ly_sbdy_item_4);
      // Both visibility changes run only on freshly built rows, and reused rows keep them: the
      // fourth container shows the category pair, and the sixth is removed from layout space by
      // GONE.
      this.contentLayout.setVisibility(View.VISIBLE);
      this.hiddenLayout = (LinearLayout)view.findViewById(R.id.ly_sbdy_item_6);
      this.hiddenLayout.setVisibility(View.GONE);
      this.titleView = (TextView)view.findViewById(R.id.tv_sbdy_item_title);
      this.amountLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_1);
      this.timeLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_2);
      this.methodLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_3);
      this.categoryLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_4);
      // The labels are identical for every item and survive reuse, so the adapter never writes
      // them.
      this.amountLabel.setText("待遇金额");
      this.timeLabel.setText("发放时间");
      this.methodLabel.setText("发放方式");
      this.categoryLabel.setText("待遇类别");
      this.amountValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_1);
      this.timeValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_2);
      this.methodValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_3);
      this.categoryValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_4);
      // ShiYeListAdapter casts getTag to this holder right after construction, so tagging has to
      // happen here.
      view.setTag(this);
   }
}
