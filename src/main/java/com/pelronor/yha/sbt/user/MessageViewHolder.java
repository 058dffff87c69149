/*
 * Caches the child views of one message row, so a recycled row can be rebound without repeating
 * findViewById; the adapter fills every view field.
 */
package com.pelronor.yha.sbt.user;

import android.widget.ImageView;
import android.widget.TextView;

class MessageViewHolder {

    final MessageFragment fragment;

    TextView dayView;
    TextView monthView;
    TextView typeView;
    TextView contentView;
    ImageView newImage;
    TextView  nameView;

    MessageViewHolder(MessageFragment fragment) {
        this.fragment = fragment;
    }
}
