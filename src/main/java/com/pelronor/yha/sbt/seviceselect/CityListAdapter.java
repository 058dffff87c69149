/*
 * Draws each area row of the city picker and reuses recycled rows through a CityViewHolder kept in
 * the view's tag. Selection is compared by area code rather than by object identity, so a
 * different AreaItem with the same code still counts as selected.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelronor.yha.claim.AreaItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class CityListAdapter extends ListBaseAdapter<AreaItem> {
    final FragSelectRecordCity city;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CityViewHolder viewHolder;
        // A null view means there is no recycled row, so the findViewById lookups happen only on
        // this path.
        if (view == null) {
            LayoutInflater inflater =
                    LayoutInflater.from(city.getApplicationContext());
            // Inflating with a null parent means the row root's layout params are not applied.
            view = inflater.inflate(R.layout.item_record_city, null);
            viewHolder = new CityViewHolder(this);
            viewHolder.descText = (TextView) view.findViewById(R.id.tv_desc);
            viewHolder.checkBox = (ImageView) view.findViewById(R.id.my_checkbox);
            view.setTag(viewHolder);
        } else {
            // The tag is cast straight to CityViewHolder, so recycled rows must come from this
            // method.
            viewHolder = (CityViewHolder) view.getTag();
        }
        AreaItem item = items.get(position);
        viewHolder.descText.setText(item.getAreaName());
        // only the currently selected city shows its check mark
        if (city.selectedCity != null && item.getAreaCode().equals(city.selectedCity.getAreaCode())) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        return view;
    }

    public CityListAdapter(FragSelectRecordCity city, Context context) {
        super(context);
        this.city = city;

    }
}
