/*
 * Lets the user pick a place through the Places autocomplete overlay, turns its coordinates into a
 * city, state and country, and posts that city to the server before returning it. onCreate wires
 * the toolbar and click handlers and calls populateCity, which hides the city card until cityDto
 * exists; onActivityResult fills cityDto through readCity and shows it again. The Select button
 * calls saveLocationService, whose LiveData observer hands the answer to parseSaveLocation, which
 * adds the server ids and finishes with RESULT_OK. cityDto and submitFlag are the state these
 * steps share.
 */
package com.dradavel.icanrefer.v2.newsignup.location;

import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAddLocationBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.viewmodel.GenViewModel;
import com.dradavel.icanrefer.v2.newsignup.dto.NewCityDto;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Adds a city that the city lists do not hold: the user finds the place with the place search,
 * the city, state and country are read from its position, and "Select" saves the city and returns
 * it to the caller as a NewCityDto under "locationDto".
 */
public class AddLocationActivity extends SubModuleActivity {

    private static final String TAG = AddLocationActivity.class.getSimpleName();
    /**
     * Ties the autocomplete launch to onActivityResult; results with any other code are ignored
     * there.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1004;
    private final Context context = this;
    private ActivityAddLocationBinding binding;
    /**
     * Null until a place is picked; the Select button and populateCity both branch on it.
     */
    private NewCityDto cityDto;
    /**
     * True while a save request is waiting for its answer, so a second tap on Select sends
     * nothing.
     */
    private boolean submitFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_location);
        initialiseProgressBar(R.id.ln_progressbar);
        String title = getIntent().getStringExtra("title");
        // The title extra is passed to Html.fromHtml in initToolbar, so it may carry HTML markup.
        initToolbar(title != null ? title : getResources().getString(R.string.select_your_location));
        handleUiElement();
        // On first run cityDto is null, so this hides the city info, the footer and the Select
        // button.
        populateCity();
    }

    private void initToolbar(String title) {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId comes from SubModuleActivity; Arabic gets the mirrored back icon and a
            // right-to-left toolbar.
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

    private void handleUiElement() {
        binding.lnMapSearch.setOnClickListener(new View.OnClickListener() {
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
        binding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check comes first, so saveLocationService never runs without a city.
                if (cityDto == null) {
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.location_required), Toast.LENGTH_SHORT);
                } else if (!submitFlag) {
                    saveLocationService();
                }
            }
        });
    }

    /**
     * Opens the place search, as the select-location screen does, with the key kept in
     * preferences.
     */
    private void launchPlaceSearch() {
        try {
            if (!Places.isInitialized()) {
                // Places is set up once per process, with the key read from shared preferences.
                Places.initialize(getApplicationContext(), preferenceHelper.getValueFromSharedPrefs("jiKee"));
            }
            // readCity needs NAME and LAT_LNG; without LAT_LNG, getLatLng would be null and
            // readCity would throw.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed searches leave the earlier cityDto and the screen as they were.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            try {
                Place place = Autocomplete.getPlaceFromIntent(data);
                binding.tvSearch.setText(place.getName());
                // readCity runs before populateCity, so the card shows the new place.
                readCity(place);
                populateCity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The city, state and country of the place's position; the place's own name stands for the
     * city when the position gives none.
     */
    private void readCity(Place place) {
        double latitude = place.getLatLng().latitude;
        double longitude = place.getLatLng().longitude;
        // Reverse-geocodes the coordinates, passed as strings; a null result still yields a city
        // from the place name.
        AddressDto addressDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));
        cityDto = new NewCityDto();
        String city = addressDto != null ? addressDto.getCity() : null;
        // A null or blank city falls back to the place name: a place named "Harbour Point" with no
        // city becomes cityName "Harbour Point".
        cityDto.setCityName(city != null && city.trim().length() > 0 ? city : place.getName());
        // Empty strings rather than null keep populateCity's trim() call from failing.
        cityDto.setStateName(addressDto != null && addressDto.getState() != null ? addressDto.getState() : "");
        cityDto.setCountry(addressDto != null && addressDto.getCountry() != null ? addressDto.getCountry() : "");
        cityDto.setLatitude(latitude);
        cityDto.setLongitude(longitude);
    }

    private void populateCity() {
        boolean found = cityDto != null;
        binding.lnCityInfo.setVisibility(found ? View.VISIBLE : View.GONE);
        binding.lnFooter.setVisibility(found ? View.VISIBLE : View.GONE);
        binding.btnSelect.setVisibility(found ? View.VISIBLE : View.GONE);
        if (found) {
            binding.tvCity.setText(cityDto.getCityName());
            binding.tvState.setText(cityDto.getStateName());
            binding.tvCountry.setText(cityDto.getCountry());
            // A blank state hides both its text and the line under it.
            boolean hasState = cityDto.getStateName().trim().length() > 0;
            binding.tvState.setVisibility(hasState ? View.VISIBLE : View.GONE);
            binding.vStateLine.setVisibility(hasState ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Saves the new city before login, as the city list is read, and keeps the ids the server
     * gives it.
     */
    private void saveLocationService() {
        try {
            // Returns before submitFlag is set, so the user can tap Select again once online.
            if (!AppUtils.isConnectedToInternet(context)) {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                return;
            }
            // Set before the request is built, so taps during the call are skipped.
            submitFlag = true;
            JSONObject request = new JSONObject();
            request.put("cityName", cityDto.getCityName());
            request.put("stateName", cityDto.getStateName());
            request.put("countryName", cityDto.getCountry());
            request.put("latitude", cityDto.getLatitude());
            request.put("longitude", cityDto.getLongitude());
            // No session token exists here, so the body goes through the pre-token encryption
            // helper.
            JSONObject postObject = CommonClass.getEncryptedObjectBeforeToken(context, request);
            showProgressBar();
            // The language id and the two fixed flags are sent as query parameters.
            String url = AppUrlManager.getAPIUrl() + "icr/save_city?lngId=" + languageId + "&isICR=0" + "&isCVMine=1";
            new GenViewModel().saveLocation(context, url, AppConstant.REST_CALL_POST, postObject).observe(this, response -> {
                Log.e(TAG, "" + response);
                // Only a non-null answer dismisses the progress bar and clears submitFlag.
                if (response != null) {
                    dismissProgressBar();
                    submitFlag = false;
                    parseSaveLocation(response);
                }
            });
        } catch (Exception e) {
            // A failure while building the request clears the flag so Select works again.
            submitFlag = false;
            e.printStackTrace();
        }
    }

    private void parseSaveLocation(JSONObject response) {
        try {
            // Success needs status true and a non-null data field; the whole response is passed
            // for decryption.
            if (response.getBoolean("status") && response.has("data") && !response.isNull("data")) {
                JSONObject data = CommonClass.decryptDecompressBeforeToken(context, response);
                // The server ids are optional; a missing one leaves cityId or stateId at 0.
                if (data.has("id") && !data.isNull("id")) {
                    cityDto.setCityId(data.getInt("id"));
                }
                if (data.has("stateId") && !data.isNull("stateId")) {
                    cityDto.setStateId(data.getInt("stateId"));
                }
                // Marks the city as chosen, matching the picker's isSelected value 1.
                cityDto.setIsSelected(1);
                Intent resultIntent = new Intent();
                // NewCityDto is Serializable, which lets it travel in the Intent.
                resultIntent.putExtra("locationDto", cityDto);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            } else {
                // optString returns an empty string when the answer has no message.
                CommonClass.showToastMessage(context, binding.rootView, response.optString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            // A missing status field or a decryption failure ends here and shows the server
            // message.
            e.printStackTrace();
            CommonClass.showToastMessage(context, binding.rootView, response.optString("message"), Toast.LENGTH_SHORT);
        }
    }
}
