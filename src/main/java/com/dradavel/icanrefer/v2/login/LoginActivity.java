/*
 * Signs a user in with a country code, mobile number and password, and on success returns
 * RESULT_OK to the activity that started it. Input passes through validate, is packed with stored
 * device values into a JSON body, encrypted, and posted through LoginViewModel. The observed reply
 * is decrypted, and its token and keys are saved to shared preferences. A submitFlag guard blocks
 * a second request until validation fails, the device is offline, or a reply arrives. The chosen
 * country comes back from CountrySelectActivity through onActivityResult and updates both the
 * screen and the preferences.
 */
package com.dradavel.icanrefer.v2.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityLoginNewBinding;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.utils.Utils;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.general.ForgotPasswordActivity;
import com.dradavel.icanrefer.v2.general.TermsAndConditionsActivity;

import org.json.JSONObject;

public class LoginActivity extends SubModuleActivity {
    private static final String TAG = "LoginActivity";
    private ActivityLoginNewBinding binding;
    private LoginViewModel loginViewModel;
    private PreferenceHelper preferenceHelper;
    private int mobileNumberLength;
    /**
     * True while a login attempt is running; the button and Done handlers only call logInService
     * when it is false. validate, the offline branch, a null reply and parseSignInResponse set it
     * back to false.
     */
    private boolean submitFlag;
    private final Context context=this;
    /**
     * Request code that onActivityResult checks to recognise the reply from CountrySelectActivity.
     */
    private static final int INTENT_SELECT_COUNTRY_CODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the binding, which initClassReference and handleUiElement both dereference, so this
        // must run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_new);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initClassReference();
        handleUiElement();
    }

    private void initClassReference(){
        try {
            loginViewModel=new LoginViewModel();
            // preferenceHelper must exist before setUpCountryCode below, which writes the country
            // values to it.
            preferenceHelper=new PreferenceHelper(context);
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            setUpCountryCode();
            // OR-ing UNDERLINE_TEXT_FLAG into the current paint flags underlines the three link
            // views and keeps their other flags.
            binding.cbShowPassword.setButtonDrawable(R.drawable.password_show_drawable);
            binding.tvForgotPassword.setPaintFlags(binding.tvForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvTerms.setPaintFlags(binding.tvTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvPrivacy.setPaintFlags(binding.tvPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
private void handleUiElement(){
    // All listeners share one try block, so an exception while wiring one, such as a null
    // inherited ivClose, leaves every later listener unattached.
    try {
        binding.tvCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchCountrySelectDialog();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorMessage();
            }
        });
        binding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchForgotPasswordActivity();
            }
        });
        binding.btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any shown error first; the submitFlag check then makes a double tap send
                // only one request.
                hideErrorMessage();
                if (!submitFlag) {
                    submitFlag=true;
                    logInService();
                }
            }
        });
        binding.tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchTermsActivity(true);
            }
        });
        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchTermsActivity(false);
            }
        });
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits and is consumed by returning true; other actions
                // return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    if (!submitFlag) {
                        submitFlag=true;
                        logInService();
                    }
                    return true;
                }
                return false;
            }
        });
            binding.cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Changing the transformation method resets the cursor, so the selection is
                    // read before the change and restored after it.
                    int start = binding.etPassword.getSelectionStart();
                    int end;
                    // Unchecked masks the password; checked sets no transformation, which shows
                    // plain text.
                    if (!isChecked) {
                        end = binding.etPassword.getSelectionEnd();
                        binding.etPassword.setTransformationMethod(new PasswordTransformationMethod());
                    } else {
                        end = binding.etPassword.getSelectionEnd();
                        binding.etPassword.setTransformationMethod(null);
                    }

                    binding.etPassword.setSelection(start, end);
                }
            });
    }catch (Exception e){
        e.printStackTrace();
    }
}
    private void launchCountrySelectDialog()
    {
        try
        {
            Intent intent = new Intent(context,CountrySelectActivity.class);
            // The current code is sent as the countryCode extra; the picked country returns
            // through onActivityResult under INTENT_SELECT_COUNTRY_CODE.
            intent.putExtra("countryCode", binding.tvCountryCode.getText().toString());
            // REORDER_TO_FRONT brings an already running instance of the target activity forward
            // instead of starting a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_COUNTRY_CODE);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private void launchForgotPasswordActivity()
    {
        try {
            Intent i = new Intent(context,ForgotPasswordActivity.class);
            // Passes the trimmed country code and mobile number typed on this screen as extras.
            i.putExtra("mobileIsd",binding.tvCountryCode.getText().toString().trim());
            i.putExtra("mobileNumber",binding.etMobileNo.getText().toString().trim());
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    private void launchTermsActivity(boolean isTerms) {
        try {
            Intent i = new Intent(context, TermsAndConditionsActivity.class);
            // The terms link passes true and the privacy link passes false.
            i.putExtra("isTerms", isTerms);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void logInService(){
        try {
            hideKeyboard();
            if (validate()) {
                // When offline, no request is made; submitFlag is cleared and a short no-internet
                // toast is shown instead.
                if (AppUtils.isConnectedToInternet(context)){
                    JSONObject jsonBody = new JSONObject();
                    // The mobile number and code are sent untrimmed, while the password is
                    // trimmed, which matches the trimmed check in validate.
                    jsonBody.put("mobileNumber", binding.etMobileNo.getText().toString());
                    jsonBody.put("mobileIsd", binding.tvCountryCode.getText().toString());
                    jsonBody.put("password", binding.etPassword.getText().toString().trim());
                    // gcmId, secretKey and deviceId are read from shared preferences;
                    // parseSignInResponse replaces secretKey after a successful login that returns
                    // one.
                    jsonBody.put("gcmId", preferenceHelper.getValueFromSharedPrefs("gcmId"));
                    jsonBody.put("secretKey", preferenceHelper.getValueFromSharedPrefs("secretKey"));
                    jsonBody.put("isAndroid", 1);
                    Utils.getMACAddress("wlan0");
                    Utils.getMACAddress("eth0");
                    Utils.getIPAddress(true);
                    // Only the getIPAddress(false) result is sent, as the ip field.
                    String ipv6Address = Utils.getIPAddress(false);
                    jsonBody.put("token", AppConstant.A_TOKEN);
                    jsonBody.put("deviceId", preferenceHelper.getValueFromSharedPrefs("deviceId"));
                    jsonBody.put("ip", ipv6Address);
                    jsonBody.put("isICR", 1);
                    jsonBody.put("isCVMine", 0);

                    // The whole body is encrypted by CommonClass before sending; the reply's data
                    // is decoded with decryptDecompressBeforeToken in parseSignInResponse.
                    JSONObject encryptedBodyObject = CommonClass.getEncryptedObjectBeforeToken(context, jsonBody);

                    // Sets FLAG_NOT_TOUCHABLE, which blocks touches until the observer below calls
                    // dismissProgressBar.
                    showProgressBar();
                    String Url = AppUrlManager.getAPIUrl() + "icr/login";
                    LiveData<JSONObject> liveData = new LoginViewModel().makeLogin(context, Url, AppConstant.REST_CALL_POST, encryptedBodyObject);
                    // Observing with this activity as owner ties delivery to its lifecycle, so no
                    // reply is handled after it is destroyed.
                    liveData.observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            Log.e("currencyPojos", "" + jsonObject);
                            // A null result hides the progress bar and clears submitFlag, so
                            // the user can try to log in again.
                            dismissProgressBar();
                            if (jsonObject != null) {
                                parseSignInResponse(jsonObject);
                            } else {
                                submitFlag=false;
                            }
                        }
                    });

                }else{
                    submitFlag=false;
                    CommonClass.showToastMessage(context,binding.rlLoginMainLayout,getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void dismissProgressBar() {
        try {
            // Clears the FLAG_NOT_TOUCHABLE set by showProgressBar so the window takes touches
            // again; without it the screen stays frozen after a request. If lnProgressBar is null,
            // neither method changes the window.
            if (null != lnProgressBar) {
                this.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                lnProgressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void showProgressBar() {
        try {
            if (null != lnProgressBar) {
                lnProgressBar.setVisibility(View.VISIBLE);
                this.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void hideKeyboard() {
        try {
            // Uses the focused view's window token; with nothing focused, the keyboard is left as
            // it is.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply from the country picker is handled; a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == INTENT_SELECT_COUNTRY_CODE) {
            try{
                // A missing countryDto extra throws inside the try and is only printed, leaving
                // the old code on screen.
                CountryDto countryDto = (CountryDto) data.getSerializableExtra("countryDto");
                String countryCode = countryDto.getCountryCode();
                String currencySymbol = countryDto.getCurrencySymbol();
                // The numeric currency id is stored as its decimal string under currencyCode, for
                // example 5 becomes "5".
                String currencyCode = String.valueOf(countryDto.getCurrencyId());
                binding.tvCountryCode.setText(countryCode);
                // Removes any required error that validate put on the code field.
                binding.tvCountryCode.setError(null);
                mobileNumberLength = countryDto.getMobileNumberLength();
                // Writes the same four preference keys as setUpCountryCode, so the picked country
                // replaces the default one.
                preferenceHelper.saveValueToSharedPrefs("locationIsd", countryCode);
                preferenceHelper.saveValueToSharedPrefs("currencySymbol", currencySymbol);
                preferenceHelper.saveValueToSharedPrefs("currencyCode", currencyCode);
                preferenceHelper.saveIntValueToSharedPrefs("mobileNoLength", mobileNumberLength);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void parseSignInResponse(JSONObject jsonOuter) {
        try {
            // Any non-null reply ends the attempt, so the guard is cleared before parsing; a JSON
            // error further down is caught and still allows a retry.
            submitFlag=false;
            // Success needs status true and a non-null data entry. A missing status key throws and
            // is only printed, so no error is shown.
            if (jsonOuter.getBoolean("status") && jsonOuter.has("data") && !jsonOuter.isNull("data")) {

                // getString("token") throws if the decoded object has no token, which skips
                // handleResponse and leaves the screen open.
                JSONObject json = CommonClass.decryptDecompressBeforeToken(context, jsonOuter);

                preferenceHelper.saveValueToSharedPrefs("token", json.getString("token"));
                // secretKey and userDetails are optional. When present, they overwrite the stored
                // secretKey and locationIsd, the latter taken from userDetails.mobileIsd.
                if (json.has("secretKey") && !json.isNull("secretKey")) {
                    preferenceHelper.saveValueToSharedPrefs("secretKey", json.getString("secretKey"));
                }
                if (json.has("userDetails") && !json.isNull("userDetails")) {
                    JSONObject countryObject = json.getJSONObject("userDetails");
                    preferenceHelper.saveValueToSharedPrefs("locationIsd", countryObject.getString("mobileIsd"));
                }
                handleResponse();
            } else {
                String errorMsg = "";
                // When isAuthenticate is true, the failure is dropped without any message.
                // Otherwise, or when the key is absent, the server message is shown. A reply with
                // no message key throws, and nothing is shown.
                if (jsonOuter.has("isAuthenticate")) {
                    if (jsonOuter.getBoolean("isAuthenticate")){
                        return;
                    }else {
                        errorMsg = jsonOuter.getString("message");
                    }

                } else {
                    errorMsg = jsonOuter.getString("message");
                }
                showErrorMessage(errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void handleResponse() {
        try {
            // Returns RESULT_OK with an empty intent to the caller that started this screen for a
            // result; the login data reaches it only through shared preferences.
            Intent i = new Intent();
            setResult(RESULT_OK,i);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void setUpCountryCode() {
        try {
            // Takes the default country, currency symbol and currency id from CommonClass.
            CountryDto countryDto = CommonClass.getCountryCode(context);
            String currencySymbol=CommonClass.getCurrencySymbol(context);
            String currencyCode = CommonClass.getCurrencyId(context);
            // mobileNumberLength is set even when the default code is blank.
            mobileNumberLength = countryDto.getMobileNumberLength();
            // Only a non-blank code is saved and shown; otherwise the field keeps its layout text,
            // and validate flags it if that is empty.
            if (countryDto.getCountryCode().trim().length() > 0) {
                preferenceHelper.saveValueToSharedPrefs("locationIsd", countryDto.getCountryCode());
                preferenceHelper.saveIntValueToSharedPrefs("mobileNoLength", mobileNumberLength);
                preferenceHelper.saveValueToSharedPrefs("currencySymbol",currencySymbol);
                preferenceHelper.saveValueToSharedPrefs("currencyCode",currencyCode);
                binding.tvCountryCode.setText(countryDto.getCountryCode());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private boolean validate(){
        // Checks stop at the first empty field, in the order country code, mobile number,
        // password, so only that field gets focus and a required error. For example, with code and
        // number both empty, only the code is flagged.
        boolean formValue=true;
        try {
            if (binding.tvCountryCode.getText().toString().isEmpty()) {
                formValue=false;
                binding.tvCountryCode.requestFocus();
                binding.tvCountryCode.setError(getResources().getString(R.string.required));
            } else if (binding.etMobileNo.getText().toString().isEmpty()) {
                formValue=false;
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.required));
            } else if (binding.etPassword.getText().toString().trim().length() == 0) {
                formValue=false;
                    binding.etPassword.requestFocus();
                    binding.etPassword.setError(getResources().getString(R.string.required));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Clears the submit guard when validation fails so the user can retry
        submitFlag=formValue;
        return formValue;
    }
}
