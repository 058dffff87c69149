/*
 * The top view of YHAListView: a container whose height is the visible pull distance, holding an
 * arrow, a progress bar and a hint. YHAListView's drags and Scroller animation drive
 * setVisiableHeight. setState switches between normal, ready (arrow flipped up) and refreshing
 * (arrow replaced by the progress bar), and animates the arrow only on actual transitions.
 */
package com.pelronor.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

/**
 * 顶部ListView视图
 */
public class YHAListViewHeader extends LinearLayout {

    private LinearLayout container;

    private ImageView arrow;

    private ProgressBar progressBar;

    private TextView hintView;

    private Animation rotateUp;

    private Animation rotateDown;

    private final int rotateDuration = 180;

    private int state = STATE_NORMAL;

    public YHAListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public YHAListViewHeader(Context context) {
        super(context);
        this.init(context);
    }

    private void init(Context context) {

        // The container starts at height 0, so the header is hidden until pulled. Gravity BOTTOM
        // aligns it to this view's bottom edge.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 0);
        this.container = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.yh_listview_header, null);
        this.addView(this.container, lp);
        this.setGravity(Gravity.BOTTOM);

        // These lookups search the container added above.
        this.arrow = (ImageView) this.findViewById(R.id.yh_listview_header_arrow);
        this.hintView = (TextView) this.findViewById(R.id.yh_listview_header_hint_textview);
        this.progressBar = (ProgressBar) this
                .findViewById(R.id.yh_listview_header_progressbar);

        // Both rotations pivot on the arrow's centre and keep their end angle. The arrow therefore
        // stays pointing up while READY.
        this.rotateUp = new RotateAnimation(0, -180,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        this.rotateUp.setDuration(this.rotateDuration);
        this.rotateUp.setFillAfter(true);
        this.rotateDown = new RotateAnimation(-180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        this.rotateDown.setDuration(this.rotateDuration);
        this.rotateDown.setFillAfter(true);
    }

    /**
     * Returns the container's laid-out height, not the height last requested through layout
     * params.
     */
    public int getVisiableHeight() {
        return this.container.getHeight();
    }

    public void setState(int state) {
        // Repeated states return early, so the arrow animation is not restarted on every move
        // event.
        if (state == this.state) {
            return;
        }

        // Refreshing swaps the arrow for the progress bar; every other state shows the arrow.
        if (state == STATE_REFRESHING) {
            this.arrow.clearAnimation();
            this.arrow.setVisibility(INVISIBLE);
            this.progressBar.setVisibility(VISIBLE);
        } else {
            this.arrow.setVisibility(VISIBLE);
            this.progressBar.setVisibility(INVISIBLE);
        }

        switch (state) {
            case STATE_NORMAL:
                // Going from READY to NORMAL rotates the arrow back down. Going from REFRESHING to
                // NORMAL only clears the animation, so the arrow appears unrotated.
                if (this.state == STATE_READY) {
                    this.arrow.startAnimation(this.rotateDown);
                }
                if (this.state == STATE_REFRESHING) {
                    this.arrow.clearAnimation();
                }
                this.hintView.setText(R.string.yha_listview_header_hint_normal);
                break;
            case STATE_READY:
                if (this.state != STATE_READY) {
                    this.arrow.clearAnimation();
                    this.arrow.startAnimation(this.rotateUp);
                    this.hintView.setText(R.string.yha_listview_header_hint_ready);
                }
                break;
            case STATE_REFRESHING:
                this.hintView
                        .setText(R.string.yha_listview_header_hint_loading);
                break;
            default:
        }

        // Saved last, because the branches above compare against the previous state.
        this.state = state;
    }

    public void setVisiableHeight(int height) {
        // A drag that would leave -20 closes the header at 0 instead.
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.container
                .getLayoutParams();
        lp.height = height;
        this.container.setLayoutParams(lp);
    }

    /**
     * State codes for setState; YHAListView sets REFRESHING when a release passes the header
     * height.
     */
    public final static int STATE_NORMAL = 0;

    public final static int STATE_READY = 1;

    public final static int STATE_REFRESHING = 2;

}
