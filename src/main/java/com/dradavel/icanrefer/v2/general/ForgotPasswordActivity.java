package com.dradavel.icanrefer.v2.general;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityForgotPasswordBinding;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.Utils;
import com.dradavel.icanrefer.v2.general.viewmodel.GenViewModel;

import org.json.JSONObject;

/**
 * Resets a forgotten password in three steps on one screen: the mobile number (prefilled from the
 * login screen's "mobileIsd" and "mobileNumber" extras) gets an OTP, the OTP is verified, then the
 * new password is saved. All three calls are made before login.
 */
public class ForgotPasswordActivity extends SubModuleActivity {

    private static final String TAG = ForgotPasswordActivity.class.getSimpleName();
    private static final int INTENT_SELECT_COUNTRY_CODE = 1001;
    private final Context context = this;
    private ActivityForgotPasswordBinding binding;
    private GenViewModel genViewModel;
    /**
     * Blocks a second request while one is in flight; cleared when its answer is parsed.
     */
    private boolean submitFlag;
    /**
     * The number and code the OTP was sent for, and the OTP once verified; the reset uses these,
     * not what the fields hold later.
     */
    private String mobileIsd, mobileNo, verifiedOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        genViewModel = new GenViewModel();
        initToolbar();
        getIntentValue();
        handleUiElement();
        showStep(1);
    }

    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            String isd = intent.getStringExtra("mobileIsd");
            String number = intent.getStringExtra("mobileNumber");
            if (isd != null && isd.trim().length() > 0) {
                binding.tvCountryCode.setText(isd.trim());
            } else {
                binding.tvCountryCode.setText(CommonClass.getCountryCode(context).getCountryCode());
            }
            if (number != null) {
                binding.etMobileNo.setText(number.trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.forgot_password_title)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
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
     * Step 1 shows the mobile number, step 2 adds the OTP, step 3 shows only the new password.
     */
    private void showStep(int step) {
        binding.lnMobileMain.setVisibility(step < 3 ? View.VISIBLE : View.GONE);
        binding.btnNext.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.lnOtp.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.lnPassword.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.btnFinish.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
    }

    private void handleUiElement() {
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });
            binding.tvCountryCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CountrySelectActivity.class);
                    intent.putExtra("countryCode", binding.tvCountryCode.getText().toString());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(intent, INTENT_SELECT_COUNTRY_CODE);
                }
            });
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                    hideKeyboard();
                    if (!submitFlag && validateMobile()) {
                        mobileIsd = binding.tvCountryCode.getText().toString().trim();
                        mobileNo = binding.etMobileNo.getText().toString().trim();
                        sendOtpService();
                    }
                }
            });
            binding.btnResendOtp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    if (!submitFlag) {
                        sendOtpService();
                    }
                }
            });
            // Verification starts by itself once the 4-digit OTP is typed, as on the other OTP
            // screens.
            binding.etOtp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (binding.etOtp.getText().toString().trim().length() == 4 && !submitFlag) {
                        hideKeyboard();
                        verifyOtpService();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            binding.btnFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                    hideKeyboard();
                    if (!submitFlag && validatePassword()) {
                        resetPasswordService();
                    }
                }
            });
            binding.cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    showPassword(binding.etPassword, isChecked);
                }
            });
            binding.cbShowConfirmPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    showPassword(binding.etConfirmPassword, isChecked);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPassword(EditText editText, boolean show) {
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        editText.setTransformationMethod(show ? null : new PasswordTransformationMethod());
        editText.setSelection(start, end);
    }

    private boolean validateMobile() {
        if (binding.tvCountryCode.getText().toString().trim().isEmpty()) {
            binding.tvCountryCode.requestFocus();
            binding.tvCountryCode.setError(getResources().getString(R.string.required));
            return false;
        }
        if (binding.etMobileNo.getText().toString().trim().isEmpty()) {
            binding.etMobileNo.requestFocus();
            binding.etMobileNo.setError(getResources().getString(R.string.required));
            return false;
        }
        return true;
    }

    /**
     * The same rules as the change-password screen: 6 to 24 characters, CommonClass's password
     * rule, and a matching confirmation.
     */
    private boolean validatePassword() {
        String password = binding.etPassword.getText().toString().trim();
        if (password.length() == 0) {
            binding.etPassword.requestFocus();
            binding.etPassword.setError(getResources().getString(R.string.required));
            return false;
        }
        if (password.length() < 6 || password.length() > 24 || !CommonClass.validatePassword(password)) {
            binding.etPassword.requestFocus();
            binding.etPassword.setError(getResources().getString(R.string.password_length_validation));
            return false;
        }
        if (binding.etConfirmPassword.getText().toString().length() == 0) {
            binding.etConfirmPassword.requestFocus();
            binding.etConfirmPassword.setError(getResources().getString(R.string.required));
            return false;
        }
        if (!password.equals(binding.etConfirmPassword.getText().toString().trim())) {
            binding.etConfirmPassword.requestFocus();
            binding.etConfirmPassword.setError(getResources().getString(R.string.new_password_match_validation));
            return false;
        }
        return true;
    }

    /**
     * The fields every before-login call carries, as on the login and sign-up screens.
     */
    private JSONObject newRequest() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobileNumber", mobileNo);
        jsonObject.put("mobileIsd", mobileIsd);
        Utils.getMACAddress("wlan0");
        Utils.getMACAddress("eth0");
        Utils.getIPAddress(true);
        jsonObject.put("token", AppConstant.A_TOKEN);
        jsonObject.put("deviceId", preferenceHelper.getValueFromSharedPrefs("deviceId"));
        jsonObject.put("ip", Utils.getIPAddress(false));
        jsonObject.put("isICR", 1);
        jsonObject.put("isCVMine", 0);
        return jsonObject;
    }

    /**
     * Posts a request and hands the non-null answer to the step's parser.
     */
    private void callService(String route, JSONObject request, int step) {
        try {
            if (!AppUtils.isConnectedToInternet(context)) {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                return;
            }
            submitFlag = true;
            JSONObject postObject = CommonClass.getEncryptedObjectBeforeToken(context, request);
            showProgressBar();
            String url = AppUrlManager.getAPIUrl() + route;
            LiveData<JSONObject> liveData;
            if (step == 1) {
                liveData = genViewModel.pwdResetOtp(context, url, AppConstant.REST_CALL_POST, postObject);
            } else if (step == 2) {
                liveData = genViewModel.verifyOtp(context, url, AppConstant.REST_CALL_POST, postObject);
            } else {
                liveData = genViewModel.resetPassword(context, url, AppConstant.REST_CALL_POST, postObject);
            }
            liveData.observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {
                    Log.e(TAG, "" + jsonObject);
                    if (jsonObject != null) {
                        dismissProgressBar();
                        submitFlag = false;
                        parseResponse(jsonObject, step);
                    }
                }
            });
        } catch (Exception e) {
            submitFlag = false;
            e.printStackTrace();
        }
    }

    private void sendOtpService() {
        try {
            callService("icr/pwdResetOtp", newRequest(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void verifyOtpService() {
        try {
            JSONObject request = newRequest();
            request.put("otp", binding.etOtp.getText().toString().trim());
            callService("icr/verifyOtp", request, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetPasswordService() {
        try {
            JSONObject request = newRequest();
            request.put("otp", verifiedOtp);
            request.put("password", binding.etPassword.getText().toString().trim());
            callService("icr/resetPassword", request, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed step shows the server's message and stays; an OTP sent moves to step 2, a verified
     * OTP to step 3, and a saved password closes the screen with RESULT_OK.
     */
    private void parseResponse(JSONObject jsonObject, int step) {
        try {
            String message = jsonObject.optString("message");
            if (!jsonObject.optBoolean("status")) {
                showErrorMessage(message);
                return;
            }
            if (step == 1) {
                binding.tvMsg.setText(message);
                binding.tvMobileNo.setText(mobileIsd + " " + mobileNo);
                binding.etOtp.setText("");
                showStep(2);
                handleResendTimer();
            } else if (step == 2) {
                verifiedOtp = binding.etOtp.getText().toString().trim();
                binding.tvMsg.setText(message);
                showStep(3);
            } else {
                CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the resend button off for 15 s after an OTP is sent.
     */
    private void handleResendTimer() {
        binding.btnResendOtp.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.btnResendOtp.setEnabled(true);
            }
        }, 15000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == INTENT_SELECT_COUNTRY_CODE && data != null) {
            try {
                CountryDto countryDto = (CountryDto) data.getSerializableExtra("countryDto");
                binding.tvCountryCode.setText(countryDto.getCountryCode());
                binding.tvCountryCode.setError(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
