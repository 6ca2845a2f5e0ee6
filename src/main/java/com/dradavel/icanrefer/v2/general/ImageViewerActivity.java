/*
 * Pages full-screen through a list of image attachments passed in the intent, starting at the
 * "position" extra. setUpViewPager copies the extras into fields (the list, start index, title and
 * share flag), then builds the toolbar, attaches the adapter and selects the start page. It ends
 * with invalidateOptionsMenu so that onPrepareOptionsMenu reads the share flag. The share menu
 * item sends a link made from the current page's file URL.
 */
package com.dradavel.icanrefer.v2.general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.FullScreenImageAdapter;
import com.dradavel.icanrefer.databinding.ActivityImageViewerBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;

import java.util.ArrayList;

public class ImageViewerActivity extends SubModuleActivity {

    private static final String TAG = ImageViewerActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityImageViewerBinding binding;
    private FullScreenImageAdapter adapter;
    /**
     * Filled from "attachmentList" or "bannerList"; it stays null when neither extra is present.
     */
    private ArrayList<AttachmentDto> imageList;
    /**
     * Defaults to 0, the first image, when the caller sends no "position" extra.
     */
    private int position;
    private String title;
    /**
     * Stays false unless the "share" extra is supplied; a value of true hides the share menu item.
     */
    private boolean share;

    /**
     * Reads the title field, so it has to run after setUpViewPager has assigned it.
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back));
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpViewPager() {
        try {
            Intent i = getIntent();
            position = i.getIntExtra("position", 0);
            if (i.hasExtra("attachmentList"))
                imageList = (ArrayList<AttachmentDto>) i.getSerializableExtra("attachmentList");
            // When both list extras are present the banner list wins, because it is read second
            // and overwrites the first.
            if (i.hasExtra("bannerList"))
                imageList = (ArrayList<AttachmentDto>) i.getSerializableExtra("bannerList");
            title = i.hasExtra("title") ? i.getStringExtra("title") : getString(R.string.image_viewer_title);
            if (i.hasExtra("share"))
                share = i.getBooleanExtra("share", false);
            // Called here, after title has been read, because initToolbar relies on that field.
            initToolbar();
            adapter = new FullScreenImageAdapter(ImageViewerActivity.this, imageList);
            binding.pager.setAdapter(adapter);
            // Selecting the item after setAdapter ensures the pager has pages when the start
            // position is applied.
            binding.pager.setCurrentItem(position);
            // Asks for the menu to be prepared again, so the share item's visibility reflects the
            // share extra that was just read.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareLink() {
        try {
            // Shares the image currently shown in the pager.
            String str = "https://files.example/media/" + imageList.get(binding.pager.getCurrentItem()).getFileUrl();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, str);
            startActivity(Intent.createChooser(share, "Share Link Using"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ImageViewerActivity.this, R.layout.activity_image_viewer);
        setUpViewPager();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (setOptionMenuClick(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The share item is visible exactly when share is false, so a caller passing share=true
        // hides it.
        menu.findItem(R.id.action_share).setVisible(share ? false : true);
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Returns true only for the share item, after starting the share; any other id returns false
     * and falls through to the superclass.
     */
    private boolean setOptionMenuClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                shareLink();
                return true;
            default:
                return false;
        }
    }
}
