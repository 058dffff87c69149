/*
 * A two-level HashMap: the first key selects an inner map, which put creates when that first key
 * is used for the first time.
 */
package com.pelronor.xutils.util;

import java.util.HashMap;

/**
 * A map whose values are found by two keys.
 */
public class DoubleKeyMap<K1, K2, V> {
    private final HashMap<K1, HashMap<K2, V>> map = new HashMap<K1, HashMap<K2, V>>();

    public V get(K1 key1, K2 key2) {
        HashMap<K2, V> inner = map.get(key1);
        // Null comes back when either key is missing, and also when the stored value is itself
        // null.
        return inner == null ? null : inner.get(key2);
    }

    public void put(K1 key1, K2 key2, V value) {
        HashMap<K2, V> inner = map.get(key1);
        if (inner == null) {
            inner = new HashMap<K2, V>();
            map.put(key1, inner);
        }
        inner.put(key2, value);
    }
}
