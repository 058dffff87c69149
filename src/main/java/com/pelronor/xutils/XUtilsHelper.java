/*
 * Keeps one helper per database file name in a static map. create returns the cached helper while
 * its database is open; otherwise it opens the file through the config's context and caches the
 * new helper. A later config with the same name but different version or debug setting is ignored
 * while the cached database stays open.
 */
package com.pelronor.xutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pelronor.xutils.util.LogUtil;

import java.util.HashMap;

/**
 * The app's database, one per file name, opened or created at the configured version.
 */
public class XUtilsHelper {
    /**
     * Read and written only inside the synchronized create.
     */
    private static final HashMap<String, XUtilsHelper> helpers = new HashMap<String, XUtilsHelper>();

    private final SQLiteDatabase database;

    private XUtilsHelper(DaoConfig config) {
        database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        // Only the version number is written; no schema change runs. A file at version 1 opened
        // with version 2 is stamped 2 and keeps its tables as they were.
        if (database.getVersion() != config.dbVersion) {
            database.setVersion(config.dbVersion);
        }
        if (config.debug) {
            LogUtil.debug("opened " + config.dbName + " at version " + config.dbVersion);
        }
    }

    public static synchronized XUtilsHelper create(DaoConfig config) {
        XUtilsHelper helper = helpers.get(config.dbName);
        // A closed database is reopened and its cache entry replaced.
        if (helper == null || !helper.database.isOpen()) {
            helper = new XUtilsHelper(config);
            helpers.put(config.dbName, helper);
        }
        return helper;
    }
}
