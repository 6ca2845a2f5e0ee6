/*
 * Shows a job filter form (distance type and proximity, experience range, salary currency, salary
 * range and salary duration) and returns the edited values to the launching activity as result
 * extras. onCreate binds the layout, toolbar, view model and listeners, and onStart registers a
 * connectivity receiver. That receiver is the only caller of getMasterData, and it calls it only
 * while masterServiceCallFlag is false. The master response goes through parseFilterDetails, which
 * builds the currency and salary-duration lists and then calls getIntentValues to fill the form
 * from the caller's extras. Apply, the toolbar submit item and the currency picker result all
 * write into the same fields that handleResponse finally packs into the result.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityFlashJobFilterBinding;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.CurrencySelectActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlashJobFilterActivity extends SubModuleActivity {
    /**
     * Tag under which pending requests are cancelled through ApplicationManager before a new
     * master fetch.
     */
    private final String TAG = FlashJobFilterActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityFlashJobFilterBinding binding;
    private JobViewModel jobViewModel;
    /**
     * Working filter values, first read from the launching intent and then overwritten by the UI.
     * distanceType 0 means no location and 1 means proximity. distanceUnit 0 is shown as "kms" and
     * any other value as "mi". selectedDefaultDuration is an index into scaleDurationList, not a
     * duration id.
     */
    private int distanceType, distanceUnit, proximity, expFrom, expTo, salaryFrom, salaryTo, salaryCurrencyId,
            salaryDurationId, selectedDefaultDuration;
    private String salaryCurrencySymbol;
    /**
     * Built by parseFilterDetails and handed to the currency picker, so it stays null until a
     * successful master response arrives.
     */
    private ArrayList<CurrencyDto> currencyList;
    /**
     * Backs the salary duration spinner, and its ModuleDto ids are what salaryDurationId holds.
     */
    private ArrayList<ModuleDto> scaleDurationList;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Set only after a response whose status is true, so that later connectivity broadcasts stop
     * refetching.
     */
    private boolean masterServiceCallFlag;
    /**
     * Request code that onActivityResult matches to recognise the currency picker's answer.
     */
    private static final int INTENT_SELECT_CURRENCY_CODE = 1001;

    /**
     * Read data from intent
     */
    private void getIntentValues() {
        // Runs from parseFilterDetails after the lists are built, because the duration lookup
        // below walks scaleDurationList.
        try {
            // The main form is made visible only here, once master data has been parsed.
            binding.rlMain.setVisibility(View.VISIBLE);

            // initialise intent instance
            Intent intent = getIntent();
            // Every int extra falls back to 0 when absent, which means no location, kms, no
            // duration chosen and empty ranges.
            distanceType = intent.getIntExtra("distanceType", 0);
            proximity = intent.getIntExtra("proximity", 0);
            distanceUnit = intent.getIntExtra("distanceUnit", 0);
            expFrom = intent.getIntExtra("expFrom", 0);
            expTo = intent.getIntExtra("expTo", 0);
            salaryCurrencyId = intent.getIntExtra("salaryCurrencyId", 0);
            salaryCurrencySymbol = intent.getStringExtra("salaryCurrencySymbol");
            salaryFrom = intent.getIntExtra("salaryFrom", 0);
            salaryTo = intent.getIntExtra("salaryTo", 0);
            salaryDurationId = intent.getIntExtra("salaryDurationId", 0);

            // Any distanceUnit other than 0 displays miles.
            binding.tvDistanceUnit.setText(distanceUnit == 0 ? "kms" : "mi");

            //set value to distance type
            RadioButton radioButton = distanceType == 0 ? binding.rbNoLocation : binding.rbProximity;
            radioButton.setChecked(true);

            // Concatenating with an empty string turns the int into text, so an absent value shows
            // as "0" rather than blank.
            binding.etDistance.setText("" + proximity);
            binding.etExperienceFrom.setText("" + expFrom);
            binding.etExperienceTo.setText("" + expTo);
            binding.tvSalaryCurrencyCode.setText(salaryCurrencySymbol);
            binding.etSalaryFrom.setText("" + salaryFrom);
            binding.etSalryTo.setText("" + salaryTo);

            // Maps the duration id to a spinner position. For example, id 5 in a list with ids [3,
            // 5, 7] gives position 1. An id not found in the list leaves position 0, and id 0
            // falls back to the default index.
            int scaleDurationPosition = 0;
            if (salaryDurationId != 0) {
                for (int i = 0; i < scaleDurationList.size(); i++) {
                    if (salaryDurationId == scaleDurationList.get(i).getModuleId()) {
                        scaleDurationPosition = i;
                        break;
                    }
                }
            } else {
                scaleDurationPosition = selectedDefaultDuration;
            }

            populateScaleDurationListSpinner(scaleDurationPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get data from api
     */
    private void getMasterData() {
        // Does nothing but show the offline layout when there is no connection, so the fetch is
        // retried only by a later connectivity broadcast.
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before the call and set again only when parseFilterDetails gets a
                // successful answer, so a network change during a failed or pending call retries
                // the fetch.
                masterServiceCallFlag = false;
                // Hides the offline layout left by an earlier disconnected state before the
                // request starts.
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // show loading view
                showProgressBar();
                // languageId and token are not declared here, so they come from the superclass.
                // The token travels as a query parameter.
                String url = AppUrlManager.getAPIUrl() + "icr/flashJobMaster?lngId=" + languageId
                        + "&isICR=1&isCVMine=0&token=" + token;

                // Observed with this activity as lifecycle owner, so each emitted response hides
                // the loader and goes through parseFilterDetails.
                jobViewModel.getClientMaster(context, url, AppConstant.REST_CALL_GET, null).observe(this, jsonObject -> {
                    dismissProgressBar();
                    parseFilterDetails(jsonObject);
                });
            } else
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handle invalid token response
     * like :- session expire
     *
     * @param object Contain response data related to flash job details
     */
    private void handleInvalidToken(JSONObject object) {
        try {
            // An HTTP 401 code ends the session and closes this screen, and any other code shows
            // the server's message. If the object is null or lacks these keys, the exception is
            // caught and nothing is shown.
            if (object.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // logout from session
                CommonClass.logoutSession(context);
                // finish current activity
                finish();
            } else {
                String message = object.getString("message");
                CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Manage network changes,
     * like :- when internet is on or off
     */
    private void handleNetworkReceiver() {
        // Called from each onStart, so a new receiver replaces the field every time and onStop
        // unregisters the current one.
        try {
            // network change listener
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    // True when connected. Only this boolean is used; any detail about the kind of
                    // network is ignored.
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    // if no api hit for flash job details
                    if (!masterServiceCallFlag) {
                        // network connectivity status
                        if (status) {
                            // Clears any loader left from an earlier attempt before deciding
                            // whether to fetch again.
                            dismissProgressBar();
                            // cancel previous request first
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            // hit flash job master api
                            getMasterData();
                        } else {
                            // dismiss progress bar
                            dismissProgressBar();
                            // show internet connection layout
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            // Registering for the sticky connectivity broadcast delivers the current state at
            // once, which is what starts the first master fetch.
            IntentFilter intentFilter = new IntentFilter();
            // set receiver for network changes
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Return the selected filter values
     * to the calling activity
     */
    private void handleResponse() {
        // Blank text fields become 0 and others are parsed after trimming, so " 12 " gives 12.
        // Non-numeric or out-of-range text throws NumberFormatException, which is caught here: no
        // result is set and the screen stays open.
        try {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("distanceType", distanceType);

            proximity = binding.etDistance.getText().toString().trim().length() == 0 ? 0 : Integer.parseInt(binding.etDistance.getText().toString().trim());
            resultIntent.putExtra("proximity", proximity);

            expFrom = binding.etExperienceFrom.getText().toString().trim().length() == 0 ? 0 : Integer.parseInt(binding.etExperienceFrom.getText().toString().trim());
            resultIntent.putExtra("expFrom", expFrom);

            expTo = binding.etExperienceTo.getText().toString().trim().length() == 0 ? 0 : Integer.parseInt(binding.etExperienceTo.getText().toString().trim());
            resultIntent.putExtra("expTo", expTo);

            // Currency id and duration id come from fields kept current by the picker and the
            // spinner, not from text views.
            resultIntent.putExtra("salaryCurrencyId", salaryCurrencyId);

            // The symbol is taken from the label rather than the salaryCurrencySymbol field,
            // because the picker result updates only the label.
            resultIntent.putExtra("salaryCurrencySymbol", binding.tvSalaryCurrencyCode.getText().toString().trim());

            salaryFrom = binding.etSalaryFrom.getText().toString().trim().length() == 0 ? 0 : Integer.parseInt(binding.etSalaryFrom.getText().toString().trim());
            resultIntent.putExtra("salaryFrom", salaryFrom);

            salaryTo = binding.etSalryTo.getText().toString().trim().length() == 0 ? 0 : Integer.parseInt(binding.etSalryTo.getText().toString().trim());
            resultIntent.putExtra("salaryTo", salaryTo);

            resultIntent.putExtra("salaryDurationId", salaryDurationId);

            // RESULT_OK together with finish is the only route that hands filter values back to
            // the caller.
            setResult(RESULT_OK, resultIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handle ui elements
     */
    private void handleUiElement() {
        try {
            // initialise on change listener
            binding.rgShowResume.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                if (checkedId == R.id.rb_no_location) {
                    distanceType = 0;
                    binding.lnProximity.setVisibility(View.GONE);
                    proximity = 0;
                    binding.etDistance.setText("" + proximity);
                } else if (checkedId == R.id.rb_proximity) {
                    distanceType = 1;
                    binding.lnProximity.setVisibility(View.VISIBLE);
                    if (proximity == 0)
                        proximity = 20;
                    binding.etDistance.setText("" + proximity);
                }
            });

            // set on click listener
            binding.tvSalaryCurrencyCode.setOnClickListener(v -> launchCurrencySelectDialog());

            // set on item selected listener
            binding.spSalaryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the selected item's list id, not its position, so handleResponse
                    // returns the server's duration id.
                    salaryDurationId = ((ModuleDto) parent.getItemAtPosition(position)).getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // set on click listener
            binding.btnReset.setOnClickListener(v -> resetUiElement());

            // set on click listener
            binding.btnApply.setOnClickListener(v -> handleResponse());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialise class references
     */
    private void initClassReference() {
        // Scoped to this activity, so the view model outlives configuration changes of the same
        // screen.
        try {
            // initialise job view model
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialise tool Bar
     */
    private void initToolBar() {
        try {
            // setSupportActionBar is called after the title is set on the toolbar, and
            // getSupportActionBar relies on it being registered first.
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.apply_filters));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // set navigation icon
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            // set tool bar direction
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

            // The navigation icon behaves like the system back action, so leaving this way sets no
            // result.
            binding.toolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launch currency select activity
     */
    private void launchCurrencySelectDialog() {
        try {
            // Hands the parsed currencyList to the picker, and its answer comes back through
            // onActivityResult with INTENT_SELECT_CURRENCY_CODE.
            Intent intent = new Intent(context, CurrencySelectActivity.class);
            intent.putExtra("currencyList", this.currencyList);

            // Brings an already running picker instance forward instead of stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivityForResult(intent, INTENT_SELECT_CURRENCY_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parse filter master details and populate
     * data in ui fields
     *
     * @param object Contain response data related to flash job details
     */
    private void parseFilterDetails(JSONObject object) {
        try {
            // A true status marks master data as loaded even when "data" is absent. A false status
            // or a null response goes to handleInvalidToken.
            if (object != null && object.getBoolean("status")) {
                masterServiceCallFlag = true;
                if (object.has("data") && !object.isNull("data")) {
                    // The payload is replaced by its decoded form, and every key below is read
                    // from the returned object.
                    object = CommonClass.decryptDecompress(context, object);

                    if (object.has("currencyList") && !object.isNull("currencyList")) {
                        currencyList = new ArrayList<>();
                        JSONArray jsonArrayCurrencyList = object.getJSONArray("currencyList");

                        for (int j = 0; j < jsonArrayCurrencyList.length(); j++) {
                            JSONObject jsonObjectCurrency = jsonArrayCurrencyList.getJSONObject(j);
                            CurrencyDto currencyDto = new CurrencyDto();
                            // A missing or null currency id becomes 0 and a missing symbol becomes
                            // an empty string, so every array entry yields a list item.
                            if (jsonObjectCurrency.has("currencyId") && !jsonObjectCurrency.isNull("currencyId"))
                                currencyDto.setCurrencyId(jsonObjectCurrency.getInt("currencyId"));
                            else
                                currencyDto.setCurrencyId(0);

                            if (jsonObjectCurrency.has("currencySymbol") && !jsonObjectCurrency.isNull("currencySymbol"))
                                currencyDto.setCurrencySymbol(jsonObjectCurrency.getString("currencySymbol"));
                            else
                                currencyDto.setCurrencySymbol("");

                            currencyList.add(currencyDto);
                        }
                    }

                    if (object.has("scaleDurationList") && !object.isNull("scaleDurationList")) {
                        // Each successful response rebuilds the list from scratch rather than
                        // appending.
                        scaleDurationList = new ArrayList<>();
                        JSONArray jsonArrayScaleList = object.getJSONArray("scaleDurationList");

                        for (int i = 0; i < jsonArrayScaleList.length(); i++) {
                            JSONObject jsonObjectScaleDuration = jsonArrayScaleList.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();
                            // With no scaleDurationId the ModuleDto keeps whatever id its
                            // constructor gives it.
                            if (jsonObjectScaleDuration.has("scaleDurationId") && !jsonObjectScaleDuration.isNull("scaleDurationId"))
                                moduleDto.setModuleId(jsonObjectScaleDuration.getInt("scaleDurationId"));

                            if (jsonObjectScaleDuration.has("name") && !jsonObjectScaleDuration.isNull("name"))
                                moduleDto.setModuleTitle(jsonObjectScaleDuration.getString("name"));
                            else
                                moduleDto.setModuleTitle("");

                            if (jsonObjectScaleDuration.has("isDefault") && !jsonObjectScaleDuration.isNull("isDefault"))
                                moduleDto.setDefaultIsChecked(jsonObjectScaleDuration.getInt("isDefault"));

                            // check if it is selected as default
                            if (moduleDto.getDefaultIsChecked() == 1)
                                selectedDefaultDuration = i;

                            scaleDurationList.add(moduleDto);
                        }
                    }

                    // The form is filled only when "data" is present, so a successful response
                    // without data leaves the main layout as it was.
                    getIntentValues();
                }
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Populate scale duration list
     * in spinner
     */
    private void populateScaleDurationListSpinner(int position) {
        // ArrayAdapter fills each TextView from the item's toString, and both the closed view and
        // the dropdown rows are forced to 14 size units.
        try {
            // set data to adapter
            ArrayAdapter<ModuleDto> adapter = new ArrayAdapter<ModuleDto>(this, R.layout.dropdown_text_view, scaleDurationList) {
                @NonNull
                @Override
                public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }

                @NonNull
                @Override
                public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTextSize(14);
                    return v;
                }
            };
            // The same row layout is used for the dropdown as for the closed spinner.
            adapter.setDropDownViewResource(R.layout.dropdown_text_view);
            binding.spSalaryType.setAdapter(adapter);

            // select the given position
            binding.spSalaryType.setSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handle all ui elements to reset
     */
    private void resetUiElement() {
        // Checking rbNoLocation fires the radio group listener when the check actually changes,
        // which also sets distanceType to 0, hides the proximity row and shows "0".
        try {
            //set value to distance type
            binding.rbNoLocation.setChecked(true);

            proximity = 0;

            binding.etExperienceFrom.setText("");
            binding.etExperienceTo.setText("");

            // set default salary currency
            salaryCurrencyId = Integer.parseInt(preferenceHelper.getValueFromSharedPrefs("currencyCode"));

            salaryCurrencySymbol = preferenceHelper.getValueFromSharedPrefs("currencySymbol");
            binding.tvSalaryCurrencyCode.setText(salaryCurrencySymbol);

            binding.etSalaryFrom.setText("");
            binding.etSalryTo.setText("");

            // Cleared first, then repopulating the spinner at the default index lets the item
            // listener supply the default duration's id.
            salaryDurationId = 0;
            populateScaleDurationListSpinner(selectedDefaultDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity override function to handle Activity callback result
     *
     * @param requestCode (int) Integer code from which activity call back to this activity
     * @param resultCode  (int) status { cancel, failed, ok }
     * @param data        (Intent) data from called intent
     **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK answer from the currency picker is applied, and other request codes fall
        // through untouched.
        super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == INTENT_SELECT_CURRENCY_CODE) {
                if (resultCode == RESULT_OK) {
                    // The picker returns its choice under the key "countryDto" as a Serializable
                    // CurrencyDto.
                    CurrencyDto currencyDto = (CurrencyDto) data.getSerializableExtra("countryDto");
                    binding.tvSalaryCurrencyCode.setText(currencyDto.getCurrencySymbol());
                    salaryCurrencyId = currencyDto.getCurrencyId();
                }
            }
    }

    /**
     * Implementation of onCreate method to handle internal life cycle
     *
     * @param savedInstanceState (Bundle) A mapping from String values to various Parcelable types.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the calls below, since each of them reaches views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flash_job_filter);
        // Registers the loader view that showProgressBar and dismissProgressBar toggle during the
        // master fetch.
        initialiseProgressBar(R.id.ln_progressbar);
        initToolBar();
        initClassReference();
        // Listeners are attached before master data arrives, so the spinner listener is already in
        // place when getIntentValues sets the adapter.
        handleUiElement();
    }

    /**
     * Implementation of onCreateOptionsMenu method to handle internal life cycle
     * Purpose of the method is to create items of option menu to apply submitted data
     *
     * @param menu (Menu) Option menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * Implementation of onOptionsItemSelected method to handle internal life cycle
     * Purpose of the method is to perform action according selected menu item
     *
     * @param menuItem (MenuItem) Selected menu item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Save is consumed without any action; onPrepareOptionsMenu keeps it hidden anyway.
        if (itemId == R.id.save) {
            return true;
        } else if (itemId == R.id.submit) {
            // The submit item does the same as the Apply button.
            handleResponse();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared form menu is adjusted per screen: only submit is shown, labelled with the
        // apply text and a trailing arrow.
        MenuItem submit = menu.findItem(R.id.submit);
        MenuItem save = menu.findItem(R.id.save);
        submit.setVisible(true);
        save.setVisible(false);
        submit.setTitle(getResources().getString(R.string.menu_apply) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registering here pairs with the unregister in onStop, so the receiver is active only
            // while the screen is visible.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // The null check covers a stop that happens before onStart managed to create a
            // receiver.
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
