/*
 * Binds one three-field row of the shared item layout for ShengYuListAdapter. It hides the sixth
 * row container, writes the amount, time and method labels once, and tags the view with itself so
 * the holder can be reused.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class ShengYuItemHolder {
   private LinearLayout hiddenLayout;
   TextView titleView;
   private TextView amountLabel;
   private TextView timeLabel;
   private TextView methodLabel;
   TextView amountValue;
   TextView timeValue;
   TextView methodValue;
   final ShengYuListAdapter owner;

   ShengYuItemHolder(ShengYuListAdapter adapter, View view) {
      this.owner = adapter;
      this.hiddenLayout = (LinearLayout)view.findViewById(R.id.ly_sbdy_item_6);
      // GONE also removes the container from layout space, and since this runs only on fresh
      // views, reused rows stay that way.
      this.hiddenLayout.setVisibility(View.GONE);
      this.titleView = (TextView)view.findViewById(R.id.tv_sbdy_item_title);
      this.amountLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_1);
      this.timeLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_2);
      this.methodLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_3);
      // The labels are fixed for every item, so they are written only here and never by the
      // adapter.
      this.amountLabel.setText("待遇金额");
      this.timeLabel.setText("发放时间");
      this.methodLabel.setText("发放方式");
      this.amountValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_1);
      this.timeValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_2);
      this.methodValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_3);
      // The adapter reads the holder back through getTag, so the view must be tagged before the
      // constructor returns.
      view.setTag(this);
   }
}
