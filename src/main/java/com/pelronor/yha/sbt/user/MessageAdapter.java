/*
 * Binds each MessageItem of the list to a row of the item_msg layout, reusing recycled rows
 * through a MessageViewHolder kept as the row's tag. Each bind fills the date, name, content, a
 * new-message badge and a bracketed category label. It also attaches a fresh click listener that
 * opens that message.
 */
package com.pelronor.yha.sbt.user;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.data.MessageItem;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * 消息列表适配器
 */
class MessageAdapter extends ListBaseAdapter<MessageItem> {

    /**
     * Held so row click listeners can reach the fragment's activity and start screens from it.
     */
    final MessageFragment fragment;

    public MessageAdapter(MessageFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageItem msgItem = (MessageItem) getItem(position);
        MessageViewHolder holder;
        // Only a fresh row inflates the layout and looks up its children; the holder stored in the
        // tag spares those lookups on reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_msg, null);
            holder = new MessageViewHolder(fragment);
            holder.contentView = (TextView) convertView.findViewById(R.id.msg_item_content);
            holder.dayView     = (TextView) convertView.findViewById(R.id.msg_item_day);
            holder.monthView   = (TextView) convertView.findViewById(R.id.msg_item_mon);
            holder.typeView    = (TextView) convertView.findViewById(R.id.msg_item_type);
            holder.newImage    = (ImageView) convertView.findViewById(R.id.msg_item_new_img);
            holder.nameView    = (TextView) convertView.findViewById(R.id.msg_item_name);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        // 复用的条目也要绑定当前位置的消息
        convertView.setOnClickListener(new MessageClickListener(this, msgItem));
        holder.contentView.setText(msgItem.getContent());
        // Year and month are joined by a dot, e.g. values 2020 and 3 give "2020.3".
        holder.monthView.setText(msgItem.getYear() + "." + msgItem.getMonth());
        // Prefixing an empty string makes the day a string, so setText always receives text
        // whatever type the day has.
        holder.dayView.setText("" + msgItem.getDay());
        holder.nameView.setText(msgItem.getName());
        // The badge shows only for a flag of exactly "1"; any other value hides it with GONE, so
        // it takes no space.
        if(msgItem.getNewFlag().equals("1")) {
            holder.newImage.setVisibility(View.VISIBLE);
        } else {
            holder.newImage.setVisibility(View.GONE);
        }

        // Codes "01" to "04" get fixed labels; any other code, null included, gets the generic
        // label, since each test calls equals on the literal.
        String type = msgItem.getType();
        if("01".equals(type)) {
            holder.typeView.setText("[医保刷卡]");
        }else if("02".equals(type)) {
            holder.typeView.setText("[社保政策]");
        }else if("03".equals(type)) {
            holder.typeView.setText("[业务办理]");
        }else if("04".equals(type)) {
            holder.typeView.setText("[养老金到帐]");
        } else {
            holder.typeView.setText("[其他消息]");
        }

        return convertView;
    }
}
