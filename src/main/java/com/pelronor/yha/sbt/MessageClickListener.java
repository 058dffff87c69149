/*
 * Opens the messages screen from IndexActivity. Without cached user info it starts LoginActivity
 * instead, and with user info it starts an Intent aimed at MessageFragment. Each branch starts its
 * Intent through IndexActivity.startActivity, using activity.activity as the Context.
 */
package com.pelronor.yha.sbt;

import android.content.Intent;
import android.view.View;

import com.pelronor.yha.sbt.user.LoginActivity;
import com.pelronor.yha.sbt.user.MessageFragment;
import com.pelronor.yha.util.UserCache;

class MessageClickListener implements View.OnClickListener {
    final IndexActivity activity;

    MessageClickListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onClick(View v) {
        if (!UserCache.hasUserInfo()) {
            Intent intent = new Intent(activity.activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(activity.activity, MessageFragment.class);
            activity.startActivity(intent);
        }

    }
}
