/*
 * Lists KeyValue entries in popwin_date_item rows, showing each entry's value text in tv_date.
 * DetailItemClickListener later reads the same KeyValue back through getItemAtPosition. No holder
 * is kept, so findViewById runs on every bind.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelronor.xutils.db.KeyValue;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class DateAdapter extends ListBaseAdapter<KeyValue> {

    final HospitalCostDetailActivity activity;

    public DateAdapter(HospitalCostDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.popwin_date_item, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_date);
        // value.toString() throws a NullPointerException for an entry whose value is null.
        textView.setText(items.get(position).value.toString());
        return view;
    }
}
