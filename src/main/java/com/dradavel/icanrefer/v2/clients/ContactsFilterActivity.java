/*
 * Shows a filter screen for clients and returns the chosen client statuses, client ids and access
 * type to the activity that started it. Selections passed in by the caller are read in onCreate.
 * The connectivity receiver registered in onStart calls getFilterData, which is only called from
 * there. The JSON response goes through parseFilterDetails into three ModuleDto lists, and
 * populateFilterList then builds access-type radio buttons, status chips and a comma-joined client
 * summary from them. Listeners, ClientListActivity results and reset all change
 * selectedStatusList, selectedClientList and accessType, which apply or submit sends back with
 * RESULT_OK.
 */
package com.dradavel.icanrefer.v2.clients;

import java.net.HttpURLConnection;
import android.widget.Toast;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.google.android.flexbox.AlignItems;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.customwidget.chipcloud.Chip;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloud;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloudConfig;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipListener;
import com.dradavel.icanrefer.databinding.ActivityContactsFilterBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.clients.viewmodel.ClientViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description     Purpose of this activity is to handle contacts filter
 */
public class ContactsFilterActivity extends SubModuleActivity {

    /**
     * Tag passed to cancelPendingRequests so that only this screen's queued requests are cancelled
     * before a reload.
     */
    private final String TAG = ContactsFilterActivity.class.getSimpleName();
    private final Context context = this;

    /**
     * Request code for ClientListActivity; onActivityResult handles a result only when its request
     * code matches this one.
     */
    private final static int INTENT_CLIENT = 1000;

    // Widgets
    private ActivityContactsFilterBinding binding;

    // variables
    private boolean masterServiceCallFlag;
    /**
     * Registered in onStart and unregistered in onStop, so connectivity broadcasts can start a
     * reload only while the activity is started.
     */
    private BroadcastReceiver networkChangeReceiver;

    // custom variables
    private int accessType;
    /**
     * Ids of the chosen statuses and clients; they come from the intent, are changed by chip and
     * picker callbacks, and are returned unchanged in handleResponse.
     */
    private ArrayList<Integer> selectedStatusList, selectedClientList;
    /**
     * Master lists filled by parseFilterDetails; every list is rebuilt on each successful
     * response, and each entry carries an id and title (clients also carry a parent code).
     */
    private ArrayList<ModuleDto> statusList, accessTypeList, clientList;

    /**
     * @description     This method is used to get filter data
     */
    private void getFilterData() {
        // Builds a GET URL carrying the language id and session token as query parameters and
        // observes the view model's LiveData with this activity as lifecycle owner, so the
        // callback hides the progress bar and parses the reply only while the activity is active.
        try {
            if (AppUtils.isConnectedToInternet(context)) {

                // Clearing the flag means a connectivity broadcast that arrives before the reply
                // will cancel this request and fetch again.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();

                StringBuilder sb = new StringBuilder();
                sb.append(AppUrlManager.getAPIUrl());
                sb.append("icr/get_client_manager_filter_master");
                sb.append("?lngId=");
                sb.append(languageId);
                sb.append("&isICR=1");
                sb.append("&isCVMine=0");
                sb.append("&token=");
                sb.append(token);

                ClientViewModel clientViewModel = new ClientViewModel();
                clientViewModel.getClientFilter(context, sb.toString(), AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(@Nullable JSONObject object) {
                        dismissProgressBar();
                        parseFilterDetails(object);
                    }
                });

            } else {
                // Offline: only the no-internet layout is shown; the request is sent once the
                // receiver later reports a connection.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description     This method is used to get values via intent
     */
    private void getIntentValues() {
        // Reads the selections from the caller under the same keys handleResponse writes, so
        // filters survive a round trip; missing lists become empty lists and a missing access type
        // becomes 0, which addSegmentRadioButtons treats as "check the first option".
        try {

            // get intent data
            Intent intent = getIntent();
            selectedStatusList = (ArrayList<Integer>) intent.getSerializableExtra("selectedStatusList");
            selectedClientList = (ArrayList<Integer>) intent.getSerializableExtra("selectedClientList");
            accessType = intent.getIntExtra("accessType", 0);

            if (selectedStatusList == null)
                selectedStatusList = new ArrayList<>();

            if (selectedClientList == null)
                selectedClientList = new ArrayList<>();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param object of invalid token
     * @description This method is used to handle Invalid error
     */
    private void handleInvalidToken(JSONObject object) {
        // Called for any reply whose status is false: an HTTP 401 code ends the session and closes
        // the screen, and any other code shows the server's message as a short toast.
        try {

            if (object.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();

            } else {
                CommonClass.showToastMessage(context, binding.rootView, object.getString("message"), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description     This method is used to handle network receiver
     */
    private void handleNetworkReceiver() {
        // The receiver reacts only while masterServiceCallFlag is false, so once any reply has
        // been parsed, later network changes do not reload the filter data.
        try {

            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {

                    // only reload while the master service has not responded yet
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    // Both branches hide the progress bar first, because a request may still be
                    // shown as running when connectivity changes.
                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();

                            // cancel last service
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);

                            // call master service here
                            getFilterData();

                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }

                }
            };
            // Listens for ConnectivityManager.CONNECTIVITY_ACTION.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description     This method is used to handle response for any submit action
     */
    private void handleResponse() {
        // Sends the current selections back with RESULT_OK under the keys getIntentValues reads,
        // then closes; used by both the apply button and the submit menu item.
        try {

            Intent intent = new Intent();
            intent.putExtra("selectedStatusList", selectedStatusList);
            intent.putExtra("selectedClientList", selectedClientList);
            intent.putExtra("accessType", accessType);
            setResult(RESULT_OK, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description     This method is used to handle UI Elements
     */
    private void handleUiElement() {
        // Wires the error-close icon, access-type group, client row, reset and apply buttons; the
        // listeners only read or write the shared selection fields when an event fires, so they
        // can be set before the intent values are loaded.
        try {

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });

            // access type onclick listener
            binding.rgAccessType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Radio button ids are set to access-type module ids in
                    // addSegmentRadioButtons, so the checked id is stored directly as the access
                    // type.
                    accessType = checkedId;
                }
            });

            // onclick listener for client layout
            binding.lnClients.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchClientActivity();
                }
            });

            // onclick listener for reset button
            binding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetUiElement();
                }
            });

            // onclick listener for submit button
            binding.btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleResponse();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description     This method is used to initialise tool bar
     */
    private void initToolBar() {
        // When the language is Arabic, the toolbar uses the RTL back icon and right-to-left layout
        // direction; for any other language it uses the default icon and left-to-right.
        try {

            // set title
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.apply_filters));
            setSupportActionBar(binding.toolbar.toolbar);

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ?
                    R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));

            // RTL support
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

            // back button
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar's back arrow behaves like the system back button and finishes
                    // without setting a result.
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description     This method is used to launch client list activity
     */
    private void launchClientActivity() {
        // Opens the client picker with the full client list and the current selection; the
        // picker's "selectedList" extra replaces selectedClientList in onActivityResult.
        try {

            Intent clientIntent = new Intent(context, ClientListActivity.class);
            clientIntent.putExtra("masterData", clientList);
            clientIntent.putExtra("selectedList", selectedClientList);
            startActivityForResult(clientIntent, INTENT_CLIENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param response is used for parsing filter details
     * @description is used for parsing filter details
     */
    private void parseFilterDetails(JSONObject response) {
        try {

            // Set before the status check, so a failed or unauthorized reply also stops the
            // network receiver from fetching again.
            masterServiceCallFlag = true;
            if (response != null && response.getBoolean("status")) {

                if (response.has("data") && !response.isNull("data")) {

                    // The reply is passed to CommonClass.decryptDecompress, and the JSON object it
                    // returns is what the three lists below are read from.
                    JSONObject resultObject = CommonClass.decryptDecompress(context, response);
                    Log.e("Respomse", resultObject.toString());

                    // initialise status list
                    statusList = new ArrayList<>();
                    // Each status becomes a ModuleDto; a missing id leaves the DTO's default id, a
                    // missing title becomes an empty string, and isDefault is kept so
                    // populateFilterList can preselect a status when none was passed in.
                    if (resultObject.has("clientStatusList") && !resultObject.isNull("clientStatusList")) {

                        JSONArray statusArray = resultObject.getJSONArray("clientStatusList");
                        for (int i = 0; i < statusArray.length(); i++) {

                            JSONObject statusObject = statusArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();

                            if (statusObject.has("id") &&
                                    !statusObject.isNull("id"))
                                moduleDto.setModuleId(statusObject.getInt("id"));

                            if (statusObject.has("isDefault") &&
                                    !statusObject.isNull("isDefault"))
                                moduleDto.setIsSelected(statusObject.getInt("isDefault"));

                            if (statusObject.has("title") &&
                                    !statusObject.isNull("title"))
                                moduleDto.setModuleTitle(statusObject.getString("title"));
                            else
                                moduleDto.setModuleTitle("");
                            statusList.add(moduleDto);
                        }
                    }

                    // initialise access type list
                    accessTypeList = new ArrayList<>();
                    // Access types keep only id and title; their order decides which radio button
                    // is first and therefore which one is checked when accessType is 0.
                    if (resultObject.has("accessTypeList") && !resultObject.isNull("accessTypeList")) {

                        JSONArray accessTypeArray = resultObject.getJSONArray("accessTypeList");
                        for (int j = 0; j < accessTypeArray.length(); j++) {

                            JSONObject accessTypeObject = accessTypeArray.getJSONObject(j);
                            ModuleDto moduleDto = new ModuleDto();

                            if (accessTypeObject.has("id") &&
                                    !accessTypeObject.isNull("id"))
                                moduleDto.setModuleId(accessTypeObject.getInt("id"));

                            if (accessTypeObject.has("title") &&
                                    !accessTypeObject.isNull("title"))
                                moduleDto.setModuleTitle(accessTypeObject.getString("title"));
                            else
                                moduleDto.setModuleTitle("");
                            accessTypeList.add(moduleDto);
                        }
                    }

                    // initialise client list
                    clientList = new ArrayList<>();
                    // Clients also keep clientParentCode as the parent module id.
                    if (resultObject.has("clientList") && !resultObject.isNull("clientList")) {

                        JSONArray clientArray = resultObject.getJSONArray("clientList");
                        for (int k = 0; k < clientArray.length(); k++) {

                            JSONObject clientObject = clientArray.getJSONObject(k);
                            ModuleDto moduleDto = new ModuleDto();

                            if (clientObject.has("id") &&
                                    !clientObject.isNull("id"))
                                moduleDto.setModuleId(clientObject.getInt("id"));

                            if (clientObject.has("clientParentCode") &&
                                    !clientObject.isNull("clientParentCode"))
                                moduleDto.setParentModuleId(clientObject.getInt("clientParentCode"));

                            if (clientObject.has("title") &&
                                    !clientObject.isNull("title"))
                                moduleDto.setModuleTitle(clientObject.getString("title"));
                            else
                                moduleDto.setModuleTitle("");
                            clientList.add(moduleDto);
                        }
                    }

                    // populate filter details
                    populateFilterList();
                }

            } else {
                handleInvalidToken(response);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description     This method is used to populate client list
     */
    private void populateClientList() {
        // Builds the summary in the order of selectedClientList, looking each id up in clientList
        // and skipping ids that are not found; for example, selected [7, 2] with clients 2 "A" and
        // 7 "B" gives "B, A".
        try {

            String clientNames = "";

            if (selectedClientList != null && !selectedClientList.isEmpty()) {

                binding.tvClients.setVisibility(View.VISIBLE);

                // set selected clients to TextView
                for (int i = 0; i < selectedClientList.size(); i++) {

                    int selectedId = selectedClientList.get(i);
                    for (int j = 0; j < clientList.size(); j++) {

                        if (selectedId == clientList.get(j).getModuleId()) {

                            if (!clientNames.isEmpty())
                                clientNames = clientNames + ", ";
                            clientNames = clientNames + clientList.get(j).getModuleTitle();
                            break;
                        }
                    }
                }
            }

            // With no selection the text is set to an empty string.
            binding.tvClients.setText(clientNames);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description     This method is used to populate filter list
     */
    private void populateFilterList() {
        try {

            // Rebuilds every filter section from the current master lists and selections; reset
            // calls it again, so each section removes its old views before adding new ones.
            binding.lnMain.setVisibility(View.VISIBLE);
            binding.lnFooter.setVisibility(View.VISIBLE);

            // add access type radio button
            addSegmentRadioButtons(accessTypeList.size(), binding.rgAccessType, accessType);

            // populate client list
            populateClientList();

            // Status chips allow several choices at once; the initial checks are applied before
            // the listener is attached.
            if (statusList != null && !statusList.isEmpty()) {

                binding.statusFlexbox.removeAllViews();
                binding.statusFlexbox.setAlignItems(AlignItems.CENTER);

                // set up chip cloud
                ChipCloudConfig config = new ChipCloudConfig()
                        .selectMode(ChipCloud.SelectMode.multi)
                        .checkedTextColor(getResources().getColor(R.color.white))
                        .uncheckedTextColor(getResources().getColor(R.color.default_text))
                        .chipTextSize(14)
                        .chipPadding(20, 10, 20, 10);

                ChipCloud cld = new ChipCloud(this, binding.statusFlexbox, config);
                cld.addChips(statusList);

                // set checked list
                if (statusList != null && !statusList.isEmpty()) {

                    // With no incoming status selection, only the first status whose isDefault is
                    // 1 is checked and its id is added to the selection, because of the break.
                    if (selectedStatusList == null || selectedStatusList.isEmpty()) {

                        for (int i = 0; i < statusList.size(); i++) {

                            if (statusList.get(i).getIsSelected() == 1) {

                                cld.setChecked(i);
                                int moduleId = statusList.get(i).getModuleId();
                                if (!selectedStatusList.contains(moduleId))
                                    selectedStatusList.add(moduleId);
                                break;
                            }
                        }

                    } else {

                        // Otherwise every incoming status id that matches a status's module id
                        // checks that chip; ids with no matching status are ignored.
                        for (int s = 0; s < selectedStatusList.size(); s++) {

                            int statusId = selectedStatusList.get(s);
                            for (int m = 0; m < statusList.size(); m++) {

                                if (statusId == statusList.get(m).getModuleId())
                                    cld.setChecked(m);
                            }
                        }
                    }
                }

                // add status list chip clouds
                cld.setListener(new ChipListener() {
                    @Override
                    public void onChipCheckChanged(int index, String label, boolean checked, boolean flag, Chip chip) {

                        // get selected object
                        int moduleId = statusList.get(index).getModuleId();
                        // Boxing to Integer makes remove(Object) delete this id value rather than
                        // treat it as a list index.
                        Integer id = moduleId;
                        if (checked) {

                            selectedStatusList.add(id);

                        } else {

                            selectedStatusList.remove(id);
                        }
                    }

                    @Override
                    public void onChipDeleted(int i, String s, Chip ichip) {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description     This method is used to reset Ui Element
     */
    private void resetUiElement() {
        try {

            // Setting 0 makes addSegmentRadioButtons check the first access type again, for
            // example ids [3, 5] give accessType 3; both selection lists are emptied, so the
            // default status is checked again and the client summary is cleared.
            accessType = 0;

            // remove all items from selected data list
            selectedStatusList.clear();
            selectedClientList.clear();

            populateFilterList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description     This method is used to add segmented radio button
     */
    public void addSegmentRadioButtons(int noOfButtons, SegmentedGroup segmentedGroup, int checkedId) {
        // Creates one radio button per access type and uses each type's module id as the view id.
        // With checkedId 0 the first button is checked and accessType takes its id. Otherwise the
        // button whose id equals checkedId is checked; for ids [3, 5] and checkedId 5, the second
        // button is checked and accessType stays 5. If nothing matches, no button is checked.
        try {

            segmentedGroup.removeAllViews();
            // Loop to create new radio buttons dynamically

            for (int newButtonId = 0; newButtonId < noOfButtons; newButtonId++) {

                RadioButton radioButton = (RadioButton)
                        LayoutInflater.from(context).inflate(R.layout.dynamic_radio_segment_button, null);
                RadioGroup.LayoutParams params;
                // Equal weight of 1 gives each segment the same width.
                params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);

                radioButton.setId(accessTypeList.get(newButtonId).getModuleId());
                radioButton.setText(accessTypeList.get(newButtonId).getModuleTitle());
                radioButton.setLayoutParams(params);

                // check radio button wise
                if (checkedId == 0) {

                    if (newButtonId == 0) {
                        radioButton.setChecked(true);
                        accessType = accessTypeList.get(newButtonId).getModuleId();
                    }

                } else {

                    if (checkedId == accessTypeList.get(newButtonId).getModuleId()) {
                        radioButton.setChecked(true);
                        accessType = checkedId;
                    }
                }
                segmentedGroup.addView(radioButton);
                segmentedGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the client picker replaces the client selection, and only
        // the client summary is redrawn.
        if (requestCode == INTENT_CLIENT && resultCode == RESULT_OK) {

            // listens for when this activity returns, returning the data received in an Intent from the new activity.
            try {

                // get selected data from intent
                selectedClientList = (ArrayList<Integer>) data.getSerializableExtra("selectedList");
                populateClientList();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the layout, progress bar, error message, toolbar and listeners, then reads the
        // intent; filter data is not requested here but through the receiver registered in
        // onStart.
        super.onCreate(savedInstanceState);

        // binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts_filter);

        // initialise progress bar
        initialiseProgressBar(R.id.ln_progressbar);

        // initialise error message
        initialiseErrorMessage();

        // initialise tool bar
        initToolBar();

        // handle Ui element
        handleUiElement();

        // get intent values
        getIntentValues();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Save is handled without any action and is hidden in onPrepareOptionsMenu; submit returns
        // the selections just as the apply button does.
        switch (menuItem.getItemId()) {

            case R.id.save:
                return true;

            case R.id.submit:
                handleResponse();
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem submit = menu.findItem(R.id.submit);
        MenuItem save = menu.findItem(R.id.save);
        submit.setVisible(true);
        save.setVisible(false);

        // The submit item's title is the apply string followed by " ->".
        submit.setTitle(getResources().getString(R.string.menu_apply) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            // Registering here pairs with unregistering in onStop.
            super.onStart();

            // call network receiver here
            handleNetworkReceiver();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            // The null check covers the case where handleNetworkReceiver failed before the
            // receiver was created.
            super.onStop();

            // un register network receiver
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
