/*
 * Holds one message filled by Gson: title, content, name, type, new flag, and a date given both
 * whole and as year, month and day. All are Strings, and nothing here checks that the parts agree
 * with the whole date.
 */
package com.pelronor.yha.net.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One message; newFlag "1" marks it unread.
 */
public class MessageItem implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    /**
     * This is a String, so the flag must be compared as text, for example
     * "1".equals(getNewFlag()), which also gives false on null.
     */
    @SerializedName("newFlag")
    private String newFlag;

    @SerializedName("date")
    private String date;

    @SerializedName("year")
    private String year;

    @SerializedName("month")
    private String month;

    @SerializedName("day")
    private String day;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getNewFlag() {
        return newFlag;
    }

    public String getDate() {
        return date;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }
}
