/*
 * Forwards every tap on its view to the owning screen's submitNewPassword, whichever view was
 * clicked.
 */
package com.pelronor.yha.sbt.user;

import android.view.View;

class ChangePwdClickListener implements View.OnClickListener {

    final UserChangePwdActivity activity;

    ChangePwdClickListener(UserChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitNewPassword();
    }
}
