/*
 * List fragment that posts a paged query to /si/queryTreatmentShiye with the cached user's id,
 * password and person number, and shows the records through a ShiYeListAdapter, while
 * ShiYeQueryCallback receives the reply. The base fragment calls the hooks: prepareLayout picks
 * the layout, initView binds the views, onActivityCreated installs the adapter and sets
 * canLoadMore, and lazyLoad starts the first request.
 */
package com.pelronor.yha.sbt.treatment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.android.base.BaseDragListviewFragment;
import com.pelronor.android.base.YHAApplication;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.util.UserCache;

public class ShiYeTreatment extends BaseDragListviewFragment {
    /**
     * Section and four text views of the layout; initView binds them, and nothing in this class
     * writes to them.
     */
    LinearLayout sydyLayout;
    TextView beginDateText;
    TextView endDateText;
    TextView enjoyedMonthsText;
    TextView residueText;

    /**
     * 初始化
     */
    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_treatment_shiye);
    }

    /**
     * 初始化 view
     */
    @Override
    protected void initView(View view) {
        beginDateText = (TextView) view.findViewById(R.id.tv_sydy_1);
        endDateText = (TextView) view.findViewById(R.id.tv_sydy_2);
        enjoyedMonthsText = (TextView) view.findViewById(R.id.tv_sydy_3);
        residueText = (TextView) view.findViewById(R.id.tv_sydy_4);
        sydyLayout = (LinearLayout) view.findViewById(R.id.lay_sydy);

        // The layout's lay_empty view is stored as the base class's bottomBar.
        bottomBar = (LinearLayout) view.findViewById(R.id.lay_empty);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        canLoadMore = true;

        // The adapter is created after super.onActivityCreated, since it uses appContext and
        // listView from the base class.
        adapter = new ShiYeListAdapter(this, appContext);
        listView.setAdapter(adapter);

    }

    @Override
    protected void lazyLoad() {
        loadData();

    }

    @Override
    protected void loadData() {

        RequestParams requestParams = new RequestParams();
        UserInfo userInfo = UserCache.loadUserInfo();
        requestParams.addParameter("userid", userInfo.getUserId());
        requestParams.addParameter("password", userInfo.getPassword());
        requestParams.addParameter("aac001", userInfo.getPersonNo());
        // Each page asks for one year, counted back from UserCache.currentYear: year is
        // currentYear minus currentPage, so page 2 asks for the year two before currentYear, and
        // currpage sends the same page number.
        requestParams.addParameter("year", (UserCache.currentYear - currentPage) + "");
        requestParams.addParameter("currpage", "" + currentPage);
        // Page size is fixed at 12 records.
        requestParams.addParameter("pagesize", "12");

        // The client is built from the application context, so this request doesn't call
        // getActivity().
        NetClient netClient = NetClient.getInstance(YHAApplication.getInstance().getApplicationContext());
        netClient.post("/si/queryTreatmentShiye", requestParams, new ShiYeQueryCallback(this));
    }
}
