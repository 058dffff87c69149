/*
 * Runs a medical-insurance payment-detail screen with a bill list and a row of five animated year
 * labels. initViews fills the fixed left, centre and right boxes and creates labels for the years
 * two before through two after the current one. initData attaches a touch listener to each label.
 * When the window first gains focus, the labels are sized to thirds of the row, tagged with their
 * slot and year, and animated into place. loadPayRecords sends the cached user's details and a
 * year, and a callback holding this activity handles the reply.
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

/**
 * 机关医疗保险缴费明细
 */
public class JGYiLiaoInsuredBillActivity extends BaseActivity {
    /**
     * Created in onCreate with this activity and appContext, then bound to billList there.
     */
    YiLiaoBillAdapter adapter;
    LinearLayout          noDataContainer;
    /* 包含年事件的容器 */
    LinearLayout          yearContainer;
    /* 中间年份框 */
    private TextView      centerYearText;
    /* 左侧年份框 */
    private TextView      leftYearText;
    /* 右侧年份框 */
    private TextView      rightYearText;
    /* 动画year标签数组 */
    TextView[]            yearViews     = new TextView[5];
    private ListView      billList;
    RelativeLayout        yearRow = null;
    /**
     * One colour per slot, indexed like yearViews; every entry is white and is applied once on
     * first focus.
     */
    private int[]         bgColors      = { Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE };

    /* 年份栏的宽度 */
    int                   rowWidth      = 0;
    /**
     * touchPoint, moveSteps, visibleFlags, animating and moveDirection keep their start values
     * within this class's own code, and are package-private for other classes in this package.
     */
    PointF                touchPoint    = new PointF();

    /* 5个obj要达到的目标点 */
    private PointF[]      targetPositions    = new PointF[5];
    int moveSteps       = 0;
    boolean[]             visibleFlags  = { true, true, true, true, true };

    boolean animating = false;

    /* 准备切换到的年份 */
    int moveDirection        = -1;
    private boolean       firstLayout   = true;
    /**
     * Index i holds the current year plus i - 2, and is filled in initViews.
     */
    private int[]         yearValues    = new int[5];

    @SuppressLint("SimpleDateFormat")
    void loadPayRecords(String year) {
        RequestParams params = new RequestParams();
        // The user id, password and person number are each fetched with a separate
        // UserCache.loadUserInfo() call.
        params.addParameter("userid", UserCache.loadUserInfo().getUserId());
        params.addParameter("password", UserCache.loadUserInfo().getPassword());
        params.addParameter("aac001", UserCache.loadUserInfo().getPersonNo());
        params.addParameter("year", year);
        netClient.post("/si/queryPayJGYiliao", params, new YiLiaoBillLoadCallback(this));
    }

    @Override
    protected Activity getHostActivity() {
        // requestWindowFeature has to precede setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.insure_jfmx);

        setTitleBar(R.drawable.button_back_bg, "", 0, "机关医疗保险缴费明细", 0, "");

        return this;
    }

    public void animateYearView(final TextView t, final PointF start, final PointF end, int duration, long delayTime) {
        ValueAnimator animator = ValueAnimator.ofObject(new PointBezierEvaluator(start, end), start, end);
        animator.setDuration(duration);
        animator.setStartDelay(delayTime);
        // Motion starts slowly and speeds up toward the end point.
        animator.setInterpolator(new AccelerateInterpolator());
        // Each frame and each start or end event goes to a listener that holds both this activity
        // and the label.
        animator.addUpdateListener(new YiLiaoBillMoveListener(this, t));
        animator.addListener(new YiLiaoBillAnimListener(this, t));
        animator.setTarget(t);
        animator.start();
    }

    @Override
    protected void initViews() {
        billList = (ListView) findViewById(R.id.lv_insure_bill);
        yearContainer = (LinearLayout) findViewById(R.id.ll_year);
        noDataContainer = (LinearLayout) findViewById(R.id.ll_no_data);
        yearRow = (RelativeLayout) findViewById(R.id.rl_year);
        leftYearText = (TextView) this.findViewById(R.id.tv_left_year);
        rightYearText = (TextView) this.findViewById(R.id.tv_right_year);
        centerYearText = (TextView) this.findViewById(R.id.tv_center_year);
        int todayYear = Calendar.getInstance().get(Calendar.YEAR);
        leftYearText.setText((todayYear - 1) + "");
        centerYearText.setText(todayYear + "");
        rightYearText.setText((todayYear + 1) + "");

        // listTag runs from -2 to 2, so for year Y the labels read Y-2 through Y+2.
        for (int i = 0; i < 5; i++) {
            int listTag = i - 2;
            yearValues[i] = listTag + todayYear;
        }

        // Added without explicit params, so the children get RelativeLayout defaults; the cast in
        // onWindowFocusChanged relies on this.
        for (int i = 0; i < yearViews.length; i++) {
            TextView y = new TextView(this);
            y.setText(String.valueOf(yearValues[i]));
            yearRow.addView(y);
            yearViews[i] = y;
        }
    }

    @Override
    protected void initData() {
        for (TextView t : yearViews) {
            t.setOnTouchListener(new YiLiaoBillTouchListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // billList is only assigned in initViews, which must already have run here or setAdapter
        // meets null.
        adapter = new YiLiaoBillAdapter(this, appContext);

        billList.setAdapter(adapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (firstLayout) {
            firstLayout = false;
            // The width stays 0 until the row is laid out, so it is read here rather than in
            // initViews.
            rowWidth = yearRow.getWidth();
            //初始化目标位置
            for (int i = 0; i < 5; i++) {
                // For a 1000 px row, 1000 / 3 = 333, giving x = -333, 0, 333, 666 and 999; three
                // slots of 333 fill 999 px, leaving 1 px spare.
                targetPositions[i] = new PointF(rowWidth / 3 * (i - 1), yearRow.getTop());
                TextView tv = yearViews[i];
                // The Point packs the slot index into x and the year into y.
                tv.setTag(new Point(i, yearValues[i]));
                tv.setTextColor(getResources().getColor(R.color.text_color_default));
                tv.setBackgroundColor(bgColors[i]);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tv.getLayoutParams();
                param.height = yearRow.getHeight();
                param.width = rowWidth / 3;
                tv.setLayoutParams(param);
                tv.setGravity(Gravity.CENTER);
                // With a duration of 1 ms and no delay, the move is effectively instant.
                animateYearView(tv, new PointF(ViewHelper.getX(tv), ViewHelper.getY(tv)), new PointF(targetPositions[i].x, targetPositions[i].y), 1, 0L);
            }
        } else {
            return;
        }
    }

}
