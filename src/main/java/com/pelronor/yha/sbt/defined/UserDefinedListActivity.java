/*
 * Lists the social categories built by MenuFactory and, through ListItemClickListener, opens
 * UserDefinedHandleActivity for the tapped one.
 */
package com.pelronor.yha.sbt.defined;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.model.DataItem;
import com.pelronor.yha.model.ItemGroup;
import com.pelronor.yha.sbt.BaseLoadDbActivity;
import com.pelronor.yha.util.MenuFactory;

import java.util.ArrayList;
import java.util.List;

public class UserDefinedListActivity extends BaseLoadDbActivity {

    private ListView listView;
    private MenuListAdapter adapter;

    /**
     * Needs listView to be already assigned by bindViews; onCreate calls this only after
     * super.onCreate.
     */
    private void initAdapter() {
        adapter = new MenuListAdapter(this, getApplicationContext());
        listView.setAdapter(adapter);

        // The category list is built once and kept for the life of the activity; nothing here
        // reloads it.
        ArrayList<ItemGroup> menus = MenuFactory.buildSocialCategories();
        adapter.setItems(menus);
    }

    @Override
    protected Activity initLayout() {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_define);
        setTitleBar(R.drawable.button_back_bg, "", 0, "添加自定义菜单", 0, "");
        return this;
    }

    @Override
    public void onDataLoaded(List<DataItem> list) {

    }

    @Override
    protected void bindViews() {
        listView = (ListView) findViewById(R.id.my_listview);
    }

    @Override
    protected void bindListeners() {
        listView.setOnItemClickListener(new ListItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapter();
    }
}
