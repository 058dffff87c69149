package com.baidu.mapapi.cloud;

/**
 * Stand-in for the Baidu cloud search's listener.
 */
public interface CloudListener {
    void onGetSearchResult(CloudSearchResult result, int error);

    void onGetDetailSearchResult(DetailSearchResult result, int error);
}
