/*
 * Reacts to a row checkbox changing by playing a short pop-in animation on it and recording the
 * new state in the item's description as "1" or "-1".
 */
package com.pelronor.yha.sbt.defined;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final HandleMenuAdapter adapter;
    private final int position;

    CheckedChangeListener(HandleMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(buttonView
                , "scaleX", 0.4F, 1.3F, 1.0F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(buttonView, "scaleY", 0.4F, 1.3F, 1.0F);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(buttonView, "alpha", 0.2F, 1.0F);

        // All three animators run together over 600 ms: scale goes from 0.4 up to 1.3 and settles
        // at 1.0, while alpha rises from 0.2 to 1.0.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.play(scaleX).with(scaleY).with(alpha);
        animatorSet.start();
        // HandleMenuAdapter reads "1" as checked, and this string is what the save button
        // serialises.
        if (isChecked) {
            adapter.items.get(position).setDescription("1");
        } else {
            adapter.items.get(position).setDescription("-1");
        }
    }
}
