package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's options; the stand-in uses the scan span alone.
 */
public class LocationClientOption {
    int scanSpan = 0;

    public void setOpenGps(boolean open) {
    }

    public void setCoorType(String type) {
    }

    public void setScanSpan(int millis) {
        scanSpan = millis;
    }

    public void setAddrType(String type) {
    }
}
