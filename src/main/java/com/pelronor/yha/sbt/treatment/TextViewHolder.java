package com.pelronor.yha.sbt.treatment;

import android.widget.TextView;

class TextViewHolder {

    final HospitalCostAdapter outer;

    public TextView textView1;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public TextView textView5;
    public TextView textView6;
    public TextView textView7;

    TextViewHolder(HospitalCostAdapter outer) {
        this.outer = outer;
    }
}
