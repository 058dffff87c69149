/*
 * Menu of social security card services. The layout holds four entries, numbered 1 to 4 after
 * their card_left_* ids, and only the second one stays visible. Its click is handled by
 * CardLossStartListener, which receives the fragment. The fragment has nothing to load once its
 * delay ends.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.yha.meksbt.R;

public class FragSiCardService extends BaseHomeFragment {

    /**
     * Each entry is a row layout with a name and an image, matched by the suffix of its id.
     */
    private LinearLayout cardLayout1;
    private LinearLayout cardLayout2;
    private LinearLayout cardLayout3;
    private LinearLayout cardLayout4;

    private TextView cardName1;
    private TextView cardName2;
    private TextView cardName3;
    private TextView cardName4;

    private ImageView cardImage1;
    private ImageView cardImage2;
    private ImageView cardImage3;
    private ImageView cardImage4;

    @Override
    protected void initView(View view) {
        cardName1 = (TextView) view.findViewById(R.id.card_left_name_1);
        cardName2 = (TextView) view.findViewById(R.id.card_left_name_2);
        cardName3 = (TextView) view.findViewById(R.id.card_left_name_3);
        cardName4 = (TextView) view.findViewById(R.id.card_left_name_4);
        cardImage1 = (ImageView) view.findViewById(R.id.card_left_img_1);
        cardImage2 = (ImageView) view.findViewById(R.id.card_left_img_2);
        cardImage3 = (ImageView) view.findViewById(R.id.card_left_img_3);
        cardImage4 = (ImageView) view.findViewById(R.id.card_left_img_4);
        cardLayout1 = (LinearLayout) view.findViewById(R.id.card_left_lay_1);
        cardLayout2 = (LinearLayout) view.findViewById(R.id.card_left_lay_2);
        cardLayout3 = (LinearLayout) view.findViewById(R.id.card_left_lay_3);
        cardLayout4 = (LinearLayout) view.findViewById(R.id.card_left_lay_4);
        setTitle("社保卡服务");

        // only the second entry is shown
        cardLayout1.setVisibility(View.GONE);
        cardLayout3.setVisibility(View.GONE);
        cardLayout4.setVisibility(View.GONE);
    }

    @Override
    protected void onDelayedTimeout() {
    }

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_socialsecurity_card_service);
    }

    @Override
    protected void initData() {
        // Only the second entry, the one left visible, gets a click listener.
        cardLayout2.setOnClickListener((new CardLossStartListener(this)));

    }
}
