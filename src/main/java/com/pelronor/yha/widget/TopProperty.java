package com.pelronor.yha.widget;

/**
 * A int property for top in rectangle
 *
 */
class TopProperty extends IntProperty<RectHolder>
{

    final RectHolder rect3;

    TopProperty(RectHolder rectholder, RectHolder rectholder1, String s)
    {
        super(rectholder, s);
        rect3 = rectholder1;
    }

    /**
     * Boxes the current top value so the untyped get() can return it.
     */
    public Integer getTop(RectHolder rectholder)
    {
        return Integer.valueOf(rectholder.getTop());
    }

    public void setTop(RectHolder rectholder, int value)
    {
        rectholder.setTop(value);
    }

    @Override
    public void setIntValue(RectHolder object, int i)
    {
        setTop(object, i);
    }

    @Override
    public Object get(Object obj)
    {
        // The cast throws ClassCastException if obj is not a RectHolder.
        return getTop((RectHolder) obj);
    }
}
