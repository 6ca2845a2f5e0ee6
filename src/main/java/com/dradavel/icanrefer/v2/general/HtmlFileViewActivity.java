/*
 * Shows a web page in a WebView, using the address passed in the launching intent's "url" extra.
 * The toolbar title comes from the "title" extra, or from the viewer string resource when that
 * extra is absent. onCreate binds the layout and registers the progress container, then calls
 * getIntentValue, which builds the toolbar and then configures the WebView and starts the load.
 * The progress bar is shown just before loading and hidden when the page finishes or an error is
 * reported. The url field keeps the requested address so shareLink can send it as text.
 */
package com.dradavel.icanrefer.v2.general;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityHtmlFileViewBinding;
import com.dradavel.icanrefer.utils.CommonClass;

public class HtmlFileViewActivity extends SubModuleActivity {

    private static final String TAG = HtmlFileViewActivity.class.getSimpleName();
    /**
     * Keeps a reference to this activity so anonymous listeners can pass it wherever a Context is
     * needed.
     */
    private final Context context = this;
    private ActivityHtmlFileViewBinding binding;
    /**
     * Assigned in getIntentValue from the "url" extra, and read later by shareLink; it stays null
     * if the extra was never supplied.
     */
    private String url;

    /**
     * Reads the launch extras and runs setup in a fixed order: the toolbar first, then the page
     * load. Any exception is printed and swallowed, which can leave the screen only partly set up.
     */
    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            String defaultViewer = getResources().getString(R.string.viewer);
            // hasExtra tests only that the key is present, so the default viewer string is used
            // only when the caller left the key out entirely.
            String title = intent.hasExtra("title") ? intent.getStringExtra("title") : defaultViewer;
            initToolbar(title);
            url = intent.getStringExtra("url");
            openWebViewMode(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar(String title) {
        try {
            // The title is parsed as HTML, so any tags in the extra are rendered as styling rather
            // than shown as literal text.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back));
            // The toolbar's back arrow closes this activity directly with finish().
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


    private void openWebViewMode(String url) {
        try {
            // The anonymous client installed further down, before loadUrl, replaces this one, so
            // only that client's callbacks run for the load.
            binding.wbView.setWebViewClient(new CustomWebViewClient());
            // Clearing the history and the cache (true also removes the disk cache) makes each
            // opening fetch the page afresh instead of reusing stored responses.
            binding.wbView.clearHistory();
            binding.wbView.clearCache(true);
            WebSettings settings = binding.wbView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setPluginState(WebSettings.PluginState.ON);
            // File access is turned off in all three forms, so the page cannot load local files,
            // whether directly or from file: pages.
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            binding.wbView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // Shown before the load starts; only onPageFinished or onReceivedError below hide it
            // again.
            showProgressBar();
            binding.wbView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning the superclass result lets the WebView follow links itself instead
                    // of handing them to another app.
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    dismissProgressBar();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // The empty-string concatenation turns a null description into the text "null"
                    // instead of throwing, and the message is shown as a short toast on the root
                    // view.
                    CommonClass.showToastMessage(context, binding.rootView, "" + description, Toast.LENGTH_SHORT);
                    dismissProgressBar();
                }
            });

            binding.wbView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Sends the stored url as plain text through a chooser; FLAG_ACTIVITY_REORDER_TO_FRONT brings
     * an already running target activity forward instead of starting a new copy.
     */
    private void shareLink() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, url);
            share.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(Intent.createChooser(share, "Share Link Using"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(HtmlFileViewActivity.this, R.layout.activity_html_file_view);

        // Registers the progress container by id before getIntentValue reaches showProgressBar, so
        // the bar is in place by the time the load begins.
        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
    }

    /**
     * Returns the default result for every navigation, leaving link handling to the WebView.
     */
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
