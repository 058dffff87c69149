/*
 * Confirms the city picker. With no selection it shows a prompt and stays open; otherwise it
 * returns the selected AreaItem under the "data" extra and closes the picker.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CitySaveListener implements android.view.View.OnClickListener {

    final FragSelectRecordCity city;

    @Override
    public void onClick(View v) {
        if (city.selectedCity == null){
            city.showMessage("请选择城市", 1);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data", city.selectedCity);
        // FragRemoteRecord checks RESULT_OK before it reads the "data" extra.
        city.setResult(Activity.RESULT_OK, intent);
        city.finish();
    }

    CitySaveListener(FragSelectRecordCity city) {

        this.city = city;
    }
}
