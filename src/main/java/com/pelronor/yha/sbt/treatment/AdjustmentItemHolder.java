/*
 * Binds one row of the shared item_sbfw_dyff layout for adjustment records. It finds the title
 * view and four label/value pairs, writes the fixed labels once, and tags the row view with itself
 * so AdjustmentListAdapter can get the holder back when the row is reused.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class AdjustmentItemHolder {
   private LinearLayout contentLayout;
   TextView titleView;
   private TextView preAmountLabel;
   private TextView postAmountLabel;
   private TextView docNumberLabel;
   private TextView methodLabel;
   TextView preAmountValue;
   TextView postAmountValue;
   TextView docNumberValue;
   TextView methodValue;
   final AdjustmentListAdapter adapter;

   AdjustmentItemHolder(AdjustmentListAdapter adapter, View view) {
      this.adapter = adapter;
      // The container is made visible only when a fresh row is built; reused rows keep that state,
      // so every adjustment row shows it.
      this.contentLayout = (LinearLayout)view.findViewById(R.id.ly_sbdy_item_4);
      this.contentLayout.setVisibility(View.VISIBLE);
      this.titleView = (TextView)view.findViewById(R.id.tv_sbdy_item_title);
      this.preAmountLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_1);
      this.postAmountLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_2);
      this.docNumberLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_3);
      this.methodLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_4);
      // Labels never change per item, so they are written only here; the adapter fills just the
      // value views on each pass.
      this.preAmountLabel.setText("调整前待遇金额");
      this.postAmountLabel.setText("调整后待遇金额");
      this.docNumberLabel.setText("调整文号");
      this.methodLabel.setText("调整方式");
      this.preAmountValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_1);
      this.postAmountValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_2);
      this.docNumberValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_3);
      this.methodValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_4);
      // The adapter calls getTag right after building the holder and casts the result, so this
      // tagging must happen in the constructor.
      view.setTag(this);
   }
}
