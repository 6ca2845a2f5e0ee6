/*
 * Lets a seller create a new client contact or edit an existing one, sends the form to the server,
 * and returns a result to the caller. onCreate binds the layout, sets up the toolbar, reads the
 * intent, loads preference defaults and wires listeners, in that order. For an existing contact,
 * getIntentValues fetches the stored details through SellerViewModel and parseClientContactDetails
 * fills the form. A submit from the button or the save menu item runs validate, posts an encrypted
 * JSON body, and parseUpdateSellerDetails then finishes the activity. submitFlag is shared state
 * that blocks a second submission while one is pending, and isNewCompanyAdded is reported back on
 * both save and back navigation.
 */
package com.dradavel.icanrefer.v2.seller;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAddClientContactBinding;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.ClientContactCompanyListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ClientCompanyDto;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.viewmodel.SellerViewModel;

import org.json.JSONObject;

public class AddClientContactActivity extends SubModuleActivity {

    private final String TAG = AddClientContactActivity.class.getSimpleName();
    /**
     * Alias of the activity itself, passed to helpers that take a Context.
     */
    private final Context context = AddClientContactActivity.this;

    /**
     * Request codes that onActivityResult uses to tell the country picker result from the company
     * picker result, so the two must stay distinct.
     */
    private static final int INTENT_SELECT_COUNTRY_CODE = 1001;
    private static final int INTENT_ADD_COMPANY = 1002;

    // local
    private ActivityAddClientContactBinding binding;

    /**
     * True when the intent asks for a new contact. It chooses the submit or update labels, skips
     * the detail fetch, and defaults status to active.
     */
    private boolean isNew;
    /**
     * Company the contact belongs to. It starts from the intent, may be replaced by the loaded
     * details or by a company picked in ClientContactCompanyListActivity, and is sent with every
     * save.
     */
    private int sellerCode;
    /**
     * Id of the contact being edited. It defaults to 0 when the intent has no extra, and that 0 is
     * the value sent for a new contact.
     */
    private int contactId;
    /**
     * Company name shown in tvCompanyName; it is null when the intent carries no extra.
     */
    private String employerName;

    /**
     * Looked up again on each onPrepareOptionsMenu call; only the save item is ever shown.
     */
    private MenuItem menuSubmit;
    private MenuItem menuSave;

    /**
     * 1 for active and 0 for inactive, kept in step with the rgStatus radio buttons and sent
     * unchanged in the save body.
     */
    private int status;
    /**
     * ISD prefix from preferences or the country picker. validate and the save body read the text
     * shown in tvCountryCode, not this field.
     */
    private String selectedCountryCode;
    /**
     * Digit count that a mobile number must have for the selected prefix. It starts from the
     * inherited mobileNumberLength and changes with the picker or the loaded details.
     */
    private int selectedMobileLength;

    /**
     * Set while a save is running, so repeated taps on the button or the menu item send only one
     * request. It is cleared when validation fails, when the device is offline, or when the save
     * response arrives.
     */
    private boolean submitFlag;
    /**
     * Set when the company picker reports that it created a company, and returned to the caller
     * both on save and on back.
     */
    private boolean isNewCompanyAdded;

    // ref
    private SellerViewModel sellerViewModel;

    /**
     * Requests the stored contact for contactId and sellerCode. When offline it only shows the
     * no-internet view and sends nothing. The progress bar stays up until the observer receives
     * the response and hands it to parseClientContactDetails.
     */
    private void getClientContactDetails() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try {
                    JSONObject jsonbody = new JSONObject();
                    jsonbody.put("contactId", contactId);
                    jsonbody.put("sellerCode", sellerCode);
                    jsonbody.put("isICR", 1);
                    jsonbody.put("isCVMine", 0);

                    // The encryption wraps the plain fields, so every put must happen before this
                    // call.
                    jsonbody = CommonClass.getEncryptedObject(context, jsonbody);
                    showProgressBar();

                    // token and languageId come from SubModuleActivity; the isICR and isCVMine
                    // flags go in both the query and the body.
                    String url = AppUrlManager.getAPIUrl() + "icr/get_job_client_contact_Detail?token="+ token +
                            "&lngId=" + languageId + "&isICR=1&isCVMine=0";

                    // The observer is bound to this activity's lifecycle, so LiveData delivers the
                    // response only while the activity is started.
                    sellerViewModel.getJobCientContactDetail(context, url, AppConstant.REST_CALL_POST, jsonbody).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            dismissProgressBar();
                            parseClientContactDetails(jsonObject);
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
     * Reads the launch extras and chooses between new and edit mode. The view model is obtained
     * here, ahead of initClassReference, because the edit branch fetches details at once and needs
     * it. Missing extras fall back to false, 0 and null.
     */
    private void getIntentValues() {
        try {
            sellerViewModel =  new ViewModelProvider(this).get(SellerViewModel.class);
            Intent intent = getIntent();
            isNew = intent.getBooleanExtra("isNew", false);
            sellerCode = intent.getIntExtra("sellerCode", 0);
            contactId = intent.getIntExtra("contactId", 0);
            employerName = intent.getStringExtra("employerName");


            // A new contact has nothing to load, so the form is shown at once with Active checked.
            // In edit mode, rlMain is only made visible when the details response arrives.
            if(isNew){
                binding.rlMain.setVisibility(View.VISIBLE);
                binding.btnSubmit.setText(getResources().getString(R.string.submit));
                binding.rbActive.setChecked(true);
                status = 1;
                setCompanyName();
            }else{
                binding.btnSubmit.setText(getResources().getString(R.string.update));
                getClientContactDetails();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a response whose status is false. A code equal to HTTP 401 ends the session and
     * closes the screen, while any other code shows the server's message as a toast. A null
     * response, or one without code or message, throws inside the method and is only logged.
     */
    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            int code = jsonObject.getInt("code");
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                String message = jsonObject.getString("message");
                CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the form after a successful save, returning RESULT_OK with isAdded set to true
     * together with the isNewCompanyAdded flag.
     */
    private void handleResponse(ClientContactDto clientContactDto){
        try{

            Intent intent = new Intent();
            intent.putExtra("isAdded", true);
            intent.putExtra("isNewCompanyAdded", isNewCompanyAdded);
            setResult(RESULT_OK, intent);
            finish();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Attaches the listeners for the close icon of the inherited error banner, the company change
     * button, the country code picker, the status radio group and the submit button.
     */
    private void handleUiElement() {
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });

            binding.btnChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchCompanyListActivity();
                }
            });

            binding.tvCountryCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchCountrySelectDialog();
                }
            });

            // Maps the checked radio id to status; any other id leaves status unchanged.
            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.rb_active:
                            status = 1;
                            break;
                        case R.id.rb_inactive:
                            status = 0;
                            break;
                    }
                }
            });

            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                    // The same guard is used by the save menu item, so a request pending from
                    // either source blocks both.
                    if (!submitFlag) {
                        submitFlag = true;
                        saveClientContactDetails();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the default ISD prefix from preferences and the inherited default mobile length. It
     * runs after getIntentValues, so in edit mode the fetched details, delivered later by the
     * observer, replace these defaults. A null or blank preference leaves tvCountryCode with its
     * layout text.
     */
    private void initClassReference() {
        try {

            selectedCountryCode = preferenceHelper.getValueFromSharedPrefs("locationIsd");
            selectedMobileLength = mobileNumberLength;
            if (selectedCountryCode != null && selectedCountryCode.trim().length() > 0) {
                binding.tvCountryCode.setText(selectedCountryCode);
            }

            // ViewModelProvider returns the instance already created in getIntentValues for this
            // activity, so pending observers keep working.
            sellerViewModel =  new ViewModelProvider(this).get(SellerViewModel.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title and a back arrow whose icon and layout direction follow the language:
     * right-to-left for Arabic, left-to-right otherwise.
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.client_contact)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) {
                binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                        R.drawable.ic_action_back_rtl));
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                        R.drawable.ic_action_back));
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            // The arrow goes through onBackPressed, so the isNewCompanyAdded result is set here as
            // well.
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
     * Opens the company list for picking or adding a company; the choice comes back in
     * onActivityResult under INTENT_ADD_COMPANY.
     */
    private void launchCompanyListActivity(){
        try{

            Intent intent = new Intent(context, ClientContactCompanyListActivity.class);
            // REORDER_TO_FRONT brings an existing instance of the picker forward instead of
            // stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_ADD_COMPANY);

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the country picker with the prefix currently shown; the picked CountryDto returns
     * under INTENT_SELECT_COUNTRY_CODE.
     */
    private void launchCountrySelectDialog() {
        try {
            Intent intent = new Intent(context, CountrySelectActivity.class);
            intent.putExtra("countryCode", binding.tvCountryCode.getText().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_COUNTRY_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from the details response. rlMain is made visible first, so the screen
     * appears even when the request fails. On status true the data payload is decrypted and the
     * detail object is read. Each field is applied only when it is present and not null, so
     * missing fields keep their current values. A false status or a null response goes to
     * handleInvalidToken.
     */
    private void parseClientContactDetails(JSONObject jsonObject) {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    JSONObject dataObject = CommonClass.decryptDecompress(context, jsonObject);
                    Log.i("DataObject", "Contact details received");

                    if (dataObject.has("detail") && !dataObject.isNull("detail")) {
                        dataObject = dataObject.getJSONObject("detail");

                        if (dataObject.has("contactId") && !dataObject.isNull("contactId")) {
                            contactId = dataObject.getInt("contactId");
                        }

                        if (dataObject.has("sellerCode") && !dataObject.isNull("sellerCode")) {
                            sellerCode = dataObject.getInt("sellerCode");
                        }

                        // A company name from the server replaces the employerName taken from the
                        // intent.
                        if (dataObject.has("sellerCompanyName") && !dataObject.isNull("sellerCompanyName")) {
                            employerName = dataObject.getString("sellerCompanyName");
                            setCompanyName();
                        }

                        if (dataObject.has("firstName") && !dataObject.isNull("firstName")) {
                            binding.etFirstName.setText(dataObject.getString("firstName"));
                        }

                        if (dataObject.has("lastName") && !dataObject.isNull("lastName")) {
                            binding.etLastName.setText(dataObject.getString("lastName"));
                        }

                        if (dataObject.has("emailId") && !dataObject.isNull("emailId")) {
                            binding.etEmail.setText(dataObject.getString("emailId"));
                        }

                        // A blank ISD is ignored, so the preference default stays. Otherwise the
                        // expected mobile length is looked up for it, and validate then enforces
                        // that length.
                        if (dataObject.has("mobileIsd") && !dataObject.isNull("mobileIsd")) {
                            if(dataObject.getString("mobileIsd").trim().length() > 0){
                                binding.tvCountryCode.setText(dataObject.getString("mobileIsd"));

                                selectedMobileLength = CommonClass.getMobileLength(context, dataObject.getString("mobileIsd"));
                            }
                        }

                        if (dataObject.has("mobileNumber") && !dataObject.isNull("mobileNumber")) {
                            binding.etMobileNo.setText(dataObject.getString("mobileNumber"));
                        }

                        // Any value other than 1, for example 0 or 2, checks Inactive.
                        if (dataObject.has("status") && !dataObject.isNull("status")) {
                            status = dataObject.getInt("status");
                            if(status == 1){
                                binding.rbActive.setChecked(true);
                            }else{
                                binding.rbInactive.setChecked(true);
                            }
                        }

                        if (dataObject.has("notes") && !dataObject.isNull("notes")) {
                            binding.etNotes.setText(dataObject.getString("notes"));
                        }
                        binding.rlMain.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the save response. submitFlag is cleared first, so the user can retry whatever the
     * outcome. On status true with a data payload, the decrypted contactId, name and status go
     * into a ClientContactDto and handleResponse closes the activity. On status false,
     * handleInvalidToken shows the error or logs out, and a null response only clears the flag.
     */
    private void parseUpdateSellerDetails(JSONObject jsonObject) {
        try {
            submitFlag = false;
            if (jsonObject != null) {
                // This local variable shadows the status field, so the form's status is left
                // untouched.
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        jsonObject = CommonClass.decryptDecompress(context, jsonObject);
                        Log.e("Response", "Contact saved");

                        ClientContactDto clientContactDto = new ClientContactDto();

                        if(jsonObject.has("contactId") && !jsonObject.isNull("contactId")) {
                            clientContactDto.setContactId(jsonObject.getInt("contactId"));
                        }

                        if(jsonObject.has("name") && !jsonObject.isNull("name")) {
                            clientContactDto.setName(jsonObject.getString("name"));
                        }

                        if(jsonObject.has("status") && !jsonObject.isNull("status")) {
                            clientContactDto.setStatus(jsonObject.getInt("status"));
                        }

                        handleResponse(clientContactDto);
                    }
                }else{
                    handleInvalidToken(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the form and then posts it. The caller sets submitFlag before calling. validate
     * resets the flag to false on invalid input, and the offline branch resets it too, so only a
     * pending request keeps it set.
     */
    private void saveClientContactDetails() {
        try {

            if (validate()) {
                hideKeyboard();

                if (AppUtils.isConnectedToInternet(context)) {
                    try {
                        showProgressBar();

                        JSONObject jsonbody = new JSONObject();
                        // contactId is 0 for a new contact and the loaded id otherwise. sellerCode
                        // is the company from the intent, the loaded details or the picker.
                        jsonbody.put("contactId", contactId);
                        jsonbody.put("sellerCode", sellerCode);
                        jsonbody.put("firstName", binding.etFirstName.getText().toString());
                        jsonbody.put("lastName", binding.etLastName.getText().toString());
                        jsonbody.put("mobileIsd", binding.tvCountryCode.getText().toString());
                        jsonbody.put("mobileNumber", binding.etMobileNo.getText().toString());
                        // Only the email is trimmed; the other text fields are sent exactly as
                        // typed.
                        jsonbody.put("emailId", binding.etEmail.getText().toString().trim());
                        jsonbody.put("notes", binding.etNotes.getText().toString());
                        jsonbody.put("status", status);
                        jsonbody.put("isICR", 1);
                        jsonbody.put("isCVMine", 0);

                        Log.i("Request", jsonbody.toString());

                        jsonbody = CommonClass.getEncryptedObject(context, jsonbody);

                        String url = AppUrlManager.getAPIUrl() + "icr/save_job_client_contacts?token="+ token
                            +"&lngId="+ languageId +"&isICR=1&isCVMine=0";

                        // The response is handled in parseUpdateSellerDetails after the progress
                        // bar is dismissed.
                        sellerViewModel.saveJobClientContact(this, url, AppConstant.REST_CALL_POST, jsonbody).observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject jsonObject) {
                                dismissProgressBar();
                                parseUpdateSellerDetails(jsonObject);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // no request is pending, so allow submitting again
                    submitFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet),
                            Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows employerName in the company field; a null name leaves the view empty.
     */
    private void setCompanyName(){
        try{

            binding.tvCompanyName.setText(employerName);

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks the form one rule at a time and flags only the first failing field, giving it focus
     * and an error text. First name is required. A non-empty mobile number must have exactly
     * selectedMobileLength digits, except that the +43 prefix accepts 9 or 10, and it may not
     * start with 0. Email is required and must pass CommonClass.emailValidation.
     */
    private boolean validate() {
        boolean isValid = true;

        try {

            if (binding.etFirstName.getText().toString().trim().length() == 0) {
                binding.etFirstName.requestFocus();
                binding.etFirstName.setError(getResources().getString(R.string.required));
                isValid = false;
            } else if (!binding.tvCountryCode.getText().toString().trim().equals("+43") &&
                    (binding.etMobileNo.getText().toString().trim().length() > 0 &&
                    binding.etMobileNo.getText().toString().trim().length() != selectedMobileLength)) {
                // Example: with a selectedMobileLength of 10 and a prefix other than +43,
                // 123456789 (9 digits) fails here, while an empty number skips every mobile check.
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.mobile_invalid_warning));
                isValid = false;
            } else if (binding.tvCountryCode.getText().toString().trim().equals("+43") &&
                    binding.etMobileNo.getText().toString().trim().length() > 0 &&
                    (binding.etMobileNo.getText().toString().trim().length() < 9 ||
                            binding.etMobileNo.getText().toString().trim().length() > 10)) {
                // With the +43 prefix, 12345678 (8 digits) and 12345678901 (11) fail here, while 9
                // or 10 digits pass.
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.mobile_invalid_warning));
                isValid = false;
            } else if(binding.etMobileNo.getText().toString().trim().length() > 0 && binding.etMobileNo.getText().toString().startsWith("0")){
                // Reached only after the length checks pass, so for example 0123456789 is rejected
                // here with its own message.
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.start_zero));
                isValid = false;
            }else if (binding.etEmail.getText().toString().trim().length() == 0) {
                binding.etEmail.requestFocus();
                binding.etEmail.setError(getResources().getString(R.string.required));
                isValid = false;
            } else if (binding.etEmail.getText().toString().trim().length() > 0
                    && !CommonClass.emailValidation(binding.etEmail.getText().toString().trim())) {
                binding.etEmail.requestFocus();
                binding.etEmail.setError(getResources().getString(R.string.invalid_email));
                isValid = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Storing the result clears the guard on invalid input, so the user can correct the form
        // and submit again. On success the flag stays set until the response arrives.
        submitFlag = isValid;
        return isValid;
    }

    /**
     * Applies results from the two pickers. A country result sets both the shown prefix and the
     * required mobile length. A company result with a ClientCompanyDto switches sellerCode and the
     * shown name. A cancelled result changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_SELECT_COUNTRY_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                CountryDto dto = (CountryDto) data.getSerializableExtra("countryDto");
                selectedCountryCode = dto.getCountryCode();
                binding.tvCountryCode.setText(selectedCountryCode);
                selectedMobileLength = dto.getMobileNumberLength();
            }
        }else if(requestCode == INTENT_ADD_COMPANY){
            if(resultCode == Activity.RESULT_OK){
                if(data.hasExtra("sellerDto")) {
                    ClientCompanyDto clientCompanyDto = (ClientCompanyDto) data.getSerializableExtra("sellerDto");
                    sellerCode = clientCompanyDto.getSellerCode();
                    employerName = clientCompanyDto.getSellerTitle();
                    setCompanyName();
                }
                // Overwritten on every OK result from the company picker, whether or not sellerDto
                // is present; it is false when the extra is absent.
                isNewCompanyAdded = data.getBooleanExtra("isNewCompanyAdded", false);
            }
        }
    }

    /**
     * Back always returns RESULT_OK carrying isNewCompanyAdded, so the caller learns about a new
     * company even when no contact was saved.
     */
    @Override
    public void onBackPressed() {
        try{

            Intent intent = new Intent();
            intent.putExtra("isNewCompanyAdded", isNewCompanyAdded);
            setResult(RESULT_OK, intent);
            finish();

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The binding must exist before any helper touches views, and getIntentValues must create the
     * view model before it may fetch details. Listeners are attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_client_contact);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        getIntentValues();
        initClassReference();
        handleUiElement();
    }

    /**
     * Inflates the shared form menu; which items are visible, and their titles, are set in
     * onPrepareOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * The save item runs the same guarded submission as btnSubmit, and ids not handled here go to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.save:
                hideErrorMessage();
                if (!submitFlag) {
                    submitFlag = true;
                    saveClientContactDetails();
                }
                break;
            case R.id.submit:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Shows only the save item, titled submit for a new contact and update for an existing one, to
     * match the button label set in getIntentValues.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuSubmit = menu.findItem(R.id.submit);
        menuSave = menu.findItem(R.id.save);

        menuSubmit.setVisible(false);
        menuSave.setVisible(true);

        if(isNew){
            menuSave.setTitle(getResources().getString(R.string.submit)+" ->");
        }else{
            menuSave.setTitle(getResources().getString(R.string.update)+" ->");
        }

        return super.onPrepareOptionsMenu(menu);
    }
}
