/*
 * Fills a form with the device's coordinates and an address for a chat location message, then
 * returns the checked values. On create it asks for fine location if needed. A grant, or an
 * existing one, leads to getDeviceLocation, which uses the newest cached fix or registers the
 * shared listener for one new fix. Each fix goes through populateLocation, which writes the
 * coordinates and a looked-up address, and the share button checks the fields before returning
 * them. The listener stays registered until its first fix or until the screen is destroyed.
 */
package com.dradavel.icanrefer.v2.chat;

import android.widget.Toast;
import com.dradavel.icanrefer.utils.AppConstant;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.utils.CommonClass;

import java.util.List;

/**
 * Picks the location to share in a chat message: the device's position (last known fix, or the
 * next one), its address from the geocoder, both editable, and an optional caption. Returns
 * "address", "latitude", "longitude" (doubles) and "message".
 */
public class ShareLocationActivity extends SubModuleActivity {
    /**
     * Request code matched in onRequestPermissionsResult to tell this permission answer apart.
     */
    private static final int REQUEST_FINE_LOCATION = 104;

    private final Context context = this;
    private LocationManager locationManager;
    private TextView tvStatus;
    private EditText etLatitude;
    private EditText etLongitude;
    private EditText etAddress;
    private EditText etMessage;
    private View rootView;

    /**
     * Shared by the update request and the removal in onDestroy, so both refer to the same
     * registration.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            // One fix is enough.
            locationManager.removeUpdates(this);
            // Closes the progress bar that getDeviceLocation showed while waiting.
            dismissProgressBar();
            populateLocation(location);
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_location);

        initialiseProgressBar(R.id.ln_progressbar);
        // The views and the location manager are looked up first because every later step uses
        // them. The permission check runs last so a cached fix has fields to fill.
        initClassReference();
        initToolBar();
        handleUiElement();
        checkLocationPermission();
    }

    @Override
    protected void onDestroy() {
        try {
            // Drops any update request still waiting for a fix; the try keeps a failure here from
            // skipping super.onDestroy().
            locationManager.removeUpdates(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void initClassReference() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        rootView = findViewById(R.id.root_view);
        tvStatus = findViewById(R.id.tv_location_status);
        etLatitude = findViewById(R.id.et_latitude);
        etLongitude = findViewById(R.id.et_longitude);
        etAddress = findViewById(R.id.et_address);
        etMessage = findViewById(R.id.et_location_message);
    }

    private void initToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle(getResources().getString(R.string.share_location_title));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        Button btnShare = findViewById(R.id.btn_share_location);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleResponse();
            }
        });
    }

    private void checkLocationPermission() {
        try {
            // Below Android 6.0 the permission is granted at install, so the location is read
            // straight away; otherwise the answer arrives in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);
            } else {
                getDeviceLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_FINE_LOCATION) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getDeviceLocation();
            } else {
                // Without the permission the position can still be typed in.
                tvStatus.setText(R.string.share_location_denied);
            }
        }
    }

    /** The newest last-known fix of any enabled provider; without one, waits for the next fix. */
    @SuppressLint("MissingPermission")
    private void getDeviceLocation() {
        try {
            // Reached only after the permission is granted, or when the API level needs no runtime
            // request, which is why the lint warning is suppressed. getProviders(true) lists
            // enabled providers only.
            List<String> providers = locationManager.getProviders(true);
            Location best = null;
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                // The newest fix wins by time, so a network fix at time 2000 beats a GPS fix at
                // 1500.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                populateLocation(best);
            } else if (!providers.isEmpty()) {
                showProgressBar();
                // GPS is preferred when enabled, otherwise the first enabled provider. Zero
                // minimum time and distance ask for the first fix as soon as possible, and the
                // main looper delivers it on the UI thread, where the views can be updated.
                String provider = providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : providers.get(0);
                locationManager.requestLocationUpdates(provider, 0, 0, locationListener, Looper.getMainLooper());
            } else {
                // With no enabled provider, the status tells the user and the fields stay empty
                // for typing.
                tvStatus.setText(R.string.share_location_off);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateLocation(Location location) {
        try {
            // The same strings fill the fields and go to the address lookup; for example, 25.2
            // becomes "25.2".
            String latitude = String.valueOf(location.getLatitude());
            String longitude = String.valueOf(location.getLongitude());
            etLatitude.setText(latitude);
            etLongitude.setText(longitude);
            tvStatus.setText(R.string.share_location_current);

            AddressDto addressDto = CommonClass.getCurrentAddress(context, latitude, longitude);
            String address = "";
            if (addressDto != null) {
                // Blank parts are dropped, so a missing house number leaves no empty comma.
                address = joinParts(addressDto.getHouseNo(), addressDto.getSubHouseNo(), addressDto.getArea(),
                        addressDto.getCity(), addressDto.getState(), addressDto.getCountry());
            }
            // A typed address is kept; only an empty field is filled in.
            if (etAddress.getText().toString().trim().length() == 0) {
                etAddress.setText(address);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the non-blank parts, trimmed, with ", ": ("12", null, " Park Rd ", "") gives "12, Park
     * Rd", and all blank parts give "".
     */
    private static String joinParts(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null && part.trim().length() > 0) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part.trim());
            }
        }
        return builder.toString();
    }

    private void handleResponse() {
        try {
            double latitude;
            double longitude;
            try {
                // Empty or non-numeric text throws NumberFormatException, which is caught below to
                // show the invalid toast and stay on screen.
                latitude = Double.parseDouble(etLatitude.getText().toString().trim());
                longitude = Double.parseDouble(etLongitude.getText().toString().trim());
            } catch (NumberFormatException e) {
                CommonClass.showToastMessage(context, rootView, getResources().getString(R.string.share_location_invalid), Toast.LENGTH_SHORT);
                return;
            }
            // Bounds are inclusive: latitude 90 passes and 90.5 is rejected, and longitude must
            // lie within -180 to 180.
            if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
                CommonClass.showToastMessage(context, rootView, getResources().getString(R.string.share_location_invalid), Toast.LENGTH_SHORT);
                return;
            }
            String address = etAddress.getText().toString().trim();
            if (address.length() == 0) {
                // With no address typed, the coordinates stand in, so 25.2 and 55.3 give "25.2,
                // 55.3".
                address = latitude + ", " + longitude;
            }

            Intent intent = new Intent();
            intent.putExtra("address", address);
            // Coordinates go back as doubles, not strings; the caption may be empty.
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("message", etMessage.getText().toString().trim());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
