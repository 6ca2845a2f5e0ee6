/*
 * Shows a paginated, two-column list of resumes that match a typed query and a filter object taken
 * from the launching Intent, and lets the user open, call, or map and unmap each resume against
 * one product. getSearchList builds a JSON request from searchJobDto, encrypts it and posts it
 * through HomeViewModel. parseSearchList decrypts the reply, appends rows to searchResumeList and
 * rebuilds the adapter. callService restarts from page one, and reaching the end of the list
 * fetches the next page. onCreate never requests data, so the first load comes from the
 * connectivity receiver registered in onStart.
 */
package com.dradavel.icanrefer.v2.home.referresume;

import java.net.HttpURLConnection;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityReferResumeSearchBinding;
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
import com.dradavel.icanrefer.v2.home.adapter.ReferResumeListAdapter;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;
import com.dradavel.icanrefer.v2.jobmanagerutils.JobsResumeSearchFilterActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.resumebank.ResumeManagerActivity;
import com.dradavel.icanrefer.v2.resumebank.dto.SearchResumeDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SellerListener so the list adapter, which receives this activity, can report row
 * actions through takeActions.
 */
public class ReferResumeSearchActivity extends SubModuleActivity implements SellerListener {

    /**
     * Request codes matched in onActivityResult. Any RESULT_OK result carrying one of them reloads
     * the list from page one.
     */
    private static final int INTENT_NEW_RESUME = 2002;
    private static final int INTENT_FILTER = 2003;
    private static final int INTENT_RESUME_MANAGER = 2004;
    private static final int INTENT_ALERT_DETAILS = 2005;
    /**
     * Request code for the runtime CALL_PHONE prompt, matched in onRequestPermissionsResult to
     * place the pending call.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    private static final String TAG = ReferResumeSearchActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityReferResumeSearchBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private ReferResumeListAdapter referResumeListAdapter;
    private HomeViewModel homeViewModel;
    /**
     * Set false when a search request goes out, or when connectivity is lost while rows are shown,
     * and set true once parseSearchList receives a reply. The connectivity receiver only reacts
     * while it is false.
     */
    private boolean masterServiceCallFlag;
    private BroadcastReceiver networkChangeReceiver;
    private int productCode;
    private SearchJobDto searchJobDto;
    private int startPage;
    /**
     * Page size sent as "limit". getSearchList derives the page number by dividing by a literal
     * 20, so the two values must stay equal.
     */
    private final int limit = 20;
    /**
     * True while a search request is pending. It keeps repeated scroll callbacks from sending
     * overlapping page requests, and it is cleared whenever a search reply is handled and before
     * deliberate reloads.
     */
    private boolean serviceFlag;
    private String searchQuery = "";
    /**
     * Set by the search view listener just before callService so that resetPagination keeps the
     * typed query. It is cleared again once a successful reply arrives.
     */
    private boolean searchQueryFlag;
    /**
     * Total number of matches reported in the reply's "count". Zero means not yet known, which
     * always lets getSearchList send a request.
     */
    public int totalCount;
    private int scrollSelectedPosition;
    /**
     * First visible row, recorded while scrolling and restored by populateListView after it
     * replaces the adapter.
     */
    private int scrollPosition;
    private ArrayList<SearchResumeDto> searchResumeList;
    /**
     * Id of the last alert created by mapping. The assessment dialog opens alert details with it.
     */
    private int alertId = 0;
    /**
     * Row picked in takeActions. The map, unmap and call handlers act on this row after their
     * asynchronous steps finish.
     */
    private int selectedPosition;
    private SearchResumeDto selectedSearchResumeDto;

    /**
     * The two-span GridLayoutManager is stored in a LinearLayoutManager field, which works because
     * GridLayoutManager extends it. The scroll listener reads this field, so this must run before
     * handleUiElement.
     */
    private void bindSkeletonView() {
        try {
            linearLayoutManager = new GridLayoutManager(context, 2);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a fresh search. resetPagination zeroes the counters and clears the current list, and
     * a new empty list then makes getSearchList compute startPage 1 (0 / 20 + 1). Reply rows are
     * appended to this new list.
     */
    private void callService() {
        try {
            serviceFlag = false;
            resetPagination();
            searchResumeList = new ArrayList<>();
            getSearchList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the enabled state on the view and, recursively, on every descendant. A SearchView is a
     * ViewGroup, so its inner text field and buttons follow as well.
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

    /**
     * Below API 23 the permission is granted at install time, so the number is dialled directly.
     * From API 23 on, a missing grant triggers a prompt and the dial happens later in
     * onRequestPermissionsResult. Both paths use selectedSearchResumeDto, which takeActions sets
     * before calling here.
     */
    private void getCallPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ReferResumeSearchActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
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

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            // A missing productCode extra becomes 0. searchJobDto has no default: setClearButton
            // and every search read it, so the launching Intent must supply it.
            productCode = intent.getIntExtra("productCode", 0);
            searchJobDto = (SearchJobDto) intent.getSerializableExtra("searchJobDto");
            setClearButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSearchList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // A request goes out only when none is pending and more rows may exist, meaning
                // fewer rows are held than totalCount, or totalCount is still 0 after a reset.
                // Example: 40 of 45 held sends page 3; 45 of 45 sends nothing.
                if (!serviceFlag && (searchResumeList.size() < totalCount || totalCount == 0)) {
                    serviceFlag = true;
                    masterServiceCallFlag = false;
                    // The page number is 1-based and derived from the rows already held: 0 rows
                    // gives page 1, 20 gives page 2, and 40 gives page 3.
                    startPage = searchResumeList.size() / 20;
                    startPage = startPage + 1;
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("search", searchQuery);
                    JSONArray productArray = new JSONArray();
                    // The single productCode is sent wrapped in a one-element array.
                    productArray.put(productCode);
                    jsonObject.put("productCode", productArray);
                    jsonObject.put("startPage", startPage);
                    jsonObject.put("limit", limit);
                    jsonObject.put("productName", searchJobDto.getProductName());
                    jsonObject.put("jobType", searchJobDto.getJobType());
                    // The three consultant fields are added only when non-blank. Every other
                    // filter field is always sent, even as zero or empty.
                    if (searchJobDto.getConsultant() != null && searchJobDto.getConsultant().trim().length() > 0) {
                        jsonObject.put("consultant", searchJobDto.getConsultant());
                    }
                    if (searchJobDto.getConsultantSDate() != null && searchJobDto.getConsultantSDate().trim().length() > 0) {
                        jsonObject.put("consultantSDate", searchJobDto.getConsultantSDate());
                    }
                    if (searchJobDto.getConsultantEDate() != null && searchJobDto.getConsultantEDate().trim().length() > 0) {
                        jsonObject.put("consultantEDate", searchJobDto.getConsultantEDate());
                    }
                    JSONArray skillCodeJsonArray = new JSONArray();
                    if (searchJobDto.getSkillList() != null && !searchJobDto.getSkillList().isEmpty()) {
                        // Each skill becomes an object with its code and title. Function ids
                        // ("skillCatCode") and alternate keywords are added only when the skill
                        // has a non-empty function list.
                        for (ModuleDto moduleDto : searchJobDto.getSkillList()) {
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("skillCode", moduleDto.getModuleId());
                            jsonObject1.put("title", moduleDto.getModuleTitle());
                            if (moduleDto.getFunctionList() != null && !moduleDto.getFunctionList().isEmpty()) {
                                JSONArray functionJsonArray = new JSONArray();
                                for (ModuleDto moduleDto1 : moduleDto.getFunctionList()) {
                                    functionJsonArray.put(moduleDto1.getModuleId());
                                }
                                jsonObject1.put("skillCatCode", functionJsonArray);
                                jsonObject1.put("altKeywords", moduleDto.getAlternateSkillName());
                            }
                            skillCodeJsonArray.put(jsonObject1);
                        }
                    }
                    jsonObject.put("keySkills", skillCodeJsonArray);
                    JSONArray educationJsonArray = new JSONArray();
                    // The education and location lists are iterated without a null check, so
                    // searchJobDto must hold non-null lists. resetUiElement sets them to empty
                    // lists. "university" is always sent as an empty array.
                    for (SelectedEducationDto selectedEducationDto : searchJobDto.getSelectedEducationList()) {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("educationCode", selectedEducationDto.getEducationId());
                        jsonObject1.put("specializationCode", selectedEducationDto.getSpecializationId());
                        jsonObject1.put("percentageFrom", selectedEducationDto.getPercentageFrom());
                        jsonObject1.put("percentageTo", selectedEducationDto.getPercentageTo());
                        jsonObject1.put("yopFrom", selectedEducationDto.getCompletedYearStart());
                        jsonObject1.put("yopTo", selectedEducationDto.getCompletedYearEnd());
                        JSONArray jsonArray = new JSONArray();
                        jsonObject1.put("university", jsonArray);
                        educationJsonArray.put(jsonObject1);
                    }
                    jsonObject.put("education", educationJsonArray);
                    JSONArray branchArray = new JSONArray();
                    for (SellerBranchDto sellerBranchDto : searchJobDto.getPreferredLocationArrayList()) {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("branchCode", sellerBranchDto.getBranchCode());
                        jsonObject1.put("branchName", sellerBranchDto.getBranchName());
                        jsonObject1.put("address", sellerBranchDto.getAddress());
                        jsonObject1.put("jobLocationType", sellerBranchDto.getJobLocationType());
                        jsonObject1.put("latitude", sellerBranchDto.getLatitude());
                        jsonObject1.put("longitude", sellerBranchDto.getLongitude());
                        jsonObject1.put("notes", sellerBranchDto.getNotes());
                        jsonObject1.put("addressLine1", sellerBranchDto.getAddressLine1());
                        jsonObject1.put("country", sellerBranchDto.getCountry());
                        jsonObject1.put("state", sellerBranchDto.getState());
                        jsonObject1.put("city", sellerBranchDto.getCity());
                        jsonObject1.put("postalCode", sellerBranchDto.getPostalCode());
                        jsonObject1.put("countryCode", sellerBranchDto.getCountryCode());
                        jsonObject1.put("contactName", sellerBranchDto.getContactName());
                        jsonObject1.put("contactIsd", sellerBranchDto.getContactIsd());
                        jsonObject1.put("contactNumber", sellerBranchDto.getContactNumber());
                        branchArray.put(jsonObject1);
                    }
                    jsonObject.put("prefJobseekerBranch", branchArray);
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
                    // The isICR and isCVMine flags appear both in the body and in the URL query
                    // string.
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    Log.i("object", jsonObject.toString());
                    // The progress bar is shown just before sending and dismissed in the observer
                    // when the reply arrives.
                    showProgressBar();
                    // The whole body is encrypted by CommonClass before it is posted. Replies are
                    // later opened with CommonClass.decryptDecompress.
                    JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/resumeSearch_v1?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                    // Each request attaches a new observer, scoped to this activity's lifecycle,
                    // that passes its reply to parseSearchList unless a newer search has since
                    // replaced the list.
                    final ArrayList<SearchResumeDto> requestList = searchResumeList;
                    homeViewModel.getMyRefPartners(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe
                            (ReferResumeSearchActivity.this, it -> {
                                dismissProgressBar();
                                if (requestList == searchResumeList) {
                                    parseSearchList(it);
                                }
                            });
                }
            } else {
                // When offline with rows already shown, those rows stay and a toast appears.
                // Clearing masterServiceCallFlag lets the receiver reload once connectivity
                // returns. With no rows, the full-screen offline panel with its retry button is
                // shown instead.
                if (searchResumeList != null && !searchResumeList.isEmpty()) {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(ReferResumeSearchActivity.this, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                } else {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a search reply whose status is false. Code 401 ends the session and closes this
     * screen; any other code shows the server message. A reply without "code" throws, and the
     * exception is only printed, so nothing is shown.
     */
    private void handleInvalidToken(JSONObject response) {
        try {
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new receiver is built and registered on every onStart and removed in onStop. On connection
     * it dismisses progress, cancels queued requests tagged with TAG, and clears serviceFlag so a
     * lost in-flight page cannot block the reload. It then restarts from page one. On loss it
     * shows the offline panel. Both branches run only while masterServiceCallFlag is false.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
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
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });
            binding.lnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchResumeSearchFilterActivity();
                }
            });
            // Clearing the filters resets searchJobDto and reloads from page one.
            binding.tvFilterClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetUiElement();
                }
            });
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Submitting stores the query and reloads from page one. searchQueryFlag stops
                    // resetPagination from wiping the query just stored.
                    searchQuery = s;
                    serviceFlag = false;
                    searchQueryFlag = true;
                    callService();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    Log.i("Comes", "onQueryTextChange");
                    // A search runs here only when the box has become empty, for example after the
                    // close button or deleting the last character, and it reloads with an empty
                    // query. Other keystrokes never search until they are submitted.
                    if (binding.svSearch.getQuery().length() == 0) {
                        searchQuery = s;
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
                    // Despite their names, this local totalCount holds the number of attached
                    // child views and shadows the field, while visibleItems holds the adapter's
                    // item count.
                    int totalCount = linearLayoutManager.getChildCount();
                    int visibleItems = linearLayoutManager.getItemCount();
                    int currentFirstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastFirstVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    Rect recyclerViewRect = new Rect();
                    binding.lvList.getGlobalVisibleRect(recyclerViewRect);
                    scrollPosition = currentFirstVisibleItem;
                    // Also published to AppConstant.scrollPosition, where other code can read the
                    // current first visible row.
                    AppConstant.scrollPosition = scrollPosition;
                    // Load the next page once the end of the list is reached
                    if (currentFirstVisibleItem + totalCount >= visibleItems && currentFirstVisibleItem >= 0 && visibleItems >= limit) {
                        // Runs when the first visible position plus the attached child count
                        // reaches the item count, and at least one full page is loaded. Example:
                        // 20 rows, first visible 14, 6 attached gives 20 >= 20, so the next page
                        // is requested. The last visible row becomes the position restored after
                        // the adapter rebuild.
                        scrollSelectedPosition = lastFirstVisibleItem;
                        scrollPosition = scrollSelectedPosition;
                        getSearchList();
                    }
                }

                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The search view is disabled while the list is dragged or settling and
                    // re-enabled when it goes idle, so the query cannot change in the middle of a
                    // scroll.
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
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Hides the offline panel and retries from page one. If the device is still
                    // offline and no rows are shown, getSearchList shows the panel again.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    callService();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClassReference() {
        try {
            // The token and languageId read here go into every request URL. This runs after
            // getIntentValues and before bindSkeletonView in onCreate.
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
            preferenceHelper = new PreferenceHelper(context);
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");
            searchResumeList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.find_cv));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // A languageId of 2 selects the right-to-left back icon and layout direction; any
            // other value selects left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ?
                    R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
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
     * Opens the alert in pending state with alertType 1. This uses startActivity, so returning
     * from it never reaches onActivityResult.
     */
    private void launchAlertDetailsActivity(int alertId) {
        try {
            Intent intent = new Intent(context, AlertDetailsActivity.class);
            intent.putExtra("title", context.getResources().getString(R.string.screening));
            intent.putExtra("alertId", alertId);
            intent.putExtra("alertType", 1);
            intent.putExtra("isPending", true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchDialerIntent(SearchResumeDto searchResumeDto) {
        try {
            // The tel: URI joins the ISD code and the number with a space. ACTION_CALL places the
            // call without showing a dialler, so it needs CALL_PHONE. A SecurityException becomes
            // a toast instead of a crash.
            Uri callUri = Uri.parse("tel:" + searchResumeDto.getMobileIsd() + " " + searchResumeDto.getMobileNo());
            Intent callIntent = new Intent(Intent.ACTION_CALL, callUri);
            try {
                context.startActivity(callIntent);
            } catch (SecurityException e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The resume id is passed as a string with editing hidden, and the reorder flag brings an
     * existing instance forward. A RESULT_OK result under INTENT_NEW_RESUME reloads the list.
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
     * Sends the current filter to the filter screen, which returns the edited copy under
     * INTENT_FILTER.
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

    /**
     * Maps one resume to the current productCode. The reply goes to parseResponse, which updates
     * the row at selectedPosition. Offline, only a toast is shown and nothing is sent.
     */
    private void mapCvToJobService(String resumeId) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                JSONArray productArray = new JSONArray();
                productArray.put(productCode);
                jsonObject.put("productCode", productArray);
                JSONArray resumeArray = new JSONArray();
                resumeArray.put(resumeId);
                jsonObject.put("resumes", resumeArray);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                Log.i("object", jsonObject.toString());
                showProgressBar();
                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonObject);
                String url = AppUrlManager.getAPIUrl() + "icr/mapCVtoJob?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                ReferResumeViewModel referResumeViewModel = new ReferResumeViewModel();
                referResumeViewModel.mapJob(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe
                        (ReferResumeSearchActivity.this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject it) {
                                dismissProgressBar();
                                parseResponse(it);
                            }
                        });
            } else {
                CommonClass.showToastMessage(ReferResumeSearchActivity.this, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts a successful mapping reply. The first id in "alertIds" is saved to alertId and to
     * the selected row, and that row is redrawn with the updated item as payload. When
     * "isAssessment" is 1 and alertId is positive, a non-cancelable dialog asks whether to open
     * the alert details. A false status shows the server message in the error view.
     */
    private void parseResponse(JSONObject response) {
        if (response != null) {
            try {
                if (response.getBoolean("status")) {
                    if (response.has("data") && !response.isNull("data")) {
                        JSONObject jsonObject = CommonClass.decryptDecompress(context, response);
                        Log.e("Response", jsonObject.toString());
                        if (jsonObject.has("alertIds") && !jsonObject.isNull("alertIds")) {
                            JSONArray alertArray = jsonObject.getJSONArray("alertIds");
                            alertId = alertArray.getInt(0);
                            SearchResumeDto searchResumeDto = searchResumeList.get(selectedPosition);
                            searchResumeDto.setAlertId(alertId);
                            referResumeListAdapter.notifyItemChanged(selectedPosition, searchResumeDto);
                        }
                        int isAssessment = jsonObject.has("isAssessment") && !jsonObject.isNull("isAssessment") ? jsonObject.getInt("isAssessment") : 0;
                        if (isAssessment == 1 && alertId > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(getResources().getString(R.string.complete_assessment_message));
                            builder.setCancelable(false);
                            builder.setPositiveButton(getResources().getString(R.string.yes),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            launchAlertDetailsActivity(alertId);
                                        }
                                    });
                            builder.setNegativeButton(getResources().getString(R.string.no),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                } else {
                    showErrorMessage(response.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * masterServiceCallFlag is set first so the connectivity receiver stops restarting the search
     * once any reply has arrived. "count" is read without a guard. Missing text fields become
     * empty strings, status code and luDate stay unset, and a missing alertId becomes 0, which
     * takeActions treats as not mapped.
     */
    private void parseSearchList(JSONObject response) {
        try {
            serviceFlag = false;
            Log.e("Before", response.toString());
            masterServiceCallFlag = true;
            if (response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject jsonObject = CommonClass.decryptDecompress(context, response);
                    Log.i(TAG, jsonObject.toString());
                    serviceFlag = false;
                    searchQueryFlag = false;
                    totalCount = jsonObject.getInt("count");
                    if (jsonObject.has("resumeList") && !jsonObject.isNull("resumeList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("resumeList");
                        for (int idx = 0; idx < jsonArray.length(); idx++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(idx);
                            SearchResumeDto searchResumeDto = new SearchResumeDto();
                            if (jsonObject1.has("resId") && !jsonObject1.isNull("resId")) {
                                searchResumeDto.setId(jsonObject1.getString("resId"));
                            } else {
                                searchResumeDto.setId("");
                            }
                            if (jsonObject1.has("firstName") && !jsonObject1.isNull("firstName")) {
                                searchResumeDto.setFirstName(jsonObject1.getString("firstName"));
                            } else {
                                searchResumeDto.setFirstName("");
                            }
                            if (jsonObject1.has("lastName") && !jsonObject1.isNull("lastName")) {
                                searchResumeDto.setLastName(jsonObject1.getString("lastName"));
                            } else {
                                searchResumeDto.setLastName("");
                            }
                            if (jsonObject1.has("mobileIsd") && !jsonObject1.isNull("mobileIsd")) {
                                searchResumeDto.setMobileIsd(jsonObject1.getString("mobileIsd"));
                            } else {
                                searchResumeDto.setMobileIsd("");
                            }
                            if (jsonObject1.has("mobileNumber") && !jsonObject1.isNull("mobileNumber")) {
                                searchResumeDto.setMobileNo(jsonObject1.getString("mobileNumber"));
                            } else {
                                searchResumeDto.setMobileNo("");
                            }
                            if (jsonObject1.has("emailId") && !jsonObject1.isNull("emailId")) {
                                searchResumeDto.setEmailId(jsonObject1.getString("emailId"));
                            } else {
                                searchResumeDto.setEmailId("");
                            }
                            // A non-blank picture path is appended to a fixed storage base URL. A
                            // missing or blank path leaves the image empty.
                            if (jsonObject1.has("profilePicture") && !jsonObject1.isNull("profilePicture") && jsonObject1.getString("profilePicture").trim().length() > 0) {
                                searchResumeDto.setProfileImage("https://storage.googleapis.com/ezeone/icanrefer/" + jsonObject1.getString("profilePicture"));
                            } else {
                                searchResumeDto.setProfileImage("");
                            }
                            if (jsonObject1.has("skills") && !jsonObject1.isNull("skills")) {
                                searchResumeDto.setSkills(jsonObject1.getString("skills"));
                            } else {
                                searchResumeDto.setSkills("");
                            }
                            if (jsonObject1.has("resumeStatusCode") && !jsonObject1.isNull("resumeStatusCode")) {
                                searchResumeDto.setStatusId(jsonObject1.getInt("resumeStatusCode"));
                            }
                            if (jsonObject1.has("resumeStatusTitle") && !jsonObject1.isNull("resumeStatusTitle")) {
                                searchResumeDto.setStatusTitle(jsonObject1.getString("resumeStatusTitle"));
                            } else {
                                searchResumeDto.setStatusTitle("");
                            }
                            if (jsonObject1.has("caName") && !jsonObject1.isNull("caName")) {
                                searchResumeDto.setCaName(jsonObject1.getString("caName"));
                            } else {
                                searchResumeDto.setCaName("");
                            }
                            if (jsonObject1.has("luDate") && !jsonObject1.isNull("luDate")) {
                                // luDate is converted by CommonClass from the UTC server format to
                                // the app's display format.
                                String serverDateTime = CommonClass.getDateTimeFromUtc(jsonObject1.getString("luDate"), AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat);
                                searchResumeDto.setLuDate(serverDateTime);
                            }
                            String cvPath = jsonObject1.has("cvPath") && !jsonObject1.isNull("cvPath") ? jsonObject1.getString("cvPath") : "";
                            searchResumeDto.setCvPath(cvPath);
                            if (jsonObject1.has("alertId") && !jsonObject1.isNull("alertId")) {
                                searchResumeDto.setAlertId(jsonObject1.getInt("alertId"));
                            } else {
                                searchResumeDto.setAlertId(0);
                            }
                            searchResumeList.add(searchResumeDto);
                        }
                    }
                }
                // Runs even when "data" is absent, so an empty result shows the no-data view.
                populateListView();
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful unmap resets the selected row's alertId to 0, so the next "Add" on it maps
     * again.
     */
    private void parseUnMapResponse(JSONObject response) {
        if (response != null) {
            try {
                if (response.getBoolean("status")) {
                    SearchResumeDto searchResumeDto = searchResumeList.get(selectedPosition);
                    searchResumeDto.setAlertId(0);
                    referResumeListAdapter.notifyItemChanged(selectedPosition, searchResumeDto);
                } else {
                    showErrorMessage(response.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The adapter is rebuilt over the whole list after every page, then the list scrolls back to
     * scrollPosition so the user stays near the rows last seen. The count label shows the server
     * total, not the number of rows loaded.
     */
    private void populateListView() {
        try {
            binding.cvSearch.setVisibility(View.VISIBLE);
            if (searchResumeList != null && !searchResumeList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText(totalCount + " " + getResources().getString(R.string.found));
                referResumeListAdapter = new ReferResumeListAdapter(context, searchResumeList, ReferResumeSearchActivity.this);
                binding.lvList.setAdapter(referResumeListAdapter);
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

    /**
     * Zeroes the page counters and totalCount, keeps searchQuery only when searchQueryFlag is set,
     * and clears the list in place. That list is also the one held by the current adapter.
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
            searchResumeList.clear();
            if (referResumeListAdapter != null) {
                referResumeListAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets every filter field to zero or empty lists and strings, marks the filter as cleared so
     * the clear button hides, and reloads from page one.
     */
    private void resetUiElement() {
        try {
            searchJobDto.setProductName("");
            searchJobDto.setJobType(0);
            searchJobDto.setConsultant("");
            searchJobDto.setConsultantSDate("");
            searchJobDto.setConsultantEDate("");
            searchJobDto.setSkillList(new ArrayList<>());
            searchJobDto.setSelectedEducationList(new ArrayList<>());
            searchJobDto.setPreferredLocationArrayList(new ArrayList<>());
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
            searchJobDto.setIsCleared(1);
            callService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An isCleared value of 1 means no filter is applied, so the clear button is hidden. Any other
     * value shows it.
     */
    private void setClearButton() {
        try {
            if (searchJobDto.getIsCleared() == 1) {
                binding.tvFilterClear.setVisibility(View.GONE);
            } else {
                binding.tvFilterClear.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the mapping identified by the row's alertId. The reply goes to parseUnMapResponse,
     * which updates the row at selectedPosition.
     */
    private void unMapCVfromJob(int alertId) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("alertId", alertId);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                showProgressBar();
                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonObject);
                String url = AppUrlManager.getAPIUrl() + "icr/save_delete_mapping?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                ReferResumeViewModel referResumeViewModel = new ReferResumeViewModel();
                referResumeViewModel.unMapJob(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe
                        (ReferResumeSearchActivity.this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject it) {
                                dismissProgressBar();
                                parseUnMapResponse(it);
                            }
                        });
            } else {
                CommonClass.showToastMessage(ReferResumeSearchActivity.this, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled filter screen keeps the current
        // list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // There is no break here. After adopting the returned filter and updating the
                // clear button, control falls through to callService so the new filter is applied
                // from page one.
                case INTENT_FILTER:
                    searchJobDto = (SearchJobDto) data.getSerializableExtra("searchJobDto");
                    setClearButton();
                case INTENT_NEW_RESUME:
                case INTENT_RESUME_MANAGER:
                case INTENT_ALERT_DETAILS:
                    callService();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The steps must run in this order: data binding first, then intent values, then preferences
     * and the list. The layout manager has to exist before the scroll listener is attached. No
     * search is sent here; the first load comes from the connectivity receiver registered in
     * onStart.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer_resume_search);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();
        getIntentValues();
        initClassReference();
        bindSkeletonView();
        handleUiElement();
    }

    /**
     * Dials only when the first grant result is PERMISSION_GRANTED. A refusal does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchDialerIntent(selectedSearchResumeDto);
            }
        }
    }

    /**
     * Registers a fresh connectivity receiver every time the screen becomes visible. That receiver
     * triggers the search while masterServiceCallFlag is false.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            Log.i("Main onStart", "onStart");
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the receiver registered in onStart, so each start and stop pair owns exactly one
     * registration.
     */
    @Override
    public void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                context.unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the row position and item before acting, because the mapping, unmapping and
     * permission handlers all read them later. Actions are matched ignoring case. "Add" maps the
     * resume when its alertId is 0 and otherwise removes the existing mapping. An unknown action
     * does nothing beyond updating the selection. An out-of-range position throws, and the
     * exception is only printed.
     */
    @Override
    public void takeActions(int position, String action) {
        try {
            selectedPosition = position;
            SearchResumeDto searchResumeDto = searchResumeList.get(selectedPosition);
            selectedSearchResumeDto = searchResumeDto;
            if (action.equalsIgnoreCase("Details")) {
                launchResumeManagerActivity(searchResumeDto);
            } else if (action.equalsIgnoreCase("Add")) {
                hideErrorMessage();
                if (searchResumeDto.getAlertId() == 0) {
                    mapCvToJobService(searchResumeDto.getId());
                } else {
                    unMapCVfromJob(searchResumeDto.getAlertId());
                }
            } else if (action.equalsIgnoreCase("Call")) {
                getCallPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
