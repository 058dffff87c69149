/*
 * Opens MessageContentActivity for one message, passing the item as the "message" extra and
 * starting it through the adapter's fragment.
 */
package com.pelronor.yha.sbt.user;

import android.content.Intent;
import android.view.View;

import com.pelronor.yha.net.data.MessageItem;

class MessageClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    /**
     * Captured when the row is bound, so a tap opens the message the row showed at its last bind.
     */
    private final MessageItem item;

    MessageClickListener(MessageAdapter adapter, MessageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(adapter.fragment.activity, MessageContentActivity.class);
        intent.putExtra("message", item);
        adapter.fragment.startActivity(intent);
    }
}
