/*
 * Sets up the 个人权益 page as a ViewPager, filled by InterestsPagerAdapter with one child fragment
 * per entry of PAGES, and a PagerSlidingTabStrip bound to that pager, which labels its tabs from
 * TITLES. The adapter reads TITLES and PAGES index by index, so the two arrays must stay the same
 * length and in matching order.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.widget.PagerSlidingTabStrip;

/**
 * 个人权益: the pension, unemployment and maternity interests, one tab each.
 */
public class FragUserInterests extends BaseHomeFragment {
    static final String[] TITLES = {"养老保险", "失业保险", "生育保险"};
    static final Class<?>[] PAGES = {UserYangLaoInterests.class, UserShiYeInterests.class,
            UserShengYuInterests.class};

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_user_interests);
    }

    @Override
    protected void initView(View view) {
        setTitle("个人权益");
        ViewPager pager = (ViewPager) view.findViewById(R.id.viewpage_interests);
        // With the limit equal to the page count, every page stays alive once created, so
        // switching tabs does not rebuild or reload them.
        pager.setOffscreenPageLimit(PAGES.length);
        // The adapter must be set before the strip is bound, because the strip reads
        // pager.getAdapter() to build its tabs.
        pager.setAdapter(new InterestsPagerAdapter(this));
        ((PagerSlidingTabStrip) view.findViewById(R.id.tab_interests)).setViewPager(pager);
    }

    @Override
    protected void initData() {
    }
}
