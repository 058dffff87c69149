/*
 * Asks the swap listener to exchange the dragged and target items, snapshotting item positions
 * before and after so that animateReorder can animate the change.
 */
package com.pelronor.yha.widget;

import java.util.Map;

/**
 * A Runnable that swap items of the view.
 *
 */
class SwapItemsTask implements Runnable
{

    final DragGridView grid;

    SwapItemsTask(DragGridView grid)
    {
        super();
        this.grid = grid;
    }

    @Override
    public void run()
    {
        // Does nothing when no listener is set, or when targetPosition is -1 or the last position
        // (getCount() - 1).
        if (grid.onItemSwapListener != null && grid.targetPosition != grid.getCount() - 1
                && grid.targetPosition != -1)
        {
            Map before = grid.getItemPositions();
            grid.onItemSwapListener.onItemSwap(grid.dragPosition, grid.targetPosition);
            Map after = grid.getItemPositions();
            grid.animateReorder(before, after);
        }
    }
}
