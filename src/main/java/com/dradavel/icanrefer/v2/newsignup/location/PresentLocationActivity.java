/*
 * Shows a paged, searchable list of cities fetched from the server and returns the chosen one to
 * the calling screen as a "locationDto" extra with RESULT_OK. getCityList builds an encrypted page
 * request. parseSearchList decrypts the reply, appends rows to cityList and hands off to
 * populateListView. Requests start from the connectivity receiver registered in onStart, the
 * search view, scrolling to the end of the list and the retry button. The shared fields
 * serviceFlag, masterServiceCallFlag and totalCount decide whether another page may be requested,
 * and a city added through AddLocationActivity is returned the same way as a tapped row.
 */
package com.dradavel.icanrefer.v2.newsignup.location;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityPresentLocationBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.general.viewmodel.GenViewModel;
import com.dradavel.icanrefer.v2.newsignup.adapter.CityListAdapter;
import com.dradavel.icanrefer.v2.newsignup.dto.NewCityDto;
import com.dradavel.icanrefer.v2.newsignup.listener.CityListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Passed as the CityListener to CityListAdapter, so a picked row arrives in selectItem and closes
 * the screen with that city as the result.
 */
public class PresentLocationActivity extends SubModuleActivity implements CityListener {

    private final Context context = this;
    private ActivityPresentLocationBinding binding;

    private final String TAG = PresentLocationActivity.class.getSimpleName();

    /**
     * One-based page number of the last request, derived from the row count in getCityList;
     * populateListView treats 1 as a fresh list and rebuilds the adapter.
     */
    private int startPage;

    /**
     * Page size sent with each request, and also the minimum row count before scrolling to the end
     * asks for another page.
     */
    private final int limit = 20;

    /**
     * Row count the server reports for the current query; 0 means no count is known yet, which
     * lets getCityList fetch whatever the list size.
     */
    public int totalCount;

    private NewCityDto selectedNewCityDto;

    /**
     * Accumulates rows across pages; it is created in getIntentValue, which must run before any
     * fetch because getCityList reads its size.
     */
    private ArrayList<NewCityDto> cityList;

    private CityListAdapter cityListAdapter;

    private int scrollPosition;

    private int scrollSelectedPosition;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Sent as the search field of every request; the initial empty value is what requests go out
     * with until a search sets it.
     */
    private String searchQuery = "";

    /**
     * Set by each search listener before callService so resetPagination keeps the typed query;
     * cleared when a reply containing a list arrives.
     */
    private boolean searchQueryFlag;

    private EditText searchPlate;

    private BroadcastReceiver networkChangeReceiver;

    /**
     * True once any reply has been parsed, and while it is set, connectivity broadcasts trigger no
     * reload; getCityList clears it before each online attempt.
     */
    private boolean masterServiceCallFlag;

    private boolean serviceFlag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_present_location);
        initialiseProgressBar(R.id.ln_progressbar);
        // Creates cityList and the toolbar before the listeners that may call getCityList are
        // attached.
        getIntentValue();
        handleUiElement();
        // The scroll listener reads linearLayoutManager only when it fires, so setting it after
        // handleUiElement is enough.
        bindSkeletonView();
    }

    private void bindSkeletonView() {
        try{
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try{
            super.onStart();
            // A new receiver is registered each time the screen starts and removed in onStop, so
            // connectivity reloads happen only between those two callbacks.
            handleNetworkReceiver();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try{
            super.onStop();
            // Pairs with the registration in onStart; a failure while unregistering is caught and
            // printed.
            if (networkChangeReceiver!=null)
                unregisterReceiver(networkChangeReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            getIntent();

            cityList = new ArrayList<>();

            String title = getResources().getString(R.string.city);
            initToolbar(title);

            String hint = getResources().getString(R.string.find) + " "
                    + title + " "
                    + getResources().getString(R.string.by_name);
            binding.svSearch.setQueryHint(hint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @desc Setup network broadcast receiver to enable network status listener execution
     */
    private void handleNetworkReceiver() {
        try {
            // No code in onCreate requests the first page, so loading starts from this callback, a
            // search, a scroll or the retry button.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    // Once a reply has set the flag, later connectivity changes leave the list
                    // alone until getCityList runs again and clears it.
                    if (!masterServiceCallFlag) {
                        if (isConnected) {  //Network Is Connected
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getCityList();
                        } else {
                            dismissProgressBar();
                            // Offline, so the retry panel is shown; its button calls getCityList
                            // again.
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter mNetworkIntentFilter = new IntentFilter();
            mNetworkIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, mNetworkIntentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            Intent resultIntent = new Intent();
            // The same "locationDto" key is read back from AddLocationActivity's result in
            // locationLauncher.
            resultIntent.putExtra("locationDto", selectedNewCityDto);
            setResult(Activity.RESULT_OK, resultIntent);
            // Finishing here means any selection, tapped or newly added, ends the screen at once.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @desc    Handle UI Requirements like button click and listeners
     */
    private void handleUiElement() {
        try {
            // Gets the SearchView's inner EditText through its AppCompat id, so the keyboard's
            // search action and resetPagination can work on the text field directly.
            searchPlate = binding.svSearch.findViewById(androidx.appcompat.R.id.search_src_text);
            searchPlate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Each search clears serviceFlag first so an in-flight request does not block
                    // it, then reloads from page 1 with the typed text.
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
                    // Acts only when the box becomes empty, reloading with the now empty query;
                    // typing sends nothing until the query is submitted.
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
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    Rect screenBounds = new Rect();
                    binding.lvList.getGlobalVisibleRect(screenBounds);
                    // AppConstant.scrollPosition keeps the first visible row in a static field
                    // that is readable outside this screen.
                    scrollPosition = firstVisibleItemPosition;
                    AppConstant.scrollPosition = scrollPosition;
                    // True when the last row is on screen. Example: 20 rows, first visible 12 and
                    // 8 visible gives 20 >= 20, so the next page is requested.
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) &&
                            firstVisibleItemPosition >= 0) {
                        // With fewer rows than limit no request is made; getCityList also refuses
                        // while a request is in flight or once rows reach totalCount.
                        if (totalItemCount >= limit) {
                            scrollSelectedPosition = lastVisibleItemPosition;
                            scrollPosition = scrollSelectedPosition;
                            getCityList();
                        }
                    }
                }
            });

            binding.btnAddNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchAddNewCity();
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getCityList();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar(String title) {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back icon and a right-to-left toolbar; languageId is
            // inherited from the parent activity.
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





    private void callService() {
        try {
            // Zeroing totalCount and emptying cityList makes the next getCityList fetch page 1,
            // which in turn makes populateListView rebuild the adapter.
            resetPagination();
            cityList.clear();
            getCityList();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void getCityList() {
        try {


            if (AppUtils.isConnectedToInternet(context)) {
                // Re-enables the receiver's automatic reload until a reply is parsed.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // serviceFlag blocks a second request while one is in flight and is cleared when
                // any response arrives. totalCount == 0 means no count is known yet,
                // as on the first load or after a reset, so the first page is always fetched.
                if (!serviceFlag && (cityList.size() < totalCount || totalCount == 0)) {
                    serviceFlag = true;
                    // Next page from the rows held, by integer division: 0 rows gives page 1, 20
                    // rows page 2, 40 rows page 3.
                    startPage = (cityList.size() / limit);
                    startPage += 1;
                    JSONObject request = new JSONObject();
                    request.put("startPage", startPage);
                    request.put("limit", limit);
                    request.put("search", searchQuery);
                    // The plain request is encrypted before sending, and parseSearchList decrypts
                    // the reply with the matching CommonClass call.
                    JSONObject jsonObjectEnc = CommonClass.getEncryptedObjectBeforeToken(context, request);
                    showProgressBar();
                    final String APIURL = AppUrlManager.getAPIUrl() + "icr/get_city_list?lngId=" + languageId + "&isICR=0" + "&isCVMine=1";
                    // The LiveData is observed with this activity as owner, so the callback
                    // follows its lifecycle; each fetch creates a new GenViewModel.
                    new GenViewModel().getCityList(context, APIURL, AppConstant.REST_CALL_POST, jsonObjectEnc).observe(this, response -> {
                        dismissProgressBar();
                        parseSearchList(response);
                    });
                    return;
                }
                // This branch runs when a fetch is refused while already holding rows, meaning a
                // request is in flight or all counted rows are loaded. No message is shown, as
                // the device is online.
                if (cityList != null && !cityList.isEmpty()) {
                    masterServiceCallFlag = false;
                    return;
                }
                // With an empty list this is reached when a request is already in flight, and it
                // shows the retry panel.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSearchList(JSONObject response) {
        try {
            // Records that a reply arrived, so connectivity broadcasts stop triggering reloads,
            // and releases the in-flight guard for every reply, failed ones included.
            masterServiceCallFlag = true;
            serviceFlag = false;
            // A reply without status makes getBoolean throw a JSONException, which is caught below
            // without updating the view.
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject data = CommonClass.decryptDecompressBeforeToken(context, response);
                    Log.i(TAG, data.toString());
                    if (data.has("count") && !data.isNull("count")) {
                        // Stored for the paging check in getCityList; when count is absent the
                        // previous value stays.
                        totalCount = data.getInt("count");
                    }
                    if (data.has("list") && !data.isNull("list")) {
                        // The in-flight guard is already released when any response arrives.
                        serviceFlag = false;
                        searchQueryFlag = false;
                        JSONArray expArray = data.getJSONArray("list");
                        for (int i = 0; i < expArray.length(); i++) {
                            JSONObject jsonObject = expArray.getJSONObject(i);
                            NewCityDto cityDto = new NewCityDto();
                            // Missing or null text fields become empty strings, while missing id,
                            // state id and coordinates are simply not set on the DTO.
                            if (jsonObject.has("id") && !jsonObject.isNull("id")) {
                                cityDto.setCityId(jsonObject.getInt("id"));
                            }
                            if (jsonObject.has("title") && !jsonObject.isNull("title")) {
                                cityDto.setCityName(jsonObject.getString("title"));
                            }else {
                                cityDto.setCityName("");
                            }
                            if (jsonObject.has("stateId") && !jsonObject.isNull("stateId")) {
                                cityDto.setStateId(jsonObject.getInt("stateId"));
                            }
                            if (jsonObject.has("stateName") && !jsonObject.isNull("stateName")) {
                                cityDto.setStateName(jsonObject.getString("stateName"));
                            }else {
                                cityDto.setStateName("");
                            }
                            if (jsonObject.has("countryName") && !jsonObject.isNull("countryName")) {
                                cityDto.setCountry(jsonObject.getString("countryName"));
                            }else {
                                cityDto.setCountry("");
                            }

                            if (jsonObject.has("latitude") && !jsonObject.isNull("latitude")) {
                                cityDto.setLatitude(jsonObject.getDouble("latitude"));
                            }
                            if (jsonObject.has("longitude") && !jsonObject.isNull("longitude")) {
                                cityDto.setLongitude(jsonObject.getDouble("longitude"));
                            }
                            // Position is the index within this page, so each page numbers its
                            // rows from 0 again.
                            cityDto.setPosition(i);
                            cityList.add(cityDto);
                        }
                    }
                    // Runs whenever data is present, even without a list, redrawing the rows
                    // already held.
                    populateListView();
                }

            } else {
                // A null or false-status response is handed to the token handler. The in-flight
                // guard is already released in that case.
                CommonClass.handleInvalidToken(response, context, binding.getRoot());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            // An empty list after a reply shows the no-data text instead of the list.
            if (cityList != null && !cityList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // The adapter is built for the first page and notified when later pages are
                // added, so the scroll position is kept.
                if (cityListAdapter == null || startPage == 1) {
                    cityListAdapter = new CityListAdapter(context, cityList, this);
                    binding.lvList.setAdapter(cityListAdapter);
                    binding.lvList.setLayoutManager(linearLayoutManager);
                } else {
                    cityListAdapter.notifyDataSetChanged();
                }
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts paging back to its start so the next fetch asks for page 1 with no count known.
     */
    private void resetPagination() {
        try {
            startPage = 0;
            scrollPosition = 0;
            scrollSelectedPosition = 0;
            totalCount = 0;
            // The typed query is kept when a search started the reset; otherwise the text box and
            // searchQuery are both cleared.
            if (!searchQueryFlag) {
                searchQuery = "";
                searchPlate.setText("");
                searchPlate.clearFocus();
            }
            cityList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as a field initializer, so it runs during construction, before the activity
     * starts, as the activity result API requires.
     */
    ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            NewCityDto dtoResult = (NewCityDto) result.getData().getSerializableExtra("locationDto");
            // The new city is marked selected, appended to the list and returned to the caller at
            // once through selectItem.
            dtoResult.setIsSelected(1);
            cityList.add(dtoResult);
            selectItem(dtoResult);
        }
    });

    /**
     * Opens AddLocationActivity through locationLauncher, whose callback returns the added city.
     */
    private void launchAddNewCity() {
        try {
            Intent addNew = new Intent(this, AddLocationActivity.class);
            addNew.putExtra("title", getResources().getString(R.string.select_your_location));
            locationLauncher.launch(addNew);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void selectItem(NewCityDto cityDto) {
        try {
            selectedNewCityDto = cityDto;
            handleResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
