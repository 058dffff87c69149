/*
 * Gson TypeToken subclass that captures ArrayList<ResultItem> for parsing; it holds an
 * IndexActivity reference.
 */
package com.pelronor.yha.sbt;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.net.ResultItem;

import java.util.ArrayList;

class IconItemListType extends TypeToken<ArrayList<ResultItem>> {
    final IndexActivity activity;

    IconItemListType(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }
}
