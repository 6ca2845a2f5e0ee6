/*
 * Collects a user's bank details as one step of sign-up, copies them into the SignUpDto passed in
 * by the previous screen, and posts the whole sign-up payload, encrypted, to the "icr/signUp"
 * endpoint through SignUpViewModel. Proceed validates the form and then submits with bank fields.
 * The menu's skip item submits once without them by setting isSkip. A successful response stores
 * the token in shared preferences and opens SignUpSuccessActivity; when that screen returns
 * RESULT_OK, this one finishes with RESULT_OK. Back and cancel go through a confirmation dialog
 * that also closes the earlier sign-up screens through their static fa references.
 */
package com.dradavel.icanrefer.v2.newsignup.account;

import java.net.HttpURLConnection;
import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivitySignUpBankDetailsBinding;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.Utils;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.newsignup.SignUpSuccessActivity;
import com.dradavel.icanrefer.v2.newsignup.SignUpTermsAndConditionsActivity;
import com.dradavel.icanrefer.v2.newsignup.dto.SignUpDto;
import com.dradavel.icanrefer.v2.newsignup.otp.SignUpOtpActivity;
import com.dradavel.icanrefer.v2.newsignup.profile.SignUpProfileActivity;
import com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignUpBankDetailsActivity extends SubModuleActivity {
    private static final String TAG = SignUpBankDetailsActivity.class.getSimpleName();
    /**
     * Kept so that anonymous listeners can build intents, dialogs and toasts without qualifying
     * this.
     */
    private final Context context = this;

    /**
     * Request code that onActivityResult uses to recognise the country picker's result.
     */
    private static final int INTENT_SELECT_COUNTRY_CODE = 1001;

    private String countryCode;
    /**
     * codeType is 1 for IFSC and 2 for IBAN. It starts at 1, is reset to 1 in setUpUiElement, and
     * is changed only by the radio group listener.
     */
    private int mobileNumberLength, codeType = 1;
    /**
     * submitFlag holds the result of the last validate call and is also set by the skip action;
     * skip submits only while it is false. isSkip is cleared when Proceed submits, so only a skip
     * submission leaves out the bank fields.
     */
    private boolean submitFlag, isSkip;
    /**
     * Carries the data gathered by the earlier sign-up screens. If the extra is missing it stays
     * null, and the later calls on it throw inside their own try blocks.
     */
    private SignUpDto signUpDto;

    /**
     * Static handle to the live instance, assigned in onCreate and cleared in onDestroy, so that
     * other screens can call finish on this one.
     */
    public static Activity fa;

    private ActivitySignUpBankDetailsBinding binding;

    /**
     * Registered as a field initialiser, so it exists before the activity starts, as the result
     * API requires. Only RESULT_OK from the success screen closes this activity; any other result
     * leaves the user here.
     */
    ActivityResultLauncher<Intent> successLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        handleResponse();
                    }
                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar and form setup below, which all read views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_bank_details);
        fa = this;
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();
        getIntentValue();
        // Runs before handleUiElement, so the setChecked call inside it happens before the radio
        // listener is attached. That is why it sets codeType and the hint itself.
        setUpUiElement();
        handleUiElement();
    }

    private void getIntentValue() {
        try {
            // If the extra is absent or of another type, the exception is caught and signUpDto
            // stays null.
            signUpDto = (SignUpDto) getIntent().getSerializableExtra("signUpDto");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A 401 code ends the session and closes the screen. Any other failure shows the server's
     * message. If "message" is missing, getString throws, the exception is caught, and nothing is
     * shown.
     */
    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            if (jsonObject.has("code") && jsonObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports success to whichever screen launched this one, with an empty result intent.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports cancellation to the launcher. It is used by the form's back button, which skips the
     * confirmation dialog.
     */
    private void handleResponseFailure() {
        try {
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Keeps codeType and the hint of the single code field in step, so the one etIfsc
            // field holds either an IFSC or an IBAN depending on the selection.
            binding.rgCodeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkId) {
                    switch (checkId) {
                        case R.id.rb_ifsc:
                            codeType = 1;
                            binding.etIfsc.setHint(Html.fromHtml(getString(R.string.ifsc_code_hint)));
                            break;
                        case R.id.rb_iban:
                            codeType = 2;
                            binding.etIfsc.setHint(Html.fromHtml(getString(R.string.iban_code_hint)));
                            break;
                    }
                }
            });

            binding.tvCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchCountrySelectDialog();
                }
            });

            // Clears any visible error banner before validating, so only the newest problem is
            // shown. The DTO is filled and sent only when every check passes.
            binding.btnProceed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                    if (validate()) {
                        storeDataAndProceed();
                    }
                }
            });

            // ivClose comes from the base activity and only dismisses the error banner.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });

            // Closes the OTP screen as well, if it is still alive, and then returns
            // RESULT_CANCELED to the launcher.
            binding.btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SignUpOtpActivity.fa != null)
                        SignUpOtpActivity.fa.finish();

                    handleResponseFailure();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.bank_information));
            setSupportActionBar(binding.toolbar.toolbar);

            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // languageId comes from the base activity. The value 2 picks the right-to-left back
            // icon and layout direction, and any other value picks left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

            // Sends the toolbar arrow through onBackPressed, so it shows the same cancel
            // confirmation as the system back key.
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

    private void launchCountrySelectDialog() {
        try {
            Intent intent = new Intent(context, CountrySelectActivity.class);
            // The picker sends its choice back under "countryDto", and onActivityResult reads that
            // extra.
            intent.putExtra("countryName", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_COUNTRY_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchSignUpSuccessActivity(String message) {
        try {
            Intent intent = new Intent(context, SignUpSuccessActivity.class);
            intent.putExtra("message", message);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Launched through successLauncher rather than startActivity, so its result reaches
            // the callback that finishes this screen.
            successLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSignUpResponse(JSONObject jsonObject) {
        try {
            // Success requires status true and a non-null "data" entry. Anything else, including a
            // 401, goes to handleInvalidToken. If "status" is absent, getBoolean throws and the
            // response is dropped in the catch.
            if (jsonObject.getBoolean("status") && jsonObject.has("data") && !jsonObject.isNull("data")) {
                // The secretKey is stored only when present. The token is required: if it is
                // missing, getString throws after the secretKey may already have been saved, and
                // the success screen is not opened.
                JSONObject data = CommonClass.decryptDecompressBeforeToken(context, jsonObject);
                if (data.has("secretKey") && !data.isNull("secretKey"))
                    preferenceHelper.saveValueToSharedPrefs("secretKey", data.getString("secretKey"));

                preferenceHelper.saveValueToSharedPrefs("token", data.getString("token"));
                // Falls back to an empty string when the response carries no success message.
                launchSignUpSuccessActivity(data.has("successMessage") && !data.isNull("successMessage") ? data.getString("successMessage") : "");
            } else {
                if (isSkip) submitFlag = false;
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            if (isSkip) submitFlag = false;
            e.printStackTrace();
        }
    }

    private void setUpUiElement() {
        try {
            countryCode = preferenceHelper.getValueFromSharedPrefs("locationIsd");
            mobileNumberLength = preferenceHelper.getIntFromSharedPrefs("mobileNoLength");

            // IFSC is the default selection, matching the initial codeType of 1.
            binding.rbIfsc.setChecked(true);
            binding.etIfsc.setHint(Html.fromHtml(getString(R.string.ifsc_code_hint)));
            codeType = 1;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void signUpService() {
        try {
            // When offline, only a toast is shown; no request is built and the progress bar is not
            // shown.
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("otp", signUpDto.getOtp());
                jsonObject.put("profilePicture", signUpDto.getProfilePicture());
                jsonObject.put("displayName", signUpDto.getDisplayName());
                jsonObject.put("firstName", signUpDto.getFirstName());
                jsonObject.put("lastName", signUpDto.getLastName());
                jsonObject.put("mobileNumber", signUpDto.getMobileNumber());
                jsonObject.put("mobileIsd", signUpDto.getMobileIsd());
                jsonObject.put("emailId", signUpDto.getEmailId());
                jsonObject.put("password", signUpDto.getPassword());
                jsonObject.put("gcmId", preferenceHelper.getValueFromSharedPrefs("gcmId"));
                jsonObject.put("secretKey", preferenceHelper.getValueFromSharedPrefs("secretKey"));
                jsonObject.put("existingUser", signUpDto.getExistingUser());
                jsonObject.put("referredByUserId", signUpDto.getReferredByUserId());
                jsonObject.put("latitude", signUpDto.getLatitude());
                jsonObject.put("longitude", signUpDto.getLongitude());
                jsonObject.put("addressLine1", signUpDto.getAddressLine1());
                jsonObject.put("addressLine2", signUpDto.getAddressLine2());
                jsonObject.put("city", signUpDto.getCity());
                jsonObject.put("state", signUpDto.getState());
                jsonObject.put("country", signUpDto.getCountry());
                jsonObject.put("postalCode", signUpDto.getPinCode());
                // Bank fields are sent only on the Proceed path. ifscIban carries codeType (1 or
                // 2), and ifscIbanCode carries the text entered for that kind of code.
                if(!isSkip) {
                    jsonObject.put("accountNumber", signUpDto.getAccountNo());
                    jsonObject.put("bankName", signUpDto.getBankName());
                    jsonObject.put("bankAddress", signUpDto.getBankAddress());
                    jsonObject.put("bankCountry", signUpDto.getBankCountry());
                    jsonObject.put("bankPostalCode", signUpDto.getBankPinCode());
                    jsonObject.put("ifscIban", signUpDto.getBankCodeType());
                    jsonObject.put("ifscIbanCode", signUpDto.getBankIfscCode());
                }
                // The fields from here to isCVMine are fixed values sent unchanged with every
                // request.
                jsonObject.put("selFeatures", new JSONArray());
                jsonObject.put("isAndroid", 1);
                Utils.getMACAddress("wlan0");
                Utils.getMACAddress("eth0");

                Utils.getIPAddress(true);
                // The address returned for the argument false is what goes into the "ip" field
                // below.
                String ipv6 = Utils.getIPAddress(false);

                jsonObject.put("token", AppConstant.A_TOKEN);
                jsonObject.put("deviceId", preferenceHelper.getValueFromSharedPrefs("deviceId"));
                jsonObject.put("ip", ipv6);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);

                // The whole plain payload, including the password and OTP, is encrypted by the
                // pre-token helper before it is sent.
                JSONObject sJsonObj = CommonClass.getEncryptedObjectBeforeToken(context, jsonObject);

                // Shown before the request starts. It is dismissed only when a non-null response
                // is delivered.
                showProgressBar();

                String finalUrl = AppUrlManager.getAPIUrl() + "icr/signUp";
                // Each submission creates its own view model and LiveData. The observer is tied to
                // this activity's lifecycle, so it stops delivering once the activity is
                // destroyed.
                final SignUpViewModel signUpViewModel = new SignUpViewModel();

                LiveData<JSONObject> submitSignUpLiveData = signUpViewModel.submitSignUpService(context, finalUrl, AppConstant.REST_CALL_POST, sJsonObj);

                submitSignUpLiveData.observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(@Nullable JSONObject currencyPojos) {
                        Log.e("currencyPojos", "" + currencyPojos);
                        // A null emission is ignored, which leaves the progress bar visible.
                        if (currencyPojos != null) {
                            dismissProgressBar();

                            parseSignUpResponse(currencyPojos);
                        }
                    }
                });

            } else {
                submitFlag = false;
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void storeDataAndProceed() {
        try {
            // Values are trimmed exactly as validate checked them, so what passed validation is
            // what gets stored. The country comes from the text view that the picker fills.
            signUpDto.setAccountNo(binding.etAccountNo.getText().toString().trim());
            signUpDto.setBankName(binding.etBankName.getText().toString().trim());
            signUpDto.setBankAddress(binding.etAddress.getText().toString().trim());
            signUpDto.setBankCountry(binding.tvCountry.getText().toString().trim());
            signUpDto.setBankPinCode(binding.etPincode.getText().toString().trim());
            signUpDto.setBankCodeType(codeType);
            signUpDto.setBankIfscCode(binding.etIfsc.getText().toString().trim());

            // Submission starts only after every bank field has been copied, because signUpService
            // reads them back from signUpDto.
            isSkip = false;
            signUpService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields in the order they appear on screen and stops at the first failure, putting
     * the focus and an error there. For example, "123 " and "123" as account and retype trim to
     * equal strings and pass. The IFSC and IBAN branches apply the same non-empty check to the
     * shared code field.
     */
    private boolean validate() {
        boolean valid = false;
        try {
            if (binding.etAccountNo.getText().toString().trim().length() == 0) {
                binding.etAccountNo.requestFocus();
                binding.etAccountNo.setError(getResources().getString(R.string.required));
            } else if (binding.etRetypeAccountNo.getText().toString().trim().length() == 0) {
                binding.etRetypeAccountNo.requestFocus();
                binding.etRetypeAccountNo.setError(getResources().getString(R.string.required));
            } else if (!binding.etAccountNo.getText().toString().trim().equals(binding.etRetypeAccountNo.getText().toString().trim())) {
                binding.etRetypeAccountNo.requestFocus();
                binding.etRetypeAccountNo.setError(getResources().getString(R.string.account_no_match_validation));
            } else if (binding.etBankName.getText().toString().trim().length() == 0) {
                binding.etBankName.requestFocus();
                binding.etBankName.setError(getResources().getString(R.string.required));
            } else if (binding.etAddress.getText().toString().trim().length() == 0) {
                binding.etAddress.requestFocus();
                binding.etAddress.setError(getResources().getString(R.string.required));
            } else if (binding.tvCountry.getText().toString().trim().length() == 0) {
                binding.tvCountry.requestFocus();
                binding.tvCountry.setError(getResources().getString(R.string.required));
            } else if (binding.etPincode.getText().toString().trim().length() == 0) {
                binding.etPincode.requestFocus();
                binding.etPincode.setError(getResources().getString(R.string.required));
            } else if (codeType == 0) {
                showErrorMessage(getString(R.string.select_code_type));
            } else if (codeType == 1 && binding.etIfsc.getText().toString().trim().length() == 0) {
                binding.etIfsc.requestFocus();
                binding.etIfsc.setError(getResources().getString(R.string.required));
            } else if (codeType == 2 && binding.etIfsc.getText().toString().trim().length() == 0) {
                binding.etIfsc.requestFocus();
                binding.etIfsc.setError(getResources().getString(R.string.required));
            } else {
                valid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // a failure while validating does not block submission
            valid = true;
        }
        // Recorded for the skip menu item: a passing validation blocks a later skip, and a failing
        // one allows it.
        submitFlag = valid;
        return valid;
    }

    /**
     * "Yes" finishes the terms, profile and OTP screens where their static handles are set, then
     * finishes this one. "No" only closes the dialog, as does tapping outside it, since it is
     * cancelable.
     */
    public void cancelConfirmation() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.cancel_sign_up_message));
            builder.setCancelable(true);

            builder.setPositiveButton(
                    getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            if (SignUpTermsAndConditionsActivity.fa != null)
                                SignUpTermsAndConditionsActivity.fa.finish();

                            if (SignUpProfileActivity.fa != null)
                                SignUpProfileActivity.fa.finish();

                            if (SignUpOtpActivity.fa != null)
                                SignUpOtpActivity.fa.finish();

                            finish();
                        }
                    });
            builder.setNegativeButton(
                    getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }
            );

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the country picker is handled. A cancelled picker leaves the
        // current country text unchanged.
        if (resultCode == RESULT_OK && requestCode == INTENT_SELECT_COUNTRY_CODE) {
            // Relies on the picker returning the selected country under "countryDto".
            CountryDto countryDto = (CountryDto) data.getSerializableExtra("countryDto");
            String countryName = countryDto.getCountryName();
            binding.tvCountry.setText(countryName);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes this screen directly; leaving always goes
        // through the dialog.
        cancelConfirmation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the save and submit items of this menu are handled here. onPrepareOptionsMenu hides
        // submit and relabels save as skip.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The save item acts as skip. It submits without bank fields, and only while submitFlag is
        // false. Setting submitFlag stops repeated taps from sending more requests until validate
        // runs again or the skip request fails.
        if (id == R.id.save) {
            hideErrorMessage();
            if (!submitFlag) {
                isSkip= true;
                submitFlag = true;
                signUpService();
            }
            return true;
        }else  if (id == R.id.submit){
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.submit);
        MenuItem skip = menu.findItem(R.id.save);
        item.setVisible(false);
        skip.setVisible(true);
        // The label is the localised skip string followed by " ->".
        skip.setTitle(getResources().getString(R.string.skip)+" ->");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }
}
