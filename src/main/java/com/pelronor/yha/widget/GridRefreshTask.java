package com.pelronor.yha.widget;

/**
 * A Runnable that kicks off a refresh of the GridView.
 *
 */
class GridRefreshTask implements Runnable
{

    final DragGridView grid;

    GridRefreshTask(DragGridView grid)
    {
        super();
        this.grid = grid;
    }

    @Override
    public void run()
    {
        // Wraps grid.refresh() so it can be passed wherever a Runnable is accepted.
        grid.refresh();
    }
}
