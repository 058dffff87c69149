/*
 * Shows each ItemGroup as a row carrying only its title, reusing recycled rows through a
 * MenuViewHolder kept in the view's tag.
 */
package com.pelronor.yha.sbt.defined;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.model.DataItem;
import com.pelronor.yha.model.ItemGroup;
import com.pelronor.yha.sbt.ListBaseAdapter;

class MenuListAdapter extends ListBaseAdapter<ItemGroup> {
    final UserDefinedListActivity activity;

    public MenuListAdapter(UserDefinedListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MenuViewHolder viewHolder;
        // The first use of a row inflates the layout and caches its text view; later passes of the
        // same recycled view skip both steps.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.user_defined_item, null);
            viewHolder = new MenuViewHolder(this);
            viewHolder.descText = (TextView) view.findViewById(R.id.tv_desc);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MenuViewHolder) view.getTag();
        }

        // Reading the ItemGroup as a DataItem compiles only because ItemGroup is a DataItem
        // subtype, which is where getTitle comes from.
        DataItem dataItem = items.get(position);
        viewHolder.descText.setText(dataItem.getTitle());

        return view;
    }
}
