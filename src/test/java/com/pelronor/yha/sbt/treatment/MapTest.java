/*
 * Checks the provider map that the home grid's item 3 opens. One test runs a range search from the
 * popup range picker; the others run keyword searches, with paging and the no-result view. openMap
 * waits until the fragment's locating flag clears before returning. Views are drawn into an
 * offscreen bitmap before they are touched. Marker taps go through the window's decor view, so
 * they reach the map view the way a finger would. markers treats the map view's first overlay as
 * the provider markers once it is a PoiOverlay.
 */
package com.pelronor.yha.sbt.treatment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.cloud.CloudPoiInfo;
import com.pelronor.support.AppTest;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.IndexActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class MapTest extends AppTest {

    private FragBaiduMap openMap() {
        IndexActivity home = start(IndexActivity.class);
        clickItem((GridView) home.findViewById(R.id.gv_index), 3);
        render(home, 1000);
        FragBaiduMap map = (FragBaiduMap) home.getSupportFragmentManager().findFragmentById(R.id.fl_index_content);
        // Searches start only after locating turns false, so they run once the fragment's location
        // fix is in.
        idleUntil(() -> !map.locating, "the location fix");
        return map;
    }

    private static void draw(View view) {
        // Drawing into a throwaway bitmap of the view's own size runs its drawing code without a
        // screen. createBitmap throws for a zero width or height, so the view must already be laid
        // out.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event uses the same down and event time, one pointer and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static List<String> titles(List<CloudPoiInfo> pois) {
        List<String> titles = new ArrayList<>();
        for (CloudPoiInfo poi : pois) {
            titles.add(poi.title);
        }
        return titles;
    }

    private static PoiOverlay markers(FragBaiduMap map) {
        // Gives null while there is no overlay or the first one is not a PoiOverlay, which lets
        // idleUntil poll for the markers appearing.
        return map.mapView.getOverlays().isEmpty() || !(map.mapView.getOverlays().get(0) instanceof PoiOverlay)
                ? null : (PoiOverlay) map.mapView.getOverlays().get(0);
    }

    /**
     * A finger's tap through the window just above the map's centre, where the marker of the point
     * it centres on stands.
     */
    private static void tapCentreMarker(FragBaiduMap map) {
        int[] at = new int[2];
        // getLocationInWindow fills at with the map's top-left corner in window coordinates, which
        // matches where the decor view receives touches.
        map.mapView.getLocationInWindow(at);
        View window = map.getActivity().getWindow().getDecorView();
        float x = at[0] + map.mapView.getWidth() / 2f;
        // Ten pixels above the centre puts the touch on the marker's body rather than on the point
        // it anchors to.
        float y = at[1] + map.mapView.getHeight() / 2f - 10;
        touch(window, MotionEvent.ACTION_DOWN, x, y);
        touch(window, MotionEvent.ACTION_UP, x, y);
        idleFor(100);
    }

    @Test
    public void aRangeSearchMarksTheProvidersWithinItAndAMarkerTapShowsItsDetails() {
        FragBaiduMap map = openMap();
        click(map.getView().findViewById(R.id.gps_bottom_range));
        View range = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_layout);
        idleFor(100);
        draw(range);
        // the 1000 m band lies between the second and third rings above the picker's centre
        float centreY = range.getHeight() - 36;
        float spacing = (centreY - 30) / 4;
        // Only a release is sent, at the picker's horizontal centre.
        touch(range, MotionEvent.ACTION_UP, range.getWidth() / 2f, centreY - 30 - spacing * 2.5f);
        draw(range);
        idleUntil(() -> markers(map) != null, "the markers");
        // Eight providers are expected, in the order the overlay holds them.
        assertEquals(List.of("马尔康康乐大药房", "马尔康市人民医院", "百姓大药房马尔康店", "益民大药房", "仁和药房马尔康店",
                "阿坝州人民医院", "康达药房", "阿坝州医药公司药店"), titles(markers(map).pois));
        assertEquals(View.VISIBLE, map.getView().findViewById(R.id.gps_bottom_range_1000).getVisibility());

        draw(map.mapView);
        tapCentreMarker(map);
        // The detail popup is added to the map view itself, and its text fields show the tapped
        // provider.
        assertTrue(map.popupView.getParent() == map.mapView);
        assertEquals("马尔康康乐大药房", ((TextView) map.popupView.findViewById(R.id.textcache)).getText().toString());
        assertEquals("地址：马尔康市达萨街102号", ((TextView) map.popupView.findViewById(R.id.textaddr)).getText().toString());
        assertEquals("153m", ((TextView) map.popupView.findViewById(R.id.textdistance)).getText().toString());
    }

    private static void search(FragBaiduMap map, String keyword) {
        map.searchEdit.setText(keyword);
        map.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void aKeywordFindsOnlyTheNamesHoldingItNearestFirstAndPagesOn() throws Exception {
        FragBaiduMap map = openMap();
        search(map, "药房");
        // Seven names contain 药房, so 马尔康市人民医院 is not listed although it is nearby.
        idleUntil(() -> map.poiAdapter != null && map.poiAdapter.getCount() == 7, "the matches");
        assertEquals(List.of("马尔康康乐大药房", "百姓大药房马尔康店", "益民大药房", "仁和药房马尔康店", "康达药房", "藏医药大药房", "松岗大药房"),
                titles(map.poiAdapter.pois));

        // typed over the first keyword: only the new matches are listed
        search(map, "马尔康");
        idleUntil(() -> map.poiAdapter.getCount() == 10, "the first page");
        // The summary gives the server's total of 14 and the 10 rows loaded by the first page.
        assertEquals("找到大约 14 条数据,已加载 10 条", map.searchResultText.getText().toString());
        ListView results = map.resultListView;
        // Scrolling to the last item makes the footer a child view, so it can be clicked.
        results.setSelection(results.getCount() - 1);
        idleFor(100);
        // a second tap on the footer while the page loads asks for nothing more
        View footer = results.getChildAt(results.getChildCount() - 1);
        footer.performClick();
        footer.performClick();
        idleUntil(() -> map.poiAdapter.getCount() >= 14, "the next page");
        // Sleeping in real time after 14 rows arrive gives a duplicate page request from the
        // second click time to land before the summary is checked.
        Thread.sleep(500);
        idleFor(100);
        assertEquals("找到大约 14 条数据,已加载 14 条", map.searchResultText.getText().toString());
    }

    @Test
    public void aKeywordWithoutMatchShowsTheNoResultViewAndAResultTapShowsItsPlace() {
        FragBaiduMap map = openMap();
        search(map, "眼科");
        // 眼科 matches nothing, so the no-result layout shows and the result layout stays hidden.
        idleUntil(() -> map.drugstoreTypeLayout.getVisibility() == View.VISIBLE, "the no-result view");
        assertEquals(View.GONE, map.drugstoreResultLayout.getVisibility());

        search(map, "卫生院");
        idleUntil(() -> map.poiAdapter.getCount() == 2, "the matches");
        assertEquals(View.VISIBLE, map.drugstoreResultLayout.getVisibility());
        clickItem(map.resultListView, 2);
        // After the tap, the overlay holds only the tapped result, and tapCentreMarker then finds
        // its marker at the map's centre.
        assertEquals(List.of("卓克基镇卫生院"), titles(markers(map).pois));
        draw(map.mapView);
        tapCentreMarker(map);
        assertEquals("地址：马尔康市卓克基镇西索村", ((TextView) map.popupView.findViewById(R.id.textaddr)).getText().toString());
    }
}
