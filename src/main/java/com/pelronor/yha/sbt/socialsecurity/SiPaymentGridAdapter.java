/*
 * Fills the grid of payment categories from RecordItem data. It shows each item's category and
 * gives the cell at payment.selectedIndex the checked background, while every other cell gets the
 * normal one.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.records.RecordItem;
import com.pelronor.yha.sbt.ListBaseAdapter;

class SiPaymentGridAdapter extends ListBaseAdapter<RecordItem> {

    final FragSiPayment payment;

    public SiPaymentGridAdapter(FragSiPayment payment, Context context) {
        super(context);
        this.payment = payment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_si_pay, null);
            // The getTag cast that follows expects GridItemHolder's constructor to have stored the
            // holder as the new view's tag.
            holder = new GridItemHolder(payment, convertView);
        }
        holder = (GridItemHolder) convertView.getTag();

        RecordItem item = items.get(position);
        holder.textView.setText(item.getCategory());

        // Both branches set a background, so a recycled cell never keeps the checked look of
        // another position. When selectedIndex matches no position, every cell appears unchecked.
        if (payment.selectedIndex==position) {
            holder.layout.setBackgroundResource(R.drawable.si_pay_gridview_check);
        } else {
            holder.layout.setBackgroundResource(R.drawable.si_pay_gridview_nomal);
        }

        return convertView;
    }

}
