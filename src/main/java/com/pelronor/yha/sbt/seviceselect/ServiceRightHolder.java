/*
 * Caches one service row's icon and name, so ServiceRightAdapter skips repeated view lookups.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.widget.ImageView;
import android.widget.TextView;

class ServiceRightHolder {
    public ImageView icon;
    public TextView nameText;
    final ServiceRightAdapter adapter;

    ServiceRightHolder(ServiceRightAdapter adapter) {
        this.adapter = adapter;
    }
}
