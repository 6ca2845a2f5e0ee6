/*
 * Shows a paged, location-based list of referral items and handles the actions a user takes on
 * each row. Loading starts when a connectivity broadcast or the retry button calls
 * initGlobalVariable. That method restores saved list state from AppConstant statics and then goes
 * through the location steps (permission, last known fix, single fresh fix, settings dialog), each
 * of which ends in checkForGetSearchList. Search pages are encrypted, posted through
 * HomeFragmentViewModel, observed as LiveData, parsed into HomeItemDto objects and appended to one
 * list that the adapter shares. Row taps come back through takeActions, which leads to likes,
 * sharing, the job summary, maps or other screens; results from those screens return through
 * onActivityResult and onRequestPermissionsResult.
 */
package com.dradavel.icanrefer.v2.home.fragment;

import java.net.HttpURLConnection;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.FragmentSearchBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.utils.Utils;
import com.dradavel.icanrefer.v2.general.MapLocationActivity;
import com.dradavel.icanrefer.v2.home.ReviewListActivity;
import com.dradavel.icanrefer.v2.home.adapter.NewReferralProductAdapter;
import com.dradavel.icanrefer.v2.home.companyinfo.CompanyInfoActivity;
import com.dradavel.icanrefer.v2.home.details.ReferralProductDetailsActivity;
import com.dradavel.icanrefer.v2.home.dto.BannerDto;
import com.dradavel.icanrefer.v2.home.dto.HomeItemDto;
import com.dradavel.icanrefer.v2.home.dto.HomeSearchFilterDto;
import com.dradavel.icanrefer.v2.home.filter.HomeSearchFilterActivity;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel;
import com.dradavel.icanrefer.v2.home.listener.NewHomeListener;
import com.dradavel.icanrefer.v2.home.referresume.ReferResumeSearchActivity;
import com.dradavel.icanrefer.v2.home.searchitem.SearchHomeItemActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * Implements NewHomeListener so that NewReferralProductAdapter, which receives this fragment in
 * populateListView, can report each row tap to takeActions as a position and an action string.
 */
public class HomeFragment extends Fragment implements NewHomeListener {

    /**
     * Used as the log tag and also as the tag passed to ApplicationManager.cancelPendingRequests
     * when the connection comes back.
     */
    private static final String TAG = HomeFragment.class.getSimpleName();
    // =========================  Request Code Start  =================================== //
    private static final int INTENT_REPORT_SELLER = 2002;
    private static final int INTENT_LOCATION = 2001;
    private static final int INTENT_SEARCH_FILTER = 2003;
    private static final int INTENT_RESUME_BANK_FILTER = 2004;
    private static final int INTENT_RESUME_MANAGER = 2005;
    /**
     * Page size sent as the limit query parameter. getSearchList works out the page number with a
     * literal 20 rather than this field, so the two must change together. The scroll trigger in
     * onScrolled also waits until at least this many items are loaded.
     */
    private final int limit = 20;
    // =========================  View reference Start  =================================== //
    private FragmentSearchBinding binding;
    // =========================  View reference End  =================================== //
    private HomeSearchFilterDto homeSearchFilterDto;
    /**
     * Coordinates are kept as strings because they go into JSON and intents as they are. They stay
     * "0" until a location fix, the saved user location in preferences or a map result replaces
     * them.
     */
    private String latitude = "0";
    private String longitude = "0";
    /**
     * Rebuilt in every populateListView call around the same referralProductList instance, so
     * changes made to that list and a notifyItemChanged call are enough to refresh one row.
     */
    private NewReferralProductAdapter referralProductAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing list for the adapter and for every position-based lookup in takeActions and
     * onActivityResult. Pages are appended in parseSearchList, and resetPagination or
     * checkForGetSearchList clear it before a fresh search.
     */
    private ArrayList<HomeItemDto> referralProductList;
    private HomeFragmentViewModel homeFragmentViewModel;
    private PreferenceHelper preferenceHelper;
    private String searchQuery = "";
    private BroadcastReceiver networkChangeReceiver;
    private String token;
    /**
     * Total item count the server reported. 0 means no page has been parsed yet, and getSearchList
     * reads 0 as more pages still to load.
     */
    public int totalCount;
    private int languageId;
    /**
     * One-based page index sent as startPage. It is recomputed from the list size before each
     * request and copied to AppConstant after each parsed page.
     */
    private int startPage;
    /**
     * Last visible position when the end-of-list trigger fired. parseSearchList saves it to
     * AppConstant so a restored list can scroll back to it.
     */
    private int scrollSelectedPosition;
    /**
     * Position that populateListView scrolls to after it rebuilds the adapter. It is updated on
     * every scroll.
     */
    private int scrollPosition;
    /**
     * True while a search request is in flight. getSearchList refuses to start another while it is
     * set; parseSearchList and the network receiver clear it.
     */
    private boolean serviceFlag;
    private boolean filterFlag;
    /**
     * When true, resetPagination keeps the current searchQuery instead of blanking it. The search
     * handlers set it.
     */
    private boolean searchQueryFlag;
    /**
     * Set by parseSearchList after the first search response. While it is true the network
     * receiver ignores connectivity changes, so a later broadcast does not reload over an existing
     * list.
     */
    private boolean masterServiceCallFlag;
    /**
     * Set before opening a row or the filter screen. If initGlobalVariable runs while it is set,
     * the static-state restore and location check are skipped once, and then the flag is cleared.
     */
    private boolean tileRelatedFlag;
    /**
     * Row index that parseLikeResponse and the INTENT_RESUME_BANK_FILTER and INTENT_RESUME_MANAGER
     * results update. Only the Details and Like actions in takeActions set it.
     */
    private int selectedLikePosition;
    private String selectedProductCodeForShare;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Job requirement built by parseJobSummary and handed to the refer-resume screen.
     */
    private SearchJobDto searchJobDto;
    /**
     * Like state requested in the last postLikeData call (1 like, 0 unlike). parseLikeResponse
     * uses it to decide which way to move the row's like count.
     */
    private int isUserLiked;
    /**
     * Sent as isFirstTime in the search request. It starts at 1 and parseSearchList sets it to 0
     * after the first response that carries data.
     */
    private int isFirstTime = 1;
    /**
     * Set by launchMapActivity. If initGlobalVariable runs while it is set, it only re-checks
     * whether a reload is needed, skipping the static restore and the permission flow.
     */
    private boolean checkLocationFlag;
    /**
     * Kept in a field because Picasso holds Target objects weakly; a local target could be
     * collected before the bitmap arrives, and the share sheet would never open.
     */
    private Target shareTarget;
    /**
     * Receives the single update that requestNewLocationData asks for. A real fix is stored in
     * memory and in preferences as the current location. With no fix it falls back to the user's
     * saved location. Either way it then lets checkForGetSearchList decide whether to reload.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            try {
                Location mLastLocation = locationResult.getLastLocation();
                if (mLastLocation != null) {
                    latitude = String.valueOf(mLastLocation.getLatitude());
                    longitude = String.valueOf(mLastLocation.getLongitude());
                    preferenceHelper.saveValueToSharedPrefs("currentLatitude", latitude);
                    preferenceHelper.saveValueToSharedPrefs("currentLongitude", longitude);
                } else {
                    // Fallback when the update carries no location. These preference keys hold the
                    // user's saved location, not the last device fix stored under the current
                    // keys.
                    latitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                    longitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
                }
                checkForGetSearchList();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * The settings client and settings request are built in initLocationReference. getLastLocation
     * uses them when no provider is enabled, so initLocationReference has to run first, which
     * onActivityCreated ensures.
     */
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Codes for the location-settings resolution dialog and the runtime permission prompts. They
     * come back to onActivityResult and onRequestPermissionsResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 100;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 122;
    private static final int REQUEST_FINE_LOCATION = 104;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 123;


    /**
     * Prepares the list before any data arrives. Pull-to-refresh is disabled, so a reload only
     * happens through the location and search methods. The vertical LinearLayoutManager set here
     * is the one that onScrolled reads positions from.
     */
    private void bindSkeletonView() {
        try {
            binding.srlList.setRefreshing(false);
            binding.srlList.setEnabled(false);

            // The manager is kept in a field because the scroll listener queries child counts and
            // visible positions on it directly.
            linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);

            binding.btnArrowUp.setColorNormal(getResources().getColor(R.color.md_grey_100));
            binding.btnArrowUp.setColorPressed(getResources().getColor(R.color.md_grey_100));
            binding.btnArrowUp.setImageDrawable(new IconicsDrawable(getActivity(), GoogleMaterial.Icon.gmd_arrow_upward).sizeDp(18).color(ContextCompat.getColor(getActivity(), R.color.button_color)));
            binding.btnArrowUp.setButtonSize(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether the current coordinates need a fresh first page. It reloads when nothing is
     * loaded yet or when the distance from the last searched point exceeds 0.1 in the units
     * CommonClass.getDistance returns. If the list already has items and the user has not moved
     * past that threshold, nothing happens and the loaded pages stay.
     */
    private void checkForGetSearchList() {
        try {
            // AppConstant.oldLatitude and oldLongitude are written by getSearchList just before
            // each request, so this compares the current coordinates with the point the visible
            // list was fetched for.
            double distance = CommonClass.getDistance(AppConstant.oldLatitude, AppConstant.oldLongitude, latitude, longitude);
            // For example, a list of 40 items and a distance of 0.05 keeps the list; the same list
            // with a distance of 0.3 is discarded and page 1 is fetched again.
            if (referralProductList == null || referralProductList.isEmpty() || distance > 0.1) {
                // The static search state is reset as well as the local pagination, so a later
                // initGlobalVariable cannot restore the list from the old location.
                AppConstant.resetSearch();
                resetPagination();
                referralProductList.clear();
                getSearchList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the location flow. On Android M and later the fine-location permission is requested
     * at runtime, and the answer arrives in onRequestPermissionsResult. Below M it was granted at
     * install time, so the flow goes straight to getLastLocation.
     */
    private void checkLocationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);
                } else {
                    getLastLocation();
                }
            } else {
                getLastLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the ReferNow action. It posts the product code, and parseJobSummary turns the
     * response into a SearchJobDto and opens the refer-resume screen. When offline it only shows
     * the no-internet panel.
     */
    private void getJobSummary(String productCode) {
        try {
            if (AppUtils.isConnectedToInternet(getActivity())) {
                // Create request object
                JSONObject requestObject = new JSONObject();
                requestObject.put("productCode", productCode);

                // Every request body is encrypted through CommonClass.getEncryptedObject, and the
                // parse methods reverse this with CommonClass.decryptDecompress on the response.
                JSONObject encryptedRequestObject = CommonClass.getEncryptedObject(getActivity(), requestObject);

                showProgressBar();

                // PROJECT_URL for Service Call
                String PROJECT_URL = AppUrlManager.getAPIUrl() + "icr/get_productJobSummary"
                        + "?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                // The view model's getSearchList is reused here with the job-summary URL. The
                // observer is bound to this fragment's lifecycle, so it stops delivering once the
                // fragment is destroyed.
                homeFragmentViewModel.getSearchList(getActivity(), PROJECT_URL, AppConstant.REST_CALL_POST, encryptedRequestObject).observe(this, response -> {
                    Log.e("currencyPojos", "" + response);
                    // The progress bar is dismissed for every response, including a null one.
                    dismissProgressBar();
                    if (response != null) {
                        parseJobSummary(response);
                    }
                });
            } else {
                // Shows the offline panel, whose retry button hides it again and reruns
                // initGlobalVariable.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets a location once permission is held. If a GPS or network provider is enabled, the cached
     * last location is used, and a single fresh fix is requested when none is cached. If both
     * providers are off, the settings check is run so that a resolution dialog can ask the user to
     * turn location on.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            // Checked first because with both providers off the cached fix is of no use, and the
            // settings check below is the only way to get the user to enable location.
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                // A failed task and a successful task with no cached fix are
                                // treated the same way: both fall through to the one-shot update
                                // request.
                                Location location = task.isSuccessful() ? task.getResult() : null;
                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                    // A cached fix is stored as the current location in memory and
                                    // in preferences, the same as in mLocationCallback, so both
                                    // paths leave identical state before the reload check.
                                    latitude = String.valueOf(location.getLatitude());
                                    longitude = String.valueOf(location.getLongitude());
                                    preferenceHelper.saveValueToSharedPrefs("currentLatitude", latitude);
                                    preferenceHelper.saveValueToSharedPrefs("currentLongitude", longitude);
                                    checkForGetSearchList();
                                }
                            }
                        });
            } else {

                // With every provider off, the failure listener handles the outcome of the
                // settings check. A resolvable status opens the system dialog, and its answer
                // arrives in onActivityResult under REQUEST_CHECK_SETTINGS.
                mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                        .addOnFailureListener(getActivity(), new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                int statusCode = ((ApiException) e).getStatusCode();
                                switch (statusCode) {
                                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                                        try {
                                            // Show the resolution dialog; the result arrives in onActivityResult().
                                            ResolvableApiException rae = (ResolvableApiException) e;
                                            // startIntentSenderForResult is called on the fragment
                                            // rather than the activity, so the dialog result is
                                            // delivered to this fragment's onActivityResult.
                                            startIntentSenderForResult(rae.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                                        } catch (IntentSender.SendIntentException sie) {
                                            // Ignore the error.
                                        }
                                        break;
                                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                        // The settings cannot be changed from a dialog, so the
                                        // user is only told to fix them in Settings and no
                                        // location is requested.
                                        CommonClass.showToastMessage(getActivity(), binding.rootView, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step of the share flow after getWriteStoragePermission. Once read access is held, or
     * on versions before M, it fetches the share data for selectedProductCodeForShare. A request's
     * answer continues in onRequestPermissionsResult.
     */
    private void getReadStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
            } else {
                getShareLink(selectedProductCodeForShare);
            }
        } else {
            getShareLink(selectedProductCodeForShare);
        }
    }

    /***
     * Get search request list
     **/
    private void getSearchList() {
        // Fetches the next search page for the current coordinates, query and filter. It does
        // nothing while a request is running (serviceFlag) or once the list holds totalCount
        // items. Pages are numbered from the list size, so it must be called only after the list
        // has been cleared for a new search or holds whole pages. The result reaches
        // parseSearchList through the observed LiveData.
        try {

            if (AppUtils.isConnectedToInternet(getActivity())) {
                // serviceFlag is set before the request and cleared in parseSearchList, so
                // scroll events that fire during a request do not send duplicates.
                if (!serviceFlag) {
                    // For example, totalCount 45 with 40 items loaded still requests a page, but
                    // 45 of 45 does not. totalCount 0 always passes because no response has set it
                    // yet.
                    if (referralProductList.size() < totalCount || totalCount == 0) {
                        serviceFlag = true;

                        // Integer division turns the loaded item count into finished pages, and
                        // the next line makes it one-based. For example, 40 items gives 40 / 20 =
                        // 2, so page 3 is requested; an empty list gives page 1.
                        startPage = referralProductList.size() / 20;

                        startPage = startPage + 1;

                        // The searched point is recorded before sending, so checkForGetSearchList
                        // measures later movement from where this page was requested.
                        AppConstant.oldLatitude = latitude;
                        AppConstant.oldLongitude = longitude;
                        Utils.getMACAddress("wlan0");
                        Utils.getMACAddress("eth0");
                        // The device IP address from Utils.getIPAddress is sent in the request
                        // body as ip.
                        String iPAddress = Utils.getIPAddress(true);

                        // Create request object
                        JSONObject requestObject = new JSONObject();
                        requestObject.put("latitude", latitude);
                        requestObject.put("longitude", longitude);
                        requestObject.put("search", searchQuery);
                        requestObject.put("ip", iPAddress);
                        requestObject.put("catCode", 0);
                        // 1 on the first request of the fragment's life, and 0 after any
                        // successful parse.
                        requestObject.put("isFirstTime", isFirstTime);

                        // Filter fields are added only when a filter exists. Without one the
                        // request carries just location, search text, ip, catCode and isFirstTime.
                        if (homeSearchFilterDto != null) {
                            requestObject.put("isProduct", homeSearchFilterDto.getIsProduct());
                            requestObject.put("productFilterType", homeSearchFilterDto.getProductFilterType());
                            requestObject.put("distance", homeSearchFilterDto.getDistance());
                            requestObject.put("isEvent", homeSearchFilterDto.getIsEvent());
                            requestObject.put("eventFilterType", homeSearchFilterDto.getEventFilterType());
                            // Event dates are formatted with AppConstant.serverDateTimeFormat. A
                            // missing start or end date leaves that key out of the request instead
                            // of sending an empty value.
                            if (homeSearchFilterDto.getEventStartDate() != null) {

                                String eventFromDate = AppConstant.serverDateTimeFormat.format(homeSearchFilterDto.getEventStartDate().getTime());
                                requestObject.put("eventStartDate", eventFromDate);
                            }
                            if (homeSearchFilterDto.getEventEndDate() != null) {
                                String eventEndDate = AppConstant.serverDateTimeFormat.format(homeSearchFilterDto.getEventEndDate().getTime());
                                requestObject.put("eventEndDate", eventEndDate);
                            }
                            requestObject.put("isPropertiesTolet", homeSearchFilterDto.getIsPropertiesTolet());
                            requestObject.put("isPropertiesSale", homeSearchFilterDto.getIsPropertiesSale());
                            requestObject.put("isJob", homeSearchFilterDto.getIsJob());
                            requestObject.put("expFrom", homeSearchFilterDto.getExpFrom());
                            requestObject.put("expTo", homeSearchFilterDto.getExpTo());
                            requestObject.put("fromToletArea", homeSearchFilterDto.getToletFromArea());
                            requestObject.put("toToletArea", homeSearchFilterDto.getToletToArea());
                            requestObject.put("toletAreaUnitCode", homeSearchFilterDto.getToletAreaId());

                            requestObject.put("fromSalesArea", homeSearchFilterDto.getSalesFromArea());
                            requestObject.put("toSalesArea", homeSearchFilterDto.getSalesToArea());
                            requestObject.put("salesAreaUnitCode", homeSearchFilterDto.getSalesAreaId());

                            requestObject.put("productCurrencyCode", homeSearchFilterDto.getProductCurrencyCode());
                            requestObject.put("fromProductPrice", homeSearchFilterDto.getProductFromRange());
                            requestObject.put("toProductPrice", homeSearchFilterDto.getProductToRange());

                            requestObject.put("eventCurrencyCode", homeSearchFilterDto.getEventCurrencyCode());
                            requestObject.put("fromEventPrice", homeSearchFilterDto.getEventFromRange());
                            requestObject.put("toEventPrice", homeSearchFilterDto.getEventToRange());

                            requestObject.put("toletCurrencyCode", homeSearchFilterDto.getToletCurrencyCode());
                            requestObject.put("fromToletPrice", homeSearchFilterDto.getToletFromRange());
                            requestObject.put("toToletPrice", homeSearchFilterDto.getToletToRange());

                            requestObject.put("salesCurrencyCode", homeSearchFilterDto.getSalesCurrencyCode());
                            requestObject.put("fromSalesPrice", homeSearchFilterDto.getSalesFromRange());
                            requestObject.put("toSalesPrice", homeSearchFilterDto.getSalesToRange());

                            requestObject.put("jobCurrencyCode", homeSearchFilterDto.getJobCurrencyCode());
                            requestObject.put("fromJobPrice", homeSearchFilterDto.getJobFromRange());
                            requestObject.put("toJobPrice", homeSearchFilterDto.getJobToRange());

                            requestObject.put("jobSDCode", homeSearchFilterDto.getJobPriceUnit());

                            // Each selected type list is sent as a JSON array of module IDs, for
                            // example [3, 7]. A null or empty list leaves its key out.
                            if (homeSearchFilterDto.getSelectedProductTypeList() != null && !homeSearchFilterDto.getSelectedProductTypeList().isEmpty()) {
                                JSONArray productTypeArray = new JSONArray();
                                for (ModuleDto moduleDto : homeSearchFilterDto.getSelectedProductTypeList()) {
                                    productTypeArray.put(moduleDto.getModuleId());
                                }
                                requestObject.put("productType", productTypeArray);
                            }

                            if (homeSearchFilterDto.getSelectedEventTypeList() != null && !homeSearchFilterDto.getSelectedEventTypeList().isEmpty()) {
                                JSONArray eventTypeArray = new JSONArray();
                                for (ModuleDto moduleDto : homeSearchFilterDto.getSelectedEventTypeList()) {
                                    eventTypeArray.put(moduleDto.getModuleId());
                                }
                                requestObject.put("eventType", eventTypeArray);
                            }
                            if (homeSearchFilterDto.getSelectedToletTypeList() != null && !homeSearchFilterDto.getSelectedToletTypeList().isEmpty()) {
                                JSONArray typeArray = new JSONArray();
                                for (ModuleDto moduleDto : homeSearchFilterDto.getSelectedToletTypeList()) {
                                    typeArray.put(moduleDto.getModuleId());
                                }
                                requestObject.put("toletType", typeArray);
                            }

                            if (homeSearchFilterDto.getSelectedSalesTypeList() != null && !homeSearchFilterDto.getSelectedSalesTypeList().isEmpty()) {
                                JSONArray typeArray = new JSONArray();
                                for (ModuleDto moduleDto : homeSearchFilterDto.getSelectedSalesTypeList()) {
                                    typeArray.put(moduleDto.getModuleId());
                                }
                                requestObject.put("salesType", typeArray);
                            }

                            if (homeSearchFilterDto.getSelectedJobTypeList() != null && !homeSearchFilterDto.getSelectedJobTypeList().isEmpty()) {
                                JSONArray typeArray = new JSONArray();
                                for (ModuleDto moduleDto : homeSearchFilterDto.getSelectedJobTypeList()) {
                                    typeArray.put(moduleDto.getModuleId());
                                }
                                requestObject.put("jobType", typeArray);
                            }

                        }

                        Log.i("Homeobject", requestObject.toString());

                        JSONObject encryptedRequestObject = CommonClass.getEncryptedObject(getActivity(), requestObject);

                        // showProgressBar also makes the window untouchable until
                        // dismissProgressBar runs in the observer, so rows cannot be tapped while
                        // a page loads.
                        showProgressBar();

                        // PROJECT_URL for Service Call
                        String PROJECT_URL = AppUrlManager.getAPIUrl() + "icr/searchProduct"
                                + "?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token + "&startPage=" + startPage + "&limit=" + limit;
                        // Each call attaches a new observer to the LiveData that this call
                        // returns. The progress bar is dismissed for every response, and a null
                        // response leaves serviceFlag set until the network receiver clears it.
                        homeFragmentViewModel.getSearchList(getActivity(), PROJECT_URL, AppConstant.REST_CALL_POST, encryptedRequestObject).observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject response) {
                                Log.e("currencyPojos", "" + response);
                                dismissProgressBar();
                                if (response != null) {
                                    parseSearchList(response);
                                }
                            }
                        });
                    }
                }

            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the share flow. It posts the product code, and parseShareLinkData builds the
     * share intent from the decrypted subject, body and banner image. Offline it only shows a
     * toast.
     */
    private void getShareLink(String selectedProductCodeForShare) {
        try {

            if (AppUtils.isConnectedToInternet(getActivity())) {
                // Create request object
                JSONObject requestObject = new JSONObject();
                requestObject.put("productCode", selectedProductCodeForShare);

                showProgressBar();
                Log.e("requestObject", requestObject.toString());

                JSONObject encryptedRequestObject = CommonClass.getEncryptedObject(getActivity(), requestObject);

                // PROJECT_URL for Service Call
                String PROJECT_URL = AppUrlManager.getAPIUrl() + "icr/shareLinkData"
                        + "?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                homeFragmentViewModel.getShareLink(getActivity(), PROJECT_URL, AppConstant.REST_CALL_POST, encryptedRequestObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        Log.e("currencyPojos", "" + response);
                        dismissProgressBar();
                        if (response != null) {
                            parseShareLinkData(response);
                        }
                    }
                });
            } else {
                CommonClass.showToastMessage(getActivity(), binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of the share flow, started by the Register action. It asks for write access, then
     * continues to the read-access step. If the user denies it, the chain stops because
     * onRequestPermissionsResult continues only on a grant.
     */
    private void getWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                getReadStoragePermission();
            }
        } else {
            getReadStoragePermission();
        }
    }

    /**
     * Logs out on an expired token, otherwise shows the server message
     **/
    private void handleInvalidToken(JSONObject response) {
        // Called by every parser when status is false. A code of HTTP_UNAUTHORIZED (401) ends the
        // session and finishes the host activity; any other code shows the server's message as a
        // toast.
        try {
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(getActivity());
                getActivity().finish();
            } else {
                CommonClass.showToastMessage(getActivity(), binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Initialise the Broadcast Receiver for network state change
     */
    private void handleNetworkReceiver() {
        // Registers a connectivity receiver, called from onStart and paired with the unregister in
        // onStop. Until a search response has been parsed, a connected broadcast cancels pending
        // tagged requests, clears the in-flight flag, hides the offline panel and reruns
        // initGlobalVariable; a disconnected one shows the panel.
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);

                    // After parseSearchList sets masterServiceCallFlag, connectivity changes are
                    // ignored entirely, and only the retry button can restart loading.
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            // Pending requests tagged with TAG are dropped before reloading, so a
                            // response from before the connection changed does not arrive during
                            // the new load.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            masterServiceCallFlag = false;
                            // Cleared because a cancelled request never reaches parseSearchList,
                            // and without this getSearchList would stay blocked.
                            serviceFlag = false;
                            binding.rlInternet.getRoot().setVisibility(View.GONE);
                            initGlobalVariable();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            // Listens for CONNECTIVITY_ACTION, registered on the activity context rather than in
            // the manifest.
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the search field, the more-options button, the scroll listener that drives paging and
     * the scroll-up button, and the retry button on the offline panel. Submitting a search opens a
     * separate search screen instead of filtering this list in place.
     */
    private void handleUiElement() {
        try {
            // The SearchView's inner EditText is looked up by the support library's
            // search_src_text id so the keyboard's search action can be caught directly.
            EditText searchEditText = binding.svSearch.findViewById(R.id.search_src_text);
            searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchQuery = textView.getText().toString();
                        serviceFlag = false;
                        binding.svSearch.clearFocus();
                        searchQueryFlag = true;
                        // The query is handed to SearchHomeItemActivity; this fragment's list is
                        // not reloaded for it.
                        launchSearchHomeItemActivity(searchQuery);
                    }
                    // Returning false leaves the editor action unconsumed, so the default handling
                    // still runs after the search screen is launched.
                    return false;
                }
            });
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchQuery = query;
                    serviceFlag = false;
                    searchQueryFlag = true;
                    launchSearchHomeItemActivity(searchQuery);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Acts only when the field has been emptied. The stored query is reset to the
                    // empty text and focus is dropped, but no reload is requested here.
                    if (binding.svSearch.getQuery().length() == 0) {
                        searchQuery = newText;
                        serviceFlag = false;
                        binding.svSearch.clearFocus();
                        searchQueryFlag = true;
                        getActivity().invalidateOptionsMenu();
                    }
                    return false;
                }
            });

            binding.lnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBottomSheetDialog();
                }
            });

            // Tracks scroll state to show the scroll-up button only in long lists, and asks for
            // the next page when the last loaded item comes into view.
            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                // State kept between callbacks: onScrolled fills the counts and positions, and
                // onScrollStateChanged records the state and the end-of-list flag that
                // isScrollCompleted reads.
                private int currentScrollState;
                private int totalItemCount;
                private int firstVisibleItemPosition;
                private boolean isEnd;


                // Runs when the scroll state changes. While the list is moving the button is
                // hidden. Once idle, it is hidden at the end of the list or at the top, and shown
                // when at least 60 items are loaded. isEnd is consumed, so reaching the end hides
                // the button only once.
                private void isScrollCompleted() {
                    if (this.currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (this.isEnd) {
                            binding.btnArrowUp.setVisibility(View.GONE);
                            this.isEnd = false;

                        } else if (this.firstVisibleItemPosition == 0) {
                            binding.btnArrowUp.setVisibility(View.GONE);
                        } else if (this.totalItemCount >= 60) {
                            binding.btnArrowUp.setVisibility(View.VISIBLE);
                        }

                    } else {
                        binding.btnArrowUp.setVisibility(View.GONE);
                    }
                }


                @Override
                public void onScrollStateChanged(@NonNull RecyclerView view, int scrollState) {
                    this.currentScrollState = scrollState;

                    // When the list reports it cannot scroll vertically for direction 0 after
                    // settling, the end is recorded so the idle check below hides the button.
                    if (!view.canScrollVertically(0) && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        this.isEnd = true;
                    }
                    this.isScrollCompleted();
                }


                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);

                    // Child count is the number of rows laid out now; item count is the adapter
                    // total. Both feed the end-of-list test below.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    // This will give you Location of the RecyclerView  (Global)
                    Rect bounds = new Rect();
                    binding.lvList.getGlobalVisibleRect(bounds);

                    if (firstVisibleItemPosition == 0) {
                        binding.btnArrowUp.setVisibility(View.GONE);
                    } else if (totalItemCount >= 60) {
                        binding.btnArrowUp.setVisibility(View.VISIBLE);
                    }
                    // The first visible position is saved here and in AppConstant on every scroll,
                    // so a rebuilt adapter or a restored list returns to it.
                    scrollPosition = firstVisibleItemPosition;
                    AppConstant.scrollPosition = scrollPosition;
                    // For example, 20 items loaded, first visible 14 and 6 rows on screen gives 14
                    // + 6 = 20 >= 20, so the next page is requested. getSearchList's own guards
                    // stop repeats while a request is running or after the last page.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && (firstVisibleItemPosition >= 0) && totalItemCount >= limit) {
                        // The last visible row becomes the target that populateListView scrolls
                        // back to after the new page rebuilds the adapter.
                        scrollSelectedPosition = lastVisibleItemPosition;
                        scrollPosition = scrollSelectedPosition;
                        getSearchList();
                    }
                }
            });

            binding.btnArrowUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.lvList.scrollToPosition(0);
                    binding.btnArrowUp.setVisibility(View.GONE);
                }
            });

            // Retry clears masterServiceCallFlag so the network receiver reacts again, then
            // restarts loading through initGlobalVariable.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    masterServiceCallFlag = false;
                    initGlobalVariable();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the language id and session token that every request URL carries, and gets the view
     * model. It must run before any request, which onActivityCreated ensures.
     */
    private void initClassReference() {
        try {
            preferenceHelper = new PreferenceHelper(getActivity());
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");
            // ViewModelProvider(this) scopes the view model to this fragment, not to the host
            // activity.
            homeFragmentViewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for loading, reached only from the network receiver and the retry button. After
     * a return from the map screen it only re-checks the location. Otherwise, unless a row or
     * filter screen was just opened, it takes over the static list state, shows it and starts the
     * location flow, which decides whether to reload. Both one-shot flags are then cleared.
     */
    private void initGlobalVariable() {
        try {
            if (checkLocationFlag) {
                checkForGetSearchList();

            } else {
                if (!tileRelatedFlag) {
                    // Pagination, query, list and filter are taken from AppConstant statics, so a
                    // recreated fragment shows the list it had. The list object itself is shared
                    // until populateListView replaces the static with a copy.
                    startPage = AppConstant.startPage;
                    scrollSelectedPosition = AppConstant.scrollSelectedPosition;
                    scrollPosition = AppConstant.scrollPosition;
                    totalCount = AppConstant.totalCount;
                    searchQuery = AppConstant.searchQuery;
                    referralProductList = AppConstant.referralProductList;
                    homeSearchFilterDto = AppConstant.homeSearchFilterDto;
                    // The restored query is put back into the search field only if it has
                    // non-blank text, and without submitting it.
                    if (searchQuery != null && searchQuery.trim().length() > 0) {
                        binding.svSearch.setQuery(searchQuery, false);
                    }
                    populateListView();
                    // The restored list is shown first and the location flow runs afterwards, so
                    // the saved rows stay visible until checkForGetSearchList decides a reload is
                    // needed.
                    checkLocationPermission();
                }
            }
            // Both flags act for a single call; clearing them here means the next broadcast or
            // retry does a full restore again.
            checkLocationFlag = false;
            tileRelatedFlag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the location request that getLastLocation and requestNewLocationData share: high
     * accuracy, no interval delay and one update only. The settings request built from it is what
     * the settings check runs against.
     */
    private void initLocationReference() {
        try {
            mSettingsClient = LocationServices.getSettingsClient(getActivity());

            mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(0);
            mLocationRequest.setFastestInterval(0);
            // Limited to one update, so the callback fires once per requestNewLocationData call
            // and does not keep reloading as the user moves.
            mLocationRequest.setNumUpdates(1);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            // The settings request also asks for Bluetooth LE to be enabled, so the resolution
            // dialog may cover that as well.
            builder.setNeedBle(true);
            mLocationSettingsRequest = builder.build();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when either the GPS or the network provider is enabled; getLastLocation goes to
     * the settings check only when both are off.
     */
    private boolean isLocationEnabled() {

        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;


        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps_enabled || network_enabled;
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target activity forward
     * instead of stacking another one; the launch methods below use the same flag.
     */
    private void launchCompanyInfoActivity(String sellerCode, String productCode) {
        try {
            Intent intent = new Intent(getActivity(), CompanyInfoActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("productCode", productCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the map picker with the current coordinates. The chosen point comes back under
     * INTENT_LOCATION and goes through checkForGetSearchList.
     */
    private void launchMapActivity() {
        try {
            // Set before leaving so that, if initGlobalVariable runs on the way back, it does not
            // restore the static list over the new location.
            checkLocationFlag = true;
            Intent intent = new Intent(getActivity(), MapLocationActivity.class);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("fromOther", "fromOther");
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the details screen for one row. Its result is keyed by INTENT_RESUME_BANK_FILTER and
     * marks the row at selectedLikePosition as applied, which takeActions sets to this position
     * just before calling.
     */
    private void launchProductDetailsActivity(HomeItemDto homeItemDto, int position) {
        try {
            tileRelatedFlag = true;
            Intent intent = new Intent(getActivity(), ReferralProductDetailsActivity.class);
            intent.putExtra("productCode", homeItemDto.getProductCode());
            intent.putExtra("sellerCode", homeItemDto.getSellerCode());
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("position", position);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_RESUME_BANK_FILTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The full requirement is passed as the searchJobDto extra together with its product code; the
     * result under INTENT_RESUME_MANAGER only redraws the row at selectedLikePosition.
     */
    private void launchReferResumeActivity(SearchJobDto searchJobDto) {
        try {
            Intent intent = new Intent(getActivity(), ReferResumeSearchActivity.class);
            intent.putExtra("productCode", searchJobDto.getProductCode());
            intent.putExtra("searchJobDto", searchJobDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_RESUME_MANAGER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void launchReviewListActivity(String sellerCode, String productCode) {
        try {
            Intent intent = new Intent(getActivity(), ReviewListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("productCode", productCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The current filter goes to the filter screen as its starting state. A non-null returned
     * filter replaces it in onActivityResult and starts a fresh search.
     */
    private void launchSearchFilterActivity() {
        try {
            tileRelatedFlag = true;
            Intent intent = new Intent(getActivity(), HomeSearchFilterActivity.class);
            intent.putExtra("homeSearchFilterDto", homeSearchFilterDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SEARCH_FILTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the query, coordinates and current filter to a separate search screen. The field here
     * is emptied first, so returning to this list does not show a query it is not filtered by.
     */
    private void launchSearchHomeItemActivity(String searchQuery) {

        try {
            binding.svSearch.setQuery("", false);
            Intent intent = new Intent(getActivity(), SearchHomeItemActivity.class);
            intent.putExtra("searchQuery", searchQuery);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("homeSearchFilterDto", homeSearchFilterDto);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the more-options sheet in code. The first row opens the filter screen and shows the
     * active filter count with a clear control. The second row opens the map picker and shows the
     * current place name. A close button follows.
     */
    private void openBottomSheetDialog() {
        try {
            ArrayList<String> add_options = new ArrayList<>();
            add_options.add(getResources().getString(R.string.filter));
            add_options.add(getResources().getString(R.string.change_location_title));

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            LayoutInflater inflater = (LayoutInflater)
                    getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CardView cardView = (CardView) inflater.inflate(R.layout.dynamic_card_view, null);
            // Any children the inflated card template brings are removed, so the card holds only
            // the layout built below.
            cardView.removeAllViews();

            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackgroundResource(R.drawable.boundary_card_view);
            linearLayout.setGravity(Gravity.CENTER);

            for (int i = 0; i < add_options.size(); i++) {
                LinearLayout linearLayoutContents = (LinearLayout) inflater.inflate(R.layout.home_bottom_sheet_list_item_tmpl, null);

                TextView title = linearLayoutContents.findViewById(R.id.tv_title);
                TextView address = linearLayoutContents.findViewById(R.id.tv_address);
                LinearLayout lnSubView = linearLayoutContents.findViewById(R.id.ln_sub_view);

                String textMsg = "";

                // The count and its clear control appear only on the filter row and only with at
                // least one active filter; for example, three active filters show the label
                // followed by " (3)".
                if (i == 0 && homeSearchFilterDto != null && homeSearchFilterDto.getFilterCount() > 0) {
                    lnSubView.setVisibility(View.VISIBLE);
                    textMsg = add_options.get(i) + " (" + homeSearchFilterDto.getFilterCount() + ")";
                } else {
                    textMsg += add_options.get(i);
                    lnSubView.setVisibility(View.GONE);
                }
                title.setText(textMsg);

                if (i == 1) {
                    title.setText("" + add_options.get(i));
                    address.setVisibility(View.VISIBLE);
                    // Reverse geocoding through CommonClass.getCurrentAddress runs only when both
                    // coordinates are non-blank. If no address or no second address line comes
                    // back, the selected-location string is shown instead.
                    if (latitude.trim().length() > 0 && longitude.trim().length() > 0) {
                        AddressDto addressDto = CommonClass.getCurrentAddress(getActivity(), latitude, longitude);
                        String locationName = "";
                        if (addressDto != null && addressDto.getAddressLine2() != null) {
                            if (addressDto.getAddressLine2() != null && addressDto.getAddressLine2().trim().length() > 0) {
                                locationName = "" + addressDto.getAddressLine2();
                            }
                        } else {
                            locationName = getResources().getString(R.string.selected_location);
                        }
                        address.setText("(" + locationName + ")");
                    }
                } else {
                    address.setVisibility(View.GONE);
                }

                // Clearing drops the filter entirely and starts a fresh first page, independent of
                // the filter screen.
                lnSubView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                        filterFlag = true;
                        homeSearchFilterDto = null;
                        resetPagination();
                        referralProductList.clear();
                        getSearchList();
                    }
                });

                // The option index is stored as the view tag so one click handler can tell the
                // filter row (0) from the location row (1).
                title.setTag(i);
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        int postion = (int) view.getTag();

                        if (postion == 0) {
                            bottomSheetDialog.dismiss();
                            launchSearchFilterActivity();
                        } else if (postion == 1) {
                            bottomSheetDialog.dismiss();
                            launchMapActivity();
                        }
                    }
                });
                linearLayout.addView(linearLayoutContents);
            }

            Button dynamicButton = (Button) inflater.inflate(R.layout.dynamic_button, null);
            // Layout params are in pixels, so the close button is 100 px high with 8 px margins
            // whatever the screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            params.setMargins(8, 8, 8, 8); // left, top, right, bottom
            dynamicButton.setLayoutParams(params);
            dynamicButton.setGravity(Gravity.CENTER); // value is text alignment inside button
            linearLayout.addView(dynamicButton);

            cardView.addView(linearLayout);
            bottomSheetDialog.setContentView(cardView);

            dynamicButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the product text, with its HTML converted to plain text through Jsoup. With an image
     * URL the image is downloaded first and attached as a stream, so the chooser opens only after
     * the download succeeds. A failed download shows nothing. With no image URL a plain-text
     * chooser opens at once.
     */
    private void openShareIntent(String tagLine, String text, String shareLink, String imageUrl) {
        try {

            if (imageUrl.trim().length() > 0) {
                shareTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("*/*");
                        // The bitmap goes through CommonClass.getLocalBitmapUri to a local Uri,
                        // and the read-permission flag lets the receiving app open it.
                        share.putExtra(Intent.EXTRA_STREAM, CommonClass.getLocalBitmapUri(bitmap));
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.putExtra(Intent.EXTRA_SUBJECT, tagLine);
                        // Jsoup.parse(...).text() reduces the HTML body to its visible text, so
                        // receiving apps get no markup.
                        share.putExtra(Intent.EXTRA_TEXT, Jsoup.parse(text).text().trim());
                        startActivity(Intent.createChooser(share, getString(R.string.share_with)));
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }
                };
                Picasso.with(getActivity()).load(imageUrl).into(shareTarget);
            } else {
                Intent share_event_intent = new Intent(Intent.ACTION_SEND);
                share_event_intent.setType("text/plain");
                share_event_intent.putExtra(Intent.EXTRA_SUBJECT, tagLine);
                share_event_intent.putExtra(Intent.EXTRA_TEXT, Jsoup.parse(text).text().trim());
                startActivity(Intent.createChooser(share_event_intent, getString(R.string.share_with)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Successful Job summary  Parser of server response
     **/
    private void parseJobSummary(JSONObject response) {
        // Builds a SearchJobDto from the decrypted requirementSummary and opens the refer-resume
        // screen with it. Absent or null fields keep the dto's defaults. Skills and education
        // entries are read without presence checks, so a missing key in any entry ends the whole
        // parse through the catch, and no screen opens.
        try {
            if (response != null) {
                if (response.getBoolean("status")) {

                    if (response.has("data") && !response.isNull("data")) {
                        // The encrypted data payload is decrypted and decompressed into a plain
                        // JSONObject before any field is read.
                        JSONObject responseObject = CommonClass.decryptDecompress(getActivity(), response);

                        Log.i(TAG, responseObject.toString());

                        if (responseObject.has("requirementSummary") && !responseObject.isNull("requirementSummary")) {

                            searchJobDto = new SearchJobDto();
                            JSONObject requirementSummaryObject = responseObject.getJSONObject("requirementSummary");

                            if (requirementSummaryObject.has("productCode") && !requirementSummaryObject.isNull("productCode")) {
                                searchJobDto.setProductCode(requirementSummaryObject.getInt("productCode"));
                            }

                            if (requirementSummaryObject.has("productName") && !requirementSummaryObject.isNull("productName")) {
                                searchJobDto.setProductName(requirementSummaryObject.getString("productName"));
                            }

                            // The skill and education lists are always set, left empty when the
                            // response lacks them, so the receiving screen never gets null lists
                            // from here.
                            ArrayList<ModuleDto> skillList = new ArrayList<>();
                            if (requirementSummaryObject.has("skillRankingList") && !requirementSummaryObject.isNull("skillRankingList")) {
                                JSONArray skillArray = requirementSummaryObject.getJSONArray("skillRankingList");
                                for (int i = 0; i < skillArray.length(); i++) {
                                    JSONObject jsonObject = skillArray.getJSONObject(i);
                                    ModuleDto moduleDto = new ModuleDto();
                                    moduleDto.setModuleId(jsonObject.getInt("skillCode"));
                                    moduleDto.setModuleTitle(jsonObject.getString("title"));
                                    skillList.add(moduleDto);
                                }
                            }
                            searchJobDto.setSkillList(skillList);

                            ArrayList<SelectedEducationDto> educationList = new ArrayList<>();
                            if (requirementSummaryObject.has("education") && !requirementSummaryObject.isNull("education")) {

                                JSONArray educationArray = requirementSummaryObject.getJSONArray("education");

                                for (int j = 0; j < educationArray.length(); j++) {
                                    JSONObject educationObject = educationArray.getJSONObject(j);
                                    SelectedEducationDto selectedEducationDto = new SelectedEducationDto();
                                    selectedEducationDto.setCompletedYearEnd(educationObject.getString("yopTo"));
                                    selectedEducationDto.setCompletedYearStart(educationObject.getString("yopFrom"));
                                    selectedEducationDto.setPercentageTo(educationObject.getString("percentageTo"));
                                    selectedEducationDto.setPercentageFrom(educationObject.getString("percentageFrom"));
                                    selectedEducationDto.setEducationId(educationObject.getInt("educationCode"));
                                    selectedEducationDto.setSpecializationId(educationObject.getInt("specializationCode"));
                                    educationList.add(selectedEducationDto);
                                }
                            }
                            searchJobDto.setSelectedEducationList(educationList);

                            if (requirementSummaryObject.has("expFrom") && !requirementSummaryObject.isNull("expFrom")) {
                                searchJobDto.setExpFrom(requirementSummaryObject.getInt("expFrom"));
                            }
                            if (requirementSummaryObject.has("expTo") && !requirementSummaryObject.isNull("expTo")) {
                                searchJobDto.setExpTo(requirementSummaryObject.getInt("expTo"));
                            }
                            if (requirementSummaryObject.has("expFrom") && !requirementSummaryObject.isNull("expFrom")) {
                                searchJobDto.setExpFrom(requirementSummaryObject.getInt("expFrom"));
                            }
                            if (requirementSummaryObject.has("expTo") && !requirementSummaryObject.isNull("expTo")) {
                                searchJobDto.setExpTo(requirementSummaryObject.getInt("expTo"));
                            }
                            if (requirementSummaryObject.has("jobType") && !requirementSummaryObject.isNull("jobType")) {
                                searchJobDto.setJobType(requirementSummaryObject.getInt("jobType"));
                            }
                            if (requirementSummaryObject.has("presentSalaryCurrId") && !requirementSummaryObject.isNull("presentSalaryCurrId")) {
                                searchJobDto.setPresentSalaryCurrId(requirementSummaryObject.getInt("presentSalaryCurrId"));
                            }
                            if (requirementSummaryObject.has("presentSalaryCurrSymbol") && !requirementSummaryObject.isNull("presentSalaryCurrSymbol")) {
                                searchJobDto.setPresentSalaryCurrencySymbol(requirementSummaryObject.getString("presentSalaryCurrSymbol"));
                            }
                            // A salary bound of "0" is treated as not set and skipped, so for
                            // example presentSalaryFrom "0" leaves the dto's field at its default.
                            if (requirementSummaryObject.has("presentSalaryFrom") && !requirementSummaryObject.isNull("presentSalaryFrom") && !requirementSummaryObject.getString("presentSalaryFrom").equalsIgnoreCase("0")) {
                                searchJobDto.setPresentSalaryFrom(requirementSummaryObject.getInt("presentSalaryFrom"));
                            }
                            if (requirementSummaryObject.has("presentSalaryTo") && !requirementSummaryObject.isNull("presentSalaryTo") && !requirementSummaryObject.getString("presentSalaryTo").equalsIgnoreCase("0")) {
                                searchJobDto.setPresentSalaryTo(requirementSummaryObject.getInt("presentSalaryTo"));
                            }
                            if (requirementSummaryObject.has("presentSalaryScaleDurationId") && !requirementSummaryObject.isNull("presentSalaryScaleDurationId")) {
                                searchJobDto.setPresentSalaryDurationId(requirementSummaryObject.getInt("presentSalaryScaleDurationId"));
                            }
                            if (requirementSummaryObject.has("expSalaryCurrId") && !requirementSummaryObject.isNull("expSalaryCurrId")) {
                                searchJobDto.setExpSalaryCurrId(requirementSummaryObject.getInt("expSalaryCurrId"));
                            }
                            if (requirementSummaryObject.has("expSalaryCurrSymbol") && !requirementSummaryObject.isNull("expSalaryCurrSymbol")) {
                                searchJobDto.setExpSalaryCurrencySymbol(requirementSummaryObject.getString("expSalaryCurrSymbol"));
                            }
                            if (requirementSummaryObject.has("expSalaryFrom") && !requirementSummaryObject.isNull("expSalaryFrom") && !requirementSummaryObject.getString("expSalaryFrom").equalsIgnoreCase("0")) {
                                searchJobDto.setExpSalaryFrom(requirementSummaryObject.getInt("expSalaryFrom"));
                            }
                            if (requirementSummaryObject.has("expSalaryTo") && !requirementSummaryObject.isNull("expSalaryTo") && !requirementSummaryObject.getString("expSalaryTo").equalsIgnoreCase("0")) {
                                searchJobDto.setExpSalaryTo(requirementSummaryObject.getInt("expSalaryTo"));
                            }
                            if (requirementSummaryObject.has("expSalaryScaleDurationId") && !requirementSummaryObject.isNull("expSalaryScaleDurationId")) {
                                searchJobDto.setExpectedSalaryDurationId(requirementSummaryObject.getInt("expSalaryScaleDurationId"));
                            }
                            if (requirementSummaryObject.has("fromCVRating") && !requirementSummaryObject.isNull("fromCVRating")) {
                                searchJobDto.setFromCVRating(requirementSummaryObject.getInt("fromCVRating"));
                            }
                            if (requirementSummaryObject.has("toCVRating") && !requirementSummaryObject.isNull("toCVRating")) {
                                searchJobDto.setToCVRating(requirementSummaryObject.getInt("toCVRating"));
                            }
                            if (requirementSummaryObject.has("fromCommSkillRating") && !requirementSummaryObject.isNull("fromCommSkillRating")) {
                                searchJobDto.setFromCommSkillRating(requirementSummaryObject.getInt("fromCommSkillRating"));
                            }
                            if (requirementSummaryObject.has("toCommSkillRating") && !requirementSummaryObject.isNull("toCommSkillRating")) {
                                searchJobDto.setToCommSkillRating(requirementSummaryObject.getInt("toCommSkillRating"));
                            }

                            // Preferred locations are split by jobLocationType and then joined
                            // with every type-0 entry before every type-1 entry. Entries of any
                            // other type are dropped.
                            if (requirementSummaryObject.has("prefJobseekerBranch") && !requirementSummaryObject.isNull("prefJobseekerBranch")) {
                                ArrayList<SellerBranchDto> tempJobLocation = new ArrayList<>();
                                ArrayList<SellerBranchDto> tempAnywhereLocation = new ArrayList<>();
                                ArrayList<SellerBranchDto> location = new ArrayList<>();
                                JSONArray workLocationArray = requirementSummaryObject.getJSONArray("prefJobseekerBranch");
                                for (int j = 0; j < workLocationArray.length(); j++) {
                                    JSONObject workObject = workLocationArray.getJSONObject(j);
                                    SellerBranchDto sellerBranchDto = new SellerBranchDto();
                                    if (workObject.has("address") && !workObject.isNull("address")) {
                                        sellerBranchDto.setAddress(workObject.getString("address"));
                                    }
                                    if (workObject.has("city") && !workObject.isNull("city")) {
                                        sellerBranchDto.setCity(workObject.getString("city"));
                                    }
                                    if (workObject.has("state") && !workObject.isNull("state")) {
                                        sellerBranchDto.setState(workObject.getString("state"));
                                    }
                                    if (workObject.has("country") && !workObject.isNull("country")) {
                                        sellerBranchDto.setCountry(workObject.getString("country"));
                                    }
                                    if (workObject.has("latitude") && !workObject.isNull("latitude")) {
                                        sellerBranchDto.setLatitude(workObject.getString("latitude"));
                                    }
                                    if (workObject.has("longitude") && !workObject.isNull("longitude")) {
                                        sellerBranchDto.setLongitude(workObject.getString("longitude"));
                                    }
                                    if (workObject.has("contactIsd") && !workObject.isNull("contactIsd")) {
                                        sellerBranchDto.setContactIsd(workObject.getString("contactIsd"));
                                    }
                                    if (workObject.has("postalCode") && !workObject.isNull("postalCode")) {
                                        sellerBranchDto.setPostalCode(workObject.getString("postalCode"));
                                    }
                                    if (workObject.has("contactName") && !workObject.isNull("contactName")) {
                                        sellerBranchDto.setContactName(workObject.getString("contactName"));
                                    }
                                    if (workObject.has("countryCode") && !workObject.isNull("countryCode")) {
                                        sellerBranchDto.setCountryCode(workObject.getString("countryCode"));
                                    }
                                    if (workObject.has("addressLine1") && !workObject.isNull("addressLine1")) {
                                        sellerBranchDto.setAddressLine1(workObject.getString("addressLine1"));
                                    }
                                    if (workObject.has("contactNumber") && !workObject.isNull("contactNumber")) {
                                        sellerBranchDto.setContactNumber(workObject.getString("contactNumber"));
                                    }
                                    if (workObject.has("branchName") && !workObject.isNull("branchName")) {
                                        sellerBranchDto.setBranchName(workObject.getString("branchName"));
                                    }
                                    if (workObject.has("branchCode") && !workObject.isNull("branchCode")) {
                                        sellerBranchDto.setBranchCode(workObject.getInt("branchCode"));
                                    }
                                    // An entry without jobLocationType counts as type 0 and goes
                                    // into the first group.
                                    int jobLocationType = 0;
                                    if (workObject.has("jobLocationType") && !workObject.isNull("jobLocationType")) {
                                        jobLocationType = workObject.getInt("jobLocationType");
                                        sellerBranchDto.setJobLocationType(workObject.getInt("jobLocationType"));
                                    }

                                    // For example, entries typed 1, 0, 1, 0 come out as 0, 0, 1,
                                    // 1, each group keeping its original order.
                                    if (jobLocationType == 0) {
                                        tempJobLocation.add(sellerBranchDto);
                                    } else if (jobLocationType == 1) {
                                        tempAnywhereLocation.add(sellerBranchDto);
                                    }
                                }
                                if (!tempJobLocation.isEmpty()) {
                                    location.addAll(tempJobLocation);
                                }
                                if (!tempAnywhereLocation.isEmpty()) {
                                    location.addAll(tempAnywhereLocation);
                                }

                                searchJobDto.setPreferredLocationArrayList(location);

                            }

                            launchReferResumeActivity(searchJobDto);

                        }

                    }

                } else {
                    handleInvalidToken(response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Successful Like Response Parser of server response
     **/
    private void parseLikeResponse(JSONObject response) {
        // Applies a confirmed like or unlike to the row locally instead of fetching the list
        // again. The row is the one at selectedLikePosition, and the direction comes from
        // isUserLiked as sent.
        try {

            if (response != null) {
                if (response.getBoolean("status")) {
                    HomeItemDto homeItemDto = referralProductList.get(selectedLikePosition);
                    int likeCount = homeItemDto.getLikeCount();

                    // For example, a like on a row with count 5 sets isLike 1 and count 6; an
                    // unlike on the same row sets isLike 0 and count 4.
                    if (isUserLiked == 1) {
                        homeItemDto.setIsLike(1);
                        homeItemDto.setLikeCount(likeCount + 1);

                    } else {
                        homeItemDto.setIsLike(0);
                        homeItemDto.setLikeCount(likeCount - 1);
                    }
                    // The row is passed as a payload so the adapter can rebind that row alone;
                    // change animations are off, so it updates without a flash.
                    referralProductAdapter.notifyItemChanged(selectedLikePosition, homeItemDto);
                } else {
                    handleInvalidToken(response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Successful Search request Parser of server response
     **/
    private void parseSearchList(JSONObject response) {
        // Appends one search page to referralProductList and shows it. The in-flight flag is
        // cleared first, so the next page can be requested even if parsing fails. Missing text
        // fields become empty strings and missing numeric fields keep their defaults. Pagination
        // state is then saved to AppConstant for a later restore.
        try {
            // From here on the network receiver ignores connectivity changes, even when this
            // response reports a failure.
            masterServiceCallFlag = true;
            serviceFlag = false;

            if (response != null) {
                if (response.getBoolean("status")) {
                    if (response.has("data") && !response.isNull("data")) {
                        JSONObject responseObject = CommonClass.decryptDecompress(getActivity(), response);

                        Log.i(TAG, responseObject.toString());
                        isFirstTime = 0;
                        // count is read without a has() check. If the key is missing, the
                        // exception drops the whole page.
                        totalCount = responseObject.getInt("count");
                        filterFlag = false;

                        // Without a productList the page adds nothing, but pagination is still
                        // saved and the list is redrawn.
                        if (responseObject.has("productList") && !responseObject.isNull("productList")) {
                            JSONArray productList = responseObject.getJSONArray("productList");
                            for (int position = 0; position < productList.length(); position++) {
                                JSONObject productObject = productList.getJSONObject(position);
                                HomeItemDto homeItemDto = new HomeItemDto();

                                if (productObject.has("productCode") && !productObject.isNull("productCode")) {
                                    homeItemDto.setProductCode(productObject.getString("productCode"));
                                } else {
                                    homeItemDto.setProductCode("");
                                }

                                if (productObject.has("sellerCode") && !productObject.isNull("sellerCode")) {
                                    homeItemDto.setSellerCode(productObject.getString("sellerCode"));
                                } else {
                                    homeItemDto.setSellerCode("");
                                }

                                if (productObject.has("referralSchemeTitle") && !productObject.isNull("referralSchemeTitle")) {
                                    homeItemDto.setReferralSchemeTitle(productObject.getString("referralSchemeTitle"));
                                } else {
                                    homeItemDto.setReferralSchemeTitle("");
                                }

                                if (productObject.has("tileType") && !productObject.isNull("tileType")) {
                                    homeItemDto.setTileType(productObject.getInt("tileType"));
                                } else {
                                    homeItemDto.setTileType(0);
                                }

                                if (productObject.has("schemeType") && !productObject.isNull("schemeType")) {
                                    homeItemDto.setSchemeType(productObject.getInt("schemeType"));
                                } else {
                                    homeItemDto.setSchemeType(0);
                                }

                                if (productObject.has("schemeTypeTitle") && !productObject.isNull("schemeTypeTitle")) {
                                    homeItemDto.setSchemeTitle(productObject.getString("schemeTypeTitle"));
                                } else {
                                    homeItemDto.setSchemeTitle("");
                                }

                                if (productObject.has("referredCount") && !productObject.isNull("referredCount")) {
                                    homeItemDto.setReferredCount(productObject.getString("referredCount"));
                                } else {
                                    homeItemDto.setReferredCount("");
                                }

                                if (productObject.has("paymentTerms") && !productObject.isNull("paymentTerms")) {
                                    homeItemDto.setPaymentTerms(productObject.getString("paymentTerms"));
                                } else {
                                    homeItemDto.setPaymentTerms("");
                                }

                                if (productObject.has("schemeLogo") && !productObject.isNull("schemeLogo")) {
                                    // Logo, banner and product image paths from the server are
                                    // relative, so a fixed storage base path is put in front of
                                    // each one.
                                    String logo = "https://storage.googleapis.com/ezeone/icanrefer/" + productObject.getString("schemeLogo");
                                    homeItemDto.setSchemeLogo(logo);
                                } else {
                                    homeItemDto.setSchemeLogo("");
                                }

                                if (productObject.has("schemeSpecTitle") && !productObject.isNull("schemeSpecTitle")) {
                                    homeItemDto.setSchemeSpecTitle(productObject.getString("schemeSpecTitle"));
                                } else {
                                    homeItemDto.setSchemeSpecTitle("");
                                }

                                if (productObject.has("footerdescription") && !productObject.isNull("footerdescription")) {
                                    homeItemDto.setFooterdescription(productObject.getString("footerdescription"));
                                } else {
                                    homeItemDto.setFooterdescription("");
                                }

                                if (productObject.has("promotype") && !productObject.isNull("promotype")) {
                                    homeItemDto.setPromotype(productObject.getInt("promotype"));
                                }

                                ArrayList<BannerDto> promoBannersList = new ArrayList<>();
                                // Only the first entry of a non-empty promobanners array is kept;
                                // a missing or empty array leaves an empty list, never null. The
                                // banners block below works the same way.
                                if (productObject.has("promobanners") && !productObject.isNull("promobanners")) {
                                    if (productObject.getJSONArray("promobanners").length() > 0) {
                                        JSONObject bannerObject = productObject.getJSONArray("promobanners").getJSONObject(0);
                                        BannerDto bannerDto = new BannerDto();
                                        bannerDto.setCdnPath("https://storage.googleapis.com/ezeone/icanrefer/" + bannerObject.getString("cdnPath"));
                                        if (bannerObject.has("width") && !bannerObject.isNull("width")) {
                                            bannerDto.setImgWidth(bannerObject.getDouble("width"));
                                        }
                                        if (bannerObject.has("height") && !bannerObject.isNull("height")) {
                                            bannerDto.setImgHeight(bannerObject.getDouble("height"));
                                        }
                                        promoBannersList.add(bannerDto);
                                    }
                                }
                                homeItemDto.setPromoBannersList(promoBannersList);

                                if (productObject.has("isVideo") && !productObject.isNull("isVideo")) {
                                    homeItemDto.setIsVideo(productObject.getInt("isVideo"));
                                }


                                ArrayList<BannerDto> bannerList = new ArrayList<>();
                                if (productObject.has("banners") && !productObject.isNull("banners")) {
                                    if (productObject.getJSONArray("banners").length() > 0) {
                                        JSONObject bannerObject = productObject.getJSONArray("banners").getJSONObject(0);
                                        BannerDto bannerDto = new BannerDto();
                                        bannerDto.setCdnPath("https://storage.googleapis.com/ezeone/icanrefer/" + bannerObject.getString("cdnPath"));
                                        if (bannerObject.has("width") && !bannerObject.isNull("width")) {
                                            bannerDto.setImgWidth(bannerObject.getDouble("width"));
                                        }
                                        if (bannerObject.has("height") && !bannerObject.isNull("height")) {
                                            bannerDto.setImgHeight(bannerObject.getDouble("height"));
                                        }
                                        bannerList.add(bannerDto);
                                    }
                                }
                                homeItemDto.setBannerList(bannerList);

                                if (productObject.has("productLogo") && !productObject.isNull("productLogo")) {
                                    String logo = "https://storage.googleapis.com/ezeone/icanrefer/" + productObject.getString("productLogo");
                                    homeItemDto.setProductLogo(logo);
                                } else {
                                    homeItemDto.setProductLogo("");
                                }
                                if (productObject.has("productName") && !productObject.isNull("productName")) {
                                    homeItemDto.setProductName(productObject.getString("productName"));
                                } else {
                                    homeItemDto.setProductName("");
                                }

                                if (productObject.has("isVerified") && !productObject.isNull("isVerified")) {
                                    homeItemDto.setIsVerified(productObject.getInt("isVerified"));
                                }
                                if (productObject.has("companyName") && !productObject.isNull("companyName")) {
                                    homeItemDto.setCompanyName(productObject.getString("companyName"));
                                } else {
                                    homeItemDto.setCompanyName("");
                                }

                                if (productObject.has("latitude") && !productObject.isNull("latitude")) {
                                    homeItemDto.setLatitude(productObject.getString("latitude"));
                                } else {
                                    homeItemDto.setLatitude("");
                                }

                                if (productObject.has("longitude") && !productObject.isNull("longitude")) {
                                    homeItemDto.setLongitude(productObject.getString("longitude"));
                                } else {
                                    homeItemDto.setLongitude("");
                                }
                                if (productObject.has("distance") && !productObject.isNull("distance")) {
                                    homeItemDto.setDistance(productObject.getString("distance"));
                                } else {
                                    homeItemDto.setDistance("");
                                }

                                if (productObject.has("address") && !productObject.isNull("address")) {
                                    homeItemDto.setAddress(productObject.getString("address"));
                                } else {
                                    homeItemDto.setAddress("");
                                }

                                if (productObject.has("shortDescription") && !productObject.isNull("shortDescription")) {
                                    homeItemDto.setDescription(productObject.getString("shortDescription"));
                                } else {
                                    homeItemDto.setDescription("");
                                }
                                if (productObject.has("avgReferralEarningsText") && !productObject.isNull("avgReferralEarningsText")) {
                                    homeItemDto.setAvgReferralEarningsText(productObject.getString("avgReferralEarningsText"));
                                } else {
                                    homeItemDto.setAvgReferralEarningsText("");
                                }
                                if (productObject.has("avgREAmount") && !productObject.isNull("avgREAmount")) {
                                    homeItemDto.setAvgREAmount(productObject.getString("avgREAmount"));
                                } else {
                                    homeItemDto.setAvgREAmount("");
                                }

                                if (productObject.has("jobType") && !productObject.isNull("jobType")) {
                                    homeItemDto.setJobType(productObject.getString("jobType"));
                                } else {
                                    homeItemDto.setJobType("");
                                }
                                if (productObject.has("jobLocation") && !productObject.isNull("jobLocation")) {
                                    homeItemDto.setJobLocation(productObject.getString("jobLocation"));
                                } else {
                                    homeItemDto.setJobLocation("");
                                }

                                if (productObject.has("keySkills") && !productObject.isNull("keySkills")) {
                                    homeItemDto.setKeySkills(productObject.getString("keySkills"));
                                } else {
                                    homeItemDto.setKeySkills("");
                                }

                                if (productObject.has("salary") && !productObject.isNull("salary")) {
                                    homeItemDto.setSalary(productObject.getString("salary"));
                                } else {
                                    homeItemDto.setSalary("");
                                }

                                if (productObject.has("expFrom") && !productObject.isNull("expFrom")) {
                                    homeItemDto.setExpFrom(productObject.getInt("expFrom"));
                                } else {
                                    homeItemDto.setExpFrom(0);
                                }

                                if (productObject.has("expTo") && !productObject.isNull("expTo")) {
                                    homeItemDto.setExpTo(productObject.getInt("expTo"));
                                } else {
                                    homeItemDto.setExpTo(0);
                                }

                                if (productObject.has("isGift") && !productObject.isNull("isGift")) {
                                    homeItemDto.setIsGift(productObject.getInt("isGift"));
                                }

                                if (productObject.has("website") && !productObject.isNull("website")) {
                                    homeItemDto.setWebsite(productObject.getString("website"));
                                } else {
                                    homeItemDto.setWebsite("");
                                }
                                if (productObject.has("youtubeLink") && !productObject.isNull("youtubeLink")) {
                                    homeItemDto.setYoutubeLink(productObject.getString("youtubeLink"));
                                } else {
                                    homeItemDto.setYoutubeLink("");
                                }

                                if (productObject.has("isLike") && !productObject.isNull("isLike")) {
                                    homeItemDto.setIsLike(productObject.getInt("isLike"));
                                }

                                if (productObject.has("likeCount") && !productObject.isNull("likeCount")) {
                                    homeItemDto.setLikeCount(productObject.getInt("likeCount"));
                                }

                                if (productObject.has("isFollow") && !productObject.isNull("isFollow")) {
                                    homeItemDto.setIsFollow(productObject.getInt("isFollow"));
                                }

                                if (productObject.has("rating") && !productObject.isNull("rating")) {
                                    homeItemDto.setRating(productObject.getString("rating"));
                                }

                                if (productObject.has("totalReviews") && !productObject.isNull("totalReviews")) {
                                    homeItemDto.setTotalReviews(productObject.getInt("totalReviews"));
                                }
                                if (productObject.has("registerLabelText") && !productObject.isNull("registerLabelText")) {
                                    homeItemDto.setRegisterLabelText(productObject.getString("registerLabelText"));
                                } else {
                                    homeItemDto.setRegisterLabelText("");
                                }

                                if (productObject.has("referLabelText") && !productObject.isNull("referLabelText")) {
                                    homeItemDto.setReferLabelText(productObject.getString("referLabelText"));
                                } else {
                                    homeItemDto.setReferLabelText("");
                                }

                                if (productObject.has("isJobApplied") && !productObject.isNull("isJobApplied")) {
                                    homeItemDto.setIsJobApplied(productObject.getInt("isJobApplied"));
                                }

                                if (productObject.has("publicHtmlMsg") && !productObject.isNull("publicHtmlMsg")) {
                                    homeItemDto.setPublicHtmlMsg(productObject.getString("publicHtmlMsg"));
                                } else {
                                    homeItemDto.setPublicHtmlMsg("");
                                }

                                if (productObject.has("publicTermsMsg") && !productObject.isNull("publicTermsMsg")) {
                                    homeItemDto.setPublicTermsMsg(productObject.getString("publicTermsMsg"));
                                } else {
                                    homeItemDto.setPublicTermsMsg("");
                                }

                                if (productObject.has("referHtmlMsg") && !productObject.isNull("referHtmlMsg")) {
                                    homeItemDto.setReferHtmlMsg(productObject.getString("referHtmlMsg"));
                                } else {
                                    homeItemDto.setReferHtmlMsg("");
                                }

                                if (productObject.has("referTermsMsg") && !productObject.isNull("referTermsMsg")) {
                                    homeItemDto.setReferTermsMsg(productObject.getString("referTermsMsg"));
                                } else {
                                    homeItemDto.setReferTermsMsg("");
                                }

                                if (productObject.has("shareLink") && !productObject.isNull("shareLink")) {
                                    homeItemDto.setShareLink(productObject.getString("shareLink"));
                                } else {
                                    homeItemDto.setShareLink("");
                                }

                                String refererTalcoins = "";
                                if (productObject.has("referralTalCoins") && !productObject.isNull("referralTalCoins")) {
                                    refererTalcoins = productObject.getString("referralTalCoins");
                                }
                                homeItemDto.setReferralTalCoins(refererTalcoins);

                                // Items are appended in server order, so the index the adapter
                                // reports to takeActions matches the position in this list.
                                referralProductList.add(homeItemDto);
                            }
                        }

                    }

                    // Pagination is saved for restoration by initGlobalVariable.
                    // AppConstant.scrollPosition takes scrollSelectedPosition, which is the last
                    // visible row when the page was triggered.
                    AppConstant.startPage = startPage;
                    AppConstant.scrollSelectedPosition = scrollSelectedPosition;
                    AppConstant.totalCount = totalCount;
                    AppConstant.searchQuery = searchQuery;
                    AppConstant.scrollPosition = scrollSelectedPosition;

                    // Redrawn on every successful status, even when the response had no data, so
                    // the list view's visibility always matches the list contents.
                    populateListView();
                } else {
                    handleInvalidToken(response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Successful Parser of Share Link details server response
     **/
    private void parseShareLinkData(JSONObject response) {
        // Collects subject, body, link and banner image from the decrypted response, each
        // defaulting to an empty string, and passes them to openShareIntent. A successful status
        // with no data still opens a share sheet with empty text.
        try {
            if (response != null) {
                if (response.getBoolean("status")) {
                    String subject = "";
                    String mailBody = "";
                    String shareLink = "";
                    String bannerImage = "";

                    if (response.has("data") && !response.isNull("data")) {
                        JSONObject responseObject = CommonClass.decryptDecompress(getActivity(), response);
                        Log.e("Response", responseObject.toString());

                        if (responseObject.has("subject") && !responseObject.isNull("subject")) {
                            subject = responseObject.getString("subject");
                        }
                        if (responseObject.has("mailBody") && !responseObject.isNull("mailBody")) {
                            mailBody = responseObject.getString("mailBody");
                        }
                        if (responseObject.has("shareLink") && !responseObject.isNull("shareLink")) {
                            shareLink = responseObject.getString("shareLink");
                        }
                        if (responseObject.has("bannerImage") && !responseObject.isNull("bannerImage")) {
                            // A blank bannerImage is left empty so that openShareIntent takes its
                            // text-only branch instead of trying to download a bare base path.
                            if (responseObject.getString("bannerImage").trim().length() > 0) {
                                bannerImage = "https://storage.googleapis.com/ezeone/icanrefer/" + responseObject.getString("bannerImage");
                            }

                        }
                    }
                    // Called outside the data check, so a successful status always reaches
                    // openShareIntent.
                    openShareIntent(subject, mailBody, shareLink, bannerImage);
                } else {
                    handleInvalidToken(response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Populate views
    private void populateListView() {

        // Shows the list or hides it when it is empty. A new adapter is built on every call, bound
        // to the same list instance, and the view then jumps to scrollPosition, which is how a new
        // page keeps the user near the row that triggered it.
        try {
            // AppConstant gets a copy, not the live list, so later appends are seen in the static
            // only after the next call here.
            AppConstant.referralProductList = new ArrayList<>(referralProductList);
            if (referralProductList != null && !referralProductList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);

                CommonClass.getScreenWidth(getActivity());

                referralProductAdapter = new NewReferralProductAdapter(getActivity(), referralProductList, this);

                binding.lvList.setAdapter(referralProductAdapter);

                // Restores the saved position; without it, rebuilding the adapter would put the
                // view back at the top after each page.
                binding.lvList.getLayoutManager().scrollToPosition(scrollPosition);

                RecyclerView.ItemAnimator itemAnimator = binding.lvList.getItemAnimator();

                // Change animations are turned off so that payload updates from likes and screen
                // results redraw the row without a crossfade.
                if (itemAnimator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                }
            } else {
                binding.lvList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a like (1) or unlike (0) for one product. parseLikeResponse applies it to the row only
     * once the server confirms, so the row does not change while offline or on a failed request.
     */
    private void postLikeData(int isUserLiked, String productCode) {
        try {
            if (AppUtils.isConnectedToInternet(getActivity())) {
                // Create request object
                JSONObject requestObject = new JSONObject();
                requestObject.put("productCode", productCode);
                requestObject.put("isLike", isUserLiked);

                showProgressBar();

                JSONObject encryptedRequestObject = CommonClass.getEncryptedObject(getActivity(), requestObject);

                // PROJECT_URL for Service Call
                String PROJECT_URL = AppUrlManager.getAPIUrl() + "icr/saveLikeProduct"
                        + "?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                homeFragmentViewModel.postLike(getActivity(), PROJECT_URL, AppConstant.REST_CALL_POST, encryptedRequestObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        Log.e("currencyPojos", "" + response);
                        dismissProgressBar();
                        if (response != null) {
                            parseLikeResponse(response);
                        }
                    }
                });

            } else {
                CommonClass.showToastMessage(getActivity(), binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a single fresh fix, delivered to mLocationCallback on the calling thread's looper.
     * It uses mLocationRequest, so initLocationReference must already have run.
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            mFusedLocationClient.requestLocationUpdates(
                    mLocationRequest, mLocationCallback,
                    Looper.myLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts paging back to an empty first-page state. The search text is blanked unless
     * searchQueryFlag marks it as user-entered. The list is cleared in place, so the adapter that
     * shares it sees the same empty list.
     */
    private void resetPagination() {
        try {
            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            totalCount = 0;
            if (!searchQueryFlag) {
                searchQuery = "";
            }
            referralProductList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes showProgressBar: hides the overlay and gives touch back to the window. It is guarded
     * against a missing binding or a detached activity, because network responses can arrive after
     * the view is gone.
     */
    public void dismissProgressBar() {
        try {
            if (binding != null && binding.lnProgressbar != null) {
                if (getActivity() != null) {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                binding.lnProgressbar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideErrorMessage() {
        try {
            binding.lnError.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the company's coordinates in the Google Maps app, with the address as the pin label.
     * Nothing happens when a coordinate is blank or the app is not installed.
     */
    public void navigateCompanyMap(HomeItemDto companyDetailDto) {
        try {
            if (companyDetailDto.getLatitude() != null && companyDetailDto.getLatitude().trim().length() > 0 && companyDetailDto.getLongitude() != null && companyDetailDto.getLongitude().trim().length() > 0) {
                String localityName = companyDetailDto.getAddress();
                // The address is URI-encoded before it goes into the label, so spaces and commas
                // do not break the query string.
                String uri = "http://maps.google.com/maps?q=loc:" + companyDetailDto.getLatitude() + "," + companyDetailDto.getLongitude() + " (" + Uri.encode(localityName) + ")";
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                // Setting the package limits the intent to the maps app; resolveActivity returning
                // null means the app is absent, and the call is skipped instead of throwing.
                intent.setPackage("com.google.android.apps.maps");

                // Open only when Google Maps is installed
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setup runs here rather than in onCreateView because the binding and the host activity both
     * exist by now. The order matters: class references first, because the other steps and every
     * request need the view model, preferences and token. The location request must also exist
     * before the first onStart broadcast can lead to getLastLocation.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // PASSING INITIALISING THE BASIC FRAGMENT COMPONENTS
            initClassReference();
            // INITIALISING LIST VIEW FOR SKELETON
            bindSkeletonView();
            // USER INTERFACE INITIALISATION FOR THE ELEMENT
            handleUiElement();
            // LOCATION REFERENCE INITIALISATION
            initLocationReference();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes results from the settings dialog and the screens this fragment opened. Location
     * results end in checkForGetSearchList, a new filter forces a fresh search, and the details
     * and resume results redraw the row at selectedLikePosition.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The user enabled location in the dialog, so the whole flow runs again
                        // from the permission check and now reaches a provider.
                        checkLocationPermission();
                        break;
                    default:
                        // Any other outcome falls back to the user's saved location from
                        // preferences and lets checkForGetSearchList decide whether to reload.
                        latitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                        longitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
                        checkForGetSearchList();
                        break;
                }
                break;

            case INTENT_LOCATION:
                if (resultCode == Activity.RESULT_OK) {

                    // The map picker returns its coordinates as string extras, which replace the
                    // current ones only in memory, not in preferences.
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    checkForGetSearchList();
                }

                break;

            case INTENT_SEARCH_FILTER:
                if (resultCode == Activity.RESULT_OK) {
                    // Only a non-null returned filter replaces the current one and restarts paging
                    // from page 1; cancelling the filter screen leaves the list as it was.
                    HomeSearchFilterDto resultFilterDto = (HomeSearchFilterDto) data.getSerializableExtra("homeSearchFilterDto");
                    if (resultFilterDto != null) {
                        homeSearchFilterDto = resultFilterDto;
                        filterFlag = true;
                        resetPagination();
                        referralProductList.clear();
                        getSearchList();
                    }
                }
                break;
            case INTENT_REPORT_SELLER:
                if (resultCode == Activity.RESULT_OK) {

                    // The search text and field are cleared before the reload check. The list is
                    // fetched again only if it is empty or the location moved.
                    searchQuery = "";
                    binding.svSearch.setQuery("", false);
                    binding.svSearch.clearFocus();
                    checkForGetSearchList();
                }
                break;

            case INTENT_RESUME_BANK_FILTER:
                if (resultCode == Activity.RESULT_OK) {
                    // The details screen reporting success marks the row as applied and redraws
                    // only that row.
                    HomeItemDto homeItemDto = referralProductList.get(selectedLikePosition);
                    homeItemDto.setIsJobApplied(1);
                    referralProductAdapter.notifyItemChanged(selectedLikePosition, homeItemDto);
                }
                break;

            case INTENT_RESUME_MANAGER:
                if (resultCode == Activity.RESULT_OK) {
                    HomeItemDto jobSummeryItemDto = referralProductList.get(selectedLikePosition);
                    referralProductAdapter.notifyItemChanged(selectedLikePosition, jobSummeryItemDto);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view binding is created here and kept in a field; every method that touches views
        // goes through it, and it is null before this runs.
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Removes the callback registered by requestNewLocationData so a late fix does not reach a
        // destroyed fragment.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Continues whichever flow asked. For location, a grant goes on to getLastLocation and a
     * refusal falls back to the saved user location. For storage, each grant moves the share chain
     * one step, and a refusal silently ends it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();

            } else {
                // Without permission the saved user location from preferences is used, so the list
                // can still load.
                latitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                longitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
                checkForGetSearchList();
            }
        } else if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getReadStoragePermission();
            }
        } else if (requestCode == REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getShareLink(selectedProductCodeForShare);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * The connectivity receiver is registered on every start and removed in onStop, so
     * connectivity changes are only handled while the fragment is visible.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();

            if (networkChangeReceiver != null) {
                // Unregistered on the activity it was registered on in handleNetworkReceiver.
                getActivity().unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows the given text in the error panel; hideErrorMessage hides it again.
     */
    public void showErrorMessage(String errorMessage) {
        try {
            binding.tvMessage.setText(errorMessage);
            binding.lnError.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading overlay and makes the whole window ignore touches. Every call must be
     * matched by dismissProgressBar, or the screen stays untouchable.
     */
    public void showProgressBar() {
        try {
            if (binding != null && binding.lnProgressbar != null) {

                binding.lnProgressbar.setVisibility(View.VISIBLE);
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * Override methods
     */
    // Handling Listener all the actions needs to be Implemented here
    @Override
    public void takeActions(int position, String action) {
        // Receives row taps from the adapter and dispatches them by action name, compared
        // case-insensitively. The row is looked up in referralProductList by adapter position.
        // tileRelatedFlag is set for every action, so a following initGlobalVariable skips its
        // restore once.
        try {
            tileRelatedFlag = true;
            binding.svSearch.clearFocus();
            HomeItemDto homeItemDto = referralProductList.get(position);
            if (action.equalsIgnoreCase("NavigateMap")) {
                navigateCompanyMap(homeItemDto);
            } else if (action.equalsIgnoreCase("Details")) {

                selectedLikePosition = position;
                launchProductDetailsActivity(homeItemDto, position);


            } else if (action.equalsIgnoreCase("Register")) {
                //share product
                selectedProductCodeForShare = homeItemDto.getProductCode();

                // Only the product code is remembered here; the share data is fetched after the
                // storage permissions, through getWriteStoragePermission and
                // getReadStoragePermission, or through onRequestPermissionsResult after a prompt.
                getWriteStoragePermission();

            } else if (action.equalsIgnoreCase("ReferNow")) {

                getJobSummary(homeItemDto.getProductCode());

            } else if (action.equalsIgnoreCase("Review")) {
                launchReviewListActivity(homeItemDto.getSellerCode(), homeItemDto.getProductCode());
            } else if (action.equalsIgnoreCase("CompanyInfo")) {
                launchCompanyInfoActivity(homeItemDto.getSellerCode(), homeItemDto.getProductCode());
            } else if (action.equalsIgnoreCase("Like")) {
                // The request flips the row's current state, for example isLike 0 sends 1; the
                // position is stored so parseLikeResponse can update this row when the reply
                // arrives.
                selectedLikePosition = position;
                if (homeItemDto.getIsLike() == 0) {
                    isUserLiked = 1;
                    postLikeData(isUserLiked, homeItemDto.getProductCode());
                } else {
                    isUserLiked = 0;
                    postLikeData(isUserLiked, homeItemDto.getProductCode());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
