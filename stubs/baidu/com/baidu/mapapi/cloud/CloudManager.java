package com.baidu.mapapi.cloud;

/**
 * Stand-in for the Baidu cloud search: the app's searches go to its own backend, so no cloud
 * search is ever asked of it and the listener is never called.
 */
public class CloudManager {
    private static final CloudManager instance = new CloudManager();

    public static CloudManager getInstance() {
        return instance;
    }

    public void init(CloudListener listener) {
    }
}
