/*
 * Builds the app's custom dialogs and toast-like popups from layout resources. createLoadingDialog
 * returns a Dialog without showing it. showToast and showToastAtAnchor both inflate the same toast
 * layout into a non-focusable PopupWindow; they differ in placement, and the anchored one finishes
 * the Activity when dismissed. showConfirmDialog shows a full-width dialog whose buttons report to
 * a DialogCallback.
 */
package com.pelronor.android.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelronor.android.dialog.DialogCallback;
import com.pelronor.yha.meksbt.R;

public class UiHelper {
	public static Dialog createLoadingDialog(String loadingText, int fontColor, Activity activity) {
		Context context = activity.getApplicationContext();
		View view = View.inflate(context,
				R.layout.yha_loadingdialog, null);
		TextView loadText = (TextView) view.findViewById(R.id.loading_text);
		// Null or empty text keeps the layout's default label.
		if (!TextUtils.isEmpty(loadingText)) {
			loadText.setText(loadingText);
		}
		// fontColor is a color resource id that is resolved here, not a color value; 0 keeps the
		// layout's color.
		if (fontColor!=0) {
			fontColor = context.getResources().getColor(fontColor);
			loadText.setTextColor(fontColor);
		}
		Dialog dialog = new Dialog(activity, R.style.YHASelectorDialog);
		dialog.setContentView(view);
		return dialog;
	}

	public static void showToast(View parent, String text, int type, Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popUpView = inflater.inflate(R.layout.yha_toast, null, true);

		final PopupWindow popup = new PopupWindow(popUpView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, false);
		popup.setOutsideTouchable(true);
		TextView mShowTextView = (TextView) popUpView.findViewById(R.id.toast_show_text);
		LinearLayout mLinearLayout = (LinearLayout) popUpView.findViewById(R.id.toast_ll); 
		mShowTextView.setText(text);
		// type picks the background: 0 is the ok style, 1 the error style and 2 the loading
		// background; any other value keeps the layout's default.
		if (type == 0) {
			mLinearLayout.setBackgroundResource(R.drawable.toast_ok);
		} else if (type == 1){
			mLinearLayout.setBackgroundResource(R.drawable.toast_error);
		} else if (type == 2) {
			mLinearLayout.setBackgroundResource(R.drawable.loadingbg);
		}
		popUpView.setOnClickListener(new PopupDismissListener(popup));
		// A background drawable is set so that outside touches, enabled above, can dismiss the
		// popup.
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.setAnimationStyle(R.style.YHAPopupAnimation); 
		// With a null parent the popup is built but never shown.
		if (parent != null) {
			popup.showAtLocation(parent, Gravity.CENTER, 0, 0);
		}
		popup.update();
	}

	public static void showToastAtAnchor(View parent, String text,
			final Activity activity, int type) {
		Context context = activity.getApplicationContext();
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popUpView = inflater.inflate(R.layout.yha_toast, null, true);
		final PopupWindow popup = new PopupWindow(popUpView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, false);
		popup.setOutsideTouchable(true);
		TextView mShowTextView = (TextView) popUpView.findViewById(R.id.toast_show_text);
		LinearLayout mLinearLayout = (LinearLayout) popUpView.findViewById(R.id.toast_ll); 
		if (type == 0) {
			mLinearLayout.setBackgroundResource(R.drawable.toast_ok);
		} else if (type == 1){
			mLinearLayout.setBackgroundResource(R.drawable.toast_error);
		} else if (type == 2) {
			mLinearLayout.setBackgroundResource(R.drawable.loadingbg);
		}
		popUpView.setOnClickListener(new PopupCloseListener(popup));
		// Any dismissal, by tap or by outside touch, finishes the Activity passed in.
		popup.setOnDismissListener(new ActivityFinishListener(activity));
		mShowTextView.setText(text);
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.setAnimationStyle(R.style.YHAPopupAnimation); 
		if (parent != null) {
			// Placed just below the parent view instead of centered on it.
			popup.showAsDropDown(parent, 0, 0);
		}
		popup.update();
	}
	
	public static void showConfirmDialog(String content, Activity activity,
			DialogCallback callback) {
		Dialog dialog = new Dialog(activity, R.style.YHADialog);
		Context context = activity.getApplicationContext();
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View popUpView = inflater.inflate(R.layout.yha_dialog, null);
		TextView tvMessage = (TextView) popUpView.findViewById(R.id.tv_message);
		ImageButton btnCancel = (ImageButton) popUpView
				.findViewById(R.id.btn_cancle);
		ImageButton btnConfirm = (ImageButton) popUpView
				.findViewById(R.id.btn_confirm);
		tvMessage.setText(content);
		dialog.setContentView(popUpView);
		// Touching outside does not close the dialog, so the user has to press one of its buttons.
		dialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);

		Display d = activity.getWindowManager().getDefaultDisplay();

		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// Width is set to the display width so the dialog spans the screen.
		p.width = d.getWidth();
		dialogWindow.setAttributes(p);
		// With a null callback neither button gets a listener, so pressing them does nothing.
		if (callback != null)
			btnCancel.setOnClickListener(new DialogCancelListener(callback,
					dialog));
		if (callback != null)
			btnConfirm.setOnClickListener(new DialogConfirmListener(callback,
					dialog));
		dialog.show();
	}

}
