package com.pelronor.yha.net;

/**
 * One entry of a title popup: its icon's drawable name, its text, whether it can be picked, and
 * the kind of screen it opens.
 */
public class PopupItem {
    public String iconName;
    public String title;
    public boolean enabled;
    public int type;

    public PopupItem(String iconName, String title, boolean enabled, int type) {
        this.iconName = iconName;
        this.title = title;
        this.enabled = enabled;
        this.type = type;
    }
}
