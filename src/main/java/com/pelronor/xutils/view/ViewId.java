/*
 * Identifies a view by key plus parent id. Equality and hashing use both, so it works as a map
 * key, as in EventBinder's listener cache.
 */
package com.pelronor.xutils.view;

public class ViewId {
    public int parentId;
    public Object key;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewId)) return false;

        ViewId viewId = (ViewId) o;

        if (parentId != viewId.parentId) return false;
        if (key == null) {
            if (viewId.key != null) {
                return false;
            }
        } else {
            return key.equals(viewId.key);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For example, key 5 and parentId 2 hash to 5*31+2 = 157.
        return key.hashCode() * 31 + parentId;
    }
}
