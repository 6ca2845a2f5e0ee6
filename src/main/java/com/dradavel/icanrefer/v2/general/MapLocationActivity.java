/*
 * Lets the user pick a map point, starting from the coordinates passed in the Intent, and returns
 * it to the caller. onCreate reads the extras and shows the address of the starting point. It then
 * attaches a map fragment whose ready callback centres the camera there and starts listening for
 * camera stops. From then on latitude and longitude, both held as strings, follow the map centre,
 * a place-search result or the stored current location. handleResponse is reached from the Select
 * item and from Remove; it saves the point and returns it. Missing or blank coordinates leave the
 * defaults of "0", so the map opens at 0,0.
 */
package com.dradavel.icanrefer.v2.general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityLocationMapBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the location given by the "latitude" and "longitude" extras (strings) on a map with its
 * address, and lets the user move the map or search a place to pick another one. "Select" returns
 * the chosen point as the "latitude" and "longitude" result extras; "Remove" drops the picked
 * point and returns the device's current location instead. Without the "fromOther" extra (the
 * suggest-a-seller screen) the point is also stored under the "latitude"/"longitude" preferences,
 * which that caller reads.
 */
public class MapLocationActivity extends SubModuleActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    /**
     * Identifies the place-search result in onActivityResult.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1004;
    private final Context context = this;
    private ActivityLocationMapBinding binding;
    private GoogleMap googleMap;
    /**
     * Kept as strings so they go straight to the address lookup, the preferences and the result
     * extras; they are parsed to doubles only when the camera moves.
     */
    private String latitude = "0";
    private String longitude = "0";
    /**
     * True when the launching Intent carries "fromOther" at all; its value is not read, so even a
     * false extra counts.
     */
    private boolean fromOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_map);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValues();
        handleUiElement();
        // Runs before the map exists, so the first address shown is that of the Intent's
        // coordinates, or of 0,0.
        populateAddress();
        initialiseMap();
    }

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            fromOther = intent.hasExtra("fromOther");
            String lat = intent.getStringExtra("latitude");
            String lng = intent.getStringExtra("longitude");
            // Both values must be non-blank; if either is missing, neither is taken and both keep
            // their defaults.
            if (lat != null && lat.trim().length() > 0 && lng != null && lng.trim().length() > 0) {
                latitude = lat.trim();
                longitude = lng.trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.select_your_location));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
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

    private void handleUiElement() {
        try {
            binding.rlSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchPlaceSearch();
                }
            });
            binding.tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchPlaceSearch();
                }
            });
            binding.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeSelectedLocation();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initialiseMap() {
        try {
            // A fresh fragment replaces whatever is in the container; getMapAsync delivers the map
            // later through onMapReady, so googleMap is null until then.
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.relativeLayout, mapFragment).commit();
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        try {
            googleMap = map;
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            // The idle listener is attached only after this first move; from then on the map
            // centre drives latitude and longitude.
            moveCamera();
            googleMap.setOnCameraIdleListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void moveCamera() {
        try {
            // Before onMapReady there is no map, so a search result arriving in that window only
            // updates the fields.
            if (googleMap != null) {
                // Non-numeric strings throw NumberFormatException here, which is caught and leaves
                // the camera where it is; zoom 15 is applied on every move.
                LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The map centre is the picked point: each time the camera stops, it becomes the location and
     * its address is shown.
     */
    @Override
    public void onCameraIdle() {
        try {
            LatLng target = googleMap.getCameraPosition().target;
            // String.valueOf keeps full double precision, and that text goes into the result and
            // preferences as is.
            latitude = String.valueOf(target.latitude);
            longitude = String.valueOf(target.longitude);
            populateAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateAddress() {
        try {
            String text = getResources().getString(R.string.selected_location);
            // A null result leaves the default selected-location label.
            AddressDto addressDto = CommonClass.getCurrentAddress(context, latitude, longitude);
            if (addressDto != null) {
                String address = "";
                if (addressDto.getAddressLine2() != null && addressDto.getAddressLine2().trim().length() > 0) {
                    address += addressDto.getAddressLine2() + ", ";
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
                // Each piece was appended with a trailing ", ", so the last one is stripped here.
                // With only city "Town" and country "Land", the text builds to "Town, Land, " and
                // ends as "Town, Land". If every piece is blank, the string stays empty and the
                // default label is kept.
                address = address.replaceAll(", $", "");
                if (address.length() > 0) {
                    text = address;
                }
            }
            binding.tvSearch.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchPlaceSearch() {
        try {
            if (!Places.isInitialized()) {
                // The Places SDK is set up on the first search, with the value stored under the
                // "jiKee" preference; later searches skip this.
                Places.initialize(getApplicationContext(), preferenceHelper.getValueFromSharedPrefs("jiKee"));
            }
            // onActivityResult reads only the name and coordinates of these requested fields.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the picked point and answers with the device's current location, or the user's own
     * location when no current fix was stored.
     */
    private void removeSelectedLocation() {
        try {
            String lat = preferenceHelper.getValueFromSharedPrefs("currentLatitude");
            String lng = preferenceHelper.getValueFromSharedPrefs("currentLongitude");
            // Falls back to the user's location only when either current coordinate is blank or
            // missing. If both pairs are unusable, the present map point is returned unchanged.
            if (lat == null || lat.trim().length() == 0 || lng == null || lng.trim().length() == 0) {
                lat = preferenceHelper.getValueFromSharedPrefs("userLatitude");
                lng = preferenceHelper.getValueFromSharedPrefs("userLongitude");
            }
            if (lat != null && lat.trim().length() > 0 && lng != null && lng.trim().length() > 0) {
                latitude = lat;
                longitude = lng;
            }
            handleResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            // A caller that passes no "fromOther" extra reads the point from these preferences as
            // well as from the result.
            if (!fromOther) {
                preferenceHelper.saveValueToSharedPrefs("latitude", latitude);
                preferenceHelper.saveValueToSharedPrefs("longitude", longitude);
            }
            Intent intent = new Intent();
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            setResult(RESULT_OK, intent);
            finish();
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
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared form menu has submit and save items; here only save is shown, relabelled as
        // Select, and it leads to handleResponse.
        menu.findItem(R.id.submit).setVisible(false);
        MenuItem menuSave = menu.findItem(R.id.save);
        menuSave.setVisible(true);
        menuSave.setTitle(getResources().getString(R.string.select) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            handleResponse();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed search is ignored and the current point is kept.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // A place without coordinates throws here, before either field changes, so the
                // previous point stays.
                latitude = String.valueOf(place.getLatLng().latitude);
                longitude = String.valueOf(place.getLatLng().longitude);
                // The place name is shown first. Once the camera settles after the move,
                // onCameraIdle sets the coordinates from the new centre and replaces this text
                // with the looked-up address.
                binding.tvSearch.setText(place.getName());
                moveCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
