/*
 * Lets the user build a resume search filter and returns it to the calling screen with RESULT_OK
 * as a ResumeFilterDto extra named "resumeFilterDto". onCreate first loads any filter passed in
 * under that same key into the form and the selected-* fields. It then fetches master data from
 * the resumeSearchMaster endpoint; parseFilterDetails builds the master lists from it, flags
 * entries that are already chosen, and populateUiElement paints the form. Requirement, skill and
 * master-list pickers are opened with startActivityForResult, and onActivityResult uses the
 * request code to route each result into the matching selected field and summary text. The Apply
 * button, the submit menu item and Reset all read or clear these same shared fields.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarViewApi;
import com.google.android.flexbox.AlignItems;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.chipcloud.Chip;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloud;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloudConfig;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipListener;
import com.dradavel.icanrefer.databinding.ActivityNewResumeFilterBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.resumebank.dto.RequirementDto;
import com.dradavel.icanrefer.v2.resumebank.dto.ResumeFilterDto;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the whole form state in fields: the master lists from the server, the user's current
 * picks, and the sort, freshness and date-range choices that handleResponse packs into the result.
 */
public class ResumeNewFilterActivity extends SubModuleActivity {
    //region "Constants"
    private final String TAG = ResumeNewFilterActivity.class.getSimpleName();
    private final Context context = this;
    /**
     * Request codes for the picker screens. onActivityResult matches on them to know which
     * selection a returned Intent carries, so each one must stay distinct.
     */
    private final static int INTENT_REQUIREMENT = 2000;
    private final static int INTENT_SKILL = 2001;
    private final static int INTENT_LOCATION = 2002;
    private final static int INTENT_EDUCATION = 2003;
    private final static int INTENT_DESIGNATION = 2004;
    private final static int INTENT_SPECIALIZATION = 2005;
    private final static int INTENT_RESUME_SOURCE = 2006;
    private final static int INTENT_CREATED_BY = 2007;
    //endregion
    //region "variables"
    private ActivityNewResumeFilterBinding binding;
    /**
     * Created in getIntentValues, which onCreate runs before getFilterData because the fetch goes
     * through it.
     */
    private ResumeBankViewModel resumeBankViewModel;
    /**
     * The filter received from the caller. It only seeds the form; handleResponse returns a newly
     * built object instead.
     */
    private ResumeFilterDto resumeFilterDto;
    //region "Master List"
    private ArrayList<StatusDto> statusList;
    /**
     * Spinner items for resume freshness. Index 0 holds a placeholder prompt and the server
     * entries follow it.
     */
    private ArrayList<ModuleDto> dateFilterList;
    /**
     * parseFilterDetails rebuilds these lists, and onActivityResult replaces them with whatever a
     * picker returns, so a picker's selection flags carry into its next launch.
     */
    private ArrayList<ModuleDto> locationMasterList;
    private ArrayList<ModuleDto> educationMasterList;
    private ArrayList<ModuleDto> designationMasterList;
    private ArrayList<ModuleDto> specializationMasterList;
    private ArrayList<ModuleDto> sourceMasterList;
    private ArrayList<ModuleDto> userMasterList;
    //endregion
    //region "Selected List"
    private RequirementDto selectedRequirementDto;
    private ArrayList<ModuleDto> selectedSkillList;
    /**
     * Holds status codes, not list positions. Chips add and remove codes as they are toggled.
     */
    private ArrayList<Integer> selectedStatusList;
    /**
     * getIntentValues replaces any null selected list with an empty one. This lets the matching
     * loops in parseFilterDetails and the summary methods iterate without a null check.
     */
    private ArrayList<ModuleDto> selectedLocationList;
    private ArrayList<ModuleDto> selectedEducationList;
    private ArrayList<ModuleDto> selectedDesignationList;
    private ArrayList<ModuleDto> selectedSpecializationList;
    private ArrayList<ModuleDto> selectedSourceList;
    private ArrayList<ModuleDto> selectedUserList;
    //endregion
    private int showResume; // 1 = freshness, 2 = relevance
    /**
     * selectedDateType holds the moduleId of the chosen freshness entry and is the value returned.
     * selectedDatePosition is the spinner index used to restore that choice.
     */
    private int selectedDatePosition, selectedDateType;
    /**
     * Kept so that opening the date dialog again can dismiss the earlier one, and so the dialog's
     * buttons can close it.
     */
    private AlertDialog calendarDialog;
    private DateRangeCalendarView dateRangeCalendarView;
    /**
     * Both ends must be set before the range is shown or confirmed. The dialog sets the start to
     * 00:00:00 and the end to 23:59:59.
     */
    private Calendar rangeStartDate, rangeEndDate;
    //endregion
    //region "Methods"

    private void getFilterData() {
        // Makes one master-data request per call. When offline it shows the no-internet view and
        // makes no request, so the master lists stay null until a later successful call.
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // The no-internet view is hidden again before each online attempt, so it does not
                // stay visible after connectivity returns.
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                // The URL is the API base plus
                // icr/resumeSearchMaster?lngId=<languageId>&isICR=1&isCVMine=0&token=<token>. The
                // two flags are fixed values here.
                StringBuilder apiUrl = new StringBuilder(AppUrlManager.getAPIUrl());
                apiUrl.append("icr/resumeSearchMaster");
                apiUrl.append("?lngId=").append(languageId);
                apiUrl.append("&isICR=").append(1);
                apiUrl.append("&isCVMine=").append(0);
                apiUrl.append("&token=").append(token);
                // Each value the LiveData emits hides the progress bar before parsing, so the bar
                // is cleared whether the response succeeds or not.
                resumeBankViewModel.getResumeDetails(context, apiUrl.toString(), AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject object) {
                        dismissProgressBar();
                        parseFilterDetails(object);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValues() {
        // Creates the ViewModel and copies the incoming filter into the text boxes and shared
        // fields. The lists and requirement loaded here are what parseFilterDetails later matches
        // master entries against.
        try {
            resumeBankViewModel = new ViewModelProvider(this).get(ResumeBankViewModel.class);
            // A missing extra gives a blank filter, so a first open starts with an empty form.
            resumeFilterDto = (ResumeFilterDto) getIntent().getSerializableExtra("resumeFilterDto");
            if (resumeFilterDto == null) {
                resumeFilterDto = new ResumeFilterDto();
            }
            if (resumeFilterDto != null) {
                selectedRequirementDto = resumeFilterDto.getRequirementDto();
                binding.etSearchByKeywords.setText(resumeFilterDto.getKeyword());
                selectedSkillList = resumeFilterDto.getSkillList();
                binding.etExperienceFrom.setText(resumeFilterDto.getExpFrom());
                binding.etExperienceTo.setText(resumeFilterDto.getExpTo());
                binding.etRelevanceCutOff.setText(resumeFilterDto.getRelevanceCutOff());
                selectedLocationList = resumeFilterDto.getLocationList();
                binding.etNoticeFrom.setText(resumeFilterDto.getNoticeFrom());
                binding.etNoticeTo.setText(resumeFilterDto.getNoticeTo());
                selectedStatusList = resumeFilterDto.getStatusList();
                // The sort type and freshness id are only stored here. populateUiElement applies
                // them to the radio group and spinner once master data has loaded.
                showResume = resumeFilterDto.getOrderType();
                selectedDateType = resumeFilterDto.getResumeFreshness();
                binding.etSearchByName.setText(resumeFilterDto.getName());
                binding.etSearchByEmail.setText(resumeFilterDto.getEmail());
                binding.etSearchByMobile.setText(resumeFilterDto.getMobileNo());
                // The range dates are restored as they were passed in; populateEventDate shows
                // them only if both ends are present.
                rangeStartDate = resumeFilterDto.getRangeStartDate();
                rangeEndDate = resumeFilterDto.getRangeEndDate();
                selectedEducationList = resumeFilterDto.getEducationList();
                selectedDesignationList = resumeFilterDto.getDesignationList();
                selectedSpecializationList = resumeFilterDto.getSpecializationList();
                selectedSourceList = resumeFilterDto.getResumeSourceList();
                selectedUserList = resumeFilterDto.getCreatedByList();
            }
            // The getters may return null lists. Each null is swapped for an empty list so later
            // loops and add/remove calls work.
            if (selectedStatusList == null) {
                selectedStatusList = new ArrayList<>();
            }
            if (selectedSkillList == null) {
                selectedSkillList = new ArrayList<>();
            }
            if (selectedLocationList == null) {
                selectedLocationList = new ArrayList<>();
            }
            if (selectedEducationList == null) {
                selectedEducationList = new ArrayList<>();
            }
            if (selectedDesignationList == null) {
                selectedDesignationList = new ArrayList<>();
            }
            if (selectedSpecializationList == null) {
                selectedSpecializationList = new ArrayList<>();
            }
            if (selectedSourceList == null) {
                selectedSourceList = new ArrayList<>();
            }
            if (selectedUserList == null) {
                selectedUserList = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject object) {
        // Handles a response whose status is false. A 401 code ends the session and closes the
        // screen; any other code shows the server's message field as a short toast.
        try {
            int code = object.getInt("code");
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, object.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        // Builds a new ResumeFilterDto from the current text boxes and shared fields, trimming
        // each text value, returns it with RESULT_OK and closes the screen. A blank box is
        // returned as an empty string, not null.
        try {
            ResumeFilterDto resumeFilterDto = new ResumeFilterDto();
            if (selectedRequirementDto != null) {
                resumeFilterDto.setRequirementDto(selectedRequirementDto);
            } else {
                resumeFilterDto.setRequirementDto(null);
            }
            resumeFilterDto.setKeyword(binding.etSearchByKeywords.getText().toString().trim());
            resumeFilterDto.setSkillList(selectedSkillList);
            resumeFilterDto.setExpFrom(binding.etExperienceFrom.getText().toString().trim());
            resumeFilterDto.setExpTo(binding.etExperienceTo.getText().toString().trim());
            resumeFilterDto.setRelevanceCutOff(binding.etRelevanceCutOff.getText().toString().trim());
            resumeFilterDto.setLocationList(selectedLocationList);
            resumeFilterDto.setNoticeFrom(binding.etNoticeFrom.getText().toString().trim());
            resumeFilterDto.setNoticeTo(binding.etNoticeTo.getText().toString().trim());
            resumeFilterDto.setStatusList(selectedStatusList);
            resumeFilterDto.setOrderType(showResume);
            resumeFilterDto.setResumeFreshness(selectedDateType);
            resumeFilterDto.setName(binding.etSearchByName.getText().toString().trim());
            resumeFilterDto.setEmail(binding.etSearchByEmail.getText().toString().trim());
            resumeFilterDto.setMobileNo(binding.etSearchByMobile.getText().toString().trim());
            resumeFilterDto.setRangeStartDate(rangeStartDate);
            resumeFilterDto.setRangeEndDate(rangeEndDate);
            resumeFilterDto.setEducationList(selectedEducationList);
            resumeFilterDto.setDesignationList(selectedDesignationList);
            resumeFilterDto.setSpecializationList(selectedSpecializationList);
            resumeFilterDto.setResumeSourceList(selectedSourceList);
            resumeFilterDto.setCreatedByList(selectedUserList);
            // The result goes under the same "resumeFilterDto" key that was used to pass the
            // filter in.
            Intent intent = new Intent();
            intent.putExtra("resumeFilterDto", resumeFilterDto);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        // Attaches listeners only. Each master list and selected list is read when its row is
        // tapped, not when the listener is attached, so the pickers get the latest values.
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the error banner that the date dialog's Select button can raise.
                    hideErrorMessage();
                }
            });
            binding.lnRequirement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchRequirementActivity();
                }
            });
            binding.lnPrimarySkills.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchSkillFilterActivity();
                }
            });
            binding.lnJobLocations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker receives the full master list and the current picks; its result
                    // returns to onActivityResult under INTENT_LOCATION.
                    launchMasterListActivity(getResources().getString(R.string.job_location), locationMasterList, selectedLocationList, INTENT_LOCATION);
                }
            });
            binding.rgShowResume.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // Only the two known buttons change showResume; any other id leaves it
                    // unchanged.
                    switch (checkedId) {
                        case R.id.rb_freshness:
                            showResume = 1;
                            break;
                        case R.id.rb_relevance:
                            showResume = 2;
                            break;
                    }
                }
            });
            binding.spDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedDatePosition = position + 1;
                    // selectedDateType takes the moduleId of the chosen ModuleDto, and that id is
                    // what handleResponse returns as the freshness value.
                    selectedDateType = ((ModuleDto) parent.getItemAtPosition(position)).getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.lnCreatedDateRange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the range dialog; the chosen dates reach the form only through its
                    // Select button.
                    showRangeDateDialog();
                }
            });
            binding.lnJobEducations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchMasterListActivity(getResources().getString(R.string.education), educationMasterList, selectedEducationList, INTENT_EDUCATION);
                }
            });
            binding.lnDesignation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchMasterListActivity(getResources().getString(R.string.designation), designationMasterList, selectedDesignationList, INTENT_DESIGNATION);
                }
            });
            binding.lnSpecialization.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchMasterListActivity(getResources().getString(R.string.specialization), specializationMasterList, selectedSpecializationList, INTENT_SPECIALIZATION);
                }
            });
            binding.lnResumeSource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchMasterListActivity(getResources().getString(R.string.resume_source), sourceMasterList, selectedSourceList, INTENT_RESUME_SOURCE);
                }
            });
            binding.lnCreatedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same picker as the other master lists, with INTENT_CREATED_BY
                    // routing the result to selectedUserList.
                    launchMasterListActivity(getResources().getString(R.string.created_by_title), userMasterList, selectedUserList, INTENT_CREATED_BY);
                }
            });
            // Reset clears the form but keeps the screen open. Apply returns the filter, as the
            // submit menu item also does.
            binding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetUiElement();
                }
            });
            binding.btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleResponse();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar() {
        // Sets the toolbar title and back arrow. For Arabic, both the arrow icon and the layout
        // direction switch to right-to-left; otherwise they are left-to-right.
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.apply_filters));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ?
                    R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ?
                    View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow goes through the normal back handling, so no result Intent is set
                    // here.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchMasterListActivity(String title, ArrayList<ModuleDto> masterList, ArrayList<ModuleDto> selectedList, int requestCode) {
        // Opens the shared list picker for one master category. Picks go out as "selectedList" but
        // are read back in onActivityResult as "selectedDataList", with the updated master list
        // under "masterList"; requestCode decides which field receives them.
        try {
            Intent intent = new Intent(context, ResumeFilterMasterActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("masterList", masterList);
            intent.putExtra("selectedList", selectedList);
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchRequirementActivity() {
        try {
            // The current requirement goes out, and the chosen one comes back, under the same key
            // "selectedRequirementDto".
            Intent intent = new Intent(context, ResumeRequirementActivity.class);
            intent.putExtra("selectedRequirementDto", selectedRequirementDto);
            startActivityForResult(intent, INTENT_REQUIREMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchSkillFilterActivity() {
        try {
            // Sends type 0 and the current skills. The picked skills return under "skillList" to
            // the INTENT_SKILL branch.
            Intent intent = new Intent(context, ResumeSkillActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("skillList", selectedSkillList);
            startActivityForResult(intent, INTENT_SKILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseFilterDetails(JSONObject object) {
        // Turns the master-data response into the screen's master lists and then paints the form.
        // Only a response with status true and a non-null data field is parsed. A status of false
        // goes to handleInvalidToken, and status true without data leaves the form unpainted. The
        // payload is unpacked by CommonClass.decryptDecompress before any field is read.
        try {
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    JSONObject dataObject = CommonClass.decryptDecompress(context, object);
                    Log.e("DataObject", dataObject.toString());
                    // Each master list is created even when its array is missing, so after a
                    // successful parse the pickers get an empty list rather than null.
                    locationMasterList = new ArrayList<>();
                    if (dataObject.has("locationList") && !dataObject.isNull("locationList")) {
                        JSONArray locationArray = dataObject.getJSONArray("locationList");
                        for (int j = 0; j < locationArray.length(); j++) {
                            JSONObject locationObject = locationArray.getJSONObject(j);
                            ModuleDto locationDto = new ModuleDto();
                            // A missing id leaves the ModuleDto default. A missing title becomes
                            // an empty string, so the title is always a string when joined into
                            // summary text.
                            if (locationObject.has("id") && !locationObject.isNull("id")) {
                                locationDto.setModuleId(locationObject.getInt("id"));
                            }
                            if (locationObject.has("title") && !locationObject.isNull("title")) {
                                locationDto.setModuleTitle(locationObject.getString("title"));
                            } else {
                                locationDto.setModuleTitle("");
                            }
                            // An entry is flagged when its id equals any selected id, and
                            // setPosition records its index in the array. Example: with picks of
                            // ids 5 and 9 and array ids 3, 5 and 7, only the second entry
                            // (position 1) gets isSelected 1; id 9 matches nothing.
                            for (ModuleDto selectedDto : selectedLocationList) {
                                if (selectedDto.getModuleId() == locationDto.getModuleId()) {
                                    locationDto.setIsSelected(1);
                                    break;
                                }
                            }
                            locationDto.setPosition(j);
                            locationMasterList.add(locationDto);
                        }
                    }
                    // Statuses keep their resumeStatusCode. They become chips later, and
                    // populateFilterList matches them against selectedStatusList rather than
                    // flagging them here.
                    statusList = new ArrayList<>();
                    if (dataObject.has("resumeStatusList") && !dataObject.isNull("resumeStatusList")) {
                        JSONArray jsonArray = dataObject.getJSONArray("resumeStatusList");
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(j);
                            StatusDto statusDto = new StatusDto();
                            if (jsonObject.has("resumeStatusCode") && !jsonObject.isNull("resumeStatusCode")) {
                                statusDto.setStatus(jsonObject.getInt("resumeStatusCode"));
                            }
                            if (jsonObject.has("title") && !jsonObject.isNull("title")) {
                                statusDto.setStatusTitle(jsonObject.getString("title"));
                            } else {
                                statusDto.setStatusTitle("");
                            }
                            statusList.add(statusDto);
                        }
                    }
                    dateFilterList = new ArrayList<>();
                    // The placeholder goes first, so spinner position 0 is the prompt and server
                    // entries start at position 1.
                    ModuleDto defaultDto = new ModuleDto();
                    defaultDto.setModuleTitle(getResources().getString(R.string.select_spinner));
                    dateFilterList.add(defaultDto);
                    if (dataObject.has("dateFilterList") && !dataObject.isNull("dateFilterList")) {
                        JSONArray dateArray = dataObject.getJSONArray("dateFilterList");
                        for (int j = 0; j < dateArray.length(); j++) {
                            JSONObject dateObject = dateArray.getJSONObject(j);
                            ModuleDto dateDto = new ModuleDto();
                            if (dateObject.has("id") && !dateObject.isNull("id")) {
                                dateDto.setModuleId(dateObject.getInt("id"));
                            }
                            if (dateObject.has("title") && !dateObject.isNull("title")) {
                                dateDto.setModuleTitle(dateObject.getString("title"));
                            } else {
                                dateDto.setModuleTitle("");
                            }

                            dateFilterList.add(dateDto);
                        }
                    }
                    educationMasterList = new ArrayList<>();
                    if (dataObject.has("educationList") && !dataObject.isNull("educationList")) {
                        JSONArray educationArray = dataObject.getJSONArray("educationList");
                        for (int j = 0; j < educationArray.length(); j++) {
                            JSONObject educationObject = educationArray.getJSONObject(j);
                            ModuleDto educationDto = new ModuleDto();
                            // Education entries use educationCode as their id and carry four extra
                            // integer flags, each set only when its field is present and not null.
                            if (educationObject.has("educationCode") && !educationObject.isNull("educationCode")) {
                                educationDto.setModuleId(educationObject.getInt("educationCode"));
                            }
                            if (educationObject.has("title") && !educationObject.isNull("title")) {
                                educationDto.setModuleTitle(educationObject.getString("title"));
                            } else {
                                educationDto.setModuleTitle("");
                            }

                            if (educationObject.has("isSpecialization") && !educationObject.isNull("isSpecialization")) {
                                educationDto.setIsSpecialization(educationObject.getInt("isSpecialization"));
                            }
                            if (educationObject.has("isUniversity") && !educationObject.isNull("isUniversity")) {
                                educationDto.setIsUniversity(educationObject.getInt("isUniversity"));
                            }
                            if (educationObject.has("isPercentage") && !educationObject.isNull("isPercentage")) {
                                educationDto.setIsPercentage((educationObject.getInt("isPercentage")));
                            }
                            if (educationObject.has("isPassing") && !educationObject.isNull("isPassing")) {
                                educationDto.setIsPassing(educationObject.getInt("isPassing"));
                            }
                            // Selection is matched on educationCode, the same id the picker
                            // returns in selectedEducationList.
                            for (ModuleDto selectedDto : selectedEducationList) {
                                if (selectedDto.getModuleId() == educationDto.getModuleId()) {
                                    educationDto.setIsSelected(1);
                                    break;
                                }
                            }
                            educationDto.setPosition(j);
                            educationMasterList.add(educationDto);
                        }
                    }
                    designationMasterList = new ArrayList<>();
                    // Designations are read from the jobTitleList array and use its id field.
                    if (dataObject.has("jobTitleList") && !dataObject.isNull("jobTitleList")) {
                        JSONArray designationArray = dataObject.getJSONArray("jobTitleList");
                        for (int j = 0; j < designationArray.length(); j++) {
                            JSONObject designationObject = designationArray.getJSONObject(j);
                            ModuleDto designationDto = new ModuleDto();
                            if (designationObject.has("id") && !designationObject.isNull("id")) {
                                designationDto.setModuleId(designationObject.getInt("id"));
                            }
                            if (designationObject.has("title") && !designationObject.isNull("title")) {
                                designationDto.setModuleTitle(designationObject.getString("title"));
                            } else {
                                designationDto.setModuleTitle("");
                            }
                            for (ModuleDto selectedDto : selectedDesignationList) {
                                if (selectedDto.getModuleId() == designationDto.getModuleId()) {
                                    designationDto.setIsSelected(1);
                                    break;
                                }
                            }
                            designationDto.setPosition(j);
                            designationMasterList.add(designationDto);
                        }
                    }
                    specializationMasterList = new ArrayList<>();
                    if (dataObject.has("specializationList") && !dataObject.isNull("specializationList")) {
                        JSONArray specializationArray = dataObject.getJSONArray("specializationList");
                        for (int j = 0; j < specializationArray.length(); j++) {
                            JSONObject specializationObject = specializationArray.getJSONObject(j);
                            ModuleDto specializationDto = new ModuleDto();
                            // Specializations use specializationCode as their id rather than an id
                            // field.
                            if (specializationObject.has("specializationCode") && !specializationObject.isNull("specializationCode")) {
                                specializationDto.setModuleId(specializationObject.getInt("specializationCode"));
                            }
                            if (specializationObject.has("title") && !specializationObject.isNull("title")) {
                                specializationDto.setModuleTitle(specializationObject.getString("title"));
                            } else {
                                specializationDto.setModuleTitle("");
                            }

                            for (ModuleDto selectedDto : selectedSpecializationList) {
                                if (selectedDto.getModuleId() == specializationDto.getModuleId()) {
                                    specializationDto.setIsSelected(1);
                                    break;
                                }
                            }
                            specializationDto.setPosition(j);
                            specializationMasterList.add(specializationDto);
                        }
                    }
                    sourceMasterList = new ArrayList<>();
                    if (dataObject.has("sourceList") && !dataObject.isNull("sourceList")) {
                        JSONArray sourceArray = dataObject.getJSONArray("sourceList");
                        for (int j = 0; j < sourceArray.length(); j++) {
                            JSONObject sourceObject = sourceArray.getJSONObject(j);
                            ModuleDto sourceDto = new ModuleDto();
                            if (sourceObject.has("id") && !sourceObject.isNull("id")) {
                                sourceDto.setModuleId(sourceObject.getInt("id"));
                            }
                            if (sourceObject.has("title") && !sourceObject.isNull("title")) {
                                sourceDto.setModuleTitle(sourceObject.getString("title"));
                            } else {
                                sourceDto.setModuleTitle("");
                            }

                            for (ModuleDto selectedDto : selectedSourceList) {
                                if (selectedDto.getModuleId() == sourceDto.getModuleId()) {
                                    sourceDto.setIsSelected(1);
                                    break;
                                }
                            }
                            sourceDto.setPosition(j);
                            sourceMasterList.add(sourceDto);
                        }
                    }
                    userMasterList = new ArrayList<>();
                    // The created-by list is read from the "userList" array, with the id taken
                    // from "userId". Entries without "userId" keep the default id.
                    if (dataObject.has("userList") && !dataObject.isNull("userList")) {
                        JSONArray userArray = dataObject.getJSONArray("userList");
                        for (int j = 0; j < userArray.length(); j++) {
                            JSONObject userObject = userArray.getJSONObject(j);
                            ModuleDto userDto = new ModuleDto();
                            if (userObject.has("userId") && !userObject.isNull("userId")) {
                                userDto.setModuleId(userObject.getInt("userId"));
                            }
                            if (userObject.has("title") && !userObject.isNull("title")) {
                                userDto.setModuleTitle(userObject.getString("title"));
                            } else {
                                userDto.setModuleTitle("");
                            }

                            for (ModuleDto selectedDto : selectedUserList) {
                                if (selectedDto.getModuleId() == userDto.getModuleId()) {
                                    userDto.setIsSelected(1);
                                    break;
                                }
                            }
                            userDto.setPosition(j);
                            userMasterList.add(userDto);
                        }
                    }
                    // The form is painted only after every master list is rebuilt, because
                    // populateUiElement reads dateFilterList and statusList.
                    populateUiElement();
                }
            } else {
                // Reached when the object is null or its status is false.
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateDateSpinner(int selectedPosition) {
        // Binds dateFilterList to the freshness spinner and selects selectedPosition. Each row's
        // label comes from ArrayAdapter's default text binding of the ModuleDto. Both the closed
        // view and the dropdown rows are set to 14sp.
        try {
            ArrayAdapter<ModuleDto> adapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, dateFilterList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spDate.setAdapter(adapter);
            // The position must be inside dateFilterList. Because of the placeholder, 0 is valid
            // whenever the list has been built.
            binding.spDate.setSelection(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateDesignation() {
        // Joins the titles of the selected designations with ", ", so titles A and B read "A, B".
        // An empty or null list clears the text. The other summary methods follow the same pattern
        // for their own list and view.
        try {
            StringBuilder titles = new StringBuilder();
            if (selectedDesignationList != null && !selectedDesignationList.isEmpty()) {
                for (ModuleDto selectedDto : selectedDesignationList) {
                    // A separator is added before each title except the first, decided by whether
                    // anything has been written yet.
                    if (!titles.toString().isEmpty()) {
                        titles.append(", ");
                    }
                    titles.append(selectedDto.getModuleTitle());
                }
                binding.tvDesignation.setText(titles.toString());
            } else {
                binding.tvDesignation.setText(titles.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateEducation() {
        // Same joining rule as populateDesignation, applied to the education picks and
        // tvEducation.
        try {
            StringBuilder titles = new StringBuilder();
            if (selectedEducationList != null && !selectedEducationList.isEmpty()) {
                for (ModuleDto selectedDto : selectedEducationList) {
                    if (!titles.toString().isEmpty()) {
                        titles.append(", ");
                    }
                    titles.append(selectedDto.getModuleTitle());
                }
                binding.tvEducation.setText(titles.toString());
            } else {
                binding.tvEducation.setText(titles.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateEventDate() {
        // Shows the range as the start date, the localized "to" word and the end date, each
        // formatted with its AppConstant date format. If either end is null the text is cleared.
        try {
            if (rangeStartDate != null && rangeStartDate.toString().trim().length() > 0 &&
                    rangeEndDate != null && rangeEndDate.toString().trim().length() > 0) {
                StringBuilder dateBuilder = new StringBuilder(AppConstant.view_date_month.format(rangeStartDate.getTime()));
                dateBuilder.append(" ");
                dateBuilder.append(getResources().getString(R.string.to));
                dateBuilder.append(" ");
                dateBuilder.append(AppConstant.appDateFormat.format(rangeEndDate.getTime()));
                binding.tvCreatedDate.setText(dateBuilder.toString());
            } else {
                binding.tvCreatedDate.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateFilterList() {
        // Reveals the main form and footer, then rebuilds the status chips from statusList and
        // checks those whose code is in selectedStatusList. With no statuses, the chip area is
        // left as it was.
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            binding.lnFooter.setVisibility(View.VISIBLE);
            if (statusList != null && !statusList.isEmpty()) {
                // Old chips are removed first, so a repeat call such as the one from Reset does
                // not add a second set.
                binding.statusFlexbox.removeAllViews();
                binding.statusFlexbox.setAlignItems(AlignItems.CENTER);
                //get chip instance
                ChipCloudConfig config = new ChipCloudConfig()
                        .selectMode(ChipCloud.SelectMode.multi)
                        .checkedTextColor(getResources().getColor(R.color.white))
                        .uncheckedTextColor(getResources().getColor(R.color.default_text))
                        .chipTextSize(14).chipPadding(20, 10, 20, 10);
                // Chips use multi select, so any number of statuses can be checked at once.
                ChipCloud chipCloud = new ChipCloud(this, binding.statusFlexbox, config);
                //add chips
                chipCloud.addChips(statusList);
                // The initial checks run before the listener is attached, so they cannot reach it
                // and do not change selectedStatusList.
                if (statusList != null && !statusList.isEmpty()) {
                    // Codes are matched to chip indexes by scanning statusList. Example: picks [2]
                    // with status codes [1, 2, 3] check chip 1.
                    for (int selectedPosition = 0; selectedPosition < selectedStatusList.size(); selectedPosition++) {
                        int selectedId = selectedStatusList.get(selectedPosition);
                        for (int i = 0; i < statusList.size(); i++) {
                            int id = statusList.get(i).getStatus();
                            if (selectedId == id) {
                                chipCloud.setChecked(i);
                            }
                        }
                    }
                }
                //set listener
                chipCloud.setListener(new ChipListener() {
                    @Override
                    public void onChipCheckChanged(int index, String title, boolean isChecked, boolean userClick, Chip chip) {
                        // The chip index is used directly as the statusList index to find the
                        // code.
                        int id = statusList.get(index).getStatus();
                        if (isChecked) {
                            selectedStatusList.add(id);
                        } else {
                            // The Integer cast selects remove(Object) and deletes the code itself.
                            // Without it, remove(int) would treat the code as a list position.
                            selectedStatusList.remove((Integer) id);
                        }
                    }

                    @Override
                    public void onChipDeleted(int index, String title, Chip chip) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateLocations() {
        // Same joining rule as populateDesignation, applied to the location picks and
        // tvJobLocations.
        try {
            StringBuilder titles = new StringBuilder();
            if (selectedLocationList != null && !selectedLocationList.isEmpty()) {
                for (ModuleDto selectedDto : selectedLocationList) {
                    if (!titles.toString().isEmpty()) {
                        titles.append(", ");
                    }
                    titles.append(selectedDto.getModuleTitle());
                }
                binding.tvJobLocations.setText(titles.toString());
            } else {
                binding.tvJobLocations.setText(titles.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populatePrimarySkills() {
        // Same joining rule for skills. populateRequirement also calls it when a requirement
        // supplies its own skills.
        try {
            StringBuilder titles = new StringBuilder();
            if (selectedSkillList != null && !selectedSkillList.isEmpty()) {
                for (ModuleDto selectedDto : selectedSkillList) {
                    if (!titles.toString().isEmpty()) {
                        titles.append(", ");
                    }
                    titles.append(selectedDto.getModuleTitle());
                }
                binding.tvPrimarySkills.setText(titles.toString());
            } else {
                binding.tvPrimarySkills.setText(titles.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateRequirement() {
        // Applies a chosen requirement to the form. Its product name fills the requirement text, a
        // non-empty skill list replaces selectedSkillList, and each experience and notice bound is
        // copied, or set to "0" when blank. Because populateUiElement calls this after
        // getIntentValues, a restored requirement overrides the restored experience and notice
        // text.
        try {
            if (selectedRequirementDto != null) {
                // A blank product name leaves the previous requirement text in place.
                if (selectedRequirementDto.getProductName() != null && selectedRequirementDto.getProductName().trim().length() > 0) {
                    binding.tvRequirement.setText(selectedRequirementDto.getProductName());
                }
                // An empty or null requirement skill list keeps the skills already picked.
                if (selectedRequirementDto.getSkillList() != null && !selectedRequirementDto.getSkillList().isEmpty()) {
                    selectedSkillList = selectedRequirementDto.getSkillList();
                    populatePrimarySkills();
                }
                if (selectedRequirementDto.getExpFrom() != null && selectedRequirementDto.getExpFrom().trim().length() > 0) {
                    binding.etExperienceFrom.setText(selectedRequirementDto.getExpFrom());
                } else {
                    binding.etExperienceFrom.setText("0");
                }
                if (selectedRequirementDto.getExpTo() != null && selectedRequirementDto.getExpTo().trim().length() > 0) {
                    binding.etExperienceTo.setText(selectedRequirementDto.getExpTo());
                } else {
                    binding.etExperienceTo.setText("0");
                }
                if (selectedRequirementDto.getNoticePeriodFrom() != null && selectedRequirementDto.getNoticePeriodFrom().trim().length() > 0) {
                    binding.etNoticeFrom.setText(selectedRequirementDto.getNoticePeriodFrom());
                } else {
                    binding.etNoticeFrom.setText("0");
                }
                if (selectedRequirementDto.getNoticePeriodTo() != null && selectedRequirementDto.getNoticePeriodTo().trim().length() > 0) {
                    binding.etNoticeTo.setText(selectedRequirementDto.getNoticePeriodTo());
                } else {
                    binding.etNoticeTo.setText("0");
                }
            } else {
                // With no requirement, only the label is cleared; skills, experience and notice
                // keep their values.
                binding.tvRequirement.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateSource() {
        // Same joining rule as populateDesignation, applied to the resume-source picks.
        try {
            StringBuilder titles = new StringBuilder();
            if (selectedSourceList != null && !selectedSourceList.isEmpty()) {
                for (ModuleDto selectedDto : selectedSourceList) {
                    if (!titles.toString().isEmpty()) {
                        titles.append(", ");
                    }
                    titles.append(selectedDto.getModuleTitle());
                }
                binding.tvResumeSource.setText(titles.toString());
            } else {
                binding.tvResumeSource.setText(titles.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateSpecialization() {
        // Same joining rule as populateDesignation, applied to the specialization picks.
        try {
            StringBuilder titles = new StringBuilder();
            if (selectedSpecializationList != null && !selectedSpecializationList.isEmpty()) {
                for (ModuleDto selectedDto : selectedSpecializationList) {
                    if (!titles.toString().isEmpty()) {
                        titles.append(", ");
                    }
                    titles.append(selectedDto.getModuleTitle());
                }
                binding.tvSpecialization.setText(titles.toString());
            } else {
                binding.tvSpecialization.setText(titles.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateUiElement() {
        // Paints every section of the form from the shared fields. It needs dateFilterList to be
        // built, so parseFilterDetails calls it only after the lists exist.
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            populateRequirement();
            populatePrimarySkills();
            populateLocations();
            populateFilterList();
            // Any sort type other than 2, including an unset one from a blank filter, checks the
            // freshness button.
            if (showResume == 2) {
                binding.rbRelevance.setChecked(true);
            } else {
                binding.rbFreshness.setChecked(true);
            }
            // Finds the spinner index of the stored freshness id. Example: a placeholder followed
            // by ids 4 and 5, with selectedDateType 5, gives position 2. With no match, the
            // earlier selectedDatePosition is kept.
            for (int position = 0; position < dateFilterList.size(); position++) {
                int id = dateFilterList.get(position).getModuleId();
                if (selectedDateType == id) {
                    selectedDatePosition = position;
                    break;
                }
            }
            populateDateSpinner(selectedDatePosition);
            populateEventDate();
            populateEducation();
            populateDesignation();
            populateSpecialization();
            populateSource();
            populateUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateUser() {
        // Same joining rule as populateDesignation, applied to the created-by picks and
        // tvCreatedBy.
        try {
            StringBuilder titles = new StringBuilder();
            if (selectedUserList != null && !selectedUserList.isEmpty()) {
                for (ModuleDto selectedDto : selectedUserList) {
                    if (!titles.toString().isEmpty()) {
                        titles.append(", ");
                    }
                    titles.append(selectedDto.getModuleTitle());
                }
                binding.tvCreatedBy.setText(titles.toString());
            } else {
                binding.tvCreatedBy.setText(titles.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetUiElement() {
        // Clears each filter field and repaints its section while the screen stays open. Nothing
        // is returned to the caller until Apply or submit is pressed.
        try {
            ResumeFilterDto resumeFilterDto = new ResumeFilterDto();

            // The requirement is cleared to null, so populateRequirement blanks the requirement
            // text. The lines that follow blank the experience and notice boxes.
            selectedRequirementDto = null;
            populateRequirement();
            resumeFilterDto.setRequirementDto(selectedRequirementDto);
            binding.etSearchByKeywords.setText("");
            resumeFilterDto.setKeyword(binding.etSearchByKeywords.getText().toString().trim());
            // Each selected list is replaced with a new empty list before its summary is
            // repainted, so the summary reads the cleared value.
            selectedSkillList = new ArrayList<>();
            populatePrimarySkills();
            resumeFilterDto.setSkillList(selectedSkillList);
            binding.etExperienceFrom.setText("");
            resumeFilterDto.setExpFrom(binding.etExperienceFrom.getText().toString().trim());
            binding.etExperienceTo.setText("");
            resumeFilterDto.setExpTo(binding.etExperienceTo.getText().toString().trim());
            binding.etRelevanceCutOff.setText("");
            resumeFilterDto.setRelevanceCutOff(binding.etRelevanceCutOff.getText().toString().trim());
            selectedLocationList = new ArrayList<>();
            populateLocations();
            resumeFilterDto.setLocationList(selectedLocationList);
            binding.etNoticeFrom.setText("");
            resumeFilterDto.setNoticeFrom(binding.etNoticeFrom.getText().toString().trim());
            binding.etNoticeTo.setText("");
            resumeFilterDto.setNoticeTo(binding.etNoticeTo.getText().toString().trim());
            selectedStatusList = new ArrayList<>();
            // The status chips are rebuilt so none stay checked after the list is emptied.
            populateFilterList();
            resumeFilterDto.setStatusList(selectedStatusList);

            // Sort goes back to freshness, and the spinner goes back to the placeholder at
            // position 0.
            showResume = 1;
            binding.rbFreshness.setChecked(true);
            resumeFilterDto.setOrderType(showResume);
            selectedDateType = 0;
            selectedDatePosition = 0;
            populateDateSpinner(0);
            resumeFilterDto.setResumeFreshness(selectedDateType);

            binding.etSearchByName.setText("");
            resumeFilterDto.setName(binding.etSearchByName.getText().toString().trim());
            binding.etSearchByEmail.setText("");
            resumeFilterDto.setEmail(binding.etSearchByEmail.getText().toString().trim());
            binding.etSearchByMobile.setText("");
            resumeFilterDto.setMobileNo(binding.etSearchByMobile.getText().toString().trim());
            // Clearing both ends makes populateEventDate blank the date text.
            rangeStartDate = null;
            rangeEndDate = null;
            populateEventDate();
            resumeFilterDto.setRangeStartDate(rangeStartDate);
            resumeFilterDto.setRangeEndDate(rangeEndDate);
            selectedEducationList = new ArrayList<>();
            populateEducation();
            resumeFilterDto.setEducationList(selectedEducationList);
            selectedDesignationList = new ArrayList<>();
            populateDesignation();
            resumeFilterDto.setDesignationList(selectedDesignationList);
            selectedSpecializationList = new ArrayList<>();
            populateSpecialization();
            resumeFilterDto.setSpecializationList(selectedSpecializationList);
            selectedSourceList = new ArrayList<>();
            populateSource();
            resumeFilterDto.setResumeSourceList(selectedSourceList);
            selectedUserList = new ArrayList<>();
            populateUser();
            resumeFilterDto.setCreatedByList(selectedUserList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRangeDateDialog() {
        // Opens a new date range dialog each time, closing any earlier one first. Calendar taps
        // write straight into rangeStartDate and rangeEndDate, so these change even before Select
        // is pressed.
        try {
            if (calendarDialog != null && calendarDialog.isShowing()) {
                calendarDialog.dismiss();
            }
            LayoutInflater factory = LayoutInflater.from(context);
            View calendarView = factory.inflate(R.layout.date_range_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(calendarView);
            dateRangeCalendarView = calendarView.findViewById(R.id.calendar);
            TextView tvReset = calendarView.findViewById(R.id.tv_reset);
            TextView tvCancel = calendarView.findViewById(R.id.tv_cancel);
            TextView tvValidate = calendarView.findViewById(R.id.tv_select);
            dateRangeCalendarView.setCalendarListener(new DateRangeCalendarViewApi.CalendarListener() {
                @Override
                public void onFirstDateSelected(@NonNull Calendar startDate) {
                    // The start is moved to midnight so the whole first day is included.
                    startDate.set(Calendar.HOUR_OF_DAY, 0);
                    startDate.set(Calendar.MINUTE, 0);
                    startDate.set(Calendar.SECOND, 0);
                    // A first tap sets only the start, so the previous end is cleared until the
                    // range is completed.
                    rangeStartDate = startDate;
                    rangeEndDate = null;
                }

                @Override
                public void onDateRangeSelected(@NonNull Calendar startDate, @NonNull Calendar endDate) {
                    startDate.set(Calendar.HOUR_OF_DAY, 0);
                    startDate.set(Calendar.MINUTE, 0);
                    startDate.set(Calendar.SECOND, 0);
                    rangeStartDate = startDate;
                    // The end is moved to 23:59:59 so the whole last day is included. Example:
                    // picking the 3rd to the 5th covers the 3rd at 00:00:00 through the 5th at
                    // 23:59:59.
                    endDate.set(Calendar.HOUR_OF_DAY, 23);
                    endDate.set(Calendar.MINUTE, 59);
                    endDate.set(Calendar.SECOND, 59);
                    rangeEndDate = endDate;
                }
            });

            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset clears the stored range and the calendar marks but keeps the dialog
                    // open.
                    rangeStartDate = null;
                    rangeEndDate = null;
                    dateRangeCalendarView.resetAllSelectedViews();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel also clears the stored range, so a previously confirmed range is no
                    // longer part of what handleResponse returns.
                    rangeStartDate = null;
                    rangeEndDate = null;
                    dateRangeCalendarView.resetAllSelectedViews();
                    calendarDialog.dismiss();
                }
            });
            tvValidate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                    // Select needs both ends. A missing start is reported before a missing end,
                    // and the dialog stays open in either case.
                    if (rangeStartDate == null || rangeEndDate == null) {
                        if (rangeStartDate == null) {
                            showErrorMessage(getResources().getString(R.string.start_date_error));
                        } else if (rangeEndDate == null) {
                            showErrorMessage(getResources().getString(R.string.end_date_error));
                        }
                        return;
                    }
                    // Only a complete range is written to the created-date text before the dialog
                    // closes.
                    populateEventDate();
                    calendarDialog.dismiss();
                }
            });
            // The calendar shows from two months back to three months ahead: the start is now
            // minus 2 months and the end is that start plus 5. Example: opened in June, it shows
            // April to September.
            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.MONTH, -2);
            Calendar endDate = (Calendar) startDate.clone();
            endDate.add(Calendar.MONTH, 5);
            dateRangeCalendarView.setVisibleMonthRange(startDate, endDate);
            Calendar currentMonth = Calendar.getInstance();
            // The calendar opens on the current month inside that visible range.
            dateRangeCalendarView.setCurrentMonth(currentMonth);
            calendarDialog = builder.create();
            calendarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Outside taps and the back key are both disabled, so only Cancel or a valid Select
            // closes the dialog.
            calendarDialog.setCanceledOnTouchOutside(false);
            calendarDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            calendarDialog.setCancelable(false);
            calendarDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; a cancelled picker leaves the current picks unchanged.
        if (resultCode == RESULT_OK) {
            try {
                // The request code decides which field the returned extras replace, and each
                // branch repaints only its own summary.
                if (requestCode == INTENT_REQUIREMENT) {
                    // A null requirement returned here clears the requirement label through
                    // populateRequirement.
                    selectedRequirementDto = (RequirementDto) data.getSerializableExtra("selectedRequirementDto");
                    populateRequirement();
                } else if (requestCode == INTENT_SKILL) {
                    selectedSkillList = (ArrayList<ModuleDto>) data.getSerializableExtra("skillList");
                    populatePrimarySkills();
                } else if (requestCode == INTENT_LOCATION) {
                    selectedLocationList = (ArrayList<ModuleDto>) data.getSerializableExtra("selectedDataList");
                    // The returned master list is kept as well, so its selection flags go back out
                    // on the next launch of the same picker.
                    locationMasterList = (ArrayList<ModuleDto>) data.getSerializableExtra("masterList");
                    populateLocations();
                } else if (requestCode == INTENT_EDUCATION) {
                    selectedEducationList = (ArrayList<ModuleDto>) data.getSerializableExtra("selectedDataList");
                    educationMasterList = (ArrayList<ModuleDto>) data.getSerializableExtra("masterList");
                    populateEducation();
                } else if (requestCode == INTENT_DESIGNATION) {
                    selectedDesignationList = (ArrayList<ModuleDto>) data.getSerializableExtra("selectedDataList");
                    designationMasterList = (ArrayList<ModuleDto>) data.getSerializableExtra("masterList");
                    populateDesignation();
                } else if (requestCode == INTENT_SPECIALIZATION) {
                    selectedSpecializationList = (ArrayList<ModuleDto>) data.getSerializableExtra("selectedDataList");
                    specializationMasterList = (ArrayList<ModuleDto>) data.getSerializableExtra("masterList");
                    populateSpecialization();
                } else if (requestCode == INTENT_RESUME_SOURCE) {
                    selectedSourceList = (ArrayList<ModuleDto>) data.getSerializableExtra("selectedDataList");
                    sourceMasterList = (ArrayList<ModuleDto>) data.getSerializableExtra("masterList");
                    populateSource();
                } else if (requestCode == INTENT_CREATED_BY) {
                    selectedUserList = (ArrayList<ModuleDto>) data.getSerializableExtra("selectedDataList");
                    userMasterList = (ArrayList<ModuleDto>) data.getSerializableExtra("masterList");
                    populateUser();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //endregion
    //region "Overridden Methods"
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything else touches the views. getIntentValues runs
        // before getFilterData because it creates the ViewModel the fetch uses and fills the
        // selected lists that parsing matches against.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_resume_filter);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();
        getIntentValues();
        handleUiElement();
        getFilterData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Save is hidden in onPrepareOptionsMenu. If it is selected anyway, it is consumed with no
        // action.
        if (id == R.id.save) {
            return true;
        }
        // Submit does the same as the Apply button.
        if (id == R.id.submit) {
            handleResponse();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submitMenuItem = menu.findItem(R.id.submit);
        MenuItem saveMenuItem = menu.findItem(R.id.save);
        // Submit is always shown and save always hidden in this screen.
        submitMenuItem.setVisible(true);
        saveMenuItem.setVisible(false);
        // The label is the localized apply text followed by " ->".
        submitMenuItem.setTitle(getResources().getString(R.string.menu_apply) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    //endregion
}
