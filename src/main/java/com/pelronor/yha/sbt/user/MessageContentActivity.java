/*
 * Shows one message in detail: the date, title and content of the MessageItem passed as the
 * serializable "message" extra, with the content indented by two full-width spaces.
 */
package com.pelronor.yha.sbt.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.data.MessageItem;

/**
 * 显示消息内容的界面
 */
public class MessageContentActivity extends BaseActivity {
	private TextView dateView = null;
	private TextView messageTitleView = null;
	private TextView contentView = null;

	@Override
	protected Activity getHostActivity() {
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.frag_person_msgcontent);
		setTitleBar(R.drawable.button_back_bg, "", 0, "消息详情", 0, "");
		return this;
	}

	@Override
	protected void initViews() {
		dateView = (TextView) findViewById(R.id.msg_date);
		messageTitleView = (TextView) findViewById(R.id.msg_title);
		contentView = (TextView) findViewById(R.id.msg_content);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The views are filled after super.onCreate returns and must be bound by then; without a
		// "message" extra messageItem is null and the first setText throws.
		Intent intent = this.getIntent();
		MessageItem messageItem = (MessageItem) intent
				.getSerializableExtra("message");
		dateView.setText(messageItem.getDate());
		messageTitleView.setText(messageItem.getTitle());
		// Two ideographic spaces give the usual first-line indent for Chinese text.
		contentView.setText("　　" + messageItem.getContent());
	}
}
