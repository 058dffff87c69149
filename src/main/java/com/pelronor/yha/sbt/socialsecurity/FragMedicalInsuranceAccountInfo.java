/*
 * Shows the medical insurance account balance and a paged list of account entries in the base
 * fragment's drag list. onActivityCreated turns on loading more, attaches MedicalAccountAdapter
 * and schedules a delayed load. loadData posts the cached login fields with the current page, and
 * MedicalAccountInfoCallback handles the reply.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelronor.android.base.BaseDragListviewFragment;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.util.UserCache;

public class FragMedicalInsuranceAccountInfo extends BaseDragListviewFragment {
    private RelativeLayout titleLayout;

    TextView balanceView;

    @Override
    protected void loadData() {
        RequestParams params = new RequestParams();
        params.addParameter("userid", UserCache.loadUserInfo().getUserId());
        params.addParameter("password", UserCache.loadUserInfo().getPassword());
        params.addParameter("aac001", UserCache.loadUserInfo().getPersonNo());
        // currentPage belongs to the base fragment, so each call asks for whatever page it holds
        // at that moment, with 12 rows per page.
        params.addParameter("currpage", String.valueOf(currentPage));
        params.addParameter("pagesize", String.valueOf(12));
        netClient.post("/si/queryInsuranceBalance", params, new MedicalAccountInfoCallback(this));
    }

    @Override
    protected void initView(View view) {
        setTitle("医保账户信息");
        titleLayout = (RelativeLayout) view.findViewById(R.id.yha_title_rl);
        // Makes the shared title bar transparent so the page's own background shows through behind
        // it.
        titleLayout.setBackgroundColor(Color.TRANSPARENT);
        balanceView = (TextView) view.findViewById(R.id.tv_medical_insurance_balance);
    }

    @Override
    protected void onDelayedTimeout() {
        loadData();
    }

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_socialsecurity_mediacalinsuranceaccount_info);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before the first load so that the drag list may ask for further pages.
        canLoadMore = true;
        adapter = new MedicalAccountAdapter(this, appContext);
        listView.setAdapter(adapter);
        scheduleDelayedLoad();
    }
}
