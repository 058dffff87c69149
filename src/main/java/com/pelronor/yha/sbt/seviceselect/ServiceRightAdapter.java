/*
 * Draws the services of the selected category, each as a name and an icon, and reuses rows through
 * ServiceRightHolder. The icon drawable is resolved at run time from the item's value.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.model.DataItem;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ServiceRightAdapter extends ListBaseAdapter<DataItem> {
    final FragServiceSelect select;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ServiceRightHolder viewHolder;
        if (view == null) {
            LayoutInflater inflater =
                    LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_service_select_right, null);
            viewHolder = new ServiceRightHolder(this);
            viewHolder.nameText = (TextView) view.findViewById(R.id.tv_ss_right_item_name);
            viewHolder.icon = (ImageView) view.findViewById(R.id.tv_ss_right_item_img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ServiceRightHolder) view.getTag();
        }
        // Rows come from select.selectedItem.children rather than items, so both must point at the
        // same list, as ServiceLeftClickListener keeps them.
        DataItem dataItem = select.selectedItem.children.get(position);
        viewHolder.nameText.setText(dataItem.getTitle());
        // the icon is looked up as a drawable by its resource name
        int id = this.context.getResources().getIdentifier(dataItem.getValue(), "drawable", this.context.getPackageName());
        // For a value such as "ic_x" this resolves R.drawable.ic_x; getIdentifier returns 0 when
        // no drawable has that name.
        viewHolder.icon.setImageResource(id);
        return view;
    }

    public ServiceRightAdapter(FragServiceSelect select, Context context) {
        super(context);
        this.select = select;

    }
}
