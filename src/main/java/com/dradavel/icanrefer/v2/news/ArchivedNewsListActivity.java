/*
 * Shows a paged list of archived news items and lets the user restore them one at a time. Pages of
 * 20 are fetched encrypted through NewsViewModel when the connectivity receiver fires, when the
 * user taps retry, or when the last row is fully scrolled into view. parseArchivedNewsList
 * decrypts each answer, appends rows to archivedNewsList and rebuilds the adapter. The adapter
 * reports row actions through takeActions; a confirmed restore posts to the archive endpoint, and
 * parseRestoreNews drops that row and may append a replacement. masterServiceCallFlag is shared by
 * the fetch, the parser and the receiver to decide whether a connectivity change should reload,
 * and after any restore the screen finishes with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.news;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityArchiveNewsListBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.news.adapter.ArchivedNewsListAdapter;
import com.dradavel.icanrefer.v2.news.dto.NewsListDto;
import com.dradavel.icanrefer.v2.news.listener.NewsListener;
import com.dradavel.icanrefer.v2.news.viewmodel.NewsViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements NewsListener so the adapter can report row actions back through takeActions. The
 * loaded rows, paging counters and network receiver are fields shared by all the methods below.
 */
public class ArchivedNewsListActivity extends SubModuleActivity implements NewsListener {
    /**
     * Passed to ApplicationManager.cancelPendingRequests when connectivity returns, so requests
     * queued under this name are dropped before a fresh page is requested.
     */
    private final String TAG = ArchivedNewsListActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityArchiveNewsListBinding binding;
    /**
     * startPage holds the last page number requested and is reused by restoreService.
     * selectedPosition is the row chosen in takeActions. totalCount is the server's item count
     * that bounds paging, and it stays 0 until a response sets it. scrollSelectedPosition is where
     * populateListView scrolls after rebuilding the adapter. archivedCount keeps the archive count
     * from the last restore response.
     */
    private int startPage, selectedPosition, totalCount, scrollSelectedPosition, archivedCount;
    /**
     * Page size, and also the divisor that turns the number of loaded rows into the next page
     * number.
     */
    private final int limit = 20;
    /**
     * Rows loaded so far, in display order. The list is created empty in bindSkeletonView and
     * grows only through parsing, apart from the single removal each restore makes.
     */
    private ArrayList<NewsListDto> archivedNewsList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * masterServiceCallFlag is false while a fetch is outstanding or a fetch was skipped offline,
     * and true once a list response has been parsed; the connectivity receiver reloads only while
     * it is false. isRestore becomes true after the first successful restore and makes back
     * navigation return RESULT_OK.
     */
    private boolean masterServiceCallFlag, isRestore;
    /**
     * A new receiver is built and registered in every onStart and unregistered in onStop.
     */
    private BroadcastReceiver networkChangeReceiver;
    /**
     * A new adapter replaces this one on every populateListView call. It is null until the first
     * non-empty page arrives, which is why onStop and onDestroy check it.
     */
    private ArchivedNewsListAdapter archivedNewsListAdapter;

    /**
     * Must run before any fetch, because getArchivedNewsList reads archivedNewsList.size() and the
     * scroll listener reads linearLayoutManager.
     */
    private void bindSkeletonView() {
        try {
            archivedNewsList = new ArrayList<>();
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page of archived items if more remain, or shows the offline state.
     * Example: with 40 rows loaded and totalCount 55, startPage becomes 40 / 20 + 1 = 3; with 0
     * rows loaded it is 1.
     */
    private void getArchivedNewsList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before the request, so a connectivity change while the request runs
                // still lets the receiver retry. parseArchivedNewsList sets the flag again.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // totalCount is 0 until a response arrives, so the first call always sends a
                // request, and once every reported item is loaded further calls do nothing. If the
                // server reports 0 items, each call sends a request again.
                if (archivedNewsList.size() < totalCount || totalCount == 0) {
                    // Integer division rounds down: 45 loaded rows give 45 / 20 = 2, so page 3 is
                    // requested.
                    startPage = archivedNewsList.size() / limit;
                    startPage++;
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("startPage", startPage);
                    jsonObject.put("limit", limit);
                    jsonObject.put("search", "");
                    // This list request sends isArchived 1, while restoreService sends isArchive 0
                    // for one item. isICR and isCVMine match the values repeated in the query
                    // string below.
                    jsonObject.put("isArchived", 1);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    // Shown before the call and hidden in the observer. While the bar is visible
                    // the window ignores touches, so the user cannot start another scroll load or
                    // a restore.
                    showProgressBar();
                    // The plain JSON body is wrapped by CommonClass.getEncryptedObject; the
                    // response is later opened with CommonClass.decryptDecompress.
                    JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonObject);
                    // languageId and token are inherited from SubModuleActivity.
                    String url = AppUrlManager.getAPIUrl() + "icr/getNewsList?lngId=" + languageId + "&isICR=1&isCVMine=0" + "&token=" + token;
                    NewsViewModel viewModel = new NewsViewModel();
                    // Each call creates a new view model, and observing with this activity as
                    // owner ties the callback to its lifecycle. The callback hides the progress
                    // bar before parsing, so the bar is hidden even when parsing fails.
                    viewModel.getNewsList(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            dismissProgressBar();
                            parseArchivedNewsList(jsonObject);
                        }
                    });
                }
            } else {
                // Offline with nothing loaded shows the full no-internet panel and its retry
                // button. Offline with rows already shown keeps those rows and only shows a toast.
                if (archivedNewsList == null || archivedNewsList.isEmpty()) {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                } else {
                    // Left false so the receiver fetches as soon as connectivity returns.
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles every list response whose status is not true. Code 401 (HTTP_UNAUTHORIZED) logs the
     * session out through CommonClass and closes the screen; any other code shows the server's
     * message as a toast.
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
     * Called from onStart; the matching unregisterReceiver call is in onStop.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    // Acts only while masterServiceCallFlag is false, meaning before the first
                    // response or after an offline attempt. Once a page has been parsed, network
                    // changes are ignored until the next fetch clears the flag.
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            // Clears the progress bar and drops requests queued under TAG before
                            // the new fetch starts.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getArchivedNewsList();
                        } else {
                            dismissProgressBar();
                            // Losing the connection shows the no-internet panel over the list,
                            // even when rows are already loaded.
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            // CONNECTIVITY_ACTION is the platform broadcast sent when network connectivity
            // changes.
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes with RESULT_OK and an empty intent so the calling screen can tell that at least one
     * item was restored. Used by back navigation and when a restore leaves the list empty.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Lazy Loading...
            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // When the last item is on screen and fully shown, the next page is requested.
                    // scrollSelectedPosition is recorded so the rebuilt adapter can jump back near
                    // this point.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    Rect rv = new Rect();
                    binding.lvList.getGlobalVisibleRect(rv);
                    // True when the last adapter item is laid out: for example, 5 visible children
                    // starting at position 15 of 20 items gives 15 + 5 >= 20.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when
                        // nothing is shown, so an empty list never reaches the measurement below.
                        if (pastVisiblesItems >= 0) {
                            // One past the last visible row. populateListView scrolls to this
                            // position after the next page has been added.
                            scrollSelectedPosition = lastVisibleItemPosition + 1;
                            int visiblePercentage;
                            Rect rv1 = new Rect();
                            View viewA = linearLayoutManager.findViewByPosition(lastVisibleItemPosition);
                            viewA.getGlobalVisibleRect(rv1);
                            // rv is the list's on-screen box and rv1 is the visible part of the
                            // last row. If the row reaches the list's bottom edge, its visible
                            // height is measured from the row's top; otherwise it is measured from
                            // the list's top. Example: with the list spanning y 100 to 1000 and a
                            // 200 px row starting at 900, the result is (1000 - 900) * 100 / 200 =
                            // 50, so no page is loaded.
                            if (rv1.bottom >= rv.bottom) {
                                visiblePercentage = ((rv.bottom - rv1.top) * 100) / linearLayoutManager.findViewByPosition(lastVisibleItemPosition).getHeight();
                            } else {
                                visiblePercentage = ((rv1.bottom - rv.top) * 100) / linearLayoutManager.findViewByPosition(lastVisibleItemPosition).getHeight();
                            }
                            // Only a row seen in full loads more. A 200 px row ending at 980 in
                            // the same list takes the else branch: (980 - 100) * 100 / 200 = 440,
                            // so the next page is requested. getArchivedNewsList still stops once
                            // totalCount rows are loaded.
                            if (visiblePercentage >= 100) {
                                getArchivedNewsList();
                            }
                        }
                    }
                }
            });
            // Hides the no-internet panel and tries the fetch again; if the device is still
            // offline with nothing loaded, the panel reappears.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getArchivedNewsList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            // The title string is read as HTML, so any markup in the resource is rendered.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.archived_item)));
            setSupportActionBar(binding.toolbar.toolbar);
            /*Display Home Enabled*/
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            /*Navigation Icon*/
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            // Arabic switches the toolbar to right-to-left and uses the mirrored back icon set
            // just above; every other language uses left-to-right.
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through the overridden onBackPressed so that a restore still returns
                    // RESULT_OK.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a list response into NewsListDto rows appended after those already loaded, then
     * rebuilds the list. Every item field is optional except fileName inside a banner. A missing
     * fileName throws, and the outer catch absorbs it: rows of that page parsed before it stay in
     * archivedNewsList, but the list is not rebuilt.
     */
    private void parseArchivedNewsList(JSONObject jsonObject) {
        try {
            // Set first, even for failed responses, so the connectivity receiver stops refetching
            // once any answer has come back.
            masterServiceCallFlag = true;
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                // A true status without data still reaches populateListView, which shows the empty
                // message if nothing has been loaded yet.
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    // Replaces the envelope with the decrypted payload. Its archiveCount becomes
                    // totalCount, the bound checked before every later page request.
                    jsonObject = CommonClass.decryptDecompress(context, jsonObject);
                    totalCount = jsonObject.getInt("archiveCount");
                    if (jsonObject.has("list") && !jsonObject.isNull("list")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // The jsonObject variable is reused for each item, since the payload
                            // is no longer needed once its list has been read.
                            jsonObject = jsonArray.getJSONObject(i);
                            NewsListDto newsListDto = new NewsListDto();
                            if (jsonObject.has("code") && !jsonObject.isNull("code")) {
                                newsListDto.setCode(jsonObject.getString("code"));
                            }
                            if (jsonObject.has("type") && !jsonObject.isNull("type")) {
                                newsListDto.setType(jsonObject.getInt("type"));
                            }

                            // Every row gets a banner list, which is empty when the item has no
                            // banners.
                            ArrayList<AttachmentDto> bannerList = new ArrayList<>();
                            if (jsonObject.has("banners") && !jsonObject.isNull("banners")) {
                                JSONArray attachmentList = jsonObject.getJSONArray("banners");
                                for (int j = 0; j < attachmentList.length(); j++) {
                                    JSONObject jsonObjectAttachment = attachmentList.getJSONObject(j);
                                    AttachmentDto newsAttachmentDto = new AttachmentDto();
                                    // A non-blank cdnPath is prefixed with a fixed storage base; a
                                    // missing, null or blank one gives an empty file URL.
                                    newsAttachmentDto.setFileUrl(jsonObjectAttachment.has("cdnPath") && !jsonObjectAttachment.isNull("cdnPath") && (jsonObjectAttachment.getString("cdnPath").trim().length() > 0) ? "https://storage.googleapis.com/example-bucket/media/" + jsonObjectAttachment.getString("cdnPath") : "");
                                    newsAttachmentDto.setFileName(jsonObjectAttachment.getString("fileName"));
                                    bannerList.add(newsAttachmentDto);
                                }
                            }
                            newsListDto.setBanners(bannerList);
                            if (jsonObject.has("ylink") && !jsonObject.isNull("ylink")) {
                                newsListDto.setYlink(jsonObject.getString("ylink"));
                            }
                            if (jsonObject.has("title") && !jsonObject.isNull("title")) {
                                newsListDto.setTitle(jsonObject.getString("title"));
                            }
                            if (jsonObject.has("contentType") && !jsonObject.isNull("contentType")) {
                                newsListDto.setContentType(jsonObject.getInt("contentType"));
                            }
                            if (jsonObject.has("url") && !jsonObject.isNull("url")) {
                                newsListDto.setUrl(jsonObject.getString("url"));
                            }
                            if (jsonObject.has("content") && !jsonObject.isNull("content")) {
                                String strNewContent = jsonObject.getString("content");
                                // Turns each two-character sequence of backslash followed by n
                                // into an HTML line break, then removes every remaining backslash.
                                // For example, Line1\nLine2 becomes Line1<br>Line2, and say \"hi\"
                                // becomes say "hi". The order matters, because removing
                                // backslashes first would leave a stray n.
                                if (strNewContent.contains("\\n")) {
                                    strNewContent = strNewContent.replace("\\n", "<br>");
                                }
                                if (strNewContent.contains("\\")) {
                                    strNewContent = strNewContent.replace("\\", "");
                                }
                                newsListDto.setContent(strNewContent);
                            }
                            if (jsonObject.has("sourceTitle") && !jsonObject.isNull("sourceTitle")) {
                                newsListDto.setSourceTitle(jsonObject.getString("sourceTitle"));
                            }
                            if (jsonObject.has("isLike") && !jsonObject.isNull("isLike")) {
                                newsListDto.setIsLike(jsonObject.getInt("isLike"));
                            }
                            if (jsonObject.has("likeCount") && !jsonObject.isNull("likeCount")) {
                                newsListDto.setLikeCount(jsonObject.getInt("likeCount"));
                            }
                            if (jsonObject.has("liked") && !jsonObject.isNull("liked")) {
                                newsListDto.setLiked(jsonObject.getInt("liked"));
                            }
                            if (jsonObject.has("isShare") && !jsonObject.isNull("isShare")) {
                                newsListDto.setIsShare(jsonObject.getInt("isShare"));
                            }
                            if (jsonObject.has("isComment") && !jsonObject.isNull("isComment")) {
                                newsListDto.setIsComment(jsonObject.getInt("isComment"));
                            }
                            if (jsonObject.has("status") && !jsonObject.isNull("status")) {
                                newsListDto.setStatus(jsonObject.getInt("status"));
                            }
                            if (jsonObject.has("luDate") && !jsonObject.isNull("luDate")) {
                                // luDate arrives in UTC and is stored after
                                // CommonClass.getDateTimeFromUtc converts it to the app's
                                // date-time format.
                                newsListDto.setLuDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("luDate"), AppConstant.appDateTimeSSFormat));
                            }
                            if (jsonObject.has("crUserId") && !jsonObject.isNull("crUserId")) {
                                newsListDto.setCrUserId(jsonObject.getInt("crUserId"));
                            }
                            if (jsonObject.has("isEdit") && !jsonObject.isNull("isEdit")) {
                                newsListDto.setIsEdit(jsonObject.getInt("isEdit"));
                            }
                            if (jsonObject.has("tileType") && !jsonObject.isNull("tileType")) {
                                newsListDto.setTileType(jsonObject.getInt("tileType"));
                            }
                            archivedNewsList.add(newsListDto);
                        }
                    }
                }
                // Runs for every true status, so even an empty page rebuilds the adapter and
                // reapplies the scroll position.
                populateListView();
            } else {
                // A false or missing status goes to handleInvalidToken, which either logs out or
                // shows a toast.
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the answer to a restore request. On success it sets isRestore, takes the new count,
     * removes the restored row at selectedPosition and appends nextTransaction, when present, at
     * the end of the list. If nothing is left afterwards, the screen finishes with RESULT_OK.
     */
    private void parseRestoreNews(JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                // Set before the payload is checked, so even a successful response without data
                // makes back navigation report RESULT_OK.
                isRestore = true;
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    jsonObject = CommonClass.decryptDecompress(context, jsonObject);
                    // The restore response reports the overall count under "totalCount". The
                    // archive count, when present, then bounds further paging here.
                    totalCount = jsonObject.getInt("totalCount");
                    if (jsonObject.has("archiveCount") && !jsonObject.isNull("archiveCount")) {
                        archivedCount = jsonObject.getInt("archiveCount");
                        totalCount = archivedCount;
                    }
                    NewsListDto newsListDto = null;
                    // nextTransaction is optional. Its fields are read like a list item's, apart
                    // from isEdit and tileType.
                    if (jsonObject.has("nextTransaction") && !jsonObject.isNull("nextTransaction")) {
                        JSONObject jsonObjectTrans = jsonObject.getJSONObject("nextTransaction");
                        newsListDto = new NewsListDto();
                        if (jsonObjectTrans.has("code") && !jsonObjectTrans.isNull("code")) {
                            newsListDto.setCode(jsonObjectTrans.getString("code"));
                        }
                        if (jsonObjectTrans.has("type") && !jsonObjectTrans.isNull("type")) {
                            newsListDto.setType(jsonObjectTrans.getInt("type"));
                        }

                        ArrayList<AttachmentDto> bannerList = new ArrayList<>();
                        if (jsonObjectTrans.has("banners") && !jsonObjectTrans.isNull("banners")) {
                            JSONArray attachmentList = jsonObjectTrans.getJSONArray("banners");
                            for (int j = 0; j < attachmentList.length(); j++) {
                                JSONObject jsonObjectAttachment = attachmentList.getJSONObject(j);
                                AttachmentDto newsAttachmentDto = new AttachmentDto();
                                newsAttachmentDto.setFileUrl(jsonObjectAttachment.has("cdnPath") && !jsonObjectAttachment.isNull("cdnPath") && (jsonObjectAttachment.getString("cdnPath").trim().length() > 0) ? "https://storage.googleapis.com/example-bucket/media/" + jsonObjectAttachment.getString("cdnPath") : "");
                                newsAttachmentDto.setFileName(jsonObjectAttachment.getString("fileName"));
                                bannerList.add(newsAttachmentDto);
                            }
                        }
                        newsListDto.setBanners(bannerList);

                        if (jsonObjectTrans.has("ylink") && !jsonObjectTrans.isNull("ylink")) {
                            newsListDto.setYlink(jsonObjectTrans.getString("ylink"));
                        }
                        if (jsonObjectTrans.has("title") && !jsonObjectTrans.isNull("title")) {
                            newsListDto.setTitle(jsonObjectTrans.getString("title"));
                        }
                        if (jsonObjectTrans.has("contentType") && !jsonObjectTrans.isNull("contentType")) {
                            newsListDto.setContentType(jsonObjectTrans.getInt("contentType"));
                        }
                        if (jsonObjectTrans.has("url") && !jsonObjectTrans.isNull("url")) {
                            newsListDto.setUrl(jsonObjectTrans.getString("url"));
                        }
                        if (jsonObjectTrans.has("content") && !jsonObjectTrans.isNull("content")) {
                            String strNewContent = jsonObjectTrans.getString("content");
                            if (strNewContent.contains("\\n")) {
                                strNewContent = strNewContent.replace("\\n", "<br>");
                            }
                            if (strNewContent.contains("\\")) {
                                strNewContent = strNewContent.replace("\\", "");
                            }
                            newsListDto.setContent(strNewContent);
                        }
                        if (jsonObjectTrans.has("sourceTitle") && !jsonObjectTrans.isNull("sourceTitle")) {
                            newsListDto.setSourceTitle(jsonObjectTrans.getString("sourceTitle"));
                        }
                        if (jsonObjectTrans.has("isLike") && !jsonObjectTrans.isNull("isLike")) {
                            newsListDto.setIsLike(jsonObjectTrans.getInt("isLike"));
                        }
                        if (jsonObjectTrans.has("likeCount") && !jsonObjectTrans.isNull("likeCount")) {
                            newsListDto.setLikeCount(jsonObjectTrans.getInt("likeCount"));
                        }
                        if (jsonObjectTrans.has("liked") && !jsonObjectTrans.isNull("liked")) {
                            newsListDto.setLiked(jsonObjectTrans.getInt("liked"));
                        }
                        if (jsonObjectTrans.has("isShare") && !jsonObjectTrans.isNull("isShare")) {
                            newsListDto.setIsShare(jsonObjectTrans.getInt("isShare"));
                        }
                        if (jsonObjectTrans.has("isComment") && !jsonObjectTrans.isNull("isComment")) {
                            newsListDto.setIsComment(jsonObjectTrans.getInt("isComment"));
                        }
                        if (jsonObjectTrans.has("status") && !jsonObjectTrans.isNull("status")) {
                            newsListDto.setStatus(jsonObjectTrans.getInt("status"));
                        }
                        if (jsonObjectTrans.has("luDate") && !jsonObjectTrans.isNull("luDate")) {
                            newsListDto.setLuDate(CommonClass.getDateTimeFromUtc(jsonObjectTrans.getString("luDate"), AppConstant.appDateTimeSSFormat));
                        }
                        if (jsonObjectTrans.has("crUserId") && !jsonObjectTrans.isNull("crUserId")) {
                            newsListDto.setCrUserId(jsonObjectTrans.getInt("crUserId"));
                        }
                    }
                    // selectedPosition was stored by takeActions when Restore was tapped, and here
                    // it is the index of the restored row.
                    archivedNewsListAdapter.notifyItemRemoved(selectedPosition);
                    archivedNewsList.remove(selectedPosition);
                    if (newsListDto != null) {
                        // Removing one row and appending one keeps the loaded row count unchanged,
                        // so the page arithmetic in getArchivedNewsList is unaffected. Without a
                        // replacement, the count drops by one.
                        archivedNewsList.add(newsListDto);
                    }
                    // An empty list after the removal means no archived rows remain, so the screen
                    // closes with RESULT_OK instead of showing an empty list.
                    if (archivedNewsList != null && !archivedNewsList.isEmpty()) {
                        archivedNewsListAdapter.notifyDataSetChanged();
                    } else {
                        handleResponse();
                    }
                }
            } else {
                // A false status only shows the server message; the row stays in place and
                // isRestore is not changed.
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows either the list or the empty message. Each call builds a new ArchivedNewsListAdapter
     * over the whole archivedNewsList, passing the screen width and this activity as NewsListener.
     * The list then jumps to scrollSelectedPosition, which stays 0 until the first scroll load.
     */
    private void populateListView() {
        try {
            if (archivedNewsList != null && !archivedNewsList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.lnMsg.setVisibility(View.GONE);
                /*Display Screen Width*/
                double mDisplayWidth = CommonClass.getScreenWidth((Activity) context);
                /*Bind RecyclerView*/
                archivedNewsListAdapter = new ArchivedNewsListAdapter(context, archivedNewsList, (NewsListener) this, mDisplayWidth);
                binding.lvList.setAdapter(archivedNewsListAdapter);
                //Scroll to Selected Position..
                if (archivedNewsList != null && archivedNewsList.size() >= scrollSelectedPosition) {
                    // scrollSelectedPosition can equal the list size, since it is one past the
                    // last row seen; the check above skips the scroll only when it is larger than
                    // the size.
                    binding.lvList.getLayoutManager().scrollToPosition(scrollSelectedPosition);
                }
            } else {
                // With no rows at all, the list is hidden and the empty-state message is shown in
                // its place.
                binding.lvList.setVisibility(View.GONE);
                binding.lnMsg.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the un-archive request for one item, with the current startPage and limit alongside
     * newsCode. parseRestoreNews appends the answer's optional nextTransaction to fill the freed
     * place. When offline, only a toast is shown and nothing changes.
     */
    private void restoreService(NewsListDto newsListDto) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("newsCode", newsListDto.getCode());
                jsonObject.put("isArchive", 0);
                jsonObject.put("startPage", startPage);
                jsonObject.put("limit", limit);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonObject);

                showProgressBar();
                // Posts to the archiveNews endpoint with the same language, flags and token as the
                // list request.
                String url = AppUrlManager.getAPIUrl() + "icr/archiveNews?lngId=" + languageId + "&isICR=1&isCVMine=0" + "&token=" + token;
                NewsViewModel viewModel = new NewsViewModel();
                viewModel.archiveNews(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseRestoreNews(jsonObject);
                    }
                });
            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before restoring. Only the positive button calls restoreService; the
     * negative button, the back key or a tap outside the cancelable dialog just close it.
     */
    private void showArchiveConfirmDialog(NewsListDto newsListDto) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage(getResources().getString(R.string.restore_confirm));
            alertDialog.setCancelable(true);
            alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The dialog is closed before the request starts, so it is gone before the
                    // progress bar appears.
                    dialog.cancel();
                    restoreService(newsListDto);
                }
            });
            alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = alertDialog.create();
            alert.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void dismissProgressBar() {
        try {
            // lnProgressBar is inherited from SubModuleActivity; when it is null, neither the bar
            // nor the touch flag is changed. Clearing FLAG_NOT_TOUCHABLE gives touch input back to
            // the window after showProgressBar blocked it.
            if (lnProgressBar != null) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                lnProgressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // After any successful restore, back returns RESULT_OK through handleResponse instead
            // of using the default back behaviour.
            if (isRestore) {
                handleResponse();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only builds the UI; no data is requested here. Fetches start only from the connectivity
     * receiver registered in onStart, the retry button or the scroll listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_archive_news_list);
        initToolbar();
        // Must follow the binding and precede any fetch, because it creates archivedNewsList.
        bindSkeletonView();
        handleUiElement();
    }

    @Override
    protected void onDestroy() {
        try {
            if (archivedNewsListAdapter != null) {
                // releasePlayer is also called in onStop; the adapter is null until a non-empty
                // page has been shown.
                archivedNewsListAdapter.releasePlayer();
            }
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // A receiver is registered on every start and removed in onStop, so connectivity
            // changes are handled only while the screen is visible.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            if (archivedNewsListAdapter != null) {
                archivedNewsListAdapter.releasePlayer();
            }
            if (networkChangeReceiver != null) {
                // Unregisters the receiver added in onStart; the next onStart builds a new one.
                unregisterReceiver(networkChangeReceiver);
            }
            super.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgressBar() {
        try {
            if (lnProgressBar != null) {
                lnProgressBar.setVisibility(View.VISIBLE);
                // FLAG_NOT_TOUCHABLE makes the window ignore all touches while the bar is shown,
                // so dismissProgressBar must clear it or the screen stays unresponsive.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeActions(int position, String actionString) {
        try {
            // Called by the adapter through NewsListener. The position is stored first because
            // parseRestoreNews removes the row at selectedPosition when the restore answer
            // arrives. Only the action "Restore", in any letter case, is handled. An out-of-range
            // position makes get throw, the exception is caught, and nothing happens.
            selectedPosition = position;
            NewsListDto newsListDto = archivedNewsList.get(position);
            if (actionString.equalsIgnoreCase("Restore")) {
                showArchiveConfirmDialog(newsListDto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
