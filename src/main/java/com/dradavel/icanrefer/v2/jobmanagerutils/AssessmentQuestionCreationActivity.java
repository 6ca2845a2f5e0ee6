/*
 * Shows a form where a seller user creates or edits an assessment question with a title, an active
 * or inactive status and a list of scored, ordered answer options. onCreate reads the intent
 * extras and builds the view model and options adapter. For an existing question the details are
 * fetched when connectivity is reported or retry is tapped, then parsed into a QuestionListDto and
 * bound to the form. Options are added from three input fields and removed by setting their status
 * to 0, all in answersList, which the adapter also shows. Saving validates the form, posts the
 * encrypted question and returns RESULT_OK with an isChanged flag.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAssessmentQuestionCreationBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.OptionsListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AnswerDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.QuestionListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssessmentQuestionCreationActivity extends SubModuleActivity implements SellerListener {
    private static final int INTENT_QUESTIONS_CREATION = 1001;
    /**
     * Used as the request tag when the network receiver cancels pending requests before it fetches
     * again.
     */
    private final String TAG = AssessmentQuestionCreationActivity.class.getSimpleName();
    private final Context context = this;
    private JobViewModel jobViewModel;
    private ActivityAssessmentQuestionCreationBinding binding;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * masterServiceCallFlag turns true once a detail response arrives, which stops the receiver
     * from fetching again. submitFlag stays true while a save is in progress, so repeated taps on
     * save or the submit menu item are ignored.
     */
    private boolean masterServiceCallFlag, isNew, submitFlag;
    /**
     * statusTypeCode is 1 for active and 2 for inactive, and 0 means no status is chosen, which
     * validate rejects. isChanged stays 0 until a save succeeds.
     */
    private int sellerCode = 0, questionCode, statusTypeCode, isChanged, isSellerUser;
    private int isPartnerForCompany, isAdmin;
    private ArrayList<AnswerDto> answersList;
    private OptionsListAdapter optionsListAdapter;
    private QuestionListDto questionListDto;

    /**
     * Builds an option from the three input fields and appends it with status 1 (active). The zero
     * checks below run only when a field is empty, so an entry like "0" passes if all three fields
     * are filled. Text that is not an integer makes parseInt throw, which is caught here, so
     * nothing is added and the field that failed is marked.
     */
    private void addToList() {
        // Sequence is parsed first, so it is the field to mark if parsing fails. It is switched to
        // score just before score is parsed. For example, sequence "2" with score "x" throws at
        // the score parse, and the score field gets the error.
        EditText invalidField = binding.etOptionSequence;
        try {
            if (binding.etQuestionOption.getText().toString().trim().length() > 0 && binding.etOptionScore.getText()
                    .toString().trim().length() > 0
                    && binding.etOptionSequence.getText().toString().trim().length() > 0) {
                AnswerDto answerDto = new AnswerDto();
                answerDto.setSequence(Integer.parseInt(binding.etOptionSequence.getText().toString().trim()));
                invalidField = binding.etOptionScore;
                answerDto.setScore(Integer.parseInt(binding.etOptionScore.getText().toString().trim()));
                answerDto.setOption(binding.etQuestionOption.getText().toString().trim());
                answerDto.setStatus(1);
                answersList.add(answerDto);
                optionsListAdapter.notifyDataSetChanged();
                binding.etQuestionOption.setText("");
                binding.etOptionScore.setText("");
                binding.etOptionSequence.setText("");
            } else {
                if (binding.etQuestionOption.getText().toString().trim().length() == 0) {
                    binding.etQuestionOption.requestFocus();
                    binding.etQuestionOption.setError(getResources().getString(R.string.required));
                } else if (binding.etOptionScore.getText().toString().trim().length() == 0 || binding.etOptionScore
                        .getText().toString().equalsIgnoreCase("0")) {
                    binding.etOptionScore.requestFocus();
                    binding.etOptionScore.setError(getResources().getString(R.string.required));
                } else if (binding.etOptionSequence.getText().toString().trim().length() == 0 || binding.etOptionSequence
                        .getText().toString().equalsIgnoreCase("0")) {
                    binding.etOptionSequence.requestFocus();
                    binding.etOptionSequence.setError(getResources().getString(R.string.required));
                }
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            invalidField.requestFocus();
            invalidField.setError(getResources().getString(R.string.required));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each missing extra falls back to 0 or false, so without "isNew" the screen is treated as
     * editing a question with code 0. Only a new question shows the form and save button here. An
     * existing one stays hidden until populateUiElement has data.
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            sellerCode = intent.getIntExtra("sellerCode", 0);
            questionCode = intent.getIntExtra("questionCode", 0);
            isNew = intent.getBooleanExtra("isNew", false);
            isAdmin = intent.getIntExtra("isAdmin", 0);
            isSellerUser = intent.getIntExtra("isSellerUser", 0);
            isPartnerForCompany = intent.getIntExtra("isPartnerForCompany", 0);
            // A new question starts as Active, the same default onCreate applies again at the end.
            if (isNew) {
                binding.rlMain.setVisibility(View.VISIBLE);
                binding.btnSave.setVisibility(View.VISIBLE);
                setStatusTypeData(1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Offline, this only shows the no-internet panel. The receiver or the retry button must call
     * it again.
     */
    private void getQuestionDetailData() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared so that a receiver event arriving before the response can still trigger
                // a fetch. parseAssessmentDetails sets it back to true.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("qCode", questionCode);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                JSONObject obj = CommonClass.getEncryptedObject(context, jsonObject);
                // token and languageId are inherited from the parent activity. The flags go both
                // in the encrypted body and in the query string.
                String apiUrl = AppUrlManager.getAPIUrl() + "icr/getQuestionDetail" + "?token=" + token + "&lngId="
                        + languageId + "&isICR=1&isCVMine=0";
                // The LiveData observer is tied to this activity's lifecycle, so the parse runs
                // only while the screen is active.
                jobViewModel.getQuestionDetail(context, apiUrl, AppConstant.REST_CALL_POST, obj)
                        .observe(this, jsonObject1 -> {
                            dismissProgressBar();
                            parseAssessmentDetails(jsonObject1);
                        });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called only after a successful save, so the caller always receives isChanged 1 along with
     * RESULT_OK.
     */
    private void handlResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("isChanged", isChanged);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A body code of 401 ends the session and closes the screen. Any other failure shows the
     * server's message as a short toast.
     */
    private void handleInvalidToken(JSONObject responseObj) {
        try {
            if (responseObj.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, responseObj.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For an existing question, this receiver is one of only two triggers for the detail fetch,
     * the other being the retry button.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    // Acts only while editing and only until a detail response has arrived. New
                    // questions and already loaded ones ignore connectivity changes.
                    if (!masterServiceCallFlag && !isNew) {
                        if (status) {
                            dismissProgressBar();
                            // Pending requests under this screen's tag are cancelled before a
                            // fresh detail request starts.
                            ApplicationManager.getInstance()
                                    .cancelPendingRequests(AssessmentQuestionCreationActivity.this.TAG);
                            if (!isNew) {
                                getQuestionDetailData();
                            }
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Radio choices map to statusTypeCode, which saveQuestion sends as "status".
     */
    private void handleUiElement() {
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });
            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_active:
                            statusTypeCode = 1;
                            break;
                        case R.id.rb_inactive:
                            statusTypeCode = 2;
                            break;
                    }
                }
            });
            binding.btnAddToList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard();
                    hideErrorMessage();
                    addToList();
                }
            });
            binding.btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                    // The flag is set before saving. It is cleared again by a failed validate, the
                    // offline branch or the save response parser.
                    if (!submitFlag) {
                        submitFlag = true;
                        saveQuestion();
                    }
                }
            });
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    // A new question has nothing to fetch, so retry only hides the panel.
                    if (!isNew) {
                        getQuestionDetailData();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after getIntentValues, because the save button label reads isNew.
     */
    private void initClassReference() {
        try {
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            answersList = new ArrayList<>();
            // Binds the adapter to the empty list at once, so options added to a new question
            // appear straight away.
            populateOptionList();
            if (isNew) {
                binding.btnSave.setText(getResources().getString(R.string.submit));
            } else {
                binding.btnSave.setText(getResources().getString(R.string.update));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * In Arabic, the back icon switches to its right-to-left drawable and the toolbar uses RTL
     * layout direction.
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.question)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl :
                            R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ?
                    View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void parseAssessmentDetails(JSONObject responseObj) {
        try {
            // Set before the status check, so a failed response other than a missing one stops
            // the receiver from refetching on later connectivity changes.
            masterServiceCallFlag = true;
            if (responseObj != null && responseObj.getBoolean("status")) {
                if (responseObj.has("data") && !responseObj.isNull("data")) {
                    // The decrypted object replaces the response, and questionDetail is read from
                    // it.
                    responseObj = CommonClass.decryptDecompress(context, responseObj);
                    if (responseObj.has("questionDetail") && !responseObj.isNull("questionDetail")) {
                        JSONObject questionObj = responseObj.getJSONObject("questionDetail");
                        // Each field is set only when present and non-null. Absent ones keep the
                        // DTO's defaults.
                        questionListDto = new QuestionListDto();
                        if (questionObj.has("qCode") && !questionObj.isNull("qCode")) {
                            questionListDto.setqCode(questionObj.getInt("qCode"));
                        }
                        if (questionObj.has("title") && !questionObj.isNull("title")) {
                            questionListDto.setTitle(questionObj.getString("title"));
                        }
                        if (questionObj.has("weightage") && !questionObj.isNull("weightage")) {
                            questionListDto.setWeightage(questionObj.getString("weightage"));
                        }
                        if (questionObj.has("status") && !questionObj.isNull("status")) {
                            questionListDto.setStatus(questionObj.getInt("status"));
                        }
                        if (questionObj.has("qType") && !questionObj.isNull("qType")) {
                            questionListDto.setqType(questionObj.getInt("qType"));
                        }
                        if (questionObj.has("crDate") && !questionObj.isNull("crDate")) {
                            questionListDto.setCrDate(CommonClass.getDateTimeFromUtc(questionObj.getString("crDate"),
                                    AppConstant.appDateTimeFormat));
                        }
                        if (questionObj.has("luDate") && !questionObj.isNull("luDate")) {
                            questionListDto.setLuDate(CommonClass.getDateTimeFromUtc(questionObj.getString("luDate"),
                                    AppConstant.appDateTimeFormat));
                        }
                        // A question with no "options" key still gets an empty list, so
                        // populateUiElement never binds a null list from here.
                        ArrayList<AnswerDto> options = new ArrayList<>();
                        if (questionObj.has("options") && !questionObj.isNull("options")) {
                            JSONArray optionArr = questionObj.getJSONArray("options");
                            for (int i = 0; i < optionArr.length(); i++) {
                                JSONObject optionObj = optionArr.getJSONObject(i);
                                AnswerDto answerDto = new AnswerDto();
                                if (optionObj.has("score") && !optionObj.isNull("score")) {
                                    answerDto.setScore(optionObj.getInt("score"));
                                }
                                if (optionObj.has("seq") && !optionObj.isNull("seq")) {
                                    answerDto.setSequence(optionObj.getInt("seq"));
                                }
                                if (optionObj.has("status") && !optionObj.isNull("status")) {
                                    answerDto.setStatus(optionObj.getInt("status"));
                                }
                                if (optionObj.has("title") && !optionObj.isNull("title")) {
                                    answerDto.setOption(optionObj.getString("title"));
                                }
                                if (optionObj.has("optionCode") && !optionObj.isNull("optionCode")) {
                                    answerDto.setOptionCode(optionObj.getInt("optionCode"));
                                }
                                options.add(answerDto);
                            }
                        }
                        questionListDto.setAnswerList(options);
                    }
                    // Runs even when questionDetail is missing, so setUpUI still applies the
                    // user's edit rights.
                    populateUiElement();
                }
            } else if (responseObj == null) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            } else {
                handleInvalidToken(responseObj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * submitFlag is cleared first, so any response allows another submit. Only a successful
     * response with data sets isChanged and closes the screen.
     */
    private void parseUpdateSellerDetails(JSONObject responseObj) {
        try {
            submitFlag = false;
            if (responseObj != null && responseObj.getBoolean("status")) {
                if (responseObj.has("data") && !responseObj.isNull("data")) {
                    CommonClass.decryptDecompress(context, responseObj);
                    isChanged = 1;
                    handlResponse();
                }
            } else {
                handleInvalidToken(responseObj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The status is copied before setStatusTypeData, so a status other than 1 or 2 stays in
     * statusTypeCode without a radio being checked. For example, status 0 leaves both radios as
     * they were, and validate then asks for a status.
     */
    private void populateUiElement() {
        try {
            if (questionListDto != null) {
                binding.rlMain.setVisibility(View.VISIBLE);
                binding.btnSave.setVisibility(View.VISIBLE);
                binding.etQuestionTitle.setText(questionListDto.getTitle());
                statusTypeCode = questionListDto.getStatus();
                setStatusTypeData(statusTypeCode);
                // answersList now holds the parsed options, so the adapter is rebuilt over that
                // list. Later adds and removals then change what the list view shows.
                answersList = questionListDto.getAnswerList();
                populateOptionList();
            }
            setUpUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over the current answersList, with this activity as the listener that
     * receives takeActions callbacks.
     */
    private void populateOptionList() {
        try {
            optionsListAdapter = new OptionsListAdapter(context, answersList, this);
            binding.lvOptionList.setAdapter(optionsListAdapter);
            binding.lvOptionList.setLayoutManager(new LinearLayoutManager(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a non-empty title and a chosen status. Offline, submitFlag is cleared and a toast is
     * shown, so the user can try again.
     */
    private void saveQuestion() {
        try {
            if (validate()) {
                if (AppUtils.isConnectedToInternet(context)) {
                    try {
                        showProgressBar();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("qCode", questionCode);
                        jsonObject.put("sellerCode", sellerCode);
                        jsonObject.put("title", binding.etQuestionTitle.getText().toString().trim());
                        jsonObject.put("status", statusTypeCode);
                        JSONArray jsonArray = new JSONArray();
                        // Every option in the list is sent, including removed ones, which carry
                        // status 0.
                        for (AnswerDto answerDto : answersList) {
                            JSONObject obj = new JSONObject();
                            // A new question sends optionCode 0 for every option. An existing one
                            // sends each option's stored code.
                            if (isNew) {
                                obj.put("optionCode", 0);
                            } else {
                                obj.put("optionCode", answerDto.getOptionCode());
                            }
                            obj.put("title", answerDto.getOption());
                            obj.put("score", answerDto.getScore());
                            obj.put("seq", answerDto.getSequence());
                            obj.put("status", answerDto.getStatus());
                            jsonArray.put(obj);
                        }
                        jsonObject.put("options", jsonArray);
                        jsonObject.put("isICR", 1);
                        jsonObject.put("isCVMine", 0);
                        JSONObject obj = CommonClass.getEncryptedObject(context, jsonObject);
                        String apiUrl = AppUrlManager.getAPIUrl() + "icr/saveQuestions" + "?token=" + token + "&lngId="
                                + languageId + "&isICR=1&isCVMine=0";
                        // The response is handled by parseUpdateSellerDetails, which clears
                        // submitFlag and, on success, closes with the result.
                        jobViewModel.saveQuestion(context, apiUrl, AppConstant.REST_CALL_POST, obj)
                                .observe(this, jsonObject1 -> {
                                    dismissProgressBar();
                                    parseUpdateSellerDetails(jsonObject1);
                                });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    submitFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView,
                            getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checks the matching radio and keeps statusTypeCode in step with it. Any other value changes
     * neither.
     */
    private void setStatusTypeData(int status) {
        switch (status) {
            case 1:
                binding.rbActive.setChecked(true);
                statusTypeCode = 1;
                break;
            case 2:
                binding.rbInactive.setChecked(true);
                statusTypeCode = 2;
                break;
        }
    }

    /**
     * Only isSellerUser 1 can edit. Everyone else gets a read-only view: title and weightage
     * unfocusable, status radios disabled, option inputs not clickable, sequence disabled, and the
     * add and save buttons hidden.
     */
    private void setUpUI() {
        try {
            if (isSellerUser == 1) {
                binding.etQuestionTitle.setFocusable(true);
                binding.etWeightage.setFocusable(true);
                binding.rgStatus.setEnabled(true);
                // Disabling the RadioGroup alone leaves its buttons usable, so each child is set
                // as well.
                for (int i = 0; i < binding.rgStatus.getChildCount(); i++) {
                    binding.rgStatus.getChildAt(i).setEnabled(true);
                }
                binding.etQuestionOption.setClickable(true);
                binding.etOptionScore.setClickable(true);
                binding.etOptionSequence.setEnabled(true);
                binding.btnSave.setVisibility(View.VISIBLE);
                binding.btnAddToList.setVisibility(View.VISIBLE);
                binding.lvOptionList.setClickable(true);
                binding.lvOptionList.setEnabled(true);
            } else {
                binding.etQuestionTitle.setFocusable(false);
                binding.etWeightage.setFocusable(false);
                binding.rgStatus.setEnabled(false);
                for (int i = 0; i < binding.rgStatus.getChildCount(); i++) {
                    binding.rgStatus.getChildAt(i).setEnabled(false);
                }
                binding.etQuestionOption.setClickable(false);
                binding.etOptionScore.setClickable(false);
                binding.etOptionSequence.setEnabled(false);
                binding.btnSave.setVisibility(View.GONE);
                binding.btnAddToList.setVisibility(View.GONE);
                binding.lvOptionList.setClickable(false);
                binding.lvOptionList.setEnabled(false);
            }
            // Triggers onPrepareOptionsMenu, so the submit item follows the same rule as the
            // buttons.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only the title and the status, in that order, and marks the first one that fails.
     */
    private boolean validate() {
        boolean validateFlag = false;
        try {
            if (binding.etQuestionTitle.getText().toString().trim().length() == 0) {
                binding.etQuestionTitle.requestFocus();
                binding.etQuestionTitle.setError(getResources().getString(R.string.required));
            } else if (statusTypeCode == 0) {
                showErrorMessage(getResources().getString(R.string.please_select_status));
            } else {
                validateFlag = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A failed check resets submitFlag to false, so the guard in the save handlers lets the
        // user try again. A pass leaves it true while the request runs.
        submitFlag = validateFlag;
        return validateFlag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any later step, since all of them reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assessment_question_creation);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        handleUiElement();
        initToolbar();
        // Runs before initClassReference because isNew decides the save button text there.
        getIntentValues();
        initClassReference();
        handleUiElement();
        // Active is the starting status for every screen. A loaded question overrides it in
        // populateUiElement.
        setStatusTypeData(1);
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
            // Returns true for the save item without doing anything.
            case R.id.save:
                return true;
            // Uses the same submitFlag guard as the save button, so the menu and the button cannot
            // start two saves.
            case R.id.submit:
                hideErrorMessage();
                if (!submitFlag) {
                    submitFlag = true;
                    saveQuestion();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // For a seller user, only submit is visible, titled with the submit or update string plus
        // " ->", for example "Update ->" when editing. Other users see neither item.
        MenuItem addUserItem = menu.findItem(R.id.submit);
        MenuItem saveUserItem = menu.findItem(R.id.save);
        if (isSellerUser == 1) {
            addUserItem.setVisible(true);
            saveUserItem.setVisible(false);
            addUserItem.setTitle((isNew ? getResources().getString(R.string.submit)
                    : getResources().getString(R.string.update)) + " ->");
        } else {
            addUserItem.setVisible(false);
            saveUserItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The receiver is registered on each start and unregistered in onStop, so it only acts while
     * the screen is visible.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Guarded for the case where handleNetworkReceiver threw before assigning the
            // receiver.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A "removeOption" action from the adapter marks the option at that position with status 0
     * rather than deleting it. It stays in the list and is sent with that status on save. Other
     * actions are ignored, as is any call while the list is empty.
     */
    @Override
    public void takeActions(int position, String action) {
        try {
            if (action.equalsIgnoreCase("removeOption")) {
                if (answersList != null && !answersList.isEmpty()) {
                    AnswerDto answerDto = answersList.get(position);
                    answerDto.setStatus(0);
                    answersList.set(position, answerDto);
                    optionsListAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
