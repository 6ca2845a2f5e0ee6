/*
 * Shows a filter screen for the home search and returns the chosen job filter to the caller as a
 * HomeSearchFilterDto result. A filter passed in the launching intent is read first, and the
 * filter options (job types, price units, currencies and whether jobs apply) are then fetched from
 * the server. The first fetch starts either from the connectivity receiver registered in onStart
 * or from the retry button. After the response is parsed, populateUiElement fills the views from
 * the server defaults or from the passed-in filter. Apply runs fillBeforeFetch, then validate,
 * then fetchSelectedData, which builds a new DTO, sets it as the result and finishes. The server
 * lists, the selection fields and the flags are shared between the UI callbacks, the parse step
 * and the network receiver.
 */
package com.dradavel.icanrefer.v2.home.filter;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityHomeSearchFilterBinding;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.Utils;
import com.dradavel.icanrefer.v2.home.adapter.HomeSearchFilterAdapter;
import com.dradavel.icanrefer.v2.home.dto.HomeSearchFilterDto;
import com.dradavel.icanrefer.v2.home.listener.HomeFilterListener;
import com.dradavel.icanrefer.v2.seller.CurrencySelectActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Also acts as the HomeFilterListener for the job type adapter, so taps on a job type cell come
 * back through selectItem with AppConstant.SCHEME_JOB.
 */
public class HomeSearchFilterActivity extends SubModuleActivity implements HomeFilterListener {
    private ActivityHomeSearchFilterBinding binding;
    private final String TAG = HomeSearchFilterActivity.class.getSimpleName();
    private final Context context = HomeSearchFilterActivity.this;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Stays false until a server response has been parsed. While it is false, every connectivity
     * broadcast starts a new fetch; once it is true, the receiver ignores broadcasts.
     */
    private boolean masterServiceCallFlag;   //Flag for service call for Selector
    /**
     * Decides whether the "apply filters" menu item is shown. It is set to true only after
     * populateUiElement has run, and set back to false when the receiver starts a refetch.
     */
    private boolean serviceFlag;
    private ArrayList<CurrencyDto> currencyList;
    /**
     * jobTypeList and scaleDurationList are created once and then refilled from the server.
     * selectedJobTypeList comes from the incoming filter and is used to mark matching job types as
     * selected while parsing.
     */
    private ArrayList<ModuleDto> jobTypeList, scaleDurationList, selectedJobTypeList;
    private HomeSearchFilterAdapter filterJobTypeAdapter;
    private final static int INTENT_SELECT_CURRENCY_CODE = 1001;
    /**
     * Stays false while populateUiElement is still setting the checkbox. This stops the checkbox
     * listener from overwriting a restored selection with the server defaults.
     */
    private boolean isReset;
    private HomeSearchFilterDto homeSearchFilterDto;
    /**
     * selectedSchemeType records which section opened the currency picker, so onActivityResult
     * knows where the result goes. isJob is the server's config flag, and only 1 shows the job
     * card.
     */
    private int selectedSchemeType, selectedJobCurrencyId, selectedJobScaleId, isJob;
    /**
     * selectedDefaultDuration is a spinner position, not a scale id. selectedDefaultCurrencyId and
     * selectedDefaultCurrencySymbol come from shared preferences and are restored when jobs are
     * unchecked.
     */
    private int selectedDefaultDuration, selectedDefaultCurrencyId;
    private String selectedDefaultCurrencySymbol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar and listener setup below, because every later
        // step reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_search_filter);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();   // Toolbar method
        // getIntentValue runs before handleUiElement, so the restored filter and the default
        // currency are in place before any listener can fire.
        getIntentValue();
        handleUiElement();
    }

    // Part of the onCreate method where we do the initialization
    private void handleUiElement() {

        try {
            // Calls to setSelection made while populating also arrive here. This keeps
            // selectedJobScaleId in line with both the default unit and a restored unit, holding
            // the moduleId of the chosen ModuleDto.
            binding.spJobPriceUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ModuleDto scaleObject = (ModuleDto) parent.getItemAtPosition(position);
                    selectedJobScaleId = scaleObject.getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Toggle job section according to checkbox state
            binding.cbJobs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    LinearLayout lnSection = binding.lnJobMain;
                    if (isChecked) {
                        lnSection.setVisibility(View.VISIBLE);
                        // The job type defaults are applied only on a re-check made after
                        // population. The checks made during populateUiElement happen while
                        // isReset is still false, so they leave restored selections alone.
                        if (isReset) {
                            resetJobTypeList(1);
                        }
                    } else {
                        lnSection.setVisibility(View.GONE);
                        // Unchecking clears every job type and puts experience, currency, price
                        // range and price unit back to their defaults. The hidden fields then hold
                        // values that pass validate(): 0.0 to 0.0 is a valid range.
                        resetJobTypeList(3);
                        binding.etExperienceFrom.setText("" + 0.0);
                        binding.etExperienceTo.setText("" + 0.0);
                        binding.tvJobCurrencyCode.setText(selectedDefaultCurrencySymbol);
                        selectedJobCurrencyId = selectedDefaultCurrencyId;
                        binding.etJobPriceFrom.setText("" + 0.0);
                        binding.etJobPriceTo.setText("" + 0.0);
                        binding.spJobPriceUnit.setSelection(selectedDefaultDuration);
                    }
                }
            });

            // Uses the same path as the "done" menu item, so both apply routes fill blanks,
            // validate and return the same result.
            binding.btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                    fillBeforeFetch();
                }
            });

            // Records the job scheme before opening the picker, because onActivityResult uses
            // selectedSchemeType to decide which currency label and id to update.
            binding.tvJobCurrencyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedSchemeType = AppConstant.SCHEME_JOB;
                    launchCurrencySelectDialog();
                }
            });

            // Hides the offline panel and tries the fetch again directly, without waiting for a
            // connectivity broadcast.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getFilterList();
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // Part of the onCreate method where we do the initialization
    // Set Toolbar title and behavior
    private void initToolBar() {
        try {
            // Sets the title before setSupportActionBar so the action bar picks up the "filters"
            // string.
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.filters));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic switches both the back icon and the toolbar's layout direction to RTL; every
            // other language uses LTR.
            binding.toolbar.toolbar.setNavigationIcon
                    (ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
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


    // Part of the onCreate method where we do the initialization
    private void getIntentValue() {
        try {
            // The key "homeSearchFilterDto" is the same one fetchSelectedData uses for the result,
            // so the caller can pass back a previous result to reopen the screen with it.
            homeSearchFilterDto = (HomeSearchFilterDto) getIntent().getSerializableExtra("homeSearchFilterDto");
            if (homeSearchFilterDto != null) {
                selectedJobTypeList = homeSearchFilterDto.getSelectedJobTypeList();
            }
            jobTypeList = new ArrayList<>();
            scaleDurationList = new ArrayList<>();

            //Fetch Default Currency
            String currencySymbol = preferenceHelper.getValueFromSharedPrefs("currencySymbol");
            // A blank or missing symbol leaves the default currency id at 0 and the symbol at
            // null. If the stored code is not a number, parseInt throws and the catch skips the
            // rest of this method.
            if (currencySymbol != null && currencySymbol.trim().length() > 0) {
                selectedDefaultCurrencyId = Integer.parseInt(preferenceHelper.getValueFromSharedPrefs("currencyCode"));
                selectedDefaultCurrencySymbol = currencySymbol;
                selectedJobCurrencyId = selectedDefaultCurrencyId;
                binding.tvJobCurrencyCode.setText(currencySymbol);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void fillBeforeFetch() {
        try {
            // Blank fields become "0" so validate and the parse calls always get a number. For
            // example, an empty "price to" field is read as 0.
            if (binding.etJobPriceFrom.getText().toString().trim().length() == 0) {
                binding.etJobPriceFrom.setText("" + 0);
            }
            if (binding.etJobPriceTo.getText().toString().trim().length() == 0) {
                binding.etJobPriceTo.setText("" + 0);
            }
            if (binding.etExperienceFrom.getText().toString().trim().length() == 0) {
                binding.etExperienceFrom.setText("" + 0);
            }
            if (binding.etExperienceTo.getText().toString().trim().length() == 0) {
                binding.etExperienceTo.setText("" + 0);
            }

            fetchSelectedData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Collect Selected Data
    private void fetchSelectedData() {
        try {
            // Nothing is returned and the screen stays open when validate fails. validate has
            // already shown the error by then.
            if (validate()) {
                int moreJobFlag = 0;
                homeSearchFilterDto = new HomeSearchFilterDto();
                // Only a checked job box copies experience, job types, currency, price range and
                // unit into the DTO. An unchecked box produces a DTO with only isJob 0.
                if (binding.cbJobs.isChecked()) {
                    moreJobFlag = 1;
                    homeSearchFilterDto.setIsJob(1);
                    homeSearchFilterDto.setExpFrom(Double.parseDouble(binding.etExperienceFrom.getText().toString().trim()));
                    homeSearchFilterDto.setExpTo(Double.parseDouble(binding.etExperienceTo.getText().toString().trim()));

                    //Job Type list
                    selectedJobTypeList = new ArrayList<>();
                    // The selected job types are rebuilt from the live list flags, which
                    // selectItem and resetJobTypeList have been changing.
                    for (ModuleDto moduleDto : jobTypeList) {
                        if (moduleDto.getIsSelected() == 1) {
                            selectedJobTypeList.add(moduleDto);
                        }
                    }
                    homeSearchFilterDto.setSelectedJobTypeList(selectedJobTypeList);

                    homeSearchFilterDto.setJobCurrencyCode(selectedJobCurrencyId);
                    homeSearchFilterDto.setJobFromRange(Float.parseFloat(binding.etJobPriceFrom.getText().toString().trim()));
                    homeSearchFilterDto.setJobToRange(Float.parseFloat(binding.etJobPriceTo.getText().toString().trim()));
                    homeSearchFilterDto.setJobPriceUnit(selectedJobScaleId);

                } else {
                    homeSearchFilterDto.setIsJob(0);
                }

                // The count is the number of active filter groups, and jobs are the only group.
                // Checked jobs give 1 and unchecked give 0.
                int filterCount = moreJobFlag;
                homeSearchFilterDto.setFilterCount(filterCount);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("homeSearchFilterDto", homeSearchFilterDto);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Set filter list to corresponding layout
    private void populateUiElement() {
        try {

            // The scroll view and footer are shown only here, so the form stays hidden until a
            // response has been parsed.
            binding.scView.setVisibility(View.VISIBLE);
            binding.lnFooter.setVisibility(View.VISIBLE);

            // Spinner and list adapters are built only when the server enables jobs. With isJob 0
            // the job card is hidden and filterJobTypeAdapter stays null.
            if (isJob == 1) {
                binding.cvJobs.setVisibility(View.VISIBLE);
                populateJobScaleDurationSpinner();
                populateJobTypeListView();

                // With no incoming filter, jobs start checked and the job types start at the
                // server's isChecked defaults.
                if (homeSearchFilterDto == null) {
                    binding.cbJobs.setChecked(true);
                    resetJobTypeList(1);
                }
            } else {
                binding.cvJobs.setVisibility(View.GONE);
            }

            // An incoming filter takes precedence over the defaults. When isJob is 0 the box is
            // unchecked, which runs the listener's unchecked branch if the box was checked.
            if (homeSearchFilterDto != null) {
                if (homeSearchFilterDto.getIsJob() == 1) {
                    binding.cbJobs.setChecked(true);
                    binding.etExperienceFrom.setText("" + homeSearchFilterDto.getExpFrom());
                    binding.etExperienceTo.setText("" + homeSearchFilterDto.getExpTo());
                    // A currency code of 0 means none was saved, so the preference default stays.
                    // Otherwise the matching currencyId sets both the label and
                    // selectedJobCurrencyId.
                    if (homeSearchFilterDto.getJobCurrencyCode() != 0)
                        for (int i = 0; i < currencyList.size(); i++) {
                            if (homeSearchFilterDto.getJobCurrencyCode() == currencyList.get(i).getCurrencyId()) {
                                binding.tvJobCurrencyCode.setText(currencyList.get(i).getCurrencySymbol());
                                selectedJobCurrencyId = currencyList.get(i).getCurrencyId();
                                break;
                            }
                        }
                    // Prices are shown with no decimals, using the US locale so the text parses
                    // back with Float.parseFloat. For example, 12.6 is shown as "13".
                    binding.etJobPriceFrom.setText(String.format(Locale.US, "%.0f", homeSearchFilterDto.getJobFromRange()));
                    binding.etJobPriceTo.setText(String.format(Locale.US, "%.0f", homeSearchFilterDto.getJobToRange()));

                    // The saved price unit is a scale id, so the loop converts it to its spinner
                    // position. For example, id 7 at index 2 selects position 2.
                    if (homeSearchFilterDto.getJobPriceUnit() != 0)
                        for (int i = 0; i < scaleDurationList.size(); i++) {
                            if (homeSearchFilterDto.getJobPriceUnit() == scaleDurationList.get(i).getModuleId()) {
                                binding.spJobPriceUnit.setSelection(i);
                                break;
                            }
                        }
                } else {
                    binding.cbJobs.setChecked(false);
                }
            }

            // Population is done at this point. Later checkbox changes may reset to defaults, the
            // Apply menu item becomes visible, and invalidateOptionsMenu makes
            // onPrepareOptionsMenu run again.
            isReset = true;
            serviceFlag = true;
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Fetch filter list from server
    private void getFilterList() {

        try {
            // When offline, only the retry panel is shown. masterServiceCallFlag stays as it was,
            // so a later connectivity broadcast can still start the fetch.
            boolean isInternetOn = AppUtils.isConnectedToInternet(context);
            if (isInternetOn) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                Utils.getMACAddress("wlan0");
                Utils.getMACAddress("eth0");
                Utils.getIPAddress(true);
                String ipAddressImp = Utils.getIPAddress(false);

                // The request body carries the stored location and the device IP with fixed
                // catCode, isICR and isCVMine values. It is passed through
                // CommonClass.getEncryptedObject before it is sent.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("latitude", preferenceHelper.getValueFromSharedPrefs("currentLatitude"));
                jsonObject.put("longitude", preferenceHelper.getValueFromSharedPrefs("currentLongitude"));
                jsonObject.put("ip", ipAddressImp);
                jsonObject.put("catCode", 0);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);

                JSONObject inputObject = CommonClass.getEncryptedObject(context, jsonObject);
                showProgressBar();

                // The language id and session token go in the query string, and the request is
                // sent as PUT.
                String url = AppUrlManager.getAPIUrl() + "icr/searchFilters?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                HomeSearchFilterViewModel viewModel = new HomeSearchFilterViewModel();
                // The observer is tied to this activity's lifecycle. A null result is ignored, and
                // in that case the progress bar stays visible.
                viewModel.getFilterList(context, url, Request.Method.PUT, inputObject).observe(HomeSearchFilterActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject result) {
                        Log.e("currencyPojos", "" + result);
                        if (result != null) {
                            dismissProgressBar();
                            parseFilterList(result);
                        }

                    }
                });

            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Parse response from Server
    private void parseFilterList(JSONObject mFilterJson) {

        try {
            // Marked as handled before the status is checked, so even an error response stops the
            // receiver from refetching on later broadcasts.
            masterServiceCallFlag = true;
            // A false status goes to handleInvalidToken. A true status always ends in
            // populateUiElement, even when "data" is missing.
            if (mFilterJson != null && mFilterJson.getBoolean("status")) {
                if (mFilterJson.has("data") && !mFilterJson.isNull("data")) {

                    JSONObject data = CommonClass.decryptDecompress(context, mFilterJson);
                    JSONObject jsonConfig;
                    // When "config" or "isJob" is missing, isJob keeps its earlier value, which
                    // starts at 0 and hides the job card.
                    if (data.has("config") && !data.isNull("config")) {
                        jsonConfig = data.getJSONObject("config");
                        if (jsonConfig.has("isJob") && !jsonConfig.isNull("isJob")) {
                            isJob = jsonConfig.getInt("isJob");
                        }
                    }

                    //Currency List
                    if (data.has("currencyList") && !data.isNull("currencyList")) {
                        currencyList = new ArrayList<>();
                        JSONArray jsonArrayCurrencies = data.getJSONArray("currencyList");
                        for (int j = 0; j < jsonArrayCurrencies.length(); j++) {

                            JSONObject jsonObjectCurrency = jsonArrayCurrencies.getJSONObject(j);
                            CurrencyDto objCurrency = new CurrencyDto();
                            // A missing currencyId becomes 0 and a missing symbol becomes "", so
                            // each server entry still gets a list slot.
                            if (jsonObjectCurrency.has("currencyId") && !jsonObjectCurrency.isNull("currencyId")) {
                                objCurrency.setCurrencyId(jsonObjectCurrency.getInt("currencyId"));
                            } else {
                                objCurrency.setCurrencyId(0);
                            }

                            if (jsonObjectCurrency.has("currencySymbol") && !jsonObjectCurrency.isNull("currencySymbol")) {
                                objCurrency.setCurrencySymbol(jsonObjectCurrency.getString("currencySymbol"));
                            } else {
                                objCurrency.setCurrencySymbol("");
                            }
                            currencyList.add(objCurrency);
                        }
                    }

                    //Job Scale Duration list
                    if (data.has("scaleDurationList") && !data.isNull("scaleDurationList")) {
                        JSONArray jsonArrayScales = data.getJSONArray("scaleDurationList");
                        scaleDurationList.clear();
                        for (int j = 0; j < jsonArrayScales.length(); j++) {

                            JSONObject jsonObjectScale = jsonArrayScales.getJSONObject(j);
                            ModuleDto objScale = new ModuleDto();
                            if (jsonObjectScale.has("scaleDurationId") && !jsonObjectScale.isNull("scaleDurationId")) {
                                objScale.setModuleId(jsonObjectScale.getInt("scaleDurationId"));
                            }

                            if (jsonObjectScale.has("name") && !jsonObjectScale.isNull("name")) {
                                objScale.setModuleTitle(jsonObjectScale.getString("name"));
                            } else {
                                objScale.setModuleTitle("");
                            }
                            if (jsonObjectScale.has("isChecked") && !jsonObjectScale.isNull("isChecked")) {
                                objScale.setDefaultIsChecked(jsonObjectScale.getInt("isChecked"));
                            }
                            // The index j of the entry with isChecked 1 becomes the default
                            // spinner position. If several entries are flagged, the last one wins;
                            // for example, flags on indexes 1 and 3 give 3.
                            if (objScale.getDefaultIsChecked() == 1) {
                                selectedDefaultDuration = j;
                            }

                            // scaleDurationList is created once in getIntentValue, and is cleared
                            // and refilled here. Spinner positions line up with the order of the
                            // server's array.
                            scaleDurationList.add(objScale);
                        }
                    }

                    //Job Type list
                    if (data.has("jobTypeList") && !data.isNull("jobTypeList")) {
                        JSONArray jsonArrayJobType = data.getJSONArray("jobTypeList");
                        jobTypeList.clear();
                        for (int j = 0; j < jsonArrayJobType.length(); j++) {

                            JSONObject jsonObjectJobType = jsonArrayJobType.getJSONObject(j);
                            ModuleDto objJobType = new ModuleDto();
                            if (jsonObjectJobType.has("jobType") && !jsonObjectJobType.isNull("jobType")) {
                                objJobType.setModuleId(jsonObjectJobType.getInt("jobType"));
                            }

                            if (jsonObjectJobType.has("title") && !jsonObjectJobType.isNull("title")) {
                                objJobType.setModuleTitle(jsonObjectJobType.getString("title"));
                            } else {
                                objJobType.setModuleTitle("");
                            }
                            if (jsonObjectJobType.has("isChecked") && !jsonObjectJobType.isNull("isChecked")) {
                                objJobType.setDefaultIsChecked(jsonObjectJobType.getInt("isChecked"));
                            }
                            // Job types are marked enabled, and matched for selection, only when a
                            // previous filter was passed in. Without one, populateUiElement
                            // applies the isChecked defaults instead.
                            if (selectedJobTypeList != null) {
                                objJobType.setIsEnable(1);
                                // The match uses ModuleDto.equals through ArrayList.contains, so a
                                // previously selected entry matches a freshly parsed one only as
                                // far as that equals method allows.
                                if (selectedJobTypeList.contains(objJobType)) {
                                    objJobType.setIsSelected(1);
                                }
                            }
                            jobTypeList.add(objJobType);
                        }
                    }
                }
                // Runs only after all three lists are rebuilt, so the spinner, the grid and the
                // currency lookup all see the new data.
                populateUiElement();
            } else {
                handleInvalidToken(mFilterJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Handle invalid token or other error response
    private void handleInvalidToken(JSONObject mJson) {

        try {
            // An HTTP 401 code ends the session and closes this screen. Any other code shows the
            // server's message as a toast. A null response throws here and is caught.
            int code = mJson.getInt("code");
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, mJson.getString("message"), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        try {
            // A new receiver is registered on every start and unregistered in onStop, which keeps
            // registrations paired across the visible lifetime.
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // The null check covers a stop that comes after a failed registration, when
            // handleNetworkReceiver threw before the receiver was set.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //BroadcastReceiver method
    private void handleNetworkReceiver() {
        try {
            // Broadcasts are acted on only before the first response is parsed. When connected, it
            // cancels requests pending under this TAG, hides the Apply item and fetches again.
            // When disconnected, it shows the retry panel.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    // Once parseFilterList has set masterServiceCallFlag to true, later
                    // connectivity changes neither refetch nor show the offline panel.
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            serviceFlag = false;
                            getFilterList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            // Listens for the platform connectivity-change broadcast, which is the broadcast that
            // drives the first fetch in this screen.
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Job scale duration spinner
    private void populateJobScaleDurationSpinner() {
        try {

            // The adapter wraps scaleDurationList directly, so spinner positions match list
            // indexes. Both the closed view and the drop-down rows use 14sp text.
            ArrayAdapter<ModuleDto> dataAdapter = new ArrayAdapter<ModuleDto>
                    (HomeSearchFilterActivity.this, android.R.layout.simple_spinner_item, scaleDurationList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14f);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14f);
                    return view;
                }
            };
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spJobPriceUnit.setAdapter(dataAdapter);
            // Selecting the default position here fires the spinner listener, which sets
            // selectedJobScaleId to the default unit's id. A restored unit may then override it in
            // populateUiElement.
            binding.spJobPriceUnit.setSelection(selectedDefaultDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateJobTypeListView() {
        try {
            // The adapter is created only for a non-empty list. Other code reaches
            // filterJobTypeAdapter only behind the same non-empty check or through item taps.
            if (jobTypeList != null && !jobTypeList.isEmpty()) {
                binding.lvJobTypeList.setVisibility(View.VISIBLE);
                filterJobTypeAdapter = new HomeSearchFilterAdapter(context, jobTypeList, HomeSearchFilterActivity.this, AppConstant.SCHEME_JOB);
                binding.lvJobTypeList.setAdapter(filterJobTypeAdapter);
                filterJobTypeAdapter.notifyDataSetChanged();

                // Job types are laid out in a two-column grid.
                binding.lvJobTypeList.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                binding.lvJobTypeList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Reset Job Type list
    private void resetJobTypeList(int resetFlag) {
        try {
            // The empty check also keeps this from touching filterJobTypeAdapter when no job types
            // were loaded and no adapter exists.
            if (jobTypeList != null && !jobTypeList.isEmpty()) {
                for (int j = 0; j < jobTypeList.size(); j++) {
                    ModuleDto objModule = jobTypeList.get(j);
                    // Flag 1 restores the server's isChecked defaults, flag 2 selects all, and
                    // both of these enable every item. Flag 3 clears the selection and leaves
                    // isEnable as it was. Any other flag changes nothing.
                    switch (resetFlag) {
                        case 1://SetDefault
                            objModule.setIsSelected(objModule.getDefaultIsChecked());
                            objModule.setIsEnable(1);
                            break;
                        case 2://Select All
                            objModule.setIsSelected(1);
                            objModule.setIsEnable(1);
                            break;
                        case 3://Reset
                            objModule.setIsSelected(0);
                            break;
                    }
                    // The same object is put back in the same slot, and notifyDataSetChanged then
                    // redraws the grid with the changed flags.
                    jobTypeList.set(j, objModule);
                }
                // Redraws the whole grid once after the loop, rather than once per item.
                filterJobTypeAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //On Item click from Job Type list
    @Override
    public void selectItem(int position, int type) {
        // Only SCHEME_JOB taps are handled here, and any other type is ignored.
        switch (type) {

            case AppConstant.SCHEME_JOB:
                try {
                    ModuleDto mModule = jobTypeList.get(position);
                    // Toggles the selection: 1 becomes 0, and any other value becomes 1.
                    if (mModule.getIsSelected() == 1) {
                        mModule.setIsSelected(0);
                    } else {
                        mModule.setIsSelected(1);
                    }
                    jobTypeList.set(position, mModule);
                    filterJobTypeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    // Open the currency selection screen
    private void launchCurrencySelectDialog() {
        try {
            Intent intent = new Intent(context, CurrencySelectActivity.class);
            // The picker gets the server's currency list. REORDER_TO_FRONT brings an existing
            // picker instance forward instead of stacking a new one.
            intent.putExtra("currencyList", currencyList);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_CURRENCY_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Handle response after selecting item from Currency dialog
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case INTENT_SELECT_CURRENCY_CODE:
                    if (resultCode == RESULT_OK) {
                        // The picked currency comes back under the key "countryDto". A cancelled
                        // picker returns a code other than RESULT_OK and changes nothing.
                        CurrencyDto currencyDto = (CurrencyDto) data.getSerializableExtra("countryDto");
                        // selectedSchemeType was set by the currency label's click handler, so
                        // only the job currency label and id are updated.
                        switch (selectedSchemeType) {
                            case AppConstant.SCHEME_JOB:
                                binding.tvJobCurrencyCode.setText(currencyDto.getCurrencySymbol());
                                selectedJobCurrencyId = currencyDto.getCurrencyId();
                                break;
                        }

                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The title gets an arrow suffix, and the item stays hidden until serviceFlag shows the
        // data is loaded.
        MenuItem menuItem = menu.findItem(R.id.action_done);
        menuItem.setTitle(getResources().getString(R.string.apply_filters) + " ->");
        // Hiding the item until population finishes stops an Apply from running on an empty form.
        menuItem.setVisible(serviceFlag);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Follows the same path as the footer Apply button, so both give the same validation and
        // result.
        if (id == R.id.action_done) {
            hideErrorMessage();
            fillBeforeFetch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //Verify Values in UI
    private boolean validate() {
        // Returns true only when both ranges have "to" at least as large as "from". For example,
        // experience 5 to 2 fails, while price 0 to 0 passes.
        boolean isValid = true;
        try {
            // The comparison uses the raw text and relies on fillBeforeFetch having filled blank
            // fields. Experience is checked first, so only one range error is shown at a time. If
            // parsing throws, isValid becomes false.
            if (Double.parseDouble(binding.etExperienceTo.getText().toString()) < Double.parseDouble(binding.etExperienceFrom.getText().toString())) {
                showErrorMessage(getResources().getString(R.string.experience) + " : " + getResources().getString(R.string.invalid_range));
                binding.tvExperience.setError(getResources().getString(R.string.invalid_range));
                isValid = false;
            } else if (Double.parseDouble(binding.etJobPriceTo.getText().toString()) < Double.parseDouble(binding.etJobPriceFrom.getText().toString())) {
                showErrorMessage(getResources().getString(R.string.price_range) + " : " + getResources().getString(R.string.invalid_range));
                binding.tvJobRange.setError(getResources().getString(R.string.invalid_range));
                isValid = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            isValid = false;
            showErrorMessage(getResources().getString(R.string.invalid_range));
        }
        return isValid;

    }

}
