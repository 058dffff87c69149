package com.pelronor.yha.sbt.insuredInfo;

import android.view.View;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.yha.meksbt.R;

/**
 * The class named behind the grid's last cell, which opens the user-defined menu instead; shown
 * on its own it is an empty page under the home title bar.
 */
public class FragInsuredInfo extends BaseHomeFragment {

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_insured_info);
    }

    @Override
    protected void initView(View view) {
        setTitle("自定义");
    }

    @Override
    protected void initData() {
    }
}
