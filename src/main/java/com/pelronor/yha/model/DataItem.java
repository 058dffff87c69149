/*
 * Serializable model for one selectable list entry: display title, key value, icon url, subtitle,
 * description, and visibility and selection flags.
 */
package com.pelronor.yha.model;

import java.io.Serializable;

public class DataItem implements Serializable {

    /**
     * 显示内容
     */
    private String title;

    /**
     * 隐藏
     */
    private boolean visible;

    /**
     * 是否选中
     */
    private boolean selected;

    /**
     * 关键字
     */
    private String value;

    /**
     * 描述
     */
    private String description = "";

    /**
     * 图标url
     */
    private String iconUrl;

    /**
     * 副标题
     */
    private String subtitle;

    /**
     * Leaves every string except description null and both flags false.
     */
    public DataItem() {

    }

    /**
     * Only title and value are set; description keeps its empty-string default.
     */
    public DataItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * The full constructor stores description exactly as given, so passing null replaces the
     * empty-string default that the other constructors keep.
     */
    public DataItem(String title, String value, String iconUrl, String subtitle, String description, boolean visible, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.iconUrl = iconUrl;
        this.description = description;
        setSelected(selected);
        setVisible(visible);
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getValue() {
        return value;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getVisible() {
        return visible;
    }
}
