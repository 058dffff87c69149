package com.pelronor.yha.util;

import android.content.Context;

public class IconUtils {
    /**
     * The id of the drawable with this name, or 0 when there is none.
     */
    public static int getIconResId(String name, Context context) {
        if (name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
