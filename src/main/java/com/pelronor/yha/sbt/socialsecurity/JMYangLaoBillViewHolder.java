/*
 * Looks up the views of one insure_bill_item row once and keeps them in fields for
 * JMYangLaoBillAdapter. It also stores itself as the row's tag, so getView can cast the tag back
 * for fresh and recycled rows.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

/**
 * 缴费明细列表项的视图持有者
 */
class JMYangLaoBillViewHolder {
    final JMYangLaoBillAdapter adapter;
    TextView monthText;
    TextView paymentBaseText;
    TextView companyPayText;
    TextView personalPayText;
    TextView statusText;
    LinearLayout companyPayLayout;
    LinearLayout amountLayout;

    ImageView   lineImage;

    public JMYangLaoBillViewHolder(JMYangLaoBillAdapter adapter, View view) {
        this.adapter = adapter;

        monthText = (TextView) view.findViewById(R.id.tv_insure_month);
        paymentBaseText = (TextView) view.findViewById(R.id.tv_bill_jfjs);
        companyPayText = (TextView) view.findViewById(R.id.tv_bill_dwjf);
        personalPayText = (TextView) view.findViewById(R.id.tv_bill_grjf);
        statusText = (TextView) view.findViewById(R.id.tv_bill_hrzhzt);

        companyPayLayout = (LinearLayout) view.findViewById(R.id.ll_bill_dwjf);
        amountLayout = (LinearLayout) view.findViewById(R.id.ll_hrjine);
        lineImage = (ImageView) view.findViewById(R.id.img_line);


        // Without this tag, the adapter's getTag() would return no holder right after inflation,
        // and binding would fail.
        view.setTag(this);
    }
}
