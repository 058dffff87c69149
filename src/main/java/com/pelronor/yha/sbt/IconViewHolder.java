/*
 * Caches one grid cell's icon and label views so IconGridAdapter.getView reuses them.
 */
package com.pelronor.yha.sbt;

import android.widget.ImageView;
import android.widget.TextView;

public class IconViewHolder {
    final IconGridAdapter adapter;

    public IconViewHolder(IconGridAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView icon;
    TextView label;

}
