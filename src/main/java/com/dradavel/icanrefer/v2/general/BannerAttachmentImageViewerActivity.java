/*
 * Shows one attachment image full screen, chosen from a list passed in the launching intent, and
 * lets the user share its URL. onCreate binds the layout and sets up the toolbar. It then reads
 * the "bannerList" and "position" extras and loads that item's file URL with Picasso. The list and
 * position are kept in fields so the share menu action can send the same URL as plain text through
 * a chooser.
 */
package com.dradavel.icanrefer.v2.general;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.BannerFullScreenImageAdapter;
import com.dradavel.icanrefer.databinding.ActivityBannerImageViewerBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;

import java.util.ArrayList;

public class BannerAttachmentImageViewerActivity extends SubModuleActivity {

    private static final String TAG = "BannerAttachmentImageViewerActivity";
    private final Context context = this;
    private ActivityBannerImageViewerBinding binding;
    private BannerFullScreenImageAdapter adapter;
    private ArrayList<AttachmentDto> imageList;
    /**
     * Index into imageList; it defaults to 0 when the intent carries no "position" extra.
     */
    private int position;

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml("Viewer"));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back));
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setUpViewPager() {
        try {

            Intent intent = getIntent();
            position = intent.getIntExtra("position", 0);
            if (intent.hasExtra("bannerList")) {
                imageList = (ArrayList<AttachmentDto>) intent.getSerializableExtra("bannerList");
            }

            // Any failure in this block, such as a position outside the list, is printed, and the
            // image view is left without a loaded image.
            String fileUrl = imageList.get(position).getFileUrl();
            // Picasso shows the primary colour while loading and also in place of an image that
            // fails to load.
            Picasso.with(context).load(Uri.parse(fileUrl)).
                    placeholder(R.color.colorPrimary)
                    .error(R.color.colorPrimary)
                    .into(binding.ivImage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void shareLink() {
        try {
            // Shares the same file URL that was displayed, so the receiving app gets a link rather
            // than the image bytes.
            String fileUrl = imageList.get(position).getFileUrl();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, fileUrl);
            startActivity(Intent.createChooser(sendIntent, "Share Link Using"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_banner_image_viewer);
        initToolbar();
        setUpViewPager();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:

                // Returning true marks the share click as consumed, so the superclass does not
                // handle it too.
                shareLink();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public boolean onPrepareOptionsMenu(Menu menu) {

        // No items are changed here, so the share action stays visible in this viewer.
        return super.onPrepareOptionsMenu(menu);
    }
}
