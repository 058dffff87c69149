/*
 * Binds one four-field row of the shared item layout for ReissueAdapter. It makes the fourth row
 * container visible and writes the amount, status, time and period labels once. It keeps the four
 * value views for the adapter and tags the row view with itself so the holder can be read back
 * later.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class ReissueAdapterItemHolder {
   private LinearLayout contentLayout;
   TextView titleView;
   private TextView amountLabel;
   private TextView statusLabel;
   private TextView timeLabel;
   private TextView periodLabel;
   TextView amountValue;
   TextView statusValue;
   TextView timeValue;
   TextView periodValue;
   final ReissueAdapter owner;

   ReissueAdapterItemHolder(ReissueAdapter adapter, View view) {
      this.owner = adapter;
      this.contentLayout = (LinearLayout)view.findViewById(R.id.ly_sbdy_item_4);
      // This runs only when a holder is built for a fresh view; reused rows keep the visible state
      // set here.
      this.contentLayout.setVisibility(View.VISIBLE);
      this.titleView = (TextView)view.findViewById(R.id.tv_sbdy_item_title);
      this.amountLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_1);
      this.statusLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_2);
      this.timeLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_3);
      this.periodLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_4);
      // The labels are fixed for every item, so they are written only once; later passes only
      // change the value views.
      this.amountLabel.setText("发放金额");
      this.statusLabel.setText("发放状态");
      this.timeLabel.setText("发放时间");
      this.periodLabel.setText("补发期号");
      this.amountValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_1);
      this.statusValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_2);
      this.timeValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_3);
      this.periodValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_4);
      // Storing the holder as the tag is what lets the adapter recover it with getTag on each
      // later pass for this view.
      view.setTag(this);
   }
}
