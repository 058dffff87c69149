/*
 * Routes message 1 to the fragment's onDelayedTimeout and ignores every other message code.
 */
package com.pelronor.android.base;

import android.os.Handler;
import android.os.Message;

class FragmentMessageHandler extends Handler{
	final BaseFragment fragment;
	FragmentMessageHandler(BaseFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
        int what = msg.what;
        switch(what) {
            // Matches the code that BaseFragment.sendDelayedMessage sends.
            case 1:
                fragment.onDelayedTimeout();
                break;
        }
    }

}
