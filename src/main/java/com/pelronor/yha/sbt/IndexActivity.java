/*
 * Shows a draggable grid of ResultItem cells inside a sliding panel, with a fragment content pane
 * beside it. initData restores the cell order from JSON saved under ICONS_KEY, or builds the
 * default list when nothing is saved. onItemSwap and mergeMenuItems edit the very list the adapter
 * holds, and refreshIcons redraws it and writes it back. Extras, including those of a new intent,
 * drive onExtrasReady: "list" merges menu choices, a "login" flag closes a service after logout,
 * and "position" selects a cell, grows its icon and swaps in the fragment named by the item's
 * extra.
 */
package com.pelronor.yha.sbt;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelronor.android.base.BaseActivity;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.android.dialog2.DateUtils;
import com.pelronor.android.dialog2.UiHelper;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.model.DataItem;
import com.pelronor.yha.net.ResultItem;
import com.pelronor.yha.util.MenuFactory;
import com.pelronor.yha.util.UserCache;
import com.pelronor.yha.widget.DragGridView;
import com.pelronor.yha.widget.OnItemSwapListener;
import com.pelronor.yha.widget.YHASlidePanleLayout;

import java.util.ArrayList;

/**
 * The home screen: a sliding menu with the grid of service icons, and the content pane that shows
 * the service of the icon tapped. The grid's order is kept under "indexIconsKey".
 */
public class IndexActivity extends BaseActivity implements OnItemSwapListener {
    /**
     * initData reads this key and refreshIcons writes it, so an empty value means the default
     * MenuFactory list is used.
     */
    static final String ICONS_KEY = "indexIconsKey";

    boolean isAnimating = false;
    IconGridAdapter adapter;
    /**
     * When this is set, onExtrasReady uses this cell instead of looking one up by position, then
     * clears it, so it serves one selection only.
     */
    View selectedView;
    final int[] backgroundIds = {R.drawable.index_tile_1, R.drawable.index_tile_2, R.drawable.index_tile_3,
            R.drawable.index_tile_4};
    private YHASlidePanleLayout slidePanel;
    private DragGridView gridView;
    private Button userButton, messageButton, settingButton;
    private TextView userText;

    @Override
    protected Activity getHostActivity() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_index);
        return this;
    }

    @Override
    protected void initViews() {
        slidePanel = (YHASlidePanleLayout) findViewById(R.id.slide_panel);
        gridView = (DragGridView) findViewById(R.id.gv_index);
        userButton = (Button) findViewById(R.id.btn_index_user);
        userText = (TextView) findViewById(R.id.tv_index_user);
        messageButton = (Button) findViewById(R.id.btn_index_msg);
        settingButton = (Button) findViewById(R.id.btn_index_setting);
    }

    @Override
    protected void initData() {
        // An empty string, which is also the default when the key is absent, picks the built-in
        // list; otherwise the saved order is parsed back.
        String saved = AppUtils.getString(appContext, ICONS_KEY, "");
        ArrayList<ResultItem> items = TextUtils.isEmpty(saved) ? MenuFactory.buildIndexItems()
                : AppUtils.parseJson(new IconItemListType(this), saved);
        adapter = new IconGridAdapter(this, this, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new IconItemClickListener(this));
        gridView.setOnItemSwapListener(this);
        gridView.setOnPositionChangeListener(new IndexRefreshListener(this));
        messageButton.setOnClickListener(new MessageClickListener(this));
        settingButton.setOnClickListener(new SettingClickListener(this));
        userButton.setOnClickListener(new UserInfoClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version is checked once a day; VersionCheckCallback stores the day it checked.
        if (!DateUtils.formatNow("yyyyMMdd").equals(AppUtils.getString(appContext, "versionKey", ""))) {
            RequestParams params = new RequestParams();
            params.addParameter("os", "android");
            params.addParameter("version", getVersionName());
            netClient.post("/app/checkVersion", params, new VersionCheckCallback(this));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent rather than the one that
        // first started the activity.
        setIntent(intent);
        if (intent.getExtras() != null) {
            onExtrasReady(intent.getExtras());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs each time the screen returns to the front, so a change of the cached user
        // shows up here.
        userText.setText(UserCache.hasUserInfo() ? UserCache.loadUserInfo().getName() : "未登录");
    }

    @Override
    protected void onExtrasReady(Bundle extras) {
        if (extras.containsKey("list")) {
            mergeMenuItems(extras.getString("list"));
        }
        if (extras.getBoolean("login") && !UserCache.hasUserInfo()) {
            // logged out: the service shown may not stay open when its item needs a login
            Fragment content = getSupportFragmentManager().findFragmentById(R.id.fl_index_content);
            // A cell matches when it is selected and its extra equals the class name of the
            // fragment on show; the null check keeps an empty pane from matching.
            for (ResultItem item : adapter.getItems()) {
                if (content != null && item.selected && content.getClass().getName().equals(item.extra)) {
                    resetSelection();
                    getSupportFragmentManager().beginTransaction().remove(content).commitAllowingStateLoss();
                    showMenu();
                }
            }
        }
        if (extras.containsKey("position")) {
            int position = extras.getInt("position");
            ResultItem item = adapter.getItemAt(position);
            // Grid children exist only for visible cells, so the index is shifted by the first
            // visible position: position 7 with cell 4 first on screen gives child 3. An
            // off-screen cell gives null, and the animation is skipped.
            View cell = selectedView != null ? selectedView
                    : gridView.getChildAt(position - gridView.getFirstVisiblePosition());
            selectedView = null;
            adapter.setSelectedName(item.key);
            // Cells with checked set need insured info; without it they stop here with a message,
            // and no fragment is shown.
            if (item.checked && !UserCache.hasInsuredInfo()) {
                showMessage("使用该功能需要绑定社保卡", 2);
            } else {
                if (cell != null) {
                    animateIcon(cell.findViewById(R.id.iconimg), position);
                }
                onIconSelected(item);
            }
        }
    }

    /**
     * Adds the ticked items of the user-defined menu that the grid lacks before its last cell and
     * takes out the unticked ones; the rest keep their order.
     */
    private void mergeMenuItems(String json) {
        ArrayList<DataItem> menu = AppUtils.parseJson(new MenuItemListType(this), json);
        ArrayList<ResultItem> items = adapter.getItems();
        for (DataItem d : menu) {
            // This ResultItem is built only to compare against the grid's list; remove and
            // contains find it through ResultItem.equals.
            ResultItem item = new ResultItem(d.getValue(), "", d.getTitle(), d.getSubtitle(), 0, d.getVisible(),
                    d.getSelected());
            // A description other than "1", null included, removes the item; removing an item that
            // is absent changes nothing.
            if (!"1".equals(d.getDescription())) {
                items.remove(item);
            } else if (!items.contains(item)) {
                // New items go before the last cell: with five cells the item lands at index 4,
                // and the old last cell moves to 5. An empty list gives index -1 and throws
                // IndexOutOfBoundsException.
                items.add(items.size() - 1, item);
            }
        }
        refreshIcons();
    }

    public void showMenu() {
        slidePanel.openPane();
    }

    /**
     * Shrinks the selected icon back. Its selection is dropped too, unless an animation has
     * already named another icon.
     */
    void resetSelection() {
        int old = adapter.getSelectedPosition();
        // A position of -1 means no selection; any value out of range skips the reset and only
        // clears the position.
        if (old >= 0 && old < adapter.getCount()) {
            View cell = gridView.getChildAt(old - gridView.getFirstVisiblePosition());
            if (cell != null) {
                View icon = cell.findViewById(R.id.iconimg);
                icon.setScaleX(1.0f);
                icon.setScaleY(1.0f);
            }
            if (adapter.getItemAt(old).key.equals(adapter.getSelectedName())) {
                adapter.setSelectedName("");
            }
        }
        adapter.setSelectedPosition(-1);
    }

    void animateIcon(View iconImg, int position) {
        AnimatorSet grow = new AnimatorSet();
        // The icon grows from its normal size to 1.25 times on both axes over 300 ms;
        // resetSelection puts the scale back to 1.0.
        grow.playTogether(ObjectAnimator.ofFloat(iconImg, "scaleX", 1.0f, 1.25f),
                ObjectAnimator.ofFloat(iconImg, "scaleY", 1.0f, 1.25f));
        grow.setDuration(300);
        grow.addListener(new AnimationEndListener(this, position));
        grow.start();
    }

    /** Shows the icon's service in the content pane and slides the menu away. */
    void onIconSelected(ResultItem item) {
        // Fragment.instantiate builds the fragment by class name, so item.extra must name a
        // Fragment subclass with a public no-argument constructor.
        Fragment fragment = Fragment.instantiate(this, item.extra);
        // commitAllowingStateLoss lets the change go through even after the activity's state is
        // saved, as can happen when this is reached from onNewIntent, where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_index_content, fragment)
                .commitAllowingStateLoss();
        slidePanel.closePane();
    }

    /** Draws the grid again and keeps its order. */
    void refreshIcons() {
        adapter.notifyDataSetChanged();
        // The whole list is written as JSON each time, so the order after drags and merges
        // survives a restart through initData.
        AppUtils.putString(appContext, ICONS_KEY, new Gson().toJson(adapter.getItems()));
    }

    @Override
    public void onItemSwap(int from, int to) {
        ArrayList<ResultItem> items = adapter.getItems();
        // remove shifts later items left before add runs: moving from 1 to 3 in A,B,C,D,E gives
        // A,C,D,B,E. Nothing is redrawn or saved here; refreshIcons does both.
        items.add(to, items.remove(from));
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly: with the pane closed it opens the menu, and
        // only with the pane open does it ask to confirm the exit.
        if (!slidePanel.isOpen()) {
            showMenu();
        } else {
            UiHelper.showConfirmDialog("确定要退出吗？", this, new ExitDialogListener(this));
        }
    }
}
