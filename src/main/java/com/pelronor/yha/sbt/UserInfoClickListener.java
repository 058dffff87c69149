/*
 * Opens UserInfoActivity on click, using IndexActivity's activity field as the Context; unlike the
 * messages button, there is no login check.
 */
package com.pelronor.yha.sbt;

import android.content.Intent;
import android.view.View;

import com.pelronor.yha.sbt.user.UserInfoActivity;

class UserInfoClickListener implements View.OnClickListener {
    final IndexActivity activity;

    UserInfoClickListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(activity.activity, UserInfoActivity.class);
            activity.startActivity(intent);
    }
}
