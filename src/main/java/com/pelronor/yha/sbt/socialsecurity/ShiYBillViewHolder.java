/*
 * Finds the views of one bill row for ShengYBillAdapter once and stores itself as the row's tag,
 * so a recycled row can be rebound with a single getTag cast. It also holds the ll_bill_grjf
 * personal-payment block, which ShiYBillItemHolder does not look up.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class ShiYBillViewHolder {

    final ShengYBillAdapter adapter;

    ImageView imgLine;
    LinearLayout llBillGrjf;
    LinearLayout llHrjine;
    TextView tvBillDwjf;
    TextView tvBillGrjf;
    TextView tvBillHrzhzt;
    TextView tvBillJfjs;
    TextView tvInsureMonth;

    public ShiYBillViewHolder(ShengYBillAdapter adapter,
                              View view) {
        this.adapter = adapter;
        this.tvInsureMonth = ((TextView) view
                .findViewById(R.id.tv_insure_month));
        this.tvBillJfjs = ((TextView) view.findViewById(R.id.tv_bill_jfjs));
        this.tvBillDwjf = ((TextView) view.findViewById(R.id.tv_bill_dwjf));
        this.tvBillGrjf = ((TextView) view.findViewById(R.id.tv_bill_grjf));
        this.tvBillHrzhzt = ((TextView) view
                .findViewById(R.id.tv_bill_hrzhzt));
        this.llBillGrjf = ((LinearLayout) view
                .findViewById(R.id.ll_bill_grjf));
        this.llHrjine = ((LinearLayout) view.findViewById(R.id.ll_hrjine));
        this.imgLine = ((ImageView) view.findViewById(R.id.img_line));
        // The tag now holds this holder, so only a cast to ShiYBillViewHolder succeeds on this
        // row. Any earlier tag is replaced.
        view.setTag(this);
    }
}
