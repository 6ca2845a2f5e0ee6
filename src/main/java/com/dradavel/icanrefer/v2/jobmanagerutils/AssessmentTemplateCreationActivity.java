/*
 * Activity for creating or editing an assessment template, which has a title, a cut-off score, an
 * active or archived status and a list of selected questions. For an existing template, the
 * connectivity receiver registered in onStart or the retry button fetches the details.
 * parseAssessmentDetails turns the response into an AssessmentListDto, and populateUiElement and
 * setUpUI fill and lock or unlock the form. Questions come back from
 * AssessmentQuestionListActivity through onActivityResult and can be dragged or removed through
 * the adapter callbacks. Submitting from the button or the menu validates the form, posts an
 * encrypted payload and, on success, returns isChanged to the caller; submitFlag blocks repeat
 * submits, and masterServiceCallFlag stops refetches once details have arrived.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAssessmentTemplateCreationBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.SelectedQuestionsListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.callback.ItemMoveCallback;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.QuestionListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.listener.StartDragListener;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssessmentTemplateCreationActivity extends SubModuleActivity implements SellerListener, StartDragListener {
    /**
     * Used as the tag passed to cancelPendingRequests before the receiver starts a fresh detail
     * fetch.
     */
    private final String TAG = AssessmentTemplateCreationActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityAssessmentTemplateCreationBinding binding;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * submitFlag is true while a save is being validated or sent, and is reset on failed
     * validation, no connection or any save response. masterServiceCallFlag is false until a
     * detail response is parsed, and the receiver only fetches while it is false.
     */
    private boolean submitFlag, masterServiceCallFlag, isNew;
    /**
     * statusTypeCode is 0 when nothing is chosen, 1 for active and 2 for archived, and validate
     * rejects 0. isChanged stays 0 until a successful save sets it to 1 for the caller.
     */
    private int sellerCode, isAdmin, isSellerUser, isChanged, isPartnerForCompany, templateCode, statusTypeCode;
    /**
     * Current selection shown in the list. It is replaced by the detail response or the picker
     * result, and takeActions shrinks it.
     */
    private ArrayList<QuestionListDto> questionList;
    private AssessmentListDto assessmentListDto;
    private SelectedQuestionsListAdapter questionsListAdapter;
    /**
     * Rebuilt on each populateQuestionList with an ItemMoveCallback over the current adapter;
     * requestDrag relies on it.
     */
    ItemTouchHelper touchHelper;
    private static final int INTENT_QUESTIONS_LIST = 1001;
    private JobViewModel jobViewModel;
    /**
     * Looked up in onPrepareOptionsMenu each time the menu is prepared.
     */
    private MenuItem menuSubmit, menuSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the later setup calls, since each of them reads views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assessment_template_creation);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        // Runs before handleUiElement so isNew and the ids are set before any listener can fire.
        getIntentValues();
        handleUiElement();
    }


    /**
     * Posts templateCode and sellerCode, encrypted, to the detail endpoint; the observer hands the
     * reply to parseAssessmentDetails. With no connection it only shows the offline banner.
     */
    private void getAssessmentTemplateDetailData() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Marks details as not yet loaded, so later connectivity broadcasts keep
                // cancelling and refetching until a response is parsed.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try {
                    showProgressBar();
                    JSONObject object = new JSONObject();
                    object.put("templateCode", templateCode);
                    object.put("sellerCode", sellerCode);

                    JSONObject encryptedObject = CommonClass.getEncryptedObject(context, object);
                    String url = AppUrlManager.getAPIUrl() + "icr/getAssessmentDetail" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    // Each call observes a newly returned LiveData with this activity as lifecycle
                    // owner, so the observer follows the activity's lifecycle.
                    jobViewModel.getAssessmentDetail(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            dismissProgressBar();
                            parseAssessmentDetails(jsonObject);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing extras default to 0 or false, so a launch without templateCode sends 0 as the
     * template code.
     */
    private void getIntentValues() {
        try {
            this.jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);

            Intent intent = getIntent();
            sellerCode = intent.getIntExtra("sellerCode", 0);
            templateCode = intent.getIntExtra("templateCode", 0);
            isAdmin = intent.getIntExtra("isAdmin", 0);
            isSellerUser = intent.getIntExtra("isSellerUser", 0);
            isPartnerForCompany = intent.getIntExtra("isPartnerForCompany", 0);
            isNew = intent.getBooleanExtra("isNew", false);

            // A new template shows the form at once with Active preselected. An existing template
            // keeps rlMain hidden until populateUiElement shows it after the details load.
            if (isNew) {
                binding.rlMain.setVisibility(View.VISIBLE);
                setStatusTypeData(1);
                binding.btnSubmit.setText(getResources().getString(R.string.submit));
            } else {
                binding.btnSubmit.setText(getResources().getString(R.string.update));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands isChanged back with RESULT_OK and closes, so the launching screen learns that a save
     * happened.
     */
    private void handlResponse() {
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
     * A 401 code logs the session out and closes the screen, and any other code toasts the server
     * message. A null response from the parsers fails at getInt and is swallowed, so nothing is
     * shown.
     */
    private void handleInvalidToken(JSONObject object) {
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

    private void handleNetworkReceiver() {
        try {
            // Reacts to connectivity changes only for an existing template whose details have not
            // yet been parsed. Once online it refetches, and while offline it shows the banner.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag && !isNew) {
                        if (isConnected) {
                            dismissProgressBar();
                            if (!isNew) {
                                // Drops any request still pending under TAG, so a fetch started
                                // before the change does not compete with the new one.
                                ApplicationManager.getInstance().cancelPendingRequests(TAG);
                                getAssessmentTemplateDetailData();
                            }
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter mNetworkStateChangedFilter = new IntentFilter();
            mNetworkStateChangedFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registered again on every onStart and unregistered in onStop, so the pair must stay
            // balanced.
            registerReceiver(networkChangeReceiver, mNetworkStateChangedFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Adds the underline flag to the existing paint flags rather than replacing them.
            binding.tvSelectQuestion.setPaintFlags(binding.tvSelectQuestion.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvSelectQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchQuestionListActivity();
                }
            });

            // The link text and its container both open the question picker.
            binding.lnSelectQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchQuestionListActivity();
                }
            });

            // Maps the two radio buttons to status codes 1 and 2. Any other id leaves
            // statusTypeCode unchanged.
            binding.rgTemplateStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    switch (id) {
                        case R.id.rb_active:
                            statusTypeCode = 1;
                            break;
                        case R.id.rb_archived:
                            statusTypeCode = 2;
                            break;
                    }
                }
            });

            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                    // Ignores taps while a save is in progress. validate or the response handler
                    // clears the flag again.
                    if (!submitFlag) {
                        submitFlag = true;
                        saveTemplate();
                    }
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    // New templates have nothing to fetch, so retry only hides the banner for
                    // them.
                    if (!isNew) {
                        getAssessmentTemplateDetailData();
                    }
                }
            });

            // ivClose is inherited; it only hides the error message shown by validate.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.assessment_template)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // For Arabic, the back icon and the toolbar layout direction both switch to
            // right-to-left; every other language uses left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ?
                    View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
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

    private void launchQuestionListActivity() {
        try {
            Intent intent = new Intent(context, AssessmentQuestionListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("isSellerUser", isSellerUser);
            intent.putExtra("isPartnerForCompany", isPartnerForCompany);
            intent.putExtra("templateCode", templateCode);
            // Passes the current selection, possibly null, as a serializable extra. The picker's
            // answer arrives in onActivityResult under INTENT_QUESTIONS_LIST.
            intent.putExtra("questionList", questionList);
            // If the picker already exists in the task, it is brought forward instead of being
            // created again.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_QUESTIONS_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseAssessmentDetails(JSONObject object) {
        try {
            // Set before any checks, so even a failed or empty reply stops the receiver from
            // refetching on later connectivity changes.
            masterServiceCallFlag = true;
            if (object != null && object.getBoolean("status")) {
                // Only a successful reply carrying data is decrypted. A success without data
                // leaves the form hidden and untouched.
                if (object.has("data") && !object.isNull("data")) {
                    object = CommonClass.decryptDecompress(context, object);
                    if (object.has("assessmentDetail") && !object.isNull("assessmentDetail")) {
                        JSONObject jsonObject = object.getJSONObject("assessmentDetail");
                        assessmentListDto = new AssessmentListDto();
                        // Each field is copied only when it is present and not null; absent ones
                        // keep the DTO's defaults.
                        if (jsonObject.has("templateCode") && !jsonObject.isNull("templateCode")) {
                            assessmentListDto.setTemplateCode(jsonObject.getInt("templateCode"));
                        }
                        if (jsonObject.has("title") && !jsonObject.isNull("title")) {
                            assessmentListDto.setTitle(jsonObject.getString("title"));
                        }
                        if (jsonObject.has("cutOff") && !jsonObject.isNull("cutOff")) {
                            assessmentListDto.setCutOff(jsonObject.getString("cutOff"));
                        }
                        if (jsonObject.has("status") && !jsonObject.isNull("status")) {
                            assessmentListDto.setStatus(jsonObject.getInt("status"));
                        }
                        if (jsonObject.has("crDate") && !jsonObject.isNull("crDate")) {
                            // Both dates are converted from UTC into the app's display format
                            // before they are stored.
                            assessmentListDto.setCrDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("crDate"), AppConstant.appDateTimeFormat));
                        }
                        if (jsonObject.has("luDate") && !jsonObject.isNull("luDate")) {
                            assessmentListDto.setLuDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("luDate"), AppConstant.appDateTimeFormat));
                        }

                        // This local list shadows the field. It reaches the field only through
                        // populateUiElement reading it back from the DTO.
                        ArrayList<QuestionListDto> questionList = new ArrayList<>();
                        if (jsonObject.has("questions") && !jsonObject.isNull("questions")) {
                            JSONArray questionArray = jsonObject.getJSONArray("questions");
                            for (int i = 0; i < questionArray.length(); i++) {
                                JSONObject questionObject = questionArray.getJSONObject(i);
                                QuestionListDto questionListDto = new QuestionListDto();
                                if (questionObject.has("seq") && !questionObject.isNull("seq")) {
                                    questionListDto.setSequence(questionObject.getInt("seq"));
                                }
                                if (questionObject.has("qCode") && !questionObject.isNull("qCode")) {
                                    questionListDto.setqCode(questionObject.getInt("qCode"));
                                }
                                if (questionObject.has("title") && !questionObject.isNull("title")) {
                                    questionListDto.setTitle(questionObject.getString("title"));
                                }
                                // Questions are kept in the order the server sends them, with each
                                // item's own seq value.
                                questionList.add(questionListDto);
                            }
                        }
                        assessmentListDto.setQuestionList(questionList);
                    }
                    // Runs even when assessmentDetail is absent. populateUiElement then does
                    // nothing if no DTO exists, but setUpUI still applies permissions.
                    populateUiElement();
                    setUpUI();
                }
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the save reply. The guard is cleared first so that a failed save can be retried.
     */
    private void parseUpdateSellerDetails(JSONObject object) {
        try {
            submitFlag = false;
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    // The decrypted content is not used. Success only needs status true and a data
                    // entry; success without data leaves the screen open.
                    CommonClass.decryptDecompress(context, object);
                    isChanged = 1;
                    handlResponse();
                }
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter each time with this activity as both listener types. takeActions
     * handles removals and requestDrag starts drags.
     */
    private void populateQuestionList() {
        try {
            // A null or empty selection hides both the note and the list instead of showing an
            // empty list.
            if (questionList != null && !questionList.isEmpty()) {
                binding.tvQuestionNote.setVisibility(View.VISIBLE);
                binding.lvQuestionList.setVisibility(View.VISIBLE);
                // Pass context and data to the custom adapter
                questionsListAdapter = new SelectedQuestionsListAdapter(context, questionList, this, this);
                // requestDrag needs touchHelper; the one for the previous adapter is detached first.
                if (touchHelper != null) {
                    touchHelper.attachToRecyclerView(null);
                }
                touchHelper = new ItemTouchHelper(new ItemMoveCallback(questionsListAdapter));
                touchHelper.attachToRecyclerView(binding.lvQuestionList);
                binding.lvQuestionList.setAdapter(questionsListAdapter);
                binding.lvQuestionList.setNestedScrollingEnabled(false);
                // Layout manager and adapter are replaced on every call, so the list is fully
                // rebuilt after each pick or removal.
                questionsListAdapter.notifyDataSetChanged();

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.lvQuestionList.setLayoutManager(linearLayoutManager);
            } else {
                binding.tvQuestionNote.setVisibility(View.GONE);
                binding.lvQuestionList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the loaded template into the form and shows it. Nothing happens when the detail
     * response produced no DTO.
     */
    private void populateUiElement() {
        try {
            if (assessmentListDto != null) {
                binding.rlMain.setVisibility(View.VISIBLE);
                binding.etTemplateTitle.setText(assessmentListDto.getTitle());
                binding.etCutOffScore.setText(assessmentListDto.getCutOff());
                setStatusTypeData(assessmentListDto.getStatus());
                // Set again because setStatusTypeData only handles 1 and 2. A status of 3 checks
                // no radio button but still leaves statusTypeCode at 3, which passes validation.
                statusTypeCode = assessmentListDto.getStatus();
                questionList = assessmentListDto.getQuestionList();
                populateQuestionList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a valid form is sent. validate has already set submitFlag to its result, so invalid
     * input reopens the button.
     */
    private void saveTemplate() {
        try {
            if (validate()) {
                if (AppUtils.isConnectedToInternet(context)) {
                    showProgressBar();
                    JSONObject object = new JSONObject();
                    // templateCode comes from the intent and is 0 when the extra was absent.
                    object.put("templateCode", templateCode);
                    object.put("sellerCode", sellerCode);
                    object.put("title", binding.etTemplateTitle.getText().toString().trim());
                    // The cut-off is sent as the trimmed text. validate only checks that it is not
                    // empty, not that it is a number.
                    object.put("cutOff", binding.etCutOffScore.getText().toString().trim());
                    object.put("status", statusTypeCode);
                    JSONArray questionInfoList = new JSONArray();
                    JSONObject tempObject;
                    // One entry per question in list order, carrying qCode and that item's
                    // sequence; two questions give a two-element questions array.
                    for (QuestionListDto questionListDto : questionList) {
                        tempObject = new JSONObject();
                        tempObject.put("qCode", questionListDto.getqCode());
                        tempObject.put("seq", questionListDto.getSequence());
                        questionInfoList.put(tempObject);
                    }
                    object.put("questions", questionInfoList);

                    JSONObject encryptedObject = CommonClass.getEncryptedObject(context, object);
                    String url = AppUrlManager.getAPIUrl() + "icr/saveAssessmentTemplate" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    jobViewModel.saveAssessment(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            dismissProgressBar();
                            parseUpdateSellerDetails(jsonObject);
                        }
                    });

                } else {
                    // Without a connection nothing is sent, so the guard is reopened here.
                    submitFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the matching radio button and records the code. Values other than 1 and 2 change
     * neither.
     */
    private void setStatusTypeData(int status) {
        switch (status) {
            case 1:
                binding.rbActive.setChecked(true);
                statusTypeCode = 1;
                break;
            case 2:
                binding.rbArchived.setChecked(true);
                statusTypeCode = 2;
                break;
        }
    }

    /**
     * Only isSellerUser == 1 can edit. Other users get read-only fields, disabled radios and a
     * hidden submit button.
     */
    private void setUpUI() {
        try {
            if (isSellerUser == 1) {
                binding.etTemplateTitle.setFocusable(true);
                binding.etCutOffScore.setFocusable(true);
                binding.rgTemplateStatus.setEnabled(true);
                // Disabling the RadioGroup alone does not disable its children, so each button is
                // switched on its own.
                for (int j = 0; j < binding.rgTemplateStatus.getChildCount(); j++) {
                    binding.rgTemplateStatus.getChildAt(j).setEnabled(true);
                }

                binding.tvSelectQuestion.setClickable(true);
                binding.lnSelectQuestion.setClickable(true);
                binding.lvQuestionList.setClickable(true);
                binding.lvQuestionList.setEnabled(true);
                binding.btnSubmit.setVisibility(View.VISIBLE);
            } else {
                binding.etTemplateTitle.setFocusable(false);
                binding.etCutOffScore.setFocusable(false);
                binding.rgTemplateStatus.setEnabled(false);
                for (int j = 0; j < binding.rgTemplateStatus.getChildCount(); j++) {
                    binding.rgTemplateStatus.getChildAt(j).setEnabled(false);
                }

                binding.tvSelectQuestion.setClickable(false);
                binding.lnSelectQuestion.setClickable(false);
                binding.lvQuestionList.setClickable(false);
                binding.lvQuestionList.setEnabled(false);
                binding.btnSubmit.setVisibility(View.GONE);
            }
            // Forces onPrepareOptionsMenu to run again, so the menu items follow the same
            // permission.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks in order and reports only the first failure: title, cut-off, status, then at least
     * one question. Whitespace-only text counts as empty.
     */
    private boolean validate() {
        boolean isValid = false;
        try {
            if (binding.etTemplateTitle.getText().toString().trim().length() == 0) {
                binding.etTemplateTitle.requestFocus();
                binding.etTemplateTitle.setError(getResources().getString(R.string.required));
            } else if (binding.etCutOffScore.getText().toString().trim().length() == 0) {
                binding.etCutOffScore.requestFocus();
                binding.etCutOffScore.setError(getResources().getString(R.string.required));
            } else if (statusTypeCode == 0) {
                showErrorMessage(getResources().getString(R.string.please_select_status));
            } else if (questionList == null || questionList.isEmpty()) {
                showErrorMessage(getResources().getString(R.string.please_add_questions));
            } else {
                isValid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // submitFlag always ends equal to the result, which releases the double-submit guard
        // whenever validation fails.
        submitFlag = isValid;
        return isValid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On RESULT_OK the data intent is read without a null check. The picker's list under
        // selectedQuestionDto replaces the whole selection.
        if (requestCode == INTENT_QUESTIONS_LIST && resultCode == Activity.RESULT_OK) {
            questionList = (ArrayList<QuestionListDto>) data.getSerializableExtra("selectedQuestionDto");
            populateQuestionList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The menu submit follows the same guarded path as the submit button.
            case R.id.submit:
                hideErrorMessage();
                if (!submitFlag) {
                    submitFlag = true;
                    saveTemplate();
                }
                return true;
            case R.id.save:
                // The save item is consumed without any action and is kept hidden in
                // onPrepareOptionsMenu.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuSubmit = menu.findItem(R.id.submit);
        menuSave = menu.findItem(R.id.save);
        // Both items are looked up without null checks, so menu_form_submit must define submit and
        // save. The submit title follows isNew in the same way as the button text.
        if (isSellerUser == 1) {
            menuSubmit.setVisible(true);
            menuSave.setVisible(false);
            if (isNew) {
                menuSubmit.setTitle(getResources().getString(R.string.submit) + " ->");
            } else {
                menuSubmit.setTitle(getResources().getString(R.string.update) + " ->");
            }
        } else {
            menuSubmit.setVisible(false);
            menuSave.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // A new receiver is built and registered on each start, which pairs with the
            // unregister in onStop.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter. touchHelper is set in populateQuestionList before the adapter is
        // attached, so it exists once rows are shown.
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void takeActions(int position, String from) {
        try {
            // Only the "remove" action does anything. The item is removed and the list is rebuilt;
            // removing the last one hides the list. A position outside the list throws, and the
            // exception is caught here.
            if (from.equalsIgnoreCase("remove")) {
                if (questionList != null && !questionList.isEmpty()) {
                    questionList.remove(position);
                    populateQuestionList();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
