package com.pelronor.yha.widget;

/**
 * A int property for left in rectangle
 *
 */
class LeftProperty extends IntProperty<RectHolder>
{

    final RectHolder rect2;

    LeftProperty(RectHolder rectholder, RectHolder rectholder1, String s)
    {
        super(rectholder, s);
        rect2 = rectholder1;
    }

    /**
     * Boxes the current left value so the untyped get() can return it.
     */
    public Integer getLeft(RectHolder rectholder)
    {
        return Integer.valueOf(rectholder.getLeft());
    }

    public void setLeft(RectHolder rectholder, int value)
    {
        rectholder.setLeft(value);
    }

    @Override
    public void setIntValue(RectHolder object, int i)
    {
        setLeft(object, i);
    }

    @Override
    public Object get(Object obj)
    {
        // The cast throws ClassCastException if obj is not a RectHolder.
        return getLeft((RectHolder) obj);
    }
}
