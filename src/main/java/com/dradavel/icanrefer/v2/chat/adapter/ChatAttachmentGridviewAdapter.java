/*
 * Shows a grid of menu cells, each pairing an icon resource with a title taken from the same index
 * of two parallel arrays. The grid asks getCount for the cell count and getView for each cell,
 * which reuses a recycled view when one is offered.
 */
package com.dradavel.icanrefer.v2.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradavel.icanrefer.R;

public class ChatAttachmentGridviewAdapter extends BaseAdapter {
    public Integer[] cIcons;
    public String[] cTitles;
    private final Context mContext;

    public ChatAttachmentGridviewAdapter(Context context, Integer[] menuIcons, String[] menuTitles) {
        mContext = context;
        cIcons = menuIcons;
        cTitles = menuTitles;
    }

    @Override
    public int getCount() {
        // The cell count comes from the icon array alone, so cTitles must hold at least as many
        // entries or getView fails on the last indexes.
        return cIcons.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView;

        // A null convertView means no recycled cell is available, so a new one is inflated;
        // otherwise the old cell's text and icon are overwritten below.
        if (convertView == null) {

            gridView = inflater.inflate(R.layout.chat_grid_layout_item, null);

        } else {

            gridView = convertView;
        }

        TextView textView = gridView.findViewById(R.id.menu_text);
        ImageView imageView = gridView.findViewById(R.id.menu_icon);

        textView.setText(cTitles[position]);
        imageView.setImageResource(cIcons[position]);

        return gridView;
    }
}
