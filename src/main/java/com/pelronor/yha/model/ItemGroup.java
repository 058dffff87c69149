package com.pelronor.yha.model;

import java.util.ArrayList;

/**
 * A DataItem holding child items.
 */
public class ItemGroup extends DataItem {
    /**
     * The constructor does not create this list, so it is null until assigned.
     */
    public ArrayList<DataItem> children;

    public ItemGroup(String title, String value) {
        super(title, value);
    }
}
