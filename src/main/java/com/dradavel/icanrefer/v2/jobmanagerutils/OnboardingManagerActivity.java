/*
 * Shows the onboarding tab of a web workbench inside a WebView for one alert. onCreate inflates
 * the shared dashboard layout. getIntentValue then sets the toolbar title from the "title" extra,
 * builds the page URL from the "alertId" extra and the session token, and hands it to openWebView.
 * A spinner stays up until a page finishes loading. Inside the page, navigating to any URL
 * containing "jobViewMasterData" also opens the native applicants screen.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAtsDashboardBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.chat.AtsFilterActivity;

public class OnboardingManagerActivity extends SubModuleActivity {
    private ActivityAtsDashboardBinding binding;
    /**
     * Read from the "alertId" extra, defaulting to 0, and sent as refId in the page URL.
     */
    private int alertId;
    private final Context context = this;

    private static final String TAG = "OnboardingManagerActivity";
    private static final int INTENT_APPLICANTS = 1001;
    private static final int INTENT_JOB_LIST = 2001;
    private static final int INTENT_FILTER = 2002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ats_dashboard);

        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
    }

    private void getIntentValue() {
        try {
            initToolbar(getIntent().getStringExtra("title"));
            alertId = getIntent().getIntExtra("alertId", 0);

            // With alertId 7, this appends
            // "routeName=workbench&token=<token>&refId=7&tabName=onboarding" to the base from
            // getWebLoadUrl; a missing extra gives refId=0.
            String webUrl = AppUrlManager.getWebLoadUrl() + "routeName=workbench&token=" + token + "&refId="
                    + alertId + "&tabName=onboarding";
            openWebView(webUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar(String title) {
        try {
            binding.toolbar.toolbar.setTitle(title);
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back icon and a right-to-left toolbar; other languages use
            // left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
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

    private void launchApplicantListActivity(int jobId) {
        try {
            Intent intent = new Intent(context, JobApplicantsActivity.class);
            // moduleId is passed straight from jobId; the only caller shown passes 0.
            intent.putExtra("moduleId", jobId);
            // REORDER_TO_FRONT brings an existing JobApplicantsActivity forward instead of
            // stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_APPLICANTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchJobListActivity() {
        try {
            Intent intent = new Intent(context, JobSearchListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_JOB_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openAtsFilterActivity() {
        try {
            Intent atsFilterReference = new Intent(context, AtsFilterActivity.class);
            atsFilterReference.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(atsFilterReference, INTENT_FILTER);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    private void openWebView(String webLoadURL) {
        try {
            // The session token is masked before logging
            Log.e("URL", webLoadURL.replaceAll("token=[^&]*", "token=***"));
            showProgressBar();
            // JavaScript and DOM storage are enabled for the page; pinch zoom works, but the
            // on-screen zoom buttons are hidden.
            binding.atsWebview.getSettings().setJavaScriptEnabled(true);
            binding.atsWebview.getSettings().setBuiltInZoomControls(true);
            binding.atsWebview.getSettings().setDisplayZoomControls(false);
            binding.atsWebview.getSettings().setDomStorageEnabled(true);
            binding.atsWebview.setWebViewClient(new MyWebViewClient());
            // This client replaces the one set just above, so it is the one in effect. It still
            // inherits the jobViewMasterData handling from MyWebViewClient.
            binding.atsWebview.setWebViewClient(new MyWebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The spinner from openWebView is hidden on every finished page, including
                    // pages loaded later inside the WebView.
                    dismissProgressBar();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String
                        failingUrl) {
                    // Load errors only show the WebView's description as a toast; hiding the
                    // spinner is left to onPageFinished.
                    CommonClass.showToastMessage(context, binding.rootView, "" + description, Toast.LENGTH_SHORT);
                }
            });
            binding.atsWebview.loadUrl(webLoadURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // Returning false lets the WebView load the matched URL itself while the applicants
            // screen opens on top. Any other URL is loaded explicitly with view.loadUrl, and true
            // tells the WebView the request was handled.
            if (url.contains("jobViewMasterData")) {
                launchApplicantListActivity(0);
                return false;
            } else {
                view.loadUrl(url);
                return true;
            }
        }
    }
}
