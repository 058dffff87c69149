package com.pelronor.android.model;

import android.os.Bundle;

/**
 * One tab of a BaseGroupActivity: the activity it runs, under which tag, with which extras.
 */
public class TabItem {
	private final Class<?> activityClass;
	private final String tabTag;
	private final Bundle extras;
	private final boolean clearTop;

	public TabItem(Class<?> activityClass, String tabTag, Bundle extras, boolean clearTop) {
		this.activityClass = activityClass;
		this.tabTag = tabTag;
		this.extras = extras;
		this.clearTop = clearTop;
	}

	public Class<?> getActivityClass() {
		return activityClass;
	}

	public Bundle getExtras() {
		return extras;
	}

	public String getTabTag() {
		return tabTag;
	}

	public boolean isClearTop() {
		return clearTop;
	}
}
