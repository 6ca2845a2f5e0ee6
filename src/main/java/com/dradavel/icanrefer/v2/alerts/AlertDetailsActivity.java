/*
 * Shows one alert's details, lets the user answer its assessment and pick a status, and posts the
 * result to the server. Loading starts from the connectivity receiver or the retry button.
 * getAlertDetails posts an encrypted request, parseAlertDetails fills alertDetailDto, reasonList
 * and statusList, and populateUiElement builds the views before setUpUI unlocks or locks them by
 * the read-only flags. The status group, answer groups, spinner and date picker write into shared
 * fields that validate checks and saveAssessmentDetails sends. submitFlag keeps one submit in
 * flight, and a successful reply or a matching expiry broadcast closes the screen with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.alerts;

import java.net.HttpURLConnection;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivityAlertDetailsBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.alerts.dto.AlertDetailDto;
import com.dradavel.icanrefer.v2.alerts.viewmodel.AlertViewModel;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AnswerDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.QuestionListDto;
import com.dradavel.icanrefer.v2.resumebank.ResumeManagerActivity;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the listener for both picker dialogs, so a date pick in onDateSet chains into the time
 * picker and onTimeSet writes the final value.
 */
public class AlertDetailsActivity extends SubModuleActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Also serves as the request tag that the network receiver passes to cancelPendingRequests
     * before it fetches again.
     */
    private final String TAG = AlertDetailsActivity.class.getSimpleName();
    private AlertViewModel alertViewModel;
    private final Context context = this;
    private ActivityAlertDetailsBinding binding;
    /**
     * alertId, messageId and alertType come from the launching intent and are echoed back in the
     * submit body. statusTypeCode holds the id of the checked status button, which equals a status
     * code. selectedRejectReason holds the moduleId of the spinner choice, and validate treats 0
     * as no reason chosen.
     */
    private int alertId, messageId, alertType, statusTypeCode, selectedRejectReason;
    private String title, dataObject, alertMessage;
    /**
     * masterServiceCallFlag turns true as soon as any detail reply is parsed, and from then on
     * connectivity changes no longer refetch. submitFlag is true while a submit is being validated
     * or is waiting for its reply. isTerms means the terms checkbox must be ticked before submit.
     */
    private boolean isNotification, masterServiceCallFlag, submitFlag, isStatusPresent, isAssessment, isTerms;
    private BroadcastReceiver networkChangeReceiver;
    private AlertDialog refreshDialog;
    private AlertDetailDto alertDetailDto;
    private MenuItem menuSubmit, menuSave;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    private ArrayList<ModuleDto> reasonList;
    private ArrayList<StatusDto> statusList;
    /**
     * The two read-only flags default to 0 and keep their last parsed value, so when the server
     * omits them every control stays editable. dateRequired mirrors the most recently matched
     * status and decides whether a date is sent and demanded.
     */
    private int isStatusReadOnly, isAssessmentReadOnly, dateRequired;
    private SegmentedGroup rgp;
    /**
     * Keyed by question index 0..n-1 in the order of assessmentQuestions; setUpUI and validate
     * look groups up by those same indexes.
     */
    private final HashMap<Integer, SegmentedGroup> radioGroupList = new HashMap<>();
    private final HashMap<Integer, RadioButton> radioList = new HashMap<>();
    /**
     * Maps a question index to the score of its chosen option; a score of -100 in any entry brings
     * up the reject-reason block.
     */
    private final HashMap<Integer, Integer> radioIdList = new HashMap<>();
    /**
     * dateStart is the working value the pickers read and write; selectedDateStart is fixed when
     * the screen is created and becomes the picker's earliest allowed day.
     */
    private Calendar dateStart, selectedDateStart;
    /**
     * Progress value of the checked status; a value above 0 makes handleResponse add the
     * alertDetails extra to the result.
     */
    private int selectedProgressValue = 0, radioposition;
    /**
     * Holds the server-format date sent as avlDate, while tvDate shows the display format of the
     * same moment.
     */
    private String selectedDate = "";


    /**
     * To check for no option in assessment and show reject reason
     */
    private void checkForNoOption() {
        try {
            // Nothing changes while no answer has been recorded. Example: radioIdList {0=5,
            // 1=-100} with a loaded reason list shows the block, {0=5, 1=-100} with no reason list
            // hides it, and {0=5, 1=3} hides it.
            if (radioIdList != null && !radioIdList.isEmpty()) {
                if (radioIdList.containsValue(-100)) {

                    if (reasonList != null && !reasonList.isEmpty()) {
                        //have to show reason for no
                        binding.lnRejectReasonMain.setVisibility(View.VISIBLE);
                    } else {
                        binding.lnRejectReasonMain.setVisibility(View.GONE);

                    }
                } else {
                    binding.lnRejectReasonMain.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * To call service to get detail information
     */
    private void getAlertDetails() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before the request so the connectivity receiver may start another fetch
                // if no reply arrives; parseAlertDetails sets it back.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("alertId", alertId);
                jsonObject.put("isScreeningAlertPage", 1);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                showProgressBar();
                // The plain JSON body is encrypted by CommonClass before sending; token and
                // languageId in the query are inherited from the base activity.
                JSONObject job = CommonClass.getEncryptedObject(context, jsonObject);
                String url = AppUrlManager.getAPIUrl() + "icr/screeningAlertDetail_v1" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                // The reply is handled on the main thread through the LiveData observer tied to
                // this activity, with the spinner removed before parsing.
                alertViewModel.getScreenAlertDetail(context, url, AppConstant.REST_CALL_POST, job).observe(this, response -> {
                    dismissProgressBar();
                    parseAlertDetails(response);

                });
            } else {
                // Offline, only the retry panel is shown and masterServiceCallFlag is left as it
                // was, so a later connectivity change can still start the fetch.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * To get call permission on M and above
     */
    private void getCallPermission() {
        try {
            // Below Marshmallow the permission is granted at install time, so the call goes
            // straight to the dialer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The outcome arrives in onRequestPermissionsResult under this request code,
                    // which dials only when the permission was granted.
                    ActivityCompat.requestPermissions(AlertDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    launchDialerIntent(alertDetailDto);
                }
            } else {
                launchDialerIntent(alertDetailDto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * To get all intent data
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            // Missing extras fall back to 0, which is what the request bodies then carry.
            alertId = intent.getIntExtra("alertId", 0);
            messageId = intent.getIntExtra("messageId", 0);
            alertType = intent.getIntExtra("alertType", 0);
            title = intent.getStringExtra("title");
            isNotification = intent.getBooleanExtra("isNotification", false);
            // initToolbar reads title and binding, so it must run after title is set here and
            // after onCreate has created the binding.
            initToolbar();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * To handle invalid token
     *
     * @param response
     */
    private void handleInvalidToken(JSONObject response) {
        try {
            // A 401 ends the session and closes the screen; any other failed reply shows the
            // server message. If the reply lacks a code, getInt throws and the catch leaves the
            // screen unchanged.
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * To handle network change receiver
     */
    private void handleNetworkReceiver() {
        try {
            // onCreate never calls getAlertDetails, so the first load comes from this receiver or
            // from the retry button. Once masterServiceCallFlag is true, connectivity changes are
            // ignored.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, final Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);

                    if (!masterServiceCallFlag) {

                        if (status) {


                            dismissProgressBar();
                            // Requests still pending under TAG are cancelled before a fresh fetch
                            // starts.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getAlertDetails();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }


                    }
                }

            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // Registered in onStart and unregistered in onStop, so a new receiver object is
            // created on every start.
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * To set response after assessment
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            // The alertDetails extra is added only when the chosen status had a positive progress
            // value; otherwise the caller gets RESULT_OK with an empty intent.
            if (selectedProgressValue > 0) {
                intent.putExtra("alertDetails", true);
            }
            setResult(RESULT_OK, intent);
            finish();
            hideErrorMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * To handle ui elements
     */
    private void handleUiElement() {
        try {
            binding.lnError.ivClose.setOnClickListener(view -> {
                hideErrorMessage();

            });
            binding.tvBuyerMobileNo.setOnClickListener(view -> getCallPermission());
            binding.tvBuyerEmailId.setOnClickListener(view -> launchEmailIntent(alertDetailDto));
            binding.tvCv.setOnClickListener(view -> {
                // A blank or missing cvPath does nothing. Otherwise cvPath is appended to a fixed
                // storage base and opened in WebFileViewActivity.
                if (alertDetailDto.getCvPath() != null && alertDetailDto.getCvPath().trim().length() > 0) {
                    String url = "https://storage.example/resumes/" + alertDetailDto.getCvPath();
                    openPdfFile(url);
                }
            });
            binding.tvEditResume.setOnClickListener(view -> {
                // A resId of 0 means there is no resume to edit, so the tap is ignored.
                if (alertDetailDto != null && alertDetailDto.getResId() != 0) {
                    launchResumeDetailsActivity(alertDetailDto.getResId());
                }
            });
            binding.rgStatus.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                // Status buttons get their status code as view id in addSegmentRadioButtons, so
                // checkedId is the status code itself.
                statusTypeCode = checkedId;
                // Walks statusList to find the matching status and stops at the first match.
                // Whichever branch runs sets dateRequired, selectedProgressValue and the terms
                // state.
                for (int i = 0; i < statusList.size(); i++) {
                    if (statusTypeCode == statusList.get(i).getStatus()) {
                        // A negative progress value is handled as the rejecting path: terms are
                        // hidden and not required, and the reason block is offered.
                        if (statusList.get(i).getProgressValue() < 0) {
                            dateRequired = statusList.get(i).getDateRequired();
                            // When the new status needs no date, both the shown text and
                            // selectedDate are cleared, so an earlier pick is not sent.
                            if (dateRequired == 1) {
                                binding.lnDateMain.setVisibility(View.VISIBLE);
                            } else {
                                binding.lnDateMain.setVisibility(View.GONE);
                                binding.tvDate.setText("");
                                selectedDate = "";
                            }
                            selectedProgressValue = statusList.get(i).getProgressValue();
                            binding.cbTerms.setVisibility(View.GONE);
                            isTerms = false;

                            //Should show reject and reason list

                            binding.lnRejectReasonMain.setVisibility(View.VISIBLE);
                            // More than one entry is needed because parseAlertDetails puts a
                            // placeholder at index 0, so a size of 1 means there are no real
                            // reasons.
                            if (reasonList != null && reasonList.size() > 1) {
                                int index = 0, spinnerIndex = 0;
                                binding.lnRejectReasonMain.setVisibility(View.VISIBLE);
                                binding.lnRejectReason.setVisibility(View.VISIBLE);
                                // Preselects the server's reasonCode. Example: reasons
                                // [placeholder, 5, 7] with reasonCode 7 select index 2; with no
                                // match the index stays 0, the placeholder.
                                for (int j = 0; j < reasonList.size(); j++) {
                                    if (alertDetailDto.getReasonCode() == reasonList.get(j).getModuleId()) {
                                        index = j;
                                        spinnerIndex = index;
                                        break;
                                    }
                                }
                                populateTimeZoneSpinner(spinnerIndex);
                            } else {
                                binding.lnRejectReasonMain.setVisibility(View.GONE);

                            }

                            break;
                        } else {
                            dateRequired = statusList.get(i).getDateRequired();
                            if (dateRequired == 1) {
                                binding.lnDateMain.setVisibility(View.VISIBLE);
                            } else {
                                binding.lnDateMain.setVisibility(View.GONE);
                                binding.tvDate.setText("");
                                selectedDate = "";
                            }
                            selectedProgressValue = statusList.get(i).getProgressValue();
                            //check for terms and condition

                            binding.lnRejectReasonMain.setVisibility(View.GONE);


                            // Terms are demanded only for a positive progress value with a
                            // non-blank alertMessage. Example: progress 0 hides the checkbox;
                            // progress 50 with a message shows it and sets isTerms.
                            if (selectedProgressValue > 0) {
                                if (alertMessage != null && alertMessage.trim().length() > 0) {
                                    binding.cbTerms.setVisibility(View.VISIBLE);
                                    isTerms = true;
                                } else {
                                    binding.cbTerms.setVisibility(View.GONE);
                                    isTerms = false;
                                }
                            } else {
                                binding.cbTerms.setVisibility(View.GONE);
                                isTerms = false;
                            }

                            break;

                        }
                    }
                }
            });

            binding.spRejectReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ModuleDto moduleDto = (ModuleDto) parent.getItemAtPosition(position);
                    // Every spinner pick, including one made by setSelection in
                    // populateTimeZoneSpinner, overwrites selectedRejectReason with that item's
                    // moduleId.
                    selectedRejectReason = moduleDto.getModuleId();
                }

                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            binding.tvDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Clears the required-field error that validate sets, once any text is shown.
                    if (editable.toString().trim().length() > 0) {
                        binding.tvDate.setError(null);
                    }

                }
            });

            binding.tvDate.setOnClickListener(view -> {
                try {
                    // Seeds the picker from the date already shown; the text must be in
                    // appDateTimeFormat, the same format setUpDate writes. A parse failure skips
                    // the picker.
                    if (binding.tvDate.getText().toString().trim().length() > 0) {
                        dateStart.setTime(AppConstant.appDateTimeFormat.parse(binding.tvDate.getText().toString().trim()));
                    }
                    showDatePickerDialog();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            binding.btnSubmit.setOnClickListener(view -> {
                hideErrorMessage();
                // Ignores taps while a submit is running. validate, the offline branch and the
                // reply parser reset the flag.
                if (!submitFlag) {
                    submitFlag = true;
                    saveAssessmentDetails();
                }

            });
            binding.rlInternet.btnRetry.setOnClickListener(view -> {
                // Hides the panel and tries the fetch again; an offline check inside
                // getAlertDetails shows the panel again.
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                getAlertDetails();

            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }


    }

    /**
     * To initialize class reference
     */
    private void initClassReference() {
        try {
            // The ViewModel is scoped to this activity, so the repeated observe calls all bind to
            // the same instance.
            alertViewModel = new ViewModelProvider(this).get(AlertViewModel.class);
            binding.tvCv.setPaintFlags(binding.tvCv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvEditResume.setPaintFlags(binding.tvEditResume.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvBuyerMobileNo.setPaintFlags(binding.tvBuyerMobileNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvBuyerEmailId.setPaintFlags(binding.tvBuyerEmailId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Both calendars start at the creation time; selectedDateStart is never changed later,
            // so the earliest pickable day stays fixed.
            dateStart = Calendar.getInstance();
            selectedDateStart = Calendar.getInstance();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * To init toolbar
     */
    private void initToolbar() {
        try {
            // The title extra may carry HTML markup, so it is rendered through Html.fromHtml.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // For Arabic the back arrow is swapped for its mirrored drawable and the toolbar is
            // laid out right to left.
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
     * To set up date value
     *
     * @param dateStart
     */
    private void setUpDate(Calendar dateStart) {
        try {
            // The same moment is kept in two formats: display format for tvDate, server format for
            // selectedDate, which is sent as avlDate.
            String formattedDate = AppConstant.appDateTimeFormat.format(dateStart.getTime());
            selectedDate = AppConstant.serverDateTimeFormat.format(dateStart.getTime());
            binding.tvDate.setText(formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * To show date picker dialog
     */
    private void showDatePickerDialog() {
        // Opens on the day held in dateStart; onDateSet receives the pick and then opens the time
        // picker.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                AlertDetailsActivity.this,
                dateStart.get(Calendar.YEAR),
                dateStart.get(Calendar.MONTH),
                dateStart.get(Calendar.DAY_OF_MONTH)
        );

        datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        // Days before selectedDateStart, the moment the screen was created, cannot be chosen.
        datePickerDialog.setMinDate(selectedDateStart);
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    /**
     * To show time picker dialog
     */
    private void showTimePickerDialog() {
        // Uses the 24-hour clock and no seconds; onTimeSet completes the value.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                AlertDetailsActivity.this,
                dateStart.get(Calendar.HOUR_OF_DAY),
                dateStart.get(Calendar.MINUTE),
                true
        );


        timePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        timePickerDialog.enableSeconds(false);
        timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
    }

    /**
     * To launch dialer intent
     *
     * @param alertDetailDto
     */
    private void launchDialerIntent(AlertDetailDto alertDetailDto) {
        try {
            // The ISD prefix and number are joined with a space inside the tel URI.
            Uri uri = Uri.parse("tel:" + alertDetailDto.getMobileIsd() + " " + alertDetailDto.getMobileNumber());
            // ACTION_CALL starts the call without confirmation and needs CALL_PHONE; a
            // SecurityException here is shown as a toast.
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            try {
                context.startActivity(intent);
            } catch (SecurityException exception) {
                Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * To launch email intent
     *
     * @param alertDetailDto
     */
    private void launchEmailIntent(AlertDetailDto alertDetailDto) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
            intent.setData(Uri.parse("mailto:" + alertDetailDto.getEmailId()));
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.send_email)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * To launch resume details activity
     *
     * @param resId
     */
    private void launchResumeDetailsActivity(int resId) {
        try {
            Intent intent = new Intent(context, ResumeManagerActivity.class);
            // The resume id is passed as a String extra, not an int.
            intent.putExtra("resumeId", String.valueOf(resId));
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * To show dialog if alert expired
     */
    private void openJobExpiredDialog(JSONObject jobExpiryObject) {
        try {

            // A dialog already showing is dismissed first, so at most one expiry dialog is on
            // screen.
            if (refreshDialog != null && refreshDialog.isShowing()) {
                refreshDialog.dismiss();
            }

            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogLayout = inflater.inflate(R.layout.refresh_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogLayout);

            TextView tvTitle = dialogLayout.findViewById(R.id.tv_title);
            TextView tvMsg = dialogLayout.findViewById(R.id.tv_description);
            Button btnGotIt = dialogLayout.findViewById(R.id.btn_got_it);
            // A missing or null title or description hides that text view instead of showing an
            // empty line.
            if (jobExpiryObject.has("title") && !jobExpiryObject.isNull("title")) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(jobExpiryObject.getString("title"));
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (jobExpiryObject.has("description") && !jobExpiryObject.isNull("description")) {
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(jobExpiryObject.getString("description"));
            } else {
                tvMsg.setVisibility(View.GONE);

            }
            btnGotIt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses the dialog, then closes the screen with RESULT_OK through
                    // handleResponse.
                    refreshDialog.dismiss();
                    handleResponse();
                }
            });
            refreshDialog = builder.create();
            // The dialog cannot be dismissed by back or outside taps; only its button leaves it.
            refreshDialog.setCancelable(false);
            refreshDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * To open pdf file in the web file viewer
     */

    private void openPdfFile(String url) {
        try {
            Intent intent = new Intent(context, WebFileViewActivity.class);
            intent.putExtra("url", url);
            // Brings an existing viewer instance to the front instead of stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * To parse details of alert details
     *
     * @param jsonObject
     */
    private void parseAlertDetails(JSONObject jsonObject) {
        try {
            // Set before the status check, so even a failed or unauthorized reply stops
            // connectivity changes from refetching.
            masterServiceCallFlag = true;
            // A false status goes to handleInvalidToken. A reply without a boolean status throws
            // and is swallowed by the catch.
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        // The whole response object goes to decryptDecompress, which returns the
                        // payload fields read below.
                        JSONObject dataObject = CommonClass.decryptDecompress(context, jsonObject);
                        Log.d(TAG, "Alert detail data received");
                        // alertMessage is only assigned when present, so a value from an earlier
                        // load survives a reply without one.
                        if (dataObject.has("alertMessage") && !dataObject.isNull("alertMessage")) {
                            alertMessage = dataObject.getString("alertMessage");
                        }

                        if (dataObject.has("detail") && !dataObject.isNull("detail")) {
                            JSONObject resObject = dataObject.getJSONObject("detail");
                            // A fresh DTO is built on every parse; each field is copied only when
                            // present and not null, so absent ones keep the DTO's defaults.
                            alertDetailDto = new AlertDetailDto();
                            if (resObject.has("productName") && !resObject.isNull("productName")) {
                                alertDetailDto.setProductName(resObject.getString("productName"));
                            }
                            if (resObject.has("productCode") && !resObject.isNull("productCode")) {
                                alertDetailDto.setProductCode(resObject.getInt("productCode"));
                            }
                            if (resObject.has("resId") && !resObject.isNull("resId")) {
                                alertDetailDto.setResId(resObject.getInt("resId"));
                            }

                            // These two flags live in the activity rather than the DTO, and
                            // setUpUI and onPrepareOptionsMenu read them.
                            if (resObject.has("isStatusReadOnly") && !resObject.isNull("isStatusReadOnly")) {
                                isStatusReadOnly = resObject.getInt("isStatusReadOnly");
                            }

                            if (resObject.has("isAssessmentReadOnly") && !resObject.isNull("isAssessmentReadOnly")) {
                                isAssessmentReadOnly = resObject.getInt("isAssessmentReadOnly");
                            }

                            if (resObject.has("firstName") && !resObject.isNull("firstName")) {
                                alertDetailDto.setFirstName(resObject.getString("firstName"));
                            }

                            if (resObject.has("lastName") && !resObject.isNull("lastName")) {
                                alertDetailDto.setLastName(resObject.getString("lastName"));
                            }
                            if (resObject.has("mobileIsd") && !resObject.isNull("mobileIsd")) {
                                alertDetailDto.setMobileIsd(resObject.getString("mobileIsd"));
                            }
                            if (resObject.has("mobileNumber") && !resObject.isNull("mobileNumber")) {
                                alertDetailDto.setMobileNumber(resObject.getString("mobileNumber"));
                            }
                            if (resObject.has("emailId") && !resObject.isNull("emailId")) {
                                alertDetailDto.setEmailId(resObject.getString("emailId"));
                            }

                            if (resObject.has("cvPath") && !resObject.isNull("cvPath")) {
                                alertDetailDto.setCvPath(resObject.getString("cvPath"));
                            }

                            if (resObject.has("cvFileName") && !resObject.isNull("cvFileName")) {
                                alertDetailDto.setCvFileName(resObject.getString("cvFileName"));
                            }
                            if (resObject.has("isResOwner") && !resObject.isNull("isResOwner")) {
                                alertDetailDto.setIsResOwner(resObject.getInt("isResOwner"));
                            }
                            if (resObject.has("description") && !resObject.isNull("description")) {
                                String description = resObject.getString("description");
                                // Turns two-character backslash-n sequences into HTML breaks, then
                                // drops any remaining backslashes. Example: a\nb becomes a<br>b,
                                // and it\'s becomes it's. populateUiElement renders the result
                                // with Html.fromHtml.
                                if (description.contains("\\n")) {
                                    description = description.replace("\\n", "<br>");
                                }
                                if (description.contains("\\")) {
                                    description = description.replace("\\", "");
                                }
                                alertDetailDto.setDescription(description);
                            }
                            if (resObject.has("notesForCA") && !resObject.isNull("notesForCA")) {
                                String notesForCA = resObject.getString("notesForCA");
                                // Same clean-up as for description: literal backslash-n becomes
                                // <br>, remaining backslashes are removed.
                                if (notesForCA.contains("\\n")) {
                                    notesForCA = notesForCA.replace("\\n", "<br>");
                                }
                                if (notesForCA.contains("\\")) {
                                    notesForCA = notesForCA.replace("\\", "");
                                }
                                alertDetailDto.setNotesForCA(notesForCA);
                            }

                            if (resObject.has("notes") && !resObject.isNull("notes")) {
                                alertDetailDto.setNotes(resObject.getString("notes"));
                            }
                            if (resObject.has("expFrom") && !resObject.isNull("expFrom")) {
                                alertDetailDto.setExpFrom(resObject.getInt("expFrom"));
                            }

                            if (resObject.has("expTo") && !resObject.isNull("expTo")) {
                                alertDetailDto.setExpTo(resObject.getInt("expTo"));
                            }

                            if (resObject.has("statusCode") && !resObject.isNull("statusCode")) {
                                alertDetailDto.setStatusCode(resObject.getInt("statusCode"));
                            }

                            if (resObject.has("reasonCode") && !resObject.isNull("reasonCode")) {
                                alertDetailDto.setReasonCode(resObject.getInt("reasonCode"));
                            }
                            if (resObject.has("jobType") && !resObject.isNull("jobType")) {
                                alertDetailDto.setJobType(resObject.getInt("jobType"));
                            }

                            if (resObject.has("jobTypeTitle") && !resObject.isNull("jobTypeTitle")) {
                                alertDetailDto.setJobTypeTitle(resObject.getString("jobTypeTitle"));
                            }

                            if (resObject.has("productCodeText") && !resObject.isNull("productCodeText")) {
                                alertDetailDto.setJobTypeTitle(resObject.getString("productCodeText"));
                            }

                            if (resObject.has("assessmentTemplateCode") && !resObject.isNull("assessmentTemplateCode")) {
                                alertDetailDto.setAssessmentTemplateCode(resObject.getInt("assessmentTemplateCode"));
                            }

                            if (resObject.has("assessmentTemplateTitle") && !resObject.isNull("assessmentTemplateTitle")) {
                                alertDetailDto.setAssessmentTemplateTitle(resObject.getString("assessmentTemplateTitle"));
                            }

                            if (resObject.has("assessmentCutOff") && !resObject.isNull("assessmentCutOff")) {
                                alertDetailDto.setAssessmentCutOff(resObject.getString("assessmentCutOff"));
                            }

                            if (resObject.has("sellerCompanyName") && !resObject.isNull("sellerCompanyName")) {
                                alertDetailDto.setSellerCompanyName(resObject.getString("sellerCompanyName"));
                            }

                            if (resObject.has("resPriceCurrencySymbol") && !resObject.isNull("resPriceCurrencySymbol")) {
                                alertDetailDto.setResPriceCurrencySymbol(resObject.getString("resPriceCurrencySymbol"));
                            }

                            if (resObject.has("resPrice") && !resObject.isNull("resPrice")) {
                                alertDetailDto.setResPrice(resObject.getString("resPrice"));
                            }

                            if (resObject.has("partnerRating") && !resObject.isNull("partnerRating")) {
                                alertDetailDto.setPartnerRating(resObject.getInt("partnerRating"));
                            }
                            if (resObject.has("ratingLevelTitle") && !resObject.isNull("ratingLevelTitle")) {
                                alertDetailDto.setRatingLevelTitle(resObject.getString("ratingLevelTitle"));
                            }

                            if (resObject.has("assessmentNoteInfo") && !resObject.isNull("assessmentNoteInfo")) {
                                alertDetailDto.setAssessmentNoteInfo(resObject.getString("assessmentNoteInfo"));
                            }

                            // Each question keeps the server's selectedOption as its starting
                            // answer; addRadioButtons uses it to precheck a button.
                            ArrayList<QuestionListDto> questionList = new ArrayList<>();
                            if (resObject.has("assessmentQuestions") && !resObject.isNull("assessmentQuestions")) {
                                // Set whenever the key is present, even for an empty array.
                                isAssessment = true;
                                JSONArray questions = resObject.getJSONArray("assessmentQuestions");
                                for (int i = 0; i < questions.length(); i++) {
                                    QuestionListDto questionListDto = new QuestionListDto();
                                    JSONObject object = questions.getJSONObject(i);
                                    if (object.has("qCode") && !object.isNull("qCode")) {
                                        questionListDto.setqCode(object.getInt("qCode"));
                                    }
                                    if (object.has("selectedOption") && !object.isNull("selectedOption")) {
                                        questionListDto.setSelecetdAnswer(object.getInt("selectedOption"));
                                    }
                                    if (object.has("title") && !object.isNull("title")) {
                                        questionListDto.setTitle(object.getString("title"));
                                    }
                                    if (object.has("weightage") && !object.isNull("weightage")) {
                                        questionListDto.setWeightage(object.getString("weightage"));
                                    }
                                    ArrayList<AnswerDto> answerList = new ArrayList<>();
                                    // A question without options gets no answer list.
                                    if (object.has("options") && !object.isNull("options")) {
                                        JSONArray optionList = object.getJSONArray("options");
                                        for (int j = 0; j < optionList.length(); j++) {
                                            AnswerDto answerDto = new AnswerDto();
                                            JSONObject optionsObject = optionList.getJSONObject(j);
                                            if (optionsObject.has("score") && !optionsObject.isNull("score")) {
                                                answerDto.setScore(optionsObject.getInt("score"));
                                            }
                                            if (optionsObject.has("optionCode") && !optionsObject.isNull("optionCode")) {
                                                answerDto.setOptionCode(optionsObject.getInt("optionCode"));
                                            }

                                            if (optionsObject.has("title") && !optionsObject.isNull("title")) {
                                                answerDto.setOption(optionsObject.getString("title"));
                                            }
                                            answerList.add(answerDto);

                                        }
                                        questionListDto.setAnswerList(answerList);
                                    }
                                    questionList.add(questionListDto);
                                }

                                alertDetailDto.setAssessmentQuestions(questionList);
                            }


                            // The server value is taken as UTC and reformatted for display, while
                            // the raw server string is kept in selectedDate to be sent back
                            // unchanged.
                            if (resObject.has("avlDate") && !resObject.isNull("avlDate")) {
                                binding.lnDateMain.setVisibility(View.VISIBLE);
                                String formattedDateTime=CommonClass.getDateTimeFromUtc(resObject.getString("avlDate"),AppConstant.appDateTimeFormat);
                                binding.tvDate.setText(formattedDateTime);
                                selectedDate=resObject.getString("avlDate");
                            } else {
                                binding.lnDateMain.setVisibility(View.GONE);
                                binding.tvDate.setText("");
                                // Set to null rather than empty; validate treats both as no date.
                                selectedDate=null;
                            }

                            if (resObject.has("statusTitle") && !resObject.isNull("statusTitle")) {
                                alertDetailDto.setStatusTitle(resObject.getString("statusTitle"));
                            }
                            if (resObject.has("reason") && !resObject.isNull("reason")) {
                                alertDetailDto.setReason(resObject.getString("reason"));
                            }


                        }
                        // Rebuilt on every parse. The placeholder is added only when the server
                        // sends a reason array, so a size above 1 always means at least one real
                        // reason.
                        reasonList = new ArrayList<>();
                        ModuleDto moduleDto = new ModuleDto();
                        moduleDto.setModuleTitle(getResources().getString(R.string.select_spinner));

                        if (dataObject.has("reasonList") && !dataObject.isNull("reasonList")) {
                            reasonList.add(moduleDto);
                            JSONArray reasonArray = dataObject.getJSONArray("reasonList");
                            for (int i = 0; i < reasonArray.length(); i++) {
                                JSONObject reasonObject = reasonArray.getJSONObject(i);
                                moduleDto = new ModuleDto();
                                if (reasonObject.has("reasonCode") && !reasonObject.isNull("reasonCode")) {
                                    moduleDto.setModuleId(reasonObject.getInt("reasonCode"));
                                }
                                if (reasonObject.has("title") && !reasonObject.isNull("title")) {
                                    moduleDto.setModuleTitle(reasonObject.getString("title"));
                                }
                                reasonList.add(moduleDto);
                            }

                        }

                        // statusList is replaced only when the server sends one. Missing
                        // statusCode or progressValue fall back to 0, a missing dateRequired to 0
                        // and a missing title to an empty string.
                        if (dataObject.has("statusList") && !dataObject.isNull("statusList")) {
                            statusList = new ArrayList<>();
                            isStatusPresent = true;
                            JSONArray statusArray = dataObject.getJSONArray("statusList");
                            for (int i = 0; i < statusArray.length(); i++) {
                                JSONObject statusObject = statusArray.getJSONObject(i);
                                StatusDto statusDto = new StatusDto();
                                statusDto.setStatus((statusObject.has("statusCode") && !statusObject.isNull("statusCode")) ? statusObject.getInt("statusCode") : 0);
                                statusDto.setProgressValue((statusObject.has("progressValue") && !statusObject.isNull("progressValue")) ? statusObject.getInt("progressValue") : 0);
                                if (statusObject.has("dateRequired") && !statusObject.isNull("dateRequired")) {
                                    statusDto.setDateRequired(statusObject.getInt("dateRequired"));

                                } else {
                                    statusDto.setDateRequired(0);
                                }
                                if (statusObject.has("title") && !statusObject.isNull("title")) {
                                    statusDto.setStatusTitle(statusObject.getString("title"));
                                } else {
                                    statusDto.setStatusTitle("");
                                }
                                statusList.add(statusDto);
                            }
                        }
                        // The UI is rebuilt only when the reply carries data; a successful reply
                        // without data leaves the screen as it was.
                        populateUiElement();

                    }
            } else {
                handleInvalidToken(jsonObject);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * To parse response after assessment
     *
     * @param jsonObject
     */
    private void parseAssessmentEvaluationDetails(JSONObject jsonObject) {
        try {
            // Reset first, so even a failed reply allows another submit.
            submitFlag = false;
            if (jsonObject != null) {
                if (jsonObject.getBoolean("status")) {
                    // On success the server message is shown and the screen closes right away with
                    // RESULT_OK.
                    showErrorMessage(jsonObject.getString("message"));
                    handleResponse();

                } else {
                    handleInvalidToken(jsonObject);
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * To populate questions dynamically and hook up
     *
     * @param questionList
     */
    private void populateQuestions(ArrayList<QuestionListDto> questionList) {
        try {
            LinearLayout.LayoutParams linearLayoutParams;
            LinearLayout.LayoutParams textViewLayoutParams;
            LinearLayout.LayoutParams fAlignParams;
            LinearLayout.LayoutParams segmentParam;
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // Clears earlier cards so a second call does not duplicate questions.
            binding.lnAssesmentList.removeAllViews();

            // Each question becomes a card holding a bold, numbered title and one segmented group
            // of its options.
            for (int i = 0; i < questionList.size(); i++) {
                QuestionListDto questionListDto = questionList.get(i);
                CardView cardView = new CardView(AlertDetailsActivity.this);
                linearLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayoutParams.setMargins(5, 5, 5, 5);
                cardView.setLayoutParams(linearLayoutParams);
                cardView.setRadius(9);
                cardView.setMaxCardElevation(3);
                cardView.setUseCompatPadding(true);


                LinearLayout lv = new LinearLayout(context);
                lv.setOrientation(LinearLayout.VERTICAL);
                lv.setBackgroundResource(R.drawable.boundary_card_view);
                lv.setPadding(5, 5, 5, 5);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                lv.setLayoutParams(layoutParams);


                textViewLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView tvQuestion = new TextView(context);

                // Numbering is 1-based from the list position, so the question at index 0 shows as
                // 1.
                tvQuestion.setText(Html.fromHtml("<font color='#000000'>" + (i + 1) + ". " + questionListDto.getTitle() + "</font>"));
                tvQuestion.setPadding(5, 5, 0, 5);
                tvQuestion.setTextSize(14);
                tvQuestion.setTypeface(tvQuestion.getTypeface(), Typeface.BOLD);
                tvQuestion.setEllipsize(TextUtils.TruncateAt.END);
                tvQuestion.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                tvQuestion.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                fAlignParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                fAlignParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                fAlignParams.setMargins(5, 0, 5, 0);
                tvQuestion.setLayoutParams(fAlignParams);

                lv.addView(tvQuestion);
                final ArrayList<AnswerDto> answerList = questionListDto.getAnswerList();
                // A new group per question; the shared rgp field ends up pointing at the last
                // question's group.
                rgp = new SegmentedGroup(context);
                radioposition = i;
                rgp.setTag(i);
                rgp.setOrientation(LinearLayout.HORIZONTAL);
                rgp.setBorderWidth(1);
                rgp.setCornerRadius(5);
                rgp.setPadding(5, 5, 5, 5);
                segmentParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                segmentParam.setMargins(0, 0, 0, 0);
                rgp.setLayoutParams(segmentParam);
                // Buttons are added and the saved answer prechecked before the listener below is
                // attached. The precheck therefore does not fire it; addRadioButtons records the
                // score itself.
                addRadioButtons(answerList, i, questionListDto.getSelecetdAnswer(), rgp);
                radioGroupList.put(i, rgp);

                // This loop runs exactly once with k equal to i; it only gives the listener a
                // final copy of the question index.
                for (int k = i; k <= i; k++) {
                    final int finalK = k;
                    radioGroupList.get(k).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            questionListDto.setSelecetdAnswer(i);
                            final ArrayList<AnswerDto> answerList = questionListDto.getAnswerList();
                            for (int j = 0; j < answerList.size(); j++) {
                                // Looks up the option with that code and stores its score under
                                // the question index. Example: option code 12 with score -100 puts
                                // -100 and shows the reason block.
                                if (i == answerList.get(j).getOptionCode()) {
                                    radioIdList.put(finalK, answerList.get(j).getScore());
                                    checkForNoOption();
                                }
                            }
                        }
                    });

                }
                lv.addView(rgp);
                cardView.addView(lv);
                binding.lnAssesmentList.addView(cardView);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*
     * To populate reason spinner
     */
    private void populateTimeZoneSpinner(int index) {
        try {
            // ArrayAdapter shows each ModuleDto through its toString(). Index 0 is the placeholder
            // whenever a reason array was sent.
            ArrayAdapter<ModuleDto> adapterTimeZone_ = new ArrayAdapter<>(AlertDetailsActivity.this,
                    android.R.layout.simple_spinner_item, reasonList);
            adapterTimeZone_.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item);
            binding.spRejectReason.setAdapter(adapterTimeZone_);
            // Setting the selection also feeds selectedRejectReason through the spinner's item
            // listener.
            binding.spRejectReason.setSelection(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * To populate ui data
     */
    private void populateUiElement() {
        try {

            if (alertDetailDto != null) {
                binding.rlMain.setVisibility(View.VISIBLE);

                // getProductName and getSellerCompanyName are dereferenced without null checks, so
                // those DTO fields must be non-null. An exception here stops the rest of the UI
                // setup in this method.
                if (alertDetailDto.getProductName().trim().length() > 0) {
                    binding.tvProductName.setText(alertDetailDto.getProductName());
                } else {
                    binding.tvProductName.setVisibility(View.GONE);
                }

                if (alertDetailDto.getSellerCompanyName().trim().length() > 0) {
                    binding.tvCompanyName.setText(alertDetailDto.getSellerCompanyName());
                } else {
                    binding.tvCompanyName.setVisibility(View.GONE);
                }

                // Shows the terms text whenever alertMessage is non-blank; the status listener may
                // hide it again for a status with no positive progress.
                if (alertMessage != null && alertMessage.trim().length() > 0) {
                    binding.cbTerms.setVisibility(View.VISIBLE);
                    binding.cbTerms.setText(alertMessage.trim());
                    isTerms = true;
                } else {
                    binding.cbTerms.setVisibility(View.GONE);
                    isTerms = false;
                }

                // The buyer panel appears if any one of the name, ISD, number or email fields is
                // non-blank. Each row inside is then shown or hidden on its own.
                if ((alertDetailDto.getFirstName() != null && alertDetailDto.getFirstName().trim().length() != 0)
                        || (alertDetailDto.getMobileIsd() != null && alertDetailDto.getMobileIsd().trim().length() != 0)
                        || (alertDetailDto.getMobileNumber() != null && alertDetailDto.getMobileNumber().trim().length() != 0)
                        || (alertDetailDto.getEmailId() != null && alertDetailDto.getEmailId().trim().length() != 0)
                ) {
                    binding.rlBuyerInfo.setVisibility(View.VISIBLE);

                    if (alertDetailDto.getFirstName() != null && alertDetailDto.getFirstName().trim().length() > 0) {
                        binding.lnBuyerNameNew.setVisibility(View.VISIBLE);
                        if (alertDetailDto.getLastName() != null && alertDetailDto.getLastName().trim().length() > 0) {
                            binding.tvBuyerName.setText(alertDetailDto.getFirstName() + " " + alertDetailDto.getLastName());
                        } else {
                            binding.tvBuyerName.setText(alertDetailDto.getFirstName());
                        }
                    } else {
                        binding.lnBuyerNameNew.setVisibility(View.GONE);

                    }

                    // The phone row needs both the ISD prefix and the number; either one alone
                    // hides the row.
                    if (alertDetailDto.getMobileIsd() != null && alertDetailDto.getMobileIsd().trim().length() > 0 && alertDetailDto.getMobileNumber() != null && alertDetailDto.getMobileNumber().trim().length() > 0) {
                        binding.lnMobile.setVisibility(View.VISIBLE);
                        binding.tvBuyerMobileNo.setText(alertDetailDto.getMobileIsd() + " " + alertDetailDto.getMobileNumber());
                    } else {
                        binding.lnMobile.setVisibility(View.GONE);

                    }

                    if (alertDetailDto.getEmailId() != null && alertDetailDto.getEmailId().trim().length() > 0) {
                        binding.lnEmail.setVisibility(View.VISIBLE);
                        binding.tvBuyerEmailId.setText(alertDetailDto.getEmailId());
                    } else {
                        binding.lnEmail.setVisibility(View.GONE);
                    }
                } else {
                    binding.rlBuyerInfo.setVisibility(View.GONE);
                }

                // Price is shown only when both the currency symbol and the amount are non-blank.
                if (alertDetailDto.getResPriceCurrencySymbol() != null && alertDetailDto.getResPriceCurrencySymbol().trim().length() > 0 && alertDetailDto.getResPrice() != null && alertDetailDto.getResPrice().trim().length() > 0) {
                    binding.lnPrice.setVisibility(View.VISIBLE);
                    binding.tvPrice.setText(alertDetailDto.getResPriceCurrencySymbol() + " " + alertDetailDto.getResPrice());
                } else {
                    binding.lnPrice.setVisibility(View.GONE);
                }

                if ((alertDetailDto.getStatusTitle() != null && alertDetailDto.getStatusTitle().trim().length() != 0) || (alertDetailDto.getReason() != null && alertDetailDto.getReason().trim().length() != 0)) {
                    binding.lnFooterMain.setVisibility(View.VISIBLE);

                    if (alertDetailDto.getStatusTitle() != null && alertDetailDto.getStatusTitle().trim().length() > 0) {
                        binding.lnStatusView.setVisibility(View.VISIBLE);
                        binding.tvStatus.setText(alertDetailDto.getStatusTitle());
                    } else {
                        binding.lnStatusView.setVisibility(View.GONE);
                    }

                    if (alertDetailDto.getReason() != null && alertDetailDto.getReason().trim().length() > 0) {
                        binding.lnReason.setVisibility(View.VISIBLE);
                        binding.tvReason.setText(alertDetailDto.getReason());
                    } else {
                        binding.lnReason.setVisibility(View.GONE);
                    }
                } else {
                    binding.lnFooterMain.setVisibility(View.GONE);
                }


                if (alertDetailDto.getDescription() != null && alertDetailDto.getDescription().trim().length() > 0) {
                    binding.rlJobDescription.setVisibility(View.VISIBLE);
                    // Description and notes are HTML, after the backslash clean-up in parsing, and
                    // are shown collapsed with a read-more toggle.
                    ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context).build();
                    Spanned spanned = Html.fromHtml(alertDetailDto.getDescription());
                    readMoreOption.addReadMoreTo(binding.tvJobDescription, spanned);

                } else {
                    binding.rlJobDescription.setVisibility(View.GONE);
                }

                if (alertDetailDto.getNotesForCA() != null && alertDetailDto.getNotesForCA().trim().length() > 0) {
                    binding.rlCaNotes.setVisibility(View.VISIBLE);
                    ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context).build();
                    Spanned spanned = Html.fromHtml(alertDetailDto.getNotesForCA());
                    readMoreOption.addReadMoreTo(binding.tvCaNotes, spanned);
                } else {
                    binding.rlCaNotes.setVisibility(View.GONE);
                }


                // The CV panel appears for a non-blank CV path, or for a nonzero owner flag with a
                // resume id. The edit link needs the owner flag to equal exactly 1.
                if ((alertDetailDto.getCvPath() != null && alertDetailDto.getCvPath().trim().length() != 0) || ((alertDetailDto.getIsResOwner() != 0 && alertDetailDto.getResId() != 0))) {
                    binding.lnCvMain.setVisibility(View.VISIBLE);

                    // getCvPath may be null when this branch is reached through the owner
                    // condition.
                    if (alertDetailDto.getCvPath() != null && alertDetailDto.getCvPath().trim().length() > 0) {
                        binding.lnCv.setVisibility(View.VISIBLE);
                    } else {
                        binding.lnCv.setVisibility(View.GONE);
                    }
                    if (alertDetailDto.getIsResOwner() == 1 && alertDetailDto.getResId() != 0) {
                        binding.lnEditResume.setVisibility(View.VISIBLE);
                    } else {
                        binding.lnEditResume.setVisibility(View.GONE);
                    }
                } else {
                    binding.lnCvMain.setVisibility(View.GONE);
                }

                if (alertDetailDto.getAssessmentQuestions() != null && !alertDetailDto.getAssessmentQuestions().isEmpty()) {
                    binding.rlAssessmentMain.setVisibility(View.VISIBLE);
                    // Builds the answer groups; this must come before setUpUI, which enables or
                    // disables them.
                    populateQuestions(alertDetailDto.getAssessmentQuestions());
                } else {
                    binding.rlAssessmentMain.setVisibility(View.GONE);

                }

                if (alertDetailDto.getAssessmentNoteInfo() != null && alertDetailDto.getAssessmentNoteInfo().trim().length() > 0) {
                    // Without assessment note info the notes view keeps its layout text.
                    binding.tvAssessmentNotes.setText(alertDetailDto.getAssessmentNoteInfo().trim());
                }

                if (isStatusPresent) {
                    binding.lnStatus.setVisibility(View.GONE);
                    if (statusList != null && !statusList.isEmpty()) {
                        //show radio group

                        binding.lnStatus.setVisibility(View.VISIBLE);
                        // Status buttons are added only when a status list arrived. Prechecking
                        // the server's statusCode also sets statusTypeCode, so an unchanged status
                        // is still sent.
                        addSegmentRadioButtons(statusList.size(), binding.rgStatus, alertDetailDto.getStatusCode());
                    } else {
                        binding.lnStatus.setVisibility(View.GONE);
                    }
                } else {
                    binding.lnStatus.setVisibility(View.GONE);
                }
                //reason list
                if (reasonList != null && reasonList.size() > 1) {
                    binding.lnRejectReason.setVisibility(View.VISIBLE);
                    int index = 0;
                    for (int i = 0; i < reasonList.size(); i++) {
                        if (alertDetailDto.getReasonCode() == reasonList.get(i).getModuleId()) {
                            index = i;
                            break;
                        }
                    }
                    populateTimeZoneSpinner(index);
                } else {
                    binding.lnRejectReasonMain.setVisibility(View.GONE);

                }

                //notes
                if (alertDetailDto.getNotes() != null && alertDetailDto.getNotes().trim().length() > 0) {
                    binding.etNotes.setText(alertDetailDto.getNotes().trim());
                }
            } else {
                binding.rlMain.setVisibility(View.GONE);
            }
            // Rebuilds the menu so onPrepareOptionsMenu sees the freshly parsed read-only flags.
            invalidateOptionsMenu();
            // Runs last because it toggles the radio groups, status buttons and inputs created
            // above.
            setUpUI();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    /**
     * To save assessment details
     */
    private void saveAssessmentDetails() {
        try {
            // validate also sets submitFlag to its result, so a failed check allows another tap.
            if (validate()) {
                if (AppUtils.isConnectedToInternet(context)) {
                    showProgressBar();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("alertId", alertId);
                    jsonObject.put("messageId", messageId);
                    jsonObject.put("alertType", alertType);
                    jsonObject.put("isScreeningAlertPage", 1);
                    jsonObject.put("assessmentTemplateCode", alertDetailDto.getAssessmentTemplateCode());
                    jsonObject.put("statusCode", statusTypeCode);
                    jsonObject.put("reasonCode", selectedRejectReason);
                    jsonObject.put("notes", binding.etNotes.getText().toString());
                    // With org.json a null value removes the key, so avlDate is left out when the
                    // status needs no date.
                    if (dateRequired == 0) {
                        jsonObject.put("avlDate", null);
                    } else {
                        jsonObject.put("avlDate", selectedDate);
                    }
                    JSONArray answerArray = new JSONArray();
                    if (alertDetailDto.getAssessmentQuestions() != null) {
                        // Sends each question's selected option code. When the assessment is
                        // editable validate has just refreshed these codes, with 0 for unanswered;
                        // otherwise they come from parsing or the answer listener.
                        for (QuestionListDto question : alertDetailDto.getAssessmentQuestions()) {
                            JSONObject answerObject = new JSONObject();
                            answerObject.put("qCode", question.getqCode());
                            answerObject.put("optionCode", question.getSelecetdAnswer());
                            answerObject.put("notes", "");
                            answerArray.put(answerObject);
                        }
                    }

                    jsonObject.put("answers", answerArray);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    JSONObject job = CommonClass.getEncryptedObject(context, jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/assessmentEvaluation_v1" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    alertViewModel.assessmentEvaluation(context, url, AppConstant.REST_CALL_POST, job).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {

                            dismissProgressBar();
                            parseAssessmentEvaluationDetails(jsonObject);
                        }

                    });
                } else {
                    // Offline, the guard is released and a toast is shown; nothing is sent.
                    submitFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);

                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * To setup UI based on the read-only flags
     */
    private void setUpUI() {
        try {
            // Either flag at 0 unlocks its own part: assessment 0 opens answers, terms, reason
            // spinner, notes and submit; status 0 opens the status buttons and date. Both non-zero
            // lock everything.
            if (isStatusReadOnly == 0 || isAssessmentReadOnly == 0) {
                //enable controls

                binding.ivInfo.setVisibility(View.GONE);
                //question list
                if (isAssessmentReadOnly == 0) {
                    if (radioGroupList != null) {

                        // Relies on radioGroupList keys running 0..size-1, as populateQuestions
                        // creates them.
                        for (int i = 0; i < radioGroupList.size(); i++) {
                            RadioGroup group = radioGroupList.get(i);
                            group.setEnabled(true);
                            for (int j = 0; j < group.getChildCount(); j++) {
                                group.getChildAt(j).setClickable(true);
                            }
                        }
                    }
                    binding.cbTerms.setEnabled(true);
                    // This changes only visibility; whether the terms box must be ticked still
                    // follows isTerms in validate.
                    binding.cbTerms.setVisibility(View.VISIBLE);
                    binding.spRejectReason.setEnabled(true);
                    // Making notes non-focusable stops editing without disabling the field.
                    binding.etNotes.setFocusable(true);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.lnLayout.setVisibility(View.VISIBLE);
                } else {
                    //disable containers
                    if (radioGroupList != null) {

                        for (int i = 0; i < radioGroupList.size(); i++) {
                            RadioGroup group = radioGroupList.get(i);
                            group.setEnabled(false);
                            for (int j = 0; j < group.getChildCount(); j++) {
                                group.getChildAt(j).setClickable(false);
                            }
                        }
                    }

                    binding.cbTerms.setVisibility(View.GONE);
                    binding.spRejectReason.setEnabled(false);
                    binding.etNotes.setFocusable(false);
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.lnLayout.setVisibility(View.GONE);

                }
                //status list
                if (isStatusReadOnly == 0) {
                    binding.rgStatus.setEnabled(true);
                    for (int j = 0; j < binding.rgStatus.getChildCount(); j++) {
                        binding.rgStatus.getChildAt(j).setClickable(true);
                    }

                    binding.tvDate.setEnabled(true);
                } else {

                    binding.rgStatus.setEnabled(false);
                    for (int j = 0; j < binding.rgStatus.getChildCount(); j++) {
                        binding.rgStatus.getChildAt(j).setClickable(false);
                    }
                    binding.tvDate.setEnabled(false);
                }

            } else {
                //disable controls
                binding.ivInfo.setVisibility(View.GONE);

                //question list
                if (radioGroupList != null) {

                    for (int i = 0; i < radioGroupList.size(); i++) {
                        RadioGroup group = radioGroupList.get(i);
                        group.setEnabled(false);
                        for (int j = 0; j < group.getChildCount(); j++) {
                            group.getChildAt(j).setClickable(false);
                        }
                    }
                }
                binding.rgStatus.setEnabled(false);
                for (int j = 0; j < binding.rgStatus.getChildCount(); j++) {
                    binding.rgStatus.getChildAt(j).setClickable(false);
                }

                binding.cbTerms.setEnabled(false);
                binding.cbTerms.setVisibility(View.GONE);
                binding.spRejectReason.setEnabled(false);
                binding.tvDate.setEnabled(false);
                binding.etNotes.setFocusable(false);
                binding.btnSubmit.setVisibility(View.GONE);
                binding.lnLayout.setVisibility(View.GONE);


            }
            // Refreshes the action bar so the save item matches the flags just applied.
            invalidateOptionsMenu();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Checks the assessment answers, the reject reason, the terms checkbox and the date a chosen
     * status needs before a submit.
     * Also records the picked option codes into the question DTOs as a side effect.
     */
    private boolean validate() {

        boolean validateFlag = false;
        try {
            boolean isValid = true;

            // Answers are collected only when the assessment is editable.
            if (isAssessmentReadOnly == 0) {

                if (alertDetailDto.getAssessmentQuestions() != null && !alertDetailDto.getAssessmentQuestions().isEmpty()) {
                    ArrayList<QuestionListDto> questionListDtos = alertDetailDto.getAssessmentQuestions();
                    for (int i = 0; i < questionListDtos.size(); i++) {
                        QuestionListDto questionListDto = questionListDtos.get(i);
                        SegmentedGroup radioGroup = radioGroupList.get(i);

                        // -1 means no option in that group is checked, which is stored as answer
                        // 0.
                        if (radioGroup.getCheckedRadioButtonId() != -1) {
                            int id = radioGroup.getCheckedRadioButtonId();
                            View radioButton = radioGroup.findViewById(id);
                            int radioId = radioGroup.indexOfChild(radioButton);
                            RadioButton btn = (RadioButton) radioGroup.getChildAt(radioId);
                            // The id read back is the checked button's id, that is its option
                            // code.
                            questionListDto.setSelecetdAnswer(btn.getId());
                        } else {
                            questionListDto.setSelecetdAnswer(0);
                        }
                    }
                }
            }
            // A -100 score in any answered question makes a reject reason mandatory, checked as a
            // nonzero selectedRejectReason.
            if (radioIdList != null && !radioIdList.isEmpty() && radioIdList.containsValue(-100)) {
                if (selectedRejectReason == 0) {
                    showErrorMessage(getResources().getString(R.string.please_select_reject_reason));
                    isValid = false;
                }
            }
            if (isValid) {
                // The terms check runs only if the earlier checks passed, so only one error
                // message is shown at a time.
                if (isTerms) {
                    if (!binding.cbTerms.isChecked()) {
                        showErrorMessage(getResources().getString(R.string.please_select_terms));
                        isValid = false;
                    }


                }


            }
            // A status that needs a date is not sent without one while the date can be picked.
            if (isValid && isStatusReadOnly == 0 && dateRequired == 1 && (selectedDate == null || selectedDate.trim().length() == 0)) {
                binding.tvDate.setError(getResources().getString(R.string.required));
                isValid = false;
            }
            validateFlag = isValid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Mirrors the result into submitFlag: a pass keeps the submit guard on until the reply, a
        // failure releases it. An exception counts as a failure.
        submitFlag = validateFlag;
        return validateFlag;

    }


    /**
     * Fills one question's group with its options. Each button's id is the option code and its tag
     * is the score, so both can be read back from the checked button.
     */
    public void addRadioButtons(final ArrayList<AnswerDto> answerList, int position, int selecetdAnswer, SegmentedGroup rgp) {
        try {
            RadioGroup.LayoutParams segmentParam;
            // Clears the group first, so refilling it does not duplicate buttons.
            rgp.removeAllViews();
            for (int i = 0; i < answerList.size(); i++) {
                RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.dynamic_radio_segment_button, null);
                segmentParam = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                Integer.parseInt(String.valueOf(position).concat(String.valueOf(i)));
                rb.setId(answerList.get(i).getOptionCode());
                rb.setText(answerList.get(i).getOption());
                rb.setGravity(Gravity.CENTER);
                rb.setEllipsize(TextUtils.TruncateAt.END);
                rb.setTag(answerList.get(i).getScore());
                rb.setLayoutParams(segmentParam);

                // Prechecks the saved answer and records its score directly, because the group's
                // change listener is attached only after this method returns.
                if (answerList.get(i).getOptionCode() == selecetdAnswer) {
                    rb.setChecked(true);
                    radioIdList.put(position, (Integer) rb.getTag());
                    checkForNoOption();
                }
                rgp.addView(rb, segmentParam);
                rgp.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds one button per status for the first n entries of statusList, so n must not exceed its
     * size. Button ids are status codes.
     */
    public void addSegmentRadioButtons(int n, SegmentedGroup radioGroup, int statusCode) {
        try {
            RadioGroup.LayoutParams segmentParam;
            for (int I = 0; I < n; I++) {
                RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                segmentParam = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                rb.setId(statusList.get(I).getStatus());
                rb.setText(statusList.get(I).getStatusTitle());
                rb.setLayoutParams(segmentParam);
                // Prechecking the server's status also sets statusTypeCode, so the current status
                // is sent even if the user never taps one.
                if (statusCode == statusList.get(I).getStatus()) {
                    rb.setChecked(true);
                    statusTypeCode = statusCode;
                }
                radioGroup.addView(rb);
                radioGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Opened from a notification, the screen returns RESULT_OK with isNotification instead
            // of the default back handling.
            if (isNotification) {
                Intent upIntent = new Intent();
                upIntent.putExtra("isNotification", isNotification);
                setResult(RESULT_OK, upIntent);
                finish();
            } else {
                super.onBackPressed();
            }
            hideErrorMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getIntentValues, which sets up the toolbar. The listeners
        // are attached before the ViewModel and calendars exist, but they only run on later user
        // input.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_details);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        getIntentValues();
        handleUiElement();
        initClassReference();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Stores the picked day and asks for a time; selectedDate changes only after onTimeSet.
        dateStart.set(year, monthOfYear, dayOfMonth);
        showTimePickerDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        switch (id) {
            // The submit item is always hidden in onPrepareOptionsMenu; selecting it is consumed
            // without action.
            case R.id.submit:
                return true;

            case R.id.save:

                hideErrorMessage();
                // Same single-submit guard as the submit button, so the menu and the button cannot
                // start two requests.
                if (!submitFlag) {
                    submitFlag = true;
                    saveAssessmentDetails();
                }
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Alert broadcast receiver interface which receives once alert has been expired for the alert
     */

    private final BroadcastReceiver announcementReceiver = new BroadcastReceiver() {
        // Registered in onResume and unregistered in onPause, so expiry notices arrive only while
        // the screen is in the foreground.
        public void onReceive(Context context, Intent intent) {
            try {

                // The broadcast carries a JSON string in the data extra. Malformed data or a
                // missing alertId throws and is swallowed.
                dataObject = intent.getStringExtra("data");
                JSONObject jobExpiryObject = new JSONObject(dataObject);

                // Only a notice for this screen's alertId opens the expiry dialog; others are
                // ignored.
                if (jobExpiryObject.getInt("alertId") == alertId) {
                    openJobExpiredDialog(jobExpiryObject);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registration in onResume; the field is final and set at construction, so this
        // check always passes.
        if (announcementReceiver != null) {
            unregisterReceiver(announcementReceiver);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuSubmit = menu.findItem(R.id.submit);
        menuSave = menu.findItem(R.id.save);
        // A read-only flag of 1 hides both items. Otherwise only save is shown, retitled as submit
        // with an arrow.
        if (isStatusReadOnly == 1 || isAssessmentReadOnly == 1) {
            menuSubmit.setVisible(false);
            menuSave.setVisible(false);
        } else {
            menuSubmit.setVisible(false);
            menuSave.setVisible(true);
            menuSave.setTitle(getResources().getString(R.string.submit) + " ->");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Dials only on a grant; a denial or cancelled request, which gives an empty result
            // array, does nothing.
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, do the phone call
                    launchDialerIntent(alertDetailDto);


                }
                return;
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for the alertExpired action while in the foreground.
        registerReceiver(announcementReceiver, new IntentFilter("alertExpired"));
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registering here lets a connectivity broadcast start the first fetch.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStop() {

        try {
            super.onStop();
            // Unregistering network change receiver
            if (networkChangeReceiver != null) {
                // Unregisters the receiver made in onStart, so each start-stop cycle adds and
                // removes exactly one.
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        // Adds the picked hour and minute to the chosen day, then writes both the display and
        // server forms through setUpDate.
        dateStart.set(Calendar.HOUR_OF_DAY, hourOfDay);
        dateStart.set(Calendar.MINUTE, minute);
        setUpDate(dateStart);
    }
}
