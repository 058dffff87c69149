/*
 * Starts DrugsSearchResultActivity with the typed drug name and a person-type code taken from the
 * selected label.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.content.Intent;
import android.view.View;

class DrugsLaunchClickListener implements View.OnClickListener {

	final FragDrugsSearch fragment;
	
	DrugsLaunchClickListener(FragDrugsSearch fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(),
                DrugsSearchResultActivity.class);

        String docName = this.fragment.drugsNameInput.getText().toString();
        intent.putExtra("docName", docName);

        String typeName = this.fragment.personTypeView.getText().toString();
        // There are four known labels, mapped to "01" through "04". Any other label leaves type
        // empty in the extra.
        String type = "";
        if (typeName.equals("职工"))
            type = "01";
        else if (typeName.equals("离休"))
            type = "02";
        else if (typeName.equals("居民"))
            type = "03";
        else if (typeName.equals("生育"))
            type = "04";

        intent.putExtra("type", type);

        this.fragment.startActivity(intent);

		
	}
}
