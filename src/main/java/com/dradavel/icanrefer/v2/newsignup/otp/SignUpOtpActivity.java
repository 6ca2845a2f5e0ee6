/*
 * Drives the sign-up step where the user proves ownership of a mobile number with a four-character
 * OTP. onCreate binds the layout, reads the SignUpDto and feature list from the launching Intent,
 * fills the labels and wires the listeners. Typing the fourth character posts a verify request,
 * and the resend button posts a send request; the shared submitFlag keeps a second request from
 * starting until a response is parsed. A verified OTP is stored in the DTO and handed to the
 * bank-details screen, whose RESULT_OK this activity passes on to its own caller before finishing.
 * Back press asks for confirmation and can close the earlier sign-up screens too.
 */
package com.dradavel.icanrefer.v2.newsignup.otp;

import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivitySignUpOtpBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.Utils;
import com.dradavel.icanrefer.v2.newsignup.SignUpTermsAndConditionsActivity;
import com.dradavel.icanrefer.v2.newsignup.account.SignUpBankDetailsActivity;
import com.dradavel.icanrefer.v2.newsignup.dto.SignUpDto;
import com.dradavel.icanrefer.v2.newsignup.profile.SignUpProfileActivity;
import com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Extends SubModuleActivity, which supplies the progress bar, error banner, ivClose, languageId,
 * preferenceHelper and hideKeyboard used throughout.
 */
public class SignUpOtpActivity extends SubModuleActivity {

    ActivitySignUpOtpBinding activitySignUpOtpBinding;
    /**
     * Static handle to the live instance so other screens can finish it, the same way
     * cancelConfirmation finishes the earlier sign-up screens through their own fa fields.
     */
    public static Activity fa;
    private final Context context = SignUpOtpActivity.this;
    private static final String TAG = "SignUpOtpActivity";
    /**
     * Set before a send or verify request starts and cleared when that request's response is
     * parsed, so repeated text changes or resend taps in between start no extra request.
     */
    private boolean submitFlag;
    private ArrayList<String> selectedFeatureCodeList;
    private SignUpViewModel signUpViewModel;
    private SignUpDto signUpDto;
    /**
     * Both are kept in fields so the pending re-enable task is reachable after it is posted.
     */
    private Handler handlerDelay;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySignUpOtpBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_otp);
        // Set before any listener exists, so fa already points at this screen once the UI can
        // react.
        fa = this;
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();
        // Must run before handleUiElement because the request methods read signUpDto and
        // signUpViewModel, which are only set here.
        getIntentValue();
        handleUiElement();
    }

    private void getIntentValue() {
        try {
            // A new view model is created directly rather than through a provider, so it does not
            // survive a configuration change.
            signUpViewModel = new SignUpViewModel();
            Intent intent = getIntent();
            // Unchecked cast of the serialized extra; a missing extra leaves the field null.
            selectedFeatureCodeList = (ArrayList<String>) intent.getSerializableExtra("featureList");
            signUpDto = (SignUpDto) intent.getSerializableExtra("signUpDto");
            // With no DTO, the number and text labels are simply left unset.
            if (signUpDto != null) {
                setUpUiElement();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disables the resend button and greys it, then posts a task that restores its colour and
     * enables it after a delay, so the user must wait before asking for another OTP.
     */
    private void handleResendTimer() {
        try {
            activitySignUpOtpBinding.btnResendOtp.setVisibility(View.VISIBLE);
            // Background tint lists need API 21, so older devices swap the whole background
            // drawable instead, both here and in the re-enable task.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Lollipop
                activitySignUpOtpBinding.btnResendOtp.setBackgroundTintList(getResources().getColorStateList(R.color.md_grey_400));
            } else {
                activitySignUpOtpBinding.btnResendOtp.setBackgroundResource(R.drawable.boundary_button_gray);
            }
            activitySignUpOtpBinding.btnResendOtp.setEnabled(false);
            activitySignUpOtpBinding.btnResendOtp.setText(context.getResources().getString(R.string.resend_otp));

            // Re-enable the resend button after a delay
            handlerDelay = new Handler();
            runnable = () -> {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Lollipop
                        activitySignUpOtpBinding.btnResendOtp.setBackgroundTintList(getResources().getColorStateList(R.color.button_color));
                    } else {
                        activitySignUpOtpBinding.btnResendOtp.setBackgroundResource(R.drawable.boundary_primary);
                    }
                    activitySignUpOtpBinding.btnResendOtp.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            // The delay is in milliseconds: 15000 means the button comes back after 15 seconds.
            handlerDelay.postDelayed(runnable, 15000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns RESULT_OK with an empty Intent and closes this screen, so whatever launched it sees
     * the later sign-up steps finished.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires; only RESULT_OK from the launched screen is acted on.
     */
    ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                   handleResponse();
                }
            }
    );
    private void handleUiElement() {
        try {
            activitySignUpOtpBinding.etOtp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the field's current text rather than s and trims only its ends; for
                    // example typing the fourth digit of 1234 triggers verification, while
                    // deleting and retyping that digit triggers it again once the flag is clear.
                    if (activitySignUpOtpBinding.etOtp.getText().toString().trim().length() == 4) {
                        hideKeyboard();
                        if (!submitFlag) {
                            submitFlag = true;
                            verifyOtpService();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            activitySignUpOtpBinding.btnResendOtp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The banner from any earlier response is hidden before a new send begins.
                    hideErrorMessage();
                    hideKeyboard();
                    if (!submitFlag) {
                        submitFlag = true;
                        sendOtpService();
                    }
                }
            });

            // ivClose only dismisses the error banner; it does not cancel a request.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar() {
        try {
            activitySignUpOtpBinding.toolbar.toolbar.setTitle(context.getResources().getString(R.string.sign_up));
            setSupportActionBar(activitySignUpOtpBinding.toolbar.toolbar);
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId 2 selects the right-to-left back icon and layout direction; any other
            // value gets the left-to-right ones.
            activitySignUpOtpBinding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            activitySignUpOtpBinding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            activitySignUpOtpBinding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Routed to onBackPressed so the toolbar arrow and the system back key both go
                    // through the cancel confirmation.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchSignUpBankDetailsActivity() {
        try {
            Intent intent = new Intent(context, SignUpBankDetailsActivity.class);
            // Passes the DTO, now carrying the verified OTP, on to the bank-details screen.
            intent.putExtra("signUpDto", signUpDto);
            // Brings an existing bank-details instance to the front instead of stacking a second
            // one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            accountLauncher.launch(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseGenerateOtpResponse(JSONObject jsonObject) {
        try {
            // The flag is cleared before parsing so a failed or malformed response still lets the
            // user retry.
            submitFlag = false;
            // The server message is shown on both success and failure; a missing message or status
            // key throws and is only logged.
            showErrorMessage(jsonObject.getString("message"));
            if (jsonObject.getBoolean("status")) {
                // The resend cooldown starts only when the server reports the OTP was sent.
                handleResendTimer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseVerifyOtpResponse(JSONObject jsonObject) {
        try {
            submitFlag = false;
            showErrorMessage(jsonObject.getString("message"));
            if (jsonObject.getBoolean("status")) {
                hideKeyboard();
                // The trimmed field text is saved into the DTO before launching, since the next
                // screen reads it only from the DTO extra.
                signUpDto.setOtp(activitySignUpOtpBinding.etOtp.getText().toString().trim());
                launchSignUpBankDetailsActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the send-OTP payload from the DTO plus device details, wraps it with
     * CommonClass.getEncryptedObjectBeforeToken and posts the result; without a connection it
     * shows a toast and sends nothing.
     */
    private void sendOtpService() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mobileNumber", signUpDto.getMobileNumber());
                jsonObject.put("mobileIsd", signUpDto.getMobileIsd());
                // An empty or whitespace-only email is left out of the request; only a non-blank
                // one is sent.
                if (signUpDto.getEmailId().trim().length() > 0) {
                    jsonObject.put("emailId", signUpDto.getEmailId());
                }
                jsonObject.put("isSignUp", 1);
                Utils.getMACAddress("wlan0");
                Utils.getMACAddress("eth0");
                Utils.getIPAddress(true);
                String ipv6 = Utils.getIPAddress(false);
                jsonObject.put("token", AppConstant.A_TOKEN);
                // The device id comes from shared preferences and is sent as stored.
                jsonObject.put("deviceId", preferenceHelper.getValueFromSharedPrefs("deviceId"));
                jsonObject.put("ip", ipv6);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                JSONObject postObject = CommonClass.getEncryptedObjectBeforeToken(context, jsonObject);
                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/sendOtp";
                // A new observer is attached per call, tied to this activity's lifecycle; null
                // emissions are skipped, so the progress bar stays up until a non-null response
                // arrives.
                signUpViewModel.sendOtpService(context, url, AppConstant.REST_CALL_POST, postObject).observe(SignUpOtpActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        Log.e("currencyPojos", "" + jsonObject);
                        if (jsonObject != null) {
                            dismissProgressBar();
                            parseGenerateOtpResponse(jsonObject);
                        }
                    }
                });
            } else {
                submitFlag = false;
                CommonClass.showToastMessage(context, activitySignUpOtpBinding.rootView, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpUiElement() {
        try {
            // Shows the dialling code and number joined by a single space, for example a code of
            // +91 and number 9876543210 become "+91 9876543210".
            String mobileNumber = signUpDto.getMobileIsd() + " " + signUpDto.getMobileNumber();
            activitySignUpOtpBinding.tvMobileNo.setText(mobileNumber);
            activitySignUpOtpBinding.tvTopText.setText(signUpDto.getTopText());
            activitySignUpOtpBinding.tvBottomText.setText(signUpDto.getBottomText());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as sendOtpService but posts the trimmed OTP, with no email or sign-up marker, to
     * the verify endpoint and hands the response to parseVerifyOtpResponse.
     */
    private void verifyOtpService() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("mobileNumber", signUpDto.getMobileNumber());
                    jsonObject.put("mobileIsd", signUpDto.getMobileIsd());
                    jsonObject.put("otp", activitySignUpOtpBinding.etOtp.getText().toString().trim());

                    Utils.getMACAddress("wlan0");
                    Utils.getMACAddress("eth0");
                    Utils.getIPAddress(true);
                    String ipv6 = Utils.getIPAddress(false);
                    jsonObject.put("token", AppConstant.A_TOKEN);
                    jsonObject.put("deviceId", preferenceHelper.getValueFromSharedPrefs("deviceId"));
                    jsonObject.put("ip", ipv6);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    // The payload is posted only in its wrapped form from
                    // CommonClass.getEncryptedObjectBeforeToken, never as the plain object.
                    JSONObject postObject = CommonClass.getEncryptedObjectBeforeToken(context, jsonObject);
                    showProgressBar();
                    String url = AppUrlManager.getAPIUrl() + "icr/verifyOtp";
                    signUpViewModel.verifyOtpService(context, url, AppConstant.REST_CALL_POST, postObject).observe(SignUpOtpActivity.this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            Log.e("currencyPojos", "" + jsonObject);
                            if (jsonObject != null) {
                                dismissProgressBar();
                                parseVerifyOtpResponse(jsonObject);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                submitFlag = false;
                CommonClass.showToastMessage(context, activitySignUpOtpBinding.rootView, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Asks before abandoning sign-up; choosing yes finishes the terms and profile screens if they
     * are still alive, then this one, while no or tapping outside just closes the dialog.
     */
    public void cancelConfirmation() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getResources().getString(R.string.cancel_sign_up_message));
            builder.setCancelable(true);
            builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    if (SignUpTermsAndConditionsActivity.fa != null) {
                        SignUpTermsAndConditionsActivity.fa.finish();
                    }
                    if (SignUpProfileActivity.fa != null) {
                        SignUpProfileActivity.fa.finish();
                    }
                    // This screen is finished last, after the earlier steps, so no previous
                    // sign-up screen is left open.
                    finish();
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not call super, so back never closes the screen directly; only the dialog's yes does.
     */
    @Override
    public void onBackPressed() {
        cancelConfirmation();
    }

    @Override
    protected void onDestroy() {
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }
}
