/*
 * Exposes the bottom edge of a RectHolder as an animatable Integer property. get boxes
 * holder.getBottom(), and set goes through IntProperty, which unboxes the value and calls
 * setBottom.
 */
package com.pelronor.yha.widget;

/**
 * A int property for bottom in rectangle
 *
 */
class BottomProperty extends IntProperty<RectHolder>
{

    final RectHolder holder;

    BottomProperty(RectHolder rect, RectHolder holder, String name)
    {
        super(rect, name);
        this.holder = holder;
    }

    public Integer getBottom(RectHolder holder)
    {
        return Integer.valueOf(holder.getBottom());
    }

    public void setBottom(RectHolder holder, int value)
    {
        holder.setBottom(value);
    }

    @Override
    public void setIntValue(RectHolder object, int value)
    {
        setBottom(object, value);
    }

    /**
     * Reads from the object passed in rather than from the stored holder field, so one instance
     * serves any RectHolder.
     */
    @Override
    public Object get(Object object)
    {
        return getBottom((RectHolder) object);
    }
}
