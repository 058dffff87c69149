package com.pelronor.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelronor.stubs.server.BackendServer;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.user.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: the backend stand-in started and its data reset, the app's
 * singletons cleared (they outlive one test's application), and the host's part of running
 * activities: starting the ones the app asks for, and waiting for replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    private final Map<String, ActivityController<? extends Activity>> running = new HashMap<>();

    @Before
    public void startBackend() throws Exception {
        // a phone used by touch
        ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(true);
        server = BackendServer.startShared();
        clear("com.pelronor.android.net.NetClient", "instance");
        clear("com.pelronor.android.crash.CrashReporter", "instance");
        clear("com.pelronor.android.net.DataHelper", "instance");
        clear("com.pelronor.android.dialog2.AppUpdater", "instance");
        clear("com.pelronor.yha.util.MarkerIconFactory", "instance");
        Class<?> helper = Class.forName("com.pelronor.xutils.XUtilsHelper");
        Field helpers = helper.getDeclaredField("helpers");
        Field database = helper.getDeclaredField("database");
        helpers.setAccessible(true);
        database.setAccessible(true);
        for (Object open : ((Map<?, ?>) helpers.get(null)).values()) {
            ((SQLiteDatabase) database.get(open)).close();
        }
        ((Map<?, ?>) helpers.get(null)).clear();
    }

    private static void clear(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Runs the main looper, its clock moving on as the real one does, until the condition holds,
     * for at most ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idleFor(20);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the main looper's clock run on, so that delayed work and animations finish. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets time pass frame by frame, drawing the activity's window as the screen would. */
    public static void render(Activity activity, long millis) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 16) {
            idleFor(16);
            decor.draw(canvas);
        }
    }

    /** Starts the activity the way the launcher or another activity would. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            running.put(type.getName(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The intent the activity asked the system to start last, or a failure when there is none. */
    public static Intent nextIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    /**
     * Starts what the activity asked for; an activity already running (the singleTask home
     * screen) gets the intent through onNewIntent instead.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow(Activity from) {
        Intent intent = nextIntent(from);
        ActivityController<? extends Activity> existing = running.get(intent.getComponent().getClassName());
        if (existing != null && !existing.get().isFinishing() && "com.pelronor.yha.sbt.IndexActivity".equals(intent.getComponent().getClassName())) {
            existing.newIntent(intent);
            existing.resume();
            return (T) existing.get();
        }
        return start(intent);
    }

    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pulls the list down from its top, frame by frame, and lets go. */
    public static void pullDown(View list) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 30; y <= 410; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 50, y, 0));
            idleFor(16);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 50, 410, 0));
    }

    /** A long press on the first cell, moved over the given cells, then released. */
    public static void drag(AdapterView<?> grid, int from, int... over) {
        View cell = grid.getChildAt(from);
        touch(grid, MotionEvent.ACTION_DOWN, cell);
        idleFor(ViewConfiguration.getLongPressTimeout() + 100);
        for (int i : over) {
            cell = grid.getChildAt(i);
            touch(grid, MotionEvent.ACTION_MOVE, cell);
        }
        touch(grid, MotionEvent.ACTION_UP, cell);
    }

    private static void touch(View grid, int action, View cell) {
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idleFor(400);
    }

    /** Tells the activity its window has the focus, as the window manager does once it shows. */
    public void focus(Activity activity) {
        for (ActivityController<? extends Activity> controller : running.values()) {
            if (controller.get() == activity) {
                controller.windowFocusChanged(true);
            }
        }
    }

    /** Logs in on the login screen, as the user does, and waits until it closes. */
    public void logIn(String account, String password) {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.et_user_count, account);
        type(login, R.id.et_user_pwd, password);
        click(login.findViewById(R.id.btn_login));
        idleUntil(login::isFinishing, "the login");
    }

    /** The text of the app's last message popup, or null when none has shown. */
    public static String lastMessage() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : ((TextView) popup.getContentView().findViewById(R.id.toast_show_text)).getText().toString();
    }

    /** Waits for the app to show this message. */
    public static void awaitMessage(String text) {
        idleUntil(() -> text.equals(lastMessage()), "the message " + text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void clickItem(AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
