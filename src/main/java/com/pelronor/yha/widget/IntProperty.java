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

    public IntProperty(RectHolder rect, String name)
    {
        super(Integer.class, name);
        this.rect = rect;
    }

    public abstract void setIntValue(T object, int value);

    public final void setValue(T object, Integer value)
    {
        // A null Integer throws NullPointerException when it is unboxed here.
        setIntValue(object, value.intValue());
    }

    @Override
    public void set(Object object, Object value)
    {
        // Both casts are unchecked here. A value that is not an Integer throws ClassCastException,
        // and a null value fails during unboxing in setValue.
        setValue((T) object, (Integer) value);
    }
}
