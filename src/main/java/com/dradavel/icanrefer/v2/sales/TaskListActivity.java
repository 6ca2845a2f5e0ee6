/*
 * Shows a paged list of tasks for one sales code fetched from the server, and opens a details
 * screen for an existing task or a new one. onCreate only sets up the views and the view model.
 * The first fetch comes from the connectivity receiver registered in onStart, which calls
 * callService; later pages come from the scroll listener. getSearchList sends an encrypted request
 * and observes the view model's result. parseTaskList appends to taskList, and populateListView
 * shows it. serviceFlag blocks overlapping requests, masterServiceCallFlag stops broadcasts from
 * reloading once a response has arrived, and isChanged is passed back to the caller on back.
 */
package com.dradavel.icanrefer.v2.sales;

import java.net.HttpURLConnection;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityTaskListBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.sales.adapter.TaskListAdapter;
import com.dradavel.icanrefer.v2.sales.dto.TaskDto;
import com.dradavel.icanrefer.v2.sales.viewmodel.SalesViewModel;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskListActivity extends SubModuleActivity implements SellerListener {

    /**
     * Used as the tag when the network receiver cancels pending requests.
     */
    private final String TAG = TaskListActivity.class.getSimpleName();
    private final Context context = this;

    /**
     * Request code for TaskDetailsActivity; onActivityResult reloads the list only for this code
     * with RESULT_OK.
     */
    private static final int INTENT_SALES_TRACKER = 1001;
    /**
     * Permission request codes, matched in onRequestPermissionsResult, which loads the list
     * whatever the outcome.
     */
    private static final int REQUEST_READ_CALENDAR = 110;
    private static final int REQUEST_WRITE_CALENDAR = 120;

    /**
     * Created and registered in each onStart and unregistered in onStop, so it only listens while
     * the activity is visible.
     */
    private BroadcastReceiver networkChangeReceiver;

    private ActivityTaskListBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Pages are appended here in server order. callService replaces it with a new list, and the
     * next first-page response builds a new adapter over that list.
     */
    private ArrayList<TaskDto> taskList;
    private TaskListAdapter taskListAdapter;
    private SalesViewModel salesViewModel;

    /**
     * startPage is 1-based and derived from the list size in getSearchList; the scroll positions
     * record where the user was when the next page was requested.
     */
    private int startPage, scrollSelectedPosition, scrollPosition;
    /**
     * Count reported by the server; 0 means no response yet, and getSearchList treats that as more
     * pages being available.
     */
    public int totalCount;
    private int salesCode;
    private MenuItem menuSubmit;
    /**
     * masterServiceCallFlag becomes true once any response is parsed; serviceFlag is true while a
     * request is in flight; searchQueryFlag keeps searchQuery through a reset; isChanged is
     * returned to the caller.
     */
    private boolean masterServiceCallFlag, serviceFlag, searchQueryFlag, isChanged;
    private String searchQuery = "";
    /**
     * Page size sent to the server, also used by the scroll listener as the least item count
     * before it asks for another page.
     */
    private final int limit = 20;
    /**
     * Last computed task time and calendar event id, overwritten per task in parseTaskList and
     * writeToCalendar.
     */
    private long startMillis = 0;
    private String eventId;

    /**
     * Restarts loading from page one. getSearchList sends nothing while serviceFlag is set, which
     * is why the network receiver clears that flag before calling here.
     */
    private void callService() {
        try {

            resetPagination();
            taskList = new ArrayList<>();
            getSearchList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValues() {
        try {

            // Defaults to 0 when the caller passed no salesCode extra.
            salesCode = getIntent().getIntExtra("salesCode", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getSearchList() {
        try {

            // Offline requests are not queued; the user retries through the panel or the network
            // receiver.
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                // Only one request at a time; the flag is cleared in parseTaskList when the
                // response arrives.
                if (!serviceFlag) {
                    // Fetches while fewer items are held than the server count, e.g. 40 of 45
                    // fetches, 45 of 45 stops. totalCount of 0 always allows the first request.
                    if (taskList.size() < totalCount || totalCount == 0) {
                        serviceFlag = true;
                        // The next page comes from the items already held: 0 items gives page 1,
                        // and 20 items gives page 2.
                        startPage = taskList.size() / limit;
                        startPage = startPage + 1;
                        JSONObject jsonObject = new JSONObject();

                        jsonObject.put("search", searchQuery);
                        // The sales code is sent as a one-element array. The local name hides the
                        // field, hence this.salesCode.
                        JSONArray salesCode = new JSONArray();
                        salesCode.put(this.salesCode);
                        jsonObject.put("salesCode", salesCode);

                        jsonObject.put("startPage", startPage);
                        jsonObject.put("limit", limit);
                        jsonObject.put("isICR", 1);
                        jsonObject.put("isCVMine", 0);
                        showProgressBar();

                        // The body is encrypted by CommonClass before sending, while the paging
                        // values are also repeated in plain form in the URL query.
                        JSONObject jsonObject1 = CommonClass.getEncryptedObject(context, jsonObject);
                        String apiName = AppUrlManager.getAPIUrl() + "icr/taskList?lngId=" + languageId + "&"
                                + "isICR" + "=" + 1 + "&"
                                + "isCVMine" + "=" + 0 + "&"
                                + "token=" + token + "&"
                                + "startPage" + "=" + startPage + "&"
                                + "limit" + "=" + limit;

                        // Request method 2 (PUT)
                        salesViewModel.salesTrackerList(context, apiName, AppConstant.REST_CALL_POST, jsonObject1).observe(TaskListActivity.this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject jsonObject) {
                                // parseTaskList clears serviceFlag, so the next scroll-triggered
                                // page can be requested.
                                dismissProgressBar();
                                parseTaskList(jsonObject);
                            }
                        });

                    }
                }
            } else {
                // With nothing on screen, the full retry panel is shown; with a list already
                // shown, it stays and only a toast appears. masterServiceCallFlag is left false so
                // the receiver can reload when the connection returns.
                if (taskList == null || taskList.isEmpty()) {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                } else {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached for any response whose status is not true. Code 401 logs the session out and closes
     * the screen; any other code shows the server's message. A null response throws inside the try
     * and is only printed.
     */
    private void handleInvalidToken(JSONObject jsonResult) {
        try {

            if (jsonResult.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, jsonResult.getString("message"), Toast.LENGTH_SHORT);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {

            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, Intent intent) {

                    // When a response has already been parsed, broadcasts are ignored, so
                    // connectivity changes after a load do not reload the list.
                    boolean flag = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (flag) {
                            dismissProgressBar();
                            // Drops any in-flight request tagged with TAG and clears serviceFlag
                            // so the fresh callService is not blocked by it.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            serviceFlag = false;
                            callService();
                        } else {
                            dismissProgressBar();
                            // Connectivity lost before any response: the retry panel replaces the
                            // empty list.
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            // Registered on every onStart, so returning from the details screen registers again,
            // but the receiver does nothing then because masterServiceCallFlag is already true.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void handleUiElement() {
        try {

            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);

                    // linearLayoutManager is only assigned in populateListView, when the first
                    // page is shown.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    Rect fullyVisibleRect = new Rect();
                    binding.lvList.getGlobalVisibleRect(fullyVisibleRect);

                    // The first visible row is also stored in the shared
                    // AppConstant.scrollPosition.
                    scrollPosition = firstVisibleItemPosition;
                    AppConstant.scrollPosition = scrollPosition;

                    // True when the last row is on screen, e.g. 20 items, first visible 14, 6
                    // visible gives 20 >= 20.
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {

                        // Asks for another page only once at least one full page is loaded.
                        // getSearchList itself stops once the list reaches totalCount.
                        if (totalItemCount >= limit) {
                            scrollSelectedPosition = lastVisibleItemPosition;
                            scrollPosition = scrollSelectedPosition;
                            getSearchList();
                        }

                    }
                }

                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }
            });

            //Retry the internet connection
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the panel first; getSearchList shows it again if still offline and the
                    // list is empty.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    callService();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initClassReference() {
        try {

            // Scoped to this activity, so the same SalesViewModel instance is returned on each get
            // for this activity.
            salesViewModel = new ViewModelProvider(this).get(SalesViewModel.class);
            // Must exist before callService, because resetPagination clears it.
            taskList = new ArrayList<>();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initToolbar() {
        try {

            // The title string is passed through Html.fromHtml, so markup in the resource is
            // rendered.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.tasks)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Add back button in toolbar
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            // Arabic uses a right-to-left toolbar together with the mirrored back icon chosen
            // above.
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through onBackPressed so the isChanged result is set before the screen
                    // closes.
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * taskCode 0 with isNew true opens an empty form for a new task. The result comes back under
     * INTENT_SALES_TRACKER.
     */
    private void launchTaskDetailsActivity(int taskCode, boolean isNew) {
        try {

            Intent intent = new Intent(context, TaskDetailsActivity.class);
            intent.putExtra("isNew", isNew);
            intent.putExtra("salesCode", salesCode);
            intent.putExtra("taskCode", taskCode);
            // Brings an already running TaskDetailsActivity to the front instead of stacking a
            // second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SALES_TRACKER);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void parseTaskList(JSONObject jsonResult) {
        try {

            // Set before the status check, so any response, including a failed one, stops the
            // network receiver from triggering a reload. serviceFlag is cleared for any response
            // so that a later request can be sent.
            masterServiceCallFlag = true;
            serviceFlag = false;
            // A null response or a false status goes to handleInvalidToken.
            if (jsonResult != null && jsonResult.getBoolean("status")) {
                // A successful response without data leaves the list and the views unchanged.
                if (jsonResult.has("data") && !jsonResult.isNull("data")) {

                    // The decrypted object is expected to carry count and list.
                    jsonResult = CommonClass.decryptDecompress(context, jsonResult);
                    // Cleared so the next resetPagination also clears searchQuery.
                    searchQueryFlag = false;
                    // Updated on every page; getSearchList compares the list size against it.
                    totalCount = jsonResult.getInt("count");
                    if (jsonResult.has("list") && !jsonResult.isNull("list")) {

                        JSONArray dataArray = jsonResult.getJSONArray("list");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObject = dataArray.getJSONObject(i);
                            TaskDto taskDto = new TaskDto();

                            // Each field is copied only when present and non-null; missing fields
                            // keep the TaskDto defaults.
                            if (dataObject.has("taskCode") && !dataObject.isNull("taskCode")) {
                                taskDto.setTaskCode(dataObject.getInt("taskCode"));
                            }
                            if (dataObject.has("taskType") && !dataObject.isNull("taskType")) {
                                taskDto.setTaskType(dataObject.getInt("taskType"));
                            }
                            if (dataObject.has("taskTypeTitle") && !dataObject.isNull("taskTypeTitle")) {
                                taskDto.setTaskTypeTitle(dataObject.getString("taskTypeTitle"));
                            }
                            if (dataObject.has("status") && !dataObject.isNull("status")) {
                                taskDto.setStatus(dataObject.getInt("status"));
                            }
                            if (dataObject.has("statusTitle") && !dataObject.isNull("statusTitle")) {
                                taskDto.setStatusTitle(dataObject.getString("statusTitle"));
                            }
                            if (dataObject.has("notes") && !dataObject.isNull("notes")) {
                                taskDto.setNotes(dataObject.getString("notes"));
                            }
                            if (dataObject.has("crDate") && !dataObject.isNull("crDate")) {
                                // UTC creation time converted to the local display format that
                                // includes the year.
                                taskDto.setCrDate(CommonClass.getDateTimeFromUtc(dataObject.getString("crDate"), AppConstant.appDateTimeFormat));
                            }

                            if (dataObject.has("taskDate") && !dataObject.isNull("taskDate")) {
                                // The display value uses a format without the year. The same UTC
                                // value is converted again with the year below so it can be parsed
                                // back into a full time.
                                taskDto.setTaskDate(CommonClass.getDateTimeFromUtc(dataObject.getString("taskDate"), AppConstant.appDateTimeFormat_no_yyyy));

                                String taskdate = CommonClass.getDateTimeFromUtc(dataObject.getString("taskDate"), AppConstant.appDateTimeFormat);
                                Calendar calendar = Calendar.getInstance();
                                // A failed parse throws, and the outer catch ends the whole loop.
                                // Tasks added before it stay, but populateListView is not reached
                                // for this page.
                                calendar.setTime(Objects.requireNonNull(AppConstant.appDateTimeFormat.parse(taskdate)));
                                // The task time in milliseconds is kept on each task for
                                // writeToCalendar.
                                startMillis = calendar.getTimeInMillis();
                                taskDto.setStartMillis(startMillis);
                            }
                            if (dataObject.has("luDate") && !dataObject.isNull("luDate")) {
                                taskDto.setLuDate(CommonClass.getDateTimeFromUtc(dataObject.getString("luDate"), AppConstant.appDateTimeFormat_no_yyyy));
                            }
                            if (dataObject.has("createdBy") && !dataObject.isNull("createdBy")) {
                                taskDto.setCreatedBy(dataObject.getString("createdBy"));
                            }
                            if (dataObject.has("eventId") && !dataObject.isNull("eventId")) {
                                taskDto.setEventId(dataObject.getString("eventId"));
                            }

                            taskList.add(taskDto);
                        }
                    }

                    // The adapter and layout manager are rebuilt for the first page only; later
                    // pages refresh the existing adapter and keep the scroll state.
                    populateListView();
                }
            } else {
                handleInvalidToken(jsonResult);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty list after a successful response shows the no-data view and opens the new-task form
     * directly.
     */
    private void populateListView() {
        try {

            if (taskList != null && !taskList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // startPage is 1 after a reset, so every reload builds a new adapter over the new
                // taskList. Later pages only notify the current adapter.
                if (startPage <= 1 || taskListAdapter == null) {
                    taskListAdapter = new TaskListAdapter(context, taskList, this);
                    binding.lvList.setAdapter(taskListAdapter);
                    binding.lvList.setNestedScrollingEnabled(false);
                    linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.lvList.setLayoutManager(linearLayoutManager);
                } else {
                    taskListAdapter.notifyDataSetChanged();
                }
            } else {
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.GONE);

                launchTaskDetailsActivity(0, true);
            }

            // Makes the framework call onPrepareOptionsMenu again.
            invalidateOptionsMenu();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaves serviceFlag and masterServiceCallFlag unchanged; only the paging counters, the search
     * text and the list contents are reset.
     */
    private void resetPagination() {
        try {

            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            totalCount = 0;

            // searchQuery survives the reset only while searchQueryFlag is set; parseTaskList
            // clears that flag on every response with data.
            if (!searchQueryFlag) {
                searchQuery = "";
            }
            // Empties the current list before callService replaces it.
            taskList.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On versions before M, or when already granted, the list loads at once. Otherwise the request
     * result arrives in onRequestPermissionsResult, which loads the list whether or not permission
     * was given.
     */
    private void writeCalendarPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_CALENDAR},
                        REQUEST_WRITE_CALENDAR);
            } else {
                callService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every branch pushes a new calendar event for the task and stores its id on the task and in
     * eventId. An id that is missing, blank or "0" counts as no event yet.
     */
    private void writeToCalendar(TaskDto taskDto) {
        try {

            Log.e("EventId", ""+taskDto.getEventId());
            if (taskDto.getEventId()==null || taskDto.getEventId().trim().length()==0 || taskDto.getEventId().equalsIgnoreCase("0")) {
                Log.e("Comes", "null");
                eventId = CommonClass.pushTasksToCalender(TaskListActivity.this, taskDto.getTaskTypeTitle(), taskDto.getNotes(), taskDto.getStartMillis(), taskDto.getTaskCode(), true, false);
                Log.e("Event Id Created", ""+eventId);
                taskDto.setEventId(eventId);
            } else {
                // An existing event is deleted before the new one is pushed, so the task keeps a
                // single event. A non-numeric id throws on parseInt and is only printed.
                if (CommonClass.isEventInCal(context, taskDto.getEventId())) {
                    Log.e("Comes", "eventAvailable");
                    int dId = CommonClass.deleteEvent(context, Integer.parseInt(taskDto.getEventId()));
                    Log.e("dId", ""+dId);
                    eventId = CommonClass.pushTasksToCalender(TaskListActivity.this, taskDto.getTaskTypeTitle(), taskDto.getNotes(), taskDto.getStartMillis(), taskDto.getTaskCode(), true, false);
                    Log.e("EventId", ""+eventId);
                    taskDto.setEventId(eventId);
                } else {
                    Log.e("comes", "event na");
                    eventId = CommonClass.pushTasksToCalender(TaskListActivity.this, taskDto.getTaskTypeTitle(), taskDto.getNotes(), taskDto.getStartMillis(), taskDto.getTaskCode(), true, false);
                    Log.e("eventid", ""+eventId);
                    taskDto.setEventId(eventId);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only RESULT_OK from the details screen is handled; any other result leaves the list as it
     * is.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case INTENT_SALES_TRACKER:
                        // Kept in the field so it is passed on to this screen's caller in
                        // onBackPressed.
                        isChanged = data.getBooleanExtra("isChanged", false);

                        if (isChanged) {
                            // Reloads from page one, since the changed task may be anywhere in the
                            // list.
                            callService();
                        }

                        break;
                }

                break;
        }


    }

    /**
     * Always returns RESULT_OK with isChanged and finishes, without calling the superclass.
     */
    @Override
    public void onBackPressed() {
        try {

            Intent intent = new Intent();
            intent.putExtra("isChanged", isChanged);
            setResult(Activity.RESULT_OK, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binding must be set before the toolbar and scroll listener are set up, since both use its
     * views. No data is requested here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_list);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValues();
        initClassReference();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The visible menu action opens the form for a new task.
            case R.id.submit:
                launchTaskDetailsActivity(0, true);
                return true;
            // Consumed without action; onPrepareOptionsMenu keeps this item hidden.
            case R.id.save:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after every invalidateOptionsMenu: shows only the submit item, labelled as "new"
        // followed by an arrow.
        menuSubmit = menu.findItem(R.id.submit);
        MenuItem saveSubmit = menu.findItem(R.id.save);
        menuSubmit.setVisible(true);
        saveSubmit.setVisible(false);
        menuSubmit.setTitle(getResources().getString(R.string.neww) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_READ_CALENDAR:
                // If read access is granted, it goes on to check write access; otherwise the list
                // loads without it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    writeCalendarPermission();
                } else {
                    callService();
                }
                break;
            // Loads the list whether or not write access was granted.
            case REQUEST_WRITE_CALENDAR:
                callService();
                break;
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Registering here starts the first load, through the receiver calling callService.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // Matches the registration in onStart; the catch absorbs a failed unregister.
            if (networkChangeReceiver != null) unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback from TaskListAdapter. position indexes taskList directly. Only the "Details"
     * action, in any letter case, is handled, and an invalid position throws and is only printed.
     */
    @Override
    public void takeActions(int position, String action) {
        try {

            TaskDto taskDto = taskList.get(position);
            if (action.equalsIgnoreCase("Details")) {
                launchTaskDetailsActivity(taskDto.getTaskCode(), false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
