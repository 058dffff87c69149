/*
 * Binds one row of the shared item layout for grant records, with three label/value pairs. It
 * writes the fixed labels once and tags the view with itself so GrantListAdapter can fetch it on
 * reuse.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class GrantItemHolder {
   TextView titleView;
   private TextView amountLabel;
   private TextView timeLabel;
   private TextView methodLabel;
   TextView amountValue;
   TextView timeValue;
   TextView methodValue;
   final GrantListAdapter owner;

   GrantItemHolder(GrantListAdapter adapter, View view) {
      this.owner = adapter;
      // Unlike the four-field holders, this one leaves the fourth row container alone, so that
      // container keeps whatever visibility the layout gives it.
      this.titleView = (TextView)view.findViewById(R.id.tv_sbdy_item_title);
      this.amountLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_1);
      this.timeLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_2);
      this.methodLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_3);
      this.amountLabel.setText("发放金额");
      this.timeLabel.setText("发放时间");
      this.methodLabel.setText("发放方式");
      this.amountValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_1);
      this.timeValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_2);
      this.methodValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_3);
      view.setTag(this);
   }
}
