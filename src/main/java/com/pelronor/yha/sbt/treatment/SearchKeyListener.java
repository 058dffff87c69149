/*
 * Starts a fresh keyword search on Enter in FragBaiduMap's search field, or asks the user to wait
 * while location is running.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {
    final FragBaiduMap map;

    SearchKeyListener(FragBaiduMap fragBaiduMap) {
        this.map = fragBaiduMap;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 66 is KEYCODE_ENTER and 0 is ACTION_DOWN; any other key event returns false and reaches
        // the field.
        if (66 != keyCode || event.getAction() != 0) {
            return false;
        }
        if (this.map.locating) {
            this.map.showMessage("正在定位您的位置,请稍候再试...", 2);
        } else {
            this.map.pageNum = 1;
            this.map.hasMore = true;
            this.map.keyword = this.map.searchEdit.getText().toString();
            this.map.resultListView.setPullLoadEnable(true);
            this.map.currentTask = null;
            this.map.searchKeyword();
        }
        return true;
    }
}
