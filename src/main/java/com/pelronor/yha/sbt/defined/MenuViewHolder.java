/*
 * Holds the title view of one category row so MenuListAdapter can reuse it.
 */
package com.pelronor.yha.sbt.defined;

import android.widget.TextView;

class MenuViewHolder {
    public TextView descText;
    final MenuListAdapter adapter;

    MenuViewHolder(MenuListAdapter adapter) {
        this.adapter = adapter;
    }
}
