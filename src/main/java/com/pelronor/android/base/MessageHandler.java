/*
 * Handler base that passes each message to the subclass's onMessageReceived after the default
 * handling.
 */
package com.pelronor.android.base;

import android.os.Handler;
import android.os.Message;

public abstract class MessageHandler extends Handler {
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        onMessageReceived(message);
    }

    public abstract void onMessageReceived(Message message);

}
