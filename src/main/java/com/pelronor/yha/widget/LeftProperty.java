package com.pelronor.yha.widget;

/**
 * A int property for left in rectangle
 *
 */
class LeftProperty extends IntProperty<RectHolder>
{

    final RectHolder holder;

    LeftProperty(RectHolder rect, RectHolder holder, String name)
    {
        super(rect, name);
        this.holder = holder;
    }

    /**
     * Boxes the current left value so the untyped get() can return it.
     */
    public Integer getLeft(RectHolder holder)
    {
        return Integer.valueOf(holder.getLeft());
    }

    public void setLeft(RectHolder holder, int value)
    {
        holder.setLeft(value);
    }

    @Override
    public void setIntValue(RectHolder object, int value)
    {
        setLeft(object, value);
    }

    @Override
    public Object get(Object object)
    {
        // The cast throws ClassCastException if obj is not a RectHolder.
        return getLeft((RectHolder) object);
    }
}
