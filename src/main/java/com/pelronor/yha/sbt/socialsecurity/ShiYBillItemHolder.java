/*
 * Finds the month, amount and status views of one bill row once and stores itself as the row
 * view's tag. ShiYBillAdapter can then rebind a recycled row with a single getTag cast instead of
 * searching the view tree.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class ShiYBillItemHolder {

    final ShiYBillAdapter adapter;

    ImageView imgLine;
    LinearLayout llHrjine;
    TextView tvBillDwjf;
    TextView tvBillGrjf;
    TextView tvBillHrzhzt;
    TextView tvBillJfjs;
    TextView tvInsureMonth;

    public ShiYBillItemHolder(ShiYBillAdapter adapter,
                              View view) {
        this.adapter = adapter;

        this.tvInsureMonth = (TextView) view.findViewById(R.id.tv_insure_month);
        this.tvBillJfjs = (TextView) view.findViewById(R.id.tv_bill_jfjs);
        this.tvBillDwjf = (TextView) view.findViewById(R.id.tv_bill_dwjf);
        this.tvBillGrjf = (TextView) view.findViewById(R.id.tv_bill_grjf);
        this.tvBillHrzhzt = (TextView) view.findViewById(R.id.tv_bill_hrzhzt);
        this.llHrjine = (LinearLayout) view.findViewById(R.id.ll_hrjine);
        this.imgLine = (ImageView) view.findViewById(R.id.img_line);
        // The adapter casts this tag straight back to ShiYBillItemHolder. Any tag already set on
        // the row is replaced.
        view.setTag(this);

    }
}
