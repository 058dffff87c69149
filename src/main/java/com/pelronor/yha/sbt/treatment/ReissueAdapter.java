/*
 * Rows of the JGYangLaoReissue list are drawn on recycled views. Inflation and holder creation
 * happen only when no view is passed in, and every call rewrites all five text fields, so nothing
 * from a previous row remains.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.RegistrationItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * Binds RegistrationItem rows into item_sbfw_dyff views through ReissueAdapterItemHolder's
 * amount, status, time and period values.
 */
class ReissueAdapter extends ListBaseAdapter<RegistrationItem> {

    final JGYangLaoReissue reissue;

    public ReissueAdapter(JGYangLaoReissue reissue, Context context) {
        super(context);
        this.reissue = reissue;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_sbfw_dyff, null);
            // The getTag cast below needs the view's tag to be this ReissueAdapterItemHolder.
            new ReissueAdapterItemHolder(this, view);
        }

        ReissueAdapterItemHolder holder = (ReissueAdapterItemHolder) view
                .getTag();
        // items comes from ListBaseAdapter; position is expected to lie within it.
        RegistrationItem item = this.items.get(position);
        holder.titleView.setText(item
                .getTitle());
        // A null amount shows as "null元" through string concatenation.
        holder.amountValue.setText(item
                .getAmount() + "元");
        holder.statusValue.setText(item
                .getGrantStatus());
        holder.timeValue.setText(item
                .getGrantTime());
        holder.periodValue.setText(item
                .getPeriod());
        return view;
    }
}
