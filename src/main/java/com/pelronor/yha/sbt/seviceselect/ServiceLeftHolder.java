/*
 * Caches one category row's name, icon and background layout, so ServiceLeftAdapter can restyle
 * recycled rows without repeated lookups.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ServiceLeftHolder {
    TextView nameText;
    ImageView icon;
    LinearLayout layout;
    final ServiceLeftAdapter adapter;

    ServiceLeftHolder(ServiceLeftAdapter adapter) {

        this.adapter = adapter;
    }
}
