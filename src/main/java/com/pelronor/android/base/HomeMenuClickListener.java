/*
 * Click listener that opens the menu of the fragment's host activity, which must be an
 * IndexActivity or the cast fails.
 */
package com.pelronor.android.base;

import android.view.View;

import com.pelronor.yha.sbt.IndexActivity;

class HomeMenuClickListener implements View.OnClickListener {
    final BaseHomeFragment fragment;
    HomeMenuClickListener(BaseHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    	((IndexActivity)fragment.getActivity()).showMenu();
    }
}
