/*
 * Lets the user compose one templated message to a single record and send it by email, SMS and
 * WhatsApp. onCreate reads the intent extras that pick the mail type and recipient kind, wires the
 * listeners, then fetches the template and tracker lists; choosing a template fetches its subject
 * and HTML body into the editor. Checkbox listeners keep the int flags isEmail, isSMS, isWApp,
 * isTracker and isResumePDF in step with the visible sections, and the CC and BCC fields collect
 * addresses into lists shown as removable chips. The send button, guarded by submitFlag,
 * validates, builds one JSON request from those fields and flags, posts it through JobViewModel,
 * and on success returns RESULT_OK and finishes. Every response is read the same way: a boolean
 * status, a data payload opened with CommonClass.decryptDecompress, and a code and message when
 * status is false.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityMailerViewBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.MailTemplateDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MailerViewActivity extends SubModuleActivity {

    private final String TAG = MailerViewActivity.class.getSimpleName();
    /**
     * The activity itself, used wherever a Context is needed: system services, toasts, adapters
     * and the CommonClass helpers.
     */
    private final Context context = MailerViewActivity.this;
    /**
     * Toolbar title picked from mailType in getIntentValues; it is left unset for any mailType
     * other than 1, 2, 3, 4, 5 or 10.
     */
    private String title;
    private ActivityMailerViewBinding binding;
    private JobViewModel jobViewModel;
    /**
     * Set while a send is being validated or is in flight, so the send button ignores further
     * taps; validate() overwrites it with its result, and parseMailerDetails or the no-internet
     * branch clears it.
     */
    private boolean submitFlag;
    /**
     * Backs the template spinner; parseTemplateList rebuilds it with a "select" prompt as row 0
     * followed by one entry per server template.
     */
    private ArrayList<MailTemplateDto> mailerTemplateList;
    private ArrayList<ModuleDto> trackerList;
    /**
     * Channel and option flags hold 0 or 1 and go into the send request unchanged; selectedTracker
     * holds the module id of the chosen tracker and is reset to 0 when the tracker box is
     * unchecked.
     */
    private int isEmail, isWApp, isSMS, isTracker, isResumePDF, selectedTracker;
    /**
     * Accepted CC and BCC addresses; each list is created in initClassReference and only grows
     * through the editor done action.
     */
    private ArrayList<String> ccArrayList, bccArrayList;
    private final String emailPattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}";
    /**
     * isContact picks the request key that carries alertId (0 applicantList, 1 contactList, 2
     * clientIds); mailType picks the title, shows the tracker section and adds the tracker fields
     * for types 2 and 3.
     */
    private int isContact, mailType, alertId, selectedTemplate;
    /**
     * Optional extra; copied into the request's contactList array for mail types 2 and 3, and left
     * null when the intent lacks it.
     */
    private ArrayList<Integer> contactList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads views through this binding, so it must be set before any of the
        // calls below.
        binding = DataBindingUtil.setContentView(MailerViewActivity.this, R.layout.activity_mailer_view);

        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        // Runs before the fetch because getMailTemplateList sends mailType, and it also builds the
        // toolbar once the title is known.
        getIntentValues();
        handleUiElement();
        // Must come before getMailTemplateList, which uses jobViewModel, and before any CC or BCC
        // entry, which adds to the lists created here.
        initClassReference();
        getMailTemplateList();
    }

    private void getIntentValues() {
        try {
            Intent mIntent = getIntent();
            // Missing extras fall back to 0, so a caller that omits alertId sends 0 as the
            // recipient id.
            alertId = mIntent.getIntExtra("alertId", 0);
            // Without this extra isContact keeps its field default of 0, so the id is sent as an
            // applicant.
            if (mIntent.hasExtra("isContact")) {
                isContact = mIntent.getIntExtra("isContact", 0);
            }

            mailType = mIntent.getIntExtra("mailType", 0);
            if (mIntent.hasExtra("contactList")) {
                contactList = mIntent.getIntegerArrayListExtra("contactList");
            }
            // Only types 2 and 3 show the tracker section, matching the types that send tracker
            // fields in sendMailTemplateDetails.
            if (mailType == 1) {
                title = getString(R.string.screening_mailer_title);
            } else if (mailType == 2) {
                binding.lnTracker.setVisibility(View.VISIBLE);
                title = getString(R.string.submit_cv_title);
            } else if (mailType == 3) {
                binding.lnTracker.setVisibility(View.VISIBLE);
                title = getString(R.string.call_letter_title);
            } else if (mailType == 4) {
                title = getString(R.string.offer_letter_title);
            } else if (mailType == 5) {
                title = getString(R.string.welcome_letter_title);
            } else if (mailType == 10) {
                title = getString(R.string.contact_mailer);
            }
            // Called only after the title has been chosen, because initToolbar reads it.
            initToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });

            // Records every selection into selectedTemplate, so validate() sees exactly what the
            // spinner shows; the details request runs only for codes above zero.
            binding.spTemplate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                    MailTemplateDto mMailTemplateDto = (MailTemplateDto) parent.getItemAtPosition(position);
                    selectedTemplate = mMailTemplateDto.getTemplateCode();
                    if (selectedTemplate > 0) {
                        getMailTemplateDetails();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Takes the module id of the chosen row; validate() treats a selectedTracker of 0 as
            // no choice.
            binding.spTracker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                    ModuleDto mTrackerDto = (ModuleDto) parent.getItemAtPosition(position);
                    selectedTracker = mTrackerDto.getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Showing or hiding the email section and setting isEmail together keeps validate()
            // and the request builder in step with what the user sees.
            binding.cbEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        binding.lnEmail.setVisibility(View.VISIBLE);
                        isEmail = 1;
                    } else {
                        binding.lnEmail.setVisibility(View.GONE);
                        isEmail = 0;
                    }
                }
            });

            // On the done action the trimmed text becomes one CC entry only if it is non-empty and
            // validateEmail() accepts it; otherwise the field shows an error and the text stays
            // put.
            binding.etCc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    boolean isTrue;
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        String mCc = binding.etCc.getText().toString().trim();
                        if (!mCc.isEmpty() && validateEmail()) {
                            ccArrayList.add(mCc);
                            // Clearing the field means the next validateEmail() call no longer
                            // sees an address already added.
                            binding.etCc.setText("");
                            populateHorizontalCcList();
                        } else {
                            binding.etCc.setError("Invalid...");
                        }
                        // Both branches return false, so the editor action is never reported as
                        // consumed.
                        isTrue = false;
                    } else {
                        isTrue = false;
                    }
                    // The soft keyboard is toggled after every editor action, whatever action
                    // fired.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    return isTrue;
                }
            });

            // Mirrors the CC handler, adding to bccArrayList and rebuilding the BCC chips.
            binding.etBcc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    boolean isTrue;
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        String mBcc = binding.etBcc.getText().toString().trim();
                        if (!mBcc.isEmpty() && validateEmail()) {
                            bccArrayList.add(mBcc);
                            binding.etBcc.setText("");
                            populateHorizontalBccList();
                        } else {
                            binding.etBcc.setError("Invalid...");
                        }
                        isTrue = false;
                    } else {
                        isTrue = false;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    return isTrue;
                }
            });

            // SMS flag and section follow the box; validate() then requires a non-empty SMS body.
            binding.cbSms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        binding.lnSms.setVisibility(View.VISIBLE);
                        isSMS = 1;
                    } else {
                        binding.lnSms.setVisibility(View.GONE);
                        isSMS = 0;
                    }
                }
            });

            // WhatsApp flag and section follow the box; validate() then requires a non-empty
            // WhatsApp message.
            binding.cbWhatsapp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        binding.lnWhatsapp.setVisibility(View.VISIBLE);
                        isWApp = 1;
                    } else {
                        binding.lnWhatsapp.setVisibility(View.GONE);
                        isWApp = 0;
                    }
                }
            });

            // Unchecking also sets selectedTracker to 0, so the request carries trackerTemplateId
            // 0 whenever attachTracker is 0.
            binding.cbAttachTracker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        binding.lnAttachTracker.setVisibility(View.VISIBLE);
                        isTracker = 1;
                    } else {
                        binding.lnAttachTracker.setVisibility(View.GONE);
                        isTracker = 0;
                        selectedTracker = 0;
                    }
                }
            });

            // Only a flag, sent as sendResumeFormat for mail types 2 and 3; no section is shown or
            // hidden.
            binding.cbResumePdf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        isResumePDF = 1;
                    } else {
                        isResumePDF = 0;
                    }
                }
            });

            binding.btnSendMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any earlier message is cleared on every tap, even one ignored because a send
                    // is pending.
                    hideErrorMessage();
                    if (!submitFlag) {
                        submitFlag = true;
                        sendMailTemplateDetails();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClassReference() {
        try {
            // The view model is scoped to this activity through ViewModelProvider, so the same
            // instance serves every request made here.
            jobViewModel = new ViewModelProvider(MailerViewActivity.this).get(JobViewModel.class);
            ccArrayList = new ArrayList<>();
            bccArrayList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            // Html.fromHtml lets the title resources carry HTML markup.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Arabic gets the RTL back icon and a right-to-left toolbar; every other language gets
            // the LTR icon and direction.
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
     * The request body holds only mailType; the session token and languageId ride in the query
     * string, and the progress bar is dismissed inside the observer.
     */
    private void getMailTemplateList() {
        try {
            // Offline, only the no-internet panel is shown; nothing retries the fetch from here.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject mReq = new JSONObject();
                mReq.put("mailType", mailType);

                Log.e("requestObj", mReq.toString());

                showProgressBar();
                JSONObject mainObj = CommonClass.getEncryptedObject(context, mReq);
                String url = AppUrlManager.getAPIUrl() + "icr/getMailTemplateList?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";

                // A new observer is attached on each call, and every value it receives is parsed
                // and repopulates both spinners.
                jobViewModel.getAssessmentList(context, url, AppConstant.REST_CALL_POST, mainObj).observe(MailerViewActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseTemplateList(jsonObject);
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
     * Rebuilds both spinner lists from the response and shows the main layout only when a data
     * payload arrived; a false status goes to handleInvalidToken.
     */
    private void parseTemplateList(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    // With status true but no data, neither list is rebuilt and the main layout is
                    // not revealed.
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        JSONObject dataObj = CommonClass.decryptDecompress(context, jsonObject);
                        Log.i("DataObject", dataObj.toString());

                        // Example: a list of 3 templates yields 4 rows, the prompt at index 0 and
                        // the templates at 1 to 3; an empty or missing list leaves the spinner
                        // with no rows at all.
                        mailerTemplateList = new ArrayList<>();
                        MailTemplateDto sDto = new MailTemplateDto();
                        sDto.setTitle(getResources().getString(R.string.select_spinner));

                        if (dataObj.has("list") && !dataObj.isNull("list")) {
                            JSONArray jsonArray = dataObj.getJSONArray("list");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                // The prompt is added before the loop so it sits at index 0, the
                                // row populateUiElement selects.
                                mailerTemplateList.add(sDto);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jobj = jsonArray.getJSONObject(i);
                                    MailTemplateDto mDto = new MailTemplateDto();
                                    // Each key is copied only when present and non-null, so
                                    // missing fields keep the DTO's own defaults instead of
                                    // throwing.
                                    if (jobj.has("sellerCode") && !jobj.isNull("sellerCode")) {
                                        mDto.setSellerCode(jobj.getInt("sellerCode"));
                                    }
                                    if (jobj.has("templateCode") && !jobj.isNull("templateCode")) {
                                        mDto.setTemplateCode(jobj.getInt("templateCode"));
                                    }
                                    if (jobj.has("title") && !jobj.isNull("title")) {
                                        mDto.setTitle(jobj.getString("title"));
                                    }
                                    if (jobj.has("subject") && !jobj.isNull("subject")) {
                                        mDto.setSubject(jobj.getString("subject"));
                                    }
                                    mailerTemplateList.add(mDto);
                                }
                            }
                        }

                        // Built the same way as the template list: a prompt row followed by one
                        // entry per tracker, and no rows when the server sends none.
                        trackerList = new ArrayList<>();
                        ModuleDto mDto = new ModuleDto();
                        mDto.setModuleTitle(getResources().getString(R.string.select_spinner));

                        if (dataObj.has("trackerList") && !dataObj.isNull("trackerList")) {
                            JSONArray trackJArray = dataObj.getJSONArray("trackerList");
                            if (trackJArray != null && trackJArray.length() > 0) {
                                trackerList.add(mDto);
                                for (int i = 0; i < trackJArray.length(); i++) {
                                    JSONObject jsonObj = trackJArray.getJSONObject(i);
                                    ModuleDto modDto = new ModuleDto();
                                    if (jsonObj.has("tableId") && !jsonObj.isNull("tableId")) {
                                        modDto.setModuleId(jsonObj.getInt("tableId"));
                                    }
                                    if (jsonObj.has("tableName") && !jsonObj.isNull("tableName")) {
                                        modDto.setModuleTitle(jsonObj.getString("tableName"));
                                    }
                                    trackerList.add(modDto);
                                }
                            }
                        }

                        // Runs even when both arrays were absent, so the main layout still appears
                        // with empty spinners.
                        populateUiElement();
                    }
                } else {
                    handleInvalidToken(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles any false-status response: HTTP 401 ends the session and closes the screen, and any
     * other code shows the server's message as a toast.
     */
    private void handleInvalidToken(JSONObject jsonObj) {
        try {
            // Both code and message are read with throwing getters; a response missing either is
            // swallowed by the catch and nothing is shown.
            int code = jsonObj.getInt("code");
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                String msg = jsonObj.getString("message");
                CommonClass.showToastMessage(context, binding.rootView, msg, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reveals the main layout and selects row 0, the prompt, in both spinners.
     */
    private void populateUiElement() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);

            // Selecting the template row goes through the spinner listener, which fetches details
            // only when that row's code is above zero.
            populateTemplateSpinner(0);
            populateTrackerSpinner(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ArrayAdapter labels each row with the item's toString(), so MailTemplateDto decides the text
     * shown; both the closed view and the drop-down rows are set to text size 14.
     */
    private void populateTemplateSpinner(int pos) {
        try {
            ArrayAdapter categoryAdapter = new ArrayAdapter<MailTemplateDto>(context, android.R.layout.simple_spinner_item, mailerTemplateList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    TextView textView = (TextView) v;
                    textView.setTextSize(14);
                    return v;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);
                    TextView textView = (TextView) v;
                    textView.setTextSize(14);
                    return v;
                }
            };

            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spTemplate.setAdapter(categoryAdapter);
            // pos is an index into mailerTemplateList; populateUiElement always passes 0.
            binding.spTemplate.setSelection(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same adapter setup for trackers; ModuleDto's toString() supplies each row label.
     */
    private void populateTrackerSpinner(int pos) {
        try {
            ArrayAdapter trackAdapter = new ArrayAdapter<ModuleDto>(context, android.R.layout.simple_spinner_item, trackerList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    TextView textView = (TextView) v;
                    textView.setTextSize(14);
                    return v;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);
                    TextView textView = (TextView) v;
                    textView.setTextSize(14);
                    return v;
                }
            };

            trackAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spTracker.setAdapter(trackAdapter);
            binding.spTracker.setSelection(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each template selection sends a fresh request carrying only its template code; the reply
     * fills the subject and editor.
     */
    private void getMailTemplateDetails() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject mReq = new JSONObject();
                mReq.put("templateCode", selectedTemplate);

                Log.e("requestObj", mReq.toString());

                showProgressBar();
                JSONObject mainObj = CommonClass.getEncryptedObject(context, mReq);
                String url = AppUrlManager.getAPIUrl() + "icr/getMailTemplateDetails?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";

                jobViewModel.getAssessmentDetail(context, url, AppConstant.REST_CALL_POST, mainObj).observe(MailerViewActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        // The observer hands every value to parseTemplateDetails, which overwrites
                        // the subject and body shown.
                        parseTemplateDetails(jsonObject);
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
     * Fills the subject label and the read-only editor from the template details; a false status
     * goes to handleInvalidToken.
     */
    private void parseTemplateDetails(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        JSONObject dataObj = CommonClass.decryptDecompress(context, jsonObject);
                        Log.i("DataObject", dataObj.toString());

                        if (dataObj.has("details") && !dataObj.isNull("details")) {
                            JSONObject detailsObj = dataObj.getJSONObject("details");
                            // A missing subject or body leaves whatever the previous template put
                            // there.
                            if (detailsObj.has("subject") && !detailsObj.isNull("subject")) {
                                binding.tvSubject.setText(detailsObj.getString("subject"));
                            }
                            if (detailsObj.has("mailBody") && !detailsObj.isNull("mailBody")) {
                                String valString = detailsObj.getString("mailBody");
                                // Two-character backslash-n sequences become <br> before any other
                                // backslashes are stripped, since removing backslashes first would
                                // leave a bare n. Example: text "Dear\nteam" becomes
                                // "Dear<br>team", and "a\"b" becomes "a"b".
                                if (valString.contains("\\n")) {
                                    valString = valString.replace("\\n", "<br>");
                                }
                                if (valString.contains("\\")) {
                                    valString = valString.replace("\\", "");
                                }

                                binding.editor.setPadding(20, 20, 20, 20);
                                // Input is disabled, so the body the request sends through
                                // getHtml() is the server template exactly as loaded.
                                binding.editor.setInputEnabled(false);
                                binding.editor.clearFocusEditor();
                                binding.editor.setHtml(valString);
                            }
                        }
                    }
                } else {
                    handleInvalidToken(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean validateEmail() {
        String ccEmail = binding.etCc.getText().toString().trim();
        String bccEmail = binding.etBcc.getText().toString().trim();

        if (!ccEmail.isEmpty() && ccEmail.length() != 0) {
            String[] ccArray = ccEmail.split(",");
            for (int i = 0; i < ccArray.length; i++) {
                if (!ccArray[i].trim().matches(emailPattern)) {
                    binding.etCc.setError("Invalid");
                    return false;
                }
            }
        }
        if (!bccEmail.isEmpty() && bccEmail.length() != 0) {
            String[] bccArray = bccEmail.split(",");
            for (int i = 0; i < bccArray.length; i++) {
                if (!bccArray[i].trim().matches(emailPattern)) {
                    binding.etBcc.setError("Invalid");
                    return false;
                }
            } return true;
        } return true;
    }

    /**
     * Sends the message once validate() passes; validate() has already set submitFlag, so only the
     * no-internet branch needs to clear it here.
     */
    private void sendMailTemplateDetails() {
        try {
            if (validate()) {
                if (AppUtils.isConnectedToInternet(context)) {
                    showProgressBar();

                    JSONObject rObject = new JSONObject();

                    // The single alertId goes under a key chosen by isContact; any other value
                    // sends no recipient key.
                    if (isContact == 0) {
                        JSONArray aArray = new JSONArray();
                        aArray.put(alertId);
                        rObject.put("applicantList", aArray);
                    } else if (isContact == 1) {
                        JSONArray aArray = new JSONArray();
                        aArray.put(alertId);
                        rObject.put("contactList", aArray);
                    } else if (isContact == 2) {
                        JSONArray aArray = new JSONArray();
                        aArray.put(alertId);
                        rObject.put("clientIds", aArray);
                    }

                    rObject.put("mailType", mailType);
                    // Sent as the fixed value 2 on every request from this screen.
                    rObject.put("previewOrSend", 2);

                    rObject.put("sendWhatsapp", isWApp);
                    rObject.put("sendSMS", isSMS);
                    rObject.put("sendMail", isEmail);

                    // Message text is included only for checked channels, so unchecked channels
                    // send just their 0 flag.
                    if (isWApp == 1) {
                        rObject.put("whatsappMsg", binding.etWhatsappMessage.getText().toString().trim());
                    }
                    if (isSMS == 1) {
                        rObject.put("smsMsg", binding.etSmsBody.getText().toString().trim());
                    }
                    if (isEmail == 1) {
                        rObject.put("subject", binding.tvSubject.getText().toString().trim());
                        rObject.put("mailBody", binding.editor.getHtml());
                        // The CC and BCC addresses added as chips go with the mail.
                        rObject.put("ccList", new JSONArray(ccArrayList));
                        rObject.put("bccList", new JSONArray(bccArrayList));
                    }

                    // Only mail types 2 and 3 send tracker and resume options, matching the types
                    // that show the tracker section.
                    if (mailType == 2 || mailType == 3 || mailType == 3 || mailType == 3) {
                        rObject.put("attachTracker", isTracker);
                        rObject.put("trackerTemplateId", selectedTracker);
                        rObject.put("sendResumeFormat", isResumePDF);

                        JSONArray cArray = new JSONArray();
                        // A null or empty contactList still sends an empty array under this key.
                        if (contactList != null && !contactList.isEmpty()) {
                            for (Integer id : contactList) {
                                cArray.put(id);
                            }
                        }
                        Log.e("contactList", cArray.toString());
                        rObject.put("contactList", cArray);
                    }

                    Log.e("RequestObject", "" + rObject.toString());
                    JSONObject mObj = CommonClass.getEncryptedObject(context, rObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/atsMailer?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";

                    // The observer clears the progress bar and passes each reply to
                    // parseMailerDetails, which resets submitFlag.
                    jobViewModel.saveAssessment(context, url, AppConstant.REST_CALL_POST, mObj).observe(MailerViewActivity.this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            dismissProgressBar();
                            parseMailerDetails(jsonObject);
                        }
                    });
                } else {
                    // Offline, the flag is cleared here so the user can tap send again once
                    // connected.
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                    submitFlag = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the checks in order and shows only the first failure: template, at least one channel,
     * SMS body, WhatsApp text, then tracker for mail types 2 and 3. Example: email unchecked and
     * SMS checked with an empty body shows please_add_sms_body.
     */
    private boolean validate() {
        boolean isTrue = false;
        try {
            if (selectedTemplate == 0) {
                String msgStr = getResources().getString(R.string.please_select_template);
                showErrorMessage(msgStr);
            } else if (isEmail == 0 && isSMS == 0 && isWApp == 0) {
                String msgStr = getResources().getString(R.string.please_select_recepient);
                showErrorMessage(msgStr);
            } else if (isSMS == 1 && binding.etSmsBody.getText().toString().trim().length() == 0) {
                String msgStr = getResources().getString(R.string.please_add_sms_body);
                showErrorMessage(msgStr);
            } else if (isWApp == 1 && binding.etWhatsappMessage.getText().toString().trim().length() == 0) {
                String msgStr = getResources().getString(R.string.please_add_whatsapp_message);
                showErrorMessage(msgStr);
            } else if (mailType == 2 || mailType == 3 || mailType == 3 || mailType == 3) {
                // A tracker is required only while the attach box is checked; with it unchecked
                // selectedTracker is 0 and is accepted.
                if (isTracker == 1 && selectedTracker == 0) {
                    String msgStr = getResources().getString(R.string.please_select_tracker);
                    showErrorMessage(msgStr);
                } else {
                    isTrue = true;
                }
            } else {
                isTrue = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writing the result here means a failed check re-enables the send button at once.
        submitFlag = isTrue;
        return isTrue;
    }

    /**
     * Clears submitFlag before anything else, so the button works again whatever the reply; a null
     * reply shows nothing.
     */
    private void parseMailerDetails(JSONObject jsonObject) {
        try {
            submitFlag = false;
            if (jsonObject != null) {
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    String messageStr = jsonObject.getString("message");
                    // On success the server message is shown in the error panel just before the
                    // screen closes.
                    showErrorMessage(messageStr);
                    handleResponse();
                } else {
                    handleInvalidToken(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns RESULT_OK with an empty intent so the caller can tell that a send succeeded, then
     * closes the screen.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            this.setResult(RESULT_OK, intent);
            finish();
            hideErrorMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every CC chip from ccArrayList on each change instead of updating single chips.
     * Example: with [a, b, c], tapping b's cross removes index 1 and the rebuild shows a and c at
     * indexes 0 and 1.
     */
    private void populateHorizontalCcList() {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The container is removed from hsvCc first because a view can have only one parent,
            // and it is added back at the end.
            binding.hsvCc.removeAllViews();
            binding.linear.removeAllViews();
            binding.linear.setVisibility(View.VISIBLE);
            // An empty list hides the whole CC chip row.
            if (ccArrayList != null && !ccArrayList.isEmpty()) {
                binding.lnCcList.setVisibility(View.VISIBLE);
                for (int i = 0; i < ccArrayList.size(); i++) {
                    RelativeLayout chipView = (RelativeLayout) inflater.inflate(R.layout.horizontal_email_tmpl_list_item, null);
                    RelativeLayout lnSkill = chipView.findViewById(R.id.ln_skill);
                    TextView horizontalItem = chipView.findViewById(R.id.tv_skill_title);
                    LinearLayout lnCross = chipView.findViewById(R.id.ln_cross);
                    TextView tvCross = chipView.findViewById(R.id.tv_cross);
                    final int finalI = i;
                    lnCross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // finalI stays valid because the list is rebuilt after every
                                // removal, so each chip's index always matches its current
                                // position.
                                ccArrayList.remove(finalI);
                                populateHorizontalCcList();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    horizontalItem.setText(ccArrayList.get(i));
                    binding.linear.addView(chipView);
                }
            } else {
                binding.lnCcList.setVisibility(View.GONE);
            }
            binding.hsvCc.addView(binding.linear);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rebuild as the CC chips, using bccArrayList, hsvBcc and the layout container.
     */
    private void populateHorizontalBccList() {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding.hsvBcc.removeAllViews();
            binding.layout.removeAllViews();
            binding.layout.setVisibility(View.VISIBLE);
            // An empty list hides the whole BCC chip row.
            if (bccArrayList != null && !bccArrayList.isEmpty()) {
                binding.lnBccList.setVisibility(View.VISIBLE);
                for (int i = 0; i < bccArrayList.size(); i++) {
                    RelativeLayout chipView = (RelativeLayout) inflater.inflate(R.layout.horizontal_email_tmpl_list_item, null);
                    RelativeLayout lnSkill = chipView.findViewById(R.id.ln_skill);
                    TextView horizontalItem = chipView.findViewById(R.id.tv_skill_title);
                    LinearLayout lnCross = chipView.findViewById(R.id.ln_cross);
                    TextView tvCross = chipView.findViewById(R.id.tv_cross);
                    final int finalI = i;
                    lnCross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Removing by index and rebuilding at once keeps every other
                                // chip's captured index aligned with bccArrayList.
                                bccArrayList.remove(finalI);
                                populateHorizontalBccList();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    horizontalItem.setText(bccArrayList.get(i));
                    binding.layout.addView(chipView);
                }
            } else {
                binding.lnBccList.setVisibility(View.GONE);
            }
            binding.hsvBcc.addView(binding.layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
