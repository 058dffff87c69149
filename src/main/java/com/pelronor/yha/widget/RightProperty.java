package com.pelronor.yha.widget;

/**
 * A int property for right in rectangle
 *
 */
class RightProperty extends IntProperty<RectHolder>
{

    final RectHolder holder;

    RightProperty(RectHolder rect, RectHolder holder, String name)
    {
        super(rect, name);
        this.holder = holder;
    }

    /**
     * Boxes the current right value so the untyped get() can return it.
     */
    public Integer getRight(RectHolder holder)
    {
        return Integer.valueOf(holder.getRight());
    }

    public void setRight(RectHolder holder, int value)
    {
        holder.setRight(value);
    }

    @Override
    public void setIntValue(RectHolder object, int value)
    {
        setRight(object, value);
    }

    @Override
    public Object get(Object object)
    {
        // The cast throws ClassCastException if obj is not a RectHolder.
        return getRight((RectHolder) object);
    }
}
