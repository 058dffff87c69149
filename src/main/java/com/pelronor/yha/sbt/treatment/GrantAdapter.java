package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ConsultationItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * Binds ConsultationItem rows into item_sbfw_dyff views with three label/value pairs.
 */
class GrantAdapter extends ListBaseAdapter<ConsultationItem> {

    final JGYangLaoGrant grant;

    public GrantAdapter(JGYangLaoGrant grant, Context context) {
        super(context);
        this.grant = grant;
    }

    @Override
    public View getView(int paramInt, View view, ViewGroup parent) {

        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_sbfw_dyff, null);
            // Creating the holder tags the view, which the getTag cast below needs.
            new GrantViewHolder(this, view);
        }

        GrantViewHolder localYanglaoGrantViewHolder = (GrantViewHolder) view
                .getTag();
        ConsultationItem localSBInfoItem = items.get(paramInt);
        localYanglaoGrantViewHolder.titleView.setText(localSBInfoItem.getTitle());
        // Only the amount gets the "元" suffix. Grant time and mode are shown as given.
        localYanglaoGrantViewHolder.valueView1.setText(localSBInfoItem.getAmount()
                + "元");
        localYanglaoGrantViewHolder.valueView2.setText(localSBInfoItem.getGrantTime());
        localYanglaoGrantViewHolder.valueView3.setText(localSBInfoItem.getGrantMethod());
        return view;
    }
}
