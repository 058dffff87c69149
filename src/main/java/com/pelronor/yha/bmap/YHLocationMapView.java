package com.pelronor.yha.bmap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;

/**
 * The map view of the hospital and pharmacy screen: a tap that no marker takes hides the popup.
 */
public class YHLocationMapView extends MapView {
	public static PopupOverlay popupOverlay = null;

	public YHLocationMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!super.onTouchEvent(event) && popupOverlay != null && event.getAction() == MotionEvent.ACTION_UP) {
			popupOverlay.hidePop();
		}
		return true;
	}
}
