package com.pelronor.xutils.db;

/**
 * A key with the value shown for it.
 */
public class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
