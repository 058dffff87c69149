package com.baidu.mapapi.cloud;

/**
 * Stand-in for the Baidu cloud search: it keeps the listener; the app's searches go to its own
 * backend, so no cloud search is ever asked of it.
 */
public class CloudManager {
    private static final CloudManager instance = new CloudManager();
    private CloudListener listener;

    public static CloudManager getInstance() {
        return instance;
    }

    public void init(CloudListener listener) {
        this.listener = listener;
    }
}
