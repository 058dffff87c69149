/*
 * Footer row for DragListView, built from the pagination footer layout. Its inner content view
 * holds the visible height, zeroed by hideFooter and restored to wrap content by showFooter. It
 * also holds the bottom margin DragListView stretches during a pull. setState switches between a
 * hint text and a progress bar.
 */
package com.pelronor.yha.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

public class LoadMoreFooter extends LinearLayout {

    /**
     * Its layout params are what the height and margin methods change.
     */
    private View       content;
    private View       progressBar;
    private TextView   hintView;

    public LoadMoreFooter(Context context) {
        super(context);
        initView(context);
    }
    
    private void initView(Context context) {
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pagination_listview_footer, null);
        addView(moreView);
        // Set after adding, so the inflated row spans the footer's full width.
        moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content = moreView.findViewById(R.id.pagination_footer_content);
        progressBar = moreView.findViewById(R.id.pagination_footer_progressbar);
        hintView = (TextView) moreView.findViewById(R.id.pagination_footer_hint_textview);
    }

    public void hideFooter() {
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.height = 0;
        content.setLayoutParams(lp);
    }

    public void showFooter() {
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        content.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        return lp.bottomMargin;
    }

    /**
     * Negative values are ignored and the previous margin stays, so the margin never drops below
     * 0.
     */
    public void setBottomMargin(int height) {
        if (height < 0) {
            return;
        }
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.bottomMargin = height;
        content.setLayoutParams(lp);
    }

    // 0：查看更多，1：松开载入，2：加载中
    public void setState(int state) {
        // Both parts are hidden first, so each state shows exactly one of them.
        hintView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        if (state == 1) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText("松开载入更多");
        } else if (state == 2) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText("查看更多");
        }
    }
}
