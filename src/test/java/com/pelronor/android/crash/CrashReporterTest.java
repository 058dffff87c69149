/*
 * Checks the crash reporter against the shared backend server. A handled exception is written to a
 * .cr file in the app's files directory, uploaded into the server's crashReports table and then
 * deleted. An upload that cannot reach the server leaves the file in place. One test stops the
 * server, so the server is started again after each test.
 */
package com.pelronor.android.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelronor.stubs.server.BackendServer;
import com.pelronor.support.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

public class CrashReporterTest extends AppTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void restartServer() throws Exception {
        // Runs after each test, so the server that failedUploadKeepsTheFile stopped is running
        // again.
        BackendServer.startShared();
    }

    private String[] crashFiles() {
        return context.getFilesDir().list((dir, name) -> name.endsWith(".cr"));
    }

    @Test
    public void handledExceptionIsUploadedThenDeleted() throws Exception {
        CrashReporter.getInstance(context).handleException(new IllegalStateException("boom in test"));

        // Deletion of the file is the sign that the upload finished, so the server table is
        // checked only after it.
        idleUntil(() -> crashFiles().length == 0, "the crash file to be deleted after upload");
        assertEquals(1, server.store.table("crashReports").size());
        Map<String, String> report = server.store.table("crashReports").get(0);
        assertTrue(report.get("content").contains("java.lang.IllegalStateException: boom in test"));
        assertTrue(report.get("content").contains("versionName:"));
    }

    @Test
    public void failedUploadKeepsTheFile() throws Exception {
        BackendServer.stopShared();
        CrashReporter.getInstance(context).handleException(new IllegalStateException("offline"));
        // The file is written before any upload is tried, so it exists at once.
        assertEquals(1, crashFiles().length);

        // The failure is seen through the network library's log under the xUtils tag carrying that
        // message, and the file count is checked again only after it.
        idleUntil(() -> ShadowLog.getLogsForTag("xUtils").stream()
                .anyMatch(log -> log.msg.equals("网络连接失败，请稍后再试")), "the upload to fail");
        assertEquals(1, crashFiles().length);
    }
}
