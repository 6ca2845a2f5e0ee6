/*
 * Shows one resume's full details, fetched from the server, and lets the user call, email, map or
 * open the candidate's files. onStart registers a connectivity receiver, and that receiver
 * triggers the first fetch: getResumeDetails sends an encrypted request through
 * ResumeBankViewModel, and parseResumeDetails decrypts the reply into searchResumeDto plus a few
 * fields. Rendering is split in two. Some sections are filled while parsing; the rest are filled
 * afterwards by populateUiElement from searchResumeDto. masterServiceCallFlag is shared between
 * the receiver and the fetch, so connectivity changes only refetch while no response has been
 * parsed. Returning from ResumeBankActivity with RESULT_OK refetches, and back navigation then
 * reports RESULT_OK to the caller.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeManagerBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.newsignup.dto.NewCityDto;
import com.dradavel.icanrefer.v2.resumebank.dto.ConsultantAssignmentDto;
import com.dradavel.icanrefer.v2.resumebank.dto.ResumeEducationDto;
import com.dradavel.icanrefer.v2.resumebank.dto.SearchResumeDto;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResumeManagerActivity extends SubModuleActivity {

    /**
     * Passed to ApplicationManager.cancelPendingRequests when connectivity returns, so only
     * requests filed under this activity's simple class name are affected.
     */
    private final String TAG = ResumeManagerActivity.class.getSimpleName();
    /**
     * Activity reference used wherever a Context is needed, including inside anonymous listeners
     * where "this" would mean the listener.
     */
    private final Context context = this;
    private ActivityResumeManagerBinding binding;
    private ResumeBankViewModel resumeBankViewModel;
    /**
     * Request code for ResumeBankActivity; onActivityResult refetches only when this code comes
     * back with RESULT_OK.
     */
    private static final int INTENT_RESUME_BANK = 1001;
    /**
     * Request code for the CALL_PHONE runtime permission; onRequestPermissionsResult matches it
     * before dialing.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    /**
     * A new instance is created on every onStart and unregistered in onStop, so at most one is
     * registered at a time.
     */
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Read from the intent and sent as resId. When it is null or blank, 0 is sent instead. It is
     * also passed on to ResumeBankActivity.
     */
    private String resumeId;
    /**
     * Stays 0 unless the intent carries alertId; it is sent with every fetch and forwarded to
     * ResumeBankActivity.
     */
    private int alertId;
    /**
     * Built fresh by each successful parse and read by populateUiElement and the click handlers.
     * It is null until the first response with resumeDetails arrives.
     */
    private SearchResumeDto searchResumeDto;
    /**
     * isEditInVisible hides the edit menu item. isMobile records which number the last call tap
     * was for, so the permission callback can dial the same one. isChange records that the resume
     * was edited, so back navigation returns RESULT_OK.
     */
    private boolean isEditInVisible, isMobile, isChange;
    /**
     * False while a fetch is outstanding and true once a response has been parsed. The network
     * receiver only refetches while it is false.
     */
    private boolean masterServiceCallFlag;
    /**
     * Filled from the response only when the key is present. They are never cleared, so a later
     * refetch that lacks a key keeps the earlier value. They start as empty strings so the trim
     * checks in populateUiElement cannot meet null.
     */
    private String heightFactor = "", visionFactor = "", bodyTypeFactor = "", abilitySkills = "";
    /**
     * Replaced by a new list on every parse, then rendered by populateAssignmentList.
     */
    private ArrayList<ConsultantAssignmentDto> assignmentList;

    /**
     * Underlines the contact texts to show they can be tapped. Each call ORs UNDERLINE_TEXT_FLAG
     * into the current flags, so any paint flags already set on the view are kept.
     */
    private void designUiElement() {
        try {
            binding.tvMobileNo.setPaintFlags(binding.tvMobileNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvEmail.setPaintFlags(binding.tvEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvAddress.setPaintFlags(binding.tvAddress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvAlternateNo.setPaintFlags(binding.tvAlternateNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvAlternateEmail.setPaintFlags(binding.tvAlternateEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dials the primary or alternate number, depending on isMobile. From Android M onward,
     * CALL_PHONE is a runtime permission. If it is not granted yet, the method requests it and
     * returns, and dialing resumes in onRequestPermissionsResult. Below M the permission is
     * granted at install, so it dials at once. The number is taken from the displayed text, so it
     * includes the ISD prefix and the space that populateUiElement inserts.
     */
    private void getCallPermission() {
        try {
            String callNumber = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {      //Checking the build version
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Returning here is needed. The dial is repeated in onRequestPermissionsResult
                    // only after the user grants the permission.
                    ActivityCompat.requestPermissions(ResumeManagerActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    //Asking user to grant permission
                    return;
                } else {
                    callNumber = isMobile ? binding.tvMobileNo.getText().toString().trim() : binding.tvAlternateNo.getText().toString().trim();
                }
            } else {
                callNumber = isMobile ? binding.tvMobileNo.getText().toString().trim() : binding.tvAlternateNo.getText().toString().trim();
            }
            launchDialerIntent(callNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the ViewModel and reads the launch extras. It runs in onCreate, before onStart
     * registers the receiver, so the ViewModel and resumeId exist before the first fetch. alertId
     * and isEditInVisible keep their defaults when their extras are absent.
     */
    private void getIntentValue() {
        try {
            resumeBankViewModel = new ViewModelProvider(this).get(ResumeBankViewModel.class);
            resumeId = getIntent().getStringExtra("resumeId");
            if (getIntent().hasExtra("alertId")) {
                alertId = getIntent().getIntExtra("alertId", 0);
            }
            if (getIntent().hasExtra("isEditInVisible")) {
                isEditInVisible = getIntent().getBooleanExtra("isEditInVisible", false);
                // onPrepareOptionsMenu reads isEditInVisible, so the menu is rebuilt to hide or
                // show the edit item.
                invalidateOptionsMenu();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the resume detail request when online, or shows the no-internet panel when offline.
     * The JSON body, for example {"resId":"57","alertId":0,"isICR":1,"isCVMine":0}, is encrypted
     * by CommonClass before posting. The language id and session token come from the base activity
     * and go in the query string. The reply arrives through LiveData observed with this activity's
     * lifecycle, so it is delivered only while the activity is active.
     */
    private void getResumeDetails() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Clearing the flag first lets the network receiver retry this fetch if
                // connectivity drops before parseResumeDetails sets it again.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject();
                // A blank or missing id is sent as the number 0 rather than an empty string, so
                // resId is always present in the body.
                if (resumeId != null && resumeId.trim().length() > 0) {
                    jsonObject.put("resId", resumeId);
                } else {
                    jsonObject.put("resId", 0);
                }
                jsonObject.put("alertId", alertId);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                showProgressBar();
                JSONObject encryptedJsonObject = CommonClass.getEncryptedObject(context, jsonObject);
                String apiUrl = AppUrlManager.getAPIUrl() + "icr/resumeDetails_v3?lngId=" + languageId
                        + "&isICR=1&isCVMine=0&token=" + token;
                LiveData<JSONObject> liveData = resumeBankViewModel.getResumeDetails(context, apiUrl,
                        AppConstant.REST_CALL_POST, encryptedJsonObject);
                // The observer dismisses the spinner shown just above before parsing, so the
                // spinner is cleared even if parsing throws.
                liveData.observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseResumeDetails(jsonObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a response whose status is false. Code 401 ends the session and closes this screen.
     * Any other code shows the server message as a toast. If the response or its code key is
     * missing, getInt throws and the catch below swallows it, so nothing is shown.
     */
    private void handleInvalidToken(JSONObject resultObject) {
        try {
            if (resultObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, resultObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a CONNECTIVITY_ACTION receiver. That broadcast is sticky, so registration normally
     * delivers the current state at once, and this is what starts the first fetch; onCreate never
     * calls getResumeDetails. While no response has been parsed, regaining connectivity drops the
     * spinner, cancels pending requests under TAG and fetches again. Losing it drops the spinner
     * and shows the retry panel. Once a response is parsed, later changes are ignored.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isConnectedToInternet = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (isConnectedToInternet) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getResumeDetails();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the tap targets. The two phone rows set isMobile before requesting the call, so both
     * the direct path and the permission callback dial the same row. The file buttons read
     * searchResumeDto when tapped. They are only made visible by populateUiElement after a parse,
     * so the DTO exists by then.
     */
    private void handleUiElement() {
        try {
            binding.lnMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isMobile = true;
                    getCallPermission();
                }
            });
            binding.lnAltMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isMobile = false;
                    getCallPermission();
                }
            });
            binding.lnEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchEmailIntent(binding.tvEmail.getText().toString().trim());
                }
            });
            binding.lnAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMap();
                }
            });
            binding.fabViewResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored cvPath is appended to a fixed storage base URL and opened in the
                    // in-app file viewer.
                    String docUrl = "https://storage.googleapis.com/example-bucket/files/" + searchResumeDto.getCvPath();
                    openDocumentViewActivity(docUrl);
                }
            });
            binding.fabViewClientCv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the resume button, but uses the client CV path.
                    String docUrl = "https://storage.googleapis.com/example-bucket/files/" + searchResumeDto.getClientCVPath();
                    openDocumentViewActivity(docUrl);
                }
            });
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the offline panel before retrying. If still offline, getResumeDetails
                    // shows the panel again.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getResumeDetails();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title from an HTML string resource and installs the toolbar as the action bar, so
     * the options menu is drawn in it. When languageId is 2, the back icon and the layout
     * direction switch to their right-to-left forms. Back taps go to onBackPressed, so the
     * isChange result logic also applies to the toolbar arrow.
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.resume_manager)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL
                    : View.LAYOUT_DIRECTION_LTR);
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
     * Starts a direct call with ACTION_CALL on a "tel:" URI. That action needs CALL_PHONE, so a
     * SecurityException from a revoked permission is caught separately and its message shown as a
     * toast instead of only being logged.
     */
    private void launchDialerIntent(String callNumber) {
        try {
            Uri callUri = Uri.parse("tel:" + callNumber);
            Intent intent = new Intent(Intent.ACTION_CALL, callUri);
            try {
                context.startActivity(intent);
            } catch (SecurityException e) {
                CommonClass.showToastMessage(context, binding.rootView, e.getMessage(), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_SENDTO with a "mailto:" URI limits the chooser to apps that handle email. An empty
     * address still opens the chooser with no recipient.
     */
    private void launchEmailIntent(String emailAddress) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + emailAddress));        //only email app should handle this
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.send_email)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens ResumeBankActivity for result with the same resumeId and alertId, so the edit screen
     * loads the resume shown here. REORDER_TO_FRONT brings an existing instance forward instead of
     * stacking a new one. A RESULT_OK reply is handled in onActivityResult.
     */
    private void launchResumeBankActivity() {
        try {
            Intent intent = new Intent(context, ResumeBankActivity.class);
            intent.putExtra("resumeId", resumeId);
            intent.putExtra("alertId", alertId);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_RESUME_BANK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the given document URL in WebFileViewActivity. It is started without a result, so
     * closing the viewer does not trigger a refetch.
     */
    private void openDocumentViewActivity(String docUrl) {
        try {
            Intent intent = new Intent(context, WebFileViewActivity.class);
            intent.putExtra("url", docUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a maps query in the form "loc:lat,lng (label)", using the present location as the
     * label, and hands it to ACTION_VIEW so any maps or browser app can open it. Empty coordinates
     * still produce a query, just without a position. If searchResumeDto is null the call throws
     * and the catch logs it.
     */
    private void openMap() {
        try {
            String map = "http://maps.google.com/maps?q=loc:" + searchResumeDto.getLatitude() + "," + searchResumeDto.getLongitude() + " (" + Uri.encode(searchResumeDto.getPresentLocation()) + ")";
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the server reply into searchResumeDto and screen state. The flag is set first, so any
     * reply, even a failed one, stops the network receiver from refetching. With status true and
     * data present, the payload is decrypted and each key is copied when present and not null.
     * Missing string keys become "" and missing numeric keys keep the DTO's defaults. Job type,
     * assignments, skills, languages, industry, nationality and abilities are drawn here during
     * parsing. Everything else is drawn by populateUiElement at the end.
     */
    private void parseResumeDetails(JSONObject resultObject) {
        try {
            masterServiceCallFlag = true;
            // Status false, or a null reply, goes to handleInvalidToken. Status true without data
            // does nothing, so the screen stays as it was.
            if (resultObject != null && resultObject.getBoolean("status")) {
                if (resultObject.has("data") && !resultObject.isNull("data")) {
                    // The payload is encrypted and compressed; CommonClass returns the plain
                    // object that holds resumeDetails.
                    JSONObject jsonObject = CommonClass.decryptDecompress(context, resultObject);
                    if (jsonObject.has("resumeDetails") && !jsonObject.isNull("resumeDetails")) {
                        JSONObject resumeObject = jsonObject.getJSONObject("resumeDetails");
                        // A new DTO per response, so values from an earlier fetch never leak into
                        // this one through searchResumeDto.
                        searchResumeDto = new SearchResumeDto();
                        if (resumeObject.has("resId") && !resumeObject.isNull("resId")) {
                            searchResumeDto.setId(resumeObject.getString("resId"));
                        } else {
                            searchResumeDto.setId("");
                        }
                        if (resumeObject.has("cvPath") && !resumeObject.isNull("cvPath")) {
                            searchResumeDto.setCvPath(resumeObject.getString("cvPath"));
                        } else {
                            searchResumeDto.setCvPath("");
                        }
                        if (resumeObject.has("cvFileName") && !resumeObject.isNull("cvFileName")) {
                            searchResumeDto.setCvFileName(resumeObject.getString("cvFileName"));
                        } else {
                            searchResumeDto.setCvFileName("");
                        }
                        if (resumeObject.has("clientCVPath") && !resumeObject.isNull("clientCVPath")) {
                            searchResumeDto.setClientCVPath(resumeObject.getString("clientCVPath"));
                        } else {
                            searchResumeDto.setClientCVPath("");
                        }
                        if (resumeObject.has("clientCVFileName") && !resumeObject.isNull("clientCVFileName")) {
                            searchResumeDto.setClientCVFileName(resumeObject.getString("clientCVFileName"));
                        } else {
                            searchResumeDto.setClientCVFileName("");
                        }
                        // A blank picture name becomes "" instead of a bare base URL.
                        // populateUiElement then skips Picasso and the placeholder from the layout
                        // stays.
                        if (resumeObject.has("profilePicture") && !resumeObject.isNull("profilePicture")) {
                            if (resumeObject.getString("profilePicture").trim().length() > 0) {
                                String profileImageFilePath = "https://storage.googleapis.com/example-bucket/files/" + resumeObject.getString("profilePicture");
                                searchResumeDto.setProfileImage(profileImageFilePath);
                            } else {
                                searchResumeDto.setProfileImage("");
                            }
                        } else {
                            searchResumeDto.setProfileImage("");
                        }
                        if (resumeObject.has("firstName") && !resumeObject.isNull("firstName")) {
                            searchResumeDto.setFirstName(resumeObject.getString("firstName"));
                        } else {
                            searchResumeDto.setFirstName("");
                        }
                        if (resumeObject.has("lastName") && !resumeObject.isNull("lastName")) {
                            searchResumeDto.setLastName(resumeObject.getString("lastName"));
                        } else {
                            searchResumeDto.setLastName("");
                        }
                        if (resumeObject.has("mobileIsd") && !resumeObject.isNull("mobileIsd")) {
                            searchResumeDto.setMobileIsd(resumeObject.getString("mobileIsd"));
                        } else {
                            searchResumeDto.setMobileIsd("");
                        }
                        if (resumeObject.has("mobileNumber") && !resumeObject.isNull("mobileNumber")) {
                            searchResumeDto.setMobileNo(resumeObject.getString("mobileNumber"));
                        } else {
                            searchResumeDto.setMobileNo("");
                        }
                        if (resumeObject.has("emailId") && !resumeObject.isNull("emailId")) {
                            searchResumeDto.setEmailId(resumeObject.getString("emailId"));
                        } else {
                            searchResumeDto.setEmailId("");
                        }
                        // No else branch. When the key is absent, isAlternateNo keeps the DTO
                        // default, and populateUiElement shows alternate contacts only when it
                        // equals 1.
                        if (resumeObject.has("isAlternateNo") && !resumeObject.isNull("isAlternateNo")) {
                            searchResumeDto.setIsAlternateNo(resumeObject.getInt("isAlternateNo"));
                        }
                        if (resumeObject.has("altMobileIsd") && !resumeObject.isNull("altMobileIsd")) {
                            searchResumeDto.setAltMobileIsd(resumeObject.getString("altMobileIsd"));
                        } else {
                            searchResumeDto.setAltMobileIsd("");
                        }
                        if (resumeObject.has("altMobileNumber") && !resumeObject.isNull("altMobileNumber")) {
                            searchResumeDto.setAltMobileNumber(resumeObject.getString("altMobileNumber"));
                        } else {
                            searchResumeDto.setAltMobileNumber("");
                        }
                        if (resumeObject.has("altEmailId") && !resumeObject.isNull("altEmailId")) {
                            searchResumeDto.setAltEmailId(resumeObject.getString("altEmailId"));
                        } else {
                            searchResumeDto.setAltEmailId("");
                        }
                        if (resumeObject.has("genderCode") && !resumeObject.isNull("genderCode")) {
                            searchResumeDto.setGenderCode(resumeObject.getInt("genderCode"));
                        }
                        if (resumeObject.has("genderTitle") && !resumeObject.isNull("genderTitle")) {
                            searchResumeDto.setGenderTitle(resumeObject.getString("genderTitle"));
                        } else {
                            searchResumeDto.setGenderTitle("");
                        }
                        if (resumeObject.has("resumeStatusCode") && !resumeObject.isNull("resumeStatusCode")) {
                            searchResumeDto.setStatusId(resumeObject.getInt("resumeStatusCode"));
                        }
                        if (resumeObject.has("resumeStatusTitle") && !resumeObject.isNull("resumeStatusTitle")) {
                            searchResumeDto.setStatusTitle(resumeObject.getString("resumeStatusTitle"));
                        } else {
                            searchResumeDto.setStatusTitle("");
                        }
                        // Parsed into a calendar object. It is read only when the status id is 2,
                        // where its date is appended to the status text.
                        if (resumeObject.has("interestedAfterDate") && !resumeObject.isNull("interestedAfterDate")) {
                            searchResumeDto.setInterestedAfterDate(CommonClass.
                                    getCalendarObjectForServerDate(resumeObject.getString("interestedAfterDate")));
                        }
                        if (resumeObject.has("countryId") && !resumeObject.isNull("countryId")) {
                            searchResumeDto.setCountryId(resumeObject.getInt("countryId"));
                        }
                        if (resumeObject.has("countryCode") && !resumeObject.isNull("countryCode")) {
                            searchResumeDto.setCountryCode(resumeObject.getString("countryCode"));
                        } else {
                            searchResumeDto.setCountryCode("");
                        }
                        if (resumeObject.has("latitude") && !resumeObject.isNull("latitude")) {
                            searchResumeDto.setLatitude(resumeObject.getString("latitude"));
                        } else {
                            searchResumeDto.setLatitude("");
                        }
                        if (resumeObject.has("longitude") && !resumeObject.isNull("longitude")) {
                            searchResumeDto.setLongitude(resumeObject.getString("longitude"));
                        } else {
                            searchResumeDto.setLongitude("");
                        }
                        if (resumeObject.has("presentLocation") && !resumeObject.isNull("presentLocation")) {
                            searchResumeDto.setPresentLocation(resumeObject.getString("presentLocation"));
                        } else {
                            searchResumeDto.setPresentLocation("");
                        }

                        // Job type is drawn immediately and not stored on the DTO. A null or
                        // missing value becomes "", which populateJobType treats as empty and
                        // hides.
                        String jobType = resumeObject.has("jobType") && !resumeObject.isNull("jobType")
                                ? resumeObject.getString("jobType") : "";
                        populateJobType(jobType);

                        // The list is rebuilt on every parse, so a refetch never appends to the
                        // assignments from an earlier one. Missing title or dates stay unset on
                        // each entry, and the renderer checks for that.
                        assignmentList = new ArrayList<>();
                        if (resumeObject.has("consultants") && !resumeObject.isNull("consultants")) {
                            JSONArray consultantArray = resumeObject.getJSONArray("consultants");
                            for (int i = 0; i < consultantArray.length(); i++) {
                                JSONObject consultantObject = consultantArray.getJSONObject(i);
                                ConsultantAssignmentDto assignmentDto = new ConsultantAssignmentDto();
                                if (consultantObject.has("title") && !consultantObject.isNull("title")) {
                                    assignmentDto.setTitle(consultantObject.getString("title"));
                                }
                                if (consultantObject.has("startDate") && !consultantObject.isNull("startDate")) {
                                    assignmentDto.setFromDate(consultantObject.getString("startDate"));
                                }
                                if (consultantObject.has("endDate") && !consultantObject.isNull("endDate")) {
                                    assignmentDto.setToDate(consultantObject.getString("endDate"));
                                }
                                assignmentList.add(assignmentDto);
                            }
                        }
                        // Drawn now, while parsing, from the field just filled; it does not wait
                        // for populateUiElement.
                        populateAssignmentList();

                        // Preferred locations are stored on the DTO. Coordinates and city id are
                        // parsed as numbers and left at their defaults when absent. Only the city,
                        // state and country names are used when the list is drawn.
                        ArrayList<NewCityDto> locationList = new ArrayList<>();
                        if (resumeObject.has("preferredLocation") && !resumeObject.isNull("preferredLocation")) {
                            JSONArray locationListArray = resumeObject.getJSONArray("preferredLocation");
                            for (int i = 0; i < locationListArray.length(); i++) {
                                JSONObject locationObject = locationListArray.getJSONObject(i);
                                NewCityDto dto = new NewCityDto();
                                if (locationObject.has("countryCode") && !locationObject.isNull("countryCode")) {
                                    dto.setCountryCode(locationObject.getString("countryCode"));
                                } else {
                                    dto.setCountryCode("");
                                }
                                if (locationObject.has("latitude") && !locationObject.isNull("latitude")) {
                                    dto.setLatitude(locationObject.getDouble("latitude"));
                                }
                                if (locationObject.has("longitude") && !locationObject.isNull("longitude")) {
                                    dto.setLongitude(locationObject.getDouble("longitude"));
                                }
                                if (locationObject.has("locationId") && !locationObject.isNull("locationId")) {
                                    dto.setCityId(locationObject.getInt("locationId"));
                                }
                                if (locationObject.has("prefLocation") && !locationObject.isNull("prefLocation")) {
                                    dto.setCityName(locationObject.getString("prefLocation"));
                                } else {
                                    dto.setCityName("");
                                }
                                if (locationObject.has("stateName") && !locationObject.isNull("stateName")) {
                                    dto.setStateName(locationObject.getString("stateName"));
                                } else {
                                    dto.setStateName("");
                                }
                                if (locationObject.has("countryName") && !locationObject.isNull("countryName")) {
                                    dto.setCountry(locationObject.getString("countryName"));
                                } else {
                                    dto.setCountry("");
                                }
                                locationList.add(dto);
                            }
                        }
                        searchResumeDto.setLocationList(locationList);

                        // Every education entry is parsed, but populateEducationList shows only
                        // the first one.
                        ArrayList<ResumeEducationDto> educationList = new ArrayList<>();
                        if (resumeObject.has("education") && !resumeObject.isNull("education")) {
                            JSONArray educationArray = resumeObject.getJSONArray("education");
                            for (int i = 0; i < educationArray.length(); i++) {
                                JSONObject educationObject = educationArray.getJSONObject(i);
                                ResumeEducationDto resumeEducationDto = new ResumeEducationDto();
                                if (educationObject.has("educationCode") && !educationObject.isNull("educationCode")) {
                                    resumeEducationDto.setEducationId(educationObject.getInt("educationCode"));
                                }
                                if (educationObject.has("educationTitle") && !educationObject.isNull("educationTitle")) {
                                    resumeEducationDto.setEducationTitle(educationObject.getString("educationTitle"));
                                } else {
                                    resumeEducationDto.setEducationTitle("");
                                }
                                if (educationObject.has("specializationCode") && !educationObject.isNull("specializationCode")) {
                                    resumeEducationDto.setSpecializationId(educationObject.getInt("specializationCode"));
                                }
                                if (educationObject.has("specializationTitle") && !educationObject.isNull("specializationTitle")) {
                                    resumeEducationDto.setSpecializationTitle(educationObject.getString("specializationTitle"));
                                } else {
                                    resumeEducationDto.setSpecializationTitle("");
                                }
                                if (educationObject.has("university") && !educationObject.isNull("university")) {
                                    resumeEducationDto.setUniversity(educationObject.getString("university"));
                                } else {
                                    resumeEducationDto.setUniversity("");
                                }
                                if (educationObject.has("percentage") && !educationObject.isNull("percentage")) {
                                    resumeEducationDto.setPercentage(educationObject.getString("percentage"));
                                } else {
                                    resumeEducationDto.setPercentage("");
                                }
                                if (educationObject.has("mop") && !educationObject.isNull("mop")) {
                                    resumeEducationDto.setMonthId(educationObject.getInt("mop"));
                                }
                                if (educationObject.has("monthName") && !educationObject.isNull("monthName")) {
                                    resumeEducationDto.setMonthTitle(educationObject.getString("monthName"));
                                } else {
                                    resumeEducationDto.setMonthTitle("");
                                }
                                if (educationObject.has("yop") && !educationObject.isNull("yop")) {
                                    resumeEducationDto.setYearTitle(educationObject.getString("yop"));
                                } else {
                                    resumeEducationDto.setYearTitle("");
                                }
                                educationList.add(resumeEducationDto);
                            }
                        }
                        searchResumeDto.setEducationList(educationList);

                        // Skills, languages and industry are kept as single server strings and
                        // drawn as plain text; they are not split into lists.
                        String primarySkills = resumeObject.has("keySkills") && !resumeObject.isNull("keySkills")
                                ? resumeObject.getString("keySkills") : "";
                        populatePrimarySkillList(primarySkills);

                        String languages = resumeObject.has("languages") && !resumeObject.isNull("languages")
                                ? resumeObject.getString("languages") : "";
                        populateLanguageList(languages);

                        String industry = resumeObject.has("industry") && !resumeObject.isNull("industry")
                                ? resumeObject.getString("industry") : "";
                        populateIndustryList(industry);

                        if (resumeObject.has("totalExp") && !resumeObject.isNull("totalExp")) {
                            searchResumeDto.setTotalExperience(resumeObject.getString("totalExp"));
                        } else {
                            searchResumeDto.setTotalExperience("");
                        }
                        if (resumeObject.has("keywords") && !resumeObject.isNull("keywords")) {
                            searchResumeDto.setKeywords(resumeObject.getString("keywords"));
                        } else {
                            searchResumeDto.setKeywords("");
                        }
                        if (resumeObject.has("presentEmployer") && !resumeObject.isNull("presentEmployer")) {
                            searchResumeDto.setPresentEmployer(resumeObject.getString("presentEmployer"));
                        } else {
                            searchResumeDto.setPresentEmployer("");
                        }
                        // Notice period is an int. It is shown as a day count only when greater
                        // than 0, so a missing key and 0 look the same.
                        if (resumeObject.has("noticePeriod") && !resumeObject.isNull("noticePeriod")) {
                            searchResumeDto.setNoticePeriod(resumeObject.getInt("noticePeriod"));
                        }
                        if (resumeObject.has("presentSalaryCurrId") && !resumeObject.isNull("presentSalaryCurrId")) {
                            searchResumeDto.setPresentSalaryCurrId(resumeObject.getInt("presentSalaryCurrId"));
                        }
                        if (resumeObject.has("presentSalaryCurr") && !resumeObject.isNull("presentSalaryCurr")) {
                            searchResumeDto.setPresentSalCurrency(resumeObject.getString("presentSalaryCurr"));
                        } else {
                            searchResumeDto.setPresentSalCurrency("");
                        }
                        // Salaries are kept as strings. populateUiElement parses them with
                        // Double.parseDouble to decide whether to show them.
                        if (resumeObject.has("presentSalary") && !resumeObject.isNull("presentSalary")) {
                            searchResumeDto.setPresentSalary(resumeObject.getString("presentSalary"));
                        } else {
                            searchResumeDto.setPresentSalary("");
                        }
                        if (resumeObject.has("presentSalaryScaleDurationId") && !resumeObject.isNull("presentSalaryScaleDurationId")) {
                            searchResumeDto.setPresentSalaryDurationId(resumeObject.getInt("presentSalaryScaleDurationId"));
                        }
                        if (resumeObject.has("presentSalaryeDuration") && !resumeObject.isNull("presentSalaryeDuration")) {
                            searchResumeDto.setPresentSalaryDuration(resumeObject.getString("presentSalaryeDuration"));
                        } else {
                            searchResumeDto.setPresentSalaryDuration("");
                        }
                        if (resumeObject.has("expSalaryCurrId") && !resumeObject.isNull("expSalaryCurrId")) {
                            searchResumeDto.setExpectedSalaryCurrId(resumeObject.getInt("expSalaryCurrId"));
                        }
                        if (resumeObject.has("expSalaryCurr") && !resumeObject.isNull("expSalaryCurr")) {
                            searchResumeDto.setExpectedSalCurrency(resumeObject.getString("expSalaryCurr"));
                        } else {
                            searchResumeDto.setExpectedSalCurrency("");
                        }
                        if (resumeObject.has("expSalary") && !resumeObject.isNull("expSalary")) {
                            searchResumeDto.setExpectedSalary(resumeObject.getString("expSalary"));
                        } else {
                            searchResumeDto.setExpectedSalary("");
                        }
                        if (resumeObject.has("expSalaryScaleDurationId") && !resumeObject.isNull("expSalaryScaleDurationId")) {
                            searchResumeDto.setExpectedSalaryDurationId(resumeObject.getInt("expSalaryScaleDurationId"));
                        }
                        if (resumeObject.has("expSalaryDuration") && !resumeObject.isNull("expSalaryDuration")) {
                            searchResumeDto.setExpectedSalaryDuration(resumeObject.getString("expSalaryDuration"));
                        } else {
                            searchResumeDto.setExpectedSalaryDuration("");
                        }
                        if (resumeObject.has("designation") && !resumeObject.isNull("designation")) {
                            searchResumeDto.setJobTitle(resumeObject.getString("designation"));
                        } else {
                            searchResumeDto.setJobTitle("");
                        }

                        // Ratings stay at the DTO default when absent. populateUiElement shows a
                        // rating bar only for values greater than 0.
                        if (resumeObject.has("cvRating") && !resumeObject.isNull("cvRating")) {
                            searchResumeDto.setRating(resumeObject.getInt("cvRating"));
                        }
                        if (resumeObject.has("cvRatingTitle") && !resumeObject.isNull("cvRatingTitle")) {
                            searchResumeDto.setRatingTitle(resumeObject.getString("cvRatingTitle"));
                        } else {
                            searchResumeDto.setRatingTitle("");
                        }
                        if (resumeObject.has("commSkillRating") && !resumeObject.isNull("commSkillRating")) {
                            searchResumeDto.setSkillRating(resumeObject.getInt("commSkillRating"));
                        }
                        if (resumeObject.has("commSkillRatingTitle") && !resumeObject.isNull("commSkillRatingTitle")) {
                            searchResumeDto.setSkillRatingTitle(resumeObject.getString("commSkillRatingTitle"));
                        } else {
                            searchResumeDto.setSkillRatingTitle("");
                        }

                        if (resumeObject.has("isIntJS") && !resumeObject.isNull("isIntJS") && resumeObject.getInt("isIntJS") == 1) {
                            binding.lnInternationalJs.setVisibility(View.GONE);
                            // The nationality and work permit rows are each shown only when their
                            // key is present and not null; their text is taken straight from the
                            // response.
                            if (resumeObject.has("nationalityName") && !resumeObject.isNull("nationalityName")) {
                                binding.lnNationality.setVisibility(View.VISIBLE);
                                binding.tvNationality.setText(resumeObject.getString("nationalityName"));
                            } else {
                                binding.lnNationality.setVisibility(View.GONE);
                            }
                            if (resumeObject.has("workPermits") && !resumeObject.isNull("workPermits")) {
                                binding.lnWorkPermit.setVisibility(View.VISIBLE);
                                binding.tvWorkPermit.setText(resumeObject.getString("workPermits"));
                            } else {
                                binding.lnWorkPermit.setVisibility(View.GONE);
                            }
                        } else {
                            binding.lnInternationalJs.setVisibility(View.GONE);
                        }

                        // These four go into activity fields rather than the DTO. Each is assigned
                        // only when present, so it can keep a value from an earlier parse.
                        if (resumeObject.has("heightFactor") && !resumeObject.isNull("heightFactor")) {
                            heightFactor = resumeObject.getString("heightFactor");
                        }
                        if (resumeObject.has("visionFactor") && !resumeObject.isNull("visionFactor")) {
                            visionFactor = resumeObject.getString("visionFactor");
                        }
                        if (resumeObject.has("bodyTypeFactor") && !resumeObject.isNull("bodyTypeFactor")) {
                            bodyTypeFactor = resumeObject.getString("bodyTypeFactor");
                        }
                        if (resumeObject.has("abilities") && !resumeObject.isNull("abilities")) {
                            abilitySkills = resumeObject.getString("abilities");
                        }
                        populateAbilityList(abilitySkills);
                    }
                    // Runs whenever data was present, even without resumeDetails. In that case
                    // searchResumeDto keeps whatever value it had before, which may be null, and
                    // populateUiElement then hides the main scroll view.
                    populateUiElement();
                }
            } else {
                handleInvalidToken(resultObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateAbilityList(String abilitySkills) {
        try {
            if (abilitySkills == null || abilitySkills.isEmpty()) {
                binding.lnAbilities.setVisibility(View.GONE);
            } else {
                binding.lnAbilities.setVisibility(View.GONE);
                binding.tvAbilities.setText(abilitySkills);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the assignments container from assignmentList. removeAllViews runs first, so a
     * refetch does not duplicate rows. Each row is the shared module list template with its close
     * control hidden. When both dates are present, the title gets a range that is reformatted from
     * the server date format to the month view format. For example, "Audit" with two dates becomes
     * "Audit (<from> to <to>)", using the localized "to". An empty or null list hides the whole
     * section.
     */
    private void populateAssignmentList() {
        try {
            if (assignmentList != null && !assignmentList.isEmpty()) {
                binding.lnAssignmentsMain.setVisibility(View.VISIBLE);
                binding.lnAssignments.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < assignmentList.size(); i++) {
                    ConsultantAssignmentDto dto = assignmentList.get(i);
                    // Inflated with a null parent and then added to lnAssignments, so the layout
                    // params come from the container when the row is added.
                    LinearLayout lnItem = (LinearLayout) inflater.inflate(R.layout.module_list_item_tmpl, null);
                    TextView tvTitle = lnItem.findViewById(R.id.tv_title);
                    LinearLayout lnClose = lnItem.findViewById(R.id.ln_close);
                    lnClose.setVisibility(View.GONE);
                    String title = dto.getTitle();
                    String duration = "";
                    if ((dto.getFromDate() != null && dto.getFromDate().trim().length() > 0) &&
                            (dto.getToDate() != null && dto.getToDate().trim().length() > 0)) {
                        String fromDate = dto.getFromDate().trim();
                        SimpleDateFormat formatter = AppConstant.view_date_month;
                        SimpleDateFormat parser = AppConstant.serverDateFormat;
                        String fromDateStr = CommonClass.getDateTimeFromUtc(fromDate, formatter, parser);
                        String toDate = dto.getToDate().trim();
                        String toDateStr = CommonClass.getDateTimeFromUtc(toDate, formatter, parser);
                        duration = " (" + fromDateStr + " " + getResources().getString(R.string.to) + " " +
                                toDateStr + ")";
                    }
                    // The trim removes trailing space from the title when there is no duration.
                    tvTitle.setText((title + duration).trim());
                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = (int) v.getTag();
                        }
                    });
                    binding.lnAssignments.addView(lnItem);
                }
            } else {
                binding.lnAssignmentsMain.setVisibility(View.GONE);
            }
            // Rebuilds the options menu after the assignments are drawn, so onPrepareOptionsMenu
            // runs again with the current isEditInVisible.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only the first education entry as a single line. Optional parts are appended with " |
     * " only when non-blank, and the month and year are added only when both exist. For example,
     * title BSc, specialization Physics, percentage 72, June and 2015 give "BSc | Physics | 72% |
     * June 2015". A blank university is simply left out.
     */
    private void populateEducationList(ArrayList<ResumeEducationDto> educationList) {
        try {
            if (educationList == null || educationList.isEmpty()) {
                binding.lnEducationsMain.setVisibility(View.GONE);
            } else {
                binding.lnEducationsMain.setVisibility(View.VISIBLE);
                ResumeEducationDto educationDto = educationList.get(0);
                String title = educationDto.getEducationTitle();
                if (educationDto.getSpecializationTitle() != null && educationDto.getSpecializationTitle().trim().length() > 0) {
                    title = title + " | " + educationDto.getSpecializationTitle();
                }
                if (educationDto.getUniversity() != null && educationDto.getUniversity().trim().length() > 0) {
                    title = title + " | " + educationDto.getUniversity();
                }
                if (educationDto.getPercentage() != null && educationDto.getPercentage().trim().length() > 0) {
                    title = title + " | " + educationDto.getPercentage() + "%";
                }
                if ((educationDto.getMonthTitle() != null && educationDto.getMonthTitle().trim().length() > 0) &&
                        (educationDto.getYearTitle() != null && educationDto.getYearTitle().trim().length() > 0)) {
                    String month = educationDto.getMonthTitle() + " " + educationDto.getYearTitle();
                    title = title + " | " + month;
                }
                binding.tvEducation.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateIndustryList(String industry) {
        try {
            if (industry == null || industry.isEmpty()) {
                binding.lnIndustryMain.setVisibility(View.GONE);
            } else {
                binding.lnIndustryMain.setVisibility(View.GONE);
                binding.tvIndustry.setText(industry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller never passes null, since parsing replaces a missing value with "".
     * Whitespace-only text counts as empty and hides the row.
     */
    private void populateJobType(String jobType) {
        try {
            if (jobType.trim().length() > 0) {
                binding.lnPreferredJobType.setVisibility(View.VISIBLE);
                binding.tvPreferredJobType.setText(jobType);
            } else {
                binding.lnPreferredJobType.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateLanguageList(String language) {
        try {
            if (language == null || language.isEmpty()) {
                binding.lnLanguage.setVisibility(View.GONE);
            } else {
                binding.lnLanguage.setVisibility(View.GONE);
                binding.tvLanguage.setText(language);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one card per preferred location, after clearing earlier cards. The city gets "," with
     * no space, the state gets ", ", and the regex then strips a trailing ", ". For example, city
     * Pune, state Maharashtra and no country: "Pune," then "Pune,Maharashtra, ", which becomes
     * "Pune,Maharashtra". Adding country India gives "Pune,Maharashtra, India". An empty list
     * hides the section.
     */
    private void populateLocationList(ArrayList<NewCityDto> locationList) {
        try {
            if (locationList == null || locationList.isEmpty()) {
                binding.lnPreferredLocationMain.setVisibility(View.GONE);
            } else {
                binding.lnPreferredLocationMain.setVisibility(View.VISIBLE);
                binding.lnPreferredLocation.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < locationList.size(); i++) {
                    NewCityDto dto = locationList.get(i);
                    LinearLayout lnItem = (LinearLayout) inflater.inflate(R.layout.preferred_location_list_item_tmpl, null);
                    CardView cvMain = lnItem.findViewById(R.id.cv_main);
                    TextView tvLocation = lnItem.findViewById(R.id.tv_location);
                    ImageView ivLocation = lnItem.findViewById(R.id.iv_location);
                    ivLocation.setVisibility(View.VISIBLE);
                    String location = "";
                    if (dto.getCityName() != null && dto.getCityName().trim().length() > 0) {
                        location = dto.getCityName() + ",";
                    }
                    if (dto.getStateName() != null && dto.getStateName().trim().length() > 0) {
                        location = location + dto.getStateName() + ", ";
                    }
                    if (dto.getCountry() != null && dto.getCountry().trim().length() > 0) {
                        location = location + dto.getCountry();
                    }
                    location = location.replaceAll(", $", "");
                    tvLocation.setText(location);
                    binding.lnPreferredLocation.addView(lnItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blank text hides the skills row; otherwise the server string is shown unchanged.
     */
    private void populatePrimarySkillList(String primarySkills) {
        try {
            if (primarySkills == null || primarySkills.isEmpty()) {
                binding.lnPrimarySkills.setVisibility(View.GONE);
            } else {
                binding.lnPrimarySkills.setVisibility(View.VISIBLE);
                binding.tvPrimarySkills.setText(primarySkills);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws every section that depends on searchResumeDto. Each row is shown only when its value
     * is non-blank or greater than 0, and hidden otherwise, so a refetch with fewer fields also
     * clears stale rows. Rows under lnEmployerMain only ever set it visible, never hidden.
     * lnEmployerMain therefore keeps its layout visibility when all employer fields are empty. A
     * null DTO hides the whole scroll view.
     */
    private void populateUiElement() {
        try {
            if (searchResumeDto != null) {
                binding.scMain.setVisibility(View.VISIBLE);

                // With neither file path, the bottom padding is 0 because no floating buttons
                // cover the content.
                if ((searchResumeDto.getCvPath() == null || searchResumeDto.getCvPath().trim().length() == 0) &&
                        (searchResumeDto.getClientCVPath() == null || searchResumeDto.getClientCVPath().trim().length() == 0)) {
                    CommonClass.setBottomPadding(binding.lnViewMain, 0);
                } else {
                    // 144dp converted to pixels
                    int padding = (int) (Resources.getSystem().getDisplayMetrics().density * 144.0f);
                    CommonClass.setBottomPadding(binding.lnViewMain, padding);

                    // Each missing path hides its button and resets the padding to 0. So the 144
                    // dp padding only stays when both the CV and the client CV paths are present.
                    if (searchResumeDto.getCvPath() != null && searchResumeDto.getCvPath().trim().length() > 0) {
                        binding.fabViewResume.setVisibility(View.VISIBLE);
                    } else {
                        binding.fabViewResume.setVisibility(View.GONE);
                        CommonClass.setBottomPadding(binding.lnViewMain, 0);
                    }

                    if (searchResumeDto.getClientCVPath() != null && searchResumeDto.getClientCVPath().trim().length() > 0) {
                        binding.fabViewClientCv.setVisibility(View.VISIBLE);
                    } else {
                        binding.fabViewClientCv.setVisibility(View.GONE);
                        CommonClass.setBottomPadding(binding.lnViewMain, 0);
                    }
                }

                // The rating bar is read-only with 5 whole-number steps, for example a rating of 3
                // fills three stars. The server title is shown beside it.
                if (searchResumeDto.getRating() > 0) {
                    binding.lnRating.setVisibility(View.VISIBLE);
                    binding.rbRating.setEnabled(false);
                    binding.rbRating.setMax(5);
                    binding.rbRating.setStepSize(1.0f);
                    binding.rbRating.setRating(searchResumeDto.getRating());
                    binding.rbRating.invalidate();
                    binding.tvRatingText.setText(searchResumeDto.getRatingTitle());
                } else {
                    binding.lnRating.setVisibility(View.GONE);
                }

                if (searchResumeDto.getSkillRating() > 0) {
                    binding.lnSkillRating.setVisibility(View.VISIBLE);
                    binding.rbSkillRating.setEnabled(false);
                    binding.rbSkillRating.setMax(5);
                    binding.rbSkillRating.setStepSize(1.0f);
                    binding.rbSkillRating.setRating(searchResumeDto.getSkillRating());
                    binding.rbSkillRating.invalidate();
                    binding.tvSkillRatingText.setText(searchResumeDto.getSkillRatingTitle());
                } else {
                    binding.lnSkillRating.setVisibility(View.GONE);
                }

                // Picasso shows the profile placeholder while loading and also on error, so a
                // broken picture URL still shows an image.
                if (searchResumeDto.getProfileImage() != null && searchResumeDto.getProfileImage().trim().length() > 0) {
                    String url = searchResumeDto.getProfileImage();
                    Picasso.with(context)
                            .load(Uri.parse(url))
                            .placeholder(R.drawable.profile_picture)
                            .error(R.drawable.profile_picture)
                            .into(binding.ivProfilePic);
                }

                // A blank last name is left out, so a name like "Asha" gets no trailing space.
                String name = searchResumeDto.getFirstName();
                if (searchResumeDto.getLastName() != null && searchResumeDto.getLastName().trim().length() > 0) {
                    name = name + " " + searchResumeDto.getLastName();
                }
                binding.tvName.setText(name);

                // The phone row needs both the ISD code and the number. Its text, for example "+91
                // 9876543210", is also what getCallPermission later dials.
                if ((searchResumeDto.getMobileIsd() != null && searchResumeDto.getMobileIsd().trim().length() > 0) &&
                        (searchResumeDto.getMobileNo() != null && searchResumeDto.getMobileNo().trim().length() > 0)) {
                    binding.lnMobile.setVisibility(View.VISIBLE);
                    binding.tvMobileNo.setText(searchResumeDto.getMobileIsd() + " " + searchResumeDto.getMobileNo());
                } else {
                    binding.lnMobile.setVisibility(View.GONE);
                }
                if (searchResumeDto.getEmailId() != null && searchResumeDto.getEmailId().trim().length() > 0) {
                    binding.lnEmail.setVisibility(View.VISIBLE);
                    binding.tvEmail.setText(searchResumeDto.getEmailId());
                } else {
                    binding.lnEmail.setVisibility(View.GONE);
                }

                if (searchResumeDto.getPresentLocation() != null && searchResumeDto.getPresentLocation().trim().length() > 0) {
                    binding.lnAddress.setVisibility(View.VISIBLE);
                    binding.tvAddress.setText(searchResumeDto.getPresentLocation());
                } else {
                    binding.lnAddress.setVisibility(View.GONE);
                }

                // Alternate contacts appear only when isAlternateNo is exactly 1. Even then, each
                // alternate row still needs its own non-blank values.
                if (searchResumeDto.getIsAlternateNo() == 1) {
                    if ((searchResumeDto.getAltMobileIsd() != null && searchResumeDto.getAltMobileIsd().trim().length() > 0) &&
                            (searchResumeDto.getAltMobileNumber() != null && searchResumeDto.getAltMobileNumber().trim().length() > 0)) {
                        binding.lnAlternateNo.setVisibility(View.VISIBLE);
                        binding.tvAlternateNo.setText(searchResumeDto.getAltMobileIsd() + " " + searchResumeDto.getAltMobileNumber());
                    } else {
                        binding.lnAlternateNo.setVisibility(View.GONE);
                    }
                    if (searchResumeDto.getAltEmailId() != null && searchResumeDto.getAltEmailId().trim().length() > 0) {
                        binding.lnAlternateEmail.setVisibility(View.VISIBLE);
                        binding.tvAlternateEmail.setText(searchResumeDto.getAltEmailId());
                    } else {
                        binding.lnAlternateEmail.setVisibility(View.GONE);
                    }
                } else {
                    binding.lnAlternateNo.setVisibility(View.GONE);
                    binding.lnAlternateEmail.setVisibility(View.GONE);
                }

                if (searchResumeDto.getGenderTitle() != null && searchResumeDto.getGenderTitle().trim().length() > 0) {
                    binding.lnGender.setVisibility(View.VISIBLE);
                    binding.tvGender.setText(searchResumeDto.getGenderTitle());
                } else {
                    binding.lnGender.setVisibility(View.GONE);
                }

                // Locations and education are drawn here from the DTO, unlike the sections drawn
                // during parsing.
                populateLocationList(searchResumeDto.getLocationList());
                populateEducationList(searchResumeDto.getEducationList());

                if ((searchResumeDto.getTotalExperience() != null && searchResumeDto.getTotalExperience().trim().length() > 0)) {
                    binding.lnEmployerMain.setVisibility(View.VISIBLE);
                    binding.lnExperience.setVisibility(View.VISIBLE);
                    // Experience is shown as the server string followed by the localized "years",
                    // for example "4.5 years".
                    String experience = searchResumeDto.getTotalExperience() + " " + getResources().getString(R.string.years);
                    binding.tvExperience.setText(experience);
                } else {
                    binding.lnExperience.setVisibility(View.GONE);
                }
                if (searchResumeDto.getPresentEmployer() != null && searchResumeDto.getPresentEmployer().trim().length() > 0) {
                    binding.lnEmployerMain.setVisibility(View.VISIBLE);
                    binding.lnPresentEmployer.setVisibility(View.VISIBLE);
                    binding.tvPresentEmployer.setText(searchResumeDto.getPresentEmployer());
                } else {
                    binding.lnPresentEmployer.setVisibility(View.GONE);
                }
                if (searchResumeDto.getJobTitle() != null && searchResumeDto.getJobTitle().trim().length() > 0) {
                    binding.lnEmployerMain.setVisibility(View.VISIBLE);
                    binding.lnJobTitle.setVisibility(View.VISIBLE);
                    binding.tvJobTitle.setText(searchResumeDto.getJobTitle());
                } else {
                    binding.lnJobTitle.setVisibility(View.GONE);
                }
                if (searchResumeDto.getNoticePeriod() > 0) {
                    binding.lnEmployerMain.setVisibility(View.VISIBLE);
                    binding.lnNoticePeriod.setVisibility(View.VISIBLE);
                    String noticePeriod = searchResumeDto.getNoticePeriod() + " " + getResources().getString(R.string.days);
                    binding.tvNoticePeriod.setText(noticePeriod);
                } else {
                    binding.lnNoticePeriod.setVisibility(View.GONE);
                }
                // A salary is shown only when it parses to a value above 0. The row reads
                // currency, amount and duration, for example "USD 50000 Yearly". A non-numeric
                // string makes parseDouble throw, and the outer catch then ends this method, so
                // the sections below are left as they were.
                if ((searchResumeDto.getPresentSalary() != null && searchResumeDto.getPresentSalary().trim().length() > 0) &&
                        ((Double.parseDouble(searchResumeDto.getPresentSalary())) > 0.00)) {
                    binding.lnEmployerMain.setVisibility(View.VISIBLE);
                    binding.lnPresentSalary.setVisibility(View.VISIBLE);
                    String presentSalary = searchResumeDto.getPresentSalCurrency() + " " + searchResumeDto.getPresentSalary() + " " + searchResumeDto.getPresentSalaryDuration();
                    binding.tvPresentSalary.setText(presentSalary);
                } else {
                    binding.lnPresentSalary.setVisibility(View.GONE);
                }
                if ((searchResumeDto.getExpectedSalary() != null && searchResumeDto.getExpectedSalary().trim().length() > 0) &&
                        ((Double.parseDouble(searchResumeDto.getExpectedSalary())) > 0.00)) {
                    binding.lnEmployerMain.setVisibility(View.VISIBLE);
                    binding.lnExpectedSalary.setVisibility(View.VISIBLE);
                    String expectedSalary = searchResumeDto.getExpectedSalCurrency() + " " + searchResumeDto.getExpectedSalary() + " " + searchResumeDto.getExpectedSalaryDuration();
                    binding.tvExpectedSalary.setText(expectedSalary);
                } else {
                    binding.lnExpectedSalary.setVisibility(View.GONE);
                }
                // For status id 2 with a date, the date is added in the app date format, for
                // example "<status> (<date>)". Any other status shows the title alone.
                if (searchResumeDto.getStatusTitle() != null && searchResumeDto.getStatusTitle().trim().length() > 0) {
                    binding.lnStatus.setVisibility(View.VISIBLE);
                    String status = searchResumeDto.getStatusTitle();
                    if (searchResumeDto.getStatusId() == 2 && searchResumeDto.getInterestedAfterDate() != null) {
                        status = status + " (" + AppConstant.appDateFormat.format(searchResumeDto.getInterestedAfterDate().getTime()) + ")";
                    }
                    binding.tvStatus.setText(status);
                } else {
                    binding.lnStatus.setVisibility(View.GONE);
                }

                // Each physical factor row is shown or hidden on its own, based on whether its
                // text is non-blank.
                if (heightFactor.trim().length() > 0 || visionFactor.trim().length() > 0
                        || bodyTypeFactor.trim().length() > 0 || abilitySkills.trim().length() > 0) {
                    binding.lnPhysicalMain.setVisibility(View.GONE);
                    if (heightFactor.trim().length() > 0) {
                        binding.lnHeight.setVisibility(View.VISIBLE);
                        binding.tvHeight.setText("" + heightFactor);
                    } else {
                        binding.lnHeight.setVisibility(View.GONE);
                    }
                    if (visionFactor.trim().length() > 0) {
                        binding.lnVision.setVisibility(View.VISIBLE);
                        binding.tvVision.setText("" + visionFactor);
                    } else {
                        binding.lnVision.setVisibility(View.GONE);
                    }
                    if (bodyTypeFactor.trim().length() > 0) {
                        binding.lnBodyType.setVisibility(View.VISIBLE);
                        binding.tvBodyType.setText("" + bodyTypeFactor);
                    } else {
                        binding.lnBodyType.setVisibility(View.GONE);
                    }
                } else {
                    binding.lnPhysicalMain.setVisibility(View.GONE);
                }
            } else {
                // Without a parsed DTO, the details are hidden rather than showing empty or old
                // rows.
                binding.scMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the return from ResumeBankActivity. On RESULT_OK with the matching request code, it
     * marks the resume as changed, hides the stale details and refetches. Other results leave the
     * screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == INTENT_RESUME_BANK) {
                try {
                    // Set before refetching, so back navigation reports the change to the caller
                    // even if the refetch fails.
                    isChange = true;
                    binding.scMain.setVisibility(View.GONE);
                    getResumeDetails();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * When the resume was edited here, this returns RESULT_OK with an empty intent so the caller
     * can refresh. Otherwise it uses the default back behavior and no result is set.
     */
    @Override
    public void onBackPressed() {
        try {
            if (isChange) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order matters. The binding must exist before the progress bar, toolbar and listeners use
     * it. getIntentValue creates the ViewModel that the first fetch, started later from onStart,
     * depends on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_manager);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValue();
        designUiElement();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * The submit item, titled as edit, opens ResumeBankActivity. Save is always hidden by
     * onPrepareOptionsMenu, so its case only consumes the event. Unknown items fall through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.submit:
                launchResumeBankActivity();
                break;
            case R.id.save:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Runs after each invalidateOptionsMenu. It hides save, relabels submit as the localized
     * "Edit" with an arrow, and hides it when the intent asked for no editing.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.submit);
        MenuItem saveItem = menu.findItem(R.id.save);
        saveItem.setVisible(false);
        menuItem.setTitle(getResources().getString(R.string.edit) + " ->");
        if (isEditInVisible) {
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Completes a call deferred by getCallPermission. When the permission is granted, it dials the
     * number chosen by isMobile, which was stored before the request. On denial, nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String callNumber = isMobile ? binding.tvMobileNo.getText().toString().trim() : binding.tvAlternateNo.getText().toString().trim();
                launchDialerIntent(callNumber);
            }
        }
    }

    /**
     * The receiver is registered on every start. Its sticky connectivity delivery starts the first
     * fetch, and on later starts it refetches only if no response has been parsed.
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

    /**
     * Unregisters the receiver while the screen is not visible. The receiver is registered again
     * by the next onStart, so calls stay paired.
     */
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
