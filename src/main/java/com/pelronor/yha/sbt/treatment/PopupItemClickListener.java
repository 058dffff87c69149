/*
 * Switches the treatment fragment to the category picked in the popup menu. The title is updated,
 * the tab strip is shown or hidden, the matching set of tabs is loaded, and then the popup is
 * closed.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.pelronor.yha.net.PopupItem;

class PopupItemClickListener implements AdapterView.OnItemClickListener {

    private final PopupWindow popupWindow;
    final FragTreatment treatment;

    PopupItemClickListener(FragTreatment treatment, PopupWindow popupWindow) {
        this.treatment = treatment;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the popup's adapter, so its title and type are those of the menu's
        // PopupItem at that position.
        PopupItem item = (PopupItem)parent.getItemAtPosition(position);
        String name = item.title;

        // Picking the category already shown in the title only closes the popup, so its tabs are
        // not reloaded.
        if (!treatment.titleView.getText().equals(name)) {

            treatment.titleView.setText(name);

            // Types 1, 2, 6 and 7 show the tab strip, and types 3, 4 and 5 hide it; any other type
            // changes the title but loads no tabs.
            switch (item.type) {
                case 1:
                    treatment.tabStrip.setVisibility(View.VISIBLE);
                    treatment.loadRetirementTabs();
                    break;
                case 2:
                    treatment.tabStrip.setVisibility(View.VISIBLE);
                    treatment.loadHospitalTabs();
                    break;
                case 3: // 生育待遇
                    treatment.tabStrip.setVisibility(View.GONE);
                    treatment.loadShengYuTabs();
                    break;
                case 4: // 失业待遇
                    treatment.tabStrip.setVisibility(View.GONE);
                    treatment.loadShiYeTabs();
                    break;
                case 5: // 工伤待遇
                    treatment.tabStrip.setVisibility(View.GONE);
                    treatment.loadGongShangTabs();
                    break;
                case 6:
                    treatment.tabStrip.setVisibility(View.VISIBLE);
                    treatment.loadJGRetirementTabs();
                    break;
                case 7:
                    treatment.tabStrip.setVisibility(View.VISIBLE);
                    treatment.loadJMRetirementTabs();
                    break;
            }

            popupWindow.dismiss(); //  选中后关闭浮动窗口
        } else {
            popupWindow.dismiss();   //  如果选中同一项，关闭浮动窗口
        }
    }
}
