/*
 * Confirms a mobile number with a one-time code, starting from the ISD code and number in the
 * launching intent. A code is requested when the connectivity receiver reports a connection, and
 * the code field appears once the server reports success. Typing four characters triggers
 * verification, and on success the typed code goes back to the caller with RESULT_OK and the
 * screen closes. Two flags coordinate this: masterServiceCallFlag stops the receiver from asking
 * again once a send response has been handled, and submitFlag blocks repeat resend taps until that
 * response arrives. After each successful send, resend stays disabled for 15 seconds.
 */
package com.dradavel.icanrefer.v2.setting.verifymobile;

import android.widget.Toast;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityVerifyMobileBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;

import org.json.JSONObject;

public class VerifyMobileActivity extends SubModuleActivity {

    /**
     * Key under which pending requests are cancelled before the receiver sends again.
     */
    private final String TAG = VerifyMobileActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityVerifyMobileBinding binding;
    private BroadcastReceiver networkChangeReceiver;
    private String mobileNo,mobileIsd;
    /**
     * masterServiceCallFlag is false from the start of a send until its response is parsed.
     * submitFlag is set by a resend tap and cleared by that same parse.
     */
    private boolean masterServiceCallFlag,submitFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_mobile);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();

        getIntentValue();
        populateUiElement();
        handleUiElement();
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registered on every start and paired with the unregister in onStop, so each start
            // creates a new receiver.
            handleNetworkReceiver();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null){
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            mobileIsd = intent.getStringExtra("mobileIsd");
            mobileNo = intent.getStringExtra("mobileNo");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    // Once a send response has been parsed, later connectivity changes are ignored
                    // until sendOtpService clears the flag again.
                    if (!masterServiceCallFlag){
                        if (isConnected){
                            dismissProgressBar();
                            // Clears any request still pending under TAG so that reconnecting does
                            // not leave two send requests running.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            sendOtpService();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver gets the current state
            // right after registering. This is the only path that makes the first code request.
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleResendTimer() {
        try {
            // The button starts greyed out and disabled, and it is re-tinted and enabled by the
            // delayed task below.
            binding.btnResendOtp.setVisibility(View.VISIBLE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.btnResendOtp.setBackgroundTintList(getResources().getColorStateList(R.color.md_grey_400));
            }
            binding.btnResendOtp.setEnabled(false);
            binding.btnResendOtp.setText("Resend OTP");

            // A Handler built with no Looper posts to the thread that creates it, here the UI
            // thread, so the runnable may touch views.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.btnResendOtp.setBackgroundTintList(getResources().getColorStateList(R.color.button_color));
                    }
                    binding.btnResendOtp.setEnabled(true);
                }
            }, 15000);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            Intent intent = new Intent();
            // Returns the trimmed code, the same value sent for verification, to the activity that
            // started this one.
            intent.putExtra("otp",binding.etOtp.getText().toString().trim());
            setResult(RESULT_OK,intent);
            finish();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.btnResendOtp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    // Ignores taps while a resend is in flight. The flag is cleared only when
                    // parseGenerateOtpResponse runs.
                    if (!submitFlag){
                        submitFlag = true;
                        sendOtpService();
                    }
                }
            });

            binding.etOtp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String otp = binding.etOtp.getText().toString().trim();
                    // Fires on every change that leaves exactly four trimmed characters. For
                    // example, deleting the last digit of "12345" leaves "1234" and verifies
                    // again.
                    if (otp.length() == 4){
                        hideKeyboard();
                        verifyOtpService();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the offline banner before retrying. sendOtpService shows it again if
                    // the device is still offline.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    sendOtpService();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.verify_mobile_title)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back));
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void parseGenerateOtpResponse(JSONObject jsonObject) {
        try {
            // Both flags are set before reading any field, so a missing "message" key still stops
            // receiver re-sends and unblocks resend.
            masterServiceCallFlag = true;
            submitFlag = false;
            CommonClass.showToastMessage(context,binding.rootView,jsonObject.getString("message"),Toast.LENGTH_SHORT);
            // Only a true status shows the code field and starts the resend delay. A false status
            // shows just the server message.
            if (jsonObject.getBoolean("status")){
                binding.lnOtp.setVisibility(View.VISIBLE);
                handleResendTimer();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void parseVerifyOtpResponse(JSONObject jsonObject) {
        try {
            CommonClass.showToastMessage(context,binding.rootView,jsonObject.getString("message"),Toast.LENGTH_SHORT);
            // On a false status the screen stays open and the user can edit the code, which
            // triggers another check at four characters.
            if (jsonObject.getBoolean("status")){
                hideKeyboard();
                handleResponse();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void populateUiElement() {
        try {
            // If either extra is absent, string concatenation puts the text "null" in its place.
            binding.tvMobileNo.setText(mobileIsd + " " + mobileNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendOtpService() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Clearing the flag lets the connectivity receiver send again if the network
                // changes before this request's response arrives.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject();
                    object.put("mobileNumber",mobileNo);
                    object.put("mobileIsd",mobileIsd);
                    object.put("isICR",1);
                    object.put("isCVMine", 0);

                    // The plain request body is passed through CommonClass.getEncryptedObject, and
                    // only the result is sent.
                    JSONObject jsonObject = CommonClass.getEncryptedObject(context, object);
                    showProgressBar();
                    String url = AppUrlManager.getAPIUrl() + "icr/updateProfileSendOtp?token=" + token;
                    // Each call builds a new view model and observes a new LiveData bound to this
                    // activity's lifecycle.
                    VerifyMobViewModel viewModel = new  VerifyMobViewModel();
                    LiveData<JSONObject> sendOtpLiveData = viewModel.sendOtpService(context, url, AppConstant.REST_CALL_POST, jsonObject);
                    sendOtpLiveData.observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(@Nullable JSONObject successResponse) {
                            Log.e("currencyPojos", "" + successResponse);
                            // Null values are skipped, so the progress bar stays up until a
                            // non-null response arrives.
                            if (successResponse != null) {
                                dismissProgressBar();
                                parseGenerateOtpResponse(successResponse);
                            }
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // When offline, no request is made and the retry banner is shown instead.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void verifyOtpService() {
        try {

            // Unlike the send path, verification leaves both flags alone and reports being offline
            // with a toast instead of the banner.
            if (AppUtils.isConnectedToInternet(context)) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("mobileNumber",mobileNo);
                    object.put("mobileIsd",mobileIsd);
                    // Uses the same trimmed text that triggered this call, which is also what
                    // handleResponse returns.
                    object.put("otp",binding.etOtp.getText().toString().trim());
                    object.put("isICR",1);
                    object.put("isCVMine", 0);
                    JSONObject jsonObject = CommonClass.getEncryptedObject(context, object);
                    showProgressBar();
                    String url = AppUrlManager.getAPIUrl() + "icr/updateProfileverifyOtp?token=" + token;
                    VerifyMobViewModel viewModel = new  VerifyMobViewModel();
                    LiveData<JSONObject> verifyOtpLiveData = viewModel.verifyOtpService(context, url, AppConstant.REST_CALL_POST, jsonObject);
                    verifyOtpLiveData.observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(@Nullable JSONObject successResponse) {
                            Log.e("currencyPojos", "" + successResponse);
                            if (successResponse != null) {
                                dismissProgressBar();
                                parseVerifyOtpResponse(successResponse);
                            }
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                CommonClass.showToastMessage(context,binding.rootView,getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
