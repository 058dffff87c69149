package com.pelronor.yha.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DragGridViewTest {
    private DragGridView grid;
    private final List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "+"));
    private final List<String> moves = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        grid = new DragGridView(activity, null);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        // what the home screen does on a swap: the item moves to the target cell
        grid.setOnItemSwapListener((from, to) -> items.add(to, items.remove(from)));
        grid.setOnPositionChangeListener((from, to) -> moves.add(from + "->" + to));
        activity.setContentView(grid);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(int action, View cell) {
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private void dragFirstCellOver(int... cells) {
        touch(MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        View last = grid.getChildAt(cells[cells.length - 1]);
        for (int cell : cells) {
            last = grid.getChildAt(cell);
            touch(MotionEvent.ACTION_MOVE, last);
        }
        touch(MotionEvent.ACTION_UP, last);
    }

    @Test
    public void aLongPressDragSwapsWithTheCellItPasses() {
        dragFirstCellOver(1, 2);
        assertEquals(Arrays.asList("b", "c", "a", "d", "+"), items);
        assertEquals(Arrays.asList("0->2"), moves);
    }

    @Test
    public void theLastCellNeverMoves() {
        dragFirstCellOver(4);
        assertEquals(Arrays.asList("a", "b", "c", "d", "+"), items);
    }
}
