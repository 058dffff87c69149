package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's engine listener.
 */
public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
