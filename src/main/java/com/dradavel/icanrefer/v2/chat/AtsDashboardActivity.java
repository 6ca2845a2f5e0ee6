/*
 * Opens a web dashboard in a WebView. The title and query come from the launching intent, the
 * session token is added when the query lacks one, and the result is loaded against the base web
 * URL. A progress bar covers each load until the page finishes or fails, and errors show as a
 * toast. The back key walks the WebView history before it closes the screen.
 */
package com.dradavel.icanrefer.v2.chat;

import android.widget.Toast;
import com.dradavel.icanrefer.utils.AppConstant;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAtsDashboardBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.CommonClass;

/**
 * Hosts an ATS web dashboard opened from a chat-list entry, inside a WebView with a toolbar. The
 * entry's "webUrl" is the query appended to the web load URL; the session token is added when the
 * query does not carry one.
 */
public class AtsDashboardActivity extends SubModuleActivity {
    /**
     * Set in onCreate before any other step, since the toolbar and the web view are both reached
     * through it.
     */
    private ActivityAtsDashboardBinding binding;
    private final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ats_dashboard);

        initialiseProgressBar(R.id.ln_progressbar);
        // Reading the intent also builds the toolbar and starts the page load, so it has to come
        // after the binding and the progress bar are ready.
        getIntentValue();
    }

    @Override
    public void onBackPressed() {
        // Pages opened inside the dashboard are left one by one before the screen closes.
        if (binding != null && binding.atsWebview.canGoBack()) {
            binding.atsWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void getIntentValue() {
        try {
            initToolbar(getIntent().getStringExtra("title"));
            String query = getIntent().getStringExtra("webUrl");
            if (query == null) {
                query = "";
            }
            if (!query.contains("token=")) {
                // token is inherited from SubModuleActivity. A non-empty query gets an ampersand
                // first, so "id=5" becomes "id=5&token=" plus the token, while a null or empty
                // query becomes just "token=" plus the token.
                query += (query.length() > 0 ? "&" : "") + "token=" + token;
            }
            // No separator is added here, so the query is joined to the base URL exactly as built.
            openWebView(AppUrlManager.getWebLoadUrl() + query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar(String title) {
        try {
            binding.toolbar.toolbar.setTitle(title);
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic (languageId comes from the superclass) gets the mirrored back icon and a
            // right-to-left toolbar; every other language gets the standard icon, laid out left to
            // right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the back key, the toolbar arrow closes the screen at once and ignores
                    // the WebView history.
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openWebView(String webLoadURL) {
        try {
            // The session token is masked before logging
            Log.e("URL", webLoadURL.replaceAll("token=[^&]*", "token=***"));
            showProgressBar();
            // Scripts and DOM storage are on for the dashboard pages; pinch zoom works, but the
            // on-screen zoom buttons stay hidden.
            binding.atsWebview.getSettings().setJavaScriptEnabled(true);
            binding.atsWebview.getSettings().setBuiltInZoomControls(true);
            binding.atsWebview.getSettings().setDisplayZoomControls(false);
            binding.atsWebview.getSettings().setDomStorageEnabled(true);
            binding.atsWebview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links stay inside the dashboard's WebView.
                    view.loadUrl(url);
                    // Returning true tells the WebView that this load was handled here.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Hides the progress bar shown before the load; this also runs after each
                    // navigation inside the dashboard.
                    dismissProgressBar();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    dismissProgressBar();
                    // A null description shows as the text "null" because of the string
                    // concatenation.
                    CommonClass.showToastMessage(context, binding.rootView, "" + description, Toast.LENGTH_SHORT);
                }
            });
            binding.atsWebview.loadUrl(webLoadURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
