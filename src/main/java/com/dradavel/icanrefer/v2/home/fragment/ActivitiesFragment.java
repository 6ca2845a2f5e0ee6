/*
 * Loads a paged list of applicant records and a small wallet summary table from a home-page
 * endpoint, with search, stage filtering and load-more on scroll. User actions (search, filter
 * result, clear filter, retry, scroll) and app broadcasts lead to callService, which resets paging
 * and calls getHomeDetails. getHomeDetails builds an encrypted POST for the next page; its
 * response goes to parseHomeDetails only if no newer request has started since. parseHomeDetails
 * appends rows and redraws through populateUiElement. The list, totalCount, serviceFlag and
 * requestGeneration are shared across these steps, and onViewCreated must finish its setup before
 * any request can run.
 */
package com.dradavel.icanrefer.v2.home.fragment;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.FragmentHomeBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.home.activity.ApplicantHistoryActivity;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;
import com.dradavel.icanrefer.v2.home.activity.TransactionFilterActivity;
import com.dradavel.icanrefer.v2.home.adapter.ActivitiesApplicantListAdapter;
import com.dradavel.icanrefer.v2.home.dto.RaAlertDto;
import com.dradavel.icanrefer.v2.home.dto.WalletTableDto;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;
import com.dradavel.icanrefer.v2.home.listener.StageListener;
import com.dradavel.icanrefer.v2.home.wallet.RaWalletActivity;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements StageListener so the list adapter, which receives this fragment, can hand a tapped
 * row back through selectItem.
 */
public class ActivitiesFragment extends Fragment implements StageListener {

    private static final String TAG = ActivitiesFragment.class.getSimpleName();
    private static final int INTENT_FILTER = 1000;
    private FragmentHomeBinding binding;
    private PreferenceHelper preferenceHelper;
    /**
     * orderRegister and refreshRegister are built once in the constructor and registered in
     * onCreateView; networkChangeReceiver is rebuilt and registered in every onStart and
     * unregistered in onStop.
     */
    private BroadcastReceiver networkChangeReceiver, orderRegister, refreshRegister;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds every page loaded so far, in arrival order; callService empties it, and each
     * successful page is appended before the adapter is rebuilt over the whole list.
     */
    private ArrayList<RaAlertDto> raAlertList;
    private ArrayList<WalletTableDto> dataList;
    private EditText searchPlate;
    /**
     * searchQuery is sent as the "search" field, so an empty string means no search; token is read
     * once from preferences and put in every request URL.
     */
    private String searchQuery = "", token;
    /**
     * masterServiceCallFlag is false from request start until a response is parsed, and the
     * network receiver only acts while it is false; serviceFlag marks a request in flight;
     * searchQueryFlag keeps the typed query through resetPagination.
     */
    private boolean masterServiceCallFlag, serviceFlag, searchQueryFlag;
    private int languageId;
    private ArrayList<Integer> selectedStatusList;
    /**
     * One-based page number, recomputed from the list size before every request rather than kept
     * as a running counter.
     */
    private int startPage;
    /**
     * Page size sent to the server, also used by the scroll listener as the minimum row count
     * before it asks for more.
     */
    private final int limit = 20;
    /**
     * Last visible row when a further page was requested; populateApplicantList scrolls back to it
     * after replacing the adapter.
     */
    private int scrollSelectedPosition;
    private int scrollPosition;
    /**
     * Raised by each callService; every observer captures the value current when its request
     * started and ignores its response once the value has moved on.
     */
    private int requestGeneration;
    /**
     * Total row count from the server's "count" field; 0 means unknown, and getHomeDetails then
     * always allows a request.
     */
    public int totalCount;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; a result other than RESULT_OK leaves the current filter untouched.
     */
    ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    selectedStatusList = (ArrayList<Integer>) data.getSerializableExtra("selectedStatusList");
                    // Removes repeated status ids through a HashSet, so [3, 3, 5] becomes two
                    // entries; the list order afterwards follows the set's iteration order, not
                    // the order chosen.
                    HashSet<Integer> hashSet = new HashSet<>();
                    hashSet.addAll(selectedStatusList);
                    selectedStatusList.clear();
                    selectedStatusList.addAll(hashSet);
                    setClearButton();
                    // A new filter always reloads from page 1, since callService clears the rows
                    // and the page counters.
                    callService();
                }
            });

    /**
     * Builds the two broadcast receivers up front; they are registered on the host activity only
     * when the view is created.
     */
    public ActivitiesFragment() {
        orderRegister = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // A broadcast without a "data" extra is ignored, and a payload that fails to
                    // parse throws inside the try, so no reload happens.
                    if (intent.hasExtra("data")) {
                        String data = intent.getStringExtra("data");
                        // Only refresh when the payload is valid JSON
                        new JSONObject(data);
                        callService();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        refreshRegister = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clearing HomeActivity.firstTime first makes the reload below show the blocking
                // progress overlay, which getHomeDetails skips while that flag is true.
                try {
                    ((HomeActivity) requireActivity()).firstTime = false;
                    callService();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Stores the layout manager in a field because the scroll listener and populateApplicantList
     * both read it later.
     */
    private void bindSkeletonView() {
        try {
            linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full reload from page 1. Resetting pagination zeroes totalCount so the next request passes
     * the size check. Clearing serviceFlag stops an in-flight request from blocking this one, and
     * bumping requestGeneration makes that older request's response be ignored.
     */
    private void callService() {
        try {
            resetPagination();
            raAlertList.clear();
            serviceFlag = false;
            requestGeneration++;
            getHomeDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page, unless a request is already in flight or all totalCount rows are
     * loaded. raAlertList must already exist, so initClassReference has to run first. With no
     * connection it only shows the offline banner; the retry button or the network receiver calls
     * this again later.
     */
    private void getHomeDetails() {
        try {
            if (AppUtils.isConnectedToInternet(getActivity())) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // serviceFlag blocks overlapping requests while one is in flight; it is cleared
                // in parseHomeDetails whenever a response arrives, or when the list is reset.
                if (!serviceFlag) {
                    // Once the list holds totalCount rows no request is sent, so scrolling past
                    // the end does nothing; a totalCount of 0 always lets the request through.
                    if (raAlertList.size() < totalCount || totalCount == 0) {
                        serviceFlag = true;
                        // Page number is rows loaded divided by limit, truncated, plus one: 0 rows
                        // gives page 1, 40 rows gives 2.0 and page 3, 45 rows gives 2.25,
                        // truncated to 2, and page 3.
                        float division = (float) raAlertList.size() / limit;
                        startPage = (int) division;
                        startPage = startPage + 1;
                        // The overlay is skipped while HomeActivity.firstTime is true;
                        // parseHomeDetails sets it true after each parsed response, and
                        // refreshRegister sets it false.
                        if (!((HomeActivity) requireActivity()).firstTime) {
                            showProgressBar();
                        }
                        JSONObject requestObject = new JSONObject();
                        requestObject.put("isICR", 1);
                        requestObject.put("isCVMine", 0);
                        requestObject.put("startPage", startPage);
                        requestObject.put("limit", limit);
                        requestObject.put("search", searchQuery);
                        // An empty stage array is sent when no filter is chosen.
                        JSONArray stageArray = new JSONArray();
                        if (selectedStatusList != null && !selectedStatusList.isEmpty()) {
                            for (Integer status : selectedStatusList) {
                                stageArray.put((int) status);
                            }
                        }
                        requestObject.put("stage", stageArray);
                        Log.e("ReqObj", requestObject.toString());
                        // Only the JSON body is encrypted through CommonClass; language id, flags
                        // and token travel in the query string of the URL.
                        JSONObject jsonObject = CommonClass.getEncryptedObject(getActivity(), requestObject);
                        String apiUrl = AppUrlManager.getAPIUrl() + "icr/get_home_page?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                        // Captures the generation for the observer below, which compares it with
                        // the live field when the response arrives.
                        final int generation = requestGeneration;
                        // A new view model is made for every request, and its result is observed
                        // with the host activity as lifecycle owner.
                        ActivitiesFragmentViewModel viewModel = new ActivitiesFragmentViewModel();
                        viewModel.getActivityDetails(getActivity(), apiUrl, AppConstant.REST_CALL_POST, jsonObject).observe(requireActivity(), response -> {
                            if (generation != requestGeneration) {
                                return;
                            }
                            dismissProgressBar();
                            parseHomeDetails(response);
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
     * Called when the response is null or has status false. Code 401 ends the session and finishes
     * the host activity; any other code shows the server's "message" as a toast. A null response
     * throws inside the try, so it is only printed.
     */
    private void handleInvalidToken(JSONObject response) {
        try {
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(getActivity());
                getActivity().finish();
            } else {
                String message = response.getString("message");
                CommonClass.showToastMessage(getActivity(), binding.rootView, message, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onStart. Nothing else at startup calls getHomeDetails, so the first load depends
     * on this receiver firing once it is registered. The receiver only acts while
     * masterServiceCallFlag is false, that is, before any response has been parsed since the last
     * request began.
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
                            // Cancels requests queued under this fragment's tag in
                            // ApplicationManager before asking for the page again.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getHomeDetails();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires all user input; it reads binding and linearLayoutManager, so it runs after
     * bindSkeletonView.
     */
    private void handleUiElement() {
        try {
            binding.lnClaim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchRaWalletActivity();
                }
            });
            // The SearchView's inner text field, found by its appcompat id; resetPagination also
            // clears and unfocuses it.
            searchPlate = binding.svSearch.findViewById(androidx.appcompat.R.id.search_src_text);
            searchPlate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action starts a query. Setting searchQueryFlag
                    // keeps the new text when callService resets pagination. Returning false
                    // leaves the event to default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchQuery = v.getText().toString();
                        serviceFlag = false;
                        binding.svSearch.clearFocus();
                        searchQueryFlag = true;
                        callService();
                    }
                    return false;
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
                public boolean onQueryTextChange(String newText) {
                    // Acts only when the box becomes empty, for example after the close button
                    // clears it, and reloads with no search; typing non-empty text sends nothing.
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
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Asks for the next page when the visible rows reach the end of the loaded
                    // list. With 20 rows loaded, first visible 12 and 8 rows on screen, 12 + 8 >=
                    // 20 holds and page 2 is requested. A first page of fewer than 20 rows never
                    // triggers more. Repeat scroll events are dropped in getHomeDetails while
                    // serviceFlag is set.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Rect size of recyclerview
                    Rect recyclerViewPosition = new Rect();
                    binding.lvList.getGlobalVisibleRect(recyclerViewPosition);
                    // Check if the last item is visible
                    scrollPosition = pastVisibleItems;
                    // Publishes the first visible position in a shared static in AppConstant on
                    // every scroll event.
                    AppConstant.scrollPosition = scrollPosition;
                    if ((visibleItemCount + pastVisibleItems >= totalItemCount) && (pastVisibleItems >= 0) && (totalItemCount >= limit)) {
                        // Saves the last visible row so the list can return there after the
                        // adapter is replaced with the longer list.
                        scrollSelectedPosition = lastVisibleItem;
                        scrollPosition = scrollSelectedPosition;
                        getHomeDetails();
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            binding.lnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchTransactionFilterActivity();
                }
            });
            // Empties the filter, hides this button and reloads; see resetUiElement.
            binding.tvFilterClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetUiElement();
                }
            });
            // Retries without resetting, so rows already loaded are kept and the next page is
            // asked for.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getHomeDetails();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the language id and token used in every request URL and creates the two lists;
     * anything that calls callService needs these lists to exist.
     */
    private void initClassReference() {
        try {
            preferenceHelper = new PreferenceHelper(getActivity());
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");
            raAlertList = new ArrayList<>();
            selectedStatusList = new ArrayList<>();
            setClearButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the row's transId to the history screen; REORDER_TO_FRONT brings an existing instance
     * of that activity forward rather than stacking a new one.
     */
    private void launchApplicantHistoryActivity(RaAlertDto dto) {
        try {
            Intent intent = new Intent(getActivity(), ApplicantHistoryActivity.class);
            intent.putExtra("transId", dto.getTransId());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchRaWalletActivity() {
        try {
            Intent intent = new Intent(getActivity(), RaWalletActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current selection so the filter screen can show it; the chosen list comes back
     * through filterLauncher.
     */
    private void launchTransactionFilterActivity() {
        try {
            Intent intent = new Intent(getActivity(), TransactionFilterActivity.class);
            intent.putExtra("selectedStatusList", selectedStatusList);
            filterLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears masterServiceCallFlag's opposite and serviceFlag before anything else, so a failed or
     * empty response still lets the next scroll or reload send a request. With status true and
     * "data" present it decrypts the payload, rebuilds the wallet table, updates totalCount and
     * appends rows. With status true but no data it redraws the rows already held. A null response
     * or status false goes to handleInvalidToken.
     */
    private void parseHomeDetails(JSONObject response) {
        try {
            // Once a response is parsed, the network receiver stops retrying until getHomeDetails
            // starts another request.
            masterServiceCallFlag = true;
            serviceFlag = false;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject mainObject = CommonClass.decryptDecompress(getActivity(), response);
                    Log.d("DataObject", "fields: " + mainObject.length());
                    serviceFlag = false;
                    // Resetting searchQueryFlag means the next callService from the filter, clear
                    // button or a broadcast also clears the search text.
                    searchQueryFlag = false;
                    ((HomeActivity) getActivity()).firstTime = true;
                    // Replaced, not appended, on every page, so the wallet table always shows the
                    // latest response's totals.
                    dataList = new ArrayList<>();
                    if (mainObject.has("wallet") && !mainObject.isNull("wallet")) {
                        JSONArray walletArray = mainObject.getJSONArray("wallet");
                        for (int i = 0; i < walletArray.length(); i++) {
                            JSONObject walletObject = walletArray.getJSONObject(i);
                            WalletTableDto walletDto = new WalletTableDto();
                            if (walletObject.has("title") && !walletObject.isNull("title")) {
                                walletDto.setTitle(walletObject.getString("title"));
                            }
                            if (walletObject.has("amount") && !walletObject.isNull("amount")) {
                                walletDto.setAmount(walletObject.getString("amount"));
                            }
                            dataList.add(walletDto);
                        }
                    }
                    // When "count" is absent, totalCount keeps its value; after callService that
                    // is 0, which leaves further paging unlimited.
                    if (mainObject.has("count") && !mainObject.isNull("count")) {
                        totalCount = mainObject.getInt("count");
                    }
                    if (mainObject.has("list") && !mainObject.isNull("list")) {
                        JSONArray listArray = mainObject.getJSONArray("list");
                        for (int i = 0; i < listArray.length(); i++) {
                            JSONObject listObject = listArray.getJSONObject(i);
                            RaAlertDto dto = new RaAlertDto();
                            // Every field is optional; a missing or null key leaves that property
                            // of the record at its default.
                            if (listObject.has("transId") && !listObject.isNull("transId")) {
                                dto.setTransId(listObject.getInt("transId"));
                            }
                            if (listObject.has("firstName") && !listObject.isNull("firstName")) {
                                dto.setFirstName(listObject.getString("firstName"));
                            }
                            if (listObject.has("lastName") && !listObject.isNull("lastName")) {
                                dto.setLastName(listObject.getString("lastName"));
                            }
                            if (listObject.has("productCode") && !listObject.isNull("productCode")) {
                                dto.setProductCode(listObject.getString("productCode"));
                            }
                            if (listObject.has("productName") && !listObject.isNull("productName")) {
                                dto.setProductName(listObject.getString("productName"));
                            }
                            if (listObject.has("sellerCompanyName") && !listObject.isNull("sellerCompanyName")) {
                                dto.setSellerCompanyName(listObject.getString("sellerCompanyName"));
                            }
                            if (listObject.has("stageTitle") && !listObject.isNull("stageTitle")) {
                                dto.setStageTitle(listObject.getString("stageTitle"));
                            }
                            if (listObject.has("paymentStatus") && !listObject.isNull("paymentStatus")) {
                                dto.setPaymentStatus(listObject.getString("paymentStatus"));
                            }
                            if (listObject.has("amount") && !listObject.isNull("amount")) {
                                dto.setAmount(listObject.getString("amount"));
                            }
                            if (listObject.has("talTokens") && !listObject.isNull("talTokens")) {
                                dto.setTalTokens(listObject.getString("talTokens"));
                            }
                            if (listObject.has("luDate") && !listObject.isNull("luDate")) {
                                // The server's UTC timestamp is converted to local time in the
                                // app's date-time format before display.
                                String utcDate = listObject.getString("luDate");
                                String localDate = CommonClass.getDateTimeFromUtc(utcDate, AppConstant.appDateTimeSSFormat);
                                dto.setLuDate(localDate);
                            }
                            if (listObject.has("crUserId") && !listObject.isNull("crUserId")) {
                                dto.setCrUserId(listObject.getString("crUserId"));
                            }
                            // Rows are appended in server order, so each page follows the last.
                            raAlertList.add(dto);
                        }
                    }
                }
                populateUiElement();
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches between the list and the no-data message depending on whether any rows are held.
     */
    private void populateApplicantList() {
        try {
            if (raAlertList != null && !raAlertList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // A new adapter over the whole list is set after each page, so the list is fully
                // redrawn rather than appended, then scrolled back to the saved position.
                ActivitiesApplicantListAdapter adapter = new ActivitiesApplicantListAdapter(getActivity(), raAlertList, this);
                binding.lvList.setAdapter(adapter);
                linearLayoutManager.scrollToPosition(scrollSelectedPosition);
                binding.tvCount.setVisibility(View.VISIBLE);
                // Shows the server total, not the rows loaded: with 20 of 57 rows loaded it reads
                // "57" followed by the found label.
                binding.tvCount.setText(totalCount + " " + getResources().getString(R.string.found));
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
     * Rebuilds the wallet table from dataList, one inflated row per entry. removeAllViews runs
     * first so a redraw never doubles the rows. The divider is hidden on the last row, so three
     * entries show dividers only under the first two.
     */
    private void populateTableList() {
        try {
            if (dataList != null && !dataList.isEmpty()) {
                binding.lnTableData.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                binding.lnTableData.removeAllViews();
                for (int i = 0; i < dataList.size(); i++) {
                    WalletTableDto dto = dataList.get(i);
                    LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dynamic_payout_view, null);
                    TextView tvTitle = layout.findViewById(R.id.tv_title);
                    TextView tvAmount = layout.findViewById(R.id.tv_amount);
                    View view = layout.findViewById(R.id.v_line);
                    tvTitle.setText("" + dto.getTitle());
                    tvAmount.setText("" + dto.getAmount());
                    layout.setTag(i);
                    if (i == dataList.size() - 1) {
                        view.setVisibility(View.GONE);
                    }
                    binding.lnTableData.addView(layout);
                }
            } else {
                binding.lnTableData.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reveals the main content on the first parsed response, then draws the table and the list.
     */
    private void populateUiElement() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            populateTableList();
            populateApplicantList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zeroes page counters, scroll targets and totalCount and empties the rows; the search text is
     * wiped only when no search is pending, which is what searchQueryFlag marks.
     */
    private void resetPagination() {
        try {
            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            totalCount = 0;
            if (!searchQueryFlag) {
                searchQuery = "";
                searchPlate.setText("");
                searchPlate.clearFocus();
            }
            raAlertList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the stage filter, hides the clear button, then reloads from page 1.
     */
    private void resetUiElement() {
        try {
            selectedStatusList.clear();
            setClearButton();
            callService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the clear-filter button only while at least one stage is selected.
     */
    private void setClearButton() {
        try {
            if (selectedStatusList.size() > 0) {
                binding.tvFilterClear.setVisibility(View.VISIBLE);
            } else {
                binding.tvFilterClear.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes showProgressBar: hides the overlay and lets the window take touches again.
     */
    public void dismissProgressBar() {
        try {
            // Let the window receive touches again
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.lnProgressbar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the "newOrder" and "homeRefresh" receivers on the host activity each time the view
     * is created; onDestroy unregisters them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        getActivity().registerReceiver(orderRegister, new IntentFilter("newOrder"));
        getActivity().registerReceiver(refreshRegister, new IntentFilter("homeRefresh"));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (orderRegister != null) {
                getActivity().unregisterReceiver(orderRegister);
            }
            if (refreshRegister != null) {
                getActivity().unregisterReceiver(refreshRegister);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a fresh connectivity receiver on each start, matched by the unregister in onStop.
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
                getActivity().unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: initClassReference creates the lists, bindSkeletonView sets the layout
     * manager, and handleUiElement attaches listeners that use both.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            initClassReference();
            bindSkeletonView();
            handleUiElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * StageListener callback from a tapped row; it opens that applicant's history.
     */
    @Override
    public void selectItem(RaAlertDto dto) {
        try {
            launchApplicantHistoryActivity(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE stops the whole window from taking touches until dismissProgressBar
     * clears it, so the user cannot start other actions mid-load.
     */
    public void showProgressBar() {
        try {
            binding.lnProgressbar.setVisibility(View.VISIBLE);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
