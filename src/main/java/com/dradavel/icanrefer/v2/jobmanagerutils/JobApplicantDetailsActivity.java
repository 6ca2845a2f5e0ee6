/*
 * Loads one alert's detail as an encrypted POST, decrypts the answer, and parses it into an
 * AlertDetailDto along with the status, reject-reason, round, mode and interviewer lists.
 * populateUiElement, populateStage and populateStatus then fill and show the views. The fields
 * shared by the whole activity (alertDetailDto, the lists, statusTypeCode, selectedRejectReason,
 * selectedIntSch and selectedIntPanelList) are written by the parse and by the user's picks, and
 * saveApplicantStatus reads them all to build the evaluation request. onCreate wires every
 * listener before the first load, and the handlers that read alertDetailDto depend on a detail
 * having been parsed.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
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
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityJobApplicantDetailsBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.alerts.dto.AlertDetailDto;
import com.dradavel.icanrefer.v2.alerts.dto.InterviewListDto;
import com.dradavel.icanrefer.v2.alerts.viewmodel.AlertViewModel;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AnswerDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.QuestionListDto;
import com.dradavel.icanrefer.v2.resumebank.ResumeManagerActivity;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One applicant of a job (a job alert): candidate, CV, price, CA notes, rating, the workflow stage
 * with its fields, status and reject reason, and the stage's mails. The detail comes from
 * icr/screeningAlertDetail_v1 and a status change goes to icr/assessmentEvaluation_v1. From here
 * the recruiter opens the JD, the assessment answers, the interviewer picker, the mailer of the
 * stage, and the workbench's offer or onboarding tab of this alert.
 */
public class JobApplicantDetailsActivity extends SubModuleActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private final String TAG = JobApplicantDetailsActivity.class.getSimpleName();
    /**
     * The activity itself, kept under the name context for the many calls that take a Context.
     */
    private final Context context = this;
    private ActivityJobApplicantDetailsBinding binding;
    private AlertViewModel alertViewModel;
    private AlertDetailDto alertDetailDto;
    /**
     * alertId comes from the Intent. statusTypeCode is the checked status code, with 0 meaning
     * none. selectedRejectReason is the chosen reason code. isStatusReadOnly set to anything other
     * than 0 locks the status segments and hides the buttons.
     */
    private int alertId, statusTypeCode, selectedRejectReason, isStatusReadOnly;
    private String title;
    /**
     * Guards against a double submit: it is set when the submit is tapped and cleared when the
     * request answers or when any check stops the submit.
     */
    private boolean submitFlag;
    /**
     * Each of these lists is replaced as a whole on every parse, so a reload never mixes entries
     * from an old answer with a new one.
     */
    private ArrayList<StatusDto> statusList = new ArrayList<>();
    private ArrayList<ModuleDto> reasonList = new ArrayList<>();
    private ArrayList<ModuleDto> interviewerList = new ArrayList<>();
    private ArrayList<Integer> selectedIntPanelList = new ArrayList<>();
    private ArrayList<ModuleDto> roundList = new ArrayList<>();
    private ArrayList<ModuleDto> modeList = new ArrayList<>();
    // The picked interview date and time; selectedIntSch is what the submit sends (UTC).
    private Calendar dateStart = Calendar.getInstance();
    private String selectedIntSch = "";

    /**
     * Request codes that match permission and activity results back to the calls that asked for
     * them.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    private static final int INTENT_INTERVIEWER = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the progress and error views must exist before getApplicantDetails
        // can show them, and getIntentValues must set alertId before the request is built.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_applicant_details);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        alertViewModel = new ViewModelProvider(this).get(AlertViewModel.class);
        getIntentValues();
        handleUiElement();
        getApplicantDetails();
    }

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            // A missing extra leaves alertId at 0, and that 0 is what the request then sends.
            alertId = intent.getIntExtra("alertId", 0);
            title = intent.getStringExtra("title");
            initToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            // The title may carry HTML markup; a null title shows as empty.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title == null ? "" : title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back icon and a right-to-left toolbar; every other language
            // gets left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Underlines the texts that act as links.
            binding.tvCv.setPaintFlags(binding.tvCv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvClientCv.setPaintFlags(binding.tvClientCv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvEditResume.setPaintFlags(binding.tvEditResume.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvJd.setPaintFlags(binding.tvJd.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvAssessment.setPaintFlags(binding.tvAssessment.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvAction.setPaintFlags(binding.tvAction.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            binding.lnError.ivClose.setOnClickListener(view -> hideErrorMessage());
            // Retry runs the whole load again, including the connectivity check.
            binding.rlInternet.btnRetry.setOnClickListener(view -> getApplicantDetails());
            binding.tvBuyerMobileNo.setOnClickListener(view -> getCallPermission());
            binding.tvBuyerEmailId.setOnClickListener(view -> launchEmailIntent());
            // Both CV taps read alertDetailDto, which is only set once a detail has been parsed.
            binding.tvCv.setOnClickListener(view -> openCv(alertDetailDto.getCvPath()));
            binding.tvClientCv.setOnClickListener(view -> openCv(alertDetailDto.getClientCVPath()));
            binding.tvEditResume.setOnClickListener(view -> launchResumeManagerActivity());
            binding.tvJd.setOnClickListener(view -> launchJDActivity());
            binding.tvAssessment.setOnClickListener(view -> launchViewAssessmentActivity());
            binding.tvInterviewer.setOnClickListener(view -> launchInterviewerListActivity());
            binding.tvInterviewSchedule.setOnClickListener(view -> showDatePickerDialog());
            binding.tvAction.setOnClickListener(view -> launchWorkbenchActivity());

            binding.btnScreeningMail.setOnClickListener(view -> launchMailerActivity(AppConstant.MAILER_SCREENING));
            binding.btnSubmitCv.setOnClickListener(view -> launchMailerActivity(AppConstant.MAILER_SHORTLIST));
            binding.btnCallLetter.setOnClickListener(view -> launchMailerActivity(AppConstant.MAILER_INTERVIEW_ONE));
            binding.btnOfferLetter.setOnClickListener(view -> launchMailerActivity(AppConstant.MAILER_OFFER));
            binding.btnWelcomeLetter.setOnClickListener(view -> launchMailerActivity(AppConstant.MAILER_ONBOARDING));
            binding.btnCancel.setOnClickListener(view -> onBackPressed());
            // The submit clears the error banner first, then ignores taps while a submit is still
            // running.
            binding.btnFormSubmit.setOnClickListener(view -> {
                hideErrorMessage();
                if (!submitFlag) {
                    submitFlag = true;
                    saveApplicantStatus();
                }
            });

            binding.rgStatus.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                // The button ids are the status codes; a negative progress value is a rejection,
                // which asks for a reason when the server sent any.
                statusTypeCode = checkedId;
                // Looks up the checked code in statusList. For example, a status with
                // progressValue -1 and a reasonList holding the placeholder and two reasons shows
                // the reason row; a positive progress hides the row and sets the reason to 0.
                for (StatusDto statusDto : statusList) {
                    if (statusDto.getStatus() == checkedId) {
                        boolean reject = statusDto.getProgressValue() < 0 && reasonList.size() > 1;
                        binding.lnRejectReasonMain.setVisibility(reject ? View.VISIBLE : View.GONE);
                        Object shownReason = binding.spRejectReason.getSelectedItem();
                        // Takes the id of the item the spinner shows right now, because
                        // onItemSelected does not fire again if the user keeps that item.
                        selectedRejectReason = reject && shownReason != null ? ((ModuleDto) shownReason).getModuleId() : 0;
                        break;
                    }
                }
            });

            binding.spRejectReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Runs on every selection, including the first item of the list.
                    selectedRejectReason = ((ModuleDto) parent.getItemAtPosition(position)).getModuleId();
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the applicant (the job alert) with the same request as the screening alert page,
     * but as the recruiter's view (isScreeningAlertPage 0).
     */
    private void getApplicantDetails() {
        try {
            // With no connection the retry layout is shown and nothing is sent.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("alertId", alertId);
                jsonObject.put("isScreeningAlertPage", 0);
                jsonObject.put("isICR", 1);
                showProgressBar();
                // The body is encrypted by CommonClass before it is sent; the token and language
                // travel in the query string.
                JSONObject job = CommonClass.getEncryptedObject(context, jsonObject);
                String url = AppUrlManager.getAPIUrl() + "icr/screeningAlertDetail_v1" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                // The observer is tied to this activity's lifecycle. The progress bar is dismissed
                // on any answer, null included, before parsing starts.
                alertViewModel.getScreenAlertDetail(context, url, AppConstant.REST_CALL_POST, job).observe(this, response -> {
                    dismissProgressBar();
                    parseApplicantDetails(response);
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key and a JSON null both become "", so populateUiElement can call length() on
     * these fields without checking for null.
     */
    private static String text(JSONObject object, String key) throws Exception {
        return object.has(key) && !object.isNull(key) ? object.getString(key) : "";
    }

    /**
     * A missing key and a JSON null both become 0. A value that is not a number makes getInt
     * throw, and the catch in parseApplicantDetails then drops the rest of the parse.
     */
    private static int number(JSONObject object, String key) throws Exception {
        return object.has(key) && !object.isNull(key) ? object.getInt(key) : 0;
    }

    private void parseApplicantDetails(JSONObject jsonObject) {
        try {
            // A null answer or a false status goes to handleInvalidToken, which logs out on 401
            // and otherwise shows the server's message.
            if (jsonObject == null || !jsonObject.getBoolean("status")) {
                handleInvalidToken(jsonObject);
                return;
            }
            // The payload is decrypted and decompressed by CommonClass before any field is read.
            JSONObject dataObject = CommonClass.decryptDecompress(context, jsonObject);
            // Without a detail, alertDetailDto keeps its previous value, which is null on the
            // first load, and populateUiElement then hides the whole form; the lists below are
            // still parsed.
            if (dataObject.has("detail") && !dataObject.isNull("detail")) {
                JSONObject res = dataObject.getJSONObject("detail");
                alertDetailDto = new AlertDetailDto();
                alertDetailDto.setAlertId(alertId);
                alertDetailDto.setProductCode(number(res, "productCode"));
                alertDetailDto.setProductName(text(res, "productName"));
                alertDetailDto.setSellerCompanyName(text(res, "sellerCompanyName"));
                alertDetailDto.setResId(number(res, "resId"));
                alertDetailDto.setIsResOwner(number(res, "isResOwner"));
                alertDetailDto.setFirstName(text(res, "firstName"));
                alertDetailDto.setLastName(text(res, "lastName"));
                alertDetailDto.setMobileIsd(text(res, "mobileIsd"));
                alertDetailDto.setMobileNumber(text(res, "mobileNumber"));
                alertDetailDto.setEmailId(text(res, "emailId"));
                alertDetailDto.setCvPath(text(res, "cvPath"));
                alertDetailDto.setClientCVPath(text(res, "clientCVPath"));
                alertDetailDto.setResPrice(text(res, "resPrice"));
                alertDetailDto.setResPriceCurrencySymbol(text(res, "resPriceCurrencySymbol"));
                // Turns the text sequence backslash-n into a line break for Html.fromHtml and then
                // strips any backslashes left over. For example, the text a\nb becomes "a<br>b".
                alertDetailDto.setNotesForCA(text(res, "notesForCA").replace("\\n", "<br>").replace("\\", ""));
                alertDetailDto.setNotes(text(res, "notes"));
                alertDetailDto.setPartnerRating(number(res, "partnerRating"));
                alertDetailDto.setRatingLevelTitle(text(res, "ratingLevelTitle"));
                alertDetailDto.setStatusCode(number(res, "statusCode"));
                alertDetailDto.setStatusTitle(text(res, "statusTitle"));
                alertDetailDto.setStageCode(number(res, "stageCode"));
                alertDetailDto.setReasonCode(number(res, "reasonCode"));
                alertDetailDto.setAssessmentNoteInfo(text(res, "assessmentNoteInfo"));
                alertDetailDto.setIntSch(text(res, "intSch"));
                alertDetailDto.setOfferAmount(text(res, "offerAmount"));
                alertDetailDto.setOfferCurrencySymbol(text(res, "offerCurrencySymbol"));
                alertDetailDto.setOnbPlanJoinDt(text(res, "onbPlanJoinDt"));
                alertDetailDto.setOnbActJoinDt(text(res, "onbActJoinDt"));
                alertDetailDto.setIsResigned(number(res, "isResigned"));
                alertDetailDto.setIsRelieved(number(res, "isRelieved"));
                alertDetailDto.setIsReadyToJoin(number(res, "isReadyToJoin"));
                alertDetailDto.setEmpCode(text(res, "empCode"));
                alertDetailDto.setPassportNo(text(res, "passportNo"));
                alertDetailDto.setPasportIssueDt(text(res, "pasportIssueDt"));
                alertDetailDto.setPassportExpDt(text(res, "passportExpDt"));
                alertDetailDto.setVisaSubDt(text(res, "visaSubDt"));
                alertDetailDto.setVisaProcDt(text(res, "visaProcDt"));
                alertDetailDto.setVisaRecDt(text(res, "visaRecDt"));
                alertDetailDto.setSendForMedDt(text(res, "sendForMedDt"));
                alertDetailDto.setTestedForMedDt(text(res, "testedForMedDt"));
                alertDetailDto.setRecvFromMedDt(text(res, "recvFromMedDt"));
                alertDetailDto.setMedTokenNo(text(res, "medTokenNo"));
                alertDetailDto.setMedMOFANo(text(res, "medMOFANo"));
                alertDetailDto.setAttAgencyName(text(res, "attAgencyName"));
                alertDetailDto.setAttSentDt(text(res, "attSentDt"));
                alertDetailDto.setAttDt(text(res, "attDt"));
                alertDetailDto.setAttRecDt(text(res, "attRecDt"));
                alertDetailDto.setDepDt(text(res, "depDt"));
                alertDetailDto.setArrDt(text(res, "arrDt"));
                alertDetailDto.setDepTicketNo(text(res, "depTicketNo"));
                alertDetailDto.setDepPNRNo(text(res, "depPNRNo"));
                // Only read when a detail is present; otherwise it keeps its previous value.
                isStatusReadOnly = number(res, "isStatusReadOnly");

                ArrayList<QuestionListDto> questionList = new ArrayList<>();
                JSONArray questions = res.optJSONArray("assessmentQuestions");
                // A missing array leaves the list empty, and an empty list hides the assessment
                // link in populateUiElement.
                for (int i = 0; questions != null && i < questions.length(); i++) {
                    JSONObject object = questions.getJSONObject(i);
                    QuestionListDto questionListDto = new QuestionListDto();
                    questionListDto.setqCode(number(object, "qCode"));
                    questionListDto.setTitle(text(object, "title"));
                    questionListDto.setSelecetdAnswer(number(object, "selectedOption"));
                    ArrayList<AnswerDto> answerList = new ArrayList<>();
                    JSONArray options = object.optJSONArray("options");
                    // Each option is compared with the stored selection while the options are
                    // copied.
                    for (int j = 0; options != null && j < options.length(); j++) {
                        JSONObject option = options.getJSONObject(j);
                        AnswerDto answerDto = new AnswerDto();
                        answerDto.setOptionCode(number(option, "optionCode"));
                        answerDto.setScore(number(option, "score"));
                        answerDto.setOption(text(option, "title"));
                        answerList.add(answerDto);
                        // The chosen option's text is what the assessment view shows.
                        if (answerDto.getOptionCode() == questionListDto.getSelecetdAnswer()) {
                            questionListDto.setSelectedOptionText(answerDto.getOption());
                        }
                    }
                    questionListDto.setAnswerList(answerList);
                    questionList.add(questionListDto);
                }
                alertDetailDto.setAssessmentQuestions(questionList);

                ArrayList<InterviewListDto> interviewList = new ArrayList<>();
                JSONArray interviews = res.optJSONArray("interviewList");
                for (int i = 0; interviews != null && i < interviews.length(); i++) {
                    JSONObject object = interviews.getJSONObject(i);
                    InterviewListDto interviewListDto = new InterviewListDto();
                    interviewListDto.setInterviewId(number(object, "interviewId"));
                    interviewListDto.setInterviewRoundTitle(text(object, "interviewRoundTitle"));
                    interviewListDto.setInterviewModeTitle(text(object, "interviewModeTitle"));
                    interviewListDto.setInterviewRoundId(number(object, "interviewRoundId"));
                    interviewListDto.setInterviewModeId(number(object, "interviewModeId"));
                    interviewListDto.setIntSch(text(object, "intSch"));
                    interviewListDto.setDuration(number(object, "duration"));
                    interviewListDto.setAddress(text(object, "address"));
                    interviewListDto.setEntryProcess(text(object, "entryProcess"));
                    // The panel holds the ids of the interviewers assigned to that interview;
                    // showInterviewers matches them against interviewerList.
                    ArrayList<Integer> panel = new ArrayList<>();
                    JSONArray panelArray = object.optJSONArray("interviewPanel");
                    for (int j = 0; panelArray != null && j < panelArray.length(); j++) {
                        panel.add(panelArray.getInt(j));
                    }
                    interviewListDto.setInterviewPanel(panel);
                    interviewList.add(interviewListDto);
                }
                alertDetailDto.setInterviewList(interviewList);
            }

            // The "select" item is added only when the answer has a reasonList array. With no
            // array the list stays empty, every reasonList.size() > 1 check fails, and no reason
            // is asked for.
            reasonList = new ArrayList<>();
            JSONArray reasons = dataObject.optJSONArray("reasonList");
            if (reasons != null) {
                ModuleDto placeholder = new ModuleDto();
                placeholder.setModuleTitle(getResources().getString(R.string.select_spinner));
                reasonList.add(placeholder);
                for (int i = 0; i < reasons.length(); i++) {
                    ModuleDto moduleDto = new ModuleDto();
                    moduleDto.setModuleId(number(reasons.getJSONObject(i), "reasonCode"));
                    moduleDto.setModuleTitle(text(reasons.getJSONObject(i), "title"));
                    reasonList.add(moduleDto);
                }
            }

            // Each status's progressValue is kept because the status listener treats a negative
            // value as a rejection.
            statusList = new ArrayList<>();
            JSONArray statuses = dataObject.optJSONArray("statusList");
            for (int i = 0; statuses != null && i < statuses.length(); i++) {
                StatusDto statusDto = new StatusDto();
                statusDto.setStatus(number(statuses.getJSONObject(i), "statusCode"));
                statusDto.setProgressValue(number(statuses.getJSONObject(i), "progressValue"));
                statusDto.setStatusTitle(text(statuses.getJSONObject(i), "title"));
                statusList.add(statusDto);
            }

            // Both lists always start with the "select" item, even when the array is missing, so
            // their spinners always have an item at position 0.
            roundList = moduleList(dataObject.optJSONArray("interviewRoundList"), "interviewRoundId");
            modeList = moduleList(dataObject.optJSONArray("interviewModeList"), "interviewModeId");

            // No placeholder is added here; the user id serves as the item id, and these ids are
            // the ones stored in the interview panel.
            interviewerList = new ArrayList<>();
            JSONArray interviewers = dataObject.optJSONArray("interviewerList");
            for (int i = 0; interviewers != null && i < interviewers.length(); i++) {
                ModuleDto moduleDto = new ModuleDto();
                moduleDto.setModuleId(number(interviewers.getJSONObject(i), "userId"));
                moduleDto.setModuleTitle(text(interviewers.getJSONObject(i), "name"));
                interviewerList.add(moduleDto);
            }
            // Runs even when there is no detail, so the form is hidden rather than left showing an
            // old state.
            populateUiElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The answer's list of id/title items, after a "select" placeholder. */
    private ArrayList<ModuleDto> moduleList(JSONArray items, String idKey) throws Exception {
        ArrayList<ModuleDto> list = new ArrayList<>();
        ModuleDto placeholder = new ModuleDto();
        placeholder.setModuleTitle(getResources().getString(R.string.select_spinner));
        list.add(placeholder);
        for (int i = 0; items != null && i < items.length(); i++) {
            ModuleDto moduleDto = new ModuleDto();
            moduleDto.setModuleId(number(items.getJSONObject(i), idKey));
            moduleDto.setModuleTitle(text(items.getJSONObject(i), "title"));
            list.add(moduleDto);
        }
        return list;
    }

    /**
     * Selects the item whose id matches, and the last one if several match. A selectedId of 0
     * leaves the spinner on position 0. For example, id 3 in the list [select, 2, 3] selects
     * position 2.
     */
    private void fillSpinner(Spinner spinner, ArrayList<ModuleDto> list, int selectedId) {
        ArrayAdapter<ModuleDto> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        for (int i = 0; i < list.size(); i++) {
            if (selectedId != 0 && list.get(i).getModuleId() == selectedId) {
                spinner.setSelection(i);
            }
        }
    }

    private void handleInvalidToken(JSONObject response) {
        try {
            // A 401 code logs the session out and closes the screen. Any other failure shows the
            // server message. A null response does nothing more, so a failed call only dismisses
            // the progress bar.
            if (response != null && response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else if (response != null) {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows text in a view, or hides the view (and its row) when the text is blank.
     */
    private void showText(TextView textView, View row, String value) {
        // Trims before showing. Blank text hides both the view and its row; row is null for views
        // that have no separate row.
        boolean blank = value == null || value.trim().length() == 0;
        textView.setText(blank ? "" : value.trim());
        textView.setVisibility(blank ? View.GONE : View.VISIBLE);
        if (row != null) {
            row.setVisibility(blank ? View.GONE : View.VISIBLE);
        }
    }

    private String date(String utcDate) {
        // A blank value stays blank; otherwise the UTC time is converted to a local date in
        // appDateFormat.
        return utcDate == null || utcDate.trim().length() == 0 ? "" : CommonClass.getDateTimeFromUtc(utcDate, AppConstant.appDateFormat);
    }

    private void populateUiElement() {
        try {
            // Without a parsed detail the whole scroll view stays hidden.
            if (alertDetailDto == null) {
                binding.scView.setVisibility(View.GONE);
                return;
            }
            AlertDetailDto dto = alertDetailDto;
            binding.scView.setVisibility(View.VISIBLE);
            showText(binding.tvProductName, null, dto.getProductName());
            showText(binding.tvCompanyName, null, dto.getSellerCompanyName());
            // First and last name joined and trimmed: "A" with an empty last name gives "A", and
            // two empty names hide the row.
            showText(binding.tvBuyerName, binding.lnBuyerNameNew, (dto.getFirstName() + " " + dto.getLastName()).trim());
            // The ISD prefix is shown only when there is a number; without a number the mobile row
            // is hidden.
            showText(binding.tvBuyerMobileNo, binding.lnMobile, dto.getMobileNumber().length() > 0 ? dto.getMobileIsd() + " " + dto.getMobileNumber() : "");
            showText(binding.tvBuyerEmailId, binding.lnEmail, dto.getEmailId());
            // The currency symbol goes before the price, and the row is hidden when there is no
            // price.
            showText(binding.tvPrice, binding.lnPrice, dto.getResPrice().length() > 0 ? dto.getResPriceCurrencySymbol() + " " + dto.getResPrice() : "");
            showText(binding.tvStageStatusList, binding.rlStageStatusList, dto.getStatusTitle());
            // The CA notes are rendered as HTML, with the line breaks made in the parse; the block
            // is hidden when the notes are empty.
            binding.tvCaNotes.setText(Html.fromHtml(dto.getNotesForCA()));
            binding.rlCaNotes.setVisibility(dto.getNotesForCA().length() > 0 ? View.VISIBLE : View.GONE);
            binding.etNotes.setText(dto.getNotes());

            binding.lnCv.setVisibility(dto.getCvPath().length() > 0 ? View.VISIBLE : View.GONE);
            binding.lnClientCv.setVisibility(dto.getClientCVPath().length() > 0 ? View.VISIBLE : View.GONE);
            // Edit resume appears only when the owner flag is 1 and the resume id is not 0.
            binding.lnEditResume.setVisibility(dto.getIsResOwner() == 1 && dto.getResId() != 0 ? View.VISIBLE : View.GONE);
            // The JD link appears only when there is a product code to send.
            binding.lnViewJd.setVisibility(dto.getProductCode() != 0 ? View.VISIBLE : View.GONE);
            binding.lnViewAssessment.setVisibility(!dto.getAssessmentQuestions().isEmpty() ? View.VISIBLE : View.GONE);

            binding.rbRating.setRating(dto.getPartnerRating());
            showText(binding.tvRatingText, null, dto.getRatingLevelTitle());

            populateStage(dto);
            populateStatus(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the section of the applicant's workflow stage with its values, the mail button of that
     * stage, and the workbench link on the offer and onboarding stages.
     */
    private void populateStage(AlertDetailDto dto) {
        int stage = dto.getStageCode();
        // At most one stage section is visible at a time; a stage code that matches none of the
        // constants hides them all.
        binding.lnInterviewMain.setVisibility(stage == AppConstant.STAGE_INTERIVEW ? View.VISIBLE : View.GONE);
        binding.lnOfferMain.setVisibility(stage == AppConstant.STAGE_OFFER ? View.VISIBLE : View.GONE);
        binding.lnMedicalMain.setVisibility(stage == AppConstant.STAGE_MEDICAL ? View.VISIBLE : View.GONE);
        binding.lnAttestationMain.setVisibility(stage == AppConstant.STAGE_ATTESTATION ? View.VISIBLE : View.GONE);
        binding.lnVisaMain.setVisibility(stage == AppConstant.STAGE_VISA ? View.VISIBLE : View.GONE);
        binding.lnDepartureMain.setVisibility(stage == AppConstant.STAGE_DEPATURE ? View.VISIBLE : View.GONE);
        binding.lnOnboardingMain.setVisibility(stage == AppConstant.STAGE_ONBOARDING ? View.VISIBLE : View.GONE);

        // Each mail button belongs to one stage, and only the current stage's button is visible.
        binding.btnScreeningMail.setVisibility(stage == AppConstant.STAGE_SCREENING ? View.VISIBLE : View.GONE);
        binding.btnSubmitCv.setVisibility(stage == AppConstant.STAGE_SHORTLIST ? View.VISIBLE : View.GONE);
        binding.btnCallLetter.setVisibility(stage == AppConstant.STAGE_INTERIVEW ? View.VISIBLE : View.GONE);
        binding.btnOfferLetter.setVisibility(stage == AppConstant.STAGE_OFFER ? View.VISIBLE : View.GONE);
        binding.btnWelcomeLetter.setVisibility(stage == AppConstant.STAGE_ONBOARDING ? View.VISIBLE : View.GONE);

        // The workbench link exists only on the offer and onboarding stages, and its label names
        // the screen it opens.
        if (stage == AppConstant.STAGE_OFFER || stage == AppConstant.STAGE_ONBOARDING) {
            binding.tvAction.setVisibility(View.VISIBLE);
            binding.tvAction.setText(stage == AppConstant.STAGE_OFFER ? R.string.offer_manager : R.string.onboarding_manager);
        } else {
            binding.tvAction.setVisibility(View.GONE);
        }

        // The last entry of the interview list is taken as the current interview. With no
        // interviews, an empty InterviewListDto is used, whose ids fill the spinners.
        InterviewListDto interview = dto.getInterviewList().isEmpty() ? new InterviewListDto() : dto.getInterviewList().get(dto.getInterviewList().size() - 1);
        fillSpinner(binding.spInterviewRound, roundList, interview.getInterviewRoundId());
        fillSpinner(binding.spInterviewMode, modeList, interview.getInterviewModeId());
        // The schedule is a UTC string, taken from the latest interview or, when there is none,
        // from the detail's own intSch. It is kept as UTC for the submit and converted only for
        // display.
        selectedIntSch = dto.getInterviewList().isEmpty() ? dto.getIntSch() : interview.getIntSch();
        binding.tvInterviewSchedule.setText(selectedIntSch.isEmpty() ? "" : CommonClass.getDateTimeFromUtc(selectedIntSch, AppConstant.appDateTimeFormat));
        // Duration, address, entry process and panel are filled only from an existing interview;
        // otherwise those fields keep what they already held.
        if (!dto.getInterviewList().isEmpty()) {
            binding.etDuration.setText(interview.getDuration() > 0 ? String.valueOf(interview.getDuration()) : "");
            binding.etLandmark.setText(interview.getAddress());
            binding.etEntryProcess.setText(interview.getEntryProcess());
            // The panel is copied, so the picker's result replaces the copy and never touches the
            // parsed interview.
            selectedIntPanelList = new ArrayList<>(interview.getInterviewPanel());
        }
        // Runs after the panel is set, so the label names the interviewers just loaded.
        showInterviewers();

        binding.tvOfferAmountCurrencyCode.setText(dto.getOfferCurrencySymbol());
        binding.etOfferAmount.setText(dto.getOfferAmount());
        // Every date field goes through date(), so blank values show as empty text.
        binding.tvSubmittedDate.setText(date(dto.getSendForMedDt()));
        binding.tvTestedDate.setText(date(dto.getTestedForMedDt()));
        binding.tvReceivedDate.setText(date(dto.getRecvFromMedDt()));
        binding.etTokenNumber.setText(dto.getMedTokenNo());
        binding.etMofaNumber.setText(dto.getMedMOFANo());
        binding.etAgencyName.setText(dto.getAttAgencyName());
        binding.tvAttestationSubmittedDate.setText(date(dto.getAttSentDt()));
        binding.tvAttestedDate.setText(date(dto.getAttDt()));
        binding.tvAttestationReceivedDate.setText(date(dto.getAttRecDt()));
        binding.etPassportNumber.setText(dto.getPassportNo());
        binding.tvIssueDate.setText(date(dto.getPasportIssueDt()));
        binding.tvExpiryDate.setText(date(dto.getPassportExpDt()));
        binding.tvVisaSubmitDate.setText(date(dto.getVisaSubDt()));
        binding.tvVisaProcessedDate.setText(date(dto.getVisaProcDt()));
        binding.tvVisaReceivedDate.setText(date(dto.getVisaRecDt()));
        binding.tvDepartureDate.setText(date(dto.getDepDt()));
        binding.tvArrivalDate.setText(date(dto.getArrDt()));
        binding.etTicket.setText(dto.getDepTicketNo());
        binding.etPnr.setText(dto.getDepPNRNo());
        binding.tvOnboardingPjd.setText(date(dto.getOnbPlanJoinDt()));
        binding.tvOnboardingAjd.setText(date(dto.getOnbActJoinDt()));
        // A flag of 1 checks the box; any other value leaves it unchecked.
        binding.cbResigned.setChecked(dto.getIsResigned() == 1);
        binding.cbRelieved.setChecked(dto.getIsRelieved() == 1);
        binding.cbReadyToJoin.setChecked(dto.getIsReadyToJoin() == 1);
        binding.etEmployeeCode.setText(dto.getEmpCode());
    }

    private void showInterviewers() {
        // Joins, in interviewerList order, the names whose ids are in the panel. A panel of [7, 3]
        // with interviewers 3 "P" and 7 "Q" gives "P, Q". Ids missing from the list stay in the
        // panel but are not named, and an empty result shows the default label.
        StringBuilder names = new StringBuilder();
        for (ModuleDto moduleDto : interviewerList) {
            if (selectedIntPanelList.contains(moduleDto.getModuleId())) {
                names.append(names.length() > 0 ? ", " : "").append(moduleDto.getModuleTitle());
            }
        }
        binding.tvInterviewer.setText(names.length() > 0 ? names.toString() : getResources().getString(R.string.interviewer));
    }

    /**
     * One segment per status, the applicant's status checked; read-only applicants cannot change
     * it and get no submit button.
     */
    private void populateStatus(AlertDetailDto dto) {
        // The group is emptied first, so a reload does not add a second set of segments.
        binding.rgStatus.removeAllViews();
        for (StatusDto statusDto : statusList) {
            RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.dynamic_radio_segment_button, null);
            // The radio id is the status code, so check() and the change listener work with codes
            // directly.
            rb.setId(statusDto.getStatus());
            rb.setText(statusDto.getStatusTitle());
            binding.rgStatus.addView(rb, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            // Read-only applicants see the segments but cannot change them.
            rb.setEnabled(isStatusReadOnly == 0);
        }
        binding.rgStatus.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
        binding.lnStatusMain.setVisibility(statusList.isEmpty() ? View.GONE : View.VISIBLE);
        // check() runs the group's change listener, which sets statusTypeCode and the reason row;
        // the lines below then set both again. A code with no matching segment checks nothing.
        if (dto.getStatusCode() != 0 && binding.rgStatus.findViewById(dto.getStatusCode()) != null) {
            binding.rgStatus.check(dto.getStatusCode());
        }
        // Set from the detail even when no segment matched, so the submit sends the stored status.
        statusTypeCode = dto.getStatusCode();

        // After the status is loaded, the reason row shows only when the stored reasonCode is
        // found in the list, whatever the listener decided above.
        binding.lnRejectReasonMain.setVisibility(View.GONE);
        if (reasonList.size() > 1) {
            ArrayAdapter<ModuleDto> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, reasonList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spRejectReason.setAdapter(adapter);
            for (int i = 0; i < reasonList.size(); i++) {
                if (dto.getReasonCode() != 0 && reasonList.get(i).getModuleId() == dto.getReasonCode()) {
                    binding.spRejectReason.setSelection(i);
                    binding.lnRejectReasonMain.setVisibility(View.VISIBLE);
                }
            }
        }
        // The button bar depends only on the read-only flag; the submit also needs at least one
        // status.
        binding.lnButton.setVisibility(isStatusReadOnly == 0 ? View.VISIBLE : View.GONE);
        binding.btnFormSubmit.setVisibility(isStatusReadOnly == 0 && !statusList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void saveApplicantStatus() {
        try {
            // With no status the submit stops without a message; the flag is cleared so the button
            // works again.
            if (statusTypeCode == 0) {
                submitFlag = false;
                return;
            }
            // A reason is required only while the reason row is visible.
            if (binding.lnRejectReasonMain.getVisibility() == View.VISIBLE && selectedRejectReason == 0) {
                submitFlag = false;
                showErrorMessage(getResources().getString(R.string.please_select_reject_reason));
                return;
            }
            if (!AppUtils.isConnectedToInternet(context)) {
                submitFlag = false;
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("alertId", alertId);
            jsonObject.put("isScreeningAlertPage", 0);
            // The stage comes from the loaded detail; the user cannot change it on this screen.
            jsonObject.put("stageCode", alertDetailDto.getStageCode());
            jsonObject.put("statusCode", statusTypeCode);
            jsonObject.put("reasonCode", selectedRejectReason);
            jsonObject.put("notes", binding.etNotes.getText().toString());
            JSONArray panel = new JSONArray();
            for (Integer id : selectedIntPanelList) {
                panel.put(id);
            }
            jsonObject.put("interviewPanel", panel);
            // The UTC string, either the loaded schedule or the one last picked.
            jsonObject.put("intSch", selectedIntSch);
            // The round and mode ids are read from the spinners' current items, and position 0 is
            // the "select" item.
            jsonObject.put("interviewRoundId", ((ModuleDto) binding.spInterviewRound.getSelectedItem()).getModuleId());
            jsonObject.put("interviewModeId", ((ModuleDto) binding.spInterviewMode.getSelectedItem()).getModuleId());
            String duration = binding.etDuration.getText().toString().trim();
            // Only a string of digits counts: "45" gives 45, while "45 min" or "" gives 0. A digit
            // string too long for an int throws, and the outer catch then clears submitFlag.
            jsonObject.put("duration", duration.matches("\\d+") ? Integer.parseInt(duration) : 0);
            jsonObject.put("address", binding.etLandmark.getText().toString());
            jsonObject.put("entryProcess", binding.etEntryProcess.getText().toString());
            jsonObject.put("offerAmount", binding.etOfferAmount.getText().toString());
            jsonObject.put("empCode", binding.etEmployeeCode.getText().toString());
            // Each checkbox is sent as 1 or 0.
            jsonObject.put("isResigned", binding.cbResigned.isChecked() ? 1 : 0);
            jsonObject.put("isRelieved", binding.cbRelieved.isChecked() ? 1 : 0);
            jsonObject.put("isReadyToJoin", binding.cbReadyToJoin.isChecked() ? 1 : 0);
            jsonObject.put("isICR", 1);
            showProgressBar();
            JSONObject job = CommonClass.getEncryptedObject(context, jsonObject);
            String url = AppUrlManager.getAPIUrl() + "icr/assessmentEvaluation_v1" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
            alertViewModel.assessmentEvaluation(context, url, AppConstant.REST_CALL_POST, job).observe(this, response -> {
                dismissProgressBar();
                submitFlag = false;
                try {
                    // On success the server message is shown, RESULT_OK is returned to the caller
                    // and the screen closes.
                    if (response != null && response.getBoolean("status")) {
                        showErrorMessage(response.getString("message"));
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else {
                        handleInvalidToken(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            // Any exception while building the request clears the flag, so the user can try again.
            submitFlag = false;
            e.printStackTrace();
        }
    }

    private void getCallPermission() {
        // From Android M on, CALL_PHONE is a runtime permission; when it is missing the call waits
        // for onRequestPermissionsResult. Below M, or once granted, the dialer starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            launchDialerIntent();
        }
    }

    private void launchDialerIntent() {
        try {
            // ACTION_CALL places the call directly, with the ISD code and the number in one tel:
            // URI. A refused permission surfaces as SecurityException and shows its message.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + alertDetailDto.getMobileIsd() + " " + alertDetailDto.getMobileNumber()));
            startActivity(intent);
        } catch (SecurityException exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchEmailIntent() {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a mailto: URI limits the chooser to mail apps.
            intent.setData(Uri.parse("mailto:" + alertDetailDto.getEmailId()));
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.send_email)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCv(String path) {
        // A blank path does nothing; otherwise the path is added to a fixed storage base and the
        // file opens in WebFileViewActivity.
        if (path != null && path.trim().length() > 0) {
            Intent intent = new Intent(context, WebFileViewActivity.class);
            intent.putExtra("url", "https://storage.example/resumes/" + path);
            // REORDER_TO_FRONT brings an existing instance of the activity to the front instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    private void launchResumeManagerActivity() {
        Intent intent = new Intent(context, ResumeManagerActivity.class);
        // ResumeManagerActivity receives the resume id as a string.
        intent.putExtra("resumeId", String.valueOf(alertDetailDto.getResId()));
        startActivity(intent);
    }

    private void launchJDActivity() {
        Intent intent = new Intent(context, SearchJDActivity.class);
        intent.putExtra("productCode", alertDetailDto.getProductCode());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    private void launchViewAssessmentActivity() {
        Intent intent = new Intent(context, ViewAssessmentActivity.class);
        intent.putExtra("notes", alertDetailDto.getAssessmentNoteInfo());
        intent.putExtra("questionList", alertDetailDto.getAssessmentQuestions());
        startActivity(intent);
    }

    /** The interview's date first; onDateSet then asks for the time. */
    private void showDatePickerDialog() {
        // The picker opens on dateStart, which keeps the last date picked, or today before any
        // pick.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, dateStart.get(Calendar.YEAR), dateStart.get(Calendar.MONTH), dateStart.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date changes here; the time picker that follows opens at the time dateStart
        // still holds, in 24-hour form.
        dateStart.set(year, monthOfYear, dayOfMonth);
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, dateStart.get(Calendar.HOUR_OF_DAY), dateStart.get(Calendar.MINUTE), true);
        timePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        timePickerDialog.enableSeconds(false);
        timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Cancelling the time dialog leaves dateStart's date changed but selectedIntSch untouched,
        // so only a completed date-and-time pick reaches the submit.
        dateStart.set(Calendar.HOUR_OF_DAY, hourOfDay);
        dateStart.set(Calendar.MINUTE, minute);
        // The submit gets the UTC string, and the label shows the local time in appDateTimeFormat.
        selectedIntSch = CommonClass.getUTCDateFromLocal(dateStart.getTime());
        binding.tvInterviewSchedule.setText(AppConstant.appDateTimeFormat.format(dateStart.getTime()));
    }

    private void launchInterviewerListActivity() {
        Intent intent = new Intent(context, InterviewerListActivity.class);
        // The picker receives the full interviewer list and the current panel, and sends its
        // choice back to onActivityResult.
        intent.putExtra("masterData", interviewerList);
        intent.putExtra("selectedIntPanelList", selectedIntPanelList);
        startActivityForResult(intent, INTENT_INTERVIEWER);
    }

    private void launchMailerActivity(int mailType) {
        // MailerViewActivity receives the alert and the mail type constant of the button that was
        // tapped.
        Intent intent = new Intent(context, MailerViewActivity.class);
        intent.putExtra("alertId", alertId);
        intent.putExtra("mailType", mailType);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * The workbench's offer or onboarding tab of this alert, after the applicant's stage.
     */
    private void launchWorkbenchActivity() {
        // Any stage other than offer opens onboarding; the link is visible only on those two
        // stages.
        boolean offer = alertDetailDto.getStageCode() == AppConstant.STAGE_OFFER;
        Intent intent = new Intent(context, offer ? OfferManagerActivity.class : OnboardingManagerActivity.class);
        intent.putExtra("title", getResources().getString(offer ? R.string.offer_manager : R.string.onboarding_manager));
        intent.putExtra("alertId", alertId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the interviewer picker's result is handled; a missing list becomes empty, and the
        // label is rebuilt from it.
        if (requestCode == INTENT_INTERVIEWER && resultCode == RESULT_OK && data != null) {
            selectedIntPanelList = (ArrayList<Integer>) data.getSerializableExtra("selectedIntPanelList");
            if (selectedIntPanelList == null) {
                selectedIntPanelList = new ArrayList<>();
            }
            showInterviewers();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dialer starts only when the call permission was granted; a refusal does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchDialerIntent();
        }
    }
}
