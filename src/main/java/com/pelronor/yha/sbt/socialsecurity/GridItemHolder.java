/*
 * View holder for a FragSiPayment grid cell: finds the cell's text and layout views once and sets
 * itself as the cell's tag, so code holding the cell can fetch it with getTag instead of repeating
 * findViewById.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class GridItemHolder {
	final FragSiPayment payment;
	TextView textView;
	LinearLayout layout;

	GridItemHolder(FragSiPayment payment, View convertView) {
		this.payment = payment;
		this.textView = (TextView) convertView.findViewById(R.id.si_pay_gridview_tv);
		this.layout = (LinearLayout) convertView.findViewById(R.id.si_pay_gridview_lay);
		convertView.setTag(this);
	}
}
