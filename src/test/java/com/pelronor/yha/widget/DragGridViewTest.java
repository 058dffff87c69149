/*
 * Checks drag-to-swap in DragGridView inside a Robolectric activity: five cells in three columns
 * are backed by a list that the swap listener reorders, so the list records every swap the grid
 * reports.
 */
package com.pelronor.yha.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;

import com.pelronor.support.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DragGridViewTest extends AppTest {
    private DragGridView grid;
    private final List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "+"));

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        grid = new DragGridView(activity, null);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        // what the home screen does on a swap: the item moves to the target cell
        grid.setOnItemSwapListener((from, to) -> items.add(to, items.remove(from)));
        activity.setContentView(grid);
        // Idling the main looper runs the pending layout, so the cells exist before any drag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLastCellNeverMoves() {
        // A drag from the first cell onto the trailing "+" cell must leave the list unchanged.
        drag(grid, 0, 4);
        assertEquals(Arrays.asList("a", "b", "c", "d", "+"), items);
    }
}
