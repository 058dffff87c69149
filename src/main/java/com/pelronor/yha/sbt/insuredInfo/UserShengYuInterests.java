/*
 * The maternity tab of 个人权益 shows two lists, paid months through ShengYuAdapter and benefits
 * through ShengYuDetailAdapter, in the layout shared with the unemployment tab. initView finds the
 * views, initData attaches the adapters, and lazyLoad posts the maternity query with a
 * ShengYuQueryTask. showData fills both lists from a SplitListResponse and shows the empty layout
 * when neither has rows.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.view.View;
import android.widget.ListView;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.yha.claim.SplitListResponse;
import com.pelronor.yha.meksbt.R;

/**
 * Maternity interests: the months paid and the benefits received.
 */
public class UserShengYuInterests extends BaseHomeFragment {
    private ListView payList, benefitList;
    private View emptyView;
    private ShengYuAdapter payAdapter;
    private ShengYuDetailAdapter benefitAdapter;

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
        // Both adapters get this fragment and the application context.
        payAdapter = new ShengYuAdapter(this, appContext);
        benefitAdapter = new ShengYuDetailAdapter(this, appContext);
        payList.setAdapter(payAdapter);
        benefitList.setAdapter(benefitAdapter);
    }

    @Override
    protected void lazyLoad() {
        // The request goes out from lazyLoad, not initData; only the path and the task class
        // differ from the other tabs.
        InterestsQuery.post(appContext, "/si/queryInterestsShengyu", new ShengYuQueryTask(this));
    }

    /**
     * initData must have run first, or the adapters are still null here.
     */
    void showData(SplitListResponse response) {
        // Primary records go to the paid-months list and secondary records to the benefits list.
        payAdapter.setItems(response.getPrimaryRecords());
        benefitAdapter.setItems(response.getSecondaryRecords());
        // Heights are fitted only after both setItems calls, so they are sized for the new rows.
        fitListViewHeight(payList);
        fitListViewHeight(benefitList);
        // The empty layout shows only when both lists are empty: 0 paid months and 2 benefits sum
        // to 2, so it stays hidden.
        emptyView.setVisibility(payAdapter.getCount() + benefitAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
