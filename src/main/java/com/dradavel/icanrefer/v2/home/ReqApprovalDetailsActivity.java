/*
 * Shows one requirement approval, lets the user pick a status and submits it. The screen is opened
 * with a transaction id in its intent. onCreate wires the views and the HomeViewModel, then posts
 * an encrypted request for the approval details. The decrypted reply fills the status segments and
 * the text views, and then triggers a second request that counts the notes. Submit posts the
 * chosen status and closes the screen with RESULT_OK on success. The three requests share the
 * transactionId, productCode and statusTypeCode fields, so their order matters.
 */
package com.dradavel.icanrefer.v2.home;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivityReqApprovalDetailsBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.dto.ReqApprovalDto;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;
import com.dradavel.icanrefer.v2.jobmanagerutils.NotesListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.ViewJDActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Relies on members inherited from SubModuleActivity, namely token, languageId, ivClose and the
 * progress, error and keyboard helpers, for every network call and most UI handling.
 */
public class ReqApprovalDetailsActivity extends SubModuleActivity {
    private final String TAG = ReqApprovalDetailsActivity.class.getSimpleName();
    /**
     * Alias of the activity, passed wherever a Context is needed, including inside anonymous
     * listeners where this would mean the listener.
     */
    private final Context context = this;
    private ActivityReqApprovalDetailsBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * Rebuilt for each entry of the details list, so after parsing it holds only the last entry.
     */
    private ReqApprovalDto reqApprovalDto;
    /**
     * transactionId comes from the launching intent and is sent with both the details and the
     * submit request. description holds the HTML-ready job description handed to ViewJDActivity,
     * and stays null until a reply with a description is parsed.
     */
    private String transactionId, description;
    /**
     * productCode is the notes reference sent to the notes request and to NotesListActivity.
     * notesCount backs the notes label. statusTypeCode is the status id posted on submit.
     */
    private int productCode, notesCount, statusTypeCode;
    /**
     * Status options from the last details reply. Its indexes line up with the radio buttons built
     * in addSegmentRadioButtons.
     */
    private ArrayList<ModuleDto> statusList;
    /**
     * Set when a submit request starts and cleared when its response is parsed or when no
     * connection is available, so taps on Submit while a request is pending are ignored.
     */
    private boolean submitFlag;
    /**
     * Request code that lets onActivityResult recognise the return from NotesListActivity.
     */
    private static final int INTENT_NOTES = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set first, because each later step reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_req_approval_details);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        // Must run before getReqApprovalDetails, which sends transactionId.
        getIntentValues();
        handleUiElement();
        // Creates homeViewModel, which every request needs, so it must run before the first fetch.
        initClassReference();
        getReqApprovalDetails();
    }


    private void getIntentValues() {
        try {
            // Stays null if the launching intent has no "transactionId" extra.
            transactionId = getIntent().getStringExtra("transactionId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(getString(R.string.requirement_details));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the right-to-left back icon and toolbar direction; every other language
            // gets left-to-right.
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

    private void handleUiElement() {
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });
            binding.lnViewJd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchViewJDActivity();
                }
            });
            binding.lnNotesMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchNotesActivity();
                }
            });
            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The radio button ids are the status ids from statusList, so the checked id
                    // is the status that will be posted. For example, checking the button built
                    // from {"id": 3} sets statusTypeCode to 3.
                    statusTypeCode = checkedId;
                }
            });
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    // Ignores repeated taps while a submit is in flight. The flag is cleared in
                    // parseSaveReqApprovalDetail or in the offline branch of
                    // saveReqApprovalDetails.
                    if (!submitFlag) {
                        submitFlag = true;
                        saveReqApprovalDetails();
                    }
                }
            });
            // Retry always reloads the details, even when the offline banner was raised by the
            // notes or submit request.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getReqApprovalDetails();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initClassReference() {
        try {
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
            // Adds the underline flag to the existing paint flags, so the other flags on the JD
            // label are kept.
            binding.tvJd.setPaintFlags(binding.tvJd.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchViewJDActivity() {
        try {
            Intent intent = new Intent(context, ViewJDActivity.class);
            // Sends null if the details have not loaded or the reply had no description.
            intent.putExtra("description", description);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchNotesActivity() {
        try {
            Intent intent = new Intent(context, NotesListActivity.class);
            // The notes screen gets productCode under the "sellerCode" key; it is 0 until a
            // details reply supplies one.
            intent.putExtra("sellerCode", productCode);
            intent.putExtra("type", AppConstant.NOTES_TYPE_REQ_MANAGER);
            // Started for a result so that onActivityResult can refresh the notes count once notes
            // change.
            startActivityForResult(intent, INTENT_NOTES);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getReqApprovalDetails() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject object = new JSONObject();
                // On first load statusTypeCode is still 0, because no status buttons exist yet.
                object.put("status", statusTypeCode);
                object.put("transactionId", transactionId);
                object.put("isICR", 1);
                object.put("isCVMine", 0);
                Log.e("requestObject", object.toString());
                showProgressBar();
                // The plain request is logged, then wrapped by CommonClass.getEncryptedObject;
                // only the wrapped object is posted.
                JSONObject finalObject = CommonClass.getEncryptedObject(context, object);
                String apiUrl = AppUrlManager.getAPIUrl() + "icr/get_requirement_approvals?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                // Observed with this activity as lifecycle owner, so the reply is handled only
                // while the screen is active. The progress bar is dismissed before parsing, so it
                // also clears on a failed reply.
                homeViewModel.getMyRefPartners(context, apiUrl, AppConstant.REST_CALL_POST, finalObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject reqObject) {
                        dismissProgressBar();
                        parseReqApprovalDetail(reqObject);
                    }
                });
            } else {
                // With no connection, no request is sent and the progress bar is not shown; the
                // banner's Retry button starts the fetch again.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseReqApprovalDetail(JSONObject object) {
        try {
            // The main layout is shown before the reply is checked, so it becomes visible even on
            // failure.
            binding.rlMain.setVisibility(View.VISIBLE);
            // A null reply or a false "status" goes to handleInvalidToken for logout or a toast.
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    // decryptDecompress receives the whole reply, not just its "data" value.
                    JSONObject dataObject = CommonClass.decryptDecompress(context, object);
                    // Recreated on every parse, so a reload replaces the old options instead of
                    // adding to them.
                    statusList = new ArrayList<>();
                    if (dataObject.has("statusList") && !dataObject.isNull("statusList")) {
                        JSONArray statusArray = dataObject.getJSONArray("statusList");
                        for (int j = 0; j < statusArray.length(); j++) {
                            JSONObject statusObject = statusArray.getJSONObject(j);
                            ModuleDto dto = new ModuleDto();
                            // A missing or null id becomes 0, and a missing title becomes an empty
                            // string.
                            dto.setModuleId(statusObject.has("id") && !statusObject.isNull("id") ? statusObject.getInt("id") : 0);
                            if (statusObject.has("title") && !statusObject.isNull("title")) {
                                dto.setModuleTitle(statusObject.getString("title"));
                            } else {
                                dto.setModuleTitle("");
                            }
                            statusList.add(dto);
                        }
                        // Builds one segment per status and checks the first one. The buttons are
                        // rebuilt only when statusList is present in the reply.
                        addSegmentRadioButtons(statusList.size(), binding.rgStatus, 0);
                    }
                    if (dataObject.has("list") && !dataObject.isNull("list")) {
                        JSONArray listArray = dataObject.getJSONArray("list");
                        for (int i = 0; i < listArray.length(); i++) {
                            JSONObject listObject = listArray.getJSONObject(i);
                            reqApprovalDto = new ReqApprovalDto();
                            // Read without a presence check, so a missing transactionId throws
                            // JSONException. The catch below then stops parsing, and the notes
                            // request is never made.
                            reqApprovalDto.setTransactionId(listObject.getString("transactionId"));
                            if (listObject.has("productCode") && !listObject.isNull("productCode")) {
                                reqApprovalDto.setProductCode(listObject.getString("productCode"));
                                // getInt also accepts a numeric string, so "42" gives 42, but a
                                // non-numeric value throws after the DTO already holds the string.
                                productCode = listObject.getInt("productCode");
                            } else {
                                reqApprovalDto.setProductCode("");
                            }
                            if (listObject.has("positions") && !listObject.isNull("positions")) {
                                // When positions is absent, the view keeps its earlier text, and
                                // the DTO is left unset.
                                reqApprovalDto.setPositions(listObject.getInt("positions"));
                                binding.tvPosition.setText("" + listObject.getInt("positions"));
                            }
                            if (listObject.has("productName") && !listObject.isNull("productName")) {
                                reqApprovalDto.setProductName(listObject.getString("productName"));
                                binding.tvProductName.setText(listObject.getString("productName"));
                            } else {
                                reqApprovalDto.setProductName("");
                            }
                            if (listObject.has("description") && !listObject.isNull("description")) {
                                // Turn escaped line breaks into HTML breaks and drop leftover backslashes
                                description = listObject.getString("description");
                                // Converting "\n" before stripping backslashes matters. For
                                // example, "Line1\nLine2\" becomes "Line1<br>Line2" after both
                                // steps. Stripping first would leave a bare "n" where the break
                                // was.
                                if (description.contains("\\n")) {
                                    description = description.replace("\\n", "<br>");
                                }
                                if (description.contains("\\")) {
                                    description = description.replace("\\", "");
                                }
                            }
                            if (listObject.has("sellerCompanyName") && !listObject.isNull("sellerCompanyName")) {
                                reqApprovalDto.setSellerCompanyName(listObject.getString("sellerCompanyName"));
                                binding.tvCompanyName.setText(listObject.getString("sellerCompanyName"));
                            } else {
                                reqApprovalDto.setSellerCompanyName("");
                            }
                            if (listObject.has("productCodeText") && !listObject.isNull("productCodeText")) {
                                reqApprovalDto.setProductCodeText(listObject.getString("productCodeText"));
                                binding.tvJobCode.setText(listObject.getString("productCodeText"));
                            } else {
                                reqApprovalDto.setProductCodeText("");
                            }
                            if (listObject.has("createdOn") && !listObject.isNull("createdOn")) {
                                reqApprovalDto.setCreatedOn(CommonClass.getDateTimeFromUtc(listObject.getString("createdOn"), AppConstant.appDateTimeFormat));
                            } else {
                                reqApprovalDto.setCreatedOn("");
                            }
                            if (listObject.has("updatedOn") && !listObject.isNull("updatedOn")) {
                                reqApprovalDto.setUpdatedOn(CommonClass.getDateTimeFromUtc(listObject.getString("updatedOn"), AppConstant.appDateTimeFormat));
                            } else {
                                reqApprovalDto.setUpdatedOn("");
                            }
                            if (listObject.has("createdBy") && !listObject.isNull("createdBy")) {
                                reqApprovalDto.setCreatedBy(listObject.getString("createdBy"));
                            } else {
                                reqApprovalDto.setCreatedBy("");
                            }
                            if (listObject.has("updatedBy") && !listObject.isNull("updatedBy")) {
                                reqApprovalDto.setUpdatedBy(listObject.getString("updatedBy"));
                            } else {
                                reqApprovalDto.setUpdatedBy("");
                            }
                            if (listObject.has("status") && !listObject.isNull("status")) {
                                reqApprovalDto.setStatus(listObject.getInt("status"));
                            }
                            if (listObject.has("statusTitle") && !listObject.isNull("statusTitle")) {
                                reqApprovalDto.setStatusTitle(listObject.getString("statusTitle"));
                            } else {
                                reqApprovalDto.setStatusTitle("");
                            }
                        }
                        // Runs after the loop so that productCode is already set for the notes
                        // request. It is skipped when the reply has no list.
                        getNotesForClient();
                    }
                }
            } else {
                // A null reply makes handleInvalidToken throw on getInt; the exception is caught
                // and printed, and nothing is shown.
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSaveReqApprovalDetail(JSONObject object) {
        try {
            // Cleared before any check, so Submit works again after any parsed reply, whether it
            // succeeded or failed.
            submitFlag = false;
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    JSONObject decObject = CommonClass.decryptDecompress(context, object);
                    // The decrypted body is not used. Any successful response closes the screen
                    // with RESULT_OK.
                    handleResponse();
                }
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            // The empty intent only signals success to the caller, which gets RESULT_OK when this
            // screen finishes.
            setResult(RESULT_OK, new Intent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject object) {
        try {
            // An HTTP 401 code in the reply body ends the session and closes the screen. Any other
            // failure shows the server's "message" as a short toast on the root view.
            if (object.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, object.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getNotesForClient() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                JSONObject countObject = new JSONObject();
                // The notes are looked up by productCode as refId, using the same notes type that
                // NotesListActivity receives.
                countObject.put("refId", productCode);
                countObject.put("type", AppConstant.NOTES_TYPE_REQ_MANAGER);
                countObject.put("isICR", 1);
                countObject.put("isCVMine", 0);
                Log.i("Request", countObject.toString());
                JSONObject finalObject = CommonClass.getEncryptedObject(context, countObject);
                String apiUrl = AppUrlManager.getAPIUrl() + "icr/get_form_notes?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                // As with the details call, the progress bar is dismissed before the reply is
                // parsed.
                homeViewModel.getMyRefPartners(context, apiUrl, AppConstant.REST_CALL_POST, finalObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseNotesDetails(jsonObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseNotesDetails(JSONObject object) {
        try {
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    JSONObject dataObject = CommonClass.decryptDecompress(context, object);
                    if (dataObject.has("list") && !dataObject.isNull("list")) {
                        JSONArray listArray = dataObject.getJSONArray("list");
                        // The count is the number of entries in the list. When the list is missing
                        // or null, the previous count is kept.
                        notesCount = listArray.length();
                    }
                    // Called for every successful reply with data, so the label is refreshed even
                    // when the count did not change.
                    populateNotesCount();
                }
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateNotesCount() {
        try {
            // Shows the notes string followed by the count in parentheses; for three notes the
            // count part reads " (3)".
            binding.tvNotes.setText(getString(R.string.notes) + " (" + notesCount + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the same body fields as the details request, with statusTypeCode carrying the status
     * picked in the segmented group.
     */
    private void saveReqApprovalDetails() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject object = new JSONObject();
                object.put("status", statusTypeCode);
                object.put("transactionId", transactionId);
                object.put("isICR", 1);
                object.put("isCVMine", 0);
                Log.e("requestObject", object.toString());
                showProgressBar();
                JSONObject finalObject = CommonClass.getEncryptedObject(context, object);
                String apiUrl = AppUrlManager.getAPIUrl() + "icr/submit_requirement_approvals?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                homeViewModel.getMyRefPartners(context, apiUrl, AppConstant.REST_CALL_POST, finalObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject reqObject) {
                        dismissProgressBar();
                        parseSaveReqApprovalDetail(reqObject);
                    }
                });
            } else {
                // Released here because no reply will arrive to clear the flag; otherwise Submit
                // would stay blocked.
                submitFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads ids and titles from statusList, so numberOfRadioButtons must not exceed its size. The
     * caller passes statusList.size().
     */
    public void addSegmentRadioButtons(int numberOfRadioButtons, SegmentedGroup segmentedGroup, int checkedId) {
        try {
            // Clears the old buttons, so rebuilding after a reload does not duplicate segments.
            segmentedGroup.removeAllViews();
            for (int i = 0; i < numberOfRadioButtons; i++) {
                RadioButton segmentRadioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                // A weight of 1.0 on every button makes the segments share the group's width
                // equally.
                RadioGroup.LayoutParams llp = new RadioGroup.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                // Uses the status id as the view id, which is the value the checked-change
                // listener copies into statusTypeCode.
                segmentRadioButton.setId(statusList.get(i).getModuleId());
                segmentRadioButton.setText(statusList.get(i).getModuleTitle());
                segmentRadioButton.setLayoutParams(llp);
                // Only the first button is checked. statusTypeCode takes the checkedId argument
                // rather than that button's id; parseReqApprovalDetail passes 0.
                if (i == 0) {
                    segmentRadioButton.setChecked(true);
                    statusTypeCode = checkedId;
                }
                segmentedGroup.addView(segmentRadioButton);
                // Applies the group's colours, taking the selected colour from button_color and
                // the other from white.
                segmentedGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the notes screen refetches the count; other results and
        // request codes are ignored.
        if (requestCode == INTENT_NOTES && resultCode == RESULT_OK) {
            try {
                getNotesForClient();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
