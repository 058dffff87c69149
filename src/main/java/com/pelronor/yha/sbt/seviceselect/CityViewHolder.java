/*
 * Caches one city row's name text and check-mark image, so CityListAdapter skips repeated view
 * lookups.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.widget.ImageView;
import android.widget.TextView;

class CityViewHolder {
    public TextView descText;
    public ImageView checkBox;
    final CityListAdapter adapter;

    CityViewHolder(CityListAdapter adapter) {

        this.adapter = adapter;
    }
}
