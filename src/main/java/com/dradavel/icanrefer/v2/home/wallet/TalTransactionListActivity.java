/*
 * Shows a paged, searchable list of wallet token transactions for the category passed in the
 * intent. onCreate reads the intent, sets up the toolbar, layout manager and search listeners,
 * then loads the first page. Submitting or clearing a search resets paging and reloads, and
 * scrolling to the end asks for the next page. Each request is encrypted and posted through a view
 * model whose LiveData response is decrypted, turned into TalTransactionDto rows appended to
 * talTransList, and shown by rebuilding the adapter. serviceFlag blocks overlapping requests, and
 * the size of talTransList decides which page is asked for next.
 */
package com.dradavel.icanrefer.v2.home.wallet;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityTalTransactionListBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.adapter.TalListAdapter;
import com.dradavel.icanrefer.v2.home.dto.TalTokenInfoDto;
import com.dradavel.icanrefer.v2.home.dto.TalTransactionDto;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TalTransactionListActivity extends SubModuleActivity {

    private final String TAG = TalTransactionListActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityTalTransactionListBinding binding;
    private TalTokenInfoDto talTokenInfoDto;
    private int type;
    /**
     * searchQuery starts empty, so the first load is sent with an empty search term.
     */
    private String title, hint, searchQuery = "";
    private EditText searchPlate;
    /**
     * searchQueryFlag true makes resetPagination keep the typed query; serviceFlag stays true
     * while a request is pending.
     */
    private boolean searchQueryFlag, serviceFlag;
    private LinearLayoutManager linearLayoutManager;
    /**
     * startPage is a one-based page number worked out from how many rows are already loaded.
     */
    private int scrollSelectedPosition, scrollPosition, startPage;
    public int totalCount;
    /**
     * Page size sent to the server, and also the minimum loaded row count before scrolling may ask
     * for another page.
     */
    private final int limit = 20;
    /**
     * Holds every loaded page in request order; it is emptied on each new search.
     */
    private ArrayList<TalTransactionDto> talTransList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: getIntentValue creates talTransList and talTokenInfoDto, which the first
        // request reads, and bindSkeletonView creates linearLayoutManager, which the scroll
        // listener reads.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tal_transaction_list);
        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
        bindSkeletonView();
        handleUiElement();
        getWalletTransactions();
    }

    private void bindSkeletonView() {
        try {
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            talTransList = new ArrayList<>();
            // Ids 1, 2 and 3 set type and the search hint; any other id leaves type at 0 and hint
            // null. If the extra is absent, getTitle throws, the catch swallows it, and the
            // toolbar and hint are never set.
            talTokenInfoDto = (TalTokenInfoDto) getIntent().getSerializableExtra("talTokenInfoDto");
            title = talTokenInfoDto.getTitle();
            if (talTokenInfoDto.getId() == 1) {
                type = 1;
                hint = getString(R.string.find_transaction_by_name);
            } else if (talTokenInfoDto.getId() == 2) {
                type = 2;
                hint = getString(R.string.find_transaction_by_employer);
            } else if (talTokenInfoDto.getId() == 3) {
                type = 3;
                hint = getString(R.string.find_transaction_by_employer);
            }
            initToolbar(title);
            binding.svSearch.setQueryHint(hint);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initToolbar(String title) {
        try {
            // Html.fromHtml renders any markup in the title instead of showing raw tags.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId comes from the base activity; Arabic gets the mirrored back icon and a
            // right-to-left toolbar.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ?
                    View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // search_src_text is the SearchView's inner EditText, kept so the keyboard search
            // action can be caught and resetPagination can clear it.
            searchPlate = binding.svSearch.findViewById(R.id.search_src_text);
            searchPlate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Clearing serviceFlag lets the new search start even if a page request is
                    // pending, and searchQueryFlag stops resetPagination from wiping the query
                    // just stored. Returning false leaves default IME handling in place.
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
                public boolean onQueryTextSubmit(String s) {
                    searchQuery = s;
                    serviceFlag = false;
                    searchQueryFlag = true;

                    callService();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Only an emptied box triggers a reload, bringing back the unfiltered list;
                    // other typing does nothing until submit.
                    if (binding.svSearch.getQuery().length() == 0) {
                        searchQuery = s;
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
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Worked case: 20 rows loaded, first visible position 12, 8 children visible
                    // gives 12 + 8 >= 20 and 20 >= limit, so page 2 is asked for.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    Rect recyclerViewRect = new Rect();
                    binding.lvList.getGlobalVisibleRect(recyclerViewRect);
                    scrollPosition = firstVisibleItemPosition;
                    // Shares the first visible position through a static field in AppConstant.
                    AppConstant.scrollPosition = scrollPosition;
                    // firstVisibleItemPosition >= 0 rules out NO_POSITION (-1) on an empty list,
                    // and totalItemCount >= limit stops a short single page from asking for more.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= limit) {
                        scrollSelectedPosition = lastVisibleItemPosition;
                        scrollPosition = scrollSelectedPosition;
                        // Repeated onScrolled calls during a pending request reach
                        // getWalletTransactions but are dropped by its serviceFlag check.
                        getWalletTransactions();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts a fresh load from page 1 with the current search settings.
     */
    private void callService() {
        try {
            resetPagination();
            talTransList.clear();
            getWalletTransactions();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getWalletTransactions() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // totalCount of 0 is treated as unknown, so a request is allowed whatever the list
                // size.
                if (!serviceFlag && (talTransList.size() < totalCount || totalCount == 0)) {
                    serviceFlag = true;
                    // Integer division gives the next page: 0 rows gives page 1, 40 rows gives
                    // page 3, 25 rows gives page 2.
                    startPage = talTransList.size() / limit;
                    startPage += 1;
                    showProgressBar();
                    JSONObject requestObject = new JSONObject();

                    requestObject.put("isICR", 1);
                    requestObject.put("isCVMine", 0);
                    requestObject.put("startPage", startPage);
                    requestObject.put("limit", limit);
                    requestObject.put("search", searchQuery);
                    requestObject.put("transactionType", talTokenInfoDto.getId());

                    Log.e("ReqObj", requestObject.toString());

                    // Only the body is encrypted; language, flags and token travel in the query
                    // string.
                    JSONObject encryptedObject = CommonClass.getEncryptedObject(context, requestObject);
                    String url = AppUrlManager.getAPIUrl()
                            + "icr/get_wallet_transactions?lngId="
                            + languageId + "&isICR=1&isCVMine=0&token=" + token;
                    // A new view model is made per request and observed with this activity as
                    // lifecycle owner, so results arrive only while the activity is active.
                    ActivitiesFragmentViewModel activitiesFragmentViewModel = new ActivitiesFragmentViewModel();
                    activitiesFragmentViewModel.getActivityDetails(context, url,
                            AppConstant.REST_CALL_POST, encryptedObject).observe(this, responseValue -> {
                        dismissProgressBar();
                        // Cleared before parsing so the next scroll can request another page.
                        serviceFlag = false;
                        parseWalletTransaction(responseValue);
                    });
                }
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void parseWalletTransaction(JSONObject object) {
        try {
            JSONObject responseObj;
            // A null or failed response still reaches populateList, showing the rows already held
            // or the no-data view. A missing status key throws, which the catch swallows, skipping
            // populateList.
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    // The data payload is decrypted and decompressed into a JSON object expected
                    // to hold list.
                    responseObj = CommonClass.decryptDecompress(context, object);
                    Log.d("DataObject", "fields: " + responseObj.length());
                    if (responseObj.has("list") && !responseObj.isNull("list")) {
                        JSONArray listArray = responseObj.getJSONArray("list");
                        for (int i = 0; i < listArray.length(); i++) {
                            JSONObject talTokenObject = listArray.getJSONObject(i);
                            TalTransactionDto talTransactionDto = new TalTransactionDto();
                            // Each field is optional; a missing or null key leaves that DTO field
                            // unset rather than failing the row.
                            if (talTokenObject.has("title") && !talTokenObject.isNull("title")) {
                                talTransactionDto.setName(talTokenObject.getString("title"));
                            }
                            if (talTokenObject.has("TALTokens") && !talTokenObject.isNull("TALTokens")) {
                                talTransactionDto.setTalAmount(talTokenObject.getString("TALTokens"));
                            }
                            if (talTokenObject.has("crDate") && !talTokenObject.isNull("crDate")) {
                                // crDate is converted from UTC into the app's display date-time
                                // format.
                                talTransactionDto.setDate(CommonClass.getDateTimeFromUtc(talTokenObject.getString("crDate"), AppConstant.appDateTimeFormat));
                            }
                            if (talTokenObject.has("sellerCompanyName") && !talTokenObject.isNull("sellerCompanyName")) {
                                talTransactionDto.setSellerCompanyName(talTokenObject.getString("sellerCompanyName"));
                            }
                            if (talTokenObject.has("statusTitle") && !talTokenObject.isNull("statusTitle")) {
                                talTransactionDto.setStatusTitle(talTokenObject.getString("statusTitle"));
                            }

                            talTransList.add(talTransactionDto);
                        }
                    }
                }
            }
            populateList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void populateList() {
        try {
            if (talTransList != null && !talTransList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // A new adapter is built over the whole accumulated list on each response, with
                // type passed through from the intent id.
                TalListAdapter talListAdapter = new TalListAdapter(context, talTransList, type);
                binding.lvList.setAdapter(talListAdapter);
                binding.tvCount.setVisibility(View.VISIBLE);
                // The count shows rows loaded so far, not totalCount: 40 loaded rows give 40
                // followed by the found string.
                binding.tvCount.setText(talTransList.size() + " " + getResources().getString(R.string.found));
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Zeroes paging state and empties the list; the search text and query are cleared only when
     * searchQueryFlag is false.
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
            talTransList.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
