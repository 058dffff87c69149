package com.pelronor.xutils;

import android.content.Context;

import com.pelronor.xutils.http.HttpHandler;
import com.pelronor.xutils.http.HttpMethod;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.xutils.http.callback.RequestCallback;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * HTTP client: form posts and file downloads, each run on a worker thread.
 */
public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "HttpUtils");
            thread.setDaemon(true);
            return thread;
        }
    });

    private int timeout = 15000;
    private int retryCount = 0;

    public void configTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Replies are never cached, so any expiry holds.
     */
    public void configCurrentHttpCacheExpiry(long expiry) {
    }

    public void configRequestRetryCount(int count) {
        this.retryCount = count;
    }

    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params, RequestCallback<T> callback,
            Context context) {
        return start(new HttpHandler<T>(method, url, params, callback, timeout, retryCount, null, false, false));
    }

    /**
     * Fetches url into target, continuing a partial file when autoResume is set and renaming it
     * to the name the server gives when autoRename is set.
     */
    public HttpHandler<File> download(String url, String target, RequestParams params, boolean autoResume,
            boolean autoRename, RequestCallback<File> callback, Context context) {
        return start(new HttpHandler<File>(HttpMethod.GET, url, params, callback, timeout, retryCount, target,
                autoResume, autoRename));
    }

    private <T> HttpHandler<T> start(HttpHandler<T> handler) {
        handler.start(EXECUTOR);
        return handler;
    }
}
