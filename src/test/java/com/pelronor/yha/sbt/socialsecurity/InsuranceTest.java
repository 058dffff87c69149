/*
 * Checks the 我的参保 page and the bill screen behind each insurance on it. myInsurance opens the page
 * from the home grid and waits for the rows. checkBills walks every row, opens its bill, and
 * steers the bill's year strip with tap, drag and cancel, waiting with awaitYear after each move
 * until the month list shows the expected year. yearAt finds a label by where it now sits, so each
 * call relies on the strip having settled after the move before. The bill class names collected on
 * the way let each test check which screen each insurance opens.
 */
package com.pelronor.yha.sbt.socialsecurity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelronor.support.AppTest;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.IndexActivity;

import org.junit.Test;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public class InsuranceTest extends AppTest {
    /**
     * Read once when the class loads; every expected year and month count below is derived from
     * it.
     */
    private static final int YEAR = YearMonth.now().getYear();

    /** 我的参保 from the home grid, once its list has the given number of insurances. */
    private ListView myInsurance(IndexActivity home, int insurances) {
        clickItem((GridView) home.findViewById(R.id.gv_index), 1);
        ListView list = (ListView) home.findViewById(R.id.lv_insurance_type);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == insurances, "the insurances");
        // The adapter count can be reached before the rows are laid out, and the short idle lets
        // getChildAt find row views.
        idleFor(100);
        return list;
    }

    @Test
    public void myInsuranceShowsThePersonAndEachInsurance() {
        logIn("zhangsan", "123456");
        IndexActivity home = start(IndexActivity.class);
        ListView list = myInsurance(home, 5);
        assertEquals("张三", text(home.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("K51322900001", text(home.getWindow().getDecorView(), R.id.tv_sbkh));
        assertEquals("513229198803150014", text(home.getWindow().getDecorView(), R.id.tv_shbzh));
        assertEquals("6228 4800 1234 5678 901", text(home.getWindow().getDecorView(), R.id.tv_bank_card));

        View pension = list.getChildAt(0);
        // Months are counted from July 2015 up to and including the current month: in March 2025
        // this gives (2025 - 2015) * 12 + 3 - 6 = 117.
        int months = (YEAR - 2015) * 12 + YearMonth.now().getMonthValue() - 6;
        assertEquals("职工养老保险", text(pension, R.id.tv_insure_type));
        assertEquals("2015-07-01", text(pension, R.id.tv_cbsj));
        assertEquals("马尔康市人民医院", text(pension, R.id.tv_cbdw));
        assertEquals(months + "个月", text(pension, R.id.tv_lijfys));
        // The contribution base expected is months times 980 with two decimals, e.g. 117 months
        // gives 114660.00元.
        assertEquals(String.format("%.2f元", months * 980.0), text(pension, R.id.tv_jfjs));
    }

    /** The year label that now sits at the given third of the strip. */
    private static View yearAt(Activity bill, int third) {
        ViewGroup strip = (ViewGroup) bill.findViewById(R.id.rl_year);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View label = strip.getChildAt(i);
            // A label is at a third when its x is within 10 pixels of that third. strip.getWidth()
            // / 3 is integer division, so on a 1000 px strip the thirds are 0, 333 and 666.
            if (Math.abs(label.getX() - strip.getWidth() / 3 * third) < 10) {
                return label;
            }
        }
        // Throwing here names the third that was asked for, instead of failing later on a null
        // label.
        throw new AssertionError("no year at " + third);
    }

    private static void tap(View label) {
        long now = SystemClock.uptimeMillis();
        // The events go to the label itself, so (5, 5) is in the label's own coordinates, just
        // inside its corner.
        label.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        label.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** A finger drags the label by dx through its strip and lets go. */
    private static void drag(View label, float dx) {
        // The events go to the parent strip, so x is in the strip's coordinates; the label's x
        // plus 5 starts the finger just inside the label.
        ViewGroup strip = (ViewGroup) label.getParent();
        float x = label.getX() + 5;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        // One move event goes straight to the end point, and the finger lifts at that same point.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + dx, 5, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + dx, 5, 0));
    }

    /** A press on the label that the system cancels, as when a parent takes the gesture over. */
    private static void cancel(View label) {
        long now = SystemClock.uptimeMillis();
        label.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The press starts but never completes, because the down is followed by a cancel instead
        // of an up.
        label.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, 5, 5, 0));
    }

    /** Waits until the bill shows the months of that year. */
    private static void awaitYear(Activity bill, int year) {
        ListView months = (ListView) bill.findViewById(R.id.lv_insure_bill);
        idleUntil(() -> {
            // Each poll idles 400 ms first, giving the strip's move and the month reload time to
            // finish. A poll passes only when the list has rows, the no-data view is gone, and the
            // first month begins with the year.
            idleFor(400);
            return months.getChildCount() > 0 && bill.findViewById(R.id.ll_no_data).getVisibility() == View.GONE
                    && text(months.getChildAt(0), R.id.tv_insure_month).startsWith(String.valueOf(year));
        }, "the months of " + year);
    }

    private List<String> checkBills(String account, String password, int insurances) {
        logIn(account, password);
        IndexActivity home = start(IndexActivity.class);
        ListView list = myInsurance(home, insurances);
        List<String> screens = new ArrayList<>();
        for (int i = 0; i < insurances; i++) {
            // setSelection brings row i into view. Children exist only for visible rows, so the
            // child index is i minus the first visible position.
            list.setSelection(i);
            idleFor(100);
            list.getChildAt(i - list.getFirstVisiblePosition()).findViewById(R.id.tv_jfmx).performClick();
            Activity bill = follow(home);
            screens.add(bill.getClass().getSimpleName());
            focus(bill);
            awaitYear(bill, YEAR);
            // The sequence starts with YEAR in the middle. A tap on the left label shows YEAR - 1,
            // and the drag then shows YEAR - 2. Three right-hand taps follow, giving YEAR - 1,
            // then YEAR, then YEAR + 1, which has no months.
            tap(yearAt(bill, 0));
            awaitYear(bill, YEAR - 1);
            // A rightward drag of two ninths of the strip width moves one year earlier, from YEAR
            // - 1 to YEAR - 2.
            drag(yearAt(bill, 1), bill.findViewById(R.id.rl_year).getWidth() * 2 / 9f);
            awaitYear(bill, YEAR - 2);
            // a tap after a drag, and after a cancelled press, still moves the strip
            cancel(yearAt(bill, 1));
            tap(yearAt(bill, 2));
            awaitYear(bill, YEAR - 1);
            tap(yearAt(bill, 2));
            awaitYear(bill, YEAR);
            tap(yearAt(bill, 2));
            idleUntil(() -> {
                idleFor(400);
                return bill.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE;
            }, "the empty next year");
            idleFor(400);
            // With YEAR + 1 in the middle, the right-hand label must read YEAR + 2.
            assertEquals(String.valueOf(YEAR + 2), ((TextView) yearAt(bill, 2)).getText().toString());
            // Finishing the bill leaves home in front, so the next row is opened from the list
            // again.
            bill.finish();
        }
        return screens;
    }

    @Test
    public void eachBillShowsTheYearInTheMiddleAndMovesToOthers() {
        // The expected names follow the order of zhangsan's five insurance rows.
        assertEquals(List.of("ZGYLInsuredBillActivity", "YiLiaoInsuredBillActivity", "ShiYInsuredBillActivity",
                "GSInsuredBillActivity", "ShengYInsuredBillActivity"), checkBills("zhangsan", "123456", 5));
    }

    @Test
    public void theCivilServiceAndResidentBillsToo() {
        assertEquals(List.of("JGYLInsuredBillActivity", "JGYiLiaoInsuredBillActivity", "JMYangLaoInsuredBillActivity",
                "JMYLInsuredBillActivity"), checkBills("lisi", "654321", 4));
    }
}
