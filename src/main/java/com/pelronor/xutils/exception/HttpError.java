package com.pelronor.xutils.exception;

/**
 * A request that failed: no connection, a timeout, or a reply whose status is not 2xx.
 */
public class HttpError extends Exception {

    public HttpError(String message) {
        super(message);
    }

    public HttpError(String message, Throwable cause) {
        super(message, cause);
    }
}
