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

    public ReissueAdapter(JGYangLaoReissue yanglaoPalyFragment, Context context) {
        super(context);
        this.reissue = yanglaoPalyFragment;
    }

    @Override
    public View getView(int paramInt, View view, ViewGroup parent) {

        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_sbfw_dyff, null);
            // The getTag cast below needs the view's tag to be this ReissueAdapterItemHolder.
            new ReissueAdapterItemHolder(this, view);
        }

        ReissueAdapterItemHolder localYanglaoPlayViewHolder = (ReissueAdapterItemHolder) view
                .getTag();
        RegistrationItem localYahaff03003Item = this.items.get(paramInt);
        localYanglaoPlayViewHolder.titleView.setText(localYahaff03003Item
                .getTitle());
        // Only the amount gets the "元" suffix. Status, time and period are shown as given.
        localYanglaoPlayViewHolder.amountValue.setText(localYahaff03003Item
                .getAmount() + "元");
        localYanglaoPlayViewHolder.statusValue.setText(localYahaff03003Item
                .getGrantStatus());
        localYanglaoPlayViewHolder.timeValue.setText(localYahaff03003Item
                .getGrantTime());
        localYanglaoPlayViewHolder.periodValue.setText(localYahaff03003Item
                .getPeriod());
        return view;
    }
}
