/*
 * Checks the app update flow against the shared server, whose app table holds the offered version,
 * while the installed version is 1.0. A manual check from SettingActivity shows either a message
 * that the app is current or a confirm dialog with the release notes. That dialog's confirm button
 * starts a download shown in a progress alert dialog. The daily check on IndexActivity stores the
 * day under versionKey and runs again only when the stored day differs from today.
 */
package com.pelronor.yha.sbt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelronor.android.dialog2.AppUpdater;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.android.dialog2.DateUtils;
import com.pelronor.support.AppTest;
import com.pelronor.xutils.http.HttpHandler;
import com.pelronor.yha.meksbt.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UpdateTest extends AppTest {
    private static final String DESCRIPTION = "1. 新增个人权益查询\n2. 优化缴费明细显示";

    @Before
    public void phoneWithStorage() {
        // Mounted external storage is needed because the download is written there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private void serverOffersVersion2() {
        // Raising the first app row's version above 1.0 makes the server offer an update.
        server.store.table("app").get(0).put("version", "2.0");
    }

    private static Dialog confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the confirm dialog has a tv_message view, which tells it apart from the progress
        // dialog or any other latest dialog.
        return dialog != null && dialog.findViewById(R.id.tv_message) != null ? dialog : null;
    }

    private Dialog checkByHand() {
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.tv_setting_version)).getText().toString());
        click(settings.findViewById(R.id.ll_check_update));
        idleUntil(() -> confirmDialog() != null, "the update dialog");
        Dialog ask = confirmDialog();
        assertTrue(((TextView) ask.findViewById(R.id.tv_message)).getText().toString().contains(DESCRIPTION));
        // the download starts; its replies wait on the main looper
        ask.findViewById(R.id.btn_confirm).performClick();
        // Right after the confirm click, before the looper runs the download's replies, the
        // progress dialog is the latest alert dialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theManualCheckSaysWhenTheAppIsCurrent() {
        SettingActivity settings = start(SettingActivity.class);
        click(settings.findViewById(R.id.ll_check_update));
        idleUntil(() -> lastMessage() != null, "the message");
        assertEquals("App已经是最新版本!", lastMessage());
        // No confirm dialog appears when the server's version is not newer.
        assertNull(confirmDialog());
    }

    @Test
    public void aNewerVersionIsDownloadedIntoPlaceWithProgress() throws Exception {
        serverOffersVersion2();
        AlertDialog progress = (AlertDialog) checkByHand();
        ProgressBar bar = (ProgressBar) progress.findViewById(R.id.progress);
        // The progress dialog closes itself when the download ends, and the bar must then read
        // 100.
        idleUntil(() -> !progress.isShowing(), "the download to end");
        assertEquals(100, bar.getProgress());
        File apk = new File(Environment.getExternalStorageDirectory(), "download/mek.apk");
        // The saved file must match, byte for byte, the file the server serves.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/mek.apk")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        serverOffersVersion2();
        AlertDialog progress = (AlertDialog) checkByHand();
        ProgressBar bar = (ProgressBar) progress.findViewById(R.id.progress);
        // The negative button closes the dialog, and the progress shown then is compared again two
        // seconds later to prove that no more bytes arrived.
        click(progress.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(progress.isShowing());
        int shown = bar.getProgress();
        idleFor(2000);
        assertEquals(shown, bar.getProgress());
        // The cancelled state is read from AppUpdater's singleton through its private downloadTask
        // field.
        Field instance = AppUpdater.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Field task = AppUpdater.class.getDeclaredField("downloadTask");
        task.setAccessible(true);
        assertTrue(((HttpHandler<?>) task.get(instance.get(null))).isCancelled());
    }

    @Test
    public void theDailyCheckRunsOnceADay() {
        start(IndexActivity.class);
        String today = DateUtils.formatNow("yyyyMMdd");
        // The first start runs the check and records today in yyyyMMdd form.
        idleUntil(() -> today.equals(AppUtils.getString(RuntimeEnvironment.getApplication(), "versionKey", "")), "the check");

        serverOffersVersion2();
        start(IndexActivity.class);
        // A second start on the same day must not offer the now newer version.
        idleFor(2000);
        assertNull(confirmDialog());

        // Storing an earlier day under versionKey makes the next start check again and offer the
        // update.
        AppUtils.putString(RuntimeEnvironment.getApplication(), "versionKey", "20000101");
        start(IndexActivity.class);
        idleUntil(() -> confirmDialog() != null, "the next day's check to offer the update");
    }
}
