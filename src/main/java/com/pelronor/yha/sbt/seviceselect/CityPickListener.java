/*
 * Opens the city picker activity for a result with request code 1000. The chosen area comes back
 * through FragRemoteRecord.onActivityResult.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.content.Intent;
import android.view.View;

class CityPickListener implements android.view.View.OnClickListener {

    final FragRemoteRecord fragment;

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.activity, FragSelectRecordCity.class), 1000);
    }

    CityPickListener(FragRemoteRecord fragment) {
        this.fragment = fragment;
    }
}
