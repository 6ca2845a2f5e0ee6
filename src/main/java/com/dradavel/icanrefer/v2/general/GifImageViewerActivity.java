/*
 * Shows one animated GIF full-screen, taken from the attachment list passed in the launching
 * Intent. onCreate puts up a back-arrow toolbar titled "Viewer" before showImage runs, so the
 * screen keeps a working toolbar when the list is missing or empty and showImage returns early.
 * When an attachment is present, showImage sets the toolbar again with its file name and hands its
 * URL to Glide.
 */
package com.dradavel.icanrefer.v2.general;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityGifImageViewerBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;

import java.util.ArrayList;

/**
 * Full-screen viewer that plays the first GIF of the "attachmentList" extra.
 */
public class GifImageViewerActivity extends SubModuleActivity {

    private final Context context = this;
    private ActivityGifImageViewerBinding binding;

    private void initToolbar(String title) {
        try {
            // The title is parsed as HTML, so markup in a file name is rendered rather than shown
            // literally.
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

    private void showImage() {
        try {
            // An extra that is not an ArrayList throws ClassCastException, which the catch below
            // swallows, leaving the "Viewer" title and no image.
            ArrayList<AttachmentDto> attachmentList =
                    (ArrayList<AttachmentDto>) getIntent().getSerializableExtra("attachmentList");
            if (attachmentList == null || attachmentList.isEmpty()) {
                return;
            }
            AttachmentDto dto = attachmentList.get(0);
            String title = dto.getFileName();
            // A null or blank file name keeps the "Viewer" title; this second initToolbar call
            // replaces the toolbar set up in onCreate.
            initToolbar(title != null && title.trim().length() > 0 ? title : "Viewer");
            // The same colour is drawn while loading and on failure, so a failed load looks like
            // an empty screen.
            Glide.with(this)
                    .asGif()
                    .load(dto.getFileUrl())
                    .placeholder(R.color.colorPrimary)
                    .error(R.color.colorPrimary)
                    .into(binding.ivImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gif_image_viewer);
        initToolbar("Viewer");
        showImage();
    }
}
