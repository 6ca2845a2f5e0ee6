/*
 * Shows a paged, searchable list of jobs from the icr/jobView endpoint and sends each row on to
 * detail, CV, editing or job-description screens. callService resets the paging state and calls
 * getSearchList, which posts an encrypted request for the next page of limit rows. parseSearchList
 * decrypts the reply, appends the rows to searchJobList, releases serviceFlag and rebuilds the
 * adapter through populateListView. The scroll listener, search box, retry button, connectivity
 * receiver and activity results all lead into that same pair. serviceFlag blocks a second request
 * while one is outstanding, and masterServiceCallFlag records whether any response has arrived
 * yet.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityJobSearchListBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.general.MapLocationActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.SearchJobListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.ResumeBankActivity;
import com.dradavel.icanrefer.v2.seller.NewSellerJobManagerDetailsActivity;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SellerListener so that list rows can report taps through takeActions as a row index
 * plus an action string. onCreate starts no request itself: loading begins only from the
 * connectivity receiver, the search box, the retry button or an activity result.
 */
public class JobSearchListActivity extends SubModuleActivity implements SellerListener {
    private static final String TAG = "JobSearchListActivity";
    /**
     * Captured when the activity is constructed and refers to the activity itself. It is used for
     * intents, dialogs, toasts and both receiver calls, so register and unregister act on the same
     * object.
     */
    private final Context context = JobSearchListActivity.this;
    private ActivityJobSearchListBinding binding;
    /**
     * searchQuery is sent as the "search" field of every request. latitude and longitude are
     * strings that stay "0" until a location result replaces them, and they are sent unchanged on
     * each page request.
     */
    private String searchQuery = "", latitude = "0", longitude = "0";
    private ArrayList<SearchJobDto> searchJobList;
    private LinearLayoutManager linearLayoutManager;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * startPage is a 1-based page number recomputed from the list size before each request.
     * scrollPosition is the row index that populateListView scrolls back to after it rebuilds the
     * adapter. isSellerUser comes from shared preferences and is passed to the adapter and to the
     * new-job screen.
     */
    private int startPage, scrollPosition, scrollSelectedPosition, isSellerUser;
    /**
     * The row count reported by the server in the last parsed page. Zero means no count is known
     * yet, and getSearchList treats that as permission to fetch.
     */
    public int totalCount;
    /**
     * serviceFlag is true from the moment a request is sent until its response is parsed,
     * and it blocks further requests in that time. searchQueryFlag keeps resetPagination from
     * wiping the typed query. masterServiceCallFlag turns true once any response is parsed, which
     * stops the connectivity receiver from reloading.
     */
    private boolean masterServiceCallFlag, searchQueryFlag, serviceFlag;
    /**
     * Identifies the latest request. Responses carrying an older value are ignored.
     */
    private int requestId;
    /**
     * Page size sent as "limit". It is also the divisor for startPage and the minimum row count
     * before scrolling triggers paging.
     */
    private final int limit = 20;
    private EditText searchPlate;
    private JobViewModel jobViewModel;
    /**
     * selectedStatusList holds the status codes returned by the filter screen and is sent as the
     * "statusCode" array. jobStatusList holds the status options from the last response that
     * carried them, and it is handed back to the filter screen.
     */
    private ArrayList<Integer> selectedStatusList;
    private ArrayList<StatusDto> jobStatusList;
    /**
     * distanceType and proximity stay 0 here and are only forwarded to the filter screen.
     * distanceUnit is set to 1 in initClassReference for some location settings.
     */
    private int distanceType, distanceUnit, proximity;
    /**
     * Request codes that onActivityResult switches on. The detail, CV-search and job-editing
     * screens all share INTENT_RESUME_MANAGER, so any of them can signal a change that triggers a
     * reload.
     */
    private static final int INTENT_LOCATION = 2001, INTENT_FILTER = 2002, INTENT_NEW_RESUME = 2004, INTENT_RESUME_MANAGER = 2003;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_search_list);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValues();
        initClassReference();
        // bindSkeletonView creates linearLayoutManager, which the scroll listener added in
        // handleUiElement reads on every scroll event. handleUiElement also assigns searchPlate,
        // which resetPagination relies on when it clears the query.
        bindSkeletonView();
        handleUiElement();
    }
    private void bindSkeletonView() {
        try {
            // Kept in a field, not just set on the RecyclerView, because the scroll listener
            // queries it for child count, item count and first and last visible positions.
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(this.getResources().getString(R.string.jobs)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // A languageId of 2 selects the right-to-left back icon and layout direction. Every
            // other value gets the left-to-right ones.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? LinearLayout.LAYOUT_DIRECTION_RTL : LinearLayout.LAYOUT_DIRECTION_LTR);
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
    private void handleUiElement() {
        try {
            binding.lnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchJobSearchFilterActivity();
                }
            });
            // The text field inside the SearchView, found by its appcompat id. resetPagination can
            // then empty and unfocus it directly, without going through the SearchView's own query
            // API.
            searchPlate = binding.svSearch.findViewById(R.id.search_src_text);
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Stores the submitted text and clears serviceFlag so a new request is allowed
                    // even if one is still pending. It sets searchQueryFlag so resetPagination
                    // keeps the query, then restarts from page one. Returning false lets the
                    // SearchView also run its default submit handling.
                    searchQuery = query;
                    serviceFlag = false;
                    searchQueryFlag = true;
                    callService();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Reacts only once the box has been emptied. Typing alone never searches, but
                    // clearing the box reloads the list with an empty search so the unfiltered
                    // jobs come back.
                    if (binding.svSearch.getQuery().length() == 0) {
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
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Paging test example: with 20 rows loaded, the first visible row at 15 and 5
                    // rows on screen, 5 + 15 = 20 reaches the item count. That triggers the next
                    // page, while firstVisibleItem of -1 (no rows laid out) is excluded.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    Rect toolbarRect = new Rect();
                    binding.lvList.getGlobalVisibleRect(toolbarRect);
                    scrollPosition = firstVisibleItem;
                    // Load the next page once the end of the list is reached
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                        // With fewer than limit rows the first page already held every job, so
                        // scrolling never pages. For example, 12 rows give 12 < 20 and nothing is
                        // fetched.
                        if (totalItemCount >= limit) {
                            // Remembers the last visible row so that populateListView, which
                            // builds a fresh adapter, scrolls back to it instead of jumping to the
                            // top.
                            scrollSelectedPosition = lastVisibleItem;
                            scrollPosition = scrollSelectedPosition;
                            // This fires on every scroll event at the bottom, so getSearchList
                            // must drop repeat calls itself. It does this through serviceFlag and
                            // by stopping once the list size reaches totalCount.
                            getSearchList();
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The search view and all its children are disabled while the list is being
                    // dragged or is settling after a fling, and re-enabled once scrolling goes
                    // idle.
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
            });
            binding.fabNewJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the job editor for a new job: isNew true, productCode 0 and sellerCode
                    // 0. Its result comes back under INTENT_RESUME_MANAGER.
                    launchSellerProductDetailsActivity(true, 0, isSellerUser, 0);
                }
            });
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the offline panel before reloading. If the device is still offline
                    // with an empty list, getSearchList shows the panel again.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    callService();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sets the enabled state on the view and then recurses through every descendant. Disabling a
     * ViewGroup alone does not disable its children on Android, so the loop is what actually
     * blocks the text field and buttons inside the SearchView.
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
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            // ViewModelProvider scoped to this activity returns the same JobViewModel across
            // configuration changes. Every page request goes through this instance.
            jobViewModel = new ViewModelProvider(JobSearchListActivity.this).get(JobViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initClassReference() {
        try {
            searchJobList = new ArrayList<>();
            // Read once at creation. The adapter and the new-job launch receive this value, while
            // the bottom sheet uses the per-row isSellerUser from the response.
            isSellerUser = preferenceHelper.getIntFromSharedPrefs("isSeller");
            String loc_isd = preferenceHelper.getValueFromSharedPrefs("locationIsd");
            // distanceUnit becomes 1 for any stored locationIsd other than the literal "+91". With
            // "+91" it keeps its default of 0.
            if (!loc_isd.equals("+91")) {
                distanceUnit = 1;
            }
            // Starts empty, so requests made before any filter result send an empty statusCode
            // array.
            selectedStatusList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void takeActions(int pos, String action) {
        try {
            SearchJobDto searchJobDto = searchJobList.get(pos);
            if (action.equalsIgnoreCase("JobSearchDetail")) {
                launchJobSearchDetailsActivity(searchJobDto);
            } else if (action.equalsIgnoreCase("bottomsheet")) {
                openBottomSheetDialog(searchJobDto);
            } else if (action.equalsIgnoreCase("Add CV")) {
                launchResumeBankActivity(searchJobDto.getProductCode(), searchJobDto.getPostingType());
            } else if (action.equalsIgnoreCase("Find CV")) {
                launchResumeSearchActivity(searchJobDto.getProductCode(), searchJobDto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void launchResumeBankActivity(int productCode, int postingType) {
        try {
            Intent intent = new Intent(context, ResumeBankActivity.class);
            // productCode goes out as a String here, unlike the other launches, which put it as an
            // int. isFlashJobs is always true from this screen.
            intent.putExtra("productCode", String.valueOf(productCode));
            intent.putExtra("postingType", postingType);
            intent.putExtra("isFlashJobs", true);
            // The returned screen's "message" extra is shown as a toast by the INTENT_NEW_RESUME
            // branch of onActivityResult.
            startActivityForResult(intent, INTENT_NEW_RESUME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void callService() {
        try {
            // Restarts from page one. The counters are zeroed, the list is emptied, and
            // getSearchList then computes startPage 1 from the empty list. The pending response
            // is dropped, so its guard is released here.
            requestId++;
            serviceFlag = false;
            resetPagination();
            searchJobList.clear();
            getSearchList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getSearchList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // Fetches only when no request is pending and either no count is known or rows
                // remain. For example, with totalCount 45 and 40 rows loaded, page 3 is requested;
                // with 45 rows loaded, nothing is sent.
                if (!serviceFlag && (searchJobList.size() < totalCount || totalCount == 0)) {
                    serviceFlag = true;
                    final int requestToken = ++requestId;
                    // The page is derived from rows already held, so it cannot drift from the
                    // list. Integer division gives 0 rows → page 1, 20 → page 2 and 40 → page 3.
                    startPage = searchJobList.size() / limit;
                    startPage = startPage + 1;
                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("search", searchQuery);
                    jsonParam.put("startPage", startPage);
                    jsonParam.put("limit", limit);
                    jsonParam.put("latitude", latitude);
                    jsonParam.put("longitude", longitude);
                    // statusCode is always present in the body and becomes an empty array when no
                    // status filter is selected.
                    JSONArray jobStatusArray = new JSONArray();
                    if (selectedStatusList != null && !selectedStatusList.isEmpty()) {
                        for (Integer id : selectedStatusList) {
                            jobStatusArray.put(id.intValue());
                        }
                    }
                    jsonParam.put("statusCode", jobStatusArray);
                    // isICR and isCVMine are fixed at 1 and 0 and sent both in the JSON body and
                    // in the URL query, alongside languageId and token.
                    jsonParam.put("isICR", 1);
                    jsonParam.put("isCVMine", 0);
                    Log.i("object", jsonParam.toString());
                    showProgressBar();
                    // The body is encrypted by CommonClass before sending. parseSearchList
                    // reverses this on the reply with decryptDecompress.
                    JSONObject encryJson = CommonClass.getEncryptedObject(context, jsonParam);
                    String url = AppUrlManager.getAPIUrl() + "icr/jobView?lngId=" + languageId + "&isICR=" + 1 + "&isCVMine=" + 0 + "&token=" + token;
                    // Observed with this activity as the lifecycle owner, so results are delivered
                    // only while it is started. Every delivered response to the latest request
                    // hides the progress bar and goes to parseSearchList.
                    jobViewModel.getCompanyDetails(context, url, AppConstant.REST_CALL_POST, encryJson).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject response) {
                            if (requestToken != requestId) {
                                return;
                            }
                            dismissProgressBar();
                            parseSearchList(response);
                        }
                    });
                }
            } else {
                // Offline with rows already shown: a toast is shown and masterServiceCallFlag is
                // cleared so the connectivity receiver reloads when the network returns. Offline
                // with nothing shown: the full offline panel with its retry button is displayed.
                if (searchJobList != null && !searchJobList.isEmpty()) {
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
            // Set as soon as any response is parsed, successful or not. From then on the
            // connectivity receiver ignores network changes until a request or offline toast
            // clears it.
            masterServiceCallFlag = true;
            serviceFlag = false;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    // The decrypted payload carries "count", "list" and optionally
                    // "jobStatusList". Without a "data" field none of these are read, and the
                    // existing list is simply redrawn.
                    JSONObject json = CommonClass.decryptDecompress(context, response);
                    // serviceFlag is released here so the next scroll can request a page.
                    // searchQueryFlag is cleared so that a later reset from a filter or location
                    // result empties the typed query.
                    serviceFlag = false;
                    searchQueryFlag = false;
                    // Replaced by the count in every page, so the paging guard in getSearchList
                    // always compares against the latest total.
                    totalCount = json.getInt("count");
                    if (json.has("list") && !json.isNull("list")) {
                        JSONArray array = json.getJSONArray("list");
                        // Rows are appended to the existing list. Only callService and
                        // resetPagination empty it, which is how successive pages accumulate.
                        for (int jsonIndex = 0; jsonIndex < array.length(); jsonIndex++) {
                            JSONObject object = array.getJSONObject(jsonIndex);
                            SearchJobDto searchJobDto = new SearchJobDto();
                            if (object.has("sellerCode") && !object.isNull("sellerCode")) {
                                searchJobDto.setSellerCode(object.getInt("sellerCode"));
                            }
                            if (object.has("isSellerUser") && !object.isNull("isSellerUser")) {
                                searchJobDto.setIsSellerUser(object.getInt("isSellerUser"));
                            }
                            if (object.has("productCode") && !object.isNull("productCode")) {
                                searchJobDto.setProductCode(object.getInt("productCode"));
                            }
                            if (object.has("productName") && !object.isNull("productName")) {
                                searchJobDto.setProductName(object.getString("productName"));
                            }
                            if (object.has("description") && !object.isNull("description")) {
                                searchJobDto.setDescription(object.getString("description"));
                            }
                            if (object.has("expFrom") && !object.isNull("expFrom")) {
                                searchJobDto.setExpFrom(object.getInt("expFrom"));
                            }
                            if (object.has("expTo") && !object.isNull("expTo")) {
                                searchJobDto.setExpTo(object.getInt("expTo"));
                            }
                            if (object.has("jobType") && !object.isNull("jobType")) {
                                searchJobDto.setJobType(object.getInt("jobType"));
                            }
                            if (object.has("jobTypeTitle") && !object.isNull("jobTypeTitle")) {
                                searchJobDto.setJobTypeTitle(object.getString("jobTypeTitle"));
                            }
                            if (object.has("productCodeText") && !object.isNull("productCodeText")) {
                                searchJobDto.setProductCodeText(object.getString("productCodeText"));
                            }
                            if (object.has("noticePeriodFrom") && !object.isNull("noticePeriodFrom")) {
                                searchJobDto.setNoticePeriodFrom(object.getInt("noticePeriodFrom"));
                            }
                            if (object.has("noticePeriodTo") && !object.isNull("noticePeriodTo")) {
                                searchJobDto.setNoticePeriodTo(object.getInt("noticePeriodTo"));
                            }
                            if (object.has("publishJobFor") && !object.isNull("publishJobFor")) {
                                searchJobDto.setPublishJobFor(object.getInt("publishJobFor"));
                            }
                            if (object.has("sourcingType") && !object.isNull("sourcingType")) {
                                searchJobDto.setSourcingType(object.getString("sourcingType"));
                            }
                            if (object.has("sourcingTypeValue") && !object.isNull("sourcingTypeValue")) {
                                searchJobDto.setSourcingTypeValue(object.getString("sourcingTypeValue"));
                            }
                            if (object.has("sourcingTypePriceCurrency") && !object.isNull("sourcingTypePriceCurrency")) {
                                searchJobDto.setSourcingTypePriceCurrency(object.getString("sourcingTypePriceCurrency"));
                            }
                            if (object.has("assessmentTemplateCode") && !object.isNull("assessmentTemplateCode")) {
                                searchJobDto.setAssessmentTemplateCode(object.getInt("assessmentTemplateCode"));
                            }
                            if (object.has("assessmentTemplateTitle") && !object.isNull("assessmentTemplateTitle")) {
                                searchJobDto.setAssessmentTemplateTitle(object.getString("assessmentTemplateTitle"));
                            }
                            if (object.has("assessmentCutOff") && !object.isNull("assessmentCutOff")) {
                                searchJobDto.setAssessmentCutOff(object.getString("assessmentCutOff"));
                            }
                            if (object.has("status") && !object.isNull("status")) {
                                searchJobDto.setStatus(object.getInt("status"));
                            }
                            if (object.has("statusTitle") && !object.isNull("statusTitle")) {
                                searchJobDto.setStatusTitle(object.getString("statusTitle"));
                            }
                            if (object.has("postedJobType") && !object.isNull("postedJobType")) {
                                searchJobDto.setPostedJobType(object.getString("postedJobType"));
                            }
                            if (object.has("positionLabelText") && !object.isNull("positionLabelText")) {
                                searchJobDto.setPositionLabelText(object.getString("positionLabelText"));
                            }
                            if (object.has("rateLabelText") && !object.isNull("rateLabelText")) {
                                searchJobDto.setRateLabelText(object.getString("rateLabelText"));
                            }
                            if (object.has("cvPrice") && !object.isNull("cvPrice")) {
                                searchJobDto.setCvPrice(object.getString("cvPrice"));
                            }
                            if (object.has("pubForIntPartnerGroup") && !object.isNull("pubForIntPartnerGroup")) {
                                searchJobDto.setPubForIntPartnerGroup(object.getInt("pubForIntPartnerGroup"));
                            }
                            if (object.has("totalCVReq") && !object.isNull("totalCVReq")) {
                                searchJobDto.setTotalCVReq(object.getInt("totalCVReq"));
                            }
                            if (object.has("proximity") && !object.isNull("proximity")) {
                                searchJobDto.setProximity(object.getInt("proximity"));
                            }
                            if (object.has("distanceType") && !object.isNull("distanceType")) {
                                searchJobDto.setDistanceType(object.getInt("distanceType"));
                            }
                            if (object.has("distanceTypeTitle") && !object.isNull("distanceTypeTitle")) {
                                searchJobDto.setDistanceTypeTitle(object.getString("distanceTypeTitle"));
                            }
                            if (object.has("sellerCompanyName") && !object.isNull("sellerCompanyName")) {
                                searchJobDto.setSellerCompanyName(object.getString("sellerCompanyName"));
                            }
                            if (object.has("totalResCount") && !object.isNull("totalResCount")) {
                                searchJobDto.setTotalResCount(object.getInt("totalResCount"));
                            }
                            if (object.has("postedOn") && !object.isNull("postedOn")) {
                                // postedOn is converted from UTC into the app's date-time display
                                // format before storing, so the DTO holds display text rather than
                                // the raw timestamp.
                                String postedOn = CommonClass.getDateTimeFromUtc(object.getString("postedOn"), AppConstant.appDateTimeFormat_no_yyyy);
                                searchJobDto.setPostedOn(postedOn);
                            }
                            // statusDetail is always set, as an empty list when the field is
                            // missing, so the DTO never carries a null status breakdown.
                            ArrayList<StatusDto> statusDetailList = new ArrayList<>();
                            if (object.has("statusDetail") && !object.isNull("statusDetail")) {
                                JSONArray statusArray = object.getJSONArray("statusDetail");
                                for (int index = 0; index < statusArray.length(); index++) {
                                    JSONObject statusObject = statusArray.getJSONObject(index);
                                    StatusDto statusDto = new StatusDto();
                                    if (statusObject.has("count") && !statusObject.isNull("count")) {
                                        statusDto.setCount(statusObject.getInt("count"));
                                    }
                                    if (statusObject.has("title") && !statusObject.isNull("title")) {
                                        statusDto.setStatusTitle(statusObject.getString("title"));
                                    }
                                    if (statusObject.has("colorCode") && !statusObject.isNull("colorCode")) {
                                        statusDto.setColorCode(statusObject.getString("colorCode"));
                                    }
                                    if (statusObject.has("statusCode") && !statusObject.isNull("statusCode")) {
                                        statusDto.setStatus(statusObject.getInt("statusCode"));
                                    }
                                    statusDetailList.add(statusDto);
                                }
                            }
                            searchJobDto.setStatusDetail(statusDetailList);
                            if (object.has("presentSalaryCurrId") && !object.isNull("presentSalaryCurrId")) {
                                searchJobDto.setPresentSalaryCurrId(object.getInt("presentSalaryCurrId"));
                            }
                            if (object.has("presentSalaryCurrSymbol") && !object.isNull("presentSalaryCurrSymbol")) {
                                searchJobDto.setPresentSalaryCurrencySymbol(object.getString("presentSalaryCurrSymbol"));
                            }
                            // A salary of "0" is treated like a missing one and leaves the DTO's
                            // default. The check compares the string form, so only an exact "0" is
                            // skipped.
                            if (object.has("presentSalaryFrom") && !object.isNull("presentSalaryFrom") && !object.getString("presentSalaryFrom").equalsIgnoreCase("0")) {
                                searchJobDto.setPresentSalaryFrom(object.getInt("presentSalaryFrom"));
                            }
                            if (object.has("presentSalaryTo") && !object.isNull("presentSalaryTo") && !object.getString("presentSalaryTo").equalsIgnoreCase("0")) {
                                searchJobDto.setPresentSalaryTo(object.getInt("presentSalaryTo"));
                            }
                            if (object.has("presentSalaryScaleDurationId") && !object.isNull("presentSalaryScaleDurationId")) {
                                searchJobDto.setPresentSalaryDurationId(object.getInt("presentSalaryScaleDurationId"));
                            }
                            if (object.has("expSalaryCurrId") && !object.isNull("expSalaryCurrId")) {
                                searchJobDto.setExpSalaryCurrId(object.getInt("expSalaryCurrId"));
                            }
                            if (object.has("expSalaryCurrSymbol") && !object.isNull("expSalaryCurrSymbol")) {
                                searchJobDto.setExpSalaryCurrencySymbol(object.getString("expSalaryCurrSymbol"));
                            }
                            if (object.has("expSalaryFrom") && !object.isNull("expSalaryFrom") && !object.getString("expSalaryFrom").equalsIgnoreCase("0")) {
                                searchJobDto.setExpSalaryFrom(object.getInt("expSalaryFrom"));
                            }
                            if (object.has("expSalaryTo") && !object.isNull("expSalaryTo") && !object.getString("expSalaryTo").equalsIgnoreCase("0")) {
                                searchJobDto.setExpSalaryTo(object.getInt("expSalaryTo"));
                            }
                            if (object.has("expSalaryScaleDurationId") && !object.isNull("expSalaryScaleDurationId")) {
                                searchJobDto.setExpectedSalaryDurationId(object.getInt("expSalaryScaleDurationId"));
                            }
                            if (object.has("fromCVRating") && !object.isNull("fromCVRating")) {
                                searchJobDto.setFromCVRating(object.getInt("fromCVRating"));
                            }
                            if (object.has("toCVRating") && !object.isNull("toCVRating")) {
                                searchJobDto.setToCVRating(object.getInt("toCVRating"));
                            }
                            if (object.has("fromCommSkillRating") && !object.isNull("fromCommSkillRating")) {
                                searchJobDto.setFromCommSkillRating(object.getInt("fromCommSkillRating"));
                            }
                            if (object.has("toCommSkillRating") && !object.isNull("toCommSkillRating")) {
                                searchJobDto.setToCommSkillRating(object.getInt("toCommSkillRating"));
                            }
                            if (object.has("isPersonalInfoAff") && !object.isNull("isPersonalInfoAff")) {
                                searchJobDto.setIsPersonalInfoAff(object.getInt("isPersonalInfoAff"));
                            }
                            // Depends on isPersonalInfoAff having been read just above. gender is
                            // stored as the raw JSON array text, and only when that flag is 1.
                            if (searchJobDto.getIsPersonalInfoAff() == 1) {
                                if (object.has("gender") && !object.isNull("gender")) {
                                    searchJobDto.setGenderJsonArrayString(object.getJSONArray("gender").toString());
                                }
                            }
                            if (object.has("consultant") && !object.isNull("consultant")) {
                                searchJobDto.setConsultant(object.getString("consultant"));
                            }
                            if (object.has("consultantSDate") && !object.isNull("consultantSDate")) {
                                searchJobDto.setConsultantSDate(object.getString("consultantSDate"));
                            }
                            if (object.has("consultantEDate") && !object.isNull("consultantEDate")) {
                                searchJobDto.setConsultantEDate(object.getString("consultantEDate"));
                            }
                            // Branches are split by jobLocationType and rejoined with type 0 first
                            // and type 1 second, keeping arrival order within each group. For
                            // example, types [1,0,2,0] give [second, fourth, first], and the
                            // type-2 branch is dropped.
                            if (object.has("prefJobseekerBranch") && !object.isNull("prefJobseekerBranch")) {
                                ArrayList<SellerBranchDto> companyBranchList = new ArrayList<>();
                                ArrayList<SellerBranchDto> customBranchList = new ArrayList<>();
                                ArrayList<SellerBranchDto> finalList = new ArrayList<>();
                                JSONArray branchArray = object.getJSONArray("prefJobseekerBranch");
                                for (int branchIndex = 0; branchIndex < branchArray.length(); branchIndex++) {
                                    JSONObject branchObject = branchArray.getJSONObject(branchIndex);
                                    SellerBranchDto sellerBranchDto = new SellerBranchDto();
                                    if (branchObject.has("address") && !branchObject.isNull("address")) {
                                        sellerBranchDto.setAddress(branchObject.getString("address"));
                                    }
                                    if (branchObject.has("city") && !branchObject.isNull("city")) {
                                        sellerBranchDto.setCity(branchObject.getString("city"));
                                    }
                                    if (branchObject.has("state") && !branchObject.isNull("state")) {
                                        sellerBranchDto.setState(branchObject.getString("state"));
                                    }
                                    if (branchObject.has("country") && !branchObject.isNull("country")) {
                                        sellerBranchDto.setCountry(branchObject.getString("country"));
                                    }
                                    if (branchObject.has("latitude") && !branchObject.isNull("latitude")) {
                                        sellerBranchDto.setLatitude(branchObject.getString("latitude"));
                                    }
                                    if (branchObject.has("longitude") && !branchObject.isNull("longitude")) {
                                        sellerBranchDto.setLongitude(branchObject.getString("longitude"));
                                    }
                                    if (branchObject.has("contactIsd") && !branchObject.isNull("contactIsd")) {
                                        sellerBranchDto.setContactIsd(branchObject.getString("contactIsd"));
                                    }
                                    if (branchObject.has("postalCode") && !branchObject.isNull("postalCode")) {
                                        sellerBranchDto.setPostalCode(branchObject.getString("postalCode"));
                                    }
                                    if (branchObject.has("contactName") && !branchObject.isNull("contactName")) {
                                        sellerBranchDto.setContactName(branchObject.getString("contactName"));
                                    }
                                    if (branchObject.has("countryCode") && !branchObject.isNull("countryCode")) {
                                        sellerBranchDto.setCountryCode(branchObject.getString("countryCode"));
                                    }
                                    if (branchObject.has("addressLine1") && !branchObject.isNull("addressLine1")) {
                                        sellerBranchDto.setAddressLine1(branchObject.getString("addressLine1"));
                                    }
                                    if (branchObject.has("contactNumber") && !branchObject.isNull("contactNumber")) {
                                        sellerBranchDto.setContactNumber(branchObject.getString("contactNumber"));
                                    }
                                    if (branchObject.has("branchName") && !branchObject.isNull("branchName")) {
                                        sellerBranchDto.setBranchName(branchObject.getString("branchName"));
                                    }
                                    if (branchObject.has("branchCode") && !branchObject.isNull("branchCode")) {
                                        sellerBranchDto.setBranchCode(branchObject.getInt("branchCode"));
                                    }
                                    // A missing jobLocationType counts as 0, so such a branch
                                    // lands in the first group.
                                    int jobLocationType = 0;
                                    if (branchObject.has("jobLocationType") && !branchObject.isNull("jobLocationType")) {
                                        jobLocationType = branchObject.getInt("jobLocationType");
                                        sellerBranchDto.setJobLocationType(branchObject.getInt("jobLocationType"));
                                    }
                                    if (jobLocationType == 0) {
                                        companyBranchList.add(sellerBranchDto);
                                    } else if (jobLocationType == 1) {
                                        customBranchList.add(sellerBranchDto);
                                    }
                                }
                                if (!companyBranchList.isEmpty())
                                    finalList.addAll(companyBranchList);
                                if (!customBranchList.isEmpty())
                                    finalList.addAll(customBranchList);
                                searchJobDto.setPreferredLocationArrayList(finalList);
                            }
                            if (object.has("keySkills") && !object.isNull("keySkills")) {
                                ArrayList<ModuleDto> optionList = new ArrayList<>();
                                JSONArray keyArray = object.getJSONArray("keySkills");
                                for (int keySkillsIndex = 0; keySkillsIndex < keyArray.length(); keySkillsIndex++) {
                                    JSONObject keyObject = keyArray.getJSONObject(keySkillsIndex);
                                    ModuleDto moduleDto = new ModuleDto();
                                    if (keyObject.has("skillCode") && !keyObject.isNull("skillCode")) {
                                        moduleDto.setModuleId(keyObject.getInt("skillCode"));
                                    }
                                    // A skill without a title gets an empty title, never null.
                                    String moduleName = "";
                                    if (keyObject.has("title") && !keyObject.isNull("title")) {
                                        moduleName = keyObject.getString("title");
                                    }
                                    moduleDto.setModuleTitle(moduleName);
                                    ArrayList<ModuleDto> functionAreaList = new ArrayList<>();
                                    // Each category code becomes a ModuleDto carrying only its id,
                                    // and the resulting list is stored as the skill's function
                                    // list.
                                    if (keyObject.has("skillCatCode") && !keyObject.isNull("skillCatCode")) {
                                        JSONArray catArray = keyObject.getJSONArray("skillCatCode");
                                        for (int idx = 0; idx < catArray.length(); idx++) {
                                            ModuleDto subSelected = new ModuleDto();
                                            subSelected.setModuleId(catArray.getInt(idx));
                                            functionAreaList.add(subSelected);
                                        }
                                    }
                                    moduleDto.setFunctionList(functionAreaList);
                                    if (keyObject.has("altKeywords") && !keyObject.isNull("altKeywords")) {
                                        moduleDto.setAlternateSkillName(keyObject.getString("altKeywords"));
                                    }
                                    optionList.add(moduleDto);
                                }
                                searchJobDto.setSkillList(optionList);
                            }
                            if (object.has("education") && !object.isNull("education")) {
                                JSONArray educationArray = object.getJSONArray("education");
                                ArrayList<SelectedEducationDto> eduList = new ArrayList<>();
                                for (int eduIndex = 0; eduIndex < educationArray.length(); eduIndex++) {
                                    JSONObject eduObject = educationArray.getJSONObject(eduIndex);
                                    SelectedEducationDto educationModel = new SelectedEducationDto();
                                    if (eduObject.has("yopTo") && !eduObject.isNull("yopTo")) {
                                        educationModel.setCompletedYearEnd(eduObject.getString("yopTo"));
                                    }
                                    if (eduObject.has("yopFrom") && !eduObject.isNull("yopFrom")) {
                                        educationModel.setCompletedYearStart(eduObject.getString("yopFrom"));
                                    }
                                    if (eduObject.has("percentageFrom") && !eduObject.isNull("percentageFrom")) {
                                        educationModel.setPercentageFrom(eduObject.getString("percentageFrom"));
                                    }
                                    if (eduObject.has("percentageTo") && !eduObject.isNull("percentageTo")) {
                                        educationModel.setPercentageTo(eduObject.getString("percentageTo"));
                                    }
                                    if (eduObject.has("educationCode") && !eduObject.isNull("educationCode")) {
                                        educationModel.setEducationId(eduObject.getInt("educationCode"));
                                    }
                                    if (eduObject.has("educationTitle") && !eduObject.isNull("educationTitle")) {
                                        educationModel.setEducationTitle(eduObject.getString("educationTitle"));
                                    }
                                    if (eduObject.has("specializationTitle") && !eduObject.isNull("specializationTitle")) {
                                        educationModel.setSpecializationTitle(eduObject.getString("specializationTitle"));
                                    }
                                    if (eduObject.has("specializationCode") && !eduObject.isNull("specializationCode")) {
                                        educationModel.setSpecializationId(eduObject.getInt("specializationCode"));
                                    }
                                    // Each education entry gets an empty university list so later
                                    // code can iterate it without a null check.
                                    educationModel.setSelectedUniversityList(new ArrayList<>());
                                    eduList.add(educationModel);
                                }
                                searchJobDto.setSelectedEducationList(eduList);
                            }
                            searchJobList.add(searchJobDto);
                        }
                    }
                    // jobStatusList is replaced only when a page includes it. Otherwise the
                    // previous options stay available for the filter screen.
                    if (json.has("jobStatusList") && !json.isNull("jobStatusList")) {
                        jobStatusList = new ArrayList<>();
                        JSONArray array = json.getJSONArray("jobStatusList");
                        for (int jIndex = 0; jIndex < array.length(); jIndex++) {
                            JSONObject obj = array.getJSONObject(jIndex);
                            StatusDto statusDto = new StatusDto();
                            // Missing status, progress or title fields default to 0, 0 and an
                            // empty string, so every entry is fully populated.
                            int status = 0;
                            if (obj.has("status") && !obj.isNull("status")) {
                                status = obj.getInt("status");
                            }
                            statusDto.setStatus(status);
                            if (obj.has("progressValue") && !obj.isNull("progressValue")) {
                                statusDto.setProgressValue(obj.getInt("progressValue"));
                            } else {
                                statusDto.setProgressValue(0);
                            }
                            String statusTitle = "";
                            if (obj.has("statusTitle") && !obj.isNull("statusTitle")) {
                                statusTitle = obj.getString("statusTitle");
                            }
                            statusDto.setStatusTitle(statusTitle);
                            jobStatusList.add(statusDto);
                        }
                    }
                }
                // Runs for any response with status true, including one without data, so the
                // screen always shows either the current rows or the empty-state text.
                populateListView();
            } else {
                // Any response without a true status is routed here, which either ends the session
                // or shows the server's message.
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void populateListView() {
        try {
            // The search card stays visible in both branches, so the user can change the query
            // even when no rows came back.
            if (searchJobList != null && !searchJobList.isEmpty()) {
                binding.cvSearch.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // A new adapter is built over the whole accumulated list on every page.
                // scrollToPosition then restores the row saved by the scroll listener, or row 0
                // after a reset.
                SearchJobListAdapter searchJobListAdapter = new SearchJobListAdapter(context, searchJobList, this, isSellerUser);
                binding.lvList.setAdapter(searchJobListAdapter);
                binding.lvList.getLayoutManager().scrollToPosition(scrollPosition);
            } else {
                binding.cvSearch.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
            // The new-job button is shown only when the stored isJobsNew preference equals 1 and
            // is re-evaluated on every redraw.
            int isJobsNew = preferenceHelper.getIntFromSharedPrefs("isJobsNew");
            if (isJobsNew == 1) {
                binding.fabNewJob.setVisibility(View.VISIBLE);
            } else {
                binding.fabNewJob.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void launchJobSearchDetailsActivity(SearchJobDto searchJobDto) {
        try {
            Log.e("jobSearch",""+searchJobDto.getProductCode());
            Intent intent = new Intent(context, SearchJobDetailActivity.class);
            // productCode is put as an int. Any change the detail screen reports comes back under
            // INTENT_RESUME_MANAGER and can trigger a reload.
            intent.putExtra("productCode", searchJobDto.getProductCode());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_RESUME_MANAGER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void launchResumeSearchActivity(int productCode, SearchJobDto searchJobDto) {
        try {
            Intent intent = new Intent(context, FlashJobResumeSearchActivity.class);
            intent.putExtra("productCode", productCode);
            // The whole row DTO travels as an extra, so SearchJobDto must stay Serializable or
            // Parcelable for putExtra to accept it.
            intent.putExtra("searchJobDto", searchJobDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_RESUME_MANAGER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void resetPagination() {
        try {
            // Zeroing totalCount matters: with a count of 0 the getSearchList guard always lets
            // the first page through.
            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            totalCount = 0;
            // The query survives only when the reset came from the search box. Resets from filter,
            // location or child-screen results clear both the stored query and the visible text.
            if (!searchQueryFlag) {
                searchQuery = "";
                searchPlate.setText("");
                searchPlate.clearFocus();
            }
            searchJobList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Started without a request code, so nothing returns from the job-description screen and the
     * list is not reloaded after it.
     */
    private void launchJDActivity(int productCode) {
        try {
            Intent intent = new Intent(context, SearchJDActivity.class);
            intent.putExtra("productCode", productCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * isNew selects create or edit mode, and isFromManageCompany is always 0 from this screen. An
     * "isChanged" result from the editor reloads the list and bumps the job counter.
     */
    private void launchSellerProductDetailsActivity(boolean isNew, int productCode, int isSellerUser, int sellerCode) {
        try {
            Intent intent = new Intent(context, NewSellerJobManagerDetailsActivity.class);
            intent.putExtra("productCode", productCode);
            intent.putExtra("isSellerUser", isSellerUser);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isNew", isNew);
            intent.putExtra("isFromManageCompany", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_RESUME_MANAGER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sellers see "edit" then "view JD"; everyone else sees only "view JD". Each item's tag is its
     * index in optionArray, and the click handler maps that index back to an action.
     */
    private void openBottomSheetDialog(SearchJobDto searchJobDto) {
        try {
            ArrayList<String> optionArray = new ArrayList<>();
            if (searchJobDto.getIsSellerUser() == 1) {
                optionArray.add(getResources().getString(R.string.edit));
            }
            optionArray.add(getResources().getString(R.string.view_jd));
            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dynamic_card_view, null);
            CardView cv = (CardView) view;
            cv.removeAllViews();
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackgroundResource(R.drawable.boundary_card_view);
            linearLayout.setGravity(Gravity.CENTER);
            for (int optionIndx = 0; optionIndx < optionArray.size(); optionIndx++) {
                LinearLayout ln = (LinearLayout) inflater.inflate(R.layout.bottom_sheet_list_item_tmpl, null);
                TextView tv_title = ln.findViewById(R.id.tv_title);
                tv_title.setText("" + optionArray.get(optionIndx));
                ln.setTag(optionIndx);
                ln.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 0 means edit for a seller row and view JD otherwise, because
                        // "edit" is inserted first only for sellers. Index 1 exists only for
                        // sellers and always means view JD.
                        int pos = (int) v.getTag();
                        switch (pos) {
                            case 0:
                                dialog.dismiss();
                                if(searchJobDto.getIsSellerUser() == 1) {
                                    launchSellerProductDetailsActivity(false, searchJobDto.getProductCode(), searchJobDto.getIsSellerUser(), searchJobDto.getSellerCode());
                                    break;
                                }
                                launchJDActivity(searchJobDto.getProductCode());
                                break;
                            case 1:
                                dialog.dismiss();
                                launchJDActivity(searchJobDto.getProductCode());
                                break;

                        }
                    }
                });
                linearLayout.addView(ln);
            }
            Button button = (Button) inflater.inflate(R.layout.dynamic_button, null);
            // Width fills the sheet, and the height of 100 and margins of 8 are raw pixels, not
            // density-independent units.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            layoutParams.setMargins(8, 8, 8, 8);
            button.setLayoutParams(layoutParams);
            button.setGravity(Gravity.CENTER);
            linearLayout.addView(button);
            cv.addView(linearLayout);
            dialog.setContentView(cv);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getCurrentAddress() {
        try {
            // The coordinates are strings and default to "0", so this length check passes even
            // before a location has been chosen.
            if (latitude.trim().length() > 0 && longitude.trim().length() > 0) {
                AddressDto addressDto = CommonClass.getCurrentAddress(context, latitude, longitude);
                if (addressDto != null && (addressDto.getAddressLine2() != null || addressDto.getCity() != null || addressDto.getState() != null || addressDto.getCountry() != null)) {
                    String addressLocation = "";
                    if (addressDto.getAddressLine2() != null && addressDto.getAddressLine2().trim().length() > 0) {
                        addressLocation = addressDto.getAddressLine2();
                    }
                } else {
                    String addressLocation = getResources().getString(R.string.selected_location);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void launchMapActivity() {
        try {
            // Sends the current coordinates so the map can open on them. The chosen point comes
            // back under INTENT_LOCATION and reloads the list with the new latitude and longitude.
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
    private void launchJobSearchFilterActivity() {
        try {
            Intent intent = new Intent(context, JobFilterActivity.class);
            // The current selection and options are sent so the filter screen can open pre-filled.
            // jobStatusList is still null until a response has included it.
            intent.putExtra("selectedStatusList", selectedStatusList);
            intent.putExtra("jobStatusList", jobStatusList);
            intent.putExtra("distanceType", distanceType);
            intent.putExtra("proximity", proximity);
            intent.putExtra("distanceUnit", distanceUnit);
            startActivityForResult(intent, INTENT_FILTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // A new receiver is created and registered on every start, and onStop unregisters it.
            // That pairing keeps exactly one receiver active while the activity is visible.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null)
                context.unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isNetworkAvailable = NetworkUtil.getConnectivityStatusString(context);
                    // Acts only until a response has been parsed, or after an offline toast has
                    // reset masterServiceCallFlag. Connectivity changes after a successful load
                    // are otherwise ignored.
                    if (!masterServiceCallFlag) {
                        if (isNetworkAvailable) {
                            dismissProgressBar();
                            // Cancels any requests queued under this activity's TAG and clears
                            // serviceFlag, so the fresh page-one request is not blocked by the
                            // abandoned one.
                            ApplicationManager.getInstance().cancelPendingRequests(JobSearchListActivity.TAG);
                            serviceFlag = false;
                            callService();
                        } else {
                            dismissProgressBar();
                            // Losing the network before any response has arrived shows the offline
                            // panel and hides the progress bar.
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void handleInvalidToken(JSONObject responseObject) {
        try {
            int code = responseObject.getInt("code");
            // A code of 401 ends the session and closes this screen. Any other code shows the
            // server's "message" text as a toast.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, responseObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openJobApplicantsActivity() {
        try {
            Intent intent = new Intent(context, JobApplicantsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and each branch reads extras from data, so the returning
        // screen must supply an intent with them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_LOCATION:
                    // The new coordinates replace the defaults and are sent with every later page
                    // until another location result arrives.
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    getCurrentAddress();
                    callService();
                    break;
                case INTENT_FILTER:
                    // Duplicates are removed by passing the list through a HashSet. For example,
                    // [3,1,3] becomes two entries, 1 and 3, in set iteration order rather than the
                    // order picked.
                    selectedStatusList = (ArrayList<Integer>) data.getSerializableExtra("selectedStatusList");
                    Set<Integer> list = new HashSet<>();
                    list.addAll(selectedStatusList);
                    selectedStatusList.clear();
                    selectedStatusList.addAll(list);
                    callService();
                    break;

                case INTENT_RESUME_MANAGER:
                    boolean isChanged = data.getBooleanExtra("isChanged", false);
                    // On a change, the list reloads from page one, the stored jobCount preference
                    // goes up by one, and a broadcast with action "jobCount" tells any registered
                    // receivers about the new value.
                    if (isChanged) {
                        callService();
                        int jobCount = preferenceHelper.getIntFromSharedPrefs("jobCount");
                        jobCount += 1;
                        preferenceHelper.saveIntValueToSharedPrefs("jobCount", jobCount);
                        Intent pushNotificationIntent = new Intent();
                        pushNotificationIntent.setAction("jobCount");
                        context.sendBroadcast(pushNotificationIntent);
                    }
                    break;

                case INTENT_NEW_RESUME:
                    // Shows whatever "message" the resume screen returned, as a short toast
                    // anchored to the root view.
                    String message = data.getStringExtra("message");
                    CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // The single toolbar action clears any visible error and opens the applicants screen.
        if (itemId == R.id.action_done) {
            hideErrorMessage();
            openJobApplicantsActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The title from menu_done is replaced with the all-applicants text each time the menu is
        // prepared, so the resource title itself is never shown.
        menu.findItem(R.id.action_done).setTitle(getResources().getString(R.string.all_applicants));
        return super.onPrepareOptionsMenu(menu);
    }
}
