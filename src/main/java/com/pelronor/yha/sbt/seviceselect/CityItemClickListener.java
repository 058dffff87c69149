/*
 * Stores the tapped row as the picker's selected city and redraws the list, so CityListAdapter
 * moves the check mark; nothing returns until confirm.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.view.View;
import android.widget.AdapterView;

import com.pelronor.yha.claim.AreaItem;

class CityItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final FragSelectRecordCity city;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        city.selectedCity = (AreaItem) adapterView.getItemAtPosition(position);
        city.adapter.notifyDataSetChanged();
    }

    CityItemClickListener(FragSelectRecordCity city) {

        this.city = city;
    }
}
