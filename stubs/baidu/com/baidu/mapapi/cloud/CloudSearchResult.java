package com.baidu.mapapi.cloud;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu cloud search's result list.
 */
public class CloudSearchResult {
    public List<CloudPoiInfo> poiList = new ArrayList<CloudPoiInfo>();
}
