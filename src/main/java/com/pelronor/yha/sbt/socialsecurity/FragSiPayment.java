/*
 * Personal contribution query. It shows the insured person's name, ID card and social security
 * number from the cached profile. It offers pension and medical buttons, start and end date views,
 * a grid of items and a submit button, each with its own listener class that receives the
 * fragment. queryRegulation reads the dates from the views, checks them and the insurance type,
 * and posts the query with PaymentQueryCallback. The package-level fields (buttons, date views,
 * adapter, payRecord, insuranceType, selectedIndex) are left open to those listeners.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.android.base.YHAApplication;
import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.net.records.RecordItem;
import com.pelronor.yha.claim.ProfileResponse;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.util.MyGridView;
import com.pelronor.yha.util.UserCache;

import java.util.Calendar;

public class FragSiPayment extends BaseHomeFragment {


    Button yangLaoButton;
    Button yiLiaoButton;
    private Button submitButton;

    private TextView nameView;
    private TextView shbzhView;
    private TextView idCardView;

    TextView startDateView;
    TextView endDateView;
    private MyGridView gridView;

    SiPaymentGridAdapter adapter;

    RecordItem payRecord;

    /**
     * These defaults are empty strings, not null, because queryRegulation compares them with "".
     * They must never become null.
     */
    String insuranceType = "";
    String startDate = "";
    String endDate = "";

    /**
     * Starts at -1, which is not a valid grid position.
     */
    int selectedIndex = -1;

    protected void queryRegulation() {
        // The dates are read again from the views on every call, so the fields always match what
        // is shown. getText().toString() never returns null, which keeps the equals checks below
        // valid.
        startDate = startDateView.getText().toString();
        endDate = endDateView.getText().toString();
        // The checks run in order: both dates first, then the insurance type. Only one message is
        // shown, and nothing is posted unless all three values are non-empty.
        if (startDate.equals("") || endDate.equals("")) {
            showMessage("请选择开始时间和结束时间", 1);
        } else if (insuranceType.equals("")) {
            showMessage("选择险种", 1);
        } else {
            RequestParams params = new RequestParams();
            UserInfo user = UserCache.loadUserInfo();
            params.addParameter("userid", user.getUserId());
            params.addParameter("password", user.getPassword());
            params.addParameter("aac001", user.getPersonNo());
            params.addParameter("aae140", insuranceType);
            params.addParameter("aae041", startDate);
            params.addParameter("aae042", endDate);
            // Uses the application-context client directly, not netClient.
            NetClient.getInstance(YHAApplication.getInstance().getApplicationContext()).post("/pay/getRegulation", params, new PaymentQueryCallback(this));
        }
    }

    @Override
    protected void initView(View view) {
        setTitle("个人缴交");
        yangLaoButton = (Button) view.findViewById(R.id.si_pay_btn_yanglao);
        yiLiaoButton = (Button) view.findViewById(R.id.si_pay_btn_yiliao);
        submitButton = (Button) view.findViewById(R.id.si_pay_sub);
        nameView = (TextView) view.findViewById(R.id.si_pay_name);
        shbzhView = (TextView) view.findViewById(R.id.si_pay_shbzh);
        idCardView = (TextView) view.findViewById(R.id.si_pay_idcard);
        startDateView = (TextView) view.findViewById(R.id.si_pay_start_date);
        endDateView = (TextView) view.findViewById(R.id.si_pay_end_date);
        gridView = (MyGridView) view.findViewById(R.id.si_pay_gridview);
        // The cached insured profile must exist when the view is built, otherwise this throws.
        ProfileResponse profile = UserCache.loadInsuredInfo();
        nameView.setText(profile.getAac003());
        idCardView.setText(profile.getAac002());
        shbzhView.setText(profile.getYac006());

    }

    protected void showDatePicker(TextView dateTextView) {
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no offset is
        // needed to start the picker on today.
        Calendar c = Calendar.getInstance();
        // The listener is given the target text view, so one picker method serves both the start
        // and the end date.
        DatePickedListener datePickedListener = new DatePickedListener(this, dateTextView);
        new DatePickerDialog(getActivity(), datePickedListener, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onDelayedTimeout() {

    }

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_si_payment);
    }

    @Override
    protected void initData() {

        yangLaoButton.setOnClickListener(new PensionTabClickListener(this));
        yiLiaoButton.setOnClickListener(new MedicalTabClickListener(this));
        startDateView.setOnClickListener(new StartDateClickListener(this));
        endDateView.setOnClickListener(new EndDateClickListener(this));
        submitButton.setOnClickListener(new PayClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new SiPaymentGridAdapter(this, appContext);
        gridView.setAdapter(adapter);
        // The item click listener is set together with the adapter, after the view exists.
        gridView.setOnItemClickListener(new PaymentItemClickListener(this));
    }

}
