/*
 * Binds DataItem rows of title, icon and checkbox for the handle screen, reusing recycled row
 * views through a HandleViewHolder stored in the view's tag. The checkbox shows the item's
 * description, and a CheckedChangeListener writes changes back into that same item.
 */
package com.pelronor.yha.sbt.defined;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.model.DataItem;
import com.pelronor.yha.sbt.ListBaseAdapter;
import com.pelronor.yha.util.IconUtils;

class HandleMenuAdapter extends ListBaseAdapter<DataItem> {
    final UserDefinedHandleActivity activity;

    public HandleMenuAdapter(UserDefinedHandleActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HandleViewHolder viewHolder;
        // A new row is inflated once and its child views are looked up once; later calls for a
        // recycled view only pull the holder from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.user_defined_handle_item, null);
            viewHolder = new HandleViewHolder(this);
            viewHolder.descText = (TextView) view.findViewById(R.id.tv_desc);
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.my_checkbox);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.img_icon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (HandleViewHolder) view.getTag();
        }

        DataItem dataItem = items.get(position);
        viewHolder.descText.setText(dataItem.getTitle());
        viewHolder.iconView.setImageResource(IconUtils.getIconResId(dataItem.getIconUrl(), context));
        // A recycled row still carries the listener of its previous position
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // Only the exact string "1" counts as checked; null, "-1" or any other value shows
        // unchecked. The state is set before the new listener is attached, so binding a row
        // neither animates it nor rewrites its description.
        if ("1".equals(dataItem.getDescription())) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        viewHolder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, position));
        return view;
    }
}
