/*
 * Generic BaseAdapter over a public List whose ids are simply the item positions. Mutators notify
 * observers after each change so attached views redraw. getCount treats a null list as empty.
 */
package com.pelronor.yha.sbt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class ListBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    /**
     * No list is created here; setItems must supply one before clearItems or addItems is called.
     */
    public List<T> items;

    public ListBaseAdapter(Context context) {
        this.context = context;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // addItems appends to the current list itself, so the caller's list passed to setItems
        // also grows.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<?> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // getItem does no range check; positions must be below getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
