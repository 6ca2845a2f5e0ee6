/*
 * Runs a paged, filterable resume search for one product code and shows the results in a
 * two-column grid, where each card can be opened, called, or mapped to and unmapped from the job.
 * A connectivity receiver registered in onStart starts the first load, and callService resets
 * paging before getSearchList builds the request from searchJobDto, the typed query and the page
 * number. The encrypted request goes through JobViewModel, and parseSearchList appends the decoded
 * rows to searchResumeList before populateListView rebinds the grid. serviceFlag,
 * masterServiceCallFlag and searchQueryFlag are shared across these callbacks to block overlapping
 * page requests and to decide whether a network change or a reset should reload. The location,
 * filter, map and detail screens report back through onActivityResult or
 * onRequestPermissionsResult, and most of those paths end in callService.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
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
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeSearchBinding;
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
import com.dradavel.icanrefer.v2.alerts.AlertDetailsActivity;
import com.dradavel.icanrefer.v2.general.MapLocationActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.FlashJobSearchResumeListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.ResumeBankActivity;
import com.dradavel.icanrefer.v2.resumebank.ResumeManagerActivity;
import com.dradavel.icanrefer.v2.resumebank.dto.SearchResumeDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SellerListener so that the grid adapter can send card actions (Details, Add, Call)
 * back through takeActions together with the card's position in searchResumeList.
 */
public class FlashJobResumeSearchActivity extends SubModuleActivity implements SellerListener {

    /**
     * Used as the tag when the receiver cancels pending requests through ApplicationManager, so
     * only requests filed under this class name are dropped.
     */
    private static final String TAG = FlashJobResumeSearchActivity.class.getSimpleName();
    private final Context context = FlashJobResumeSearchActivity.this;
    private ActivityResumeSearchBinding binding;
    /**
     * Kept as strings because they come from preferences, intents and String.valueOf on a
     * Location. getCurrentAddress does nothing while either string is blank after trimming.
     */
    private String latitude = "", longitude = "";
    /**
     * startPage is the 1-based page sent to the server, and it is recalculated from the list size
     * on every request. scrollPosition is the grid index that populateListView scrolls back to
     * after it rebinds the adapter.
     */
    private int startPage, productCode, scrollPosition;
    private int scrollSelectedPosition, distanceUnit;
    /**
     * Total number of matches reported by the server's "count". A value of 0 means no response has
     * arrived since the last reset, and getSearchList then allows a request regardless of the list
     * size.
     */
    public int totalCount;
    /**
     * serviceFlag is true while a page request is in flight. searchQueryFlag keeps the typed query
     * through the next resetPagination. masterServiceCallFlag turns true once any search response
     * has been parsed, and from then on the network receiver stops reloading.
     */
    private boolean serviceFlag, searchQueryFlag, masterServiceCallFlag;
    private int searchRequestId;
    private BroadcastReceiver networkChangeReceiver;
    private JobViewModel jobViewModel;
    private ArrayList<SearchResumeDto> searchResumeList;
    private SearchResumeDto selectedSearchResumeDto;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page size sent as "limit". It is also the divisor used to work out the next page and the
     * minimum item count the scroll listener needs before it asks for more.
     */
    private final int limit = 20;
    private String searchQuery = "";
    private SearchJobDto searchJobDto;
    /**
     * selectedPosition records which card last raised an action, so the map and unmap responses
     * know which row to update. alertId keeps the last mapping id returned by the server and
     * survives between calls.
     */
    private int selectedPosition, alertId = 0;
    private FlashJobSearchResumeListAdapter searchResumeListAdapter;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * The two permission request codes come back through onRequestPermissionsResult. The INTENT_*
     * codes and REQUEST_CHECK_SETTINGS come back through onActivityResult. Because the values do
     * not overlap, each result is routed to exactly one branch.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    private static final int REQUEST_FINE_LOCATION = 104;
    private static final int INTENT_LOCATION = 2001;
    private static final int INTENT_NEW_RESUME = 2002;
    private static final int INTENT_FILTER = 2003;
    private static final int INTENT_RESUME_MANAGER = 2004;
    private static final int INTENT_ALERT_DETAILS = 2005;

    private static final int REQUEST_CHECK_SETTINGS = 100;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Only selectedStatusList is initialised, in initClassReference. distanceType keeps its
     * default of 0 unless it is assigned, and that value makes checkForLocation skip the location
     * lookup.
     */
    private ArrayList<Integer> selectedStatusList;
    private int selectedDateType, proximity, distanceType, showResume;
    private Calendar rangeEndDate, rangeStartDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout binding has to be set first because every later step reads views through it.
        // getIntentValues runs before handleUiElement, so searchJobDto is already loaded when the
        // filter and clear handlers can fire.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_search);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();
        getIntentValues();
        initClassReference();
        bindSkeletonView();
        handleUiElement();
    }

    private void bindSkeletonView() {
        try {
            binding.tvAddress.setPaintFlags(binding.tvAddress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // GridLayoutManager extends LinearLayoutManager, so the field keeps its narrower type
            // while the grid shows two cards per row. The scroll listener's
            // find*VisibleItemPosition calls still work through that type.
            linearLayoutManager = new GridLayoutManager(context, 2);
            binding.lvList.setLayoutManager(linearLayoutManager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            // A fresh receiver is registered on every start and unregistered in onStop, so
            // connectivity events only reach this screen while it is visible.
            super.onStart();
            Log.i("Main onStart", "onStart");
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // The null check covers the case where registration in onStart threw before the field
            // was assigned. Any exception from unregistering is printed and ignored.
            if (networkChangeReceiver != null) {
                context.unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void handleNetworkReceiver() {
        try {

            // With no other load started in onCreate, this callback is what runs the first search.
            // It works on a fresh connection, and it also retries after a connection returns,
            // until the first response has been parsed.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    // After a response has been parsed (masterServiceCallFlag true), later
                    // connectivity changes are ignored so the list the user is browsing does not
                    // reload.
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            // Pending requests tagged with this class are cancelled first, and
                            // serviceFlag is cleared so the guard in getSearchList does not block
                            // the fresh first-page request that callService issues.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            serviceFlag = false;
                            callService();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            // CONNECTIVITY_ACTION is a sticky broadcast, so registering for it also delivers the
            // current network state straight away.
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Register network broadcast receiver.
            context.registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });
            binding.lnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchResumeSearchFilterActivity();
                }
            });
            binding.tvFilterClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every filter in searchJobDto, hides the clear link and reloads page
                    // 1.
                    resetUiElement();
                }
            });
            binding.tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchMapActivity();
                }
            });

            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchQuery = query;
                    serviceFlag = false;
                    searchQueryFlag = true;
                    callService();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    Log.i("Comes", "onQueryTextChange");
                    // Only an emptied box triggers a reload, with searchQuery set to "". Typing
                    // characters does nothing until the query is submitted, so clearing the box
                    // restores the unfiltered result set.
                    if (binding.svSearch.getQuery().length() == 0) {
                        searchQuery = query;
                        serviceFlag = false;
                        searchQueryFlag = true;
                        binding.svSearch.clearFocus();
                        callService();
                    }
                    return false;
                }
            });

            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                                 int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The search box and all its children are disabled while the grid is dragged
                    // or settling, and re-enabled once it comes to rest.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            System.out.println("The RecyclerView is not scrolling");
                            enableSearchView(binding.svSearch, true);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            System.out.println("Scrolling now");
                            enableSearchView(binding.svSearch, false);
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            System.out.println("Scroll Settling");
                            enableSearchView(binding.svSearch, false);
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Counts come from the grid layout manager. getChildCount is the number of
                    // cards currently laid out, and getItemCount is the number of loaded rows in
                    // the adapter.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    Rect scrollBounds = new Rect();
                    binding.lvList.getGlobalVisibleRect(scrollBounds);
                    scrollPosition = firstVisibleItemPosition;
                    // The first visible index is also copied into the shared
                    // AppConstant.scrollPosition, where other code can read it.
                    AppConstant.scrollPosition = scrollPosition;
                    // Load the next page once the end of the list is reached
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= limit) {
                        // Moving scrollPosition to the last visible card means that
                        // populateListView, which rebuilds the adapter after the new page arrives,
                        // returns the user to where they were instead of the top.
                        scrollSelectedPosition = lastVisibleItemPosition;
                        scrollPosition = scrollSelectedPosition;
                        getSearchList();
                    }
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    // The retry panel is hidden before reloading. If the device is still offline
                    // and the list is empty, getSearchList shows the panel again.
                    callService();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recurses through the view tree because disabling a SearchView container alone leaves its
     * inner text field and buttons active.
     */
    private void enableSearchView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int idx = 0; idx < group.getChildCount(); idx++) {
                enableSearchView(group.getChildAt(idx), enabled);
            }
        }
    }

    private void getCurrentAddress() {
        try {
            // Converts the current coordinates into a label for tvAddress through
            // CommonClass.getCurrentAddress. Nothing changes when either coordinate is blank.
            if (latitude.trim().length() > 0 && longitude.trim().length() > 0) {
                AddressDto currentAddress = CommonClass.getCurrentAddress(context, latitude, longitude);
                String addressTitle = "";
                if (currentAddress != null) {
                    // When the lookup returns null, or an address whose line-2, city, state and
                    // country are all null, the generic "selected location" string is shown.
                    if (currentAddress.getAddressLine2() == null && currentAddress.getCity() == null && currentAddress.getState() == null && currentAddress.getCountry() == null) {
                        addressTitle = getResources().getString(R.string.selected_location);
                    } else {
                        if (currentAddress.getAddressLine2() != null && currentAddress.getAddressLine2().trim().length() > 0) {
                            addressTitle = "" + currentAddress.getAddressLine2();
                        }
                    }
                } else {
                    addressTitle = getResources().getString(R.string.selected_location);
                }
                if (addressTitle.trim().isEmpty()) {
                    addressTitle = getResources().getString(R.string.selected_location);
                }
                binding.tvAddress.setText(addressTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClassReference() {
        try {
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            preferenceHelper = new PreferenceHelper(context);
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");
            searchResumeList = new ArrayList<>();
            // distanceUnit stays 0 when the saved "locationIsd" equals "+91" and becomes 1 for any
            // other value. getValueFromSharedPrefs must return non-null here, or equals throws and
            // the rest of this set-up, including selectedStatusList, is skipped.
            if (!preferenceHelper.getValueFromSharedPrefs("locationIsd").equals("+91")) {
                distanceUnit = 1;
            }
            selectedStatusList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.find_cv));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // A languageId of 2 switches the toolbar to right-to-left, with the mirrored back icon
            // and an RTL layout direction. Any other value uses the left-to-right versions.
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

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            productCode = intent.getIntExtra("productCode", 0);
            // searchJobDto carries every filter that getSearchList sends. It must be present in
            // the intent, because resetUiElement, setClearButton and getSearchList all read it
            // without a null check.
            searchJobDto = (SearchJobDto) intent.getSerializableExtra("searchJobDto");
            setClearButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zeroes or empties the listed filters, replaces the skill, education and preferred-location
     * lists with new empty ones, and marks the object cleared. The same object is then passed to
     * the filter screen, so it opens with these reset values.
     */
    private void resetUiElement() {
        try {
            searchJobDto.setProductName("");
            searchJobDto.setJobType(0);
            searchJobDto.setConsultant("");
            searchJobDto.setConsultantSDate("");
            searchJobDto.setConsultantEDate("");

            ArrayList<ModuleDto> skillList = new ArrayList<>();
            searchJobDto.setSkillList(skillList);

            ArrayList<SelectedEducationDto> selectedEducationList = new ArrayList<>();
            searchJobDto.setSelectedEducationList(selectedEducationList);

            ArrayList<SellerBranchDto> preferredLocationArrayList = new ArrayList<>();
            searchJobDto.setPreferredLocationArrayList(preferredLocationArrayList);

            searchJobDto.setExpFrom(0);
            searchJobDto.setExpTo(0);
            searchJobDto.setPresentSalaryCurrencySymbol("");
            searchJobDto.setPresentSalaryFrom(0);
            searchJobDto.setPresentSalaryTo(0);
            searchJobDto.setPresentSalaryDurationId(0);
            searchJobDto.setExpSalaryCurrencySymbol("");
            searchJobDto.setExpSalaryFrom(0);
            searchJobDto.setExpSalaryTo(0);
            searchJobDto.setExpectedSalaryDurationId(0);
            searchJobDto.setFromCVRating(0);
            searchJobDto.setToCVRating(0);
            searchJobDto.setFromCommSkillRating(0);
            searchJobDto.setToCommSkillRating(0);
            searchJobDto.setIsPersonalInfoAff(0);
            searchJobDto.setGenderJsonArrayString("");
            binding.tvFilterClear.setVisibility(View.GONE);
            // isCleared = 1 is the flag setClearButton reads to keep the clear link hidden, for
            // example after this object is sent back from the filter screen unchanged.
            searchJobDto.setIsCleared(1);
            callService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults[0] refers to the single permission asked for in each request.
        if (requestCode == REQUEST_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            } else {
                // If location is refused, the search falls back to the coordinates stored under
                // "userLatitude" and "userLongitude", and the finding-location panel is swapped
                // for the address label.
                latitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                longitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
                binding.lnFindLocation.setVisibility(View.GONE);
                binding.tvAddress.setVisibility(View.VISIBLE);
                getCurrentAddress();
                callService();
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchDialerIntent(selectedSearchResumeDto);
            }
        }
    }

    /**
     * Every full reload goes through here: pagination is reset and the list is replaced with a new
     * empty one, so the next getSearchList call asks for page 1 and the old rows are not reused.
     */
    private void callService() {
        try {
            resetPagination();
            // A new list instance is assigned even though resetPagination already cleared the old
            // one, so the adapter built earlier keeps its own reference until populateListView
            // binds the new list.
            searchResumeList = new ArrayList<>();
            serviceFlag = false;
            getSearchList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkLocationPermission() {
        try {
            // Runtime permission is only requested on Android 6.0 and later. On older versions the
            // install-time grant is assumed and the location is read straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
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
     * Resets the page counters, totalCount and the list. searchQuery survives only when
     * searchQueryFlag is set, so reloads triggered by filters, location or returning screens drop
     * any previously submitted query.
     */
    private void resetPagination() {
        try {
            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            totalCount = 0;
            // searchQueryFlag is cleared in parseSearchList after a successful response, so a
            // query kept here applies to the next reload only.
            if (!searchQueryFlag) {
                searchQuery = "";
            }
            searchResumeList.clear();
            if (searchResumeListAdapter != null) {
                searchResumeListAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSearchList() {
        try {
            // masterServiceCallFlag is reset before each request, so the connectivity receiver can
            // retry if this request never produces a parsed response.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // Two rules gate the request. No other page may be in flight (serviceFlag), and
                // more rows must exist: either fewer rows are held than totalCount, or totalCount
                // is still 0 after a reset. With 40 rows and totalCount 40, nothing is sent.
                if (!serviceFlag && (searchResumeList.size() < totalCount || totalCount == 0)) {
                    masterServiceCallFlag = false;
                    serviceFlag = true;
                    // The next page is derived from the rows already held. For example, 40 rows /
                    // 20 = 2, plus 1 gives page 3, and an empty list gives page 1. A short last
                    // page also gives the right number, because the totalCount check stops further
                    // requests.
                    startPage = searchResumeList.size() / limit;
                    startPage = startPage + 1;
                    JSONObject jsonObject = new JSONObject();
                    // productCode is sent as a one-element array. Optional consultant fields are
                    // added only when they hold non-blank text, while numeric filters are always
                    // sent, with 0 where no filter is set.
                    jsonObject.put("search", searchQuery);
                    JSONArray productCodeArray = new JSONArray();
                    productCodeArray.put(productCode);
                    jsonObject.put("productCode", productCodeArray);
                    jsonObject.put("startPage", startPage);
                    jsonObject.put("limit", limit);
                    jsonObject.put("productName", searchJobDto.getProductName());
                    jsonObject.put("jobType", searchJobDto.getJobType());
                    // Omitting blank consultant values means the server never sees an empty
                    // consultant name or date range.
                    if (searchJobDto.getConsultant() != null && searchJobDto.getConsultant().trim().length() > 0) {
                        jsonObject.put("consultant", searchJobDto.getConsultant());
                    }
                    if (searchJobDto.getConsultantSDate() != null && searchJobDto.getConsultantSDate().trim().length() > 0) {
                        jsonObject.put("consultantSDate", searchJobDto.getConsultantSDate());
                    }
                    if (searchJobDto.getConsultantEDate() != null && searchJobDto.getConsultantEDate().trim().length() > 0) {
                        jsonObject.put("consultantEDate", searchJobDto.getConsultantEDate());
                    }

                    JSONArray keySkillsArray = new JSONArray();
                    if (searchJobDto.getSkillList() != null && !searchJobDto.getSkillList().isEmpty()) {
                        for (ModuleDto skillDto : searchJobDto.getSkillList()) {
                            JSONObject skillKeyListObject = new JSONObject();
                            skillKeyListObject.put("skillCode", skillDto.getModuleId());
                            skillKeyListObject.put("title", skillDto.getModuleTitle());
                            // Function ids and altKeywords are added only when the skill has a
                            // non-empty function list. A bare skill sends just its code and title.
                            if (skillDto.getFunctionList() != null && !skillDto.getFunctionList().isEmpty()) {
                                JSONArray functionArray = new JSONArray();
                                for (ModuleDto functionDto : skillDto.getFunctionList()) {
                                    functionArray.put(functionDto.getModuleId());
                                }
                                skillKeyListObject.put("skillCatCode", functionArray);
                                skillKeyListObject.put("altKeywords", skillDto.getAlternateSkillName());
                            }
                            keySkillsArray.put(skillKeyListObject);
                        }
                    }
                    jsonObject.put("keySkills", keySkillsArray);

                    JSONArray educationArray = new JSONArray();
                    // Unlike the skill list, the education and preferred-location lists are
                    // iterated without a null check. A null list throws, the exception is printed,
                    // and no request is sent.
                    for (SelectedEducationDto educationDto : searchJobDto.getSelectedEducationList()) {
                        JSONObject educationObject = new JSONObject();
                        educationObject.put("educationCode", educationDto.getEducationId());
                        educationObject.put("specializationCode", educationDto.getSpecializationId());
                        educationObject.put("percentageFrom", educationDto.getPercentageFrom());
                        educationObject.put("percentageTo", educationDto.getPercentageTo());
                        educationObject.put("yopFrom", educationDto.getCompletedYearStart());
                        educationObject.put("yopTo", educationDto.getCompletedYearEnd());

                        // University is always sent as an empty array for each education entry.
                        JSONArray universityArray = new JSONArray();
                        educationObject.put("university", universityArray);
                        educationArray.put(educationObject);
                    }
                    jsonObject.put("education", educationArray);

                    JSONArray prefJobseekerBranchArray = new JSONArray();
                    for (SellerBranchDto branchDto : searchJobDto.getPreferredLocationArrayList()) {
                        JSONObject branchObject = new JSONObject();
                        branchObject.put("branchCode", branchDto.getBranchCode());
                        branchObject.put("branchName", branchDto.getBranchName());
                        branchObject.put("address", branchDto.getAddress());
                        branchObject.put("jobLocationType", branchDto.getJobLocationType());
                        branchObject.put("latitude", branchDto.getLatitude());
                        branchObject.put("longitude", branchDto.getLongitude());
                        branchObject.put("notes", branchDto.getNotes());
                        branchObject.put("addressLine1", branchDto.getAddressLine1());
                        branchObject.put("country", branchDto.getCountry());
                        branchObject.put("state", branchDto.getState());
                        branchObject.put("city", branchDto.getCity());
                        branchObject.put("postalCode", branchDto.getPostalCode());
                        branchObject.put("countryCode", branchDto.getCountryCode());
                        branchObject.put("contactName", branchDto.getContactName());
                        branchObject.put("contactIsd", branchDto.getContactIsd());
                        branchObject.put("contactNumber", branchDto.getContactNumber());
                        prefJobseekerBranchArray.put(branchObject);
                    }
                    jsonObject.put("prefJobseekerBranch", prefJobseekerBranchArray);

                    jsonObject.put("expFrom", searchJobDto.getExpFrom());
                    jsonObject.put("expTo", searchJobDto.getExpTo());
                    jsonObject.put("presentSalaryCurrId", searchJobDto.getPresentSalaryCurrId());
                    jsonObject.put("presentSalaryFrom", searchJobDto.getPresentSalaryFrom());
                    jsonObject.put("presentSalaryTo", searchJobDto.getPresentSalaryTo());
                    jsonObject.put("presentSalaryScaleDurationId", searchJobDto.getPresentSalaryDurationId());
                    jsonObject.put("expSalaryCurrId", searchJobDto.getExpSalaryCurrId());
                    jsonObject.put("expSalaryFrom", searchJobDto.getExpSalaryFrom());
                    jsonObject.put("expSalaryTo", searchJobDto.getExpSalaryTo());
                    jsonObject.put("expSalaryScaleDurationId", searchJobDto.getExpectedSalaryDurationId());
                    jsonObject.put("fromCVRating", searchJobDto.getFromCVRating());
                    jsonObject.put("toCVRating", searchJobDto.getToCVRating());
                    jsonObject.put("fromCommSkillRating", searchJobDto.getFromCommSkillRating());
                    jsonObject.put("toCommSkillRating", searchJobDto.getToCommSkillRating());
                    // isICR = 1 and isCVMine = 0 appear both in the body and in the URL query
                    // string, the same as in the map and unmap calls below.
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    Log.i("object", jsonObject.toString());
                    showProgressBar();
                    // The plain JSON is only logged. What is posted is the object produced by
                    // CommonClass.getEncryptedObject.
                    JSONObject requestObject = CommonClass.getEncryptedObject(context, jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/resumeSearch_v1" + "?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;

                    // Each call observes the LiveData returned by this particular request, tied to
                    // this activity's lifecycle. The progress bar shown above is dismissed in the
                    // callback before parsing.
                    final int requestId = ++searchRequestId;
                    jobViewModel.getResumeSearch(context, url, AppConstant.REST_CALL_POST, requestObject).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject response) {
                            if (requestId != searchRequestId) {
                                return;
                            }
                            dismissProgressBar();
                            parseSearchList(response);
                        }
                    });
                }
            } else {
                // When offline with rows already shown, only a toast appears and the grid stays.
                // With nothing shown, the full-screen retry panel is displayed instead.
                if (searchResumeList != null && !searchResumeList.isEmpty()) {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                } else {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSearchList(JSONObject response) {
        try {
            // Set before any checks, so once any response reaches this point, the connectivity
            // receiver no longer reloads.
            masterServiceCallFlag = true;
            serviceFlag = false;
            // A null response is treated as a failed status and goes to handleInvalidToken.
            boolean authentication = response != null ? response.getBoolean("status") : false;
            if (authentication) {
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject object = CommonClass.decryptDecompress(context, response);
                    serviceFlag = false;
                    searchQueryFlag = false;
                    // searchQueryFlag is cleared only after the payload has been decoded.
                    // totalCount is overwritten with each page's count, so a shrinking
                    // server total also shortens paging.
                    totalCount = object.getInt("count");
                    if (object.has("resumeList") && !object.isNull("resumeList")) {
                        JSONArray resumeArray = object.getJSONArray("resumeList");
                        for (int i = 0; i < resumeArray.length(); i++) {
                            JSONObject itemObject = resumeArray.getJSONObject(i);
                            SearchResumeDto searchResumeDto = new SearchResumeDto();
                            // Each field falls back to "" (or 0 for alertId) when it is missing or
                            // null, so the adapter never receives null text for these fields.
                            if (itemObject.has("resId") && !itemObject.isNull("resId")) {
                                searchResumeDto.setId(itemObject.getString("resId"));
                            } else {
                                searchResumeDto.setId("");
                            }
                            if (itemObject.has("firstName") && !itemObject.isNull("firstName")) {
                                searchResumeDto.setFirstName(itemObject.getString("firstName"));
                            } else {
                                searchResumeDto.setFirstName("");
                            }
                            if (itemObject.has("lastName") && !itemObject.isNull("lastName")) {
                                searchResumeDto.setLastName(itemObject.getString("lastName"));
                            } else {
                                searchResumeDto.setLastName("");
                            }
                            if (itemObject.has("mobileIsd") && !itemObject.isNull("mobileIsd")) {
                                searchResumeDto.setMobileIsd(itemObject.getString("mobileIsd"));
                            } else {
                                searchResumeDto.setMobileIsd("");
                            }
                            if (itemObject.has("mobileNumber") && !itemObject.isNull("mobileNumber")) {
                                searchResumeDto.setMobileNo(itemObject.getString("mobileNumber"));
                            } else {
                                searchResumeDto.setMobileNo("");
                            }
                            if (itemObject.has("emailId") && !itemObject.isNull("emailId")) {
                                searchResumeDto.setEmailId(itemObject.getString("emailId"));
                            } else {
                                searchResumeDto.setEmailId("");
                            }
                            // A non-blank picture name is prefixed with the fixed image base path
                            // to form the URL. A blank or missing name gives "".
                            if (itemObject.has("profilePicture") && !itemObject.isNull("profilePicture")) {
                                if (itemObject.getString("profilePicture").trim().length() > 0) {
                                    searchResumeDto.setProfileImage("https://storage.example/images/" + itemObject.getString("profilePicture"));
                                } else {
                                    searchResumeDto.setProfileImage("");
                                }
                            } else {
                                searchResumeDto.setProfileImage("");
                            }
                            if (itemObject.has("skills") && !itemObject.isNull("skills")) {
                                searchResumeDto.setSkills(itemObject.getString("skills"));
                            } else {
                                searchResumeDto.setSkills("");
                            }
                            // resumeStatusCode and luDate have no fallback, so a missing value
                            // leaves whatever default SearchResumeDto gives those fields.
                            if (itemObject.has("resumeStatusCode") && !itemObject.isNull("resumeStatusCode")) {
                                searchResumeDto.setStatusId(itemObject.getInt("resumeStatusCode"));
                            }
                            if (itemObject.has("resumeStatusTitle") && !itemObject.isNull("resumeStatusTitle")) {
                                searchResumeDto.setStatusTitle(itemObject.getString("resumeStatusTitle"));
                            } else {
                                searchResumeDto.setStatusTitle("");
                            }
                            if (itemObject.has("caName") && !itemObject.isNull("caName")) {
                                searchResumeDto.setCaName(itemObject.getString("caName"));
                            } else {
                                searchResumeDto.setCaName("");
                            }
                            if (itemObject.has("luDate") && !itemObject.isNull("luDate")) {
                                // The server timestamp is parsed with the server date-time format
                                // and re-rendered in the app format by
                                // CommonClass.getDateTimeFromUtc.
                                searchResumeDto.setLuDate(CommonClass.getDateTimeFromUtc(itemObject.getString("luDate"), AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat));
                            }
                            if (itemObject.has("cvPath") && !itemObject.isNull("cvPath")) {
                                searchResumeDto.setCvPath(itemObject.getString("cvPath"));
                            } else {
                                searchResumeDto.setCvPath("");
                            }
                            // A non-zero alertId marks a resume that is already mapped to the job.
                            // takeActions uses it to choose between mapping and unmapping.
                            if (itemObject.has("alertId") && !itemObject.isNull("alertId")) {
                                searchResumeDto.setAlertId(itemObject.getInt("alertId"));
                            } else {
                                searchResumeDto.setAlertId(0);
                            }
                            searchResumeList.add(searchResumeDto);
                        }
                    }
                }
                // Runs for every successful status, even one without "data", so the empty-state
                // view can appear.
                populateListView();
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject response) {
        try {
            // A code of 401 ends the session and closes the screen. Any other failure shows the
            // server's "message" as a toast.
            int responseCode = response != null ? response.getInt("code") : 0;
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateListView() {
        try {
            // The search card is shown only once the first response arrives. The grid, count and
            // empty message are switched according to whether any rows are held.
            binding.cvSearch.setVisibility(View.VISIBLE);
            if (searchResumeList != null && !searchResumeList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText(totalCount + " " + getResources().getString(R.string.found));
                // A new adapter is built on every page, so the grid restarts from the top.
                // scrollToPosition below restores the index recorded by the scroll listener.
                searchResumeListAdapter = new FlashJobSearchResumeListAdapter(context, searchResumeList, this);
                binding.lvList.setAdapter(searchResumeListAdapter);
                binding.lvList.getLayoutManager().scrollToPosition(scrollPosition);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForLocation() {
        try {
            // A distanceType of 0 means no location is needed, so the location panel is hidden and
            // the current search page is fetched directly. Any other value goes through the
            // permission and location flow first.
            if (distanceType == 0) {
                binding.lnFindLocationMain.setVisibility(View.GONE);
                getSearchList();
            } else {
                binding.lnFindLocationMain.setVisibility(View.VISIBLE);
                checkLocationPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        try {
            // Asks for live updates with mLocationRequest. Results are delivered to
            // mLocationCallback on the calling thread's looper.
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles each live location fix. It swaps the finding-location panel for the address label,
     * stores the coordinates, refreshes the label and reloads from page 1.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            try {
                binding.lnFindLocation.setVisibility(View.GONE);
                binding.tvAddress.setVisibility(View.VISIBLE);
                Location mLastLocation = locationResult.getLastLocation();
                if (mLastLocation != null) {
                    latitude = String.valueOf(mLastLocation.getLatitude());
                    longitude = String.valueOf(mLastLocation.getLongitude());
                    preferenceHelper.saveValueToSharedPrefs("currentLatitude", latitude);
                    preferenceHelper.saveValueToSharedPrefs("currentLongitude", longitude);
                } else {
                    latitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                    longitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
                }
                getCurrentAddress();
                callService();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void getLastLocation() {
        try {
            // The finding-location panel stays visible until a location is obtained or a fallback
            // is used in one of the callbacks.
            binding.lnFindLocation.setVisibility(View.VISIBLE);
            binding.tvAddress.setVisibility(View.GONE);
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            if (isLocationEnabled()) {
                // The lookup goes ahead if either fine or coarse location is granted. With
                // neither, the method returns and the panel stays visible.
                if (ContextCompat.checkSelfPermission(FlashJobResumeSearchActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(FlashJobResumeSearchActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                // The cached last location can be null, for example right after
                                // location is switched on. In that case a live update is requested
                                // instead of loading with no coordinates.
                                Location location = task.isSuccessful() ? task.getResult() : null;
                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                    binding.lnFindLocation.setVisibility(View.GONE);
                                    binding.tvAddress.setVisibility(View.VISIBLE);
                                    latitude = String.valueOf(location.getLatitude());
                                    longitude = String.valueOf(location.getLongitude());
                                    preferenceHelper.saveValueToSharedPrefs("currentLatitude", latitude);
                                    preferenceHelper.saveValueToSharedPrefs("currentLongitude", longitude);
                                    getCurrentAddress();
                                    callService();
                                }
                            }
                        }
                );
            } else {
                // When both providers are off, the settings check is run and only its failure is
                // handled. RESOLUTION_REQUIRED opens the system prompt, whose answer arrives in
                // onActivityResult with REQUEST_CHECK_SETTINGS.
                mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnFailureListener((Activity) context, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failures from checkLocationSettings are cast to ApiException to read the
                        // status code. The resolvable case is cast again to ResolvableApiException
                        // to obtain its intent sender.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    startIntentSenderForResult(rae.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException sie) {

                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                                CommonClass.showToastMessage(context, binding.rootView, errorMessage, Toast.LENGTH_LONG);
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Maps one resume to the job's product code. The response handler updates the card at
     * selectedPosition, which takeActions set before calling this method.
     */
    private void mapCvToJobService(String resumeId) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                JSONArray productCodeArray = new JSONArray();
                productCodeArray.put(productCode);
                jsonObject.put("productCode", productCodeArray);
                JSONArray resumesArray = new JSONArray();
                // The server accepts a list of resume ids, but only the selected card's id is
                // sent.
                resumesArray.put(resumeId);
                jsonObject.put("resumes", resumesArray);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                Log.i("object", jsonObject.toString());
                showProgressBar();
                JSONObject requestObject = CommonClass.getEncryptedObject(context, jsonObject);
                String url = AppUrlManager.getAPIUrl() + "icr/mapCVtoJob" + "?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                jobViewModel.mapCV(context, url, AppConstant.REST_CALL_POST, requestObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        parseResponse(response);
                    }
                });
            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseResponse(JSONObject response) {
        try {
            if (response != null) {
                boolean authentication = response.getBoolean("status");
                if (authentication) {
                    if (response.has("data") && !response.isNull("data")) {
                        JSONObject object = CommonClass.decryptDecompress(context, response);
                        Log.e("Response", object.toString());
                        // Only the first id in alertIds is used. It is stored both in the alertId
                        // field and on the card, so the next Add on that card unmaps it.
                        if (object.has("alertIds") && !object.isNull("alertIds")) {
                            JSONArray alertIdsArray = object.getJSONArray("alertIds");
                            alertId = alertIdsArray.getInt(0);
                            SearchResumeDto searchResumeDto = searchResumeList.get(selectedPosition);
                            searchResumeDto.setAlertId(alertId);
                            // The DTO is passed as the change payload, so the adapter can update
                            // only this card instead of rebinding the whole grid.
                            searchResumeListAdapter.notifyItemChanged(selectedPosition, searchResumeDto);
                        }
                        // The assessment prompt needs both isAssessment = 1 and a positive
                        // alertId. Because alertId is a field, a value left from an earlier
                        // mapping also satisfies the check when no alertIds came back.
                        int isAssessment = object.has("isAssessment") && !object.isNull("isAssessment") ? object.getInt("isAssessment") : 0;
                        if (isAssessment == 1 && alertId > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(getResources().getString(R.string.complete_assessment_message));
                            builder.setCancelable(false);
                            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // Choosing yes opens the screening details for this alertId.
                                    // Choosing no only dismisses the dialog.
                                    launchAlertDetailsActivity(alertId);
                                }
                            });
                            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                            builder.create().show();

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

    private void launchAlertDetailsActivity(int alertId) {
        try {
            Log.e("Alert ID", "" + alertId);
            try {
                Intent intent = new Intent(context, AlertDetailsActivity.class);
                intent.putExtra("title", context.getResources().getString(R.string.screening));
                // The details screen is opened as a pending screening alert of type 1.
                intent.putExtra("alertId", alertId);
                intent.putExtra("alertType", 1);
                intent.putExtra("isPending", true);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android 6.0 and later, CALL_PHONE is requested if it is missing, and the dial resumes in
     * onRequestPermissionsResult. Otherwise the call starts immediately for
     * selectedSearchResumeDto.
     */
    private void getCallPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FlashJobResumeSearchActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    launchDialerIntent(selectedSearchResumeDto);
                }
            } else {
                launchDialerIntent(selectedSearchResumeDto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchDialerIntent(SearchResumeDto searchResumeDto) {
        try {
            // The tel: URI is the ISD code and the mobile number joined by a single space.
            Uri call = Uri.parse("tel:" + searchResumeDto.getMobileIsd() + " " + searchResumeDto.getMobileNo());
            Intent intent = new Intent(Intent.ACTION_CALL, call);
            try {
                context.startActivity(intent);
            } catch (SecurityException e) {
                // ACTION_CALL throws SecurityException if CALL_PHONE is not held at launch time.
                // The exception's message is shown as a toast instead of closing the screen.
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the current coordinates to the map picker. REORDER_TO_FRONT reuses an existing picker
     * instance if one is already in the task.
     */
    private void launchMapActivity() {
        try {
            Intent intent = new Intent(context, MapLocationActivity.class);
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
     * The filter screen receives the current searchJobDto and returns an edited copy under the
     * same key, which INTENT_FILTER picks up.
     */
    private void launchResumeSearchFilterActivity() {
        try {
            Intent intent = new Intent(context, JobsResumeSearchFilterActivity.class);
            intent.putExtra("searchJobDto", searchJobDto);
            startActivityForResult(intent, INTENT_FILTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeActions(int position, String actionName) {
        try {
            selectedPosition = position;
            // The card's DTO and position are stored before acting, because the permission
            // callback, dialer and map/unmap responses all read these fields later.
            selectedSearchResumeDto = searchResumeList.get(position);
            if (actionName.equalsIgnoreCase("Details")) {
                launchResumeManagerActivity(selectedSearchResumeDto);
            } else if (actionName.equalsIgnoreCase("Add")) {
                hideErrorMessage();
                // Add toggles the mapping: a card with alertId 0 is mapped, and any other value
                // unmaps it using that id.
                if (selectedSearchResumeDto.getAlertId() == 0) {
                    mapCvToJobService(selectedSearchResumeDto.getId());
                } else {
                    unMapCVfromJob(selectedSearchResumeDto.getAlertId());
                }
            } else if (actionName.equalsIgnoreCase("Call")) {
                getCallPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A RESULT_OK from the resume bank comes back as INTENT_NEW_RESUME and reloads the search.
     */
    private void launchResumeBankActivity() {
        try {
            Intent intent = new Intent(context, ResumeBankActivity.class);
            startActivityForResult(intent, INTENT_NEW_RESUME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The details screen opens with editing hidden and is started with INTENT_NEW_RESUME, so a
     * RESULT_OK return reloads page 1.
     */
    private void launchResumeManagerActivity(SearchResumeDto searchResumeDto) {
        try {
            Intent intent = new Intent(context, ResumeManagerActivity.class);
            intent.putExtra("resumeId", String.valueOf(searchResumeDto.getId()));
            intent.putExtra("isEditInVisible", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_NEW_RESUME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id passed in is the card's alertId, sent as "alertId" to the mapping delete endpoint.
     */
    private void unMapCVfromJob(int cvMappingId) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("alertId", cvMappingId);
                showProgressBar();
                JSONObject requestObject = CommonClass.getEncryptedObject(context, jsonObject);
                String url = AppUrlManager.getAPIUrl() + "icr/save_delete_mapping" + "?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                jobViewModel.unmapCV(context, url, AppConstant.REST_CALL_POST, requestObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        parseUnMapResponse(response);
                    }
                });
            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseUnMapResponse(JSONObject response) {
        try {
            if (response != null) {
                boolean authentication = response.getBoolean("status");
                if (authentication) {
                    // On success the card's alertId goes back to 0, so its next Add maps the
                    // resume again. The shared alertId field is left unchanged.
                    SearchResumeDto searchResumeDto = searchResumeList.get(selectedPosition);
                    searchResumeDto.setAlertId(0);
                    searchResumeListAdapter.notifyItemChanged(selectedPosition, searchResumeDto);
                } else {
                    handleInvalidToken(response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set Clear Button
     */
    private void setClearButton() {
        try {
            // The clear link is hidden only when isCleared is 1. Any other value shows it, so a
            // filter result that did not set the flag offers clearing.
            if (searchJobDto.getIsCleared() == 1) {
                binding.tvFilterClear.setVisibility(View.GONE);
            } else {
                binding.tvFilterClear.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                // After location is switched on, the permission check runs again, which leads to
                // getLastLocation and then a reload.
                checkLocationPermission();

            } else {
                binding.lnFindLocation.setVisibility(View.GONE);
                binding.tvAddress.setVisibility(View.VISIBLE);
                latitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                longitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
                getCurrentAddress();
                callService();
            }
        }
        // All other screens reload only on RESULT_OK. A cancelled return keeps the current list
        // and scroll position.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_LOCATION: {
                    // The picker returns the new coordinates as strings. The search reloads with
                    // them, while the address label keeps its current text.
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    callService();
                    break;
                }
                case INTENT_NEW_RESUME: {
                    callService();
                    break;
                }
                case INTENT_FILTER: {
                    // The edited filter object replaces the current one before the clear link is
                    // updated and page 1 is requested.
                    searchJobDto = (SearchJobDto) data.getSerializableExtra("searchJobDto");
                    setClearButton();
                    callService();
                    break;
                }
                // These two codes share one reload branch.
                case INTENT_RESUME_MANAGER:
                case INTENT_ALERT_DETAILS: {
                    callService();
                    break;
                }
            }
        }
    }

}
