/*
 * Shows a seller's product review page. onCreate reads sellerCode and productCode from the
 * launching intent, and getReviewItem fetches the review details through CompanyInfoViewModel.
 * parseReviewMasterResponse decrypts the response and fills the activity's fields, and then
 * populateUiElement binds those fields to views. The parse, populate and map callbacks share these
 * fields, so the parse has to finish before populateUiElement runs, and companyLocations has to be
 * filled before initializeMap leads to onMapReady. Posting or editing a review opens
 * PostReviewActivity for a result, and a RESULT_OK return repeats the whole fetch, while a tap on
 * a branch marker opens that point in an external map app.
 */
package com.dradavel.icanrefer.v2.home.companyinfo;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.GridRatingViewAdapter;
import com.dradavel.icanrefer.databinding.ActivityCompanyInfoBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.PostReviewActivity;
import com.dradavel.icanrefer.v2.home.adapter.ReviewListAdapter;
import com.dradavel.icanrefer.v2.home.dto.RatingTypeDto;
import com.dradavel.icanrefer.v2.home.dto.ReviewDto;
import com.dradavel.icanrefer.v2.home.dto.ReviewMasterDto;
import com.dradavel.icanrefer.v2.home.listener.ReviewListener;
import com.dradavel.icanrefer.v2.seller.dto.BranchDto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ReviewListener so that edit taps in the review list reach editItem,
 * OnMapReadyCallback to receive the branch map, and the marker click listener to open a branch in
 * an external map.
 */
public class CompanyInfoActivity extends SubModuleActivity implements ReviewListener,OnMapReadyCallback,GoogleMap.OnMarkerClickListener{

    private final String TAG = CompanyInfoActivity.class.getSimpleName();
    /**
     * Holds the activity itself, so every use of context here is tied to this activity's lifetime.
     */
    private final Context context = this;
    private ActivityCompanyInfoBinding binding;
    /**
     * Both review launch paths set this to true before launchPostReviewActivity reads it, and it
     * decides whether the parsed rating-type list goes into the intent.
     */
    private boolean isEdit;
    /**
     * Request code that onActivityResult matches to reload the reviews after PostReviewActivity
     * returns.
     */
    private static final int INTENT_REVIEW = 1002;
    /**
     * Per-rating-type averages from avgReviewDetailedData, shown in the rating grid. A new list is
     * built on every parse that reaches that section.
     */
    ArrayList<RatingTypeDto> ratingTypeArray;
    /**
     * Recent reviews from recentReviews, shown in the list whose adapter calls back into editItem.
     */
    ArrayList<ReviewDto> reviewArray;
    /**
     * Rating types from masterReviewTypes, which are handed to PostReviewActivity. The field is
     * null until the first successful parse.
     */
    ArrayList<ReviewMasterDto> reviewMasterDtoArrayList;
    /**
     * Branches from branchList. onMapReady iterates this list, so it must be assigned before
     * initializeMap runs, and populateUiElement only calls initializeMap after the parse has set
     * it.
     */
    private ArrayList<BranchDto> companyLocations;
    private String sellerCode;
    private String productCode;
    /**
     * HTML profile text from companyDetails, rendered in the WebView. A later response that omits
     * it leaves the earlier value in place.
     */
    private String selerProfile;
    /**
     * rating and totalReviews both come from companyDetails and together form the rating line; for
     * example "4.5" and 12 give "4.5 (12)". totalReviews stays 0 until a response carries it.
     */
    private String rating;
    private int totalReviews;


    private SupportMapFragment mapFragment;
    /**
     * Review count from avgReviewData, kept as a string and separate from totalReviews. It drives
     * the review count label and chooses its singular or plural wording.
     */
    private String totalReview;
    ReviewListAdapter reviewListAdapter;
    GridRatingViewAdapter gridRatingViewAdapter;


    /**
     * Missing extras come back as null, and getReviewItem then joins them into the request URL as
     * the text "null".
     */
    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            sellerCode = intent.getStringExtra("sellerCode");
            productCode = intent.getStringExtra("productCode");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new CompanyInfoViewModel and observes its result with this activity as
     * the lifecycle owner, so updates stop once the activity is destroyed. It is called from
     * onCreate, from the retry button and after a successful review result.
     */
    private void getReviewItem() {
        try {
            // When offline, only the no-internet panel is shown, and its retry button calls this
            // method again.
            if (AppUtils.isConnectedToInternet(context)) {

                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();

                // languageId and token are inherited fields, and the two flags are fixed in the
                // query. sellerCode and productCode are appended exactly as given, with no
                // encoding.
                String resourceUrl = AppUrlManager.getAPIUrl() + "icr/getProductReviewDetails?lngId=" + languageId + "&isICR=1&isCVMine=0" + "&token=" + token +
                        "&sellerCode=" + sellerCode + "&productCode=" +productCode;

                CompanyInfoViewModel companyDetailsViewModel = new CompanyInfoViewModel();
                companyDetailsViewModel.getCompanyDetails(context, resourceUrl, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(@Nullable JSONObject jsonObject) {
                        Log.e("Details", "" + jsonObject);
                        // Only a non-null result clears the progress bar and gets parsed, so a
                        // null result leaves the bar showing.
                        if (jsonObject != null) {
                            dismissProgressBar();
                            parseReviewMasterResponse(jsonObject);
                        }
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
     * The server reports its status in the JSON body. A code of 401 ends the session and closes
     * this screen, and any other code shows the server's message as a toast. A body without code
     * or message throws an exception, which is caught and only printed.
     */
    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            if (jsonObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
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
            binding.btnPostReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Passing no ReviewDto opens the post screen for a new review. The rating
                        // types still go with it because isEdit is true.
                        isEdit = true;
                        launchPostReviewActivity(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel is hidden first, and getReviewItem shows it again if the device is
                    // still offline.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getReviewItem();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            // The app name string goes through Html.fromHtml, so any markup in it is rendered in
            // the title.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.app_name)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Arabic gets the mirrored back icon and a right-to-left toolbar, and every other
            // language id gets the left-to-right form.
            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) {
                binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back_rtl));
            } else {
                binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back));
            }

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
     * populateUiElement calls this on each load that has branches, and getMapAsync then delivers
     * the map to onMapReady. If the layout has no fragment with id map, the cast result is null
     * and the call throws, which is caught, so no markers appear.
     */
    private void initializeMap() {
        try {
            MapsInitializer.initialize(getApplicationContext());
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchPostReviewActivity(ReviewDto reviewDto) {
        try {
            Intent intent = new Intent(context, PostReviewActivity.class);
            // The rating-type list is attached only when isEdit is true. The ReviewDto extra is
            // null for a new review and holds the tapped review when editing.
            intent.putExtra("reviewMasterDto", isEdit ? reviewMasterDtoArrayList : null);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("productCode", productCode);
            intent.putExtra("list", reviewDto);
            // If a PostReviewActivity instance is already in the task, it is brought to the front
            // instead of a new one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The result comes back to onActivityResult under INTENT_REVIEW.
            startActivityForResult(intent, INTENT_REVIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sphere radius in metres, used by the metre-to-degree conversions below.
     */
    private static final double  EARTHRADIUS = 6366198;
    /**
     * Converts metres along a meridian into degrees of latitude, treating the distance as arc
     * length over radius. For example, 709 m gives 709 / 6366198 ≈ 0.0001114 rad ≈ 0.00638°.
     */
    private static double meterToLatitude(double meterToEast) {
        return Math.toDegrees(meterToEast / EARTHRADIUS);
    }

    /**
     * Converts metres along a parallel into degrees of longitude, using the smaller circle radius
     * of cos(latitude) times EARTHRADIUS. At 60° that radius is about 3183099 m, so 709 m gives
     * about 0.0002227 rad ≈ 0.01276°, twice the latitude change for the same distance. Near the
     * poles the cosine approaches zero and the result grows without bound.
     */
    private static double meterToLongitude(double meterToNorth, double fromLatitude) {
        double latArc = Math.toRadians(fromLatitude); //radians lat
        double radius = Math.cos(latArc) * EARTHRADIUS;
        double rad = meterToNorth / radius;
        return Math.toDegrees(rad);
    }

    /**
     * Offsets a point by the given metres north and east, with negative values going south and
     * west. The longitude change is computed at the starting latitude.
     */
    private static LatLng move(LatLng startLL, double toNorth, double toEast) {
        double lonDiff = meterToLongitude(toEast, startLL.latitude);
        double latDiff = meterToLatitude(toNorth);
        return new LatLng(startLL.latitude + latDiff, startLL.longitude
                + lonDiff);
    }

    /**
     * The branch name is URL-encoded before it is joined into the query text.
     */
    private void openMap(double latitude,double longitude, String branchName) {
        try {

            // Open the location in Google Maps with the given label
            String uri = "http://maps.google.com/maps?q=loc:"+ latitude+","+longitude + " (" + Uri.encode(branchName) + ")";
            // ACTION_VIEW hands the URI to whatever app handles it. If no app does, startActivity
            // throws, and the exception is only printed.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A false status is passed to handleInvalidToken, while a true status without data does
     * nothing and leaves the screen as it was. CommonClass decrypts and decompresses the data
     * payload before any field is read. All parsing sits in one try, so a malformed value, such as
     * a non-numeric reviewId, aborts the rest of the parse and populateUiElement is never reached.
     */
    private void parseReviewMasterResponse(JSONObject masterResponse) {
        try {
            // A response without a status key makes getBoolean throw, and the exception is caught,
            // so neither branch runs.
            if (masterResponse != null && masterResponse.getBoolean("status")) {
                if (masterResponse.has("data") && !masterResponse.isNull("data")) {

                    binding.rootView.setVisibility(View.VISIBLE);

                    JSONObject responseObject = CommonClass.decryptDecompress(context, masterResponse);
                    Log.i(TAG, responseObject.toString());

                    if (responseObject.has("avgReviewData") && !responseObject.isNull("avgReviewData")) {
                        JSONObject avgReviewData = responseObject.getJSONObject("avgReviewData");
                        if (avgReviewData.has("totalReviews") && !avgReviewData.isNull("totalReviews")) {
                             // Left unchanged when absent, so a reload without this key keeps the
                             // earlier count.
                             totalReview = avgReviewData.getString("totalReviews");
                        }
                    }
                    // Each list section assigns a new list before it reads its array, so a reload
                    // replaces the earlier contents instead of appending to them.
                    reviewMasterDtoArrayList = new ArrayList<>();
                    if (responseObject.has("masterReviewTypes") && !responseObject.isNull("masterReviewTypes")) {
                        JSONArray masterReviewTypes = responseObject.getJSONArray("masterReviewTypes");
                        for (int i = 0; i < masterReviewTypes.length(); i++) {
                            ReviewMasterDto reviewObject = new ReviewMasterDto();
                            JSONObject jsonObject = masterReviewTypes.getJSONObject(i);
                            // ratingTypeId and rating keep the DTO's own defaults when absent, and
                            // only the name gets an explicit empty string.
                            if (jsonObject.has("ratingTypeId") && !jsonObject.isNull("ratingTypeId")) {
                                reviewObject.setRatingType(jsonObject.getInt("ratingTypeId"));
                            }

                            if (jsonObject.has("ratingName") && !jsonObject.isNull("ratingName")) {
                                reviewObject.setRatingName(jsonObject.getString("ratingName"));
                            } else {
                                reviewObject.setRatingName("");
                            }

                            if (jsonObject.has("rating") && !jsonObject.isNull("rating")) {
                                reviewObject.setFeedbackRating(jsonObject.getInt("rating"));
                            }
                            reviewMasterDtoArrayList.add(reviewObject);
                        }
                    }

                    ratingTypeArray = new ArrayList<>();
                    if (responseObject.has("avgReviewDetailedData") && !responseObject.isNull("avgReviewDetailedData")) {
                        JSONArray avgReviewDetailedData = responseObject.getJSONArray("avgReviewDetailedData");
                        for (int i = 0; i < avgReviewDetailedData.length(); i++) {
                            RatingTypeDto ratingTypeDto = new RatingTypeDto();
                            JSONObject jsonObject = avgReviewDetailedData.getJSONObject(i);

                            // Missing values fall back to rating type 0 and rating "0", and the
                            // rating is kept as a string for the grid.
                            ratingTypeDto.setRatingTypeId((jsonObject.has("ratingType") && !jsonObject.isNull("ratingType"))?jsonObject.getInt("ratingType"):0);
                            ratingTypeDto.setRating((jsonObject.has("rating") && !jsonObject.isNull("rating"))?jsonObject.getString("rating"):"0");
                            if (jsonObject.has("ratingName") && !jsonObject.isNull("ratingName")) {
                                ratingTypeDto.setRatingName(jsonObject.getString("ratingName"));
                            } else {
                                ratingTypeDto.setRatingName("");
                            }
                            ratingTypeArray.add(ratingTypeDto);
                        }
                    }

                    reviewArray = new ArrayList<>();
                    if (responseObject.has("recentReviews") && !responseObject.isNull("recentReviews")) {
                        JSONArray recentReviews = responseObject.getJSONArray("recentReviews");

                        for (int i = 0; i < recentReviews.length(); i++) {
                            ReviewDto reviewDto = new ReviewDto();
                            JSONObject jsonObject = recentReviews.getJSONObject(i);

                            // A missing reviewId becomes 0. userId is left unset when absent, and
                            // each of the other text fields becomes an empty string.
                            if (jsonObject.has("reviewId") && !jsonObject.isNull("reviewId")) {
                                reviewDto.setReviewId(jsonObject.getInt("reviewId"));
                            } else {
                                reviewDto.setReviewId(0);
                            }

                            if (jsonObject.has("userId") && !jsonObject.isNull("userId")) {
                                reviewDto.setUserId(jsonObject.getString("userId"));
                            }

                            if (jsonObject.has("productCode") && !jsonObject.isNull("productCode")) {
                                reviewDto.setProductCode(jsonObject.getString("productCode"));
                            } else {
                                reviewDto.setProductCode("");
                            }

                            if (jsonObject.has("sellerCode") && !jsonObject.isNull("sellerCode")) {
                                reviewDto.setSellerCode(jsonObject.getString("sellerCode"));
                            } else {
                                reviewDto.setSellerCode("");
                            }

                            if (jsonObject.has("luUserId") && !jsonObject.isNull("luUserId")) {
                                reviewDto.setLuUserId(jsonObject.getString("luUserId"));
                            } else {
                                reviewDto.setLuUserId("");
                            }

                            if (jsonObject.has("updatedBy") && !jsonObject.isNull("updatedBy")) {
                                reviewDto.setUpdatedBy(jsonObject.getString("updatedBy"));
                            } else {
                                reviewDto.setUpdatedBy("");
                            }

                            if (jsonObject.has("createdBy") && !jsonObject.isNull("createdBy")) {
                                reviewDto.setCreatedBy(jsonObject.getString("createdBy"));
                            } else {
                                reviewDto.setCreatedBy("");
                            }

                            if (jsonObject.has("comments") && !jsonObject.isNull("comments")) {
                                reviewDto.setComments(jsonObject.getString("comments"));
                            } else {
                                reviewDto.setComments("");
                            }

                            if (jsonObject.has("createdDate") && !jsonObject.isNull("createdDate")) {
                                // Dates arrive in UTC, and CommonClass converts them into
                                // AppConstant.appDateTimeFormat for display.
                                reviewDto.setCreatedDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("createdDate"), AppConstant.appDateTimeFormat));
                            } else {
                                reviewDto.setCreatedDate("");
                            }

                            if (jsonObject.has("rating") && !jsonObject.isNull("rating")) {
                                reviewDto.setRating(jsonObject.getString("rating"));
                            } else {
                                reviewDto.setRating("");
                            }

                            if (jsonObject.has("responseMessage") && !jsonObject.isNull("responseMessage")) {
                                reviewDto.setResponseMessage(jsonObject.getString("responseMessage"));
                            } else {
                                reviewDto.setResponseMessage("");
                            }

                            if (jsonObject.has("responseDate") && !jsonObject.isNull("responseDate")) {
                                reviewDto.setResponseDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("responseDate"), AppConstant.appDateTimeFormat));
                            } else {
                                reviewDto.setResponseDate("");
                            }

                            reviewArray.add(reviewDto);
                        }
                    }

                    // Unlike the lists, these company fields are assigned only when present, so
                    // values from an earlier load survive a response that omits them.
                    if (responseObject.has("companyDetails") && !responseObject.isNull("companyDetails")) {

                        JSONObject jsonObject = responseObject.getJSONObject("companyDetails");

                        if (jsonObject.has("sellerCompanyName") && !jsonObject.isNull("sellerCompanyName")) {
                            binding.tvCompanyTitle.setText(jsonObject.getString("sellerCompanyName"));
                        }
                        if (jsonObject.has("sellerProfile") && !jsonObject.isNull("sellerProfile")) {
                            selerProfile = jsonObject.getString("sellerProfile");

                        }


                        if (jsonObject.has("rating") && !jsonObject.isNull("rating")) {
                            rating = jsonObject.getString("rating");
                        }
                        if (jsonObject.has("totalReviews") && !jsonObject.isNull("totalReviews")) {
                            totalReviews = jsonObject.getInt("totalReviews");
                        }
                    }

                    // optJSONArray returns null when branchList is absent, so this log prints
                    // "null" instead of throwing.
                    Log.e("Locations",""+responseObject.optJSONArray("branchList"));
                    //get Locations
                    companyLocations = new ArrayList<>();
                    if (responseObject.has("branchList") && !responseObject.isNull("branchList")) {

                        JSONArray branchList = responseObject.getJSONArray("branchList");

                        for (int i = 0; i < branchList.length(); i++) {
                            JSONObject branch = branchList.getJSONObject(i);

                            BranchDto branchDto = new BranchDto();

                            // Each setter runs only when its key holds a value. Coordinates stay
                            // as strings here and are parsed into numbers in onMapReady.
                            if (branch.has("branchName") && !branch.isNull("branchName"))
                                branchDto.setBranchName(branch.getString("branchName"));

                            if (branch.has("branchCode") && !branch.isNull("branchCode"))
                                branchDto.setBranchCode(branch.getInt("branchCode"));

                            if (branch.has("addressLine1") && !branch.isNull("addressLine1"))
                                branchDto.setAddress(branch.getString("addressLine1"));

                            if (branch.has("country") && !branch.isNull("country"))
                                branchDto.setCountry(branch.getString("country"));

                            if (branch.has("state") && !branch.isNull("state"))
                                branchDto.setState(branch.getString("state"));

                            if (branch.has("city") && !branch.isNull("city"))
                                branchDto.setCity(branch.getString("city"));

                            if (branch.has("postalCode") && !branch.isNull("postalCode"))
                                branchDto.setPostalCode(branch.getString("postalCode"));

                            if (branch.has("latitude") && !branch.isNull("latitude"))
                                branchDto.setLatitude(branch.getString("latitude"));

                            if (branch.has("longitude") && !branch.isNull("longitude"))
                                branchDto.setLongitude(branch.getString("longitude"));

                            companyLocations.add(branchDto);
                        }
                    }

                    // Runs only after every section has been parsed, so populateUiElement sees the
                    // whole response.
                    populateUiElement();
                }
            } else {
                handleInvalidToken(masterResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateRatingSummaryView(ArrayList<RatingTypeDto> ratingArray) {
        try {
            // A null or empty list hides the rating card. Otherwise a new GridRatingViewAdapter is
            // built for each load.
            if (ratingArray != null && !ratingArray.isEmpty()) {
                binding.cvRatingItem.setVisibility(View.VISIBLE);
                gridRatingViewAdapter = new GridRatingViewAdapter(context, ratingArray);
                binding.gvRatingView.setAdapter(gridRatingViewAdapter);
                binding.gvRatingView.setExpanded(true);
            } else {
                binding.cvRatingItem.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateReviewList(ArrayList<ReviewDto> reviewArray) {
        try {
            if (reviewArray != null && !reviewArray.isEmpty()) {

                binding.lvPreviousMessageList.setVisibility(View.VISIBLE);

                // This activity is passed in as the ReviewListener, so an edit action in a row
                // reaches editItem. The adapter and layout manager are rebuilt on each load.
                reviewListAdapter = new ReviewListAdapter(context, reviewArray, this);
                binding.lvPreviousMessageList.setAdapter(reviewListAdapter);
                LinearLayoutManager llm = new LinearLayoutManager(context);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvPreviousMessageList.setLayoutManager(llm);
            }else
                binding.lvPreviousMessageList.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateUiElement() {
        try {

            // rlMain is shown first, and each section below then shows or hides its own card.
            binding.rlMain.setVisibility(View.VISIBLE);

            //set rating
            if(rating!=null && rating.trim().length()>0 && !rating.equals("0")) {
                // Shown only when rating is non-blank and not exactly "0", so "0.0" would still be
                // shown.
                binding.lnRating.setVisibility(View.VISIBLE);

                binding.tvRating.setText(rating+" ("+totalReviews+")");
            }else
                binding.lnRating.setVisibility(View.GONE);

            // The profile card appears only for non-blank HTML, and missing or blank HTML hides
            // it.
            if(selerProfile!=null && selerProfile.trim().length()>0) {
                binding.cvInfo.setVisibility(View.VISIBLE);
                binding.wbInfo.setWebViewClient(new CustomWebViewClient());
                // The back-forward history and the resource cache, including files on disk, are
                // cleared before the new profile is loaded.
                binding.wbInfo.clearHistory();
                binding.wbInfo.clearCache(true);

                WebSettings webSettings = binding.wbInfo.getSettings();

                // JavaScript, file access and content-provider access are turned off. Pinch zoom
                // still works, but the on-screen zoom buttons are hidden.
                webSettings.setJavaScriptEnabled(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                // A wide viewport lets the page's viewport meta tag set the layout width.
                webSettings.setUseWideViewPort(true);
                webSettings.setPluginState(WebSettings.PluginState.ON);
                webSettings.setAllowFileAccess(false);
                webSettings.setAllowContentAccess(false);
                binding.wbInfo.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                // This client is the one in effect once the profile loads, and a load error shows
                // its description as a toast.
                binding.wbInfo.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        CommonClass.showToastMessage(context, binding.rootView, "" + description, Toast.LENGTH_SHORT);
                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //Load url in same WebView
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                });
                // The profile HTML is loaded straight from the string as UTF-8 text/html, with
                // empty base and history URLs.
                binding.wbInfo.loadDataWithBaseURL("", selerProfile, "text/html", "UTF-8", "");
            }else
                binding.cvInfo.setVisibility(View.GONE);

            // totalReview is set only when avgReviewData.totalReviews is present. If it is absent,
            // the count is hidden, as it is for an empty value.
            if (totalReview == null || totalReview.equalsIgnoreCase("")) {
                // The summary layout is visible in both branches, and only the count label depends
                // on totalReview.
                binding.lnReviewSummaryLayout.setVisibility(View.VISIBLE);
                binding.tvReviewCount.setVisibility(View.GONE);
            } else {
                binding.lnReviewSummaryLayout.setVisibility(View.VISIBLE);
                binding.tvReviewCount.setVisibility(View.VISIBLE);
                // Exactly "0" or "1" uses R.string.review, and anything else uses
                // R.string.reviews, so "5" becomes "5 " followed by the plural text. The test
                // compares strings, so "01" counts as plural.
                binding.tvReviewCount.setText((totalReview.equalsIgnoreCase("0") || totalReview.equalsIgnoreCase("1")) ? totalReview + " " + getResources().getString(R.string.review) : totalReview + " " + getResources().getString(R.string.reviews));
            }


            if (ratingTypeArray != null && !ratingTypeArray.isEmpty()) {
                populateRatingSummaryView(ratingTypeArray);
            } else {
                binding.cvRatingItem.setVisibility(View.GONE);
            }

            if(reviewArray!=null && !reviewArray.isEmpty()){
                populateReviewList(reviewArray);
            }else
                binding.lvPreviousMessageList.setVisibility(View.GONE);
            // The map is set up only when there are branches, and again on every load that has
            // them, which calls onMapReady again.
            if(companyLocations !=null && !companyLocations.isEmpty()){
                binding.cvLocations.setVisibility(View.VISIBLE);
                //set-up map
                initializeMap();
            } else
                binding.cvLocations.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void editItem(ReviewDto reviewDto) {
        try {
            isEdit = true;
            launchPostReviewActivity(reviewDto);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the review screen triggers a new fetch, so cancelling
        // leaves the current data in place.
        if (requestCode == INTENT_REVIEW && resultCode == Activity.RESULT_OK) {

            getReviewItem();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding must exist before the progress bar, toolbar and click handlers use its
        // views, and the intent extras must be read before getReviewItem builds the URL.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_info);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValue();
        handleUiElement();
        getReviewItem();

    }

    /**
     * Marker setup runs 1000 ms later on a Handler tied to the calling thread's looper. It reads
     * companyLocations when the delayed task runs, not when the map became ready.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Markers from an earlier load are removed before the branches are added.
                    googleMap.clear();
                    // One builder collects every branch, so the camera fits all of them.
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    boolean hasLocation = false;
                    for(int i=0;i<companyLocations.size();i++) {

                        BranchDto branch = companyLocations.get(i);
                        // Latitude and longitude arrive as strings. A branch with a missing or
                        // non-numeric value is skipped, and later branches still get markers.
                        LatLng location;
                        try {
                            location = new LatLng(Double.parseDouble(branch.getLatitude()),Double.parseDouble(branch.getLongitude()));
                        } catch (Exception e) {
                            continue;
                        }

                        MarkerOptions markerOptions = new MarkerOptions().position(location).snippet(branch.getAddress());
                        googleMap.addMarker(markerOptions);
                        // The click listener and the gesture switch below are set again for every
                        // branch that parses, which has the same effect as setting them once. If
                        // no branch parses, this run sets neither.
                        googleMap.setOnMarkerClickListener(CompanyInfoActivity.this);

                        builder.include(location);
                        hasLocation = true;

                        //disable googleMap gesture-auto scroll
                        UiSettings mapUiSettings = googleMap.getUiSettings();

                        mapUiSettings.setAllGesturesEnabled(false); //set false disable all gesture's
                    }

                    if (hasLocation) {
                        LatLngBounds bounds;
                        // The center of all included branches is used for the padding below.
                        LatLng latLngCenter = builder.build().getCenter();
                        // The center is padded by 709 m north and east and 709 m south and west,
                        // so a single branch gets a box about 1.4 km square rather than a
                        // zero-size box around one point.
                        LatLng northEast = move(latLngCenter, 709, 709);
                        LatLng southWest = move(latLngCenter, -709, -709);
                        builder.include(southWest);
                        builder.include(northEast);
                        bounds = builder.build();

                        // Padding of 5 pixels keeps the markers off the map edges. When branches
                        // lie farther apart than the padded box, they set the bounds themselves;
                        // at latitude 0, for example, the box spans only ±0.00638° around the
                        // center.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 5));
                    }

                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning true consumes the tap, so the map skips its default marker behavior. The snippet
     * holds the branch address and becomes the label passed to openMap.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        try {

            String title = marker.getSnippet();
            openMap(marker.getPosition().latitude,marker.getPosition().longitude,title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Loads every requested URL inside the same WebView and returns true, so no other app is asked
     * to handle it.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
