/*
 * Runs the app's start-up chain: it reads the launch extras, stores the device id, and then either
 * sends a first-time user to language selection or posts an encrypted version check to the server.
 * The version response rebuilds the shared language list and the pre-login banners, then branches
 * three ways: a maintenance dialog, an optional or forced update dialog, or a token check. With no
 * stored token the pre-login screen opens for a result. Otherwise user details are fetched and
 * their counts, profile fields and feature flags are written to shared preferences, and the user
 * goes to change-password or home. Child activities report back through onActivityResult, which
 * either resumes the chain or finishes this screen.
 */
package com.dradavel.icanrefer;

import java.net.HttpURLConnection;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.databinding.ActivityMainBinding;
import com.dradavel.icanrefer.dto.AnnouncementNotificationDto;
import com.dradavel.icanrefer.dto.LanguageDto;
import com.dradavel.icanrefer.dto.PreLoginBannerDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.utils.Utils;
import com.dradavel.icanrefer.v2.general.LanguageSettingActivity;
import com.dradavel.icanrefer.v2.general.viewmodel.GenViewModel;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;
import com.dradavel.icanrefer.v2.setting.changepassword.ChangePasswordActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Overrides the superclass's showProgressBar and dismissProgressBar so that each network call
 * blocks touches on this window while it runs.
 */
public class MainActivity extends SubModuleActivity {

    /**
     * Tag for the Log.e calls that print the launch extras.
     */
    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Holds this activity as a Context for the preference helper, the view-model calls, toasts and
     * the CommonClass crypto helpers.
     */
    private final Context context = MainActivity.this;
    /**
     * Request codes that onActivityResult uses to tell which child activity returned: language
     * setting, pre-login or change-password.
     */
    private static final int INTENT_LANGUAGE = 1001, INTENT_LOGIN = 1002, INTENT_CHANGE_PASSWORD = 1003;
    private final int i = 0;
    /**
     * Static, so it is shared by every instance and replaced by a new list each time
     * parseVersionCode runs. It stays null until the first successful version response.
     */
    public static ArrayList<LanguageDto> languageList;
    /**
     * Built in parseVersionCode and passed to the pre-login screen. checkForToken runs only after
     * that parse, so the list is set by the time launchPreLoginActivity reads it.
     */
    private ArrayList<PreLoginBannerDto> bannerDtos;
    private PreferenceHelper preferenceHelper;
    /**
     * Read from preferences at start-up and again in checkForLanguageSetting. It is sent as lngId
     * in both request URLs.
     */
    public int languageId;
    /**
     * versionCode comes from the installed package. notificationType is the launch extra (0 when
     * absent) and is forwarded to HomeActivity.
     */
    private int versionCode, notificationType;
    private GenViewModel genViewModel;
    private ActivityMainBinding binding;
    /**
     * Raw launch extra forwarded unchanged to HomeActivity. The parse methods declare a local
     * JSONObject with the same name, which hides this field inside them.
     */
    private String dataObject;
    /**
     * Kept as a field so that opening the maintenance dialog again first dismisses the one already
     * showing.
     */
    private AlertDialog announcementDialog;
    /**
     * Collects banner image URLs from the user-details response. It is created once in
     * initClassReference and never cleared, so repeated parses in the same instance add to it.
     */
    ArrayList<String> advertiseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Order matters: initClassReference must run first because every later step uses
        // preferenceHelper or genViewModel. getAndroidDeviceId must run before
        // checkForLanguageSetting, because the version request reads "deviceId" from preferences.
        initClassReference();
        getIntentValue();
        getAndroidDeviceId();
        checkForLanguageSetting();
        handleUiElement();


    }

    private void checkAnnouncementNotification() {
        try {
            // When the stored value is missing or only whitespace, an empty list is passed to
            // CommonClass.saveAnnouncementList. A non-blank stored value is left as it is.
            String announcementNotification = preferenceHelper.getValueFromSharedPrefs("announcementNotification");
            if (announcementNotification == null || announcementNotification.trim().length() == 0) {
                ArrayList<AnnouncementNotificationDto> notificationDtoList = new ArrayList<>();
                CommonClass.saveAnnouncementList(context, notificationDtoList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForLanguageSetting() {
        try {
            // A stored value of 0 opens language selection. On RESULT_OK, onActivityResult stores
            // 1 and calls this method again, which then takes the else branch and starts the
            // version check.
            int firstTime = preferenceHelper.getIntFromSharedPrefs("firstTime");
            if (firstTime == 0) {
                launchLanguageSettingActivity();

            } else {
                languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
                // Keeps the global AppConstant copy in step with the language the user chose.
                AppConstant.LANGUAGE_ID = languageId;
                sendAppVersionCodeService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached only after the version check lets the user continue (no update needed, or "remind
     * later") or after the pre-login screen returns RESULT_OK.
     */
    private void checkForToken() {
        try {
            // Runs before the token test, so the announcement preference is seeded on both the
            // logged-in and the logged-out path.
            checkAnnouncementNotification();
            String tokenId = preferenceHelper.getValueFromSharedPrefs("token");
            // A null, empty or whitespace-only token counts as logged out and opens the pre-login
            // screen.
            if ((tokenId == null) || (tokenId.trim().length() <= 0)) {
                launchPreLoginActivity();
            } else {
                getUserDetails(tokenId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getAndroidDeviceId() {
        try {
            // Stores the ANDROID_ID under two keys. "deviceId" is the one that
            // sendAppVersionCodeService puts in its request body.
            String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            preferenceHelper.saveValueToSharedPrefs("deviceId", androidId);
            preferenceHelper.saveValueToSharedPrefs("DDI", androidId);
            // Sets the global language id from preferences before checkForLanguageSetting runs.
            AppConstant.LANGUAGE_ID = preferenceHelper.getIntFromSharedPrefs("languageId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            // getIntExtra returns 0 when the extra is missing, and getStringExtra returns null.
            // Both values go on to HomeActivity unchanged.
            notificationType = intent.getIntExtra("notificationType", 0);
            dataObject = intent.getStringExtra("dataObject");
            Log.e(TAG, "" + notificationType);
            Log.e(TAG, "" + dataObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a GET request built from the token, the language id, and the configVersionNo and
     * alertNo saved by the previous parseUserDetails. Example: token "abc", lngId 2,
     * configVersionNo 5 and alertNo 3 produce a query of
     * token=abc&lngId=2&isICR=1&isCVMine=0&configVersionNo=5&alertNo=3.
     */
    private void getUserDetails(String authToken) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                int configVersionNo = preferenceHelper.getIntFromSharedPrefs("configVersionNo");
                int alertNo = preferenceHelper.getIntFromSharedPrefs("alertNo");
                // The progress bar also blocks touches on the window until the response observer
                // dismisses it.
                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/getUserDetailsNew?token=" + authToken +
                        "&lngId=" + languageId + "&isICR=1&isCVMine=0&configVersionNo=" + configVersionNo + "&alertNo=" + alertNo;
                // The LiveData observer is bound to this activity's lifecycle. parseUserDetails
                // dismisses the progress bar a second time in its finally block.
                genViewModel.getUserDetails(context, url, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseUserDetails(jsonObject);
                    }
                });
            } else {
                // Unlike sendAppVersionCodeService, the offline branch here only shows a toast and
                // leaves the retry panel hidden.
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_LONG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An HTTP 401 code in the response body logs the session out and closes this screen; any other
     * code shows the server's message. If "code" is missing or jsonObject is null, the exception
     * is caught and nothing is shown.
     */
    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            int responseCode = jsonObject.getInt("code");
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Retry restarts the chain at the version check, not at the token check, because the
            // token check relies on the banners and language list that the version response
            // builds.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    sendAppVersionCodeService();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClassReference() {
        try {
            // The view model is scoped to this activity, so it survives configuration changes
            // along with the activity.
            genViewModel = new ViewModelProvider(this).get(GenViewModel.class);
            preferenceHelper = new PreferenceHelper(context);
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            advertiseList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onActivityResult sends the user home on RESULT_OK and finishes this screen otherwise.
     */
    private void launchChangePasswordActivity() {
        try {
            Intent intent = new Intent(this, ChangePasswordActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_CHANGE_PASSWORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the launch extras read in getIntentValue. The finish call removes this start-up
     * screen from the back stack.
     */
    private void launchHomeActivity() {
        try {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("notificationType", notificationType);
            intent.putExtra("dataObject", dataObject);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whatever this activity returns is handled under INTENT_LANGUAGE in onActivityResult.
     */
    private void launchLanguageSettingActivity() {
        try {
            Intent intent = new Intent(this, LanguageSettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_LANGUAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the store app URI first and falls back to the web store page when no activity can
     * handle it. The finally block finishes this screen in both cases, and also when the fallback
     * startActivity throws.
     */
    private void launchPlayStore() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        } finally {
            finish();
        }
    }

    /**
     * putExtra with an ArrayList resolves to the Serializable overload, so every PreLoginBannerDto
     * in the list must be serializable for the intent to be delivered.
     */
    private void launchPreLoginActivity() {
        try {
            Intent intent = new Intent(this, PreLoginActivity.class);
            intent.putExtra("bannerDto", bannerDtos);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_LOGIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a blocking maintenance notice. It cannot be cancelled, and its only button closes the
     * dialog and finishes the activity, so the start-up chain stops here.
     */
    private void openMaintenanceDialog(String message) {
        try {
            // Dismisses a dialog that is already showing, so a second maintenance response does
            // not stack two windows.
            if (announcementDialog != null && announcementDialog.isShowing()) {
                announcementDialog.dismiss();
            }
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.maintenance_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);

            TextView tvTitle = dialogView.findViewById(R.id.tv_title);
            TextView tvDescription = dialogView.findViewById(R.id.tv_description);
            ImageView ivBanner = dialogView.findViewById(R.id.iv_banner);
            Button btnGotIt = dialogView.findViewById(R.id.btn_got_it);

            LinearLayout lnClose = dialogView.findViewById(R.id.ln_close);
            lnClose.setVisibility(View.GONE);
            // The title text is set but its view is hidden, so only the image and the description
            // are visible.
            tvTitle.setVisibility(View.GONE);
            tvTitle.setText(getResources().getString(R.string.under_maintenance));
            // Loads a bundled drawable, with separate drawables for the placeholder and error
            // states.
            Picasso.with(this).load(R.drawable.under_construction).placeholder(R.drawable.no).error(R.drawable.no_media).into(ivBanner);
            // The message is wrapped in bold tags and parsed as HTML; an empty message gives an
            // empty description.
            tvDescription.setText(Html.fromHtml("<b>"+message+"</b>"));

            btnGotIt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the field, which is assigned at creation below before any click can
                    // happen.
                    announcementDialog.dismiss();
                    finish();
                }
            });

            announcementDialog = builder.create();
            // Window features must be requested before the dialog is shown, so this has to come
            // before show().
            announcementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            announcementDialog.setCanceledOnTouchOutside(false);
            // A transparent window background lets the inflated layout's own background and shape
            // show through.
            announcementDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            announcementDialog.setCancelable(false);
            announcementDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the platform AlertDialog rather than the androidx one used for maintenance. The dialog
     * cannot be cancelled, so when isForced is true the only exit is the update button, which
     * opens the store and finishes this screen.
     */
    private void openUpdateDialog(String message, boolean isForced) {
        try {
            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
            alertDialog.setMessage(message);
            alertDialog.setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.update),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    launchPlayStore();
                                }
                            });
            if (!isForced) {
                // Added only for optional updates. Choosing it skips the update and continues to
                // the token check.
                alertDialog.setNegativeButton(getResources().getString(R.string.remind_later),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                checkForToken();
                            }
                        });
            }
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null response or a false status goes to handleInvalidToken. A true status with a missing
     * or null "data" field does nothing beyond hiding the progress bar, so no screen is launched.
     */
    private void parseUserDetails(JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if(jsonObject.has("data")&&!jsonObject.isNull("data")){
                    // Decrypts the payload with the post-login helper, unlike the before-token
                    // variant used for the version response.
                    JSONObject dataObject=CommonClass.decryptDecompress(context,jsonObject);

                    // Stays 0 unless the fetched user details carry isChangePassword; its value
                    // alone picks the next screen.
                    int isChangePassword=0;
                    preferenceHelper.saveBooleanValueToSharedPrefs("newPartner", false);
                    // configVersionNo and alertNo are required: getInt throws if either is
                    // missing, which aborts the parse before any navigation. Both are saved and
                    // sent back on the next user-details request.
                    int configVersionNumber = dataObject.getInt("configVersionNo");
                    int alertNumber = dataObject.getInt("alertNo");
                    preferenceHelper.saveIntValueToSharedPrefs("configVersionNo", configVersionNumber);
                    preferenceHelper.saveIntValueToSharedPrefs("alertNo", alertNumber);

                    // Each count falls back to 0 when its key is missing or null and is then
                    // saved, so a count stored earlier is overwritten with 0 rather than kept.
                    int alertCount = 0;
                    if (dataObject.has("alertCount") && !dataObject.isNull("alertCount")) {
                        alertCount = dataObject.getInt("alertCount");
                    }
                    preferenceHelper.saveIntValueToSharedPrefs("alertCount", alertCount);

                    int jobAlertCount = 0;
                    if (dataObject.has("jobAlertCount") && !dataObject.isNull("jobAlertCount")) {
                        jobAlertCount = dataObject.getInt("jobAlertCount");
                    }
                    preferenceHelper.saveIntValueToSharedPrefs("jobAlertCount", jobAlertCount);

                    int jobCount = 0;
                    if (dataObject.has("jobCount") && !dataObject.isNull("jobCount")) {
                        jobCount = dataObject.getInt("jobCount");
                    }
                    preferenceHelper.saveIntValueToSharedPrefs("jobCount", jobCount);

                    int flashJobCount = 0;
                    if (dataObject.has("flashJobCount") && !dataObject.isNull("flashJobCount")) {
                        flashJobCount = dataObject.getInt("flashJobCount");
                    }
                    preferenceHelper.saveIntValueToSharedPrefs("flashJobCount", flashJobCount);

                    int cvDeliveryCount = 0;
                    if (dataObject.has("cvDeliveredCount") && !dataObject.isNull("cvDeliveredCount")) {
                        cvDeliveryCount = dataObject.getInt("cvDeliveredCount");
                    }
                    preferenceHelper.saveIntValueToSharedPrefs("cvDeliveredCount", cvDeliveryCount);

                    int atsAlertPendingCount = 0;
                    if (dataObject.has("screeningAlertPendingCount") && !dataObject.isNull("screeningAlertPendingCount")) {
                        atsAlertPendingCount = dataObject.getInt("screeningAlertPendingCount");
                    }
                    preferenceHelper.saveIntValueToSharedPrefs("screeningAlertPendingCount", atsAlertPendingCount);

                    int resumeCount = 0;
                    if (dataObject.has("resumeCount") && !dataObject.isNull("resumeCount")) {
                        resumeCount = dataObject.getInt("resumeCount");
                    }
                    preferenceHelper.saveIntValueToSharedPrefs("resumeCount", resumeCount);

                    // Both keys are saved as an empty string when absent, replacing any earlier
                    // value.
                    String playStoreKey = "";
                    if (dataObject.has("androidGKey") && !dataObject.isNull("androidGKey")) {
                        playStoreKey = dataObject.getString("androidGKey");
                    }
                    preferenceHelper.saveValueToSharedPrefs("jiKee", playStoreKey);

                    String youtubeKey = "";
                    if (dataObject.has("androidYKey") && !dataObject.isNull("androidYKey")) {
                        youtubeKey = dataObject.getString("androidYKey");
                    }
                    preferenceHelper.saveValueToSharedPrefs("yKee", youtubeKey);

                    // isFetch is required. Only a value of 1 refreshes the profile and the banner
                    // list; any other value keeps the profile already stored.
                    int fetch=dataObject.getInt("isFetch");
                    if(fetch==1) {
                        // The fields from displayName to emailMandatory are read without checks,
                        // so any one of them missing throws and stops the parse before navigation.
                        // Several are stored under different keys, for example mobileNumber as
                        // "mobileNo" and emailId as "email".
                        if (dataObject.has("userDetails") && !dataObject.isNull("userDetails")) {
                            JSONObject userDetails = dataObject.getJSONObject("userDetails");
                            preferenceHelper.saveValueToSharedPrefs("displayName", userDetails.getString("displayName"));
                            preferenceHelper.saveValueToSharedPrefs("firstName", userDetails.getString("firstName"));
                            preferenceHelper.saveValueToSharedPrefs("lastName", userDetails.getString("lastName"));
                            preferenceHelper.saveValueToSharedPrefs("mobileIsd", userDetails.getString("mobileIsd"));
                            preferenceHelper.saveValueToSharedPrefs("mobileNo", userDetails.getString("mobileNumber"));
                            preferenceHelper.saveValueToSharedPrefs("email", userDetails.getString("emailId"));
                            preferenceHelper.saveValueToSharedPrefs("profilePicture", userDetails.getString("profilePicture"));
                            preferenceHelper.saveValueToSharedPrefs("userId", userDetails.getString("userId"));
                            preferenceHelper.saveValueToSharedPrefs("jobTitle", userDetails.getString("jobTitle"));
                            preferenceHelper.saveValueToSharedPrefs("organization", userDetails.getString("organization"));
                            preferenceHelper.saveValueToSharedPrefs("city", userDetails.getString("city"));
                            preferenceHelper.saveValueToSharedPrefs("about", userDetails.getString("about"));
                            preferenceHelper.saveValueToSharedPrefs("userLatitude", userDetails.getString("latitude"));
                            preferenceHelper.saveValueToSharedPrefs("userLongitude", userDetails.getString("longitude"));
                            preferenceHelper.saveIntValueToSharedPrefs("otpReq", userDetails.getInt("isOtpRequired"));
                            preferenceHelper.saveIntValueToSharedPrefs("emailReq", userDetails.getInt("emailMandatory"));
                            // These share texts are checked only with has(), not isNull(), unlike
                            // the flags below.
                            if (userDetails.has("whatsappShareContent")) {
                                preferenceHelper.saveValueToSharedPrefs("waContent", userDetails.getString("whatsappShareContent"));
                            }
                            if (userDetails.has("emailShareContentSubject")) {
                                preferenceHelper.saveValueToSharedPrefs("emailSubject", userDetails.getString("emailShareContentSubject"));
                            }
                            if (userDetails.has("emailShareContentMailBody")) {
                                preferenceHelper.saveValueToSharedPrefs("emailBody", userDetails.getString("emailShareContentMailBody"));
                            }
                            // Stored under the key "memberShipId", which uses a different capital
                            // letter than the JSON field name.
                            if (userDetails.has("membershipId") && !userDetails.isNull("membershipId")) {
                                String membershipId = userDetails.getString("membershipId");
                                preferenceHelper.saveValueToSharedPrefs("memberShipId", membershipId);
                            }
                            if (userDetails.has("isBuyer") && !userDetails.isNull("isBuyer")) {
                                preferenceHelper.saveIntValueToSharedPrefs("isBuyer", userDetails.getInt("isBuyer"));
                            }
                            if (userDetails.has("isReferralMember") && !userDetails.isNull("isReferralMember")) {
                                preferenceHelper.saveIntValueToSharedPrefs("isReferralMember", userDetails.getInt("isReferralMember"));
                            }
                            if (userDetails.has("isSeller") && !userDetails.isNull("isSeller")) {
                                preferenceHelper.saveIntValueToSharedPrefs("isSeller", userDetails.getInt("isSeller"));
                            }
                            if (userDetails.has("enableResBank") && !userDetails.isNull("enableResBank")) {
                                preferenceHelper.saveIntValueToSharedPrefs("enableResBank", userDetails.getInt("enableResBank"));
                            }
                            if (userDetails.has("resId") && !userDetails.isNull("resId")) {
                                preferenceHelper.saveIntValueToSharedPrefs("resId", userDetails.getInt("resId"));
                            }
                            if (userDetails.has("isJobseeker") && !userDetails.isNull("isJobseeker")) {
                                preferenceHelper.saveIntValueToSharedPrefs("isJobseeker", userDetails.getInt("isJobseeker"));
                            }
                            if (userDetails.has("isChangePassword") && !userDetails.isNull("isChangePassword")) {
                                isChangePassword = userDetails.getInt("isChangePassword");
                            }

                        }
                        // Each image URL is a fixed storage base path followed by cdnPath. A
                        // missing cdnPath throws and ends the loop and the parse.
                        if(dataObject.has("bannerList")&&!dataObject.isNull("bannerList")){
                            JSONArray bannerArray=dataObject.getJSONArray("bannerList");
                            for(int i=0;i< bannerArray.length();i++){
                                JSONObject bannerObj=bannerArray.getJSONObject(i);
                                String bannerImageUrl="https://storage.googleapis.com/ezeone/icanrefer/"+bannerObj.getString("cdnPath");
                                advertiseList.add(bannerImageUrl);
                            }
                        }
                    }
                    // Feature flags are written only when present and non-null, so an absent key
                    // keeps whatever value an earlier session stored.
                    if(dataObject.has("config") && !dataObject.isNull("config")){
                        JSONObject configObject=dataObject.getJSONObject("config");

                        if(configObject.has("isHome")&&!configObject.isNull("isHome")){
                            preferenceHelper.saveIntValueToSharedPrefs("isHome",configObject.getInt("isHome"));
                        }

                        if(configObject.has("isActivities")&&!configObject.isNull("isActivities")){
                            preferenceHelper.saveIntValueToSharedPrefs("isActivities",configObject.getInt("isActivities"));
                        }

                        if(configObject.has("isManagePartners")&&!configObject.isNull("isManagePartners")){
                            preferenceHelper.saveIntValueToSharedPrefs("isManagePartners",configObject.getInt("isManagePartners"));
                        }

                        if(configObject.has("isMessages")&&!configObject.isNull("isMessages")){
                            preferenceHelper.saveIntValueToSharedPrefs("isMessages",configObject.getInt("isMessages"));
                        }

                        if(configObject.has("isEvents")&&!configObject.isNull("isEvents")){
                            preferenceHelper.saveIntValueToSharedPrefs("isEvents",configObject.getInt("isEvents"));
                        }

                        if(configObject.has("isJobs")&&!configObject.isNull("isJobs")){
                            preferenceHelper.saveIntValueToSharedPrefs("isJobs",configObject.getInt("isJobs"));
                        }

                        if(configObject.has("isResumeBank")&&!configObject.isNull("isResumeBank")){
                            preferenceHelper.saveIntValueToSharedPrefs("isResumeBank",configObject.getInt("isResumeBank"));
                            // the stored value is always overridden to enabled
                            preferenceHelper.saveIntValueToSharedPrefs("isResumeBank",1);
                        }

                        if(configObject.has("isAts")&&!configObject.isNull("isAts")){
                            preferenceHelper.saveIntValueToSharedPrefs("isAts",configObject.getInt("isAts"));
                        }

                        if(configObject.has("isNews")&&!configObject.isNull("isNews")){
                            preferenceHelper.saveIntValueToSharedPrefs("isNews",configObject.getInt("isNews"));
                        }

                        // Several nested flags are stored under new names: isJobManager as
                        // "isJob", isResumeSearch as "isResume", isNewJob as "isJobsNew" and
                        // isNewResume as "isResumeNew".
                        if(configObject.has("rbConfig")&&!configObject.isNull("rbConfig")){
                            JSONObject rbConfigObject=configObject.getJSONObject("rbConfig");
                            if(rbConfigObject.has("isDashboard")&&!rbConfigObject.isNull("isDashboard")){
                                preferenceHelper.saveIntValueToSharedPrefs("isDashboard",rbConfigObject.getInt("isDashboard"));
                            }
                            if(rbConfigObject.has("isJobManager")&&!rbConfigObject.isNull("isJobManager")){
                                preferenceHelper.saveIntValueToSharedPrefs("isJob",rbConfigObject.getInt("isJobManager"));
                            }
                            if(rbConfigObject.has("isResumeSearch")&&!rbConfigObject.isNull("isResumeSearch")){
                                preferenceHelper.saveIntValueToSharedPrefs("isResume",rbConfigObject.getInt("isResumeSearch"));
                            }
                            if(rbConfigObject.has("isAlerts")&&!rbConfigObject.isNull("isAlerts")){
                                preferenceHelper.saveIntValueToSharedPrefs("isAlerts", rbConfigObject.getInt("isAlerts"));
                            }
                            if(rbConfigObject.has("isFlashJobs")&&!rbConfigObject.isNull("isFlashJobs")){
                                preferenceHelper.saveIntValueToSharedPrefs("isFlashJobs", rbConfigObject.getInt("isFlashJobs"));
                            }
                            if(rbConfigObject.has("isNewJob")&&!rbConfigObject.isNull("isNewJob")){
                                preferenceHelper.saveIntValueToSharedPrefs("isJobsNew", rbConfigObject.getInt("isNewJob"));
                            }
                            if(rbConfigObject.has("isNewResume")&&!rbConfigObject.isNull("isNewResume")){
                                preferenceHelper.saveIntValueToSharedPrefs("isResumeNew", rbConfigObject.getInt("isNewResume"));
                            }
                        }

                    }
                    // A value of 1 forces the change-password screen first; HomeActivity follows
                    // only if that screen returns RESULT_OK.
                    if(isChangePassword==1){
                        launchChangePasswordActivity();
                    }else{
                        launchHomeActivity();
                    }

                }
            } else {
                // Covers both a false status and a null response object.
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when parsing throws, so the touch block set by showProgressBar is always
            // cleared.
            dismissProgressBar();
        }
    }

    /**
     * Reads the pre-login response. Maintenance wins over the version status, and only when
     * neither blocks the user does the chain go on to checkForToken.
     */
    private void parseVersionCode(JSONObject jsonObject) {
        try {
            if (jsonObject.getBoolean("status") && jsonObject.has("data") && !jsonObject.isNull("data")) {
                // Uses the before-token decrypt helper, the counterpart of
                // getEncryptedObjectBeforeToken used to build the request.
                JSONObject dataObject=CommonClass.decryptDecompressBeforeToken(context,jsonObject);
                int versionStatus = 0;
                // Replaced with a fresh list even when languageList is absent, so readers get an
                // empty list rather than one from an earlier response.
                languageList=new ArrayList<>();
                if(dataObject.has("languageList")&&!dataObject.isNull("languageList")){
                    JSONArray languageArray=dataObject.getJSONArray("languageList");
                    for(int i=0;i< languageArray.length();i++){
                        JSONObject languageObject=languageArray.getJSONObject(i);
                        LanguageDto languageDto=new LanguageDto();
                        // All five fields are read without checks, so one missing field in any
                        // entry throws and aborts the whole parse.
                        languageDto.setLngId(languageObject.getInt("lngId"));
                        languageDto.setName(languageObject.getString("name"));
                        languageDto.setLngCode(languageObject.getString("lngCode"));
                        languageDto.setTermsUrl(languageObject.getString("termsUrl"));
                        languageDto.setPrivacyUrl(languageObject.getString("privacyUrl"));
                        languageList.add(languageDto);
                    }
                }
                int maintenanceStatus=0;
                if(dataObject.has("underMaintenance")&&!dataObject.isNull("underMaintenance")){
                    maintenanceStatus=dataObject.getInt("underMaintenance");
                }
                // Reset on every response, so the pre-login screen only gets banners from the
                // latest reply.
                bannerDtos=new ArrayList<>();
                if(dataObject.has("bannerList")&&!dataObject.isNull("bannerList")){
                    JSONArray bannerArray=dataObject.getJSONArray("bannerList");
                    for(int i=0;i< bannerArray.length();i++){
                        JSONObject bannerObject=bannerArray.getJSONObject(i);
                        PreLoginBannerDto preLoginBannerDto=new PreLoginBannerDto();

                        // A non-blank backgroundImage is appended to the storage base path, so
                        // "a/b.jpg" becomes that base plus "a/b.jpg". A missing, null or
                        // whitespace-only value such as "  " falls back to a fixed default image.
                        preLoginBannerDto.setBackgroundImage((bannerObject.has("backgroundImage") && !bannerObject.isNull("backgroundImage") &&
                                (bannerObject.getString("backgroundImage").trim().length() > 0)) ? "https://storage.googleapis.com/ezeone/icanrefer/" + bannerObject.getString("backgroundImage") : "https://cdn.dribbble.com/users/3178178/screenshots/6287074/cormorant_fishing_1600x1200_final_04_05_2019_4x.jpg");

                        if(bannerObject.has("topText")&&!bannerObject.isNull("topText")){
                            preLoginBannerDto.setTopText(bannerObject.getString("topText"));
                        }

                        if(bannerObject.has("bottomText")&&!bannerObject.isNull("bottomText")){
                            preLoginBannerDto.setBottomText(bannerObject.getString("bottomText"));
                        }

                        if(bannerObject.has("colorCode")&&!bannerObject.isNull("colorCode")){
                            preLoginBannerDto.setColorCode(bannerObject.getString("colorCode"));
                        }
                        bannerDtos.add(preLoginBannerDto);
                    }
                }
                if(maintenanceStatus==1){
                    // Uses an empty message when underMaintenanceMsg is missing or null.
                    String message=(dataObject.has("underMaintenanceMsg")&&!dataObject.isNull("underMaintenanceMsg"))?dataObject.getString("underMaintenanceMsg"):"";
                    openMaintenanceDialog(message);
                }else{
                    // versionStatus is required here; it is never read while in maintenance mode.
                    versionStatus = dataObject.getInt("versionStatus");
                    // 1 = optional update, 2 = forced update
                    if (versionStatus == 1 || versionStatus == 2) {
                        if (versionStatus == 2) {
                            // A forced update gives no remind-later button.
                            openUpdateDialog(dataObject.getString("versionMessage"), true);
                        } else {
                            openUpdateDialog(dataObject.getString("versionMessage"), false);
                        }
                    }else{
                        // Any other status, such as 0, skips the dialog and goes on to the token
                        // check.
                        checkForToken();
                    }
                }
            } else {
                // A server 401 logs the session out and finishes this screen; other failures show
                // the returned message.
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the encrypted version-check body to the version endpoint. When offline it shows the
     * retry panel instead, and that panel's button calls this method again.
     */
    private void sendAppVersionCodeService() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionCode = pinfo.versionCode;
                String wlanMac = Utils.getMACAddress("wlan0");
                String ethernetMac = Utils.getMACAddress("eth0");
                String ipAddressV4 = Utils.getIPAddress(true);
                String ipAddressV6 = Utils.getIPAddress(false);
                JSONObject jsonObject = new JSONObject();
                // fixed token value sent before the user has logged in
                jsonObject.put("token", AppConstant.A_TOKEN);
                jsonObject.put("versionCode", versionCode);
                jsonObject.put("deviceId", preferenceHelper.getValueFromSharedPrefs("deviceId"));
                jsonObject.put("ip", ipAddressV6);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                Log.i("Request Object", jsonObject.toString());
                // The body is encrypted with the before-token helper, which matches the decrypt
                // helper used in parseVersionCode.
                JSONObject jsonObject1=CommonClass.getEncryptedObjectBeforeToken(context,jsonObject);

                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/" + AppUrlManager.getVersionAPIUrl() + "?lngId=" + languageId + "&isICR=1&isCVMine=0";

                // Each emitted response hides the progress bar and goes to parseVersionCode.
                genViewModel.getVersionCode(context, url, AppConstant.REST_CALL_POST, jsonObject1).observe(this, response -> {
                    dismissProgressBar();
                    parseVersionCode(response);
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the FLAG_NOT_TOUCHABLE flag set by showProgressBar so the window takes touches again,
     * then hides the bar.
     */
    @Override
    public void dismissProgressBar() {
        try {
            if (binding.progressBar != null) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every non-OK result finishes this screen, so leaving any child activity without success ends
     * the start-up chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INTENT_LANGUAGE:
                if (resultCode == RESULT_OK) {
                    // Marks language selection as done, so the repeated checkForLanguageSetting
                    // call reads the stored language id and starts the version check.
                    preferenceHelper.saveIntValueToSharedPrefs("firstTime", 1);
                    checkForLanguageSetting();
                } else {
                    finish();
                }
                break;
            case INTENT_LOGIN:
                if (resultCode == RESULT_OK) {
                    // After a successful login the token check runs again and now finds the saved
                    // token.
                    checkForToken();
                } else {
                    finish();
                }
                break;
            // Last case in the switch, so it needs no break.
            case INTENT_CHANGE_PASSWORD:
            {
                if (resultCode == RESULT_OK) {
                    launchHomeActivity();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Any exception thrown by the superclass's onStart or onStop is printed instead of being
     * passed on.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the bar and makes the whole window ignore touches. Each network call pairs this with
     * dismissProgressBar in its response path.
     */
    @Override
    public void showProgressBar() {
        try {
            if (binding.progressBar != null) {
                binding.progressBar.setVisibility(View.VISIBLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
