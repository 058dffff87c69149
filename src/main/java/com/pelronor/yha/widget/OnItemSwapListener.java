package com.pelronor.yha.widget;

/**
 * DragGridView移动位置结束后交换两个view的位置
 *
 */
public interface OnItemSwapListener {

    /**
     * 移动拖拽View的位置，并交换View
     *
     * @param currentIndex
     *            当前View的位置
     * @param indexOfItem
     *            交换View的位置
     */
    void onItemSwap(int currentIndex, int indexOfItem);

}
