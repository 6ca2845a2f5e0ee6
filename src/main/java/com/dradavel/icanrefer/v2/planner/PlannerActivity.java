/*
 * Shows a list of planner tasks in one of two modes and loads it page by page from a POST
 * endpoint: tasks on one chosen day, or pending tasks. Every load path goes through
 * resetPagination, which clears the list and counters and then calls getCalendarList. The scroll
 * listener calls getCalendarList directly to append more pages. The response observer hands the
 * JSON to parsePlannerData, which appends rows to plannerList and calls populateListView to rebind
 * the adapter. These steps share type, plannerList, totalCount, isLoading and requestGeneration.
 * For that reason onCreate must set up the view model and the list before the first selectItem
 * call starts a fetch.
 */
package com.dradavel.icanrefer.v2.planner;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityPlannerBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.planner.adapter.PlannerListAdapter;
import com.dradavel.icanrefer.v2.planner.dto.PlannerListDto;
import com.dradavel.icanrefer.v2.planner.listener.PlannerListener;
import com.dradavel.icanrefer.v2.planner.viewmodel.PlannerViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives day changes as the date picker's callback, and row taps as the list adapter's
 * PlannerListener.
 */
public class PlannerActivity extends SubModuleActivity implements DatePickerDialog.OnDateSetListener, PlannerListener {

    private final String TAG = PlannerActivity.class.getSimpleName();
    /**
     * This is the activity itself, captured at construction and passed wherever a Context is
     * needed.
     */
    private final Context context = this;

    private ActivityPlannerBinding binding;

    /**
     * Holds the day queried in mode 1. The reference is final, but the previous/next buttons and
     * the picker change the calendar in place.
     */
    private final Calendar selectedDate = Calendar.getInstance();

    private PlannerViewModel viewModel;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Holds every row loaded so far across pages. resetPagination replaces it with a new empty
     * list, and its size sets the next page number.
     */
    private ArrayList<PlannerListDto> plannerList;

    /**
     * type 1 means the single-day list and 2 means pending tasks; it picks the request fields and
     * is passed to the adapter. totalCount stays 0 until a short page fixes it.
     * scrollSelectedPosition is the row to scroll back to after the adapter is rebuilt.
     */
    private int type, startPage, totalCount, scrollSelectedPosition;

    private boolean isLoading;
    /**
     * Incremented on each reset, so a response observer can tell that its request belongs to an
     * older list and must not append rows.
     */
    private int requestGeneration;

    /**
     * Page size sent with each request. It is also the minimum row count the scroll listener needs
     * before it asks for more.
     */
    private final int limit = 20;
    private static final int INTENT_ADD_PLANNER = 1001;

    private PlannerListAdapter plannerListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG,"OnCreate");
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planner);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        // getIntentValues creates the view model and bindSkeletonView creates the layout manager,
        // and the fetch started by selectItem(1) needs both. populateDate(false) only shows the
        // date and leaves the first load to selectItem.
        getIntentValues();
        populateDate(false);
        bindSkeletonView();
        handleUiElement();
        selectItem(1);
    }

    private void bindSkeletonView() {
        try {

            plannerList = new ArrayList<>();
            // The scroll listener reads this same layout manager to find visible positions, so it
            // must stay the one attached here.
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvCalendarList.setLayoutManager(linearLayoutManager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one page request for the given mode when online. When offline it only shows the
     * no-internet view. Exceptions thrown while building the JSON are printed and swallowed.
     */
    private void getCalendarList(int type) {
        try {
            if (AppUtils.isConnectedToInternet(context)){

                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // A totalCount of 0 means "not yet known" and allows a fetch unless one is
                // pending. totalCount is set once a short page arrives, which ends paging.
                if (!isLoading && (plannerList.size() < totalCount || totalCount == 0)){

                    // Pages are 1-based and derived from how many rows are already held: 0 rows
                    // gives page 1, 20 rows gives page 2. A short last page sets totalCount, so it
                    // is not requested again.
                    startPage = plannerList.size() / limit;
                    startPage++;

                    showProgressBar();
                    JSONObject object = new JSONObject();

                    // Mode 1 asks for status 0 with the same day as both from and to date, so only
                    // that day is covered. Mode 2 sends status -1 and no dates. Any other type
                    // sends only the paging fields.
                    if (type == 1){
                        object.put("status",0);
                        object.put("fromDt",AppConstant.serverDateFormat.format(selectedDate.getTime()));
                        object.put("toDt",AppConstant.serverDateFormat.format(selectedDate.getTime()));
                    }else if (type == 2){
                        object.put("status",-1);
                    }

                    object.put("startPage",startPage);
                    object.put("limit",limit);

                    Log.e("RequestObject",object.toString());

                    // Only this encrypted wrapper is posted; the plain object above is only
                    // logged.
                    JSONObject jsonObject = CommonClass.getEncryptedObject(context,object);

                    // token and languageId come from the superclass and travel as query
                    // parameters, not in the body.
                    String url = AppUrlManager.getAPIUrl() + "icr/get_task_list?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";

                    // Captures the generation at send time; a response arriving after
                    // resetPagination increments the field sees a mismatch. isLoading is set
                    // before observing so that a scroll during the request cannot start a second
                    // one.
                    final int generation = requestGeneration;
                    isLoading = true;
                    viewModel.getTaskList(context, url,AppConstant.REST_CALL_POST,jsonObject).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            if (generation != requestGeneration) {
                                // A newer request, if one was sent, dismisses the progress bar.
                                if (!isLoading) dismissProgressBar();
                                return;
                            }
                            // Clearing isLoading before parsing lets the next scroll fetch the
                            // following page once these rows are appended.
                            isLoading = false;
                            dismissProgressBar();
                            parsePlannerData(jsonObject);
                        }
                    });
                }

            }else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void getIntentValues() {
        try {
            Intent intent = getIntent();

            // A ViewModelProvider scoped to this activity returns the same PlannerViewModel across
            // configuration changes.
            viewModel = new ViewModelProvider(PlannerActivity.this).get(PlannerViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles any response whose status is false. A 401 code ends the session and closes this
     * screen. Any other code shows the server's message as a toast. A response without code or
     * message throws, and the exception is swallowed.
     */
    private void handleInvalidToken(JSONObject eventData) {
        try {
            int code = eventData.getInt("code");
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, eventData.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {

            binding.lvCalendarList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // getChildCount counts only the rows currently laid out, while getItemCount is
                    // the adapter's full size.
                    int totalItemCount = linearLayoutManager.getChildCount();
                    int totalItem = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

                    Rect r = new Rect();
                    binding.lvCalendarList.getGlobalVisibleRect(r);

                    // Fires when the visible child count plus the first visible index reaches the
                    // adapter size, meaning the last row is on screen. It runs on every scroll
                    // callback; getCalendarList skips the call while a request is pending.
                    if ((totalItemCount + pastVisibleItems) >= totalItem) {

                        // For example, with 20 rows held, 8 laid out and the first visible at 12,
                        // 8 + 12 = 20 reaches 20. The check here also needs at least one full page
                        // of 20 rows, so a first page shorter than limit never triggers paging.
                        // The position after the last visible row is stored for populateListView:
                        // last visible 19 gives 20, the first row of page 2.
                        if (pastVisibleItems >= 0 && totalItem >= limit) {
                            scrollSelectedPosition = lastVisiblePosition + 1 ;
                            getCalendarList(type);
                        }

                    }

                }
            });

            binding.lnCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both tab taps go through selectItem, which restyles the tabs and reloads
                    // from page 1, even when that tab is already selected.
                    selectItem(1);
                }
            });

            binding.lnPendingTasks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(2);
                }
            });

            binding.lnPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calendar.add rolls over month and year boundaries. populateDate(true) then
                    // reloads the day list.
                    selectedDate.add(Calendar.DATE,-1);
                    populateDate(true);
                }
            });

            binding.lnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedDate.add(Calendar.DATE,1);
                    populateDate(true);
                }
            });

            binding.tvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the picker on the current selection; the chosen day comes back through
                    // onDateSet.
                    showDatePickerDialog(selectedDate);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.planner)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back icon and a right-to-left toolbar; every other language
            // uses left-to-right.
            Drawable d = ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC?R.drawable.ic_action_back_rtl: R.drawable.ic_action_back);
            binding.toolbar.toolbar.setNavigationIcon(d);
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

    /**
     * Opens the task editor either for a new task (id 0, isNew true) or for an existing one. It
     * asks for a result so that onActivityResult can reload the list. REORDER_TO_FRONT brings an
     * existing editor instance forward instead of stacking a new one.
     */
    private void launchPlannerDetailsActivity(int taskId,boolean isNew) {
        try {
            Intent intent = new Intent(context, AddPlannerActivity.class);
            intent.putExtra("taskId",taskId);
            intent.putExtra("isNew",isNew);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_ADD_PLANNER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parsePlannerData(JSONObject eventData) {
        try {
            // A null response or a false status goes to handleInvalidToken. A true status with no
            // data leaves both the list and the empty message hidden, as resetPagination left
            // them.
            if (eventData != null && eventData.getBoolean("status")) {
                {
                    if (eventData.has("data") && !eventData.isNull("data")) {
                        // The whole response is passed in, and the decrypted, decompressed payload
                        // comes back as an object expected to hold list.
                        JSONObject dataObject = CommonClass.decryptDecompress(context, eventData);
                        try {
                            Log.e("DataObject", "" + dataObject.length());

                            if (dataObject.has("list") && !dataObject.isNull("list")) {
                               JSONArray jsonArray = dataObject.getJSONArray("list");

                                for (int i = 0 ; i < jsonArray.length(); i++){
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    PlannerListDto plannerListDto = new PlannerListDto();
                                    // Each scalar field falls back to 0 or an empty string when it
                                    // is absent or JSON null, so a row is still built from a
                                    // partial record.
                                    plannerListDto.setTaskId(jsonObject.has("taskId") && !jsonObject.isNull("taskId")?jsonObject.getInt("taskId"):0);
                                    plannerListDto.setTitle(jsonObject.has("title") && !jsonObject.isNull("title")?jsonObject.getString("title"):"");
                                    plannerListDto.setDescription(jsonObject.has("description") && !jsonObject.isNull("description")?jsonObject.getString("description"):"");
                                    plannerListDto.setActivityType(jsonObject.has("activityType") && !jsonObject.isNull("activityType")?jsonObject.getInt("activityType"):0);
                                    plannerListDto.setActivityTypeTitle(jsonObject.has("activityTypeTitle") && !jsonObject.isNull("activityTypeTitle")?jsonObject.getString("activityTypeTitle"):"");

                                    // A UTC timestamp is converted three times, into time-only,
                                    // date-time and date-only strings. When the timestamp is
                                    // absent, those fields are left unset rather than blanked.
                                    if (jsonObject.has("startDt") && !jsonObject.isNull("startDt")){
                                        plannerListDto.setStartDtTIme(CommonClass.getDateTimeFromUtc(jsonObject.getString("startDt"), AppConstant.appFormatTime));
                                        plannerListDto.setStartDt(CommonClass.getDateTimeFromUtc(jsonObject.getString("startDt"), AppConstant.appDateTimeFormat));
                                        plannerListDto.setStartDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("startDt"), AppConstant.appDateFormat));
                                    }

                                    if (jsonObject.has("endDt") && !jsonObject.isNull("endDt")){
                                        plannerListDto.setEndDtTime(CommonClass.getDateTimeFromUtc(jsonObject.getString("endDt"), AppConstant.appFormatTime));
                                        plannerListDto.setEndDt(CommonClass.getDateTimeFromUtc(jsonObject.getString("endDt"), AppConstant.appDateTimeFormat));
                                        plannerListDto.setEndDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("endDt"), AppConstant.appDateFormat));
                                    }
                                    plannerListDto.setIsRemind(jsonObject.has("isRemind") && !jsonObject.isNull("isRemind")?jsonObject.getInt("isRemind"):0);
                                    plannerListDto.setRemindBefore(jsonObject.has("remindBefore") && !jsonObject.isNull("remindBefore")?jsonObject.getString("remindBefore"):"");
                                    plannerListDto.setStatus(jsonObject.has("status") && !jsonObject.isNull("status")?jsonObject.getInt("status"):0);
                                    plannerListDto.setStatusTitle(jsonObject.has("statusTitle") && !jsonObject.isNull("statusTitle")?jsonObject.getString("statusTitle"):"");
                                    if (jsonObject.has("crDate") && !jsonObject.isNull("crDate")){
                                        plannerListDto.setCrDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("crDate"), AppConstant.appDateTimeFormat));
                                    }
                                    plannerListDto.setCreatedBy(jsonObject.has("createdBy") && !jsonObject.isNull("createdBy")?jsonObject.getString("createdBy"):"");

                                    if (jsonObject.has("luDate") && !jsonObject.isNull("luDate")){
                                        plannerListDto.setLuDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("luDate"), AppConstant.appDateTimeFormat));
                                    }
                                    plannerListDto.setRefId(jsonObject.has("refId") && !jsonObject.isNull("refId")?jsonObject.getInt("refId"):0);
                                    plannerListDto.setTaskType(jsonObject.has("taskType") && !jsonObject.isNull("taskType")?jsonObject.getInt("taskType"):0);
                                    plannerListDto.setTaskTypeTitle(jsonObject.has("taskTypeTitle") && !jsonObject.isNull("taskTypeTitle")?jsonObject.getString("taskTypeTitle"):"");
                                    plannerListDto.setPriority(jsonObject.has("priority") && !jsonObject.isNull("priority")?jsonObject.getInt("priority"):0);
                                    plannerListDto.setPriorityTitle(jsonObject.has("priorityTitle") && !jsonObject.isNull("priorityTitle")?jsonObject.getString("priorityTitle"):"");
                                    // Email and mobile number come from the nested taskTypeData
                                    // object and are set only when present there.
                                    if (jsonObject.has("taskTypeData") && !jsonObject.isNull("taskTypeData")){
                                        JSONObject taskTypeData = jsonObject.getJSONObject("taskTypeData");
                                        if (taskTypeData.has("emailId") && !taskTypeData.isNull("emailId")){
                                            plannerListDto.setEmailId(taskTypeData.getString("emailId"));
                                        }
                                        if (taskTypeData.has("mobileNumber") && !taskTypeData.isNull("mobileNumber")){
                                            plannerListDto.setMobileNumber(taskTypeData.getString("mobileNumber"));
                                        }
                                    }
                                    plannerListDto.setReminderBeforeTitle(jsonObject.has("reminderBeforeTitle") && !jsonObject.isNull("reminderBeforeTitle")?jsonObject.getString("reminderBeforeTitle"):"");
                                    plannerList.add(plannerListDto);
                                }
                                // A page shorter than limit is the last one. Setting totalCount to
                                // the list size makes later getCalendarList calls skip: pages of
                                // 20 and 7 give 27, and 27 < 27 is false. An empty first page sets
                                // it to 0, which still reads as unknown.
                                if (jsonArray.length() < limit){
                                    totalCount = plannerList.size();
                                }
                            }
                            // Runs even when list is missing, so the empty message shows if no
                            // rows have been loaded.
                            populateListView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                handleInvalidToken(eventData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Always shows the selected date. With isGetList true it also switches to mode 1 and reloads,
     * which is how the day buttons and the picker refresh the list. The tab highlight is not
     * changed here.
     */
    private void populateDate(boolean isGetList) {
        try {
            String date = AppConstant.appDateFormat.format(selectedDate.getTime());
            binding.tvDate.setText(date);
            if (isGetList){
                type = 1;
                resetPagination();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over the full list each time a page arrives. It then scrolls to
     * scrollSelectedPosition when the list holds at least that many rows. An empty list hides the
     * view and shows the empty message.
     */
    private void populateListView() {
        try {
            if(plannerList != null && !plannerList.isEmpty()){
                binding.lvCalendarList.setVisibility(View.VISIBLE);
                binding.lnCalendarMsg.setVisibility(View.GONE);
                plannerListAdapter = new PlannerListAdapter(context,plannerList,this,type);
                binding.lvCalendarList.setAdapter(plannerListAdapter);
                if (plannerList != null && plannerList.size() >= scrollSelectedPosition){
                    binding.lvCalendarList.getLayoutManager().scrollToPosition(scrollSelectedPosition);
                }
            }else{
                binding.lvCalendarList.setVisibility(View.GONE);
                binding.lnCalendarMsg.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Starts the current mode over from page 1. It hides both views until a response arrives,
     * clears the counters and the pending flag, invalidates in-flight responses through
     * requestGeneration, and fetches again. Clearing isLoading is what lets the new request go out
     * while an older one is still pending.
     */
    private void resetPagination() {
        try {
            binding.lvCalendarList.setVisibility(View.GONE);
            binding.lnCalendarMsg.setVisibility(View.GONE);
            startPage = 0;
            scrollSelectedPosition = 0;
            totalCount = 0;
            isLoading = false;
            requestGeneration++;
            plannerList = new ArrayList<>();
            getCalendarList(type);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The submit item is relabelled as the new-task action, and the save item is hidden.
        MenuItem item1 = menu.findItem(R.id.submit);
        item1.setVisible(true);

        MenuItem item2 = menu.findItem(R.id.save);
        item2.setVisible(false);

        item1.setTitle(getResources().getString(R.string.neww) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.save:
                // Save is consumed without any action; onPrepareOptionsMenu hides it.
                return true;
            case R.id.submit:
                launchPlannerDetailsActivity(0,true);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the editor reloads. The list restarts in the current mode
        // at the top.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_ADD_PLANNER:
                    try {
                        resetPagination();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;

            }
        }
    }

    /**
     * Position 1 shows the date bar and day mode; position 2 hides it and shows pending tasks.
     * Both then reload from page 1. Any other value returns before changing type or reloading.
     */
    private void selectItem(int position){
        try {
            switch (position){
                case 1:
                    binding.lnCalendar.setBackgroundColor(getResources().getColor(R.color.button_color));
                    binding.tvCalendar.setTextColor(getResources().getColor(R.color.white));
                    binding.lnPendingTasks.setBackgroundColor(getResources().getColor(R.color.md_grey_200));
                    binding.tvPendingTasks.setTextColor(getResources().getColor(R.color.black));
                    binding.lnDate.setVisibility(View.VISIBLE);
                    type = 1;
                    break;
                case 2:
                    binding.lnCalendar.setBackgroundColor(getResources().getColor(R.color.md_grey_200));
                    binding.tvCalendar.setTextColor(getResources().getColor(R.color.black));
                    binding.lnPendingTasks.setBackgroundColor(getResources().getColor(R.color.button_color));
                    binding.tvPendingTasks.setTextColor(getResources().getColor(R.color.white));
                    binding.lnDate.setVisibility(View.GONE);
                    type = 2;
                    break;
                default:
                    return;
            }
            resetPagination();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void showDatePickerDialog(Calendar calendar) {
        try {
            Calendar maxDate = Calendar.getInstance();
            maxDate.add(Calendar.MONTH, 1);
            // The picker takes a 0-based month as read from Calendar.MONTH, matching the value
            // onDateSet passes back to Calendar.set.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    this,
                    calendar.get(Calendar.YEAR), // Initial year selection
                    calendar.get(Calendar.MONTH), // Initial month selection
                    calendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
            );
            datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
            datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        try {
            // set changes only the date part and keeps the current time of day. The day list then
            // reloads.
            selectedDate.set(year,monthOfYear,dayOfMonth);
            populateDate(true);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void handleItem(PlannerListDto plannerListDto) {
        try {
            // The adapter calls this through PlannerListener when a row is tapped. It opens the
            // editor for that row's task id as an existing task.
            launchPlannerDetailsActivity(plannerListDto.getTaskId(),false);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
