/*
 * Tracks pane state and scales both panes while the SlidingPaneLayout slides. It stores
 * slideOffset and panelClosed on the layout, finds mainView on the first slide, and scales
 * mainView and the sliding panel in opposite directions.
 */
package com.pelronor.yha.widget;

import android.support.v4.widget.SlidingPaneLayout.SimplePanelSlideListener;
import android.view.View;

class SlidePanelListener extends SimplePanelSlideListener {

    final YHASlidePanleLayout layout;


    SlidePanelListener(YHASlidePanleLayout layout) {

        super();
        this.layout = layout;
    }

    @Override
    public void onPanelClosed(View panel) {
        layout.panelClosed = true;

    }

    @Override
    public void onPanelOpened(View panel) {
        layout.panelClosed = false;
    }

    @Override
    public void onPanelSlide(final View panel, final float slideOffset) {

        layout.slideOffset = slideOffset;
        // mainView is set lazily to the first child that is not the sliding panel, and reused
        // after that.
        if (layout.mainView == null) {
            final int childCount = layout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = layout.getChildAt(i);
                if(child!=panel){
                    layout.mainView = child;
                    break;
                }
            }
        }
        // The main view scales from 0.7 at offset 0 to 1 at offset 1, while the panel shrinks from
        // 1 to 0.8. For example, offset 0.5 gives 0.85 and 0.9.
        float scale = 1.0f - 0.3f*(1.0f - slideOffset);
        layout.mainView.setPivotX(layout.mainView.getWidth()*0.8f);
        layout.mainView.setPivotY(layout.mainView.getHeight()*2/3.0f);

        layout.mainView.setScaleX(scale);
        layout.mainView.setScaleY(scale);
        scale = 1.0f - 0.2f*slideOffset;
        panel.setPivotX(0);
        panel.setPivotY(panel.getHeight()/2.0f);
        panel.setScaleX(scale);
        panel.setScaleY(scale);
    }
}
