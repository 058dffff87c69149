/*
 * Drives the home flow: the welcome splash, the first-run guide, and IndexActivity's icon grid.
 * Grid cells open service selection in the content pane or ask for login, can be reordered by
 * dragging, and the back key asks before closing. Screens are started through AppTest, which hands
 * the intents an activity fires to follow and nextIntent. What the guide stores outlives one
 * launch within a test, so the first test's second launch goes straight home.
 */
package com.pelronor.yha.sbt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.pelronor.support.AppTest;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.guide.GuideActivity;
import com.pelronor.yha.sbt.seviceselect.ActivityService;
import com.pelronor.yha.sbt.seviceselect.FragServiceSelect;
import com.pelronor.yha.sbt.treatment.FragBaiduMap;
import com.pelronor.yha.sbt.user.LoginActivity;
import com.pelronor.yha.widget.YHASlidePanleLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {

    private WelcomeActivity launch() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // The splash starts its next screen after a delay, so the looper runs until an intent is
        // waiting, and by then the welcome screen must have finished itself.
        idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null, "the splash to end");
        assertTrue(welcome.isFinishing());
        return welcome;
    }

    @Test
    public void firstStartShowsTheGuideWhoseButtonOpensHomeAndTheNextStartGoesHome() {
        // On a test's first launch the splash asks for the guide, and follow starts whatever it
        // asked for.
        GuideActivity guide = follow(launch());
        ((ViewPager) guide.findViewById(R.id.guidePages)).setCurrentItem(2);
        // Lets the page change to index 2 run before the button is tapped.
        idleFor(3000);
        click(guide.findViewById(R.id.guide_bottom_btn));
        assertTrue(follow(guide) instanceof IndexActivity);

        // Once the guide's button has been tapped, a second launch sends the splash straight to
        // IndexActivity.
        assertEquals(IndexActivity.class.getName(), nextIntent(launch()).getComponent().getClassName());
    }

    @Test
    public void leavingTheGuideWhileItsLastPageAnimatesClosesIt() {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        ((ViewPager) guide.get().findViewById(R.id.guidePages)).setCurrentItem(2);
        // The activity is destroyed while the move to page 2 may still be running, and the
        // following second of looper time lets pending callbacks fire against it.
        guide.pause().stop().destroy();
        idleFor(1000);
        assertTrue(guide.get().isDestroyed());
    }

    @Test
    public void serviceSelectShowsInTheContentPaneAndItsMenuButtonOpensTheMenu() {
        IndexActivity home = start(IndexActivity.class);
        YHASlidePanleLayout panel = (YHASlidePanleLayout) home.findViewById(R.id.slide_panel);
        // Grid cell 0 opens service selection, which needs no login.
        clickItem((GridView) home.findViewById(R.id.gv_index), 0);
        render(home, 1000);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fl_index_content);
        assertTrue(shown instanceof FragServiceSelect);
        // The slide panel stays closed until the fragment's left title button is clicked.
        assertFalse(panel.isOpen());

        click(shown.getView().findViewById(R.id.btn_home_left));
        render(home, 1000);
        assertTrue(panel.isOpen());
    }

    @Test
    public void serviceSelectOpensAServiceAndAsksForLoginWhereNeeded() {
        IndexActivity home = start(IndexActivity.class);
        clickItem((GridView) home.findViewById(R.id.gv_index), 0);
        ListView services = (ListView) home.findViewById(R.id.lv_select_right);

        // Position 3 opens a map service without login, as ActivityService with the fragment class
        // name in the className extra, while position 0 needs login and fires LoginActivity
        // instead.
        clickItem(services, 3);
        Intent map = nextIntent(home);
        assertEquals(FragBaiduMap.class.getName(), map.getStringExtra("className"));
        ActivityService service = start(map);
        assertTrue(service.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof FragBaiduMap);

        clickItem(services, 0);
        assertEquals(LoginActivity.class.getName(), nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void myInsuranceAsksForLoginWhileLoggedOut() {
        IndexActivity home = start(IndexActivity.class);
        clickItem((GridView) home.findViewById(R.id.gv_index), 1);
        Intent login = nextIntent(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent records in its position extra which cell was tapped, and the content
        // pane stays empty meanwhile.
        assertEquals(1, login.getIntExtra("position", -1));
        assertEquals(null, home.getSupportFragmentManager().findFragmentById(R.id.fl_index_content));
    }

    @Test
    public void aServiceNeedingACardTellsAPersonWithNoneBoundToBindOne() {
        // A logged-in user with no card bound gets a message instead of the fragment.
        logIn("zhaoliu", "112233");
        IndexActivity home = start(IndexActivity.class);
        clickItem((GridView) home.findViewById(R.id.gv_index), 1);
        assertEquals("使用该功能需要绑定社保卡", lastMessage());
        assertEquals(null, home.getSupportFragmentManager().findFragmentById(R.id.fl_index_content));
    }

    @Test
    public void aDragReordersTheIconsAndTheOrderIsKept() {
        IndexActivity home = start(IndexActivity.class);
        // A long press on cell 0 that moves over cell 1 swaps the first two icons.
        drag((GridView) home.findViewById(R.id.gv_index), 0, 1);
        assertEquals("index_icon_cbcx", home.adapter.getItemAt(0).key);
        home.finish();

        // A fresh IndexActivity reads the saved order, so the swap survives, while
        // index_gridview_99 keeps position 5.
        IndexActivity again = start(IndexActivity.class);
        assertEquals("index_icon_cbcx", again.adapter.getItemAt(0).key);
        assertEquals("index_icon_xzfw", again.adapter.getItemAt(1).key);
        assertEquals("index_gridview_99", again.adapter.getItemAt(5).key);
    }

    @Test
    public void backAsksBeforeClosing() {
        IndexActivity home = start(IndexActivity.class);
        // The first back press opens a dialog whose cancel button dismisses it and leaves the
        // activity running, and the second time the confirm button finishes it.
        home.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.btn_cancle));
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(home.isFinishing());
    }
}
