/*
 * Shows a paged, searchable list of news items fetched from the server, with per-row actions for
 * like, share, comment, details, referral, edit and archive. The list is first created and loaded
 * from the connectivity receiver registered in onStart. After that, getNewsList posts an encrypted
 * request for the next page of 20, and parseNewsList appends the decoded rows to newsList and
 * rebuilds the adapter. The adapter calls back takeActions with a row position and an action name.
 * That method stores selectedPosition, which the like and archive responses later read to find
 * their row. Results from the archive, creation and details screens reset paging and reload from
 * page 1. The fields serviceFlag and masterServiceCallFlag are shared by the receiver, the scroll
 * listener and the parsers, and they decide when a new page request may start.
 */
package com.dradavel.icanrefer.v2.news;

import java.net.HttpURLConnection;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityNewsListBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.home.ReferralTermsAndConditionsActivity;
import com.dradavel.icanrefer.v2.news.adapter.OldNewsListAdapter;
import com.dradavel.icanrefer.v2.news.dto.NewsListDto;
import com.dradavel.icanrefer.v2.news.listener.NewsListener;
import com.dradavel.icanrefer.v2.news.viewmodel.NewsViewModel;
import com.dradavel.icanrefer.v2.home.referresume.ReferResumeSearchActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class NewsListActivity extends SubModuleActivity implements NewsListener {
    /**
     * Passed to ApplicationManager.cancelPendingRequests when the receiver restarts the list, so
     * that call targets requests under this name.
     */
    private static final String TAG = NewsListActivity.class.getSimpleName();
    /**
     * Lets anonymous listeners reach the activity. Inside the receiver's onReceive, the parameter
     * of the same name shadows this field.
     */
    private final Context context = this;
    /**
     * Request codes for startActivityForResult. onActivityResult acts only on the archive,
     * creation and details codes.
     */
    private static final int INTENT_COMMENT = 2001;
    private static final int INTENT_ARCHIVE = 2002;
    private static final int INTENT_NEWS_CREATION = 2003;
    private static final int INTENT_NEWS_DETAILS = 2004;
    private static final int INTENT_RESUME_BANK_FILTER = 2005;
    /**
     * Codes for the two runtime permission requests, which run in order: write first, then read,
     * then the share request.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 122;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 123;
    /**
     * Page size, sent with each request and used to derive the page number. For example, 40 rows
     * already held gives 40 / 20 + 1 = page 3.
     */
    private static final int limit = 20;
    /**
     * Null until the receiver or resetPagination assigns it. Resets assign a new list rather than
     * clearing the old one, so a pending response can tell by identity that it is stale.
     */
    private ArrayList<NewsListDto> newsList;
    /**
     * Replaced by a new adapter on every list parse, and used for like and archive updates and
     * player control.
     */
    private OldNewsListAdapter newsListAdapter;
    /**
     * The token is appended to every request URL. searchQuery is sent as the "search" value and
     * survives a reset only while searchQueryFlag is set.
     */
    private String token, searchQuery;
    private PreferenceHelper preferenceHelper;
    /**
     * selectedPosition is the row last acted on, and isUserLiked is the like state last requested.
     * startPage is the page last asked for. totalCount is the server's row count, where 0 means
     * not yet known. scrollSelectedPosition is where the list scrolls after the adapter is
     * rebuilt, and archivedCount feeds the archive link.
     */
    private int languageId, selectedPosition, isUserLiked, startPage, totalCount, scrollSelectedPosition = 0, archivedCount;
    private LinearLayoutManager linearLayoutManager;
    private boolean isFirstTime;
    /**
     * Kept in a field so the Picasso Target stays reachable while the share image loads, since
     * Picasso holds targets only weakly.
     */
    private Target shareTarget;
    private NewsViewModel newsViewModel;
    private ActivityNewsListBinding binding;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * masterServiceCallFlag is false while a list request is outstanding or after an offline
     * attempt, and the receiver reloads only while it is false. serviceFlag blocks overlapping
     * page requests. searchQueryFlag tells resetPagination to keep searchQuery.
     */
    private boolean masterServiceCallFlag, serviceFlag, searchQueryFlag;
    /**
     * The share code must outlive the asynchronous permission callbacks. Latitude and longitude
     * start as "0" and are then overwritten from preferences.
     */
    private String selectedNewsCodeForShare, latitude = "0", longitude = "0";
    /**
     * Read from preferences and only passed on to the referral terms screen.
     */
    private int isReferralMember;
    /**
     * Set from the list response. A value of 1 shows the "new" menu item in onPrepareOptionsMenu.
     */
    private int createNew;

    /**
     * Order matters here: the binding must exist before any step touches views, and
     * initClassReference must read languageId before initToolbar picks the icon and layout
     * direction from it. No data is requested here, because the first load starts from the
     * receiver registered in onStart.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_list);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initClassReference();
        initToolbar();
        bindSkeletonView();
        handleUiElement();
    }

    /**
     * Registers the connectivity receiver each time the screen becomes visible. It is paired with
     * the unregister call in onStop.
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

    /**
     * Unregisters the receiver from onStart. Any exception, such as one from a receiver that was
     * never registered, is caught and printed.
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
     * The title is parsed as HTML. The back icon and layout direction are mirrored when the stored
     * language is Arabic, and the navigation icon acts as the back key.
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.knowledge)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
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

    /**
     * The vertical layout manager is kept in a field because the scroll listener queries it for
     * visible positions on every scroll.
     */
    private void bindSkeletonView() {
        try {
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RequestManager initGlide() {
        RequestOptions options = new RequestOptions();
        return Glide.with(this).setDefaultRequestOptions(options);
    }

    /**
     * Inflates the shared menu. Which items are visible is decided in onPrepareOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notification, menu);
        return true;
    }

    /**
     * The notification item is always hidden. The "new" item appears only when the last list
     * response set createNew to 1, and invalidateOptionsMenu in parseNewsList re-runs this method
     * after each parse.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_notification).setVisible(false);
        if (createNew == 1) {
            menu.findItem(R.id.action_new).setVisible(true);
            menu.findItem(R.id.action_new).setTitle(getResources().getString(R.string.neww) + " ->");
        } else {
            menu.findItem(R.id.action_new).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The "new" item opens the creation screen with code "0" and isNew set to true. The
     * notification item is consumed with no action.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_new:
                launchNewsCreationActivity("0", true);
                return true;
            case R.id.action_notification:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The ViewModel comes from ViewModelProvider, so it is tied to this activity's scope. The
     * underline flag is OR-ed in so that the existing paint flags on the archive link are kept.
     */
    private void initClassReference() {
        try {
            newsViewModel = new ViewModelProvider(this).get(NewsViewModel.class);
            isFirstTime = true;
            binding.tvArchivedItem.setPaintFlags(binding.tvArchivedItem.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            preferenceHelper = new PreferenceHelper(context);
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            token = preferenceHelper.getValueFromSharedPrefs("token");
            isReferralMember = preferenceHelper.getIntFromSharedPrefs("isReferralMember");
            latitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
            longitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each connectivity broadcast is acted on only while masterServiceCallFlag is false, which is
     * before any list response has been parsed or after an offline attempt. Once a response is
     * parsed, further broadcasts are ignored until another request clears the flag.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isNetConnected = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (isNetConnected) {
                            dismissProgressBar();
                            // Cancels earlier requests before restarting. Together with the fresh
                            // list below, this stops a response to an older request from being
                            // appended.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            // Clearing serviceFlag lets the guard in getNewsList through, and the
                            // empty list makes the page number 0 / 20 + 1 = 1.
                            serviceFlag = false;
                            newsList = new ArrayList<>();
                            getNewsList();
                        } else {
                            dismissProgressBar();
                            // With no connection and no parsed response yet, the offline panel
                            // with its retry button is shown instead of the list.
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registered on the activity context and removed in onStop, so broadcasts arrive only
            // while the screen is started.
            context.registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    if (binding.svSearch.getQuery().length() == 0) {
                        searchQuery = newText;
                        serviceFlag = false;
                        searchQueryFlag = true;
                        binding.svSearch.clearFocus();
                        resetPagination();
                    }
                    // Returning false leaves SearchView's default handling in place.
                    return false;
                }

                // The flag set here makes resetPagination keep the submitted text. parseNewsList
                // clears the flag when a response with data arrives.
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchQuery = query;
                    serviceFlag = false;
                    searchQueryFlag = true;
                    resetPagination();
                    return false;
                }
            });

            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisiblePos = linearLayoutManager.findLastVisibleItemPosition();
                    Rect rv = new Rect();
                    binding.lvList.getGlobalVisibleRect(rv);
                    if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when
                        // nothing is laid out, and this check skips that case.
                        if (pastVisibleItem >= 0) {
                            // One past the last visible row is where populateListView scrolls
                            // after rebuilding the adapter, so it lands on the first row of the
                            // new page. For example, if the last visible row is 19, the rebuilt
                            // list scrolls to row 20.
                            scrollSelectedPosition = lastVisiblePos + 1;
                            // load the next page only once the last item is fully visible
                            int percentage;
                            Rect lastVisibleView = new Rect();
                            linearLayoutManager.findViewByPosition(lastVisiblePos).getGlobalVisibleRect(lastVisibleView);
                            // Computes how much of the last row is visible, as a percentage of its
                            // height. For example, with the list bottom at 1000 and a 200-pixel
                            // row from 800 to 1000, the visible part is 1000 - 800 = 200, or 100
                            // percent, so a load starts. If that row instead ran from 850 to 1050,
                            // only 150 pixels (75 percent) would show and nothing would load.
                            if (lastVisibleView.bottom >= rv.bottom) {
                                int visibleHeight = rv.bottom - lastVisibleView.top;
                                percentage = (visibleHeight * 100) / linearLayoutManager.findViewByPosition(lastVisiblePos).getHeight();
                            } else {
                                int visibleHeight = lastVisibleView.bottom - rv.top;
                                percentage = (visibleHeight * 100) / linearLayoutManager.findViewByPosition(lastVisiblePos).getHeight();
                            }
                            if (percentage >= 100) {
                                // Scroll events arrive repeatedly, but the guards in getNewsList
                                // (serviceFlag, and the row count against totalCount) keep this
                                // from sending duplicate or extra requests.
                                getNewsList();
                            }
                        }
                    }
                }
            });

            binding.lvList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    int action = e.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_MOVE:
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });

            // Opens the archived list for a result. Returning with RESULT_OK reloads this list
            // from page 1.
            binding.tvArchivedItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchArchiveNewsActivity();
                }
            });

            // Hides the offline panel and tries again. getNewsList's own connectivity check and
            // guard decide whether a request is actually sent.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getNewsList();
                }
            });

            // The close control of the inherited error message hides that message.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the item code, plus whether to open at the comments. Starting for a result lets
     * onActivityResult either resume playback or reload, based on the "isChanged" extra.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the details screen forward
     * rather than stacking a new one.
     */
    private void launchNewsDetailsActivity(NewsListDto newsListDto, boolean isViewComments) {
        try {
            Intent intent = new Intent(context, NewsDetailsActivity.class);
            intent.putExtra("newsCode", newsListDto.getCode());
            intent.putExtra("isComments", isViewComments);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_NEWS_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchArchiveNewsActivity() {
        try {
            Intent intent = new Intent(context, ArchivedNewsListActivity.class);
            startActivityForResult(intent, INTENT_ARCHIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A code of "0" with isNew set to true creates an item, while an item's code with false edits
     * it. Either result with RESULT_OK reloads the list.
     */
    private void launchNewsCreationActivity(String newsListCode, boolean isNew) {
        try {
            Intent intent = new Intent(context, NewsCreationActivity.class);
            intent.putExtra("newsCode", newsListCode);
            intent.putExtra("isNew", isNew);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_NEWS_CREATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the referral messages, membership flag and stored location to the terms screen. The
     * screen is started without a result, so this list is not refreshed afterwards.
     */
    private void launchReferralTermsActivity(String productCode, String referHtmlMsg, String referTermsMsg, boolean isApply, boolean isRegister) {
        try {
            Intent intent = new Intent(context, ReferralTermsAndConditionsActivity.class);
            intent.putExtra("isReferralMember", isReferralMember);
            intent.putExtra("productCode", productCode);
            intent.putExtra("htmlMsg", referHtmlMsg);
            intent.putExtra("termMsg", referTermsMsg);
            intent.putExtra("isApply", isApply);
            intent.putExtra("isRegister", isRegister);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchReferUserActivity(String productCode, boolean isApply, boolean isRegister) {
        try {
            // The resume referral for this product: ReferResumeSearchActivity reads the product
            // code and a search filter whose education and location lists must not be null.
            SearchJobDto searchJobDto = new SearchJobDto();
            // The product code is set during parsing only when it is non-zero. If it was never
            // set, the value here is null, parseInt throws, and the catch below means no screen
            // opens.
            searchJobDto.setProductCode(Integer.parseInt(productCode));
            searchJobDto.setSelectedEducationList(new ArrayList<>());
            searchJobDto.setPreferredLocationArrayList(new ArrayList<>());
            searchJobDto.setIsCleared(1);
            Intent intent = new Intent(context, ReferResumeSearchActivity.class);
            intent.putExtra("productCode", searchJobDto.getProductCode());
            intent.putExtra("searchJobDto", searchJobDto);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getNewsList() {
        try {
            // Offline handling is in the else branch, and online requests are limited by the guard
            // that follows.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // serviceFlag stays true until a response with data, or a failed one, is parsed,
                // which blocks overlapping page requests. Resets clear it explicitly.
                if (!serviceFlag && ((newsList.size() < totalCount) || totalCount == 0)) {
                    serviceFlag = true;
                    masterServiceCallFlag = false;
                    // Derives the next page from the rows already held. With 0 rows the page is 0
                    // / 20 + 1 = 1, and with 40 rows it is 40 / 20 + 1 = 3.
                    startPage = newsList.size();
                    startPage = startPage / limit;
                    startPage = startPage + 1;
                    // The body carries the page, the page size, the search text and fixed flags.
                    // It is encrypted by CommonClass before posting, while the language, flags and
                    // token travel in the URL query.
                    JSONObject jsonRequest = new JSONObject();
                    jsonRequest.put("startPage", startPage);
                    jsonRequest.put("limit", limit);
                    jsonRequest.put("search", searchQuery);
                    jsonRequest.put("isArchived", 0);
                    jsonRequest.put("isICR", 1);
                    jsonRequest.put("isCVMine", 0);
                    // The progress bar is dismissed in the observer before the staleness check, so
                    // a dropped response still clears it.
                    showProgressBar();
                    JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonRequest);
                    String url = AppUrlManager.getAPIUrl() + "icr/getNewsList?" + "lngId=" + languageId + "&" + "isICR=1&isCVMine=0&" + "token=" + token;
                    // Captures the list instance current at request time. The observer compares
                    // identities, which works because every reset assigns a new ArrayList.
                    final ArrayList<NewsListDto> requestList = newsList;
                    // The observer is bound to this activity's lifecycle, so LiveData stops
                    // delivering to it once the activity is destroyed.
                    newsViewModel.getNewsList(context, url,
                            AppConstant.REST_CALL_POST, encryptedObject)
                            .observe(this, new Observer<JSONObject>() {
                                @Override
                                public void onChanged(JSONObject jsonObject) {
                                    dismissProgressBar();
                                    // A page asked for before a reset is not added to the new list.
                                    if (requestList != newsList) {
                                        return;
                                    }
                                    parseNewsList(jsonObject);
                                }
                            });
                }
            } else {
                // With rows already on screen, a toast is shown and masterServiceCallFlag is
                // cleared so that the next connected broadcast reloads the list. With nothing
                // shown, or before the list exists, the offline panel appears instead.
                if (newsList != null && !newsList.isEmpty()) {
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

    /**
     * Zeroing totalCount reopens the guard in getNewsList, and the new empty list makes the next
     * page 1. The search text is kept only when a search listener set searchQueryFlag, so resets
     * coming from child screens drop the filter.
     */
    private void resetPagination() {
        try {
            startPage = 0;
            scrollSelectedPosition = 0;
            totalCount = 0;
            archivedCount = 0;
            serviceFlag = false;
            if (!searchQueryFlag) {
                searchQuery = "";
            }
            newsList = new ArrayList<>();
            getNewsList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseNewsList(JSONObject jsonObject) {
        try {
            // Marks a response as handled, so later connectivity broadcasts no longer restart the
            // list.
            masterServiceCallFlag = true;
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    jsonObject = CommonClass.decryptDecompress(context, jsonObject);
                    // These flags are cleared on a successful response with data. A failed
                    // response clears serviceFlag in the else branch below.
                    serviceFlag = false;
                    searchQueryFlag = false;
                    // The server's total drives the guard in getNewsList that stops paging once
                    // newsList holds this many rows.
                    totalCount = jsonObject.getInt("count");
                    if (jsonObject.has("createNew") && !jsonObject.isNull("createNew")) {
                        createNew = jsonObject.getInt("createNew");
                    }
                    if (jsonObject.has("archiveCount") && !jsonObject.isNull("archiveCount")) {
                        archivedCount = jsonObject.getInt("archiveCount");
                    }
                    if (jsonObject.has("list") && !jsonObject.isNull("list")) {
                        JSONArray jList = jsonObject.getJSONArray("list");
                        // Each entry becomes a NewsListDto, with only the keys that are present
                        // and non-null copied. The DTO is appended to newsList, the same list the
                        // request captured.
                        for (int i = 0; i < jList.length(); i++) {
                            NewsListDto newsListDto;
                            JSONObject jInfo = jList.getJSONObject(i);
                            newsListDto = new NewsListDto();
                            if (jInfo.has("code") && !jInfo.isNull("code")) {
                                newsListDto.setCode(jInfo.getString("code"));
                            }
                            if (jInfo.has("type") && !jInfo.isNull("type")) {
                                newsListDto.setType(jInfo.getInt("type"));
                            }
                            ArrayList<AttachmentDto> attachmentList = new ArrayList<>();
                            if (jInfo.has("banners") && !jInfo.isNull("banners")) {
                                JSONArray jArray = jInfo.getJSONArray("banners");
                                for (int a = 0; a < jArray.length(); a++) {
                                    JSONObject jObject = jArray.getJSONObject(a);
                                    AttachmentDto attachmentDto = new AttachmentDto();
                                    // A non-blank cdnPath is appended to the fixed media base URL,
                                    // and otherwise the file URL is empty. "fileName" is read
                                    // without a presence check, so an entry missing it throws and
                                    // ends the whole parse in the catch, before the list is
                                    // redrawn.
                                    if (jObject.has("cdnPath") && !jObject.isNull("cdnPath") && jObject.getString("cdnPath").trim().length() > 0) {
                                        attachmentDto.setFileUrl("https://storage.example/media/" + jObject.getString("cdnPath"));
                                    } else {
                                        attachmentDto.setFileUrl("");
                                    }
                                    attachmentDto.setFileName(jObject.getString("fileName"));
                                    if (jObject.has("width") && !jObject.isNull("width")) {
                                        attachmentDto.setImgWidth(jObject.getDouble("width"));
                                    }
                                    if (jObject.has("height") && !jObject.isNull("height")) {
                                        attachmentDto.setImgHeight(jObject.getDouble("height"));
                                    }
                                    attachmentList.add(attachmentDto);
                                }
                            }
                            newsListDto.setBanners(attachmentList);
                            if (jInfo.has("ylink") && !jInfo.isNull("ylink")) {
                                newsListDto.setYlink(jInfo.getString("ylink"));
                            }
                            if (jInfo.has("title") && !jInfo.isNull("title")) {
                                newsListDto.setTitle(jInfo.getString("title"));
                            }
                            if (jInfo.has("contentType") && !jInfo.isNull("contentType")) {
                                newsListDto.setContentType(jInfo.getInt("contentType"));
                            }
                            if (jInfo.has("url") && !jInfo.isNull("url")) {
                                newsListDto.setUrl(jInfo.getString("url"));
                            }
                            if (jInfo.has("content") && !jInfo.isNull("content")) {
                                String content = jInfo.getString("content");
                                // Turns two-character backslash-n sequences into HTML breaks
                                // first, then drops any other backslashes. For example, the
                                // characters a, \, n, b become "a<br>b". Reversing the two steps
                                // would leave "anb" instead.
                                if (content.contains("\\n")) {
                                    content = content.replace("\\n", "<br>");
                                }
                                if (content.contains("\\")) {
                                    content = content.replace("\\", "");
                                }
                                newsListDto.setContent(content);
                            }
                            if (jInfo.has("sourceTitle") && !jInfo.isNull("sourceTitle")) {
                                newsListDto.setSourceTitle(jInfo.getString("sourceTitle"));
                            }
                            if (jInfo.has("isLike") && !jInfo.isNull("isLike")) {
                                newsListDto.setIsLike(jInfo.getInt("isLike"));
                            }
                            if (jInfo.has("likeCount") && !jInfo.isNull("likeCount")) {
                                newsListDto.setLikeCount(jInfo.getInt("likeCount"));
                            }
                            if (jInfo.has("liked") && !jInfo.isNull("liked")) {
                                newsListDto.setLiked(jInfo.getInt("liked"));
                            }
                            if (jInfo.has("commentCount") && !jInfo.isNull("commentCount")) {
                                newsListDto.setCommentCount(jInfo.getInt("commentCount"));
                            }
                            if (jInfo.has("isShare") && !jInfo.isNull("isShare")) {
                                newsListDto.setIsShare(jInfo.getInt("isShare"));
                            }
                            if (jInfo.has("isComment") && !jInfo.isNull("isComment")) {
                                newsListDto.setIsComment(jInfo.getInt("isComment"));
                            }
                            if (jInfo.has("status") && !jInfo.isNull("status")) {
                                newsListDto.setStatus(jInfo.getInt("status"));
                            }
                            if (jInfo.has("luDate") && !jInfo.isNull("luDate")) {
                                // The server time is converted from UTC into the app's date-time
                                // format by CommonClass.
                                newsListDto.setLuDate(CommonClass.getDateTimeFromUtc(jInfo.getString("luDate"), AppConstant.appDateTimeSSFormat));
                            }
                            if (jInfo.has("crUserId") && !jInfo.isNull("crUserId")) {
                                newsListDto.setCrUserId(jInfo.getInt("crUserId"));
                            }
                            if (jInfo.has("isEdit") && !jInfo.isNull("isEdit")) {
                                newsListDto.setIsEdit(jInfo.getInt("isEdit"));
                            }
                            if (jInfo.has("tileType") && !jInfo.isNull("tileType")) {
                                newsListDto.setTileType(jInfo.getInt("tileType"));
                            }
                            // A product code of 0 leaves the field unset, which is what leads
                            // launchReferUserActivity's parseInt to receive null.
                            if (jInfo.has("productCode") && !jInfo.isNull("productCode") && jInfo.getInt("productCode") != 0) {
                                newsListDto.setProductCode(jInfo.getString("productCode"));
                            }
                            if (jInfo.has("referData") && !jInfo.isNull("referData")) {
                                JSONObject jReferData = jInfo.getJSONObject("referData");
                                // An empty referData object is skipped, leaving every referral
                                // field of the DTO unset.
                                if (jReferData.length() > 0) {
                                    if (jReferData.has("schemeLogo") && !jReferData.isNull("schemeLogo")) {
                                        newsListDto.setSchemeLogo(jReferData.getString("schemeLogo"));
                                    }
                                    if (jReferData.has("referHtmlMsg") && !jReferData.isNull("referHtmlMsg")) {
                                        newsListDto.setReferHtmlMsg(jReferData.getString("referHtmlMsg"));
                                    }
                                    if (jReferData.has("schemeType") && !jReferData.isNull("schemeType")) {
                                        newsListDto.setSchemeType(jReferData.getInt("schemeType"));
                                    }
                                    if (jReferData.has("isJobApplied") && !jReferData.isNull("isJobApplied")) {
                                        newsListDto.setIsJobApplied(jReferData.getInt("isJobApplied"));
                                    }
                                    if (jReferData.has("publicHtmlMsg") && !jReferData.isNull("publicHtmlMsg")) {
                                        newsListDto.setPublicHtmlMsg(jReferData.getString("publicHtmlMsg"));
                                    }
                                    if (jReferData.has("referTermsMsg") && !jReferData.isNull("referTermsMsg")) {
                                        newsListDto.setReferTermsMsg(jReferData.getString("referTermsMsg"));
                                    }
                                    if (jReferData.has("publicTermsMsg") && !jReferData.isNull("publicTermsMsg")) {
                                        newsListDto.setPublicTermsMsg(jReferData.getString("publicTermsMsg"));
                                    }
                                    if (jReferData.has("referLabelText") && !jReferData.isNull("referLabelText")) {
                                        newsListDto.setReferLabelText(jReferData.getString("referLabelText"));
                                    }
                                    if (jReferData.has("schemeTypeTitle") && !jReferData.isNull("schemeTypeTitle")) {
                                        newsListDto.setSchemeTypeTitle(jReferData.getString("schemeTypeTitle"));
                                    }
                                    if (jReferData.has("registerLabelText") && !jReferData.isNull("registerLabelText")) {
                                        newsListDto.setRegisterLabelText(jReferData.getString("registerLabelText"));
                                    }
                                    if (jReferData.has("referralSchemeTitle") && !jReferData.isNull("referralSchemeTitle")) {
                                        newsListDto.setReferralSchemeTitle(jReferData.getString("referralSchemeTitle"));
                                    }
                                }
                            }
                            if (jInfo.has("shareLink") && !jInfo.isNull("shareLink")) {
                                newsListDto.setShareLink(jInfo.getString("shareLink"));
                            }
                            newsList.add(newsListDto);
                        }
                    }
                }
            } else {
                // Clearing serviceFlag on a failed response lets the next scroll or retry send a
                // request again. The message or logout is then handled by handleInvalidToken.
                serviceFlag = false;
                handleInvalidToken(jsonObject);
            }
            // Runs after both branches: it rebuilds the list, refreshes the archive link, and
            // re-runs onPrepareOptionsMenu so the "new" item follows createNew.
            populateListView();
            populateArchiveCount();
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the label with the count appended, so a count of 3 reads as the archived-item text
     * followed by "(3)". A count of 0 hides the link.
     */
    private void populateArchiveCount() {
        try {
            if (archivedCount > 0) {
                String txt = getResources().getString(R.string.archived_item) + "(" + archivedCount + ")";
                binding.tvArchivedItem.setText(txt);
                binding.tvArchivedItem.setVisibility(View.VISIBLE);
            } else {
                binding.tvArchivedItem.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The main layout becomes visible even for an empty result, which shows the message view in
     * place of the list.
     */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            if (newsList != null && !newsList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.lnMsg.setVisibility(View.GONE);
                // A new adapter is built over the whole list on every parse. Since that resets the
                // scroll position to the top, the list is then moved back to
                // scrollSelectedPosition. For example, after loading from row 19 with 40 rows now
                // held, it scrolls to row 20.
                final double SCREEN_WIDTH = CommonClass.getScreenWidth(this);
                newsListAdapter = new OldNewsListAdapter(context, newsList, this, SCREEN_WIDTH);
                binding.lvList.setAdapter(newsListAdapter);
                if (newsList != null && newsList.size() >= scrollSelectedPosition) {
                    binding.lvList.getLayoutManager().scrollToPosition(scrollSelectedPosition);
                }
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.lnMsg.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Cancelled child screens leave the list and its
        // player state as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_ARCHIVE:
                case INTENT_NEWS_CREATION:
                    resetPagination();
                    break;
                case INTENT_NEWS_DETAILS:
                    // When details reports no change, only the adapter's player is restarted. A
                    // change reloads the whole list from page 1.
                    if (!data.getBooleanExtra("isChanged", false)) {
                        if (newsListAdapter != null) {
                            OldNewsListAdapter.ViewHolder vh = (OldNewsListAdapter.ViewHolder) binding.lvList.findViewHolderForAdapterPosition(selectedPosition);
                            newsListAdapter.restartPlayer();
                        }
                    } else {
                        resetPagination();
                    }
                    break;
            }
        }
    }

    /**
     * Sends the like state that the user wants. The local count is adjusted in parseLikeResponse
     * rather than reloaded.
     */
    private void callLikeService(NewsListDto newsListDto, int like) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonRequest = new JSONObject();
                jsonRequest.put("newsCode", newsListDto.getCode());
                jsonRequest.put("isLike", like);
                jsonRequest.put("isICR", 1);
                jsonRequest.put("isCVMine", 0);
                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonRequest);
                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/saveLikeNews?" + "lngId=" + languageId + "&" + "isICR=1&isCVMine=0&" + "token=" + token;
                newsViewModel.saveLike(context, url,
                        AppConstant.REST_CALL_POST, encryptedObject)
                        .observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject jsonObject) {
                                dismissProgressBar();
                                parseLikeResponse(jsonObject);
                            }
                        });
            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseLikeResponse(JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                // Uses selectedPosition and isUserLiked as they stand when the response arrives,
                // so another row action before then changes which row and state are applied. For
                // example, a row with 5 likes and isUserLiked 1 becomes liked with 6.
                NewsListDto newsListDto = newsList.get(selectedPosition);
                int likeCount = newsListDto.getLikeCount();
                if (isUserLiked == 1) {
                    newsListDto.setLiked(1);
                    newsListDto.setLikeCount(likeCount + 1);
                } else {
                    newsListDto.setLiked(0);
                    newsListDto.setLikeCount(likeCount - 1);
                }
                // Passes the DTO as a payload, so the adapter can rebind that one row rather than
                // the whole list.
                newsListAdapter.notifyItemChanged(selectedPosition, newsListDto);
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached only at the end of the storage permission chain. The response is handed to
     * parseShareLinkData.
     */
    private void getShareLink(String newsCode) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonRequest = new JSONObject();
                jsonRequest.put("newsCode", newsCode);
                jsonRequest.put("isICR", 1);
                jsonRequest.put("isCVMine", 0);
                showProgressBar();
                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonRequest);
                String url = AppUrlManager.getAPIUrl() + "icr/shareLinkData?" + "lngId=" + languageId + "&" + "isICR=1&isCVMine=0&" + "token=" + token;
                newsViewModel.shareLinkData(context, url,
                        AppConstant.REST_CALL_POST, encryptedObject)
                        .observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject jsonObject) {
                                dismissProgressBar();
                                parseShareLinkData(jsonObject);
                            }
                        });
            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseShareLinkData(JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    jsonObject = CommonClass.decryptDecompress(context, jsonObject);
                    Log.e("Response", jsonObject.toString());
                    // Each field absent from the decrypted data falls back to an empty string. The
                    // banner image becomes a full URL only when it is non-blank.
                    String subject = jsonObject.has("subject") && !jsonObject.isNull("subject") ? jsonObject.getString("subject") : "";
                    String mailBody = jsonObject.has("mailBody") && !jsonObject.isNull("mailBody") ? jsonObject.getString("mailBody") : "";
                    String link = jsonObject.has("shareLink") && !jsonObject.isNull("shareLink") ? jsonObject.getString("shareLink") : "";
                    String imageUrl = jsonObject.has("bannerImage") && !jsonObject.isNull("bannerImage") && jsonObject.getString("bannerImage").trim().length() > 0 ? "https://storage.example/media/" + jsonObject.getString("bannerImage") : "";
                    openShareIntent(subject, mailBody, link, imageUrl);
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openShareIntent(String subject, String mailBody, String link, String imageUrl) {
        try {
            if (imageUrl.trim().length() > 0) {
                shareTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("*/*");
                        Uri bmpUri = CommonClass.getLocalBitmapUri(bitmap);
                        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.putExtra(Intent.EXTRA_SUBJECT, subject);
                        // Jsoup strips the HTML from the mail body, so the shared text is plain.
                        share.putExtra(Intent.EXTRA_TEXT, Jsoup.parse(mailBody).text().trim());
                        startActivity(Intent.createChooser(share, getString(R.string.share_with)));
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };
                Picasso.with(this).load(imageUrl).into(shareTarget);
            } else {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, Jsoup.parse(mailBody).text().trim());
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granting write storage moves on to the read request, and granting read starts the share
        // request. A denial, or an empty result array, ends the chain with nothing shown.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getReadStoragePermission();
        } else if (requestCode == REQUEST_READ_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getShareLink(selectedNewsCodeForShare);
        }
    }

    private void getWriteStoragePermission() {
        // Below Android 6.0 (API 23), permissions are not requested at runtime, so an
        // already-granted permission and an old device both fall through to the next step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            getReadStoragePermission();
        }
    }

    private void getReadStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            getShareLink(selectedNewsCodeForShare);
        }
    }

    /**
     * Archives one item. The body also carries the current page and page size, and the response
     * may include a replacement item for the list.
     */
    private void archiveService(NewsListDto newsListDto) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonRequest = new JSONObject();
                jsonRequest.put("newsCode", newsListDto.getCode());
                jsonRequest.put("isArchive", 1);
                jsonRequest.put("startPage", startPage);
                jsonRequest.put("limit", limit);
                jsonRequest.put("isICR", 1);
                jsonRequest.put("isCVMine", 0);
                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonRequest);
                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/archiveNews?" + "lngId=" + languageId + "&" + "isICR=1&isCVMine=0&" + "token=" + token;
                newsViewModel.archiveNews(context, url,
                        AppConstant.REST_CALL_POST, encryptedObject)
                        .observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject jsonObject) {
                                dismissProgressBar();
                                parseArchiveMessage(jsonObject);
                            }
                        });
            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseArchiveMessage(JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    jsonObject = CommonClass.decryptDecompress(context, jsonObject);
                    // This response reports its total under "totalCount", while the list response
                    // uses "count".
                    totalCount = jsonObject.getInt("totalCount");
                    if (jsonObject.has("archiveCount") && !jsonObject.isNull("archiveCount")) {
                        archivedCount = jsonObject.getInt("archiveCount");
                    }
                    NewsListDto newsListDto = null;
                    // The replacement item is mapped from a smaller set of keys than a list row.
                    // It has no banner sizes, comment count, edit flag or referral data.
                    if (jsonObject.has("nextTransaction") && !jsonObject.isNull("nextTransaction")) {
                        JSONObject jInfo = jsonObject.getJSONObject("nextTransaction");
                        newsListDto = new NewsListDto();
                        if (jInfo.has("code") && !jInfo.isNull("code")) {
                            newsListDto.setCode(jInfo.getString("code"));
                        }
                        if (jInfo.has("type") && !jInfo.isNull("type")) {
                            newsListDto.setType(jInfo.getInt("type"));
                        }
                        ArrayList<AttachmentDto> attachmentList = new ArrayList<>();
                        if (jInfo.has("banners") && !jInfo.isNull("banners")) {
                            JSONArray jArray = jInfo.getJSONArray("banners");
                            for (int a = 0; a < jArray.length(); a++) {
                                JSONObject jObject = jArray.getJSONObject(a);
                                AttachmentDto attachmentDto = new AttachmentDto();
                                if (jObject.has("cdnPath") && !jObject.isNull("cdnPath") && jObject.getString("cdnPath").trim().length() > 0) {
                                    attachmentDto.setFileUrl("https://storage.example/media/" + jObject.getString("cdnPath"));
                                } else {
                                    attachmentDto.setFileUrl("");
                                }
                                attachmentDto.setFileName(jObject.getString("fileName"));
                                attachmentList.add(attachmentDto);
                            }
                        }
                        newsListDto.setBanners(attachmentList);
                        if (jInfo.has("ylink") && !jInfo.isNull("ylink")) {
                            newsListDto.setYlink(jInfo.getString("ylink"));
                        }
                        if (jInfo.has("title") && !jInfo.isNull("title")) {
                            newsListDto.setTitle(jInfo.getString("title"));
                        }
                        if (jInfo.has("contentType") && !jInfo.isNull("contentType")) {
                            newsListDto.setContentType(jInfo.getInt("contentType"));
                        }
                        if (jInfo.has("url") && !jInfo.isNull("url")) {
                            newsListDto.setUrl(jInfo.getString("url"));
                        }
                        if (jInfo.has("content") && !jInfo.isNull("content")) {
                            String content = jInfo.getString("content");
                            if (content.contains("\\n")) {
                                content = content.replace("\\n", "<br>");
                            }
                            if (content.contains("\\")) {
                                content = content.replace("\\", "");
                            }
                            newsListDto.setContent(content);
                        }
                        if (jInfo.has("sourceTitle") && !jInfo.isNull("sourceTitle")) {
                            newsListDto.setSourceTitle(jInfo.getString("sourceTitle"));
                        }
                        if (jInfo.has("isLike") && !jInfo.isNull("isLike")) {
                            newsListDto.setIsLike(jInfo.getInt("isLike"));
                        }
                        if (jInfo.has("likeCount") && !jInfo.isNull("likeCount")) {
                            newsListDto.setLikeCount(jInfo.getInt("likeCount"));
                        }
                        if (jInfo.has("liked") && !jInfo.isNull("liked")) {
                            newsListDto.setLiked(jInfo.getInt("liked"));
                        }
                        if (jInfo.has("isShare") && !jInfo.isNull("isShare")) {
                            newsListDto.setIsShare(jInfo.getInt("isShare"));
                        }
                        if (jInfo.has("isComment") && !jInfo.isNull("isComment")) {
                            newsListDto.setIsComment(jInfo.getInt("isComment"));
                        }
                        if (jInfo.has("status") && !jInfo.isNull("status")) {
                            newsListDto.setStatus(jInfo.getInt("status"));
                        }
                        if (jInfo.has("luDate") && !jInfo.isNull("luDate")) {
                            newsListDto.setLuDate(CommonClass.getDateTimeFromUtc(jInfo.getString("luDate"), AppConstant.appDateTimeSSFormat));
                        }
                        if (jInfo.has("crUserId") && !jInfo.isNull("crUserId")) {
                            newsListDto.setCrUserId(jInfo.getInt("crUserId"));
                        }
                    }
                    populateArchiveCount();
                    // Removes the archived row at selectedPosition and appends any replacement at
                    // the end. With 20 rows, archiving row 4 leaves 19 and then adds 1, giving 20.
                    // notifyDataSetChanged then redraws the whole list.
                    newsListAdapter.notifyItemRemoved(selectedPosition);
                    newsList.remove(selectedPosition);
                    if (newsListDto != null) {
                        newsList.add(newsListDto);
                    }
                    newsListAdapter.notifyDataSetChanged();
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 401 (HTTP_UNAUTHORIZED) ends the session and closes this screen. Any other code shows
     * the server's message. A null or incomplete response throws and is only printed.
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
     * Confirming hides any shown error message before the archive request is sent. Declining only
     * closes the dialog.
     */
    private void showArchiveConfirmDialog(NewsListDto newsListDto) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.archive_conform));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    hideErrorMessage();
                    archiveService(newsListDto);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adapter callback. The position is stored before anything else, because the like and archive
     * responses read selectedPosition later. Action names match without regard to case, and
     * unknown names do nothing.
     */
    @Override
    public void takeActions(int position, String action) {
        try {
            selectedPosition = position;
            NewsListDto newsListDto = newsList.get(position);
            if (action.equalsIgnoreCase("MenuPopup")) {
                openBottomSheetDialog(newsListDto);
            } else if (action.equalsIgnoreCase("Like")) {
                // Requests the opposite of the row's current state: an unliked row (0) asks for 1,
                // and any other value asks for 0.
                if (newsListDto.getLiked() == 0) {
                    isUserLiked = 1;
                } else {
                    isUserLiked = 0;
                }
                callLikeService(newsListDto, isUserLiked);
            } else if (action.equalsIgnoreCase("Comment")) {
                launchNewsDetailsActivity(newsListDto, true);
            } else if (action.equalsIgnoreCase("ReferNow")) {
                // An item with a non-blank referral HTML message goes to the terms screen first.
                // Otherwise it goes straight to the resume referral search.
                if (newsListDto.getReferHtmlMsg() != null && newsListDto.getReferHtmlMsg().trim().length() > 0) {
                    launchReferralTermsActivity(newsListDto.getProductCode(), newsListDto.getReferHtmlMsg(), newsListDto.getReferTermsMsg(), false, false);
                } else {
                    launchReferUserActivity(newsListDto.getProductCode(), false, false);
                }
            } else if (action.equalsIgnoreCase("share")) {
                // Stored because getShareLink is reached only after the permission callbacks,
                // which do not carry the code.
                selectedNewsCodeForShare = newsListDto.getCode();
                getWriteStoragePermission();
            } else if (action.equalsIgnoreCase("Details")) {
                launchNewsDetailsActivity(newsListDto, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter's player is paused before the activity pauses, and restarted in onResume.
     */
    @Override
    public void onPause() {
        if (newsListAdapter != null) {
            newsListAdapter.pausePlayer();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (newsListAdapter != null) {
            newsListAdapter.restartPlayer();
        }
        super.onResume();
    }

    /**
     * Releases the adapter's player before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        Log.e("onDestroy", "comes");
        if (newsListAdapter != null) {
            newsListAdapter.releasePlayer();
        }
        super.onDestroy();
    }

    private void openBottomSheetDialog(NewsListDto newsListDto) {
        try {
            // The option order fixes each row's tag: Edit is index 0 and Archive is index 1, and
            // the click handler selects the action by that tag.
            ArrayList<String> optionsList = new ArrayList<>();
            optionsList.add(getResources().getString(R.string.edit));
            optionsList.add(getResources().getString(R.string.archive));
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent. Its template children are removed so that only the rows
            // built below are shown.
            CardView parentLayout = (CardView) inflater.inflate(R.layout.dynamic_card_view, null);
            parentLayout.removeAllViews();

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackgroundResource(R.drawable.boundary_card_view);
            linearLayout.setGravity(Gravity.CENTER);

            for (int b = 0; b < optionsList.size(); b++) {
                LinearLayout childLnLayout = (LinearLayout) inflater.inflate(R.layout.bottom_sheet_list_item_tmpl, null);
                TextView textView = childLnLayout.findViewById(R.id.tv_title);
                textView.setText("" + optionsList.get(b));
                childLnLayout.setTag(b);
                childLnLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        if (position == 0) {
                            //Edit news
                            bottomSheetDialog.dismiss();
                            launchNewsCreationActivity(newsListDto.getCode(), false);
                        } else if (position == 1) {
                            //Archive news
                            bottomSheetDialog.dismiss();
                            showArchiveConfirmDialog(newsListDto);
                        }
                    }
                });
                linearLayout.addView(childLnLayout);
            }
            Button cancelButton = (Button) inflater.inflate(R.layout.dynamic_button, null);
            // Layout parameter sizes are in pixels, so the cancel button is 100 pixels tall with
            // 8-pixel margins on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
            params.setMargins(8, 8, 8, 8);
            cancelButton.setLayoutParams(params);
            cancelButton.setGravity(Gravity.CENTER);
            linearLayout.addView(cancelButton);

            parentLayout.addView(linearLayout);
            bottomSheetDialog.setContentView(parentLayout);
            cancelButton.setOnClickListener(new View.OnClickListener() {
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
}
