/*
 * Builds its fixed item list once in the constructor and inflates grid_layout_item cells, reusing
 * convertView when the grid hands one back.
 */
package com.dradavel.icanrefer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.dto.ModuleDto;

import java.util.ArrayList;

/**
 * The attachment-source grid of the attachment dialogs. Type 1 offers Camera and Gallery; type 2
 * adds File. Position 0 is always the camera, 1 the gallery and 2 the file browser.
 */
public class AttachmentGridViewAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<ModuleDto> itemList = new ArrayList<>();

    public AttachmentGridViewAdapter(Context context, int type) {
        this.context = context;
        itemList.add(new ModuleDto(R.drawable.circle_camera, "Camera"));
        itemList.add(new ModuleDto(R.drawable.circle_gallery, "Gallery"));
        // Any type of 2 or more adds File; a type of 1, 0 or below gives only Camera and Gallery,
        // so getCount is 2 or 3.
        if (type >= 2) {
            itemList.add(new ModuleDto(R.drawable.attachment_file, "File"));
        }
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which holds steady because the list never changes after
        // construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with the parent for its layout params but not attached, since the grid adds
            // the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_layout_item, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.menu_text);
        ImageView imageView = convertView.findViewById(R.id.menu_icon);
        ModuleDto item = itemList.get(position);
        textView.setText(item.getModuleTitle());
        // The module id holds the icon's drawable id here.
        imageView.setImageResource(item.getModuleId());
        return convertView;
    }
}
