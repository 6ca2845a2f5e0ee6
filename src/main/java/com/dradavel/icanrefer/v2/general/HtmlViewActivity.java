/*
 * Renders an HTML string passed in the "notes" extra inside a WebView, instead of loading a remote
 * address. onCreate binds the layout and calls getIntentValue, which builds the toolbar from the
 * "title" extra (or the viewer string) and passes the markup to openWebViewMode. That method
 * configures the WebView, shows the progress bar and hands the markup to loadDataWithBaseURL. The
 * progress bar is hidden when the page finishes or an error is reported. The toolbar's back arrow
 * goes through onBackPressed.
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
import com.dradavel.icanrefer.databinding.ActivityHtmlViewBinding;
import com.dradavel.icanrefer.utils.CommonClass;

public class HtmlViewActivity extends SubModuleActivity {

    private static final String TAG = HtmlViewActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityHtmlViewBinding binding;

    /**
     * Reads the title and the markup from the intent, and sets up the toolbar before rendering the
     * content; exceptions are printed and swallowed.
     */
    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            String defaultViewer = getResources().getString(R.string.viewer);
            String title = intent.hasExtra("title") ? intent.getStringExtra("title") : defaultViewer;
            initToolbar(title);
            // The whole page body arrives in this extra; nothing is fetched over the network
            // unless the markup itself refers to remote resources.
            String notes = intent.getStringExtra("notes");
            openWebViewMode(notes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar(String title) {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back));
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going through onBackPressed rather than finish lets any back handling in
                    // this class or its base class run first.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void openWebViewMode(String notes) {
        try {
            // Superseded by the anonymous client set below before the content is loaded, so that
            // client is the one that receives the callbacks.
            binding.wbView.setWebViewClient(new CustomWebViewClient());
            binding.wbView.clearHistory();
            // History and cache are cleared, so content from an earlier display is not reused.
            binding.wbView.clearCache(true);
            WebSettings settings = binding.wbView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setPluginState(WebSettings.PluginState.ON);
            // All three file-access switches are off, so the rendered markup cannot pull in local
            // files.
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            binding.wbView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // Hidden only by onPageFinished or onReceivedError below.
            showProgressBar();
            binding.wbView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    dismissProgressBar();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // A null description is shown as "null" because of the string concatenation;
                    // the toast appears on the root view.
                    CommonClass.showToastMessage(context, binding.rootView, "" + description, Toast.LENGTH_SHORT);
                    dismissProgressBar();
                }
            });

            // With an empty base URL and an empty history URL, relative links in the markup have
            // nothing to resolve against, and the content is read as UTF-8 HTML.
            String url = "";
            String mimeType = "text/html";
            String encoding = "UTF-8";
            String historyUrl = "";
            // loadDataWithBaseURL takes the markup as plain text, so characters such as # and % in
            // notes need no escaping.
            binding.wbView.loadDataWithBaseURL(url, notes, mimeType, encoding, historyUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(HtmlViewActivity.this, R.layout.activity_html_view);

        // The binding must exist before this call, because both the toolbar setup and the WebView
        // setup read from it.
        getIntentValue();
    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
