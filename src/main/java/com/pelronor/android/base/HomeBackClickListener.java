/*
 * Click listener that finishes the activity currently hosting the given fragment, for any clicked
 * view.
 */
package com.pelronor.android.base;

import android.view.View;

class HomeBackClickListener implements View.OnClickListener {

    final BaseHomeFragment fragment;
    HomeBackClickListener(BaseHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    	fragment.getActivity().finish();
    }
}
