/*
 * Opens SettingActivity on click, building the Intent with IndexActivity's activity field as the
 * Context.
 */
package com.pelronor.yha.sbt;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener{
        final IndexActivity activity;

        SettingClickListener(IndexActivity indexActivity) {
            this.activity = indexActivity;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(activity.activity, SettingActivity.class);
            activity.startActivity(intent);
        }
    }
