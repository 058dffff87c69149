package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.MemberItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * Binds MemberItem rows into item_sbfw_dyff views with four label/value pairs.
 */
class AdjustmentAdapter extends ListBaseAdapter<MemberItem> {

    final JGYangLaoAdjustment adjustment;

    public AdjustmentAdapter(JGYangLaoAdjustment paramYanglaoAdjFragment, Context context) {
        super(context);
        this.adjustment = paramYanglaoAdjFragment;
    }

    @Override
    public View getView(int paramInt, View view, ViewGroup parent) {

        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_sbfw_dyff, null);
            // Creating the holder tags the view, which the getTag cast below needs.
            new AdjustmentViewHolder(this, view);
        }
        AdjustmentViewHolder localAdjustmentViewHolder = (AdjustmentViewHolder) view
                .getTag();
        MemberItem localSBInfoItem = this.items.get(paramInt);
        localAdjustmentViewHolder.titleView.setText(localSBInfoItem.getTitle());
        // Both amounts get the "元" suffix. Document number and adjust mode are shown as given.
        localAdjustmentViewHolder.valueView1.setText(localSBInfoItem.getAmountBefore() + "元");
        localAdjustmentViewHolder.valueView2.setText(localSBInfoItem.getAmountAfter() + "元");
        localAdjustmentViewHolder.valueView3.setText(localSBInfoItem.getDocumentNumber());
        localAdjustmentViewHolder.valueView4.setText(localSBInfoItem.getAdjustMethod());
        return view;
    }
}
