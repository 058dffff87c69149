package com.pelronor.yha.widget;

/**
 * A int property for bottom in rectangle
 *
 */
class BottomProperty extends IntProperty<RectHolder>
{

    final RectHolder rect5;

    BottomProperty(RectHolder rectholder, RectHolder rectholder1, String s)
    {
        super(rectholder, s);
        rect5 = rectholder1;
    }

    /**
     * Boxes the current bottom value so the untyped get() can return it.
     */
    public Integer getBottom(RectHolder rectholder)
    {
        return Integer.valueOf(rectholder.getBottom());
    }

    public void setBottom(RectHolder rectholder, int value)
    {
        rectholder.setBottom(value);
    }

    @Override
    public void setIntValue(RectHolder object, int i)
    {
        setBottom(object, i);
    }

    @Override
    public Object get(Object obj)
    {
        // The cast throws ClassCastException if obj is not a RectHolder.
        return getBottom((RectHolder) obj);
    }
}
