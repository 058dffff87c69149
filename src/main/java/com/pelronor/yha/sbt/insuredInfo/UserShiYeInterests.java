/*
 * The unemployment tab has the same two-list layout as the maternity tab, filled by ShiYeAdapter
 * and ShiYeDetailAdapter. Views are found in initView, adapters attached in initData, and the
 * unemployment query posted in lazyLoad with a ShiYeQueryTask. showData takes a PairedListResponse
 * rather than a SplitListResponse, then sizes the lists and toggles the empty layout.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.view.View;
import android.widget.ListView;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.yha.claim.PairedListResponse;
import com.pelronor.yha.meksbt.R;

/**
 * Unemployment interests: the months paid and the benefits received.
 */
public class UserShiYeInterests extends BaseHomeFragment {
    private ListView payList, benefitList;
    private View emptyView;
    private ShiYeAdapter payAdapter;
    private ShiYeDetailAdapter benefitAdapter;

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_interests_lists);
    }

    @Override
    protected void initView(View view) {
        payList = (ListView) view.findViewById(R.id.lv_interests_pay);
        benefitList = (ListView) view.findViewById(R.id.lv_interests_benefit);
        emptyView = view.findViewById(R.id.lay_empty);
    }

    @Override
    protected void initData() {
        // Both adapters take this fragment as well as the application context.
        payAdapter = new ShiYeAdapter(this, appContext);
        benefitAdapter = new ShiYeDetailAdapter(this, appContext);
        payList.setAdapter(payAdapter);
        benefitList.setAdapter(benefitAdapter);
    }

    @Override
    protected void lazyLoad() {
        // Posted with the cached user's credentials; ShiYeQueryTask receives the reply.
        InterestsQuery.post(appContext, "/si/queryInterestsShiye", new ShiYeQueryTask(this));
    }

    /**
     * Must follow initData, since it uses the adapters created there.
     */
    void showData(PairedListResponse response) {
        // First records are paid months and second records are benefits.
        payAdapter.setItems(response.getFirstRecords());
        benefitAdapter.setItems(response.getSecondRecords());
        // Sized after new items are set, so the heights match the new row counts.
        fitListViewHeight(payList);
        fitListViewHeight(benefitList);
        // The empty view is hidden as soon as either list has a row; for example, 3 paid months
        // and 0 benefits give 3, so it is gone.
        emptyView.setVisibility(payAdapter.getCount() + benefitAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
