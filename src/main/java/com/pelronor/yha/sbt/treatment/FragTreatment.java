/*
 * Shows benefit-query pages in a ViewPager under a tab strip, and swaps which set of pages is
 * shown when the user picks an insurance type from a drop-down popup. initView finds the views,
 * then initPager builds the single adapter with the two hospital pages, and loadHospitalTabs
 * applies them. Each later load*Tabs method fills its own list of class names and passes it, with
 * a title array, to setupPages, which resets the pager and tells the adapter and tab strip to
 * redraw. Pages are created by reflection from the fully qualified class names in those lists. The
 * popup's entries come from the cached insurance records, and its click and dismiss listeners are
 * given this fragment.
 */
package com.pelronor.yha.sbt.treatment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.android.dialog2.DensityUtil;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.PopupItem;
import com.pelronor.yha.claim.InsuranceItem;
import com.pelronor.yha.util.UserCache;
import com.pelronor.yha.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 待遇页面
 */
public class FragTreatment extends BaseHomeFragment {

	/**
	 * Created once in initPager and never replaced. setupPages only swaps the adapter's data, so
	 * initPager must run before any load*Tabs call.
	 */
	private FragTreatment.MyPagerAdapter pagerAdapter;

	/**
	 * viewPager and tabStrip are assigned in initView, and every load*Tabs method dereferences
	 * both, so none of them may run before initView.
	 */
	private ViewPager viewPager;
	PagerSlidingTabStrip tabStrip;
	/**
	 * One list of class names per benefit category, each created lazily by its loader. updateData
	 * stores the list reference rather than a copy, so clearing and refilling a list changes what
	 * the adapter currently reads.
	 */
	private ArrayList<String> shengYuTabs;
	private ArrayList<String> shiYeTabs;
	private ArrayList<String> gongShangTabs;
	private ArrayList<String> hospitalTabs;
	private ArrayList<String> retirementTabs;

	/**
	 * The page count comes from the title array's length, while pages are built from the class
	 * list at the same index. Each title array must therefore match its list's size: otherTitles
	 * has one entry for the one-class lists, hospitalTitles two, and retirementTitles three.
	 */
	String[] otherTitles = new String[] { "其他待遇" };
	String[] hospitalTitles = new String[] { "住院结算", "门诊(含特殊门诊)" };
	String[] retirementTitles = new String[] { "离退休发放", "离退休补退发", "离退休调整" };

	private LinearLayout mLayoutTitle;

	/**
	 * Always clears and refills the list, unlike the single-category loaders. Three loaders share
	 * retirementTabs with different classes, so a size check would keep the previous variant's
	 * three classes.
	 */
	final void loadRetirementTabs() {
		if (retirementTabs == null) {
			retirementTabs = new ArrayList<String>();
		}
		retirementTabs.clear();
		retirementTabs.add(YangLaoGrant.class.getName());
		retirementTabs.add(YangLaoReissue.class.getName());
		retirementTabs.add(YangLaoAdjustment.class.getName());
		setupPages(retirementTitles, retirementTabs);
	}

	/**
	 * Selects page 0 before the data changes, so the pager is not left on an index such as 2 when
	 * a one-page set replaces a three-page set. updateData notifies the adapter, and
	 * getItemPosition returning POSITION_NONE makes every existing page rebuild. The offscreen
	 * limit equals the title count, so every page of the set stays alive; for example, it is 3 for
	 * retirement. The tab strip is redrawn last, with the new titles.
	 */
	private void setupPages(String[] titles, ArrayList<String> classNames) {
		viewPager.setCurrentItem(0);
		pagerAdapter.updateData(classNames, titles);
		viewPager.setOffscreenPageLimit(titles.length);
		tabStrip.notifyDataSetChanged();
	}

	/**
	 * Same steps as loadRetirementTabs, with the JG page classes and the same three titles.
	 */
	final void loadJGRetirementTabs() {
		if (retirementTabs == null) {
			retirementTabs = new ArrayList<String>();
		}
		retirementTabs.clear();
		retirementTabs.add(JGYangLaoGrant.class.getName());
		retirementTabs.add(JGYangLaoReissue.class.getName());
		retirementTabs.add(JGYangLaoAdjustment.class.getName());
		setupPages(retirementTitles, retirementTabs);
	}

	/**
	 * Same steps as loadRetirementTabs, with the JM page classes and the same three titles.
	 */
	final void loadJMRetirementTabs() {
		if (retirementTabs == null) {
			retirementTabs = new ArrayList<String>();
		}
		retirementTabs.clear();
		retirementTabs.add(JMYangLaoGrant.class.getName());
		retirementTabs.add(JMYangLaoReissue.class.getName());
		retirementTabs.add(JMYangLaoAdjustment.class.getName());
		setupPages(retirementTitles, retirementTabs);
	}

	/**
	 * Refills only when the size is not 1. Only this loader writes shengYuTabs, so a size of 1
	 * means it is already filled. setupPages still runs every time, so the pager is rebuilt even
	 * then.
	 */
	final void loadShengYuTabs() {
		if (shengYuTabs == null) {
			shengYuTabs = new ArrayList<String>();
		}
		if (shengYuTabs.size() != 1) {
			shengYuTabs.clear();
			shengYuTabs.add(ShengYuTreatment.class.getName());
		}
		setupPages(otherTitles, shengYuTabs);
	}

	/**
	 * Same pattern as loadShengYuTabs: refill only when the list does not hold exactly one class,
	 * then always rebuild.
	 */
	final void loadShiYeTabs() {
		if (shiYeTabs == null) {
			shiYeTabs = new ArrayList<String>();
		}
		if (shiYeTabs.size() != 1) {
			shiYeTabs.clear();
			shiYeTabs.add(ShiYeTreatment.class.getName());
		}
		setupPages(otherTitles, shiYeTabs);
	}

	/**
	 * Same pattern as loadShengYuTabs, for the single GongShangTreatment page.
	 */
	final void loadGongShangTabs() {
		if (gongShangTabs == null) {
			gongShangTabs = new ArrayList<String>();
		}
		if (gongShangTabs.size() != 1) {
			gongShangTabs.clear();
			gongShangTabs.add(GongShangTreatment.class.getName());
		}
		setupPages(otherTitles, gongShangTabs);
	}

	/**
	 * A size of 2 means the list already holds the two hospital pages. On the first call from
	 * initView, initPager has just filled it, so only setupPages does any work.
	 */
	final void loadHospitalTabs() {
		if (hospitalTabs == null) {
			hospitalTabs = new ArrayList<String>();
		}
		if (hospitalTabs.size() != 2) {
			hospitalTabs.clear();
			hospitalTabs.add(FragHospitalAccount.class.getName());
			hospitalTabs.add(FragSpecialClinic.class.getName());
		}
		setupPages(hospitalTitles, hospitalTabs);
	}

	/**
	 * Builds the adapter from the hospital set, so the pager has pages as soon as it is created.
	 * The tab strip is bound last, once the pager already has its adapter and page count.
	 */
	private void initPager() {
		if (hospitalTabs == null) {
			hospitalTabs = new ArrayList<String>();
		}
		if (hospitalTabs.size() != 2) {
			hospitalTabs.clear();
			hospitalTabs.add(FragHospitalAccount.class.getName());
			hospitalTabs.add(FragSpecialClinic.class.getName());
		}
		pagerAdapter = new FragTreatment.MyPagerAdapter(hospitalTitles,
				hospitalTabs);

		// 设置Page间间距
		int pageMarginPx = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 2,
				getResources().getDisplayMetrics());
		viewPager.setPageMargin(pageMarginPx);

		// 设置缓存的页面数量
		viewPager.setOffscreenPageLimit(hospitalTitles.length);

		// 设置适配器
		viewPager.setAdapter(pagerAdapter);

		// 将ViewPager和PagerSlidingTabStrip 绑定
		tabStrip.setViewPager(viewPager);
	}

	/**
	 * Pairs titles[i] with fragmentClassNames[i] for each page, and uses the child fragment
	 * manager so the pages belong to this fragment rather than to the activity.
	 */
	public class MyPagerAdapter extends FragmentStatePagerAdapter {
		private String[] titles;
		private ArrayList<String> fragmentClassNames;

		public MyPagerAdapter(String[] titles,
				ArrayList<String> fragmentClassNames) {
			super(FragTreatment.this.getChildFragmentManager());
			this.titles = titles;
			this.fragmentClassNames = fragmentClassNames;
		}

		/**
		 * Replaces both references, with no copy, then triggers notifyDataSetChanged. The caller
		 * must pass a title array and class list of equal length.
		 */
		public void updateData(ArrayList<String> fragmentClassNames,
				String[] titles) {
			this.titles = titles;
			this.fragmentClassNames = fragmentClassNames;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// A null title array yields zero pages.
			return null == titles ? 0 : titles.length;
		}

		@SuppressWarnings("deprecation")
		@Override
		public Fragment getItem(int position) {
			Log.d(this.getClass().getName(),
					fragmentClassNames.get(position));
			Fragment fragment = Fragment.instantiate(FragTreatment.this
					.getActivity().getApplicationContext(),
					fragmentClassNames.get(position));
			return fragment;
		}

		@SuppressLint("NewApi")
		@Override
		public int getItemPosition(Object object) {

			// Marks every existing page as gone whenever the data changes. After a category swap,
			// the pages are rebuilt from the new class list instead of reusing the old fragments
			// at the same positions.
			return POSITION_NONE;
		}

		@Override
		public CharSequence getPageTitle(int position) {

			// No bounds check; this relies on the pager only asking for positions below getCount.
			return titles[position];
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);
		}
	}

	/**
	 * The popup is 180 dp wide and wraps its height. Being focusable and touchable outside with a
	 * background drawable, it closes when the user taps outside it. It drops below mLayoutTitle,
	 * shifted left by 30 dp and up by 10 dp; at density 2 that is an offset of (-60, -20) px. Its
	 * items are rebuilt from the cache on each call.
	 */
	final void showPopup() {
		View view = LayoutInflater.from(appContext).inflate(
				R.layout.popwin_treatement, null);
		final PopupWindow popwin = new PopupWindow(view,
				DensityUtil.dip2px(appContext, 180), ViewGroup.LayoutParams.WRAP_CONTENT,
				true);
		popwin.setOutsideTouchable(true);
		popwin.setFocusable(true);
		popwin.setBackgroundDrawable(new ColorDrawable());
		ListView listView = (ListView) view.findViewById(R.id.my_listview);

		PopupMenuAdapter adapter = new PopupMenuAdapter(this, appContext);

		listView.setOnItemClickListener(new PopupItemClickListener(this, popwin));

		popwin.setOnDismissListener(new PopupDismissListener(this));
		listView.setAdapter(adapter);
		ArrayList<PopupItem> items = buildPopupItems();
		adapter.setItems(items);
		int a = DensityUtil.dip2px(appContext, 30);
		int b = DensityUtil.dip2px(appContext, 10);
		popwin.showAsDropDown(mLayoutTitle, -a, -b);
	}

	/**
	 * Animates the inherited arrowView's rotationX from 0 to 180, flipping it vertically.
	 * rotateArrowDown runs the reverse, from 180 back to 0.
	 */
	final void rotateArrowUp() {
		ObjectAnimator.ofFloat(arrowView, "rotationX", 0, 180).start();
	}

	final void rotateArrowDown() {
		ObjectAnimator.ofFloat(arrowView, "rotationX", 180, 0).start();
	}

	/**
	 * Adds one entry per cached insurance record whose type code is listed below, and skips
	 * unlisted codes. No record, or only unlisted codes, gives an empty list. Codes are not
	 * deduplicated: a user with both "310" and "390" gets two identical medical entries with index
	 * 2. The pension codes "110", "120" and "00" share a label but carry 1, 6 and 7. The records
	 * list must not be null, because it is iterated directly.
	 */
	private ArrayList<PopupItem> buildPopupItems() {
		List<InsuranceItem> insuranceItems = UserCache.loadInsuredInfo()
				.getRecords();
		ArrayList<PopupItem> popupItems = new ArrayList<>();
		for (InsuranceItem item : insuranceItems) {
			String typeCode = item.getTypeCode();
			if ("120".equals(typeCode)) {
				popupItems.add(new PopupItem("t_yanglao_bg", "我的养老待遇", true, 6));
			} else if ("110".equals(typeCode)) {
				popupItems.add(new PopupItem("t_yanglao_bg", "我的养老待遇", true, 1));
			} else if ("310".equals(typeCode)) {
				popupItems.add(new PopupItem("t_yiliao_bg", "我的医保待遇", true, 2));
			} else if ("390".equals(typeCode)) {
				popupItems.add(new PopupItem("t_yiliao_bg", "我的医保待遇", true, 2));
			} else if ("410".equals(typeCode)) {
				popupItems.add(new PopupItem("t_gongshang_bg", "我的工伤待遇",
						true, 5));
			} else if ("510".equals(typeCode)) {
				popupItems
						.add(new PopupItem("t_shenyu_bg", "我的生育待遇", true, 3));
			} else if ("210".equals(typeCode)) {
				popupItems
						.add(new PopupItem("t_shiye_bg", "我的失业待遇", true, 4));
			} else if ("00".equals(typeCode)) {
				popupItems.add(new PopupItem("t_yanglao_bg", "我的养老待遇", true, 7));
			} else if ("320".equals(typeCode)) {
				popupItems.add(new PopupItem("t_yiliao_bg", "我的医保待遇", true, 2));
			}
		}
		return popupItems;
	}

	@Override
	protected void initView(View view) {
		// The views must be found before initPager, which dereferences viewPager and tabStrip.
		// loadHospitalTabs then reapplies the hospital set through setupPages.
		setTitle("我的医保待遇");
		arrowView.setVisibility(View.VISIBLE);
		tabStrip = (PagerSlidingTabStrip) view
				.findViewById(R.id.tab_treatment);
		viewPager = (ViewPager) view.findViewById(R.id.viewpage_home);
		mLayoutTitle = (LinearLayout) view.findViewById(R.id.ll_title);
		initPager();
		loadHospitalTabs();
	}

	@Override
	protected void prepareLayout() {
		setLayoutResId(R.layout.frag_treatment);
	}

	@Override
	protected void initData() {
		// Clicking the title layout, which is also the anchor used by showPopup, is handled by a
		// listener that is given this fragment.
		mLayoutTitle.setOnClickListener(new TreatmentClickListener(this));
	}

}
