/*
 * Shows one sales task for creating or editing, loads its master data, and saves it to both the
 * device calendar and the server. Loading starts from the connectivity receiver registered in
 * onStart: getDetailsWithMaster posts an encrypted request, and parseDetailsWithMaster fills the
 * status and type lists and any existing details before populateUiElement builds the spinner and
 * the status buttons. The date is picked in two steps: showDatePickerDialog, then onDateSet, then
 * showTimePickerDialog, then onTimeSet, then setUpDate. Submitting runs validate, then the
 * READ_CALENDAR and WRITE_CALENDAR permission requests, then writeToCalendar, then saveTaskData.
 * submitFlag guards that chain against a second tap, and the caller gets the isChanged flag back.
 */
package com.dradavel.icanrefer.v2.sales;

import java.net.HttpURLConnection;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivityTaskDetailsBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.sales.viewmodel.SalesViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives the picker callbacks itself, so dateStart is the one Calendar that both dialogs read
 * from and write to.
 */
public class TaskDetailsActivity extends SubModuleActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    private ActivityTaskDetailsBinding binding;
    /**
     * Passed as the tag to ApplicationManager.cancelPendingRequests when connectivity comes back.
     */
    private final String TAG = TaskDetailsActivity.class.getSimpleName();
    private final Context context = this;
    private MenuItem menuSubmit;

    /**
     * Set to true when a submit starts. Cleared on a failed validation, an empty or denied
     * permission result, no connection at save time, or any save response. While it is true, both
     * submit controls ignore taps.
     */
    private boolean submitFlag;
    /**
     * False while master data is awaited. parseDetailsWithMaster sets it to true on any response,
     * even a failed one, and connectivity broadcasts do nothing after that.
     */
    private boolean masterServiceCallFlag;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Read from the intent; it only chooses the Submit or Update label.
     */
    private boolean isNew;
    /**
     * Becomes true after a successful save and is returned to the caller on every exit.
     */
    private boolean isChanged;

    /**
     * The date string sent to the server as taskDate. It is either the raw value from the server
     * or a value formatted with serverDateTimeFormat in setUpDate. It stays empty until one of
     * these sets it.
     */
    private String selectedDate = "";
    /**
     * Set from the chosen spinner entry and used as the calendar event title.
     */
    private String taskTypeTitle = "";
    /**
     * The event start time in milliseconds, passed to the calendar writer.
     */
    private long startMillis = 0;

    private int salesCode;
    /**
     * May be replaced first by the customAppUri extra and again by taskDetails in the master
     * response.
     */
    private int taskCode;
    /**
     * The selected task type id; validate treats 0 as no type chosen.
     */
    private int taskType;
    /**
     * The checked radio button id, which addStatusSegmentRadioButtons sets to the status code.
     */
    private int statusType;
    /**
     * Device calendar event id kept as text; writeToCalendar treats null, blank or "0" as no event
     * yet.
     */
    private String eventId;

    private SalesViewModel salesViewModel;

    /**
     * dateStart is the picker's working value. selectedDateStart stays at the moment of creation
     * and is used as the date picker's minimum.
     */
    private Calendar dateStart, selectedDateStart;

    /**
     * taskTypeList always starts with a title-only placeholder entry; taskStatusList exists only
     * when the response contains it.
     */
    private ArrayList<ModuleDto> taskStatusList, taskTypeList;

    /**
     * The two request codes let onRequestPermissionsResult tell which step of the read-then-write
     * chain is answering.
     */
    private static final int REQUEST_READ_CALENDAR = 110;
    private static final int REQUEST_WRITE_CALENDAR = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_details);

        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        // Must run before initClassReference, which reads isNew to choose the button label.
        getIntentValues();
        initClassReference();

        handleUiElement();
    }

    /**
     * First step of the permission chain: READ_CALENDAR, then WRITE_CALENDAR, then
     * writeToCalendar. When a request dialog is shown, the chain continues in
     * onRequestPermissionsResult.
     */
    private void getCalendarPermission() {
        try {
            // Below API 23 the permissions come from the manifest, so the chain goes straight to
            // the next step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR}, REQUEST_READ_CALENDAR);
                else
                    writeCalendarPermission();
            } else
                writeCalendarPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the encrypted request, and the observer hides the progress bar and passes the response
     * to parseDetailsWithMaster. When offline it only shows the no-internet layout and leaves
     * masterServiceCallFlag unchanged, so a later connectivity broadcast retries.
     */
    private void getDetailsWithMaster() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Reset so that a connectivity broadcast during this request can still cancel it
                // and fetch again.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("salesCode", salesCode);
                    jsonObject.put("taskCode", taskCode);
                    // isICR and isCVMine go both in the body and in the query string below.
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);

                    showProgressBar();
                    JSONObject params = CommonClass.getEncryptedObject(context, jsonObject);
                    // token and languageId are not declared here, so they come from
                    // SubModuleActivity.
                    String URL = AppUrlManager.getAPIUrl() + "icr/taskMaster?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    // Each call observes the LiveData returned for this request, bound to this
                    // activity's lifecycle.
                    salesViewModel.getMasterData(context, URL, AppConstant.REST_CALL_POST, params).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject response) {
                            dismissProgressBar();
                            parseDetailsWithMaster(response);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing extras fall back to false and 0.
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            isNew = intent.getBooleanExtra("isNew", false);
            salesCode = intent.getIntExtra("salesCode", 0);
            taskCode = intent.getIntExtra("taskCode", 0);

            String customAppUri = getIntent().getStringExtra("customAppUri");
            if (customAppUri != null) {
                String[] parts = customAppUri.split("//");
                taskCode = Integer.parseInt(parts[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A 401 code ends the session and closes the screen; any other code shows the server's
     * message. A null response throws inside the try, and nothing is shown.
     */
    private void handleInvalidToken(JSONObject response) {
        try {
            int code = response.getInt("code");
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so each start creates a fresh receiver.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    // Only reacts until master data has arrived; after that, connectivity changes
                    // are ignored.
                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            // Drops any in-flight request with this TAG before fetching again,
                            // which avoids two parses.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getDetailsWithMaster();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            // Built from the connectivity change action; NetworkUtil decides whether the device is
            // online.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same exit as onBackPressed: RESULT_OK with isChanged, then finish.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("isChanged", isChanged);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every control. Both submit paths here and in onOptionsItemSelected run the same
     * guarded sequence.
     */
    private void handleUiElement() {
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });

            // Position 0 is the placeholder, so choosing it sets taskType to the placeholder's id.
            binding.spTask.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The title is kept as well because writeToCalendar uses it as the event name.
                    taskType = ((ModuleDto) parent.getItemAtPosition(position)).getModuleId();
                    taskTypeTitle = ((ModuleDto) parent.getItemAtPosition(position)).getModuleTitle();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Clears the required-field error that validate sets, once the field has text again;
            // setUpDate fills it.
            binding.tvEventStartDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0)
                        binding.tvEventStartDate.setError(null);
                }
            });

            // Opens the date picker on the current field value, parsed in the display format. An
            // empty field keeps the previous dateStart, which starts at the current time.
            binding.tvEventStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (binding.tvEventStartDate.getText().toString().trim().length() > 0) {
                            SimpleDateFormat simpleDateFormat = AppConstant.appDateTimeFormat;
                            dateStart.setTime(simpleDateFormat.parse(binding.tvEventStartDate.getText().toString().trim()));
                        }

                        showDatePickerDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Button ids are status codes, so the checked id becomes the status directly.
            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    statusType = checkedId;
                }
            });

            // submitFlag is set before validate, so a second tap during the permission or save
            // chain is ignored; validate clears it again on failure.
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                    if (!submitFlag) {
                        submitFlag = true;
                        if (validate())
                            getCalendarPermission();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view model is scoped to this activity. Both calendars start at the current time.
     */
    private void initClassReference() {
        try {
            salesViewModel = new ViewModelProvider(TaskDetailsActivity.this).get(SalesViewModel.class);

            dateStart = Calendar.getInstance();
            selectedDateStart = Calendar.getInstance();

            // Same label choice as the menu item, without the arrow.
            binding.btnSubmit.setText(isNew ? getResources().getString(R.string.submit) : getResources().getString(R.string.update));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.task)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back icon and a right-to-left toolbar.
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

    /**
     * Needs status true and a non-null data field, which it decrypts with decryptDecompress. It
     * then builds the two lists and copies any taskDetails into fields and views, and only then
     * calls populateUiElement. A failed status goes to handleInvalidToken; a true status without
     * data shows nothing.
     */
    private void parseDetailsWithMaster(JSONObject response) {
        try {
            // Set first, so even a failed or empty response stops the receiver from fetching
            // again.
            masterServiceCallFlag = true;
            // A null response skips the first branch and goes to handleInvalidToken.
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject jsonObject = CommonClass.decryptDecompress(context, response);

                    // Entries missing code or title keep ModuleDto defaults.
                    if (jsonObject.has("taskStatusList") && !jsonObject.isNull("taskStatusList")) {
                        taskStatusList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("taskStatusList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();

                            if (object.has("code") && !object.isNull("code"))
                                moduleDto.setModuleId(object.getInt("code"));
                            if (object.has("title") && !object.isNull("title"))
                                moduleDto.setModuleTitle(object.getString("title"));
                            taskStatusList.add(moduleDto);
                        }
                    }

                    // The placeholder is added before the server types, which shifts every server
                    // entry by one spinner position.
                    taskTypeList = new ArrayList<>();
                    ModuleDto moduleDto = new ModuleDto();
                    moduleDto.setModuleTitle(getResources().getString(R.string.select_spinner));

                    taskTypeList.add(moduleDto);
                    if (jsonObject.has("taskTypeList") && !jsonObject.isNull("taskTypeList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("taskTypeList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto1 = new ModuleDto();

                            if (object.has("code") && !object.isNull("code"))
                                moduleDto1.setModuleId(object.getInt("code"));
                            if (object.has("title") && !object.isNull("title"))
                                moduleDto1.setModuleTitle(object.getString("title"));
                            taskTypeList.add(moduleDto1);
                        }
                    }

                    // An absent taskDetails leaves the intent values and zero defaults, which is
                    // the new-task case.
                    if (jsonObject.has("taskDetails") && !jsonObject.isNull("taskDetails")) {
                        JSONObject object = jsonObject.getJSONObject("taskDetails");
                        if (object.has("taskCode") && !object.isNull("taskCode"))
                            taskCode = object.getInt("taskCode");
                        if (object.has("salesCode") && !object.isNull("salesCode"))
                            salesCode = object.getInt("salesCode");
                        if (object.has("taskType") && !object.isNull("taskType"))
                            taskType = object.getInt("taskType");

                        // The server value is UTC. The displayed text is converted to local time
                        // in the app format, while selectedDate keeps the raw server string, so an
                        // unchanged date is sent back as received.
                        if (object.has("taskDate") && !object.isNull("taskDate")) {
                            String startWateData = object.getString("taskDate");
                            SimpleDateFormat simpleDateFormat = AppConstant.appDateTimeFormat;
                            // getDateTimeFromUtc converts the UTC text and formats it for display.
                            String taskDate = CommonClass.getDateTimeFromUtc(startWateData, simpleDateFormat);
                            binding.tvEventStartDate.setText(taskDate);
                            selectedDate = object.getString("taskDate");

                            Calendar beginTime = Calendar.getInstance();
                            // startMillis is parsed from the local display text, so the calendar
                            // event uses local time.
                            beginTime.setTime(simpleDateFormat.parse(taskDate));
                            startMillis = beginTime.getTimeInMillis();
                        }

                        // Passed on to addStatusSegmentRadioButtons as the id to pre-check.
                        if (object.has("status") && !object.isNull("status"))
                            statusType = object.getInt("status");
                        // Kept so writeToCalendar can replace this event instead of adding a
                        // second one.
                        if (object.has("eventId") && !object.isNull("eventId"))
                            eventId = object.getString("eventId");

                        if (object.has("notes") && !object.isNull("notes"))
                            binding.etNotes.setText(object.getString("notes"));
                    }

                    populateUiElement();
                }
            } else
                handleInvalidToken(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears submitFlag before anything else, so the task can be resubmitted after a failure. A
     * null response only clears the flag.
     */
    private void parseUpdateResponse(JSONObject response) {
        try {
            // Success shows the message, sets isChanged and closes with the result; a failure goes
            // through handleInvalidToken.
            submitFlag = false;
            if (response != null)
                if (response.getBoolean("status")) {
                    CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
                    isChanged = true;
                    handleResponse();
                } else
                    handleInvalidToken(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The default ArrayAdapter writes each item's toString() into the simple_spinner_item text
     * view. Both the closed and the dropdown views are resized to 14sp.
     */
    private void populateTaskSpinner(final int pos, final ArrayList<ModuleDto> list, Spinner spinner) {
        try {
            ArrayAdapter<ModuleDto> dataAdapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, list) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    ((TextView) view).setTextSize(14f);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextView) view).setTextSize(14f);
                    return view;
                }
            };

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(dataAdapter);
            // Selecting pos fires the spinner listener, which sets taskType and taskTypeTitle from
            // that entry.
            spinner.setSelection(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the main layout, selects the saved task type and builds the status buttons.
     */
    private void populateUiElement() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            int count = 0;

            // Finds the list index whose id equals taskType, staying at 0 when there is no match.
            // For example, taskType 7 with ids [placeholder, 3, 7] gives index 2.
            for (int i = 0; i < taskTypeList.size(); i++)
                if (taskType == taskTypeList.get(i).getModuleId()) {
                    count = i;
                    break;
                }
            populateTaskSpinner(count, taskTypeList, binding.spTask);

            // One button is created for each entry in taskStatusList.
            addStatusSegmentRadioButtons(taskStatusList.size(), binding.rgStatus, statusType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after writeToCalendar, so eventId here is the id just returned by the calendar write.
     * The body is encrypted before posting, and the observer passes the reply to
     * parseUpdateResponse. When offline it clears submitFlag and shows a toast, and the calendar
     * event already written stays.
     */
    private void saveTaskData() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject params = new JSONObject();
                params.put("salesCode", salesCode);
                params.put("taskCode", taskCode);
                params.put("taskType", taskType);
                params.put("taskDate", selectedDate);
                params.put("status", statusType);
                // With org.json, putting a null value removes the key, so a null eventId sends no
                // eventId field.
                params.put("eventId", eventId);
                params.put("notes", binding.etNotes.getText().toString().trim());
                params.put("isICR", 1);
                params.put("isCVMine", 0);

                // Encrypted the same way as the master request.
                JSONObject encryptedParams = CommonClass.getEncryptedObject(context, params);
                showProgressBar();

                String URL = AppUrlManager.getAPIUrl() + "icr/saveTask?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                salesViewModel.saveSalesLead(context, URL, AppConstant.REST_CALL_POST, encryptedParams).observe(TaskDetailsActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        parseUpdateResponse(response);
                    }
                });
            } else {
                // Cleared here because no response will arrive to clear it.
                submitFlag = false;
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives the display text, the server string and startMillis from one Calendar, so the three
     * always describe the same moment.
     */
    private void setUpDate(Calendar calendar) {
        try {
            // Setting the text below also clears the field's error through its TextWatcher.
            String displayDate = AppConstant.appDateTimeFormat.format(calendar.getTime());
            selectedDate = AppConstant.serverDateTimeFormat.format(calendar.getTime());
            startMillis = calendar.getTimeInMillis();
            binding.tvEventStartDate.setText(displayDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens on dateStart's day. onDateSet then chains to the time picker.
     */
    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(TaskDetailsActivity.this, dateStart.get(Calendar.YEAR), dateStart.get(Calendar.MONTH), dateStart.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        // The minimum is the time this screen was created; the time picker sets no minimum.
        datePickerDialog.setMinDate(selectedDateStart);
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    /**
     * Uses a 24-hour clock without seconds, starting from dateStart's hour and minute.
     */
    private void showTimePickerDialog() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(TaskDetailsActivity.this, dateStart.get(Calendar.HOUR_OF_DAY), dateStart.get(Calendar.MINUTE), true);
        timePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        timePickerDialog.enableSeconds(false);
        timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
    }

    /**
     * Checks the task type first and then the date, so only one error shows at a time. For
     * example, with no type and no date, only the type message appears. The flag is false unless
     * both checks pass, so the return value and submitFlag always match.
     */
    private boolean validate() {
        try {
            // An exception therefore also returns false.
            submitFlag = false;
            if (taskType == 0)
                showErrorMessage(getResources().getString(R.string.select_task_type));
            else if (binding.tvEventStartDate.getText().toString().trim().length() == 0)
                binding.tvEventStartDate.setError(getResources().getString(R.string.required));
            else
                submitFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return submitFlag;
    }

    /**
     * Second step of the chain; it is reached directly or after READ_CALENDAR is granted.
     */
    private void writeCalendarPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR}, REQUEST_WRITE_CALENDAR);
                } else
                    writeToCalendar();
            } else
                writeToCalendar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each branch creates a new event with the same title, notes, start time and task code, and
     * stores the returned id. An existing event is deleted first only if it is still on the
     * calendar. The server save always follows.
     */
    private void writeToCalendar() {
        try {
            // Covers the new-task case and a saved task with no event.
            if (eventId == null || eventId.trim().length() == 0 || eventId.equalsIgnoreCase("0")) {
                eventId = CommonClass.pushTasksToCalender(TaskDetailsActivity.this, taskTypeTitle, binding.etNotes.getText().toString().trim(), startMillis, taskCode, true, false);
            } else {
                // An id that is no longer on the calendar is just replaced by a new event.
                if (CommonClass.isEventInCal(context, eventId)) {
                    CommonClass.deleteEvent(context, Integer.parseInt(eventId));
                    eventId = CommonClass.pushTasksToCalender(TaskDetailsActivity.this, taskTypeTitle, binding.etNotes.getText().toString().trim(), startMillis, taskCode, true, false);
                } else
                    eventId = CommonClass.pushTasksToCalender(TaskDetailsActivity.this, taskTypeTitle, binding.etNotes.getText().toString().trim(), startMillis, taskCode, true, false);
            }
            // Called after the calendar write so the new eventId goes to the server.
            saveTaskData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds count buttons taken from taskStatusList in order, using each status code as the button
     * id and its title as the label. When selectedId is 0, the first button is checked. Otherwise
     * the button with a matching code is checked, and with no match none is checked. For example,
     * codes [1,2,3] with selectedId 2 check the second button and set statusType to 2.
     */
    public void addStatusSegmentRadioButtons(int count, SegmentedGroup segmentedGroup, final int selectedId) {
        try {
            for (int i = 0; i < count; i++) {
                // Inflated without a parent, so layout params are set explicitly below.
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                // Equal weight of 1.0 gives the segments equal width.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);

                // This id is what the RadioGroup listener later copies into statusType.
                radioButton.setId(taskStatusList.get(i).getModuleId());
                radioButton.setText(taskStatusList.get(i).getModuleTitle());
                radioButton.setLayoutParams(params);

                // 0 means the task has no saved status, for example a new task, so the first
                // status becomes the default.
                if (selectedId == 0) {
                    if (i == 0) {
                        radioButton.setChecked(true);
                        statusType = taskStatusList.get(i).getModuleId();
                    }
                } else if (selectedId == taskStatusList.get(i).getModuleId()) {
                    radioButton.setChecked(true);
                    statusType = selectedId;
                }

                segmentedGroup.addView(radioButton);
                segmentedGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not call the superclass, so the caller always gets RESULT_OK with isChanged, even when
     * nothing was saved.
     */
    @Override
    public void onBackPressed() {
        try {
            // Same result intent as handleResponse.
            Intent intent = new Intent();
            intent.putExtra("isChanged", isChanged);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * monthOfYear is zero-based, like Calendar.MONTH. Only dateStart changes here; the text and
     * selectedDate wait for the time.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        dateStart.set(Calendar.YEAR, year);
        dateStart.set(Calendar.MONTH, monthOfYear);
        dateStart.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // If the time dialog is dismissed, dateStart keeps the new date but the field does not
        // change.
        showTimePickerDialog();
    }

    /**
     * Consumes only the submit item; everything else, including unhandled ids, goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.submit) {
            hideErrorMessage();
            // Same guard and sequence as the submit button.
            if (!submitFlag) {
                submitFlag = true;
                if (validate())
                    getCalendarPermission();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shown on every menu preparation with the same label as the button plus an arrow.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuSubmit = menu.findItem(R.id.submit);
        menuSubmit.setVisible(true);
        // Uses Update for existing tasks, following isNew.
        menuSubmit.setTitle(isNew ? getResources().getString(R.string.submit) + " ->" : getResources().getString(R.string.update) + " ->");

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Continues the permission chain: a granted read asks for write, and a granted write goes on
     * to writeToCalendar and the save.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, such as an interrupted request, clears the flag so submit can be tried
        // again.
        if (grantResults.length == 0) {
            submitFlag = false;
            return;
        }
        // A denied permission ends the chain silently, and the task is not saved in that case.
        // submitFlag is cleared, so either submit control can be used again.
        if (requestCode == REQUEST_READ_CALENDAR && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            writeCalendarPermission();
        else if (requestCode == REQUEST_WRITE_CALENDAR && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            writeToCalendar();
        else if (requestCode == REQUEST_READ_CALENDAR || requestCode == REQUEST_WRITE_CALENDAR)
            submitFlag = false;
    }

    /**
     * The receiver is created here rather than in onCreate, so a master load can start on each
     * return to the foreground while the data is still missing.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registering here is what starts the first master load.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with onStart so the receiver is not left registered while the screen is stopped.
     */
    @Override
    protected void onStop() {
        try {
            super.onStop();
            // The null check covers a failed registration in handleNetworkReceiver.
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The seconds value is ignored; dateStart keeps its earlier seconds.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        dateStart.set(Calendar.HOUR_OF_DAY, hourOfDay);
        dateStart.set(Calendar.MINUTE, minute);

        // Commits the combined date and time to the field, selectedDate and startMillis.
        setUpDate(dateStart);
    }
}
