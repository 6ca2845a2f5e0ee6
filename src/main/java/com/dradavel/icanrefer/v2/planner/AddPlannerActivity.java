/*
 * Loads a task's details and lookup lists from the server, shows them in an editable form, and
 * posts the edited task back. getTaskDetails sends the encrypted taskId from the launching intent.
 * parseTaskDetails fills the lookup lists and an optional PlannerListDto, and copies the editable
 * values into the activity's working fields. populateUiElement then draws the form from those
 * fields. The UI listeners update the same fields as the user edits, validate checks them in a
 * fixed order, and saveTaskDetails turns them into the create_task request. A successful save ends
 * the activity with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.planner;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivityAddPlannerBinding;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.NewAddCompanyActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.NewContactActivity;
import com.dradavel.icanrefer.v2.planner.dto.PlannerListDto;
import com.dradavel.icanrefer.v2.planner.viewmodel.PlannerViewModel;
import com.dradavel.icanrefer.v2.resumebank.ResumeBankActivity;
import com.dradavel.icanrefer.v2.resumebank.ResumeManagerActivity;
import com.dradavel.icanrefer.v2.seller.NewSellerJobManagerDetailsActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the date and time listener itself, so the date picker and the time picker both report
 * back to this activity, one after the other.
 */
public class AddPlannerActivity extends SubModuleActivity implements
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    private final String TAG = AddPlannerActivity.class.getSimpleName();
    /**
     * Holds the activity itself as a Context for the helpers, intents and view-model calls below.
     */
    private final Context context = this;
    private PlannerViewModel plannerViewModel;
    /**
     * selectedStartDt is the start moment that gets sent on save. dateStart is the working
     * calendar the pickers edit. After setUpStartDate both fields point to the same Calendar
     * object, so later picker changes also change selectedStartDt.
     */
    private Calendar selectedStartDt, dateStart;
    private ActivityAddPlannerBinding binding;
    private PlannerListDto plannerListDto;
    /**
     * These working fields hold server codes, not list positions. The radio listeners store the
     * checked button id, and addSegmentRadioButtons sets each button id to the item's moduleId. A
     * value of 0 means nothing is chosen, and validate rejects 0 for taskType and taskStatus.
     */
    private int notifyForReminder, navTaskType, taskId, reminderId, taskStatus, refId;
    private int taskType, priority;
    private ArrayList<ModuleDto> taskTypeList, priorityList, statusList, reminderTypeList;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the two returning screens
     * apart by these values.
     */
    private static final int INTENT_ASSIGN_TEAM = 1001;
    private static final int INTENT_SELECT_COUNTRY_CODE = 1002;
    /**
     * submitFlag blocks repeat taps on submit while a save is running. validate resets it when a
     * check fails, and parseUpdateSellerDetails resets it when a reply arrives.
     */
    private boolean isNew, submitFlag;
    /**
     * Holds the selected members. It is filled from the server's "members" array, replaced by the
     * list returned from InvitedUsersActivity, and sent as the "members" array on save.
     */
    private ArrayList<ModuleDto> invitedUserList;

    /**
     * The steps run in a set order. Intent values must be read before initClassReference, which
     * labels the button from isNew, and before getTaskDetails, which sends taskId. The view model
     * must exist before getTaskDetails calls into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_planner);

        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        getIntentValues();
        initClassReference();
        handleUiElement();
        getTaskDetails();
    }

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            // Every extra defaults to false or 0 when absent, so a launch with no extras asks for
            // taskId 0 and leaves the view-transaction target unset.
            isNew = intent.getBooleanExtra("isNew", false);
            taskId = intent.getIntExtra("taskId", 0);
            // navTaskType and refId name the record the task is linked to. checkForNavType uses
            // them to pick which screen opens. Values from the loaded detail replace them.
            navTaskType = intent.getIntExtra("navTaskType", 0);
            refId = intent.getIntExtra("refId", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            // The title string resource is passed through Html.fromHtml, so any markup in the
            // resource is rendered rather than shown as text.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.task)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable upArrow;
            // languageId is inherited from SubModuleActivity. The value 2 switches both the back
            // arrow drawable and the toolbar's layout direction to right-to-left.
            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) {
                upArrow = ContextCompat.getDrawable(context, R.drawable.ic_action_back_rtl);
            } else {
                upArrow = ContextCompat.getDrawable(context, R.drawable.ic_action_back);
            }
            binding.toolbar.toolbar.setNavigationIcon(upArrow);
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

    private void initClassReference() {
        try {
            // Scoping the ViewModel to this activity keeps the same PlannerViewModel instance
            // across configuration changes.
            plannerViewModel = new ViewModelProvider(AddPlannerActivity.this).get(PlannerViewModel.class);

            // The same button serves both cases: the submit label for a new task, the update label
            // otherwise. The request built in saveTaskDetails is the same either way.
            binding.btnSubmit.setText(isNew ? getResources().getString(R.string.submit) : getResources().getString(R.string.update));
            // Starts the picker calendar at the current moment. A new task shows this as its
            // default start when details load without a "detail" object.
            dateStart = Calendar.getInstance();
            setUpCountryCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.rgTaskType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // checkedId is the checked button's view id. addSegmentRadioButtons sets that
                    // id to the activity code, so taskType receives the code directly.
                    taskType = checkedId;
                }
            });
            binding.tvCountryCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchCountrySelectDialog();
                }
            });
            // Clears the "required" error that validate may have set, as soon as the start date
            // field holds any non-blank text.
            binding.tvStartDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        binding.tvStartDate.setError(null);
                    }
                }
            });
            binding.tvStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Seeds the picker with the date already shown, so reopening it starts
                        // from the current choice rather than today. If parsing throws, the dialog
                        // is not shown.
                        if (binding.tvStartDate.getText().toString().trim().length() > 0) {
                            dateStart.setTime(AppConstant.appDateTimeFormat.parse(binding.tvStartDate.getText().toString().trim()));
                        }
                        showDatePickerDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            binding.cbNotifyMeBefore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Checking the box shows the reminder type row and takes the spinner's current
                    // row as reminderId. Unchecking hides it and sets reminderId to 0.
                    // saveTaskDetails only sends remindBefore while notifyForReminder is 1.
                    if (b) {
                        notifyForReminder = 1;
                        ModuleDto selectedReminder = (ModuleDto) binding.spReminderType.getSelectedItem();
                        if (selectedReminder != null) {
                            reminderId = selectedReminder.getModuleId();
                        }
                        binding.lnReminderType.setVisibility(View.VISIBLE);
                    } else {
                        notifyForReminder = 0;
                        binding.lnReminderType.setVisibility(View.GONE);
                        reminderId = 0;
                    }
                }
            });
            binding.spReminderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // Items are the ModuleDto objects from reminderTypeList, so the selection
                    // yields the reminder code, not the row index. The spinner's initial
                    // setSelection in populateReminderTypeListSpinner also reaches this listener.
                    ModuleDto moduleDto = (ModuleDto) adapterView.getItemAtPosition(position);
                    reminderId = moduleDto.getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            binding.rgPriority.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    priority = checkedId;
                }
            });
            binding.lnInvitedUsers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears any banner error left by validate before the user goes to change the
                    // member list.
                    hideErrorMessage();
                    launchInvitedUsersActivity();
                }
            });
            binding.rgTaskStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    taskStatus = checkedId;
                }
            });
            binding.btnViewTransaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkForNavType();
                }
            });
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the guard before calling saveTaskDetails, so a second tap is ignored
                    // until validate or the reply clears submitFlag.
                    if (!submitFlag) {
                        submitFlag = true;
                        saveTaskDetails();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForNavType() {
        try {
            // Each supported navTaskType value opens a different detail screen for refId. Any
            // other value, including 0, does nothing. For example, navTaskType 4 with refId 57
            // opens NewAddCompanyActivity with sellerCode 57.
            if (navTaskType == 1) {
                launchJobRequirementDetailsActivity(false, refId);
            } else if (navTaskType == 2) {
                launchResumeBankActivity(refId);
            } else if (navTaskType == 3) {
                launchApplicantDetailsActivity(refId);
            } else if (navTaskType == 4) {
                launchClientManagerActivity(refId, false);
            } else if (navTaskType == 11) {
                launchClientContactActivity(refId, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getTaskDetails() {
        try {
            // When offline, only the no-internet banner is shown. rlMain stays hidden because only
            // populateUiElement makes it visible.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                JSONObject jsonObject = new JSONObject();
                // The request carries only taskId. The reply brings both the lookup lists and,
                // when present, the task detail.
                jsonObject.put("taskId", taskId);
                Log.e("RequestObject", jsonObject.toString());
                // The plain request is wrapped by CommonClass.getEncryptedObject before sending.
                // token and languageId come from SubModuleActivity and go into the query string.
                JSONObject jsonObjectData = CommonClass.getEncryptedObject(context, jsonObject);
                String url = AppUrlManager.getAPIUrl() + "icr/get_task_detail"
                        + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                // Observed against this activity's lifecycle, so the callback runs only while the
                // activity is started, and the progress bar is dismissed on each delivered reply.
                plannerViewModel.getTaskDetail(context, url, AppConstant.REST_CALL_POST, jsonObjectData)
                        .observe(AddPlannerActivity.this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(@Nullable JSONObject jsonObject) {
                                dismissProgressBar();
                                parseTaskDetails(jsonObject);
                            }
                        });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every launcher below adds FLAG_ACTIVITY_REORDER_TO_FRONT. An instance of the target already
     * in the task is brought forward instead of a new one being stacked.
     */
    private void launchJobRequirementDetailsActivity(boolean isNew, int productCode) {
        try {
            Intent intent = new Intent(context, NewSellerJobManagerDetailsActivity.class);
            intent.putExtra("productCode", productCode);
            intent.putExtra("isNew", isNew);
            intent.putExtra("isFromManageCompany", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchResumeBankActivity(int resumeId) {
        try {
            Intent mIntent = new Intent(context, ResumeBankActivity.class);
            // ResumeBankActivity receives the id as a String extra, not an int.
            mIntent.putExtra("resumeId", String.valueOf(resumeId));
            mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchClientManagerActivity(int sellerCode, boolean isNew) {
        try {
            Intent intent = new Intent(context, NewAddCompanyActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isNew", isNew);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchApplicantDetailsActivity(int alertId) {
        try {
            Intent intent = new Intent(context, ResumeManagerActivity.class);
            // The applicant screen gets an empty resumeId and uses the task's refId as alertId.
            intent.putExtra("resumeId", "");
            intent.putExtra("alertId", alertId);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchClientContactActivity(int contactId, boolean isNew) {
        try {
            Intent intent = new Intent(context, NewContactActivity.class);
            intent.putExtra("contactId", contactId);
            intent.putExtra("isNew", isNew);
            intent.putExtra("title", getString(R.string.contact_details));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchCountrySelectDialog() {
        try {
            Intent intent = new Intent(context, CountrySelectActivity.class);
            // Passes the current ISD text so the picker can mark the present choice. The answer
            // comes back in onActivityResult under INTENT_SELECT_COUNTRY_CODE.
            intent.putExtra("countryCode", binding.tvCountryCode.getText().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_COUNTRY_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchInvitedUsersActivity() {
        try {
            Intent intent = new Intent(context, InvitedUsersActivity.class);
            // Sends the current member list for editing. This may be null if details never loaded.
            // The edited list returns as "invUsersList".
            intent.putExtra("teamList", invitedUserList);
            startActivityForResult(intent, INTENT_ASSIGN_TEAM);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject jsonObject) {

        try {
            // A 401 code ends the session through CommonClass.logoutSession and closes this
            // screen. Any other failure code shows the server's message as a toast. On a null
            // reply the getInt call throws, the exception is caught, and nothing is shown.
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

    private void parseTaskDetails(JSONObject jsonObject) {
        try {
            // Success requires a non-null reply whose "status" is true. Anything else goes to
            // handleInvalidToken.
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                // If "data" is missing or null on a successful reply, populateUiElement is not
                // called. The form stays hidden and the lookup lists stay null.
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    // Decrypt Data
                    JSONObject jsonObjectData = CommonClass.decryptDecompress(context, jsonObject);
                    Log.e("DataObject", "" + jsonObjectData.length());

                    // Each lookup list is created even when its key is absent, so
                    // populateUiElement always loops over a non-null, possibly empty list.
                    taskTypeList = new ArrayList<>();
                    if (jsonObjectData.has("activityList") && !jsonObjectData.isNull("activityList")) {
                        JSONArray jsonArray = jsonObjectData.getJSONArray("activityList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectTask = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();
                            if (jsonObjectTask.has("code") && !jsonObjectTask.isNull("code")) {
                                moduleDto.setModuleId(jsonObjectTask.getInt("code"));
                            }
                            if (jsonObjectTask.has("title") && !jsonObjectTask.isNull("title")) {
                                moduleDto.setModuleTitle(jsonObjectTask.getString("title"));
                            }
                            taskTypeList.add(moduleDto);
                        }
                    }
                    priorityList = new ArrayList<>();
                    if (jsonObjectData.has("priorityList") && !jsonObjectData.isNull("priorityList")) {
                        JSONArray jsonArray = jsonObjectData.getJSONArray("priorityList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectTask = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();
                            if (jsonObjectTask.has("code") && !jsonObjectTask.isNull("code")) {
                                moduleDto.setModuleId(jsonObjectTask.getInt("code"));
                            }
                            if (jsonObjectTask.has("title") && !jsonObjectTask.isNull("title")) {
                                moduleDto.setModuleTitle(jsonObjectTask.getString("title"));
                            }
                            // Only priority items carry isDefault. A value of 1 makes
                            // addSegmentRadioButtons check that button even when no priority has
                            // been chosen.
                            if (jsonObjectTask.has("isDefault") && !jsonObjectTask.isNull("isDefault")) {
                                moduleDto.setIsSelected(jsonObjectTask.getInt("isDefault"));
                            }
                            priorityList.add(moduleDto);
                        }
                    }
                    statusList = new ArrayList<>();
                    if (jsonObjectData.has("statusList") && !jsonObjectData.isNull("statusList")) {
                        JSONArray jsonArray = jsonObjectData.getJSONArray("statusList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectTask = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();
                            if (jsonObjectTask.has("code") && !jsonObjectTask.isNull("code")) {
                                moduleDto.setModuleId(jsonObjectTask.getInt("code"));
                            }
                            if (jsonObjectTask.has("title") && !jsonObjectTask.isNull("title")) {
                                moduleDto.setModuleTitle(jsonObjectTask.getString("title"));
                            }
                            statusList.add(moduleDto);
                        }
                    }
                    reminderTypeList = new ArrayList<>();
                    if (jsonObjectData.has("reminderList") && !jsonObjectData.isNull("reminderList")) {
                        JSONArray jsonArray = jsonObjectData.getJSONArray("reminderList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectTask = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();
                            if (jsonObjectTask.has("code") && !jsonObjectTask.isNull("code")) {
                                moduleDto.setModuleId(jsonObjectTask.getInt("code"));
                            }
                            if (jsonObjectTask.has("title") && !jsonObjectTask.isNull("title")) {
                                moduleDto.setModuleTitle(jsonObjectTask.getString("title"));
                            }
                            reminderTypeList.add(moduleDto);
                        }
                    }
                    // Without "detail", plannerListDto stays null and the working fields keep
                    // their intent or zero values. populateUiElement then treats the form as new
                    // and fills in the current time as the start.
                    if (jsonObjectData.has("detail") && !jsonObjectData.isNull("detail")) {
                        JSONObject jsonObjectTask = jsonObjectData.getJSONObject("detail");
                        plannerListDto = new PlannerListDto();
                        if (jsonObjectTask.has("taskId") && !jsonObjectTask.isNull("taskId")) {
                            plannerListDto.setTaskId(jsonObjectTask.getInt("taskId"));
                        } else {
                            plannerListDto.setTaskId(0);
                        }
                        if (jsonObjectTask.has("isEdit") && !jsonObjectTask.isNull("isEdit")) {
                            plannerListDto.setIsEdit(jsonObjectTask.getInt("isEdit"));
                        } else {
                            plannerListDto.setIsEdit(0);
                        }
                        if (jsonObjectTask.has("title") && !jsonObjectTask.isNull("title")) {
                            plannerListDto.setTitle(jsonObjectTask.getString("title"));
                        } else {
                            plannerListDto.setTitle("");
                        }
                        if (jsonObjectTask.has("description") && !jsonObjectTask.isNull("description")) {
                            plannerListDto.setDescription(jsonObjectTask.getString("description"));
                        } else {
                            plannerListDto.setDescription("");
                        }
                        if (jsonObjectTask.has("activityType") && !jsonObjectTask.isNull("activityType")) {
                            plannerListDto.setActivityType(jsonObjectTask.getInt("activityType"));
                            // The value goes both to the DTO and to taskType, so an untouched form
                            // still saves the loaded activity type. An absent key resets taskType
                            // to 0, which validate rejects.
                            taskType = jsonObjectTask.getInt("activityType");
                        } else {
                            plannerListDto.setActivityType(0);
                            taskType = 0;
                        }
                        if (jsonObjectTask.has("activityTypeTitle") && !jsonObjectTask.isNull("activityTypeTitle")) {
                            plannerListDto.setActivityTypeTitle(jsonObjectTask.getString("activityTypeTitle"));
                        } else {
                            plannerListDto.setActivityTypeTitle("");
                        }
                        if (jsonObjectTask.has("startDt") && !jsonObjectTask.isNull("startDt")) {
                            // The UTC server string is parsed once into a Calendar for saving, and
                            // converted three times to local display strings: time only, date and
                            // time, and date only. Only the date-and-time string is shown in the
                            // form.
                            selectedStartDt = CommonClass.getCalendarObjectForUTCServerDate(jsonObjectTask.getString("startDt"));

                            plannerListDto.setStartDtTIme(CommonClass.getDateTimeFromUtc(jsonObjectTask.getString("startDt"), AppConstant.appFormatTime));
                            plannerListDto.setStartDt(CommonClass.getDateTimeFromUtc(jsonObjectTask.getString("startDt"), AppConstant.appDateTimeFormat));
                            plannerListDto.setStartDate(CommonClass.getDateTimeFromUtc(jsonObjectTask.getString("startDt"), AppConstant.appDateFormat));
                        }

                        if (jsonObjectTask.has("endDt") && !jsonObjectTask.isNull("endDt")) {

                            plannerListDto.setEndDtTime(CommonClass.getDateTimeFromUtc(jsonObjectTask.getString("endDt"), AppConstant.appFormatTime));
                           plannerListDto.setEndDt(CommonClass.getDateTimeFromUtc(jsonObjectTask.getString("endDt"), AppConstant.appDateTimeFormat));
                           plannerListDto.setEndDate(CommonClass.getDateTimeFromUtc(jsonObjectTask.getString("endDt"), AppConstant.appDateFormat));
                        }
                        if (jsonObjectTask.has("isRemind") && !jsonObjectTask.isNull("isRemind")) {
                            plannerListDto.setIsRemind(jsonObjectTask.getInt("isRemind"));
                            // isRemind and remindBefore also fill the working fields. This lets
                            // populateUiElement tick the checkbox and preselect the matching
                            // reminder item.
                            notifyForReminder = jsonObjectTask.getInt("isRemind");
                        } else {
                            plannerListDto.setIsRemind(0);
                        }
                        if (jsonObjectTask.has("remindBefore") && !jsonObjectTask.isNull("remindBefore")) {
                            plannerListDto.setRemindBefore(jsonObjectTask.getString("remindBefore"));
                            // remindBefore is stored as a String in the DTO but read again with
                            // getInt for reminderId. A value that cannot be read as an int throws,
                            // and the exception aborts the rest of parsing.
                            reminderId = jsonObjectTask.getInt("remindBefore");
                        } else {
                            plannerListDto.setRemindBefore("");
                        }
                        if (jsonObjectTask.has("status") && !jsonObjectTask.isNull("status")) {
                            plannerListDto.setStatus(jsonObjectTask.getInt("status"));
                            taskStatus = jsonObjectTask.getInt("status");
                        } else {
                            plannerListDto.setStatus(0);
                        }
                        if (jsonObjectTask.has("statusTitle") && !jsonObjectTask.isNull("statusTitle")) {
                            plannerListDto.setStatusTitle(jsonObjectTask.getString("statusTitle"));
                        } else {
                            plannerListDto.setStatusTitle("");
                        }
                        if (jsonObjectTask.has("crDate") && !jsonObjectTask.isNull("crDate")) {
                            plannerListDto.setCrDate(CommonClass.getDateTimeFromUtc(jsonObjectTask.getString("crDate"), AppConstant.appDateTimeFormat));
                        }
                        if (jsonObjectTask.has("createdBy") && !jsonObjectTask.isNull("createdBy")) {
                            plannerListDto.setCreatedBy(jsonObjectTask.getString("createdBy"));
                        } else {
                            plannerListDto.setCreatedBy("");
                        }
                        if (jsonObjectTask.has("luDate") && !jsonObjectTask.isNull("luDate")) {
                            plannerListDto.setLuDate(CommonClass.getDateTimeFromUtc(jsonObjectTask.getString("luDate"), AppConstant.appDateTimeFormat));
                        }
                        if (jsonObjectTask.has("refId") && !jsonObjectTask.isNull("refId")) {
                            plannerListDto.setRefId(jsonObjectTask.getInt("refId"));
                            // The server's refId and taskType replace the intent's refId and
                            // navTaskType. They decide whether the view-transaction button shows
                            // and where it leads.
                            refId = jsonObjectTask.getInt("refId");
                        } else {
                            plannerListDto.setRefId(0);
                        }
                        if (jsonObjectTask.has("taskType") && !jsonObjectTask.isNull("taskType")) {
                            plannerListDto.setTaskType(jsonObjectTask.getInt("taskType"));
                            navTaskType = jsonObjectTask.getInt("taskType");
                        } else {
                            plannerListDto.setTaskType(0);
                        }
                        if (jsonObjectTask.has("taskTypeTitle") && !jsonObjectTask.isNull("taskTypeTitle")) {
                            plannerListDto.setTaskTypeTitle(jsonObjectTask.getString("taskTypeTitle"));
                        } else {
                            plannerListDto.setTaskTypeTitle("");
                        }
                        if (jsonObjectTask.has("priority") && !jsonObjectTask.isNull("priority")) {
                            plannerListDto.setPriority(jsonObjectTask.getInt("priority"));
                            priority = jsonObjectTask.getInt("priority");
                        } else {
                            plannerListDto.setPriority(0);
                        }
                        if (jsonObjectTask.has("priorityTitle") && !jsonObjectTask.isNull("priorityTitle")) {
                            plannerListDto.setPriorityTitle(jsonObjectTask.getString("priorityTitle"));
                        } else {
                            plannerListDto.setPriorityTitle("");
                        }
                        if (jsonObjectTask.has("emailId") && !jsonObjectTask.isNull("emailId")) {
                            plannerListDto.setEmailId(jsonObjectTask.getString("emailId"));
                        }
                        if (jsonObjectTask.has("mobileNumber") && !jsonObjectTask.isNull("mobileNumber")) {
                            plannerListDto.setMobileNumber(jsonObjectTask.getString("mobileNumber"));
                        }
                        if (jsonObjectTask.has("mobileIsd") && !jsonObjectTask.isNull("mobileIsd")) {
                            plannerListDto.setMobileIsd(jsonObjectTask.getString("mobileIsd"));
                        }
                        if (jsonObjectTask.has("reminderBeforeTitle") && !jsonObjectTask.isNull("reminderBeforeTitle")) {
                            plannerListDto.setReminderBeforeTitle(jsonObjectTask.getString("reminderBeforeTitle"));
                        } else {
                            plannerListDto.setReminderBeforeTitle("");
                        }
                        // The member list is rebuilt from "members" each time details are parsed.
                        // A member without a name gets an empty title, so populateUsers never
                        // joins a null.
                        invitedUserList = new ArrayList<>();
                        if (jsonObjectTask.has("members") && !jsonObjectTask.isNull("members")) {
                            ModuleDto moduleDto;
                            JSONArray jsonArray = jsonObjectTask.getJSONArray("members");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObjectTeam = jsonArray.getJSONObject(i);
                                moduleDto = new ModuleDto();
                                if (jsonObjectTeam.has("userId") && !jsonObjectTeam.isNull("userId")) {
                                    moduleDto.setModuleId(jsonObjectTeam.getInt("userId"));
                                }
                                if (jsonObjectTeam.has("name") && !jsonObjectTeam.isNull("name")) {
                                    moduleDto.setModuleTitle(jsonObjectTeam.getString("name"));
                                } else {
                                    moduleDto.setModuleTitle("");
                                }
                                invitedUserList.add(moduleDto);
                            }
                        }
                    }
                    // Runs only after a successful decoded reply, whether or not a "detail" object
                    // was present.
                    populateUiElement();
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateUiElement() {
        try {
            // The main form is hidden until this point, so it only appears after a successful
            // details reply.
            binding.rlMain.setVisibility(View.VISIBLE);

            // Draws the activity-type buttons from the server list and checks the one whose code
            // equals taskType.
            addSegmentRadioButtons(taskTypeList, binding.rgTaskType, taskType);
            if (plannerListDto != null) {
                // Each field is written only when the loaded value is non-blank. For example, an
                // empty mobileIsd leaves the ISD that setUpCountryCode placed there.
                if (plannerListDto.getTitle() != null && plannerListDto.getTitle().trim().length() > 0) {
                    binding.etTitle.setText(plannerListDto.getTitle());
                }
                if (plannerListDto.getDescription() != null && plannerListDto.getDescription().trim().length() > 0) {
                    binding.etDescription.setText(plannerListDto.getDescription());
                }
                if (plannerListDto.getStartDt() != null && plannerListDto.getStartDt().trim().length() > 0) {
                    binding.tvStartDate.setText(plannerListDto.getStartDt());
                }
                if (plannerListDto.getEmailId() != null && plannerListDto.getEmailId().trim().length() > 0) {
                    binding.etEmail.setText(plannerListDto.getEmailId());
                }
                if (plannerListDto.getMobileNumber() != null && plannerListDto.getMobileNumber().trim().length() > 0) {
                    binding.etMobileNo.setText(plannerListDto.getMobileNumber());
                }
                if (plannerListDto.getMobileIsd() != null && plannerListDto.getMobileIsd().trim().length() > 0) {
                    binding.tvCountryCode.setText(plannerListDto.getMobileIsd());
                }
            } else {
                // New-task path: shows the current moment as the start and makes dateStart the
                // value that will be saved.
                setUpStartDate(dateStart);
            }

            // Only a loaded isRemind of 1 ticks the box. When it is not 1, reminderId is cleared
            // so no stale reminder code counts as chosen.
            if (notifyForReminder == 1) {
                binding.cbNotifyMeBefore.setChecked(true);
                binding.lnReminderType.setVisibility(View.VISIBLE);
            } else {
                binding.lnReminderType.setVisibility(View.GONE);
                reminderId = 0;
            }
            // Maps the reminder code to its spinner row. For example, reminderId 30 with codes
            // [15, 30, 60] gives position 1. No match, including reminderId 0, falls back to row
            // 0.
            int position = 0;
            for (int i = 0; i < reminderTypeList.size(); i++) {
                if (reminderId == reminderTypeList.get(i).getModuleId()) {
                    position = i;
                    break;
                }
            }
            populateReminderTypeListSpinner(position);
            addSegmentRadioButtons(priorityList, binding.rgPriority, priority);
            populateUsers();
            addSegmentRadioButtons(statusList, binding.rgTaskStatus, taskStatus);

            // The view-transaction button is shown only for an existing task linked to a record:
            // refId and navTaskType both above 0. New tasks leave its layout default.
            if (!isNew) {
                if (refId > 0 && navTaskType > 0) {
                    binding.btnViewTransaction.setVisibility(View.VISIBLE);
                } else {
                    binding.btnViewTransaction.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateUsers() {
        try {
            ModuleDto moduleDto;
            String pName = "";
            // Joins member titles with ", ". For example, titles "A", "B", "C" give "A, B, C". An
            // empty or null list hides the label instead of showing blank text.
            if (invitedUserList != null && !invitedUserList.isEmpty()) {
                binding.tvUsers.setVisibility(View.VISIBLE);
                for (int i = 0; i < invitedUserList.size(); i++) {
                    moduleDto = invitedUserList.get(i);
                    if (!pName.isEmpty()) {
                        pName = pName + ", ";
                    }
                    pName = pName + moduleDto.getModuleTitle();
                }
                binding.tvUsers.setText(pName);
            } else {
                binding.tvUsers.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateReminderTypeListSpinner(int selectedPosition) {
        try {
            // ArrayAdapter draws each ModuleDto through its toString, so the visible text depends
            // on ModuleDto. Both the closed spinner and the drop-down rows use 14sp text.
            ArrayAdapter<ModuleDto> kycDetailsListArrayAdapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, reminderTypeList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView textView = (TextView) view;
                    textView.setTextSize(14);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView textView = (TextView) view;
                    textView.setTextSize(14);
                    return view;
                }
            };
            kycDetailsListArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spReminderType.setAdapter(kycDetailsListArrayAdapter);
            // Preselects the row found in populateUiElement. This also triggers onItemSelected,
            // which sets reminderId to that row's code.
            binding.spReminderType.setSelection(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveTaskDetails() {
        try {
            // validate shows its own error and clears submitFlag when a check fails. When the
            // device is offline after a valid check, no request is made and no message is shown.
            if (validate()) {
                hideErrorMessage();
                hideKeyboard();
                if (AppUtils.isConnectedToInternet(context)) {
                    try {
                        showProgressBar();

                        JSONObject jsonObject = new JSONObject();
                        // taskId is 0 unless the intent supplied one, and the same create_task
                        // call is used for both new and existing tasks.
                        jsonObject.put("taskId", taskId);
                        jsonObject.put("title", binding.etTitle.getText().toString());
                        jsonObject.put("description", binding.etDescription.getText().toString());
                        jsonObject.put("activityType", taskType);
                        jsonObject.put("mobileNumber", binding.etMobileNo.getText().toString().trim());
                        jsonObject.put("mobileIsd", binding.tvCountryCode.getText().toString().trim());
                        jsonObject.put("emailId", binding.etEmail.getText().toString().trim());
                        // Sends the picked start converted from local time to UTC, which is the
                        // reverse of the conversion applied when loading. It reads
                        // selectedStartDt, not the text field.
                        jsonObject.put("startDt", CommonClass.getUTCDateFromLocal(selectedStartDt.getTime()));
                        jsonObject.put("isRemind", notifyForReminder);
                        jsonObject.put("taskType", navTaskType);
                        jsonObject.put("refId", refId);
                        // remindBefore is omitted entirely unless the reminder box is checked, so
                        // a leftover reminderId is never sent.
                        if (notifyForReminder == 1) {
                            jsonObject.put("remindBefore", reminderId);
                        }
                        jsonObject.put("priority", priority);
                        JSONArray jsonArray = new JSONArray();
                        // "members" is always included: an array of {userId, name} objects, empty
                        // when no users are selected.
                        if (invitedUserList != null && !invitedUserList.isEmpty()) {
                            for (ModuleDto moduleDto : invitedUserList) {
                                JSONObject jsonObjectObj = new JSONObject();
                                jsonObjectObj.put("userId", moduleDto.getModuleId());
                                jsonObjectObj.put("name", moduleDto.getModuleTitle());
                                jsonArray.put(jsonObjectObj);
                            }
                        }
                        jsonObject.put("members", jsonArray);
                        jsonObject.put("status", taskStatus);
                        Log.i("Request", jsonObject.toString());
                        JSONObject jsonObjectData = CommonClass.getEncryptedObject(context, jsonObject);
                        String url = AppUrlManager.getAPIUrl() + "icr/create_task"
                                + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                        // The reply is handled by parseUpdateSellerDetails, which clears
                        // submitFlag and, on success, finishes the activity.
                        plannerViewModel.createTask(context, url, AppConstant.REST_CALL_POST, jsonObjectData)
                                .observe(AddPlannerActivity.this, new Observer<JSONObject>() {
                                    @Override
                                    public void onChanged(@Nullable JSONObject jsonObject) {
                                        dismissProgressBar();
                                        parseUpdateSellerDetails(jsonObject);
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    submitFlag = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseUpdateSellerDetails(JSONObject jsonObject) {
        try {
            // Clears the double-submit guard first, so the button works again whatever the reply
            // is.
            submitFlag = false;
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    // Decrypt Data
                    CommonClass.decryptDecompress(context, jsonObject);
                    handleResponse();
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            // Returns RESULT_OK with an empty intent, so the caller learns only that a save
            // succeeded.
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the group from scratch each time. removeAllViews stops repeated calls from stacking
     * duplicate buttons. Each button's view id is set to the item's moduleId, which is why the
     * checked-change listeners receive server codes.
     */
    public void addSegmentRadioButtons(ArrayList<ModuleDto> list, SegmentedGroup radioGroup, int checkedId) {
        try {
            radioGroup.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                // MATCH_PARENT with weight 1.0 gives every segment an equal share of the group's
                // width.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);
                radioButton.setId(list.get(i).getModuleId());
                radioButton.setText(list.get(i).getModuleTitle());
                radioButton.setLayoutParams(params);
                // A button is pre-checked when its code equals the current value or, while no
                // value is set, the item is marked default. For example, with checkedId 0 and
                // priorities [{1}, {2, isDefault=1}], button 2 starts checked.
                if (checkedId == list.get(i).getModuleId() || (checkedId == 0 && list.get(i).getIsSelected() == 1)) {
                    radioButton.setChecked(true);
                }
                radioGroup.addView(radioButton);
                // Reapplies the tint after each addition, so every added button uses the button
                // colour and white.
                radioGroup.setTintColor(getResources().getColor(R.color.button_color),
                        getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Field problems put an inline
     * error on that field and focus it. Choice problems show the banner message through
     * showErrorMessage.
     */
    private boolean validate() {
        boolean valid = false;
        try {
            String pmsg = "";
            // taskType is 0 until an activity-type button is checked or a loaded value is applied.
            if (taskType == 0) {
                pmsg = getString(R.string.please_select_task_type);
                showErrorMessage(pmsg);
            } else if (binding.etTitle.getText().toString().trim().length() == 0) {
                binding.etTitle.requestFocus();
                binding.etTitle.setError(getResources().getString(R.string.required));
            } else if (binding.etDescription.getText().toString().trim().length() == 0) {
                binding.etDescription.requestFocus();
                binding.etDescription.setError(getResources().getString(R.string.required));
            } else if (binding.tvCountryCode.getText().toString().isEmpty()) {
                binding.tvCountryCode.requestFocus();
                binding.tvCountryCode.setError(getResources().getString(R.string.required));
            } else if (binding.etMobileNo.getText().toString().isEmpty()) {
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.required));
            } else if (binding.etEmail.getText().toString().trim().length() == 0) {
                binding.etEmail.requestFocus();
                binding.etEmail.setError(getResources().getString(R.string.required));
            } else if (!CommonClass.emailValidation(binding.etEmail.getText().toString().trim())) {
                binding.etEmail.requestFocus();
                binding.etEmail.setError(getResources().getString(R.string.invalid_email));
            } else if (binding.tvStartDate.getText().toString().trim().length() == 0) {
                binding.scView.scrollTo(0, binding.tvStartDate.getBottom());
                // The start date field is made focusable here so that requestFocus can land on it
                // and its error can be shown. scrollTo first brings it into view inside the scroll
                // view.
                binding.tvStartDate.setFocusable(true);
                binding.tvStartDate.setFocusableInTouchMode(true);
                binding.tvStartDate.requestFocus();
                binding.tvStartDate.setError(getResources().getString(R.string.required));
            } else if (notifyForReminder == 1 && reminderId == 0) {
                pmsg = getString(R.string.please_select_reminder_type);
                showErrorMessage(pmsg);
            } else if (invitedUserList == null || invitedUserList.isEmpty()) {
                pmsg = getString(R.string.please_add_users);
                showErrorMessage(pmsg);
            } else if (taskStatus == 0) {
                pmsg = getResources().getString(R.string.please_select_status);
                showErrorMessage(pmsg);
            } else {
                valid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // submitFlag is set to the outcome. A failed check releases the submit guard right away,
        // and a passing one keeps it set until the reply arrives or no request can be made.
        submitFlag = valid;
        return valid;
    }

    private void showDatePickerDialog() {
        try {
            // Opens at dateStart's year, month and day. Calendar.MONTH is zero-based and is passed
            // through unchanged.
            final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, dateStart.get(Calendar.YEAR),
                    dateStart.get(Calendar.MONTH), dateStart.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
            datePickerDialog.show(getFragmentManager(), "DatePickerDialog");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTimePickerDialog() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this,
                dateStart.get(Calendar.HOUR_OF_DAY), dateStart.get(Calendar.MINUTE), true);
        timePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        timePickerDialog.enableSeconds(false);
        timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
    }

    private void setUpCountryCode() {
        try {
            String currencySymbol = "", currencyId = "";
            // Reads the default country, currency symbol and currency id through CommonClass.
            // mobileNumberLength is an inherited field updated here.
            CountryDto countryDto = CommonClass.getCountryCode(context);
            currencySymbol = CommonClass.getCurrencySymbol(context);
            currencyId = CommonClass.getCurrencyId(context);
            mobileNumberLength = countryDto.getMobileNumberLength();
            // The preferences and the ISD field are updated only when a non-blank country code
            // comes back. Otherwise tvCountryCode keeps its layout text.
            if (countryDto.getCountryCode().trim().length() > 0) {
                preferenceHelper.saveValueToSharedPrefs("locationIsd", countryDto.getCountryCode());
                preferenceHelper.saveIntValueToSharedPrefs("mobileNoLength", mobileNumberLength);
                preferenceHelper.saveValueToSharedPrefs("currencySymbol", currencySymbol);
                preferenceHelper.saveValueToSharedPrefs("currencyCode", currencyId);
                binding.tvCountryCode.setText(countryDto.getCountryCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpStartDate(Calendar calendar) {
        try {
            // Stores the same Calendar that was passed in, not a copy. After this, selectedStartDt
            // and dateStart are one object.
            selectedStartDt = calendar;
            // The shown text uses appDateTimeFormat. The click handler later reads this text back
            // with the same format to reseed the picker.
            String str = AppConstant.appDateTimeFormat.format(calendar.getTime());
            binding.tvStartDate.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Sets only the date part, then opens the time picker. The displayed text changes only
        // after a time is chosen in onTimeSet.
        dateStart.set(year, monthOfYear, dayOfMonth);
        showTimePickerDialog();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Sets hour and minute on the calendar that already holds the picked date, then shows and
        // stores it as the start.
        dateStart.set(Calendar.HOUR_OF_DAY, hourOfDay);
        dateStart.set(Calendar.MINUTE, minute);
        setUpStartDate(dateStart);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a back press on the child screen, change nothing.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == INTENT_ASSIGN_TEAM) {
                    // Replaces the member list wholesale with the child's edited list and redraws
                    // the label.
                    invitedUserList = (ArrayList<ModuleDto>) data.getSerializableExtra("invUsersList");
                    populateUsers();
                } else if (requestCode == INTENT_SELECT_COUNTRY_CODE) {
                    CountryDto countryDto = (CountryDto) data.getSerializableExtra("countryDto");
                    String currencyIsd = countryDto.getCountryCode();
                    String currencySymbol = countryDto.getCurrencySymbol();
                    String currencyId = String.valueOf(countryDto.getCurrencyId());
                    binding.tvCountryCode.setText(currencyIsd);
                    // Clears the "required" error that validate may have placed on the ISD field.
                    binding.tvCountryCode.setError(null);
                    mobileNumberLength = countryDto.getMobileNumberLength();
                    // Saves the chosen country's ISD, currency and mobile length to preferences,
                    // using the same keys setUpCountryCode writes at startup.
                    preferenceHelper.saveValueToSharedPrefs("locationIsd", currencyIsd);
                    preferenceHelper.saveValueToSharedPrefs("currencySymbol", currencySymbol);
                    preferenceHelper.saveValueToSharedPrefs("currencyCode", currencyId);
                    preferenceHelper.saveIntValueToSharedPrefs("mobileNoLength", mobileNumberLength);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
