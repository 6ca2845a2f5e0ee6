/*
 * Loads client companies page by page from an encrypted POST and shows them in a RecyclerView.
 * callService resets the paging state and requests page one. getClientList builds the request from
 * the current search text, filters and list size, then observes the response. parseClientList
 * decrypts the response, appends the rows and lets populateListView rebuild the adapter at the
 * remembered scroll position. Reaching the end of the list fetches the next page, while a new
 * search, cleared search, filter result, retry or return from the company screen starts again
 * through callService; serviceFlag keeps one request in flight at a time.
 */
package com.dradavel.icanrefer.v2.clients.fragment;

import java.net.HttpURLConnection;
import android.widget.Toast;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.FragmentClientsBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.clients.ClientsFilterActivity;
import com.dradavel.icanrefer.v2.clients.adapter.ClientListAdapter;
import com.dradavel.icanrefer.v2.clients.dto.ClientsDto;
import com.dradavel.icanrefer.v2.clients.listener.ClientListener;
import com.dradavel.icanrefer.v2.clients.viewmodel.ClientViewModel;
import com.dradavel.icanrefer.v2.jobmanagerutils.NewAddCompanyActivity;
import com.dradavel.icanrefer.v2.planner.AddPlannerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Clients tab of the client manager: the paged, searchable list of client companies, filtered by
 * status, client type and access type (ClientsFilterActivity). A row opens the company; its action
 * adds a planner task linked to the company.
 */
public class ClientsFragment extends Fragment implements ClientListener {

    /**
     * Tag for logging the decrypted response.
     */
    private static final String TAG = ClientsFragment.class.getSimpleName();

    /**
     * Request codes that tell onActivityResult whether the filter screen or the company screen has
     * returned.
     */
    private static final int INTENT_FILTER = 1000;
    private static final int INTENT_SELLER_DETAILS = 1001;

    private FragmentClientsBinding binding;
    private int languageId;
    private String token;

    private LinearLayoutManager linearLayoutManager;
    /**
     * True from sending a request until its response is parsed, which stops repeated scroll events
     * from asking for the same page again.
     */
    private boolean serviceFlag;

    private ArrayList<ClientsDto> clientList = new ArrayList<>();
    private ArrayList<Integer> selectedStatusList = new ArrayList<>();
    private ArrayList<Integer> selectedClientTypeList = new ArrayList<>();
    /**
     * Page size sent to the server; it is also the least number of loaded rows before scrolling
     * asks for more.
     */
    private final int limit = 20;
    /**
     * Last visible row when the next page was requested; populateListView scrolls back to it
     * because each page gets a fresh adapter.
     */
    private int scrollPosition;
    /**
     * Server-reported total; 0 means no response yet, so it does not stop the first request.
     */
    private int totalCount;
    private String searchQuery = "";
    /**
     * Sent as "type" and set only by the filter screen; it stays 0 until then.
     */
    private int accessType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClientsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            PreferenceHelper preferenceHelper = new PreferenceHelper(getActivity());
            // Language id and token are read once here and go into every request URL.
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");
            linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
            handleUiElement();
            // Runs only after handleUiElement, so the search, scroll and retry listeners already
            // exist when the first page arrives.
            callService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen returns the full selection, so the lists and access type are replaced,
        // not merged, before reloading from page one.
        if (requestCode == INTENT_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            selectedStatusList = (ArrayList<Integer>) data.getSerializableExtra("selectedStatusList");
            selectedClientTypeList = (ArrayList<Integer>) data.getSerializableExtra("selectedClientTypeList");
            accessType = data.getIntExtra("accessType", 0);
            callService();
        } else if (requestCode == INTENT_SELLER_DETAILS && resultCode == Activity.RESULT_OK) {
            callService();
        }
    }

    private void handleUiElement() {
        binding.lnFilter.setOnClickListener(v -> launchFilterActivity());
        binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQuery = query;
                callService();
                // Returning false leaves the default submit handling to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads the unfiltered list; typing waits for submit.
                if (newText.length() == 0 && searchQuery.length() > 0) {
                    searchQuery = "";
                    callService();
                }
                return false;
            }
        });
        binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();
                // Fires when the last row is on screen. Example: 20 rows, first visible 14, 6 on
                // screen gives 20 >= 20, so page 2 is requested. pastVisibleItem is -1 when no row
                // is laid out, and a list shorter than limit has no further page.
                if (linearLayoutManager.getChildCount() + pastVisibleItem >= totalItemCount
                        && pastVisibleItem >= 0 && totalItemCount >= limit) {
                    scrollPosition = linearLayoutManager.findLastVisibleItemPosition();
                    getClientList();
                }
            }
        });
        // Retry hides the offline banner and starts again from page one.
        binding.rlInternet.btnRetry.setOnClickListener(v -> {
            binding.rlInternet.getRoot().setVisibility(View.GONE);
            callService();
        });
    }

    private void callService() {
        // Clearing serviceFlag lets the new request go out even while an older one is still
        // pending. The list is replaced rather than cleared, so the adapter on screen keeps its
        // rows until the next populateListView.
        serviceFlag = false;
        scrollPosition = 0;
        totalCount = 0;
        clientList = new ArrayList<>();
        getClientList();
    }

    private void getClientList() {
        try {
            // Offline, only the banner changes; the current rows stay and nothing is requested.
            if (!AppUtils.isConnectedToInternet(getActivity())) {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            binding.rlInternet.getRoot().setVisibility(View.GONE);
            // Stops when a request is pending or every row is loaded. With totalCount 45, 40
            // loaded rows still fetch more; at 45 the request stops.
            if (serviceFlag || (totalCount != 0 && clientList.size() >= totalCount)) {
                return;
            }
            serviceFlag = true;
            JSONObject requestObject = new JSONObject();
            // Page number from rows already loaded: 0 rows gives page 1 and 40 rows gives page 3,
            // which holds as long as every earlier page came back full.
            requestObject.put("startPage", clientList.size() / limit + 1);
            requestObject.put("limit", limit);
            requestObject.put("search", searchQuery);
            requestObject.put("type", accessType);
            requestObject.put("status", new JSONArray(selectedStatusList));
            requestObject.put("clientType", new JSONArray(selectedClientTypeList));
            Log.e("requestObject", requestObject.toString());

            showProgressBar();
            // The plain request is encrypted before sending, while the language id and token
            // travel as query parameters in the URL.
            JSONObject reqObject = CommonClass.getEncryptedObject(getActivity(), requestObject);
            String url = AppUrlManager.getAPIUrl() + "icr/get_company_clients_view?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
            // A new view model per request, observed with the view's lifecycle owner so that
            // callbacks stop once the view is destroyed.
            new ClientViewModel().getCompanyClients(getActivity(), url, AppConstant.REST_CALL_POST, reqObject)
                    .observe(getViewLifecycleOwner(), new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            // Touch is restored before parsing, so a parse error does not leave
                            // the window blocked.
                            dismissProgressBar();
                            parseClientList(jsonObject);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseClientList(JSONObject jsonObject) {
        try {
            // Cleared first, so a failed or empty response does not block later page loads.
            serviceFlag = false;
            if (jsonObject == null || !jsonObject.getBoolean("status")) {
                handleInvalidToken(jsonObject);
                return;
            }
            // When "data" is missing or null, no rows are added but the list is still redrawn, and
            // an empty list then shows the no-data text.
            if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                JSONObject decryptObject = CommonClass.decryptDecompress(getActivity(), jsonObject);
                Log.i(TAG, decryptObject.toString());
                // optInt gives 0 when "count" is missing, which again counts as an unknown total.
                totalCount = decryptObject.optInt("count");
                JSONArray jsonArray = decryptObject.optJSONArray("list");
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ClientsDto dto = new ClientsDto();
                    dto.setSellerCode(object.optInt("sellerCode"));
                    // The isNull check stores JSON nulls as empty strings rather than the text
                    // "null" that optString would return.
                    dto.setSellerCompanyName(object.isNull("sellerCompanyName") ? "" : object.optString("sellerCompanyName"));
                    dto.setSellerLogo(object.isNull("sellerLogo") ? "" : object.optString("sellerLogo"));
                    dto.setClientType(object.isNull("clientType") ? "" : object.optString("clientType"));
                    dto.setAccountManager(object.isNull("accountManager") ? "" : object.optString("accountManager"));
                    dto.setBusinessLocation(object.isNull("businessLocation") ? "" : object.optString("businessLocation"));
                    dto.setStatus(object.isNull("status") ? "" : object.optString("status"));
                    clientList.add(dto);
                }
            }
            populateListView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateListView() {
        // The search box appears only after the first response has been handled.
        binding.cvSearch.setVisibility(View.VISIBLE);
        if (!clientList.isEmpty()) {
            binding.lvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            binding.tvCount.setVisibility(View.VISIBLE);
            // Shows the server total, not the number of rows loaded so far.
            binding.tvCount.setText(totalCount + " " + getResources().getString(R.string.found));
            // Setting a new adapter resets the scroll, so the next line returns to the row
            // remembered when the page was requested.
            binding.lvList.setAdapter(new ClientListAdapter(getActivity(), clientList, this));
            binding.lvList.getLayoutManager().scrollToPosition(scrollPosition);
        } else {
            binding.lvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.tvCount.setVisibility(View.GONE);
        }
    }

    private void launchFilterActivity() {
        Intent in = new Intent(getActivity(), ClientsFilterActivity.class);
        // Passes the current selection so that the filter screen opens with it; the edited values
        // come back in onActivityResult.
        in.putExtra("selectedStatusList", selectedStatusList);
        in.putExtra("selectedClientTypeList", selectedClientTypeList);
        in.putExtra("accessType", accessType);
        startActivityForResult(in, INTENT_FILTER);
    }

    private void showProgressBar() {
        binding.lnProgressbar.setVisibility(View.VISIBLE);
        // Blocks touches on the whole window while loading; dismissProgressBar must clear the flag
        // or the screen stays unresponsive.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void dismissProgressBar() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.lnProgressbar.setVisibility(View.GONE);
    }

    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            // A 401 code ends the session and closes the host activity; any other failure shows
            // the server's message.
            if (jsonObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(getActivity());
                getActivity().finish();
            } else {
                CommonClass.showToastMessage(getActivity(), binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row action adds a planner task linked to the company (task type 4 is a client company).
     */
    @Override
    public void actionItem(ClientsDto clientsDto, int position) {
        Intent in = new Intent(getActivity(), AddPlannerActivity.class);
        in.putExtra("taskId", 0);
        in.putExtra("isNew", true);
        in.putExtra("refId", clientsDto.getSellerCode());
        in.putExtra("navTaskType", 4);
        // REORDER_TO_FRONT brings an existing planner screen to the front instead of stacking a
        // second one.
        in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(in);
    }

    @Override
    public void handleItem(ClientsDto clientsDto) {
        // Opens the company in edit mode by seller code; its result, under INTENT_SELLER_DETAILS,
        // decides whether the list reloads.
        Intent intent = new Intent(getActivity(), NewAddCompanyActivity.class);
        intent.putExtra("sellerCode", clientsDto.getSellerCode());
        intent.putExtra("isNew", false);
        startActivityForResult(intent, INTENT_SELLER_DETAILS);
    }
}
