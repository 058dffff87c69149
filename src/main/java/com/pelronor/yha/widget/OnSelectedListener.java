/*
 * Callback that receives the ring index chosen in a RangeView, delivered by SelectionHandler.
 */
package com.pelronor.yha.widget;

public interface OnSelectedListener {

    void onSelected(int index);
}
