/*
 * Lets the user pick a point on a map, shows the reverse-geocoded address for it, and returns that
 * point with the address fields as an AddressDto result. On start the activity reads the intent
 * and checks the fine-location permission. A granted permission leads to getLastLocation, which
 * uses the cached fix or a one-shot update through mLocationCallback. Either path then calls
 * initialiseMap, whose onMapReady callback reaches implementMap to centre the camera. Every camera
 * move is debounced for one second and then updates the shared latitude and longitude fields and
 * the address views. A place picked from autocomplete moves the camera the same way. Save or
 * Select copies the point and the form into addressDto and finishes with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.general;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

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
import com.dradavel.icanrefer.databinding.ActivitySelectLocationBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.WorkaroundMapFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The map fragment calls onMapReady once getMapAsync is done, and after implementMap the map sends
 * every camera move to onCameraChange.
 */
public class SelectLocationActivity extends SubModuleActivity implements OnMapReadyCallback , GoogleMap.OnCameraChangeListener {
    private final String TAG = SelectLocationActivity.class.getSimpleName();

    private ActivitySelectLocationBinding binding;

    /**
     * Holds the activity itself; it is used for permission checks, geocoding, toasts and dialogs.
     */
    private final Context context = this;
    private String toolbarTitle;
    /**
     * Comes from the intent, or is a new empty instance. Its stored coordinates outrank the device
     * fix. setDataForHandleBack fills it, and it is the object sent back to the caller.
     */
    private AddressDto addressDto;
    private AlertDialog locationDialog;


    /**
     * Lets onActivityResult tell an autocomplete result apart from the settings resolution result.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1004;


    //Google
    private static final int REQUEST_CHECK_SETTINGS = 100;
    /**
     * Matched in onRequestPermissionsResult, while REQUEST_CHECK_SETTINGS is matched in
     * onActivityResult.
     */
    private static final int REQUEST_FINE_LOCATION = 104;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private SettingsClient mSettingsClient;
    private FusedLocationProviderClient mFusedLocationClient;


    /**
     * The pending debounced camera task, kept so the next camera move can cancel it. The
     * no-argument Handler binds to the looper of the thread that builds the activity, so the task
     * runs on the UI thread and may touch views.
     */
    private Runnable camRunnable;
    private final Handler camHandler = new Handler();

    /**
     * The current selected point, shared by the location callbacks, the place result and the
     * camera debounce. It starts at 0,0, which the populate methods treat as not set.
     */
    private double latitude;
    private double longitude;

    /**
     * Null until onMapReady, so implementMap depends on the map having been delivered first.
     */
    private GoogleMap googleMap;

    private View mapView;
    private MenuItem menuSubmit, menuSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because getIntentValue sets up the toolbar through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_location);

        initialiseProgressBar(R.id.ln_progressbar);

        // initLocationReference must run before checkLocationPermission. The permission path can
        // reach openLocationEnableSetting and requestNewLocationData, and both use the settings
        // client and request built there.
        getIntentValue();
        initClassReference();
        handleUiElement();
        initLocationReference();
        // Goes straight on to getLastLocation when the permission is already held; otherwise the
        // flow resumes in onRequestPermissionsResult.
        checkLocationPermission();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Save item and the Select button both end in setDataForHandleBack, so either one
        // finishes the activity with the result.
        switch (id) {
            case R.id.save :
                setDataForHandleBack();
                return true;
            case R.id.submit :
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {

        // Hides the submit item and shows save, whose title is the localized select string
        // followed by an arrow.
        menuSubmit = menu.findItem(R.id.submit);
        menuSave = menu.findItem(R.id.save);

        menuSubmit.setVisible(false);
        menuSave.setVisible(true);

        menuSave.setTitle(getResources().getString(R.string.select)+" ->");

        return super.onPrepareOptionsMenu(menu);
    }

    private void initClassReference(){


    }
    /**
     * Reads the toolbar title and the incoming address. A missing address becomes an empty
     * AddressDto, so later setters and the coordinate checks have an object to work on. The
     * toolbar is set up here because it needs the title.
     */
    private void getIntentValue(){
        try{
            Intent intent = getIntent();
            toolbarTitle = intent.getStringExtra("title");

            addressDto = (AddressDto) intent.getSerializableExtra("addressDto");
            if(addressDto == null){
                addressDto = new AddressDto();
            }

            initToolBar();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Opens the Places autocomplete overlay, and the result comes back to onActivityResult under
     * PLACE_AUTOCOMPLETE_REQUEST_CODE. Places is initialised only once, with a value read from
     * shared preferences. LAT_LNG is among the requested fields, which lets onActivityResult read
     * place.getLatLng().
     */
    private void getAddressFromPlaceService(){
        try {
            if (!Places.isInitialized()) {
                Places.initialize(getApplicationContext(), preferenceHelper.getValueFromSharedPrefs("jiKee"));
            }

            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Tapping the search bar opens autocomplete, and the Select button returns the current point
     * and form.
     */
    private void handleUiElement(){
        try{

            binding.lnMapSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAddressFromPlaceService();
                }
            });

            binding.btnSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDataForHandleBack();
                }
            });


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Puts the result under the same "addressDto" extra that getIntentValue reads, so a caller can
     * pass a returned address back in on a later launch.
     */
    private void handleResponse(){
        try {
            Intent intent = new Intent();
            intent.putExtra("addressDto", addressDto);
            setResult(RESULT_OK, intent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * When languageId is Arabic, the toolbar uses the right-to-left back icon and layout
     * direction. The navigation icon calls onBackPressed rather than setDataForHandleBack.
     */
    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(toolbarTitle);
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            Drawable drawable = ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back);
            binding.toolbar.toolbar.setNavigationIcon(drawable);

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
     * Below API 23 location permission is granted at install time, so only newer devices ask at
     * runtime.
     */
    private void checkLocationPermission() {
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED){

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);

            } else{

                getLastLocation();

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Request codes other than REQUEST_FINE_LOCATION are passed to super and otherwise ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        try{

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            switch (requestCode) {
                case REQUEST_FINE_LOCATION: {

                    // An empty grantResults array, which can occur when the request is
                    // interrupted, counts as a denial. A denial closes the activity.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        getLastLocation();

                    } else {
                        finish();
                    }
                    break;
                }

            }

        }catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Builds a high-accuracy request with zero intervals and one update, so requestNewLocationData
     * gives a single fix and then stops. setNeedBle(true) adds Bluetooth LE to what the settings
     * check in openLocationEnableSetting asks for.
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
            builder.setNeedBle(true);
            mLocationSettingsRequest = builder.build();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gets the starting point once permission is held. With both providers off, the map is shown
     * at the current latitude and longitude (0,0 on first entry) and the settings resolution is
     * offered. With a provider on, the cached fix is read, and a failed task or null fix falls
     * back to a one-shot request.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try{

            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

            if(isLocationEnabled()){

                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {

                                Location location = task.isSuccessful() ? task.getResult() : null;
                                if (location == null) {
                                    requestNewLocationData();
                                } else {

                                    // Coordinates passed in win over the device fix, so reopening
                                    // an address with latitude "25.2" and longitude "55.3" centres
                                    // there. A string of blanks counts as empty, because the text
                                    // is trimmed before its length is checked.
                                    if(addressDto != null && addressDto.getLatitude() != null && addressDto.getLatitude().trim().length() > 0 && addressDto.getLongitude() != null && addressDto.getLongitude().trim().length() > 0){
                                        latitude = Double.parseDouble(addressDto.getLatitude());
                                        longitude = Double.parseDouble(addressDto.getLongitude());
                                    }else{
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();
                                    }

                                    initialiseMap();
                                }
                            }
                        }
                );
            }else{
                initialiseMap();
                openLocationEnableSetting();
            }


        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Looper.myLooper() delivers the result on the thread that calls this method, which here is
     * the completion callback of getLastLocation. onDestroy removes the callback.
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {

        try{
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

            mFusedLocationClient.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper()
            );
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Receives the single update from requestNewLocationData. When the DTO has no coordinates and
     * the location is null, latitude and longitude keep their previous values, and the map is
     * still initialised with them.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            try{
                Location location = locationResult.getLastLocation();

                // Passed-in coordinates take precedence here too, as in getLastLocation.
                if(addressDto != null && addressDto.getLatitude() != null && addressDto.getLatitude().trim().length() > 0 && addressDto.getLongitude() != null && addressDto.getLongitude().trim().length() > 0){
                    latitude = Double.parseDouble(addressDto.getLatitude());
                    longitude = Double.parseDouble(addressDto.getLongitude());
                }else if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }

                initialiseMap();


            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };

    /**
     * Looks the map up through the platform fragment manager, so R.id.map must hold a platform
     * fragment. Each call asks for the map again and gets a fresh onMapReady, and with it
     * implementMap. A later call, such as after the settings dialog, therefore recentres the
     * camera.
     */
    private void initialiseMap(){
        try{
            // Registers a listener that does nothing on touch.
            WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getFragmentManager().findFragmentById(R.id.map);
            mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
                @Override
                public void onTouch() {
                }
            });

            // Kept so the my-location button can be repositioned once the map is ready
            mapView = mapFragment.getView();
            mapFragment.getMapAsync(this);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * True when either the GPS or the network provider is on, and false only when both are off.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Only failures are handled, and a passing settings check does nothing more here.
     * RESOLUTION_REQUIRED opens the system dialog, whose outcome returns as
     * REQUEST_CHECK_SETTINGS. SETTINGS_CHANGE_UNAVAILABLE shows a toast, and any other status code
     * is ignored.
     */
    private void openLocationEnableSetting() {
        try{

            mSettingsClient
                    .checkLocationSettings(mLocationSettingsRequest)
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // Show the resolution dialog; the result comes back in onActivityResult().
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        startIntentSenderForResult(rae.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                                    } catch (IntentSender.SendIntentException sie) {

                                    }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    CommonClass.showToastMessage(context, binding.rootView, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG);
                            }

                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Only RESULT_OK is acted on. Declining the settings dialog or cancelling autocomplete leaves
     * the map and the fields as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CHECK_SETTINGS: {
                    // Providers are now on, so the location lookup is run again from the start.
                    getLastLocation();
                    break;
                }

                case PLACE_AUTOCOMPLETE_REQUEST_CODE: {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    Log.i(TAG, "Place: " + place.getName() + ", " + place.getId());

                    Log.i(TAG, "Place: " + place.getName());
                    Log.i(TAG, "Place: " + place.getLatLng().latitude);
                    Log.i(TAG, "Place: " + place.getLatLng().longitude);

                    // The new point moves the camera, and that move fires onCameraChange. One
                    // second later the debounce may replace the place name in tvSearch with the
                    // geocoded address.
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;

                    binding.tvSearch.setText(place.getName());

                    implementMap();

                    break;

                }
            }
        }

    }


    /**
     * Saves the map and enables the compass and zoom controls, then centres the map through
     * implementMap. The my-location layer and the button move run only on API 23 or later, when
     * fine location is granted.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try{
            this.googleMap = googleMap;
            this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            this.googleMap.getUiSettings().setCompassEnabled(true);
            this.googleMap.getUiSettings().setZoomControlsEnabled(true);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                this.googleMap.setMyLocationEnabled(true);

                // Move the my-location button to bottom-left
                if (mapView != null &&
                        mapView.findViewById(Integer.parseInt("1")) != null) {
                    // Get the button view
                    View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));

                    locationButton.setBackgroundColor(getResources().getColor(R.color.md_grey_100));

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                            locationButton.getLayoutParams();
                    // position on left bottom
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    // Zeroing these rules clears the default top, right and end alignment, which
                    // leaves only bottom-left. setMargins takes pixels, so this is 20 px from the
                    // left and bottom edges.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_END, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    layoutParams.setMargins(20, 0, 0, 20);
                }
            }

            implementMap();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Jumps to the current point, then animates the zoom to level 15. The camera listener is set
     * here, so camera moves are handled only after the first call.
     */
    private void implementMap(){
        try{
            Log.e("latitude", latitude + "");
            Log.e("longitude", longitude + "");

            LatLng latLng = new LatLng(latitude,longitude);
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            this.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));

            this.googleMap.setOnCameraChangeListener(this);

            this.googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    // Asks for location settings only when both providers are off. Returning false
                    // lets the map still perform its usual move to the user's location.
                    if(!isLocationEnabled()){
                        openLocationEnableSetting();
                    }

                    return false;
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Debounces camera moves: each change cancels the pending task and schedules a new one 1000 ms
     * later. Moves at 0, 300 and 700 ms give a single run at about 1700 ms, using the last
     * position. The target is read from the cameraPosition captured by each task.
     */
    @Override
    public void onCameraChange(final CameraPosition cameraPosition) {

        try {
            camHandler.removeCallbacks(camRunnable);
            camHandler.postDelayed(camRunnable = new Runnable() {
                @Override
                public void run() {

                    LatLng loc = cameraPosition.target;
                    latitude = loc.latitude;
                    longitude = loc.longitude;

                    Log.e("latitude", latitude + "");
                    Log.e("longitude", longitude + "");

                    populateMapAddress();

                    if (binding.etAddress1.getText().toString().trim().length() == 0) {
                        populateUserAddressField();
                    }

                }
            }, 1000);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Joins each non-blank part, from house number through country, with ", " and then strips the
     * trailing separator. Area "A", city "C" and country "N" give "A, C, N, ", which becomes "A,
     * C, N". The local addressDto hides the field, so the returned DTO is not touched here.
     */
    private void populateMapAddress(){
        try{

            // Only non-zero latitude and longitude are reverse-geocoded; an unset position of 0,0
            // leaves the search text unchanged.
            if(latitude != 0 && longitude != 0){
                AddressDto addressDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));

                String locationMessage = "";
                // A result with a field that is non-null but holds only blanks yields an empty
                // message and clears the search text. A null result, or one whose six fields are
                // all null, shows the generic selected-location string instead.
                if (addressDto != null && (addressDto.getHouseNo() != null || addressDto.getSubHouseNo() != null || addressDto.getArea() != null || addressDto.getCity() != null
                        || addressDto.getState() != null || addressDto.getCountry() != null)) {

                    if (addressDto.getHouseNo() != null && addressDto.getHouseNo().trim().length() > 0) {
                        locationMessage += addressDto.getHouseNo() + ", ";
                    }
                    if (addressDto.getSubHouseNo() != null && addressDto.getSubHouseNo().trim().length() > 0) {
                        locationMessage += addressDto.getSubHouseNo() + ", ";
                    }
                    if (addressDto.getArea() != null && addressDto.getArea().trim().length() > 0) {
                        locationMessage += addressDto.getArea() + ", ";
                    }
                    if (addressDto.getCity() != null && addressDto.getCity().trim().length() > 0) {
                        locationMessage += addressDto.getCity() + ", ";
                    }
                    if (addressDto.getState() != null && addressDto.getState().trim().length() > 0) {
                        locationMessage += addressDto.getState() + ", ";
                    }
                    if (addressDto.getCountry() != null && addressDto.getCountry().trim().length() > 0) {
                        locationMessage += addressDto.getCountry() + ", ";
                    }

                    locationMessage = locationMessage.replaceAll(", $", "");
                } else {
                    locationMessage = getResources().getString(R.string.selected_location);
                }

                binding.tvSearch.setText(locationMessage);

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void populateUserAddressField(){
        try{

            // The same non-zero rule as populateMapAddress applies here.
            if(latitude != 0 && longitude != 0){

                AddressDto addressDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));

                if (addressDto != null && (addressDto.getHouseNo() != null || addressDto.getSubHouseNo() != null || addressDto.getArea() != null || addressDto.getCity() != null
                        || addressDto.getState() != null || addressDto.getCountry() != null)) {

                    String address1 = "";
                    if (addressDto.getHouseNo() != null && addressDto.getHouseNo().trim().length() > 0) {
                        address1 += addressDto.getHouseNo() + ", ";
                    }
                    if (addressDto.getSubHouseNo() != null && addressDto.getSubHouseNo().trim().length() > 0) {
                        address1 += addressDto.getSubHouseNo() + ", ";
                    }

                    // Removes the trailing ", " left by the last appended part, so "12, B, "
                    // becomes "12, B".
                    address1 = address1.replaceAll(", $", "");
                    binding.etAddress1.setText(""+address1);

                    if(addressDto.getArea() != null && addressDto.getArea().trim().length() > 0){
                        binding.etAddress2.setText(""+addressDto.getArea());
                    }else{
                        binding.etAddress2.setText("");
                    }

                    if(addressDto.getPinCode() != null && addressDto.getPinCode().trim().length() > 0){
                        binding.etPin.setText(""+addressDto.getPinCode());
                    }else{
                        binding.etPin.setText("");
                    }

                    if(addressDto.getCity() != null && addressDto.getCity().trim().length() > 0){
                        binding.etCity.setText(addressDto.getCity());
                    }else{
                        binding.etCity.setText("");
                    }

                    if(addressDto.getState() != null && addressDto.getState().trim().length() > 0){
                        binding.etState.setText(addressDto.getState());
                    }else{
                        binding.etState.setText("");
                    }

                    if(addressDto.getCountry() != null && addressDto.getCountry().trim().length() > 0){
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
     * Cancels any open prompt first, so at most one is shown. The dialog can only be closed with
     * its buttons. Yes refills the fields from the current point, overwriting typed text, and No
     * just closes it.
     */
    private void showLocationAlert() {
        try {
            if (locationDialog != null && locationDialog.isShowing()){
                locationDialog.cancel();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.change_location));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                   locationDialog.cancel();
                    populateUserAddressField();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    locationDialog.cancel();
                }
            });
            locationDialog = builder.create();
            locationDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the point as strings by concatenation, so 25.2 becomes "25.2", and an unset point is
     * returned as "0.0". Form text is trimmed before it is stored. DTO fields the form does not
     * edit, such as the house number, keep the values that came in with the intent.
     */
    private void setDataForHandleBack() {
        try {

            addressDto.setLatitude(""+latitude);
            addressDto.setLongitude(""+longitude);

            addressDto.setAddressLine1(binding.etAddress1.getText().toString().trim());
            addressDto.setAddressLine2(binding.etAddress2.getText().toString().trim());
            addressDto.setCity(binding.etCity.getText().toString().trim());
            addressDto.setPinCode(binding.etPin.getText().toString().trim());
            addressDto.setState(binding.etState.getText().toString().trim());
            addressDto.setCountry(binding.etCountry.getText().toString().trim());

            handleResponse();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the one-shot update so its callback is not delivered after the activity is gone. The
     * client is null when getLastLocation never ran, as after a permission denial.
     */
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
