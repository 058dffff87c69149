package com.pelronor.yha.sbt.treatment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Whenever the search field's text changes, the keyword search starts over: no keyword, page 1,
 * and the results cleared.
 */
class SearchTextWatcher implements TextWatcher {
    final FragBaiduMap map;

    SearchTextWatcher(FragBaiduMap map) {
        this.map = map;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        map.keyword = "";
        map.pageNum = 1;
        map.totalPages = 1;
        if (map.poiAdapter != null) {
            map.poiAdapter.clearData();
        }
    }
}
