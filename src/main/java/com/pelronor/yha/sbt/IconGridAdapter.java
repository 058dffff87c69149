/*
 * Supplies grid cells for a list of ResultItem. Each cell shows the drawable whose name is the
 * item's key, a background picked from IndexActivity.backgroundIds by row and column, and the
 * item's url as its label. The selection is kept by item key. getView re-derives selectedPosition
 * from that key as cells bind, and the rest of the activity reads and sets the position through
 * this adapter.
 */
package com.pelronor.yha.sbt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.ResultItem;

import java.util.ArrayList;

class IconGridAdapter extends BaseAdapter {
    final IndexActivity activity;

    private ArrayList<ResultItem> items;
    private Context context;
    /**
     * Key of the chosen item; getView compares it with each item's key to decide enlargement.
     */
    private String selectedName = "";
    /**
     * -1 until set or until getView binds the item whose key matches selectedName.
     */
    private int selectedPosition = -1;

    public IconGridAdapter(IndexActivity indexActivity, Context c, ArrayList items) {
        this.activity = indexActivity;
        context = c;
        this.items = items;
    }

    public ResultItem getItemAt(int position) {
        return items.get(position);
    }

    public String getSelectedName() {
        return selectedName;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    public void setItems(ArrayList<ResultItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ArrayList<ResultItem> getItems() {
        return this.items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        ResultItem iconItem = items.get(position);
        // Ids come from the url's hash, so two items with the same url share an id.
        return iconItem.url.hashCode();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Holder pattern: a new cell is inflated and its child views cached once, and recycled
        // cells take the holder from their tag.
        IconViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.index_gridicon, null);
            holder = new IconViewHolder(this);
            holder.icon = ((ImageView) view.findViewById(R.id.iconimg));
            holder.label = ((TextView) view.findViewById(R.id.text));
            view.setTag(holder);
        } else {
            holder = (IconViewHolder) view.getTag();
        }
        view.setTag(holder);

        ResultItem item = items.get(position);
        // getIdentifier yields 0 when no drawable has this name; the id is stored on the item and
        // shown below.
        item.index = context.getResources().getIdentifier(item.key, "drawable", context.getPackageName());
        // The last cell gets no background (resource 0 clears it). Other cells use row = (position
        // / 3) % 3 and column = position % 3.
        if (!(position == getCount() - 1)) {
            int xyIndex = (position / 3) % 3;
            int xIndex = position % 3;
            // Column 0 uses backgroundIds[row]. Other columns use index 3 for row 0 and index 2
            // for row 1. Row 2 uses row + column, less 3 when above 3: position 8 gives 2 + 2 = 4,
            // then 1. Indexes 0 to 3 are all in use.
            if (xIndex == 0) {
                holder.icon.setBackgroundResource(activity.backgroundIds[xyIndex]);
            } else {
                switch (xyIndex) {
                    case 0:
                        holder.icon.setBackgroundResource(activity.backgroundIds[3 - xyIndex]);
                        break;
                    case 1:
                        holder.icon.setBackgroundResource(activity.backgroundIds[3 - xyIndex]);
                        break;
                    case 2:
                        xIndex = xyIndex + xIndex;
                        if (xIndex > 3) {
                            xIndex = xIndex - 3;
                        }
                        holder.icon.setBackgroundResource(activity.backgroundIds[xIndex]);
                        break;
                }
            }
        } else {
            holder.icon.setBackgroundResource(0);
        }
        holder.icon.setImageResource(item.index);

        // Recycled cells may carry the enlarged scale, so unmatched cells are reset to 1.0.
        if (selectedName.equals(item.key)) {
            holder.icon.setScaleX(1.25f);
            holder.icon.setScaleY(1.25f);
            selectedPosition = position;
        } else {
            holder.icon.setScaleX(1.0f);
            holder.icon.setScaleY(1.0f);
        }
        holder.label.setText(item.url);
        return view;
    }
}
