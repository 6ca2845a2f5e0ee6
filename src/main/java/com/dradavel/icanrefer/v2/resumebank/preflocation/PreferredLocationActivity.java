/*
 * Shows a paged, searchable list of cities fetched from the server, lets the user toggle cities
 * into a selected list drawn as removable rows, and returns that list as the "cityList" extra when
 * the submit menu item is tapped. The selected list starts from the incoming "cityList" extra and
 * can also grow from the add-location screen's result. getCityList asks for the next page based on
 * how many rows are loaded, and parseSearchList appends the rows, marking those whose id is
 * already selected. A new search clears the list and raises requestGeneration so late responses
 * are dropped. A connectivity receiver, live between onStart and onStop, reloads while no response
 * has been parsed since the last request began.
 */
package com.dradavel.icanrefer.v2.resumebank.preflocation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityPreferredLocationBinding;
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
import com.dradavel.icanrefer.v2.newsignup.location.AddLocationActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Passes itself as the CityListener to CityListAdapter, so row toggles arrive in selectItem.
 */
public class PreferredLocationActivity extends SubModuleActivity implements CityListener {
    /**
     * Tag given to cancelPendingRequests when connectivity returns.
     */
    private final String TAG = PreferredLocationActivity.class.getSimpleName();
    private final Context context = PreferredLocationActivity.this;
    private ActivityPreferredLocationBinding binding;
    /**
     * Rows loaded from the server across all pages; each row's position field equals its index
     * here, which selectItem relies on.
     */
    private ArrayList<NewCityDto> cityList;
    /**
     * Cities the user has chosen, seeded from the intent and returned on submit; it may hold
     * entries with no row in cityList.
     */
    private ArrayList<NewCityDto> selectedCityList;
    private CityListAdapter cityListAdapter;
    /**
     * Page size sent with each request, and the minimum item count before scrolling triggers
     * paging.
     */
    private final int limit = 20;
    /**
     * One-based number of the page last requested; a value of 1 makes populateListView build a new
     * adapter.
     */
    private int startPage;
    /**
     * Row count reported by the server; 0 means not yet known, which always lets getCityList
     * request a page.
     */
    public int totalCount;
    private String searchQuery = "";
    /**
     * The text field inside the SearchView, used for the keyboard search action and cleared by
     * resetPagination.
     */
    private EditText searchPlate;
    /**
     * Scroll positions recorded by the scroll listener; scrollPosition is also copied into
     * AppConstant.scrollPosition.
     */
    private int scrollPosition, scrollSelectedPosition;
    /**
     * True while a page request is running, so scroll events do not start another request;
     * parseSearchList clears it whenever a response arrives.
     */
    private boolean serviceFlag;
    /**
     * False from the start of a request until parseSearchList runs; while false the network
     * receiver reloads on every connectivity change.
     */
    private boolean masterServiceCallFlag;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Shared by the RecyclerView and the scroll listener, which reads child counts and visible
     * positions from it.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * When true, resetPagination keeps searchQuery as typed instead of blanking it;
     * parseSearchList clears it once a list arrives.
     */
    private boolean searchQueryFlag;
    /**
     * Raised by callService; responses to requests sent before the latest raise are ignored.
     */
    private int requestGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getIntentValue must run before handleUiElement and before any load, because it creates
        // cityList and selectedCityList; bindSkeletonView creates the layout manager the scroll
        // listener reads. No request starts here: getCityList is reached from the network
        // receiver, a search, the retry button or scrolling.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preferred_location);
        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
        handleUiElement();
        bindSkeletonView();
    }

    private void bindSkeletonView() {
        try {
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a fresh load from page 1; callers set serviceFlag false first so it goes through even
     * while an older request is running.
     */
    private void callService() {
        try {
            resetPagination();
            // Raising the generation makes the observer of any in-flight request ignore its
            // response, so old pages cannot be appended to the new list.
            requestGeneration++;
            cityList.clear();
            getCityList();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unmarks every loaded row and empties the selected list, including entries added from the
     * add-location screen; populateSelectedList then hides the selected area.
     */
    private void clearAllSelection() {
        try {
            for (int i = 0; i < cityList.size(); i++) {
                NewCityDto dto = cityList.get(i);
                dto.setIsSelected(0);
                cityList.set(i, dto);
            }
            cityListAdapter.notifyDataSetChanged();
            selectedCityList.clear();
            populateSelectedList();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Online, it requests the next page; offline with rows already shown, it only shows a toast;
     * offline with nothing loaded, it shows the no-internet panel.
     */
    private void getCityList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // Load the next page only while no request is running and more items remain
                if (!serviceFlag && (cityList.size() < totalCount || totalCount == 0)) {
                    serviceFlag = true;
                    // Page number comes from rows already loaded, e.g. 40 rows with limit 20 gives
                    // 40 / 20 + 1 = 3; integer division makes 45 rows also give 3.
                    startPage = cityList.size() / limit;
                    startPage = startPage + 1;
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("startPage", startPage);
                    jsonObject.put("limit", limit);
                    jsonObject.put("search", searchQuery);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    JSONObject sendObject = CommonClass.getEncryptedObjectBeforeToken(context, jsonObject);
                    showProgressBar();
                    String url = AppUrlManager.getAPIUrl() + "icr/get_city_list?lngId=" + languageId + "&isICR=" + 1 + "&isCVMine=" + 0;
                    GenViewModel model = new GenViewModel();
                    // Captured so the observer can compare the generation at send time with the
                    // field's value when the response arrives.
                    final int generation = requestGeneration;
                    LiveData<JSONObject> searchDataList = model.getCityList(context, url, AppConstant.REST_CALL_POST, sendObject);
                    // Observed with this activity as lifecycle owner; a stale response returns
                    // early without dismissing the progress bar or clearing serviceFlag.
                    searchDataList.observe(PreferredLocationActivity.this, response -> {
                        if (generation != requestGeneration) {
                            return;
                        }
                        dismissProgressBar();
                        parseSearchList(response);
                    });
                }
            }
            else if (cityList != null && !cityList.isEmpty()) {
                // Keeps the receiver armed so a reconnect retries the load while the existing rows
                // stay visible.
                masterServiceCallFlag = false;
                CommonClass.showToastMessage(context, binding.getRoot(),
                        getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
            else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            // Reads the caller's current selection under the same "cityList" key that
            // handleResponse writes; a missing extra becomes an empty list.
            selectedCityList = (ArrayList<NewCityDto>) getIntent().getSerializableExtra("cityList");
            if (selectedCityList == null) {
                selectedCityList = new ArrayList<>();
            }
            cityList = new ArrayList<>();
            String title = getResources().getString(R.string.city);
            initToolbar(title);
            // Hint is built from three strings joined by spaces around the city title.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " "
                    + title + " " + getResources().getString(R.string.by_name));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            // Acts only while masterServiceCallFlag is false, i.e. before any response has been
            // parsed for the current request.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean netConnectivity = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (netConnectivity) {
                            dismissProgressBar();
                            // Pending requests tagged with TAG are cancelled before asking again;
                            // getCityList still starts nothing while serviceFlag is true.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getCityList();
                        }
                        else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkChangeReceiver, filter);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the selection with RESULT_OK and closes; the list keeps the same order in which
     * cities were selected.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("cityList", selectedCityList);
            setResult(RESULT_OK, intent);
            finish();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            searchPlate = binding.svSearch.findViewById(androidx.appcompat.R.id.search_src_text);
            // Keyboard search action: takes the typed text as the query, drops focus and reloads
            // from page 1.
            searchPlate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchQuery = v.getText().toString();
                        serviceFlag = false;
                        binding.svSearch.clearFocus();
                        searchQueryFlag = true;
                        callService();
                    }
                    // Returning false leaves the editor action to its default handling.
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
                    // Reacts only when the query becomes empty, so clearing the box reloads the
                    // unfiltered list while typing alone sends nothing.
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
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    Rect scrollBounds = new Rect();
                    binding.lvList.getGlobalVisibleRect(scrollBounds);
                    scrollPosition = firstVisibleItemPosition;
                    AppConstant.scrollPosition = scrollPosition;
                    // Fires when the last item is in view, e.g. first visible 14 plus 6 visible is
                    // at least 20 items, and only once a full page (20) is loaded; getCityList
                    // itself stops once all totalCount rows are in or a request is running.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0 && totalItemCount >= limit) {
                        scrollSelectedPosition = lastVisibleItemPosition;
                        scrollPosition = scrollSelectedPosition;
                        getCityList();
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            binding.btnAddNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchAddNewCity();
                }
            });
            // Hides the no-internet panel and tries the current page again; getCityList shows it
            // again if still offline.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getCityList();
                }
            });
            binding.tvClearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClearAllDialog();
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar(String title) {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic language id switches the back icon and toolbar layout direction to
            // right-to-left.
            binding.toolbar.toolbar.setNavigationIcon(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? ContextCompat.getDrawable(context,
                    R.drawable.ic_action_back_rtl) : ContextCompat.getDrawable(context, R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL
                    : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // An added location is appended without a check for an existing entry and
                    // without marking any row in cityList, so adding the same city twice lists it
                    // twice.
                    NewCityDto cityDto = (NewCityDto) result.getData().getSerializableExtra("locationDto");
                    selectedCityList.add(cityDto);
                    populateSelectedList();
                }
            });

    private void launchAddNewCity() {
        try {
            Intent addLocationIntent = new Intent(this, AddLocationActivity.class);
            addLocationIntent.putExtra("title", getResources().getString(R.string.select_your_location));
            locationLauncher.launch(addLocationIntent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu from populateSelectedList; the save item is
        // always hidden and submit is shown as the select action.
        MenuItem item = menu.findItem(R.id.submit);
        MenuItem item_save = menu.findItem(R.id.save);
        item_save.setVisible(false);
        item.setTitle(getResources().getString(R.string.select) + " ->");
        item.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            case R.id.submit:
                handleResponse();
                return true;
            // The save item is consumed with no action; it is hidden in onPrepareOptionsMenu.
            case R.id.save:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // A new receiver is created and registered on every start and unregistered in onStop,
            // so it only runs while the screen is visible.
            handleNetworkReceiver();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSearchList(JSONObject jsonObject) {
        try {
            // Set before parsing so the receiver stops reloading even if the body below throws;
            // serviceFlag is cleared so the next page can be requested.
            masterServiceCallFlag = true;
            serviceFlag = false;
            // A null response or a false status is handed to handleInvalidToken; the list is left
            // as it is.
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    // The body is passed through decryptDecompressBeforeToken before its count and
                    // list are read.
                    JSONObject responseObject = CommonClass.decryptDecompressBeforeToken(context, jsonObject);
                    Log.i(TAG, responseObject.toString());
                    if (responseObject.has("count") && !responseObject.isNull("count")) {
                        totalCount = responseObject.getInt("count");
                    }
                    if (responseObject.has("list") && !responseObject.isNull("list")) {
                        serviceFlag = false;
                        searchQueryFlag = false;
                        JSONArray jsonArray = responseObject.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject objectData = jsonArray.getJSONObject(i);
                            NewCityDto dto = new NewCityDto();
                            // Missing text fields become empty strings, while missing id, state id
                            // and coordinates are left at the dto's defaults.
                            if (objectData.has("id") && !objectData.isNull("id")) {
                                dto.setCityId(objectData.getInt("id"));
                            }
                            if (objectData.has("title") && !objectData.isNull("title")) {
                                dto.setCityName(objectData.getString("title"));
                            }
                            else {
                                dto.setCityName("");
                            }
                            if (objectData.has("stateId") && !objectData.isNull("stateId")) {
                                dto.setStateId(objectData.getInt("stateId"));
                            }
                            if (objectData.has("stateName") && !objectData.isNull("stateName")) {
                                dto.setStateName(objectData.getString("stateName"));
                            }
                            else {
                                dto.setStateName("");
                            }
                            if (objectData.has("countryName") && !objectData.isNull("countryName")) {
                                dto.setCountry(objectData.getString("countryName"));
                            }
                            else {
                                dto.setCountry("");
                            }
                            if (objectData.has("latitude") && !objectData.isNull("latitude")) {
                                dto.setLatitude(objectData.getDouble("latitude"));
                            }
                            if (objectData.has("longitude") && !objectData.isNull("longitude")) {
                                dto.setLongitude(objectData.getDouble("longitude"));
                            }
                            // A row is marked selected when any selected entry shares its id, so
                            // rows stay checked across pages and new searches.
                            for (NewCityDto selectedDto : selectedCityList) {
                                if (selectedDto.getCityId() == dto.getCityId()) {
                                    dto.setIsSelected(1);
                                    break;
                                }
                            }
                            // Index of the item in the whole city list, across all loaded pages
                            dto.setPosition(cityList.size());
                            cityList.add(dto);
                        }
                    }
                    // Called even when no list came back, so an empty result shows the no-data
                    // view.
                    populateListView();
                }
            }
            else {
                CommonClass.handleInvalidToken(jsonObject, context, binding.getRoot());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the adapter for the first page and notifies it when later pages are added, so the
     * scroll position is kept.
     */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            if (cityList != null && !cityList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // An earlier page's adapter is kept and notified; a first page always gets a fresh
                // adapter so a new search starts from the top.
                if (cityListAdapter == null || startPage == 1) {
                    cityListAdapter = new CityListAdapter(context, cityList, this);
                    binding.lvList.setAdapter(cityListAdapter);
                    binding.lvList.setLayoutManager(linearLayoutManager);
                }
                else {
                    cityListAdapter.notifyDataSetChanged();
                }
            }
            else {
                // An empty list hides the RecyclerView and shows the no-data text instead.
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
            if (selectedCityList != null && !selectedCityList.isEmpty()) {
                populateSelectedList();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every selected row from scratch; each close button is tagged with its index at
     * build time, so every change to selectedCityList must call this again to keep the tags
     * matching.
     */
    private void populateSelectedList() {
        try {
            if (selectedCityList != null && !selectedCityList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                binding.lnSkills.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < selectedCityList.size(); i++) {
                    NewCityDto cityDto = selectedCityList.get(i);
                    LinearLayout lnSelectedItem = (LinearLayout) inflater.inflate(R.layout.selected_search_list_item_tmpl, null);
                    TextView tvSelectedTitle = lnSelectedItem.findViewById(R.id.tv_title);
                    LinearLayout lnCloseButton = lnSelectedItem.findViewById(R.id.ln_close);
                    tvSelectedTitle.setText(cityDto.getCityName());
                    lnCloseButton.setTag(i);
                    lnCloseButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            showRemoveDialog(position);
                        }
                    });
                    binding.lnSkills.addView(lnSelectedItem);
                }
            }
            else {
                binding.lnSelectedMain.setVisibility(View.GONE);
            }
            // Makes onPrepareOptionsMenu run again so the menu reflects the current state.
            invalidateOptionsMenu();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetPagination() {
        try {
            // Zeroing totalCount lets getCityList ask for page 1 whatever the previous count was.
            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            totalCount = 0;
            // Only a non-search reset clears the query and the text box; searches keep what the
            // user typed.
            if (!searchQueryFlag) {
                searchQuery = "";
                searchPlate.setText("");
                searchPlate.clearFocus();
            }
            cityList.clear();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showClearAllDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_all_message));
            // Not cancelable, so the dialog closes only through yes or no.
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes),
                    (dialog, id) -> {
                        dialog.cancel();
                        clearAllSelection();
                    });
            builder.setNegativeButton(getResources().getString(R.string.no),
                    (dialog, id) -> dialog.cancel());
            AlertDialog alert = builder.create();
            alert.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRemoveDialog(int position) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_alert_message));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes),
                    (dialog, id) -> {
                        dialog.cancel();
                        // The index was captured when the dialog was built; it still matches
                        // because the list is not changed while the non-cancelable dialog is open.
                        NewCityDto selectedDto = selectedCityList.get(position);
                        // Id 0 marks a city with no row in cityList, such as one added from the
                        // add-location screen; only rows with an id are unmarked, matched by id
                        // in the current cityList.
                        if (selectedDto.getCityId() != 0) {
                            selectedDto.setIsSelected(0);
                            for (NewCityDto row : cityList) {
                                if (row.getCityId() == selectedDto.getCityId()) {
                                    row.setIsSelected(0);
                                }
                            }
                            if (cityListAdapter != null) {
                                cityListAdapter.notifyDataSetChanged();
                            }
                        }
                        // Removed after the unmarking above, which reads this entry;
                        // populateSelectedList then renumbers the close-button tags.
                        selectedCityList.remove(position);
                        populateSelectedList();
                    });
            builder.setNegativeButton(getResources().getString(R.string.no),
                    (dialog, id) -> {
                        dialog.cancel();
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles a row: a selected row is unmarked and the first selected entry with the same id is
     * removed; an unselected row is marked and the row object itself is appended to
     * selectedCityList.
     */
    @Override
    public void selectItem(NewCityDto dto) {
        try {
            if (dto.getIsSelected() != 0) {
                dto.setIsSelected(0);
                // Writes back at the row's stored position, which parseSearchList set to its index
                // in cityList.
                cityList.set(dto.getPosition(), dto);
                for (int i = 0; i < selectedCityList.size(); i++) {
                    NewCityDto selectedDto = selectedCityList.get(i);
                    if (selectedDto.getCityId() == dto.getCityId()) {
                        selectedCityList.remove(i);
                        break;
                    }
                }
            }
            else {
                dto.setIsSelected(1);
                cityList.set(dto.getPosition(), dto);
                selectedCityList.add(dto);
            }
            // Refreshes both the list checkmarks and the selected rows, which also re-runs the
            // menu preparation.
            cityListAdapter.notifyDataSetChanged();
            populateSelectedList();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
