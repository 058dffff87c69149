/*
 * Tests the user-defined menu. The grid's last cell opens a list of groups, the first group lists
 * items with checkboxes, and finishing that screen adds ticked items to IndexActivity's grid just
 * before its last cell and removes unticked ones. It also tests Test1, a row of number views that
 * a swipe moves, where the number that comes to rest is shown as a message.
 */
package com.pelronor.yha.sbt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelronor.support.AppTest;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.ResultItem;
import com.pelronor.yha.sbt.defined.UserDefinedHandleActivity;
import com.pelronor.yha.sbt.defined.UserDefinedListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class UserDefinedMenuTest extends AppTest {

    private static List<String> keys(IndexActivity home) {
        List<String> keys = new ArrayList<>();
        // Reads the adapter's current items in grid order.
        for (ResultItem item : home.adapter.getItems()) {
            keys.add(item.key);
        }
        return keys;
    }

    /** From the grid's last cell to the 社保服务 group's list of items. */
    private ListView openGroup(IndexActivity home) {
        GridView grid = (GridView) home.findViewById(R.id.gv_index);
        // The grid's last cell is the entry to customising the menu.
        clickItem(grid, grid.getCount() - 1);
        UserDefinedListActivity groups = follow(home);
        clickItem((ListView) groups.findViewById(R.id.my_listview), 0);
        UserDefinedHandleActivity group = follow(groups);
        return (ListView) group.findViewById(R.id.my_listview);
    }

    private void finish(ListView items) {
        // The item list's context is its UserDefinedHandleActivity, whose right title button saves
        // the ticks and returns home.
        UserDefinedHandleActivity group = (UserDefinedHandleActivity) items.getContext();
        click(group.findViewById(R.id.Button_TitleBar_Right));
        // The home screen is still running, so follow hands it the returned intent through
        // onNewIntent instead of starting a new one.
        follow(group);
    }

    @Test
    public void tickedItemsJoinTheGridKeepTheirTicksAndLeaveWhenUnticked() {
        IndexActivity home = start(IndexActivity.class);
        ListView items = openGroup(home);
        clickItem(items, 0);
        clickItem(items, 1);
        finish(items);
        List<String> keys = keys(home);
        // The two ticked items go in tick order just before index_gridview_99, which stays last.
        assertEquals("index_icon_sbkfw", keys.get(keys.size() - 3));
        assertEquals("index_icon_grqy", keys.get(keys.size() - 2));
        assertEquals("index_gridview_99", keys.get(keys.size() - 1));

        items = openGroup(home);
        // Reopening the group shows the saved ticks: the first two checked and the third not.
        assertTrue(((CheckBox) items.getChildAt(0).findViewById(R.id.my_checkbox)).isChecked());
        assertTrue(((CheckBox) items.getChildAt(1).findViewById(R.id.my_checkbox)).isChecked());
        assertFalse(((CheckBox) items.getChildAt(2).findViewById(R.id.my_checkbox)).isChecked());
        // Unticking the first item removes only its icon.
        clickItem(items, 0);
        finish(items);
        assertFalse(keys(home).contains("index_icon_sbkfw"));
        assertTrue(keys(home).contains("index_icon_grqy"));
    }

    @Test
    public void test1ShowsTheNumberThatComesToRestAtTheMark() {
        Test1 ring = start(new Intent(RuntimeEnvironment.getApplication(), Test1.class));
        // Index 2 of numberViews holds the number 3.
        TextView three = ring.numberViews[2];
        assertEquals("3", three.getText().toString());
        float left = three.getX();
        ViewGroup parent = (ViewGroup) three.getParent();
        long now = SystemClock.uptimeMillis();
        // a press that the system cancels leaves the ring to the next one
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left + 10, 10, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, left + 10, 10, 0));
        idleFor(400);
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left + 10, 10, 0));
        // A swipe to the left by a third of the screen width moves the ring one place, so 3 ends
        // that far left of where it started and 4 comes to the mark.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, left + 10 - ring.screenWidth / 3, 10, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, left + 10 - ring.screenWidth / 3, 10, 0));
        idleFor(1000);
        // The one-pixel tolerance allows for rounding where the animation comes to rest.
        assertEquals(left - ring.screenWidth / 3, three.getX(), 1);
        assertEquals("4", lastMessage());
    }
}
