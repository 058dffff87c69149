/*
 * First guide page: it only supplies the guide_page1 layout and needs no view setup or data.
 */
package com.pelronor.yha.sbt.guide;

import android.view.View;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.yha.meksbt.R;

public class Fragment1 extends BaseHomeFragment {
    @Override
    protected void initView(View view) {

    }

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.guide_page1);
    }

    @Override
    protected void initData() {

    }
}
