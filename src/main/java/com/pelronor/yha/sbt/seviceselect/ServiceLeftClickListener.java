/*
 * Switches the selected category on a left-list tap. It stores the new ItemGroup, points the right
 * adapter at its children, and redraws both lists so the highlight and the services follow.
 */
package com.pelronor.yha.sbt.seviceselect;

import android.view.View;
import android.widget.AdapterView;

import com.pelronor.yha.model.ItemGroup;

class ServiceLeftClickListener implements android.widget.AdapterView.OnItemClickListener {

    final FragServiceSelect select;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        select.selectedItem = (ItemGroup) adapterView.getItemAtPosition(position);
        // ServiceRightAdapter reads selectedItem.children by position, so its items must be
        // swapped to the same list before the redraw.
        select.rightAdapter.setItems(select.selectedItem.children);
        select.leftAdapter.notifyDataSetChanged();
        select.rightAdapter.notifyDataSetChanged();
    }

    ServiceLeftClickListener(FragServiceSelect select) {
        this.select = select;
    }
}
