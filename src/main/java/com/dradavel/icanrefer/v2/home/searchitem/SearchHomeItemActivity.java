/*
 * Shows a paged list of search results for referral items, fetched by POST from the
 * icr/searchProduct endpoint with the typed query, a location and an optional filter, and lets the
 * user act on each row. Rows build up in referralProductList: getSearchList asks for the next
 * 20-row page, parseSearchList turns the decrypted response into HomeItemDto rows, and
 * populateListView rebinds the RecyclerView. serviceFlag blocks overlapping page requests,
 * totalCount stops paging once the server's count is reached, and a connectivity receiver
 * registered in onStart refetches while no response to the latest request has been parsed. Search,
 * location, filter and report-seller changes go through resetPagination, which empties the list
 * and reloads from page 1. Row taps arrive through takeActions and lead to detail, review, map,
 * share and like flows; the last two post their own requests and then patch a single row by
 * position.
 */
package com.dradavel.icanrefer.v2.home.searchitem;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivitySearchHomeItemBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.Utils;
import com.dradavel.icanrefer.v2.general.MapLocationActivity;
import com.dradavel.icanrefer.v2.home.ReportSellerActivity;
import com.dradavel.icanrefer.v2.home.ReviewListActivity;
import com.dradavel.icanrefer.v2.home.adapter.NewReferralProductAdapter;
import com.dradavel.icanrefer.v2.home.details.ReferralProductDetailsActivity;
import com.dradavel.icanrefer.v2.home.dto.BannerDto;
import com.dradavel.icanrefer.v2.home.dto.HomeItemDto;
import com.dradavel.icanrefer.v2.home.dto.HomeSearchFilterDto;
import com.dradavel.icanrefer.v2.home.filter.HomeSearchFilterActivity;
import com.dradavel.icanrefer.v2.home.listener.NewHomeListener;
import com.dradavel.icanrefer.v2.resumebank.ResumeSearchActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * Implements NewHomeListener so that the adapter, which is handed this activity in
 * populateListView, can report row actions back through takeActions with a position and an action
 * name.
 */
public class SearchHomeItemActivity extends SubModuleActivity implements NewHomeListener {

    /**
     * Besides naming the class, TAG is the key passed to ApplicationManager.cancelPendingRequests
     * when the network comes back.
     */
    private final String                TAG                     = SearchHomeItemActivity.class.getSimpleName();
    private final Context               context                 = this;

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them.
     * INTENT_RESUME_BANK_FILTER is the code used for the product details screen, and an OK result
     * from that screen marks the selected row's job as applied.
     */
    private static final int            INTENT_REPORT_SELLER    = 2001;
    private static final int            INTENT_LOCATION         = 2002;
    private static final int            INTENT_SEARCH_FILTER    = 2003;
    private static final int            INTENT_RESUME_BANK_FILTER = 2004;

    private ActivitySearchHomeItemBinding       binding;
    /**
     * Rebuilt by populateListView on each response. The like handler and the details-result
     * handler notify it about single rows.
     */
    private NewReferralProductAdapter           referralProductAdapter;
    private LinearLayoutManager                 linearLayoutManager;

    /**
     * Current filter, null when there is none. It is taken from the intent, replaced by a non-null
     * result from the filter screen, and set to null by the bottom sheet's location row. When it
     * is non-null, its values are copied into every search request.
     */
    private HomeSearchFilterDto         homeSearchFilterDto;
    /**
     * All rows loaded so far across pages. Its size drives paging: getSearchList computes both the
     * next page number and whether more rows should be requested from it.
     */
    private ArrayList<HomeItemDto>      referralProductList;
    /**
     * A new receiver is created in each onStart and unregistered in onStop, so registration
     * follows the time the screen is visible.
     */
    private BroadcastReceiver           networkChangeReceiver;

    /**
     * Set true by the first submitted or cleared search and never set back to false in this class.
     * While it is false, resetPagination also empties searchQuery.
     */
    private boolean                     searchQueryFlag;
    /**
     * Guards against overlapping page requests. It is true from the moment getSearchList sends a
     * request until parseSearchList handles a response. The search-box handlers and the network
     * receiver set it back to false before asking again.
     */
    private boolean                     serviceFlag;
    /**
     * Cleared when getSearchList sends a request, or when it finds no connection while rows are
     * already shown; set true once a response is parsed. The network receiver refetches on a
     * connectivity change only while it is false.
     */
    private boolean                     masterServiceCallFlag;
    /**
     * 1-based page number sent to the server, recomputed from the list size before each request.
     */
    private int                         startPage;
    /**
     * Adapter position that populateListView restores after it rebinds. It tracks the first
     * visible row and, when a next page is requested, the last visible one.
     */
    private int                         scrollPosition;
    private int                         scrollSelectedPosition;
    /**
     * Row count reported by the server in the latest response. 0 means the count is unknown, which
     * getSearchList treats as permission to ask for a page.
     */
    public  int                         totalCount;
    /**
     * Sent as subCatCode. No code in this class assigns it, so requests carry 0.
     */
    private int                         subCatCode;
    /**
     * Location sent with searches and handed to the details and map screens, kept as strings.
     * getIntentValue and a location result overwrite the "0" defaults.
     */
    private String                      latitude                = "0";
    private String                      longitude               = "0";
    /**
     * Text sent as "search". It comes from the intent or the search box, and it is blanked by a
     * reset before any search action or by a report-seller result.
     */
    private String                      searchQuery;
    /**
     * Preference values read once in initClassReference and only forwarded to the product details
     * screen.
     */
    private int                         isReferralMember;
    private int                         isBuyer;
    /**
     * Holds the product code across the storage permission prompts, so the share request can still
     * run from the grant callback, which receives no product.
     */
    private String                      selectedProductCodeForShare;
    private static final int            REQUEST_WRITE_EXTERNAL_STORAGE = 122;
    private static final int            REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * Row position shared by the Like and Details actions. parseLikeResponse and the details
     * result both update the row at this position.
     */
    private int                         selectedLikePosition;
    /**
     * Like state requested by the last Like tap, 1 for like and 0 for unlike. It is applied to the
     * row once the server confirms.
     */
    private int                         isUserLiked;

    /**
     * Page size. It is sent as limit, used to compute startPage, and used as the minimum adapter
     * size before scrolling can load more.
     */
    private final int                   limit                   = 20;
    /**
     * Texts for the empty state. They keep the values from the latest response that carried them
     * and are shown only when no rows are loaded.
     */
    private String                      noDataMessage           = "";
    private String                      noDataButtonText        = "";
    /**
     * Scratch value for the item being parsed; it decides whether that item's banner paths get the
     * media prefix.
     */
    private int                         isVideo;
    /**
     * Picasso keeps only a weak reference to its Target, so the share target is held in a field to
     * stay alive until the image loads.
     */
    private Target                      shareTarget;
    private boolean                     firstTime               = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initialiseProgressBar and the later setup steps touch
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_home_item);
        initialiseProgressBar(R.id.ln_progressbar);
        // Order matters. The list and layout manager are created before anything can load, and
        // getIntentValue calls setQuery before handleUiElement installs the query listeners, so
        // restoring the intent's query does not start a search. The connectivity broadcast is
        // sticky, so registering in onStart delivers the current state at once, and the first load
        // normally comes from that receiver.
        initClassReference();
        getIntentValue();
        handleUiElement();
    }

    /**
     * Reads searchQuery, latitude, longitude and the serializable filter from the launching
     * intent. A missing string extra comes back as null and replaces the "0" location default. Any
     * exception is printed and the remaining steps are skipped, including the toolbar setup.
     */
    private void getIntentValue(){
        try {
            Intent intent           = getIntent();
            searchQuery             = intent.getStringExtra("searchQuery");
            latitude                = intent.getStringExtra("latitude");
            longitude               = intent.getStringExtra("longitude");

            String screenTitle      = this.getResources().getString(R.string.search_result);
            homeSearchFilterDto     = (HomeSearchFilterDto) intent.getSerializableExtra("homeSearchFilterDto");

            initToolBar(screenTitle);

            // Only a non-blank query is copied into the search box; the field itself keeps
            // whatever the intent gave, null included.
            if((searchQuery != null) && (searchQuery.trim().length() > 0)){
                binding.svSearch.setQuery(searchQuery,false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the enabled state to the view and, recursively, to all its descendants, because
     * setEnabled on a ViewGroup does not reach its children. It is used to lock the search box
     * while the list scrolls.
     */
    private void enableSearchView(View view, boolean enabled) {
        view.setEnabled(enabled);

        // If View is ViewGroup then there are some child
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            // Traverse the children and apply the same enabled state
            for (int idx = 0; idx < group.getChildCount(); idx++) {
                enableSearchView(group.getChildAt(idx), enabled);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so each branch here works with data from a
        // screen that finished with RESULT_OK.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                // After a report is filed, the query is dropped and results reload from page 1
                // with no search text.
                case INTENT_REPORT_SELLER:
                    searchQuery = "";
                    binding.svSearch.setQuery("",false);
                    binding.svSearch.clearFocus();
                    resetPagination();
                    break;
                // The map screen returns the chosen coordinates as strings. A new location
                // restarts paging from page 1.
                case INTENT_LOCATION:
                    latitude    = data.getStringExtra("latitude");
                    longitude   = data.getStringExtra("longitude");
                    resetPagination();
                    break;
                case INTENT_SEARCH_FILTER:
                    HomeSearchFilterDto resultFilterDto = (HomeSearchFilterDto) data.getSerializableExtra("homeSearchFilterDto");
                    // A filter screen that returns no filter keeps the current results and filter.
                    // Only a non-null filter triggers a reload.
                    if(resultFilterDto != null){
                        homeSearchFilterDto = resultFilterDto;
                        resetPagination();
                    }
                    break;
                // Returned by the product details screen that a Details tap launched.
                // selectedLikePosition still points at that row, which is marked as applied and
                // redrawn with the DTO as payload.
                case INTENT_RESUME_BANK_FILTER:
                    HomeItemDto referralProductDto  = referralProductList.get(selectedLikePosition);
                    referralProductDto.setIsJobApplied(1);
                    referralProductAdapter.notifyItemChanged(selectedLikePosition,referralProductDto);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Second step of the share chain. On API 23 and up it asks for read storage unless that
     * permission is already held, and otherwise goes straight to getShareLink. A grant arrives in
     * onRequestPermissionsResult, which resumes the chain.
     */
    private void getReadStoragePermission(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},REQUEST_READ_EXTERNAL_STORAGE);
            }else{
                getShareLink(selectedProductCodeForShare);
            }
        } else {
            getShareLink(selectedProductCodeForShare);
        }
    }

    /**
     * First step of the share chain that a Register tap starts: write permission, then read
     * permission, then the share request. Below API 23 permissions are granted at install, so it
     * moves on at once.
     */
    private void getWriteStoragePermission(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_WRITE_EXTERNAL_STORAGE);
            }else{
                getReadStoragePermission();
            }
        } else {
            getReadStoragePermission();
        }
    }

    /**
     * Continues the write, then read, then share chain after each prompt. A denial or a cancelled
     * prompt stops the chain with no share and no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){

            case REQUEST_WRITE_EXTERNAL_STORAGE :

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getReadStoragePermission();
                }
                break;
            case REQUEST_READ_EXTERNAL_STORAGE :

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getShareLink(selectedProductCodeForShare);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Registers a fresh connectivity receiver each time the screen becomes visible; onStop undoes
     * this.
     */
    @Override
    protected void onStart() {
        try{
            super.onStart();
            handleNetworkReceiver();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the receiver made in the matching onStart. An exception here, for example from a
     * receiver that was never registered, is printed and ignored.
     */
    @Override
    protected void onStop() {
        try{
            super.onStop();
            if(networkChangeReceiver != null){
                unregisterReceiver(networkChangeReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and registers a receiver for connectivity changes. Because the connectivity broadcast
     * is sticky, registration delivers the current state right away.
     */
    private void handleNetworkReceiver(){
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {

                    boolean networkStatus = NetworkUtil.getConnectivityStatusString(context);

                    // Acts only while no response to the latest search has been parsed. When
                    // online, it dismisses the spinner, cancels requests pending under TAG, frees
                    // serviceFlag and asks for the page again. When offline, it shows the
                    // no-internet layout.
                    if (!masterServiceCallFlag) {
                        if (networkStatus) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            serviceFlag = false;
                            getSearchList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter networkIntentFilter = new IntentFilter();
            networkIntentFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, networkIntentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the two membership flags from preferences and creates the list and its vertical layout
     * manager. referralProductList must exist before any search, since later methods call size,
     * clear and get on it without a null check.
     */
    private void initClassReference() {
        try {

            isReferralMember    = preferenceHelper.getIntFromSharedPrefs("isReferralMember");
            isBuyer             = preferenceHelper.getIntFromSharedPrefs("isBuyer");
            referralProductList = new ArrayList<>();
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the search box, list scrolling, the not-found button, the more menu and the retry
     * button. Each of the three search-box handlers sets serviceFlag false and searchQueryFlag
     * true before resetPagination, so the new query is kept and a request still in flight does not
     * block the reload.
     */
    private void handleUiElement() {
        try {

            // The keyboard's search key is caught on SearchView's inner EditText, found by the id
            // of its text field. Returning false leaves the event unconsumed.
            EditText et = binding.svSearch.findViewById(R.id.search_src_text);
            et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchQuery         = v.getText().toString();
                        serviceFlag         = false;
                        binding.svSearch.clearFocus();
                        searchQueryFlag     = true;
                        resetPagination();
                    }

                    return false;
                }
            });

            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchQuery         = query;
                    serviceFlag         = false;
                    searchQueryFlag     = true;
                    resetPagination();
                    return false;
                }

                // Reacts only when the box has been emptied, for example by its clear button: the
                // query becomes empty and results reload from page 1. Typing text alone does not
                // start a search.
                @Override
                public boolean onQueryTextChange(String newText) {

                    if (binding.svSearch.getQuery().length() == 0) {
                        searchQuery     = newText;
                        serviceFlag     = false;
                        binding.svSearch.clearFocus();
                        searchQueryFlag = true;
                        resetPagination();
                    }
                    return false;
                }
            });

            // Locks the search box while the list is being dragged or is settling, and unlocks it
            // when scrolling stops.
            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            System.out.println("The RecyclerView is not scrolling");
                            enableSearchView(binding.svSearch,true);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            System.out.println("Scrolling now");
                            enableSearchView(binding.svSearch,false);
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            System.out.println("Scroll Settling");
                            enableSearchView(binding.svSearch,false);
                            break;

                    }
                }

                // Infinite scroll. When the first visible position plus the visible row count
                // reaches the adapter's item count, the next page is requested. Example: 20 rows,
                // 6 visible, first visible 14 gives 14 + 6 = 20 >= 20, so getSearchList runs. Its
                // serviceFlag and totalCount checks drop repeat calls while a page loads or once
                // all rows are in.
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int visibleItemCount    = linearLayoutManager.getChildCount();
                    int totalItemCount      = linearLayoutManager.getItemCount();
                    int pastVisibleItems    = linearLayoutManager.findFirstVisibleItemPosition();
                    int endPosition         = linearLayoutManager.findLastVisibleItemPosition();

                    Rect recyclerViewRect   = new Rect();
                    binding.lvList.getGlobalVisibleRect(recyclerViewRect);

                    scrollPosition          = pastVisibleItems;
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // A list shorter than one page is taken as complete, so no extra request
                        // is made. The last visible position is stored so that populateListView
                        // can return there after rebuilding the adapter.
                        if ((pastVisibleItems >= 0) && (totalItemCount >= limit)) {
                            scrollSelectedPosition  = endPosition;
                            scrollPosition          = scrollSelectedPosition;
                            getSearchList();
                        }
                    }

                }

            });

            // The empty-state button opens the report-seller screen with the current query.
            binding.btnNotFound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchReportSellerActivity();
                }
            });

            // Opens the bottom sheet that offers a location change.
            binding.lnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBottomSheetDialog();
                }
            });

            // Retry hides the no-internet layout and asks for the next page. getSearchList shows
            // the layout again if the device is still offline and no rows exist.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getSearchList();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the toolbar as the action bar and wires its back navigation; a failure here is printed
     * and leaves the default bar.
     */
    private void initToolBar(String screenTitle){
        try {
            binding.toolbar.toolbar.setTitle(screenTitle);
            setSupportActionBar(binding.toolbar.toolbar);

            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // For Arabic (languageId equal to AppConstant.LANGUAGE_TYPE_ARABIC), the back icon and
            // the toolbar's layout direction are mirrored to right-to-left.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation icon behaves like the back key.
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears paging state and rows, then requests page 1. totalCount is zeroed so that
     * getSearchList treats the count as unknown. It does not touch serviceFlag, so a reset made
     * while a page is loading sends nothing new; the search-box handlers clear that flag first.
     */
    private void resetPagination() {
        try {
            startPage               = 0;
            scrollSelectedPosition  = 0;
            scrollPosition          = 0;
            totalCount              = 0;

            // Before any search action in this screen, a reset also drops the query that came with
            // the intent.
            if (!searchQueryFlag) {
                searchQuery = "";
            }

            referralProductList.clear();
            getSearchList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one search page request when online, or shows an offline state. The next page number
     * follows from the rows held: startPage = size / limit + 1.
     */
    private void getSearchList() {
        try {

            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                // Only one page request may be in flight. serviceFlag is set here and cleared
                // when any response is parsed. A new page is asked for only while fewer
                // items are loaded than the server's count. totalCount == 0 means no count is
                // known yet, as after resetPagination, so the first page is always requested.
                if (!serviceFlag && ((referralProductList.size() < totalCount) || (totalCount == 0))) {
                    serviceFlag     = true;
                    // Example: 40 rows with limit 20 gives 40 / 20 = 2, then 3, so page 3 is
                    // requested. A partial 25 rows gives 25 / 20 = 1, then 2, so page 2 is asked
                    // for again.
                    startPage       = (referralProductList.size() / this.limit);
                    startPage ++;

                    Utils.getMACAddress("wlan0");
                    Utils.getMACAddress("eth0");

                    String ipAddress = Utils.getIPAddress(true);
                    Utils.getIPAddress(false);

                    // Body fields: location, query, the ip value, fixed flags and subCatCode,
                    // followed by the filter fields when a filter is set.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("latitude", latitude);
                    jsonObject.put("longitude", longitude);
                    jsonObject.put("search", searchQuery);
                    jsonObject.put("ip",ipAddress);
                    jsonObject.put("isFirstTime", 0);
                    jsonObject.put("catCode", 0);
                    jsonObject.put("subCatCode", this.subCatCode);

                    // Without a filter, none of the filter keys are sent.
                    if(homeSearchFilterDto != null ){

                        jsonObject.put("isProduct", homeSearchFilterDto.getIsProduct());
                        jsonObject.put("productFilterType", homeSearchFilterDto.getProductFilterType());
                        jsonObject.put("distance", homeSearchFilterDto.getDistance());
                        jsonObject.put("isEvent", homeSearchFilterDto.getIsEvent());
                        jsonObject.put("eventFilterType", homeSearchFilterDto.getEventFilterType());

                        // Event dates are optional. When present, their getTime() value is
                        // formatted with AppConstant.serverDateTimeFormat.
                        if((homeSearchFilterDto.getEventStartDate() != null)){
                            jsonObject.put("eventStartDate", AppConstant.serverDateTimeFormat.format(homeSearchFilterDto.getEventStartDate().getTime()));
                        }

                        if((homeSearchFilterDto.getEventEndDate() != null)){
                            jsonObject.put("eventEndDate", AppConstant.serverDateTimeFormat.format(homeSearchFilterDto.getEventEndDate().getTime()));
                        }

                        jsonObject.put("isPropertiesTolet", homeSearchFilterDto.getIsPropertiesTolet());
                        jsonObject.put("isPropertiesSale", homeSearchFilterDto.getIsPropertiesSale());
                        jsonObject.put("isJob", homeSearchFilterDto.getIsJob());
                        jsonObject.put("expFrom", homeSearchFilterDto.getExpFrom());
                        jsonObject.put("expTo", homeSearchFilterDto.getExpTo());
                        jsonObject.put("fromToletArea", homeSearchFilterDto.getToletFromArea());
                        jsonObject.put("toToletArea", homeSearchFilterDto.getToletToArea());
                        jsonObject.put("toletAreaUnitCode", homeSearchFilterDto.getToletAreaId());
                        jsonObject.put("fromSalesArea", homeSearchFilterDto.getSalesFromArea());
                        jsonObject.put("toSalesArea", homeSearchFilterDto.getSalesToArea());
                        jsonObject.put("salesAreaUnitCode", homeSearchFilterDto.getSalesAreaId());
                        jsonObject.put("productCurrencyCode", homeSearchFilterDto.getProductCurrencyCode());
                        jsonObject.put("fromProductPrice", homeSearchFilterDto.getProductFromRange());
                        jsonObject.put("toProductPrice", homeSearchFilterDto.getProductToRange());
                        jsonObject.put("eventCurrencyCode", homeSearchFilterDto.getEventCurrencyCode());
                        jsonObject.put("fromEventPrice", homeSearchFilterDto.getEventFromRange());
                        jsonObject.put("toEventPrice", homeSearchFilterDto.getEventToRange());
                        jsonObject.put("toletCurrencyCode", homeSearchFilterDto.getToletCurrencyCode());
                        jsonObject.put("fromToletPrice", homeSearchFilterDto.getToletFromRange());
                        jsonObject.put("toToletPrice", homeSearchFilterDto.getToletToRange());
                        jsonObject.put("salesCurrencyCode", homeSearchFilterDto.getSalesCurrencyCode());
                        jsonObject.put("fromSalesPrice", homeSearchFilterDto.getSalesFromRange());
                        jsonObject.put("toSalesPrice", homeSearchFilterDto.getSalesToRange());

                        jsonObject.put("jobCurrencyCode", homeSearchFilterDto.getJobCurrencyCode());
                        jsonObject.put("fromJobPrice", homeSearchFilterDto.getJobFromRange());
                        jsonObject.put("toJobPrice", homeSearchFilterDto.getJobToRange());
                        jsonObject.put("jobSDCode", homeSearchFilterDto.getJobPriceUnit());


                        // Each selected type list becomes an array of module ids and is sent only
                        // when it is non-empty. Example: selected product types with ids 3 and 7
                        // give "productType": [3, 7]; a null or empty list leaves the key out.
                        if(homeSearchFilterDto.getSelectedProductTypeList() != null && !homeSearchFilterDto.getSelectedProductTypeList().isEmpty()){
                            JSONArray productTypeJsonArray  = new JSONArray();
                            for(ModuleDto selectedProductTypeDto: homeSearchFilterDto.getSelectedProductTypeList()){
                                productTypeJsonArray.put(selectedProductTypeDto.getModuleId());
                            }
                            jsonObject.put("productType", productTypeJsonArray);
                        }

                        if(homeSearchFilterDto.getSelectedEventTypeList() != null && !homeSearchFilterDto.getSelectedEventTypeList().isEmpty()){
                            JSONArray eventTypeJsonArray    = new JSONArray();
                            for(ModuleDto selectedEventTypeDto: homeSearchFilterDto.getSelectedEventTypeList()){
                                eventTypeJsonArray.put(selectedEventTypeDto.getModuleId());
                            }
                            jsonObject.put("eventType", eventTypeJsonArray);
                        }

                        if(homeSearchFilterDto.getSelectedToletTypeList() != null && !homeSearchFilterDto.getSelectedToletTypeList().isEmpty()){
                            JSONArray toletTypeJsonArray    = new JSONArray();
                            for(ModuleDto selectedToletTypeDto: homeSearchFilterDto.getSelectedToletTypeList()){
                                toletTypeJsonArray.put(selectedToletTypeDto.getModuleId());
                            }
                            jsonObject.put("toletType", toletTypeJsonArray);
                        }

                        if(homeSearchFilterDto.getSelectedSalesTypeList() != null && !homeSearchFilterDto.getSelectedSalesTypeList().isEmpty()){
                            JSONArray salesTypeJsonArray    = new JSONArray();
                            for(ModuleDto selectedSalesTypeDto: homeSearchFilterDto.getSelectedSalesTypeList()){
                                salesTypeJsonArray.put(selectedSalesTypeDto.getModuleId());
                            }
                            jsonObject.put("salesType", salesTypeJsonArray);
                        }

                        if(homeSearchFilterDto.getSelectedJobTypeList() != null && !homeSearchFilterDto.getSelectedJobTypeList().isEmpty()){
                            JSONArray jobTypeJsonArray    = new JSONArray();
                            for(ModuleDto selectedJobTypeDto: homeSearchFilterDto.getSelectedJobTypeList()){
                                jobTypeJsonArray.put(selectedJobTypeDto.getModuleId());
                            }
                            jsonObject.put("jobType", jobTypeJsonArray);
                        }
                    }


                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);

                    // The body passes through CommonClass.getEncryptedObject, and that result, not
                    // the plain object, is posted.
                    JSONObject obj = CommonClass.getEncryptedObject(context, jsonObject);

                    showProgressBar();

                    // Language, the fixed isICR and isCVMine flags, token, page and page size go
                    // in the query string; the search and filter values go in the encrypted body.
                    String url = AppUrlManager.getAPIUrl() + "icr/searchProduct?lngId=" + languageId +"&isICR=1&isCVMine=0"+ "&token=" + token + "&startPage=" + startPage + "&limit=" + limit;

                    // Each request gets a new SearchHomeItemViewModel. Its LiveData is observed
                    // with this activity as owner, so results are delivered only while the
                    // activity is started, and the observer is removed when the activity is
                    // destroyed.
                    SearchHomeItemViewModel model = new SearchHomeItemViewModel();
                    model.getSearchList(context,url, AppConstant.REST_CALL_POST, obj).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject object) {

                            Log.e("currencyPojos", "" + object);
                            dismissProgressBar();
                            // A null result skips parsing and leaves serviceFlag set, so paging
                            // stays blocked until a search-box handler or the network receiver
                            // clears it.
                            if (object != null) {
                                parseSearchList(object);
                            }
                        }
                    });

                }

            } else {

                // Offline with nothing shown, the full-screen retry layout appears. With rows
                // already shown, only a toast appears, and masterServiceCallFlag is cleared so
                // that the network receiver reloads when connectivity returns.
                if ((referralProductList == null) || referralProductList.isEmpty()) {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                } else {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, this.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a search response into HomeItemDto rows appended to referralProductList, then
     * refreshes the view. Both flags are set first, so even a later failure frees paging and stops
     * the receiver's refetch.
     */
    private void parseSearchList(JSONObject result) {
        try {
            masterServiceCallFlag = true;
            serviceFlag           = false;

            // A false status goes to handleInvalidToken. A missing status key throws and ends in
            // the catch.
            if ((result != null) && result.getBoolean("status")) {


                // A success without data still refreshes the view with the rows already held,
                // which shows the empty state when there are none.
                if (result.has("data") && !result.isNull("data")) {
                    // The payload is read through CommonClass.decryptDecompress, which yields the
                    // object holding count, the empty-state texts and productList.
                    JSONObject jsonObject   = CommonClass.decryptDecompress(context, result);
                    serviceFlag             = false;
                    // count becomes totalCount, and getSearchList stops asking once the list size
                    // reaches it. A missing count throws, so nothing from this response is added.
                    totalCount              = jsonObject.getInt("count");

                    // Empty-state texts are replaced only when present, so a response without them
                    // keeps the earlier values.
                    if (jsonObject.has("noDataMessage") && !jsonObject.isNull("noDataMessage")) {
                        noDataMessage   = jsonObject.getString("noDataMessage");
                    }

                    if (jsonObject.has("noDataButtonText") && !jsonObject.isNull("noDataButtonText")) {
                        noDataButtonText    = jsonObject.getString("noDataButtonText");
                    }

                    if (jsonObject.has("productList") && !jsonObject.isNull("productList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("productList");

                        // Each entry maps to one DTO. Absent or null string fields become empty
                        // strings, expFrom and expTo default to 0, and int fields such as
                        // tileType, schemeType, isLike, likeCount and isJobApplied keep the DTO's
                        // default. A JSON error partway through jumps to the catch, leaving the
                        // rows added so far in the list with no view refresh.
                        for (int i = 0 ; i < jsonArray.length() ; i++) {
                            JSONObject dataObj      = jsonArray.getJSONObject(i);
                            HomeItemDto dto         = new HomeItemDto();

                            if(dataObj.has("productCode") && !dataObj.isNull("productCode")){
                                dto.setProductCode(dataObj.getString("productCode"));
                            }else{
                                dto.setProductCode("");
                            }
                            if(dataObj.has("sellerCode") && !dataObj.isNull("sellerCode")){
                                dto.setSellerCode(dataObj.getString("sellerCode"));
                            }else{
                                dto.setSellerCode("");
                            }
                            if(dataObj.has("referralSchemeTitle") && !dataObj.isNull("referralSchemeTitle")){
                                dto.setReferralSchemeTitle(dataObj.getString("referralSchemeTitle"));
                            }else{
                                dto.setReferralSchemeTitle("");
                            }
                            if(dataObj.has("tileType") && !dataObj.isNull("tileType")){
                                dto.setTileType(dataObj.getInt("tileType"));
                            }
                            if(dataObj.has("schemeType") && !dataObj.isNull("schemeType")){
                                dto.setSchemeType(dataObj.getInt("schemeType"));
                            }
                            if(dataObj.has("schemeTypeTitle") && !dataObj.isNull("schemeTypeTitle")){
                                dto.setSchemeTitle(dataObj.getString("schemeTypeTitle"));
                            }else{
                                dto.setSchemeTitle("");
                            }

                            if(dataObj.has("referredCount") && !dataObj.isNull("referredCount")){
                                dto.setReferredCount(dataObj.getString("referredCount"));
                            }else{
                                dto.setReferredCount("");
                            }

                            if(dataObj.has("paymentTerms") && !dataObj.isNull("paymentTerms")){
                                dto.setPaymentTerms(dataObj.getString("paymentTerms"));
                            }else{
                                dto.setPaymentTerms("");
                            }
                            // Scheme logo, product logo and banner paths are stored with the media
                            // storage prefix put in front of the server's relative path.
                            if(dataObj.has("schemeLogo") && !dataObj.isNull("schemeLogo")){
                                String schemeLogoPath   = "https://storage.example/media/"+dataObj.getString("schemeLogo");
                                dto.setSchemeLogo(schemeLogoPath);
                            }else{
                                dto.setSchemeLogo("");
                            }
                            if(dataObj.has("schemeSpecTitle") && !dataObj.isNull("schemeSpecTitle")){
                                dto.setSchemeSpecTitle(dataObj.getString("schemeSpecTitle"));
                            }else{
                                dto.setSchemeSpecTitle("");
                            }
                            if(dataObj.has("footerdescription") && !dataObj.isNull("footerdescription")){
                                dto.setFooterdescription(dataObj.getString("footerdescription"));
                            }else{
                                dto.setFooterdescription("");
                            }

                            if(dataObj.has("promotype") && !dataObj.isNull("promotype")){
                                dto.setPromotype(dataObj.getInt("promotype"));
                            }
                            // Only the first promo banner is kept, and every row gets a promo
                            // list, empty when the server sent none. A promo banner without
                            // cdnPath throws.
                            ArrayList<BannerDto> promoBannerLists   = new ArrayList<>();
                            if(dataObj.has("promobanners") && (!dataObj.isNull("promobanners")) && (dataObj.getJSONArray("promobanners").length() > 0)){
                                JSONObject promoBannerDataObject    = dataObj.getJSONArray("promobanners").getJSONObject(0);
                                BannerDto promoBannersDto           = new BannerDto();
                                promoBannersDto.setCdnPath("https://storage.example/media/"+promoBannerDataObject.getString("cdnPath"));
                                if(promoBannerDataObject.has("width") && !promoBannerDataObject.isNull("width")){
                                    double imgWidth     = promoBannerDataObject.getDouble("width");
                                    promoBannersDto.setImgWidth(imgWidth);
                                }
                                if(promoBannerDataObject.has("height") && !promoBannerDataObject.isNull("height")){
                                    double imgHeight    = promoBannerDataObject.getDouble("height");
                                    promoBannersDto.setImgHeight(imgHeight);
                                }
                                promoBannerLists.add(promoBannersDto);
                            }

                            dto.setPromoBannersList(promoBannerLists);

                            // isVideo is copied both to the DTO and to the field that the banner
                            // loop below reads. When absent, the field is reset to 0 so that a
                            // previous item's value does not carry over.
                            if(dataObj.has("isVideo") && !dataObj.isNull("isVideo")){
                                this.isVideo = dataObj.getInt("isVideo");
                                dto.setIsVideo(dataObj.getInt("isVideo"));
                            }else{
                                this.isVideo = 0;
                            }

                            if(dataObj.has("productLogo") && !dataObj.isNull("productLogo")){
                                String productLogoPath  = "https://storage.example/media/"+dataObj.getString("productLogo");
                                dto.setProductLogo(productLogoPath);
                            }else{
                                dto.setProductLogo("");
                            }

                            if(dataObj.has("productName") && !dataObj.isNull("productName")){
                                dto.setProductName(dataObj.getString("productName"));
                            }else{
                                dto.setProductName("");
                            }
                            if(dataObj.has("isVerified") && !dataObj.isNull("isVerified")){
                                dto.setIsVerified(dataObj.getInt("isVerified"));
                            }

                            if(dataObj.has("companyName") && !dataObj.isNull("companyName")){
                                dto.setCompanyName(dataObj.getString("companyName"));
                            }else{
                                dto.setCompanyName("");
                            }

                            if(dataObj.has("latitude") && !dataObj.isNull("latitude")){
                                dto.setLatitude(dataObj.getString("latitude"));
                            }else{
                                dto.setLatitude("");
                            }

                            if(dataObj.has("longitude") && !dataObj.isNull("longitude")){
                                dto.setLongitude(dataObj.getString("longitude"));
                            }else{
                                dto.setLongitude("");
                            }

                            if(dataObj.has("distance") && !dataObj.isNull("distance")){
                                dto.setDistance(dataObj.getString("distance"));
                            }else{
                                dto.setDistance("");
                            }

                            if(dataObj.has("address") && !dataObj.isNull("address")){
                                dto.setAddress(dataObj.getString("address"));
                            }else{
                                dto.setAddress("");
                            }

                            if(dataObj.has("shortDescription") && !dataObj.isNull("shortDescription")){
                                dto.setDescription(dataObj.getString("shortDescription"));
                            }else{
                                dto.setDescription("");
                            }

                            if(dataObj.has("avgReferralEarningsText") && !dataObj.isNull("avgReferralEarningsText")){
                                dto.setAvgReferralEarningsText(dataObj.getString("avgReferralEarningsText"));
                            }else{
                                dto.setAvgReferralEarningsText("");
                            }

                            if(dataObj.has("avgREAmount") && !dataObj.isNull("avgREAmount")){
                                dto.setAvgREAmount(dataObj.getString("avgREAmount"));
                            }else{
                                dto.setAvgREAmount("");
                            }

                            if(dataObj.has("jobType") && !dataObj.isNull("jobType")){
                                dto.setJobType(dataObj.getString("jobType"));
                            }else{
                                dto.setJobType("");
                            }

                            if(dataObj.has("jobLocation") && !dataObj.isNull("jobLocation")){
                                dto.setJobLocation(dataObj.getString("jobLocation"));
                            }else{
                                dto.setJobLocation("");
                            }

                            if(dataObj.has("keySkills") && !dataObj.isNull("keySkills")){
                                dto.setKeySkills(dataObj.getString("keySkills"));
                            }else{
                                dto.setKeySkills("");
                            }

                            if(dataObj.has("salary") && !dataObj.isNull("salary")){
                                dto.setSalary(dataObj.getString("salary"));
                            }else{
                                dto.setSalary("");
                            }

                            if(dataObj.has("expFrom") && !dataObj.isNull("expFrom")){
                                dto.setExpFrom(dataObj.getInt("expFrom"));
                            }else{
                                dto.setExpFrom(0);
                            }
                            if(dataObj.has("expTo") && !dataObj.isNull("expTo")){
                                dto.setExpTo(dataObj.getInt("expTo"));
                            }else{
                                dto.setExpTo(0);
                            }
                            if(dataObj.has("isGift") && !dataObj.isNull("isGift")){
                                dto.setIsGift(dataObj.getInt("isGift"));
                            }

                            if(dataObj.has("website") && !dataObj.isNull("website")){
                                dto.setWebsite(dataObj.getString("website"));
                            }else{
                                dto.setWebsite("");
                            }

                            if(dataObj.has("youtubeLink") && !dataObj.isNull("youtubeLink")){
                                dto.setYoutubeLink(dataObj.getString("youtubeLink"));
                            }else{
                                dto.setYoutubeLink("");
                            }

                            if(dataObj.has("isLike") && !dataObj.isNull("isLike")){
                                dto.setIsLike(dataObj.getInt("isLike"));
                            }
                            if(dataObj.has("likeCount") && !dataObj.isNull("likeCount")){
                                dto.setLikeCount(dataObj.getInt("likeCount"));
                            }
                            if(dataObj.has("isFollow") && !dataObj.isNull("isFollow")){
                                dto.setIsFollow(dataObj.getInt("isFollow"));
                            }
                            if(dataObj.has("rating") && !dataObj.isNull("rating")){
                                dto.setRating(dataObj.getString("rating"));
                            }

                            if(dataObj.has("totalReviews") && !dataObj.isNull("totalReviews")){
                                dto.setTotalReviews(dataObj.getInt("totalReviews"));
                            }
                            if(dataObj.has("registerLabelText") && !dataObj.isNull("registerLabelText")){
                                dto.setRegisterLabelText(dataObj.getString("registerLabelText"));
                            }else{
                                dto.setRegisterLabelText("");
                            }

                            if(dataObj.has("referLabelText") && !dataObj.isNull("referLabelText")){
                                dto.setReferLabelText(dataObj.getString("referLabelText"));
                            }else{
                                dto.setReferLabelText("");
                            }

                            if(dataObj.has("isJobApplied") && !dataObj.isNull("isJobApplied")){
                                dto.setIsJobApplied(dataObj.getInt("isJobApplied"));
                            }

                            if(dataObj.has("publicHtmlMsg") && !dataObj.isNull("publicHtmlMsg")){
                                dto.setPublicHtmlMsg(dataObj.getString("publicHtmlMsg"));
                            }else{
                                dto.setPublicHtmlMsg("");
                            }

                            if(dataObj.has("publicTermsMsg") && !dataObj.isNull("publicTermsMsg")){
                                dto.setPublicTermsMsg(dataObj.getString("publicTermsMsg"));
                            }else{
                                dto.setPublicTermsMsg("");
                            }

                            if(dataObj.has("referHtmlMsg") && !dataObj.isNull("referHtmlMsg")){
                                dto.setReferHtmlMsg(dataObj.getString("referHtmlMsg"));
                            }else{
                                dto.setReferHtmlMsg("");
                            }

                            if(dataObj.has("referTermsMsg") && !dataObj.isNull("referTermsMsg")){
                                dto.setReferTermsMsg(dataObj.getString("referTermsMsg"));
                            }else{
                                dto.setReferTermsMsg("");
                            }

                            if(dataObj.has("shareLink") && !dataObj.isNull("shareLink")){
                                dto.setShareLink(dataObj.getString("shareLink"));
                            }else{
                                dto.setShareLink("");
                            }

                            // Every banner is kept, and each one needs a cdnPath; width and height
                            // are optional doubles.
                            ArrayList<BannerDto> bannerList = new ArrayList<>();
                            if(dataObj.has("banners") && (!dataObj.isNull("banners")) && (dataObj.getJSONArray("banners").length() > 0)){
                                JSONArray bannerJsonArray   = dataObj.getJSONArray("banners");
                                for(int j = 0 ; j < bannerJsonArray.length() ; j ++) {
                                    JSONObject bannerDataObject = bannerJsonArray.getJSONObject(j);
                                    BannerDto bannersDto        = new BannerDto();
                                    String cdnPath              = "https://storage.example/media/"+bannerDataObject.getString("cdnPath");
                                    // this.isVideo is a field, set for each item from its
                                    // "isVideo" value or 0 when absent, and
                                    // when it is 1 the banner cdnPath is used as given, without
                                    // the media prefix.
                                    if(this.isVideo == 1){
                                        cdnPath     = bannerDataObject.getString("cdnPath");
                                    }
                                    bannersDto.setCdnPath(cdnPath);
                                    if(bannerDataObject.has("width") && !bannerDataObject.isNull("width")){
                                        double imgWidth     = bannerDataObject.getDouble("width");
                                        bannersDto.setImgWidth(imgWidth);
                                    }
                                    if(bannerDataObject.has("height") && !bannerDataObject.isNull("height")){
                                        double imgHeight    = bannerDataObject.getDouble("height");
                                        bannersDto.setImgHeight(imgHeight);
                                    }
                                    bannerList.add(bannersDto);
                                }
                            }
                            dto.setBannerList(bannerList);


                            referralProductList.add(dto);
                        }
                    }

                }

                // The whole list is rebound after every page, not only the new rows.
                populateListView();

                if(firstTime){
                    firstTime   = false;
                }

            } else {
                handleInvalidToken(result);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a response with a false status. A code field equal to HTTP 401 ends the session
     * through CommonClass.logoutSession and closes this screen; any other code shows the server's
     * message as a toast. A missing code or message throws and is printed.
     */
    private void handleInvalidToken(JSONObject result) {
        try {
            if (result.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, result.getString("message"), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows either the list or the empty state. A new adapter is created over the same list on
     * each call, which loses the scroll place, so scrollToPosition(scrollPosition) puts it back.
     */
    private void populateListView() {
        try {
            if(referralProductList != null && !referralProductList.isEmpty()){
                binding.lvList.setVisibility(View.VISIBLE);
                binding.lnMsg.setVisibility(View.GONE);

                referralProductAdapter = new NewReferralProductAdapter(context,referralProductList, this);
                binding.lvList.setAdapter(referralProductAdapter);
                binding.lvList.getLayoutManager().scrollToPosition(scrollPosition);
            }else{
                binding.lvList.setVisibility(View.GONE);
                binding.lnMsg.setVisibility(View.VISIBLE);

                // Blank texts keep the layout's defaults.
                if((noDataMessage != null) && (noDataMessage.trim().length() > 0)){
                    binding.tvNoDataText.setText(noDataMessage);
                }
                if((noDataButtonText != null) && (noDataButtonText.trim().length() > 0)){
                    binding.btnNotFound.setText(noDataButtonText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the current query. An OK result comes back under INTENT_REPORT_SELLER and clears the
     * search.
     */
    private void launchReportSellerActivity(){
        try {
            Intent intent   = new Intent(context, ReportSellerActivity.class);
            intent.putExtra("searchQuery",searchQuery);
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an instance of the target already in this task
            // to the front instead of stacking a new one; each launcher in this class adds it.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_REPORT_SELLER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the map picker with the current coordinates. The chosen point comes back in
     * onActivityResult under INTENT_LOCATION.
     */
    private void launchMapActivity() {
        try {
            Intent intent       = new Intent(context, MapLocationActivity.class);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("fromOther", "fromOther");
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the current filter, possibly null, to the filter screen; only a non-null returned
     * filter is applied.
     */
    private void launchSearchFilterActivity(){
        try {
            Intent intent   = new Intent(context, HomeSearchFilterActivity.class);
            intent.putExtra("homeSearchFilterDto", homeSearchFilterDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SEARCH_FILTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens reviews for one row's seller and product; no result is expected.
     */
    private void launchReviewListActivity(String sellerCode, String productCode) {
        try {
            Intent intent = new Intent(this, ReviewListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("productCode", productCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Target of the ReferNow action; opens the resume search screen with no extras.
     */
    private void launchCvBankActivity() {
        try {

            Intent intent   = new Intent(context, ResumeSearchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the row's codes, the membership flags, the location and the position. It is started
     * for a result under INTENT_RESUME_BANK_FILTER so that an OK result can mark the row's job as
     * applied.
     */
    private void launchProductDetailsActivity(HomeItemDto dto, int position){
        try {
            Intent intent           = new Intent(context, ReferralProductDetailsActivity.class);
            intent.putExtra("productCode",dto.getProductCode());
            intent.putExtra("sellerCode",dto.getSellerCode());
            intent.putExtra("isReferralMember",isReferralMember);
            intent.putExtra("isBuyer",isBuyer);
            intent.putExtra("latitude",latitude);
            intent.putExtra("longitude",longitude);
            intent.putExtra("position",position);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent,INTENT_RESUME_BANK_FILTER);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a bottom sheet by hand: a card holding a vertical layout with one row per title,
     * followed by a cancel button. The title list holds a single entry, the location change, so
     * index 0 is the only row.
     */
    private void openBottomSheetDialog() {
        try {

            ArrayList<String> titleList     = new ArrayList<>();
            titleList.add(this.getResources().getString(R.string.change_location_title));

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CardView rootCardView   = (CardView) inflater.inflate(R.layout.dynamic_card_view, null);
            rootCardView.removeAllViews();
            LinearLayout layout   = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundResource(R.drawable.boundary_card_view);
            layout.setGravity(Gravity.CENTER);

            for(int i = 0 ; i < titleList.size() ; i ++) {
                LinearLayout bottomSheetListItem    = (LinearLayout) inflater.inflate(R.layout.home_bottom_sheet_list_item_tmpl, null);
                TextView tvTitle                    = bottomSheetListItem.findViewById(R.id.tv_title);
                TextView tvSubTitle                 = bottomSheetListItem.findViewById(R.id.tv_address);
                LinearLayout lnSubView              = bottomSheetListItem.findViewById(R.id.ln_sub_view);

                // Row 0 shows the current address as its subtitle, looked up from latitude and
                // longitude with CommonClass.getCurrentAddress. A null latitude or longitude
                // throws at trim, and then the sheet is not shown.
                if(i == 0){
                    tvTitle.setText(""+titleList.get(i));
                    tvSubTitle.setVisibility(View.VISIBLE);

                    if((latitude.trim().length() > 0) && (longitude.trim().length() > 0)){
                        AddressDto addressDto   = CommonClass.getCurrentAddress(context,latitude,longitude);
                        // Example: an address whose second line is "Main Road" shows "(Main
                        // Road)", and a blank second line shows "()". A null address or a null
                        // second line shows the selected-location string.
                        String addressText      = (addressDto != null && (addressDto.getAddressLine2() != null)) ? ((addressDto.getAddressLine2() != null) && (addressDto.getAddressLine2().trim().length() > 0)) ? addressDto.getAddressLine2() : "" : this.getResources().getString(R.string.selected_location);
                        tvSubTitle.setText("("+addressText+")");
                    }
                }else{
                    tvSubTitle.setVisibility(View.GONE);
                }

                // Tapping the row container closes the sheet, clears the filter and reloads
                // results for the current location.
                lnSubView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                        homeSearchFilterDto     = null;
                        resetPagination();
                        referralProductList.clear();
                        getSearchList();
                    }
                });

                // The title carries its index as a tag. Tapping index 0 closes the sheet and opens
                // the map picker.
                tvTitle.setTag(i);
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tag     = (int) v.getTag();
                        if(tag == 0){
                            bottomSheetDialog.dismiss();
                            launchMapActivity();
                        }
                    }
                });

                layout.addView(bottomSheetListItem);
            }

            Button cancelButton    = (Button) inflater.inflate(R.layout.dynamic_button, null);
            // The cancel button is full width and 100 pixels tall with 8-pixel margins, since
            // these LayoutParams values are raw pixels.
            LinearLayout.LayoutParams btnParam  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
            btnParam.setMargins(8,8,8,8);
            cancelButton.setLayoutParams(btnParam);
            cancelButton.setGravity(Gravity.CENTER);

            layout.addView(cancelButton);

            rootCardView.addView(layout);

            bottomSheetDialog.setContentView(rootCardView);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Final step of the share chain. It posts the product code to the share-link endpoint and
     * passes a non-null response to parseShareLinkData. When offline, only a toast is shown.
     */
    private void getShareLink(String productCode) {
        try {

            if (AppUtils.isConnectedToInternet(context)) {

                JSONObject jsonObject   = new JSONObject();
                jsonObject.put("productCode", productCode);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);

                showProgressBar();

                JSONObject obj  = CommonClass.getEncryptedObject(context, jsonObject);

                String url      = AppUrlManager.getAPIUrl() + "icr/shareLinkData?lngId=" + languageId +"&isICR=1&isCVMine=0"+ "&token=" + token;

                SearchHomeItemViewModel model = new SearchHomeItemViewModel();
                model.getShareLink(context, url, AppConstant.REST_CALL_POST, obj).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject object) {
                        Log.e("currencyPojos", "" + object);
                        dismissProgressBar();
                        if (object != null) {
                            parseShareLinkData(object);
                        }
                    }
                });

            } else {
                CommonClass.showToastMessage(context, binding.rootView, this.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads subject, mail body, share link and banner image from the decrypted data, each
     * defaulting to empty. A success without data still opens a share with empty texts.
     */
    private void parseShareLinkData(JSONObject result) {
        try {
            if ((result != null) && result.getBoolean("status")) {

                String subject      = "";
                String mailBody     = "";
                String shareLink    = "";
                String bannerImage  = "";

                if (result.has("data") && !result.isNull("data")) {
                    JSONObject obj  = CommonClass.decryptDecompress(context, result);

                    if (obj.has("subject") && !obj.isNull("subject")) {
                        subject     = obj.getString("subject");
                    }

                    if (obj.has("mailBody") && !obj.isNull("mailBody")) {
                        mailBody    = obj.getString("mailBody");
                    }
                    if (obj.has("shareLink") && !obj.isNull("shareLink")) {
                        shareLink   = obj.getString("shareLink");
                    }
                    // A blank banner name counts as no banner, which later selects the text-only
                    // share.
                    if (obj.has("bannerImage") && !obj.isNull("bannerImage")
                            && (obj.getString("bannerImage").trim().length() > 0)) {
                        bannerImage = "https://storage.example/media/"+obj.getString("bannerImage");
                    }
                }

                openShareIntent(subject, mailBody, shareLink, bannerImage);

            } else {
                handleInvalidToken(result);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a banner, Picasso loads it and the chooser opens only once the bitmap arrives, attached
     * through CommonClass.getLocalBitmapUri; if loading fails, nothing is shared. Without a
     * banner, a plain-text share opens at once. In both cases Jsoup reduces the HTML mail body to
     * its plain text.
     */
    private void openShareIntent(String subject, String mailBody, String shareLink, String bannerImage){
        try {
            if(bannerImage.trim().length() > 0){
                shareTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("*/*");
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, CommonClass.getLocalBitmapUri(bitmap));
                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Jsoup.parse(mailBody).text().trim());

                        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                Picasso.with(context).load(bannerImage).into(shareTarget);
            }else{
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Jsoup.parse(mailBody).text().trim());
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the maps app at the row's coordinates, labelled with its URI-encoded address. Rows
     * with blank coordinates are ignored, and the intent is started only when the package set on
     * it can handle it; otherwise nothing happens.
     */
    public void navigateCompanyMap(HomeItemDto dto){
        try {
            if((dto.getLatitude() != null) && (dto.getLatitude().trim().length() > 0) && (dto.getLongitude() != null) && (dto.getLongitude().trim().length() > 0) ){
                String reference   = "http://maps.google.com/maps?q=loc:"+dto.getLatitude()+","+dto.getLongitude()+" ("+Uri.encode(dto.getAddress())+")";
                // Initialize a new intent to view the specified uri
                Intent intent   = new Intent(Intent.ACTION_VIEW, Uri.parse(reference));
                intent.setPackage("com.google.android.apps.maps");
                if(intent.resolveActivity(context.getPackageManager()) != null){
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a like (1) or unlike (0) for one product. parseLikeResponse applies the response to
     * the row at selectedLikePosition.
     */
    private void postLikeData(int statusCode, String productCode){
        try {

            if (AppUtils.isConnectedToInternet(context)) {

                JSONObject jsonObject   = new JSONObject();
                jsonObject.put("productCode", productCode);
                jsonObject.put("isLike", statusCode);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);

                showProgressBar();

                JSONObject obj  = CommonClass.getEncryptedObject(context, jsonObject);

                String url      = AppUrlManager.getAPIUrl() + "icr/saveLikeProduct?lngId=" + languageId +"&isICR=1&isCVMine=0"+ "&token=" + token;

                SearchHomeItemViewModel model = new SearchHomeItemViewModel();
                model.postLike(context, url, AppConstant.REST_CALL_POST, obj).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject object) {
                        Log.e("currencyPojos", "" + object);
                        dismissProgressBar();
                        if (object != null) {
                            parseLikeResponse(object);
                        }
                    }
                });

            } else {
                CommonClass.showToastMessage(context, binding.rootView, this.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row changes only after the server confirms. Example: a row with isLike 0 and likeCount
     * 4, tapped to like, becomes isLike 1 with likeCount 5, and unliking from 5 gives 4. A failure
     * goes to handleInvalidToken and leaves the row untouched.
     */
    private void parseLikeResponse(JSONObject result) {
        try {
            if ((result != null) && result.getBoolean("status")) {

                HomeItemDto dto         = referralProductList.get(selectedLikePosition);
                int likeCount           = dto.getLikeCount();

                if(isUserLiked == 1){
                    dto.setIsLike(1);
                    dto.setLikeCount(likeCount+1);
                }else{
                    dto.setIsLike(0);
                    dto.setLikeCount(likeCount-1);
                }
                // Redraws only that one row, passing the DTO as payload.
                referralProductAdapter.notifyItemChanged(selectedLikePosition,dto);

            } else {
                handleInvalidToken(result);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for row actions from the adapter. The action name is matched case-insensitively,
     * and an unknown name only clears the search focus. A position outside the list throws and is
     * printed.
     */
    @Override
    public void takeActions(int position, String action) {
        try {
            binding.svSearch.clearFocus();

            HomeItemDto dto     = referralProductList.get(position);

            // Details remembers the position for the details result that onActivityResult handles.
            if(action.equalsIgnoreCase("Details")){
                selectedLikePosition        = position;
                launchProductDetailsActivity(dto,position);

            }else if(action.equalsIgnoreCase("ReferNow")){
                launchCvBankActivity();

            }else if(action.equalsIgnoreCase("Register")){
                // Register starts the share flow behind the storage permission chain, storing the
                // product code for use after the prompts.
                selectedProductCodeForShare     = dto.getProductCode();
                getWriteStoragePermission();

            }else if(action.equalsIgnoreCase("Review")){
                launchReviewListActivity(dto.getSellerCode(), dto.getProductCode());

            }else if(action.equalsIgnoreCase("NavigateMap")){
                navigateCompanyMap(dto);

            }else if(action.equalsIgnoreCase("Like")){
                selectedLikePosition    = position;

                int statusCode;
                String productCode;
                // The request asks for the opposite of the row's current like state, and
                // isUserLiked remembers it for the response.
                if(dto.getIsLike() == 0){
                    statusCode          = 1;
                    isUserLiked         = 1;
                    productCode         = dto.getProductCode();

                }else{
                    statusCode          = 0;
                    isUserLiked         = 0;
                    productCode         = dto.getProductCode();
                }

                postLikeData(statusCode,productCode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
