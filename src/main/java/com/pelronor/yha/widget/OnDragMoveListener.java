package com.pelronor.yha.widget;

/**
 * 当有拽动发生时的监听器， 需要重新设置一部分UI
 * 
 */
public interface OnDragMoveListener
{

    /**
     * 根据DragView坐标变化，动态变化UI效果
     * 
     * @param positionX
     *            拖拽View距离左边页面的位置
     * @param positionY
     *            拖拽View距离顶部页面的位置
     */
    void onDragMove(int positionX, int positionY);

}
