/*
 * Mutable box of four int edges that animations drive through one Property per edge, each reading
 * and writing the matching field. DragRectUpdater and SpringbackRectUpdater copy these fields into
 * grid rectangles on every frame.
 */
package com.pelronor.yha.widget;

import android.util.Property;

/**
 * Holder for rect properties to animate
 *
 */
class RectHolder
{

    final DragGridView grid;
    Property<RectHolder, Integer> bottomProperty;
    int left;
    Property<RectHolder, Integer> leftProperty;
    int right;
    Property<RectHolder, Integer> rightProperty;
    int top;
    Property<RectHolder, Integer> topProperty;
    int bottom;

    RectHolder(DragGridView grid)
    {
        super();
        this.grid = grid;
        // Each property receives this holder twice, as IntProperty's rect and as its own holder
        // field. Its get and set still act on the object passed in.
        leftProperty = new LeftProperty(this, this, "left");
        topProperty = new TopProperty(this, this, "top");
        rightProperty = new RightProperty(this, this, "right");
        bottomProperty = new BottomProperty(this, this, "bottom");
    }

    public int getLeft()
    {
        return left;
    }

    public void setLeft(int value)
    {
        left = value;
    }

    public int getTop()
    {
        return top;
    }

    public void setTop(int value)
    {
        top = value;
    }

    public int getRight()
    {
        return right;
    }

    public void setRight(int value)
    {
        right = value;
    }

    public int getBottom()
    {
        return bottom;
    }

    public void setBottom(int value)
    {
        bottom = value;
    }
}
