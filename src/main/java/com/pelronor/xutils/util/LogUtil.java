/*
 * Static helpers that send debug and error messages to android.util.Log under the tag xUtils.
 * String.valueOf turns a null message into the text "null".
 */
package com.pelronor.xutils.util;

import android.util.Log;

/**
 * Logs through android.util.Log under one tag.
 */
public class LogUtil {
    private static final String TAG = "xUtils";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg, Throwable tr) {
        Log.d(TAG, String.valueOf(msg), tr);
    }

    /**
     * Takes the message from the throwable, so tr must not be null.
     */
    public static void error(Throwable tr) {
        Log.e(TAG, String.valueOf(tr.getMessage()), tr);
    }

    public static void error(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
