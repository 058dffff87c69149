/*
 * Shows the logged-in person's insurance details: a header with name, card number, bank card and
 * social security number, and a list of insurance entries backed by InsuredInfoAdapter.
 * onActivityCreated creates the adapter and schedules a delayed load. When the delay ends,
 * onDelayedTimeout posts a request built from cached login fields, and PaymentLoadCallback gets
 * the reply. fillInfo fills the header from a ProfileResponse.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.claim.ProfileResponse;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.util.UserCache;

public class FragInsurantsPayment extends BaseHomeFragment {

    private ListView insuranceList;
    private TextView nameView;
    private TextView sbNumView;
    private TextView bankCardView;
    private TextView shbzhView;

    LinearLayout personInfoLayout;
    LinearLayout noDataLayout;
    InsuredInfoAdapter adapter;

    /**
     * Posts the insured-info request. The user cache is read three times and must be filled
     * beforehand.
     */
    private void loadInsuredInfo() {
        RequestParams params = new RequestParams();
        params.addParameter("userid", UserCache.loadUserInfo().getUserId());
        params.addParameter("password", UserCache.loadUserInfo().getPassword());
        params.addParameter("aac001", UserCache.loadUserInfo().getPersonNo());
        netClient.post("/si/userInsured", params, new PaymentLoadCallback(this));
    }

    /**
     * Each view is set only when its value is non-empty, so a missing value keeps the view's
     * current text instead of clearing it.
     */
    void fillInfo(ProfileResponse data) {

        String name = data.getAac003();
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        }
        String shebaoCard = data.getYac007();
        if (!TextUtils.isEmpty(shebaoCard)) {
            sbNumView.setText(shebaoCard);
        }
        String bankCard = data.getYac008();
        // show a 19-digit card number in groups of four
        if (bankCard != null && !bankCard.equals("") && bankCard.length() == 19) {
            // For example, 1234567890123456789 becomes 1234 5678 9012 3456 789, with the last
            // group holding three digits. A card number of any other length is shown unchanged.
            bankCard = bankCard.substring(0, 4) + " " + bankCard.substring(4, 8) + " "
                       + bankCard.substring(8, 12) + " " + bankCard.substring(12, 16) + " " + bankCard.substring(16);
        }
        if (!TextUtils.isEmpty(bankCard)) {
            bankCardView.setText(bankCard);
        }
        String shbzh = data.getYac006();
        if (!TextUtils.isEmpty(shbzh)) {
            shbzhView.setText(shbzh);
        }
    }

    @Override
    protected void initView(View view) {
        setTitle("我的参保信息");
        insuranceList = (ListView) view.findViewById(R.id.lv_insurance_type);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        sbNumView = (TextView) view.findViewById(R.id.tv_sbkh);
        bankCardView = (TextView) view.findViewById(R.id.tv_bank_card);
        shbzhView = (TextView) view.findViewById(R.id.tv_shbzh);
        personInfoLayout = (LinearLayout) view.findViewById(R.id.ll_person_info);
        noDataLayout = (LinearLayout) view.findViewById(R.id.ll_no_data);
    }

    @Override
    protected void onDelayedTimeout() {
        // The request is only posted once the base fragment's delay ends, not when the view is
        // built.
        loadInsuredInfo();
    }

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_socialsecurity_insured_info);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created and attached before the delayed load is scheduled.
        adapter = new InsuredInfoAdapter(this, appContext);
        insuranceList.setAdapter(adapter);
        scheduleDelayedLoad();
    }
}
