/*
 * Caches the text and icon views of one popup menu row; the adapter assigns both fields right
 * after inflating the row.
 */
package com.pelronor.yha.sbt.treatment;

import android.widget.ImageView;
import android.widget.TextView;

class PopupMenuViewHolder {

    final PopupMenuAdapter adapter;

    public TextView textView;
    public ImageView iconView;

    PopupMenuViewHolder(PopupMenuAdapter adapter) {
        this.adapter = adapter;
    }
}
