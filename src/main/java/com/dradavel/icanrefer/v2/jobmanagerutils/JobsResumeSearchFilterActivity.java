/*
 * Shows a filter form for a job or resume search and returns the user's choices to the calling
 * screen as a SearchJobDto. The incoming DTO is read in onCreate. A connectivity broadcast then
 * triggers one call for master data: job types, salary scales, currencies, rating labels and
 * genders. Once parsed, that data fills the spinners and seek bars, and the previous filter values
 * are restored from the DTO. Skills, education, preferred locations and currencies are picked in
 * child activities. Their results come back through onActivityResult into the fields that
 * prepareData later copies into a new DTO, which is returned as RESULT_OK after a one-second
 * delay.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.rangeseekbar.OnRangeSeekbarChangeListener;
import com.dradavel.icanrefer.customwidget.rangeseekbar.OnRangeSeekbarFinalValueListener;
import com.dradavel.icanrefer.databinding.ActivityJobsResumeFilterBinding;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.JobSeekerLocationListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.SelectedEducationListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.ResumeSkillActivity;
import com.dradavel.icanrefer.v2.seller.CurrencySelectActivity;
import com.dradavel.icanrefer.v2.seller.SellerCompanyListActivity;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobsResumeSearchFilterActivity extends SubModuleActivity implements DatePickerDialog.OnDateSetListener, SellerListener {

    /**
     * Also passed to cancelPendingRequests before each master-data call.
     */
    private final String TAG = JobsResumeSearchFilterActivity.class.getSimpleName();
    /**
     * The activity itself, kept as a field so anonymous listeners can pass it where a Context is
     * needed.
     */
    private final Context context = this;
    private final boolean firstLoad = true;

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to decide which
     * field the returned extras update.
     */
    private static final int INTENT_EDUCATION = 2004;
    private static final int INTENT_SKILL = 2005;
    private static final int INTENT_SELECT_CURRENCY_CODE = 2006;
    private static final int INTENT_PREFERED_LOCATION = 2007;

    private ActivityJobsResumeFilterBinding binding;
    private JobViewModel jobViewModel;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * False until parseFilterDetails runs. While false, every connectivity broadcast either
     * reloads the master data or shows the offline panel. Once true, later broadcasts are ignored.
     */
    private boolean masterServiceCallFlag;

    /**
     * jobTypeJSMasterList feeds the job type spinner and always starts with a "select" placeholder
     * at index 0. primarySkillList holds the chosen key skills sent to and returned from the skill
     * screen.
     */
    private ArrayList<ModuleDto> jobTypeJSMasterList, primarySkillList;
    private ArrayList<CurrencyDto> currencyList;
    private ArrayList<SelectedEducationDto> educationList;
    /**
     * Company locations returned by the location picker. They are sent back to it as the current
     * selection and used to match removals by branch code.
     */
    private ArrayList<SellerBranchDto> selectedLocationList;
    /**
     * The list the preferred-location view shows and prepareData returns. It is rebuilt from the
     * company list plus the custom list after each picker result.
     */
    private ArrayList<SellerBranchDto> mainPreferredLocationArrayList;
    private ArrayList<SellerBranchDto> preferredCustomLocationArrayList;
    /**
     * Salary scale durations from the master data, shared by the present and expected salary
     * spinners.
     */
    private ArrayList<ModuleDto> scaleDurationList;
    private ArrayList<ModuleDto> genderList;
    private ArrayList<ModuleDto> monthList;
    private ArrayList<ModuleDto> yearList;
    /**
     * Labels for rating levels in server order, so level n is shown as element n-1. For example,
     * level 3 displays ratingTextList.get(2).
     */
    private ArrayList<String> ratingTextList, skillRatingTextList;

    /**
     * Calendar reused by both date pickers. Click handlers seed it from the field text, onDateSet
     * overwrites it with the picked date, and it is reset to now after an end date is accepted.
     */
    private Calendar dateStart;
    /**
     * isStartDate and isEndDate tell onDateSet which field the picked date belongs to.
     * isPopulateUiElement, when false, makes a new start date also fill the end date one month
     * later.
     */
    private boolean isStartDate, isEndDate, isPopulateUiElement;
    /**
     * Start date at app-format precision, used to reject an end date that falls before it.
     */
    private Date assignmentStartDate;
    /**
     * isCleared is passed through from the incoming DTO and becomes 1 after Reset. isConsultant is
     * 1 when the chosen job type shows the assignment section.
     */
    private int selectedSkillType, selectedScaleDuration, isCleared,isConsultant;
    /**
     * Assignment dates in server format, ready to copy into the result.
     */
    private String selectedAssignmnetStartDate = "", selectedAssignmnetEndDate = "";
    /**
     * Currencies for present and expected salary. Their id and symbol are copied into the result,
     * so both must be set before Apply.
     */
    private CurrencyDto selectedPresentCurrencyDto, selectedExpectedCurrencyDto;
    /**
     * Set just before the currency screen opens so the result updates the right one of the two
     * currency fields.
     */
    private boolean isPresentCurrency;
    private ModuleDto selectedPresentScaleDuration, selectedExpectedScaleDuration;
    /**
     * Holds the incoming filter until Apply, when prepareData replaces it with the outgoing one.
     */
    private SearchJobDto searchJobDto;
    /**
     * Rating bounds kept as strings and parsed with Integer.parseInt wherever they are used. A
     * value of "0" means no level chosen.
     */
    private String selectedCVRatingMinValue = "0", selectedCVRatingMaxValue = "0";
    private String selectedCommunicationRatingMinValue = "0", selectedCommunicationRatingMaxValue = "0";

    private JSONArray genderJsonArray;
    private int selectedJobType, isAffirmativeSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any later init step, because each of them reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jobs_resume_filter);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();
        // Order matters: the ViewModel and lists are created before listeners are attached, and
        // the intent is read last, so dateStart is only assigned after all listeners exist.
        initClassReference();
        handleUiElement();
        getIntentValues();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the form menu; onPrepareOptionsMenu decides which of its items is visible.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Only the submit item is shown, titled with the apply string followed by " ->". Save
        // stays hidden. This runs again whenever invalidateOptionsMenu is called.
        MenuItem itSubmit = menu.findItem(R.id.submit);
        MenuItem itSave = menu.findItem(R.id.save);

        itSubmit.setVisible(true);
        itSave.setVisible(false);

        String message = getResources().getString(R.string.menu_apply) +
                " ->";
        itSubmit.setTitle(message);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The menu submit item and the Apply button both go through prepareData. Save is consumed
        // without doing anything, and other items, such as home, go to the superclass.
        switch (item.getItemId()) {

            case R.id.submit:
                prepareData();
                break;
            case R.id.save:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Copies the picked date into the shared Calendar and routes it by the flag the clicked
        // field set. Only an end date clears the error banner first; a start date clears it inside
        // setUpAssignmentStartDate.
        dateStart.set(year, monthOfYear, dayOfMonth);
        if (isStartDate) {
            setUpAssignmentStartDate(dateStart);
        } else if (isEndDate) {
            hideErrorMessage();
            setUpAssignmentEndDate(dateStart);
        }

    }

    @Override
    protected void onStart() {
        try {
            // A new receiver is registered on every start and unregistered in onStop, so
            // broadcasts only reach it while the screen is visible.
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            // Unregistering inside the try means an exception from unregisterReceiver is printed
            // and does not escape onStop.
            super.onStop();
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // initialising all the activity referece
    private void initClassReference() {
        try {
            // The ViewModel from ViewModelProvider is scoped to this activity. The empty lists let
            // the first picker launches send a list rather than null, and let a removal made
            // before the location picker has returned search a list rather than null.
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            selectedLocationList = new ArrayList<>();
            preferredCustomLocationArrayList = new ArrayList<>();
            educationList = new ArrayList<>();
            primarySkillList = new ArrayList<>();
            jobTypeJSMasterList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // initialising toolbar and its related actions
    private void initToolBar() {
        try {
            // Sets up the toolbar with the apply-filters title and a back arrow that calls
            // onBackPressed.
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.apply_filters));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId 2 selects the RTL back icon and RTL layout direction; any other value
            // uses LTR.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            // getFilterData is only called from this receiver, so the master data loads in
            // response to a connectivity broadcast.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    // Once master data has been parsed, connectivity changes no longer reload the
                    // form or show the offline panel.
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getFilterData();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            // Listens for the platform connectivity-change action string.
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //getting intent values
    private void getIntentValues() {
        try {
            // Expects a serializable SearchJobDto under "searchJobDto". If it is missing,
            // getIsCleared throws before dateStart is created, and the catch leaves both unset.
            searchJobDto = (SearchJobDto) getIntent().getSerializableExtra("searchJobDto");
            isCleared = searchJobDto.getIsCleared();
            dateStart = Calendar.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Handling all the view related actions
    private void handleUiElement() {
        try {
            // The close icon of the inherited error banner just hides the banner.
            ivClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });

            binding.spJobType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each job type choice updates selectedJobType and isConsultant. A consultant
                    // type shows the assignment section; any other type hides it and clears its
                    // title and dates.
                    selectedJobType = ((ModuleDto) parent.getItemAtPosition(position)).getModuleId();
                    isConsultant = ((ModuleDto) parent.getItemAtPosition(position)).getIsConsultant();
                    if (isConsultant == 1) {
                        binding.lnAssignment.setVisibility(View.VISIBLE);
                    } else {
                        binding.lnAssignment.setVisibility(View.GONE);
                        binding.tvStartDate.setText("");
                        binding.tvEndDate.setText("");
                        binding.etTitle.setText("");
                        // Dates become null here but "" elsewhere. prepareData only copies them
                        // when isConsultant is 1, so these values never reach the result.
                        selectedAssignmnetStartDate = null;
                        selectedAssignmnetEndDate = null;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            binding.tvStartDate.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    // Removes a validation error from the field as soon as it holds non-blank
                    // text.
                    String sName = s.toString().trim();
                    if (sName.length() > 0) {
                        binding.tvStartDate.setError(null);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

            });

            binding.tvStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        isPopulateUiElement = false;
                        // When a date is already shown, the picker opens on it; otherwise it opens
                        // on the current dateStart value.
                        if (binding.tvStartDate.getText().toString().trim().length() > 0) {
                            dateStart.setTime(AppConstant.appDateFormat.parse(binding.tvStartDate.getText().toString().trim()));
                        }
                        isStartDate = true;
                        isEndDate = false;
                        showDatePickerDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            binding.tvEndDate.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    String sName = s.toString().trim();
                    if (sName.length() > 0) {
                        binding.tvEndDate.setError(null);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

            });

            binding.tvEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        isPopulateUiElement = false;
                        // One month is subtracted here because showDatePickerDialog adds one back
                        // for end dates. A shown end date of 15 June opens the picker on 15 June,
                        // while an empty field opens one month after dateStart.
                        if (binding.tvEndDate.getText().toString().trim().length() > 0) {
                            dateStart.setTime(AppConstant.appDateFormat.parse(binding.tvEndDate.getText().toString().trim()));
                            dateStart.add(Calendar.MONTH, -1);
                        }

                        isStartDate = false;
                        isEndDate = true;
                        showDatePickerDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            binding.lnSkillMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 0 is the key skill list, the only type this screen uses.
                    launchSkillActivity(0);
                }
            });

            binding.lnJobEducations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchAddResumeEducationActivity();
                }
            });

            binding.lnPreferredLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                    // A seller code of 0 means no company, so an error is shown instead of opening
                    // the location picker, which needs that code.
                    if (searchJobDto.getSellerCode() == 0) {
                        showErrorMessage(getResources().getString(R.string.company_error_message));
                    } else {
                        launchJobLocationActivity();
                    }

                }
            });

            binding.tvPresentSalaryCurrencyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks which currency the picker result is for; the expected-salary handler
                    // below sets it to false.
                    isPresentCurrency = true;
                    launchCurrencySelectDialog();
                }
            });

            binding.spPresentSalaryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the whole ModuleDto; prepareData later reads its module id as the
                    // present salary duration.
                    selectedPresentScaleDuration = (ModuleDto) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            binding.tvSalaryCurrencyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isPresentCurrency = false;
                    launchCurrencySelectDialog();
                }
            });

            binding.spSalaryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedExpectedScaleDuration = (ModuleDto) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            binding.rsbResumeRating.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
                @Override
                public void valueChanged(Number minValue, Number maxValue) {
                    hideErrorMessage();
                    String text = "";
                    // The seek bar reports min and max separately. A max below the min is treated
                    // as invalid and only shows the error, leaving the labels unchanged.
                    if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
                        showErrorMessage(getResources().getString(R.string.skill_level_error_message));
                    } else {
                        if (Integer.parseInt(String.valueOf(minValue)) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                            binding.tvMin.setVisibility(View.VISIBLE);
                            // Maps level to label by index value-1. With a min of 2, tvMin shows
                            // ratingTextList.get(1). A value of 0 or an empty label list hides the
                            // label instead.
                            text = ratingTextList.get(Integer.parseInt(String.valueOf(minValue)) - 1);
                            binding.tvMin.setText(text);
                        } else {
                            binding.tvMin.setVisibility(View.INVISIBLE);
                        }

                        if (Integer.parseInt(String.valueOf(maxValue)) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                            binding.tvMax.setVisibility(View.VISIBLE);
                            text = ratingTextList.get(Integer.parseInt(String.valueOf(maxValue)) - 1);
                            binding.tvMax.setText(text);
                        } else {
                            binding.tvMax.setVisibility(View.INVISIBLE);
                        }

                    }

                }
            });

            // Fires when dragging ends. Only here are the chosen bounds saved into the fields that
            // prepareData sends, so a drag still in progress does not change the result.
            binding.rsbResumeRating.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
                @Override
                public void finalValue(Number minValue, Number maxValue) {
                    hideErrorMessage();
                    if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
                        showErrorMessage(getResources().getString(R.string.skill_level_error_message));
                    } else {
                        // Saved as strings: with min 1 and max 4, prepareData later sends 1 and 4.
                        selectedCVRatingMinValue = String.valueOf(minValue);
                        selectedCVRatingMaxValue = String.valueOf(maxValue);

                        String text = "";
                        if (Integer.parseInt(selectedCVRatingMinValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                            text = ratingTextList.get(Integer.parseInt(selectedCVRatingMinValue) - 1);
                            binding.tvMin.setText(text);
                        }

                        if (Integer.parseInt(selectedCVRatingMaxValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                            text = ratingTextList.get(Integer.parseInt(selectedCVRatingMaxValue) - 1);
                            binding.tvMax.setText(text);
                        }
                    }

                }
            });

            // Same logic as the resume rating bar, but uses the communication-skill label list and
            // labels.
            binding.rsbCommunicationRating.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
                @Override
                public void valueChanged(Number minValue, Number maxValue) {
                    hideErrorMessage();
                    String text = "";
                    if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
                        showErrorMessage(getResources().getString(R.string.skill_level_error_message));
                    } else {
                        if (Integer.parseInt(String.valueOf(minValue)) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                            binding.tvCommunicationMin.setVisibility(View.VISIBLE);
                            text = skillRatingTextList.get(Integer.parseInt(String.valueOf(minValue)) - 1);
                            binding.tvCommunicationMin.setText(text);
                        } else {
                            binding.tvCommunicationMin.setVisibility(View.INVISIBLE);
                        }

                        if (Integer.parseInt(String.valueOf(maxValue)) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                            binding.tvCommunicationMax.setVisibility(View.VISIBLE);
                            text = skillRatingTextList.get(Integer.parseInt(String.valueOf(maxValue)) - 1);
                            binding.tvCommunicationMax.setText(text);
                        } else {
                            binding.tvCommunicationMax.setVisibility(View.INVISIBLE);
                        }

                    }

                }
            });

            // Like the resume rating final listener, this saves the bounds that prepareData sends
            // for communication skill.
            binding.rsbCommunicationRating.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
                @Override
                public void finalValue(Number minValue, Number maxValue) {
                    hideErrorMessage();
                    if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
                        showErrorMessage(getResources().getString(R.string.skill_level_error_message));
                    } else {
                        // Saved only when max is not below min, so an invalid drag keeps the
                        // previous bounds.
                        selectedCommunicationRatingMinValue = String.valueOf(minValue);
                        selectedCommunicationRatingMaxValue = String.valueOf(maxValue);

                        String text = "";
                        if (Integer.parseInt(selectedCommunicationRatingMinValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                            text = skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMinValue) - 1);
                            binding.tvCommunicationMin.setText(text);
                        }

                        if (Integer.parseInt(selectedCommunicationRatingMaxValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                            text = skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMaxValue) - 1);
                            binding.tvCommunicationMax.setText(text);
                        }
                    }

                }
            });

            binding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the DTO and redraws the form; the result is only returned when Apply
                    // is pressed.
                    resetUiElement();
                }
            });

            binding.btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same action as the submit menu item.
                    prepareData();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // api call to get all the job filter data
    private void getFilterData() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Resetting the flag lets later broadcasts retry if this request never completes.
                // The offline panel is hidden while loading.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                // Request URL with the language id and session token from the base class, plus the
                // fixed isICR=1 and isCVMine=0 flags.
                String url = AppUrlManager.getAPIUrl() + "icr/resumeSearchMaster_v1" +
                        "?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                // The observer is tied to this activity's lifecycle. Each delivered JSONObject
                // dismisses the progress bar and is parsed, including a null one, which
                // parseFilterDetails sends to handleInvalidToken.
                jobViewModel.getClientMaster(context, url, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseFilterDetails(jsonObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //parsing all the job filter data
    private void parseFilterDetails(JSONObject responseJSONObject) {
        try {
            // Set first, so any response, even a failed or unparsable one, stops broadcasts from
            // refetching.
            masterServiceCallFlag = true;
            if (responseJSONObject != null && responseJSONObject.getBoolean("status")) {
                if (responseJSONObject.has("data") && !responseJSONObject.isNull("data")) {
                    // The payload under "data" is passed to decryptDecompress, and the JSONObject
                    // it returns is read below. Without a "data" key, nothing is populated and the
                    // form stays hidden.
                    JSONObject jsonObject = CommonClass.decryptDecompress(context, responseJSONObject);
                    Log.e("Filter Data", jsonObject.toString());

                    //Populating job type list
                    jobTypeJSMasterList = new ArrayList<>();
                    // The placeholder row keeps index 0 as "nothing chosen" in the spinner.
                    // populateUiElement falls back to it when the saved job type is not found.
                    ModuleDto selectDto = new ModuleDto();
                    selectDto.setModuleTitle(getResources().getString(R.string.select_spinner));
                    jobTypeJSMasterList.add(selectDto);

                    if (jsonObject.has("jobTypeList") && !jsonObject.isNull("jobTypeList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("jobTypeList");
                        for (int position = 0; position < jsonArray.length(); position++) {
                            JSONObject columnJSONObject = jsonArray.getJSONObject(position);

                            ModuleDto dto = new ModuleDto();

                            if (columnJSONObject.has("jobType") && !columnJSONObject.isNull("jobType")) {
                                dto.setModuleId(columnJSONObject.getInt("jobType"));
                            }
                            if (columnJSONObject.has("title") && !columnJSONObject.isNull("title")) {
                                dto.setModuleTitle(columnJSONObject.getString("title"));
                            } else {
                                dto.setModuleTitle("");
                            }

                            if (columnJSONObject.has("isChecked") && !columnJSONObject.isNull("isChecked")) {
                                dto.setIsSelected(columnJSONObject.getInt("isChecked"));
                            }
                            if (columnJSONObject.has("isConsultant") && !columnJSONObject.isNull("isConsultant")) {
                                dto.setIsConsultant(columnJSONObject.getInt("isConsultant"));
                            }
                            if (columnJSONObject.has("isJobseeker") && !columnJSONObject.isNull("isJobseeker")) {
                                dto.setIsJobseeker(columnJSONObject.getInt("isJobseeker"));
                            }

                            // Only job types flagged isJobseeker = 1 are offered. Other types are
                            // parsed and then dropped.
                            if (dto.getIsJobseeker() == 1) {
                                jobTypeJSMasterList.add(dto);
                            }

                        }
                    }

                    Log.e("jobTypeJSMasterList", "" + jobTypeJSMasterList.size());

                    //Populating Scale Durations
                    if (jsonObject.has("scaleDurationList") && !jsonObject.isNull("scaleDurationList")) {
                        scaleDurationList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("scaleDurationList");
                        for (int position = 0; position < jsonArray.length(); position++) {
                            JSONObject contentJSONObject = jsonArray.getJSONObject(position);
                            ModuleDto dto = new ModuleDto();

                            if (contentJSONObject.has("scaleDurationId") && !contentJSONObject.isNull("scaleDurationId")) {
                                dto.setModuleId(contentJSONObject.getInt("scaleDurationId"));
                            }
                            if (contentJSONObject.has("name") && !contentJSONObject.isNull("name")) {
                                dto.setModuleTitle(contentJSONObject.getString("name"));
                            } else {
                                dto.setModuleTitle("");
                            }
                            if (contentJSONObject.has("isDefault") && !contentJSONObject.isNull("isDefault")) {
                                dto.setIsSelected(contentJSONObject.getInt("isDefault"));
                            }
                            // The entry with isDefault = 1 becomes the initial present and
                            // expected scale, and its position is remembered as the fallback
                            // spinner index. If several are flagged, the last one wins.
                            if (dto.getIsSelected() == 1) {
                                selectedPresentScaleDuration = selectedExpectedScaleDuration = dto;
                                selectedScaleDuration = position;

                            }
                            scaleDurationList.add(dto);
                        }
                    }

                    // Populating Currency Details
                    if (jsonObject.has("currencyList") && !jsonObject.isNull("currencyList")) {
                        currencyList = new ArrayList<>();
                        // The currency symbol saved in shared preferences decides which currency
                        // is preselected.
                        String currencySign = preferenceHelper.getValueFromSharedPrefs("currencySymbol");
                        JSONArray jsonArray = jsonObject.getJSONArray("currencyList");
                        for (int position = 0; position < jsonArray.length(); position++) {
                            JSONObject contentJSONObject = jsonArray.getJSONObject(position);
                            CurrencyDto dto = new CurrencyDto();

                            if (contentJSONObject.has("currencyId") && !contentJSONObject.isNull("currencyId")) {
                                dto.setCurrencyId(contentJSONObject.getInt("currencyId"));
                            }
                            if (contentJSONObject.has("currencySymbol") && !contentJSONObject.isNull("currencySymbol")) {
                                dto.setCurrencySymbol(contentJSONObject.getString("currencySymbol"));
                            } else {
                                dto.setCurrencySymbol("");
                            }

                            // Matching is by symbol text. If several currencies share the symbol,
                            // the last one becomes both selected DTOs.
                            if (dto.getCurrencySymbol().equals(currencySign)) {
                                selectedPresentCurrencyDto = selectedExpectedCurrencyDto = dto;
                                binding.tvPresentSalaryCurrencyCode.setText(dto.getCurrencySymbol());
                                binding.tvSalaryCurrencyCode.setText(selectedExpectedCurrencyDto.getCurrencySymbol());
                            }
                            currencyList.add(dto);
                        }
                    }

                    //Populating Month List
                    if (jsonObject.has("monthList") && !jsonObject.isNull("monthList")) {
                        monthList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("monthList");
                        for (int position = 0; position < jsonArray.length(); position++) {
                            JSONObject contentJSONObject = jsonArray.getJSONObject(position);
                            ModuleDto dto = new ModuleDto();

                            if (contentJSONObject.has("month") && !contentJSONObject.isNull("month")) {
                                dto.setModuleId(contentJSONObject.getInt("month"));
                            }
                            if (contentJSONObject.has("name") && !contentJSONObject.isNull("name")) {
                                dto.setModuleTitle(contentJSONObject.getString("name"));
                            } else {
                                dto.setModuleTitle("");
                            }
                            monthList.add(dto);
                        }
                    }

                    //Populating Year List
                    if (jsonObject.has("yearList") && !jsonObject.isNull("yearList")) {
                        yearList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("yearList");
                        for (int position = 0; position < jsonArray.length(); position++) {
                            JSONObject contentJSONObject = jsonArray.getJSONObject(position);
                            ModuleDto dto = new ModuleDto();

                            if (contentJSONObject.has("year") && !contentJSONObject.isNull("year")) {
                                // Years are kept only as titles; no module id is set.
                                dto.setModuleTitle(contentJSONObject.getString("year"));
                            } else {
                                dto.setModuleTitle("");
                            }
                            yearList.add(dto);
                        }
                    }

                    // Rating label lists are recreated even when the key is missing. An empty list
                    // then hides the rating labels instead of leaving stale ones.
                    ratingTextList = new ArrayList<>();
                    if (jsonObject.has("cvRatingLevels") && !jsonObject.isNull("cvRatingLevels")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("cvRatingLevels");
                        for (int position = 0; position < jsonArray.length(); position++) {
                            JSONObject contentJSONObject = jsonArray.getJSONObject(position);
                            // Each level must have a "title"; if it is missing, getString throws
                            // and the catch ends the parse before populateUiElement runs.
                            ratingTextList.add(contentJSONObject.getString("title"));
                        }
                    }

                    skillRatingTextList = new ArrayList<>();
                    if (jsonObject.has("commSkillRatingLevels") && !jsonObject.isNull("commSkillRatingLevels")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("commSkillRatingLevels");
                        for (int position = 0; position < jsonArray.length(); position++) {
                            JSONObject contentJSONObject = jsonArray.getJSONObject(position);
                            skillRatingTextList.add(contentJSONObject.getString("title"));
                        }
                    }

                    // Gender entries keep genderCode as module id. When "title" is missing, the
                    // title is left unset rather than set to "".
                    genderList = new ArrayList<>();
                    if (jsonObject.has("genderList") && !jsonObject.isNull("genderList")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("genderList");
                        for (int position = 0; position < jsonArray.length(); position++) {
                            JSONObject contentJSONObject = jsonArray.getJSONObject(position);
                            ModuleDto dto = new ModuleDto();

                            if (contentJSONObject.has("genderCode") && !contentJSONObject.isNull("genderCode")) {
                                dto.setModuleId(contentJSONObject.getInt("genderCode"));
                            }
                            if (contentJSONObject.has("title") && !contentJSONObject.isNull("title")) {
                                dto.setModuleTitle(contentJSONObject.getString("title"));
                            }
                            genderList.add(dto);
                        }
                    }

                    // Populating Ui Element
                    populateUiElement();
                }

            } else {
                // Reached when the response is null or its status is false.
                handleInvalidToken(responseJSONObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            // Code 401 ends the session and closes the screen. Other codes show the server message
            // as a toast. A null response throws here, and the catch swallows it.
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

    // populating all the filter details into its respective view
    private void populateUiElement() {
        try {
            // The form and footer stay hidden until master data has been parsed.
            binding.scView.setVisibility(View.VISIBLE);
            binding.lnFooter.setVisibility(View.VISIBLE);

            if (searchJobDto.getProductName() != null && searchJobDto.getProductName().trim().length() > 0) {
                binding.etJobTitle.setText(searchJobDto.getProductName());
            }

            // Finds the saved job type's index in the filtered list. For example, if jobType 5
            // sits at index 2 after the placeholder, the spinner opens there and isConsultant
            // comes from that entry. If it is not found, index 0 is used.
            selectedJobType = searchJobDto.getJobType();
            int selectionId = 0;
            if (selectedJobType > 0) {
                for (int index = 0; index < jobTypeJSMasterList.size(); index++) {
                    if (selectedJobType == jobTypeJSMasterList.get(index).getModuleId()) {
                        selectionId = index;
                        isConsultant = jobTypeJSMasterList.get(index).getIsConsultant();
                        break;
                    }
                }
            }
            // setSelection later fires the spinner listener, which sets selectedJobType and
            // isConsultant again from the chosen item.
            populatejobTypeListSpinner(selectionId);

            if (isConsultant == 1) {
                binding.lnAssignment.setVisibility(View.VISIBLE);
                if (searchJobDto.getConsultant() != null && searchJobDto.getConsultant().trim().length() > 0) {
                    binding.etTitle.setText(searchJobDto.getConsultant());
                }
                if (searchJobDto.getConsultantSDate() != null && searchJobDto.getConsultantSDate().trim().length() > 0) {
                    selectedAssignmnetStartDate = searchJobDto.getConsultantSDate();
                    // Saved dates are kept in server format for the result and shown converted to
                    // app format.
                    binding.tvStartDate.setText(CommonClass.getDateTimeFromUtc(searchJobDto.getConsultantSDate(),
                            AppConstant.appDateFormat, AppConstant.serverDateFormat));
                } else {
                    selectedAssignmnetStartDate = "";
                }
                if (searchJobDto.getConsultantEDate() != null && searchJobDto.getConsultantEDate().trim().length() > 0) {
                    selectedAssignmnetEndDate = searchJobDto.getConsultantEDate();
                    binding.tvEndDate.setText(CommonClass.getDateTimeFromUtc(searchJobDto.getConsultantEDate(),
                            AppConstant.appDateFormat, AppConstant.serverDateFormat));
                } else {
                    selectedAssignmnetEndDate = "";
                }
            } else {
                binding.lnAssignment.setVisibility(View.GONE);
            }

            // These lists come from the incoming DTO and are the ones prepareData sends back
            // unless a picker replaces them.
            primarySkillList = searchJobDto.getSkillList();
            populatePrimarySkills();

            educationList = searchJobDto.getSelectedEducationList();
            populateSelectedEducationList();

            mainPreferredLocationArrayList = searchJobDto.getPreferredLocationArrayList();
            populatePreferredLocationList();

            // A value of 0 means no bound, so the field is left blank instead of showing 0.
            if (searchJobDto.getExpFrom() != 0) {
                binding.etExperienceFrom.setText("" + searchJobDto.getExpFrom());
            }

            if (searchJobDto.getExpTo() != 0) {
                binding.etExperienceTo.setText("" + searchJobDto.getExpTo());
            }

            // Uses the DTO's present currency if it has a symbol. Otherwise it falls back to the
            // symbol and code in shared preferences.
            if (searchJobDto.getPresentSalaryCurrencySymbol() != null && searchJobDto.getPresentSalaryCurrencySymbol().trim().length() > 0) {
                binding.tvPresentSalaryCurrencyCode.setText(searchJobDto.getPresentSalaryCurrencySymbol());
                selectedPresentCurrencyDto = new CurrencyDto();
                selectedPresentCurrencyDto.setCurrencyId(searchJobDto.getPresentSalaryCurrId());
                selectedPresentCurrencyDto.setCurrencySymbol(searchJobDto.getPresentSalaryCurrencySymbol());
            } else {
                String currencyValue = preferenceHelper.getValueFromSharedPrefs("currencySymbol");
                if (currencyValue != null && currencyValue.trim().length() > 0) {
                    String code = preferenceHelper.getValueFromSharedPrefs("currencyCode");
                    selectedPresentCurrencyDto = new CurrencyDto();
                    // The stored code must be numeric. If not, parseInt throws, and the shared
                    // catch stops the rest of the form from being filled.
                    selectedPresentCurrencyDto.setCurrencyId(Integer.parseInt(code));
                    selectedPresentCurrencyDto.setCurrencySymbol(currencyValue);
                    binding.tvPresentSalaryCurrencyCode.setText(currencyValue);
                }
            }

            if (searchJobDto.getPresentSalaryFrom() != 0) {
                binding.etPresentSalaryFrom.setText("" + searchJobDto.getPresentSalaryFrom());
            }

            if (searchJobDto.getPresentSalaryTo() != 0) {
                binding.etPresentSalryTo.setText("" + searchJobDto.getPresentSalaryTo());
            }

            // Scans the whole list for the saved duration id; the last match wins. For ids [1,2,3]
            // and a saved id of 3, the index is 2. With no match, the index stays 0.
            if (searchJobDto.getPresentSalaryDurationId() > 0) {
                selectionId = 0;
                int index = 0;
                while (index < scaleDurationList.size()) {
                    if (scaleDurationList.get(index).getModuleId() == searchJobDto.getPresentSalaryDurationId()) {
                        selectionId = index;
                    }
                    index++;
                }

            } else {
                // With no saved duration, the server-default index from parseFilterDetails is
                // used.
                selectionId = selectedScaleDuration;
            }

            populatePresentSalaryScaleList(scaleDurationList, selectionId);

            if (searchJobDto.getExpSalaryCurrencySymbol() != null && searchJobDto.getExpSalaryCurrencySymbol().trim().length() > 0) {
                binding.tvSalaryCurrencyCode.setText(searchJobDto.getExpSalaryCurrencySymbol());
                selectedExpectedCurrencyDto = new CurrencyDto();
                selectedExpectedCurrencyDto.setCurrencyId(searchJobDto.getExpSalaryCurrId());
                selectedExpectedCurrencyDto.setCurrencySymbol(searchJobDto.getExpSalaryCurrencySymbol());
            } else {
                String currencyValue = preferenceHelper.getValueFromSharedPrefs("currencySymbol");
                if (currencyValue != null && currencyValue.trim().length() > 0) {
                    String code = preferenceHelper.getValueFromSharedPrefs("currencyCode");
                    selectedExpectedCurrencyDto = new CurrencyDto();
                    selectedExpectedCurrencyDto.setCurrencyId(Integer.parseInt(code));
                    selectedExpectedCurrencyDto.setCurrencySymbol(currencyValue);
                    binding.tvSalaryCurrencyCode.setText(currencyValue);
                }
            }


            if (searchJobDto.getExpSalaryFrom() != 0) {
                binding.etSalaryFrom.setText("" + searchJobDto.getExpSalaryFrom());
            }
            if (searchJobDto.getExpSalaryTo() != 0) {
                binding.etSalryTo.setText("" + searchJobDto.getExpSalaryTo());
            }

            // Same lookup as for the present salary, applied to the expected salary duration.
            if (searchJobDto.getExpectedSalaryDurationId() > 0) {
                selectionId = 0;
                int index = 0;
                while (index < scaleDurationList.size()) {
                    if (scaleDurationList.get(index).getModuleId() == searchJobDto.getExpectedSalaryDurationId()) {
                        selectionId = index;
                    }
                    index++;
                }
            } else {
                selectionId = selectedScaleDuration;
            }
            populateExpectedSalaryScaleList(scaleDurationList, selectionId);

            // Loads the saved resume rating bounds; 0 and 0 means no rating filter was set.
            selectedCVRatingMinValue = String.valueOf(searchJobDto.getFromCVRating());
            selectedCVRatingMaxValue = String.valueOf(searchJobDto.getToCVRating());

            // No saved bounds means the full range 1 to 5 is preselected. Because the values are
            // read back below, Apply then sends 1 and 5 instead of 0.
            if (Integer.parseInt(selectedCVRatingMinValue) == 0 && Integer.parseInt(selectedCVRatingMaxValue) == 0) {
                binding.rsbResumeRating.setMinValue(1f).setMaxValue(5f)
                        .setMinStartValue(1f).setMaxStartValue(5f).apply();
            } else {
                binding.rsbResumeRating.setMinValue(1f).setMaxValue(5f)
                        .setMinStartValue(Integer.parseInt(selectedCVRatingMinValue)).setMaxStartValue(Integer.parseInt(selectedCVRatingMaxValue)).apply();
            }

            // Reads the bounds back from the seek bar so the stored strings match what the control
            // shows.
            selectedCVRatingMinValue = String.valueOf(binding.rsbResumeRating.getSelectedMinValue());
            selectedCVRatingMaxValue = String.valueOf(binding.rsbResumeRating.getSelectedMaxValue());

            String text = "";
            // Shows the labels for the restored bounds, using the same level-to-index mapping as
            // the seek bar listeners.
            if (Integer.parseInt(selectedCVRatingMinValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                binding.tvMin.setVisibility(View.VISIBLE);
                text = ratingTextList.get(Integer.parseInt(selectedCVRatingMinValue) - 1);
                binding.tvMin.setText(text);
            } else {
                binding.tvMin.setVisibility(View.INVISIBLE);
            }

            if (Integer.parseInt(selectedCVRatingMaxValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                binding.tvMax.setVisibility(View.VISIBLE);
                text = ratingTextList.get(Integer.parseInt(selectedCVRatingMaxValue) - 1);
                binding.tvMax.setText(text);
            } else {
                binding.tvMax.setVisibility(View.INVISIBLE);
            }

            // Same restore sequence for the communication-skill rating bar.
            selectedCommunicationRatingMinValue = String.valueOf(searchJobDto.getFromCommSkillRating());
            selectedCommunicationRatingMaxValue = String.valueOf(searchJobDto.getToCommSkillRating());

            if (Integer.parseInt(selectedCommunicationRatingMinValue) == 0 && Integer.parseInt(selectedCommunicationRatingMaxValue) == 0) {
                binding.rsbCommunicationRating.setMinValue(1f).setMaxValue(5f)
                        .setMinStartValue(1f).setMaxStartValue(5f).apply();
            } else {
                binding.rsbCommunicationRating.setMinValue(1f).setMaxValue(5f)
                        .setMinStartValue(Integer.parseInt(selectedCommunicationRatingMinValue)).setMaxStartValue(Integer.parseInt(selectedCommunicationRatingMaxValue)).apply();
            }

            selectedCommunicationRatingMinValue = String.valueOf(binding.rsbCommunicationRating.getSelectedMinValue());
            selectedCommunicationRatingMaxValue = String.valueOf(binding.rsbCommunicationRating.getSelectedMaxValue());

            if (Integer.parseInt(selectedCommunicationRatingMinValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                binding.tvCommunicationMin.setVisibility(View.VISIBLE);
                text = skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMinValue) - 1);
                binding.tvCommunicationMin.setText(text);
            } else {
                binding.tvCommunicationMin.setVisibility(View.INVISIBLE);
            }

            if (Integer.parseInt(selectedCommunicationRatingMaxValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                binding.tvCommunicationMax.setVisibility(View.VISIBLE);
                text = skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMaxValue) - 1);
                binding.tvCommunicationMax.setText(text);
            } else {
                binding.tvCommunicationMax.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populatejobTypeListSpinner(int selectedIndex) {
        try {
            // ArrayAdapter labels each row with the ModuleDto's toString(). Both the closed view
            // and the dropdown rows use 14sp text.
            ArrayAdapter<ModuleDto> courAdapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, jobTypeJSMasterList) {
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }
            };

            courAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spJobType.setAdapter(courAdapter);
            // Changing the selection here fires the job type listener, which can hide and clear
            // the assignment section.
            binding.spJobType.setSelection(selectedIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // populating all the selected skills
    private void populatePrimarySkills() {
        try {
            // Joins the skill titles with ", ", so [Java, SQL] becomes "Java, SQL". A null or
            // empty list hides the view.
            if (primarySkillList != null && !primarySkillList.isEmpty()) {
                String skill = "";
                binding.tvKeySkills.setVisibility(View.VISIBLE);
                for (ModuleDto d : primarySkillList) {
                    if (!skill.isEmpty()) {
                        skill += ", ";
                    }
                    skill += d.getModuleTitle();
                }
                binding.tvKeySkills.setText(skill);
            } else {
                binding.tvKeySkills.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // populating all the selected education details
    private void populateSelectedEducationList() {
        try {
            if (educationList != null && !educationList.isEmpty()) {
                binding.lvEducations.setVisibility(View.VISIBLE);
                // The education adapter gets a null listener and false as its last two arguments.
                SelectedEducationListAdapter adapter = new SelectedEducationListAdapter(context, educationList, null, false);
                binding.lvEducations.setAdapter(adapter);
                binding.lvEducations.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvEducations.setLayoutManager(linearLayoutManager);
            } else {
                binding.lvEducations.setVisibility(View.GONE);
            }
            // Rebuilds the menu, which makes onPrepareOptionsMenu run again.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // populating all the preferred location
    private void populatePreferredLocationList() {
        try {
            if (mainPreferredLocationArrayList != null && !mainPreferredLocationArrayList.isEmpty()) {
                binding.lvPreferredLocations.setVisibility(View.VISIBLE);
                // This activity is passed as the adapter's SellerListener, so row actions arrive
                // in takeActions with a position and an action string.
                JobSeekerLocationListAdapter adapter = new JobSeekerLocationListAdapter(context, mainPreferredLocationArrayList, this);
                binding.lvPreferredLocations.setAdapter(adapter);
                binding.lvPreferredLocations.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvPreferredLocations.setLayoutManager(linearLayoutManager);
                // setClickable(true) is applied after the adapter and layout manager are attached.
                adapter.setClickable(true);
            } else {
                binding.lvPreferredLocations.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // populating all the salary scale list
    private void populatePresentSalaryScaleList(ArrayList<ModuleDto> arrayList, int selectedIndex) {
        try {
            // Shares the scale list with the expected-salary spinner. The selection fires the
            // listener that sets selectedPresentScaleDuration.
            ArrayAdapter<ModuleDto> courAdapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, arrayList) {
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }
            };

            courAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spPresentSalaryType.setAdapter(courAdapter);
            binding.spPresentSalaryType.setSelection(selectedIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // populating all the salary scale list
    private void populateExpectedSalaryScaleList(ArrayList<ModuleDto> arrayList, int selectedIndex) {
        try {
            // Selecting an index here sets selectedExpectedScaleDuration through the spinner
            // listener.
            ArrayAdapter<ModuleDto> courAdapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, arrayList) {
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }
            };

            courAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spSalaryType.setAdapter(courAdapter);
            binding.spSalaryType.setSelection(selectedIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Launching the education activity
    private void launchAddResumeEducationActivity() {
        try {
            // Passes the current selection so the education screen opens with it; the edited list
            // returns under the same key.
            Intent intent = new Intent(context, AddEducationActivity.class);
            intent.putExtra("selectedEducationList", educationList);
            startActivityForResult(intent, INTENT_EDUCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // launching skill activity
    private void launchSkillActivity(int type) {
        try {
            // The type is remembered so onActivityResult applies the returned list only for key
            // skills (type 0).
            selectedSkillType = type;
            Intent intent = new Intent(context, ResumeSkillActivity.class);
            intent.putExtra("type", type);
            if (type == 0) {
                intent.putExtra("skillList", primarySkillList);
            }
            // REORDER_TO_FRONT brings an existing instance of the target activity forward instead
            // of creating another.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SKILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // show the date picker dialog
    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = null;
        // The start picker opens on dateStart as it is, while the end picker first moves it
        // forward one month. This gives a default end one month after the start or the current
        // date.
        if (isStartDate) {
            datePickerDialog = DatePickerDialog.newInstance(this,
                    dateStart.get(Calendar.YEAR), dateStart.get(Calendar.MONTH), dateStart.get(Calendar.DAY_OF_MONTH));
        } else if (isEndDate) {
            dateStart.add(Calendar.MONTH, 1);
            datePickerDialog = DatePickerDialog.newInstance(this,
                    dateStart.get(Calendar.YEAR), dateStart.get(Calendar.MONTH), dateStart.get(Calendar.DAY_OF_MONTH));
        }
        datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    // setting up the assignment start date
    private void setUpAssignmentStartDate(Calendar date) {
        try {
            // Round-tripping through the app format drops the time of day, so the start and end
            // dates are compared only at that format's precision.
            String formattedDate = AppConstant.appDateFormat.format(date.getTime());
            assignmentStartDate = AppConstant.appDateFormat.parse(formattedDate);
            selectedAssignmnetStartDate = AppConstant.serverDateFormat.format(date.getTime());
            binding.tvStartDate.setText(formattedDate);
            // When isPopulateUiElement is false, the end date is filled one month after the new
            // start. A start of 10 March sets the end to 10 April. Adding a month moves dateStart
            // itself, because date is that same Calendar.
            if (!isPopulateUiElement) {
                hideErrorMessage();
                date.add(Calendar.MONTH, 1);
                setUpAssignmentEndDate(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // setting up the assignment end date
    private void setUpAssignmentEndDate(Calendar date) {
        try {
            String formattedDate = AppConstant.appDateFormat.format(date.getTime());
            // Parsed the same way as the start date, so both are compared at the same precision.
            Date endDate = AppConstant.appDateFormat.parse(formattedDate);

            // Compared with assignmentStartDate only once setUpAssignmentStartDate has assigned it,
            // so an end date picked first is accepted. An end date earlier than the start shows an
            // error and leaves the field unchanged; an equal date is accepted.
            if (assignmentStartDate != null && endDate.before(assignmentStartDate)) {
                showErrorMessage(getResources().getString(R.string.assignment_end_date_error));
            } else {
                selectedAssignmnetEndDate = AppConstant.serverDateFormat.format(date.getTime());
                binding.tvEndDate.setText(formattedDate);
                // After an end date is accepted, the shared Calendar goes back to now, so the next
                // empty start field opens on today.
                dateStart = Calendar.getInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchJobLocationActivity() {
        try {
            // Opens the company location list for the DTO's seller with the current company
            // selection. isFromJM is true and isJobLocation false. Results come back as
            // "companyList" and, optionally, "customList".
            Intent intent = new Intent(context, SellerCompanyListActivity.class);
            intent.putExtra("sellerCode", searchJobDto.getSellerCode());
            intent.putExtra("selectedCompanyList", selectedLocationList);
            intent.putExtra("isFromJM", true);
            intent.putExtra("isJobLocation", false);
            intent.putExtra("title", getResources().getString(R.string.preferred_location));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_PREFERED_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // launching the Currency dialog
    private void launchCurrencySelectDialog() {
        try {
            // The same currency list is used for both salary fields; isPresentCurrency decides
            // which one the result fills.
            Intent intent = new Intent(context, CurrencySelectActivity.class);
            intent.putExtra("currencyList", currencyList);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_CURRENCY_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // reset all filter details
    private void resetUiElement() {
        try {
            // Resets the DTO itself, then rebuilds the form from it. The cleared values therefore
            // fall back to the defaults populateUiElement applies: placeholder job type,
            // preference currency, default scale and full rating ranges.
            binding.etJobTitle.setText("");
            searchJobDto.setProductName("");
            searchJobDto.setJobType(0);
            isConsultant = 0;
            searchJobDto.setConsultant("");
            searchJobDto.setConsultantSDate("");
            searchJobDto.setConsultantEDate("");
            primarySkillList = new ArrayList<>();
            searchJobDto.setSkillList(primarySkillList);
            educationList = new ArrayList<>();
            searchJobDto.setSelectedEducationList(educationList);
            mainPreferredLocationArrayList = new ArrayList<>();
            searchJobDto.setPreferredLocationArrayList(mainPreferredLocationArrayList);
            binding.etExperienceFrom.setText("");
            binding.etExperienceTo.setText("");
            searchJobDto.setExpFrom(0);
            searchJobDto.setExpTo(0);
            binding.etPresentSalaryFrom.setText("");
            binding.etPresentSalryTo.setText("");
            // An empty symbol makes populateUiElement use the currency stored in shared
            // preferences.
            searchJobDto.setPresentSalaryCurrencySymbol("");
            searchJobDto.setPresentSalaryFrom(0);
            searchJobDto.setPresentSalaryTo(0);
            searchJobDto.setPresentSalaryDurationId(0);
            binding.etSalaryFrom.setText("");
            binding.etSalryTo.setText("");
            searchJobDto.setExpSalaryCurrencySymbol("");
            searchJobDto.setExpSalaryFrom(0);
            searchJobDto.setExpSalaryTo(0);
            searchJobDto.setExpectedSalaryDurationId(0);

            searchJobDto.setFromCVRating(0);
            searchJobDto.setToCVRating(0);
            searchJobDto.setFromCommSkillRating(0);
            searchJobDto.setToCommSkillRating(0);

            // Marks the filter as cleared; prepareData copies this flag into the result.
            isCleared = 1;

            populateUiElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareData() {
        try {
            // Builds a new DTO, so only the fields set below are returned. Values of the incoming
            // DTO that are not set here, such as the seller code, are not copied over.
            searchJobDto = new SearchJobDto();
            searchJobDto.setIsCleared(isCleared);
            searchJobDto.setProductName(binding.etJobTitle.getText().toString().trim());
            searchJobDto.setJobType(selectedJobType);
            searchJobDto.setIsConsultant(isConsultant);
            // Assignment title and dates are only included for consultant job types.
            if(isConsultant==1){
                searchJobDto.setConsultant(binding.etTitle.getText().toString().trim());
                searchJobDto.setConsultantSDate(selectedAssignmnetStartDate);
                searchJobDto.setConsultantEDate(selectedAssignmnetEndDate);
            }
            searchJobDto.setSkillList(primarySkillList);
            searchJobDto.setSelectedEducationList(educationList);
            searchJobDto.setPreferredLocationArrayList(mainPreferredLocationArrayList);

            // A blank field becomes 0, meaning no bound. Non-numeric or out-of-range text makes
            // parseInt throw, the catch stops here, and no result is returned.
            if (binding.etExperienceFrom.getText().toString().trim().length() == 0) {
                searchJobDto.setExpFrom(0);
            } else {
                searchJobDto.setExpFrom(Integer.parseInt(binding.etExperienceFrom.getText().toString().trim()));
            }

            if (binding.etExperienceTo.getText().toString().trim().length() == 0) {
                searchJobDto.setExpTo(0);
            } else {
                searchJobDto.setExpTo(Integer.parseInt(binding.etExperienceTo.getText().toString().trim()));
            }

            // Both currency DTOs must be set by now, from the master data, the preferences or the
            // picker. If one is null, the call throws, and Apply neither returns a result nor
            // closes the screen.
            searchJobDto.setPresentSalaryCurrId(selectedPresentCurrencyDto.getCurrencyId());
            searchJobDto.setPresentSalaryCurrencySymbol(selectedPresentCurrencyDto.getCurrencySymbol());

            if (binding.etPresentSalaryFrom.getText().toString().trim().length() == 0) {
                searchJobDto.setPresentSalaryFrom(0);
            } else {
                searchJobDto.setPresentSalaryFrom(Integer.parseInt(binding.etPresentSalaryFrom.getText().toString().trim()));
            }

            if (binding.etPresentSalryTo.getText().toString().trim().length() == 0) {
                searchJobDto.setPresentSalaryTo(0);
            } else {
                searchJobDto.setPresentSalaryTo(Integer.parseInt(binding.etPresentSalryTo.getText().toString().trim()));
            }

            // Takes the id of the scale last chosen in the present-salary spinner.
            searchJobDto.setPresentSalaryDurationId(selectedPresentScaleDuration.getModuleId());

            searchJobDto.setExpSalaryCurrId(selectedExpectedCurrencyDto.getCurrencyId());
            searchJobDto.setExpSalaryCurrencySymbol(selectedExpectedCurrencyDto.getCurrencySymbol());
            if (binding.etSalaryFrom.getText().toString().trim().length() == 0) {
                searchJobDto.setExpSalaryFrom(0);
            } else {
                searchJobDto.setExpSalaryFrom(Integer.parseInt(binding.etSalaryFrom.getText().toString().trim()));
            }
            if (binding.etSalryTo.getText().toString().trim().length() == 0) {
                searchJobDto.setExpSalaryTo(0);
            } else {
                searchJobDto.setExpSalaryTo(Integer.parseInt(binding.etSalryTo.getText().toString().trim()));
            }

            searchJobDto.setExpectedSalaryDurationId(selectedExpectedScaleDuration.getModuleId());

            // Sends the bounds saved at the last completed drag or restored in populateUiElement,
            // for example 1 to 5 when nothing was changed.
            searchJobDto.setFromCVRating(Integer.parseInt(selectedCVRatingMinValue));
            searchJobDto.setToCVRating(Integer.parseInt(selectedCVRatingMaxValue));

            searchJobDto.setFromCommSkillRating(Integer.parseInt(selectedCommunicationRatingMinValue));
            searchJobDto.setToCommSkillRating(Integer.parseInt(selectedCommunicationRatingMaxValue));

            // The result is delivered one second later on the main thread; until then, the screen
            // stays open.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleResponse();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            // Returns the DTO under the same key it was received with, then closes the screen.
            Intent intent = new Intent();
            intent.putExtra("searchJobDto", searchJobDto);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers change nothing, because only RESULT_OK results are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_EDUCATION:
                    try {
                        // Replaces the selected education list and redraws it along with the menu.
                        educationList = (ArrayList<SelectedEducationDto>) data.getSerializableExtra("selectedEducationList");
                        populateSelectedEducationList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case INTENT_PREFERED_LOCATION:
                    try {
                        // The company list always replaces selectedLocationList. The custom list
                        // is replaced only when present in the result, so an earlier custom list
                        // stays when the extra is absent.
                        selectedLocationList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("companyList");
                        if (data.hasExtra("customList")) {
                            preferredCustomLocationArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("customList");
                        }

                        // The main list is rebuilt from the company list, even an empty one, and
                        // the custom entries are then appended.
                        mainPreferredLocationArrayList.clear();
                        if (selectedLocationList != null && !selectedLocationList.isEmpty()) {
                            mainPreferredLocationArrayList.addAll(selectedLocationList);
                        }
                        if (preferredCustomLocationArrayList != null && !preferredCustomLocationArrayList.isEmpty()) {
                            mainPreferredLocationArrayList.addAll(preferredCustomLocationArrayList);
                        }
                        populatePreferredLocationList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case INTENT_SKILL:
                    try {
                        // Only key-skill results (type 0) update the list; other types are
                        // ignored.
                        if (selectedSkillType == 0) {
                            primarySkillList = (ArrayList<ModuleDto>) data.getSerializableExtra("skillList");
                            populatePrimarySkills();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case INTENT_SELECT_CURRENCY_CODE:
                    try {
                        // The chosen CurrencyDto arrives under "countryDto" and replaces only the
                        // currency flagged by isPresentCurrency.
                        CurrencyDto countryDto = (CurrencyDto) data.getSerializableExtra("countryDto");
                        if (isPresentCurrency) {
                            selectedPresentCurrencyDto = countryDto;
                            binding.tvPresentSalaryCurrencyCode.setText(countryDto.getCurrencySymbol());
                        } else {
                            selectedExpectedCurrencyDto = countryDto;
                            binding.tvSalaryCurrencyCode.setText(countryDto.getCurrencySymbol());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void showRemoveDialog(final int position, final String navigate) {
        try {
            // Asks for confirmation before removing a row. The dialog cannot be dismissed by
            // tapping outside, and "No" only closes it.
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage(getResources().getString(R.string.remove_alert_message));
            dialog.setCancelable(false);
            dialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    if (navigate.equalsIgnoreCase("removePreferredLocation")) {
                        if (mainPreferredLocationArrayList != null && !mainPreferredLocationArrayList.isEmpty()) {
                            // Location type 1 marks a custom entry, so the same branch code is
                            // also removed from the custom list; any other type is removed from
                            // the company list. Only the first match is removed in either case.
                            if (mainPreferredLocationArrayList.get(position).getJobLocationType() == 1) {
                                int branchCode = mainPreferredLocationArrayList.get(position).getBranchCode();
                                for (int index = 0; index < preferredCustomLocationArrayList.size(); index++) {
                                    if (branchCode == preferredCustomLocationArrayList.get(index).getBranchCode()) {
                                        preferredCustomLocationArrayList.remove(index);
                                        break;
                                    }
                                }
                            } else {
                                int branchCode = mainPreferredLocationArrayList.get(position).getBranchCode();
                                for (int index = 0; index < selectedLocationList.size(); index++) {
                                    if (branchCode == selectedLocationList.get(index).getBranchCode()) {
                                        selectedLocationList.remove(index);
                                        break;
                                    }
                                }
                            }

                            // The row is removed from the shown list by position after its source
                            // list has been updated.
                            mainPreferredLocationArrayList.remove(position);
                            populatePreferredLocationList();
                        }
                    } else if (navigate.equalsIgnoreCase("deleteEducation")) {
                        if (educationList != null && !educationList.isEmpty()) {
                            // Removes the first entry with the clicked row's education id, which
                            // may not be the clicked row. With ids [5,7,5] and position 2, index 0
                            // is removed.
                            int educationId = educationList.get(position).getEducationId();
                            for (int index = 0; index < educationList.size(); index++) {
                                if (educationId == educationList.get(index).getEducationId()) {
                                    educationList.remove(index);
                                    break;
                                }
                            }
                            populateSelectedEducationList();
                        }
                    }
                }
            });

            dialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void takeActions(int position, String navigate) {
        try {
            // Handles row actions from the list adapters: each known action string opens the
            // matching confirmation, and any other string is ignored.
            if (navigate.equalsIgnoreCase("deleteEducation")) {
                showRemoveDialog(position, "deleteEducation");
            } else if (navigate.equalsIgnoreCase("removePreferredLocation")) {
                showRemoveDialog(position, "removePreferredLocation");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
