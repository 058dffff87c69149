/*
 * Renders DrugsItem rows from the items list inherited from ListBaseAdapter. Each row's five
 * TextViews are found once and cached in a DrugsHolder stored as the view's tag.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelronor.yha.claim.DrugsItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class DrugsAdapter extends ListBaseAdapter<DrugsItem> {

    final DrugsSearchResultActivity activity;

    public DrugsAdapter(DrugsSearchResultActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @SuppressLint({"InflateParams"})@Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DrugsHolder holder;
        // A recycled view already carries its DrugsHolder in the tag, so the inflate and lookups
        // run only for new rows. Any view passed back must have come from this adapter.
        if (view == null) {
            holder = new DrugsHolder(this);

            // With a null parent, the row root's layout parameters from the XML are not applied.
            view = LayoutInflater.from(this.context).inflate(R.layout.drugs_search_item, null);
            holder.tvTitle = ((TextView) view.findViewById(R.id.tv_drugs_title));
            holder.tvClass = ((TextView) view.findViewById(R.id.tv_drugs_class));
            holder.tvJix = ((TextView) view.findViewById(R.id.tv_drugs_jix));
            holder.tvModel = ((TextView) view.findViewById(R.id.tv_drugs_model));
            holder.tvProportion = ((TextView) view.findViewById(R.id.tv_drugs_proportion));
            view.setTag(holder);
        } else {
            holder = (DrugsHolder) view.getTag();
        }

        // The position must be within items. The fields are copied in the same order as the
        // holder's TextViews.
        DrugsItem item = this.items.get(i);
        holder.tvTitle.setText(item.getName());
        holder.tvClass.setText(item.getDrugClass());
        holder.tvJix.setText(item.getDosageForm());
        holder.tvModel.setText(item.getSpecification());
        holder.tvProportion.setText(item.getProportion());

        return view;
    }
}
