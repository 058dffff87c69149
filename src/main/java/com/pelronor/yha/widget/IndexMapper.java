/*
 * Single-method callback that turns a raw index into another int index.
 */
package com.pelronor.yha.widget;

public interface IndexMapper
{
    public int mapIndex(int rawIndex);
}
