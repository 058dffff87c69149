package com.baidu.mapapi.cloud;

import java.util.Map;

/**
 * Stand-in for the Baidu cloud search's place: the app fills it from its own backend's replies.
 */
public class CloudPoiInfo {
    public String title;
    public String address;
    public String city;
    public String tags;
    public double latitude;
    public double longitude;
    public int distance;
    public Map<String, Object> extras;
}
