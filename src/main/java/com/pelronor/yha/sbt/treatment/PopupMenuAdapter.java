/*
 * Builds the rows of the treatment popup menu from PopupItem entries, each with a title and an
 * icon looked up by drawable name. Disabled items get a disabled icon and light gray text. Views
 * are recycled through a PopupMenuViewHolder kept in the row tag, and text colors are read from
 * the owning fragment's resources.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelronor.yha.net.PopupItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class PopupMenuAdapter extends ListBaseAdapter<PopupItem> {

    final FragTreatment treatment;

    public PopupMenuAdapter(FragTreatment treatment, Context context) {
        super(context);
        this.treatment = treatment;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        PopupMenuViewHolder holder = null;
        // Views are looked up once per inflated row and cached in the tag, so recycled rows skip
        // findViewById.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popwin_treatement, null);
            holder = new PopupMenuViewHolder(this);
            holder.textView = (TextView)convertView.findViewById(R.id.tv_desc);
            holder.iconView = (ImageView)convertView.findViewById(R.id.img_icon);
            convertView.setTag(holder);
        }else{
            holder = (PopupMenuViewHolder)convertView.getTag();
        }
        PopupItem item = items.get(position);
        holder.textView.setText(item.title);
        // The drawable is found by name at run time; getIdentifier returns 0 when no drawable has
        // that name.
        int resid = context.getResources().getIdentifier(item.iconName, "drawable", context.getPackageName());
        holder.iconView.setImageResource(resid);
        // Both branches set the icon state and text color, so a recycled row never keeps the look
        // of the item it showed before.
        if (item.enabled) {
            holder.iconView.setEnabled(true);
            holder.textView.setTextColor(treatment.getResources().getColor(R.color.text_color_default));
        } else {
            holder.iconView.setEnabled(false);
            holder.textView.setTextColor(treatment.getResources().getColor(R.color.text_color_gray_light));
        }
        return convertView;
    }
}
