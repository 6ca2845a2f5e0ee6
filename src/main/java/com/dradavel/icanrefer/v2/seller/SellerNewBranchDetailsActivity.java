/*
 * Shows a form with an embedded map for creating or editing one seller branch, where the branch
 * location comes from the device, a place search or panning the map, and address fields are filled
 * by reverse lookup. onCreate reads the intent extras and builds the spinners, then runs a
 * permission check that leads to one of three paths: the device location for a new branch, a plain
 * map load for a new property or JM branch, or a server fetch of the branch being edited. The
 * latitude and longitude fields are shared by every path: permission results, location callbacks,
 * the place picker, camera moves and the server response all write them, while the map, address
 * lookup, validation and submit read them. Submitting either posts the form to the server and
 * finishes with RESULT_OK, or, when opened with isFromJM, hands a SellerBranchDto back to the
 * caller with no network call. The submitFlag field blocks double submits; a failed validation or
 * the save response clears it.
 */
package com.dradavel.icanrefer.v2.seller;

import java.net.HttpURLConnection;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.dradavel.icanrefer.databinding.ActivitySellerNewBranchesUiBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.WorkaroundMapFragment;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.viewmodel.SellerViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback so initialiseMap can pass this activity to getMapAsync. Implements
 * OnCameraChangeListener so implementMap can register it and follow every camera move the user or
 * the code makes.
 */
public class SellerNewBranchDetailsActivity extends SubModuleActivity implements OnMapReadyCallback, GoogleMap.OnCameraChangeListener {

    /**
     * Tag whose pending requests the network receiver cancels before it fetches the branch details
     * again.
     */
    private final String TAG = SellerNewBranchDetailsActivity.class.getSimpleName();
    private final Context context = this;
    /**
     * Request code that onActivityResult matches to read the place chosen in the Places
     * autocomplete overlay.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1001;
    private ActivitySellerNewBranchesUiBinding binding;
    private String title;
    private GoogleMap googleMap;
    private MenuItem menuSubmit;
    /**
     * Together with camRunnable this delays camera changes: only the last position, once the
     * camera has been still for a second, is used. The handler is created with the activity, so it
     * posts to the main thread.
     */
    private final Handler camHandler = new Handler();
    private Runnable camRunnable;
    /**
     * Created and registered in onStart and unregistered in onStop, so it only listens while the
     * activity is visible.
     */
    private BroadcastReceiver networkChangeReceiver;
    /**
     * masterServiceCallFlag is set to false when a branch-details fetch starts and to true once
     * parseSellerBranchDetails runs. The network receiver fetches again only while it is false.
     * isNew picks create mode (true) or edit mode (false) for the whole screen.
     */
    private boolean masterServiceCallFlag, isNew;
    /**
     * isAdmin and isPartnerForCompany are each compared with 1 to decide whether the form can be
     * edited and submitted. statusTypeCode holds 1 or 2 from the status radio group and is sent as
     * "status".
     */
    private int isAdmin, sellerCode, branchCode, statusTypeCode, isPartnerForCompany;
    /**
     * Set before a submit is dispatched so that a second tap does nothing. Cleared when validation
     * fails and when the save response arrives.
     */
    private boolean submitFlag;
    private SellerViewModel sellerViewModel;
    /**
     * The seller's existing branches as passed in. They are only used to build the billing-branch
     * choices.
     */
    private ArrayList<SellerBranchDto> sellerBranchDtoArrayList;
    private ArrayList<ModuleDto> appointmentTemplateList, timeZoneList, sellerDistanceUnit, jobLocationTypeList;
    /**
     * Items of the billing-branch spinner. Index 0 is always the "this branch" entry with id 0,
     * followed by the other branches. In edit mode the branch being edited is left out.
     */
    private ArrayList<ModuleDto> sellerBranchDtoModifiedList;
    /**
     * Module ids of the current spinner selections, sent in the save request. jobLocationType is 1
     * when the screen was opened with isFromJM and 0 otherwise.
     */
    private int selectedAppointment, selectedTimeZone, billingAddressBranchCode, jobLocationType;
    private View mapView;
    private WorkaroundMapFragment mapFragment;
    /**
     * Both start at 0, and validation treats 0 in either one as "no location chosen". Every
     * location source writes these two fields.
     */
    private double latitude, longitude;
    /**
     * When true, the map allows gestures, compass, zoom controls and the my-location button, and
     * touches on the map stop the scroll view from scrolling.
     */
    private boolean isEditMap;
    /**
     * Set when the my-location button asks to turn location on, so that the answer does not run
     * the first-location choice over what the user has chosen or typed.
     */
    private boolean isMyLocationClick;
    /**
     * Only assigned from the server response in parseSellerBranchDetails, so it stays null for a
     * new branch. It is sent in the save request and in the JM result.
     */
    private String countryCode;
    private static final int INTENT_SELECT_COUNTRY_CODE = 1002;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Built in initLocationReference to ask for exactly one high-accuracy fix.
     * requestNewLocationData uses it when no cached location exists.
     */
    private LocationRequest mLocationRequest;
    private static final int REQUEST_CHECK_SETTINGS = 100;
    private static final int REQUEST_FINE_LOCATION = 104;
    private SettingsClient mSettingsClient;
    private LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Kept so that showLocationAlert can close an open dialog before it shows a new one, and so
     * the dialog's buttons can close it.
     */
    private AlertDialog locationDialog;
    /**
     * isProperty switches the name hint and starts a new branch with a locked map. isFromJM hides
     * the sub and status sections and returns the result to the caller instead of saving it.
     */
    private boolean isProperty, isFromJM;

    /**
     * Picks how the screen gets its first location once the permission question is settled. A new
     * property or JM branch loads the map straight away. Any other new branch tries the device
     * location first. Edit mode loads the stored branch from the server. Called from the
     * permission check, from a granted permission result and from a successful location-settings
     * resolution.
     */
    private void checkForNewBranch() {

        try {

            if (isNew) {
                if (isProperty || isFromJM) {
                    initialiseMap();
                } else {
                    getLastLocation();
                }
            } else {
                getSellerBranchDetailsData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before Android M no runtime permission is needed, so the code goes straight to
     * checkForNewBranch. On M and later, a missing fine-location permission is requested, and
     * onRequestPermissionsResult continues the flow under REQUEST_FINE_LOCATION.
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
     * Opens the Places autocomplete overlay asking for the id, name and coordinates of a place.
     * The chosen place comes back in onActivityResult, which moves the map there and shows the
     * place name in the search bar.
     */
    private void getAddressFromPlaceService() {

        try {

            // Places must be initialised before the autocomplete intent is built. The key is read
            // from shared preferences under the shown name, and the guard stops a second
            // initialisation on later searches.
            if (!Places.isInitialized()) {
                Places.initialize(getApplicationContext(), preferenceHelper.getValueFromSharedPrefs("jiKee"));
            }

            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, placeFields).build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the launch extras into fields and sets up the parts of the form that depend on them.
     * It must run after the binding is created, because it changes views. It must also run before
     * initClassReference and checkLocationPermission, because both read isNew.
     */
    private void getIntentValues() {

        try {

            Intent intent = getIntent();

            title = intent.getStringExtra("title");
            // initToolbar reads title, so title has to be assigned before this call.
            initToolbar();

            isNew = intent.getBooleanExtra("isNew", false);
            sellerCode = intent.getIntExtra("sellerCode", 0);
            isAdmin = intent.getIntExtra("isAdmin", 0);
            isPartnerForCompany = intent.getIntExtra("isPartnerForCompany", 0);
            branchCode = intent.getIntExtra("branchCode", 0);
            isFromJM = intent.getBooleanExtra("isFromJM", false);

            // Each list falls back to an empty list when its extra is absent. The unchecked casts
            // assume the caller put an ArrayList of the stated element type.
            sellerBranchDtoArrayList = intent.hasExtra("sellerBranchDtoArrayList") ? (ArrayList<SellerBranchDto>) intent.getSerializableExtra("sellerBranchDtoArrayList") : new ArrayList<>();
            appointmentTemplateList = intent.hasExtra("appointmentTemplateList") ? (ArrayList<ModuleDto>) intent.getSerializableExtra("appointmentTemplateList") : new ArrayList<>();
            timeZoneList = intent.hasExtra("timeZoneList") ? (ArrayList<ModuleDto>) intent.getSerializableExtra("timeZoneList") : new ArrayList<>();
            jobLocationTypeList = intent.hasExtra("jobLocationTypeList") ? (ArrayList<ModuleDto>) intent.getSerializableExtra("jobLocationTypeList") : new ArrayList<>();

            if (intent.hasExtra("isProperty")) {
                isProperty = intent.getBooleanExtra("isProperty", false);
            }

            if (isProperty) {
                binding.etBranchName.setHint(getResources().getString(R.string.property_name));
            } else {
                binding.etBranchName.setHint(getResources().getString(R.string.branch_name));
            }

            // JM mode hides the sub and status sections and marks the job location type as 1.
            // handleResponse also sets 1 on the returned DTO.
            if (isFromJM) {
                jobLocationType = 1;
                binding.lnSub.setVisibility(View.GONE);
                binding.lnStatus.setVisibility(View.GONE);
            } else {
                jobLocationType = 0;
                binding.lnSub.setVisibility(View.VISIBLE);
                binding.lnStatus.setVisibility(View.VISIBLE);
            }

            // The "this branch" entry uses id 0. When it is selected, billingAddressBranchCode
            // becomes 0.
            sellerBranchDtoModifiedList = new ArrayList<>();
            ModuleDto thisBranchDto = new ModuleDto();
            thisBranchDto.setModuleId(0);
            thisBranchDto.setModuleTitle(getResources().getString(R.string.this_branch));
            sellerBranchDtoModifiedList.add(thisBranchDto);

            // Distance-unit choices: a placeholder with id -1, then km with id 0 and mi with id 1.
            sellerDistanceUnit = new ArrayList<>();
            ModuleDto selectDto = new ModuleDto();
            selectDto.setModuleId(-1);
            selectDto.setModuleTitle(getResources().getString(R.string.select_spinner));
            sellerDistanceUnit.add(selectDto);
            ModuleDto kmDto = new ModuleDto();
            kmDto.setModuleId(0);
            kmDto.setModuleTitle(getResources().getString(R.string.km));
            sellerDistanceUnit.add(kmDto);
            ModuleDto miDto = new ModuleDto();
            miDto.setModuleId(1);
            miDto.setModuleTitle(getResources().getString(R.string.mi));
            sellerDistanceUnit.add(miDto);

            // Builds the billing choices from the passed branches. Example: branches 5, 7 and 9,
            // editing branch 7, give [this branch (0), 5, 9]. The same branches in create mode
            // give [this branch (0), 5, 7, 9].
            if (sellerBranchDtoArrayList != null) {
                for (int i = 0; i < sellerBranchDtoArrayList.size(); i++) {

                    if (!isNew) {
                        if (branchCode != sellerBranchDtoArrayList.get(i).getBranchCode()) {
                            ModuleDto branchDto = new ModuleDto();
                            branchDto.setModuleId(sellerBranchDtoArrayList.get(i).getBranchCode());
                            branchDto.setModuleTitle(sellerBranchDtoArrayList.get(i).getBranchName());
                            sellerBranchDtoModifiedList.add(branchDto);
                        }
                    } else {
                        ModuleDto branchDto = new ModuleDto();
                        branchDto.setModuleId(sellerBranchDtoArrayList.get(i).getBranchCode());
                        branchDto.setModuleTitle(sellerBranchDtoArrayList.get(i).getBranchName());
                        sellerBranchDtoModifiedList.add(branchDto);
                    }
                }
            }

            // In create mode the form is shown at once; in edit mode it stays hidden until
            // parseSellerBranchDetails gets data. A new property or JM branch starts with a locked
            // map behind btnEditMap. Any other new branch shows the search bar and starts with the
            // map editable.
            if (isNew) {
                binding.rlMain.setVisibility(View.VISIBLE);

                if (isProperty || isFromJM) {
                    binding.btnEditMap.setVisibility(View.VISIBLE);
                    binding.lnMapSearch.setVisibility(View.GONE);
                } else {
                    binding.btnEditMap.setVisibility(View.GONE);
                    binding.lnMapSearch.setVisibility(View.VISIBLE);
                    isEditMap = true;
                }

                // Selects index 0, the "this branch" entry, for a new branch.
                populateSpinner(sellerBranchDtoModifiedList, 0);

                // The appointment and time-zone rows appear only when their list has more than one
                // entry. Otherwise the spinner gets no adapter and its selected id keeps the
                // default 0.
                if (appointmentTemplateList != null && appointmentTemplateList.size() > 1) {
                    populateAppointmentSpinner(0);
                    binding.lnAppointmentTemplate.setVisibility(View.VISIBLE);
                } else {
                    binding.lnAppointmentTemplate.setVisibility(View.GONE);
                }

                if (timeZoneList != null && timeZoneList.size() > 1) {
                    populateTimeZoneSpinner(0);
                    binding.lnTimeZone.setVisibility(View.VISIBLE);
                } else {
                    binding.lnTimeZone.setVisibility(View.GONE);
                }

            } else {
                // Edit mode always starts with the map locked until the user taps btnEditMap.
                binding.btnEditMap.setVisibility(View.VISIBLE);
                binding.lnMapSearch.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the fused provider for its cached last location. If there is none, one fresh fix is
     * requested, and its callback loads the map. If location services are off, the map loads at
     * the current coordinates and the user is asked to turn location on. That answer returns to
     * onActivityResult under REQUEST_CHECK_SETTINGS. This method is only reached through
     * checkForNewBranch.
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

                        // A null cached location is common on a freshly booted device or after
                        // location was off. In that case the map is loaded later by
                        // mLocationCallback instead of here.
                        if (location == null) {
                            requestNewLocationData();
                        } else {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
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
     * Fetches the stored branch with the token, language, seller and branch codes in the query.
     * Clearing masterServiceCallFlag lets the network receiver fetch again if connectivity changes
     * before a response is parsed. When offline, the rlInternet panel is shown, and its retry
     * button calls this method again.
     */
    private void getSellerBranchDetailsData() {

        try {

            if (AppUtils.isConnectedToInternet(context)) {

                masterServiceCallFlag = false;

                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();

                String url = AppUrlManager.getAPIUrl() +
                        "icr/branchDetails" + "?token=" + token +
                        "&lngId=" + languageId + "&isICR=1" + "&isCVMine=0"
                        + "&sellerCode=" + sellerCode + "&branchCode=" + branchCode;

                // The observer stops the progress bar and parses each response emitted by the view
                // model.
                sellerViewModel.getBranchDetails(context, url, AppConstant.REST_CALL_GET, null).observe(SellerNewBranchDetailsActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        parseSellerBranchDetails(response);
                    }
                });

            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns RESULT_OK with an empty intent after a successful server save, so the caller knows
     * the branch list changed, then closes the screen.
     */
    private void handlResponse() {

        try {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a response that is missing or has status false. Code 401 ends the session and closes
     * the screen. Any other code shows the server's message as a toast.
     */
    private void handleInvalidToken(JSONObject jsonObject) {

        try {

            int errorCode = jsonObject.getInt("code");

            if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {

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
     * The receiver only acts in edit mode before the branch details have been parsed. When
     * connectivity returns, it cancels requests tagged with TAG and fetches again. When
     * connectivity is lost, it shows the offline panel. CONNECTIVITY_ACTION is a sticky broadcast,
     * so onReceive usually also runs right after registration in onStart.
     */
    private void handleNetworkReceiver() {

        try {

            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {

                    boolean status = NetworkUtil.getConnectivityStatusString(context);

                    if (!masterServiceCallFlag && !isNew) {
                        if (status) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);

                            if (!isNew) {
                                getSellerBranchDetailsData();
                            }

                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * JM submit path. After validateForSubmit passes, it builds a SellerBranchDto from the form,
     * puts it in the result intent and finishes. Nothing is sent to the server, and the caller
     * gets the data back to use itself.
     */
    private void handleResponse() {

        try {

            if (validateForSubmit()) {

                // Joins the non-empty trimmed parts with ", ". Example: "12 Main St", blank,
                // "Pune", "MH", "India", "411001" gives "12 Main St, Pune, MH, India, 411001".
                String address = "";
                if (binding.etAddress1.getText().toString().trim().length() > 0) {
                    address = address + binding.etAddress1.getText().toString().trim() + ", ";
                }
                if (binding.etAddress2.getText().toString().trim().length() > 0) {
                    address = address + binding.etAddress2.getText().toString().trim() + ", ";
                }
                if (binding.etCity.getText().toString().trim().length() > 0) {
                    address = address + binding.etCity.getText().toString().trim() + ", ";
                }
                if (binding.etState.getText().toString().trim().length() > 0) {
                    address = address + binding.etState.getText().toString().trim() + ", ";
                }
                if (binding.etCountry.getText().toString().trim().length() > 0) {
                    address = address + binding.etCountry.getText().toString().trim() + ", ";
                }
                if (binding.etPin.getText().toString().trim().length() > 0) {
                    address = address + binding.etPin.getText().toString().trim() + ", ";
                }

                // The regex only matches a separator at the very end, so only the trailing ", "
                // left by the last part is removed.
                address = address.replaceAll(", $", "");

                SellerBranchDto sellerBranchDto = new SellerBranchDto();
                sellerBranchDto.setBranchCode(branchCode);
                sellerBranchDto.setBranchName(binding.etBranchName.getText().toString().trim());
                sellerBranchDto.setAddress(address);
                sellerBranchDto.setAddressLine1(binding.etAddress1.getText().toString().trim());
                sellerBranchDto.setCity(binding.etCity.getText().toString().trim());
                sellerBranchDto.setState(binding.etState.getText().toString().trim());
                sellerBranchDto.setCountry(binding.etCountry.getText().toString().trim());
                sellerBranchDto.setPostalCode(binding.etPin.getText().toString().trim());
                sellerBranchDto.setContactName(binding.etContactName.getText().toString().trim());
                sellerBranchDto.setContactIsd(binding.tvContactCountryCode.getText().toString().trim());
                sellerBranchDto.setContactNumber(binding.etContactMobileNo.getText().toString().trim());
                // countryCode is only set by parseSellerBranchDetails, so for a new JM branch it
                // is null here.
                sellerBranchDto.setCountryCode(countryCode);
                // Coordinates are stored as their Double string form, for example 12.9716 becomes
                // "12.9716".
                sellerBranchDto.setLatitude(String.valueOf(latitude));
                sellerBranchDto.setLongitude(String.valueOf(longitude));
                sellerBranchDto.setJobLocationType(1);

                Intent intent = new Intent();
                intent.putExtra("sellerBranchDto", sellerBranchDto);
                setResult(RESULT_OK, intent);
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every listener on the form. It runs before setStatusTypeData(1) in onCreate, so the
     * status listener sees that first selection.
     */
    private void handleUiElement() {

        try {

            // ivClose belongs to the inherited error banner, and tapping it hides the banner.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });

            // Maps rb_active to 1 and rb_inactive to 2. Both setStatusTypeData and user taps go
            // through here, so statusTypeCode always matches the checked button.
            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    int typeCode;

                    switch (checkedId) {
                        case R.id.rb_active:
                            typeCode = 1;
                            statusTypeCode = typeCode;
                            break;

                        case R.id.rb_inactive:
                            typeCode = 2;
                            statusTypeCode = typeCode;
                            break;
                    }

                }
            });

            // The search bar opens the Places overlay. setUpUI makes it unclickable for users who
            // cannot edit.
            binding.tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getAddressFromPlaceService();
                }
            });

            binding.tvContactCountryCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchCountrySelectDialog();
                }
            });

            // submitFlag is set before dispatch, so a second tap is ignored until validation fails
            // or the save response arrives. The JM path returns the data to the caller, and every
            // other path saves it to the server. The menu item in onOptionsItemSelected follows
            // the same rule.
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    hideErrorMessage();

                    if (!submitFlag) {
                        submitFlag = true;

                        if (isFromJM) {
                            handleResponse();
                        } else {
                            saveSellerBranchDetails();
                        }
                    }
                }
            });

            // The three spinner listeners copy the selected item's module id into the matching
            // field. Selections made in code with setSelection also go through them once the
            // spinner lays out.
            binding.spBranchBilling.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ModuleDto moduleDto = (ModuleDto) parent.getItemAtPosition(position);
                    billingAddressBranchCode = moduleDto.getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            binding.spAppointmentTemplate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ModuleDto moduleDto = (ModuleDto) parent.getItemAtPosition(position);
                    selectedAppointment = moduleDto.getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            binding.spTimeZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ModuleDto moduleDto = (ModuleDto) parent.getItemAtPosition(position);
                    selectedTimeZone = moduleDto.getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Unlocks the map for editing. If the map is not ready yet, only isEditMap changes and
            // the button stays visible. onMapReady then applies the editable settings through
            // setUpGoogleUiSetting.
            binding.btnEditMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    isEditMap = true;
                    if (googleMap != null) {
                        setUpGoogleUiSetting();
                        binding.btnEditMap.setVisibility(View.GONE);
                        binding.lnMapSearch.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Hides the offline panel and fetches again in edit mode. In create mode there is
            // nothing to fetch.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    binding.rlInternet.getRoot().setVisibility(View.GONE);

                    if (!isNew) {
                        getSellerBranchDetailsData();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centres the camera on the current coordinates, then animates to zoom 15. It registers this
     * activity so later camera moves update the location. The camera move made here also fires
     * onCameraChange, which a second later looks up the address for the same point. Called from
     * onMapReady and after a place is picked.
     */
    private void implementMap() {

        try {

            LatLng defaultLatLng = new LatLng(latitude, longitude);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(defaultLatLng));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            googleMap.setOnCameraChangeListener(this);
            googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {

                @Override
                public boolean onMyLocationButtonClick() {

                    // If location services are off when the my-location button is tapped, the user
                    // is asked to turn them on first.
                    if (!isLocationEnabled()) {
                        isMyLocationClick = true;
                        openLocationEnableSetting();
                    }
                    // Returning false keeps the map's default behaviour of moving to the user's
                    // position after this listener runs.
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the view model, labels the submit button Submit or Update based on isNew, sizes the
     * map, and loads the default dialling code and mobile number length.
     */
    private void initClassReference() {

        try {

            sellerViewModel = new ViewModelProvider(this).get(SellerViewModel.class);

            if (isNew) {
                binding.btnSubmit.setText(getResources().getString(R.string.submit));
            } else {
                binding.btnSubmit.setText(getResources().getString(R.string.update));
            }

            int height = CommonClass.getScreenHeight(this);
            // The map area takes 40% of the screen height, truncated. Example: a 2000 px screen
            // gives 800 px, and 1999 px gives 799.
            int mapHeight = (int) (height * 0.40);

            // The layout pass that requestLayout asks for happens later on the main thread, so the
            // height set on the next line is used in that pass.
            binding.rlMapLayout.requestLayout();
            binding.rlMapLayout.getLayoutParams().height = mapHeight;

            // The dialling code and number length come from preferences stored elsewhere. A choice
            // in the country picker replaces both, and validateForSubmit checks the number against
            // mobileNumberLength.
            String isd = preferenceHelper.getValueFromSharedPrefs("locationIsd");
            binding.tvContactCountryCode.setText(isd);
            mobileNumberLength = preferenceHelper.getIntFromSharedPrefs("mobileNoLength");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a request for one high-accuracy fix, with zero intervals and a single update, so
     * requestNewLocationData gets one callback and stops. The settings request made from it is
     * what openLocationEnableSetting checks when asking the user to turn location on.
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
     * Uses the branch string as the title when the passed title is blank. Html.fromHtml renders
     * any markup in the title. A languageId of 2 picks the right-to-left back icon and layout
     * direction.
     */
    private void initToolbar() {

        try {

            if (title.trim().length() == 0) {
                binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.branch)));
            } else {
                binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            }

            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation icon behaves like the system back button.
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the map fragment through the framework fragment manager and keeps its root view for
     * setUpGoogleUiSetting. It then requests the map, which calls onMapReady. Several paths can
     * call this, and each call applies the map settings and recentres again.
     */
    private void initialiseMap() {

        try {

            mapFragment = (WorkaroundMapFragment) getFragmentManager().findFragmentById(R.id.map);
            mapView = mapFragment.getView();
            mapFragment.getMapAsync(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when either the GPS provider or the network provider is enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Opens the country picker preselected with the current dialling code. REORDER_TO_FRONT brings
     * an existing picker to the front rather than stacking a new one. The picked country returns
     * under INTENT_SELECT_COUNTRY_CODE.
     */
    private void launchCountrySelectDialog() {

        try {

            Intent intent = new Intent(context, CountrySelectActivity.class);
            intent.putExtra("countryCode", binding.tvContactCountryCode.getText().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_COUNTRY_CODE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the device settings against the single-fix request and only reacts when the check
     * fails. When the user can fix the settings, the system dialog opens, and its answer returns
     * to onActivityResult as REQUEST_CHECK_SETTINGS. When they cannot be fixed here, a toast says
     * so. When the settings already pass, nothing happens.
     */
    private void openLocationEnableSetting() {
        try {

            mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {

                    // Assumes the failure is an ApiException, because its status code picks the
                    // case.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {

                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            try {

                                ResolvableApiException rae = (ResolvableApiException) e;
                                startIntentSenderForResult(rae.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);

                            } catch (IntentSender.SendIntentException sie) {

                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                            String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                            CommonClass.showToastMessage(context, binding.rootView, errorMessage, Toast.LENGTH_LONG);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the edit form from the branch-details response. The flag is set first, so the network
     * receiver stops fetching even if parsing fails partway. Each field is read only when present
     * and not null, so missing keys leave the form's defaults in place. The map is then loaded at
     * the parsed coordinates, and setUpUI applies edit rights after a 500 ms delay.
     */
    private void parseSellerBranchDetails(JSONObject object) {

        try {

            masterServiceCallFlag = true;

            // A null response or a false status goes to handleInvalidToken. A true status without
            // data does nothing, and the form stays hidden.
            if (object != null && object.getBoolean("status")) {

                if (object.has("data") && !object.isNull("data")) {

                    // The form only becomes visible in edit mode once there is data.
                    binding.rlMain.setVisibility(View.VISIBLE);
                    // CommonClass.decryptDecompress returns the readable payload object used
                    // below.
                    JSONObject encryptedObject = CommonClass.decryptDecompress(context, object);

                    if (encryptedObject.has("sellerBranchDetails") && !encryptedObject.isNull("sellerBranchDetails")) {
                        SellerBranchDto sellerBranchDetailsDto = new SellerBranchDto();
                        JSONObject sellerObject = encryptedObject.getJSONObject("sellerBranchDetails");

                        if (sellerObject.has("sellerCode") && !sellerObject.isNull("sellerCode")) {
                            sellerBranchDetailsDto.setSellerCode(sellerObject.getInt("sellerCode"));
                        }

                        if (sellerObject.has("branchName") && !sellerObject.isNull("branchName")) {
                            binding.etBranchName.setText(sellerObject.getString("branchName"));
                            sellerBranchDetailsDto.setBranchName(sellerObject.getString("branchName"));
                        }

                        if (sellerObject.has("branchCode") && !sellerObject.isNull("branchCode")) {
                            sellerBranchDetailsDto.setBranchCode(sellerObject.getInt("branchCode"));
                        }

                        if (sellerObject.has("lngId") && !sellerObject.isNull("lngId")) {
                            sellerBranchDetailsDto.setLngId(sellerObject.getInt("lngId"));
                        }

                        if (sellerObject.has("address") && !sellerObject.isNull("address")) {
                            sellerBranchDetailsDto.setAddress(sellerObject.getString("address"));
                        }

                        if (sellerObject.has("countryCode") && !sellerObject.isNull("countryCode")) {
                            sellerBranchDetailsDto.setCountryCode(sellerObject.getString("countryCode"));
                            countryCode = sellerObject.getString("countryCode");
                        }

                        if (sellerObject.has("notes") && !sellerObject.isNull("notes")) {
                            sellerBranchDetailsDto.setNotes(sellerObject.getString("notes"));
                        }

                        if (sellerObject.has("contactName") && !sellerObject.isNull("contactName")) {
                            binding.etContactName.setText(sellerObject.getString("contactName"));
                            sellerBranchDetailsDto.setContactName(sellerObject.getString("contactName"));
                        }

                        if (sellerObject.has("contactIsd") && !sellerObject.isNull("contactIsd")) {
                            binding.tvContactCountryCode.setText(sellerObject.getString("contactIsd"));
                            sellerBranchDetailsDto.setContactIsd(sellerObject.getString("contactIsd"));
                        }

                        if (sellerObject.has("contactNumber") && !sellerObject.isNull("contactNumber")) {
                            binding.etContactMobileNo.setText(sellerObject.getString("contactNumber"));
                            sellerBranchDetailsDto.setContactNumber(sellerObject.getString("contactNumber"));
                        }

                        // setStatusTypeData checks the matching radio button, and the group
                        // listener then sets statusTypeCode.
                        if (sellerObject.has("status") && !sellerObject.isNull("status")) {
                            int statusCode = sellerObject.getInt("status");
                            setStatusTypeData(statusCode);
                            sellerBranchDetailsDto.setStatus(statusCode);
                        }

                        if (sellerObject.has("crDate") && !sellerObject.isNull("crDate")) {
                            String createDate = sellerObject.getString("crDate");
                            sellerBranchDetailsDto.setCrDate(CommonClass.getDateTimeFromUtc(createDate, AppConstant.appDateTimeFormat));
                        }

                        if (sellerObject.has("luDate") && !sellerObject.isNull("luDate")) {
                            String luDate = sellerObject.getString("luDate");
                            sellerBranchDetailsDto.setCrDate(CommonClass.getDateTimeFromUtc(luDate, AppConstant.appDateTimeFormat));
                        }

                        // Finds the index of the stored billing branch in the spinner list.
                        // Example: [this (0), 5, 9] with code 9 gives index 2. A code not in the
                        // list selects index 0, and the spinner listener then sets
                        // billingAddressBranchCode to 0.
                        if (sellerObject.has("billingAddressBranchCode") && !sellerObject.isNull("billingAddressBranchCode")) {
                            billingAddressBranchCode = sellerObject.getInt("billingAddressBranchCode");
                            int branchSelected = 0;

                            for (int i = 0; i < sellerBranchDtoModifiedList.size(); i++) {
                                if (billingAddressBranchCode == sellerBranchDtoModifiedList.get(i).getModuleId()) {
                                    branchSelected = i;
                                    break;
                                }
                            }
                            populateSpinner(sellerBranchDtoModifiedList, branchSelected);
                        }

                        // Same id-to-index lookup for the appointment template. An unknown id
                        // selects the first entry, whose id then replaces selectedAppointment.
                        if (sellerObject.has("appointmentTemplateCode") && !sellerObject.isNull("appointmentTemplateCode")) {
                            selectedAppointment = sellerObject.getInt("appointmentTemplateCode");

                            int selected = 0;
                            for (int i = 0; i < appointmentTemplateList.size(); i++) {
                                if (selectedAppointment == appointmentTemplateList.get(i).getModuleId()) {
                                    selected = i;
                                    break;
                                }
                            }

                            populateAppointmentSpinner(selected);


                        }

                        // Same id-to-index lookup for the time zone. An unknown id falls back to
                        // the first entry.
                        if (sellerObject.has("timeZoneId") && !sellerObject.isNull("timeZoneId")) {
                            selectedTimeZone = sellerObject.getInt("timeZoneId");

                            int selected = 0;
                            for (int i = 0; i < timeZoneList.size(); i++) {
                                if (selectedTimeZone == timeZoneList.get(i).getModuleId()) {
                                    selected = i;
                                    break;
                                }
                            }
                            populateTimeZoneSpinner(selected);

                        }

                        // Coordinates missing from the response keep their earlier values, which
                        // are either 0 or the saved fallback set after a denied permission or a
                        // refused location setting.
                        if (sellerObject.has("latitude") && !sellerObject.isNull("latitude")) {
                            latitude = sellerObject.getDouble("latitude");
                            sellerBranchDetailsDto.setLatitude(String.valueOf(latitude));
                        }

                        if (sellerObject.has("longitude") && !sellerObject.isNull("longitude")) {
                            longitude = sellerObject.getDouble("longitude");
                            sellerBranchDetailsDto.setLongitude(String.valueOf(longitude));
                        }

                        if (sellerObject.has("addressLine1") && !sellerObject.isNull("addressLine1")) {
                            binding.etAddress1.setText(sellerObject.getString("addressLine1"));
                            sellerBranchDetailsDto.setAddressLine1(sellerObject.getString("addressLine1"));
                        }

                        if (sellerObject.has("addressLine2") && !sellerObject.isNull("addressLine2")) {
                            binding.etAddress2.setText(sellerObject.getString("addressLine2"));
                            sellerBranchDetailsDto.setAddressLine1(sellerObject.getString("addressLine2"));
                        }

                        if (sellerObject.has("country") && !sellerObject.isNull("country")) {
                            binding.etCountry.setText(sellerObject.getString("country"));
                            sellerBranchDetailsDto.setCountry(sellerObject.getString("country"));
                        }

                        if (sellerObject.has("state") && !sellerObject.isNull("state")) {
                            binding.etState.setText(sellerObject.getString("state"));
                            sellerBranchDetailsDto.setState(sellerObject.getString("state"));
                        }

                        if (sellerObject.has("city") && !sellerObject.isNull("city")) {
                            binding.etCity.setText(sellerObject.getString("city"));
                            sellerBranchDetailsDto.setCity(sellerObject.getString("city"));
                        }

                        if (sellerObject.has("postalCode") && !sellerObject.isNull("postalCode")) {
                            binding.etPin.setText(sellerObject.getString("postalCode"));
                            sellerBranchDetailsDto.setPostalCode(sellerObject.getString("postalCode"));
                        }
                    }

                    // Loads the map only after latitude and longitude are parsed, because
                    // onMapReady centres on them.
                    initialiseMap();
                    // setUpUI runs 500 ms later on the thread that created this Handler, which is
                    // the main thread here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setUpUI();
                        }
                    }, 500);
                }
            } else {
                handleInvalidToken(object);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears submitFlag before checking the result, so the user can submit again whatever the
     * outcome. Only status true with data closes the screen through handlResponse. Status false
     * goes to handleInvalidToken; any other response leaves the form open as it is.
     */
    private void parseUpdateSellerBranchDetails(JSONObject object) {

        try {

            submitFlag = false;

            if (object != null) {

                boolean status = object.getBoolean("status");

                if (status) {
                    if (object.has("data") && !object.isNull("data")) {
                        CommonClass.decryptDecompress(context, object);
                        handlResponse();
                    }
                } else {
                    handleInvalidToken(object);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter from appointmentTemplateList on each call and selects the given index.
     * ArrayAdapter shows each ModuleDto through its toString().
     */
    private void populateAppointmentSpinner(int positionSelected) {

        try {

            ArrayAdapter dataAdapter = new ArrayAdapter(SellerNewBranchDetailsActivity.this, android.R.layout.simple_spinner_item, appointmentTemplateList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spAppointmentTemplate.setAdapter(dataAdapter);
            binding.spAppointmentTemplate.setSelection(positionSelected);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the place under the map centre in the search bar. It only runs when both coordinates
     * are non-zero; the 0,0 default leaves the bar unchanged.
     */
    private void populateMapAddress() {

        try {

            if (latitude != 0 && longitude != 0) {

                AddressDto addDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));

                String usrAddress = "";
                // When the lookup finds none of the named parts, the generic "selected location"
                // text is shown instead of a blank bar.
                if (addDto != null
                        && (addDto.getHouseNo() != null || addDto.getSubHouseNo() != null || addDto.getArea() != null
                        || addDto.getCity() != null || addDto.getState() != null || addDto.getCountry() != null)) {

                    // Joins the non-blank parts with ", ". Example: area "Koramangala", city
                    // "Bengaluru", state "Karnataka" and the rest null gives "Koramangala,
                    // Bengaluru, Karnataka".
                    if (addDto.getHouseNo() != null && addDto.getHouseNo().trim().length() > 0) {
                        usrAddress = usrAddress + addDto.getHouseNo() + ", ";
                    }
                    if (addDto.getSubHouseNo() != null && addDto.getSubHouseNo().trim().length() > 0) {
                        usrAddress = usrAddress + addDto.getSubHouseNo() + ", ";
                    }
                    if (addDto.getArea() != null && addDto.getArea().trim().length() > 0) {
                        usrAddress = usrAddress + addDto.getArea() + ", ";
                    }
                    if (addDto.getCity() != null && addDto.getCity().trim().length() > 0) {
                        usrAddress = usrAddress + addDto.getCity() + ", ";
                    }
                    if (addDto.getState() != null && addDto.getState().trim().length() > 0) {
                        usrAddress = usrAddress + addDto.getState() + ", ";
                    }
                    if (addDto.getCountry() != null && addDto.getCountry().trim().length() > 0) {
                        usrAddress = usrAddress + addDto.getCountry() + ", ";
                    }

                    usrAddress = usrAddress.replaceAll(", $", "");

                } else {
                    usrAddress = getResources().getString(R.string.selected_location);
                }

                binding.tvSearch.setText(usrAddress);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field of the same name. Callers pass that field, so the spinner
     * always shows the list built in getIntentValues.
     */
    private void populateSpinner(ArrayList<ModuleDto> sellerBranchDtoModifiedList, int positionSelected) {

        try {
            ArrayAdapter dataAdapter = new ArrayAdapter(SellerNewBranchDetailsActivity.this, android.R.layout.simple_spinner_item, sellerBranchDtoModifiedList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spBranchBilling.setAdapter(dataAdapter);
            binding.spBranchBilling.setSelection(positionSelected);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as populateAppointmentSpinner, but for timeZoneList.
     */
    private void populateTimeZoneSpinner(int positionSelected) {

        try {
            ArrayAdapter dataAdapter = new ArrayAdapter(SellerNewBranchDetailsActivity.this, android.R.layout.simple_spinner_item, timeZoneList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spTimeZone.setAdapter(dataAdapter);
            binding.spTimeZone.setSelection(positionSelected);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the editable address fields with the reverse-lookup result for the current
     * coordinates. Address 1 joins the house and sub-house numbers, and any part that is missing
     * clears its field. Like populateMapAddress, it only runs for non-zero coordinates.
     */
    private void populateUserAddressField() {

        try {
            if (latitude != 0 && longitude != 0) {
                AddressDto addDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));

                // The pin code is not part of this check. A result that only has a pin code
                // changes no field.
                if (addDto != null && (addDto.getHouseNo() != null || addDto.getSubHouseNo() != null || addDto.getArea() != null
                        || addDto.getCity() != null || addDto.getState() != null || addDto.getCountry() != null)) {

                    String usrAddress = "";
                    if (addDto.getHouseNo() != null && addDto.getHouseNo().trim().length() > 0) {
                        usrAddress = usrAddress + addDto.getHouseNo() + ", ";
                    }

                    if (addDto.getSubHouseNo() != null && addDto.getSubHouseNo().trim().length() > 0) {
                        usrAddress = usrAddress + addDto.getSubHouseNo() + ", ";
                    }

                    // Example: house "12" and sub house "B" give "12, B". House alone gives "12".
                    usrAddress = usrAddress.replaceAll(", $", "");
                    binding.etAddress1.setText("" + usrAddress);

                    if (addDto.getArea() != null && addDto.getArea().trim().length() > 0) {
                        binding.etAddress2.setText("" + addDto.getArea());
                    } else {
                        binding.etAddress2.setText("");
                    }

                    if (addDto.getPinCode() != null && addDto.getPinCode().trim().length() > 0) {
                        binding.etPin.setText("" + addDto.getPinCode());
                    } else {
                        binding.etPin.setText("");
                    }

                    if (addDto.getCity() != null && addDto.getCity().trim().length() > 0) {
                        binding.etCity.setText(addDto.getCity());
                    } else {
                        binding.etCity.setText("");
                    }

                    if (addDto.getState() != null && addDto.getState().trim().length() > 0) {
                        binding.etState.setText(addDto.getState());
                    } else {
                        binding.etState.setText("");
                    }

                    if (addDto.getCountry() != null && addDto.getCountry().trim().length() > 0) {
                        binding.etCountry.setText(addDto.getCountry());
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
     * Asks for the one fix described by mLocationRequest and delivers it to mLocationCallback. It
     * is reached from the getLastLocation completion listener, which runs on the main thread, so
     * Looper.myLooper() is the main looper.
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
     * Server save path. It runs validate(), which checks fewer fields than validateForSubmit: it
     * does not check the branch name, the contact name or the mobile number's length and first
     * digit. The form is then sent as an encrypted JSON body to saveSellerBranch. When offline,
     * nothing is sent and the no-internet message is shown.
     */
    private void saveSellerBranchDetails() {

        try {

            if (validate()) {

                hideKeyboard();

                if (AppUtils.isConnectedToInternet(context)) {

                    showProgressBar();

                    JSONObject object = new JSONObject();
                    object.put("branchCode", branchCode);
                    object.put("sellerCode", sellerCode);
                    object.put("branchName", binding.etBranchName.getText().toString().trim());
                    object.put("contactName", binding.etContactName.getText().toString().trim());
                    object.put("contactIsd", binding.tvContactCountryCode.getText().toString().trim());
                    object.put("contactNumber", binding.etContactMobileNo.getText().toString().trim());
                    object.put("addressLine1", binding.etAddress1.getText().toString().trim());
                    object.put("addressLine2", binding.etAddress2.getText().toString().trim());
                    object.put("latitude", latitude);
                    object.put("longitude", longitude);
                    object.put("countryCode", countryCode);
                    // Notes are always sent empty, and isICR and isCVMine are sent in the body as
                    // well as in the query string.
                    object.put("notes", "");
                    object.put("status", statusTypeCode);
                    object.put("billingAddressBranchCode", billingAddressBranchCode);
                    object.put("country", binding.etCountry.getText().toString().trim());
                    object.put("state", binding.etState.getText().toString().trim());
                    object.put("city", binding.etCity.getText().toString().trim());
                    object.put("postalCode", binding.etPin.getText().toString().trim());
                    object.put("appointmentTemplateCode", selectedAppointment);
                    object.put("timeZoneId", selectedTimeZone);
                    object.put("jobLocationType", jobLocationType);
                    object.put("isICR", 1);
                    object.put("isCVMine", 0);

                    // CommonClass.getEncryptedObject wraps the plain form object into the body
                    // that is actually posted.
                    JSONObject jsonObject = CommonClass.getEncryptedObject(context, object);

                    String url = AppUrlManager.getAPIUrl() +
                            "icr/saveSellerBranch" + "?token=" + token
                            + "&lngId=" + languageId + "&isICR=1" + "&isCVMine=0";

                    // The response goes to parseUpdateSellerBranchDetails, which clears submitFlag
                    // and closes the screen on success.
                    sellerViewModel.saveSellerBranch(context, url, AppConstant.REST_CALL_POST, jsonObject).observe(SellerNewBranchDetailsActivity.this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject response) {
                            dismissProgressBar();
                            parseUpdateSellerBranchDetails(response);
                        }
                    });
                } else {
                    submitFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the radio button for status 1 or 2. Any other value leaves the group as it is, so
     * statusTypeCode keeps its previous value.
     */
    private void setStatusTypeData(int statusCode) {

        switch (statusCode) {
            case 1:
                binding.rbActive.setChecked(true);
                break;

            case 2:
                binding.rbInactive.setChecked(true);
                break;
        }
    }

    /**
     * Applies isEditMap to gestures, compass, zoom controls and, on Android M and later with fine
     * location granted, the my-location layer. It then moves the map's location button to the
     * bottom left. Finally it stops the outer scroll view from taking touches on the map while
     * editing. btnEditMap calls it again after switching editing on.
     */
    private void setUpGoogleUiSetting() {
        try {

            googleMap.getUiSettings().setAllGesturesEnabled(isEditMap);
            googleMap.getUiSettings().setCompassEnabled(isEditMap);
            googleMap.getUiSettings().setZoomControlsEnabled(isEditMap);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(isEditMap);

                // The lookup depends on the map fragment's root view kept by initialiseMap. If
                // that view or the first id lookup is missing, the button stays where it is.
                if (mapView != null && mapView.findViewById(Integer.parseInt("1")) != null) {
                    // Get the button view
                    View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
                    // and place it at the bottom left
                    locationButton.setBackgroundColor(getResources().getColor(R.color.md_grey_100));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                    // position on left bottom
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_END, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    // setMargins takes pixels, so the gap from the left and bottom edges is 20 px
                    // whatever the screen density.
                    layoutParams.setMargins(20, 0, 0, 20);
                }
            }


            // The listener reads isEditMap at touch time. Once editing is turned on, map drags pan
            // the map instead of scrolling the page.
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
     * Applies edit rights to the form. When isAdmin or isPartnerForCompany is 1, every field,
     * spinner and status button is usable and Submit shows. Otherwise the fields cannot take
     * focus, the pickers are disabled and Submit is hidden. It is only called in edit mode after
     * the details load, so create mode keeps the layout's defaults.
     */
    private void setUpUI() {

        try {
            if (isAdmin == 1 || isPartnerForCompany == 1) {
                binding.etBranchName.setFocusable(true);
                binding.etContactName.setFocusable(true);
                binding.etContactMobileNo.setFocusable(true);
                binding.tvContactCountryCode.setClickable(true);
                binding.spBranchBilling.setEnabled(true);

                binding.rgStatus.setEnabled(true);
                // Disabling a RadioGroup does not disable its buttons, so each child is set one by
                // one.
                for (int i = 0; i < binding.rgStatus.getChildCount(); i++) {
                    binding.rgStatus.getChildAt(i).setEnabled(true);
                }

                binding.spAppointmentTemplate.setEnabled(true);
                binding.spTimeZone.setEnabled(true);
                binding.etAddress1.setFocusable(true);
                binding.etAddress2.setFocusable(true);
                binding.etCountry.setFocusable(true);
                binding.etState.setFocusable(true);
                binding.etCity.setFocusable(true);
                binding.etPin.setFocusable(true);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.tvSearch.setClickable(true);

            } else {
                binding.etBranchName.setFocusable(false);
                binding.etContactName.setFocusable(false);
                binding.etContactMobileNo.setFocusable(false);
                binding.tvContactCountryCode.setClickable(false);
                binding.spBranchBilling.setEnabled(false);

                binding.rgStatus.setEnabled(false);
                for (int i = 0; i < binding.rgStatus.getChildCount(); i++) {
                    binding.rgStatus.getChildAt(i).setEnabled(false);
                }

                binding.spAppointmentTemplate.setEnabled(false);
                binding.spTimeZone.setEnabled(false);
                binding.etAddress1.setFocusable(false);
                binding.etAddress2.setFocusable(false);
                binding.etCountry.setFocusable(false);
                binding.etState.setFocusable(false);
                binding.etCity.setFocusable(false);
                binding.etPin.setFocusable(false);
                binding.btnSubmit.setVisibility(View.GONE);
                binding.tvSearch.setClickable(false);

            }

            // Runs onPrepareOptionsMenu again, so the menu's submit item follows the same rights
            // rule.
            invalidateOptionsMenu();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks whether the address fields should be refilled from the current map location. Yes calls
     * populateUserAddressField, and No just closes the dialog. An open dialog is closed first so
     * only one shows at a time, and the dialog cannot be dismissed by tapping outside it.
     */
    private void showLocationAlert() {

        try {

            if (locationDialog != null && locationDialog.isShowing()) {
                locationDialog.cancel();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage(getResources().getString(R.string.change_location));
            builder.setCancelable(false);

            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    locationDialog.cancel();
                    populateUserAddressField();
                }
            });

            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    locationDialog.cancel();
                }
            });

            locationDialog = builder.create();
            locationDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields for a server save in a fixed order and stops at the first failure. That
     * field gets focus and an error, or the banner shows for a missing location, and the method
     * returns false. The mobile check uses isEmpty without trimming, so a number made only of
     * spaces passes.
     */
    private boolean validate() {

        try {

            if (binding.tvContactCountryCode.getText().toString().trim().length() == 0) {
                binding.tvContactCountryCode.requestFocus();
                binding.tvContactCountryCode.setError(getResources().getString(R.string.required));

            } else if (binding.etContactMobileNo.getText().toString().isEmpty()) {
                binding.etContactMobileNo.requestFocus();
                binding.etContactMobileNo.setError(getResources().getString(R.string.required));

            } else if (latitude == 0 || longitude == 0) {
                showErrorMessage(getResources().getString(R.string.location_required));

            } else if (binding.etAddress1.getText().toString().trim().length() == 0) {
                binding.etAddress1.requestFocus();
                binding.etAddress1.setError(getResources().getString(R.string.required));

            } else if (binding.etCity.getText().toString().trim().length() == 0) {
                binding.etCity.requestFocus();
                binding.etCity.setError(getResources().getString(R.string.required));

            } else if (binding.etPin.getText().toString().trim().length() == 0) {
                binding.etPin.requestFocus();
                binding.etPin.setError(getResources().getString(R.string.required));

            } else if (binding.etState.getText().toString().trim().length() == 0) {
                binding.etState.requestFocus();
                binding.etState.setError(getResources().getString(R.string.required));

            } else if (binding.etCountry.getText().toString().trim().length() == 0) {
                binding.etCountry.requestFocus();
                binding.etCountry.setError(getResources().getString(R.string.required));

            } else {
                // Keeping submitFlag set after a pass holds off further taps until
                // parseUpdateSellerBranchDetails clears it.
                submitFlag = true;
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // an error while checking does not block the submit
            submitFlag = true;
            return true;
        }

        // Reached by every failing branch. Clearing submitFlag lets the user correct the field and
        // submit again.
        submitFlag = false;
        return false;
    }

    /**
     * Stricter checks used before the JM result is returned. They add the branch name and contact
     * name, a mobile number whose trimmed length equals mobileNumberLength, and no leading 0.
     * Example with a length of 10: "9876543210" passes, "98765" fails on length, and "0987654321"
     * passes the length check but fails the leading-zero check.
     */
    private boolean validateForSubmit() {

        try {

            if (binding.etBranchName.getText().toString().trim().length() == 0) {
                binding.etBranchName.requestFocus();
                binding.etBranchName.setError(getResources().getString(R.string.required));

            } else if (binding.etContactName.getText().toString().trim().length() == 0) {
                binding.etContactName.requestFocus();
                binding.etContactName.setError(getResources().getString(R.string.required));

            } else if (binding.tvContactCountryCode.getText().toString().trim().length() == 0) {
                binding.tvContactCountryCode.requestFocus();
                binding.tvContactCountryCode.setError(getResources().getString(R.string.required));

            } else if (binding.etContactMobileNo.getText().toString().isEmpty()) {
                binding.etContactMobileNo.requestFocus();
                binding.etContactMobileNo.setError(getResources().getString(R.string.required));

            } else if (binding.etContactMobileNo.getText().toString().trim().length() != mobileNumberLength) {
                binding.etContactMobileNo.requestFocus();
                binding.etContactMobileNo.setError(getResources().getString(R.string.mobile_invalid_warning));

            } else if (binding.etContactMobileNo.getText().toString().startsWith("0")) {
                binding.etContactMobileNo.requestFocus();
                binding.etContactMobileNo.setError(getResources().getString(R.string.start_zero));

            } else if (latitude == 0 || longitude == 0) {
                showErrorMessage(getResources().getString(R.string.location_required));

            } else if (binding.etAddress1.getText().toString().trim().length() == 0) {
                binding.etAddress1.requestFocus();
                binding.etAddress1.setError(getResources().getString(R.string.required));

            } else if (binding.etCity.getText().toString().trim().length() == 0) {
                binding.etCity.requestFocus();
                binding.etCity.setError(getResources().getString(R.string.required));

            } else if (binding.etPin.getText().toString().trim().length() == 0) {
                binding.etPin.requestFocus();
                binding.etPin.setError(getResources().getString(R.string.required));

            } else if (binding.etState.getText().toString().trim().length() == 0) {
                binding.etState.requestFocus();
                binding.etState.setError(getResources().getString(R.string.required));

            } else if (binding.etCountry.getText().toString().trim().length() == 0) {
                binding.etCountry.requestFocus();
                binding.etCountry.setError(getResources().getString(R.string.required));

            } else {
                submitFlag = true;
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // an error while checking does not block the submit
            submitFlag = true;
            return true;
        }

        // As in validate(), a failure clears submitFlag so the user can try again.
        submitFlag = false;
        return false;
    }

    /**
     * The location-settings answer is handled whatever its result code. Every other request is
     * handled only on RESULT_OK, so a cancelled place search or country pick leaves the form
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CHECK_SETTINGS) {
            // The user turned location on, so the first-location choice runs again and can now use
            // the device location. After the my-location button it runs only for a new branch, so
            // edit mode does not fetch the branch again over unsaved edits.
            if (resultCode == RESULT_OK) {
                if (isNew || !isMyLocationClick) {
                    checkForNewBranch();
                }
            } else if (!isMyLocationClick) {
                // The user refused. The coordinates fall back to the saved user position when both
                // values are non-blank, and then the map loads (create mode) or the branch is
                // fetched (edit mode). In edit mode, the fetched coordinates replace the fallback
                // when the response has them. A refusal after the my-location button leaves the
                // chosen coordinates and the form as they are.
                String latValue = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                String longValue = preferenceHelper.getValueFromSharedPrefs("userLongitude");

                if (latValue != null && latValue.trim().length() > 0
                        && longValue != null && longValue.trim().length() > 0) {

                    latitude = Double.parseDouble(latValue);
                    longitude = Double.parseDouble(longValue);
                }

                if (isNew) {
                    initialiseMap();
                } else {
                    getSellerBranchDetailsData();
                }
            }
            isMyLocationClick = false;
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PLACE_AUTOCOMPLETE_REQUEST_CODE:

                    // Only the coordinates and name are read, both of which
                    // getAddressFromPlaceService asked for. Recentring the map starts the delayed
                    // camera handling, which also refreshes the address.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;
                    binding.tvSearch.setText(place.getName());
                    implementMap();
                    break;

                case INTENT_SELECT_COUNTRY_CODE:

                    // The country's code is shown as the dialling code. Its mobile number length
                    // becomes the length validateForSubmit requires.
                    CountryDto countryDto = (CountryDto) data.getSerializableExtra("countryDto");
                    String dialCode = countryDto.getCountryCode();
                    binding.tvContactCountryCode.setText(dialCode);
                    mobileNumberLength = countryDto.getMobileNumberLength();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Handles camera moves with a delay. Each move cancels the pending runnable and posts a new
     * one 1000 ms later, so only a position held for a full second is used. Example: moves at 0,
     * 300 and 600 ms lead to one run at 1600 ms. That run stores the target coordinates and
     * refreshes the search bar. It fills the address fields only if Address 1 is still empty, so a
     * typed address is never overwritten.
     */
    @Override
    public void onCameraChange(final CameraPosition cameraPosition) {

        try {

            camHandler.removeCallbacks(camRunnable);

            camRunnable = new Runnable() {
                @Override
                public void run() {

                    LatLng latLng = cameraPosition.target;
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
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
     * The order matters. The binding comes first because every later step uses it. getIntentValues
     * sets isNew before initClassReference and the rest read it. handleUiElement registers the
     * status listener before the default status is checked. initLocationReference runs before
     * checkLocationPermission because that path can reach openLocationEnableSetting, which needs
     * the settings client.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_new_branches_ui);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initLocationReference();

        getIntentValues();
        initClassReference();
        handleUiElement();

        // New branches default to status 1 (active), through the radio listener registered just
        // above.
        setStatusTypeData(1);

        initLocationReference();
        checkLocationPermission();
    }

    /**
     * Always inflates the submit item. onPrepareOptionsMenu decides whether it shows.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * Stores the map, applies the edit settings for the current isEditMap, and centres it on the
     * current coordinates.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {

            this.googleMap = googleMap;
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            setUpGoogleUiSetting();
            implementMap();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The submit item follows the same double-tap guard and JM-or-server choice as btnSubmit.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.submit:

                hideErrorMessage();

                if (!submitFlag) {
                    submitFlag = true;

                    if (isFromJM) {
                        handleResponse();
                    } else {
                        saveSellerBranchDetails();
                    }
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the same rule as setUpUI: the item shows only for an admin or company partner. It is
     * labelled Submit in create mode and Update in edit mode, with " ->" appended.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        menuSubmit = menu.findItem(R.id.submit);
        if (isAdmin == 1 || isPartnerForCompany == 1) {
            menuSubmit.setVisible(true);
            if (isNew) {
                menuSubmit.setTitle(getResources().getString(R.string.submit) + " ->");
            } else {
                menuSubmit.setTitle(getResources().getString(R.string.update) + " ->");
            }
        } else {
            menuSubmit.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * When fine location is granted, the first-location choice continues. When it is denied, the
     * coordinates fall back to the saved user position if both values are present. In that case a
     * new branch loads the map without trying the device location, and edit mode fetches the
     * branch as usual.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            if (requestCode == REQUEST_FINE_LOCATION) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    checkForNewBranch();

                } else {

                    String latValue = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                    String longValue = preferenceHelper.getValueFromSharedPrefs("userLongitude");

                    if (latValue != null && latValue.trim().length() > 0
                            && longValue != null && longValue.trim().length() > 0) {

                        latitude = Double.parseDouble(latValue);
                        longitude = Double.parseDouble(longValue);
                    }

                    if (isNew) {
                        initialiseMap();
                    } else {
                        getSellerBranchDetailsData();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a new network receiver each time the activity becomes visible. onStop removes it.
     */
    @Override
    protected void onStart() {

        try {

            super.onStart();
            handleNetworkReceiver();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the receiver registered in onStart, so it never receives broadcasts while
     * stopped.
     */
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

    /**
     * Receives the single fix asked for in requestNewLocationData. It stores the coordinates when
     * a fix is present and loads the map either way. With no fix, the map opens at the existing
     * coordinates, which are 0,0 if nothing set them earlier.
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
