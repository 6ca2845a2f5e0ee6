/*
 * Collects a new user's name, email, mobile number, password, optional profile picture and
 * location, then asks the server whether an OTP step is needed and passes a filled SignUpDto to
 * either the OTP screen or the bank details screen. On creation it loads sign-up settings from the
 * server, which decide whether email is mandatory. It also tries to prefill the location from the
 * fused location provider, falling back to a one-shot high-accuracy request or a location-settings
 * prompt. Picture selection runs a storage-then-camera permission chain before the attachment
 * dialog opens; the chosen image is compressed and uploaded, and the returned path is kept for the
 * DTO. submitFlag keeps only one OTP request in flight, and RESULT_OK from either downstream
 * screen closes this one with RESULT_OK as well.
 */
package com.dradavel.icanrefer.v2.newsignup.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.NetworkResponse;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.AttachmentGridViewAdapter;
import com.dradavel.icanrefer.databinding.ActivitySignUpProfileBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.Utils;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.general.SelectLocationActivity;
import com.dradavel.icanrefer.v2.newsignup.SignUpTermsAndConditionsActivity;
import com.dradavel.icanrefer.v2.newsignup.account.SignUpBankDetailsActivity;
import com.dradavel.icanrefer.v2.newsignup.dto.SignUpDto;
import com.dradavel.icanrefer.v2.newsignup.otp.SignUpOtpActivity;
import com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel;

import java.io.File;

import org.json.JSONObject;

public class SignUpProfileActivity extends SubModuleActivity {

    private static final String TAG = SignUpProfileActivity.class.getSimpleName();
    /**
     * Static handle to the most recently created instance, assigned in onCreate and cleared in
     * onDestroy, of the same kind as SignUpTermsAndConditionsActivity.fa, which cancelConfirmation
     * uses to finish that screen.
     */
    public static Activity fa;

    /**
     * Request codes that onActivityResult switches on to tell its results apart; each must stay
     * distinct from the others passed to startActivityForResult in this class.
     */
    private static final int CAPTURE_ATTACHMENT = 1002;
    private static final int SELECT_IMAGE = 1003;
    private static final int INTENT_SELECT_COUNTRY_CODE = 1001;
    private static final int INTENT_LOCATION = 1006;
    /**
     * The same object as this, typed as Context so that anonymous listeners can pass it without
     * qualifying the outer class.
     */
    private final Context context = this;

    private ActivitySignUpProfileBinding binding;
    private SignUpViewModel signUpViewModel;
    private AlertDialog attachmentDialog;

    private SignUpDto signUpDto;

    /**
     * Relative path from the upload response's a_url field. It is null until an upload succeeds,
     * so the DTO carries a null picture when the user never uploads one.
     */
    private String CDNPath;
    /**
     * submitFlag is true while a submit is being validated or an OTP request is pending, and
     * blocks repeated taps on Proceed. masterServiceCallFlag is cleared before the sign-up details
     * call and set once its response is parsed.
     */
    private boolean submitFlag, masterServiceCallFlag;
    /**
     * Absolute path of the image to compress and upload. It is set by getImageUri for camera
     * captures and by onActivityResult for gallery picks.
     */
    private String filePath;
    private String countryCode;
    /**
     * Expected mobile number length for the current ISD code. It is read from preferences at start
     * and replaced when a country is picked.
     */
    private int mobileNumberLength;
    /**
     * 1 when the sign-up details response marks email as mandatory; otherwise it keeps its default
     * of 0. validate reads it, and it is also saved to preferences as emailReq.
     */
    int emailMandatory;
    /**
     * Sent with every OTP request. It takes the server's value when an existing-user alert arrives
     * and is reset to 0 by the dialog's Later button.
     */
    private int existingUser;
    private androidx.appcompat.app.AlertDialog existingUserDialog;

    /**
     * These three fields are built once in initLocationReference. openLocationEnableSetting and
     * requestNewLocationData depend on them, so that method must run before any location lookup
     * starts.
     */
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private static final int REQUEST_CHECK_SETTINGS = 100;

    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Both stay 0 until a fix arrives or a location is picked. populateMapAddress resolves an
     * address only when neither is zero.
     */
    private double latitude, longitude;
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1004;

    /**
     * Permission request codes that onRequestPermissionsResult matches to resume the chain that
     * asked for them.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 101;
    private static final int REQUEST_CAMERA = 102;
    private static final int REQUEST_FINE_LOCATION = 104;
    /**
     * Starts as an empty AddressDto in setUpUiElement and is replaced by the geocoder result or by
     * the location picker. It is sent to the picker and, when not null, copied into the sign-up
     * DTO.
     */
    private AddressDto addressDto;

    /**
     * A RESULT_OK from the bank details screen finishes this screen with RESULT_OK as well. Any
     * other result leaves this screen open so the user can edit and resubmit.
     */
    ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            if(result.getResultCode() == Activity.RESULT_OK) {
                handleResponse();
            }
        }
    );

    /**
     * Same contract as accountLauncher, but for the OTP screen. These launchers are registered as
     * field initialisers because registration must happen before the activity is started.
     */
    ActivityResultLauncher<Intent> otpLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            if(result.getResultCode() == Activity.RESULT_OK) {
                handleResponse();
            }
        }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because every later step reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_profile);
        fa = this;
        // Initialised before any service call, because getSignUpDetails calls showProgressBar.
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();
        // Creates the view model and starts the sign-up details request, so the view model is
        // ready before any later step observes it.
        getIntentValue();
        // Must run before handleUiElement, which shows the countryCode read here.
        setUpUiElement();
        handleUiElement();
        // Builds the location request and settings client before checkLocationPermission, whose
        // path can reach requestNewLocationData or openLocationEnableSetting.
        initLocationReference();
        checkLocationPermission();
    }

    /**
     * On Android M and above a missing fine-location grant is requested, and getLastLocation runs
     * later from onRequestPermissionsResult only if the user grants it. Below M the permission
     * comes with installation, so the lookup starts at once. A denial leaves the location label
     * unchanged, and the user can still pick a location by hand.
     */
    private void checkLocationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);
                }
                else {
                    getLastLocation();
                }
            } else {
                getLastLocation();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Runtime permission */
    private void getWriteStoragePermission() {
        // First link of the picture chain: storage, then camera, then the attachment dialog. Each
        // link either continues at once or requests its permission and resumes in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                // Runs once storage access is available and ahead of the camera step, so the
                // capture target directory is prepared before a file path is built in it.
                CommonClass.createDirectoryInStorage();
                getCameraPermission();
            }
        } else {
            CommonClass.createDirectoryInStorage();
            getCameraPermission();
        }
    }

    /** Runtime Permission */
    private void getCameraPermission() {
        try {
            // Reached only after the storage step has passed. A granted camera permission opens
            // the dialog offering camera or gallery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                } else {
                    openAttachmentDialog();
                }
            } else {
                openAttachmentDialog();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a file with the given name under CommonClass.getStoragePath and returns its file URI
     * for the camera to write to. As a side effect it records the absolute path in filePath, which
     * onActivityResult reads for CAPTURE_ATTACHMENT. It returns null if building the file fails.
     */
    private Uri getImageUri(String fileNameString) {
        File file;
        Uri path = null;
        try {
            file = new File(CommonClass.getStoragePath(), fileNameString);
            path = Uri.fromFile(file);
            filePath = file.getAbsolutePath();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonClass.createDirectoryInStorage();
                getCameraPermission();
            }
            else if (requestCode == REQUEST_CAMERA && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAttachmentDialog();
            }
            else if (requestCode == REQUEST_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting up the view model and loading sign up details.
     */
    private void getIntentValue() {
        try {
            // ViewModelProvider scopes the view model to this activity, so it survives
            // configuration changes.
            signUpViewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
            getIntent();
            // The details request starts here, during onCreate, before any user input.
            getSignUpDetails();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Getting last known location, or requesting a new one.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try {
            // A fresh client is fetched on each call; requestNewLocationData does the same.
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            if (isLocationEnabled()) {
                // The cached last location can be null, for example when the device has no recent
                // fix. In that case a one-shot fresh request is made; otherwise the coordinates
                // are stored and turned into an address label.
                mFusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        Location location = task.isSuccessful() ? task.getResult() : null;
                        if (location == null) {
                            requestNewLocationData();
                        } else {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            populateMapAddress();
                        }
                    }

                });
            }
            else {
                // Both providers are off, so the settings check is started, which can show the
                // system dialog to turn location on.
                openLocationEnableSetting();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * <p>Service call for get sign up profile details.</p>
     */
    private void getSignUpDetails() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before the request; parseSignUpDetails sets it again once a response
                // arrives.
                masterServiceCallFlag = false;
                // The no-internet panel is hidden on the online path and shown on the offline
                // path. The offline path makes no retry here.
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject bodyParam = new JSONObject();
                // Only the last call's result, the string from getIPAddress(false), is sent to the
                // server as ip; the three calls before it discard their results.
                Utils.getMACAddress("wlan0");
                Utils.getMACAddress("eth0");
                Utils.getIPAddress(true);
                String ipAddressV6 = Utils.getIPAddress(false);

                bodyParam.put("token", AppConstant.A_TOKEN);
                bodyParam.put("deviceId", preferenceHelper.getValueFromSharedPrefs("deviceId"));
                bodyParam.put("ip", ipAddressV6);
                bodyParam.put("isICR", 1);
                bodyParam.put("isCVMine", 0);

                // The plain body is passed through CommonClass.getEncryptedObjectBeforeToken, and
                // only its output is posted.
                JSONObject postObject = CommonClass.getEncryptedObjectBeforeToken(context, bodyParam);
                showProgressBar();
                // The query string carries the current languageId along with the same ICR flags
                // that the body sends.
                String signUpDetailsUrl = AppUrlManager.getAPIUrl() + "icr/signUpWizard_v1" + "?lngId=" + languageId + "&isICR=1&isCVMine=0";
                // The observer is tied to this activity's lifecycle, so responses stop arriving
                // once it is destroyed. Null emissions are ignored, which leaves the progress bar
                // showing until a non-null response comes.
                signUpViewModel.getSignUpDetails(context,signUpDetailsUrl, AppConstant.REST_CALL_POST,postObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject currencyPojos) {
                        Log.e("currencyPojos",""+currencyPojos);
                        if (currencyPojos != null) {
                            dismissProgressBar();
                            parseSignUpDetails(currencyPojos);
                        }
                    }
                });
            }
            else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes success back to whichever screen started this one and closes this screen. Both result
     * launchers call it.
     */
    private void handleResponse() {
        try {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // The stored ISD code is applied only when it is non-blank. Otherwise the label keeps
            // its layout text, and validate blocks an empty code.
            if (countryCode != null && countryCode.trim().length() > 0) {
                binding.tvCountryCode.setText(countryCode);
            }

            // The picture area and the camera area start the same permission chain, which ends in
            // the dialog offering camera or gallery.
            binding.lnPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getWriteStoragePermission();
                }
            });

            binding.lnCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getWriteStoragePermission();
                }
            });

            binding.tvCountryCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchCountrySelectDialog();
                }
            });

            binding.lnLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchSelectLocationActivity();
                }
            });

            binding.cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The selection is saved before swapping the transformation and restored
                    // afterwards, so the cursor stays where the user left it after the text is
                    // shown or masked again.
                    int startSelection = binding.etPassword.getSelectionStart();
                    int endSelection;
                    if(!isChecked) {
                        endSelection = binding.etPassword.getSelectionEnd();
                        binding.etPassword.setTransformationMethod(new PasswordTransformationMethod());
                    } else {
                        endSelection = binding.etPassword.getSelectionEnd();
                        binding.etPassword.setTransformationMethod(null);
                    }
                    binding.etPassword.setSelection(startSelection, endSelection);
                }
            });

            // Same show and hide handling as the password box, applied to the confirm box.
            binding.cbShowConfirmPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int startSelection = binding.etConfirmPassword.getSelectionStart();
                    int endSelection;
                    if(!isChecked) {
                        endSelection = binding.etConfirmPassword.getSelectionEnd();
                        binding.etConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                    } else {
                        endSelection = binding.etConfirmPassword.getSelectionEnd();
                        binding.etConfirmPassword.setTransformationMethod(null);
                    }
                    binding.etConfirmPassword.setSelection(startSelection, endSelection);
                }
            });

            binding.btnProceed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                    // Ignores taps while a submit is in progress. The flag is cleared by a failed
                    // validate or when parseGenerateOtpResponse handles the reply.
                    if (!submitFlag) {
                        submitFlag = true;
                        sendOtpService();
                    }
                }
            });

            // ivClose is inherited from SubModuleActivity; tapping it only hides the error
            // message.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });

            // Exit goes through the same confirmation as the back button rather than finishing at
            // once.
            binding.btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelConfirmation();
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialise location request and settings request.
     */
    private void initLocationReference() {
        try {
            mSettingsClient = LocationServices.getSettingsClient(this);
            // A one-shot, high-accuracy request. An interval of 0 asks for the first fix as soon
            // as possible, and one update stops delivery after that fix.
            mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(0);
            mLocationRequest.setFastestInterval(0);
            mLocationRequest.setNumUpdates(1);
            // The settings request wraps this same location request, so the settings check tests
            // for exactly the accuracy that will be requested. Bluetooth LE is also marked as
            // needed.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            builder.setNeedBle(true);
            mLocationSettingsRequest = builder.build();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialise toolbar data.
     */
    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.user_information));
            setSupportActionBar(binding.toolbar.toolbar);

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // A languageId of 2 selects the right-to-left back icon and layout direction; any
            // other id gets left-to-right.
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
     * Checking if location service is enabled.
     */
    private boolean isLocationEnabled() {
        // Location counts as enabled when either the GPS provider or the network provider is on;
        // only when both are off does the settings prompt start.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Launching select country code page.
     */
    private void launchCountrySelectDialog() {
        try {
            Intent intent = new Intent(context, CountrySelectActivity.class);
            // The code currently shown is sent as the countryCode extra. The reply comes back to
            // onActivityResult under INTENT_SELECT_COUNTRY_CODE.
            intent.putExtra("countryCode", binding.tvCountryCode.getText().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_COUNTRY_CODE);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launching select location page.
     */
    private void launchSelectLocationActivity() {
        try {
            Intent selectLocationIntent = new Intent(this, SelectLocationActivity.class);
            // The current addressDto is passed along; the reply comes back under INTENT_LOCATION
            // and is read with getSerializableExtra.
            selectLocationIntent.putExtra("addressDto", addressDto);
            selectLocationIntent.putExtra("title", getResources().getString(R.string.select_your_location));
            startActivityForResult(selectLocationIntent, INTENT_LOCATION);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launching bank details page.
     */
    private void launchSignUpBankDetailsActivity() {
        try {
            Intent intent = new Intent(context, SignUpBankDetailsActivity.class);
            // Carries every field collected here, including the address and the uploaded picture
            // path. overridePendingTransition(0, 0) removes the transition animation for this
            // step.
            intent.putExtra("signUpDto", signUpDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            accountLauncher.launch(intent);
            overridePendingTransition(0, 0);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launching otp page.
     */
    private void launchSignUpOtpActivity() {
        try {
            Intent intent = new Intent(context, SignUpOtpActivity.class);
            // Same DTO as for bank details, with topText and bottomText set from the OTP response.
            intent.putExtra("signUpDto", signUpDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            otpLauncher.launch(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set image picker dialog.
     */
    private void openAttachmentDialog() {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.attachment_dialog_layout, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setView(dialogView);

            GridView gridview = dialogView.findViewById(R.id.gridview);
            // Two columns; the click handler below treats position 0 as camera and position 1 as
            // gallery.
            gridview.setNumColumns(2);

            BaseAdapter adapter = new AttachmentGridViewAdapter(context, 1);
            adapter.notifyDataSetChanged();
            gridview.setAdapter(adapter);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Unexpected positions return before the dismiss, so the dialog stays open.
                    // onActivityResult also dismisses the dialog if it is still showing when a
                    // result returns.
                    switch (position) {
                        case 0:
                            openCameraAction();
                            break;
                        case 1:
                            selectImageFromGallery();
                            break;
                        default:
                            return;
                    }
                    attachmentDialog.dismiss();
                }
            });

            // The field is assigned before show, and the click listener reads it, which works
            // because clicks can only arrive after the dialog is shown.
            attachmentDialog = dialogBuilder.create();
            attachmentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCameraAction() {
        try {
            Intent actionImgCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes its image to a fixed file name in the storage directory, so each
            // capture overwrites the last one. getImageUri records that path in filePath for
            // onActivityResult.
            actionImgCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri("icanrefer_temp.jpg"));
            actionImgCaptureIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(actionImgCaptureIntent, CAPTURE_ATTACHMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Open location enable settings.
     */
    private void openLocationEnableSetting() {
        try {
            // Only failures are handled. RESOLUTION_REQUIRED opens the system resolution dialog
            // with REQUEST_CHECK_SETTINGS. SETTINGS_CHANGE_UNAVAILABLE shows a toast, and any
            // other status code is ignored.
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Treats every failure from the settings check as an ApiException in
                            // order to read its status code.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        ResolvableApiException resolvableApiException =
                                                (ResolvableApiException) e;
                                        SignUpProfileActivity.this.startIntentSenderForResult(
                                                resolvableApiException.getResolution().getIntentSender(),
                                                REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                                    }
                                    catch (IntentSender.SendIntentException sie) { }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    CommonClass.showToastMessage(context, binding.rootView, "Location settings are inadequate, and cannot be " +
                                            "fixed here. Fix in Settings.", Toast.LENGTH_LONG);
                                    break;
                            }
                        }
                    });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseAttachmentUploadSuccess(NetworkResponse response) {
        // The raw response bytes are decoded with the platform default charset before being parsed
        // as JSON.
        String jsonString = new String(response.data);
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            boolean status = jsonObject.getBoolean("status");
            // A new picture path is accepted only when status is true and data has a non-null
            // a_url; otherwise CDNPath keeps its previous value and the image is not changed.
            if (status) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                if (dataObject.has("a_url") && !dataObject.isNull("a_url")) {
                    CDNPath = dataObject.getString("a_url");
                    setProfileImage();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * <p>Parsing send otp response.</p>
     */
    private void parseGenerateOtpResponse(JSONObject response) {
        try {
            // Cleared first, so that every outcome below, including an exception, allows another
            // tap on Proceed.
            submitFlag = false;
            boolean status = response.getBoolean("status");
            if (status) {
                JSONObject data = CommonClass.decryptDecompressBeforeToken(context, response);
                Log.i("Decrypted", data.toString());

                // An alert from the server takes priority: the server's existingUser value is
                // stored and the dialog is shown, and no DTO is built or screen launched until the
                // user answers.
                if (data.has("alertMessageData") && !data.isNull("alertMessageData")) {
                    JSONObject alertMessageData = data.getJSONObject("alertMessageData");
                    existingUser = alertMessageData.getInt("existingUser");
                    showExistingUserAlert(alertMessageData.getString("displayText"), alertMessageData.getString("trueButton"), alertMessageData.getString("falseButton"));
                }
                else {
                    // Without isOtpRequired in the reply, nothing further happens and the user
                    // stays on this screen.
                    if (data.has("isOtpRequired") && !data.isNull("isOtpRequired")) {
                        int isOtpRequired = data.getInt("isOtpRequired");
                        // Stored in preferences under otpReq before any navigation.
                        preferenceHelper.saveIntValueToSharedPrefs("otpReq", isOtpRequired);
                        signUpDto = new SignUpDto();
                        // The joined name is trimmed again, so an empty last name gives "First"
                        // rather than "First ".
                        String displayName = binding.etFirstName.getText().toString().trim() + " " + binding.etLastName.getText().toString().trim();
                        signUpDto.setDisplayName(displayName.trim());
                        signUpDto.setFirstName(binding.etFirstName.getText().toString().trim());
                        signUpDto.setLastName(binding.etLastName.getText().toString().trim());
                        signUpDto.setEmailId(binding.etEmail.getText().toString().trim());
                        signUpDto.setProfilePicture(CDNPath);
                        signUpDto.setMobileNumber(binding.etMobileNo.getText().toString().trim());
                        signUpDto.setMobileIsd(binding.tvCountryCode.getText().toString().trim());
                        signUpDto.setPassword(binding.etPassword.getText().toString().trim());
                        // The DTO is built from the field values at the moment the reply arrives,
                        // not those at submit time.
                        signUpDto.setExistingUser(existingUser);

                        // addressDto can be null here when the geocoder returned nothing in
                        // populateMapAddress.
                        if (addressDto != null) {
                            signUpDto.setLatitude("" + addressDto.getLatitude());
                            signUpDto.setLongitude("" + addressDto.getLongitude());
                            signUpDto.setAddressLine1(addressDto.getAddressLine1());
                            signUpDto.setAddressLine2(addressDto.getAddressLine2());
                            signUpDto.setCity(addressDto.getCity());
                            signUpDto.setPinCode(addressDto.getPinCode());
                            signUpDto.setState(addressDto.getState());
                            signUpDto.setCountry(addressDto.getCountry());
                        }

                        // A value of 1 sends the user to the OTP screen with the server's top and
                        // bottom texts; any other value goes straight to bank details.
                        if (isOtpRequired == 1) {
                            signUpDto.setTopText(data.getString("topText"));
                            signUpDto.setBottomText(data.getString("bottomText"));
                            launchSignUpOtpActivity();
                        }
                        else {
                            launchSignUpBankDetailsActivity();
                        }
                    }
                }
            }
            else {
                // When status is false, the server's message is shown through the inherited error
                // message view.
                showErrorMessage(response.getString("message"));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * <p>Parsing sign up details response.</p>
     */
    private void parseSignUpDetails(JSONObject response) {
        try {
            // The main layout becomes visible whatever the outcome, so the form is usable even
            // when the reply is an error.
            binding.rlMain.setVisibility(View.VISIBLE);
            masterServiceCallFlag = true;
            if (response != null) {
                boolean status = response.getBoolean("status");
                if (status) {
                    if (response.has("data") && !response.isNull("data")) {
                        // The settings are read from CommonClass.decryptDecompressBeforeToken, not
                        // from the raw response.
                        JSONObject data = CommonClass.decryptDecompressBeforeToken(context, response);
                        String androidGoogleKey = "";
                        if (data.has("androidGKey") && !data.isNull("androidGKey")) {
                            androidGoogleKey = data.getString("androidGKey");
                        }
                        // Saved even when the key is absent, in which case an empty value
                        // overwrites anything stored earlier under jiKee.
                        preferenceHelper.saveValueToSharedPrefs("jiKee", androidGoogleKey);

                        if (data.has("emailMandatory") && !data.isNull("emailMandatory")) {
                            emailMandatory = data.getInt("emailMandatory");
                        }
                        // Saved on every successful reply; when the reply omits emailMandatory,
                        // the previous value, 0 by default, is stored.
                        preferenceHelper.saveIntValueToSharedPrefs("emailReq", emailMandatory);
                    }
                }
                else {
                    showErrorMessage(response.getString("message"));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Populate google map address.
     */
    private void populateMapAddress() {
        try {
            /* Display location address */
            if (latitude != 0 && longitude != 0) {
                // Replaces addressDto with the geocoder's result for these coordinates. This also
                // happens right after a pick in onActivityResult, so the picked DTO is overwritten
                // with the looked-up one.
                addressDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));
                String address;

                /* Getting address from geo coder */
                if (addressDto != null && (addressDto.getHouseNo() != null ||
                        addressDto.getSubHouseNo() != null ||
                        addressDto.getArea() != null ||
                        addressDto.getCity() != null ||
                        addressDto.getState() != null ||
                        addressDto.getCountry() != null)) {
                    // Joins the non-blank parts in order as house, sub-house, area, city, state,
                    // country, each followed by ", ". For example, with only city Pune, state MH
                    // and country India set, the result is "Pune, MH, India, ", and the regex
                    // strips the final ", " to give "Pune, MH, India".
                    address = "";
                    if (addressDto.getHouseNo() != null && addressDto.getHouseNo().trim().length() > 0) {
                        address += addressDto.getHouseNo() + ", ";
                    }

                    if (addressDto.getSubHouseNo() != null && addressDto.getSubHouseNo().trim().length() > 0) {
                        address += addressDto.getSubHouseNo() + ", ";
                    }

                    if (addressDto.getArea() != null && addressDto.getArea().trim().length() > 0) {
                        address += addressDto.getArea() + ", ";
                    }

                    if (addressDto.getCity() != null && addressDto.getCity().trim().length() > 0) {
                        address += addressDto.getCity() + ", ";
                    }

                    if (addressDto.getState() != null && addressDto.getState().trim().length() > 0) {
                        address += addressDto.getState() + ", ";
                    }

                    if (addressDto.getCountry() != null && addressDto.getCountry().trim().length() > 0) {
                        address += addressDto.getCountry() + ", ";
                    }

                    address = address.replaceAll(", $", "");
                }
                else {
                    // The geocoder gave no DTO or no parts at all, so a generic selected-location
                    // string is shown instead.
                    address = getResources().getString(R.string.selected_location);
                }
                binding.tvLocation.setText(address);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // Uses mLocationRequest from initLocationReference, so only one update is delivered.
            // Callbacks run on the calling thread's looper, which is the main thread here.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * <p>Location call back.</p>
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            try {
                // Takes the newest fix in the batch. A null location is ignored, which leaves the
                // coordinates and the label unchanged.
                Location location = locationResult.getLastLocation();
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    populateMapAddress();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void selectImageFromGallery() {
        try {
            // Picks from the external image store; the returned content URI is resolved to a file
            // path in onActivityResult under SELECT_IMAGE.
            Intent getGalleryImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getGalleryImageIntent.setType("image/*");
            getGalleryImageIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(getGalleryImageIntent, SELECT_IMAGE);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send Otp call.
     */
    private void sendOtpService() {
        // The form must pass validate before anything is sent; validate also sets submitFlag to
        // match its outcome.
        if (validate()) {
            if (AppUtils.isConnectedToInternet(context)) {
                try {
                    JSONObject bodyParam = new JSONObject();
                    bodyParam.put("mobileNumber", binding.etMobileNo.getText().toString().trim());
                    bodyParam.put("mobileIsd", binding.tvCountryCode.getText().toString().trim());
                    // The email is sent only when one has been typed.
                    if (binding.etEmail.getText().toString().trim().length() > 0) {
                        bodyParam.put("emailId", binding.etEmail.getText().toString().trim());
                    }
                    bodyParam.put("isSignUp", 1);
                    // Carries the value from the last existing-user alert, or 0 after a Later tap
                    // or if no alert has appeared.
                    bodyParam.put("existingUser", existingUser);

                    // Only the result of getIPAddress(false) is used, as the ip field; the other
                    // three calls discard their results.
                    Utils.getMACAddress("wlan0");
                    Utils.getMACAddress("eth0");
                    Utils.getIPAddress(true);
                    String ipAddressV6 = Utils.getIPAddress(false);
                    bodyParam.put("token", AppConstant.A_TOKEN);
                    bodyParam.put("deviceId", preferenceHelper.getValueFromSharedPrefs("deviceId"));
                    bodyParam.put("ip", ipAddressV6);
                    bodyParam.put("isICR", 1);
                    bodyParam.put("isCVMine", 0);

                    JSONObject postObject = CommonClass.getEncryptedObjectBeforeToken(context, bodyParam);
                    showProgressBar();
                    String generateOtpUrl = AppUrlManager.getAPIUrl() + "icr/sendOtp";
                    // As with the details call, null emissions are skipped, and the progress bar
                    // is dismissed only when a real response arrives.
                    signUpViewModel.sendOtpService(context,generateOtpUrl, AppConstant.REST_CALL_POST,postObject).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject currencyPojos) {
                            Log.e("currencyPojos",""+currencyPojos);
                            if (currencyPojos != null) {
                                dismissProgressBar();
                                parseGenerateOtpResponse(currencyPojos);
                            }
                        }
                    });
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                submitFlag = false;
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Loading profile picture and setting to image view.
     */
    private void setProfileImage() {
        try {
            // The full URL is CDNPath appended to a fixed storage base, so it depends on the
            // upload reply's a_url being a path relative to that base.
            String strImgUrl = "https://storage.googleapis.com/ezeone/icanrefer/" + CDNPath;
            // The same default picture serves as placeholder and as error image, so a failed load
            // still shows the default.
            Picasso.with(context).load(Uri.parse(strImgUrl)).placeholder(R.drawable.profile_picture).error(R.drawable.profile_picture).into(binding.ivPicture);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setup ui elements.
     */
    private void setUpUiElement() {
        try {
            // The ISD code and the expected mobile number length come from preferences stored
            // elsewhere in the app.
            countryCode = preferenceHelper.getValueFromSharedPrefs("locationIsd");
            mobileNumberLength = preferenceHelper.getIntFromSharedPrefs("mobileNoLength");
            binding.cbShowPassword.setButtonDrawable(R.drawable.password_show_drawable);
            binding.cbShowConfirmPassword.setButtonDrawable(R.drawable.password_show_drawable);
            // Starts non-null, so the location picker always receives an addressDto extra even
            // before any lookup.
            addressDto = new AddressDto();
            binding.tvLocation.setPaintFlags(binding.tvLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing existing user alert dialog.
     */
    private void showExistingUserAlert(String displayText, String trueButton, String falseButton) {
        try {
            // Any alert already showing is closed first, so only one is ever on screen.
            if (existingUserDialog != null && existingUserDialog.isShowing()) {
                existingUserDialog.dismiss();
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.existing_user_dialog_layout, null);
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
            dialogBuilder.setView(dialogView);

            TextView tvMessage = dialogView.findViewById(R.id.tv_message);
            TextView tvNote = dialogView.findViewById(R.id.tv_note);
            Button btnLater = dialogView.findViewById(R.id.btn_later);
            Button btnProceed = dialogView.findViewById(R.id.btn_proceed);
            LinearLayout lnClose = dialogView.findViewById(R.id.ln_close);

            // The message and both button labels come from the server's alertMessageData.
            tvMessage.setText(displayText);
            btnLater.setText(falseButton);
            btnProceed.setText(trueButton);

            btnLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Later resets existingUser to 0, so the next submit does not carry the
                    // server's value.
                    existingUser = 0;
                    existingUserDialog.dismiss();
                }
            });

            btnProceed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Proceed resubmits at once with the server's existingUser value;
                    // sendOtpService revalidates the form and sets submitFlag again through
                    // validate.
                    existingUserDialog.dismiss();
                    sendOtpService();
                }
            });

            lnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close control only dismisses the dialog, so existingUser keeps the
                    // server's value for the next Proceed tap.
                    existingUserDialog.dismiss();
                }
            });

            existingUserDialog = dialogBuilder.create();
            // The title feature must be requested before the dialog is shown. The dialog is made
            // non-cancelable, so only its three controls can close it.
            existingUserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            existingUserDialog.setCanceledOnTouchOutside(false);
            // A transparent window background lets the layout's own background show instead of the
            // default frame.
            existingUserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            existingUserDialog.setCancelable(false);
            existingUserDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows progress and uploads the compressed file. A non-null response dismisses the progress
     * and hands the raw network response to parseAttachmentUploadSuccess.
     */
    private void uploadAttachmentService(File file) {
        try {
            showProgressBar();

            String uploadAttachmentsUrl = AppUrlManager.getAPIUrl() + "service_attachment";

            signUpViewModel.uploadAttachment(context,file, uploadAttachmentsUrl).observe(this, new Observer<NetworkResponse>() {
                @Override
                public void onChanged(NetworkResponse currencyPojos) {
                    Log.e("currencyPojos",""+currencyPojos);
                    if (currencyPojos != null) {
                        dismissProgressBar();
                        parseAttachmentUploadSuccess(currencyPojos);
                    }
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks run in a fixed order, and the first failure focuses its field, shows an error on it,
     * and returns false. The return value is submitFlag itself, so a success leaves the flag set
     * until the OTP reply clears it.
     */
    private boolean validate() {
        try {
            if (binding.etFirstName.getText().toString().trim().length() == 0) {
                submitFlag = false;
                binding.etFirstName.requestFocus();
                binding.etFirstName.setError(getResources().getString(R.string.required));
            }
            else if (emailMandatory == 1 && binding.etEmail.getText().toString().trim().length() == 0) {
                submitFlag = false;
                binding.etEmail.requestFocus();
                binding.etEmail.setError(getResources().getString(R.string.required));
            }
            else if (!CommonClass.emailValidation(binding.etEmail.getText().toString().trim())) {
                submitFlag = false;
                binding.etEmail.requestFocus();
                binding.etEmail.setError(getResources().getString(R.string.invalid_email));
            }
            else if (binding.tvCountryCode.getText().toString().trim().length() == 0) {
                submitFlag = false;
                binding.tvCountryCode.requestFocus();
                binding.tvCountryCode.setError(getResources().getString(R.string.required));
            }
            else if (binding.etMobileNo.getText().toString().isEmpty()) {
                submitFlag = false;
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.required));
            }
            else if (binding.etPassword.getText().toString().trim().length() == 0) {
                submitFlag = false;
                binding.etPassword.requestFocus();
                binding.etPassword.setError(getResources().getString(R.string.password_length_validation));
            }
            else if (!(binding.etPassword.getText().toString().trim().length() >= 6 && binding.etPassword.getText().toString().trim().length() <= 24)) {
                submitFlag = false;
                binding.etPassword.requestFocus();
                binding.etPassword.setError(getResources().getString(R.string.password_length_validation));
            }
            else if (!CommonClass.validatePassword(binding.etPassword.getText().toString().trim())) {
                submitFlag = false;
                binding.etPassword.requestFocus();
                binding.etPassword.setError(getResources().getString(R.string.password_length_validation));
            }
            else if (binding.etConfirmPassword.getText().toString().trim().length() == 0) {
                submitFlag = false;
                binding.etConfirmPassword.requestFocus();
                binding.etConfirmPassword.setError(getResources().getString(R.string.required));
            }
            else if (!binding.etPassword.getText().toString().trim().equals(binding.etConfirmPassword.getText().toString().trim())) {
                submitFlag = false;
                binding.etConfirmPassword.requestFocus();
                binding.etConfirmPassword.setError(getResources().getString(R.string.password_match_validation));
            }
            else {
                submitFlag = true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            submitFlag = true;
        }
        return submitFlag;
    }

    /**
     * Yes finishes the terms screen through its static handle when that handle is set, then
     * finishes this screen. No, or dismissing the cancelable dialog, leaves everything as it was.
     */
    public void cancelConfirmation() {
        try {
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.cancel_sign_up_message));
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            if (SignUpTermsAndConditionsActivity.fa != null) {
                                SignUpTermsAndConditionsActivity.fa.finish();
                            }
                            finish();
                        }
                    });
            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the attachment dialog in case it was still open when a result came back.
        if(attachmentDialog != null && attachmentDialog.isShowing()) {
            attachmentDialog.dismiss();
        }

        String imgPath;
        File file;

        // Only RESULT_OK results are handled; a cancelled picker or camera leaves all state
        // unchanged.
        if(resultCode == RESULT_OK) {
            switch(requestCode) {
                case CAPTURE_ATTACHMENT:
                    // Relies on filePath having been set by getImageUri when the camera was
                    // launched.
                    if (filePath != null) {
                        imgPath = CommonClass.compressImage(filePath);
                        file = new File(imgPath);
                        uploadAttachmentService(file);
                    }
                    break;

                case SELECT_IMAGE:
                    // Overwrites filePath with the gallery image's resolved path. When that
                    // resolution gives null, no upload takes place.
                    filePath = CommonClass.getAbsolutePath(SignUpProfileActivity.this, data.getData());
                    if (filePath != null) {
                        imgPath = CommonClass.compressImage(filePath);
                        file = new File(imgPath);
                        uploadAttachmentService(file);
                    }
                    break;

                case INTENT_SELECT_COUNTRY_CODE:
                    // Applies the picked ISD code to the label and updates the expected mobile
                    // number length to match.
                    CountryDto countryDto = (CountryDto) data.getSerializableExtra("countryDto");
                    String isdCode = countryDto.getCountryCode();
                    binding.tvCountryCode.setText(isdCode);
                    mobileNumberLength = countryDto.getMobileNumberLength();
                    break;

                case REQUEST_CHECK_SETTINGS:
                    requestNewLocationData();
                    break;

                case INTENT_LOCATION:
                    addressDto = (AddressDto) data.getSerializableExtra("addressDto");
                    // Both coordinate strings must be non-blank before they are parsed. Otherwise
                    // the label is reset to the select-location prompt, while addressDto keeps
                    // whatever the picker returned.
                    if (addressDto != null && addressDto.getLatitude() != null && addressDto.getLatitude().trim().length() > 0 && addressDto.getLongitude() != null && addressDto.getLongitude().trim().length() > 0) {
                        latitude = Double.parseDouble(addressDto.getLatitude());
                        longitude = Double.parseDouble(addressDto.getLongitude());
                        populateMapAddress();
                    }
                    else {
                        binding.tvLocation.setText(getResources().getString(R.string.select_your_location));
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same cancel confirmation as Exit instead of finishing at once.
        cancelConfirmation();
    }

    @Override
    protected void onDestroy() {
        try {
            if (mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }
}
