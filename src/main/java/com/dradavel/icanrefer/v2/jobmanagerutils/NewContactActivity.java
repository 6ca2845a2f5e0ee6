/*
 * Shows a form for creating or editing a client contact, loads its choices and current values from
 * the server, and posts the edited values back. onCreate reads the intent extras, wires the
 * listeners, defaults the status to active and then requests the contact details.
 * parseClientContactDetails fills the group, job title, user and contact type lists plus the form
 * fields, and populateUiElement then builds the contact type segments and spinners from them. The
 * submit button and the save menu item share the submitFlag guard: they validate, post the form to
 * the save endpoint and, once a response with data arrives, return RESULT_OK with an isAdded extra
 * and finish. The country picker and the group picker report back through onActivityResult,
 * updating the expected mobile length and the selected group ids that validate and the save
 * request read.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivityNewContactBinding;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.UserListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewContactActivity extends SubModuleActivity {

    private final String TAG = NewContactActivity.class.getSimpleName();

    /**
     * The activity itself, kept as a Context for the CommonClass, AppUtils and view model calls.
     */
    private final Context context = this;

    /**
     * Created in initClassReference, which onCreate runs before getClientContactDetails, the first
     * method that uses it.
     */
    private JobViewModel jobViewModel;
    /**
     * Assigned in onPrepareOptionsMenu whenever the options menu is prepared.
     */
    private MenuItem menuSave, menuSubmit;
    /**
     * True while a save is in progress, so repeated taps on the button or menu are ignored.
     * validate resets it to its own result, the offline branch clears it, and
     * parseUpdateSellerDetails clears it when any response arrives.
     */
    private boolean submitFlag;

    private ActivityNewContactBinding binding;

    /**
     * Rebuilt by parseClientContactDetails. jobTitleList and userList get a leading "select"
     * placeholder only when the server sends that list; contactTypeList gets none.
     */
    private ArrayList<ModuleDto> jobTitleList, contactTypeList, groupList;
    /**
     * Ids of the chosen contact groups. It comes from the detail's contactGroups or from the group
     * picker's result, and is sent back as contactGroups.
     */
    private ArrayList<Integer> selectedGroupList;
    private ArrayList<UserListDto> userList;
    /**
     * contactType holds a contact type's module id, which is also the view id of its radio button.
     * status is 1 for active and 0 for inactive. selectedMobileLength is the exact digit count
     * validate demands for country codes other than "+43".
     */
    private int jobTitleId, status, sellerCode, clientType, contactId, sellerUserId, contactType, selectedMobileLength;
    private String employerName;
    /**
     * Set by parseUpdateSellerDetails whenever a save response arrives. While true, back
     * navigation returns RESULT_OK through handleResponse instead of a plain close.
     */
    private boolean isNew, isNewCompanyAdded = false;

    /**
     * Request codes that onActivityResult compares to tell the country picker's result from the
     * group picker's.
     */
    private static final int INTENT_SELECT_COUNTRY_CODE = 1001;
    private static final int INTENT_ADD_COMPANY = 1002;
    private static final int INTENT_JOB_TYPE = 1003;

    /**
     * The entry last chosen in the user spinner.
     */
    private UserListDto selectedUserListDto;
    private String selectedCountryCode;


    /**
     * Fetches the picker lists and the stored values for contactId, then hands the response to
     * parseClientContactDetails. When offline it only shows the rlInternet view, and nothing is
     * loaded.
     */
    private void getClientContactDetails() {

        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject object = new JSONObject();
                // contactId is whatever the intent supplied, or 0 when the extra was absent.
                object.put("contactId", contactId);

                // The request body is wrapped by CommonClass.getEncryptedObject before it is
                // posted.
                JSONObject jsonObject = CommonClass.getEncryptedObject(context, object);

                // The progress bar shown here is dismissed in the observer, before parsing starts.
                showProgressBar();
                // token and languageId are not declared in this class, so they come from
                // SubModuleActivity.
                String apiUrl = AppUrlManager.getAPIUrl() + "icr/get_job_client_contact_Detail?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                // The observer is bound to this activity's lifecycle, so the parse runs only while
                // the screen is alive.
                jobViewModel.getCompanyDetails(context, apiUrl, AppConstant.REST_CALL_POST, jsonObject).observe(NewContactActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseClientContactDetails(jsonObject);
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
     * Reads the launch extras, with false, 0 or null as defaults. isNew picks the button label and
     * decides whether the contact type is editable (hsvContactType segments) or only displayed
     * (tvContactType label). It must run before getClientContactDetails, which sends contactId.
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            isNew = intent.getBooleanExtra("isNew", false);
            sellerCode = intent.getIntExtra("sellerCode", 0);
            clientType = intent.getIntExtra("clientType", 0);
            contactId = intent.getIntExtra("contactId", 0);
            // Null when the extra is missing; a sellerCompanyName in the detail response replaces
            // it.
            employerName = intent.getStringExtra("employerName");

            if (isNew) {
                binding.btnSubmit.setText(getResources().getString(R.string.submit));
                binding.hsvContactType.setVisibility(View.VISIBLE);
                binding.tvContactType.setVisibility(View.GONE);

            } else {
                binding.btnSubmit.setText(getResources().getString(R.string.update));
                binding.hsvContactType.setVisibility(View.GONE);
                binding.tvContactType.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs out on an invalid token, otherwise shows the error message.
     */
    private void handleInvalidToken(JSONObject response) {
        // A body whose code is 401 ends the session and closes the screen. Any other code shows
        // the body's message as a toast. If the body has no code or message, the JSON getter
        // throws and the trace is only printed.
        try {
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                String message = response.getString("message");
                CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns RESULT_OK with the isAdded flag to the caller and closes the screen. It is used
     * after a save response with data and by back navigation once a save has occurred.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("isAdded", isNewCompanyAdded);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Wires all form listeners before any data arrives. The adapters and selections set later in
     * populateUiElement therefore fire these listeners and update the tracked ids.
     */
    private void handleUiElement() {
        try {

            binding.rgContactType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // checkedId equals the contact type's module id because addContactTypeSegment
                    // assigns that id to each button. Only id 1 shows the user picker row; any
                    // other id hides it.
                    contactType = checkedId;
                    binding.lnUser.setVisibility(contactType == 1 ? View.VISIBLE : View.GONE);
                }
            });

            binding.spUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Entries whose userId is 0 are ignored, so only a real user overwrites the
                    // form through populateData. Because setting the adapter fires this callback,
                    // loading an existing contact whose sellerUserId matches a listed user refills
                    // the fields from that user.
                    selectedUserListDto = (UserListDto) parent.getItemAtPosition(position);
                    if(selectedUserListDto.getUserId()!=0){
                        populateData(selectedUserListDto);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            binding.tvCountryCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchCountrySelectDialog();
                }
            });

            binding.spJobTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Tracks the module id of whichever entry is shown, the placeholder included,
                    // and saveClientContactDetails sends it unchanged.
                    jobTitleId = ((ModuleDto) parent.getItemAtPosition(position)).getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.lnContactGroupsTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchContactGroupActivity();
                }
            });

            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Only the two status buttons are mapped, and any other id leaves status
                    // unchanged.
                    switch (checkedId) {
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
                public void onClick(View v) {
                    hideErrorMessage();
                    // The flag is set before the save starts, so a second tap during validation or
                    // the request does nothing.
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
     * Gets the activity-scoped JobViewModel and presets the country code from the "locationIsd"
     * preference, with mobileNumberLength from the base class as its length. If the preference is
     * missing or blank, the view keeps its layout text and selectedMobileLength stays 0 until a
     * country is picked or the detail supplies mobileIsd.
     */
    private void initClassReference() {
        try {
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            selectedCountryCode = preferenceHelper.getValueFromSharedPrefs("locationIsd");
            if(selectedCountryCode != null && selectedCountryCode.trim().length()>0){
                binding.tvCountryCode.setText(selectedCountryCode);
                selectedMobileLength = mobileNumberLength;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title and back icon, choosing the right-to-left icon and layout direction when
     * languageId is Arabic. The back arrow calls onBackPressed, so the isNewCompanyAdded result
     * logic also applies there.
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.client_contact)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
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

    /**
     * Opens the group picker with every group and the current selection, under the extra keys
     * jobTypeList and selectedJobTypeList. The result arrives in onActivityResult under
     * INTENT_JOB_TYPE.
     */
    private void launchContactGroupActivity() {
        try {
            Intent intent = new Intent(context, GroupContactMasterListActivity.class);
            intent.putExtra("jobTypeList", groupList);
            intent.putExtra("selectedJobTypeList", selectedGroupList);
            startActivityForResult(intent, INTENT_JOB_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the country picker with the code now shown. FLAG_ACTIVITY_REORDER_TO_FRONT brings an
     * existing picker instance forward instead of stacking a new one.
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
     * Parses a details response in a fixed order: groups, job titles, users, contact types, then
     * the stored contact. It then calls populateUiElement, which needs the lists and ids set here.
     * A response whose status is false goes to handleInvalidToken.
     */
    private void parseClientContactDetails(JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    // The payload is read through CommonClass.decryptDecompress applied to the
                    // whole response, not from the raw data field.
                    JSONObject dataObject = CommonClass.decryptDecompress(context, jsonObject);
                    Log.i("DataObject", "Contact details received");

                    // Rebuilt on each call. Each group keeps its index in position, and a missing
                    // title becomes an empty string, not null.
                    groupList = new ArrayList<>();
                    if (dataObject.has("groupList") && !dataObject.isNull("groupList")) {
                        JSONArray groupArray = dataObject.getJSONArray("groupList");
                        ModuleDto moduleDto;
                        JSONObject groupObject;
                        for (int i = 0; i < groupArray.length(); i++) {
                            groupObject = groupArray.getJSONObject(i);
                            moduleDto = new ModuleDto();

                            if (groupObject.has("id") && !groupObject.isNull("id")) {
                                moduleDto.setModuleId(groupObject.getInt("id"));
                            }
                            if (groupObject.has("title") && !groupObject.isNull("title")) {
                                moduleDto.setModuleTitle(groupObject.getString("title"));
                            } else {
                                moduleDto.setModuleTitle("");
                            }
                            moduleDto.setPosition(i);
                            groupList.add(moduleDto);
                        }
                    }
                    ModuleDto moduleDto;
                    JSONObject moduleObject;

                    jobTitleList = new ArrayList<>();
                    // The placeholder is created here but added only when jobTitleList is present.
                    // With three job titles the list has four entries, and the placeholder is at
                    // index 0.
                    moduleDto = new ModuleDto();
                    moduleDto.setModuleTitle(getResources().getString(R.string.select_spinner));

                    if (dataObject.has("jobTitleList") && !dataObject.isNull("jobTitleList")) {
                        jobTitleList.add(moduleDto);
                        JSONArray jobTitleArray = dataObject.getJSONArray("jobTitleList");
                        for (int i = 0; i < jobTitleArray.length(); i++) {
                            moduleObject = jobTitleArray.getJSONObject(i);
                            moduleDto = new ModuleDto();

                            if (moduleObject.has("id") && !moduleObject.isNull("id")) {
                                moduleDto.setModuleId(moduleObject.getInt("id"));
                            }

                            if (moduleObject.has("title") && !moduleObject.isNull("title")) {
                                moduleDto.setModuleTitle(moduleObject.getString("title"));
                            } else {
                                moduleDto.setModuleTitle("");
                            }
                            jobTitleList.add(moduleDto);
                        }
                    }

                    UserListDto userListDto;
                    JSONObject userObject;

                    userList = new ArrayList<>();
                    // Same placeholder rule as the job titles: without a userList key the list
                    // stays empty.
                    userListDto = new UserListDto();
                    userListDto.setName(getResources().getString(R.string.select_spinner));

                    if (dataObject.has("userList") && !dataObject.isNull("userList")) {
                        userList.add(userListDto);
                        JSONArray userArray = dataObject.getJSONArray("userList");
                        for (int i = 0; i < userArray.length(); i++) {
                            userObject = userArray.getJSONObject(i);
                            userListDto = new UserListDto();

                            if (userObject.has("userId") && !userObject.isNull("userId")) {
                                userListDto.setUserId(userObject.getInt("userId"));
                            }
                            if (userObject.has("status") && !userObject.isNull("status")) {
                                userListDto.setStatus(userObject.getInt("status"));
                            }
                            if (userObject.has("name") && !userObject.isNull("name")) {
                                userListDto.setName(userObject.getString("name"));
                            }
                            if (userObject.has("firstName") && !userObject.isNull("firstName")) {
                                userListDto.setFirstName(userObject.getString("firstName"));
                            }
                            if (userObject.has("lastName") && !userObject.isNull("lastName")) {
                                userListDto.setLastName(userObject.getString("lastName"));
                            }
                            if (userObject.has("mobileIsd") && !userObject.isNull("mobileIsd")) {
                                userListDto.setMobileIsd(userObject.getString("mobileIsd"));
                            }
                            if (userObject.has("mobileNumber") && !userObject.isNull("mobileNumber")) {
                                userListDto.setMobileNumber(userObject.getString("mobileNumber"));
                            }
                            if (userObject.has("emailId") && !userObject.isNull("emailId")) {
                                userListDto.setEmailId(userObject.getString("emailId"));
                            }

                            userList.add(userListDto);
                        }
                    }

                    // Contact types get no placeholder, because addContactTypeSegment turns every
                    // entry into a radio button.
                    contactTypeList = new ArrayList<>();
                    if (dataObject.has("contactTypeList") && !dataObject.isNull("contactTypeList")) {
                        JSONArray contactTypeArray = dataObject.getJSONArray("contactTypeList");

                        for (int i = 0; i < contactTypeArray.length(); i++) {
                            moduleObject = contactTypeArray.getJSONObject(i);
                            moduleDto = new ModuleDto();

                            if (moduleObject.has("id") && !moduleObject.isNull("id")) {
                                moduleDto.setModuleId(moduleObject.getInt("id"));
                            }
                            if (moduleObject.has("isDefault") && !moduleObject.isNull("isDefault")) {
                                moduleDto.setIsSelected(moduleObject.getInt("isDefault"));
                            }
                            if (moduleObject.has("title") && !moduleObject.isNull("title")) {
                                moduleDto.setModuleTitle(moduleObject.getString("title"));
                            } else {
                                moduleDto.setModuleTitle("");
                            }
                            contactTypeList.add(moduleDto);
                        }
                    }


                    // Only keys that are present and non-null overwrite state, so intent values
                    // such as sellerCode and employerName survive when the detail omits them.
                    if (dataObject.has("detail") && !dataObject.isNull("detail")) {
                        JSONObject detailObject = dataObject.getJSONObject("detail");

                        if (detailObject.has("contactId") && !detailObject.isNull("contactId")) {
                            contactId = detailObject.getInt("contactId");
                        }
                        if (detailObject.has("sellerUserId") && !detailObject.isNull("sellerUserId")) {
                            sellerUserId = detailObject.getInt("sellerUserId");
                        }
                        if (detailObject.has("sellerCode") && !detailObject.isNull("sellerCode")) {
                            sellerCode = detailObject.getInt("sellerCode");
                        }
                        if (detailObject.has("sellerCompanyName") && !detailObject.isNull("sellerCompanyName")) {
                            employerName = detailObject.getString("sellerCompanyName");
                        }
                        if (detailObject.has("firstName") && !detailObject.isNull("firstName")) {
                            binding.etFirstName.setText(detailObject.getString("firstName"));
                        }
                        if (detailObject.has("lastName") && !detailObject.isNull("lastName")) {
                            binding.etLastName.setText(detailObject.getString("lastName"));
                        }
                        if (detailObject.has("emailId") && !detailObject.isNull("emailId")) {
                            binding.etEmail.setText(detailObject.getString("emailId"));
                        }
                        // The code is applied only when it is non-blank, so the preference default
                        // stays otherwise. Its digit count is looked up through
                        // CommonClass.getMobileLength for validate.
                        if (detailObject.has("mobileIsd") && !detailObject.isNull("mobileIsd") && detailObject.getString("mobileIsd").trim().length()>0) {
                            binding.tvCountryCode.setText(detailObject.getString("mobileIsd"));
                            selectedMobileLength = CommonClass.getMobileLength(context, detailObject.getString("mobileIsd"));
                        }
                        if (detailObject.has("mobileNumber") && !detailObject.isNull("mobileNumber")) {
                            binding.etMobileNo.setText(detailObject.getString("mobileNumber"));
                        }
                        if (detailObject.has("emailId") && !detailObject.isNull("emailId")) {
                            binding.etEmail.setText(detailObject.getString("emailId"));
                        }

                        if (detailObject.has("jobTitleId") && !detailObject.isNull("jobTitleId")) {
                            jobTitleId = detailObject.getInt("jobTitleId");
                        }
                        if (detailObject.has("contactTypeId") && !detailObject.isNull("contactTypeId")) {
                            // Becomes the default that addContactTypeSegment checks when building
                            // the segments.
                            contactType = detailObject.getInt("contactTypeId");
                        }
                        // Reset only inside the detail branch. Without a detail, the selection
                        // stays as it was (null on the first load), and populateMasterUsers then
                        // hides the group label.
                        selectedGroupList = new ArrayList<>();
                        if (detailObject.has("contactGroups") && !detailObject.isNull("contactGroups")) {

                            JSONArray masterUserArray = detailObject.getJSONArray("contactGroups");

                            for (int i = 0; i < masterUserArray.length(); i++) {
                                selectedGroupList.add(masterUserArray.getInt(i));

                            }

                        }
                        // Without a status key, the active default set in onCreate remains.
                        if (detailObject.has("status") && !detailObject.isNull("status")) {
                            status = detailObject.getInt("status");
                            if (status == 1) {
                                binding.rbActive.setChecked(true);
                            } else {
                                binding.rbInactive.setChecked(true);
                            }
                        }
                    }
                }
                // Runs whenever status is true, whether or not data was present.
                populateUiElement();
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the response of saving the client contact.
     */
    private void parseUpdateSellerDetails(JSONObject response) {
        // Handles a save response. Clearing submitFlag first lets the user submit again after any
        // response, and isNewCompanyAdded is set even before the status is checked. The screen
        // closes only when status is true and data is present; a false status shows the error or
        // logs out through handleInvalidToken.
        try {
            submitFlag = false;
            isNewCompanyAdded = true;
            if (response != null) {
                if (response.getBoolean("status")) {

                    if (response.has("data") && !response.isNull("data")) {
                        JSONObject dataObject = CommonClass.decryptDecompress(context, response);
                        Log.e("Response", "Contact saved");

                        ClientContactDto contactDto = new ClientContactDto();
                        if (dataObject.has("contactId") && !dataObject.isNull("contactId")) {
                            contactDto.setContactId(dataObject.getInt("contactId"));
                        }
                        if (dataObject.has("name") && !dataObject.isNull("name")) {
                            contactDto.setName(dataObject.getString("name"));
                        }
                        if (dataObject.has("mobileNumber") && !dataObject.isNull("mobileNumber")) {
                            contactDto.setMobileNumber(dataObject.getString("mobileNumber"));
                        }
                        if (dataObject.has("emailId") && !dataObject.isNull("emailId")) {
                            contactDto.setMobileNumber(dataObject.getString("emailId"));
                        }
                        if (dataObject.has("status") && !dataObject.isNull("status")) {
                            contactDto.setStatus(dataObject.getInt("status"));
                        }

                        handleResponse();
                    }

                } else {
                    //get error from API
                    handleInvalidToken(response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the chosen user's name, phone, email and status into the form. It recomputes
     * selectedMobileLength from the user's country code, so validate checks the number against
     * that country.
     */
    private void populateData(UserListDto userListDto){
        try{
            binding.etFirstName.setText(userListDto.getFirstName());
            binding.etLastName.setText(userListDto.getLastName());
            binding.tvCountryCode.setText(userListDto.getMobileIsd());
            selectedMobileLength = CommonClass.getMobileLength(context, userListDto.getMobileIsd());
            binding.etMobileNo.setText(userListDto.getMobileNumber());
            binding.etEmail.setText(userListDto.getEmailId());

            status = userListDto.getStatus();
                // Any status other than 1 checks the inactive button.
                if (status == 1) {
                    binding.rbActive.setChecked(true);
                } else {
                    binding.rbInactive.setChecked(true);
                }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Lists the titles of the selected groups, comma-separated and in selection order. Ids not
     * found in groupList are skipped. For example, selection [5, 2] with groups 2 = "A" and 5 =
     * "B" gives "B, A". A null or empty selection clears the label and hides it.
     */
    private void populateMasterUsers() {
        try {

            StringBuilder stringBuilder = new StringBuilder();
            if (selectedGroupList != null && !selectedGroupList.isEmpty()) {
                binding.tvContactGroups.setVisibility(View.VISIBLE);
                for (int i = 0; i < selectedGroupList.size(); i++) {
                    int selectedGroupId = selectedGroupList.get(i);
                    for (int j = 0; j < groupList.size(); j++) {
                        if (selectedGroupId == groupList.get(j).getModuleId()) {
                            // A separator is added only once the builder already holds text, so
                            // the first title has no leading comma.
                            if (!stringBuilder.toString().isEmpty()) {
                                stringBuilder.append(", ");
                            }
                            stringBuilder.append(groupList.get(j).getModuleTitle());
                            break;
                        }
                    }
                }
                binding.tvContactGroups.setText(stringBuilder.toString());
            } else {
                binding.tvContactGroups.setText("");
                binding.tvContactGroups.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the given list to the job title spinner with 14 sp text in both the closed view and
     * the dropdown. The selection fires the spJobTitle listener, which sets jobTitleId.
     */
    private void populateSpinner(ArrayList<ModuleDto> moduleList, int position) {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            ArrayAdapter<ModuleDto> spinnerAdapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, moduleList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = ((TextView) view);
                    tv.setTextSize(14);
                    return view;
                }

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = ((TextView) view);
                    tv.setTextSize(14);
                    return view;
                }
            };

            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spJobTitle.setAdapter(spinnerAdapter);
            // position is the index found by populateUiElement; 0 selects the placeholder or the
            // first entry.
            binding.spJobTitle.setSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the widgets from the parsed state in a fixed order: contact type segments, contact
     * type label, user spinner, job title spinner, group label. Each spinner position is the first
     * entry whose id matches the stored id, or 0. For example, jobTitleId 7 with entries
     * [placeholder, 3, 7] gives position 2.
     */
    private void populateUiElement() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            // This may change contactType from 0 to the first type's id, which is why the label
            // lookup below runs after it.
            addContactTypeSegment(contactTypeList.size(), binding.rgContactType, contactType);
            for (int i = 0; i < contactTypeList.size(); i++) {
                if(contactType == contactTypeList.get(i).getModuleId()){
                    binding.tvContactType.setText(contactTypeList.get(i).getModuleTitle());
                    break;
                }
            }
            int position = 0;
            for (int i = 0; i < userList.size(); i++) {
                if (sellerUserId == userList.get(i).getUserId()) {
                    position = i;
                    break;
                }
            }
            populateUserSpinner(userList, position);
            position = 0;
            for (int i = 0; i < jobTitleList.size(); i++) {
                if (jobTitleId == jobTitleList.get(i).getModuleId()) {
                    position = i;
                    break;
                }
            }

            populateSpinner(jobTitleList, position);

            populateMasterUsers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the user list to spUser with the same 14 sp styling. ArrayAdapter shows each
     * UserListDto through its toString(). The selection fires the spUser listener, which may call
     * populateData.
     */
    private void populateUserSpinner(ArrayList<UserListDto> userList, int position) {
        try {
            ArrayAdapter<UserListDto> spinnerAdapter = new ArrayAdapter<UserListDto>(this, android.R.layout.simple_spinner_item, userList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = ((TextView) view);
                    tv.setTextSize(14);
                    return view;
                }

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = ((TextView) view);
                    tv.setTextSize(14);
                    return view;
                }
            };

            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spUser.setAdapter(spinnerAdapter);
            binding.spUser.setSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the form and saves the client contact details.
     */
    private void saveClientContactDetails() {
        // Validates the form, then posts it to the save endpoint and passes the reply to
        // parseUpdateSellerDetails. A failed validation leaves submitFlag false, because validate
        // stores its result there. Offline, the flag is cleared so the user can try again.
        try {
            if (validate()) {
                hideKeyboard();
                if (AppUtils.isConnectedToInternet(context)) {
                    try {

                        showProgressBar();
                        JSONObject object = new JSONObject();
                        // contactId is 0 for a new contact unless the detail response supplied
                        // one.
                        object.put("contactId", contactId);
                        object.put("sellerCode", sellerCode);
                        object.put("firstName", binding.etFirstName.getText().toString());
                        object.put("lastName", binding.etLastName.getText().toString());
                        object.put("mobileIsd", binding.tvCountryCode.getText().toString());
                        object.put("mobileNumber", binding.etMobileNo.getText().toString());
                        // Only the email is trimmed; the names and mobile number are sent exactly
                        // as typed.
                        object.put("emailId", binding.etEmail.getText().toString().trim());
                        object.put("jobTitleId", jobTitleId);
                        object.put("contactTypeId", contactType);
                        JSONArray masterUserArray = new JSONArray();

                        // With no selected groups an empty array is sent, not an omitted key.
                        if (selectedGroupList != null && !selectedGroupList.isEmpty()) {
                            for (Integer selectedGroupId : selectedGroupList) {
                                masterUserArray.put(selectedGroupId);
                            }
                        }
                        Log.e("contactGroups", masterUserArray.toString());
                        object.put("contactGroups", masterUserArray);
                        object.put("status", status);


                        Log.i("Request", object.toString());
                        // The request is wrapped the same way as the details request, and the view
                        // model's saveSellerCompany posts it.
                        JSONObject jsonObject = CommonClass.getEncryptedObject(context, object);
                        String apiUrl = AppUrlManager.getAPIUrl() + "icr/save_job_client_contacts?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                        jobViewModel.saveSellerCompany(context, apiUrl, AppConstant.REST_CALL_POST, jsonObject).observe(NewContactActivity.this, new Observer<JSONObject>() {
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
                    submitFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Validates the contact form fields.
     */
    private boolean validate() {
        // Checks the fields in a fixed order and stops at the first failure, which gets focus and
        // an error: first name, mobile present, mobile length, leading zero, email present, email
        // format. Storing the result in submitFlag keeps the guard on during a valid save and
        // lifts it after a rejection.
        boolean flag = true;
        try {
            if (binding.etFirstName.getText().toString().trim().length() == 0) {
                binding.etFirstName.requestFocus();
                binding.etFirstName.setError(getResources().getString(R.string.required));
                flag = false;
            } else if (binding.etMobileNo.getText().toString().trim().length() == 0) {
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.required));
                flag = false;
            } else if(!binding.tvCountryCode.getText().toString().trim().equals("+43") && binding.etMobileNo.getText().toString().trim().length() > 0 && binding.etMobileNo.getText().toString().trim().length() != selectedMobileLength){
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.mobile_invalid_warning));
                flag = false;
            }else if(binding.tvCountryCode.getText().toString().trim().equals("+43") && binding.etMobileNo.getText().toString().trim().length() > 0 && (binding.etMobileNo.getText().toString().trim().length() < 9 || binding.etMobileNo.getText().toString().trim().length() > 10)){
                // +43 numbers may have 9 or 10 digits
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.mobile_invalid_warning));
                flag = false;
            } else if (binding.etMobileNo.getText().toString().trim().length() > 0 && binding.etMobileNo.getText().toString().startsWith("0")) {
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.start_zero));
                flag = false;
            } else if (binding.etEmail.getText().toString().trim().length() == 0) {
                binding.etEmail.requestFocus();
                binding.etEmail.setError(getResources().getString(R.string.required));
                flag = false;
            } else if (binding.etEmail.getText().toString().trim().length() > 0 && !CommonClass.emailValidation(binding.etEmail.getText().toString().trim())) {
                binding.etEmail.requestFocus();
                binding.etEmail.setError(getResources().getString(R.string.invalid_email));
                flag = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // If a check throws, flag keeps its value at the time of the exception.
        submitFlag = flag;
        return flag;
    }

    /**
     * Rebuilds the segmented group with one equal-weight button per contact type, reading the
     * first totalValues entries of contactTypeList. Each button's view id is its module id, which
     * is what the rgContactType listener receives. If contactType is still 0, the first button is
     * checked and its id adopted; otherwise the button matching defaultValue is checked.
     */
    public void addContactTypeSegment(int totalValues, SegmentedGroup segmentedGroup, int defaultValue) {
        try {
            segmentedGroup.removeAllViews();
            // The weight sum equals the number of buttons, and each button has weight 1, so they
            // share the width equally.
            segmentedGroup.setWeightSum(totalValues);
            for (int i = 0; i < totalValues; i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(NewContactActivity.this).inflate(R.layout.dynamic_radio_segment_button, null);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1f);

                radioButton.setId(contactTypeList.get(i).getModuleId());
                radioButton.setText(contactTypeList.get(i).getModuleTitle());
                radioButton.setLayoutParams(layoutParams);

                if (contactType == 0) {
                    if (i == 0) {
                        radioButton.setChecked(true);
                        contactType = contactTypeList.get(0).getModuleId();
                    }
                } else {
                    if(defaultValue == contactTypeList.get(i).getModuleId()){
                        radioButton.setChecked(true);
                        contactType = defaultValue;
                    }
                }
                segmentedGroup.addView(radioButton);

                // The tint is reapplied after each add, so every button added so far gets the
                // colours.
                segmentedGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The country result replaces the shown code and the expected mobile length. The group result
     * replaces the selection and refreshes its label. Other result codes leave all state
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_SELECT_COUNTRY_CODE) {
            if (resultCode == RESULT_OK) {
                CountryDto countryDto = (CountryDto) data.getSerializableExtra("countryDto");
                selectedCountryCode = countryDto.getCountryCode();
                binding.tvCountryCode.setText(selectedCountryCode);
                selectedMobileLength = countryDto.getMobileNumberLength();
            }
        } else if (requestCode == INTENT_JOB_TYPE) {
            if (resultCode == RESULT_OK) {
                // The picker returns the ids as a serializable ArrayList, and this cast assumes
                // Integer elements.
                selectedGroupList = ((ArrayList<Integer>) data.getSerializableExtra("selectedGroupList"));
                populateMasterUsers();
            }
        }
    }

    /**
     * Once a save response has arrived, leaving the screen reports the result to the caller
     * instead of a plain back press.
     */
    @Override
    public void onBackPressed() {
        try {
            if (isNewCompanyAdded) {
                handleResponse();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The binding must exist before the other steps, which all use it. getIntentValues and
     * initClassReference must precede getClientContactDetails, which needs contactId and the view
     * model. The listeners are wired before the data loads so the later spinner selections update
     * the ids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_contact);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        getIntentValues();
        initClassReference();
        handleUiElement();
        binding.rbActive.setChecked(true);
        // Assigned directly as well, so status is 1 even if the button was already checked and the
        // listener did not fire.
        status = 1;
        getClientContactDetails();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * The save item follows the same guarded path as the submit button. The submit item is
     * consumed without action, and other items such as home go to the base class.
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
                return true;
            case R.id.submit:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows only the save item, titled submit or update with an arrow depending on isNew.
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

}
