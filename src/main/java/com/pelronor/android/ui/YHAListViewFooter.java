/*
 * The bottom view of YHAListView. It inflates its layout and exposes two things: the content's
 * bottom margin as the pull distance, and a three-way hint state. YHAListView grows the margin
 * while the finger drags up and animates it back to 0. It switches the hint between normal, ready
 * and loading around a 50 px threshold.
 */
package com.pelronor.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

/**
 * 底部ListView视图
 */
public class YHAListViewFooter extends LinearLayout {

    private Context context;

    private View content;

    private View progressBar;

    private TextView hintView;

    public YHAListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public YHAListViewFooter(Context context) {
        super(context);
        this.init(context);
    }

    private void init(Context context) {
        this.context = context;

        // Inflated without a parent, so layout params are set explicitly once the view is added.
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context).inflate(
                R.layout.yh_listview_footer, null);
        this.addView(moreView);
        moreView.setLayoutParams(new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

        // The height and bottom margin of this content view are what the methods below change.
        this.content = moreView
                .findViewById(R.id.yh_listview_footer_content);
        this.progressBar = moreView
                .findViewById(R.id.yh_listview_footer_progressbar);
        this.hintView = (TextView) moreView
                .findViewById(R.id.yh_listview_footer_hint_textview);
    }

    /**
     * Height 0 collapses the content while the footer itself stays in the list.
     */
    public void hideContent() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.content
                .getLayoutParams();
        lp.height = 0;
        this.content.setLayoutParams(lp);
    }

    public void showContent() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.content
                .getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        this.content.setLayoutParams(lp);
    }

    /**
     * The bottom margin doubles as the pull distance that YHAListView reads and animates.
     */
    public int getBottomMargin() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.content
                .getLayoutParams();
        return lp.bottomMargin;
    }

    public void setBottomMargin(int height) {
        // Negative values are ignored rather than clamped. For example, from a margin of 10, a
        // call with -20 leaves 10.
        if (height < 0) {
            return;
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.content
                .getLayoutParams();
        lp.bottomMargin = height;
        this.content.setLayoutParams(lp);
    }

    public void setState(int state) {
        // Hides everything first, then shows what the state needs. Any value other than READY or
        // LOADING is shown as normal.
        this.hintView.setVisibility(INVISIBLE);
        this.progressBar.setVisibility(INVISIBLE);
        this.hintView.setVisibility(INVISIBLE);

        if (state == STATE_READY) {
            this.hintView.setVisibility(VISIBLE);
            this.hintView.setText(R.string.yha_listview_footer_hint_ready);
        } else if (state == STATE_LOADING) {
            this.progressBar.setVisibility(VISIBLE);
            this.hintView.setVisibility(VISIBLE);
            this.hintView.setText("数据加载中...");
        } else {
            this.hintView.setVisibility(VISIBLE);
            this.hintView.setText(R.string.yha_listview_footer_hint_normal);
        }
    }

    /**
     * State codes for setState. Only LOADING shows the progress bar.
     */
    public final static int STATE_NORMAL = 0;

    public final static int STATE_READY = 1;

    public final static int STATE_LOADING = 2;
}
