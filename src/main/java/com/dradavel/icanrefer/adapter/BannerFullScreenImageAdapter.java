/*
 * Each page is a new ImageView that fills the pager. instantiateItem creates it and adds it to the
 * container, and destroyItem removes it. The view itself is the page key, which isViewFromObject
 * checks by identity.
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Pages of full-screen banner images, one per image URL.
 */
public class BannerFullScreenImageAdapter extends PagerAdapter {

    private final Activity activity;
    private final ArrayList<String> imageUrls;

    public BannerFullScreenImageAdapter(Activity activity, ArrayList<String> imageUrls) {
        this.activity = activity;
        // A null list becomes empty, so getCount returns 0 instead of throwing.
        this.imageUrls = imageUrls == null ? new ArrayList<>() : imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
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
        String url = imageUrls.get(position);
        // A null or blank URL shows no_media at once, and a URL that fails to load also ends on
        // no_media through Picasso's error image.
        if (url != null && url.trim().length() > 0) {
            Picasso.with(activity).load(Uri.parse(url.trim())).error(R.drawable.no_media).into(imageView);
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
