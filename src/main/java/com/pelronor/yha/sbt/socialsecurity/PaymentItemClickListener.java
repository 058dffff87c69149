/*
 * Grid item click handler that stores the clicked RecordItem and its position in FragSiPayment,
 * then tells the adapter its data changed so the grid is redrawn after the selection moves.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.AdapterView;

import com.pelronor.yha.net.records.RecordItem;

class PaymentItemClickListener implements AdapterView.OnItemClickListener {
	final FragSiPayment payment;

	PaymentItemClickListener(FragSiPayment payment) {
		this.payment = payment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		payment.payRecord = (RecordItem) adapterView.getItemAtPosition(position);
		payment.selectedIndex = position;
		payment.adapter.notifyDataSetChanged();
	}
}
