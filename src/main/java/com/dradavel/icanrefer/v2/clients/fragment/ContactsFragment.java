/*
 * Shows a paged, searchable and filterable list of client contacts loaded from the server, and
 * routes taps on each contact to calling, mailing, task creation or a details screen.
 * onActivityCreated prepares state, the list layout and listeners, then callService resets
 * pagination and getContactList posts a request for the next page. The observed LiveData response
 * goes to parseSearchList, which appends to contactList and calls populateListView to rebuild the
 * adapter. Search, scroll, filter results, the retry button and the details screen all feed back
 * into the same shared fields: contactList, totalCount, serviceFlag, searchQuery, the filter lists
 * and accessType. Adapter callbacks arrive through the ContactListener methods.
 */
package com.dradavel.icanrefer.v2.clients.fragment;

import java.net.HttpURLConnection;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.FragmentContactsBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.clients.ContactsFilterActivity;
import com.dradavel.icanrefer.v2.clients.adapter.ContactListAdapter;
import com.dradavel.icanrefer.v2.clients.dto.ContactsDto;
import com.dradavel.icanrefer.v2.clients.listener.ContactListener;
import com.dradavel.icanrefer.v2.clients.viewmodel.ClientViewModel;
import com.dradavel.icanrefer.v2.jobmanagerutils.MailerViewActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.NewContactActivity;
import com.dradavel.icanrefer.v2.planner.AddPlannerActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactsFragment extends Fragment implements ContactListener {

    private static final String TAG = ContactsFragment.class.getSimpleName();

    /**
     * The first two codes tell apart the screens whose results reach onActivityResult; the
     * permission code is matched in onRequestPermissionsResult.
     */
    private static final int INTENT_FILTER = 1000;
    private static final int INTENT_SELLER_DETAILS = 1001;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;

    private FragmentContactsBinding binding;

    private PreferenceHelper preferenceHelper;
    private int languageId;
    private String token;

    private LinearLayoutManager linearLayoutManager;
    /**
     * True while a page request is outstanding, so getContactList refuses to start another.
     */
    private boolean serviceFlag;
    /**
     * Set by the search listener so that resetPagination keeps searchQuery instead of blanking it;
     * parseSearchList clears it after a response with data.
     */
    private boolean searchQueryFlag;

    /**
     * Holds every page loaded since the last callService. Its size gives the next page number, and
     * its object identity is compared in getContactList to drop responses meant for an older list.
     */
    private ArrayList<ContactsDto> contactList;
    /**
     * Status and client filter ids from the filter screen, deduplicated in onActivityResult and
     * sent as the status and sellerCode arrays.
     */
    private ArrayList<Integer> selectedStatusList;
    private ArrayList<Integer> selectedClientList;
    private ContactListAdapter contactListAdapter;
    /**
     * Page size sent to the server, and also the smallest item count at which scrolling to the
     * bottom asks for another page.
     */
    private final int limit = 20;
    private int startPage;
    /**
     * Position populateListView scrolls to after it replaces the adapter.
     */
    private int scrollPosition;
    private int scrollSelectedPosition;
    /**
     * Total reported by the server; 0 means no count is known yet.
     */
    private int totalCount;

    private String searchQuery = "";
    /**
     * Value chosen on the filter screen and sent as "type"; defaults to 0.
     */
    private int accessType;

    /**
     * Kept in a field so a call can still go ahead once the asynchronous permission result
     * arrives.
     */
    private ContactsDto selectedContactsDto;

    public ContactsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment hands back the root view and
        // Android attaches it.
        binding = FragmentContactsBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initClassReference creates the lists that callService clears and fills,
        // and bindSkeletonView sets the layout manager that onScrolled reads. Any exception stops
        // the remaining steps and is only printed.
        try {
            initClassReference();
            bindSkeletonView();
            handleUiElement();
            callService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first result is checked. The number comes
        // from the contact stored by actionCall; a denial does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchDialerIntent(selectedContactsDto);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_FILTER) {
            // Cancelling the filter screen leaves the filters unchanged and does not reload.
            if (resultCode == Activity.RESULT_OK) {
                selectedStatusList = (ArrayList<Integer>) data.getSerializableExtra("selectedStatusList");
                // The returned list is passed through a HashSet to remove duplicates, so [3, 1, 3]
                // becomes 1 and 3 once each, in the set's iteration order rather than the order
                // chosen.
                Set<Integer> statusSet = new HashSet<Integer>();
                statusSet.addAll(selectedStatusList);
                selectedStatusList.clear();
                selectedStatusList.addAll(statusSet);
                selectedClientList = (ArrayList<Integer>) data.getSerializableExtra("selectedClientList");
                Set<Integer> clientSet = new HashSet<Integer>();
                clientSet.addAll(selectedClientList);
                selectedClientList.clear();
                selectedClientList.addAll(clientSet);
                // A missing extra gives accessType 0; callService then reloads from page 1 with
                // the new filters.
                accessType = data.getIntExtra("accessType", 0);
                callService();
            }
        } else if (requestCode == INTENT_SELLER_DETAILS) {
            if (resultCode == Activity.RESULT_OK) {
                // Reloads from page 1 only when the details screen reports RESULT_OK; other
                // results leave the list as it is.
                callService();
            }
        }
    }

    private void initClassReference() {
        try {
            preferenceHelper = new PreferenceHelper(getActivity());
            // Read once here and later placed in the query string of every request URL.
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");

            // The lists must exist before the first callService, since resetPagination clears
            // contactList and getContactList reads all three.
            contactList = new ArrayList<ContactsDto>();
            selectedStatusList = new ArrayList<>();
            selectedClientList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindSkeletonView() {
        try {
            // Kept in a field because onScrolled asks it for visible positions and the item count.
            linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.lnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchFilterActivity();
                }
            });

            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Stores the submitted text and sets searchQueryFlag so resetPagination does
                    // not wipe it, then reloads from page 1. Returning false leaves the
                    // SearchView's default handling in place.
                    searchQuery = query;
                    serviceFlag = false;
                    searchQueryFlag = true;
                    callService();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Acts only when the box has become empty, for example when the user clears
                    // it: newText is then empty, so the unfiltered list is reloaded. Typing
                    // non-empty text does nothing until it is submitted.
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
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // The search box is disabled while the list is dragged or settling and enabled
                    // again once it is idle.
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
                    // Bottom detection: if the first visible index plus the visible count reaches
                    // the item count, the last row is on screen. Example: 20 items, first visible
                    // 14, 6 visible gives 20 >= 20, and 20 >= limit, so the next page is
                    // requested. Lists shorter than limit never trigger this, and getContactList
                    // itself ignores the call while a request is in flight or once everything is
                    // loaded.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    Rect recyclerViewRect = new Rect();
                    binding.lvList.getGlobalVisibleRect(recyclerViewRect);
                    scrollPosition = pastVisibleItem;
                    // Also copied into the static AppConstant.scrollPosition, where other code can
                    // read it.
                    AppConstant.scrollPosition = scrollPosition;
                    if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                        if (pastVisibleItem >= 0 && totalItemCount >= limit) {
                            // Moves scrollPosition to the last visible row before loading more, so
                            // populateListView, which replaces the adapter, returns the user to
                            // about the same place.
                            scrollSelectedPosition = lastVisibleItem;
                            scrollPosition = scrollSelectedPosition;
                            getContactList();
                        }
                    }
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the offline panel and reloads from page 1; if still offline,
                    // getContactList shows the panel again.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    callService();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recursive: enables or disables the view and every descendant, so the SearchView's inner text
     * field and buttons follow as well.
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
     * A fresh list is assigned before resetPagination runs, so an adapter still
     * holding the previous list does not see it emptied. getContactList then starts again from
     * page 1.
     */
    private void callService() {
        try {
            serviceFlag = false;
            contactList = new ArrayList<ContactsDto>();
            resetPagination();
            getContactList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCallPermission() {
        try {
            // Below Android M, permissions are granted at install time, so the call starts at
            // once. On M and above, a missing permission is requested and the method returns;
            // onRequestPermissionsResult then continues with selectedContactsDto.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    return;
                }
                launchDialerIntent(selectedContactsDto);
            } else {
                launchDialerIntent(selectedContactsDto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getContactList() {
        try {
            if (AppUtils.isConnectedToInternet(getActivity())) {
                // When offline, the else branch shows the retry panel and sends nothing;
                // serviceFlag is left unchanged.
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // serviceFlag blocks a second request while one is in flight, and it is cleared
                // by a successful parse or by callService. Requests stop once the list holds totalCount items,
                // but totalCount of 0 (reset, or a server count of zero) always lets a request
                // through.
                if (!serviceFlag && (contactList.size() < totalCount || totalCount == 0)) {
                    serviceFlag = true;
                    // The next page number is 1-based and comes from how many items are loaded: 0
                    // items gives page 1, 20 gives page 2, and 45 gives 45 / 20 = 2, so page 3.
                    startPage = contactList.size() / limit;
                    startPage = startPage + 1;
                    JSONObject requestObject = new JSONObject();
                    requestObject.put("startPage", startPage);
                    requestObject.put("limit", limit);
                    requestObject.put("search", searchQuery);
                    requestObject.put("type", accessType);
                    // Empty or null filter lists are still sent, as empty arrays.
                    JSONArray jsonArray = new JSONArray();
                    if (selectedStatusList != null && !selectedStatusList.isEmpty()) {
                        for (int statusId : selectedStatusList) {
                            jsonArray.put(statusId);
                        }
                    }
                    requestObject.put("status", jsonArray);
                    JSONArray clientArray = new JSONArray();
                    if (selectedClientList != null && !selectedClientList.isEmpty()) {
                        for (int clientId : selectedClientList) {
                            clientArray.put(clientId);
                        }
                    }
                    requestObject.put("sellerCode", clientArray);

                    Log.e("requestObject", requestObject.toString());

                    // The progress bar also blocks touches on the whole window; the response
                    // callback dismisses it before anything else.
                    showProgressBar();
                    // The body posted is the result of CommonClass.getEncryptedObject on the
                    // request. The language id and token travel in the query string together with
                    // fixed isICR=1 and isCVMine=0 flags.
                    JSONObject reqObject = CommonClass.getEncryptedObject(getActivity(), requestObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/get_client_contacts_view?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                    // Captures which list this request belongs to. callService swaps in a new list
                    // object, so if the user searches while page 2 is loading, page 2's response
                    // sees requestList != contactList and is dropped after the progress bar is
                    // dismissed.
                    final ArrayList<ContactsDto> requestList = contactList;
                    final ClientViewModel clientViewModel = new ClientViewModel();
                    LiveData<JSONObject> liveDataResponse = clientViewModel.getClientContact(getActivity(), url, AppConstant.REST_CALL_POST, reqObject);
                    // A new ViewModel and LiveData are made for each request. Observing with the
                    // view's lifecycle owner stops callbacks once the view is destroyed.
                    liveDataResponse.observe(getViewLifecycleOwner(), new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            dismissProgressBar();
                            if (requestList != contactList) {
                                return;
                            }
                            parseSearchList(jsonObject);
                        }
                    });
                }
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSearchList(JSONObject jsonObject) {
        try {
            // Anything other than a response with status true, including a null response, goes to
            // handleInvalidToken.
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    // The data payload is turned by CommonClass.decryptDecompress into an object
                    // holding count and list.
                    JSONObject decryptObject = CommonClass.decryptDecompress(getActivity(), jsonObject);
                    Log.i(TAG, "count: " + decryptObject.optInt("count"));
                    serviceFlag = false;
                    searchQueryFlag = false;
                    // Replaced on every page, so totalCount follows the server's latest total.
                    totalCount = decryptObject.getInt("count");
                    if (decryptObject.has("list") && !decryptObject.isNull("list")) {
                        JSONArray jsonArray = decryptObject.getJSONArray("list");

                        // Each element becomes one ContactsDto appended to contactList. When
                        // status, jobTitle, contactGroups, emailId or mobileNumber are missing or
                        // null they are set to "", and other missing fields keep ContactsDto's
                        // defaults. Both dates are converted by CommonClass.getDateTimeFromUtc
                        // from the server format to the app format.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            ContactsDto dto = new ContactsDto();
                            if (object.has("contactId") && !object.isNull("contactId")) {
                                dto.setContactId(object.getInt("contactId"));
                            }
                            if (object.has("name") && !object.isNull("name")) {
                                dto.setName(object.getString("name"));
                            }
                            if (object.has("status") && !object.isNull("status")) {
                                dto.setStatus(object.getString("status"));
                            } else {
                                dto.setStatus("");
                            }
                            if (object.has("jobTitle") && !object.isNull("jobTitle")) {
                                dto.setJobTitle(object.getString("jobTitle"));
                            } else {
                                dto.setJobTitle("");
                            }
                            if (object.has("contactGroups") && !object.isNull("contactGroups")) {
                                dto.setContactGroups(object.getString("contactGroups"));
                            } else {
                                dto.setContactGroups("");
                            }
                            if (object.has("crDate") && !object.isNull("crDate")) {
                                dto.setCrDate(CommonClass.getDateTimeFromUtc(object.getString("crDate"), AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat));
                            }
                            if (object.has("crUserId") && !object.isNull("crUserId")) {
                                dto.setCrUserId(object.getInt("crUserId"));
                            }
                            if (object.has("createdBy") && !object.isNull("createdBy")) {
                                dto.setCreatedBy(object.getString("createdBy"));
                            }
                            if (object.has("luDate") && !object.isNull("luDate")) {
                                dto.setLuDate(CommonClass.getDateTimeFromUtc(object.getString("luDate"), AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat));
                            }
                            if (object.has("updatedBy") && !object.isNull("updatedBy")) {
                                dto.setUpdatedBy(object.getString("updatedBy"));
                            }
                            if (object.has("sellerCompanyName") && !object.isNull("sellerCompanyName")) {
                                dto.setSellerCompanyName(object.getString("sellerCompanyName"));
                            }
                            if (object.has("sellerCode") && !object.isNull("sellerCode")) {
                                dto.setSellerCode(object.getInt("sellerCode"));
                            }
                            if (object.has("emailId") && !object.isNull("emailId")) {
                                dto.setEmailId(object.getString("emailId"));
                            } else {
                                dto.setEmailId("");
                            }
                            if (object.has("mobileNumber") && !object.isNull("mobileNumber")) {
                                dto.setMobileNumber(object.getString("mobileNumber"));
                            } else {
                                dto.setMobileNumber("");
                            }
                            contactList.add(dto);
                        }
                    }
                }

                // Runs on every successful status, even without data or a list, so the empty state
                // is still shown.
                populateListView();
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateListView() {
        try {
            binding.cvSearch.setVisibility(View.VISIBLE);
            // The adapter is rebuilt over the whole list on every page and the list is then
            // scrolled to scrollPosition. After a reload this is 0, because resetPagination set
            // it.
            if (contactList != null && !contactList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.VISIBLE);
                // Shows the server total, not the number loaded: for example "57" followed by
                // R.string.found while only 20 rows are present.
                binding.tvCount.setText(totalCount + " "+getResources().getString(R.string.found));
                contactListAdapter = new ContactListAdapter(getActivity(), contactList, this);
                binding.lvList.setAdapter(contactListAdapter);
                binding.lvList.getLayoutManager().scrollToPosition(scrollPosition);
            } else {
                // An empty list hides the list and the count and shows the no-data text instead;
                // the search card stays visible either way.
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchFilterActivity() {
        try {
            Intent in = new Intent(getActivity(), ContactsFilterActivity.class);
            // Passes the current filters so the filter screen opens with them; its result comes
            // back in onActivityResult under INTENT_FILTER.
            in.putExtra("selectedStatusList", selectedStatusList);
            in.putExtra("selectedClientList", selectedClientList);
            in.putExtra("accessType", accessType);
            startActivityForResult(in, INTENT_FILTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetPagination() {
        try {
            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            // Setting totalCount to 0 lets the next getContactList through regardless of list
            // size.
            totalCount = 0;
            // searchQuery survives only when a search set searchQueryFlag. Because parseSearchList
            // clears that flag, a later reload from the filter screen, the retry button or the
            // details screen sends an empty search.
            if (!searchQueryFlag) {
                searchQuery = "";
            }
            contactList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressBar() {
        try {
            // Both this method and dismissProgressBar use a single window flag with no counting,
            // so one dismiss restores touch even after two shows.
            if (binding.lnProgressbar != null) {
                binding.lnProgressbar.setVisibility(View.VISIBLE);
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressBar() {
        try {
            if (binding.lnProgressbar != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                binding.lnProgressbar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            // A 401 code ends the session through CommonClass.logoutSession and finishes the host
            // activity; any other failure shows the server's message through
            // CommonClass.showToastMessage.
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

    public void showErrorMessage(String message) {
        try {
            // Sets the message text first, then shows the error panel; hideErrorMessage hides the
            // same panel.
            binding.lnError.tvMessage.setText(message);
            binding.lnError.getRoot().setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideErrorMessage() {
        try {
            binding.lnError.getRoot().setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void actionCall(ContactsDto contactsDto) {
        try {
            // Stored before the permission check because the call may only go ahead later, in
            // onRequestPermissionsResult.
            selectedContactsDto = contactsDto;
            getCallPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void actionItem(ContactsDto item, int position) {
        try {
            // The position is not used; only the contact is passed on to the bottom sheet.
            openBottomSheetDialog(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openBottomSheetDialog(final ContactsDto contactsDto) {
        try {
            // The sheet is built at runtime. Each row's tag is its index in menuList, and the
            // click switch depends on that order: tag 0 opens the mailer and tag 1 a new task,
            // both for this contact's id.
            ArrayList<String> menuList = new ArrayList<>();
            menuList.add(getResources().getString(R.string.contact_mailer));
            menuList.add(getResources().getString(R.string.new_task));
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CardView cardView = (CardView) inflater.inflate(R.layout.dynamic_card_view, null);
            cardView.removeAllViews();
            LinearLayout lnLayout = new LinearLayout(getActivity());
            lnLayout.setOrientation(LinearLayout.VERTICAL);
            lnLayout.setBackgroundResource(R.drawable.boundary_card_view);
            lnLayout.setGravity(Gravity.CENTER);
            for (int count = 0; count < menuList.size(); count++) {
                LinearLayout lnInerLayout = (LinearLayout) inflater.inflate(R.layout.bottom_sheet_list_item_tmpl, null);
                TextView txtTitle = lnInerLayout.findViewById(R.id.tv_title);
                txtTitle.setText("" + menuList.get(count));
                lnInerLayout.setTag(count);
                lnInerLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        int tag = (Integer) view.getTag();
                        switch (tag) {
                            case 0:
                                bottomSheetDialog.dismiss();
                                launchMailerActivity(contactsDto.getContactId());
                                break;
                            case 1:
                                bottomSheetDialog.dismiss();
                                launchPlannerDetailsActivity(contactsDto.getContactId(), 0, true);
                                break;
                            default:
                                break;
                        }
                    }
                });
                lnLayout.addView(lnInerLayout);


            }
            Button btnDynamic = (Button) inflater.inflate(R.layout.dynamic_button, null);
            // The close button's height of 100 and margins of 8 are raw pixels, since LayoutParams
            // and setMargins take pixels.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            params1.setMargins(8, 8, 8, 8);
            btnDynamic.setLayoutParams(params1);
            btnDynamic.setGravity(Gravity.CENTER);
            lnLayout.addView(btnDynamic);
            cardView.addView(lnLayout);
            bottomSheetDialog.setContentView(cardView);

            btnDynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchPlannerDetailsActivity(int entityId, int taskId, boolean isNewTask) {
        try {
            Intent in = new Intent(getActivity(), AddPlannerActivity.class);
            // Opens the planner for a new task: taskId 0 and isNew true, with the contact id as
            // refId and navTaskType 11. REORDER_TO_FRONT brings an existing planner instance
            // forward instead of stacking another one.
            in.putExtra("taskId", taskId);
            in.putExtra("isNew", isNewTask);
            in.putExtra("refId", entityId);
            in.putExtra("navTaskType", 11);
            in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchDialerIntent(ContactsDto contactsDto) {
        try {
            // ACTION_CALL places the call directly and needs CALL_PHONE. A SecurityException is
            // shown as a long toast; an empty mobile number yields just "tel:".
            Uri number = Uri.parse("tel:" + contactsDto.getMobileNumber());
            Intent dial = new Intent(Intent.ACTION_CALL, number);
            try {
                getActivity().startActivity(dial);
            } catch (SecurityException s) {
                Toast.makeText(getActivity(), s.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchMailerActivity(int entityId) {
        try {
            Intent in = new Intent(getActivity(), MailerViewActivity.class);
            // The mailer receives the contact id as alertId, with mailType 10 and isContact 1.
            in.putExtra("alertId", entityId);
            in.putExtra("mailType", 10);
            in.putExtra("isContact", 1);
            in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleItem(ContactsDto item) {
        try {
            // Opens the existing contact with isNew false.
            launchContactActivity(item.getContactId(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchContactActivity(int contactId, boolean isNewContact) {
        try {
            Intent in = new Intent(getActivity(), NewContactActivity.class);
            in.putExtra("contactId", contactId);
            in.putExtra("isNew", isNewContact);
            in.putExtra("title", getString(R.string.contact_details));
            // Started for a result, so that RESULT_OK under INTENT_SELLER_DETAILS reloads the
            // list.
            startActivityForResult(in, INTENT_SELLER_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
