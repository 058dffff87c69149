package com.pelronor.yha.widget;

import android.util.Property;

/**
 * Property specialization for int properties.
 *
 * @param <T>
 *            The class that the property lives on
 */
public abstract class IntProperty<T> extends Property
{

    final RectHolder rect;

    public IntProperty(RectHolder rectholder, String s)
    {
        super(Integer.class, s);
        rect = rectholder;
    }

    public abstract void setIntValue(T obj, int i);

    public final void setValue(T obj, Integer integer)
    {
        // A null Integer throws NullPointerException when it is unboxed here.
        setIntValue(obj, integer.intValue());
    }

    @Override
    public void set(Object obj, Object obj1)
    {
        // Both casts are unchecked here. A value that is not an Integer throws ClassCastException,
        // and a null value fails during unboxing in setValue.
        setValue((T) obj, (Integer) obj1);
    }
}
