package com.pelronor.xutils.http;

/**
 * A successful reply: the body as text, or the downloaded file.
 */
public class ResponseEntity<T> {
    public final T result;

    public ResponseEntity(T result) {
        this.result = result;
    }
}
