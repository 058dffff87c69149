package com.pelronor.yha.widget;

/**
 * A int property for top in rectangle
 *
 */
class TopProperty extends IntProperty<RectHolder>
{

    final RectHolder holder;

    TopProperty(RectHolder rect, RectHolder holder, String name)
    {
        super(rect, name);
        this.holder = holder;
    }

    /**
     * Boxes the current top value so the untyped get() can return it.
     */
    public Integer getTop(RectHolder holder)
    {
        return Integer.valueOf(holder.getTop());
    }

    public void setTop(RectHolder holder, int value)
    {
        holder.setTop(value);
    }

    @Override
    public void setIntValue(RectHolder object, int value)
    {
        setTop(object, value);
    }

    @Override
    public Object get(Object object)
    {
        // The cast throws ClassCastException if obj is not a RectHolder.
        return getTop((RectHolder) object);
    }
}
