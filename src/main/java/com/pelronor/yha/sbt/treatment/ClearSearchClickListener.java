/*
 * Click handler that empties FragBaiduMap's search field; map.keyword itself is not changed here.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final FragBaiduMap map;

    ClearSearchClickListener(FragBaiduMap fragBaiduMap) {
        this.map = fragBaiduMap;
    }

    @Override
    public void onClick(View v) {
        this.map.searchEdit.setText("");
    }
}
