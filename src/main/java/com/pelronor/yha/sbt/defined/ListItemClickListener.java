/*
 * Opens the handle screen for the tapped category, passing the chosen ItemGroup under the
 * "options" extra that UserDefinedHandleActivity reads when loading its options.
 */
package com.pelronor.yha.sbt.defined;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelronor.yha.model.ItemGroup;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final UserDefinedListActivity activity;

    ListItemClickListener(UserDefinedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // MenuListAdapter holds ItemGroup items, so this cast holds for any of its rows.
        ItemGroup currentGroup = (ItemGroup) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity.currentActivity, UserDefinedHandleActivity.class);
        intent.putExtra("options", currentGroup);
        activity.startActivity(intent);
    }
}
