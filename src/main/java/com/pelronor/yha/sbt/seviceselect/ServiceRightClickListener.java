/*
 * Routes a tap on a service. An item with the visible flag needs a logged-in user, otherwise it
 * goes to login. An item with the selected flag needs bound insured info, otherwise it shows a
 * message. Everything else opens ActivityService.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelronor.yha.model.DataItem;
import com.pelronor.yha.sbt.user.LoginActivity;
import com.pelronor.yha.util.UserCache;

class ServiceRightClickListener implements android.widget.AdapterView.OnItemClickListener {

    final FragServiceSelect select;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        DataItem item = (DataItem) adapterView.getItemAtPosition(position);
        // The checks run in order, so an item needing both goes to login first.
        if (item.getVisible() && !UserCache.hasUserInfo()) {
            // 跳转到登录页面
            Intent intent = new Intent(select.activity, LoginActivity.class);
            select.startActivity(intent);
        } else if (item.getSelected() && !UserCache.hasInsuredInfo()) {
            select.showMessage("使用该功能需要绑定社保卡", 2);
        } else {
            Intent intent = new Intent(select.getActivity(), ActivityService.class);
            // The subtitle must be a full Fragment class name, since ActivityService instantiates
            // it by name.
            intent.putExtra("className", item.getSubtitle());
            select.startActivity(intent);
        }
    }

    ServiceRightClickListener(FragServiceSelect select) {
        this.select = select;
    }
}
