/*
 * Holds the settings XUtilsHelper reads when it opens a database: the file name, the version and
 * whether to log the open. Unless a setter changes them, these are xUtils.db, version 1 and no
 * logging.
 */
package com.pelronor.xutils;

import android.content.Context;

/**
 * Which database XUtilsHelper opens.
 */
public class DaoConfig {
    final Context context;
    String dbName = "xUtils.db";
    int dbVersion = 1;
    boolean debug = false;

    public DaoConfig(Context context) {
        // Only the application context is kept, so a config built from an activity does not hold
        // that activity.
        this.context = context.getApplicationContext();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }
}
