package com.pelronor.stubs.server;

import java.util.HashMap;
import java.util.Map;

/**
 * One call to the stand-in backend: its form fields (query, url-encoded body or multipart) and
 * its uploaded files.
 */
public class Request {
    /** The host and port the call was sent to. */
    String host;
    final Map<String, String> fields = new HashMap<String, String>();
    final Map<String, byte[]> files = new HashMap<String, byte[]>();

    /**
     * The field's value; a missing field or the text "null" reads as "".
     */
    public String param(String name) {
        String value = fields.get(name);
        return value == null || value.equals("null") ? "" : value.trim();
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
