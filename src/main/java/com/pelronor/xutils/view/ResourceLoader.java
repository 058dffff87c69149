/*
 * Loads one Android resource by id. It picks the Resources accessor, or AnimationUtils for
 * animations, from the ResType value and returns the result as Object, which callers cast to the
 * type matching that case.
 */
package com.pelronor.xutils.view;

import android.content.Context;
import android.view.animation.AnimationUtils;

/**
 * 根据ResType加载不同资源
 */
public class ResourceLoader {
    public static Object loadResource(ResType type, Context context, int id) {

        Object resource = null;

        // A null context or an id below 1, for example 0, returns null before any lookup, so
        // Resources is never asked for it.
        if (context == null || id < 1) {
            return null;
        }

        // Primitive results are autoboxed: Dimension yields a Float, and DimensionPixelSize, Color
        // and Integer yield an Integer. IntArray gives int[], StringArray gives String[],
        // TextArray gives CharSequence[], and Xml gives an XmlResourceParser.
        switch (type) {

            case Animation:
                resource = AnimationUtils.loadAnimation(context, id);
                break;

            case Boolean:
                resource = context.getResources().getBoolean(id);
                break;
            case Color:
                resource = context.getResources().getColor(id);
                break;
            case ColorStateList:
                resource = context.getResources().getColorStateList(id);
                break;
            case Dimension:
                resource = context.getResources().getDimension(id);
                break;
            case DimensionPixelOffset:
                resource = context.getResources().getDimensionPixelOffset(id);
                break;
            case DimensionPixelSize:
                resource = context.getResources().getDimensionPixelSize(id);
                break;
            case Drawable:
                resource = context.getResources().getDrawable(id);
                break;
            case Integer:
                resource = context.getResources().getInteger(id);
                break;
            case IntArray:
                resource = context.getResources().getIntArray(id);
                break;
            case Movie:
                resource = context.getResources().getMovie(id);
                break;
            case String:
                resource = context.getResources().getString(id);
                break;
            case StringArray:
                resource = context.getResources().getStringArray(id);
                break;
            case Text:
                resource = context.getResources().getText(id);
                break;
            case TextArray:
                resource = context.getResources().getTextArray(id);
                break;
            case Xml:
                resource = context.getResources().getXml(id);
                break;
            // Any ResType constant without a case above leaves resource null.
            default:

                break;
        }
        return resource;
    }
}
