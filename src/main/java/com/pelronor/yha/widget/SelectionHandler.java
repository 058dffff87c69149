/*
 * For any message it receives, reports rangeView.selectedIndex, read at delivery time, to
 * rangeView.listener.
 */
package com.pelronor.yha.widget;

import android.os.Handler;
import android.os.Message;

class SelectionHandler extends Handler {

    final RangeView rangeView;


    SelectionHandler(RangeView rangeView) {

        super();
        this.rangeView = rangeView;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        rangeView.listener.onSelected(rangeView.selectedIndex);
    }
}
