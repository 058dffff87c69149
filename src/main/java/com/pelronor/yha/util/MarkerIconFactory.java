/*
 * Keeps one shared factory that turns the marker layout into a Drawable, inflating it with the
 * activity from the latest getInstance call. Each drawable shows a type image and hides the cu and
 * king badges when their flags are false. It then renders a bitmap from the layout's
 * gps_marker_cu_rl container.
 */
package com.pelronor.yha.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.pelronor.yha.bmap.BitmapUtils;
import com.pelronor.yha.meksbt.R;

public class MarkerIconFactory {

    private static MarkerIconFactory instance = null;

    private Activity activity = null;

    private MarkerIconFactory(Activity activity) {
        this.activity = activity;
    }

    public static MarkerIconFactory getInstance(Activity activity) {

        // Later calls return the same instance with the activity they pass, so markers are never
        // inflated from a finished one.
        if(instance == null){
            instance = new MarkerIconFactory(activity);
        }
        instance.activity = activity;

        return instance;
    }

    public Drawable createMarkerDrawable(int typeId, boolean isCu, boolean isKing) {

        View view = activity.getLayoutInflater().inflate(R.layout.marker, null);

        ImageView typeIv = (ImageView) view.findViewById(R.id.gps_marker_type);
        ImageView cuIv   = (ImageView) view.findViewById(R.id.gps_marker_cu);
        ImageView kingIv = (ImageView) view.findViewById(R.id.gps_marker_king);

        if(!isCu) {
            // Alpha 0 makes the badge transparent but keeps its space, so the marker has the same
            // size whatever the flags.
            cuIv.setAlpha(0);
        }

        if(!isKing) {
            kingIv.setAlpha(0);
        }

        // typeId is a drawable resource id, applied as the type image's background.
        typeIv.setBackgroundResource(typeId);

        // Only the container view is rendered, through BitmapUtils, and wrapped as a
        // BitmapDrawable.
        return new BitmapDrawable(BitmapUtils.createBitmapFromView(view.findViewById(R.id.gps_marker_cu_rl)));

    }
}
