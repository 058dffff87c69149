/*
 * Binds one four-field row of the shared item layout for ReissueListAdapter. It shows the fourth
 * row container and writes the amount, status, time and period labels once. It keeps the value
 * views that the adapter fills per item and stores itself as the view's tag for reuse.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class ReissueItemHolder {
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
   final ReissueListAdapter owner;

   ReissueItemHolder(ReissueListAdapter adapter, View view) {
      this.owner = adapter;
      this.contentLayout = (LinearLayout)view.findViewById(R.id.ly_sbdy_item_4);
      // This is set only for freshly built rows; reused rows keep this visible state, so the
      // fourth pair stays shown.
      this.contentLayout.setVisibility(View.VISIBLE);
      this.titleView = (TextView)view.findViewById(R.id.tv_sbdy_item_title);
      this.amountLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_1);
      this.statusLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_2);
      this.timeLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_3);
      this.periodLabel = (TextView)view.findViewById(R.id.tv_sbdy_item_name_4);
      // The labels are constant across items and survive reuse, so they are set only when the
      // holder is built.
      this.amountLabel.setText("发放金额");
      this.statusLabel.setText("发放状态");
      this.timeLabel.setText("发放时间");
      this.periodLabel.setText("补发期号");
      this.amountValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_1);
      this.statusValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_2);
      this.timeValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_3);
      this.periodValue = (TextView)view.findViewById(R.id.tv_sbdy_item_value_4);
      // ReissueListAdapter casts getTag to this type right after construction, so this line must
      // stay in the constructor.
      view.setTag(this);
   }
}
