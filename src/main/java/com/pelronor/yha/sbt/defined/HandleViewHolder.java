/*
 * Caches the title, checkbox and icon views of one handle row so HandleMenuAdapter can rebind
 * recycled rows without looking them up again.
 */
package com.pelronor.yha.sbt.defined;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class HandleViewHolder {
    public TextView descText;
    public CheckBox checkBox;
    public ImageView iconView;
    final HandleMenuAdapter adapter;

    HandleViewHolder(HandleMenuAdapter adapter) {
        this.adapter = adapter;
    }
}
