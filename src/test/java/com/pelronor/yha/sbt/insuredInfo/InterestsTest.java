/*
 * Logs in, opens the interests fragment inside ActivityService, and checks each of its three pager
 * pages against month counts computed here from fixed start months. The first page shows pension
 * totals and a month list. Pages 1 and 2 each have a paid list and a benefit list.
 */
package com.pelronor.yha.sbt.insuredInfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelronor.support.AppTest;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.seviceselect.ActivityService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.YearMonth;

public class InterestsTest extends AppTest {

    private static int monthsSince(int year, int month) {
        YearMonth now = YearMonth.now();
        // Counts months with both ends included, so the current month gives 1 and the month before
        // gives 2.
        return (now.getYear() - year) * 12 + now.getMonthValue() - month + 1;
    }

    @Test
    public void eachInterestsScreenShowsThePersonsTotalsAndRows() {
        logIn("zhangsan", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityService.class);
        intent.putExtra("className", FragUserInterests.class.getName());
        ActivityService service = start(intent);
        FragUserInterests interests = (FragUserInterests) service.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        ViewPager pager = (ViewPager) interests.getView().findViewById(R.id.viewpage_interests);
        int months = monthsSince(2015, 7);

        View pension = pager.getChildAt(0);
        ListView pensionMonths = (ListView) pension.findViewById(R.id.lv_yl_interests);
        idleUntil(() -> pensionMonths.getAdapter().getCount() == months, "the pension months");
        // The totals are monthly amounts of 280 and 700 times the month count, formatted with two
        // decimals and the 元 sign.
        assertEquals(String.format("%.2f元", months * 280.0), ((TextView) pension.findViewById(R.id.tv_interests_1)).getText().toString());
        assertEquals(String.format("%.2f元", months * 700.0), ((TextView) pension.findViewById(R.id.tv_interests_2)).getText().toString());

        // The benefit rows from the first month of 2024 leave out the current month, hence the
        // minus one.
        int benefits = monthsSince(2024, 1) - 1;
        int[][] expected = {{months, benefits}, {months, 2}};
        for (int page = 1; page <= 2; page++) {
            pager.setCurrentItem(page);
            View shown = pager.getChildAt(page);
            ListView paid = (ListView) shown.findViewById(R.id.lv_interests_pay);
            ListView received = (ListView) shown.findViewById(R.id.lv_interests_benefit);
            int[] rows = expected[page - 1];
            // Rows load asynchronously, so each page waits until both of its lists have the
            // expected counts, and page 2 has exactly 2 benefit rows.
            idleUntil(() -> paid.getAdapter().getCount() == rows[0] && received.getAdapter().getCount() == rows[1], "the rows of page " + page);
        }
    }
}
