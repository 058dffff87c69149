/*
 * Draws the left category list and reuses rows through a ServiceLeftHolder stored in the row tag.
 * The selected category's row gets a white background and a visible icon. Every other row gets a
 * light grey background, with the icon hidden but still taking its space.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.model.ItemGroup;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ServiceLeftAdapter extends ListBaseAdapter<ItemGroup> {
    final FragServiceSelect select;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ServiceLeftHolder leftHolder;
        if (view == null) {
            LayoutInflater inflater =
                    LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_service_select_left, null);
            leftHolder = new ServiceLeftHolder(this);
            leftHolder.nameText = (TextView) view.findViewById(R.id.tv_ss_left_item_name);
            leftHolder.icon = (ImageView) view.findViewById(R.id.tv_ss_left_item_img);
            leftHolder.layout =  (LinearLayout) view.findViewById(R.id.ly_ss_left_item);
            view.setTag(leftHolder);
        } else {
            leftHolder = (ServiceLeftHolder) view.getTag();
        }
        ItemGroup bean = items.get(position);
        leftHolder.nameText.setText(bean.getTitle());
        // Matching relies on ItemGroup's equals, called on the row item with selectedItem as the
        // argument.
        if(bean.equals(select.selectedItem)){
            leftHolder.layout.setBackgroundColor(Color.parseColor("#ffffff"));
            leftHolder.icon.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the icon's space, so the text sits in the same
            // place on every row.
            leftHolder.icon.setVisibility(View.INVISIBLE);
            // Both branches set the background, because a recycled row has to drop its previous
            // highlight.
            leftHolder.layout.setBackgroundColor(Color.parseColor("#f1f1f1"));
        }
        return view;
    }

    public ServiceLeftAdapter(FragServiceSelect select, Context context) {
        super(context);
        this.select = select;
    }
}
