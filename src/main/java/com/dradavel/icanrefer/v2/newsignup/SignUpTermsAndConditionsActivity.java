/*
 * Shows the terms or the privacy policy page in a WebView, chosen by the boolean "isTerms" extra
 * and the current languageId, and offers agree and decline buttons. Agree launches
 * SignUpProfileActivity through otpLauncher; when that returns RESULT_OK, this screen also
 * finishes with RESULT_OK, passing the success back to its own caller. Decline, the back key and
 * the toolbar arrow all open a yes/no dialog, and "yes" finishes without setting a result. While
 * the page loads, a progress bar is shown. When loading finishes, a script hides one page element,
 * the progress bar is dismissed and the agree/decline footer appears.
 */
package com.dradavel.icanrefer.v2.newsignup;

import android.widget.Toast;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivitySignUpTermsAndConditionsBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.newsignup.profile.SignUpProfileActivity;

public class SignUpTermsAndConditionsActivity extends SubModuleActivity {

    private static final int INTENT_SIGN_UP = 1002;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy, so other screens
     * can reach it.
     */
    public static Activity fa;
    private final String TAG = SignUpTermsAndConditionsActivity.class.getSimpleName();
    private final Context context = SignUpTermsAndConditionsActivity.this;
    private ActivitySignUpTermsAndConditionsBinding binding;

    //======================================get returned response from the activity====================================================================

    ActivityResultLauncher<Intent> otpLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The launcher is registered in a field initialiser, so registration happens
                // before the activity starts, as the result API requires. Only RESULT_OK closes
                // this screen; a cancelled result leaves it open so the user can agree again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    handleResponse();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_terms_and_conditions);
        // Set right after the layout, so other screens can reach this instance as soon as onCreate
        // runs.
        fa = SignUpTermsAndConditionsActivity.this;
        // This must run before getIntentValue, because that call leads through preparingUrl to
        // openWebViewMode, which calls showProgressBar.
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValue();
        handleUiElement();
    }

    //===========================================get intent value=====================================================================================

    private void getIntentValue() {
        try {
            Intent receivedIntent = getIntent();
            // A missing extra defaults to false, so the privacy policy page is shown.
            boolean isTerms = receivedIntent.getBooleanExtra("isTerms", false);
            // The prefix is later joined to a language suffix; for example, isTerms true with
            // Spanish gives "terms_es.html".
            String termsOrPrivacyPolicy = isTerms ? "terms_" : "privacy_";
            // setBackgroundTintList needs API 21; on older versions the buttons keep their layout
            // backgrounds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.btnAgree.setBackgroundTintList(getResources().getColorStateList(R.color.md_green_900));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.btnDecline.setBackgroundTintList(getResources().getColorStateList(R.color.md_red_900));
            }
            preparingUrl(termsOrPrivacyPolicy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //================================================set result to this activity===========================================================================

    private void handleResponse() {
        try {
            Intent returnIntent = new Intent();
            // The returned Intent is empty; only the result code matters to the caller.
            setResult(SubModuleActivity.RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //=============================================User interface Action listener==============================================================================

    private void handleUiElement() {
        try {
            binding.btnDecline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelConfirmation();
                }
            });
            binding.btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchSignupProfileActivity();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //=====================================initialize toolbar and tool bar action======================================================================================

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.terms_conditions)));
            setSupportActionBar(binding.toolbar.toolbar);
            // getSupportActionBar returns this toolbar only because setSupportActionBar ran on the
            // line before.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // language 2 (Arabic) uses a right-to-left toolbar
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow reuses onBackPressed, so it also asks for confirmation instead of
                    // closing at once.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //====================================go to the sign up profile activity=====================================================================

    private void launchSignupProfileActivity() {
        try {
            Intent iSignUpProfile = new Intent(context, SignUpProfileActivity.class);
            // REORDER_TO_FRONT brings an existing SignUpProfileActivity in the task to the front
            // instead of stacking a new one.
            iSignUpProfile.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            otpLauncher.launch(iSignUpProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //====================================initialize web view and movement control===========================================================================

    @SuppressLint("SetJavaScriptEnabled")
    private void openWebViewMode(String webUrl) {
        try {
            binding.wbView.setWebViewClient(new CustomWebViewClient());
            final WebSettings settings = binding.wbView.getSettings();
            // JavaScript must be enabled for the script that is injected in onPageFinished.
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setAllowFileAccess(true);
            binding.wbView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            // The progress bar is dismissed either in onPageFinished or in onReceivedError below.
            showProgressBar();
            binding.wbView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs a one-off script that hides the first element matching the listed class
                    // names. If no element matches, the script fails inside the page and does not
                    // throw in Java.
                    binding.wbView.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; " +
                            "})()");
                    dismissProgressBar();
                    // The agree/decline footer appears only here, so the user cannot act until the
                    // page has finished loading.
                    binding.lnFooter.setVisibility(View.VISIBLE);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // On an error the progress bar is dismissed and the description is shown, but
                    // this callback does not reveal the footer.
                    CommonClass.showToastMessage(context, binding.rootView, "" + description, Toast.LENGTH_SHORT);
                    dismissProgressBar();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link opens in this same WebView; returning true tells the WebView that
                    // the app has handled the navigation.
                    view.loadUrl(url);
                    return true;
                }
            });
            binding.wbView.loadUrl(webUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //======================================prepare the url for display the page in language wise====================================================================

    private void preparingUrl(String termsOrPrivacyPolicy) {
        try {
            String url;
            // languageId comes from SubModuleActivity; any id not listed below falls through to
            // the English page.
            switch (languageId) {
                case AppConstant.LANGUAGE_TYPE_ARABIC: // Arabic
                    url = termsOrPrivacyPolicy + "ar.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_SPANISH: // Spanish
                    url = termsOrPrivacyPolicy + "es.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_THAI: // Thai
                    url = termsOrPrivacyPolicy + "th.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_FRENCH: // French
                    url = termsOrPrivacyPolicy + "fr.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_PORTUGESE: // Portuguese
                    url = termsOrPrivacyPolicy + "pt.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_GERMAN: // German
                    url = termsOrPrivacyPolicy + "de.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_GREEK: // Greek
                    url = termsOrPrivacyPolicy + "el.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_INDONESIAN: // Indonesian
                    url = termsOrPrivacyPolicy + "in.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_ITALIAN: // Italian
                    url = termsOrPrivacyPolicy + "it.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_JAPANESE: // Japanese
                    url = termsOrPrivacyPolicy + "ja.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_KOREAN: // Korean
                    url = termsOrPrivacyPolicy + "ko.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_MALAY: // Malay
                    url = termsOrPrivacyPolicy + "ms.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_DUTCH: // Dutch
                    url = termsOrPrivacyPolicy + "nl.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_ROMANIAN: // Romanian
                    url = termsOrPrivacyPolicy + "ro.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_RUSSIAN: // Russian
                    url = termsOrPrivacyPolicy + "ru.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_ALBANIAN: // Albanian
                    url = termsOrPrivacyPolicy + "sq.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_SERBIAN: // Serbian
                    url = termsOrPrivacyPolicy + "sr.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_SWEDISH: // Swedish
                    url = termsOrPrivacyPolicy + "sv.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_SWAHILI: // Swahili
                    url = termsOrPrivacyPolicy + "sw.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_TURKISH: // Serbo-Croatian
                    url = termsOrPrivacyPolicy + "sr.html";
                    break;
                case AppConstant.LANGUAGE_TYPE_CHINESE: // Chinese
                    url = termsOrPrivacyPolicy + "zh.html";
                    break;
                // English is the fallback, so an unknown language still loads a page, for example
                // "privacy_en.html".
                default:
                    url = termsOrPrivacyPolicy + "en.html";
                    break;
            }

            // The file name built above is appended to the fixed base path, so French terms
            // resolve to ".../terms_fr.html".
            openWebViewMode("https://static.example/legal/" + url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //=========================================confirm cancelling the sign up before exit===============================================================================

    public void cancelConfirmation() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.cancel_sign_up_message));
            // Because the dialog is cancelable, tapping outside it or pressing back dismisses it,
            // just as "no" does.
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // finish without setResult, so the launching screen receives
                            // RESULT_CANCELED.
                            finish();
                        }
                    });
            builder.setNegativeButton(getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps every link the user follows inside the same WebView by loading it there and returning
     * true.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the confirmation dialog
        // first.
        cancelConfirmation();
    }

    @Override
    protected void onDestroy() {
        // The reference is cleared only if it still points to this instance, so a newer instance
        // that has already replaced fa keeps its reference.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }
}
