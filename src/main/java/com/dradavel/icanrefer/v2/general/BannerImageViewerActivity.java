/*
 * Shows one banner image full screen, picked by position from a list of banners in the launching
 * intent, with an optional share action. setUpViewPager reads every intent extra first, then
 * builds the toolbar so the title extra is available, then loads the banner's CDN path with
 * Picasso. The share menu item builds a link from a fixed storage base plus the CDN path and sends
 * it as plain text. Whether that item appears depends on the "share" extra.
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
import com.dradavel.icanrefer.v2.home.dto.BannerDto;

import java.util.ArrayList;

public class BannerImageViewerActivity extends SubModuleActivity {

    private static final String TAG = "BannerImageViewerActivity";
    private final Context context = this;
    private ActivityBannerImageViewerBinding binding;
    private BannerFullScreenImageAdapter adapter;
    private ArrayList<BannerDto> imageList;
    private int position;
    /**
     * Set from the intent; when true, the share menu item is hidden, as applied in
     * onPrepareOptionsMenu.
     */
    private boolean share;
    /**
     * Toolbar title, taken from the "title" extra or else from the default viewer title string.
     */
    private String title;

    private void initToolbar() {
        try {
            // Html.fromHtml lets the title extra carry simple markup such as bold text.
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setUpViewPager() {
        try {

            Intent intent = getIntent();
            position = intent.getIntExtra("position", 0);

            if (intent.hasExtra("bannerList")) {
                imageList = (ArrayList<BannerDto>) intent.getSerializableExtra("bannerList");
            }

            title = intent.hasExtra("title") ? intent.getStringExtra("title") : getString(R.string.image_viewer_title);
            // share stays false when the extra is absent, so the share item is shown by default.
            if (intent.hasExtra("share"))
                share = intent.getBooleanExtra("share", false);

            // Called here, after the extras are read, because the toolbar title comes from the
            // title field set just above.
            initToolbar();

            String cdnPath = imageList.get(position).getCdnPath();

            Picasso.with(context).load(Uri.parse(cdnPath)).
                    placeholder(R.color.colorPrimary)
                    .error(R.color.colorPrimary)
                    .into(binding.ivImage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void shareLink() {
        try {
            // Unlike the image load above, the shared text prepends the fixed storage base URL to
            // the CDN path.
            String IMAGE_URL = "https://storage.googleapis.com/ezeone/icanrefer/" + imageList.get(position).getCdnPath();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, IMAGE_URL);
            startActivity(Intent.createChooser(sendIntent, "Share Link Using"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_banner_image_viewer);
        setUpViewPager();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                shareLink();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        // Example: launched with share=true, the item is hidden; with share=false or no extra, it
        // is visible.
        menu.findItem(R.id.action_share).setVisible(!share);
        return super.onPrepareOptionsMenu(menu);
    }
}
