/*
 * Collects a description and a map-picked location for a seller request and posts it encrypted to
 * the new seller request endpoint. The description is prefilled from the searchQuery extra. The
 * location comes back from MapLocationActivity through shared preferences and is reverse-geocoded
 * into the address field. Both the submit button and the toolbar item submit; submitFlag blocks a
 * second submit while one is validating or in flight. A successful reply returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.dradavel.icanrefer.v2.home;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityReportSellerBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.MapLocationActivity;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

import org.json.JSONObject;

public class ReportSellerActivity extends SubModuleActivity {

    private final String TAG = ReportSellerActivity.class.getSimpleName();
    /**
     * Request code matched in onActivityResult to recognise the map picker's result.
     */
    private static final int INTENT_LOCATION = 1001;

    private final Context context = this;

    // Use the data binding library
    private ActivityReportSellerBinding binding;
    private HomeViewModel homeViewModel;

    /**
     * Unset until the map picker returns; then read from shared preferences and sent as strings.
     */
    private String latitude, longitude;

    private String searchQuery;
    private MenuItem menuSubmit;

    /**
     * True from the moment a submit is accepted until validation fails, the device is offline, or
     * any reply arrives.
     */
    private boolean submitFlag;
    private void getCurrentAddress(){
        try {
            if (latitude.trim().length() > 0 && longitude.trim().length() > 0) {
                AddressDto addressDto = CommonClass.getCurrentAddress(context, latitude, longitude);
                String currentAdd = "";
                if (addressDto != null && (addressDto.getAddressLine2() != null || addressDto.getCity() != null || addressDto.getState() != null || addressDto.getCountry() != null)) {
                    if (addressDto.getAddressLine2() != null && addressDto.getAddressLine2().trim().length() > 0) {
                        currentAdd = currentAdd + addressDto.getAddressLine2();
                    } else {
                        for (String part : new String[]{addressDto.getCity(), addressDto.getState(), addressDto.getCountry()}) {
                            if (part != null && part.trim().length() > 0) {
                                currentAdd = currentAdd.length() > 0 ? currentAdd + ", " + part : part;
                            }
                        }
                    }
                    if (currentAdd.trim().length() == 0) {
                        currentAdd = getResources().getString(R.string.selected_location);
                    }
                } else {
                    currentAdd = getResources().getString(R.string.selected_location);
                }
                binding.tvAddress.setText(currentAdd);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }
    
    private void getIntentValue(){
        try {
            homeViewModel =  new ViewModelProvider(this).get(HomeViewModel.class);
            Intent intent = getIntent();
            // The query prefills the editable description and is also sent unchanged as its own
            // searchQuery field.
            searchQuery = intent.getStringExtra("searchQuery");
            binding.etProductDescribe.setText(searchQuery);
        } catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Returns RESULT_OK with an empty intent, so the caller learns only that the submit succeeded.
     */
    private void handlResponse(){
        try{
            setResult(RESULT_OK, new Intent());
            finish();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A 401 code logs the session out and closes the screen; any other code toasts the server's
     * message.
     */
    private void handleInvalidToken(JSONObject jsonObjectRoot){
        try {
            if(jsonObjectRoot.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED){
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, jsonObjectRoot.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {

            // The location icon and the address text both open the same map picker.
            binding.ivLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchMapActivity();
                }
            });

            binding.tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchMapActivity();
                }
            });

            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides any error banner left from an earlier attempt before trying again.
                    hideErrorMessage();
                    if (!submitFlag) {
                        submitFlag = true;
                        saveSellerInfo();
                    }
                }
            });

            // Closing the error banner only hides it and leaves submitFlag untouched.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.app_name)));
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


    private void launchMapActivity() {
        try {
            Intent intent = new Intent(context, MapLocationActivity.class);
            // On the first open both extras are null, since no location has been picked yet.
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            // Brings an existing map screen forward instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent,INTENT_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears submitFlag before anything else, so every reply, good or bad, allows another submit.
     * A null reply is reported as no internet, and status false goes to token handling.
     */
    private void parseSaveReportSeller(JSONObject jsonObjectRoot){
        try {
            submitFlag = false;
            if (jsonObjectRoot != null) {
                if (jsonObjectRoot.getBoolean("status")) {
                    handlResponse();
                } else {
                    handleInvalidToken(jsonObjectRoot);
                }
            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller has already set submitFlag. validate clears it on failure and the offline branch
     * clears it, so the user can retry. The address sent is the text shown in the field, not a
     * fresh geocode of the coordinates.
     */
    private void saveSellerInfo() {
        try {

            if (validate()) {
                if (AppUtils.isConnectedToInternet(context)) {
                    try {
                        showProgressBar();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("requestId", 0);
                        jsonObject.put("searchQuery", searchQuery);
                        jsonObject.put("description", binding.etProductDescribe.getText().toString());
                        jsonObject.put("address", binding.tvAddress.getText().toString());
                        jsonObject.put("latitude", latitude);
                        jsonObject.put("longitude", longitude);
                        // requestId and status are always sent as 0 from this screen.
                        jsonObject.put("status", 0);
                        jsonObject.put("isICR", 1);
                        jsonObject.put("isCVMine", 0);

                        final JSONObject jsonObjectEncrypted = CommonClass.getEncryptedObject(context, jsonObject);
                        String urlPath = AppUrlManager.getAPIUrl() + "icr/newSellerRequestSubmit?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                        homeViewModel.getMyRefPartners(context, urlPath, AppConstant.REST_CALL_POST, jsonObjectEncrypted).observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject jsonObject) {
                                dismissProgressBar();
                                parseSaveReportSeller(jsonObject);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * Checks the description first, then the address, so only the first empty field gets an error;
     * a blank description leaves the address unchecked. The result is copied into submitFlag,
     * clearing the in-flight guard when validation fails.
     */
    private boolean validate(){
        boolean flag = true;
        try {
            if (binding.etProductDescribe.getText().toString().trim().length() == 0) {
                binding.etProductDescribe.setError(getResources().getString(R.string.required));
                flag = false;
            } else if(binding.tvAddress.getText().toString().trim().length() == 0){
                binding.tvAddress.setError(getResources().getString(R.string.required));
                flag = false;
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        submitFlag = flag;
        return flag;
    }

    /**
     * Only a RESULT_OK from the map request is handled. The coordinates are read from shared
     * preferences rather than from the returned intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_LOCATION) {
                try {
                    latitude = preferenceHelper.getValueFromSharedPrefs("latitude");
                    longitude = preferenceHelper.getValueFromSharedPrefs("longitude");
                    getCurrentAddress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * initialiseErrorMessage runs before handleUiElement, which attaches a listener to ivClose.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_seller);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        getIntentValue();
        handleUiElement();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        // Returning true shows the inflated submit item in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Uses the same submitFlag guard as the submit button, so the two entry points cannot
        // start parallel submissions.
        if (id == R.id.submit){
            if (!submitFlag) {
                submitFlag = true;
                saveSellerInfo();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // The title is rebuilt from the string resource on each prepare, so the " ->" suffix is
        // applied once, not repeated.
        menuSubmit = menu.findItem(R.id.submit);
        menuSubmit.setTitle(getResources().getString(R.string.submit) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }
}
