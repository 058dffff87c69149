/*
 * Ends the guide: it stores false under "firstGuideKey", opens IndexActivity and finishes the
 * guide activity so Back does not return to it.
 */
package com.pelronor.yha.sbt.guide;

import android.content.Intent;
import android.view.View;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.sbt.IndexActivity;

class GuideFinishClickListener implements View.OnClickListener {
    final Fragment3 fragment;

    GuideFinishClickListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.putBoolean(fragment.getActivity().getApplicationContext(), "firstGuideKey", false);
        Intent intent = new Intent(fragment.getActivity().getApplicationContext(), IndexActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
