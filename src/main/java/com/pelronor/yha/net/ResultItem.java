/*
 * Mutable result entry with public fields for key, name, url, level, flags, an optional extra and
 * an index; equality compares the key alone.
 */
package com.pelronor.yha.net;

public class ResultItem {
    public int level;
    public String key;
    public String name;
    public String url;
    public boolean checked;
    public boolean selected;
    public String extra; //可选参数
    public int index;//索引

    public ResultItem() {

    }

    public ResultItem(String key, String name, String url) {
        this.name = name;
        this.key = key;
        this.url = url;
    }

    /**
     * The constructor takes selected before checked; these are separate flags. No constructor sets
     * index, so it stays 0 until assigned.
     */
    public ResultItem(String key, String name, String url, String extra,int level, boolean selected, boolean checked) {
        this.key = key;
        this.name = name;
        this.url = url;
        this.extra = extra;
        this.level = level;
        this.checked = checked;
        this.selected = selected;
    }

    /**
     * Items with equal keys count as equal even when their names or urls differ, so List.contains
     * and List.remove match on key alone.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null) {
            ResultItem m = (ResultItem) o;
            if (key.equals(m.key)) {
                result = true;
            }
        }
        return result;
    }
}
