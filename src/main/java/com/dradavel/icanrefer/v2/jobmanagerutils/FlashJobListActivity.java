/*
 * Shows a paged, searchable list of flash jobs fetched from the server, narrowed by the device's
 * position, experience and salary. Every reload goes through callService, which resets paging and
 * calls getSearchList; that method posts an encrypted request for the next page of 20, and
 * parseSearchList turns the decrypted reply into SearchJobDto rows appended to flashJobList before
 * populateListView rebuilds the adapter. The flags serviceFlag, masterServiceCallFlag and
 * searchQueryFlag, the requestSequence counter and totalCount are shared by the search box, the
 * scroll listener, the network receiver and the result handlers to decide when a request may start
 * and which reply counts. Coordinates come from the fused provider, a one-shot update, the map
 * screen or saved preferences, and once a position is set the list is reloaded. Child screens for
 * filters, map, CVs and job details report back through onActivityResult, which updates the filter
 * state and reloads.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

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
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityFlashJobsBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.alerts.AlertDetailsActivity;
import com.dradavel.icanrefer.v2.general.MapLocationActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.FlashJobListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.ResumeBankActivity;
import com.dradavel.icanrefer.v2.seller.NewSellerJobManagerDetailsActivity;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SellerListener so the list adapter can hand row taps back through takeActions, with
 * the row position indexing flashJobList.
 */
public class FlashJobListActivity extends SubModuleActivity implements SellerListener {

    private static final String TAG = "FlashJobListActivity";
    /**
     * The activity itself, fixed at construction; it is used for every Context need, including the
     * cast to Activity when the settings failure listener is attached.
     */
    private final Context context = FlashJobListActivity.this;
    /**
     * Page size. It is sent to the server, divides the loaded count to give the next page number,
     * and the scroll listener only asks for more once at least this many rows exist, since a
     * shorter first page already holds every match.
     */
    private final int limit = 20;
    private ActivityFlashJobsBinding binding;
    private JobViewModel jobViewModel;
    private EditText searchPlate;
    /**
     * True while a list request is in flight. getSearchList starts nothing while it is set,
     * parseSearchList clears it, and callService and the search handlers force it false so a fresh
     * search is never blocked by an older one.
     */
    private boolean serviceFlag;
    /**
     * Incremented for every list request. A response whose number no longer matches belongs to
     * an older search and is ignored.
     */
    private int requestSequence;
    /**
     * While true, resetPagination keeps searchQuery and the text in the search box instead of
     * wiping them, so a submitted or cleared search survives the reset that callService performs.
     */
    private boolean searchQueryFlag;
    private String searchQuery = "";
    /**
     * Set true once any list reply has been parsed and false when a request starts or an offline
     * toast is shown; the network receiver only reloads while this and serviceFlag are both false,
     * which covers a first load that never got through and a page request refused for lack of
     * connection.
     */
    private boolean masterServiceCallFlag;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * One-based page number sent to the server, recomputed from the loaded row count before every
     * request.
     */
    private int startPage;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<SearchJobDto> flashJobList;
    /**
     * Index of the last visible row when a next page was requested.
     */
    private int scrollSelectedPosition;
    /**
     * Row that populateListView scrolls to after replacing the adapter, so loading another page
     * does not jump the list back to the top.
     */
    private int scrollPosition;
    private int isSellerUser;
    /**
     * Total number of matches reported by the server in the reply's count; 0 means not yet known,
     * which lets getSearchList issue the first request.
     */
    public int totalCount;
    private ArrayList<StatusDto> jobStatusList;

    //search filter
    private int distanceType;
    private int expFrom;
    private int expTo;
    private String salaryCurrencySymbol;
    private int proximity;
    private int salaryFrom;
    private int salaryTo;
    /**
     * Left at 0 when the saved location ISD is "+91" and set to 1 otherwise; it is only passed on
     * to the filter screen.
     */
    private int distanceUnit;
    private int salaryUnit;
    private ArrayList<Integer> selectedStatusList;
    private int salaryCurrencyId;


    //Location code
    private static final int REQUEST_CHECK_SETTINGS = 100;
    private static final int REQUEST_FINE_LOCATION = 104;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private SettingsClient mSettingsClient;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Sent as strings in every list request; they start as "0" and are replaced by the device fix,
     * the saved user coordinates or a position picked on the map.
     */
    private String latitude = "0";
    private String longitude = "0";

    /**
     * Request codes for child screens, matched in onActivityResult. INTENT_RESUME_MANAGER is
     * shared by the job details, CV search and seller details screens, which all report a change
     * the same way.
     */
    private final static int INTENT_LOCATION = 2001;
    private final static int INTENT_FILTER = 2002;
    private final static int INTENT_RESUME_MANAGER = 2003;
    private final static int INTENT_NEW_RESUME = 2004;
    private final static int INTENT_ALERT_DETAILS = 2005;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: handleUiElement finds the search box that resetPagination clears,
        // initClassReference creates flashJobList and the view model used by getSearchList, and
        // initLocationReference builds the settings request, so checkForLocation, which may start
        // the first load, runs last.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flash_jobs);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValues();
        initClassReference();
        bindSkeletonView();
        handleUiElement();
        initLocationReference();
        checkForLocation();
    }

    private void initClassReference() {
        try {
            // The view model is scoped to this activity, so the LiveData it returns is observed
            // with the activity's lifecycle.
            jobViewModel = new ViewModelProvider(FlashJobListActivity.this).get(JobViewModel.class);

            flashJobList = new ArrayList<>();
            isSellerUser = preferenceHelper.getIntFromSharedPrefs("isSeller");

            // Every step shares one try block, so an exception here, such as a missing preference,
            // skips the remaining setup, including the currency values.
            String locationISD = preferenceHelper.getValueFromSharedPrefs("locationIsd");
            if (!locationISD.equals("+91")) {
                distanceUnit = 1;
            }

            selectedStatusList = new ArrayList<>();
            // The currency code is stored as text and parsed here; a non-numeric value throws
            // NumberFormatException, which the catch swallows, leaving the currency id and symbol
            // unset.
            salaryCurrencyId = Integer.parseInt(preferenceHelper.getValueFromSharedPrefs("currencyCode"));
            salaryCurrencySymbol = preferenceHelper.getValueFromSharedPrefs("currencySymbol");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initLocationReference() {
        try {
            mSettingsClient = LocationServices.getSettingsClient(context);
            // Asks for one high-accuracy fix with no interval, so the callback fires once and the
            // request then ends on its own.
            mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(0);
            mLocationRequest.setFastestInterval(0);
            mLocationRequest.setNumUpdates(1);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            // The same request feeds the settings check that getLastLocation runs when no location
            // provider is on, so the dialog the user sees matches the accuracy asked for here.
            builder.addLocationRequest(mLocationRequest).setNeedBle(true);
            mLocationSettingsRequest = builder.build();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.flash_jobs)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The back arrow is mirrored when languageId is 2, while the toolbar direction follows
            // AppConstant.LANGUAGE_TYPE_ARABIC; the two checks are separate.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId) == 2 ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getIntentValues() {

    }

    private void bindSkeletonView() {
        try {
            // The address label is tapped to open the map, so it is underlined to look like a
            // link.
            binding.tvAddress.setPaintFlags(binding.tvAddress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // The search box's inner EditText, found through the appcompat search_src_text id;
            // resetPagination writes to it to clear the visible text.
            searchPlate = binding.svSearch.findViewById(R.id.search_src_text);

            binding.lnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchJobSearchFilterActivity();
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
                    // A submitted search keeps its text through the reset in callService because
                    // searchQueryFlag is set first, and the reload starts from page 1 with the new
                    // query.
                    searchQuery = query;
                    serviceFlag = false;

                    // Here you can get the value "query" which is entered in the search box.
                    searchQueryFlag = true;
                    callService();
                    // Returning false leaves the SearchView's own submit handling in place.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing alone triggers nothing; only when the box becomes empty is the list
                    // reloaded, with newText as the empty query, so clearing a search restores the
                    // unfiltered list.
                    if (binding.svSearch.getQuery().length() == 0) {
                        // Search text is cleared

                        searchQuery = newText;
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
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The whole search view tree is disabled while the list is dragged or flinging
                    // and re-enabled once it comes to rest, so it cannot take input while the list
                    // moves.
                    switch (newState) {
                        //here handling recyclerview is not scrolling
                        case RecyclerView.SCROLL_STATE_IDLE:
                            System.out.println("The RecyclerView is not scrolling");
                            enableSearchView(binding.svSearch, true);
                            break;
                        //user is dragging the list
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            System.out.println("Scrolling now");

                            enableSearchView(binding.svSearch, false);
                            break;
                        //scroll is in fling
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            System.out.println("Scroll Settling");
                            enableSearchView(binding.svSearch, false);
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Paging check: the last loaded row is on screen when first visible plus
                    // visible count reaches the total. Example: 20 rows loaded, 6 visible starting
                    // at row 14, gives 14 + 6 = 20 >= 20, so the next page is requested.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();

                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    Rect recyclerViewRect = new Rect();
                    binding.lvList.getGlobalVisibleRect(recyclerViewRect);

                    Log.i("firstItemPosition", "" + firstItemPosition);
                    Log.i("lastItemPosition", "" + lastItemPosition);
                    Log.i("totalItemCount", "" + totalItemCount);
                    Log.i("visibleItemCount", "" + visibleItemCount);

                    scrollPosition = firstItemPosition;
                    // This fires on every scroll step at the bottom; repeated calls are harmless
                    // because getSearchList returns while serviceFlag is set and stops once
                    // flashJobList holds totalCount rows.
                    if (visibleItemCount + firstItemPosition >= totalItemCount) {
                        if (firstItemPosition >= 0 && totalItemCount >= limit) {
                            scrollSelectedPosition = lastItemPosition;
                            // Remembering the last visible row lets populateListView return to it
                            // after the new page rebuilds the adapter.
                            scrollPosition = scrollSelectedPosition;

                            getSearchList();
                        }
                    }
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry hides the offline panel and restarts from page 1 instead of resuming
                    // the page that failed.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    callService();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // A new receiver is created and registered on every start and unregistered in onStop,
            // so it listens only while the screen is visible.
            handleNetworkReceiver();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (mFusedLocationClient != null) {
                // Drops the one-shot location callback so a fix that arrives late cannot touch the
                // views of a destroyed activity.
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMessage(String errMessage) {
        try {
            tvMessage.setText(errMessage);
            lnError.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideErrorMessage() {
        try {
            lnError.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void takeActions(int position, String action) {
        try {
            // The position indexes the same list the adapter was built from; an out-of-range
            // position throws and is swallowed, and an unknown action string does nothing. Actions
            // are matched without regard to case.
            SearchJobDto dto = flashJobList.get(position);

            if (action.equalsIgnoreCase("JobSearchDetail")) {
                launchJDActivity(dto.getProductCode());

            } else if (action.equalsIgnoreCase("Add CV")) {
                launchResumeBankActivity(dto.getProductCode(), dto.getPostingType());


            } else if (action.equalsIgnoreCase("Find CV")) {
                launchResumeSearchActivity(dto.getProductCode(), dto);

            } else if (action.equalsIgnoreCase("bottomsheet")) {
                openBottomSheetDialog(dto);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the enabled state on the view and, recursively, on every descendant, since disabling a
     * ViewGroup alone leaves its children enabled.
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


    private void callService() {
        try {
            // Clearing serviceFlag lets a new search start even while a page is in flight; the
            // older reply is then dropped by the requestSequence check, and the list restarts at
            // page 1.
            serviceFlag = false;
            resetPagination();
            flashJobList.clear();
            getSearchList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void resetPagination() {
        try {
            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            // Zero marks the total as unknown, which lets the first page request through the guard
            // in getSearchList.
            totalCount = 0;
            // Without searchQueryFlag a reset also wipes the query and the visible text, so
            // reloads from filters, location or child screens return to an unfiltered text search.
            if (!searchQueryFlag) {
                searchQuery = "";
                searchPlate.setText("");
                searchPlate.clearFocus();
            }
            flashJobList.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getSearchList() {
        try {
            // Offline with rows already shown only a toast appears and the rows stay; offline with
            // nothing shown the full offline panel with its retry button replaces the list.
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                if (!serviceFlag) {
                    // A request goes out only when none is in flight and either more rows remain
                    // or the total is unknown. Example: 40 loaded of 45 sends one, while 45 of 45
                    // sends nothing.
                    if ((flashJobList.size() < totalCount) || (totalCount == 0)) {
                        serviceFlag = true;
                        final int currentRequest = ++requestSequence;

                        // The next page follows from the rows already held. Example: 0 rows gives
                        // page 1, 20 rows gives 20 / 20 + 1 = 2, and 40 gives page 3.
                        startPage = flashJobList.size() / limit;
                        startPage += 1;
                        JSONObject jsonObject = new JSONObject();
                        // The body carries the search text, the coordinates and the filter values
                        // as they stand now; onActivityResult changes them only before calling
                        // callService, so a page and its follow-ups use the same criteria.
                        jsonObject.put("search", searchQuery);
                        jsonObject.put("latitude", latitude);

                        jsonObject.put("longitude", longitude);
                        jsonObject.put("proximity", proximity);
                        jsonObject.put("expFrom", expFrom);
                        jsonObject.put("expTo", expTo);


                        jsonObject.put("salaryCurrency", salaryCurrencyId);
                        jsonObject.put("minSalary", salaryFrom);
                        jsonObject.put("maxSalary", salaryTo);
                        jsonObject.put("salaryScaleDurationId", salaryUnit);
                        jsonObject.put("startPage", startPage);
                        jsonObject.put("limit", limit);
                        showProgressBar();

                        // The body is encrypted before posting, and the reply's data is later
                        // turned back into JSON with CommonClass.decryptDecompress.
                        JSONObject request = CommonClass.getEncryptedObject(context, jsonObject);

                        // Language, the fixed isICR and isCVMine flags and the session token
                        // travel in the query string, while the search criteria travel in the
                        // encrypted body.
                        final String url = AppUrlManager.getAPIUrl() +
                                "icr/flashJobList?lngId=" +
                                languageId + "&isICR=" + 1 +
                                "&isCVMine=" + 0 + "&token=" + token;

                        // Each request gets its own LiveData observed with the activity lifecycle,
                        // so a reply that arrives while the screen is stopped is delivered once it
                        // is visible again.
                        LiveData<JSONObject> jsonObjectLiveData = jobViewModel.getAssessmentList(context, url, AppConstant.REST_CALL_POST, request);
                        jsonObjectLiveData.observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject jsonObject) {
                                // The progress bar is dismissed before the staleness check, so an
                                // outdated reply still hides it, though only the newest reply is
                                // parsed.
                                dismissProgressBar();
                                if (currentRequest != requestSequence) {
                                    return;
                                }
                                parseSearchList(jsonObject);
                            }
                        });
                    }
                }
            } else {
                if (flashJobList != null && !flashJobList.isEmpty()) {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                } else {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void parseSearchList(JSONObject jsonObject) {
        try {
            // Both flags change before any parsing, so even a failed or empty reply allows the
            // next page request and stops the network receiver from reloading.
            masterServiceCallFlag = true;
            serviceFlag = false;
            if (jsonObject != null) {
                // A reply whose status is false goes to handleInvalidToken; a null reply changes
                // nothing on screen.
                if (jsonObject.getBoolean("status")) {
                    if (jsonObject.has("data")) {
                        if (!jsonObject.isNull("data")) {
                            // Replaces the envelope with its decrypted payload, which holds count,
                            // jobList and jobStatusList.
                            jsonObject = CommonClass.decryptDecompress(context, jsonObject);

                            // The search text flag is cleared only when real data arrives.
                            serviceFlag = false;
                            searchQueryFlag = false;

                            // A payload without count throws here; the outer catch then skips the
                            // rows of this page and populateListView, leaving the list as it was.
                            totalCount = jsonObject.getInt("count");
                            if ((jsonObject.has("jobList")) && (!jsonObject.isNull("jobList"))) {
                                JSONArray listArray = jsonObject.getJSONArray("jobList");
                                // Rows are appended, so pages build up in flashJobList until
                                // callService or resetPagination clears it. A key that is missing
                                // or JSON null leaves that field of the DTO untouched.
                                for (int counter = 0; counter < listArray.length(); counter++) {
                                    JSONObject listObject = listArray.getJSONObject(counter);

                                    SearchJobDto jobDto = new SearchJobDto();

                                    if ((listObject.has("productCode")) && (!listObject.isNull("productCode"))) {
                                        jobDto.setProductCode(listObject.getInt("productCode"));
                                    }

                                    if ((listObject.has("sellerCode")) && (!listObject.isNull("sellerCode"))) {
                                        jobDto.setSellerCode(listObject.getInt("sellerCode"));
                                    }
                                    if ((listObject.has("productName")) && (!listObject.isNull("productName"))) {
                                        jobDto.setProductName(listObject.getString("productName"));
                                    }
                                    if ((listObject.has("productCodeText")) && (!listObject.isNull("productCodeText"))) {
                                        jobDto.setProductCodeText(listObject.getString("productCodeText"));
                                    }

                                    if ((listObject.has("jobType")) && (!listObject.isNull("jobType"))) {
                                        jobDto.setJobType(listObject.getInt("jobType"));
                                    }

                                    if ((listObject.has("totalCVReq")) && (!listObject.isNull("totalCVReq"))) {
                                        jobDto.setTotalCVReq(listObject.getInt("totalCVReq"));
                                    }

                                    if ((listObject.has("sellerCompanyName")) && (!listObject.isNull("sellerCompanyName"))) {
                                        jobDto.setSellerCompanyName(listObject.getString("sellerCompanyName"));
                                    }

                                    if ((listObject.has("publishedOn")) && (!listObject.isNull("publishedOn"))) {
                                        jobDto.setPublishedOn(CommonClass.getDateTimeFromUtc(listObject.getString("publishedOn"), AppConstant.appDateTimeFormat_no_yyyy));
                                    }

                                    if ((listObject.has("cvPrice")) && (!listObject.isNull("cvPrice"))) {
                                        jobDto.setCvPrice(listObject.getString("cvPrice"));
                                    }

                                    if ((listObject.has("postingType")) && (!listObject.isNull("postingType"))) {
                                        jobDto.setPostingType(listObject.getInt("postingType"));
                                    }

                                    //Candidate Profile Details

                                    if ((listObject.has("presentSalaryCurrId")) && (!listObject.isNull("presentSalaryCurrId"))) {
                                        jobDto.setPresentSalaryCurrId(listObject.getInt("presentSalaryCurrId"));
                                    }
                                    if ((listObject.has("presentSalaryCurrSymbol")) && (!listObject.isNull("presentSalaryCurrSymbol"))) {
                                        jobDto.setPresentSalaryCurrencySymbol(listObject.getString("presentSalaryCurrSymbol"));
                                    }
                                    if ((listObject.has("presentSalaryFrom")) && (!listObject.isNull("presentSalaryFrom"))) {
                                        // The value is first compared as text so that a salary of
                                        // "0" counts as not given. Example: "0" is skipped and the
                                        // field keeps its default, while "25000" is stored as
                                        // 25000.
                                        if (!(listObject.getString("presentSalaryFrom")).equalsIgnoreCase("0")) {
                                            jobDto.setPresentSalaryFrom(listObject.getInt("presentSalaryFrom"));
                                        }
                                    }
                                    if ((listObject.has("presentSalaryTo")) && (!listObject.isNull("presentSalaryTo"))) {
                                        if (!(listObject.getString("presentSalaryTo")).equalsIgnoreCase("0")) {
                                            jobDto.setPresentSalaryTo(listObject.getInt("presentSalaryTo"));
                                        }
                                    }
                                    if ((listObject.has("presentSalaryScaleDurationId")) && (!listObject.isNull("presentSalaryScaleDurationId"))) {
                                        jobDto.setPresentSalaryDurationId(listObject.getInt("presentSalaryScaleDurationId"));
                                    }


                                    if ((listObject.has("expSalaryCurrId")) && (!listObject.isNull("expSalaryCurrId"))) {
                                        jobDto.setExpSalaryCurrId(listObject.getInt("expSalaryCurrId"));
                                    }
                                    if ((listObject.has("expSalaryCurrSymbol")) && (!listObject.isNull("expSalaryCurrSymbol"))) {
                                        jobDto.setExpSalaryCurrencySymbol(listObject.getString("expSalaryCurrSymbol"));
                                    }
                                    if ((listObject.has("expSalaryFrom")) && (!listObject.isNull("expSalaryFrom"))) {
                                        if (!(listObject.getString("expSalaryFrom")).equalsIgnoreCase("0")) {
                                            jobDto.setExpSalaryFrom(listObject.getInt("expSalaryFrom"));
                                        }
                                    }

                                    if ((listObject.has("expSalaryTo")) && (!listObject.isNull("expSalaryTo"))) {
                                        if (!(listObject.getString("expSalaryTo")).equalsIgnoreCase("0")) {
                                            jobDto.setExpSalaryTo(listObject.getInt("expSalaryTo"));
                                        }
                                    }
                                    if ((listObject.has("expSalaryScaleDurationId")) && (!listObject.isNull("expSalaryScaleDurationId"))) {
                                        jobDto.setExpectedSalaryDurationId(listObject.getInt("expSalaryScaleDurationId"));
                                    }


                                    if ((listObject.has("fromCVRating")) && (!listObject.isNull("fromCVRating"))) {
                                        jobDto.setFromCVRating(listObject.getInt("fromCVRating"));
                                    }

                                    if ((listObject.has("toCVRating")) && (!listObject.isNull("toCVRating"))) {
                                        jobDto.setToCVRating(listObject.getInt("toCVRating"));
                                    }

                                    if ((listObject.has("fromCommSkillRating")) && (!listObject.isNull("fromCommSkillRating"))) {
                                        jobDto.setFromCommSkillRating(listObject.getInt("fromCommSkillRating"));
                                    }

                                    if ((listObject.has("toCommSkillRating")) && (!listObject.isNull("toCommSkillRating"))) {
                                        jobDto.setToCommSkillRating(listObject.getInt("toCommSkillRating"));
                                    }


                                    if ((listObject.has("isPersonalInfoAff")) && (!listObject.isNull("isPersonalInfoAff"))) {
                                        jobDto.setIsPersonalInfoAff(listObject.getInt("isPersonalInfoAff"));
                                    }

                                    // Gender is only read when the personal-info flag on the DTO
                                    // is 1, so when isPersonalInfoAff is absent the DTO's own
                                    // default decides whether gender is kept.
                                    if (jobDto.getIsPersonalInfoAff() == 1) {
                                        if ((listObject.has("gender")) && (!listObject.isNull("gender"))) {
                                            jobDto.setGenderJsonArrayString(listObject.getJSONArray("gender").toString());
                                        }
                                    }

                                    //Fields for seller
                                    if ((listObject.has("consultant")) && (!listObject.isNull("consultant"))) {
                                        jobDto.setConsultant(listObject.getString("consultant"));
                                    }

                                    if ((listObject.has("consultantSDate")) && (!listObject.isNull("consultantSDate"))) {
                                        jobDto.setConsultantSDate(listObject.getString("consultantSDate"));
                                    }

                                    if ((listObject.has("consultantEDate")) && (!listObject.isNull("consultantEDate"))) {
                                        jobDto.setConsultantEDate(listObject.getString("consultantEDate"));
                                    }


                                    // Branches are regrouped: jobLocationType 0, or no type, goes
                                    // first and 1 follows, each in server order, while any other
                                    // value is dropped. Example: A(1), B(0), C(2), D(0) becomes B,
                                    // D, A.
                                    if ((listObject.has("prefJobseekerBranch")) && (!listObject.isNull("prefJobseekerBranch"))) {
                                        ArrayList<SellerBranchDto> bookmarkedAddressList = new ArrayList<>();
                                        ArrayList<SellerBranchDto> otherAddressList = new ArrayList<>();
                                        ArrayList<SellerBranchDto> finalAddressList = new ArrayList<>();

                                        JSONArray branchArray = listObject.getJSONArray("prefJobseekerBranch");
                                        for (int innerCounter = 0; innerCounter < branchArray.length(); innerCounter++) {
                                            JSONObject branchObject = branchArray.getJSONObject(innerCounter);
                                            SellerBranchDto branchDto = new SellerBranchDto();

                                            if ((branchObject.has("address")) && (!branchObject.isNull("address"))) {
                                                branchDto.setAddress(branchObject.getString("address"));
                                            }
                                            if ((branchObject.has("city")) && (!branchObject.isNull("city"))) {
                                                branchDto.setCity(branchObject.getString("city"));
                                            }
                                            if ((branchObject.has("state")) && (!branchObject.isNull("state"))) {
                                                branchDto.setState(branchObject.getString("state"));
                                            }
                                            if ((branchObject.has("country")) && (!branchObject.isNull("country"))) {
                                                branchDto.setCountry(branchObject.getString("country"));
                                            }
                                            if ((branchObject.has("latitude")) && (!branchObject.isNull("latitude"))) {
                                                branchDto.setLatitude(branchObject.getString("latitude"));
                                            }
                                            if ((branchObject.has("longitude")) && (!branchObject.isNull("longitude"))) {
                                                branchDto.setLongitude(branchObject.getString("longitude"));
                                            }
                                            if ((branchObject.has("contactIsd")) && (!branchObject.isNull("contactIsd"))) {
                                                branchDto.setContactIsd(branchObject.getString("contactIsd"));
                                            }
                                            if ((branchObject.has("postalCode")) && (!branchObject.isNull("postalCode"))) {
                                                branchDto.setPostalCode(branchObject.getString("postalCode"));
                                            }
                                            if ((branchObject.has("contactName")) && (!branchObject.isNull("contactName"))) {
                                                branchDto.setContactName(branchObject.getString("contactName"));
                                            }
                                            if ((branchObject.has("countryCode")) && (!branchObject.isNull("countryCode"))) {
                                                branchDto.setCountryCode(branchObject.getString("countryCode"));
                                            }
                                            if ((branchObject.has("addressLine1")) && (!branchObject.isNull("addressLine1"))) {
                                                branchDto.setAddressLine1(branchObject.getString("addressLine1"));
                                            }
                                            if ((branchObject.has("contactNumber")) && (!branchObject.isNull("contactNumber"))) {
                                                branchDto.setContactNumber(branchObject.getString("contactNumber"));
                                            }
                                            if ((branchObject.has("branchName")) && (!branchObject.isNull("branchName"))) {
                                                branchDto.setBranchName(branchObject.getString("branchName"));
                                            }
                                            if ((branchObject.has("branchCode")) && (!branchObject.isNull("branchCode"))) {
                                                branchDto.setBranchCode(branchObject.getInt("branchCode"));
                                            }

                                            int jobLocationType = 0;
                                            if ((branchObject.has("jobLocationType")) && (!branchObject.isNull("jobLocationType"))) {
                                                jobLocationType = branchObject.getInt("jobLocationType");
                                                branchDto.setJobLocationType(branchObject.getInt("jobLocationType"));
                                            }

                                            if (jobLocationType == 0) {
                                                bookmarkedAddressList.add(branchDto);
                                            } else if (jobLocationType == 1) {
                                                otherAddressList.add(branchDto);
                                            }
                                        }
                                        if (!bookmarkedAddressList.isEmpty()) {
                                            finalAddressList.addAll(bookmarkedAddressList);
                                        }
                                        if (!otherAddressList.isEmpty()) {
                                            finalAddressList.addAll(otherAddressList);
                                        }

                                        jobDto.setPreferredLocationArrayList(finalAddressList);
                                    }

                                    if ((listObject.has("keySkills")) && (!listObject.isNull("keySkills"))) {
                                        ArrayList<ModuleDto> keySkillList = new ArrayList<>();
                                        JSONArray preferedSkillArray = listObject.getJSONArray("keySkills");
                                        for (int innerCounter = 0; innerCounter < preferedSkillArray.length(); innerCounter++) {
                                            JSONObject preferedSkillObject = preferedSkillArray.getJSONObject(innerCounter);
                                            ModuleDto moduleDto = new ModuleDto();
                                            if ((preferedSkillObject.has("skillCode")) && (!preferedSkillObject.isNull("skillCode"))) {
                                                moduleDto.setModuleId(preferedSkillObject.getInt("skillCode"));
                                            }

                                            // A missing or null title becomes an empty string
                                            // rather than null, so the adapter can show it without
                                            // a null check.
                                            moduleDto.setModuleTitle(preferedSkillObject.has("title") && !preferedSkillObject.isNull("title") ? preferedSkillObject.getString("title") : "");


                                            // Each skillCatCode entry is a bare number wrapped in
                                            // its own ModuleDto carrying only the id; when the key
                                            // is absent the skill gets an empty category list.
                                            ArrayList<ModuleDto> categoryList = new ArrayList<>();
                                            if ((preferedSkillObject.has("skillCatCode")) && (!preferedSkillObject.isNull("skillCatCode"))) {
                                                JSONArray categoryArray = preferedSkillObject.getJSONArray("skillCatCode");
                                                for (int categoryCounter = 0; categoryCounter < categoryArray.length(); categoryCounter++) {
                                                    ModuleDto categoryDto = new ModuleDto();
                                                    categoryDto.setModuleId(categoryArray.getInt(categoryCounter));
                                                    categoryList.add(categoryDto);
                                                }
                                            }

                                            moduleDto.setFunctionList(categoryList);

                                            if ((preferedSkillObject.has("altKeywords")) && (!preferedSkillObject.isNull("altKeywords"))) {
                                                moduleDto.setAlternateSkillName(preferedSkillObject.getString("altKeywords"));
                                            }
                                            keySkillList.add(moduleDto);
                                        }
                                        jobDto.setSkillList(keySkillList);
                                    }

                                    //Education Details

                                    if ((listObject.has("education")) && (!listObject.isNull("education"))) {
                                        JSONArray educationArr = listObject.getJSONArray("education");

                                        ArrayList<SelectedEducationDto> educationList = new ArrayList<>();
                                        for (int counterVal = 0; counterVal < educationArr.length(); counterVal++) {
                                            JSONObject educationObj = educationArr.getJSONObject(counterVal);
                                            SelectedEducationDto educationDto = new SelectedEducationDto();

                                            if ((educationObj.has("yopTo")) && (!educationObj.isNull("yopTo"))) {
                                                educationDto.setCompletedYearEnd(educationObj.getString("yopTo"));
                                            }

                                            if ((educationObj.has("yopFrom")) && (!educationObj.isNull("yopFrom"))) {
                                                educationDto.setCompletedYearStart(educationObj.getString("yopFrom"));
                                            }


                                            if ((educationObj.has("percentageFrom")) && (!educationObj.isNull("percentageFrom"))) {
                                                educationDto.setPercentageFrom(educationObj.getString("percentageFrom"));
                                            }

                                            if ((educationObj.has("percentageTo")) && (!educationObj.isNull("percentageTo"))) {
                                                educationDto.setPercentageTo(educationObj.getString("percentageTo"));
                                            }

                                            if ((educationObj.has("educationCode")) && (!educationObj.isNull("educationCode"))) {
                                                educationDto.setEducationId(educationObj.getInt("educationCode"));
                                            }

                                            if ((educationObj.has("educationTitle")) && (!educationObj.isNull("educationTitle"))) {
                                                educationDto.setEducationTitle(educationObj.getString("educationTitle"));
                                            }

                                            if ((educationObj.has("specializationTitle")) && (!educationObj.isNull("specializationTitle"))) {
                                                educationDto.setSpecializationTitle(educationObj.getString("specializationTitle"));
                                            }

                                            if ((educationObj.has("specializationCode")) && (!educationObj.isNull("specializationCode"))) {
                                                educationDto.setSpecializationId(educationObj.getInt("specializationCode"));
                                            }

                                            // Every education entry gets an empty university list,
                                            // so code reading it sees an empty list instead of
                                            // null.
                                            educationDto.setSelectedUniversityList(new ArrayList<>());

                                            educationList.add(educationDto);
                                        }
                                        jobDto.setSelectedEducationList(educationList);
                                    }


                                    flashJobList.add(jobDto);
                                }
                            }

                            // The status list is rebuilt from each reply that carries one, with
                            // status and progressValue defaulting to 0 and statusTitle to an empty
                            // string.
                            if ((jsonObject.has("jobStatusList")) && (!jsonObject.isNull("jobStatusList"))) {
                                jobStatusList = new ArrayList<>();
                                JSONArray statusListArray = jsonObject.getJSONArray("jobStatusList");
                                for (int counterVal = 0; counterVal < statusListArray.length(); counterVal++) {
                                    JSONObject statusObject = statusListArray.getJSONObject(counterVal);

                                    StatusDto dto = new StatusDto();
                                    dto.setStatus(statusObject.has("status") && !statusObject.isNull("status") ? statusObject.getInt("status") : 0);

                                    if ((statusObject.has("progressValue")) && (!statusObject.isNull("progressValue"))) {
                                        dto.setProgressValue(statusObject.getInt("progressValue"));
                                    } else {
                                        dto.setProgressValue(0);
                                    }
                                    dto.setStatusTitle(statusObject.has("statusTitle") && !statusObject.isNull("statusTitle") ? statusObject.getString("statusTitle") : "");

                                    jobStatusList.add(dto);
                                }
                            }
                        }
                    }
                    // Runs for every reply with a true status, even one without data, so an empty
                    // search still switches to the no-data view.
                    populateListView();
                } else {
                    handleInvalidToken(jsonObject);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void populateListView() {
        try {
            if (flashJobList != null && !flashJobList.isEmpty()) {
                binding.cvSearch.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // A new adapter is built from the whole accumulated list on every reply, then the
                // list is scrolled to scrollPosition. Example: after a scroll-triggered second
                // page with row 19 last visible, the new 40-row list opens at row 19.
                FlashJobListAdapter adapter = new FlashJobListAdapter(context, flashJobList, this, isSellerUser);
                binding.lvList.setAdapter(adapter);
                binding.lvList.getLayoutManager().scrollToPosition(scrollPosition);
            } else {
                // With no rows the search bar stays visible so the user can change the query,
                // while the list is hidden and the no-data text shown.
                binding.cvSearch.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    // Acts only while no reply has been parsed since the last request and none is
                    // in flight. Back online it cancels queued requests tagged with this screen's
                    // TAG and reloads from page 1; still offline it shows the offline panel.
                    if (!masterServiceCallFlag && !serviceFlag) {
                        if (status) {
                            dismissProgressBar();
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
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //FILTER

    private void launchJobSearchFilterActivity() {
        try {
            Intent intent = new Intent(context, FlashJobFilterActivity.class);
            // The filter screen receives the current values so it opens pre-filled; salaryUnit
            // goes out as salaryDurationId, the key under which onActivityResult reads it back.
            intent.putExtra("distanceType", distanceType);

            intent.putExtra("proximity", proximity);
            intent.putExtra("distanceUnit", distanceUnit);

            intent.putExtra("expFrom", expFrom);
            intent.putExtra("expTo", expTo);

            intent.putExtra("salaryCurrencyId", salaryCurrencyId);
            intent.putExtra("salaryCurrencySymbol", salaryCurrencySymbol);
            intent.putExtra("salaryFrom", salaryFrom);
            intent.putExtra("salaryTo", salaryTo);

            intent.putExtra("salaryDurationId", salaryUnit);
            startActivityForResult(intent, INTENT_FILTER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /* Location code starts*/

    private boolean isLocationEnabled() {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Location counts as on when either the GPS or the network provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The permission lint is suppressed because the only caller runs inside getLastLocation's
     * permission check.
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            // The one-shot request reports to mLocationCallback on the calling thread's looper,
            // which is the main thread when called from the last-location completion listener.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void checkForLocation() {
        try {
            // distanceType is only assigned from the filter result, so at creation it is still 0
            // and the first load skips location and fetches at once.
            if (distanceType == 0) {
                binding.lnFindLocationMain.setVisibility(View.GONE);
                callService();
            } else {
                binding.lnFindLocationMain.setVisibility(View.VISIBLE);
                checkLocationPermission();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void checkLocationPermission() {
        try {
            // Below API 23 permissions are granted at install, so the code goes straight to
            // reading the location.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_FINE_LOCATION);
            } else {
                getLastLocation();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_FINE_LOCATION) {
            //If the permission has been granted...
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                getLastLocation();
            } else {
                useSavedLocation();
            }
        }
    }

    /**
     * Without the phone's location, the search falls back to the user's saved coordinates and
     * still loads the list.
     */
    private void useSavedLocation() {
        latitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
        longitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");

        binding.lnFindLocation.setVisibility(View.GONE);
        binding.tvAddress.setVisibility(View.VISIBLE);
        getCurrentAddress();
        callService();
    }

    private void getLastLocation() {
        try {
            // The finding-location row replaces the address label until a position is known.
            binding.lnFindLocation.setVisibility(View.VISIBLE);
            binding.tvAddress.setVisibility(View.GONE);
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            if (isLocationEnabled()) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // A failed task or a null last location, as on a device with no cached fix,
                    // falls through to a fresh one-shot request handled by mLocationCallback.
                    mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
                        Location location = task.isSuccessful() ? task.getResult() : null;
                        if (location == null) {
                            requestNewLocationData();
                        } else {
                            binding.lnFindLocation.setVisibility(View.GONE);
                            binding.tvAddress.setVisibility(View.VISIBLE);
                            latitude = String.valueOf(location.getLatitude());
                            longitude = String.valueOf(location.getLongitude());

                            // The device position is also kept in preferences as currentLatitude
                            // and currentLongitude, separate from the userLatitude and
                            // userLongitude used as fallback.
                            preferenceHelper.saveValueToSharedPrefs("currentLatitude", latitude);
                            preferenceHelper.saveValueToSharedPrefs("currentLongitude", longitude);

                            getCurrentAddress();
                            callService();
                        }
                    });
                }
            } else {
                // With every provider off, the settings check is expected to fail; the failure
                // listener is tied to the activity's lifecycle and turns the error into the system
                // dialog or a toast.
                mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnFailureListener((Activity) context, e -> {
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the
                                // result in onActivityResult().
                                ResolvableApiException rae = (ResolvableApiException) e;
                                // The settings dialog result arrives with REQUEST_CHECK_SETTINGS
                                // and is handled in onActivityResult.
                                startIntentSenderForResult(rae.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException sie) {
                                // Ignore the error.
                            }
                            break;
                        // This status means the settings cannot be changed from a dialog, so only
                        // a message is shown.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            CommonClass.showToastMessage(context, binding.rootView, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the single fix from the one-shot request. A result without a location falls back to
     * the saved user coordinates, and either way the address label is refreshed and the list
     * reloaded from page 1.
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };


    private void launchMapActivity() {
        try {
            Intent intent = new Intent(context, MapLocationActivity.class);
            // The map opens at the current coordinates and returns the chosen point under
            // INTENT_LOCATION, which sets them and reloads.
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("fromOther", "fromOther");
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_LOCATION);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the address label from the coordinates. Only addressLine2 is shown; when it gives no
     * text, or the result is null, the generic "selected location" text is shown.
     */
    private void getCurrentAddress() {
        try {
            if ((!latitude.trim().isEmpty() && latitude.trim().length() > 0) && (!longitude.trim().isEmpty() && longitude.trim().length() > 0)) {
                String address = "";
                AddressDto addressDto = CommonClass.getCurrentAddress(context, latitude, longitude);
                if (addressDto != null) {
                    // Example: a result with only a city set passes this check but adds nothing,
                    // so address stays empty and the final check below swaps in the
                    // selected-location text.
                    if (addressDto.getAddressLine2() != null || addressDto.getCity() != null || addressDto.getState() != null || addressDto.getCountry() != null) {
                        if (addressDto.getAddressLine2() != null) {
                            if (!addressDto.getAddressLine2().trim().isEmpty() && addressDto.getAddressLine2().trim().length() > 0) {
                                address = address + addressDto.getAddressLine2();
                            }
                        }
                    } else {
                        address = getResources().getString(R.string.selected_location);
                    }
                } else {
                    address = getResources().getString(R.string.selected_location);
                }
                if (address.trim().isEmpty()) {
                    address = getResources().getString(R.string.selected_location);
                }

                binding.tvAddress.setText(address);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void launchResumeBankActivity(int productCode, int postingType) {
        try {
            Intent intent = new Intent(context, ResumeBankActivity.class);
            // Unlike the other launches, the product code is passed here as a String, so the
            // receiving screen must read it as one. Its result only carries a message to show.
            intent.putExtra("productCode", String.valueOf(productCode));
            intent.putExtra("postingType", postingType);
            intent.putExtra("isFlashJobs", true);
            startActivityForResult(intent, INTENT_NEW_RESUME);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void launchJobSearchDetailsActivity(SearchJobDto dto) {
        try {
            Intent intent = new Intent(context, SearchJobDetailActivity.class);
            // Results come back under INTENT_RESUME_MANAGER, where an isChanged flag triggers a
            // reload.
            intent.putExtra("productCode", dto.getProductCode());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_RESUME_MANAGER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void launchResumeSearchActivity(int productCode, SearchJobDto searchJobDto) {
        try {
            Intent intent = new Intent(FlashJobListActivity.this, FlashJobResumeSearchActivity.class);
            intent.putExtra("productCode", productCode);
            // Passing the DTO as an extra requires SearchJobDto to be Serializable or Parcelable,
            // so any field added to it must be transferable too.
            intent.putExtra("searchJobDto", searchJobDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_RESUME_MANAGER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void launchSellerProductDetailsActivity(boolean isNew, int productCode, int isSellerUser, int sellerCode) {
        try {
            Intent intent;
            intent = new Intent(context, NewSellerJobManagerDetailsActivity.class);
            intent.putExtra("productCode", productCode);
            intent.putExtra("isSellerUser", isSellerUser);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isNew", isNew);
            // Opens the seller details with the job as existing, not new, and isFromManageCompany
            // set to 0.
            intent.putExtra("isFromManageCompany", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_RESUME_MANAGER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void openBottomSheetDialog(SearchJobDto searchJobDto) {
        try {
            // The sheet is built in code from this item list; each row is tagged with its index,
            // and the click handler dispatches on that tag.
            ArrayList<String> itemList = new ArrayList<>();
            itemList.add(getResources().getString(R.string.view_jd));

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CardView cardView = (CardView) inflater.inflate(R.layout.dynamic_card_view, null);
            cardView.removeAllViews();

            LinearLayout lnMainLayout = new LinearLayout(context);
            lnMainLayout.setOrientation(LinearLayout.VERTICAL);
            lnMainLayout.setBackgroundResource(R.drawable.boundary_card_view);
            lnMainLayout.setGravity(Gravity.CENTER);

            for (int counter = 0; counter < itemList.size(); ++counter) {
                LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.bottom_sheet_list_item_tmpl, null);

                TextView tvBottomSheetTitle = layout.findViewById(R.id.tv_title);

                tvBottomSheetTitle.setText("" + itemList.get(counter));
                layout.setTag(counter);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int selectedIndex = (int) v.getTag();

                        if (selectedIndex == 0) {
                            bottomSheetDialog.dismiss();
                            // Choosing view JD opens the seller's own details screen when the job
                            // belongs to a seller user and the read-only job description
                            // otherwise.
                            if (searchJobDto.getIsSellerUser() == 1) {
                                launchSellerProductDetailsActivity(false, searchJobDto.getProductCode(), searchJobDto.getIsSellerUser(), searchJobDto.getSellerCode());
                            } else {
                                launchJDActivity(searchJobDto.getProductCode());
                            }

                        } else if (selectedIndex == 1) {
                            bottomSheetDialog.dismiss();
                            launchJDActivity(searchJobDto.getProductCode());
                        }
                    }
                });
                lnMainLayout.addView(layout);
            }

            Button button = (Button) inflater.inflate(R.layout.dynamic_button, null);
            // The close button's height of 100 and its margins of 8 are in pixels, not dp, so its
            // size varies with screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            params.setMargins(8, 8, 8, 8);
            button.setLayoutParams(params);
            button.setGravity(Gravity.CENTER);

            lnMainLayout.addView(button);

            cardView.addView(lnMainLayout);

            bottomSheetDialog.setContentView(cardView);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings dialog is handled before the result-code switch: accepting retries the
        // location lookup, any other outcome uses the saved coordinates, and both end in a reload.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == RESULT_OK) {
                getLastLocation();
            } else {
                useSavedLocation();
            }
            return;
        }
        // Apart from the location settings dialog, only RESULT_OK results are acted on. Cancelled
        // screens leave the list as it is.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case INTENT_FILTER:
                        // Every filter value is replaced from the result, with 0 for any extra
                        // that is missing, so the new filter fully overrides the old one.
                        distanceType = data.getIntExtra("distanceType", 0);
                        proximity = data.getIntExtra("proximity", 0);

                        expFrom = data.getIntExtra("expFrom", 0);
                        expTo = data.getIntExtra("expTo", 0);

                        salaryCurrencyId = data.getIntExtra("salaryCurrencyId", 0);
                        salaryCurrencySymbol = data.getStringExtra("salaryCurrencySymbol");
                        salaryFrom = data.getIntExtra("salaryFrom", 0);
                        salaryTo = data.getIntExtra("salaryTo", 0);
                        salaryUnit = data.getIntExtra("salaryDurationId", 0);

                        // A distance filter starts the location lookup, which reloads once a
                        // position is set; without one the address label is hidden and the list
                        // reloads directly.
                        if (distanceType == 1) {
                            binding.lnFindLocationMain.setVisibility(View.VISIBLE);
                            checkLocationPermission();
                        } else {
                            binding.tvAddress.setVisibility(View.GONE);
                            callService();
                        }
                        break;

                    case INTENT_LOCATION:
                        // The picked coordinates replace the current ones for this and every
                        // following request until another position is set.
                        latitude = data.getStringExtra("latitude");
                        longitude = data.getStringExtra("longitude");
                        getCurrentAddress();
                        callService();
                        break;
                    case INTENT_RESUME_MANAGER:
                        // When the child screen reports a change, the list reloads, the stored
                        // jobCount is raised by one (4 becomes 5) and a jobCount broadcast tells
                        // other screens to refresh.
                        boolean statusFlag = data.getBooleanExtra("isChanged", false);
                        if (statusFlag) {
                            callService();

                            int jobCount = preferenceHelper.getIntFromSharedPrefs("jobCount") + 1;
                            preferenceHelper.saveIntValueToSharedPrefs("jobCount", jobCount);

                            Intent intent = new Intent();
                            intent.setAction("jobCount");
                            context.sendBroadcast(intent);
                        }
                        break;
                    case INTENT_NEW_RESUME:
                        String message = data.getStringExtra("message");
                        CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
                        break;

                    // Returning from the alert details reloads the list whatever was done there.
                    case INTENT_ALERT_DETAILS:
                        callService();
                        break;
                }
                break;
        }
    }


    /* Location code ends*/

    private void launchJDActivity(int productCode) {
        try {
            // The job description is opened without expecting a result, so returning from it
            // leaves the list unchanged.
            Intent intent = new Intent(context, SearchJDActivity.class);
            intent.putExtra("productCode", productCode);
            intent.putExtra("isCAView", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            String message;
            // An unauthorized code logs the session out and closes this screen; any other failure
            // shows the server's message. A reply without code throws and is swallowed, so nothing
            // is shown.
            if ((jsonObject.getInt("code")) == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                message = jsonObject.getString("message");
                CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the CV mapping reply: once decrypted, only the first id in alertIds is used, and an
     * empty array opens nothing.
     */
    private void parseResponse(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {
                if (jsonObject.getBoolean("status")) {
                    if (jsonObject.has("data")) {
                        if (!jsonObject.isNull("data")) {
                            jsonObject = CommonClass.decryptDecompress(context, jsonObject);
                            JSONArray alertArray = jsonObject.getJSONArray("alertIds");

                            if (alertArray != null && alertArray.length() > 0) {
                                int alertId = alertArray.getInt(0);
                                launchAlertDetailsPage(alertId);
                            }
                        }
                    }
                } else {
                    handleInvalidToken(jsonObject);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void launchAlertDetailsPage(int alertId) {
        try {
            Intent intent = new Intent(context, AlertDetailsActivity.class);
            intent.putExtra("title", context.getResources().getString(R.string.screening));

            intent.putExtra("alertId", alertId);
            intent.putExtra("alertType", 1);
            intent.putExtra("isPending", true);
            // The alert details screen reports back under INTENT_ALERT_DETAILS, which reloads the
            // list.
            startActivityForResult(intent, INTENT_ALERT_DETAILS);
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }


    private void mapCvToJobService(int resumeId, int productCode) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // The server takes arrays of product codes and resume ids; this call sends one of
                // each, encrypted like the list request.
                JSONObject obj = new JSONObject();
                JSONArray productArray = new JSONArray();
                productArray.put(productCode);

                obj.put("productCode", productArray);

                JSONArray resumeArray = new JSONArray();
                resumeArray.put(resumeId);
                obj.put("resumes", resumeArray);
                showProgressBar();


                JSONObject request = CommonClass.getEncryptedObject(context, obj);

                final String url = AppUrlManager.getAPIUrl() +
                        "icr/mapCVtoJob?lngId=" +
                        languageId + "&isICR=" + 1 +
                        "&isCVMine=" + 0 + "&token=" + token;

                LiveData<JSONObject> jsonObjectLiveData = jobViewModel.mapCV(context, url, AppConstant.REST_CALL_POST, request);
                // Unlike the list request, this reply has no sequence check, so every reply that
                // arrives is parsed.
                jsonObjectLiveData.observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseResponse(jsonObject);
                    }
                });

            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
