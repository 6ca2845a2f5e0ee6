/*
 * Shows a paged list of requirement approvals filtered by a status chosen in a segmented radio
 * group. onCreate sets up the toolbar, list layout and listeners, then loads master data; its
 * status list becomes the radio buttons. A checked status resets paging and requests page 1, and
 * scrolling to the bottom requests further pages of 20 through getTransactionList. Each page
 * response is decrypted, appended to transactionList and bound to a fresh adapter. Tapping a row
 * opens the details screen, and a RESULT_OK return reloads from page 1; responses arrive through
 * LiveData observed by this activity.
 */
package com.dradavel.icanrefer.v2.home;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivityReqApprovalsListBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.adapter.ReqApprovalListAdapter;
import com.dradavel.icanrefer.v2.home.dto.ReqApprovalDto;
import com.dradavel.icanrefer.v2.home.listener.NewHomeListener;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReqApprovalsListActivity extends SubModuleActivity implements NewHomeListener {

    private final String TAG = ReqApprovalsListActivity.class.getSimpleName();
    /**
     * The activity itself, used wherever a Context is needed, including the ViewModel calls.
     */
    private final Context context = this;
    private ActivityReqApprovalsListBinding binding;

    /**
     * Page size sent to the server; the scroll listener also uses it as the minimum number of
     * loaded rows before it asks for more.
     */
    private final int limit = 20;
    private MenuItem menuSubmit;
    /**
     * Set while a page request is outstanding, so scroll events do not start a second request. It
     * is cleared when a response for the current list is handled, and when paging is reset.
     */
    private boolean serviceFlag;
    /**
     * totalCount holds the server's "count". While it is 0 and no request is in flight, the next
     * call to getTransactionList requests a page.
     */
    private int startPage, scrollSelectedPosition, totalCount, selectedPosition;
    private boolean masterServiceCallFlag;

    private HomeViewModel homeViewModel;
    /**
     * Built by parseMasterData; addSegmentRadioButtons reads it by index, so each radio button
     * matches one entry in order.
     */
    private ArrayList<ModuleDto> statusList;
    /**
     * Null until the first resetPagination, which is how the retry button tells that master data
     * is still needed. It is replaced rather than cleared on reset, so getTransactionList can drop
     * responses that belong to an older list.
     */
    private ArrayList<ReqApprovalDto> transactionList;

    private ReqApprovalListAdapter reqApprovalListAdapter;
    /**
     * Sent as "status" in each page request; the radio listener sets it to the checked button's
     * id, which is a status id from master data.
     */
    private int statusTypeCode;
    /**
     * Request code that onActivityResult matches against to know the details screen has returned.
     */
    private static final int INTENT_DETAILS = 1001;
    private String selectedStatusId;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Shared by the RecyclerView and the scroll listener, which reads its visible positions.
     */
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_req_approvals_list);
        // bindSkeletonView must run before getMasterData because it creates homeViewModel.
        // handleUiElement also runs first, so the radio listener exists before any buttons are
        // added.
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        bindSkeletonView();
        getIntentValues();
        handleUiElement();
        getMasterData();
    }

    private void bindSkeletonView() {
        try {
            // Scoped to this activity, so the same ViewModel instance is returned across
            // configuration changes.
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValues() {
        try {
            getIntent().getStringExtra("statusId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getMasterData() {
        try {
            // When offline the retry panel is shown; since transactionList is still null, retry
            // calls this method again.
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                StringBuilder apiUrl = new StringBuilder();
                // GET request with no body; token, language and the fixed isICR=1 and isCVMine=0
                // flags all travel in the query string.
                apiUrl.append(AppUrlManager.getAPIUrl()).append("icr/get_requirement_approval_master");
                apiUrl.append("?token=").append(token);
                apiUrl.append("&lngId=").append(languageId);
                apiUrl.append("&isICR=").append(1).append("&isCVMine=" + 0);
                // Observed with this activity as lifecycle owner, so the callback runs only while
                // the activity is active and is removed when it is destroyed.
                homeViewModel.getMyRefPartners(context, apiUrl.toString(), AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        // The progress bar is dismissed before parsing, so it also disappears when
                        // the response reports a failure.
                        dismissProgressBar();
                        parseMasterData(response);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getTransactionList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // No request is made while serviceFlag is set.
                if (!serviceFlag && (transactionList.size() < totalCount || totalCount == 0)) {
                    serviceFlag = true;
                    // Pages are 1-based and derived from rows already loaded: 0 rows gives page 1,
                    // 20 gives page 2, 40 gives page 3.
                    startPage = (transactionList.size() / limit) + 1;
                    JSONObject jsonRequest = new JSONObject();
                    jsonRequest.put("status", statusTypeCode);
                    jsonRequest.put("search", "");
                    jsonRequest.put("startPage", startPage);
                    jsonRequest.put("limit", limit);
                    jsonRequest.put("isICR", 1);
                    jsonRequest.put("isCVMine", 0);
                    Log.e("requestObject", jsonRequest.toString());
                    showProgressBar();
                    // The body is encrypted only after every field has been put, so the server
                    // receives all of them inside the encrypted object.
                    jsonRequest = CommonClass.getEncryptedObject(context, jsonRequest);
                    StringBuilder apiUrl = new StringBuilder();
                    apiUrl.append(AppUrlManager.getAPIUrl()).append("icr/get_requirement_approvals");
                    apiUrl.append("?token=").append(token);
                    apiUrl.append("&lngId=").append(languageId);
                    apiUrl.append("&isICR=").append(1).append("&isCVMine=" + 0);
                    // Captures which list this request belongs to. If resetPagination swaps in a
                    // new list while the request is in flight, the late response is not appended
                    // to it.
                    final ArrayList<ReqApprovalDto> requestList = transactionList;
                    homeViewModel.getMyRefPartners(context, apiUrl.toString(), AppConstant.REST_CALL_POST, jsonRequest).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject response) {
                            dismissProgressBar();
                            // Reference comparison, not equality: only a response for the list
                            // object that was current when the request was sent gets parsed.
                            if (requestList == transactionList) {
                                parseBuyerTransactionList(response);
                            }
                        }
                    });
                }
            } else {
                // Offline with rows already shown, the list stays and only a toast appears;
                // offline with nothing shown, the full retry panel replaces it.
                if (transactionList != null && !transactionList.isEmpty()) {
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

    private void handleInvalidToken(JSONObject response) {
        try {
            // The server puts its status in the body's "code"; 401 ends the session and closes
            // this screen, and any other code shows the server's message. A null response throws
            // on getInt here, and the catch leaves the screen unchanged.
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

    private void handleUiElement() {
        try {
            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Button ids are status ids (see addSegmentRadioButtons), so checkedId can be
                    // sent to the server as is.
                    statusTypeCode = checkedId;
                    // The list stays hidden until populateListView shows the new status's rows, so
                    // rows of the previous status are not left on screen.
                    binding.lvList.setVisibility(View.GONE);
                    resetPagination();
                }
            });
            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    Rect bounds = new Rect();
                    binding.lvList.getGlobalVisibleRect(bounds);
                    // Fires when the last visible row reaches the end of what is loaded and at
                    // least one full page is loaded. Example: 20 rows, first visible 14, 6 on
                    // screen gives 20 >= 20, so the next page is requested; with 12 rows nothing
                    // is requested. It fires on every scroll event at the bottom, and the guards
                    // in getTransactionList stop repeats.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= limit) {
                        // The row just after the last visible one, used by populateListView to
                        // scroll back there once the adapter is rebuilt.
                        scrollSelectedPosition = lastVisibleItem + 1;
                        getTransactionList();
                    }
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    // A null list means no status has been checked yet, so master data is loaded
                    // first; otherwise the current page request is retried.
                    if (transactionList == null) {
                        getMasterData();
                    } else {
                        getTransactionList();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.req_approvals));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets a right-to-left back arrow and toolbar direction; any other language
            // uses left-to-right.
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

    private void launchDetailsActivity(String id) {
        try {
            Intent intent = new Intent(context, ReqApprovalDetailsActivity.class);
            intent.putExtra("transactionId", id);
            // If the details activity is already in the task, it is brought to the front instead
            // of a new instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseBuyerTransactionList(JSONObject response) {
        try {
            // serviceFlag is cleared before the status check, so a failed page still lets the next
            // scroll or retry request again.
            masterServiceCallFlag = true;
            serviceFlag = false;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    // The decrypted payload replaces response; "count" and "list" are read from
                    // it, and the variable is reused again for each list item below.
                    response = CommonClass.decryptDecompress(context, response);
                    serviceFlag = false;
                    // Stops further paging once reached: with count 45, requests stop when the
                    // list holds 45 rows.
                    totalCount = response.getInt("count");
                    if (response.has("list") && !response.isNull("list")) {
                        JSONArray statusArray = response.getJSONArray("list");
                        for (int i = 0; i < statusArray.length(); i++) {
                            response = statusArray.getJSONObject(i);
                            ReqApprovalDto statusDto = new ReqApprovalDto();
                            // transactionId has no fallback; if an item lacks it, getString
                            // throws, the remaining items are skipped and populateListView is not
                            // reached, while rows already added stay in the list.
                            statusDto.setTransactionId(response.getString("transactionId"));
                            // Missing optional text fields become empty strings, so the adapter
                            // never receives null text; the numeric positions and status keep the
                            // DTO defaults when absent.
                            if (response.has("productCode") && !response.isNull("productCode")) {
                                statusDto.setProductCode(response.getString("productCode"));
                            } else {
                                statusDto.setProductCode("");
                            }
                            if (response.has("positions") && !response.isNull("positions")) {
                                statusDto.setPositions(response.getInt("positions"));
                            }
                            if (response.has("productName") && !response.isNull("productName")) {
                                statusDto.setProductName(response.getString("productName"));
                            } else {
                                statusDto.setProductName("");
                            }
                            if (response.has("sellerCompanyName") && !response.isNull("sellerCompanyName")) {
                                statusDto.setSellerCompanyName(response.getString("sellerCompanyName"));
                            } else {
                                statusDto.setSellerCompanyName("");
                            }
                            if (response.has("productCodeText") && !response.isNull("productCodeText")) {
                                statusDto.setProductCodeText(response.getString("productCodeText"));
                            } else {
                                statusDto.setProductCodeText("");
                            }
                            if (response.has("createdOn") && !response.isNull("createdOn")) {
                                // Server timestamps are UTC strings, converted to local time in
                                // the app's display format.
                                statusDto.setCreatedOn(CommonClass.getDateTimeFromUtc(response.getString("createdOn"), AppConstant.appDateTimeFormat));
                            } else {
                                statusDto.setCreatedOn("");
                            }
                            if (response.has("updatedOn") && !response.isNull("updatedOn")) {
                                statusDto.setUpdatedOn(CommonClass.getDateTimeFromUtc(response.getString("updatedOn"), AppConstant.appDateTimeFormat));
                            } else {
                                statusDto.setUpdatedOn("");
                            }
                            if (response.has("createdBy") && !response.isNull("createdBy")) {
                                statusDto.setCreatedBy(response.getString("createdBy"));
                            } else {
                                statusDto.setCreatedBy("");
                            }
                            if (response.has("updatedBy") && !response.isNull("updatedBy")) {
                                statusDto.setUpdatedBy(response.getString("updatedBy"));
                            } else {
                                statusDto.setUpdatedBy("");
                            }
                            if (response.has("status") && !response.isNull("status")) {
                                statusDto.setStatus(response.getInt("status"));
                            }
                            if (response.has("statusTitle") && !response.isNull("statusTitle")) {
                                statusDto.setStatusTitle(response.getString("statusTitle"));
                            } else {
                                statusDto.setStatusTitle("");
                            }
                            // Appended, not replaced, so each page extends the rows of earlier
                            // pages.
                            transactionList.add(statusDto);
                        }
                    }
                    // Runs only when "data" is present; a successful response without data leaves
                    // the list view as it was.
                    populateListView();
                }
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseMasterData(JSONObject response) {
        try {
            masterServiceCallFlag = true;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    response = CommonClass.decryptDecompress(context, response);
                    // Rebuilt on every master load, so a reload does not keep old statuses.
                    statusList = new ArrayList<>();
                    if (response.has("statusList") && !response.isNull("statusList")) {
                        JSONArray moduleArray = response.getJSONArray("statusList");
                        for (int i = 0; i < moduleArray.length(); i++) {
                            response = moduleArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();
                            // A missing id becomes 0, and that 0 is then used as the radio button
                            // id and sent as the status.
                            if (response.has("id") && !response.isNull("id")) {
                                moduleDto.setModuleId(response.getInt("id"));
                            } else {
                                moduleDto.setModuleId(0);
                            }
                            if (response.has("title") && !response.isNull("title")) {
                                moduleDto.setModuleTitle(response.getString("title"));
                            } else {
                                moduleDto.setModuleTitle("");
                            }
                            statusList.add(moduleDto);
                        }
                        // One button per status, in list order.
                        addSegmentRadioButtons(statusList.size(), binding.rgStatus, 0);
                    }
                }
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateListView() {
        try {
            if (transactionList != null && !transactionList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // A new adapter is bound for every page, which puts the list back at the top; the
                // scroll below restores the reading position.
                reqApprovalListAdapter = new ReqApprovalListAdapter(context, transactionList, this);
                binding.lvList.setAdapter(reqApprovalListAdapter);
                // Example: the last visible row was 19, so scrollSelectedPosition is 20; after
                // page 2 the list holds 40 and jumps to row 20. After a reset it is 0, so the list
                // shows from the top.
                if (transactionList != null && (transactionList.size() >= scrollSelectedPosition)) {
                    binding.lvList.getLayoutManager().scrollToPosition(scrollSelectedPosition);
                }
            } else {
                // An empty list shows the no-data text instead of the list.
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every paging value so the guard in getTransactionList allows a request: totalCount 0
     * with an empty list gives page 1. The new list object makes responses still in flight for the
     * old one be ignored, and page 1 is then requested at once.
     */
    private void resetPagination() {
        try {
            masterServiceCallFlag = false;
            serviceFlag = false;
            startPage = 0;
            scrollSelectedPosition = 0;
            totalCount = 0;
            transactionList = new ArrayList<>();
            getTransactionList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tabSelectedId is the number of buttons to build, read from statusList by index, so it must
     * not exceed statusList.size(). forcheckedId is stored in statusTypeCode when the first button
     * is checked.
     */
    public void addSegmentRadioButtons(int tabSelectedId, SegmentedGroup segmentedGroup, int forcheckedId) {
        try {
            // Existing buttons are removed first, so reloading master data does not duplicate
            // them.
            segmentedGroup.removeAllViews();
            for (int i = 0; i < tabSelectedId; i++) {
                // Inflated without a parent, so layout params are set explicitly; weight 1 makes
                // the buttons share the group's width equally.
                RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.MATCH_PARENT, 1f);

                // The status id becomes the view id, which is what the radio listener receives as
                // checkedId.
                rb.setId(statusList.get(i).getModuleId());
                rb.setText(statusList.get(i).getModuleTitle());
                rb.setLayoutParams(params);
                // The first status is checked by default.
                if (i == 0) {
                    rb.setChecked(true);
                    statusTypeCode = forcheckedId;
                }
                segmentedGroup.addView(rb);
                segmentedGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from details reloads; the list restarts at page 1 and the scroll
        // position is lost.
        if (requestCode == INTENT_DETAILS && resultCode == RESULT_OK) {
            try {
                resetPagination();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void takeActions(int position, String type) {
        try {
            // Position indexes transactionList directly, so it relies on the adapter having been
            // built from this same list.
            ReqApprovalDto reqApprovalDto = transactionList.get(position);
            if (type.equalsIgnoreCase("Details")) {
                launchDetailsActivity(reqApprovalDto.getTransactionId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
