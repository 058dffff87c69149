package com.pelronor.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Form fields of a request; a request that holds a file is sent as multipart.
 */
public class RequestParams {
    final List<String[]> fields = new ArrayList<String[]>();
    final List<Object[]> files = new ArrayList<Object[]>();

    public void addParameter(String name, String value) {
        fields.add(new String[]{name, value});
    }

    public void addParameter(String name, File file) {
        files.add(new Object[]{name, file});
    }
}
