/*
 * Drives the remote-record screen that ActivityService hosts, from a logged-in person with no
 * record to a filed one. remoteRecord opens the screen by fragment class name. cityPicker opens
 * the city list and waits for its first page. file picks a city, delivers the picker's result back
 * to the service, then submits and confirms. The tests check the shown fields, and also the
 * server's stored rows, so that filing twice replaces the record rather than adding one.
 */
package com.pelronor.yha.sbt.seviceselect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.pelronor.support.AppTest;
import com.pelronor.yha.meksbt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

public class RemoteRecordTest extends AppTest {

    private ActivityService remoteRecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityService.class);
        intent.putExtra("className", FragRemoteRecord.class.getName());
        return start(intent);
    }

    private FragSelectRecordCity cityPicker(ActivityService service) {
        click(service.findViewById(R.id.lay_choise_city));
        FragSelectRecordCity picker = follow(service);
        ListView cities = (ListView) picker.findViewById(R.id.lv_yl_treat);
        // The adapter counts two extra rows besides the cities, so 14 means the twelve cities of
        // the first page have arrived.
        idleUntil(() -> cities.getAdapter().getCount() == 12 + 2, "the first page of cities");
        return picker;
    }

    /** Picks the city in the list, confirms, and files it. */
    private void file(ActivityService service, int city) {
        FragSelectRecordCity picker = cityPicker(service);
        // The pending request is taken before the picker finishes, so that its result can be
        // handed back to the service against that same request.
        Intent asked = shadowOf(service).getNextStartedActivityForResult().intent;
        // Position city + 1 skips the leading extra row, so city 2 clicks position 3, the third
        // city.
        clickItem((ListView) picker.findViewById(R.id.lv_yl_treat), city + 1);
        click(picker.findViewById(R.id.Button_TitleBar_Right));
        // Delivering the result is what puts the chosen city on the service screen before the
        // submit button is pressed.
        shadowOf(service).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(service.findViewById(R.id.btn_home_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void aPersonWithoutARecordFilesOneAndFilingAgainReplacesIt() {
        logIn("zhangsan", "123456");
        ActivityService service = remoteRecord();
        idleUntil(() -> service.findViewById(R.id.tv_ydba_empty).getVisibility() == View.VISIBLE, "the empty view");

        // City 2 gives 攀枝花市, and the filing date shown is today's date.
        file(service, 2);
        idleUntil(() -> service.findViewById(R.id.lay_data).getVisibility() == View.VISIBLE, "the record");
        assertEquals("张三", text(service, R.id.tv_ydba_1));
        assertEquals("513229198803150014", text(service, R.id.tv_ydba_2));
        assertEquals("攀枝花市", text(service, R.id.tv_ydba_3));
        assertEquals(LocalDate.now().toString(), text(service, R.id.tv_ydba_4));

        file(service, 5);
        idleUntil(() -> text(service, R.id.tv_ydba_3).equals("绵阳市"), "the new record");
        // Exactly one remoteRecords row for P0001 remains after the second filing, with 绵阳市 now
        // shown.
        assertEquals(1, server.store.rows("remoteRecords", "aac001", "P0001").size());
    }

    @Test
    public void theCityListPages() {
        logIn("lisi", "654321");
        ListView cities = (ListView) cityPicker(remoteRecord()).findViewById(R.id.lv_yl_treat);
        pullDown(cities);
        // One pull-down brings the adapter to 20 cities plus the same two extra rows, so the
        // second page adds eight.
        idleUntil(() -> cities.getAdapter().getCount() == 20 + 2, "the second page of cities");
    }
}
