/*
 * Turns the title arrow back down whenever the treatment popup menu closes, whichever way it was
 * dismissed.
 */
package com.pelronor.yha.sbt.treatment;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final FragTreatment treatment;

    PopupDismissListener(FragTreatment treatment) {
        this.treatment = treatment;
    }

    @Override
    public void onDismiss() {
        treatment.rotateArrowDown();
    }

}
