/*
 * Shows work-injury insurance payment details for a chosen year, with a strip of five year labels
 * that are animated into place and react to touch. initViews sets three static labels to last,
 * this and next year, and adds five TextViews for the years from two before to two after the
 * current one. onWindowFocusChanged runs once, after the container has been measured. It gives
 * each label a third of the container's width, tags it with its slot and year, and animates it to
 * its slot. loadBills posts the cached login fields with a year to GSInsuredBillLoadCallback. The
 * touch, update and animation listeners share the package-level fields.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.pelronor.android.base.BaseActivity;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.util.PointBezierEvaluator;
import com.pelronor.yha.util.UserCache;

import java.util.Calendar;

public class GSInsuredBillActivity extends BaseActivity {

    private ListView billList;
    GSInsuredBillAdapter billAdapter;

    private TextView leftYearView;
    private TextView rightYearView;
    private TextView centerYearView;

    LinearLayout yearLayout;
    LinearLayout noDataLayout;
    RelativeLayout yearContainer = null;
    /**
     * Set to false after the first focus change, so the labels are laid out only once.
     */
    private boolean needsLayout = true;

    int containerWidth = 0;

    /**
     * One target position per year label, filled in onWindowFocusChanged from the container's
     * width and top.
     */
    private PointF[] targetPoints = new PointF[5];
    private int[] initialColors = {Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE};

    TextView[] yearViews = new TextView[5];

    public void animateYearView(final TextView yearView, PointF startPoint, PointF endPoint, int duration, long delay) {
        // PointBezierEvaluator produces the points between startPoint and endPoint. Each value
        // goes to GSPositionUpdateListener together with yearView, and GSBillAnimationListener
        // gets the animation's lifecycle events for the same view.
        ValueAnimator objectAnimator = ValueAnimator.ofObject(new PointBezierEvaluator(startPoint, endPoint), new Object[]{startPoint, endPoint});
        objectAnimator.setDuration(duration);
        objectAnimator.setStartDelay(delay);
        // The motion speeds up toward the end instead of running at a steady rate.
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addUpdateListener(new GSPositionUpdateListener(this, yearView));
        objectAnimator.addListener(new GSBillAnimationListener(this, yearView));
        objectAnimator.setTarget(yearView);
        objectAnimator.start();
    }

    PointF touchPoint = new PointF();

    boolean busy = false;

    int moveSteps = 0;

    int moveDirection = -1;

    boolean[] enabledFlags = {true, true, true, true, true};

    private int[] yearValues = new int[5];

    @SuppressLint("SimpleDateFormat")
    void loadBills(final String year) {
        RequestParams params = new RequestParams();
        // The user info is read from the cache three times, so it must be cached before a year is
        // requested.
        params.addParameter("userid", UserCache.loadUserInfo().getUserId());
        params.addParameter("password", UserCache.loadUserInfo().getPassword());
        params.addParameter("aac001", UserCache.loadUserInfo().getPersonNo());
        params.addParameter("year", year);
        netClient.post("/si/queryPayGongshang", params, new GSInsuredBillLoadCallback(this));
    }

    @Override
    protected Activity getHostActivity() {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.insure_jfmx);
        setTitleBar(R.drawable.button_back_bg, "", 0, "工伤保险缴费明细", 0, "");
        return this;
    }

    @Override
    protected void initViews() {
        billList = (ListView) findViewById(R.id.lv_insure_bill);
        yearLayout = (LinearLayout) findViewById(R.id.ll_year);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_no_data);
        yearContainer = (RelativeLayout) findViewById(R.id.rl_year);

        leftYearView = (TextView) findViewById(R.id.tv_left_year);
        rightYearView = (TextView) findViewById(R.id.tv_right_year);
        centerYearView = (TextView) findViewById(R.id.tv_center_year);

        // With current year Y, the static labels show Y-1, Y and Y+1.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        leftYearView.setText(String.valueOf(year - 1));
        centerYearView.setText(String.valueOf(year));
        rightYearView.setText(String.valueOf(year + 1));

        for (int i = 0; i < 5; i++) {
            // The (i - 2) offset centres the five years on Y: i=0 gives Y-2, i=2 gives Y, and i=4
            // gives Y+2.
            yearValues[i] = (i - 2) + year;
        }

        for (int i = 0; i < 5; i++) {
            // The labels are added now but sized and placed only in onWindowFocusChanged, once the
            // container has a width.
            TextView textView = new TextView(this);
            textView.setText(String.valueOf(yearValues[i]));
            yearContainer.addView(textView);
            yearViews[i] = textView;
        }
    }

    @Override
    protected void initData() {
        for (TextView textView : yearViews) {
            // Each label gets its own listener instance, and each listener holds the activity.
            textView.setOnTouchListener(new GSInsuredBillTouchListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billAdapter = new GSInsuredBillAdapter(this, appContext);
        billList.setAdapter(billAdapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // lay out the year labels once, after the container has been measured
        if (!needsLayout)
            return;
        // Cleared before the loop, so later focus changes never lay out or animate the labels
        // again.
        needsLayout = false;
        containerWidth = yearContainer.getWidth();
        for (int i = 0; i < 5; i++) {
            // For a 300-pixel container the slots are x = -100, 0, 100, 200 and 300 for i = 0 to
            // 4, so only slots 1 to 3 fall inside the container. Integer division drops any
            // remainder, so 301 also gives 100.
            targetPoints[i] = new PointF(containerWidth / 3 * (i - 1), yearContainer.getTop());
            TextView view = yearViews[i];
            int value = yearValues[i];
            // Point.x holds the slot index and Point.y holds the year shown on the label.
            view.setTag(new Point(i, value));
            view.setTextColor(getResources().getColor(R.color.text_color_default));
            view.setBackgroundColor(initialColors[i]);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Each label takes the full height of the container and a third of its width, so three
            // fit side by side.
            params.height = yearContainer.getHeight();
            params.width = (containerWidth / 3);
            view.setLayoutParams(params);
            view.setGravity(Gravity.CENTER);
            // A duration of 1 ms with no delay moves each label from where it sits now to its slot
            // almost at once.
            animateYearView(view, new PointF(ViewHelper.getX(view), ViewHelper.getY(view)), new PointF(targetPoints[i].x, targetPoints[i].y), 1, 0l);
        }
    }

}
