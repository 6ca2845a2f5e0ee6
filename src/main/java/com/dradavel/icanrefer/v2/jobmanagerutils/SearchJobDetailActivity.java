/*
 * Shows one job, picked by the productCode extra, with a paged two-column grid of its applicants.
 * The user can search those applicants, filter them by workflow status, change the job's status,
 * open an applicant, edit a resume or call an applicant. Every load goes through getApplicantList,
 * which posts a request for the next page of 20; parseApplicantList appends the reply's rows,
 * rebuilds the job detail, job statuses and workflow list, and hands off to populateUiElement to
 * redraw. Any change of search text, filter, switch or job status first calls resetPagination,
 * which empties the rows and bumps requestGeneration so late replies are dropped, then reloads
 * page 1. serviceFlag allows one list request in flight at a time, and masterServiceCallFlag tells
 * the connectivity receiver whether a reply has been parsed since the last request.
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
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivitySearchJobDetailBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.alerts.dto.AlertDetailDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.ApplicantListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.ResumeManagerActivity;
import com.dradavel.icanrefer.v2.seller.NewSellerJobManagerDetailsActivity;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SellerListener so ApplicantListAdapter can report row taps through takeActions, and
 * OnTouchListener so the workflow segment buttons can tell a user's tap from a check made in code.
 */
public class SearchJobDetailActivity extends SubModuleActivity implements SellerListener, View.OnTouchListener {

    /**
     * Request code for the CALL_PHONE permission; onRequestPermissionsResult acts on this code
     * only.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;

    /**
     * Request codes for startActivityForResult, which onActivityResult uses to tell the returning
     * screen apart; it ignores any other code. JobApplicantDetailsActivity and
     * ResumeManagerActivity both return under INTENT_ALERT_DETAILS, while the job edit screen
     * opened from the edit icon returns under INTENT_RESUME_MANAGER.
     */
    private static final int INTENT_ALERT_DETAILS = 1000;
    private static final int INTENT_SELLER_PRODUCT_DETAILS = 1001;
    private static final int INTENT_FILTER = 2002;
    private static final int INTENT_RESUME_MANAGER = 2003;

    /**
     * Tag passed to cancelPendingRequests when the network receiver sees the connection come back.
     */
    private final String TAG = SearchJobDetailActivity.class.getSimpleName();
    /**
     * The activity itself, used wherever a Context is needed, including the cast to Activity for
     * the screen width.
     */
    private final Context context = this;

    private ActivitySearchJobDetailBinding binding;
    private LinearLayoutManager linearLayoutManager;

    /**
     * startPage is the 1-based page last requested, derived from the row count rather than kept as
     * a counter; scrollPosition is the row the grid scrolls to after each redraw, and
     * resetPagination puts both back to 0.
     */
    private int startPage, scrollPosition, scrollSelectedPosition;
    /**
     * Page size sent as limit, and also the row count below which the scroll listener never asks
     * for more.
     */
    private final int limit = 20;

    /**
     * Status code of the checked workflow segment, which is also that segment's radio button id; 0
     * means none is picked.
     */
    private int wfStatusId;
    /**
     * Workflow statuses from the last accepted reply, rebuilt each time; they label the segment
     * bar and are handed to ApplicantFilterActivity.
     */
    private ArrayList<StatusDto> wfList;
    /**
     * Every row loaded so far, across pages and in server order; pages are appended and only
     * resetPagination empties it. Its size decides both the next page number and whether more
     * pages remain.
     */
    private ArrayList<AlertDetailDto> applicantList;
    private ApplicantListAdapter applicantListAdapter;
    /**
     * Status codes sent as statusCode with each list request; empty means no status filter. Holds
     * one code from the segment bar, or any number of codes from ApplicantFilterActivity.
     */
    private ArrayList<Integer> selectedStatusList;
    /**
     * Job detail from the last reply that carried jobDetail; it stays null until then, and
     * populateUiElement shows only the no-data text while it is null.
     */
    private SearchJobDto searchJobDto;
    private EditText searchPlate;
    /**
     * Search text sent with every list request; resetPagination empties it unless searchQueryFlag
     * is set.
     */
    private String searchQuery = "";
    /**
     * Statuses the job can be moved to, rebuilt from each accepted reply and drawn as the
     * rgJobStatus buttons.
     */
    private ArrayList<StatusDto> jobStatusList;
    /**
     * Applicant last acted on through takeActions; the permission callback reads this row's number
     * after the dialog closes.
     */
    private AlertDetailDto selectedAlertDetailDto;

    private JobViewModel jobViewModel;

    /**
     * totalCount is the server's row count for the whole current query: 0 before the first reply
     * and after a reset, which getApplicantList treats as "ask anyway".
     */
    public int totalCount,publishType;
    /**
     * jobStatusId is the job's confirmed status and localJobStatusId the one picked on rgJobStatus
     * but not yet submitted; isSwitchSelected is 1 while the multi-select filter switch is on.
     */
    private int productCode, isSellerUser, isSwitchSelected,localJobStatusId,jobStatusId;
    /**
     * isChanged records a successful status update for onBackPressed, isStatusChanged shows the
     * submit controls, and isRadioClicked is set by onTouch and consumed by the rgFilter listener.
     */
    private boolean serviceFlag, masterServiceCallFlag, searchQueryFlag,isChanged,isStatusChanged,isRadioClicked;
    /**
     * Bumped by every resetPagination; each list request captures the value it went out under, and
     * its reply is dropped once the value has moved on.
     */
    private int requestGeneration;
    /**
     * A new receiver is created in each onStart and unregistered in onStop.
     */
    private BroadcastReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init steps, since they all reach views through it.
        // initClassReference must run before handleUiElement, because the listeners use the lists
        // it creates. No applicant request starts here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_job_detail);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolBar();
        initClassReference();
        // productCode is sent with every list and status request; a missing extra leaves it 0.
        getIntentValues();
        bindSkeletonView();
        handleUiElement();
    }

    private void initClassReference() {
        try {
            // Scoped to this activity through ViewModelProvider, so the same JobViewModel comes
            // back after a configuration change.
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            applicantList = new ArrayList<>();
            selectedStatusList = new ArrayList<>();
            // ORs the underline bit into the current paint flags, so the link-style filter text
            // keeps its other flags.
            binding.tvSelectFilter.setPaintFlags(binding.tvSelectFilter.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the applicant detail, resume and job edit screens all end in a full reload
        // from page 1 after the chain; cancelled results and unknown codes return before it.
        if (requestCode == INTENT_ALERT_DETAILS) {
            if (resultCode != RESULT_OK) {
                return;
            }
        } else if (requestCode == INTENT_SELLER_PRODUCT_DETAILS) {
            if (resultCode != RESULT_OK) {
                return;
            }
        }else if(requestCode==INTENT_FILTER){
            if(resultCode == RESULT_OK) {
                // The filter screen returns its picks under selectedStatusList, and they replace
                // the current status filter.
                selectedStatusList=(ArrayList<Integer>) data.getSerializableExtra("selectedStatusList");

                // Copying through a HashSet drops repeated codes: picks 3, 5, 3 become two codes,
                // and the label then reads the filter_selected text followed by (2). After this
                // copy the order is the set's iteration order.
                Set<Integer> set = new HashSet<>();
                set.addAll(selectedStatusList);
                selectedStatusList.clear();
                selectedStatusList.addAll(set);

                if(selectedStatusList!=null && !selectedStatusList.isEmpty()){
                    binding.tvSelectFilter.setText(getResources().getString(R.string.filter_selected)+   "(" + selectedStatusList.size() + ")");
                }else{
                    binding.tvSelectFilter.setText(getResources().getString(R.string.select_filter));
                }
            }else{
                return;
            }
        } else if (requestCode == INTENT_RESUME_MANAGER) {
            // The job edit screen reports back here, and the list reloads only when it returns
            // isChanged true; a false or missing flag keeps the current rows.
            if (resultCode == RESULT_OK) {
                boolean isResumeChanged = data.getBooleanExtra("isChanged", false);
                if (!isResumeChanged) {
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }
        // Reached only for accepted results; the rows are rebuilt from page 1 so any change made
        // on the other screen shows.
        resetPagination();
        getApplicantList();
    }

    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.job_details));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId is not declared in this class. The Arabic language picks the mirrored
            // back icon and lays the toolbar out right to left.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar's back arrow goes through onBackPressed, so the isChanged result
                    // is still set.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValues() {
        try {
            productCode = getIntent().getIntExtra("productCode", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindSkeletonView() {
    }

    /**
     * Handles a reply whose status is false. Code 401 ends the session and closes this screen, and
     * any other code shows the server's message as a toast. A reply without code or message throws
     * inside the try and is only printed.
     */
    private void handleInvalidToken(JSONObject responseObject) {
        try {
            if (responseObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, responseObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            // Acts only while masterServiceCallFlag is false, that is, after a request went out or
            // before the first one, and before its reply was parsed. Back online, it calls
            // cancelPendingRequests with TAG and clears serviceFlag so the guard in
            // getApplicantList lets a new request through, then asks again. While offline, it
            // shows the no-internet panel.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);

                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            serviceFlag = false;
                            getApplicantList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            // This connectivity broadcast is sticky, so registering delivers the current state at
            // once. On the first start this runs onReceive and makes the first load, since
            // onCreate starts none. On later starts, a reply has already been parsed, so nothing
            // reloads.
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            this.registerReceiver(networkChangeReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // The edit icon opens the job edit screen only for a seller user on a loaded job;
            // populateUiElement shows the icon only when isSellerUser is 1.
            binding.ivEditJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (searchJobDto != null) {
                        if (searchJobDto.getIsSellerUser() == 1) {
                            // Job and seller codes come from the loaded job detail, not from the
                            // intent.
                            launchSellerProductDetailsActivity(false,searchJobDto.getProductCode(), searchJobDto.getIsSellerUser(), searchJobDto.getSellerCode());
                        }
                    }
                }
            });

            searchPlate = binding.svSearch.findViewById(R.id.search_src_text);
            // Submitting sets searchQueryFlag, so resetPagination keeps the new text, and then
            // loads page 1 with it.
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    searchQuery = s;
                    serviceFlag = false;
                    searchQueryFlag = true;
                    resetPagination();
                    getApplicantList();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Only clearing the box starts a load: the search text becomes empty, focus
                    // leaves the view and page 1 loads without a search. Typing alone sends
                    // nothing until submitted.
                    if (binding.svSearch.getQuery().length() == 0) {
                        searchQuery = s;
                        serviceFlag = false;
                        searchQueryFlag = true;
                        binding.svSearch.clearFocus();
                        resetPagination();
                        getApplicantList();
                    }
                    return false;
                }
            });

            // Acts only on a tap that onTouch marked, so buttons checked in code while the
            // segments are rebuilt do not reload. The checked id is a status code, and it becomes
            // the only status filter before page 1 reloads.
            binding.rgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if(isRadioClicked) {
                        wfStatusId = i;
                        selectedStatusList.clear();
                        selectedStatusList.add(wfStatusId);
                        resetPagination();
                        getApplicantList();
                        // Consumed here, so a later check made in code does not reload.
                        isRadioClicked=false;
                    }
                }
            });

            // Stages a new job status. Picking the current one hides the submit controls again;
            // any other pick is kept in localJobStatusId until submitted. invalidateOptionsMenu
            // makes onPrepareOptionsMenu show or hide the menu item and btnSubmit.
            binding.rgJobStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if(jobStatusId==i){
                        isStatusChanged=false;
                    }else{
                        localJobStatusId = i;
                        isStatusChanged=true;
                    }
                    invalidateOptionsMenu();
                }
            });

            // The switch chooses between the single-choice segment bar (off) and the multi-select
            // filter screen (on); in both cases setUpFilterView clears the status filter and
            // reloads.
            binding.scFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    isSwitchSelected = b ? 1 : 0;
                    setUpFilterView(isSwitchSelected);
                }
            });

            binding.tvSelectFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchApplicantFilterActivity();
                }
            });

            // The staged status becomes jobStatusId before it is posted, and parseJobStatus puts
            // the server's status back if the update is refused.
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jobStatusId=localJobStatusId;
                    updateStatus(jobStatusId);
                }
            });

            // Hides the panel before asking again; if still offline with no rows, getApplicantList
            // shows it again.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getApplicantList();
                }
            });

            binding.scView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // The applicants are laid out in full inside the scroll view, so reaching its
                    // bottom asks for the next page. Lists shorter than one page (limit) never page.
                    if (!binding.scView.canScrollVertically(1) && applicantList.size() >= limit) {
                        // Repeated scroll events at the bottom are held back by serviceFlag, and
                        // the count test in getApplicantList stops paging once all rows are in.
                        getApplicantList();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page of applicants for productCode with the current search text and status
     * filter. The reply arrives through the LiveData observer on the main thread.
     */
    private void getApplicantList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // A request is about to go out, so the network receiver may act again until its
                // reply is parsed.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                // serviceFlag blocks a second request while one is in flight, and it is cleared
                // by any parsed response, by resetPagination or by the network receiver. The count test stops
                // paging once every row is loaded. totalCount of 0 means either nothing has loaded
                // yet or the list was just reset, so the request still goes out.
                if (!serviceFlag && ((applicantList.size() < totalCount) || totalCount==0)) {
                    serviceFlag = true;

                    // The next page is one past the number of full pages held: 0 rows gives page
                    // 1, 20 rows page 2, 40 rows page 3.
                    startPage = applicantList.size() / limit;
                    startPage = startPage + 1;
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("search", searchQuery);
                    jsonObject.put("startPage",startPage);
                    jsonObject.put("limit",limit);

                    // productCode and statusCode go out as JSON arrays even for this single job;
                    // an empty statusCode array means no status filter.
                    JSONArray productArray = new JSONArray();
                    productArray.put(productCode);
                    jsonObject.put("productCode",productArray);

                    JSONArray statusArray = new JSONArray();
                    if(selectedStatusList!=null && !selectedStatusList.isEmpty()){
                        for(Integer id : selectedStatusList){
                            statusArray.put(id.intValue());
                        }
                    }

                    jsonObject.put("statusCode",statusArray);
                    jsonObject.put("isICR",1);
                    jsonObject.put("isCVMine",0);

                    showProgressBar();
                    // The request object is passed through CommonClass.getEncryptedObject before
                    // posting. The language, flags and session token also go in the query string;
                    // token, like languageId, is not declared in this class.
                    JSONObject postDataObject = CommonClass.getEncryptedObject(context, jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/transactionView?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                    // Captures this request's generation so the observer can tell whether a reset
                    // happened while it was in flight.
                    final int generation = requestGeneration;
                    // Observed with this activity as owner, so the observer goes away with the
                    // activity. When a stale reply is dropped, the progress bar is left for the
                    // newer request's reply to dismiss.
                    jobViewModel.getQuestion(context, url, AppConstant.REST_CALL_POST, postDataObject).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject responseObject) {
                            // A response to a request made before the last reset is dropped.
                            if (generation != requestGeneration) {
                                return;
                            }
                            dismissProgressBar();
                            parseApplicantList(responseObject);
                        }
                    });
                }
            } else {
                // Offline with rows already shown, a toast appears and the list stays. Offline
                // with nothing shown, the no-internet panel with its retry button appears instead.
                if (applicantList != null && !applicantList.isEmpty()) {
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


    /**
     * Handles every list reply. A reply with status true appends its rows and rebuilds the job
     * detail, job statuses and workflow list from the object CommonClass.decryptDecompress
     * returns, then redraws. A reply with status true but no data redraws from what is already
     * held. Any other reply goes to handleInvalidToken and nothing is redrawn.
     */
    private void parseApplicantList(JSONObject response) {
        try {
            // Marks that a reply has been parsed, so the network receiver stops reloading until
            // the next request goes out. serviceFlag is released before any step that could throw,
            // so a malformed reply does not block later pages.
            masterServiceCallFlag = true;
            serviceFlag = false;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject jsonObject = CommonClass.decryptDecompress(context, response);
                    // The guard has already been released at the start of this parse, for every
                    // response.
                    serviceFlag = false;
                    searchQueryFlag = false;

                    // count is the total for the whole query, not this page. For example, count 45
                    // with 40 rows held lets getApplicantList ask for page 3.
                    totalCount = jsonObject.getInt("count");
                    if (jsonObject.has("list") && !jsonObject.isNull("list")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        // Rows are appended after those from earlier pages.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject applicantObject = jsonArray.getJSONObject(i);
                            // Absent or null fields leave the DTO's defaults, except the last six
                            // profile fields, which are set to an empty string.
                            AlertDetailDto data = new AlertDetailDto();
                            if (applicantObject.has("prodResId") && !applicantObject.isNull("prodResId")) {
                                data.setProdResId(applicantObject.getInt("prodResId"));
                            }
                            if (applicantObject.has("alertId") && !applicantObject.isNull("alertId")) {
                                data.setAlertId(applicantObject.getInt("alertId"));
                            }
                            if (applicantObject.has("resId") && !applicantObject.isNull("resId")) {
                                data.setResId(applicantObject.getInt("resId"));
                            }
                            if (applicantObject.has("productCode") && !applicantObject.isNull("productCode")) {
                                data.setProductCode(applicantObject.getInt("productCode"));
                            }
                            if (applicantObject.has("productName") && !applicantObject.isNull("productName")) {
                                data.setProductName(applicantObject.getString("productName"));
                            }
                            if (applicantObject.has("fullName") && !applicantObject.isNull("fullName")) {
                                data.setFullName(applicantObject.getString("fullName"));
                            }
                            if (applicantObject.has("description") && !applicantObject.isNull("description")) {
                                data.setDescription(applicantObject.getString("description"));
                            }
                            if (applicantObject.has("productCodeText") && !applicantObject.isNull("productCodeText")) {
                                data.setProductCodeText(applicantObject.getString("productCodeText"));
                            }
                            if (applicantObject.has("sellerCompanyName") && !applicantObject.isNull("sellerCompanyName")) {
                                data.setSellerCompanyName(applicantObject.getString("sellerCompanyName"));
                            }
                            if (applicantObject.has("firstName") && !applicantObject.isNull("firstName")) {
                                data.setFirstName(applicantObject.getString("firstName"));
                            }
                            if (applicantObject.has("lastName") && !applicantObject.isNull("lastName")) {
                                data.setLastName(applicantObject.getString("lastName"));
                            }
                            if (applicantObject.has("mobileIsd") && !applicantObject.isNull("mobileIsd")) {
                                data.setMobileIsd(applicantObject.getString("mobileIsd"));
                            }
                            if (applicantObject.has("mobileNumber") && !applicantObject.isNull("mobileNumber")) {
                                data.setMobileNumber(applicantObject.getString("mobileNumber"));
                            }
                            if (applicantObject.has("emailId") && !applicantObject.isNull("emailId")) {
                                data.setEmailId(applicantObject.getString("emailId"));
                            }
                            if (applicantObject.has("statusCode") && !applicantObject.isNull("statusCode")) {
                                data.setStatusCode(applicantObject.getInt("statusCode"));
                            }
                            if (applicantObject.has("statusTitle") && !applicantObject.isNull("statusTitle")) {
                                data.setStatusTitle(applicantObject.getString("statusTitle"));
                            }
                            if (applicantObject.has("resPriceCurrencySymbol") && !applicantObject.isNull("resPriceCurrencySymbol")) {
                                data.setResPriceCurrencySymbol(applicantObject.getString("resPriceCurrencySymbol"));
                            }
                            if (applicantObject.has("resPrice") && !applicantObject.isNull("resPrice")) {
                                data.setResPrice(applicantObject.getString("resPrice"));
                            }
                            if (applicantObject.has("partnerRating") && !applicantObject.isNull("partnerRating")) {
                                data.setPartnerRating(applicantObject.getInt("partnerRating"));
                            }
                            if (applicantObject.has("ratingLevelTitle") && !applicantObject.isNull("ratingLevelTitle")) {
                                data.setRatingLevelTitle(applicantObject.getString("ratingLevelTitle"));
                            }
                            if (applicantObject.has("cvPath") && !applicantObject.isNull("cvPath")) {
                                data.setCvPath(applicantObject.getString("cvPath"));
                            }
                            if (applicantObject.has("clientCVPath") && !applicantObject.isNull("clientCVPath")) {
                                data.setClientCVPath(applicantObject.getString("clientCVPath"));
                            }
                            if (applicantObject.has("cvFileName") && !applicantObject.isNull("cvFileName")) {
                                data.setCvFileName(applicantObject.getString("cvFileName"));
                            }
                            if (applicantObject.has("caName") && !applicantObject.isNull("caName")) {
                                data.setCaName(applicantObject.getString("caName"));
                            }
                            if (applicantObject.has("isResOwner") && !applicantObject.isNull("isResOwner")) {
                                data.setIsResOwner(applicantObject.getInt("isResOwner"));
                            }
                            // deliveryDate arrives in UTC and is stored already converted to the
                            // app's display format without the year.
                            if (applicantObject.has("deliveryDate") && !applicantObject.isNull("deliveryDate")) {
                                data.setDeliveryDate(CommonClass.getDateTimeFromUtc(applicantObject.getString("deliveryDate"), AppConstant.appDateTimeFormat_no_yyyy));
                            }
                            if(applicantObject.has("skills") && !applicantObject.isNull("skills")){
                                data.setSkills(applicantObject.getString("skills"));
                            }else{
                                data.setSkills("");
                            }

                            if(applicantObject.has("totalExp") && !applicantObject.isNull("totalExp")){
                                data.setTotalExperience(applicantObject.getString("totalExp"));
                            }else{
                                data.setTotalExperience("");
                            }

                            if(applicantObject.has("presentLocation") && !applicantObject.isNull("presentLocation")){
                                data.setPresentLocation(applicantObject.getString("presentLocation"));
                            }else{
                                data.setPresentLocation("");
                            }

                            if(applicantObject.has("presentSalaryCurr") && !applicantObject.isNull("presentSalaryCurr")){
                                data.setPresentSalCurrency(applicantObject.getString("presentSalaryCurr"));
                            }else{
                                data.setPresentSalCurrency("");
                            }

                            if(applicantObject.has("presentSalary") && !applicantObject.isNull("presentSalary")){
                                data.setPresentSalary(applicantObject.getString("presentSalary"));
                            }else{
                                data.setPresentSalary("");
                            }

                            if(applicantObject.has("presentSalaryeDuration") && !applicantObject.isNull("presentSalaryeDuration")){
                                data.setPresentSalaryDuration(applicantObject.getString("presentSalaryeDuration"));
                            }else{
                                data.setPresentSalaryDuration("");
                            }
                            applicantList.add(data);
                        }
                    }


                    // Rebuilt on every accepted reply, so a reply without jobStatusList empties
                    // the status choices and hides their card.
                    jobStatusList = new ArrayList<>();
                    if(jsonObject.has("jobStatusList") & !jsonObject.isNull("jobStatusList")){
                        JSONArray jsonArray = jsonObject.getJSONArray("jobStatusList");
                        for(int i=0; i<jsonArray.length(); ++i){
                            JSONObject statusObject = jsonArray.getJSONObject(i);
                            StatusDto statusDto = new StatusDto();
                            if(statusObject.has("statusTitle") && !statusObject.isNull("statusTitle")){
                                statusDto.setStatusTitle(statusObject.getString("statusTitle"));
                            }
                            if(statusObject.has("status") && !statusObject.isNull("status")){
                                statusDto.setStatus(statusObject.getInt("status"));
                            }
                            jobStatusList.add(statusDto);
                        }
                    }



                    // A fresh SearchJobDto replaces the old one only when jobDetail is present;
                    // otherwise the previous job detail stays on screen.
                    if (jsonObject.has("jobDetail") && !jsonObject.isNull("jobDetail")) {
                        JSONObject jobDetailObject = jsonObject.getJSONObject("jobDetail");
                        searchJobDto = new SearchJobDto();
                        if (jobDetailObject.has("sellerCode") && !jobDetailObject.isNull("sellerCode")) {
                            searchJobDto.setSellerCode(jobDetailObject.getInt("sellerCode"));
                        }
                        if (jobDetailObject.has("productCode") && !jobDetailObject.isNull("productCode")) {
                            searchJobDto.setProductCode(jobDetailObject.getInt("productCode"));
                        }
                        // isSellerUser is also kept in its own field. That field decides whether
                        // the edit icon shows, and it is sent on to the job edit screen.
                        if (jobDetailObject.has("isSellerUser") && !jobDetailObject.isNull("isSellerUser")) {
                            isSellerUser=jobDetailObject.getInt("isSellerUser");
                            searchJobDto.setIsSellerUser(jobDetailObject.getInt("isSellerUser"));
                        }
                        if (jobDetailObject.has("productName") && !jobDetailObject.isNull("productName")) {
                            searchJobDto.setProductName(jobDetailObject.getString("productName"));
                        }
                        if (jobDetailObject.has("description") && !jobDetailObject.isNull("description")) {
                            searchJobDto.setDescription(jobDetailObject.getString("description"));
                        }
                        if (jobDetailObject.has("expFrom") && !jobDetailObject.isNull("expFrom")) {
                            searchJobDto.setExpFrom(jobDetailObject.getInt("expFrom"));
                        }
                        if (jobDetailObject.has("expTo") && !jobDetailObject.isNull("expTo")) {
                            searchJobDto.setExpTo(jobDetailObject.getInt("expTo"));
                        }
                        if (jobDetailObject.has("jobType") && !jobDetailObject.isNull("jobType")) {
                            searchJobDto.setJobType(jobDetailObject.getInt("jobType"));
                        }
                        if (jobDetailObject.has("jobTypeTitle") && !jobDetailObject.isNull("jobTypeTitle")) {
                            searchJobDto.setJobTypeTitle(jobDetailObject.getString("jobTypeTitle"));
                        }
                        if (jobDetailObject.has("productCodeText") && !jobDetailObject.isNull("productCodeText")) {
                            searchJobDto.setProductCodeText(jobDetailObject.getString("productCodeText"));
                        }
                        if (jobDetailObject.has("noticePeriodFrom") && !jobDetailObject.isNull("noticePeriodFrom")) {
                            searchJobDto.setNoticePeriodFrom(jobDetailObject.getInt("noticePeriodFrom"));
                        }
                        if (jobDetailObject.has("noticePeriodTo") && !jobDetailObject.isNull("noticePeriodTo")) {
                            searchJobDto.setNoticePeriodTo(jobDetailObject.getInt("noticePeriodTo"));
                        }
                        if (jobDetailObject.has("expSalaryCurrId") && !jobDetailObject.isNull("expSalaryCurrId")) {
                            searchJobDto.setExpSalaryCurrId(jobDetailObject.getInt("expSalaryCurrId"));
                        }
                        if (jobDetailObject.has("expSalaryCurrencySymbol") && !jobDetailObject.isNull("expSalaryCurrencySymbol")) {
                            searchJobDto.setExpSalaryCurrencySymbol(jobDetailObject.getString("expSalaryCurrencySymbol"));
                        }
                        if (jobDetailObject.has("expSalaryFrom") && !jobDetailObject.isNull("expSalaryFrom")) {
                            searchJobDto.setExpSalaryFrom(jobDetailObject.getInt("expSalaryFrom"));
                        }
                        if (jobDetailObject.has("expSalaryTo") && !jobDetailObject.isNull("expSalaryTo")) {
                            searchJobDto.setExpSalaryTo(jobDetailObject.getInt("expSalaryTo"));
                        }
                        if (jobDetailObject.has("publishJobFor") && !jobDetailObject.isNull("publishJobFor")) {
                            searchJobDto.setPublishJobFor(jobDetailObject.getInt("publishJobFor"));
                        }
                        if (jobDetailObject.has("sourcingType") && !jobDetailObject.isNull("sourcingType")) {
                            searchJobDto.setSourcingType(jobDetailObject.getString("sourcingType"));
                        }
                        if (jobDetailObject.has("sourcingTypeValue") && !jobDetailObject.isNull("sourcingTypeValue")) {
                            searchJobDto.setSourcingTypeValue(jobDetailObject.getString("sourcingTypeValue"));
                        }
                        if (jobDetailObject.has("sourcingTypePriceCurrency") && !jobDetailObject.isNull("sourcingTypePriceCurrency")) {
                            searchJobDto.setSourcingTypePriceCurrency(jobDetailObject.getString("sourcingTypePriceCurrency"));
                        }
                        if (jobDetailObject.has("assessmentTemplateCode") && !jobDetailObject.isNull("assessmentTemplateCode")) {
                            searchJobDto.setAssessmentTemplateCode(jobDetailObject.getInt("assessmentTemplateCode"));
                        }
                        if (jobDetailObject.has("assessmentTemplateTitle") && !jobDetailObject.isNull("assessmentTemplateTitle")) {
                            searchJobDto.setAssessmentTemplateTitle(jobDetailObject.getString("assessmentTemplateTitle"));
                        }
                        if (jobDetailObject.has("assessmentCutOff") && !jobDetailObject.isNull("assessmentCutOff")) {
                            searchJobDto.setAssessmentCutOff(jobDetailObject.getString("assessmentCutOff"));
                        }
                        // The server's status becomes jobStatusId, the baseline that picks on
                        // rgJobStatus are compared with.
                        if (jobDetailObject.has("status") && !jobDetailObject.isNull("status")) {
                            searchJobDto.setStatus(jobDetailObject.getInt("status"));
                            jobStatusId=jobDetailObject.getInt("status");
                        }
                        if (jobDetailObject.has("statusTitle") && !jobDetailObject.isNull("statusTitle")) {
                            searchJobDto.setStatusTitle(jobDetailObject.getString("statusTitle"));
                        }
                        // publishType takes the same value.
                        if (jobDetailObject.has("pubForIntPartnerGroup") && !jobDetailObject.isNull("pubForIntPartnerGroup")) {
                            publishType=jobDetailObject.getInt("pubForIntPartnerGroup");
                            searchJobDto.setPubForIntPartnerGroup(jobDetailObject.getInt("pubForIntPartnerGroup"));
                        }
                        if (jobDetailObject.has("totalCVReq") && !jobDetailObject.isNull("totalCVReq")) {
                            searchJobDto.setTotalCVReq(jobDetailObject.getInt("totalCVReq"));
                        }
                        if (jobDetailObject.has("postedJobType") && !jobDetailObject.isNull("postedJobType")) {
                            searchJobDto.setPostedJobType(jobDetailObject.getString("postedJobType"));
                        }
                        if (jobDetailObject.has("positionLabelText") && !jobDetailObject.isNull("positionLabelText")) {
                            searchJobDto.setPositionLabelText(jobDetailObject.getString("positionLabelText"));
                        }
                        if (jobDetailObject.has("rateLabelText") && !jobDetailObject.isNull("rateLabelText")) {
                            searchJobDto.setRateLabelText(jobDetailObject.getString("rateLabelText"));
                        }
                        if (jobDetailObject.has("cvPrice") && !jobDetailObject.isNull("cvPrice")) {
                            searchJobDto.setCvPrice(jobDetailObject.getString("cvPrice"));
                        }
                        if (jobDetailObject.has("proximity") && !jobDetailObject.isNull("proximity")) {
                            searchJobDto.setProximity(jobDetailObject.getInt("proximity"));
                        }
                        if (jobDetailObject.has("distanceType") && !jobDetailObject.isNull("distanceType")) {
                            searchJobDto.setDistanceType(jobDetailObject.getInt("distanceType"));
                        }
                        if (jobDetailObject.has("distanceTypeTitle") && !jobDetailObject.isNull("distanceTypeTitle")) {
                            searchJobDto.setDistanceTypeTitle(jobDetailObject.getString("distanceTypeTitle"));
                        }
                        if (jobDetailObject.has("sellerCompanyName") && !jobDetailObject.isNull("sellerCompanyName")) {
                            searchJobDto.setSellerCompanyName(jobDetailObject.getString("sellerCompanyName"));
                        }
                        if (jobDetailObject.has("totalResCount") && !jobDetailObject.isNull("totalResCount")) {
                            searchJobDto.setTotalResCount(jobDetailObject.getInt("totalResCount"));
                        }
                        if (jobDetailObject.has("postedOn") && !jobDetailObject.isNull("postedOn")) {
                            searchJobDto.setPostedOn(CommonClass.getDateTimeFromUtc(jobDetailObject.getString("postedOn"), AppConstant.appDateTimeFormat_no_yyyy));
                        }

                        // statusDetail holds the per-status counts drawn as coloured cells; an
                        // absent array gives an empty list, which hides the strip.
                        ArrayList<StatusDto> statusDtoArrayList = new ArrayList<>();
                        if (jobDetailObject.has("statusDetail") & !jobDetailObject.isNull("statusDetail")) {
                            JSONArray statusArray = jobDetailObject.getJSONArray("statusDetail");
                            for (int i = 0; i < statusArray.length(); ++i) {
                                JSONObject statusObject = statusArray.getJSONObject(i);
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
                                statusDtoArrayList.add(statusDto);
                            }
                        }

                        searchJobDto.setStatusDetail(statusDtoArrayList);
                    }

                    wfList = new ArrayList<>();
                    if (jsonObject.has("wfList") && !jsonObject.isNull("wfList")) {
                        wfList = new ArrayList<>();
                        JSONArray wfArray = jsonObject.getJSONArray("wfList");
                        for (int i = 0; i < wfArray.length(); ++i) {
                            JSONObject wfObject = wfArray.getJSONObject(i);
                            StatusDto statusDto = new StatusDto();
                            if (wfObject.has("statusCode") && !wfObject.isNull("statusCode")) {
                                statusDto.setStatus(wfObject.getInt("statusCode"));
                            }
                            // A missing title becomes an empty string and a missing count becomes
                            // 0, so the segment label falls back to the bare title.
                            if (wfObject.has("title") && !wfObject.isNull("title")) {
                                statusDto.setStatusTitle(wfObject.getString("title"));
                            }else{
                                statusDto.setStatusTitle("");
                            }
                            if (wfObject.has("count") && !wfObject.isNull("count")) {
                                statusDto.setCount(wfObject.getInt("count"));
                            }else {
                                statusDto.setCount(0);
                            }
                            if(wfObject.has("progressValue") && !wfObject.isNull("progressValue")){
                                statusDto.setProgressValue(wfObject.getInt("progressValue"));
                            }

                            wfList.add(statusDto);
                        }
                    }
                }

                // The redraw runs for every accepted reply, including one that added no rows.
                populateUiElement();
            } else {
                // A reply with status false ends here without a redraw.
                handleInvalidToken(response);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the status update reply. On success it shows the message, records the change for
     * onBackPressed and hides the submit controls, then reloads everything. A null reply changes
     * nothing.
     */
    private void parseJobStatus(JSONObject responseObject) {
        if (responseObject != null) {
            try{
                if (!responseObject.getBoolean("status")) {
                    // The server kept the previous status.
                    jobStatusId = searchJobDto.getStatus();
                    handleInvalidToken(responseObject);
                    return;
                }
                CommonClass.showToastMessage(context, binding.rootView, responseObject.getString("message"), Toast.LENGTH_SHORT);
                // isChanged is set only here, so the calling screen hears of a change only after a
                // successful update.
                isChanged=true;
                isStatusChanged=false;
                handleResponse();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the job and no-data views until the reload's reply redraws them. The menu is refreshed
     * so the now-false isStatusChanged hides the submit controls, then page 1 is requested.
     */
    private void handleResponse() {
        try{
            binding.lnViewMain.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.GONE);
            invalidateOptionsMenu();
            resetPagination();
            getApplicantList();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Redraws the whole screen from searchJobDto, wfList, jobStatusList and applicantList after
     * each accepted reply. Until a job detail has arrived, only the no-data text shows.
     */
    private void populateUiElement() {
        try {
            if(searchJobDto==null){
                binding.lnViewMain.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                return;
            }else{
                binding.lnViewMain.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
            }

            // The title is the job name, followed by its code text in brackets when there is one.
            if (searchJobDto.getProductName() != null && searchJobDto.getProductName().trim().length() > 0) {
                binding.tvName.setVisibility(View.VISIBLE);
                if (searchJobDto.getProductCodeText() != null && searchJobDto.getProductCodeText().trim().length() > 0) {
                    binding.tvName.setText(searchJobDto.getProductName() + " (" + searchJobDto.getProductCodeText() + ")");
                } else {
                    binding.tvName.setText(searchJobDto.getProductName());
                }
            } else {
                binding.tvName.setVisibility(View.GONE);
            }

            if (searchJobDto.getSellerCompanyName() != null && searchJobDto.getSellerCompanyName().trim().length() > 0) {
                binding.tvCompanyName.setVisibility(View.VISIBLE);
                binding.tvCompanyName.setText(searchJobDto.getSellerCompanyName().trim());
            } else {
                binding.tvCompanyName.setVisibility(View.GONE);
            }


            if (searchJobDto.getPostedOn() != null && searchJobDto.getPostedOn().trim().length() > 0) {
                binding.lnPostedView.setVisibility(View.VISIBLE);
                binding.tvPostedOn.setText(searchJobDto.getPostedOn());
            } else {
                binding.lnPostedView.setVisibility(View.GONE);
            }


            ArrayList<StatusDto> statusDetailList = searchJobDto.getStatusDetail();
            // The resume card is hidden only when no CVs were requested, no posted job type is set
            // and there are no status counts; any one of them is enough to show it.
            if (searchJobDto.getTotalCVReq() == 0 && (searchJobDto.getPostedJobType() == null || searchJobDto.getPostedJobType().trim().length()==0) && (statusDetailList == null || statusDetailList.isEmpty())) {
                binding.lnResume.setVisibility(View.GONE);
                binding.cvResume.setVisibility(View.GONE);
                binding.lnResumeCount.setVisibility(View.GONE);
                binding.lnRequestResume.setVisibility(View.GONE);
                binding.lnPublishType.setVisibility(View.GONE);
            } else {

                binding.lnResume.setVisibility(View.GONE);
                binding.cvResume.setVisibility(View.VISIBLE);
                binding.lnResumeCount.setVisibility(View.VISIBLE);

                // The requested count shows with the sourcing type in brackets when one is set.
                if (searchJobDto.getTotalCVReq() != 0) {
                    binding.lnRequestResume.setVisibility(View.VISIBLE);
                    if (searchJobDto.getSourcingType() != null && searchJobDto.getSourcingType().trim().length() > 0) {
                        binding.tvRequestedResumeCount.setText(searchJobDto.getTotalCVReq() + " (" + searchJobDto.getSourcingType() + ")");
                    } else {
                        binding.tvRequestedResumeCount.setText("" + searchJobDto.getTotalCVReq());
                    }
                    binding.tvRequestResume.setText(searchJobDto.getPositionLabelText());

                    if (searchJobDto.getTotalResCount() != 0) {
                        binding.vLine.setVisibility(View.VISIBLE);
                        binding.lnDeliveredResume.setVisibility(View.VISIBLE);

                        // Delivered share of requested resumes, truncated to a whole number: 15 of
                        // 20 gives 75%, 2 of 3 gives 66%. This branch runs only when totalCVReq is
                        // non-zero.
                        float percentage = ((float) searchJobDto.getTotalResCount() / (float) searchJobDto.getTotalCVReq()) * 100F;
                        binding.tvResumeDeliveredCount.setText(searchJobDto.getTotalResCount() + " (" + ((int) percentage) + "%)");
                    } else {
                        binding.vLine.setVisibility(View.GONE);
                        binding.lnDeliveredResume.setVisibility(View.GONE);
                    }

                } else {
                    binding.lnRequestResume.setVisibility(View.GONE);
                    binding.vLine.setVisibility(View.GONE);
                    binding.lnDeliveredResume.setVisibility(View.GONE);
                }

                if (searchJobDto.getPostedJobType() != null && searchJobDto.getPostedJobType().trim().length() > 0) {
                    binding.publishTypeLine.setVisibility(View.VISIBLE);
                    binding.lnPublishType.setVisibility(View.VISIBLE);
                    binding.tvPublishTypeData.setText(searchJobDto.getPostedJobType().trim());
                } else {
                    binding.publishTypeLine.setVisibility(View.GONE);
                    binding.lnPublishType.setVisibility(View.GONE);
                }

                if(searchJobDto.getCvPrice() != null && searchJobDto.getCvPrice().trim().length() > 0){
                    binding.cvPriceLine.setVisibility(View.VISIBLE);
                    binding.lnCvPrice.setVisibility(View.VISIBLE);
                    binding.tvCvPrice.setText(searchJobDto.getRateLabelText());
                    // The price is followed by the excl_taxes string, and its label comes from
                    // rateLabelText.
                    binding.tvCvPriceData.setText(searchJobDto.getCvPrice().trim()+" "+context.getResources().getString(R.string.excl_taxes));
                }else{
                    binding.cvPriceLine.setVisibility(View.GONE);
                    binding.lnCvPrice.setVisibility(View.GONE);
                }



                if (statusDetailList == null || statusDetailList.isEmpty()) {
                    binding.cvHsvCard.setVisibility(View.GONE);
                    binding.hsvMain.setVisibility(View.GONE);
                } else {
                    binding.cvHsvCard.setVisibility(View.GONE);
                    binding.hsvMain.setVisibility(View.VISIBLE);
                    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);

                    // Both containers are emptied before rebuilding. lnStatusData is added back
                    // into hsvMain at the end, and a view that still has a parent cannot be added
                    // again.
                    binding.hsvMain.removeAllViews();
                    binding.lnStatusData.removeAllViews();
                    for (int i = 0; i < statusDetailList.size(); ++i) {
                        StatusDto statusDtoObject = statusDetailList.get(i);
                        @SuppressLint("InflateParams")
                         LinearLayout lnMainView = (LinearLayout) layoutInflater.inflate(R.layout.status_detail_data_item_tmpl, null);

                        CardView cvMain = lnMainView.findViewById(R.id.cv_main);
                        LinearLayout lnMain = lnMainView.findViewById(R.id.ln_main);
                        TextView tvTitle = lnMainView.findViewById(R.id.tv_title);
                        TextView tvCount = lnMainView.findViewById(R.id.tv_count);

                        // Cell width is the screen width less 30, shared by at most three cells. A
                        // width of 1080 gives 1050, so five statuses are 350 wide each and scroll
                        // sideways, while two statuses are 525 each.
                        double screenWidth=CommonClass.getScreenWidth((Activity) context);
                        screenWidth=screenWidth-30;

                        int size;
                        if(statusDetailList.size()>3){
                            size=(int)screenWidth/3;
                        }else{
                            size=(int)screenWidth/statusDetailList.size();
                        }

                        cvMain.requestLayout();
                        cvMain.getLayoutParams().width = size;
                        lnMain.requestLayout();
                        lnMain.getLayoutParams().width = size;

                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(statusDtoObject.getStatusTitle());

                        if (searchJobDto.getTotalResCount() != 0) {
                            // Each cell shows its count and its share of all delivered resumes, so
                            // 4 of 16 reads 4 (25%). When no resumes have been delivered, only the
                            // count shows.
                            float percentage = ((float) statusDtoObject.getCount() / (float) searchJobDto.getTotalResCount()) * 100F;
                            tvCount.setText(statusDtoObject.getCount() + " (" + ((int) percentage) + "%)");
                        } else {
                            tvCount.setText(statusDtoObject.getCount() + "");
                        }

                        // A malformed color code falls back to the default grey, so the remaining
                        // cells are still built.
                        int cellColor = context.getResources().getColor(R.color.md_grey_200);
                        if (statusDtoObject.getColorCode() != null && statusDtoObject.getColorCode().trim().length() > 0) {
                            try {
                                cellColor = Color.parseColor(statusDtoObject.getColorCode());
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        lnMain.setBackgroundColor(cellColor);
                        binding.lnStatusData.addView(lnMainView);
                    }
                    binding.hsvMain.addView(binding.lnStatusData);
                }
            }

            // The edit icon follows isSellerUser from the latest jobDetail.
            binding.ivEditJob.setVisibility(isSellerUser == 1 ? View.VISIBLE : View.GONE);

            // The segment bar shows only with the multi-select switch off; rebuilding it checks
            // the segment whose status code is wfStatusId.
            if (isSwitchSelected == 0 && wfList != null && !wfList.isEmpty()) {
                binding.hsvFilter.setVisibility(View.VISIBLE);
                addSegmentRadioButtons(wfList.size(), binding.rgFilter, wfStatusId);
            } else {
                binding.hsvFilter.setVisibility(View.GONE);
            }

            if (jobStatusList != null && !jobStatusList.isEmpty()) {
                binding.cvJobStatus.setVisibility(View.VISIBLE);
                addJobStatusRadioButtons();
            } else {
                binding.cvJobStatus.setVisibility(View.GONE);
            }

            populateApplicantList();
            // Only a first page starts at the top; a later page keeps the place scrolled to.
            if (startPage == 1) {
                binding.scView.scrollTo(0,0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets a new adapter over the whole applicantList on every redraw, so earlier pages stay in
     * the grid. Nested scrolling is off so the outer scroll view moves the grid, which is why
     * paging hangs off that scroll view's listener.
     */
    private void populateApplicantList() {
        try {
            if (applicantList != null && !applicantList.isEmpty()) {
                binding.cvApplicants.setVisibility(View.VISIBLE);
                binding.lvApplicants.setVisibility(View.VISIBLE);
                binding.tvApplicantNoData.setVisibility(View.GONE);
                binding.lnSwitchFilter.setVisibility(wfList != null && !wfList.isEmpty() ? View.GONE : View.GONE);
                binding.lnFilterData.setVisibility(View.VISIBLE);
                applicantListAdapter = new ApplicantListAdapter(context, applicantList, this);
                binding.lvApplicants.setAdapter(applicantListAdapter);
                binding.lvApplicants.setNestedScrollingEnabled(false);
                // Two columns per row.
                binding.lvApplicants.setLayoutManager(new GridLayoutManager(this,2));
                binding.lvApplicants.getLayoutManager().scrollToPosition(scrollPosition);
                if (startPage == 1) {
                    binding.scView.scrollTo(0,0);
                }
            } else {
                // With no rows, the card stays visible and shows the no-applicants text in place
                // of the grid and filters.
                binding.cvApplicants.setVisibility(View.VISIBLE);
                binding.lvApplicants.setVisibility(View.GONE);
                binding.lnSwitchFilter.setVisibility(View.GONE);
                binding.lnFilterData.setVisibility(View.GONE);
                binding.tvApplicantNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This clears all rows and totalCount so that the next getApplicantList starts again at page
     * 1. It also clears serviceFlag, and responses to requests made before the reset are dropped.
     */
    private void resetPagination() {
        try {
            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            totalCount = 0;
            serviceFlag = false;
            requestGeneration++;

            // Once a reply has been parsed, searchQueryFlag is false. A later reset from the
            // filters or a status change therefore empties searchQuery, and the next request goes
            // out without search text.
            if(!searchQueryFlag){
                searchQuery = "";
            }

            // Rows are dropped now, before the new reply arrives, so the page math in
            // getApplicantList starts again at page 1.
            applicantList.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the segment group with one button for each of the first total entries of wfList, so
     * total must not exceed its size. Each button's id is its status code, and its label adds the
     * count in brackets when non-zero. The button for selectedStatusId is checked, as is the only
     * button when there is just one; these checks are made in code, so the group listener passes
     * over them while isRadioClicked is false.
     */
    public void addSegmentRadioButtons(int total, SegmentedGroup radioGroup, int selectedStatusId) {
        try {
            radioGroup.removeAllViews();
            for (int i = 0; i < total; i++) {

                RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                // Weight 1 shares the row evenly. Explicit params are needed because the button is
                // inflated without a parent.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);
                rb.setId(wfList.get(i).getStatus());
                rb.setText((wfList.get(i).getCount()==0 ? wfList.get(i).getStatusTitle() : wfList.get(i).getStatusTitle() +" ("+ wfList.get(i).getCount()+ ")"));
                // The touch listener is what tells a user's tap apart from the checks made here.
                rb.setOnTouchListener(this);
                rb.setLayoutParams(params);
                if ((selectedStatusId == wfList.get(i).getStatus()) || total==1) {
                    rb.setChecked(true);
                }

                radioGroup.addView(rb);
                radioGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The radio button ids are the job status codes, so the rgJobStatus listener gets a status
     * code; the job's current status is checked.
     */
    private void addJobStatusRadioButtons() {
        try {
            binding.rgJobStatus.removeAllViews();
            for (StatusDto statusDto : jobStatusList) {
                RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                rb.setId(statusDto.getStatus());
                rb.setText(statusDto.getStatusTitle());
                rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f));
                // Adding the checked button reports its id to the group listener. That id equals
                // jobStatusId, so isStatusChanged stays false and the submit controls stay hidden.
                rb.setChecked(statusDto.getStatus() == jobStatusId);
                binding.rgJobStatus.addView(rb);
            }
            binding.rgJobStatus.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Switches the status filter mode. On shows the link to ApplicantFilterActivity and hides the
     * segments; off hides the link and rebuilds the segments with none picked. Either way,
     * wfStatusId and the status list are cleared and page 1 reloads without a status filter.
     */
    private void setUpFilterView(int isChecked) {
        try {
            if (isChecked == 1) {
                binding.tvSelectFilter.setVisibility(View.VISIBLE);
                binding.hsvFilter.setVisibility(View.GONE);

                wfStatusId = 0;
                selectedStatusList.clear();

                if(selectedStatusList!=null && !selectedStatusList.isEmpty()){
                    binding.tvSelectFilter.setText(getResources().getString(R.string.filter_selected)+  "(" + selectedStatusList.size() + ")");
                }else{
                    binding.tvSelectFilter.setText(getResources().getString(R.string.select_filter));
                }

            } else {
                binding.tvSelectFilter.setVisibility(View.GONE);
                selectedStatusList.clear();
                if (wfList != null && !wfList.isEmpty()) {
                    binding.hsvFilter.setVisibility(View.VISIBLE);
                    wfStatusId = 0;
                    // With wfStatusId 0, a single-status list still gets its button checked
                    // through the total==1 rule, and this does not reload.
                    addSegmentRadioButtons(wfList.size(), binding.rgFilter, wfStatusId);
                } else {
                    binding.hsvFilter.setVisibility(View.GONE);
                }
            }
            selectedStatusList.clear();
            resetPagination();
            getApplicantList();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Opens the job edit screen for the given job with its seller and product codes. The result
     * returns under INTENT_SELLER_PRODUCT_DETAILS, which reloads on RESULT_OK. SINGLE_TOP reuses
     * the screen if it is already on top.
     */
    private void launchSellerJobManagerDetailsActivity(boolean isNew, SearchJobDto object) {
        try {
            Intent intent = new Intent(context, NewSellerJobManagerDetailsActivity.class);
            intent.putExtra("sellerCode", object.getSellerCode());
            intent.putExtra("productCode", object.getProductCode());
            intent.putExtra("isNew", isNew);
            intent.putExtra("isSellerUser", isSellerUser);
            intent.putExtra("isFromManageCompany", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, INTENT_SELLER_PRODUCT_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the same job edit screen under INTENT_RESUME_MANAGER, so onActivityResult reloads only
     * when that screen returns isChanged true.
     */
    private void launchSellerProductDetailsActivity(boolean isNew, int productCode, int isSellerUser, int sellerCode) {
        try {
            Intent intent = new Intent(context, NewSellerJobManagerDetailsActivity.class);
            intent.putExtra("productCode", productCode);
            intent.putExtra("isSellerUser", isSellerUser);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isNew", isNew);
            intent.putExtra("isFromManageCompany", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, INTENT_RESUME_MANAGER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by ApplicantListAdapter with a row position and an action name, compared without
     * regard to case. The row is remembered first so the permission callback can still reach it.
     * An unknown action only changes the remembered row.
     */
    @Override
    public void takeActions(int position, String action) {
        try {
            selectedAlertDetailDto = applicantList.get(position);
            if (action.equalsIgnoreCase("ApplicantDetail")) {
                launchDetailsActivity(selectedAlertDetailDto);
            }else if (action.equalsIgnoreCase("EditResume")) {
                launchResumeDetailsActivity(selectedAlertDetailDto.getAlertId());
            } else if (action.equalsIgnoreCase("Call")) {
                getCallPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the applicant's detail under the screening title; any RESULT_OK return reloads the
     * list.
     */
    private void launchDetailsActivity(AlertDetailDto alertDetailDto) {
        try {
            Intent intent = new Intent(context, JobApplicantDetailsActivity.class);
            intent.putExtra("title", getResources().getString(R.string.screening));
            intent.putExtra("alertId", alertDetailDto.getAlertId());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, INTENT_ALERT_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the resume editor for the applicant's alert with an empty resumeId. It shares
     * INTENT_ALERT_DETAILS, so a RESULT_OK return reloads the list.
     */
    private void launchResumeDetailsActivity(int alertId) {
        try {
            Intent intent = new Intent(context, ResumeManagerActivity.class);
            intent.putExtra("resumeId", "");
            intent.putExtra("alertId", alertId);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, INTENT_ALERT_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dials the remembered applicant when CALL_PHONE is held; otherwise it asks for the
     * permission, and onRequestPermissionsResult dials if it is granted. The number is the ISD
     * code and the number joined by a space.
     */
    private void getCallPermission() {
        try {
            String phoneNumber;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    // Permission is already granted
                    phoneNumber = selectedAlertDetailDto.getMobileIsd() + " " + selectedAlertDetailDto.getMobileNumber();
                    launchDialerIntent(phoneNumber);
                }
            } else {
                // Permission is automatically granted on sdk<23 upon installation
                phoneNumber = selectedAlertDetailDto.getMobileIsd() + " " + selectedAlertDetailDto.getMobileNumber();
                launchDialerIntent(phoneNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_CALL starts the call straight away rather than opening the dialer, so it needs
     * CALL_PHONE; if the permission is missing, the SecurityException message shows as a toast.
     */
    private void launchDialerIntent(String phoneNumber) {
        try {
            Uri number = Uri.parse("tel:" + phoneNumber);
            Intent callIntent = new Intent(Intent.ACTION_CALL, number);
            try {
                context.startActivity(callIntent);

            } catch (SecurityException s) {
                Toast.makeText(context, s.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Reads the row that takeActions remembered before the permission dialog.
                    String phoneNumber = selectedAlertDetailDto.getMobileIsd() + " " + selectedAlertDetailDto.getMobileNumber();
                    launchDialerIntent(phoneNumber);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        try {
            // Registering on each start and unregistering in onStop means connectivity changes are
            // watched only while the screen is visible.
            super.onStart();
            /* Register receivers */
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            /* Unregister receivers */
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the current picks and the workflow list; the new picks come back to onActivityResult
     * under INTENT_FILTER.
     */
    private void launchApplicantFilterActivity(){
        try{
            Intent intent= new Intent(context,ApplicantFilterActivity.class);
            intent.putExtra("selectedStatusList",selectedStatusList);
            intent.putExtra("wfList",wfList);
            startActivityForResult(intent,INTENT_FILTER);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Always returns RESULT_OK with isChanged, so the caller can tell whether the job status was
     * updated here.
     */
    @Override
    public void onBackPressed() {
        try{
            Intent intent = new Intent();
            intent.putExtra("isChanged",isChanged);
            setResult(RESULT_OK,intent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // save is never shown. submit and btnSubmit appear together only while a staged status
        // differs from jobStatusId.
        MenuItem submitItem = menu.findItem(R.id.submit);
        MenuItem saveItem = menu.findItem(R.id.save);

        if (isStatusChanged) {
            submitItem.setVisible(true);
            saveItem.setVisible(false);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            submitItem.setTitle(getResources().getString(R.string.submit) + " ->");
        } else {
            binding.btnSubmit.setVisibility(View.GONE);
            submitItem.setVisible(false);
            saveItem.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // save is consumed without any action.
        if (id == R.id.save) {
            return true;
        }
        if (id == R.id.submit) {
            // Same path as btnSubmit: the staged status is copied in first, and parseJobStatus
            // restores the old one if the server refuses.
            jobStatusId=localJobStatusId;
            updateStatus(jobStatusId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This posts the new job status for this productCode. On a successful response, a toast is shown and the
     * whole screen reloads through handleResponse.
     */
    private void updateStatus(int statusId){
        try{
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", statusId);
                jsonObject.put("productCode", productCode);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);

                showProgressBar();
                JSONObject postDataObject = CommonClass.getEncryptedObject(context, jsonObject);
                String url = AppUrlManager.getAPIUrl() + "icr/updateJobStatus?lngId=" + languageId + "&isICR=1&isCVMine=0" + "&token=" + token;
                // This reply is not checked against requestGeneration; parseJobStatus either
                // restores jobStatusId or reloads the screen.
                jobViewModel.saveSellerCompany(context, url, AppConstant.REST_CALL_POST, postDataObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject responseObject) {
                        dismissProgressBar();
                        parseJobStatus(responseObject);
                    }
                });
            } else {
                // Offline, jobStatusId keeps the staged value already copied in and
                // isStatusChanged stays true, so the submit controls remain available.
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the radio button still handle the touch and check itself.
        // A touch on the checked button, one taken over by a scroll or one that ends outside
        // the button makes no tap.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN ){
            isRadioClicked = !((RadioButton) view).isChecked();
        }else if(motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
            // A button 200 wide released at x 210 gives false, as does ACTION_CANCEL, so the
            // rgFilter listener ignores the check that follows.
            isRadioClicked = isRadioClicked && motionEvent.getAction() == MotionEvent.ACTION_UP
                    && motionEvent.getX() >= 0 && motionEvent.getX() < view.getWidth()
                    && motionEvent.getY() >= 0 && motionEvent.getY() < view.getHeight();
        }
        return false;
    }
}
