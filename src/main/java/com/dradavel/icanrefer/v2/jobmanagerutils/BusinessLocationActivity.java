/*
 * Lets the user create or edit a business branch location. It picks coordinates from the device,
 * the map camera or a place search, turns them into address fields, and sends the form to the
 * server. onCreate reads the launch extras and checks the fine-location permission, then takes one
 * of two paths: a new branch fetches the device location, an existing one loads its details from
 * the server. Both paths end in initialiseMap, whose async onMapReady centres the camera on the
 * shared latitude and longitude fields. Saving, from the button or the toolbar item, is guarded by
 * submitFlag, validates the form, posts an encrypted JSON payload and returns RESULT_OK to the
 * caller on success.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityBusinessLocationBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.WorkaroundMapFragment;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.BusinessLocationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Registers itself with its own map fragment as both the map-ready callback and the camera-change
 * listener, so every camera move feeds back into the shared coordinate fields.
 */
public class BusinessLocationActivity extends SubModuleActivity implements OnMapReadyCallback, GoogleMap.OnCameraChangeListener {
    private final String TAG = BusinessLocationActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityBusinessLocationBinding binding;
    private JobViewModel jobViewModel;
    /**
     * Sent with every save and in the details query; it comes from the launch intent (0 if absent)
     * and is overwritten by the server's value when details load.
     */
    private int sellerCode;
    /**
     * Status code sent on save: 1 when the Active radio is checked, 2 when Inactive; kept in sync
     * by the radio group listener set in handleUiElement.
     */
    private int statusTypeCode;
    private boolean isNew;
    /**
     * Same source and override rules as sellerCode; sent back unchanged so the server can tell
     * which branch is updated.
     */
    private int branchCode;
    private String toolbarTitle;
    /**
     * Set while a save is in progress so a second tap on the button or the menu item starts no
     * second request.
     */
    private boolean submitFlag;
    private WorkaroundMapFragment mapFragment;
    private GoogleMap googleMap;
    private View mapView;
    /**
     * Shared by every location source (device fix, camera target, place search, server details)
     * and read by the address lookups and the save payload; 0.0 means no location yet, and
     * validate rejects it.
     */
    private double latitude;
    private double longitude;
    /**
     * Drives gestures, compass, zoom, my-location and scroll interception on the map together;
     * getIntentValue always sets it to true.
     */
    private boolean isEditMap;
    /**
     * Set when the my-location button asks to turn location on, so that the answer does not run
     * the first-location choice over what the user has chosen or typed.
     */
    private boolean isMyLocationClick;
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1004;
    private BusinessLocationDto businessLocationDto;
    /**
     * No-argument Handler, so it posts to the main thread on which the activity is created; used
     * only to debounce camera changes.
     */
    private final Handler camHandler = new Handler();
    /**
     * The currently pending debounced camera update; each camera change cancels it and replaces
     * it.
     */
    private Runnable camRunnable;
    private AlertDialog locationDialog;
    /**
     * Created lazily in getLastLocation and requestNewLocationData, not in onCreate.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private final static int REQUEST_CHECK_SETTINGS = 100;
    private final static int REQUEST_FINE_LOCATION = 104;
    private MenuItem menuSubmit;
    private MenuItem menuSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_location);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        getIntentValue();
        initClassReference();
        handleUiElement();
        setStatusTypeData(1);
        initLocationReference();
        checkLocationPermission();
    }

    /**
     * Missing extras default to 0 and false. A new branch shows the form at once; an existing one
     * keeps rlMain hidden until parseSellerBranchDetails receives the details.
     */
    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            toolbarTitle = intent.getStringExtra("title");
            sellerCode = intent.getIntExtra("sellerCode", 0);
            branchCode = intent.getIntExtra("branchCode", 0);
            isNew = intent.getBooleanExtra("isNew", false);
            // Called here rather than in onCreate because the toolbar title depends on the extra
            // just read.
            initToolBar();
            if (isNew) {
                binding.btnSubmit.setText(getResources().getString(R.string.submit));
                binding.rlMain.setVisibility(View.VISIBLE);
            } else {
                binding.btnSubmit.setText(getResources().getString(R.string.update));
            }
            isEditMap = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.googleMap = googleMap;
            this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            this.googleMap.getUiSettings().setCompassEnabled(true);
            this.googleMap.getUiSettings().setZoomControlsEnabled(true);
            setUpGoogleUiSetting();
            implementMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes other than 1 and 2 leave the radio group as it is.
     */
    private void setStatusTypeData(int statusTypeCode) {
        switch (statusTypeCode) {
            case 1:
                binding.rbActive.setChecked(true);
                break;
            case 2:
                binding.rbInactive.setChecked(true);
                break;
        }
    }

    private void setUpGoogleUiSetting() {
        try {
            // Gestures, compass and zoom controls all follow isEditMap, so the map is either fully
            // interactive or fully locked.
            googleMap.getUiSettings().setAllGesturesEnabled(isEditMap);
            googleMap.getUiSettings().setCompassEnabled(isEditMap);
            googleMap.getUiSettings().setZoomControlsEnabled(isEditMap);
            // The my-location layer is only turned on for API 23+ with the fine-location
            // permission granted; otherwise it stays off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(isEditMap);
                // Move the my-location button to the bottom left of the map
                if (mapView != null &&
                        mapView.findViewById(Integer.parseInt("1")) != null) {
                    View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
                    locationButton.setBackgroundColor(getResources().getColor(R.color.md_grey_100));
                    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                    rlp.addRule(RelativeLayout.ALIGN_END, 0);
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    // Margins are in pixels, not dp, so the visual offset changes with screen
                    // density.
                    rlp.setMargins(20, 0, 0, 20);
                }
            }
            // Replaces the empty listener installed in initialiseMap. While the map is touched,
            // the scroll view is told not to intercept, so a drag pans the map instead of
            // scrolling the page.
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

    /**
     * Reverse-geocodes the current coordinates into the search label. Non-blank parts are joined
     * with ", " and the trailing separator is removed. Example: house "12", area "Park", city
     * "Pune", the rest null gives "12, Park, Pune, " and then "12, Park, Pune". A null result, or
     * one with all six parts null, shows the generic selected-location text instead.
     */
    private void populateMapAddress() {
        try {
            // The lookup only runs when both values are non-zero; the unset 0 skips it.
            if (latitude != 0.0 && longitude != 0.0) {
                AddressDto addressDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));
                String strAddress;
                if (addressDto != null
                        && (addressDto.getHouseNo() != null ||
                        addressDto.getSubHouseNo() != null ||
                        addressDto.getArea() != null ||
                        addressDto.getCity() != null ||
                        addressDto.getState() != null ||
                        addressDto.getCountry() != null)) {
                    strAddress = "";
                    if (addressDto.getHouseNo() != null && addressDto.getHouseNo().trim().length() > 0) {
                        strAddress = addressDto.getHouseNo() + ", ";
                    }
                    if (addressDto.getSubHouseNo() != null && addressDto.getSubHouseNo().trim().length() > 0) {
                        strAddress += addressDto.getSubHouseNo() + ", ";
                    }
                    if (addressDto.getArea() != null && addressDto.getArea().trim().length() > 0) {
                        strAddress += addressDto.getArea() + ", ";
                    }
                    if (addressDto.getCity() != null && addressDto.getCity().trim().length() > 0) {
                        strAddress += addressDto.getCity() + ", ";
                    }
                    if (addressDto.getState() != null && addressDto.getState().trim().length() > 0) {
                        strAddress += addressDto.getState() + ", ";
                    }
                    if (addressDto.getCountry() != null && addressDto.getCountry().trim().length() > 0) {
                        strAddress += addressDto.getCountry() + ", ";
                    }
                    // The regex anchors ", " to the end, so separators inside the string are kept.
                    strAddress = strAddress.replaceAll(", $", "");
                } else {
                    strAddress = getResources().getString(R.string.selected_location);
                }
                binding.tvSearch.setText(strAddress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateUserAddressField() {
        try {
            if (latitude != 0.0 && longitude != 0.0) {
                AddressDto addressDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));
                String strAddress = null;
                if (addressDto != null
                        && (addressDto.getHouseNo() != null ||
                        addressDto.getSubHouseNo() != null ||
                        addressDto.getArea() != null ||
                        addressDto.getCity() != null ||
                        addressDto.getState() != null ||
                        addressDto.getCountry() != null)) {
                    strAddress = "";
                    if (addressDto.getHouseNo() != null && addressDto.getHouseNo().trim().length() > 0) {
                        strAddress = addressDto.getHouseNo() + ", ";
                    }
                    if (addressDto.getSubHouseNo() != null && addressDto.getSubHouseNo().trim().length() > 0) {
                        strAddress += addressDto.getSubHouseNo() + ", ";
                    }
                    strAddress = strAddress.replaceAll(", $", "");
                    binding.etAddress1.setText(strAddress + "");
                    if (addressDto.getArea() != null && addressDto.getArea().trim().length() > 0) {
                        binding.etAddress2.setText(addressDto.getArea() + "");
                    } else {
                        binding.etAddress2.setText("");
                    }
                    if (addressDto.getPinCode() != null && addressDto.getPinCode().trim().length() > 0) {
                        binding.etPin.setText(addressDto.getPinCode() + "");
                    } else {
                        binding.etPin.setText("");
                    }
                    if (addressDto.getCity() != null && addressDto.getCity().trim().length() > 0) {
                        binding.etCity.setText(addressDto.getCity());
                    } else {
                        binding.etCity.setText("");
                    }
                    if (addressDto.getState() != null && addressDto.getState().trim().length() > 0) {
                        binding.etState.setText(addressDto.getState());
                    } else {
                        binding.etState.setText("");
                    }
                    if (addressDto.getCountry() != null && addressDto.getCountry().trim().length() > 0) {
                        binding.etCountry.setText(addressDto.getCountry());
                    } else {
                        binding.etCountry.setText("");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title and back navigation. When languageId is 2, the back icon and toolbar
     * direction switch to right-to-left.
     */
    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(toolbarTitle);
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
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
     * Describes a single high-accuracy fix with zero intervals and one update, so the location
     * callback fires at most once per request. The same request is wrapped in the settings request
     * that openLocationEnableSetting checks against.
     */
    private void initLocationReference() {
        try {
            mSettingsClient = LocationServices.getSettingsClient(this);
            mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(0);
            mLocationRequest.setFastestInterval(0);
            mLocationRequest.setNumUpdates(1);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            builder.setNeedBle(true);
            mLocationSettingsRequest = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 23+ without the permission it asks for it, and onRequestPermissionsResult continues.
     * Otherwise it goes straight to loading the branch or the device location.
     */
    private void checkLocationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);
            } else {
                checkForNewBranch();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the data source: a new branch starts from the device position, an existing one from
     * the server's saved coordinates and fields.
     */
    private void checkForNewBranch() {
        try {
            if (isNew) {
                getLastLocation();
            } else {
                getSellerBranchDetailsData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the cached last location first. A null result falls back to a fresh one-shot request.
     * With GPS and network both off, the map is still shown at the current coordinates (0,0 for a
     * new branch) and the settings dialog is offered.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        Location location = task.isSuccessful() ? task.getResult() : null;
                        if (location == null) {
                            requestNewLocationData();
                        } else {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            // Only after coordinates are known is the map set up, so onMapReady
                            // centres on them.
                            initialiseMap();
                        }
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

    /**
     * Delivers on the calling thread's looper; the result arrives in mLocationCallback.
     */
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
     * Receives the one-shot fix. The map is initialised even when no location came back, so the
     * screen never waits forever; it then centres on the previous coordinates.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            try {
                Location mLastLocation = locationResult.getLastLocation();
                if (mLastLocation != null) {
                    latitude = mLastLocation.getLatitude();
                    longitude = mLastLocation.getLongitude();
                }
                initialiseMap();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Can be reached from several paths (device fix, settings result, server details), and each
     * call requests the map again. The empty touch listener is a placeholder until
     * setUpGoogleUiSetting installs the real one. The fragment's view is cached so the my-location
     * button can be found in it later.
     */
    private void initialiseMap() {
        try {
            mapFragment = (WorkaroundMapFragment) getFragmentManager().findFragmentById(R.id.map);
            mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
                @Override
                public void onTouch() {
                }
            });
            mapView = mapFragment.getView();
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the camera first and then animates the zoom to 15, so the zoom is around the new
     * centre. Registering the camera listener afterwards means this move also triggers
     * onCameraChange, which refreshes the address one second later.
     */
    private void implementMap() {
        try {
            Log.e("latitude", "" + latitude);
            Log.e("longitude", "" + longitude);
            LatLng myLatLng = new LatLng(latitude, longitude);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(myLatLng));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            googleMap.setOnCameraChangeListener(this);
            googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    if (!isLocationEnabled()) {
                        isMyLocationClick = true;
                        openLocationEnableSetting();
                    }
                    // Returning false lets the map keep its default centring on the user, while a
                    // disabled location service also opens the settings prompt.
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Debounces camera movement: every change cancels the pending runnable and schedules a new one
     * 1000 ms later. Only a position held for a full second is used. Example: changes at 0, 400
     * and 900 ms run just the last runnable, at 1900 ms, with the 900 ms target.
     */
    @Override
    public void onCameraChange(final CameraPosition cameraPosition) {
        try {
            camHandler.removeCallbacks(camRunnable);
            camRunnable = new Runnable() {
                @Override
                public void run() {
                    LatLng target = cameraPosition.target;
                    latitude = target.latitude;
                    longitude = target.longitude;
                    Log.e("latitude", "" + latitude);
                    Log.e("longitude", "" + longitude);
                    populateMapAddress();
                    if (binding.etAddress1.getText().toString().trim().length() == 0) {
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
     * Wires the views: the search row opens place autocomplete, the radios map to status codes 1
     * and 2, and the submit button starts a guarded save.
     */
    private void handleUiElement() {
        try {
            binding.lnMapSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getAddressFromPlaceService();
                }
            });
            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int selectedRadioBtnId) {
                    switch (selectedRadioBtnId) {
                        case R.id.rb_active:
                            statusTypeCode = 1;
                            break;
                        case R.id.rb_inactive:
                            statusTypeCode = 2;
                            break;
                    }
                }
            });
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // validate clears the flag when the form is rejected, and
                    // parseUpdateSellerBranchDetails clears it when the save response arrives.
                    if (!submitFlag) {
                        submitFlag = true;
                        saveSellerBranchDetails();
                    }
                }
            });
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    private void initClassReference() {
        try {
            // Scoped to this activity, so the same JobViewModel instance survives configuration
            // changes.
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Either the GPS or the network provider counts as enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Asks Play services whether the device settings satisfy mLocationSettingsRequest. Only
     * failures are handled. RESOLUTION_REQUIRED launches the system dialog, whose answer returns
     * to onActivityResult with REQUEST_CHECK_SETTINGS; SETTINGS_CHANGE_UNAVAILABLE only shows a
     * toast. When settings already pass, nothing happens.
     */
    private void openLocationEnableSetting() {
        try {
            Task<LocationSettingsResponse> task = mSettingsClient.checkLocationSettings(mLocationSettingsRequest);
            task.addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the
                            // user a dialog.
                            try {
                                // Show the dialog and check the result in onActivityResult().
                                ResolvableApiException rae = (ResolvableApiException) e;
                                startIntentSenderForResult(rae.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException sie) {
                                // Ignore the error.
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way
                            // to fix the settings so we won't show the dialog.
                            String errorText = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";
                            CommonClass.showToastMessage(context, binding.rootView, errorText, Toast.LENGTH_LONG);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialises the Places client once per process, using a value read from shared preferences.
     * It asks only for id, name and coordinates, which is all onActivityResult reads. The overlay
     * autocomplete returns with PLACE_AUTOCOMPLETE_REQUEST_CODE.
     */
    private void getAddressFromPlaceService() {
        try {
            // Initialize Places.
            if (!Places.isInitialized()) {
                Places.initialize(getApplicationContext(), preferenceHelper.getValueFromSharedPrefs("jiKee"));
            }
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK results are acted on, except the settings dialog, whose refusal falls back to
     * the stored last coordinates; a cancelled search leaves everything as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK || requestCode == REQUEST_CHECK_SETTINGS) {
            if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i(TAG, "Place: " + place.getName() + ", " + place.getId());
                Log.i(TAG, "Place: " + place.getName());
                Log.i(TAG, "Place: " + place.getLatLng().latitude);
                Log.i(TAG, "Place: " + place.getLatLng().longitude);
                // The chosen place replaces the shared coordinates. The label first shows the
                // place name, and after the camera settles onCameraChange replaces it with the
                // geocoded address.
                latitude = place.getLatLng().latitude;
                longitude = place.getLatLng().longitude;
                binding.tvSearch.setText(place.getName());
                implementMap();
            } else if (requestCode == REQUEST_CHECK_SETTINGS) {
                if (resultCode == RESULT_OK) {
                    // Location was just enabled, so re-running the branch check now finds the
                    // provider on and fetches a real fix. After the my-location button it runs
                    // only for a new branch, so edit mode does not fetch the branch again over
                    // unsaved edits.
                    if (isNew || !isMyLocationClick) {
                        checkForNewBranch();
                    }
                } else if (!isMyLocationClick) {
                    // A refusal after the my-location button leaves the chosen coordinates and the
                    // form as they are.
                    String lastLatitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                    String lastLongitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
                    if ((lastLatitude != null && lastLatitude.trim().length() > 0) &&
                            (lastLongitude != null && lastLongitude.trim().length() > 0)) {
                        latitude = Double.parseDouble(lastLatitude);
                        longitude = Double.parseDouble(lastLongitude);
                    }
                    if (isNew) {
                        initialiseMap();
                    } else {
                        getSellerBranchDetailsData();
                    }
                }
                isMyLocationClick = false;
            }
        }
    }

    /**
     * Runs only when validate passes and the device is online. It sends the form values plus fixed
     * defaults (zero codes, empty contact strings, isICR 1, isCVMine 0). The JSON is encrypted by
     * CommonClass before sending, and the token and language go in the query string. The response
     * goes to parseUpdateSellerBranchDetails after the progress bar is dismissed.
     */
    private void saveSellerBranchDetails() {
        try {
            if (validate()) {
                // The keyboard is hidden before the progress bar so it does not cover the loading
                // view.
                hideKeyboard();
                if (AppUtils.isConnectedToInternet(context)) {
                    showProgressBar();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("branchCode", branchCode);
                    jsonObject.put("sellerCode", sellerCode);
                    jsonObject.put("branchName", binding.etLocTitle.getText().toString().trim());
                    jsonObject.put("addressLine1", binding.etAddress1.getText().toString().trim());
                    jsonObject.put("addressLine2", binding.etAddress2.getText().toString().trim());
                    jsonObject.put("latitude", latitude);
                    jsonObject.put("longitude", longitude);
                    // Reads the field kept by the radio listener, not the radio group itself, so
                    // it depends on that listener being set before any status change.
                    jsonObject.put("status", statusTypeCode);
                    jsonObject.put("country", binding.etCountry.getText().toString().trim());
                    jsonObject.put("state", binding.etState.getText().toString().trim());
                    jsonObject.put("city", binding.etCity.getText().toString().trim());
                    jsonObject.put("postalCode", binding.etPin.getText().toString().trim());
                    jsonObject.put("entryProcess", binding.etEntryProcess.getText().toString().trim());
                    jsonObject.put("landmark", binding.etLandmark.getText().toString().trim());
                    jsonObject.put("appointmentTemplateCode", 0);
                    jsonObject.put("timeZoneId", 0);
                    jsonObject.put("jobLocationType", 0);
                    jsonObject.put("billingAddressBranchCode", 0);
                    jsonObject.put("contactName", "");
                    jsonObject.put("contactIsd", "");
                    jsonObject.put("contactNumber", "");
                    jsonObject.put("countryCode", "");
                    jsonObject.put("notes", "");
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    Log.i("Request", jsonObject.toString());
                    JSONObject payload = CommonClass.getEncryptedObject(context, jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/saveSellerBranch" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    jobViewModel.saveSellerCompany(context, url, AppConstant.REST_CALL_POST, payload).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            dismissProgressBar();
                            parseUpdateSellerBranchDetails(jsonObject);
                        }
                    });
                } else {
                    submitFlag = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Offline, it shows the no-internet layout and stops; the form stays hidden. Online, it
     * queries the branch by sellerCode and branchCode with no request body, and the reply goes to
     * parseSellerBranchDetails.
     */
    private void getSellerBranchDetailsData() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try {
                    showProgressBar();
                    String url = AppUrlManager.getAPIUrl() + "icr/branchDetails" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0&sellerCode=" + sellerCode + "&branchCode=" + branchCode;
                    jobViewModel.getCompanyDetails(context, url, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            dismissProgressBar();
                            parseSellerBranchDetails(jsonObject);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success with data, it shows the form, decrypts the payload and copies each field only
     * when its key is present and not null, so missing keys keep their current values. The map is
     * then initialised on the loaded coordinates. A false or null status goes to
     * handleInvalidToken.
     */
    private void parseSellerBranchDetails(JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    binding.rlMain.setVisibility(View.VISIBLE);
                    JSONObject dataObject = CommonClass.decryptDecompress(context, jsonObject);
                    Log.i("DataObject", dataObject.toString());
                    if (dataObject.has("sellerBranchDetails") && !dataObject.isNull("sellerBranchDetails")) {
                        JSONObject sellerBranchDetails = dataObject.getJSONObject("sellerBranchDetails");
                        if (sellerBranchDetails.has("sellerCode") && !sellerBranchDetails.isNull("sellerCode")) {
                            sellerCode = sellerBranchDetails.getInt("sellerCode");
                        }
                        if (sellerBranchDetails.has("branchName") && !sellerBranchDetails.isNull("branchName")) {
                            binding.etLocTitle.setText(sellerBranchDetails.getString("branchName"));
                        }
                        if (sellerBranchDetails.has("branchCode") && !sellerBranchDetails.isNull("branchCode")) {
                            branchCode = sellerBranchDetails.getInt("branchCode");
                        }
                        if (sellerBranchDetails.has("status") && !sellerBranchDetails.isNull("status")) {
                            statusTypeCode = sellerBranchDetails.getInt("status");
                            setStatusTypeData(statusTypeCode);
                        }
                        if (sellerBranchDetails.has("latitude") && !sellerBranchDetails.isNull("latitude")) {
                            latitude = sellerBranchDetails.getDouble("latitude");
                        }
                        if (sellerBranchDetails.has("longitude") && !sellerBranchDetails.isNull("longitude")) {
                            longitude = sellerBranchDetails.getDouble("longitude");
                        }
                        if (sellerBranchDetails.has("addressLine1") && !sellerBranchDetails.isNull("addressLine1")) {
                            binding.etAddress1.setText(sellerBranchDetails.getString("addressLine1"));
                        }
                        if (sellerBranchDetails.has("addressLine2") && !sellerBranchDetails.isNull("addressLine2")) {
                            binding.etAddress2.setText(sellerBranchDetails.getString("addressLine2"));
                        }
                        if (sellerBranchDetails.has("country") && !sellerBranchDetails.isNull("country")) {
                            binding.etCountry.setText(sellerBranchDetails.getString("country"));
                        }
                        if (sellerBranchDetails.has("state") && !sellerBranchDetails.isNull("state")) {
                            binding.etState.setText(sellerBranchDetails.getString("state"));
                        }
                        if (sellerBranchDetails.has("city") && !sellerBranchDetails.isNull("city")) {
                            binding.etCity.setText(sellerBranchDetails.getString("city"));
                        }
                        if (sellerBranchDetails.has("postalCode") && !sellerBranchDetails.isNull("postalCode")) {
                            binding.etPin.setText(sellerBranchDetails.getString("postalCode"));
                        }
                        if (sellerBranchDetails.has("landmark") && !sellerBranchDetails.isNull("landmark")) {
                            binding.etLandmark.setText(sellerBranchDetails.getString("landmark"));
                        }
                        if (sellerBranchDetails.has("entryProcess") && !sellerBranchDetails.isNull("entryProcess")) {
                            binding.etEntryProcess.setText(sellerBranchDetails.getString("entryProcess"));
                        }
                    }
                    initialiseMap();
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears submitFlag before looking at the reply, so any outcome allows another save. A
     * successful reply with sellerBranchDetails closes the screen through handlResponse; without
     * that object the screen stays open and silent.
     */
    private void parseUpdateSellerBranchDetails(JSONObject jsonObject) {
        try {
            submitFlag = false;
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    JSONObject dataObject = CommonClass.decryptDecompress(context, jsonObject);
                    Log.e("DataObject", dataObject.toString());
                    if (dataObject.has("sellerBranchDetails") && !dataObject.isNull("sellerBranchDetails")) {
                        JSONObject sellerBranchDetails = dataObject.getJSONObject("sellerBranchDetails");
                        // Holds the branch name, code and address from the reply.
                        businessLocationDto = new BusinessLocationDto();
                        if (sellerBranchDetails.has("branchName") && !sellerBranchDetails.isNull("branchName")) {
                            businessLocationDto.setBranchName(sellerBranchDetails.getString("branchName"));
                        }
                        if (sellerBranchDetails.has("branchCode") && !sellerBranchDetails.isNull("branchCode")) {
                            businessLocationDto.setBranchCode(sellerBranchDetails.getInt("branchCode"));
                        }
                        if (sellerBranchDetails.has("address") && !sellerBranchDetails.isNull("address")) {
                            businessLocationDto.setAddressLine1(sellerBranchDetails.getString("address"));
                        }
                        handlResponse();
                    }
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean validate() {
        boolean flag = true;
        try {
            if (latitude == 0.0 || longitude == 0.0) {
                showErrorMessage(getResources().getString(R.string.location_required));
                flag = false;
            } else if (binding.etAddress1.getText().toString().trim().length() == 0) {
                binding.etAddress1.requestFocus();
                binding.etAddress1.setError(getResources().getString(R.string.required));
                flag = false;
            } else if (binding.etCity.getText().toString().trim().length() == 0) {
                binding.etCity.requestFocus();
                binding.etCity.setError(getResources().getString(R.string.required));
                flag = false;
            } else if (binding.etPin.getText().toString().trim().length() == 0) {
                binding.etPin.requestFocus();
                binding.etPin.setError(getResources().getString(R.string.required));
                flag = false;
            } else if (binding.etState.getText().toString().trim().length() == 0) {
                binding.etState.requestFocus();
                binding.etState.setError(getResources().getString(R.string.required));
                flag = false;
            } else if (binding.etCountry.getText().toString().trim().length() == 0) {
                binding.etCountry.requestFocus();
                binding.etCountry.setError(getResources().getString(R.string.required));
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ties the duplicate-save guard to the result: false releases it, true keeps it set for
        // the request about to be sent.
        submitFlag = flag;
        return flag;
    }

    /**
     * Returns RESULT_OK with isNewCompanyAdded true for both a create and an update, then closes.
     */
    private void handlResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("isNewCompanyAdded", true);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 401 logs the session out and closes this screen; any other code shows the server's
     * message.
     */
    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            if (jsonObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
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
     * Always hides the submit item and shows the save item, titled Submit or Update with an arrow
     * depending on isNew, matching the bottom button's text.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuSubmit = menu.findItem(R.id.submit);
        menuSave = menu.findItem(R.id.save);
        menuSubmit.setVisible(false);
        menuSave.setVisible(true);
        if (isNew) {
            menuSave.setTitle(getResources().getString(R.string.submit) + " ->");
        } else {
            menuSave.setTitle(getResources().getString(R.string.update) + " ->");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handle item selection
        switch (menuItem.getItemId()) {
            case R.id.save:
                // Uses the same guard as the bottom button, so the menu and the button cannot
                // start two saves at once.
                if (!submitFlag) {
                    submitFlag = true;
                    saveSellerBranchDetails();
                }
                return true;
            case R.id.submit:
                // Consumed without action; the item is always hidden by onPrepareOptionsMenu.
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_FINE_LOCATION) {
                // Continues whether or not the permission was granted, so the screen still loads
                // the branch or tries the device location after a denial.
                checkForNewBranch();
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
}
