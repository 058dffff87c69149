/*
 * A View that can be inflated from XML. Its onDraw only calls the superclass, so it draws nothing
 * beyond what the base View draws.
 */
package com.pelronor.yha.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class IndexMsgView extends View {
    public IndexMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexMsgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
