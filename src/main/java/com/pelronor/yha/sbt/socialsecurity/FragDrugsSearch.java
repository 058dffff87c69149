/*
 * Search form for the medical insurance reimbursement list, with a drug name input, a person-type
 * row and a search button. The search button and the person-type row each get a listener that
 * receives the fragment. showPersonTypePopup drops a popup of four person types under an anchor
 * view. Each option gets its own listener class together with that option's view. The input, type
 * view, divider and popup fields are package-level so these listener classes can reach them.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.yha.meksbt.R;

/**
 * Covers deprecated calls such as the no-argument BitmapDrawable constructor used for the popup
 * background.
 */
@SuppressWarnings("deprecation")
public class FragDrugsSearch extends BaseHomeFragment {

    TextView personTypeView;
    EditText drugsNameInput;
    private Button searchButton;
    private LinearLayout personTypeLayout;

    TextView divideLineView;


    PopupWindow personTypePopup;

    /**
     * Builds a new popup on every call and replaces personTypePopup. The width matches the anchor,
     * and anchorView must already be laid out or its width is 0. The height wraps its content, and
     * true makes the popup focusable.
     */
    @SuppressLint("InflateParams")
    void showPersonTypePopup(Bundle savedInstanceState, TextView anchorView) {
        // Inflated with a null parent, so the root's layout parameters are not applied; the
        // PopupWindow sets the size instead.
        View view = this.getLayoutInflater(savedInstanceState).inflate(R.layout.pop_person_type, null);
        personTypePopup = new PopupWindow(view, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background is set together with outside touch so that a tap outside the popup
        // can dismiss it, which some platform versions allow only when a background is set.
        personTypePopup.setBackgroundDrawable(new BitmapDrawable());
        personTypePopup.setOutsideTouchable(true);
        TextView staffView = (TextView) view.findViewById(R.id.tv_person_staff);
        TextView retireView = (TextView) view.findViewById(R.id.tv_person_retire);
        TextView residentView = (TextView) view.findViewById(R.id.tv_person_resident);
        TextView shengYuView = (TextView) view.findViewById(R.id.tv_person_sheng_yu);
        // Each option gets a different listener class, and each listener receives the option's own
        // view along with the fragment.
        staffView.setOnClickListener(new DrugsTypeItemClickListener(this, staffView));
        retireView.setOnClickListener(new DrugsOptionClickListener(this, retireView));
        residentView.setOnClickListener(new DrugsChoiceClickListener(this, residentView));
        shengYuView.setOnClickListener(new DrugsSelectClickListener(this, shengYuView));
        personTypePopup.showAsDropDown(anchorView);
    }

    @Override
    protected void initView(View view) {
        setTitle("医保报销目录");
        searchButton = ((Button) view.findViewById(R.id.btn_search));
        drugsNameInput = (EditText) view.findViewById(R.id.et_drugs_name);
        personTypeView = (TextView) view.findViewById(R.id.tv_person_type);
        personTypeLayout = (LinearLayout) view.findViewById(R.id.ll_person_type);
        divideLineView = (TextView) view.findViewById(R.id.tv_divide_line);
    }

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_socialsecurity_drugs_search);
    }

    @Override
    protected void initData() {

        searchButton.setOnClickListener((new DrugsLaunchClickListener(this)));

        // The whole person-type row is clickable, not just the text inside it.
        personTypeLayout.setOnClickListener(new DrugsRetryClickListener(this));

    }

}
