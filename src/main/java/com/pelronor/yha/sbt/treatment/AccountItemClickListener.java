/*
 * Opens HospitalCostDetailActivity for a tapped row of the hospital-account list, passing that
 * row's CatalogItem as the "data" extra and starting it through the owning fragment.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelronor.yha.claim.CatalogItem;

class AccountItemClickListener implements AdapterView.OnItemClickListener {
	final FragHospitalAccount account;
	AccountItemClickListener(FragHospitalAccount c) {
		account = c;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(account.appContext, HospitalCostDetailActivity.class);
		intent.putExtra("data", (CatalogItem) parent.getItemAtPosition(position));
		account.startActivity(intent);
	}
}
