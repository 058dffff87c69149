/*
 * Plays the guide's last-page reveal in two timed steps driven by message codes from Fragment3:
 * step 0 shows the centre image and schedules step 1, and step 1 shows the bottom button.
 */
package com.pelronor.yha.sbt.guide;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pelronor.yha.meksbt.R;

class AnimationHandler extends Handler {
    final Fragment3 fragment;

    AnimationHandler(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Fragment3 drops the pending steps when it is destroyed, so the fragment is still
                // attached when a step arrives.
                Animation titleAnim = AnimationUtils.loadAnimation(fragment.getActivity().getApplicationContext()
                        , R.anim.guide_btn_in);
                // Visibility is set before the animation starts so the view is drawn while
                // guide_btn_in runs.
                fragment.centerImage.setVisibility(View.VISIBLE);
                fragment.centerImage.startAnimation(titleAnim);
                fragment.scheduleNextStep();
                break;
            case 1:
                Animation bottomAnim = AnimationUtils.loadAnimation(fragment.getActivity().getApplicationContext()
                        , R.anim.guide_btn_in);
                fragment.bottomButton.setVisibility(View.VISIBLE);
                fragment.bottomButton.startAnimation(bottomAnim);
                break;
            // Any later code, such as 2 from a repeated lazyLoad, is ignored.
            default:
                break;
        }
    }
}
