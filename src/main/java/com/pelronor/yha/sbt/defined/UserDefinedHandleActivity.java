/*
 * Edits which items of one menu group are selected. The group arrives as a serialized ItemGroup,
 * and its rows come from a JSON list saved earlier or, failing that, from the group's own
 * children. Row taps and checkbox changes update the items in place, and the finish button stores
 * them under a key derived from the group title. bindViews must create the adapter before
 * loadOptions or onDataLoaded fill it.
 */
package com.pelronor.yha.sbt.defined;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.model.DataItem;
import com.pelronor.yha.model.ItemGroup;
import com.pelronor.yha.sbt.BaseLoadDbActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserDefinedHandleActivity extends BaseLoadDbActivity {

    private ListView listView;
    /**
     * Shared with SaveAndOpenClickListener, which reads its items when saving.
     */
    HandleMenuAdapter adapter;

    /**
     * Group received in the "options" extra; its title picks the storage key, so it must be set
     * before saveMenus or loadSavedMenus runs.
     */
    private ItemGroup options;

    // Saved menus are keyed by the hash of the group title
    void saveMenus(String jsonString) {
        // The key is the decimal text of the title's String.hashCode, which can be negative.
        int titleHash = options.getTitle().hashCode();
        String key = String.valueOf(titleHash);
        AppUtils.putString(getApplicationContext(), key, jsonString);
    }

    private void initAdapter() {
        adapter = new HandleMenuAdapter(this, getApplicationContext());
        listView.setAdapter(adapter);
    }

    private ArrayList<DataItem> loadSavedMenus() {
        int titleHash = options.getTitle().hashCode();
        String key = String.valueOf(titleHash);
        String json = AppUtils.getString(getApplicationContext(), key, "");
        // Stays null when no JSON is stored, which tells loadOptions to fall back to the group's
        // children.
        ArrayList<DataItem> result = null;
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new GsonBuilder().create();
            result = gson.fromJson(json, new MenuListTypeToken(this).getType());
        }
        return result;
    }

    @Override
    protected Activity initLayout() {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_define);
        setTitleBar(R.drawable.button_back_bg, "", 0, "添加自定义菜单", 0, "完成");
        return this;
    }

    @Override
    protected void loadOptions(Bundle savedInstanceState) {
        Serializable option = savedInstanceState.getSerializable("options");
        if (option != null) {
            options = (ItemGroup) option;
            ArrayList<DataItem> menuItems = loadSavedMenus();
            if (menuItems == null) {
                menuItems = options.children;
            }
            if (menuItems != null) {
                adapter.setItems(menuItems);
            }
        }
    }

    @Override
    public void onDataLoaded(List<DataItem> list) {
        loadingDialog.dismiss();
        adapter.setItems(list);
    }

    @Override
    protected void bindViews() {
        listView = (ListView) findViewById(R.id.my_listview);
        initAdapter();
    }

    @Override
    protected void bindListeners() {
        listView.setOnItemClickListener(new CheckItemClickListener(this));
        saveButton.setOnClickListener(new SaveAndOpenClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
