/*
 * Resolves views and preferences from either an Activity or a root View, and supplies a Context
 * for them. When the constructor gets a PreferenceActivity, the same object is held in both
 * activity fields.
 */
package com.pelronor.xutils.view;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.view.View;

public class ViewFinder {
    private View view;
    private PreferenceActivity preferenceActivity;
    private PreferenceGroup preferenceGroup;
    private Activity activity;

    public ViewFinder(Activity activity) {
        this.activity = activity;
        if (activity instanceof PreferenceActivity) {
            this.preferenceActivity = (PreferenceActivity) activity;
        }
    }

    public Context getContext(){

        // A root view's context takes precedence over the activity.
        if (view != null) {
            return view.getContext();
        } else {
            if (activity != null) {
                return activity;
            } else if (preferenceActivity != null) {
                return preferenceActivity;
            }
        }

        return null;
    }

    public Preference findPreference(CharSequence key) {

        if (preferenceGroup == null) {
            // Without a preference group, lookup goes to the preference activity, which is set
            // only when the constructor's activity is a PreferenceActivity.
            return preferenceActivity.findPreference(key);
        } else {
            return preferenceGroup.findPreference(key);
        }

    }

    public View findViewById(int id) {
        return activity == null ? view.findViewById(id) : activity.findViewById(id);
    }

    /**
     * A parentId of 0 or below, or a parent that is not found, falls back to a search from the
     * root. For example, parentId 0 searches the whole activity.
     */
    public View findViewInParent(int id, int parentId) {
        View parentView = null;
        if (parentId > 0) {
            parentView = findViewById(parentId);
        }
        return parentView == null ? findViewById(id) : parentView.findViewById(id);
    }

    public View findView(ViewId info) {
        // The key is cast to Integer, so keys used here must be boxed view ids; any other key type
        // throws ClassCastException.
        return findViewInParent((Integer) info.key, info.parentId);
    }
}
