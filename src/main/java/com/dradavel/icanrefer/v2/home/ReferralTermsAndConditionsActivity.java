/*
 * Shows the referral terms for one product in a web view with a consent checkbox, and on proceed
 * opens the resume referral search for that product. The texts come from the launching intent and
 * are shown at once. When the intent marks the launch as from a link, they instead come from an
 * encrypted POST to the product detail endpoint, whose decrypted reply fills htmlMsg and termMsg
 * before initClassReference draws them. The checkbox drives isProceed and the proceed button's
 * colour. masterServiceCallFlag stays false until a reply is parsed, so the connectivity receiver
 * keeps re-fetching only while none has arrived. onStart registers that receiver and onStop
 * unregisters it.
 */
package com.dradavel.icanrefer.v2.home;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityReferralTermsAndConditionsBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.home.referresume.ReferResumeSearchActivity;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;

import java.util.ArrayList;

import org.json.JSONObject;

public class ReferralTermsAndConditionsActivity extends SubModuleActivity {

    /**
     * Also the tag passed to cancelPendingRequests when connectivity returns, so only requests
     * filed under this name are dropped.
     */
    private final String TAG = ReferralTermsAndConditionsActivity.class.getSimpleName();

    private final Context context = this;

    // Use the data binding library
    private ActivityReferralTermsAndConditionsBinding binding;
    /**
     * Registered in onStart and unregistered in onStop, so connectivity changes are handled only
     * while the activity is visible.
     */
    private BroadcastReceiver networkChangeReceiver;
    private HomeViewModel homeViewModel;

    /**
     * Kept as the raw extra; launchReferUserActivity parses it to int, and a non-numeric value
     * throws there, is caught, and nothing is launched.
     */
    private String productCode;

    /**
     * htmlMsg is loaded into the web view and termMsg becomes the checkbox label; a server reply
     * overwrites each one only when it carries a non-null value.
     */
    private String htmlMsg, termMsg;

    /**
     * isProceed mirrors the checkbox and gates the proceed button; fromLink decides whether the
     * content is fetched from the server instead of taken from the intent.
     */
    private boolean isProceed, fromLink;

    /**
     * False while a fetch is pending or none has been made, true once any reply has been parsed;
     * the network receiver does nothing while it is true.
     */
    private boolean masterServiceCallFlag;

    /**
     * The "0" defaults are replaced by the intent extras in getIntentValue before any request is
     * built.
     */
    private String latitude="0", longitude="0";

    private String partnerId;

    /**
     * Called on every checkbox change and from initClassReference, so the button look and
     * isProceed never drift apart. Before Lollipop the background drawable is swapped, because
     * setBackgroundTintList exists only from API 21.
     */
    private void checkForProceed() {
        try {
            if (binding.cbTerms.isChecked()) {
                isProceed = true;

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    binding.btnProceed.setBackgroundResource(R.drawable.boundary_primary);
                } else {
                    binding.btnProceed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.button_color)));
                }
            } else {
                isProceed = false;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    binding.btnProceed.setBackgroundResource(R.drawable.boundary_button_gray);
                } else {
                    binding.btnProceed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_grey_400)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the ViewModel here, so this must run before getReferralTermsData. For a normal
     * launch the intent texts are drawn at once. For a link launch nothing is shown yet; the fetch
     * is started by the network receiver or the retry button.
     */
    private void getIntentValue() {
        try {
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
            Intent intent = getIntent();

            productCode = intent.getStringExtra("productCode");
            htmlMsg = intent.getStringExtra("htmlMsg");
            termMsg = intent.getStringExtra("termMsg");
            latitude = intent.getStringExtra("latitude");
            longitude = intent.getStringExtra("longitude");
            partnerId = intent.getStringExtra("partnerId");
            fromLink = intent.getBooleanExtra("fromLink", false);
            if (!fromLink)
                initClassReference();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets masterServiceCallFlag so the receiver treats the request as pending. The body carries
     * location, fromLink, productCode and the fixed flags isICR=1 and isCVMine=0. The same flags
     * are repeated in the query string with languageId and token.
     */
    private void getReferralTermsData() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {

                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("latitude", latitude);
                jsonObject.put("longitude", longitude);
                jsonObject.put("fromLink", fromLink);
                jsonObject.put("productCode", productCode);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);

                Log.i("object", jsonObject.toString());
                showProgressBar();

                final JSONObject jsonObjectEncrypted = CommonClass.getEncryptedObject(context, jsonObject);
                String urlPath = AppUrlManager.getAPIUrl() + "icr/prodDetail?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                // The observer hides the progress bar before parsing, so it disappears even if
                // parsing then throws.
                homeViewModel.getMyRefPartners(context, urlPath, AppConstant.REST_CALL_POST, jsonObjectEncrypted).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseSearchDetail(jsonObject);
                    }
                });
            } else {
                // Offline: only the banner is shown and no request is made; retry or a
                // connectivity change starts the fetch again.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A 401 code logs the session out and closes the screen; any other code shows the server's
     * message as a toast.
     */
    private void handleInvalidToken(JSONObject jsonObjectRoot) {
        try {
            if (jsonObjectRoot.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, jsonObjectRoot.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored once a reply has been parsed. When connectivity returns it drops pending requests
     * tagged with TAG and, for link launches only, fetches again; when it is lost it shows the
     * no-internet banner.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                public void onReceive(final Context context, final Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            // Cancelling first avoids a stale in-flight call delivering alongside
                            // the new fetch started just below.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            if (fromLink)
                                getReferralTermsData();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the checkbox, proceed, exit and retry controls; each listener calls one of the methods
     * below.
     */
    private void handleUiElement() {
        try {

            binding.cbTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    checkForProceed();
                }
            });

            binding.btnProceed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap while the box is unchecked is silently ignored.
                    if (isProceed)
                        launchReferUserActivity();
                }
            });

            binding.btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelConfirmation();
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    // For a normal launch retry only hides the banner, since the content already
                    // came from the intent.
                    if (fromLink)
                        getReferralTermsData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reveals the main layout, which the failure path of parseSearchDetail hides again, then
     * applies the current termMsg and htmlMsg. Both launch paths end here.
     */
    private void initClassReference() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            binding.cbTerms.setText(termMsg);
            checkForProceed();
            openWebViewMode(htmlMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.verification)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the right-to-left back icon and layout direction; every other language
            // uses left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchReferUserActivity() {
        try {
            // The resume referral for this product: ReferResumeSearchActivity reads the product
            // code and a search filter whose education and location lists must not be null.
            SearchJobDto searchJobDto = new SearchJobDto();
            // The string extra must be numeric here; see productCode.
            searchJobDto.setProductCode(Integer.parseInt(productCode));
            searchJobDto.setSelectedEducationList(new ArrayList<>());
            searchJobDto.setPreferredLocationArrayList(new ArrayList<>());
            searchJobDto.setIsCleared(1);
            Intent intent = new Intent(context, ReferResumeSearchActivity.class);
            intent.putExtra("productCode", searchJobDto.getProductCode());
            intent.putExtra("searchJobDto", searchJobDto);
            startActivity(intent);
            // Finishing removes this screen, so going back from the search does not return to the
            // terms.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears history and cache before each load, so a second call starts from an empty page. The
     * progress bar stays up until onPageFinished or onReceivedError dismisses it.
     */
    private void openWebViewMode(String html) {
        try {

            binding.wbView.setWebViewClient(new CustomWebViewClient());
            binding.wbView.clearHistory();
            binding.wbView.clearCache(true);

            WebSettings settings = binding.wbView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setAllowFileAccess(true);

            binding.wbView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            showProgressBar();

            binding.wbView.setWebViewClient(new WebViewClient() {

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    dismissProgressBar();

                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // The error description is shown as given, prefixed with "" so a null
                    // description still yields a string.
                    CommonClass.showToastMessage(context, binding.rootView, "" + description, Toast.LENGTH_SHORT);
                    dismissProgressBar();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            // The HTML is loaded as inline UTF-8 text/html with an empty base URL, not fetched
            // from a URL.
            binding.wbView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Sets masterServiceCallFlag first, so the receiver stops re-fetching even when this reply is
     * a failure. Content is shown only for status true with non-null data. For example,
     * productDetails with referTermsMsg set but referHtmlMsg null updates the label and keeps the
     * intent's htmlMsg. Status true without data leaves the screen unchanged; any exception hides
     * the main layout.
     */
    private void parseSearchDetail(JSONObject jsonObjectRoot) {
        try {
            masterServiceCallFlag = true;
            if (jsonObjectRoot != null && jsonObjectRoot.getBoolean("status")) {
                if (jsonObjectRoot.has("data") && !jsonObjectRoot.isNull("data")) {
                    // The payload sits encrypted inside the root object and is decrypted and
                    // decompressed in one step.
                    JSONObject jsonObject = CommonClass.decryptDecompress(context, jsonObjectRoot);

                    Log.i(TAG, jsonObject.toString());


                    if (jsonObject.has("productDetails") && !jsonObject.isNull("productDetails")) {
                        JSONObject jsonObj = jsonObject.getJSONObject("productDetails");
                        if (jsonObj.has("referHtmlMsg") && !jsonObj.isNull("referHtmlMsg")) {
                            htmlMsg = jsonObj.getString("referHtmlMsg");
                        }
                        if (jsonObj.has("referTermsMsg") && !jsonObj.isNull("referTermsMsg")) {
                            termMsg = jsonObj.getString("referTermsMsg");
                        }
                    }
                    initClassReference();
                }
            } else {
                handleInvalidToken(jsonObjectRoot);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.rlMain.setVisibility(View.GONE);

        }
    }

    /**
     * Exit asks first: yes closes the screen, no only dismisses the dialog, and tapping outside
     * also dismisses it because it is cancelable.
     */
    public void cancelConfirmation() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.cancel_message));
            builder.setCancelable(true);
            builder.setPositiveButton(
                    getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int id) {
                            dialog.cancel();
                            finish();
                        }
                    });

            builder.setNegativeButton(
                    getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int id) {
                            dialog.cancel();
                        }
                    });

            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The binding must exist before the progress bar, toolbar and listeners use its views, and
     * getIntentValue runs before handleUiElement so the ViewModel and texts are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_terms_and_conditions);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValue();
        handleUiElement();
    }

    /**
     * Registering here pairs with the unregister in onStop, so each start adds exactly one
     * receiver.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
