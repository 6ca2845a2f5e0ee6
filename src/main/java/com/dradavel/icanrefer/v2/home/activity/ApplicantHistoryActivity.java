/*
 * Shows the activity history of one application as a vertical stepper, given the transaction id
 * passed in the intent. onCreate sets up the layout, progress bar, error message and toolbar, then
 * reads the id, which starts the network request. The request body is encrypted, posted through
 * ActivitiesFragmentViewModel, and the LiveData response is parsed into applicantHistoryList. That
 * list, shared between parsing and rendering, is then drawn as one inflated row per entry,
 * coloured by whether the step is completed.
 */
package com.dradavel.icanrefer.v2.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityApplicantHistoryBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.dto.ApplicantHistoryDto;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantHistoryActivity extends SubModuleActivity {

    private final String TAG = ApplicantHistoryActivity.class.getSimpleName();
    private final Context context = ApplicantHistoryActivity.this;

    /**
     * Stays null until a response with status true and a non-null data value arrives, and is
     * replaced with a new list on each such response.
     */
    private ArrayList<ApplicantHistoryDto> applicantHistoryList;

    /**
     * Defaults to 0 when the intent carries no transId extra, and the request is still sent with
     * that 0.
     */
    private int transId;

    private ActivityApplicantHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applicant_history);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();
        // Must run last, because the response handler uses the binding and progress bar set up
        // above.
        getIntentValue();
    }

    private void getIntentValue() {

        try {

            transId = getIntent().getIntExtra("transId", 0);

            // The fetch starts here, so the history is requested once per onCreate; recreating the
            // activity requests it again.
            getApplicantHistory();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar() {

        try {

            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.applicant_history));
            setSupportActionBar(binding.toolbar.toolbar);
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId 2 uses a right-to-left layout
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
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

    /**
     * When offline, only the no-internet view is shown. Nothing in this class retries the request.
     */
    private void getApplicantHistory() {

        try {

            if (AppUtils.isConnectedToInternet(context)) {

                // Hides a no-internet view that may have been shown earlier.
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                showProgressBar();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                jsonObject.put("transId", transId);
                // The request body holds isICR, isCVMine and transId and is replaced by the
                // encrypted object from CommonClass. The body and the query string both carry
                // isICR=1 and isCVMine=0.
                jsonObject = CommonClass.getEncryptedObject(context, jsonObject);

                // languageId and token are not declared in this class and come from the base
                // activity. The query string adds language and token to the encrypted POST body.
                String url = AppUrlManager.getAPIUrl() + "icr/get_applicant_activity_history" +
                        "?lngId=" + languageId +
                        "&isICR=1" + "&isCVMine=0" +
                        "&token=" + token;
                ActivitiesFragmentViewModel viewModel = new ActivitiesFragmentViewModel();
                LiveData<JSONObject> liveData = viewModel.getApplicantHistory(context, url, AppConstant.REST_CALL_POST, jsonObject);
                // The observer is tied to this activity's lifecycle. Every value the LiveData
                // emits dismisses the progress bar and re-parses and redraws the list.
                liveData.observe(ApplicantHistoryActivity.this, response -> {
                    dismissProgressBar();
                    parseHistoryDetails(response);
                });
            } else
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null response or status false skips parsing but still calls populateStepperView, which
     * shows the main layout with an empty stepper. A response without a status key makes
     * getBoolean throw, so the catch block is reached and nothing is rendered.
     */
    private void parseHistoryDetails(JSONObject jsonObject) {
        try {

            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    JSONObject dataObject = jsonObject;
                    // The entries are read from the object that decryptDecompress returns, not
                    // from the raw response.
                    dataObject = CommonClass.decryptDecompress(context, dataObject);
                    Log.d(TAG, "History data received");

                    applicantHistoryList = new ArrayList<>();

                    // If list is absent or null, the list stays empty and the stepper is hidden.
                    if (dataObject.has("list") && !dataObject.isNull("list")) {
                        JSONArray historyListArray = dataObject.getJSONArray("list");
                        for (int i = 0; i < historyListArray.length(); i++) {
                            JSONObject object = historyListArray.getJSONObject(i);
                            ApplicantHistoryDto historyDto = new ApplicantHistoryDto();

                            // Each field is set only when present and non-null, so a missing key
                            // leaves the DTO's own default for that field.
                            if (object.has("id") && !object.isNull("id")) {
                                historyDto.setId(object.getInt("id"));
                            }

                            if (object.has("title") && !object.isNull("title")) {
                                historyDto.setTitle(object.getString("title"));
                            }

                            if (object.has("isCompleted") && !object.isNull("isCompleted")) {
                                historyDto.setIsCompleted(object.getInt("isCompleted"));
                            }

                            // The values "0" and "" are treated as no date. For example, crDate
                            // "0" leaves crDate unset, and the row hides its date view. Any other
                            // value is converted from UTC into AppConstant.appDateTimeFormat.
                            if (object.has("crDate") && !object.isNull("crDate") && !object.getString("crDate").equalsIgnoreCase("0") && !object.getString("crDate").equalsIgnoreCase("")) {
                                String date = CommonClass.getDateTimeFromUtc(object.getString("crDate"), AppConstant.appDateTimeFormat);
                                historyDto.setCrDate(date);
                            }

                            // The same "0" and empty-string filter as crDate applies, so such
                            // creators are not shown.
                            if (object.has("createdBy") && !object.isNull("createdBy") && !object.getString("createdBy").equalsIgnoreCase("0") && !object.getString("createdBy").equalsIgnoreCase("")) {
                                String createdBy = object.getString("createdBy");
                                historyDto.setCreatedBy(createdBy);
                            }

                            applicantHistoryList.add(historyDto);
                        }
                    }

                }

            }

            populateStepperView();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateStepperView() {

        try {

            // The main container becomes visible even when there are no entries, so the screen
            // stops looking blank once a response is handled.
            binding.lnMain.setVisibility(View.VISIBLE);
            if (applicantHistoryList != null && !applicantHistoryList.isEmpty()) {
                binding.lnStepperView.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Clearing the old rows keeps a second emitted response from adding duplicate
                // rows.
                binding.lnStepperView.removeAllViews();
                ApplicantHistoryDto historyDto;
                for (int i = 0; i < applicantHistoryList.size(); i++) {
                    historyDto = applicantHistoryList.get(i);
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.stepper_view, null);

                    TextView stepperNumberTextView = linearLayout.findViewById(R.id.stepper_number);
                    TextView stepperTitleTextView = linearLayout.findViewById(R.id.stepper_title);
                    TextView stepperDateTextView = linearLayout.findViewById(R.id.stepper_date);
                    TextView stepperSummaryTextView = linearLayout.findViewById(R.id.stepper_summary);
                    TextView stepperUserTextView = linearLayout.findViewById(R.id.stepper_user);
                    View stepperLineView = linearLayout.findViewById(R.id.stepper_line);

                    stepperTitleTextView.setText(historyDto.getTitle());
                    // The summary line shows the same title text as the title line.
                    stepperSummaryTextView.setText(historyDto.getTitle());

                    // A date of only whitespace is treated as missing and its view is removed from
                    // layout with GONE.
                    if (historyDto.getCrDate() != null && historyDto.getCrDate().trim().length() > 0) {
                        stepperDateTextView.setVisibility(View.VISIBLE);
                        stepperDateTextView.setText(historyDto.getCrDate());
                    } else
                        stepperDateTextView.setVisibility(View.GONE);

                    if (historyDto.getCreatedBy() != null && historyDto.getCreatedBy().trim().length() > 0) {
                        stepperUserTextView.setVisibility(View.VISIBLE);
                        stepperUserTextView.setText(historyDto.getCreatedBy());
                    } else
                        stepperUserTextView.setVisibility(View.GONE);

                    // The tag holds the row's position in applicantHistoryList.
                    linearLayout.setTag(i);

                    // Only the last row drops its connecting line. With three entries, rows 0 and
                    // 1 keep a line and row 2 hides it, so the line ends at the final step.
                    if (i == applicantHistoryList.size() - 1)
                        stepperLineView.setVisibility(View.GONE);

                    int lineColor;
                    // Only isCompleted equal to 1 counts as done and gets the button colour and
                    // the done circle. Any other value gets grey text, the normal circle and a
                    // lighter grey line.
                    if (historyDto.getIsCompleted() == 1) {
                        stepperTitleTextView.setTextColor(getResources().getColor(R.color.button_color));
                        stepperNumberTextView.setBackgroundResource(R.drawable.circle_done);
                        lineColor = getResources().getColor(R.color.button_color);
                    } else {
                        stepperTitleTextView.setTextColor(getResources().getColor(R.color.md_grey_900));
                        stepperNumberTextView.setBackgroundResource(R.drawable.circle_normal);
                        lineColor = getResources().getColor(R.color.md_grey_400);
                    }

                    stepperLineView.setBackgroundColor(lineColor);
                    // Rows are added in list order, so the stepper follows the order in which the
                    // server returned the entries.
                    binding.lnStepperView.addView(linearLayout);
                }

            } else {
                binding.lnStepperView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
