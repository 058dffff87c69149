/*
 * Answers every position change, whatever the moved and target positions are, by calling
 * IndexActivity.refreshIcons.
 */
package com.pelronor.yha.sbt;

import com.pelronor.yha.widget.OnPositionChangeListener;

class IndexRefreshListener implements OnPositionChangeListener {
    final IndexActivity activity;

    IndexRefreshListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }


    @Override
    public void onPositionChanged(int movedPosition, int targetPosition) {
        activity.refreshIcons();
    }

}
