package com.pelronor.stubs.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend's data: named tables of rows, every value a string, loaded from the seed file and
 * held in memory.
 */
public class Store {
    private final Map<String, List<Map<String, String>>> tables;

    public Store(Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            tables = new Gson().fromJson(reader, new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, String>>>>() {}.getType());
        }
    }

    public synchronized List<Map<String, String>> table(String name) {
        List<Map<String, String>> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<Map<String, String>>();
            tables.put(name, rows);
        }
        return rows;
    }

    /**
     * The rows of a table whose fields equal the given name/value pairs.
     */
    public synchronized List<Map<String, String>> rows(String name, String... pairs) {
        List<Map<String, String>> found = new ArrayList<Map<String, String>>();
        for (Map<String, String> row : table(name)) {
            boolean match = true;
            for (int i = 0; i < pairs.length; i += 2) {
                match &= pairs[i + 1].equals(row.get(pairs[i]));
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    public Map<String, String> first(String name, String... pairs) {
        List<Map<String, String>> found = rows(name, pairs);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void add(String name, Map<String, String> row) {
        table(name).add(row);
    }
}
