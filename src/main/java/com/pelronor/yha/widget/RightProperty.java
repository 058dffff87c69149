package com.pelronor.yha.widget;

/**
 * A int property for right in rectangle
 *
 */
class RightProperty extends IntProperty<RectHolder>
{

    final RectHolder rect4;

    RightProperty(RectHolder rectholder, RectHolder rectholder1, String s)
    {
        super(rectholder, s);
        rect4 = rectholder1;
    }

    /**
     * Boxes the current right value so the untyped get() can return it.
     */
    public Integer getRight(RectHolder rectholder)
    {
        return Integer.valueOf(rectholder.getRight());
    }

    public void setRight(RectHolder rectholder, int value)
    {
        rectholder.setRight(value);
    }

    @Override
    public void setIntValue(RectHolder object, int i)
    {
        setRight(object, i);
    }

    @Override
    public Object get(Object obj)
    {
        // The cast throws ClassCastException if obj is not a RectHolder.
        return getRight((RectHolder) obj);
    }
}
