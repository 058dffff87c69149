/*
 * Gson TypeToken subclass that captures ArrayList<DataItem> for parsing; it holds an IndexActivity
 * reference.
 */
package com.pelronor.yha.sbt;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.model.DataItem;

import java.util.ArrayList;

class MenuItemListType extends TypeToken<ArrayList<DataItem>> {
        final IndexActivity activity;

        MenuItemListType(IndexActivity indexActivity) {
            this.activity = indexActivity;
        }
    }
