/*
 * Subclasses Gson's TypeToken so the full generic type ArrayList<DataItem> survives erasure and
 * can be handed to fromJson.
 */
package com.pelronor.yha.sbt.defined;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.model.DataItem;

import java.util.ArrayList;

class MenuListTypeToken extends TypeToken<ArrayList<DataItem>> {
    final UserDefinedHandleActivity activity;

    MenuListTypeToken(UserDefinedHandleActivity activity) {
        this.activity = activity;
    }
}
