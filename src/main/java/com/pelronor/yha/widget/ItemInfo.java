package com.pelronor.yha.widget;

import android.view.View;

/**
 * An item view and its position.
 *
 */
class ItemInfo
{

    /**
     * Pairs an item view with a recorded x/y position. All fields are public and mutable.
     */
    public View view;
    public float positionX;
    public float positionY;

    public ItemInfo()
    {
    }
}
