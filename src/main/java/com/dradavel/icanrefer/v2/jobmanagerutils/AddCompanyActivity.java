/*
 * Drives a form that creates a seller company record or edits an existing one, with a map used to
 * pick the company's location. onCreate reads the intent extras, wires the UI and prepares a
 * one-shot location request, then checks the location permission. Once permission is settled,
 * checkForNewSeller splits the flow. New records locate the device and build the status and
 * parent-company controls. Existing records load their details from the server. Both paths end in
 * initialiseMap, and camera moves on the map feed latitude, longitude and the address fields.
 * Submitting validates the form, posts an encrypted JSON payload, and on success finishes with
 * RESULT_OK. The latitude and longitude fields are shared by every location path and are read by
 * validate and saveSellerDetails.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivityAddCompanyBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.WorkaroundMapFragment;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.general.EditorActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.AddClientContactActivity;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own map-ready and camera-change callback, and as the SellerListener that handles
 * per-contact actions through takeActions.
 */
public class AddCompanyActivity extends SubModuleActivity implements OnMapReadyCallback, GoogleMap.OnCameraChangeListener, SellerListener {

    private final String TAG = AddCompanyActivity.class.getSimpleName();
    /**
     * Holds the activity itself so that lambdas and anonymous classes can pass a Context without
     * qualifying this.
     */
    private final Context context = this;

    /**
     * Defaults to 0 when the intent has no extra; a new record always posts 0 no matter what this
     * holds.
     */
    private int sellerCode;
    /**
     * Starts from the intent, is replaced by the server value for existing records, and finally
     * follows whatever item the parent spinner reports as selected.
     */
    private int parentSellerCode;
    private boolean isNew;
    /**
     * Holds the ISD code last shown or picked; the mobile and phone pickers both write to it.
     */
    private String selectedCountryCode;
    /**
     * Length paired with the phone ISD label (tvCountryCodePhone); it is set from the preference
     * default, the server phoneIsd or the picker result.
     */
    private int selectedCountryLength;
    /**
     * Length paired with the mobile ISD label (tvCountryCode); it is set the same way from the
     * mobile-side sources.
     */
    private int selectedMobileLength;
    /**
     * Always 0 and posted as sellerType.
     */
    private final int sellerTypeCode = 0;
    /**
     * Holds a status value, not a view position, because addSegmentRadioButtons gives each radio
     * button its status value as its id and the checked-change listener copies the checked id
     * here.
     */
    private int statusTypeCode;
    /**
     * Starts empty so the trim-length check in parseSellerDetails works when the server sends no
     * profile; it is replaced by the editor result and posted as sellerProfile.
     */
    private String companyProfile = "";
    private ArrayList<StatusDto> statusDtoArrayList;
    private ArrayList<ModuleDto> parentCompanyList;
    private ArrayList<ClientContactDto> contactList;
    private JobViewModel jobViewModel;
    private BroadcastReceiver networkChangeReceiver;
    private ActivityAddCompanyBinding binding;
    private boolean isEditMap;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the debounced camera runnable runs where it may touch views.
     */
    private final Handler camHandler = new Handler();
    /**
     * Holds the pending debounced camera runnable so the next camera change can cancel it.
     */
    private Runnable camRunnable;
    private MenuItem menuSubmit,menuSave;

    /**
     * Set to false while a details request is outstanding and to true as soon as its response is
     * parsed.
     */
    private boolean masterServiceCallFlag;
    /**
     * Records which ISD label the country picker result should update: true for mobile, false for
     * phone.
     */
    private boolean mobileCode;

    /**
     * Guards against a second save while one is in flight; validation failure, going offline or
     * receiving the save response clears it again.
     */
    private boolean submitFlag;
    /**
     * Becomes true after a successful save so that a back press also returns RESULT_OK to the
     * caller.
     */
    private boolean isNewCompanyAdded;

    /**
     * Zero in either coordinate means no location; validate refuses to save until both are
     * non-zero.
     */
    private double latitude;
    private double longitude;
    private int isPartnerForCompany;

    /**
     * Root view of the map fragment, used to find the built-in map buttons by id.
     */
    private View mapView;

    private GoogleMap googleMap;

    private WorkaroundMapFragment mapFragment;

    //===================================================
    // Location Variables
    //===================================================
    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Request codes are distinct so that onActivityResult and onRequestPermissionsResult can route
     * each result by its code.
     */
    private static final int REQUEST_CHECK_SETTINGS = 100;
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 102;
    private static final int REQUEST_FINE_LOCATION = 104;


    private static final int INTENT_SELECT_COUNTRY_CODE = 1001;
    private static final int INTENT_EDITOR = 1002;
    private static final int INTENT_ADD_CLIENT_CONTACT = 1003;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; every later step reaches views through
        // binding, so this must run first.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_company);

        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();

        // getIntentValues must run before initClassReference and checkForNewSeller, because isNew
        // drives the button text and which load path runs. initLocationReference must run before
        // checkLocationPermission because the location path reads mLocationRequest and
        // mSettingsClient.
        initToolbar();
        getIntentValues();
        initClassReference();
        handleUiElement();
        initLocationReference();
        checkLocationPermission();
    }

    /**
     * Sets the toolbar title from an HTML string resource; a languageId of 2 picks the
     * right-to-left back icon and layout direction.
     */
    private void initToolbar(){
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.seller)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the toolbar's up arrow through onBackPressed so that a saved record
                    // still returns its result.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing extras fall back to false and 0. The two lists stay null when absent, which
     * checkForNewSeller checks before using them.
     */
    private void getIntentValues(){
        try{
            Intent intent = getIntent();
            isNew = intent.getBooleanExtra("isNew", false);
            sellerCode = intent.getIntExtra("sellerCode", 0);
            parentSellerCode = intent.getIntExtra("parentSellerCode",0);
            statusDtoArrayList = (ArrayList<StatusDto>) intent.getSerializableExtra("statusList");
            parentCompanyList = (ArrayList<ModuleDto>)intent.getSerializableExtra("parentCompanyList");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Prefills both ISD labels from the "locationIsd" preference when it is non-blank, paired with
     * the base class's mobileNumberLength. It also labels the bottom button Submit or Update.
     */
    private void initClassReference(){
        try{
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);

            selectedCountryCode = preferenceHelper.getValueFromSharedPrefs("locationIsd");

            // ORs in the underline flag so the paint flags already on the view are kept.
            binding.tvCompanyProfile.setPaintFlags(binding.tvCompanyProfile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            if(selectedCountryCode != null && selectedCountryCode.trim().length() > 0){
                binding.tvCountryCode.setText(selectedCountryCode);
                binding.tvCountryCodePhone.setText(selectedCountryCode);
                selectedCountryLength = mobileNumberLength;
                selectedMobileLength = mobileNumberLength;
            }
            if(isNew){
                binding.btnSubmit.setText(getResources().getString(R.string.submit));
            }else{
                binding.btnSubmit.setText(getResources().getString(R.string.update));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Registers every click and selection listener once. Most handlers only set a flag and hand
     * off to a method that does the work.
     */
    private void handleUiElement() {
        try{
            ivClose.setOnClickListener(view -> hideErrorMessage());

            binding.spParentCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The selected ModuleDto's id becomes parentSellerCode. This includes
                    // selections set in code by populateSpinner, so the spinner decides what is
                    // posted.
                    parentSellerCode = ((ModuleDto)adapterView.getItemAtPosition(i)).getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Opens the editor with the current profile text; the edited text comes back under
            // INTENT_EDITOR.
            binding.tvCompanyProfile.setOnClickListener(view -> {
                Intent intent = new Intent(context, EditorActivity.class);
                intent.putExtra("description", companyProfile);
                startActivityForResult(intent, INTENT_EDITOR);
            });

            binding.tvCountryCode.setOnClickListener(view -> {
                // The flag is set before launching so that onActivityResult writes the picked code
                // to the mobile label.
                mobileCode = true;
                launchCountrySelectDialog();
            });

            binding.tvCountryCodePhone.setOnClickListener(view -> {
                mobileCode = false;
                launchCountrySelectDialog();
            });

            binding.rgStatus.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                // checkedId already equals a status value, because the segment buttons are created
                // with their status value as their id.
                statusTypeCode = checkedId;
            });
            binding.btnSubmit.setOnClickListener(v -> {
                hideErrorMessage();
                // The flag stops a second tap from posting again until the current attempt ends.
                if(!submitFlag){
                    submitFlag = true;
                    saveSellerDetails();
                }
            });

            binding.tvSearch.setOnClickListener(view -> getAddressFromPlaceService());

            // Turning on edit mode only takes effect once the map is ready. Before then the flag
            // is still stored and applied by onMapReady through setUpGoogleUiSetting.
            binding.btnEditMap.setOnClickListener(view -> {
                isEditMap = true;
                if(googleMap != null){
                    setUpGoogleUiSetting();
                    binding.btnEditMap.setVisibility(View.GONE);
                    binding.lnMapSearch.setVisibility(View.VISIBLE);
                }
            });
            binding.rlInternet.btnRetry.setOnClickListener(view -> {
                // Only existing records load data over the network. Rerunning the permission check
                // leads back into getSellerDetailsData.
                if(!isNew){
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    checkLocationPermission();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Passes the code currently shown on the chosen label so the picker can start from it.
     * REORDER_TO_FRONT brings an existing picker instance forward instead of stacking a new one.
     */
    private void launchCountrySelectDialog() {
        try {
            Intent intent = new Intent(context, CountrySelectActivity.class);
            intent.putExtra("countryCode", mobileCode ? binding.tvCountryCode.getText().toString() : binding.tvCountryCodePhone.getText().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_COUNTRY_CODE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a high-accuracy request for exactly one update with no interval. It also builds the
     * settings check that openLocationEnableSetting uses to ask the user to turn location on.
     */
    private void initLocationReference(){
        try{

            mSettingsClient = LocationServices.getSettingsClient(this);

            mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(0);
            mLocationRequest.setFastestInterval(0);
            mLocationRequest.setNumUpdates(1);


            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            // The settings check also asks for Bluetooth LE to be available.
            builder.setNeedBle(true);
            mLocationSettingsRequest = builder.build();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Below API 23 the permission is granted at install, so the flow goes straight on. On newer
     * versions a missing grant pauses here until onRequestPermissionsResult resumes it.
     */
    private void checkLocationPermission(){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                    requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);
                }else{
                    checkForNewSeller();
                }
            } else {
                checkForNewSeller();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_FINE_LOCATION) {
                if(grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    String userLatitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                    String userLongitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
                    if(userLatitude != null && userLatitude.trim().length() > 0 && userLongitude != null && userLongitude.trim().length() > 0){
                        latitude = Double.parseDouble(userLatitude);
                        longitude = Double.parseDouble(userLongitude);
                    }
                    if(isNew){
                        checkForNewSeller();
                    }else{
                        getSellerDetailsData();
                    }
                }else{
                    // A granted permission continues exactly as if it had already been held.
                    checkForNewSeller();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    if (location == null) {
                        requestNewLocationData();
                    } else {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        initialiseMap();
                    }
                });
            } else {
                initialiseMap();
                openLocationEnableSetting();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the previous coordinates if the result has no location, but shows the map in both
     * cases.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            try {
                Location lastLocation = locationResult.getLastLocation();
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                }
                initialiseMap();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Either GPS or the network provider being enabled counts as location being on.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Initialises Places once per process with the key stored under the "jiKee" preference. It
     * then opens the overlay autocomplete asking only for id, name and coordinates, and the chosen
     * place comes back under PLACE_AUTOCOMPLETE_REQUEST_CODE.
     */
    private void getAddressFromPlaceService() {
        try{
            if (!Places.isInitialized()) {
                String server_key = preferenceHelper.getValueFromSharedPrefs("jiKee");
                Places.initialize(getApplicationContext(), server_key);
            }
            // Set the fields to specify which types of place data to return.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Only the failure of the settings check is handled. A resolvable failure shows the system
     * dialog, an unavailable change shows a toast, and other status codes do nothing.
     */
    private void openLocationEnableSetting() {

        try {
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                    .addOnFailureListener(this, e -> {
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            case CommonStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    // Show the resolution dialog; the result arrives in onActivityResult().
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    // The dialog's answer comes back under REQUEST_CHECK_SETTINGS.
                                    // Accepting reruns checkForNewSeller and declining falls back
                                    // to the stored coordinates.
                                    startIntentSenderForResult(rae.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException sie) {
                                    // Ignore the error.
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                CommonClass.showToastMessage(context, binding.rootView, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",Toast.LENGTH_LONG);
                                break;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can run more than once, for example after a reload or a settings result. Each call requests
     * the map again and so leads to another onMapReady that re-centres the camera.
     */
    private void initialiseMap() {
        try{
            // Uses the platform fragment manager because the map fragment is looked up through it.
            mapFragment = (WorkaroundMapFragment) getFragmentManager().findFragmentById(R.id.map);
            mapView = mapFragment.getView();
            mapFragment.getMapAsync(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try{
            this.googleMap = googleMap;
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            setUpGoogleUiSetting();
            implementMap();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Jumps the camera to the current coordinates and then animates the zoom to 15. The camera
     * listener it registers fires on these moves too, so the address is filled about a second
     * later.
     */
    private void implementMap() {
        try{
            LatLng latLng = new LatLng(latitude, longitude);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
            googleMap.setOnCameraChangeListener(this);
            // Returning false keeps the map's default centre-on-user behaviour. When location is
            // off, the settings dialog is offered first.
            googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    boolean isEnabled = isLocationEnabled();
                    if (isEnabled){
                        return false;
                    }else{
                        openLocationEnableSetting();
                        return false;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gestures, compass and zoom controls all follow isEditMap, so an existing record's map stays
     * fixed until Edit Map is pressed. The my-location layer is turned on only when the
     * fine-location permission is held.
     */
    private void setUpGoogleUiSetting() {
        try {

            googleMap.getUiSettings().setAllGesturesEnabled(isEditMap);
            googleMap.getUiSettings().setCompassEnabled(isEditMap);
            googleMap.getUiSettings().setZoomControlsEnabled(isEditMap);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(isEditMap);
                    // The view found with id 2, under the parent of the view with id 1, is treated
                    // as the location button. Nothing is moved when the id 1 view is missing.
                    if (mapView != null && mapView.findViewById(Integer.parseInt("1")) != null) {
                        View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));

                        locationButton.setBackgroundColor(getResources().getColor(R.color.md_grey_100));
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                        // position on left bottom
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                        layoutParams.addRule(RelativeLayout.ALIGN_END, 0);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                        layoutParams.setMargins(20, 0, 0, 20);
                    }
                }
            }
            // While editing, a touch on the map tells the scroll view not to intercept the
            // gesture, so drags pan the map instead of scrolling the form.
            mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
                @Override
                public void onTouch() {
                    binding.scView.requestDisallowInterceptTouchEvent(isEditMap);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        try {
            camHandler.removeCallbacks(camRunnable);
            camRunnable = new Runnable() {
                @Override
                public void run() {
                    LatLng target = cameraPosition.target;
                    latitude = target.latitude;
                    longitude = target.longitude;
                    populateMapAddress();
                    if(binding.etAddress1.getText().toString().trim().length() == 0){
                        populateUserAddressField();
                    }
                }
            };
            camHandler.postDelayed(camRunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse-geocodes the coordinates through CommonClass.getCurrentAddress into a one-line label
     * on the search field. When either coordinate is zero, nothing is looked up and
     * the label keeps its old text.
     */
    private void populateMapAddress() {
        try {
            String address;
            if (latitude != 0 && longitude != 0) {
                AddressDto addressDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));
                // When there is no result or every part is null, the generic selected-location
                // string is shown. Parts that are present but blank are skipped, so the label can
                // end up empty.
                if (addressDto != null && (addressDto.getHouseNo() != null || addressDto.getSubHouseNo() != null || addressDto.getArea() != null || addressDto.getCity() != null || addressDto.getState() != null || addressDto.getCountry() != null)) {
                    address = "";
                    if (addressDto.getHouseNo() != null && addressDto.getHouseNo().trim().length() > 0) {
                        address = address + addressDto.getHouseNo() + ", ";
                    }
                    if (addressDto.getSubHouseNo() != null && addressDto.getSubHouseNo().trim().length() > 0) {
                        address = address + addressDto.getSubHouseNo() + ", ";
                    }
                    if (addressDto.getArea() != null && addressDto.getArea().trim().length() > 0) {
                        address = address + addressDto.getArea() + ", ";
                    }
                    if (addressDto.getCity() != null && addressDto.getCity().trim().length() > 0) {
                        address = address + addressDto.getCity() + ", ";
                    }
                    if (addressDto.getState() != null && addressDto.getState().trim().length() > 0) {
                        address = address + addressDto.getState() + ", ";
                    }
                    if (addressDto.getCountry() != null && addressDto.getCountry().trim().length() > 0) {
                        address = address + addressDto.getCountry() + ", ";
                    }
                    // Strips only the final separator, so house number 12 and area Market, with
                    // nothing else, produce "12, Market".
                    address = address.replaceAll(", $", "");
                }else{
                    address = getResources().getString(R.string.selected_location);
                }
                binding.tvSearch.setText(address);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateUserAddressField() {
        try{
            if (latitude != 0 && longitude != 0) {
                AddressDto addressDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));
                if (addressDto != null && (addressDto.getHouseNo() != null || addressDto.getSubHouseNo() != null || addressDto.getArea() != null || addressDto.getCity() != null || addressDto.getState() != null || addressDto.getCountry() != null)) {
                    String address = "";
                    if (addressDto.getHouseNo() != null && addressDto.getHouseNo().trim().length() > 0) {
                        address = address + addressDto.getHouseNo() + ", ";
                    }
                    if (addressDto.getSubHouseNo() != null && addressDto.getSubHouseNo().trim().length() > 0) {
                        address = address + addressDto.getSubHouseNo() + ", ";
                    }
                    address = address.replaceAll(", $", "");
                    binding.etAddress1.setText("" + address);
                    if (addressDto.getArea() != null && addressDto.getArea().trim().length() > 0) {
                        binding.etAddress2.setText("" + addressDto.getArea());
                    }else{
                        binding.etAddress2.setText("");
                    }
                    if (addressDto.getPinCode() != null && addressDto.getPinCode().trim().length() > 0) {
                        binding.etPin.setText("" + addressDto.getPinCode());
                    }else{
                        binding.etPin.setText("");
                    }
                    if (addressDto.getCity() != null && addressDto.getCity().trim().length() > 0) {
                        binding.etCity.setText(addressDto.getCity());
                    }else{
                        binding.etCity.setText("");
                    }
                    if (addressDto.getState() != null && addressDto.getState().trim().length() > 0) {
                        binding.etState.setText(addressDto.getState());
                    }else{
                        binding.etState.setText("");
                    }
                    if (addressDto.getCountry() != null && addressDto.getCountry().trim().length() > 0) {
                        binding.etCountry.setText(addressDto.getCountry());
                    }else{
                        binding.etCountry.setText("");
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * New records locate the device, make the map editable at once and build the status and parent
     * controls from the intent lists. Existing records lock the map behind Edit Map and load their
     * saved data instead.
     */
    private void checkForNewSeller() {
        try{
            if (isNew) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    getLastLocation();
                } else {
                    initialiseMap();
                }
                binding.btnEditMap.setVisibility(View.GONE);
                binding.lnMapSearch.setVisibility(View.VISIBLE);
                isEditMap = true;

                if(statusDtoArrayList != null && !statusDtoArrayList.isEmpty()){
                    binding.lnStatus.setVisibility(View.VISIBLE);
                    // A button is checked only if some status has the value 1; otherwise none is
                    // checked and statusTypeCode stays 0.
                    addSegmentRadioButtons(statusDtoArrayList.size(), binding.rgStatus,1);
                }else{
                    binding.lnStatus.setVisibility(View.VISIBLE);
                }

                if(parentCompanyList != null && !parentCompanyList.isEmpty()){
                    binding.lnParentCompanyMain.setVisibility(View.VISIBLE);
                    // Pre-selects the parent whose id matches the intent's parentSellerCode. When
                    // there is no match, the first entry is shown.
                    int selectedPosition = 0;
                    for(int i=0;i<parentCompanyList.size();i++){
                        if(parentSellerCode == parentCompanyList.get(i).getModuleId()){
                            selectedPosition = i;
                            break;
                        }
                    }
                    populateSpinner(parentCompanyList,selectedPosition);
                }else{
                    binding.lnParentCompanyMain.setVisibility(View.GONE);
                }
            } else {
                binding.btnEditMap.setVisibility(View.VISIBLE);
                binding.lnMapSearch.setVisibility(View.GONE);
                getSellerDetailsData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests the company details with the session token, language and sellerCode. When offline
     * it shows the retry panel instead. Passes 1 and no body to the view model; parsing happens
     * when the observed result arrives.
     */
    private void getSellerDetailsData() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                String urlStr = AppUrlManager.getAPIUrl() +
                        "icr/sellerCompanyDetails" +
                        "?token=" + token +
                        "&lngId=" + languageId + "&isICR=1" + "&isCVMine=0" +
                        "&sellerCode=" + sellerCode ;

                jobViewModel.getCompanyDetails(context,urlStr,AppConstant.REST_CALL_GET,null).observe(this, jsonObject -> {
                    dismissProgressBar();
                    parseSellerDetails(jsonObject);
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts the response only when status is true and data is present. It then swaps the
     * response for the result of CommonClass.decryptDecompress, which carries contactList and
     * sellerCompanyDetails. initialiseMap runs even when the response is rejected, so the map
     * still appears at the current coordinates.
     */
    private void parseSellerDetails(JSONObject jsonObject) {
        try {
            masterServiceCallFlag = true;
            if (jsonObject != null && jsonObject.getBoolean("status") && jsonObject.has("data") && !jsonObject.isNull("data")) {
                jsonObject = CommonClass.decryptDecompress(context, jsonObject);
                Log.i("DataObject", jsonObject.toString());

                // The contact list is rebuilt from scratch on each load, because takeActions
                // indexes into it by position.
                if(jsonObject.has("contactList") && !jsonObject.isNull("contactList")){
                    contactList = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("contactList");
                    for(int i=0;i<jsonArray.length();i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        ClientContactDto clientContactDto = new ClientContactDto();
                        if (object.has("contactId") && !object.isNull("contactId")) {
                            clientContactDto.setContactId(object.getInt("contactId"));
                        }
                        if (object.has("name") && !object.isNull("name")) {
                            clientContactDto.setName(object.getString("name"));
                        }
                        if (object.has("status") && !object.isNull("status")) {
                            clientContactDto.setStatus(object.getInt("status"));
                        }
                        contactList.add(clientContactDto);
                    }
                }

                // From here on the same variable holds the nested company object, so every later
                // key is read from it.
                jsonObject = jsonObject.getJSONObject("sellerCompanyDetails");
                if (jsonObject.has("sellerCompanyName") && !jsonObject.isNull("sellerCompanyName")) {
                    binding.etCompanyName.setText(jsonObject.getString("sellerCompanyName"));
                }
                if (jsonObject.has("displayName") && !jsonObject.isNull("displayName")) {
                    binding.etDisplayName.setText(jsonObject.getString("displayName"));
                }
                if (jsonObject.has("tagLine") && !jsonObject.isNull("tagLine")) {
                    binding.etCompanyTagLine.setText(jsonObject.getString("tagLine"));
                }
                if (jsonObject.has("sellerProfile") && !jsonObject.isNull("sellerProfile")) {
                    companyProfile = jsonObject.getString("sellerProfile");
                    // The two-character sequence of a backslash followed by n becomes a br tag,
                    // and any backslash left over is then removed. For example, the text First,
                    // backslash, n, Second becomes "First<br>Second".
                    if(companyProfile.contains("\\n")){
                        companyProfile = companyProfile.replace("\\n" , "<br>");
                    }
                    if(companyProfile.contains("\\")){
                        companyProfile = companyProfile.replace("\\", "");
                    }
                }

                // The link text shows whether a profile already exists.
                if(companyProfile.trim().length() == 0){
                    binding.tvCompanyProfile.setText(getResources().getString(R.string.click_here_to_add_company_profile));
                }else{
                    binding.tvCompanyProfile.setText(getResources().getString(R.string.update_company_profile));
                }

                if (jsonObject.has("website") && !jsonObject.isNull("website")) {
                    binding.etCompanyWebsite.setText(jsonObject.getString("website"));
                }
                if (jsonObject.has("firstName") && !jsonObject.isNull("firstName")) {
                    binding.etFirstName.setText(jsonObject.getString("firstName"));
                }
                if (jsonObject.has("lastName") && !jsonObject.isNull("lastName")) {
                    binding.etLastName.setText(jsonObject.getString("lastName"));
                }
                if (jsonObject.has("emailId") && !jsonObject.isNull("emailId")) {
                    binding.etEmail.setText(jsonObject.getString("emailId"));
                }
                if(jsonObject.has("mobileIsd") && !jsonObject.isNull("mobileIsd")) {
                    binding.tvCountryCode.setText(jsonObject.getString("mobileIsd"));
                    // The ISD value also sets the length paired with the mobile label, looked up
                    // through CommonClass.getMobileLength.
                    selectedMobileLength = CommonClass.getMobileLength(context, jsonObject.getString("mobileIsd"));
                }
                if(jsonObject.has("mobileNumber") && !jsonObject.isNull("mobileNumber")) {
                    binding.etMobileNo.setText(jsonObject.getString("mobileNumber"));
                }
                if(jsonObject.has("phoneIsd") && !jsonObject.isNull("phoneIsd")) {
                    binding.tvCountryCodePhone.setText(jsonObject.getString("phoneIsd"));
                    selectedCountryLength = CommonClass.getMobileLength(context, jsonObject.getString("phoneIsd"));
                }
                if(jsonObject.has("phoneNumber") && !jsonObject.isNull("phoneNumber")) {
                    binding.etPhoneNo.setText(jsonObject.getString("phoneNumber"));
                }
                if(jsonObject.has("notes") && !jsonObject.isNull("notes")){
                    String note = jsonObject.getString("notes");
                    if(note.contains("\\n")){
                        note = note.replace("\\n" , "<br>");
                    }
                    if(note.contains("\\")){
                        note = note.replace("\\", "");
                    }
                    // The notes go through the same backslash clean-up and are shown through
                    // Html.fromHtml, so br tags become line breaks in the field.
                    binding.etNotes.setText(Html.fromHtml(note));
                }
                if(jsonObject.has("taxNumber") && !jsonObject.isNull("taxNumber")){
                    binding.etTax.setText(jsonObject.getString("taxNumber"));
                }
                if(jsonObject.has("isPartnerForCompany") && !jsonObject.isNull("isPartnerForCompany")){
                    isPartnerForCompany = jsonObject.getInt("isPartnerForCompany");
                }
                if(jsonObject.has("isAdmin") && !jsonObject.isNull("isAdmin")){
                    jsonObject.getInt("isAdmin");
                }
                if(jsonObject.has("status") && !jsonObject.isNull("status")){
                    statusTypeCode = jsonObject.getInt("status");
                    // Rebuilds every status segment with the server's status checked; the segment
                    // count comes from the intent's status list.
                    addSegmentRadioButtons(statusDtoArrayList.size(), binding.rgStatus,statusTypeCode);
                }
                // Coordinates from the server replace any device fix, so the map opens on the
                // stored location.
                if(jsonObject.has("latitude") && !jsonObject.isNull("latitude")){
                    latitude = jsonObject.getDouble("latitude");
                }
                if(jsonObject.has("longitude") && !jsonObject.isNull("longitude")){
                    longitude = jsonObject.getDouble("longitude");
                }

                if(jsonObject.has("addressLine1") && !jsonObject.isNull("addressLine1")){
                    binding.etAddress1.setText(jsonObject.getString("addressLine1"));
                }
                if(jsonObject.has("addressLine2") && !jsonObject.isNull("addressLine2")){
                    binding.etAddress2.setText(jsonObject.getString("addressLine2"));
                }
                if(jsonObject.has("country") && !jsonObject.isNull("country")){
                    binding.etCountry.setText(jsonObject.getString("country"));
                }
                if(jsonObject.has("state") && !jsonObject.isNull("state")){
                    binding.etState.setText(jsonObject.getString("state"));
                }
                if(jsonObject.has("city") && !jsonObject.isNull("city")){
                    binding.etCity.setText(jsonObject.getString("city"));
                }
                if(jsonObject.has("postalCode") && !jsonObject.isNull("postalCode")){
                    binding.etPin.setText(jsonObject.getString("postalCode"));
                }
                if(jsonObject.has("status") && !jsonObject.isNull("status")){
                    statusTypeCode = jsonObject.getInt("status");
                    addSegmentRadioButtons(statusDtoArrayList.size(), binding.rgStatus,statusTypeCode);
                }
                if(jsonObject.has("parentSellerCode") && !jsonObject.isNull("parentSellerCode")){
                    parentSellerCode = jsonObject.getInt("parentSellerCode");
                    // Pre-selects the stored parent. When no item matches, or the key is absent,
                    // position 0 is shown instead.
                    int selectedPosition = 0;
                    for(int i=0;i<parentCompanyList.size();i++){
                        if(parentSellerCode == parentCompanyList.get(i).getModuleId()){
                            selectedPosition = i;
                            break;
                        }
                    }
                    populateSpinner(parentCompanyList,selectedPosition);
                }else{
                    populateSpinner(parentCompanyList,0);
                }
            }
            initialiseMap();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the parent section and binds the list. Each row's label comes from ModuleDto's
     * toString through the default ArrayAdapter, at 14sp in both the collapsed view and the
     * dropdown.
     */
    private void populateSpinner(ArrayList<ModuleDto> list, int selectedPosition) {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            ArrayAdapter<ModuleDto> dataArray = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, list) {
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    // Cast the drop down items (popup items) as text view
                    TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                    tv.setTextSize(14);

                    // return the view
                    return tv;
                }

                public View getView(int position, View convertView, ViewGroup parent) {
                    // Cast the spinner collapsed item (non popup item) as text view
                    TextView tv = (TextView) super.getView(position, convertView, parent);
                    tv.setTextSize(14);
                    // return the view
                    return tv;
                }
            };
            dataArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spParentCompany.setAdapter(dataArray);
            binding.spParentCompany.setSelection(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears and rebuilds the segmented group with totalRadioButton equal-width buttons: a weight
     * sum equal to the count and a weight of 1 each. Only the first totalRadioButton entries of
     * statusDtoArrayList are read, so the count must not exceed that list's size.
     */
    public void addSegmentRadioButtons(int totalRadioButton, SegmentedGroup segmentedButtonGroup, int statusTypeCode) {
        try {
            segmentedButtonGroup.removeAllViews();
            segmentedButtonGroup.setWeightSum(totalRadioButton);
            for (int i = 0; i < totalRadioButton; i++) {
                RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1f);
                // Using the status value as the view id is what lets the checked-change listener
                // store a status code directly.
                button.setId(statusDtoArrayList.get(i).getStatus());
                button.setText(statusDtoArrayList.get(i).getStatusTitle());
                button.setLayoutParams(layoutParams);
                // For statuses with values 1 and 2, passing 2 checks the second button and sets
                // the field to 2. Passing a value no status has checks nothing and leaves the
                // field as it was.
                if(statusTypeCode == statusDtoArrayList.get(i).getStatus()) {
                    button.setChecked(true);
                    this.statusTypeCode = statusTypeCode;
                }
                segmentedButtonGroup.addView(button);
                segmentedButtonGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validation runs first and resets submitFlag itself when it fails. Going offline resets the
     * flag here too. Otherwise the flag stays set until parseUpdateSellerDetails handles the
     * response.
     */
    private void saveSellerDetails(){
        try{
            if(!validate()){
                return;
            }
            hideKeyboard();
            if(!AppUtils.isConnectedToInternet(context)){
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT);
                submitFlag = false;
                return;
            }
            try {
                showProgressBar();
                JSONObject postObject = new JSONObject();
                // A new record posts sellerCode 0; an edit posts the code received in the intent.
                if(isNew){
                    postObject.put("sellerCode",0);
                }else {
                    postObject.put("sellerCode",sellerCode);
                }
                postObject.put("sellerType",sellerTypeCode);
                postObject.put("parentSellerCode",parentSellerCode);
                postObject.put("type", 1);
                postObject.put("lngId", languageId);
                postObject.put("sellerCompanyName", binding.etCompanyName.getText().toString());
                postObject.put("displayName", binding.etDisplayName.getText().toString());
                postObject.put("firstName", binding.etFirstName.getText().toString());
                postObject.put("lastName", binding.etLastName.getText().toString());
                postObject.put("mobileIsd", binding.tvCountryCode.getText().toString());
                postObject.put("mobileNumber", binding.etMobileNo.getText().toString());
                postObject.put("phoneIsd", binding.tvCountryCodePhone.getText().toString());
                postObject.put("phoneNumber", binding.etPhoneNo.getText().toString());
                postObject.put("emailId", binding.etEmail.getText().toString().trim());
                postObject.put("notes", binding.etNotes.getText().toString());
                postObject.put("taxNumber", binding.etTax.getText().toString());
                postObject.put("status", statusTypeCode);
                postObject.put("tagLine", binding.etCompanyTagLine.getText().toString().trim());
                postObject.put("website",binding.etCompanyWebsite.getText().toString().trim());
                postObject.put("sellerProfile", companyProfile);
                postObject.put("latitude",latitude);
                postObject.put("longitude",longitude);

                postObject.put("addressLine1",binding.etAddress1.getText().toString().trim());
                postObject.put("addressLine2",binding.etAddress2.getText().toString().trim());
                postObject.put("city",binding.etCity.getText().toString().trim());
                postObject.put("state",binding.etState.getText().toString().trim());
                postObject.put("country",binding.etCountry.getText().toString().trim());
                postObject.put("postalCode",binding.etPin.getText().toString().trim());

                // The whole payload is replaced by CommonClass.getEncryptedObject before it is
                // sent, so the plain field layout built above never leaves the device as is.
                postObject = CommonClass.getEncryptedObject(context, postObject);
                String urlStr = AppUrlManager.getAPIUrl() +
                        "icr/saveSellerCompany" +
                        "?token=" + token +
                        "&lngId=" + languageId + "&isICR=1" + "&isCVMine=0";

                // The save goes through the view model with 2 and the encrypted body. The observer
                // hides the progress bar and hands the reply on for parsing.
                jobViewModel.saveSellerCompany(context,urlStr,AppConstant.REST_CALL_POST,postObject).observe(this, jsonObject -> {
                    dismissProgressBar();
                    parseUpdateSellerDetails(jsonObject);
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The contact screen receives this company's sellerCode. Its result arrives under
     * INTENT_ADD_CLIENT_CONTACT and triggers a reload of the details.
     */
    private void launchAddClientContactActvity(int sellerContactCode, boolean isNew) {
        try{
            Intent intent = new Intent(this, AddClientContactActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("contactId", sellerContactCode);
            intent.putExtra("isNew", isNew);
            startActivityForResult(intent, INTENT_ADD_CLIENT_CONTACT);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clears submitFlag first so any reply re-enables saving. Success records the save and
     * finishes with RESULT_OK; failure goes to the token and message handling. A null reply just
     * leaves the form open.
     */
    private void parseUpdateSellerDetails(JSONObject jsonObject) {
        try {
            submitFlag = false;
            if (jsonObject != null){
                if(jsonObject.getBoolean("status")) {
                    isNewCompanyAdded = true;
                    handleResponse();
                }else {
                    handleInvalidToken(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void handleInvalidToken(JSONObject jsonObject){
        try {
            // A 401 code ends the session and closes the screen; any other failure shows the
            // server's message.
            if(jsonObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED){
                CommonClass.logoutSession(context);
                AddCompanyActivity.this.finish();
            }else {
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuSubmit = menu.findItem(R.id.submit);
        menuSave = menu.findItem(R.id.save);
        menuSubmit.setVisible(false);
        menuSave.setVisible(true);
        if(isNew){
            menuSave.setTitle(getResources().getString(R.string.submit) + " ->");
        }else{
            menuSave.setTitle(getResources().getString(R.string.update) + " ->");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.submit:
                return true;
            // The menu item runs the same guarded save as the bottom button. The hidden submit
            // item is consumed without any action.
            case R.id.save:
                hideErrorMessage();
                if (!submitFlag) {
                    submitFlag = true;
                    saveSellerDetails();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean validate() {
        try{
            if(binding.etCompanyName.getText().toString().trim().length() == 0){
                binding.etCompanyName.requestFocus();
                binding.etCompanyName.setError(getResources().getString(R.string.required));
            }else if(latitude == 0 || longitude == 0){
                showErrorMessage(getResources().getString(R.string.location_required));
            }else if(binding.etAddress1.getText().toString().trim().length() == 0){
                binding.etAddress1.requestFocus();
                binding.etAddress1.setError(getResources().getString(R.string.required));
            }else if(binding.etCity.getText().toString().trim().length() == 0){
                binding.etCity.requestFocus();
                binding.etCity.setError(getResources().getString(R.string.required));
            }else if(binding.etPin.getText().toString().trim().length() == 0){
                binding.etPin.requestFocus();
                binding.etPin.setError(getResources().getString(R.string.required));
            }else if(binding.etState.getText().toString().trim().length() == 0){
                binding.etState.requestFocus();
                binding.etState.setError(getResources().getString(R.string.required));
            }else if(binding.etCountry.getText().toString().trim().length() == 0){
                binding.etCountry.requestFocus();
                binding.etCountry.setError(getResources().getString(R.string.required));
            }else if(binding.etCompanyWebsite.getText().toString().trim().length() > 0 && !CommonClass.urlValidation(binding.etCompanyWebsite.getText().toString())){
                binding.etCompanyWebsite.requestFocus();
                binding.etCompanyWebsite.setError(getResources().getString(R.string.invalid_website));
            }
            else if(binding.etEmail.getText().toString().trim().length() > 0 && !CommonClass.emailValidation(binding.etEmail.getText().toString().trim())){
                binding.etEmail.requestFocus();
                binding.etEmail.setError(getResources().getString(R.string.invalid_email));
            }else{
                submitFlag = true;
                return true;
            }
            submitFlag = false;
        }catch (Exception e){
            e.printStackTrace();
            submitFlag = true;
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CHECK_SETTINGS){
            if(resultCode == Activity.RESULT_OK){
                // Accepting the settings dialog reruns checkForNewSeller, which fetches the
                // location again for new records or reloads existing ones.
                checkForNewSeller();
            }else{
                // Declining falls back to the stored user coordinates, the same way a denied
                // permission does.
                String userLatitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                String userLongitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
                if(userLatitude != null && userLatitude.trim().length() > 0 && userLongitude != null && userLongitude.trim().length() > 0){
                    latitude = Double.parseDouble(userLatitude);
                    longitude = Double.parseDouble(userLongitude);
                }
                if(isNew) {
                    initialiseMap();
                }else{
                    getSellerDetailsData();
                }
            }
        }else if(requestCode == INTENT_SELECT_COUNTRY_CODE){
            if(resultCode == Activity.RESULT_OK){
                // The picked country updates only the label chosen by mobileCode, together with
                // its paired length.
                CountryDto countryDto = (CountryDto) data.getSerializableExtra("countryDto");
                selectedCountryCode = countryDto.getCountryCode();
                if(mobileCode) {
                    binding.tvCountryCode.setText(selectedCountryCode);
                    selectedMobileLength = countryDto.getMobileNumberLength();
                }else{
                    binding.tvCountryCodePhone.setText(selectedCountryCode);
                    selectedCountryLength = countryDto.getMobileNumberLength();
                }
            }
        }else if(requestCode == INTENT_EDITOR){
            if (resultCode == Activity.RESULT_OK) {
                // Backslashes are stripped from the edited profile; the link label set in
                // parseSellerDetails is not updated here.
                companyProfile = data.getStringExtra("description");
                companyProfile = companyProfile.replace("\\","");
            }
        }else if(requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE){
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // The picked place's coordinates replace the current ones and implementMap
                // re-centres on them. The debounced camera handler then refreshes the address
                // label about a second later.
                latitude = place.getLatLng().latitude;
                longitude = place.getLatLng().longitude;
                binding.tvSearch.setText(place.getName());
                implementMap();
            }
        }else if(requestCode == INTENT_ADD_CLIENT_CONTACT){
            if(resultCode == Activity.RESULT_OK){
                // A changed contact triggers a full reload of the company details, which also
                // rebuilds contactList.
                getSellerDetailsData();
            }
        }
    }


    @Override
    public void onBackPressed() {
        try {
            if (isNewCompanyAdded) {
                handleResponse();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the caller through the isNewCompanyAdded extra that a save succeeded, then closes the
     * screen.
     */
    private void handleResponse() {
        try{
            Intent intent = new Intent();
            intent.putExtra("isNewCompanyAdded", isNewCompanyAdded);
            setResult(RESULT_OK, intent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        super.onDestroy();
    }

    @Override
    public void takeActions(int position, String action) {
        try{
            ClientContactDto clientContactDto = contactList.get(position);
            if(action.equalsIgnoreCase("Edit")){
                launchAddClientContactActvity(clientContactDto.getContactId(), false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
