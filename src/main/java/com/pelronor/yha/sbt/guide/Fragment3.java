/*
 * Last guide page: once lazily loaded, it reveals its centre image and then its bottom button
 * through AnimationHandler, and tapping that button ends the guide.
 */
package com.pelronor.yha.sbt.guide;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.yha.meksbt.R;

public class Fragment3 extends BaseHomeFragment {
    ImageView centerImage;
    Button bottomButton;
    /**
     * Next message code and delay multiplier; it grows by one on each call and is never reset.
     */
    private int guideStep = 0;

    /**
     * Created with the fragment, so it is bound to the looper of the thread that constructs
     * Fragment3.
     */
    private Handler stepHandler = new AnimationHandler(this);

    // Schedules the next animation step, each one 500 ms later than the previous
    final void scheduleNextStep() {
        // Trace: the first call sends 0 with a 0 ms delay and leaves the counter at 1; the
        // handler's step 0 then sends 1 with a 500 ms delay and leaves it at 2.
        int delayMillis = guideStep * 500;
        stepHandler.sendEmptyMessageDelayed(guideStep++, delayMillis);
    }

    @Override
    protected void initView(View currentView) {
        centerImage = (ImageView) currentView.findViewById(R.id.guide_center_img);
        bottomButton = (Button) currentView.findViewById(R.id.guide_bottom_btn);
        bottomButton.setOnClickListener(new GuideFinishClickListener(this));
    }

    @Override
    protected void onDelayedTimeout() {
        super.onDelayedTimeout();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        scheduleNextStep();
    }

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.guide_page3);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onDelayedTimeout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stepHandler.removeCallbacksAndMessages(null);
    }
}
