package com.pelronor.yha.widget;

/**
 * DragGridView移动位置结束后的监听
 * 
 */
public interface OnPositionChangeListener
{

    /**
     * 移动位置结束后切换两个视图位置
     * 
     * @param movedPosition
     *            移动前View的Position
     * @param targetPosition
     *            移动后View的Position
     */
    void onPositionChanged(int movedPosition, int targetPosition);

}
