/*
 * Starts a drag when grid.dragView is set. It hides the view and snapshots its drawing cache into
 * a BitmapDrawable, then places dragRect and springbackRect at itemRect. It then moves dragRect
 * toward the touch point, starts the drag animation, calls onDragStart and only then sets
 * dragStarted.
 */
package com.pelronor.yha.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * A Runnable that starts view dragging
 *
 */
class DragStartTask implements Runnable
{

    final DragGridView grid;

    DragStartTask(DragGridView grid)
    {
        super();
        this.grid = grid;
    }

    @Override
    public void run()
    {
        View view = grid.dragView;
        if (view != null)
        {
            // The real item is hidden while a bitmap copy of it is dragged.
            view.setVisibility(View.INVISIBLE);
            view.setDrawingCacheEnabled(true);
            // createBitmap copies the cache, so the drawable still has its pixels after
            // destroyDrawingCache below.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            grid.dragDrawable = new BitmapDrawable(grid.getResources(), bitmap);
            view.destroyDrawingCache();
            grid.setSpringbackRect(view);
            grid.dragRect.set(grid.itemRect);
            grid.springbackRect.set(grid.itemRect);
            grid.setDrawableRect(grid.dragRect);

            // The offset puts the item's centre at the touch point less 30 px on each axis, e.g.
            // touch (200,300) with item centre (150,250) gives an offset of (20,20).
            int centerX = grid.touchPoint.x - grid.itemRect.centerX() - 30;
            int centerY = grid.touchPoint.y - grid.itemRect.centerY() - 30;
            grid.dragRect.offset(centerX, centerY);

            grid.startDragAnimation();
            grid.onDragStart();
            grid.dragStarted = true;
        }
    }
}
