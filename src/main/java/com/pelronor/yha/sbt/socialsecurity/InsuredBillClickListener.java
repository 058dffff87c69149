/*
 * Opens a per-type payment detail screen when the bill button in an insured-info row is tapped.
 * The adapter creates one listener for each row it binds and passes that row's `InsuranceItem`.
 * The listener reaches the hosting `FragInsurantsPayment` through the adapter, using it both as
 * the intent's context and to start the activity.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.content.Intent;
import android.view.View;

import com.pelronor.yha.claim.InsuranceItem;

/**
 * 个人缴费明细单击事件。
 *
 */
class InsuredBillClickListener implements View.OnClickListener{
	/**
	 * The row item this listener was built for, fixed at construction so a recycled row's button
	 * always points at the item it was last bound to.
	 */
	private final InsuranceItem bill;
	final InsuredInfoAdapter adapter;
	
	
	InsuredBillClickListener(InsuredInfoAdapter adapter,InsuranceItem bill){
		this.adapter = adapter;
		this.bill = bill;
	}

	@Override
	public void onClick(View v) {
		// Each branch calls `equals` on the type code, so a null code throws
		// `NullPointerException`. A code matching none of the nine branches opens nothing. No
		// branch adds extras, so the opened screen receives only its class.
		if (bill.getTypeCode().equals("120")) {
			//机关养老保险
			Intent intent = new Intent(adapter.payment.getActivity(), JGYLInsuredBillActivity.class);
			// Started through the fragment rather than the activity, so the launch goes through
			// `Fragment.startActivity`.
			adapter.payment.startActivity(intent);
		}else if(bill.getTypeCode().equals("110")){
			//职工养老保险
			Intent intent = new Intent(adapter.payment.getActivity(), ZGYLInsuredBillActivity.class);
			adapter.payment.startActivity(intent);
		}else if(bill.getTypeCode().equals("310")){
			Intent intent = new Intent(adapter.payment.getActivity(), YiLiaoInsuredBillActivity.class);
			adapter.payment.startActivity(intent);
		}else if(bill.getTypeCode().equals("390")){
			//居民医疗保险
			Intent intent = new Intent(adapter.payment.getActivity(), JMYLInsuredBillActivity.class);
			adapter.payment.startActivity(intent);
		}else if(bill.getTypeCode().equals("410")){
		//工伤医疗保险
			Intent intent=new Intent(adapter.payment.getActivity(), GSInsuredBillActivity.class);
			adapter.payment.startActivity(intent);
		}else if(bill.getTypeCode().equals("510")){
		//生育保险
			Intent intent=new Intent(adapter.payment.getActivity(), ShengYInsuredBillActivity.class);
			adapter.payment.startActivity(intent);
		}else if(bill.getTypeCode().equals("210")){
		//失业保险
			Intent intent=new Intent(adapter.payment.getActivity(), ShiYInsuredBillActivity.class);
			adapter.payment.startActivity(intent);
		}else if(bill.getTypeCode().equals("00")){
		//居民养老保险
			Intent intent=new Intent(adapter.payment.getActivity(),JMYangLaoInsuredBillActivity.class);
			adapter.payment.startActivity(intent);
		}else if(bill.getTypeCode().equals("320")){
		//机关医疗保险
			Intent intent=new Intent(adapter.payment.getActivity(),JGYiLiaoInsuredBillActivity.class);
			adapter.payment.startActivity(intent);
		}
	}

}
