/*
 * Shows the user's help-desk tickets, grouped by status segments, and lets them open a ticket,
 * call its contact or create a new one. At start the fragment reads the token and language from
 * preferences, fetches the status, priority and category lists, and builds one segment button per
 * status. Choosing a segment resets paging and loads that status's first page; scrolling to the
 * end appends further pages to the same list. Two completion flags record which of the master and
 * ticket calls has answered, so the retry button and a connectivity receiver, live from onStart to
 * onStop, repeat only the call still outstanding.
 */
package com.dradavel.icanrefer.v2.helpdesk.fragment;

import java.net.HttpURLConnection;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.FragmentHelpDeskBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.helpdesk.NewTicketActivity;
import com.dradavel.icanrefer.v2.helpdesk.TicketDetailsActivity;
import com.dradavel.icanrefer.v2.helpdesk.adapter.TicketListAdapter;
import com.dradavel.icanrefer.v2.helpdesk.dto.TicketListDto;
import com.dradavel.icanrefer.v2.helpdesk.viewmodel.HelpViewModel;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpDeskFragment extends Fragment implements SellerListener {
    /**
     * Tag under which the connectivity receiver cancels pending requests through
     * ApplicationManager.
     */
    private static final String TAG = HelpDeskFragment.class.getSimpleName();
    private FragmentHelpDeskBinding binding;
    private PreferenceHelper preferenceHelper;
    private int languageId;
    private int sellerCode;
    private TicketListAdapter ticketListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<StatusDto> statusList;
    private ArrayList<ModuleDto> priorityList;
    private ArrayList<ModuleDto> categoryList;
    private ArrayList<TicketListDto> ticketList;
    /**
     * True while a ticket page request is outstanding. It is set just before the call and cleared
     * when a reply with data is parsed or when connectivity returns, so repeated scroll events
     * don't send the same page twice.
     */
    private boolean serviceFlag;
    /**
     * Status code of the selected segment. Each segment button's id is its status code, so the
     * group's checked id is stored here directly.
     */
    private int statusTypeCode;
    /**
     * True when the selected status code is 1; it is handed to each new TicketListAdapter.
     */
    private boolean isPending;
    /**
     * One-based page number sent with the ticket request, derived from how many tickets are
     * already loaded.
     */
    private int startPage;
    /**
     * Page size sent to the server; it is also the minimum item count before scrolling can ask for
     * another page.
     */
    private final int limit = 20;
    /**
     * Total ticket count the server reports for the current status; 0 means no reply has arrived
     * since the last reset.
     */
    public int totalCount;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * False from the moment a ticket request is sent until its reply is parsed. Together with
     * masterServiceCallFlag it tells the retry paths which call to repeat.
     */
    private boolean ticketServiceCallFlag;
    /**
     * False before the first master-list reply and while a master request is outstanding; true
     * once any reply to it has been parsed, successful or not.
     */
    private boolean masterServiceCallFlag;
    private String token;
    /**
     * Last visible row when a further page was requested; the rebuilt list scrolls back to it, and
     * a reload resets it to 0.
     */
    private int scrollSelectedPosition;
    /**
     * Request code shared by the new-ticket and ticket-details screens, so onActivityResult
     * reloads after either one.
     */
    private static final int INTENT_ALERT_DETAILS = 1000;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    /**
     * Ticket the user last acted on, kept so the permission result can still dial its number after
     * the prompt returns.
     */
    private TicketListDto selectedTicketListDto;
    /**
     * Status text of the last parsed ticket that had one, shown with the total in the count label.
     */
    private String statusTile;

    /**
     * Dials the selected ticket's mobile number, asking for CALL_PHONE first when it is not yet
     * granted; the answer comes back under MY_PERMISSIONS_REQUEST_CALL_PHONE.
     */
    private void getCallPermission() {
        try {
            // Below API 23 permissions are granted at install time, so the else branch dials
            // without asking.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    launchDialerIntent(selectedTicketListDto.getMobileNumber());
                }
            } else {
                launchDialerIntent(selectedTicketListDto.getMobileNumber());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the help-desk master lists; the observer hands the reply to parseSellerList, which
     * builds the status, priority and category lists and then the segment buttons. When offline
     * only the no-internet panel is shown and masterServiceCallFlag keeps its value, so retry or
     * reconnect can call this again.
     */
    private void getSellerList() {
        try {
            if (AppUtils.isConnectedToInternet(getActivity())) {
                // Cleared before sending so that, if the connection drops before a reply, the
                // retry paths repeat this call first.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();

                JSONObject inputJson = new JSONObject();
                inputJson.put("dval", -137);
                // CommonClass encrypts the request body before it is posted; the session token and
                // language id travel in the query string instead.
                JSONObject jsonObject = CommonClass.getEncryptedObject(getActivity(), inputJson);
                String parameter = AppUrlManager.getAPIUrl() + "icr/hdTktMaster" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                HelpViewModel helpViewModel = new HelpViewModel();
                // A new view model is made for each call. The observer is bound to this fragment's
                // lifecycle, so the reply is delivered only while the fragment is at least
                // started.
                helpViewModel.getTicketMaster(getActivity(), parameter, AppConstant.REST_CALL_POST, jsonObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseSellerList(jsonObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page of tickets for statusCode and appends the reply to ticketList through
     * parseQueryList. Callers that need a fresh list go through loadDataFromApi, which clears the
     * list and the count first; this method only continues from what is already loaded.
     */
    private void getTicketList(int statusCode) {
        try {
            if (AppUtils.isConnectedToInternet(getActivity())) {
                ticketServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try {
                    // Evaluated as (no request in flight and fewer tickets loaded than the server
                    // total) or total still 0. After a reset the first page is therefore always
                    // requested, and later pages stop once the loaded count reaches the total.
                    if (!serviceFlag && ticketList.size() < totalCount || totalCount == 0) {
                        serviceFlag = true;
                        // Next page from the loaded count. For example, 0 tickets gives page 1,
                        // and 40 tickets with limit 20 gives 40 / 20 + 1 = page 3.
                        startPage = ticketList.size() / limit;
                        startPage = startPage + 1;
                        JSONObject inputJson = new JSONObject();
                        inputJson.put("statusCode", statusCode);
                        inputJson.put("startPage", startPage);
                        inputJson.put("limit", limit);
                        inputJson.put("isICR", 1);
                        inputJson.put("isCVMine", 0);
                        // Show progress bar
                        showProgressBar();
                        JSONObject jsonObject = CommonClass.getEncryptedObject(getActivity(), inputJson);
                        String parameter = AppUrlManager.getAPIUrl() + "icr/hdTktList" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                        HelpViewModel helpViewModel = new HelpViewModel();
                        // The reply is parsed into ticketList only when this observer fires; the
                        // progress overlay stays up until then.
                        final ArrayList<TicketListDto> requestList = ticketList;
                        helpViewModel.getTicketList(getActivity(), parameter, AppConstant.REST_CALL_POST, jsonObject).observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject jsonObject) {
                                dismissProgressBar();
                                if (requestList == ticketList)
                                    parseQueryList(jsonObject);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handle error toast messages.
     *
     * @param errorResponse Response data
     **/
    private void handleInvalidToken(JSONObject errorResponse) {
        try {
            // A 401 code ends the session and closes the host activity; any other error shows the
            // server's message as a toast on the root view. A missing code or message key throws
            // and is only logged.
            if (errorResponse.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(getActivity());
                getActivity().finish();
            } else {
                CommonClass.showToastMessage(getActivity(), binding.rootView, errorResponse.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Register a receiver that retries pending requests when connectivity returns.
     **/
    private void handleNetworkReceiver() {
        try {
            // A new receiver is built on each onStart and onStop unregisters it, so one is
            // registered while the fragment is visible.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    // Acts only while the master or ticket call is unanswered. On reconnect it
                    // removes the progress overlay, cancels requests queued under TAG and clears
                    // serviceFlag so the guarded page request can go out again. The master lists
                    // are fetched first; tickets are fetched only once the master reply has been
                    // parsed.
                    if ((!masterServiceCallFlag || !ticketServiceCallFlag)) {
                        if (status) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            serviceFlag = false;
                            if (!masterServiceCallFlag) {
                                getSellerList();
                            } else if (masterServiceCallFlag && !ticketServiceCallFlag) {
                                // An empty list means no page has arrived yet, so a full reset is
                                // done; otherwise the next page is fetched from the current count.
                                if (ticketList == null || ticketList.isEmpty()) {
                                    loadDataFromApi(statusTypeCode);
                                } else {
                                    getTicketList(statusTypeCode);
                                }
                            }
                        } else {
                            // Offline: shows the no-internet panel with its retry button.
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            getActivity().registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handle click listener and dynamic operations.
     **/
    private void handleUiElement() {
        try {
            binding.rgLocationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each segment button's id is set to its status code in
                    // addSegmentRadioButtons, so checkedId is the status code. Switching segments
                    // reloads from page one.
                    statusTypeCode = checkedId;
                    isPending = statusTypeCode == 1;
                    loadDataFromApi(statusTypeCode);
                }
            });

            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    Rect bounds = new Rect();
                    binding.lvList.getGlobalVisibleRect(bounds);
                    // Fires when the last loaded row is on screen and at least one full page is
                    // loaded. For example, with 20 items, the first visible at 14 and 6 visible,
                    // 14 + 6 = 20 >= 20, so the next page is requested; with 12 items in total it
                    // never pages. The serviceFlag check in getTicketList holds back repeated
                    // scroll events.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= limit) {
                        scrollSelectedPosition = lastPosition;
                        getTicketList(statusTypeCode);
                    }
                }
            });

            binding.fabNewTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The floating button and the menu's submit item both open the new-ticket
                    // screen with ticket id 0 and isNew true.
                    launchDetailsActivity(0, true);
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    // Mirrors the receiver's choice: it repeats the master call if that never got
                    // an answer, otherwise the ticket call, resetting when no tickets are loaded
                    // yet. When both calls have answered it only hides the panel.
                    if (!masterServiceCallFlag) {
                        getSellerList();
                    } else if (masterServiceCallFlag && !ticketServiceCallFlag) {
                        if (ticketList == null || ticketList.isEmpty()) {
                            loadDataFromApi(statusTypeCode);
                        } else {
                            getTicketList(statusTypeCode);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialize all the local variable belongs to this class.
     */
    private void initClassReference() {
        try {
            // Must run before any request, because both request URLs are built from the token and
            // language id read here.
            preferenceHelper = new PreferenceHelper(getActivity());
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");
            // The scroll listener reads positions from this manager, so it must be the one
            // attached to the list.
            linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launch Details screen.
     *
     * @param ticketId Ticket Id
     * @param isNew    New Flag.
     **/
    private void launchDetailsActivity(final int ticketId, final boolean isNew) {
        try {
            // Always opens NewTicketActivity, passing the priority and category lists from the
            // master call; these are null if that call has not yet succeeded. The result returns
            // under INTENT_ALERT_DETAILS.
            Intent intent = new Intent(getActivity(), NewTicketActivity.class);
            intent.putExtra("ticketId", ticketId);
            intent.putExtra("priorityList", priorityList);
            intent.putExtra("categoryList", categoryList);
            intent.putExtra("isNew", isNew);
            startActivityForResult(intent, INTENT_ALERT_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launch dialer intent
     **/
    private void launchDialerIntent(String number) {
        try {
            // ACTION_CALL places the call without showing the dialer first, which is why
            // CALL_PHONE is requested beforehand. A SecurityException from a missing grant is
            // shown as a toast instead of only being logged.
            String uri = "tel:" + number;
            Uri mobileUri = Uri.parse(uri);
            Intent intentCall = new Intent(Intent.ACTION_CALL, mobileUri);
            try {
                getActivity().startActivity(intentCall);
            } catch (SecurityException e) {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Launch Details screen.
     *
     * @param ticketId Ticket Id
     * @param isNew    New Flag.
     **/
    private void launchTicketDetailsActivity(final int ticketId, final boolean isNew) {
        try {
            // Opens the details screen for an existing ticket. Unlike the new-ticket screen, it
            // also receives the status list.
            Intent intent = new Intent(getActivity(), TicketDetailsActivity.class);
            intent.putExtra("ticketId", ticketId);
            intent.putExtra("priorityList", priorityList);
            intent.putExtra("categoryList", categoryList);
            intent.putExtra("statusList", statusList);
            intent.putExtra("isNew", isNew);
            startActivityForResult(intent, INTENT_ALERT_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load data from API
     **/
    private void loadDataFromApi(int statusCode) {
        try {
            // Starts paging over: page, scroll position and total go to zero and a new empty list
            // replaces the old one. With totalCount at 0, the guard in getTicketList lets page 1
            // through even if serviceFlag is still set.
            binding.lnMain.setVisibility(View.VISIBLE);
            startPage = 0;
            scrollSelectedPosition = 0;
            totalCount = 0;
            ticketList = new ArrayList<>();
            getTicketList(statusCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param response Parse Query List
     **/
    private void parseQueryList(final JSONObject response) {
        try {
            // Set first, so that even a failed or empty reply counts as answered for the retry
            // paths.
            ticketServiceCallFlag = true;
            serviceFlag = false;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    // The payload under data is decrypted and decompressed into the object that
                    // carries count and ticketList.
                    JSONObject jsonObject = CommonClass.decryptDecompress(getActivity(), response);
                    // Total for the status, not the size of this page; getTicketList compares it
                    // with the loaded count to decide whether more pages exist.
                    totalCount = jsonObject.getInt("count");
                    if (jsonObject.has("ticketList") && !jsonObject.isNull("ticketList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("ticketList");
                        // Each entry becomes a TicketListDto appended to the existing list, so
                        // pages accumulate. Fields that are absent or null in the JSON are left
                        // unset on the DTO.
                        for (int cVal = 0; cVal < jsonArray.length(); cVal++) {
                            JSONObject tempObj = jsonArray.getJSONObject(cVal);
                            TicketListDto ticketListDto = new TicketListDto();
                            if (tempObj.has("ticketId") && !tempObj.isNull("ticketId")) {
                                ticketListDto.setTicketId(tempObj.getInt("ticketId"));
                            }
                            if (tempObj.has("ticketNo") && !tempObj.isNull("ticketNo")) {
                                ticketListDto.setTicketNo(tempObj.getString("ticketNo"));
                            }
                            if (tempObj.has("category") && !tempObj.isNull("category")) {
                                ticketListDto.setCategory(tempObj.getString("category"));
                            }
                            if (tempObj.has("priority") && !tempObj.isNull("priority")) {
                                ticketListDto.setPriority(tempObj.getString("priority"));
                            }
                            if (tempObj.has("status") && !tempObj.isNull("status")) {
                                ticketListDto.setStatus(tempObj.getString("status"));
                                statusTile = tempObj.getString("status");
                            }
                            if (tempObj.has("crDate") && !tempObj.isNull("crDate")) {
                                // Creation and closing times arrive in UTC and are converted to
                                // the app's display format.
                                String date = CommonClass.getDateTimeFromUtc(tempObj.getString("crDate"), AppConstant.appDateTimeFormat);
                                ticketListDto.setCrDate(date);
                            }
                            if (tempObj.has("closedDate") && !tempObj.isNull("closedDate")) {
                                String closeDate = CommonClass.getDateTimeFromUtc(tempObj.getString("closedDate"), AppConstant.appDateTimeFormat);
                                ticketListDto.setClosedDate(closeDate);
                            }
                            if (tempObj.has("createdBy") && !tempObj.isNull("createdBy")) {
                                ticketListDto.setCreatedBy(tempObj.getString("createdBy"));
                            }
                            if (tempObj.has("mobileNumber") && !tempObj.isNull("mobileNumber")) {
                                ticketListDto.setMobileNumber(tempObj.getString("mobileNumber"));
                            }
                            if (tempObj.has("emailId") && !tempObj.isNull("emailId")) {
                                ticketListDto.setEmailId(tempObj.getString("emailId"));
                            }
                            ticketList.add(ticketListDto);
                        }
                    }
                }
            } else if (response != null) {
                handleInvalidToken(response);
            }
            // Runs whatever the outcome, so a failed first page shows the empty-state text.
            populateList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param response Parse Seller List
     **/
    private void parseSellerList(final JSONObject response) {
        try {
            // Set whether or not the reply succeeded, so retries then move on to the ticket list.
            masterServiceCallFlag = true;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject jsonObject = CommonClass.decryptDecompress(getActivity(), response);

                    // Each list is rebuilt from scratch, so a second master reply replaces the
                    // earlier lists instead of adding to them.
                    statusList = new ArrayList<>();
                    if (jsonObject.has("statusList") && !jsonObject.isNull("statusList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("statusList");
                        for (int cVal = 0; cVal < jsonArray.length(); cVal++) {
                            JSONObject tempObj = jsonArray.getJSONObject(cVal);
                            StatusDto statusDto = new StatusDto();

                            // Missing codes default to 0 and missing titles to an empty string,
                            // and the same holds in all three lists.
                            if (tempObj.has("statusCode") && !tempObj.isNull("statusCode")) {
                                statusDto.setStatus(tempObj.getInt("statusCode"));
                            } else {
                                statusDto.setStatus(0);
                            }
                            if (tempObj.has("title") && !tempObj.isNull("title")) {
                                statusDto.setStatusTitle(tempObj.getString("title"));
                            } else {
                                statusDto.setStatusTitle("");
                            }
                            statusList.add(statusDto);
                        }
                    }

                    priorityList = new ArrayList<>();
                    if (jsonObject.has("priorityList") && !jsonObject.isNull("priorityList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("priorityList");
                        for (int cVal = 0; cVal < jsonArray.length(); cVal++) {
                            JSONObject tempObj = jsonArray.getJSONObject(cVal);
                            ModuleDto moduleDto = new ModuleDto();

                            if (tempObj.has("priorityCode") && !tempObj.isNull("priorityCode")) {
                                moduleDto.setModuleId(tempObj.getInt("priorityCode"));
                            } else {
                                moduleDto.setModuleId(0);
                            }
                            if (tempObj.has("title") && !tempObj.isNull("title")) {
                                moduleDto.setModuleTitle(tempObj.getString("title"));
                            } else {
                                moduleDto.setModuleTitle("");
                            }
                            priorityList.add(moduleDto);
                        }
                    }

                    categoryList = new ArrayList<>();
                    // The category list starts with a placeholder entry titled with the select
                    // prompt and with no id set, so real categories begin at index 1.
                    ModuleDto moduleDto = new ModuleDto();
                    moduleDto.setModuleTitle(getResources().getString(R.string.select_spinner));
                    categoryList.add(moduleDto);
                    if (jsonObject.has("categoryList") && !jsonObject.isNull("categoryList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("categoryList");
                        for (int cVal = 0; cVal < jsonArray.length(); cVal++) {
                            JSONObject tempObj = jsonArray.getJSONObject(cVal);
                            ModuleDto categoryDto = new ModuleDto();

                            if (tempObj.has("catCode") && !tempObj.isNull("catCode")) {
                                categoryDto.setModuleId(tempObj.getInt("catCode"));
                            } else {
                                categoryDto.setModuleId(0);
                            }
                            if (tempObj.has("title") && !tempObj.isNull("title")) {
                                categoryDto.setModuleTitle(tempObj.getString("title"));
                            } else {
                                categoryDto.setModuleTitle("");
                            }
                            categoryList.add(categoryDto);
                        }
                    }
                }
            } else if (response != null) {
                handleInvalidToken(response);
            }
            // Builds one segment button per status from the list just parsed.
            populateUiElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Populate Ticket List
     **/
    private void populateList() {
        try {
            // With no tickets, only the empty-state text is visible.
            if (ticketList == null || ticketList.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.GONE);
                binding.tvCountData.setVisibility(View.GONE);
            } else {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.tvCountData.setVisibility(View.VISIBLE);
                // The label pairs the last parsed status title with the server total; for example,
                // a title Open and a count of 45 reads Open(45).
                binding.tvCountData.setText(statusTile + "(" + totalCount + ")");
                // A new adapter is built over the whole accumulated list on every reply, which
                // resets the scroll; scrollToPosition then returns to the row last visible when
                // the page was requested. The adapter gets this fragment as its listener, so row
                // actions reach takeActions.
                ticketListAdapter = new TicketListAdapter(getActivity(), ticketList, this, isPending);
                binding.lvList.setAdapter(ticketListAdapter);
                binding.lvList.getLayoutManager().scrollToPosition(scrollSelectedPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Populate the status segment buttons.
     */
    private void populateUiElement() {
        try {
            addSegmentRadioButtons(statusList.size(), binding.rgLocationType, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to add radio buttons dynamically in segmented group
     *
     * @param count - number of radio buttons
     * @param sg    - segmented group to which the radio buttons will be added
     */
    public void addSegmentRadioButtons(int count, SegmentedGroup sg, int flag) {
        try {
            // One button per status in list order, inflated from the shared segment layout and
            // given equal weight so they share the group's width.
            for (int i = 0; i < count; i++) {
                RadioButton mRadioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.dynamic_radio_segment_button, null);
                RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f
                );
                // The id is the status code, which onCheckedChanged reads back as statusTypeCode.
                mRadioButton.setId(statusList.get(i).getStatus());
                mRadioButton.setText(statusList.get(i).getStatusTitle());
                mRadioButton.setLayoutParams(param);
                // The first status is checked and recorded as the current status code before its
                // button is added to the group.
                if (i == 0) {
                    mRadioButton.setChecked(true);
                    statusTypeCode = statusList.get(i).getStatus();
                }
                sg.addView(mRadioButton);

                sg.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressBar() {
        try {
            if (binding.lnProgressbar != null) {
                // Clears the not-touchable flag set by showProgressBar; without this the whole
                // activity window would keep ignoring touches.
                getActivity().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                binding.lnProgressbar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // References and the token must be set before getSellerList builds its URL; the UI
            // listeners are attached last.
            initClassReference();
            // getSellerList runs from the connectivity receiver registered in onStart.
            handleUiElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from either ticket screen, whatever its result code, reloads the current
        // status from page one.
        if (requestCode == INTENT_ALERT_DETAILS) {
            loadDataFromApi(statusTypeCode);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated only because setHasOptionsMenu(true) is called in onCreateView.
        inflater.inflate(R.menu.menu_form_submit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, and every other method reaches views through it.
        binding = FragmentHelpDeskBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.submit:
                launchDetailsActivity(0, true);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // The shared menu holds submit and save items; only submit is shown, retitled as the
        // new-ticket action.
        MenuItem submitItem = menu.findItem(R.id.submit);
        MenuItem saveItem = menu.findItem(R.id.save);
        submitItem.setVisible(true);
        saveItem.setVisible(false);
        submitItem.setTitle(getResources().getString(R.string.neww_ticket) + " ->");
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // Dials only when the first result is a grant; a denial or an empty result does
            // nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchDialerIntent(selectedTicketListDto.getMobileNumber());
            }
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Registered here and unregistered in onStop, so reconnect retries happen only while
            // the fragment is visible.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // Guards the case where registration never ran, since a receiver is created only in
            // handleNetworkReceiver.
            if (networkChangeReceiver != null) {
                getActivity().unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressBar() {
        try {
            if (binding.lnProgressbar != null) {
                binding.lnProgressbar.setVisibility(View.VISIBLE);
                // Blocks touch input to the whole window while a request runs. Each show must be
                // followed by dismissProgressBar, which the observers and the receiver call.
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeActions(final int position, final String action) {
        try {
            // Called by TicketListAdapter with a row position and an action name. The ticket is
            // stored first, so the call path can reach it after the permission prompt. Action
            // names are matched ignoring case, and any other name does nothing.
            selectedTicketListDto = ticketList.get(position);
            if (action.equalsIgnoreCase("ticketDetail")) {
                launchTicketDetailsActivity(selectedTicketListDto.getTicketId(), false);
            } else if (action.equalsIgnoreCase("Call")) {
                getCallPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
