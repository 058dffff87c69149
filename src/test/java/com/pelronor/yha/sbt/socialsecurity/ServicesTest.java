/*
 * Exercises four service screens against the test server: the medical account ledger reached from
 * the home grid, card-loss reporting, the social insurance payment, and the drug search. Every
 * service except the ledger is opened by service, which starts ActivityService with the fragment's
 * class name in the "className" extra. For the payment, PostingWebView records the web view's post
 * instead of loading it. post then replays that request, so the test can read the order page the
 * server returns.
 */
package com.pelronor.yha.sbt.socialsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.pelronor.support.AppTest;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.IndexActivity;
import com.pelronor.yha.sbt.seviceselect.ActivityService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ServicesTest extends AppTest {

    /** Opens a service the way service select does: in ActivityService, by class name. */
    private ActivityService service(Class<?> fragment) {
        // ActivityService reads the "className" extra to decide which fragment to show, so passing
        // another class name opens another service.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityService.class);
        intent.putExtra("className", fragment.getName());
        return start(intent);
    }

    @Test
    public void theMedicalAccountShowsItsBalanceAndLedgerAndAPullBringsMore() {
        logIn("zhangsan", "123456");
        IndexActivity home = start(IndexActivity.class);
        // Grid item 4 shows the medical account inside the home screen itself, not in a new
        // activity.
        clickItem((GridView) home.findViewById(R.id.gv_index), 4);
        ListView ledger = (ListView) home.findViewById(R.id.lv_yl_treat);
        // header and footer rows come with the twelve of the first page
        idleUntil(() -> ledger.getAdapter() != null && ledger.getAdapter().getCount() == 14, "the first page");
        // The opening balance is 500 plus 105.0 for each month from August 2015 through the
        // current one. In March 2025 that is (10 * 12 + 3 - 7) = 116 months, giving 12680.00.
        double balance = 500 + 105.0 * ((java.time.YearMonth.now().getYear() - 2015) * 12 + java.time.YearMonth.now().getMonthValue() - 7);
        for (int i = 0; i < 25; i++) {
            // Each of the 25 spends is (35.5 + i * 12.25) * 0.8, rounded to cents, and all of them
            // are subtracted even though the first page lists only twelve. The first spend is
            // 28.40 and the second 38.20.
            balance -= Math.round((35.5 + i * 12.25) * 0.8 * 100) / 100.0;
        }
        assertEquals(String.format("%.2f元", balance), text(home.getWindow().getDecorView(), R.id.tv_medical_insurance_balance));
        // Child 0 is the header row, so child 1 is the newest ledger entry.
        assertEquals("药店刷卡", text(ledger.getChildAt(1), R.id.tv_medicalinsuranceaccount_type));
        assertEquals("2025-12-28", text(ledger.getChildAt(1), R.id.tv_time));

        pullDown(ledger);
        // 26 is 24 ledger rows plus the header and footer.
        idleUntil(() -> ledger.getAdapter().getCount() == 26, "the second page");
    }

    private void reportCardLoss(ActivityService service) {
        click(service.findViewById(R.id.card_left_lay_2));
        // The card-loss screen is started from the service screen, and its card number must be the
        // logged-in person's.
        CardLossActivity loss = follow(service);
        assertEquals("K51322900001", text(loss.getWindow().getDecorView(), R.id.tv_card_num));
        click(loss.findViewById(R.id.tv_card_loss_sub));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void theCardIsReportedLostOnceAndASecondReportIsRefused() {
        logIn("zhangsan", "123456");
        ActivityService service = service(FragSiCardService.class);
        reportCardLoss(service);
        awaitMessage("临时挂失成功");
        // The first report stores "lost" as P0001's cardStatus; the same steps repeated then get
        // the refusal message.
        assertEquals("lost", server.store.first("persons", "aac001", "P0001").get("cardStatus"));
        reportCardLoss(service);
        awaitMessage("该卡已挂失，请勿重复挂失");
    }

    private static void pickMonth(View field, int year, int month) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 1 is passed as 0; the day is pinned to 1.
        picker.updateDate(year, month - 1, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The web view's posts: what a browser would send. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Left null until the web view posts; then they hold the last address and body passed to
         * postUrl.
         */
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    private static String post(String url, byte[] form) throws Exception {
        // setDoOutput makes HttpURLConnection send a POST with the form bytes as its body. A
        // response with an error status makes getInputStream throw, which fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void paymentShowsTheGradesForTheMonthsAndTheOrderPageItsAmount() throws Exception {
        logIn("zhangsan", "123456");
        ActivityService service = service(com.pelronor.yha.sbt.socialsecurity.FragSiPayment.class);
        click(service.findViewById(R.id.si_pay_btn_yanglao));
        pickMonth(service.findViewById(R.id.si_pay_start_date), 2027, 1);
        pickMonth(service.findViewById(R.id.si_pay_end_date), 2027, 3);
        GridView grades = (GridView) service.findViewById(R.id.si_pay_gridview);
        // The three grades are listed only after the payment type and both months are set.
        idleUntil(() -> grades.getAdapter().getCount() == 3, "the grades");
        assertEquals("二档 400元/月", text(grades.getChildAt(1), R.id.si_pay_gridview_tv));

        click(service.findViewById(R.id.si_pay_sub));
        // Submitting without a grade gives this message, and the grade is picked only afterwards.
        assertEquals("未选择缴费档次", lastMessage());

        // Item 1 is the 400元/月 grade; January to March 2027 is three months, so the order expects
        // 1200.00元.
        clickItem(grades, 1);
        click(service.findViewById(R.id.si_pay_sub));
        Activity pay = follow(service);
        PostingWebView web = Shadow.extract(pay.findViewById(R.id.webView));
        // the password goes in the form, not in the address
        assertFalse(web.postedUrl, web.postedUrl.contains("password"));
        String order = post(web.postedUrl, web.postedData);
        assertTrue(order, order.contains("202701 - 202703（3个月）"));
        assertTrue(order, order.contains("缴费金额：1200.00元"));
    }

    @Test
    public void aDrugSearchListsTheMatchesWithTheRatioOfThePersonType() {
        ActivityService service = service(FragDrugsSearch.class);
        click(service.findViewById(R.id.ll_person_type));
        // The person type is chosen in a popup window, and the retired option leads to the 5%
        // ratio checked on the first match.
        View retired = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(retired.findViewById(R.id.tv_person_retire));
        type(service, R.id.et_drugs_name, "头孢");
        click(service.findViewById(R.id.btn_search));
        DrugsSearchResultActivity results = follow(service);
        ListView list = (ListView) results.findViewById(R.id.lv_drugs_search);
        // Only the two drug names containing 头孢 are expected, and this test runs without logging
        // in.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, "the matching drugs");
        idleFor(100);
        assertEquals("头孢克肟片", text(list.getChildAt(0), R.id.tv_drugs_title));
        assertEquals("头孢呋辛酯片", text(list.getChildAt(1), R.id.tv_drugs_title));
        assertEquals("5%", text(list.getChildAt(0), R.id.tv_drugs_proportion));
    }
}
