/*
 * List fragment that posts a query to /si/queryAdjustmentYanglao with the cached user's id,
 * password and person number. AdjustmentQueryTask receives the reply, and the records are shown
 * through an AdjustmentListAdapter2. The base fragment calls the hooks in turn, and lazyLoad
 * starts the request.
 */
package com.pelronor.yha.sbt.treatment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelronor.android.base.BaseDragListviewFragment;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.util.UserCache;

public class YangLaoAdjustment extends BaseDragListviewFragment {

    /**
     * 初始化
     */
    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_treatment_sbdy);
    }


    /**
     * 初始化 view
     */
    @Override
    protected void initView(View view) {

        bottomBar = (LinearLayout) view.findViewById(R.id.lay_empty);

    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        canLoadMore = true;

        // The adapter is built after super.onActivityCreated, since it uses appContext and
        // listView from the base class.
        adapter = new AdjustmentListAdapter2(this, appContext);
        listView.setAdapter(adapter);

    }

    @Override
    protected void lazyLoad() {
        loadData();

    }

    @Override
    protected void loadData() {

        // Unlike YangLaoGrant, no year or page parameters are sent, so the request is the same
        // whatever currentPage holds.
        RequestParams requestParams = new RequestParams();
        UserInfo userInfo = UserCache.loadUserInfo();
        requestParams.addParameter("userid", userInfo.getUserId());
        requestParams.addParameter("password", userInfo.getPassword());
        requestParams.addParameter("aac001", userInfo.getPersonNo());

        // getActivity() must be non-null here, so loadData works only while the fragment is
        // attached; the client is kept in the base class's netClient field.
        netClient = NetClient.getInstance(getActivity().getApplicationContext());
        netClient.post("/si/queryAdjustmentYanglao", requestParams, new AdjustmentQueryTask(this));

    }
}
