package com.pelronor.yha.util;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.nineoldandroids.view.ViewHelper;


public class ViewMarginHelper {
    private static final boolean isLegacySdk;
    static {
        // Build.VERSION.SDK holds the API level as a string. It is parsed once, when the class
        // loads, and levels below Honeycomb take the margin path.
        isLegacySdk = Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;
    }

    public static void setViewPosition(View view, int left, int top) {
        if (isLegacySdk) {
            // Older platforms cannot move views directly, so shift them via layout margins
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Only the left and top margins change. The existing right and bottom margins are
            // kept.
            params.setMargins(left, top, params.rightMargin, params.bottomMargin);
            view.setLayoutParams(params);
        } else {
            ViewHelper.setX(view, left);
            ViewHelper.setY(view, top);
        }
    }

}
