/*
 * Shows employee pension-insurance payment records by year above a strip of five colored, animated
 * year views. initViews sets the fixed left, center and right labels and adds year views for the
 * current year and two on either side; initData gives each a BillTouchListener. At the first
 * window focus the strip is measured, and each view is sized, colored and moved to its slot.
 * loadBills posts the cached credentials and a year, handing the reply to InsureBillLoadCallback.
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
import android.widget.RelativeLayout.LayoutParams;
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
 * 职工养老缴费明细
 *
 */
public class ZGYLInsuredBillActivity extends BaseActivity{

	private ListView billList;          //账单列表
	LinearLayout yearLayout;            //年份选择区域
	LinearLayout noDataLayout;			//无数据提示
	RelativeLayout yearContainer = null;

	private boolean firstLayout = true;     //初次布局标志
	int containerWidth = 0;             //年份选择总宽度
	private PointF[] targetPoints = new PointF[5];              //年份移动目标位置
	/**
	 * Each slot gets its own background, index 0 red through index 4 green, and the year text on
	 * every slot is set to white later.
	 */
	private int[] yearColors = {
			Color.RED,
			Color.BLUE,
			Color.GRAY,
			Color.YELLOW,
			Color.GREEN, };        //背景颜色
	TextView[] yearViews = new TextView[5];                     //存放年度视图
	InsureBillAdapter adapter;
	/**
	 * These fields are package-private so the listener classes built with this activity can read
	 * and change them; moveDirection starts at -1 and every yearFlags entry starts true.
	 */
	PointF touchPoint = new PointF();
	boolean animating = false;                  //动画正在进行标识
	int moveSteps = 0;
	int moveDirection = -1;							//实际选中的年份视图
	private TextView leftYearView;                  //左侧年份
	private TextView rightYearView;                 //右侧年份
	private TextView centerYearView;                //中间显示的年份
	boolean yearFlags[] = new boolean[]{true,true,true,true,true};
	private int[] years = new int[5];               //年度值

	/**
	 * Reads UserCache once for each of the three credentials, then posts them with the year to
	 * /si/queryPayYanglao; InsureBillLoadCallback receives this activity to act on the reply.
	 */
	@SuppressLint("SimpleDateFormat")
	void loadBills(String year) {
		RequestParams params = new RequestParams();
		params.addParameter("userid", UserCache.loadUserInfo().getUserId());
		params.addParameter("password", UserCache.loadUserInfo().getPassword());
		params.addParameter("aac001", UserCache.loadUserInfo().getPersonNo());
		params.addParameter("year", year);

		netClient.post("/si/queryPayYanglao", params, new InsureBillLoadCallback(this));
	}

	@Override
	protected Activity getHostActivity() {
		// requestWindowFeature has to run before setContentView, as Android rejects window
		// features requested after content is added.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.insure_jfmx);
		setTitleBar(R.drawable.button_back_bg, "", 0, "职工养老保险缴费明细", 0, "");
		return this;
	}

	public void animateYearView(TextView yearView, final PointF curr, final PointF next, int duration, long delay){

		// The evaluator gets both end points and the animator runs from curr to next; both
		// listeners are built with this activity and the view being moved.
		ValueAnimator animator = ValueAnimator.ofObject(new PointBezierEvaluator(curr, next), new Object[] { curr, next });
		animator.setDuration(duration);
		animator.setStartDelay(delay);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.addUpdateListener(new BillMoveListener(this,yearView));
		animator.addListener(new BillAnimationListener(this, yearView));
		animator.setTarget(yearView);
		animator.start();
	}

	@Override
	protected void initViews() {
		billList = (ListView) findViewById(R.id.lv_insure_bill);
		yearLayout = (LinearLayout) findViewById(R.id.ll_year);
		noDataLayout = (LinearLayout) findViewById(R.id.ll_no_data);
		yearContainer = (RelativeLayout) this.findViewById(R.id.rl_year);
		leftYearView = (TextView) findViewById(R.id.tv_left_year);
		rightYearView = (TextView) findViewById(R.id.tv_right_year);
		centerYearView = (TextView) findViewById(R.id.tv_center_year);

		// The labels show the previous, current and next year; years holds current-2 through
		// current+2, so index 2 is the current year.
		int cYear = Calendar.getInstance().get(Calendar.YEAR);
		leftYearView.setText((cYear-1)+"");
		centerYearView.setText(cYear+"");
		rightYearView.setText((cYear+1)+"");

		for(int i=0;i<5;i++){
			years[i] = i-2+cYear;
		}
		for (int i = 0; i < 5; i++){
			TextView yearView = new TextView(this);
			yearView.setText(String.valueOf(years[i]));
			yearContainer.addView(yearView);
			yearViews[i] = yearView;
		}
	}

	@Override
	protected void initData() {
		for (int i = 0; i < yearViews.length; i++) {
			yearViews[i].setOnTouchListener(new BillTouchListener(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// billList is assigned only in initViews, so this line needs the base onCreate to have run
		// initViews already.
		adapter = new InsureBillAdapter(this, appContext);
		billList.setAdapter(adapter);
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Widths are zero until layout has run, so sizing waits for the first focus; the flag
		// keeps later focus changes from repeating it.
		if(firstLayout){
			firstLayout = false;

			containerWidth = yearContainer.getWidth();                                                                //获取控件宽度
			for (int i = 0; i < 5; i++){
				// With a 900 px strip each slot is 300 px wide, so x runs -300, 0, 300, 600, 900:
				// index 0 sits off the left edge, indexes 1 to 3 fill the strip and index 4 starts
				// at the right edge.
				targetPoints[i] = new PointF((containerWidth/3)*(i-1), yearContainer.getTop());                     //设置目标X坐标
				final TextView yearView = yearViews[i];                                                       //获取相关控件
				// This sets the same text initViews already gave the view.
				yearView.setText(String.valueOf(years[i]));
				// The tag is a Point whose x is the slot index and whose y is the year.
				yearView.setTag(new Point(i, years[i]));                                                    //绑定年份
				yearView.setTextColor(Color.WHITE);
				yearView.setBackgroundColor(yearColors[i]);                                                         //设置背景颜色
				LayoutParams layoutParams = (LayoutParams) yearView.getLayoutParams();              //设置宽度
				layoutParams.height = yearContainer.getHeight();
				layoutParams.width = containerWidth/3;
				yearView.setLayoutParams(layoutParams);                                                           //更新布局
				// Below, a 10 ms animation with no delay carries the view from its current
				// position to its slot almost at once.
				yearView.setGravity(Gravity.CENTER);
				//动画移动控件位置
				animateYearView(yearView, new PointF(ViewHelper.getX(yearView), ViewHelper.getY(yearView)), new PointF(targetPoints[i].x, targetPoints[i].y),10,0);
			}
		}
	}

}
