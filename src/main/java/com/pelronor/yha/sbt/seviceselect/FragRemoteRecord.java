/*
 * Shows the user's current record from the server, lets the user pick a city, and submits a record
 * for that city. queryRecord and submitRecord each build request parameters from the cached user
 * and post them through NetClient. ArchiveQueryCallback and ArchiveSubmitCallback then write
 * results back into this fragment's package-visible view fields. The city pick runs through
 * FragSelectRecordCity as an activity result that sets selectedCity, which submitRecord reads;
 * ArchiveButtonListener refuses to submit while it is null.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.claim.AreaItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.util.UserCache;

/**
 * 异地就医备案
 */
public class FragRemoteRecord extends BaseHomeFragment {
    private RelativeLayout chooseCityLayout;
    TextView nameView;
    TextView idCardView;
    TextView areaView;
    TextView recordDateView;
    private TextView cityText;
    /**
     * Shown when the query reply reports failure, and hidden again after a successful query.
     */
    TextView emptyView;
    /**
     * Set only from the picker result, so it stays null until a city is chosen.
     */
    AreaItem selectedCity;
    LinearLayout dataLayout;

    /**
     * Runs on activity creation, on the delayed-load timeout, and again after a successful
     * submit.
     */
    protected void queryRecord() {
        RequestParams params = new RequestParams();
        final UserInfo userInfo = UserCache.loadUserInfo();
        params.addParameter("userid", userInfo.getUserId());
        params.addParameter("password", userInfo.getPassword());
        params.addParameter("aac001", userInfo.getPersonNo());
        // netClient is fetched again on each call, and getActivity must be non-null, so the
        // fragment has to be attached.
        netClient = NetClient.getInstance(this.getActivity().getApplicationContext());
        netClient.post("/si/queryPutOnRecords", params, new ArchiveQueryCallback(this, userInfo));
    }

    @Override
    protected void initView(View view) {
        setTitleBar(R.drawable.button_back_bg, "", 0, "异地就医备案", 0, "备案");
        nameView = (TextView) view.findViewById(R.id.tv_ydba_1);
        emptyView = (TextView) view.findViewById(R.id.tv_ydba_empty);
        idCardView = (TextView) view.findViewById(R.id.tv_ydba_2);
        areaView = (TextView) view.findViewById(R.id.tv_ydba_3);
        recordDateView = (TextView) view.findViewById(R.id.tv_ydba_4);
        cityText = (TextView) view.findViewById(R.id.ydba_city);
        chooseCityLayout = (RelativeLayout) view.findViewById(R.id.lay_choise_city);
        dataLayout = (LinearLayout) view.findViewById(R.id.lay_data);
    }

    protected void submitRecord() {
        RequestParams params = new RequestParams();
        final UserInfo userInfo = UserCache.loadUserInfo();
        params.addParameter("userid", userInfo.getUserId());
        params.addParameter("password", userInfo.getPassword());
        params.addParameter("aac001", userInfo.getPersonNo());
        // selectedCity is non-null here because ArchiveButtonListener opens the confirm dialog
        // only once a city is set.
        params.addParameter("areacode", selectedCity.getAreaCode());
        netClient = NetClient.getInstance(this.getActivity().getApplicationContext());
        netClient.post("/si/putOnRecords", params, new ArchiveSubmitCallback(this));
    }

    @Override
    protected void onDelayedTimeout() {
        queryRecord();
    }

    @Override
    public void lazyLoad() {
        // The deferred load ends in onDelayedTimeout, which runs the query again.
        scheduleDelayedLoad();
    }

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_remote_record);
    }

    @Override
    protected void initData() {
        chooseCityLayout.setOnClickListener(new CityPickListener(this));
        // Both listeners keep a reference to this fragment and act on its fields.
        rightButton.setOnClickListener(new ArchiveButtonListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The query runs as soon as the activity exists, separate from the lazy-load path.
        queryRecord();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any OK result carrying data is taken as a city pick,
        // whatever its request code.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                selectedCity = (AreaItem) data.getExtras().getSerializable("data");
                // For an area named X the label reads "当前备案城市[ X ]".
                cityText.setText("当前备案城市[ " + selectedCity.getAreaName() + " ]");
            }
        }
    }

}
