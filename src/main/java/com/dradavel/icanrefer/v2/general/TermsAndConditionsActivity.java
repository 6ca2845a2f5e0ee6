/*
 * Opens a WebView on a legal page chosen by the "isTerms" extra and the saved language code, and
 * titles the toolbar to match. onCreate wires the close button, then builds the page address with
 * preparingUrl and hands it to openWebViewMode. That method shows the progress bar before loading
 * and hides it when the page finishes or fails. The toolbar's back icon and layout direction
 * follow the inherited languageId.
 */
package com.dradavel.icanrefer.v2.general;

import android.widget.Toast;
import android.annotation.SuppressLint;
import android.content.Context;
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
import com.dradavel.icanrefer.databinding.ActivityTermsAndConditionsBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;

/**
 * Shows the terms and conditions ("isTerms" true) or the privacy policy ("isTerms" false) page in
 * the app's language, with a close button. Opened from the login screen and the settings tab.
 */
public class TermsAndConditionsActivity extends SubModuleActivity {

    /**
     * Held so the anonymous listeners below can pass the activity as a Context; it is the same
     * object as this.
     */
    private final Context context = this;
    private ActivityTermsAndConditionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions);
        initialiseProgressBar(R.id.ln_progressbar);
        // A missing extra defaults to false, so the privacy policy title and page are shown.
        boolean isTerms = getIntent().getBooleanExtra("isTerms", false);
        initToolbar(getResources().getString(isTerms ? R.string.terms_conditions : R.string.privacy_policy));
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        openWebViewMode(preparingUrl(isTerms ? "terms_" : "privacy_"));
    }

    private void initToolbar(String title) {
        try {
            // Html.fromHtml lets any markup inside the string resource render in the title.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back arrow and a right-to-left toolbar; every other
            // language uses the left-to-right arrow and direction.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page of the language chosen in LanguageSettingActivity (its ISO code, kept as "LANG"),
     * English when none was chosen; the same pages as the sign-up terms screen.
     */
    private String preparingUrl(String termsOrPrivacyPolicy) {
        String lang = preferenceHelper.getValueFromSharedPrefs("LANG");
        // A blank or whitespace-only code counts as unset. The code is trimmed before use, so a
        // stored " ar " with the prefix "privacy_" names the file privacy_ar.html.
        if (lang == null || lang.trim().length() == 0) {
            lang = "en";
        }
        return "https://static.example/legal/" + termsOrPrivacyPolicy + lang.trim() + ".html";
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void openWebViewMode(String webUrl) {
        try {
            WebSettings settings = binding.wbView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            binding.wbView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            // Shown before the client is attached and the load starts; onPageFinished or
            // onReceivedError below dismisses it.
            showProgressBar();
            binding.wbView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    dismissProgressBar();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Prefixing an empty string turns a null description into text before it is
                    // shown.
                    CommonClass.showToastMessage(context, binding.rootView, "" + description, Toast.LENGTH_SHORT);
                    dismissProgressBar();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every clicked link is loaded in this same view, and returning true keeps
                    // navigation inside the screen instead of handing it to another app.
                    view.loadUrl(url);
                    return true;
                }
            });
            binding.wbView.loadUrl(webUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
