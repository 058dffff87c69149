/*
 * Map overlay of cloud POI search results. addPois turns each CloudPoiInfo into an OverlayItem
 * whose marker is chosen from its grade, star and counts extras. It keeps the list so onTap can
 * map an item index back to its POI. onTap fills the fragment's shared popupView with that POI's
 * name, address, phone, distance and promotion views, then shows it at the POI's position. Errors
 * in onTap go to CrashReporter.
 */
package com.pelronor.yha.sbt.treatment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.cloud.CloudPoiInfo;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.pelronor.android.crash.CrashReporter;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.util.MarkerIconFactory;

import java.util.List;
import java.util.Map;

public class PoiOverlay extends ItemizedOverlay
{
	List<CloudPoiInfo> pois;
	final FragBaiduMap fragment;
	Activity activity;

	public PoiOverlay(FragBaiduMap fragment, Activity activity, MapView mapView) {
		super(null, mapView);
		this.fragment = fragment;
		this.activity = activity;
	}

	public void addPois(List<CloudPoiInfo> pois) {
		// A null argument reuses the list stored by an earlier call, so its items are added again.
		if(null != pois){
			this.pois = pois;
		}
		// Items are appended, not replaced, so onTap's index lines up with pois only when the
		// overlay held no items before this call.
		for (CloudPoiInfo cloudPoiInfo : this.pois) {
			GeoPoint point = new GeoPoint((int) (cloudPoiInfo.latitude * 1E6),
					(int) (cloudPoiInfo.longitude * 1E6));
			OverlayItem overlayitem = new OverlayItem(point, cloudPoiInfo.title, cloudPoiInfo.address);
			// extras must be non-null. String.valueOf turns a missing star or grade into "null",
			// which matches none of the checks below.
			Map<String, Object> map = cloudPoiInfo.extras;
			String stars = String.valueOf(map.get("star"));
			String grade = String.valueOf(map.get("grade"));
			// A missing or empty "counts" counts as 0, as in onTap.
			Object countsValue = map.get("counts");
			// For example, counts "3" gives 3 and turns the promotion flag on. Non-numeric text
			// makes parseInt throw out of addPois.
			int counts = countsValue == null || "".equals(countsValue.toString()) ? 0 : Integer.parseInt(countsValue.toString());
			boolean showStars = "1".equals(stars);
			boolean showCated = counts > 0;
			int res = R.drawable.gps_point_b;
			// Grades 1 to 3 use gps_point_a, 4 uses gps_point_c and 5 uses gps_point_d. Anything
			// else, including a missing grade, keeps gps_point_b.
			if("1".equals(grade) || "2".equals(grade) || "3".equals(grade)){
				res = R.drawable.gps_point_a;  
			}
			else if("4".equals(grade)){
				res = R.drawable.gps_point_c;
			}else if("5".equals(grade)){
				res = R.drawable.gps_point_d;
			}
			
			// The grade icon is passed to the factory with the promotion flag (counts above 0) and
			// the star flag (star equal to "1").
			Drawable marker = MarkerIconFactory.getInstance(fragment.getActivity()).createMarkerDrawable(res, showCated, showStars);
			overlayitem.setMarker(marker);
			addItem(overlayitem);
		}
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	protected boolean onTap(int index) {
		try {
			// index is the tapped item's position in this overlay and is read from the same
			// position in pois.
			CloudPoiInfo cloudPoiInfo = pois.get(index);
			Map<String, Object> map = cloudPoiInfo.extras;
			
			TextView viewAddress = (TextView) fragment.popupView.findViewById(R.id.textaddr);
			TextView viewPhone = (TextView) fragment.popupView.findViewById(R.id.textphone);
			TextView viewDistance = (TextView) fragment.popupView.findViewById(R.id.textdistance);
			ImageView imgCu = (ImageView) fragment.popupView.findViewById(R.id.imgcu);
			TextView viewContent = (TextView) fragment.popupView.findViewById(R.id.textcontent);
			//示名称
			fragment.popupTextView.setText(cloudPoiInfo.title);
			// Clearing the background undoes the popup background that LocationOverlay sets on the
			// same shared text view.
			fragment.popupTextView.setBackgroundResource(0);
			//地址
			viewAddress.setText("地址：" + cloudPoiInfo.address);
			//电话
			viewPhone.setText("电话：" + map.get("phone"));
			//距离
			String distance = "";
			// Uses the same rule as PoiItemView, e.g. 2500 becomes 2.5km and 300 becomes 300m.
			if(cloudPoiInfo.distance >= 1000){
				distance = String.format("%.1f", (float)cloudPoiInfo.distance / 1000f) + "km";
			}else{
				distance = cloudPoiInfo.distance + "m";
			}
			viewDistance.setText(distance);
			Object counts = map.get("counts");
			// Null, empty or zero counts hide both views of the shared popup; non-numeric text throws
			// and is reported below.
			if(counts != null && !"".equals(counts.toString()) && Integer.parseInt(counts.toString()) > 0){
				//促销图标
				imgCu.setVisibility(View.VISIBLE);
				//促销内容
				viewContent.setVisibility(View.VISIBLE);
			} else {
				imgCu.setVisibility(View.GONE);
				viewContent.setVisibility(View.GONE);
			}
			// A new listener is set on every tap, replacing the previous one on the shared view.
			viewContent.setOnClickListener(new PoiClickListener(this)); 
			// The POI's degrees become micro-degrees for GeoPoint, as in addPois.
			fragment.popupOverlay
					.showPopup(
							fragment.popupView,
							new GeoPoint( (int) (cloudPoiInfo.latitude * 1E6),
									(int) (cloudPoiInfo.longitude * 1E6)), 8);
		} catch (Exception e) {
    		// Any failure, such as an index outside pois or non-numeric counts, is reported here.
    		// Views already updated keep their new text, and the popup is not shown.
    		CrashReporter.getInstance(fragment.appContext).handleException(e);

			e.printStackTrace();
		}

		// The superclass's tap result is returned whether or not the popup was shown.
		return super.onTap(index);
	}

}
