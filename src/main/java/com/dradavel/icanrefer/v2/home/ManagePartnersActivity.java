/*
 * Shows the user's partners in a paged, searchable two-column grid, lets the user pick some or all
 * of them, and passes the picks to a message screen. Pages of 20 are requested through
 * HomeViewModel as encrypted POST calls; each response is decrypted, appended to partnerList, and
 * the grid adapter is rebuilt. Explicit picks live in selectedPartnerMap, keyed by user id. A
 * select-all mode instead records exclusions in unselectedPartnerList, so partners that have not
 * been loaded yet still count as selected. serviceFlag and masterServiceCallFlag stop overlapping
 * requests and decide when connectivity broadcasts trigger a reload.
 */
package com.dradavel.icanrefer.v2.home;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityManagePartnersBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.home.adapter.MyPartnerAdapter;
import com.dradavel.icanrefer.v2.home.dto.MyPartnerDto;
import com.dradavel.icanrefer.v2.home.listener.MyPartnerListener;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ManagePartnersActivity extends SubModuleActivity implements MyPartnerListener {

    private final String TAG = ManagePartnersActivity.class.getSimpleName();
    private final Context context = ManagePartnersActivity.this;
    /**
     * Static handle to the live instance. It is set in onCreate and cleared in onDestroy only
     * while it still points at this instance.
     */
    public static Activity fa;
    private ActivityManagePartnersBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * True while search results are shown. It hides both select menu items, makes selected chips
     * ignore taps, and stops parsing from auto-selecting new rows. It is cleared only when a
     * response arrives for an empty query.
     */
    private boolean searchFlag;
    /**
     * Set true once any response is parsed. While true, connectivity broadcasts do not reload the
     * list. Every online call to getPartnerList sets it back to false.
     */
    private boolean masterServiceCallFlag;
    /**
     * True from the moment a page request is sent until its response is parsed.
     */
    private boolean serviceFlag;
    private ArrayList<MyPartnerDto> partnerList;
    /**
     * One-based page number sent to the server, derived from how many items are already loaded.
     */
    private int startPage;
    /**
     * Page size. It is also the threshold above which the selection bar shows only a count, and
     * the minimum loaded item count before scrolling can request more.
     */
    private final int limit = 20;
    private String searchQuery = "";
    private boolean selectAllFlag;
    private boolean pressSelectAllFlag;
    /**
     * Server-reported total for the current query. Zero means not yet known, and getPartnerList
     * then fetches regardless of how many items are loaded.
     */
    public int totalCount;
    /**
     * Total from the last unfiltered response, so it is not changed by search results. Select-all
     * counts are computed from it.
     */
    private int allPartnerCount;
    private MyPartnerAdapter myPartnerAdapter;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Selected partners keyed by user id. The same map is handed to every adapter, so grid
     * checkmarks and the chip strip read one shared state. Because it is a HashMap, chip order
     * does not follow selection order.
     */
    private Map<String, MyPartnerDto> selectedPartnerMap;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Grid position to restore after populateListView swaps in a new adapter. It is set to the
     * position after the last visible item when the next page is requested.
     */
    private int scrollSelectedPosition;
    /**
     * Ids of partners deselected while select-all mode is active. It is only meaningful when
     * pressSelectAllFlag is true.
     */
    private ArrayList<String> unselectedPartnerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_partners);
        fa = this;
        // The first page is not requested here. It comes from the connectivity receiver registered
        // in onStart, whose flag starts false.
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        initUiElement();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Select all sets both flags and drops earlier exclusions, then copies only the loaded
        // partners into the map. Pages that arrive later are added to the map by
        // parsePartnerListResponse while pressSelectAllFlag stays true.
        if (id == R.id.action_select_all){
            selectAllFlag = true;
            pressSelectAllFlag = true;
            unselectedPartnerList.clear();
            addItemToMap();
            return true;
        } else if (id == R.id.action_unselect_all){
            // Unselect all fully leaves select-all mode: both flags are cleared, and both the map
            // and the exclusion list are emptied.
            selectAllFlag = false;
            pressSelectAllFlag = false;
            selectedPartnerMap.clear();
            unselectedPartnerList.clear();
            checkForSelectedList();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem menuItemDone = menu.findItem(R.id.action_done);
        MenuItem menuItemSelectAll = menu.findItem(R.id.action_select_all);
        MenuItem menuItemUnSelectAll = menu.findItem(R.id.action_unselect_all);
        // The done item from the shared menu is never shown here.
        menuItemDone.setVisible(false);

        // During a search both select items are hidden. Otherwise exactly one of them is shown,
        // chosen by selectAllFlag. checkForSelectedList calls invalidateOptionsMenu so this runs
        // after each selection change.
        if (searchFlag) {
            menuItemUnSelectAll.setVisible(false);
            menuItemSelectAll.setVisible(false);
        } else if (!selectAllFlag){
            menuItemUnSelectAll.setVisible(false);
            menuItemSelectAll.setVisible(true);
        } else {
            menuItemUnSelectAll.setVisible(true);
            menuItemSelectAll.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // The receiver is registered here and unregistered in onStop, so reloads driven by
            // network changes only happen while the screen is started.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the enabled state on the view and, recursively, on every descendant. This way the
     * SearchView's inner text field and buttons follow the same state, not just the container.
     */
    private void enableSearchView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if ( view instanceof ViewGroup ) {
            ViewGroup group = (ViewGroup)view;
            for ( int i = 0 ; i < group.getChildCount() ; i++ ) {
                enableSearchView(group.getChildAt(i), enabled);
            }
        }
    }

    private void handleNetworkReceiver() {
        try {

            // A new receiver is created on every onStart. The field always holds the one that
            // onStop must unregister.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, final Intent intent) {

                    boolean isNetworkAvailable = NetworkUtil.getConnectivityStatusString(context);

                    // Ignored once a response has been parsed, so connectivity changes only
                    // trigger a load before the first response or after an offline attempt reset
                    // the flag.
                    if (!masterServiceCallFlag) {
                        if (isNetworkAvailable) {
                            dismissProgressBar();
                            // Pending requests under this activity's tag are cancelled and
                            // serviceFlag is cleared, so an interrupted request cannot block the
                            // fresh load.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            serviceFlag = false;
                            getPartnerList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }

                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one of three selection displays. Example with allPartnerCount 45 and limit 20: after
     * select all, the text reads "All selected" and the chip strip is hidden. After deselecting 2
     * partners, selectAllFlag is false but pressSelectAllFlag is still true, so the text shows 45
     * - 2 = 43 selected. With 20 or fewer partners, chips are drawn when fewer than 20 are
     * selected; otherwise only a count is shown.
     */
    private void checkForSelectedList() {

        try {

          // Refreshes grid checkmarks from the shared map and rebuilds the menu, so select and
          // unselect swap to match selectAllFlag.
          myPartnerAdapter.notifyDataSetChanged();
          invalidateOptionsMenu();

          if (allPartnerCount > limit && selectAllFlag) {
              binding.tvSelectedItemCount.setVisibility(View.VISIBLE);
              binding.hsvPartner.setVisibility(View.GONE);
              binding.tvSelectedItemCount.setText(getResources().getString(R.string.all) + " " + getResources().getString(R.string.selected));
          } else if (allPartnerCount > limit && pressSelectAllFlag) {
              int selectedCountNo = allPartnerCount - unselectedPartnerList.size();
              String selectedCountText = "" + selectedCountNo;
              binding.tvSelectedItemCount.setVisibility(View.VISIBLE);
              binding.tvSelectedItemCount.setText(selectedCountText +" "+getResources().getString(R.string.selected));
          } else{
              if (selectedPartnerMap.size() < limit) {
                  populateSelectedList();
              }else{
                  binding.hsvPartner.setVisibility(View.GONE);
                  binding.tvSelectedItemCount.setVisibility(View.VISIBLE);
                  binding.tvSelectedItemCount.setText(selectedPartnerMap.size() + " " + getResources().getString(R.string.selected));
              }
          }

            // The send button follows the map's contents. In select-all mode the map holds the
            // loaded partners, so the button shows as soon as any partner has loaded.
            if (!selectedPartnerMap.isEmpty())
                binding.btnSendMessage.setVisibility(View.VISIBLE);
            else
                binding.btnSendMessage.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only partners already in partnerList are put into the map. Earlier entries are cleared
     * first, so the map exactly mirrors the loaded list.
     */
    private void addItemToMap(){
        try {
            selectedPartnerMap.clear();
            for (MyPartnerDto partnerDto: partnerList){
                selectedPartnerMap.put(partnerDto.getUserId(), partnerDto);
            }
            checkForSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {

        try {


            // The text field inside the AppCompat SearchView is looked up by the library's own id
            // so the keyboard's search action can be handled directly.
            EditText txtSearch = binding.svSearch.findViewById(androidx.appcompat.R.id.search_src_text);
            txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Each search swaps in a new partnerList. The page number therefore restarts
                    // at 1, and responses to earlier requests fail the identity check in
                    // getPartnerList and are dropped.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchQuery = textView.getText().toString();
                        serviceFlag = false;
                        partnerList = new ArrayList<>();
                        searchFlag = true;
                        getPartnerList();
                    }
                    return false;
                }
            });

            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchQuery = query;
                    serviceFlag = false;
                    partnerList = new ArrayList<>();
                    searchFlag = true;
                    getPartnerList();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // Only a cleared query acts here. It reloads the unfiltered list, and because
                    // searchQuery is then empty, parsing clears searchFlag again.
                    if (binding.svSearch.getQuery().length()==0){
                        searchQuery = newText;
                        serviceFlag = false;
                        binding.svSearch.clearFocus();
                        searchFlag = true;
                        partnerList = new ArrayList<>();
                        getPartnerList();
                    }
                    return false;
                }
            });

            binding.btnSendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lunchNextActivity();

                }
            });

            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // The search field is disabled while the grid is dragged or settling, and
                    // enabled again once scrolling stops.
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

                    int childCount = linearLayoutManager.getChildCount();
                    // This local count is the number of adapter items and shadows the server total
                    // held in the field of the same name.
                    int totalCount = linearLayoutManager.getItemCount();
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();

                    Rect r = new Rect();
                    binding.lvList.getGlobalVisibleRect(r);

                    // Requests the next page when the last loaded item is visible and at least one
                    // full page is loaded. Example: 20 items, first visible position 14, and 6
                    // visible children give 20 >= 20. getPartnerList itself stops once the loaded
                    // count reaches the server total.
                    if ((childCount + firstItemPosition) >= totalCount && firstItemPosition >= 0 && totalCount >= limit) {
                        scrollSelectedPosition = lastPosition + 1;
                        getPartnerList();
                    }
                }
            });

            // Retry hides the offline panel and loads again. If the device is still offline and
            // the list is empty, getPartnerList shows the panel again.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getPartnerList();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {

        try {
            // Html.fromHtml renders any markup in the title string instead of showing it as text.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.manage_partners)));
            setSupportActionBar(binding.toolbar.toolbar);

            //Display back button to the user.
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            //Check language Id to show appropriate back button image
            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) {
                //right to left language
                binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back_rtl));
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                //left to right language
                binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back));
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toolbar arrow follows the same path as the system back key.
                    ManagePartnersActivity.this.onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initUiElement() {
        try {

            partnerList = new ArrayList<>();
            selectedPartnerMap = new HashMap<>();
            unselectedPartnerList = new ArrayList<>();
            // The provider is scoped to this activity, so the same HomeViewModel instance is kept
            // across configuration changes.
            homeViewModel = new androidx.lifecycle.ViewModelProvider(this).get(HomeViewModel.class);
            // GridLayoutManager extends LinearLayoutManager. The field therefore holds a
            // two-column grid while exposing the visible-position queries the scroll listener
            // uses.
            linearLayoutManager = new GridLayoutManager(context, 2);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPartnerList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared on every online attempt, even when serviceFlag then skips the request,
                // so connectivity broadcasts can trigger loads again.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                // serviceFlag blocks overlapping requests while one is in flight. It is cleared
                // in the response parser when any response arrives, or by the search and network
                // handlers before they start a fresh load.
                if (!serviceFlag) {
                    // A request is sent only when the server total is still unknown or more items
                    // remain. Example: with 40 of 40 loaded, nothing is sent.
                    if (partnerList.size() < totalCount || totalCount == 0) {

                        hideKeyboard();
                        serviceFlag = true;
                        // Example: 40 items loaded with limit 20 gives 40 / 20 = 2, then +1, so
                        // page 3 is requested. An empty list gives page 1.
                        startPage = partnerList.size() / limit;
                        startPage += 1;
                        JSONObject objectJson = new JSONObject();
                        objectJson.put("startPage", startPage);
                        objectJson.put("limit", limit);
                        objectJson.put("keywords", searchQuery);
                        objectJson.put("isICR", 1);
                        objectJson.put("isCVMine", 0);

                        showProgressBar();

                        // The JSON body is encrypted before sending. The language id, flags and
                        // session token travel in the URL query instead.
                        JSONObject payLoadObject = CommonClass.getEncryptedObject(context, objectJson);
                        String url = AppUrlManager.getAPIUrl() + "icr/myreferredPartners?lngId=" + languageId + "&isICR=" + 1 + "&isCVMine=" + 0 + "&token=" + token;
                        // The list object in use when the request was sent is captured. If a
                        // search or a cleared query replaces partnerList before the reply arrives,
                        // the reply is not parsed, although the progress bar is still dismissed.
                        final ArrayList<MyPartnerDto> requestList = partnerList;
                        homeViewModel.getMyRefPartners(context, url, AppConstant.REST_CALL_POST, payLoadObject).observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject response) {

                                dismissProgressBar();
                                if (requestList == partnerList)
                                    parsePartnerListResponse(response);
                            }
                        });
                    }
                }

            } else {
                //show no internet only when list empty
                if (partnerList == null || partnerList.isEmpty()) {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                } else {
                    // Offline with a list already shown, a toast is used instead of the
                    // full-screen panel. Resetting the flag lets the next connectivity broadcast
                    // reload.
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parsePartnerListResponse(JSONObject serviceResponse) {

        try {

            // Any parsed response, including a failed one, releases the request gate and stops
            // connectivity broadcasts from reloading.
            masterServiceCallFlag = true;
            serviceFlag = false;

            // A null or false status goes to handleInvalidToken. A true status without data leaves
            // the list and counts untouched.
            if (serviceResponse != null && serviceResponse.getBoolean("status")) {

                if (serviceResponse.has("data") && !serviceResponse.isNull("data")) {

                    //decrypt and decompress received data
                    serviceResponse = CommonClass.decryptDecompress(context, serviceResponse);

                    serviceFlag = false;

                    // count is the total for the current query. It is stored before the rows are
                    // read so populateListView shows the new number.
                    totalCount = serviceResponse.getInt("count");
                    // Only unfiltered responses update allPartnerCount, so a search cannot shrink
                    // the base used for select-all arithmetic.
                    if (searchQuery.isEmpty())
                        allPartnerCount = totalCount;

                    if (serviceResponse.has("partnerList") && !serviceResponse.isNull("partnerList")) {

                        JSONArray jsonArray = serviceResponse.getJSONArray("partnerList");

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject arrayObject = jsonArray.getJSONObject(i);
                            MyPartnerDto model = new MyPartnerDto();

                            // Missing or null fields become empty strings, so later code gets
                            // blank values instead of JSON nulls.
                            if (arrayObject.has("userId") && !arrayObject.isNull("userId")) {
                                model.setUserId((arrayObject.getString("userId")));
                            } else {
                                model.setUserId("");
                            }

                            if (arrayObject.has("profilePicture") && !arrayObject.isNull("profilePicture")) {
                                // The returned picture name is prefixed with a fixed storage base
                                // path. A missing picture stays empty, and populateSelectedList
                                // checks for that before loading an image.
                                model.setProfilePicture("https://storage.googleapis.com/ezeone/icanrefer/"+arrayObject.getString("profilePicture"));
                            } else {
                                model.setProfilePicture("");
                            }

                            if (arrayObject.has("displayName") && !arrayObject.isNull("displayName")) {
                                model.setName(arrayObject.getString("displayName"));
                            } else {
                                model.setName("");
                            }

                            if (arrayObject.has("partnerId") && !arrayObject.isNull("partnerId")) {
                                model.setPartnerId(arrayObject.getString("partnerId"));
                            } else {
                                model.setPartnerId("");
                            }

                            partnerList.add(model);

                            // While select-all is active and no search is shown, each newly loaded
                            // partner goes straight into the map. This keeps the map in step with
                            // partners loaded after the menu item was pressed.
                            if (searchFlag || !pressSelectAllFlag){
                                invalidateOptionsMenu();
                            } else {
                                selectedPartnerMap.put(model.getUserId(), model);
                            }
                        }
                    }

                    // searchFlag is cleared only when the response was for an empty query. Results
                    // for a real search keep search mode on.
                    if (searchQuery.isEmpty())
                        searchFlag = false;

                    populateListView();
                }
            } else {
                handleInvalidToken(serviceResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject serviceResponse) {

        try {

            // An unauthorized code ends the session and closes this screen. Any other failure
            // shows the server's message as a toast.
            if (serviceResponse.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                ManagePartnersActivity.this.finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, serviceResponse.getString("message"), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateListView() {
        try {

            // The total shown is the current query's count, so during a search it reflects
            // matching partners only.
            binding.tvTotalItemCount.setText(totalCount + " " + getResources().getString(R.string.partners));
            if (partnerList != null && !partnerList.isEmpty()) {
                binding.tvTotalItemCount.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.VISIBLE);
                binding.lnMsg.setVisibility(View.GONE);
                // A new adapter is built on every page, sharing partnerList and selectedPartnerMap
                // by reference. Because replacing the adapter resets the scroll position, the code
                // below scrolls back to where paging started.
                myPartnerAdapter = new MyPartnerAdapter(context, partnerList, ManagePartnersActivity.this, selectedPartnerMap);
                binding.lvList.setAdapter(myPartnerAdapter);
                // The scroll is restored only if the saved position is within the loaded count.
                // After a fresh search the position keeps its earlier value.
                if (partnerList != null && partnerList.size() >= scrollSelectedPosition)
                    binding.lvList.getLayoutManager().scrollToPosition(scrollSelectedPosition);
            } else {
                binding.tvTotalItemCount.setVisibility(View.GONE);
                binding.lvList.setVisibility(View.GONE);
                binding.lnMsg.setVisibility(View.VISIBLE);
            }

            checkForCountPart();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForCountPart(){

        try {
            // The count row stays visible when either the server reported partners or something is
            // selected, even if the current search matched nothing.
            if (totalCount > 0 || (selectedPartnerMap != null && selectedPartnerMap.size() > 0))
                binding.lnCount.setVisibility(View.VISIBLE);
            else
                binding.lnCount.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the selected-partner chip strip from scratch from the map on every call.
     */
    private void populateSelectedList() {

        try {

            if (selectedPartnerMap != null && !selectedPartnerMap.isEmpty()) {
                binding.vLine.setVisibility(View.VISIBLE);
                binding.tvSelectedItemCount.setVisibility(View.VISIBLE);
                binding.tvSelectedItemCount.setText(selectedPartnerMap.size() + " " + getResources().getString(R.string.selected));

                binding.hsvPartner.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The inner row is emptied and detached from the scroll container before being
                // re-added below. A view can have only one parent, so adding it while still
                // attached would throw.
                binding.hsvPartner.removeAllViews();
                binding.lnPartnerMain.removeAllViews();

                Iterator it = selectedPartnerMap.keySet().iterator();

                while (it.hasNext()) {

                    String partnerId = (String) it.next();
                    MyPartnerDto model = selectedPartnerMap.get(partnerId);
                    final LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.my_selected_partner_item_tmpl_layout, null);
                    ImageView ivPicture = linearLayout.findViewById(R.id.iv_picture);
                    TextView tvName = linearLayout.findViewById(R.id.tv_name);
                    ImageView tvRemove = linearLayout.findViewById(R.id.tv_remove);

                    // The picture is loaded only for a non-blank path. Otherwise the image view
                    // keeps whatever the chip layout defines.
                    if (model.getProfilePicture() != null && (!model.getProfilePicture().trim().isEmpty() && model.getProfilePicture().trim().length() > 0)) {
                        Picasso.with(context)
                                .load(Uri.parse(model.getProfilePicture()))
                                .placeholder(R.drawable.profile_picture)
                                .error(R.drawable.profile_picture)
                                .into(ivPicture);
                    }

                    tvName.setText(model.getName());

                    // The tag holds the map key, which is the user id, so the click handler can
                    // find the model without capturing the loop variable.
                    linearLayout.setTag(partnerId);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // During a search, chips ignore taps. Outside a search, tapping a chip
                            // deselects that partner through the same path as the grid.
                            if (!searchFlag) {
                                String id = (String) v.getTag();
                                MyPartnerDto model = selectedPartnerMap.get(id);
                                removeItem(model);
                            }
                        }
                    });

                    binding.lnPartnerMain.addView(linearLayout);
                }
                binding.hsvPartner.addView(binding.lnPartnerMain);

            } else {
                binding.vLine.setVisibility(View.GONE);
                binding.hsvPartner.setVisibility(View.GONE);
                binding.tvSelectedItemCount.setVisibility(View.GONE);
            }

            checkForCountPart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addItem(MyPartnerDto model) {
        try {
            selectedPartnerMap.put(model.getUserId(), model);

            // When explicit picks reach the unfiltered total, the screen switches to "All
            // selected". Example: with allPartnerCount 5, ticking the fifth partner gives 5 == 5.
            if (selectedPartnerMap.size() == allPartnerCount) {
                selectAllFlag = true;
                unselectedPartnerList.remove(model.getPartnerId());
            } else if (pressSelectAllFlag){
                unselectedPartnerList.remove(model.getPartnerId());
                if (unselectedPartnerList.isEmpty())
                    selectAllFlag = true;
            }

            checkForSelectedList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeItem(MyPartnerDto model) {
        try {
            selectedPartnerMap.remove(model.getUserId());
            // Any removal ends the "All selected" display. pressSelectAllFlag stays set, so the
            // exclusion count is shown instead.
            selectAllFlag = false;
            if (pressSelectAllFlag){
                unselectedPartnerList.add(model.getPartnerId());
                // Once every partner is excluded, select-all mode ends and later picks are tracked
                // only in the map.
                if (unselectedPartnerList.size() == allPartnerCount){
                    pressSelectAllFlag = false;
                }
            }

            checkForSelectedList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one of two payloads. Explicit mode sends the selected user ids with an emptied
     * exclusion list. Select-all mode sends an empty selected list plus the exclusions, with a
     * count of allPartnerCount minus exclusions. Example: 45 partners with 3 excluded gives 42.
     */
    private void lunchNextActivity(){
        try {

            ArrayList<String> selectedPartnerList = new ArrayList<>();
            int selectedCount;
            if (!pressSelectAllFlag){
                selectedCount = selectedPartnerMap.size();
                for (String key: selectedPartnerMap.keySet()){
                    MyPartnerDto model = selectedPartnerMap.get(key);
                    selectedPartnerList.add(model.getUserId());
                }
                unselectedPartnerList.clear();
            } else{
                selectedCount = allPartnerCount;
                if(!unselectedPartnerList.isEmpty()){
                    selectedCount = allPartnerCount - unselectedPartnerList.size();
                }
            }

            Intent intent = new Intent(context, PartenrsMessage.class);
            intent.putExtra("unselectedPartnerList", unselectedPartnerList);
            intent.putExtra("selectedPartnerList", selectedPartnerList);
            intent.putExtra("selectedCount", selectedCount);

            // If the message screen is already in the back stack, that instance is brought forward
            // instead of a new one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // fa is cleared only if it still refers to this instance, so a newer instance's reference
        // is not wiped.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }
}
