/*
 * Checks the 我的待遇 screen that the home grid's item 2 opens. A popup under the title picks an
 * insurance, and a ViewPager shows that insurance's tabs, each listing rows for the logged-in
 * person. tab moves the pager and polls the child fragments for the one that is visible and holds
 * the expected row count, so a read after pick waits for the new data. row maps a data position to
 * the visible child, skipping the header. The last test opens a hospital stay's cost detail and
 * filters it by project type.
 */
package com.pelronor.yha.sbt.treatment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.pelronor.support.AppTest;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.IndexActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.YearMonth;

public class TreatmentTest extends AppTest {
    private static final int YEAR = YearMonth.now().getYear();

    private FragTreatment myTreatment(String account, String password) {
        logIn(account, password);
        IndexActivity home = start(IndexActivity.class);
        clickItem((GridView) home.findViewById(R.id.gv_index), 2);
        // The idle lets the fragment swap commit, so findFragmentById sees the treatment fragment.
        idleFor(100);
        return (FragTreatment) home.getSupportFragmentManager().findFragmentById(R.id.fl_index_content);
    }

    /** Picks an insurance from the title popup. */
    private static void pick(FragTreatment treatment, int entry) {
        click(treatment.getView().findViewById(R.id.ll_title));
        ListView entries = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickItem(entries, entry);
    }

    /** Shows the tab and waits for its list to hold the given number of rows. */
    private static Fragment tab(FragTreatment treatment, int index, int rows) {
        ((ViewPager) treatment.getView().findViewById(R.id.viewpage_home)).setCurrentItem(index);
        // The one-element array carries the found page out of the lambda, which cannot assign a
        // captured local.
        Fragment[] shown = new Fragment[1];
        idleUntil(() -> {
            for (Fragment page : treatment.getChildFragmentManager().getFragments()) {
                // A page counts only when it is added, user-visible and has a view, because the
                // pager keeps neighbouring pages alive with lists of their own.
                if (page != null && page.isAdded() && page.getUserVisibleHint() && page.getView() != null) {
                    ListView list = (ListView) page.getView().findViewById(R.id.lv_yl_treat);
                    // the pull-down header and the footer are rows too
                    if (list.getAdapter().getCount() == rows + 2) {
                        shown[0] = page;
                        return true;
                    }
                }
            }
            return false;
        }, rows + " rows on tab " + index);
        idleFor(100);
        return shown[0];
    }

    private static View row(Fragment tab, int position) {
        ListView list = (ListView) tab.getView().findViewById(R.id.lv_yl_treat);
        // Adding 1 skips the header and subtracting the first visible position accounts for
        // scrolling; unscrolled, position 0 is child 1.
        return list.getChildAt(position + 1 - list.getFirstVisiblePosition());
    }

    @Test
    public void eachTabShowsThePersonsRowsAndAnEmptyYearTheEmptyView() {
        FragTreatment treatment = myTreatment("zhangsan", "123456");
        Fragment stays = tab(treatment, 0, 2);
        assertEquals("马尔康市人民医院", text(row(stays, 0), R.id.tv_yiliao_hosname));
        assertEquals("1004.00元", text(row(stays, 0), R.id.tv_yiliao_cost_all));
        assertEquals("高血压门诊特殊疾病", text(row(tab(treatment, 1, 2), 0), R.id.tv_sbdy_item_title));

        pick(treatment, 0);
        // The pension tab holds twelve rows, the first being December of last year.
        assertEquals("基本养老金 " + (YEAR - 1) + "年12月", text(row(tab(treatment, 0, 12), 0), R.id.tv_sbdy_item_title));
        assertEquals("调待补发", text(row(tab(treatment, 1, 2), 0), R.id.tv_sbdy_item_title));
        assertEquals("2760.00元", text(row(tab(treatment, 2, 2), 0), R.id.tv_sbdy_item_value_1));

        pick(treatment, 4);
        assertEquals("生育津贴", text(row(tab(treatment, 0, 2), 0), R.id.tv_sbdy_item_title));
        pick(treatment, 3);
        assertEquals("一次性伤残补助金", text(row(tab(treatment, 0, 3), 0), R.id.tv_sbdy_item_title));

        pick(treatment, 2);
        Fragment unemployment = tab(treatment, 0, 12);
        assertEquals("2024-01-01", text(unemployment.getView(), R.id.tv_sydy_1));
        // Months are counted from January 2024 up to but not including the current month: in March
        // 2025, 1 * 12 + 3 - 1 = 14, leaving 48 - 14 = 34.
        int enjoyed = (YEAR - 2024) * 12 + YearMonth.now().getMonthValue() - 1;
        assertEquals(enjoyed + "个月", text(unemployment.getView(), R.id.tv_sydy_3));
        // the stand-in's rule: 48 months of entitlement, none left once they are all paid
        assertEquals(Math.max(0, 48 - enjoyed) + "个月", text(unemployment.getView(), R.id.tv_sydy_4));
        View empty = unemployment.getView().findViewById(R.id.lay_empty);
        // Each pull-down loads one earlier year of twelve rows. In 2026 the loop runs once, for
        // 2024, expecting 24 rows; in 2025 it does not run at all.
        for (int year = YEAR - 2; year >= 2024; year--) {
            pullDown(unemployment.getView().findViewById(R.id.lv_yl_treat));
            int rows = 12 * (YEAR - year);
            tab(treatment, 0, rows);
        }
        pullDown(unemployment.getView().findViewById(R.id.lv_yl_treat));
        // The pull after the loop asks for 2023, which has no rows, so the empty view shows.
        idleUntil(() -> empty.getVisibility() == View.VISIBLE, "the empty year");
    }

    @Test
    public void theCivilServiceAndResidentPensionsShowTheirTabs() {
        FragTreatment treatment = myTreatment("lisi", "654321");
        pick(treatment, 0);
        assertEquals("机关养老金 " + (YEAR - 1) + "年12月", text(row(tab(treatment, 0, 12), 0), R.id.tv_sbdy_item_title));
        assertEquals("调待补发", text(row(tab(treatment, 1, 1), 0), R.id.tv_sbdy_item_title));
        assertEquals("4350.00元", text(row(tab(treatment, 2, 1), 0), R.id.tv_sbdy_item_value_2));

        // both pensions are titled 我的养老待遇, so the medical entry comes between them
        pick(treatment, 1);
        tab(treatment, 1, 1);
        pick(treatment, 2);
        assertEquals("城乡居民养老金 " + (YEAR - 1) + "年12月", text(row(tab(treatment, 0, 12), 0), R.id.tv_sbdy_item_title));
        assertEquals("基础养老金补发", text(row(tab(treatment, 1, 1), 0), R.id.tv_sbdy_item_title));
        assertEquals("2024年基础养老金调整", text(row(tab(treatment, 2, 1), 0), R.id.tv_sbdy_item_title));
    }

    @Test
    public void aHospitalStayOpensItsCostsByProjectType() {
        FragTreatment treatment = myTreatment("zhangsan", "123456");
        Fragment stays = tab(treatment, 0, 2);
        // Position 1 is the first stay, since position 0 is the header.
        clickItem((ListView) stays.getView().findViewById(R.id.lv_yl_treat), 1);
        // The detail is started from the activity that hosts the treatment fragment.
        HospitalCostDetailActivity detail = follow(treatment.getActivity());
        ListView items = (ListView) detail.findViewById(R.id.lv_yl_treat);
        // Three drugs plus header and footer make five rows.
        idleUntil(() -> items.getAdapter().getCount() == 3 + 2, "the drugs of the stay");

        click(detail.findViewById(R.id.ly_cost_choise));
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Popup entry 1 switches the list to the 诊疗 items, of which there are two.
        clickItem(types, 1);
        idleUntil(() -> items.getAdapter().getCount() == 2 + 2, "the treatments of the stay");
        idleFor(100);
        assertEquals("诊疗", text(detail.getWindow().getDecorView(), R.id.tv_cost_choise_date));
        assertEquals("血常规检查", text(items.getChildAt(1), R.id.tv_sbdy_item_title));
        // Only the leading 75.00 of the value is compared.
        assertTrue(text(items.getChildAt(1), R.id.tv_sbdy_item_value_5).startsWith("75.00"));
    }
}
