/*
 * Turns the title arrow up and then opens the treatment popup menu; PopupDismissListener turns the
 * arrow back down.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

class TreatmentClickListener implements View.OnClickListener {

    final FragTreatment treatment;

    TreatmentClickListener(FragTreatment treatment) {
        this.treatment = treatment;
    }

    @Override
    public void onClick(View v) {
        treatment.rotateArrowUp();
        treatment.showPopup();
    }
}
