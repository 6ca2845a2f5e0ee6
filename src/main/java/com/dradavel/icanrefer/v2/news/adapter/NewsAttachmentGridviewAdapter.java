/*
 * Supplies a fixed menu of attachment choices to an AdapterView such as a GridView, built once in
 * the constructor. In logo mode the menu is Camera and Gallery; otherwise it is a single Video
 * entry. getView shows each entry's title and drawable. Callers must act on the tapped position,
 * since getItem returns null and getItemId returns 0.
 */
package com.dradavel.icanrefer.v2.news.adapter;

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

public class NewsAttachmentGridviewAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Set once at construction and read by populateList, so the menu cannot switch modes
     * afterwards.
     */
    private final boolean isLogo;
    private ArrayList<ModuleDto> itemList;

    public NewsAttachmentGridviewAdapter(Context context, boolean isLogoPic) {
        this.mContext = context;
        this.isLogo = isLogoPic;
        populateList();
    }

    /**
     * Each ModuleDto pairs a drawable resource id, kept in its moduleId field, with a title.
     * itemList is assigned before any entry is added, so a failure still leaves it non-null.
     */
    private void populateList() {
        try {
            itemList = new ArrayList<>();
            if (isLogo){
                ModuleDto cameraModuleDto = new ModuleDto(R.drawable.circle_camera,"Camera");
                ModuleDto galleryModuleDto = new ModuleDto(R.drawable.circle_gallery,"Gallery");
                itemList.add(cameraModuleDto);
                itemList.add(galleryModuleDto);
            } else {
                ModuleDto moduleDto = new ModuleDto(R.drawable.video_camera,"Video");
                itemList.add(moduleDto);
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return itemList.size();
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
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reuses the recycled view when one is given; inflating with a null parent means the item
        // root's layout attributes are not applied against the grid.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.grid_layout_item, null);
        }
        TextView textView = convertView.findViewById(R.id.menu_text);
        ImageView imageView = convertView.findViewById(R.id.menu_icon);
        textView.setText(itemList.get(position).getModuleTitle());
        // getModuleId holds a drawable resource id, as populateList sets it.
        imageView.setImageResource(itemList.get(position).getModuleId());
        return convertView;
    }
}
