/*
 * Runs one long resume form. The option lists, and for an existing resume its saved values, come
 * from a master call made before the form is usable. onCreate reads the extras, sets up all
 * listeners and keeps the sections behind showAfterCheck hidden until the duplicate check passes.
 * A connectivity receiver registered in onStart calls getResumeMaster while masterServiceCallFlag
 * is false. The reply fills the radio groups and spinners, then the form. Picker screens report
 * back through the ActivityResultLaunchers, each replacing one list field and redrawing its rows.
 * On submit, validate, buildRequest and saveResume build and post one JSON body, and
 * parseSaveResume finishes with the result.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivityResumeBankBinding;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.newsignup.dto.NewCityDto;
import com.dradavel.icanrefer.v2.newsignup.location.PresentLocationActivity;
import com.dradavel.icanrefer.v2.resumebank.dto.ConsultantAssignmentDto;
import com.dradavel.icanrefer.v2.resumebank.dto.ResumeEducationDto;
import com.dradavel.icanrefer.v2.resumebank.preflocation.PreferredLocationActivity;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Creates a resume in the resume bank or edits one. Extras: "resumeId" (String; edit when set),
 * "alertId" (int), and from the job lists "productCode" (String), "postingType" (int) and
 * "isFlashJobs" (boolean), which tie a new resume to that job. The masters and, when editing, the
 * resume come from icr/resumeMaster. A new resume is first checked for duplicates by its mobile
 * number and e-mail (icr/resumeDuplicateCheck); the rest of the form opens after that. The
 * pickers (education, key skills, industries, preferred job types, preferred locations, present
 * location, consultant assignments, country code) are the resume bank's picker screens. Save posts
 * the whole form to icr/saveResume and returns RESULT_OK with the server's "message" and the
 * "resumeId".
 */
public class ResumeBankActivity extends SubModuleActivity {

    /**
     * Used as the request tag passed to cancelPendingRequests before the master call is repeated.
     */
    private final String TAG = ResumeBankActivity.class.getSimpleName();
    /**
     * Alias for the activity, so code inside anonymous listeners can pass the activity where a
     * bare this would be the listener itself.
     */
    private final Context context = this;
    private ActivityResumeBankBinding binding;
    private ResumeBankViewModel resumeBankViewModel;
    /**
     * Created in onStart and unregistered and cleared in onStop, so at most one receiver is
     * registered per start.
     */
    private BroadcastReceiver networkChangeReceiver;
    /** False until the master response is parsed; the network receiver retries only until then. */
    private boolean masterServiceCallFlag;
    /**
     * True while a save request is in flight. saveResume returns at once while it is set, and the
     * observer or the catch clears it.
     */
    private boolean submitFlag;
    /** Set once the duplicate check passed, or at once when editing. */
    private boolean isChecked;
    /** Contact details sent with the last duplicate check, and those it passed for. */
    private String requestedContact = "";
    private String checkedContact = "";

    /**
     * "" or "0" means a new resume (see isEdit). After a load, populateResume may replace it with
     * the server's resId.
     */
    private String resumeId = "";
    /**
     * Read from the extras (0 when absent) and sent with the master call and the save.
     */
    private int alertId;
    /**
     * Always stored as a String, whatever type the extra had; it is "" when absent.
     */
    private String productCode = "";
    private int postingType;
    private boolean isFlashJobs;

    /**
     * Master lists from icr/resumeMaster. They stay empty until parseResumeMaster runs, so a
     * picker opened earlier receives empty lists.
     */
    private ArrayList<ModuleDto> educationLevelList = new ArrayList<>();
    private ArrayList<ModuleDto> educationScoreTypeList = new ArrayList<>();
    private ArrayList<ModuleDto> educationTypeList = new ArrayList<>();
    private ArrayList<ModuleDto> jobTypeMasterList = new ArrayList<>();
    private ArrayList<ModuleDto> sourceList = new ArrayList<>();
    private ArrayList<ModuleDto> salaryDurationList = new ArrayList<>();
    private ArrayList<ModuleDto> genderList = new ArrayList<>();
    private ArrayList<ModuleDto> statusList = new ArrayList<>();

    /**
     * Education level chosen in the education picker or loaded from the resume. It is sent as 0 to
     * the picker while no education row exists.
     */
    private int educationLevelCode;
    /**
     * Picked values. Each picker result replaces its list wholesale rather than merging into it.
     */
    private ArrayList<ResumeEducationDto> educationList = new ArrayList<>();
    private ArrayList<ModuleDto> skillList = new ArrayList<>();
    private ArrayList<ModuleDto> industryList = new ArrayList<>();
    /**
     * Holds master job type ids; only ids that are also in jobTypeMasterList get a visible row.
     */
    private ArrayList<Integer> selectedJobTypeList = new ArrayList<>();
    private ArrayList<NewCityDto> preferredLocationList = new ArrayList<>();
    private ArrayList<ConsultantAssignmentDto> assignmentList = new ArrayList<>();
    private NewCityDto presentLocationDto;

    /**
     * Both ISD codes start from the stored country in getIntentValue. countryId follows only the
     * primary number's country picker.
     */
    private String mobileIsd = "";
    private String altMobileIsd = "";
    private int countryId;
    /**
     * Upload path from the server's a_url, or the path of the loaded resume. cvFileName is the
     * name shown to the user.
     */
    private String cvPath = "";
    private String cvFileName = "";
    private String profilePicture = "";
    /** True while the picked file is the profile picture rather than the CV. */
    private boolean isPictureUpload;
    /**
     * partnerCode is the value that gets saved. The searched fields hold the last lookup result
     * until selectCareerAdviser copies the code over.
     */
    private String partnerCode = "";
    private String searchedPartnerCode = "";
    private String searchedPartnerName = "";
    /**
     * Null until a date is picked or loaded; validate requires it while the interested-after
     * status is checked.
     */
    private Calendar interestedAfterDate;
    /**
     * Set by the spinner listeners from the selected ModuleDto's id. They stay 0 until a spinner
     * reports a selection.
     */
    private int sourceCode, presentSalaryDurationId, expSalaryDurationId;
    /**
     * The server format is sent and the app format is shown. Locale.ENGLISH keeps month names and
     * digits the same whatever the device language is.
     */
    private final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final SimpleDateFormat appDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    /** Status code whose resume is interested only after a date. */
    private static final int STATUS_INTERESTED_AFTER = 2;

    /***
     * Picker results.
     */
    ActivityResultLauncher<Intent> educationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker or one returning no intent leaves the current values and rows
                // untouched.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // If the extra is missing, the current level code is kept.
                    educationLevelCode = result.getData().getIntExtra("educationLevelCode", educationLevelCode);
                    ArrayList<ResumeEducationDto> list = (ArrayList<ResumeEducationDto>) result.getData()
                            .getSerializableExtra("educationList");
                    // A missing list is replaced by an empty one, so the later loops never see
                    // null.
                    educationList = list != null ? list : new ArrayList<>();
                    populateEducationList();
                }
            });

    ActivityResultLauncher<Intent> skillLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // The skill picker returns its list under "skillList" for both kinds, so the
                    // industry launcher below reads the same key.
                    ArrayList<ModuleDto> list = (ArrayList<ModuleDto>) result.getData().getSerializableExtra("skillList");
                    skillList = list != null ? list : new ArrayList<>();
                    populateModuleText(binding.tvKeySkills, skillList);
                }
            });

    ActivityResultLauncher<Intent> industryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    ArrayList<ModuleDto> list = (ArrayList<ModuleDto>) result.getData().getSerializableExtra("skillList");
                    industryList = list != null ? list : new ArrayList<>();
                    populateModuleText(binding.tvIndustry, industryList);
                }
            });

    ActivityResultLauncher<Intent> jobTypeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // The job type picker returns the chosen master ids as Integers.
                    ArrayList<Integer> list = (ArrayList<Integer>) result.getData().getSerializableExtra("selectedJobTypeList");
                    selectedJobTypeList = list != null ? list : new ArrayList<>();
                    populateJobTypes();
                }
            });

    ActivityResultLauncher<Intent> preferredLocationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    ArrayList<NewCityDto> list = (ArrayList<NewCityDto>) result.getData().getSerializableExtra("cityList");
                    preferredLocationList = list != null ? list : new ArrayList<>();
                    populatePreferredLocations();
                }
            });

    ActivityResultLauncher<Intent> presentLocationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // This may be null when the extra is missing; populatePresentLocation then
                    // clears the location text.
                    presentLocationDto = (NewCityDto) result.getData().getSerializableExtra("locationDto");
                    populatePresentLocation();
                }
            });

    ActivityResultLauncher<Intent> assignmentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    ArrayList<ConsultantAssignmentDto> list = (ArrayList<ConsultantAssignmentDto>) result.getData()
                            .getSerializableExtra("assignmentList");
                    assignmentList = list != null ? list : new ArrayList<>();
                    populateAssignmentList();
                }
            });

    ActivityResultLauncher<Intent> countryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // Only the primary number's picker also updates countryId, which buildRequest
                    // sends.
                    CountryDto countryDto = (CountryDto) result.getData().getSerializableExtra("countryDto");
                    if (countryDto != null) {
                        mobileIsd = countryDto.getCountryCode();
                        countryId = countryDto.getCountryId();
                        binding.tvCountryCode.setText(mobileIsd);
                    }
                }
            });

    ActivityResultLauncher<Intent> altCountryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // The alternate number's picker changes only its ISD code and label.
                    CountryDto countryDto = (CountryDto) result.getData().getSerializableExtra("countryDto");
                    if (countryDto != null) {
                        altMobileIsd = countryDto.getCountryCode();
                        binding.tvConCountryCode.setText(altMobileIsd);
                    }
                }
            });

    ActivityResultLauncher<String> fileLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    // Whether the file becomes the CV or the picture was decided by
                    // isPictureUpload before launch.
                    uploadFile(uri);
                }
            });

    /***
     * Activity life cycle methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_bank);
        resumeBankViewModel = new ViewModelProvider(this).get(ResumeBankViewModel.class);
        // The view model is exposed to the layout through its loginViewModel variable.
        binding.setLoginViewModel(resumeBankViewModel);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        // Extras must be read first: the toolbar title depends on isEdit, and handleUiElement uses
        // isChecked and the ISD codes set here.
        getIntentValue();
        initToolbar();
        handleUiElement();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering on every start pairs with unregistering on every stop.
        handleNetworkReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (networkChangeReceiver != null) {
                // The field is cleared after unregistering, so a second onStop skips it. Any
                // exception from unregisterReceiver is only printed.
                unregisterReceiver(networkChangeReceiver);
                networkChangeReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            String id = intent.getStringExtra("resumeId");
            // A null extra becomes "" and an id with spaces is trimmed, so isEdit can compare it
            // directly.
            resumeId = id != null ? id.trim() : "";
            alertId = intent.getIntExtra("alertId", 0);
            // The job lists send the product code as a String, others may send an int.
            Object code = intent.getExtras() != null ? intent.getExtras().get("productCode") : null;
            // String.valueOf makes an int extra such as 12 into "12". A missing extra or bundle
            // gives "".
            productCode = code != null ? String.valueOf(code) : "";
            postingType = intent.getIntExtra("postingType", 0);
            isFlashJobs = intent.getBooleanExtra("isFlashJobs", false);
            // Editing skips the duplicate check entirely; a new resume starts unchecked.
            isChecked = isEdit();
            // Both ISD codes and countryId start from the stored country when one is available.
            CountryDto countryDto = CommonClass.getCountryCode(context);
            if (countryDto != null) {
                mobileIsd = countryDto.getCountryCode();
                altMobileIsd = countryDto.getCountryCode();
                countryId = countryDto.getCountryId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isEdit() {
        // For example, "" and "0" mean a new resume, while "57" means editing resume 57.
        return resumeId.length() > 0 && !resumeId.equals("0");
    }

    private void initToolbar() {
        try {
            // The title reads edit or new depending on whether a resume id was passed in.
            String title = getResources().getString(isEdit() ? R.string.edit_resume : R.string.new_resume);
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            // The toolbar layout direction follows the language: right-to-left for Arabic,
            // left-to-right otherwise.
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
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Once the master reply has been parsed, connectivity broadcasts are ignored.
                    if (!masterServiceCallFlag) {
                        // On reconnect any request still tagged with TAG is cancelled before the
                        // master is asked again, so two master calls do not run side by side.
                        if (NetworkUtil.getConnectivityStatusString(context)) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getResumeMaster();
                        } else {
                            // On disconnect the progress bar is dismissed and the no-internet
                            // banner shown; the next connect broadcast retries.
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            // The receiver listens for ConnectivityManager's connectivity change broadcast.
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Shows the ISD codes chosen in getIntentValue; a loaded resume may replace them.
            binding.tvCountryCode.setText(mobileIsd);
            binding.tvConCountryCode.setText(altMobileIsd);
            String currency = CommonClass.getCurrencySymbol(context);
            binding.tvPresentSalCurrencyCode.setText(currency);
            binding.tvExpectedSalCurrencyCode.setText(currency);
            // A new resume hides the later sections and shows the check button. Editing shows
            // everything and hides the button.
            showAfterCheck(isChecked);
            binding.btnCheckDuplicate.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.cvMessage.setVisibility(View.GONE);
            binding.lnSearchCaMain.setVisibility(View.GONE);
            binding.lnSearchedCa.setVisibility(View.GONE);
            binding.lnSelectedCa.setVisibility(View.GONE);
            binding.lnInterestedAfter.setVisibility(View.GONE);
            binding.lnConsultantDateMain.setVisibility(View.GONE);
            // The declaration card shows only for a new resume; validate asks for the tick only in
            // that case.
            binding.cvDeclaration.setVisibility(isEdit() ? View.GONE : View.VISIBLE);

            // The base class's close icon on the error view just hides the error.
            ivClose.setOnClickListener(v -> hideErrorMessage());
            // Tapping the banner hides it and asks for the master again, even after a successful
            // load. A reply that carries resumeDetails then refills the form through
            // populateResume.
            binding.rlInternet.getRoot().setOnClickListener(v -> {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                getResumeMaster();
            });

            // Section headers open and close their panels.
            binding.cvResumeDocument.setOnClickListener(v -> togglePanel(binding.elResumeDocumentDetails, binding.ivResumeDocumentArrow));
            // Personal info opens only from its arrow; the other sections open from the whole
            // card.
            binding.ivPersonalInfoArrow.setOnClickListener(v -> togglePanel(binding.elPersonalInfoDetails, binding.ivPersonalInfoArrow));
            binding.cvPreferences.setOnClickListener(v -> togglePanel(binding.elPreferenceDetails, binding.ivPreferencesArrow));
            binding.cvEmploymentRating.setOnClickListener(v -> togglePanel(binding.elEmploymentRatingDetails, binding.ivEmploymentRatingArrow));
            binding.cvExtendedInfo.setOnClickListener(v -> togglePanel(binding.elExtendedInfoDetails, binding.ivExtendedInfoArrow));

            // Documents
            binding.btnAttach.setOnClickListener(v -> {
                // The CV accepts any file type. The two picture buttons below limit the picker to
                // images.
                isPictureUpload = false;
                fileLauncher.launch("*/*");
            });
            binding.lnCamera.setOnClickListener(v -> {
                isPictureUpload = true;
                fileLauncher.launch("image/*");
            });
            binding.ivCamera.setOnClickListener(v -> {
                isPictureUpload = true;
                fileLauncher.launch("image/*");
            });

            // Contact
            binding.tvCountryCode.setOnClickListener(v -> countryLauncher.launch(new Intent(context, CountrySelectActivity.class)));
            binding.tvConCountryCode.setOnClickListener(v -> altCountryLauncher.launch(new Intent(context, CountrySelectActivity.class)));
            binding.btnCheckDuplicate.setOnClickListener(v -> {
                hideErrorMessage();
                checkDuplicate();
            });
            binding.lnLocation.setOnClickListener(v -> presentLocationLauncher.launch(new Intent(context, PresentLocationActivity.class)));
            binding.tvLocation.setOnClickListener(v -> presentLocationLauncher.launch(new Intent(context, PresentLocationActivity.class)));

            // Career adviser (partner)
            binding.cbCareerAdviser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.lnSearchCaMain.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    // Unchecking also drops any chosen adviser, so no partner code is saved.
                    if (!isChecked) {
                        clearCareerAdviser();
                    }
                }
            });
            binding.btnCaFind.setOnClickListener(v -> {
                hideKeyboard();
                findPartner();
            });
            // Tapping the search result makes it the chosen adviser.
            binding.lnSearchedCa.setOnClickListener(v -> selectCareerAdviser());
            binding.lnCaClose.setOnClickListener(v -> clearCareerAdviser());
            binding.ivCaClose.setOnClickListener(v -> clearCareerAdviser());

            // Status and CV type
            binding.rgStatus.setOnCheckedChangeListener((group, checkedId) ->
                    binding.lnInterestedAfter.setVisibility(checkedId == STATUS_INTERESTED_AFTER ? View.VISIBLE : View.GONE));
            binding.tvInterestedAfter.setOnClickListener(v -> showDatePicker());
            // The consultant CV type shows the assignment section; job seeker hides it.
            binding.rgCvType.setOnCheckedChangeListener((group, checkedId) ->
                    binding.lnConsultantDateMain.setVisibility(checkedId == R.id.rb_consultant ? View.VISIBLE : View.GONE));

            // A new resume starts as the bank's own CV of a job seeker; editing overwrites both.
            binding.rgCvSource.check(R.id.rb_icr);
            binding.rgCvType.check(R.id.rb_jobseeker);

            // Pickers
            binding.lnConsultantDateTitle.setOnClickListener(v -> launchConsultantAssignmentActivity());
            binding.lnAssignments.setOnClickListener(v -> launchConsultantAssignmentActivity());
            // Type 0 opens the picker for key skills and type 1 opens it for industries; both use
            // the same screen.
            binding.lnSkillMain.setOnClickListener(v -> launchSkillActivity(0));
            binding.tvKeySkills.setOnClickListener(v -> launchSkillActivity(0));
            binding.lnIndustry.setOnClickListener(v -> launchSkillActivity(1));
            binding.tvIndustry.setOnClickListener(v -> launchSkillActivity(1));
            binding.lnEducationsMain.setOnClickListener(v -> launchEducationActivity());
            binding.lnEducationList.setOnClickListener(v -> launchEducationActivity());
            binding.lnPreferredJobType.setOnClickListener(v -> launchPreferredJobTypeActivity());
            binding.tvJobTypes.setOnClickListener(v -> launchPreferredJobTypeActivity());
            binding.lnPreferredLocationMain.setOnClickListener(v -> launchPreferredLocationActivity());
            binding.lnPreferredLocation.setOnClickListener(v -> launchPreferredLocationActivity());

            // Experience steps by one year.
            binding.lnDecrease.setOnClickListener(v -> stepExperience(-1));
            binding.lnIncrease.setOnClickListener(v -> stepExperience(1));

            // Ratings
            binding.rbOverallRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                    binding.tvOverallRatingText.setText(ratingText(rating)));
            binding.rbSkillRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                    binding.tvSkillRatingText.setText(ratingText(rating)));

            // The second argument tells the shared listener which code field to set: 0 source, 1
            // present salary duration, 2 expected salary duration.
            setSpinnerListener(binding.spSource, 0);
            setSpinnerListener(binding.spPresentSalaryType, 1);
            setSpinnerListener(binding.spExpectedSalaryType, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void togglePanel(com.github.florent37.expansionpanel.ExpansionLayout panel, View arrow) {
        // toggle(true) animates. The arrow reads the new state afterwards, so an expanded panel
        // points its arrow at 180 degrees and a collapsed one at 0.
        panel.toggle(true);
        arrow.setRotation(panel.isExpanded() ? 180 : 0);
    }

    private void showAfterCheck(boolean show) {
        binding.lnAfterCheckMain.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.lnAfterCheck.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.cvPreferences.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.cvEmploymentRating.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.cvExtendedInfo.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private String ratingText(float rating) {
        // For example, a rating of 3.5 on a five-star bar gives "3 / 5", and 0 gives "". Both
        // labels use the overall bar's star count.
        return rating > 0 ? String.valueOf((int) rating) + " / " + binding.rbOverallRating.getNumStars() : "";
    }

    private void stepExperience(int step) {
        int years = 0;
        try {
            // Empty or non-numeric text counts as 0. For example, "" plus 1 becomes "1", "4" minus
            // 1 becomes "3", and "0" minus 1 stays "0".
            years = Integer.parseInt(binding.etTotalExperience.getText().toString().trim());
        } catch (NumberFormatException ignored) {
        }
        years = Math.max(0, years + step);
        binding.etTotalExperience.setText(String.valueOf(years));
    }

    private void setSpinnerListener(Spinner spinner, final int which) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because populateSpinner always sets an ArrayAdapter of ModuleDto,
                // so each item is a master entry.
                int code = ((ModuleDto) parent.getItemAtPosition(position)).getModuleId();
                if (which == 0) {
                    sourceCode = code;
                } else if (which == 1) {
                    presentSalaryDurationId = code;
                } else {
                    expSalaryDurationId = code;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void showDatePicker() {
        try {
            // The dialog opens on the saved date if there is one, otherwise on today.
            Calendar calendar = interestedAfterDate != null ? interestedAfterDate : Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // A fresh Calendar is used so only the year, month and day change; the time of
                    // day is the current one.
                    interestedAfterDate = Calendar.getInstance();
                    interestedAfterDate.set(year, month, dayOfMonth);
                    binding.tvInterestedAfter.setText(appDateFormat.format(interestedAfterDate.getTime()));
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The minimum is now minus one second, so today stays selectable and earlier days do
            // not.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Launch the pickers.
     */
    private void launchEducationActivity() {
        try {
            Intent intent = new Intent(context, ResumeEducationActivity.class);
            // The three education masters go with the intent, so the picker has the same option
            // lists.
            intent.putExtra("educationLevelList", educationLevelList);
            intent.putExtra("educationScoreTypeList", educationScoreTypeList);
            intent.putExtra("educationTypeList", educationTypeList);
            // 0 lets the picker choose the level flagged as default.
            intent.putExtra("educationLevelCode", educationList.isEmpty() ? 0 : educationLevelCode);
            intent.putExtra("educationList", educationList);
            educationLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchSkillActivity(int type) {
        try {
            Intent intent = new Intent(context, ResumeSkillActivity.class);
            intent.putExtra("type", type);
            // The list for the chosen kind is sent so the picker opens with the current picks, and
            // the matching launcher receives the answer.
            intent.putExtra("skillList", type == 1 ? industryList : skillList);
            (type == 1 ? industryLauncher : skillLauncher).launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchPreferredJobTypeActivity() {
        try {
            ArrayList<ModuleDto> masterData = new ArrayList<>();
            for (ModuleDto dto : jobTypeMasterList) {
                // Copies are built so that marking them selected leaves jobTypeMasterList
                // untouched. A copy is marked 1 when its id is among the chosen ids, else 0.
                ModuleDto copy = new ModuleDto(dto.getModuleId(), dto.getModuleTitle());
                copy.setIsSelected(selectedJobTypeList.contains(dto.getModuleId()) ? 1 : 0);
                masterData.add(copy);
            }
            Intent intent = new Intent(context, ResumePreferredJobTypeActivity.class);
            // The picker is always opened with type 0 from this screen.
            intent.putExtra("type", 0);
            intent.putExtra("selectedJobTypeList", selectedJobTypeList);
            intent.putExtra("masterData", masterData);
            jobTypeLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchPreferredLocationActivity() {
        try {
            Intent intent = new Intent(context, PreferredLocationActivity.class);
            // The current preferred locations go in so the picker can show and edit them.
            intent.putExtra("cityList", preferredLocationList);
            preferredLocationLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchConsultantAssignmentActivity() {
        try {
            Intent intent = new Intent(context, ResumeConsultantAssignmentActivity.class);
            // The current assignments go in and a replaced list comes back through
            // assignmentLauncher.
            intent.putExtra("assignmentList", assignmentList);
            assignmentLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Show the picked values.
     */
    private void populateModuleText(TextView textView, ArrayList<ModuleDto> list) {
        // Titles are joined with ", ". For example, "Java" and "SQL" give "Java, SQL", and an
        // empty list gives "".
        StringBuilder builder = new StringBuilder();
        for (ModuleDto dto : list) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(dto.getModuleTitle());
        }
        textView.setText(builder.toString());
        // Clears the required error that validate may have put on this field.
        textView.setError(null);
    }

    private TextView newRow(ViewGroup parent, String text) {
        // Each row is a plain TextView with 8 pixels of padding that wraps its text.
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setPadding(8, 8, 8, 8);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.addView(textView);
        return textView;
    }

    private void populateEducationList() {
        // Rows are rebuilt from scratch so the view matches educationList exactly.
        binding.lnEducationList.removeAllViews();
        for (ResumeEducationDto dto : educationList) {
            // For example, "BSc", "Physics" and "City University" give "BSc - Physics, City
            // University". The year follows in parentheses unless it is empty or "0", and "0" is
            // what populateResume stores when yop is missing.
            StringBuilder text = new StringBuilder(nonNull(dto.getEducationTitle()));
            if (nonNull(dto.getSpecializationTitle()).length() > 0) {
                text.append(" - ").append(dto.getSpecializationTitle());
            }
            if (nonNull(dto.getUniversity()).length() > 0) {
                text.append(", ").append(dto.getUniversity());
            }
            if (nonNull(dto.getYearTitle()).length() > 0 && !dto.getYearTitle().equals("0")) {
                text.append(" (").append(dto.getYearTitle()).append(")");
            }
            newRow(binding.lnEducationList, text.toString());
        }
    }

    private void populateJobTypes() {
        // Rows follow the master order, and a chosen id with no master entry gets no row.
        binding.fbJobType.removeAllViews();
        for (ModuleDto dto : jobTypeMasterList) {
            if (selectedJobTypeList.contains(dto.getModuleId())) {
                newRow(binding.fbJobType, dto.getModuleTitle());
            }
        }
        binding.tvJobTypes.setError(null);
    }

    private void populatePreferredLocations() {
        binding.lnPreferredLocation.removeAllViews();
        for (NewCityDto dto : preferredLocationList) {
            newRow(binding.lnPreferredLocation, cityText(dto));
        }
    }

    private void populatePresentLocation() {
        // A null location clears the text.
        binding.tvLocation.setText(presentLocationDto != null ? cityText(presentLocationDto) : "");
        binding.tvLocation.setError(null);
    }

    private String cityText(NewCityDto dto) {
        // For example, "Pune", "Maharashtra", "India" gives "Pune, Maharashtra, India", and with
        // no state it gives "Pune, India".
        StringBuilder text = new StringBuilder(nonNull(dto.getCityName()));
        if (nonNull(dto.getStateName()).length() > 0) {
            text.append(", ").append(dto.getStateName());
        }
        if (nonNull(dto.getCountry()).length() > 0) {
            text.append(", ").append(dto.getCountry());
        }
        return text.toString();
    }

    private void populateAssignmentList() {
        binding.lnAssignments.removeAllViews();
        for (ConsultantAssignmentDto dto : assignmentList) {
            // Each assignment row reads "title (from - to)"; missing parts print as empty.
            newRow(binding.lnAssignments, nonNull(dto.getTitle()) + " (" + nonNull(dto.getFromDate())
                    + " - " + nonNull(dto.getToDate()) + ")");
        }
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    /***
     * Server calls.
     */
    private String apiUrl(String route) {
        // Every call except the upload shares this form: the route, then the language id, both
        // flags and the session token as query parameters.
        return AppUrlManager.getAPIUrl() + route + "?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
    }

    private void getResumeMaster() {
        try {
            // When offline, only the banner shows and masterServiceCallFlag is left alone, so a
            // later connect broadcast can still trigger the call.
            if (!AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            // Reset to false so the receiver keeps retrying while this request is outstanding.
            masterServiceCallFlag = false;
            binding.rlInternet.getRoot().setVisibility(View.GONE);
            JSONObject requestParam = new JSONObject();
            // A new resume sends "0", which matches what isEdit treats as no resume.
            requestParam.put("resId", isEdit() ? resumeId : "0");
            requestParam.put("alertId", alertId);
            requestParam.put("isICR", 1);
            requestParam.put("isCVMine", 0);
            showProgressBar();
            resumeBankViewModel.getResumeDetails(context, apiUrl("icr/resumeMaster"), AppConstant.REST_CALL_POST,
                    CommonClass.getEncryptedObject(context, requestParam)).observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject response) {
                    dismissProgressBar();
                    parseResumeMaster(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or null key gives an empty list. Items without "code" or "isDefault" get 0, and
     * items without "title" get "". Each position is the item's index in the array.
     */
    private ArrayList<ModuleDto> parseModuleList(JSONObject object, String key) throws Exception {
        ArrayList<ModuleDto> list = new ArrayList<>();
        if (object.has(key) && !object.isNull(key)) {
            JSONArray array = object.getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ModuleDto dto = new ModuleDto();
                dto.setModuleId(item.optInt("code"));
                dto.setModuleTitle(item.optString("title", ""));
                dto.setDefaultIsChecked(item.optInt("isDefault"));
                dto.setPosition(i);
                list.add(dto);
            }
        }
        return list;
    }

    private void parseResumeMaster(JSONObject response) {
        try {
            // Set before the status check, so any reply, even a failed or null one, stops the
            // receiver from retrying.
            masterServiceCallFlag = true;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject object = CommonClass.decryptDecompress(context, response);
                    // Masters are parsed and shown first, because populateResume redraws the radio
                    // groups and spinners from these lists.
                    educationLevelList = parseModuleList(object, "educationLevel");
                    educationScoreTypeList = parseModuleList(object, "educationScoreType");
                    educationTypeList = parseModuleList(object, "educationType");
                    jobTypeMasterList = parseModuleList(object, "jobType");
                    sourceList = parseModuleList(object, "source");
                    salaryDurationList = parseModuleList(object, "salaryDuration");
                    genderList = parseModuleList(object, "gender");
                    statusList = parseModuleList(object, "resumeStatus");
                    populateMasters();
                    // Only an edit reply is expected to carry resumeDetails; without it the form
                    // keeps its defaults.
                    if (object.has("resumeDetails") && !object.isNull("resumeDetails")) {
                        populateResume(object.getJSONObject("resumeDetails"));
                    }
                }
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateMasters() {
        // Passing 0 selects each list's default-flagged entry.
        addSegmentRadioButtons(binding.rgGender, genderList, 0);
        addSegmentRadioButtons(binding.rgStatus, statusList, 0);
        populateSpinner(binding.spSource, sourceList, 0);
        populateSpinner(binding.spPresentSalaryType, salaryDurationList, 0);
        populateSpinner(binding.spExpectedSalaryType, salaryDurationList, 0);
        // Sections whose master list is empty are hidden.
        binding.lnSourceMain.setVisibility(sourceList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.lnPreferredJobType.setVisibility(jobTypeMasterList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Radio buttons whose ids are the module ids; selectedId 0 checks the default-flagged one. */
    private void addSegmentRadioButtons(SegmentedGroup group, ArrayList<ModuleDto> list, int selectedId) {
        try {
            // Old buttons are removed first, because the groups are built once with the masters
            // and again with the resume's values.
            group.removeAllViews();
            for (ModuleDto dto : list) {
                // The button is inflated without a parent; it is added to the group below with
                // explicit weighted layout params.
                RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.dynamic_radio_segment_button, null);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                // The button id is set to the module id, so getCheckedRadioButtonId returns the
                // code itself. The status listener and buildRequest depend on this.
                radioButton.setId(dto.getModuleId());
                radioButton.setText(dto.getModuleTitle());
                radioButton.setLayoutParams(params);
                group.addView(radioButton);
                // For example, selectedId 0 checks the item whose isDefault is 1, while selectedId
                // 3 checks the item with id 3. A code missing from the resume arrives as 0 and
                // falls back to the default.
                if (selectedId == 0 ? dto.getDefaultIsChecked() == 1 : selectedId == dto.getModuleId()) {
                    group.check(dto.getModuleId());
                }
            }
            // The tint is set after all buttons are added, so it applies to the whole segmented
            // group.
            group.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateSpinner(Spinner spinner, ArrayList<ModuleDto> list, int selectedId) {
        try {
            // ArrayAdapter shows each item's toString.
            ArrayAdapter<ModuleDto> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            int position = 0;
            // If several items match, the last one wins; with no match the first item is selected.
            for (int i = 0; i < list.size(); i++) {
                if (selectedId == 0 ? list.get(i).getDefaultIsChecked() == 1 : list.get(i).getModuleId() == selectedId) {
                    position = i;
                }
            }
            // setSelection is skipped for an empty list, which has no valid position.
            if (!list.isEmpty()) {
                spinner.setSelection(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String text(JSONObject object, String key) {
        // A missing key, a JSON null or a non-string value all come back as a string, with "" for
        // the first two.
        return object.has(key) && !object.isNull(key) ? object.optString(key, "") : "";
    }

    /**
     * Reads the same keys that cityObject writes, plus countryCode; missing latitude and longitude
     * become 0.
     */
    private NewCityDto parseCity(JSONObject object) {
        NewCityDto dto = new NewCityDto();
        dto.setCityId(object.optInt("locationId"));
        dto.setCityName(text(object, "prefLocation"));
        dto.setStateName(text(object, "stateName"));
        dto.setCountry(text(object, "countryName"));
        dto.setCountryCode(text(object, "countryCode"));
        dto.setLatitude(object.optDouble("latitude", 0));
        dto.setLongitude(object.optDouble("longitude", 0));
        return dto;
    }

    /** Fills the form from the resume being edited, in the shape icr/saveResume takes. */
    private void populateResume(JSONObject resume) {
        // The whole fill is one try block, so a JSON error partway through leaves the remaining
        // fields as they were.
        try {
            // A non-empty resId from the server replaces the id from the extras.
            resumeId = text(resume, "resId").length() > 0 ? text(resume, "resId") : resumeId;
            cvPath = text(resume, "cvPath");
            cvFileName = text(resume, "cvFileName");
            binding.tvResume.setText(cvFileName);
            // A cvSource of 2 checks the internal button; 1, a missing value or anything else
            // checks the bank's own.
            binding.rgCvSource.check(resume.optInt("cvSource", 1) == 2 ? R.id.rb_internal : R.id.rb_icr);
            profilePicture = text(resume, "profilePicture");
            showPicture();
            binding.etFirstName.setText(text(resume, "firstName"));
            binding.etLastName.setText(text(resume, "lastName"));
            // The ISD codes change only when the resume has one; otherwise the stored country's
            // codes stay.
            if (text(resume, "mobileIsd").length() > 0) {
                mobileIsd = text(resume, "mobileIsd");
                binding.tvCountryCode.setText(mobileIsd);
            }
            // A missing countryId keeps the current one.
            countryId = resume.optInt("countryId", countryId);
            binding.etMobileNo.setText(text(resume, "mobileNumber"));
            binding.etEmail.setText(text(resume, "emailId"));
            if (text(resume, "altMobileIsd").length() > 0) {
                altMobileIsd = text(resume, "altMobileIsd");
                binding.tvConCountryCode.setText(altMobileIsd);
            }
            binding.etConMobileNo.setText(text(resume, "altMobileNumber"));
            binding.etConEmail.setText(text(resume, "altEmailId"));
            // optJSONObject returns null for a null or non-object value, so only a real object is
            // parsed.
            if (resume.has("presentLocation") && resume.optJSONObject("presentLocation") != null) {
                presentLocationDto = parseCity(resume.getJSONObject("presentLocation"));
                populatePresentLocation();
            }
            // The groups are rebuilt with the resume's codes; a missing code (0) checks the
            // default instead.
            addSegmentRadioButtons(binding.rgGender, genderList, resume.optInt("genderCode"));
            addSegmentRadioButtons(binding.rgStatus, statusList, resume.optInt("resumeStatusCode"));
            if (text(resume, "interestedAfterDate").length() > 0) {
                // If the date cannot be parsed, the text stays empty and validate will ask for a
                // date under the interested-after status.
                interestedAfterDate = CommonClass.getCalendarObjectForServerDate(text(resume, "interestedAfterDate"));
                if (interestedAfterDate != null) {
                    binding.tvInterestedAfter.setText(appDateFormat.format(interestedAfterDate.getTime()));
                }
            }
            // A cvType of 2 checks consultant; anything else checks job seeker.
            binding.rgCvType.check(resume.optInt("cvType", 1) == 2 ? R.id.rb_consultant : R.id.rb_jobseeker);
            // Assignments are loaded whatever the CV type is; buildRequest sends them only for
            // consultants.
            assignmentList = new ArrayList<>();
            JSONArray consultants = resume.optJSONArray("consultants");
            for (int i = 0; consultants != null && i < consultants.length(); i++) {
                JSONObject item = consultants.getJSONObject(i);
                ConsultantAssignmentDto dto = new ConsultantAssignmentDto();
                dto.setTitle(text(item, "title"));
                dto.setFromDate(text(item, "startDate"));
                dto.setToDate(text(item, "endDate"));
                assignmentList.add(dto);
            }
            populateAssignmentList();
            // The spinners are re-populated with the resume's codes so their selection, and
            // through the listener the code fields, match it.
            populateSpinner(binding.spSource, sourceList, resume.optInt("sourceCode"));
            skillList = parseCodeTitleList(resume.optJSONArray("keySkills"));
            populateModuleText(binding.tvKeySkills, skillList);
            industryList = parseCodeTitleList(resume.optJSONArray("industry"));
            populateModuleText(binding.tvIndustry, industryList);
            educationLevelCode = resume.optInt("educationLevelCode");
            educationList = new ArrayList<>();
            JSONArray education = resume.optJSONArray("education");
            for (int i = 0; education != null && i < education.length(); i++) {
                JSONObject item = education.getJSONObject(i);
                ResumeEducationDto dto = new ResumeEducationDto();
                dto.setEducationLevel(item.optInt("educationLevel"));
                dto.setEducationId(item.optInt("educationCode"));
                dto.setEducationTitle(text(item, "educationTitle"));
                dto.setSpecializationId(item.optInt("specializationCode"));
                dto.setSpecializationTitle(text(item, "specializationTitle"));
                // A missing percentage or year of passing is stored as "0". populateEducationList
                // hides a "0" year.
                dto.setPercentage(item.has("percentage") ? text(item, "percentage") : "0");
                dto.setPercentageType(item.optInt("percentageType"));
                dto.setYearTitle(item.has("yop") ? text(item, "yop") : "0");
                dto.setUniversityId(item.optInt("universityId"));
                dto.setUniversity(text(item, "university"));
                dto.setUniversityType(item.optInt("universityType"));
                dto.setCollegeId(item.optInt("collegeId"));
                dto.setCollegeTitle(text(item, "collegeTitle"));
                educationList.add(dto);
            }
            populateEducationList();
            selectedJobTypeList = new ArrayList<>();
            JSONArray jobTypes = resume.optJSONArray("jobType");
            for (int i = 0; jobTypes != null && i < jobTypes.length(); i++) {
                // A non-integer entry makes getInt throw, which stops the rest of the fill through
                // the outer catch.
                selectedJobTypeList.add(jobTypes.getInt(i));
            }
            populateJobTypes();
            preferredLocationList = new ArrayList<>();
            JSONArray locations = resume.optJSONArray("preferredLocation");
            for (int i = 0; locations != null && i < locations.length(); i++) {
                preferredLocationList.add(parseCity(locations.getJSONObject(i)));
            }
            populatePreferredLocations();
            binding.etCertificationKeywords.setText(text(resume, "keywords"));
            binding.etPresentEmployer.setText(text(resume, "presentEmployer"));
            binding.etJobTitle.setText(text(resume, "designation"));
            binding.etNoticePeriod.setText(text(resume, "noticePeriod"));
            binding.etTotalExperience.setText(text(resume, "totalExp"));
            binding.etPresentSalary.setText(text(resume, "presentSalary"));
            populateSpinner(binding.spPresentSalaryType, salaryDurationList, resume.optInt("presentSalaryScaleDurationId"));
            binding.etExpectedSalary.setText(text(resume, "expSalary"));
            populateSpinner(binding.spExpectedSalaryType, salaryDurationList, resume.optInt("expSalaryScaleDurationId"));
            // Ratings come as numbers and default to 0, which ratingText shows as an empty label.
            binding.rbOverallRating.setRating((float) resume.optDouble("cvRating", 0));
            binding.rbSkillRating.setRating((float) resume.optDouble("commSkillRating", 0));
            binding.etNotes.setText(text(resume, "notes"));
            // A saved partner goes through the same steps as a manual pick. The searched fields
            // are filled and the checkbox shows the search area, then selectCareerAdviser commits
            // the code and swaps the find row for the chosen one.
            if (text(resume, "partnerCode").length() > 0) {
                searchedPartnerCode = text(resume, "partnerCode");
                searchedPartnerName = text(resume, "partnerName");
                binding.cbCareerAdviser.setChecked(true);
                selectCareerAdviser();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<ModuleDto> parseCodeTitleList(JSONArray array) throws Exception {
        ArrayList<ModuleDto> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            list.add(new ModuleDto(item.optInt("code"), text(item, "title")));
        }
        return list;
    }

    private void showPicture() {
        try {
            if (profilePicture.length() > 0) {
                // Nothing loads when there is no picture. While loading, or on failure, the image
                // shows the primary colour.
                Picasso.with(context).load(profilePicture).placeholder(R.color.colorPrimary)
                        .error(R.color.colorPrimary).into(binding.ivPicture);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A new resume must not repeat a mobile number or e-mail already in the bank. */
    private void checkDuplicate() {
        try {
            // At least one of mobile number and e-mail must be filled before the check.
            if (binding.etMobileNo.getText().toString().trim().length() == 0
                    && binding.etEmail.getText().toString().trim().length() == 0) {
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.required));
                return;
            }
            // An e-mail, when given, must pass CommonClass.emailValidation first.
            if (binding.etEmail.getText().toString().trim().length() > 0
                    && !CommonClass.emailValidation(binding.etEmail.getText().toString().trim())) {
                binding.etEmail.requestFocus();
                binding.etEmail.setError(getResources().getString(R.string.invalid_email));
                return;
            }
            if (!AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            JSONObject requestParam = new JSONObject();
            // A new resume sends "0"; an edit sends its id, although editing never shows the check
            // button.
            requestParam.put("resId", isEdit() ? resumeId : "0");
            requestParam.put("mobileIsd", mobileIsd);
            requestParam.put("mobileNumber", binding.etMobileNo.getText().toString().trim());
            requestParam.put("emailId", binding.etEmail.getText().toString().trim());
            // The contact key is recorded when the request goes out. It becomes checkedContact
            // only if the reply says not duplicate, so later edits can be detected.
            requestedContact = contactKey();
            showProgressBar();
            resumeBankViewModel.duplicateCheck(context, apiUrl("icr/resumeDuplicateCheck"), AppConstant.REST_CALL_POST,
                    CommonClass.getEncryptedObject(context, requestParam)).observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject response) {
                    dismissProgressBar();
                    parseDuplicateCheck(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseDuplicateCheck(JSONObject response) {
        try {
            if (response != null && response.getBoolean("status")) {
                JSONObject object = response.has("data") && !response.isNull("data")
                        ? CommonClass.decryptDecompress(context, response) : new JSONObject();
                // With isDuplicate 1 the server's message, or a default text, is shown and the
                // later sections hide again. Any other value passes.
                if (object.optInt("isDuplicate") == 1) {
                    binding.cvMessage.setVisibility(View.VISIBLE);
                    binding.tvHeaderMessage.setText(text(object, "message").length() > 0
                            ? text(object, "message") : getResources().getString(R.string.resume_duplicate));
                    isChecked = false;
                    showAfterCheck(false);
                } else {
                    binding.cvMessage.setVisibility(View.GONE);
                    isChecked = true;
                    // Stores the contact that passed, which validate compares against on submit.
                    checkedContact = requestedContact;
                    binding.btnCheckDuplicate.setVisibility(View.GONE);
                    showAfterCheck(true);
                }
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Looks a career adviser (partner) up by the code typed. */
    private void findPartner() {
        try {
            String code = binding.etCaCode.getText().toString().trim();
            if (code.length() == 0) {
                binding.etCaCode.requestFocus();
                binding.etCaCode.setError(getResources().getString(R.string.required));
                return;
            }
            if (!AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            JSONObject requestParam = new JSONObject();
            requestParam.put("partnerCode", code);
            showProgressBar();
            resumeBankViewModel.findPartner(context, apiUrl("icr/findPartner"), AppConstant.REST_CALL_POST,
                    CommonClass.getEncryptedObject(context, requestParam)).observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject response) {
                    dismissProgressBar();
                    parseFindPartner(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseFindPartner(JSONObject response) {
        try {
            // A null reply shows nothing. A false status goes to handleInvalidToken below.
            if (response != null && response.getBoolean("status") && response.has("data") && !response.isNull("data")) {
                JSONObject object = CommonClass.decryptDecompress(context, response);
                // A reply without a partner object shows the not-found error and hides any earlier
                // result.
                JSONObject partner = object.optJSONObject("partner");
                if (partner != null) {
                    searchedPartnerCode = text(partner, "partnerCode");
                    searchedPartnerName = text(partner, "name");
                    binding.tvSearchedCa.setText(searchedPartnerName);
                    binding.lnSearchedCa.setVisibility(View.VISIBLE);
                    String picture = text(partner, "profilePicture");
                    if (picture.length() > 0) {
                        // The searched adviser's picture loads only when the reply names one.
                        Picasso.with(context).load(picture).into(binding.ivSearchedCa);
                    }
                } else {
                    binding.lnSearchedCa.setVisibility(View.GONE);
                    showErrorMessage(getResources().getString(R.string.partner_not_found));
                }
            } else if (response != null && !response.getBoolean("status")) {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectCareerAdviser() {
        // Only here does the looked-up code become the one saved with the resume.
        partnerCode = searchedPartnerCode;
        binding.tvSelectedCa.setText(searchedPartnerName);
        binding.lnSelectedCa.setVisibility(View.VISIBLE);
        binding.lnSearchedCa.setVisibility(View.GONE);
        // The find row hides while an adviser is chosen; clearCareerAdviser shows it again.
        binding.lnFindCa.setVisibility(View.GONE);
    }

    private void clearCareerAdviser() {
        partnerCode = "";
        binding.tvSelectedCa.setText("");
        binding.lnSelectedCa.setVisibility(View.GONE);
        binding.lnFindCa.setVisibility(View.VISIBLE);
    }

    /** Copies the picked file to the cache and uploads it; the CDN path comes back as a_url. */
    private void uploadFile(Uri uri) {
        try {
            // "attachment" is used when the provider gives no usable display name.
            String name = "attachment";
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.moveToFirst() && cursor.getString(index) != null) {
                    // getName keeps only the last path part. For example, "docs/cv.pdf" becomes
                    // "cv.pdf"; "." and ".." are rejected.
                    String displayName = new File(cursor.getString(index)).getName();
                    if (displayName.length() > 0 && !displayName.equals(".") && !displayName.equals("..")) {
                        name = displayName;
                    }
                }
                // The cursor is closed whether or not a name was found.
                cursor.close();
            }
            final String fileName = name;
            // The copy lives in the app cache under the display name, so a later pick with the
            // same name overwrites it.
            File file = new File(getCacheDir(), fileName);
            // Try-with-resources closes both streams. If the resolver gives no input stream, the
            // loop never runs and the file stays empty.
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while (in != null && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Connectivity is checked only after the copy, so a local copy exists even when the
            // upload is skipped.
            if (!AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            // The flag is captured now so a button tap during the upload cannot change where the
            // result goes.
            final boolean picture = isPictureUpload;
            showProgressBar();
            resumeBankViewModel.uploadAttachment(context, file, AppUrlManager.getAPIUrl() + "service_attachment")
                    .observe(this, new Observer<NetworkResponse>() {
                        @Override
                        public void onChanged(NetworkResponse networkResponse) {
                            dismissProgressBar();
                            parseUpload(networkResponse, fileName, picture);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseUpload(NetworkResponse networkResponse, String fileName, boolean picture) {
        try {
            if (networkResponse == null || networkResponse.data == null) {
                return;
            }
            // The raw reply bytes are decoded with the platform's default charset and parsed as
            // JSON.
            JSONObject object = new JSONObject(new String(networkResponse.data));
            if (object.getBoolean("status")) {
                JSONObject data = object.getJSONObject("data");
                if (data.has("a_url") && !data.isNull("a_url")) {
                    // The returned a_url becomes either the profile picture, which is shown at
                    // once, or the CV path, along with the local file name.
                    if (picture) {
                        profilePicture = data.getString("a_url");
                        showPicture();
                    } else {
                        cvPath = data.getString("a_url");
                        cvFileName = fileName;
                        binding.tvResume.setText(cvFileName);
                        binding.tvResume.setError(null);
                    }
                }
            } else if (object.has("message")) {
                // A false status shows the server's message when there is one; otherwise nothing
                // shows.
                showErrorMessage(object.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String contactKey() {
        // The ISD code, number and e-mail are joined with "|", so a change to any of the three
        // gives a different key.
        return mobileIsd + "|" + binding.etMobileNo.getText().toString().trim()
                + "|" + binding.etEmail.getText().toString().trim();
    }

    private boolean validate() {
        // For a new resume, changing the contact after a passed check undoes it. A check passed
        // for one number and then the number is edited: the keys differ, isChecked becomes false,
        // the button reappears and the save stops here.
        if (isChecked && !isEdit() && !contactKey().equals(checkedContact)) {
            isChecked = false;
            binding.btnCheckDuplicate.setVisibility(View.VISIBLE);
        }
        if (!isChecked) {
            binding.btnCheckDuplicate.requestFocus();
            showErrorMessage(getResources().getString(R.string.check_duplicate_first));
            return false;
        }
        // The checks run in form order and stop at the first failure, so only one field shows an
        // error at a time.
        if (binding.etFirstName.getText().toString().trim().length() == 0) {
            binding.etFirstName.requestFocus();
            binding.etFirstName.setError(getResources().getString(R.string.required));
            return false;
        }
        // The mobile number is required on save, even though the duplicate check accepts an e-mail
        // alone.
        if (binding.etMobileNo.getText().toString().trim().length() == 0) {
            binding.etMobileNo.requestFocus();
            binding.etMobileNo.setError(getResources().getString(R.string.required));
            return false;
        }
        String email = binding.etEmail.getText().toString().trim();
        if (email.length() > 0 && !CommonClass.emailValidation(email)) {
            binding.etEmail.requestFocus();
            binding.etEmail.setError(getResources().getString(R.string.invalid_email));
            return false;
        }
        String altEmail = binding.etConEmail.getText().toString().trim();
        if (altEmail.length() > 0 && !CommonClass.emailValidation(altEmail)) {
            binding.etConEmail.requestFocus();
            binding.etConEmail.setError(getResources().getString(R.string.invalid_email));
            return false;
        }
        // The interested-after status (code 2) needs a date.
        if (binding.rgStatus.getCheckedRadioButtonId() == STATUS_INTERESTED_AFTER && interestedAfterDate == null) {
            binding.tvInterestedAfter.requestFocus();
            binding.tvInterestedAfter.setError(getResources().getString(R.string.required));
            return false;
        }
        // Key skills are required; industries, education, job types and locations are not.
        if (skillList.isEmpty()) {
            binding.tvKeySkills.requestFocus();
            binding.tvKeySkills.setError(getResources().getString(R.string.required));
            showErrorMessage(getResources().getString(R.string.primary_skill_error_message));
            return false;
        }
        // A new resume needs the declaration ticked; an edit does not show it.
        if (!isEdit() && !binding.cbDeclaration.isChecked()) {
            binding.cbDeclaration.requestFocus();
            showErrorMessage(getResources().getString(R.string.declaration_required));
            return false;
        }
        return true;
    }

    private JSONObject cityObject(NewCityDto dto) throws Exception {
        // Writes the keys that parseCity reads, except countryCode; a null name becomes "".
        JSONObject object = new JSONObject();
        object.put("locationId", dto.getCityId());
        object.put("prefLocation", nonNull(dto.getCityName()));
        object.put("stateName", nonNull(dto.getStateName()));
        object.put("countryName", nonNull(dto.getCountry()));
        object.put("latitude", dto.getLatitude());
        object.put("longitude", dto.getLongitude());
        return object;
    }

    private JSONArray codeTitleArray(ArrayList<ModuleDto> list) throws Exception {
        // Each item becomes a code and title pair, matching what parseCodeTitleList reads back.
        JSONArray array = new JSONArray();
        for (ModuleDto dto : list) {
            JSONObject item = new JSONObject();
            item.put("code", dto.getModuleId());
            item.put("title", nonNull(dto.getModuleTitle()));
            array.put(item);
        }
        return array;
    }

    private JSONObject buildRequest() throws Exception {
        JSONObject request = new JSONObject();
        // A new resume is saved with "0" and the server assigns the id (see parseSaveResume).
        request.put("resId", isEdit() ? resumeId : "0");
        request.put("alertId", alertId);
        request.put("productCode", productCode);
        request.put("postingType", postingType);
        // Booleans go to the server as 1 or 0.
        request.put("isFlashJobs", isFlashJobs ? 1 : 0);
        // The CV source maps back to the codes populateResume reads: internal is 2, the bank's own
        // is 1.
        request.put("cvSource", binding.rgCvSource.getCheckedRadioButtonId() == R.id.rb_internal ? 2 : 1);
        request.put("cvPath", cvPath);
        request.put("cvFileName", cvFileName);
        request.put("profilePicture", profilePicture);
        request.put("firstName", binding.etFirstName.getText().toString().trim());
        request.put("lastName", binding.etLastName.getText().toString().trim());
        request.put("countryId", countryId);
        request.put("mobileIsd", mobileIsd);
        request.put("mobileNumber", binding.etMobileNo.getText().toString().trim());
        request.put("emailId", binding.etEmail.getText().toString().trim());
        String altMobile = binding.etConMobileNo.getText().toString().trim();
        String altEmail = binding.etConEmail.getText().toString().trim();
        // 1 when either an alternate mobile number or an alternate e-mail is filled, else 0.
        request.put("isAlternateNo", altMobile.length() > 0 || altEmail.length() > 0 ? 1 : 0);
        request.put("altMobileIsd", altMobileIsd);
        request.put("altMobileNumber", altMobile);
        request.put("altEmailId", altEmail);
        if (presentLocationDto != null) {
            request.put("presentLocation", cityObject(presentLocationDto));
        }
        // getCheckedRadioButtonId returns -1 when nothing is checked, which Math.max turns into 0.
        // Otherwise the id is the module code.
        request.put("genderCode", Math.max(0, binding.rgGender.getCheckedRadioButtonId()));
        int statusCode = Math.max(0, binding.rgStatus.getCheckedRadioButtonId());
        request.put("resumeStatusCode", statusCode);
        // The date goes out in yyyy-MM-dd only under the interested-after status; otherwise it is
        // "".
        request.put("interestedAfterDate", statusCode == STATUS_INTERESTED_AFTER && interestedAfterDate != null
                ? serverDateFormat.format(interestedAfterDate.getTime()) : "");
        boolean consultant = binding.rgCvType.getCheckedRadioButtonId() == R.id.rb_consultant;
        request.put("cvType", consultant ? 2 : 1);
        JSONArray consultants = new JSONArray();
        // Assignments are sent only for a consultant CV; a job seeker's request carries an empty
        // array.
        if (consultant) {
            for (ConsultantAssignmentDto dto : assignmentList) {
                JSONObject item = new JSONObject();
                item.put("title", nonNull(dto.getTitle()));
                item.put("startDate", nonNull(dto.getFromDate()));
                item.put("endDate", nonNull(dto.getToDate()));
                consultants.put(item);
            }
        }
        request.put("consultants", consultants);
        // The source and duration codes come from the spinner listeners, not from reading the
        // spinners here.
        request.put("sourceCode", sourceCode);
        request.put("keySkills", codeTitleArray(skillList));
        request.put("industry", codeTitleArray(industryList));
        request.put("educationLevelCode", educationLevelCode);
        JSONArray education = new JSONArray();
        for (ResumeEducationDto dto : educationList) {
            JSONObject item = new JSONObject();
            item.put("educationLevel", dto.getEducationLevel());
            item.put("educationCode", dto.getEducationId());
            item.put("educationTitle", nonNull(dto.getEducationTitle()));
            item.put("specializationCode", dto.getSpecializationId());
            item.put("specializationTitle", nonNull(dto.getSpecializationTitle()));
            item.put("percentage", nonNull(dto.getPercentage()));
            item.put("percentageType", dto.getPercentageType());
            item.put("yop", nonNull(dto.getYearTitle()));
            item.put("universityId", dto.getUniversityId());
            item.put("university", nonNull(dto.getUniversity()));
            item.put("universityType", dto.getUniversityType());
            item.put("collegeId", dto.getCollegeId());
            item.put("collegeTitle", nonNull(dto.getCollegeTitle()));
            education.put(item);
        }
        request.put("education", education);
        JSONArray jobTypes = new JSONArray();
        // The chosen job type ids are sent as a plain array of integers.
        for (Integer id : selectedJobTypeList) {
            jobTypes.put(id);
        }
        request.put("jobType", jobTypes);
        JSONArray locations = new JSONArray();
        for (NewCityDto dto : preferredLocationList) {
            locations.put(cityObject(dto));
        }
        request.put("preferredLocation", locations);
        request.put("keywords", binding.etCertificationKeywords.getText().toString().trim());
        request.put("presentEmployer", binding.etPresentEmployer.getText().toString().trim());
        request.put("designation", binding.etJobTitle.getText().toString().trim());
        request.put("noticePeriod", binding.etNoticePeriod.getText().toString().trim());
        request.put("totalExp", binding.etTotalExperience.getText().toString().trim());
        request.put("presentSalary", binding.etPresentSalary.getText().toString().trim());
        request.put("presentSalaryScaleDurationId", presentSalaryDurationId);
        request.put("expSalary", binding.etExpectedSalary.getText().toString().trim());
        request.put("expSalaryScaleDurationId", expSalaryDurationId);
        // Ratings are cut to whole stars. For example, 3.5 is sent as 3.
        request.put("cvRating", (int) binding.rbOverallRating.getRating());
        request.put("commSkillRating", (int) binding.rbSkillRating.getRating());
        request.put("notes", binding.etNotes.getText().toString().trim());
        request.put("partnerCode", partnerCode);
        // For an edit the declaration card is hidden, so this sends the box's unchanged state.
        request.put("declaration", binding.cbDeclaration.isChecked() ? 1 : 0);
        request.put("isICR", 1);
        request.put("isCVMine", 0);
        return request;
    }

    private void saveResume() {
        try {
            // A save already in flight, or a failed validation, stops here before any request.
            if (submitFlag || !validate()) {
                return;
            }
            if (!AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            // Set before the request; both the observer and the catch below clear it.
            submitFlag = true;
            showProgressBar();
            resumeBankViewModel.saveResume(context, apiUrl("icr/saveResume"), AppConstant.REST_CALL_POST,
                    CommonClass.getEncryptedObject(context, buildRequest())).observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject response) {
                    dismissProgressBar();
                    // Cleared before parsing, so a failed save can be submitted again.
                    submitFlag = false;
                    parseSaveResume(response);
                }
            });
        } catch (Exception e) {
            submitFlag = false;
            e.printStackTrace();
        }
    }

    private void parseSaveResume(JSONObject response) {
        try {
            if (response != null && response.getBoolean("status")) {
                // The id sent is the default. A new resume takes the server's resId from the data
                // when one is given.
                String savedId = resumeId;
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject object = CommonClass.decryptDecompress(context, response);
                    if (text(object, "resId").length() > 0) {
                        savedId = text(object, "resId");
                    }
                }
                Intent intent = new Intent();
                // The caller gets the server's message (or "") and the saved id under "resumeId".
                intent.putExtra("message", response.optString("message", ""));
                intent.putExtra("resumeId", savedId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject response) {
        try {
            // A code of 401 (HTTP_UNAUTHORIZED) ends the session and closes the form. Other codes
            // show the server's "message". Any exception is only printed.
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                showErrorMessage(response.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Overridden methods.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Only submit is shown. Its title is the save text followed by " ->".
        menu.findItem(R.id.save).setVisible(false);
        MenuItem submit = menu.findItem(R.id.submit);
        submit.setVisible(true);
        submit.setTitle(getResources().getString(R.string.save_title) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                // The save item is hidden, so this case only consumes the event.
                return true;
            case R.id.submit:
                hideErrorMessage();
                // The keyboard is hidden before saving so that errors and the progress bar are
                // visible.
                hideKeyboard();
                saveResume();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
