/*
 * Shows a paged, two-column grid of resume search results and lets the user refine the search with
 * a text query or a filter screen, open a resume, start a new one, or phone a candidate. Every new
 * search goes through callService, which resets paging and calls getSearchList. getSearchList
 * builds an encrypted JSON request and observes the reply, and parseSearchList decrypts it,
 * appends one page of records and hands them to populateListView. The flags serviceFlag,
 * masterServiceCallFlag and searchQueryFlag are shared by the scroll listener, the search listener
 * and the network receiver, so that only one page request runs at a time and a typed query
 * survives a reset. The network receiver is registered in onStart and removed in onStop, and it
 * restarts the search when connectivity returns before any reply has been parsed.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeSearchBankBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.resumebank.adapter.SearchResumeListAdapter;
import com.dradavel.icanrefer.v2.resumebank.dto.ResumeFilterDto;
import com.dradavel.icanrefer.v2.resumebank.dto.SearchResumeDto;
import com.dradavel.icanrefer.v2.resumebank.listener.ResumeListener;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ResumeListener so the grid adapter can report a tapped card (selectItem) or a call
 * request (dialItem) back to this screen.
 */
public class ResumeSearchActivity extends SubModuleActivity implements ResumeListener {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    /**
     * Also passed to ApplicationManager.cancelPendingRequests when connectivity returns.
     */
    private static final String TAG = ResumeSearchActivity.class.getSimpleName();
    /**
     * Receives the result of the filter screen. Launchers are created as field initializers, so
     * they are registered before the activity is started, as registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The filter screen sends back its edited ResumeFilterDto under the same extra
                    // key used when launching it, and this replaces the current filter completely.
                    resumeFilterDto = (ResumeFilterDto) result.getData().getSerializableExtra("resumeFilterDto");
                    // Starts a fresh search from page 1. searchQueryFlag is normally false here,
                    // so resetPagination also clears any typed query.
                    callService();
                }
            });
    /**
     * Shared by the new-resume screen and the resume detail screen. An OK result from either
     * reloads the list from the first page.
     */
    ActivityResultLauncher<Intent> resumeBankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    callService();
                }
            });
    /**
     * Total number of matches reported by the server. Zero means it is not known yet, and
     * getSearchList then allows the first request.
     */
    public int totalCount;
    private final Context context = this;
    private ActivityResumeSearchBankBinding binding;
    private PreferenceHelper preferenceHelper;
    private int languageId;
    /**
     * Accumulates every page loaded so far; its size decides which page is requested next.
     */
    private ArrayList<SearchResumeDto> searchResumeList;
    /**
     * Kept so the dial can still happen after the asynchronous permission dialog returns.
     */
    private SearchResumeDto selectedSearchResumeDto;
    /**
     * Position that populateListView scrolls back to after rebuilding the adapter.
     */
    private int scrollPosition;
    private int scrollSelectedPosition;
    /**
     * True while a page request is in flight. getSearchList refuses to start another until
     * parseSearchList or one of the listeners clears it.
     */
    private boolean serviceFlag;
    private int startPage;
    /**
     * Page size, sent in both the body and the URL, and used by the scroll listener as the minimum
     * list size before more pages are fetched.
     */
    private final int limit = 20;
    private LinearLayoutManager linearLayoutManager;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Set to false when a request starts and true once a reply is parsed. The network receiver
     * only reacts while it is false, so a connectivity change after a reply has arrived does not
     * reload the list.
     */
    private boolean masterServiceCallFlag;
    /**
     * Set by the search listener so that resetPagination keeps the typed query. Cleared after a
     * reply with data is parsed.
     */
    private boolean searchQueryFlag;
    private String token;
    private String searchQuery = "";
    /**
     * Null until the filter screen returns a result. While it is null, only the basic search,
     * paging and flag fields are sent.
     */
    private ResumeFilterDto resumeFilterDto;
    /**
     * Reply of the most recent page request; only its observer stays attached.
     */
    private LiveData<JSONObject> searchLiveData;

    /**
     * Sets up the list layout only; the adapter is attached later by populateListView.
     */
    private void bindSkeletonView() {
        try {

            // A two-column GridLayoutManager held in a LinearLayoutManager field. This works
            // because the grid manager extends it, and onScrolled reads item positions through
            // this field.
            linearLayoutManager = new GridLayoutManager(context, 2);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for every new search: the filter result, a submitted or cleared query, retry, a
     * reload after a child screen, and regained connectivity.
     */
    private void callService() {
        try {
            // resetPagination sets totalCount to 0 and empties the list, so the check in
            // getSearchList passes and page 1 is requested.
            resetPagination();
            searchResumeList = new ArrayList<>();
            getSearchList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables or disables the view and, recursively, every descendant. The search view's inner
     * text field and buttons then follow its state as well.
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
     * Places the call directly when permission is already held or the device runs below API 23.
     * Otherwise it asks for CALL_PHONE, and the call resumes in onRequestPermissionsResult.
     */
    private void getCallPermission() {
        try {

            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Asynchronous: the result arrives in onRequestPermissionsResult under
                    // MY_PERMISSIONS_REQUEST_CALL_PHONE.
                    requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE);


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

    /**
     * Fetches the next page of results if none is in flight and more remain. The URL carries the
     * token, language and paging values, and the body is an encrypted JSON object holding the
     * search and filter fields. The reply is handled by parseSearchList on the observer.
     */
    private void getSearchList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // Proceeds only when no request is pending and either the count is unknown (0) or
                // fewer items are held than the server reported. For example, with 40 of 40
                // loaded, nothing is requested.
                if (!serviceFlag && (searchResumeList.size() < totalCount || totalCount == 0)) {
                    serviceFlag = true;
                    // Marks a request as started so the network receiver may restart it if
                    // connectivity changes before a reply arrives.
                    masterServiceCallFlag = false;
                    // pages are 1-based
                    startPage = searchResumeList.size() / limit;
                    startPage++;

                    // The free-text query is written first. When a filter is present, the filter
                    // block below overwrites "search" with the filter keyword or an empty string,
                    // so a typed query is not sent while a filter is active.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("search", searchQuery);
                    jsonObject.put("startPage", startPage);
                    jsonObject.put("limit", limit);

                    // Each filter value is sent in a fixed shape. Blank text becomes "" or 0,
                    // unset numeric choices become 0, and lists become JSON arrays of module ids,
                    // which are empty when nothing is selected.
                    if (resumeFilterDto != null) {
                        // Blank keywords count as absent: trim().length() > 0 rejects
                        // whitespace-only input.
                        if (resumeFilterDto.getKeyword() != null && resumeFilterDto.getKeyword().trim().length() > 0) {
                            jsonObject.put("search", resumeFilterDto.getKeyword());
                        } else {
                            jsonObject.put("search", "");
                        }

                        if (resumeFilterDto.getRequirementDto() != null) {
                            jsonObject.put("productCode", resumeFilterDto.getRequirementDto().getProductCode());
                        } else {
                            jsonObject.put("productCode", "");
                        }

                        // Arrays are always put, even when empty, so the key is present in every
                        // filtered request.
                        JSONArray skillCodeArray = new JSONArray();
                        if (resumeFilterDto.getSkillList() != null && !resumeFilterDto.getSkillList().isEmpty()) {
                            for (ModuleDto dto : resumeFilterDto.getSkillList()) {
                                skillCodeArray.put(dto.getModuleId());
                            }
                        }
                        jsonObject.put("skillCode", skillCodeArray);

                        // The range values stay as entered text when non-blank, and otherwise fall
                        // back to the number 0.
                        if (resumeFilterDto.getExpFrom() != null && resumeFilterDto.getExpFrom().trim().length() > 0) {
                            jsonObject.put("expFrom", resumeFilterDto.getExpFrom());
                        } else {
                            jsonObject.put("expFrom", 0);
                        }

                        if (resumeFilterDto.getExpTo() != null && resumeFilterDto.getExpTo().trim().length() > 0) {
                            jsonObject.put("expTo", resumeFilterDto.getExpTo());
                        } else {
                            jsonObject.put("expTo", 0);
                        }

                        if (resumeFilterDto.getRelevanceCutOff() != null && resumeFilterDto.getRelevanceCutOff().trim().length() > 0) {
                            jsonObject.put("percentage", resumeFilterDto.getRelevanceCutOff());
                        } else {
                            jsonObject.put("percentage", 0);
                        }

                        JSONArray locationArray = new JSONArray();
                        if (resumeFilterDto.getLocationList() != null && !resumeFilterDto.getLocationList().isEmpty()) {
                            for (ModuleDto dto : resumeFilterDto.getLocationList()) {
                                locationArray.put(dto.getModuleId());
                            }
                        }
                        jsonObject.put("location", locationArray);

                        if (resumeFilterDto.getNoticeFrom() != null && resumeFilterDto.getNoticeFrom().trim().length() > 0) {
                            jsonObject.put("noticePeriodFrom", resumeFilterDto.getNoticeFrom());
                        } else {
                            jsonObject.put("noticePeriodFrom", 0);
                        }

                        if (resumeFilterDto.getNoticeTo() != null && resumeFilterDto.getNoticeTo().trim().length() > 0) {
                            jsonObject.put("noticePeriodTo", resumeFilterDto.getNoticeTo());
                        } else {
                            jsonObject.put("noticePeriodTo", 0);
                        }

                        JSONArray resumeStatusArray = new JSONArray();

                        if (resumeFilterDto.getStatusList() != null && !resumeFilterDto.getStatusList().isEmpty()) {
                            for (Integer statusId : resumeFilterDto.getStatusList()) {
                                resumeStatusArray.put((int) statusId);
                            }
                        }

                        jsonObject.put("resumeStatusCode", resumeStatusArray);

                        // Values of 0 or below are normalised to 0.
                        if (resumeFilterDto.getOrderType() > 0) {
                            jsonObject.put("orderBy", resumeFilterDto.getOrderType());
                        } else {
                            jsonObject.put("orderBy", 0);
                        }


                        if (resumeFilterDto.getResumeFreshness() > 0) {
                            jsonObject.put("dateFilterType", resumeFilterDto.getResumeFreshness());
                        } else {
                            jsonObject.put("dateFilterType", 0);
                        }

                        if (resumeFilterDto.getName() != null && resumeFilterDto.getName().trim().length() > 0) {
                            jsonObject.put("byName", resumeFilterDto.getName());
                        } else {
                            jsonObject.put("byName", "");
                        }

                        if (resumeFilterDto.getEmail() != null && resumeFilterDto.getEmail().trim().length() > 0) {
                            jsonObject.put("emailId", resumeFilterDto.getEmail());
                        } else {
                            jsonObject.put("emailId", "");
                        }

                        if (resumeFilterDto.getMobileNo() != null && resumeFilterDto.getMobileNo().trim().length() > 0) {
                            jsonObject.put("mobileNumber", resumeFilterDto.getMobileNo());
                        } else {
                            jsonObject.put("mobileNumber", "");
                        }

                        // Dates are formatted with the shared server date-time format, or sent as
                        // an empty string when no range end is set.
                        if (resumeFilterDto.getRangeStartDate() != null) {
                            jsonObject.put("fromDate", AppConstant.serverDateTimeFormat.format(resumeFilterDto.getRangeStartDate().getTime()));
                        } else {
                            jsonObject.put("fromDate", "");
                        }

                        if (resumeFilterDto.getRangeEndDate() != null) {
                            jsonObject.put("toDate", AppConstant.serverDateTimeFormat.format(resumeFilterDto.getRangeEndDate().getTime()));
                        } else {
                            jsonObject.put("toDate", "");
                        }

                        JSONArray educationArray = new JSONArray();
                        if (resumeFilterDto.getEducationList() != null && !resumeFilterDto.getEducationList().isEmpty()) {
                            for (ModuleDto dto : resumeFilterDto.getEducationList()) {
                                educationArray.put(dto.getModuleId());
                            }
                        }
                        jsonObject.put("education", educationArray);

                        JSONArray designationTitleArray = new JSONArray();
                        if (resumeFilterDto.getDesignationList() != null && !resumeFilterDto.getDesignationList().isEmpty()) {
                            for (ModuleDto dto : resumeFilterDto.getDesignationList()) {
                                designationTitleArray.put(dto.getModuleId());
                            }
                        }
                        jsonObject.put("jobTitle", designationTitleArray);

                        JSONArray specializationArray = new JSONArray();
                        if (resumeFilterDto.getSpecializationList() != null && !resumeFilterDto.getSpecializationList().isEmpty()) {
                            for (ModuleDto dto : resumeFilterDto.getSpecializationList()) {
                                specializationArray.put(dto.getModuleId());
                            }
                        }
                        jsonObject.put("specialization", specializationArray);

                        JSONArray sourceArray = new JSONArray();
                        if (resumeFilterDto.getResumeSourceList() != null && !resumeFilterDto.getResumeSourceList().isEmpty()) {
                            for (ModuleDto dto : resumeFilterDto.getResumeSourceList()) {
                                sourceArray.put(dto.getModuleId());
                            }
                        }
                        jsonObject.put("source", sourceArray);

                        JSONArray createdByArray = new JSONArray();
                        if (resumeFilterDto.getCreatedByList() != null && !resumeFilterDto.getCreatedByList().isEmpty()) {
                            for (ModuleDto dto : resumeFilterDto.getCreatedByList()) {
                                createdByArray.put(dto.getModuleId());
                            }
                        }
                        jsonObject.put("users", createdByArray);


                    }


                    // These two flags are sent in every request, with or without a filter, and are
                    // repeated as query parameters in the URL below.
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);

                    Log.i("object", jsonObject.toString());
                    showProgressBar();

                    // Only the encrypted form is posted. The plain jsonObject above is used just
                    // for the log line.
                    JSONObject encryptedJsonObject = CommonClass.getEncryptedObject(context, jsonObject);
                    // startPage and limit match the values in the body. For example, with 20 items
                    // loaded the URL asks for startPage 2 and limit 20.
                    String strUrl = AppUrlManager.getAPIUrl() + "icr/resumeSearch?lngId=" + languageId
                            + "&isICR=1&isCVMine=0&token=" + token + "&startPage=" + startPage + "&limit=" + limit;
                    ResumeBankViewModel resumeBankViewModel = new ResumeBankViewModel();
                    // Each call creates a new view model and LiveData. The observer is tied to
                    // this activity's lifecycle, so replies arriving after the activity is
                    // destroyed are not delivered.
                    LiveData<JSONObject> liveData = resumeBankViewModel.getResumeList(context, strUrl, AppConstant.REST_CALL_POST, encryptedJsonObject);
                    if (searchLiveData != null) {
                        searchLiveData.removeObservers(this);
                    }
                    searchLiveData = liveData;
                    liveData.observe(this, response -> {
                        // The progress bar shown before the request is hidden on every reply,
                        // whether or not it succeeds.
                        dismissProgressBar();
                        parseSearchList(response);
                    });
                }
            } else {
                // With nothing on screen, the full-page offline panel with its retry button is
                // shown. When results are already visible, only a toast appears, so the existing
                // list stays usable.
                if (searchResumeList == null || searchResumeList.isEmpty()) {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                } else {
                    // Cleared here so that the network receiver restarts the search once
                    // connectivity returns.
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a reply whose status is false. Code 401 ends the session and closes this screen; any
     * other code shows the server's message text.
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

    /**
     * Builds and registers a connectivity receiver. When connectivity changes before a reply has
     * been parsed, it cancels requests tagged with TAG, clears serviceFlag and restarts the
     * search; when connectivity is lost, it shows the offline panel.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, final Intent intent) {
                    boolean networkConnected = NetworkUtil.getConnectivityStatusString(context);
                    // Once a reply has been parsed, connectivity changes are ignored until the
                    // next request clears this flag.
                    if (!masterServiceCallFlag) {
                        if (networkConnected) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            // Must be cleared before callService; otherwise the still-set
                            // in-flight flag would block the new request.
                            serviceFlag = false;
                            callService();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            // Listens for the ConnectivityManager connectivity-change action. The receiver is
            // unregistered in onStop, which pairs with the registration made in onStart.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the filter button, the search box, infinite scrolling, the new-resume button and the
     * retry button to their actions.
     */
    private void handleUiElement() {
        try {
            binding.lnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchResumeSearchFilterActivity();
                }
            });

            // A submitted query keeps its text through resetPagination because searchQueryFlag is
            // set before callService runs.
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
                    // Only reacts when the box becomes empty, which reloads the unfiltered list
                    // with an empty query. Typing characters does not search until the query is
                    // submitted.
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

            // Disables the search view while the list is being dragged or is settling, and
            // re-enables it when scrolling stops. It also triggers loading of the next page when
            // the end of the list is reached.
            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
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


                    // Worked example: with 6 cells visible, the first visible at position 34 and
                    // 40 loaded, 6 + 34 >= 40 triggers a load, and since 40 >= limit the next page
                    // (3) is requested. A list of fewer than 20 items never loads more.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    Rect recyclerViewRect = new Rect();
                    binding.lvList.getGlobalVisibleRect(recyclerViewRect);
                    // The first visible position is also published to the shared static
                    // AppConstant.scrollPosition.
                    scrollPosition = firstVisibleItemPosition;
                    AppConstant.scrollPosition = scrollPosition;

                    // load the next page once the end of the list is reached
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= limit) {
                        // Remembers the last visible cell so that populateListView scrolls back
                        // near it after the adapter is rebuilt with the new page.
                        scrollSelectedPosition = lastVisibleItemPosition;
                        scrollPosition = scrollSelectedPosition;
                        // Repeated scroll events while a page is loading are harmless, because
                        // getSearchList returns early while serviceFlag is set.
                        getSearchList();
                    }
                }
            });

            binding.fabNewResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchResumeBankActivity();
                }
            });


            // Hides the offline panel and starts again from page 1.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    callService();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the language id and token used in the request URL and the toolbar direction, and
     * creates the empty result list that getSearchList reads.
     */
    private void initClassReference() {
        try {
            preferenceHelper = new PreferenceHelper(context);
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");
            searchResumeList = new ArrayList<>();
            String locationIsd = preferenceHelper.getValueFromSharedPrefs("locationIsd");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the toolbar title and back navigation. A language id of 2 selects a right-to-left back
     * icon and layout direction.
     */
    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.cv_search));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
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

    /**
     * Builds a tel: URI from the ISD code, a space and the number, then places the call directly
     * with ACTION_CALL, which needs the CALL_PHONE permission.
     */
    private void launchDialerIntent(SearchResumeDto dto) {
        try {
            String phone = dto.getMobileIsd() + " " + dto.getMobileNo();
            Uri intentUri = Uri.parse("tel:" + phone);
            Intent intent = new Intent(Intent.ACTION_CALL, intentUri);
            try {
                // If the permission is missing at this point, the resulting SecurityException is
                // shown to the user as a long toast instead of ending the activity.
                context.startActivity(intent);
            } catch (SecurityException e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the new-resume screen through resumeBankLauncher, so an OK result reloads the search.
     */
    private void launchResumeBankActivity() {
        try {
            Intent intent = new Intent(context, ResumeBankActivity.class);

            resumeBankLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchResumeSearchFilterActivity() {
        try {
            Intent intent = new Intent(context, ResumeNewFilterActivity.class);
            // The current filter, which may be null, is handed over so the filter screen can show
            // and edit the existing selection.
            intent.putExtra("resumeFilterDto", resumeFilterDto);
            filterLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a search reply into SearchResumeDto records appended to searchResumeList, then
     * refreshes the grid. A status of false goes to handleInvalidToken instead.
     */
    private void parseSearchList(JSONObject jsonObject) {
        try {
            // Set first, so connectivity changes are ignored from now on even if parsing later
            // fails.
            masterServiceCallFlag = true;
            serviceFlag = false;
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {


                    // The payload under "data" is decrypted and decompressed into the object that
                    // holds "count" and "resumeList".
                    jsonObject = CommonClass.decryptDecompress(context, jsonObject);

                    // The query flag is cleared only on this branch, where the reply has
                    // status true and carries data.
                    searchQueryFlag = false;
                    // The total count from the server limits further page requests in
                    // getSearchList.
                    totalCount = jsonObject.getInt("count");
                    if (jsonObject.has("resumeList") && !jsonObject.isNull("resumeList")) {
                        JSONArray contentArray = jsonObject.getJSONArray("resumeList");
                        // Records are appended, not replaced, so each page extends the list. A
                        // fresh search starts from the list emptied by callService.
                        for (int i = 0; i < contentArray.length(); i++) {
                            JSONObject cvObject = contentArray.getJSONObject(i);
                            SearchResumeDto dto = new SearchResumeDto();
                            if (cvObject.has("resId") && !cvObject.isNull("resId")) {
                                dto.setId(cvObject.getString("resId"));
                            } else {
                                dto.setId("");
                            }

                            if (cvObject.has("firstName") && !cvObject.isNull("firstName")) {
                                dto.setFirstName(cvObject.getString("firstName"));
                            } else {
                                dto.setFirstName("");
                            }

                            if (cvObject.has("lastName") && !cvObject.isNull("lastName")) {
                                dto.setLastName(cvObject.getString("lastName"));
                            } else {
                                dto.setLastName("");
                            }

                            if (cvObject.has("mobileIsd") && !cvObject.isNull("mobileIsd")) {
                                dto.setMobileIsd(cvObject.getString("mobileIsd"));
                            } else {
                                dto.setMobileIsd("");
                            }

                            if (cvObject.has("mobileNumber") && !cvObject.isNull("mobileNumber")) {
                                dto.setMobileNo(cvObject.getString("mobileNumber"));
                            } else {
                                dto.setMobileNo("");
                            }

                            if (cvObject.has("emailId") && !cvObject.isNull("emailId")) {
                                dto.setEmailId(cvObject.getString("emailId"));
                            } else {
                                dto.setEmailId("");
                            }

                            // A non-blank picture name is turned into a full image address by
                            // prefixing a fixed storage base; otherwise the image is left as an
                            // empty string.
                            if (cvObject.has("profilePicture") && !cvObject.isNull("profilePicture")
                                    && cvObject.getString("profilePicture").trim().length() > 0) {
                                dto.setProfileImage("https://storage.googleapis.com/ezeone/icanrefer/"
                                        + cvObject.getString("profilePicture"));
                            } else {
                                dto.setProfileImage("");
                            }

                            if (cvObject.has("skills") && !cvObject.isNull("skills")) {
                                dto.setSkills(cvObject.getString("skills"));
                            } else {
                                dto.setSkills("");
                            }

                            // Unlike most fields, the status id and last-update date are left
                            // unset when they are missing, and get no empty default.
                            if (cvObject.has("resumeStatusCode") && !cvObject.isNull("resumeStatusCode")) {
                                dto.setStatusId(cvObject.getInt("resumeStatusCode"));
                            }

                            if (cvObject.has("resumeStatusTitle") && !cvObject.isNull("resumeStatusTitle")) {
                                dto.setStatusTitle(cvObject.getString("resumeStatusTitle"));
                            } else {
                                dto.setStatusTitle("");
                            }

                            if (cvObject.has("caName") && !cvObject.isNull("caName")) {
                                dto.setCaName(cvObject.getString("caName"));
                            } else {
                                dto.setCaName("");
                            }

                            // The server's UTC timestamp is converted from the server date-time
                            // format to the app's display format.
                            if (cvObject.has("luDate") && !cvObject.isNull("luDate")) {
                                dto.setLuDate(CommonClass.getDateTimeFromUtc(cvObject.getString("luDate"),
                                        AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat));
                            }

                            if (cvObject.has("cvPath") && !cvObject.isNull("cvPath")) {
                                dto.setCvPath(cvObject.getString("cvPath"));
                            } else {
                                dto.setCvPath("");
                            }

                            if (cvObject.has("totalExp") && !cvObject.isNull("totalExp")) {
                                dto.setTotalExperience(cvObject.getString("totalExp"));
                            } else {
                                dto.setTotalExperience("");
                            }

                            if (cvObject.has("presentLocation") && !cvObject.isNull("presentLocation")) {
                                dto.setPresentLocation(cvObject.getString("presentLocation"));
                            } else {
                                dto.setPresentLocation("");
                            }

                            if (cvObject.has("presentSalaryCurr") && !cvObject.isNull("presentSalaryCurr")) {
                                dto.setPresentSalCurrency(cvObject.getString("presentSalaryCurr"));
                            } else {
                                dto.setPresentSalCurrency("");
                            }

                            if (cvObject.has("presentSalary") && !cvObject.isNull("presentSalary")) {
                                dto.setPresentSalary(cvObject.getString("presentSalary"));
                            } else {
                                dto.setPresentSalary("");
                            }

                            if (cvObject.has("presentSalaryeDuration") && !cvObject.isNull("presentSalaryeDuration")) {
                                dto.setPresentSalaryDuration(cvObject.getString("presentSalaryeDuration"));
                            } else {
                                dto.setPresentSalaryDuration("");
                            }

                            searchResumeList.add(dto);
                        }
                    }
                }

                // Runs even when the reply carried no data, so the no-data state is still shown.
                populateListView();
            } else {
                // A null reply also reaches this call; any exception it raises is caught and only
                // printed below.
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the results grid with its "found" count, or the no-data message. It also syncs the
     * new-resume button and menu item to the isResumeNew preference and broadcasts whether a list
     * is showing.
     */
    private void populateListView() {
        try {
            binding.cvSearch.setVisibility(View.VISIBLE);
            boolean isList = false;
            if (searchResumeList != null && !searchResumeList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText(totalCount + " " + getResources().getString(R.string.found));
                isList = true;
                // A new adapter is built over the whole accumulated list on every page, so the
                // grid resets its position and must be scrolled back.
                SearchResumeListAdapter searchResumeListAdapter = new SearchResumeListAdapter(context, searchResumeList, this);
                binding.lvList.setAdapter(searchResumeListAdapter);
                // Restores the position saved by onScrolled. For a fresh search it is 0, which was
                // set by resetPagination.
                binding.lvList.getLayoutManager().scrollToPosition(scrollPosition);

            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.GONE);
            }

            // The new-resume button is shown only when the stored isResumeNew preference equals 1,
            // the same check used for the menu item.
            if (preferenceHelper.getIntFromSharedPrefs("isResumeNew") == 1) {
                binding.fabNewResume.setVisibility(View.VISIBLE);
            } else {
                binding.fabNewResume.setVisibility(View.GONE);
            }
            // Causes onPrepareOptionsMenu to run again so the menu item's visibility follows the
            // same preference.
            invalidateOptionsMenu();
            // Sends the "Footer" action with isVisible 1 when results are showing and 0 otherwise,
            // for whatever receivers listen for that action.
            Intent broadcastIntent = new Intent();
            broadcastIntent.putExtra("isVisible", isList ? 1 : 0);
            broadcastIntent.setAction("Footer");
            context.sendBroadcast(broadcastIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns paging to its initial state so that the next getSearchList call requests page 1 with
     * an unknown total.
     */
    private void resetPagination() {
        try {
            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            totalCount = 0;
            // Keeps the query only when the reset comes from the search listener. A filter result,
            // retry, reload or network restart clears it.
            if (!searchQueryFlag) {
                searchQuery = "";
            }
            // Clears the current list. callService then replaces it with a new one, so the adapter
            // built earlier keeps only this emptied list.
            searchResumeList.clear();
            if (binding.lvList.getAdapter() != null) {
                binding.lvList.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the adapter when the user asks to call a candidate.
     */
    @Override
    public void dialItem(SearchResumeDto dto) {
        try {
            // Stored before asking permission, because the permission callback dials this saved
            // record.
            selectedSearchResumeDto = dto;
            getCallPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the screen and its listeners. No request is started here; loading is triggered later
     * by the network receiver, the search box, a filter or child-screen result, or retry.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_search_bank);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();
        initClassReference();
        bindSkeletonView();
        // Runs after bindSkeletonView, because the scroll listener reads the layout manager set up
        // there.
        handleUiElement();
    }

    /**
     * Inflates the shared form-submit menu, whose items are adjusted in onPrepareOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * The submit item opens the new-resume screen. The save item is consumed without action, and
     * it is hidden in onPrepareOptionsMenu anyway.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.submit:
                launchResumeBankActivity();
                return true;
            case R.id.save:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reuses the submit item as a "new" action, shown only when the isResumeNew preference is 1,
     * and always hides the save item.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submitMenu = menu.findItem(R.id.submit);
        menu.findItem(R.id.save).setVisible(false);
        submitMenu.setTitle(getResources().getString(R.string.neww) + " ->");
        submitMenu.setVisible(preferenceHelper.getIntFromSharedPrefs("isResumeNew") == 1);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // Dials the record saved by dialItem only when the user granted the permission. A
                // denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchDialerIntent(selectedSearchResumeDto);
                }
        }
    }

    /**
     * Registers the connectivity receiver each time the activity becomes visible.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            // Each call creates a new receiver instance, which onStop then unregisters.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the receiver registered in onStart, so no connectivity callbacks arrive while
     * the activity is stopped.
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
     * Called by the adapter when a result card is tapped. It opens the resume detail screen for
     * that id.
     */
    @Override
    public void selectItem(SearchResumeDto dto) {
        try {
            Intent intent = new Intent(context, ResumeManagerActivity.class);
            // The id is passed as a string under the "resumeId" key.
            intent.putExtra("resumeId", String.valueOf(dto.getId()));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            // Launched through resumeBankLauncher, so an OK result from the detail screen reloads
            // the search from page 1.
            resumeBankLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
