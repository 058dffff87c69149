/*
 * Activity for picking a city. It loads the area list page by page into a CityListAdapter, tracks
 * the tapped row in selectedCity, and returns it to the caller when the confirm button is pressed.
 * loadData posts the current page, and CityListCallback feeds results back through setListData and
 * toggles emptyLayout.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.pelronor.android.base.BaseDragListviewActivity;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.claim.AreaItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.util.UserCache;

/**
 * 选择异地就医备案城市
 */
public class FragSelectRecordCity extends BaseDragListviewActivity {
    AreaItem selectedCity;
    LinearLayout emptyLayout;

    @Override
    protected Activity getHostActivity() {
        // The custom title feature is requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.frag_record_select_city);
        setTitleBar(R.drawable.button_back_bg, "", 0, "选择城市", 0, "确认");
        return this;
    }

    @Override
    protected void initViews() {
        emptyLayout = (LinearLayout) findViewById(R.id.lay_empty);
    }

    @Override
    protected void initData() {
        rightButton.setOnClickListener(new CitySaveListener(this));
    }

    @Override
    protected void loadData() {
        RequestParams params = new RequestParams();
        final UserInfo userInfo = UserCache.loadUserInfo();
        params.addParameter("userid", userInfo.getUserId());
        params.addParameter("password", userInfo.getPassword());
        params.addParameter("aac001", userInfo.getPersonNo());
        params.addParameter("aac001", userInfo.getPersonNo());
        // Each page asks for 12 areas, and currentPage from the base class picks which page.
        params.addParameter("pagecount", "12");
        params.addParameter("pagenum", "" + this.currentPage);
        netClient = NetClient.getInstance(this.getApplicationContext());
        netClient.post("/si/getPoolArea", params, new CityListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // canLoadMore, adapter and listView belong to the base class and are set up here after
        // super.onCreate, before the first load.
        canLoadMore = true;
        adapter = new CityListAdapter(this, appContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CityItemClickListener(this));
        // The first page is requested directly at creation.
        loadData();
    }
}
