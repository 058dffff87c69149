/*
 * Shows a two-pane service menu. The left list holds the personal categories from MenuFactory, and
 * the right list shows the children of the selected category. selectedItem is the shared state
 * that both adapters read and the left click listener writes. It starts on the first category, and
 * a tap on the right list opens the chosen service.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.model.ItemGroup;
import com.pelronor.yha.util.MenuFactory;

import java.util.ArrayList;

/**
 * 服务选择
 */

public class FragServiceSelect extends BaseHomeFragment {
    private ListView leftList;
    private ListView rightList;
    private ArrayList<ItemGroup> services;
    ServiceLeftAdapter leftAdapter;
    ServiceRightAdapter rightAdapter;
    ItemGroup selectedItem;

    private void initLists() {
        leftAdapter = new ServiceLeftAdapter(this, appContext);
        leftList.setAdapter(leftAdapter);
        rightAdapter = new ServiceRightAdapter(this, appContext);
        rightList.setAdapter(rightAdapter);
        leftAdapter.setItems(services);
        // The right list starts with the first category's children, which matches the initial
        // selectedItem.
        rightAdapter.setItems(services.get(0).children);
        leftList.setOnItemClickListener(new ServiceLeftClickListener(this));
        rightList.setOnItemClickListener(new ServiceRightClickListener(this));
    }

    @Override
    protected void initView(View view) {
        leftList = (ListView) view.findViewById(R.id.lv_select_left);
        rightList = (ListView) view.findViewById(R.id.lv_select_right);
        setTitle("服务选择");
    }

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_service_select);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The menu is rebuilt on each activity creation, so the selection resets to the first
        // category.
        services = MenuFactory.buildPersonalCategories();
        // selectedItem must be set before initLists, because both adapters read it while
        // drawing. An empty menu throws here.
        selectedItem = services.get(0);
        initLists();
    }
}
