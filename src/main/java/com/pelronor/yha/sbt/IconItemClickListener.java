/*
 * Routes taps on the icon grid. Taps are ignored while IndexActivity.isAnimating is set. The last
 * cell opens UserDefinedListActivity, and tapping the selected cell clears the selection. Any
 * other cell is recorded as selected and then passes through two gates: items flagged selected
 * need a cached user, and items flagged checked need cached insurance info. Only an item that
 * clears both gets the icon animation and onIconSelected.
 */
package com.pelronor.yha.sbt;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.ResultItem;
import com.pelronor.yha.sbt.defined.UserDefinedListActivity;
import com.pelronor.yha.sbt.user.LoginActivity;
import com.pelronor.yha.util.UserCache;

class IconItemClickListener implements AdapterView.OnItemClickListener {
    final IndexActivity activity;

    IconItemClickListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!activity.isAnimating) {
            // The last grid position is the cell the adapter draws without a background.
            if (position == activity.adapter.getCount() - 1) {
                Intent intent = new Intent(activity.activity, UserDefinedListActivity.class);
                activity.startActivity(intent);
            } else if (position == activity.adapter.getSelectedPosition()) {
                activity.resetSelection();
            } else {
                // 记录当前选择的is
                activity.adapter.setSelectedName(((ResultItem) parent.getItemAtPosition(position)).key);

                ResultItem itemAt = (ResultItem) parent.getItemAtPosition(position);

                //判断该子系统是否需要用户登录
                if (itemAt.selected && !UserCache.hasUserInfo()) {
                    // The tapped view is kept on the activity and the position is passed as the
                    // "position" extra when login is started.
                    activity.selectedView = view;
                    Intent intent = new Intent(activity.activity, LoginActivity.class);
                    intent.putExtra("position", position);
                    activity.startActivity(intent);
                }
                // 判断该子系统是否需要绑卡
                else if (itemAt.checked && !UserCache.hasInsuredInfo()) {
                    activity.showMessage("使用该功能需要绑定社保卡", 2);
                } else {
                    View iconImg = view.findViewById(R.id.iconimg);
                    activity.animateIcon(iconImg, position);
                    activity.onIconSelected(itemAt);
                }
            }
        }
    }
}
