/*
 * Hosts the three guide pages in a ViewPager, naming each fragment class so GuidePagerAdapter can
 * instantiate them on demand.
 */
package com.pelronor.yha.sbt.guide;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.pelronor.yha.meksbt.R;

import java.util.ArrayList;

public class GuideActivity extends FragmentActivity {

    private ViewPager pager;
    private ArrayList<String> pageClasses;
    private GuidePagerAdapter pagerAdapter;

    private void initPager() {
        pageClasses = new ArrayList<String>();
        pageClasses.add(Fragment1.class.getName());
        pageClasses.add(Fragment2.class.getName());
        pageClasses.add(Fragment3.class.getName());
        pagerAdapter = new GuidePagerAdapter(this, getSupportFragmentManager(), pageClasses);
        // Converts 2 dp to pixels and truncates the result, so a density of 1.5 gives 3 px.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        // A limit of 3 on each side keeps all three pages alive once they are created, so none are
        // destroyed while swiping between them.
        pager.setOffscreenPageLimit(pageClasses.size());

        pager.setAdapter(pagerAdapter);

        pager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_guide);
        pager = (ViewPager) findViewById(R.id.guidePages);
        initPager();
    }
}
