/*
 * A header that shows a name, an optional last-seen line and either a picture or an upper-cased
 * initial, and opens the picture full screen when it is tapped. It must be inflated from XML,
 * because onFinishInflate fills the Views holder that bindTo writes into. bindTo stores the
 * context and picks one of three display states from the name's first char and the picture value.
 * A tap on the picture calls openImage, which builds a one-item banner list and starts the banner
 * viewer.
 */
package com.dradavel.icanrefer.customwidget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.v2.general.BannerImageViewerActivity;
import com.dradavel.icanrefer.v2.home.dto.BannerDto;

import java.util.ArrayList;

public class HeaderView extends LinearLayout {
    /**
     * The context from the latest bindTo call; the picture click handler starts the viewer with
     * it, so it stays null before the first bind.
     */
    Context context;
    /** The views both header layouts hold, found once the header is inflated. */
    private static class Views {
        TextView name, lastSeen, tvTitle;
        ImageView ivItemPicture;
    }

    private final Views binding = new Views();


    /**
     * This prefixes the stored file URL with the CDN base, wraps it as the only banner, and starts
     * the viewer with a title and share flag. Any exception is caught and printed, so a failed
     * launch does not crash the header.
     */
    private void openImage(Context cntx, AttachmentDto attachmentDto, String title) {
        try {
            Intent intent = new Intent(cntx, BannerImageViewerActivity.class);
            ArrayList<BannerDto> mArrayList = new ArrayList<>();

            BannerDto contentDto = new BannerDto();
            contentDto.setCdnPath("https://cdn.example/media/" + attachmentDto.getFileUrl());
            mArrayList.add(contentDto);
            intent.putExtra("bannerList", mArrayList);
            intent.putExtra("title", title);
            intent.putExtra("share", true);

            // If a viewer is already running in this task, it is brought to the front instead of a
            // new one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            cntx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Headers built in code are not inflated, so onFinishInflate does not run and the child views
     * stay unset for bindTo.
     */
    public HeaderView(Context context) {
        super(context);

    }

    /**
     * The name must be non-empty, because charAt(0) reads its first char. For example, "anna" with
     * no picture shows "A" and hides the image, while "anna" with a picture hides the initial and
     * loads the picture. The last-seen line is hidden when it is null or blank.
     */
    public void bindTo(Context context, String name, String lastSeen, String picture) {
        this.context = context;
        binding.name.setText(name);
        if (lastSeen != null && lastSeen.trim().length() > 0) {
            binding.lastSeen.setVisibility(VISIBLE);
            binding.lastSeen.setText(lastSeen);
        } else {
            binding.lastSeen.setVisibility(GONE);
        }
        // Names starting with a surrogate (e.g. an emoji) get the group banner instead of an initial
        boolean isSurrogate = Character.isSurrogate(name.charAt(0));
        Log.e("isSurrogate", isSurrogate + "");
        if (!isSurrogate) {
            String title = name.substring(0, 1).toUpperCase();
            binding.tvTitle.setText(title);

            if (picture != null && picture.trim().length() > 0) {
                binding.ivItemPicture.setVisibility(VISIBLE);
                binding.tvTitle.setVisibility(GONE);
                String url = "https://cdn.example/media/" + picture;
                Log.e("url", url + "");
                // The profile drawable is shown while the image loads and stays if the load fails.
                Picasso.with(getContext()).load(Uri.parse(url)).placeholder(R.drawable.profile_picture).error(R.drawable.profile_picture).into(binding.ivItemPicture);

                // The listener captures this bind's picture and name, and a later bind replaces
                // it.
                binding.ivItemPicture.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AttachmentDto attachmentDto = new AttachmentDto();
                        attachmentDto.setFileUrl(picture);
                        openImage(HeaderView.this.context, attachmentDto, name);
                    }
                });
            } else {
                binding.ivItemPicture.setVisibility(GONE);
                binding.tvTitle.setVisibility(VISIBLE);
            }
        } else {
            binding.ivItemPicture.setVisibility(VISIBLE);
            // This drops a listener from an earlier bind, so the group banner does not open an old
            // picture.
            binding.ivItemPicture.setOnClickListener(null);
            binding.tvTitle.setVisibility(GONE);
            Picasso.with(getContext()).load(R.drawable.default_group_banner).placeholder(R.drawable.default_group_banner).error(R.drawable.default_group_banner).into(binding.ivItemPicture);

        }
    }


    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups return null if the inflated layout lacks an id, and bindTo would then fail
        // on that view.
        binding.name = findViewById(R.id.name);
        binding.lastSeen = findViewById(R.id.last_seen);
        binding.tvTitle = findViewById(R.id.tv_title);
        binding.ivItemPicture = findViewById(R.id.iv_item_picture);
    }

    public void setTextSize(float size) {
    }
}
