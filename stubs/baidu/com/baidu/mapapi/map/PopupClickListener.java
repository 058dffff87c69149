package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's popup click listener.
 */
public interface PopupClickListener {
    void onClickedPopup(int index);
}
