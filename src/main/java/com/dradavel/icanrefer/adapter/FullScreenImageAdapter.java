/*
 * Works as a pager of plain ImageViews. instantiateItem builds one per position and adds it to the
 * container, destroyItem removes it, and the view serves as its own key. The image source is
 * chosen for each attachment in a fixed order.
 */
package com.dradavel.icanrefer.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages of full-screen images for the image viewer: one page per attachment, loaded from its URL,
 * or from its local path when it has no URL.
 */
public class FullScreenImageAdapter extends PagerAdapter {

    private final Activity activity;
    private final ArrayList<AttachmentDto> imageList;

    public FullScreenImageAdapter(Activity activity, ArrayList<AttachmentDto> imageList) {
        this.activity = activity;
        // A null list becomes empty, so the pager shows no pages.
        this.imageList = imageList == null ? new ArrayList<>() : imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        AttachmentDto dto = imageList.get(position);
        // A non-blank fileUrl wins, then a non-blank local attachmentPath loaded as a File, then
        // no_media. An attachment with both therefore shows the URL's image.
        if (dto.getFileUrl() != null && dto.getFileUrl().trim().length() > 0) {
            Picasso.with(activity).load(Uri.parse(dto.getFileUrl().trim())).error(R.drawable.no_media).into(imageView);
        } else if (dto.getAttachmentPath() != null && dto.getAttachmentPath().trim().length() > 0) {
            // The path is trimmed before use. A failed load from either source ends on no_media
            // through Picasso's error image.
            Picasso.with(activity).load(new File(dto.getAttachmentPath().trim())).error(R.drawable.no_media).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.no_media);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
