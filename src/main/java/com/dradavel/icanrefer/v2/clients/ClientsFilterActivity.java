/*
 * Shows a filter screen for a client list: it fetches filter options from a server, draws
 * access-type segments plus client-type and status chip groups, and hands the user's picks back to
 * the calling activity. Earlier picks arrive as intent extras in getIntentValues. The fetch is
 * started only by the connectivity receiver registered in onStart, and its response flows through
 * parseFilterDetails into populateFilterList, which builds the widgets and preselects entries.
 * Radio and chip listeners write straight into accessType, selectedStatusList and
 * selectedClientTypeList, which handleResponse packs into the result intent.
 * masterServiceCallFlag, shared by fetch, parse and receiver, makes connectivity changes trigger a
 * fetch only until a response has been handled.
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
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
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
import com.dradavel.icanrefer.databinding.ActivityClientsFilterBinding;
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

public class ClientsFilterActivity extends SubModuleActivity {


    /**
     * Used as the request tag that the connectivity receiver passes to cancelPendingRequests
     * before refetching.
     */
    private final String TAG = ClientsFilterActivity.class.getSimpleName();

    private final Context context = this;

    /**
     * Created and registered in onStart, unregistered in onStop, so it only listens while the
     * screen is started.
     */
    private BroadcastReceiver networkChangeReceiver;

    /**
     * False while a fetch is outstanding, true once any response (success or error) reaches
     * parseFilterDetails; the receiver ignores connectivity changes once it is true, so a later
     * reconnect does not reload the options.
     */
    private boolean masterServiceCallFlag;


    private ActivityClientsFilterBinding binding;


    /**
     * Option lists built from the server response; list positions match the order in which chips
     * and radio buttons are created, so a widget index maps back to a ModuleDto.
     */
    private ArrayList<ModuleDto> clientTypeList, statusList, accessTypeList;

    /**
     * Module id of the checked access type; 0 means no choice yet, which addSegmentRadioButtons
     * turns into the first option.
     */
    private int accessType;

    /**
     * Module ids of the checked status and client-type chips, passed in by the caller and returned
     * in handleResponse.
     */
    private ArrayList<Integer> selectedStatusList, selectedClientTypeList;


    /**
     * Reached only from the connectivity receiver. Without a connection it just shows the
     * no-internet panel and leaves masterServiceCallFlag unchanged, so a later connectivity
     * broadcast retries.
     */
    private void getFilterData() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before the request so a connectivity change while it is pending can
                // cancel and restart it.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();

                // languageId and token are inherited from the base activity; isICR and isCVMine
                // are fixed at 1 and 0 for this screen.
                String filterMasterUrl = AppUrlManager.getAPIUrl() + "icr/get_client_manager_filter_master?" + "lngId=" + languageId + "&isICR=" + 1 + "&isCVMine=" + 0 + "&token=" + token;


                ClientViewModel clientViewModel = new ClientViewModel();
                clientViewModel.getClientFilter(context, filterMasterUrl, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(@Nullable JSONObject jsonObject) {
                        // The progress bar is dismissed before parsing, so it is hidden on both
                        // success and error responses.
                        dismissProgressBar();
                        parseFilterDetails(jsonObject);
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
     * Reads the caller's current filter so the screen reopens with the same picks.
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            selectedStatusList = (ArrayList<Integer>) intent.getSerializableExtra("selectedStatusList");
            selectedClientTypeList = (ArrayList<Integer>) intent.getSerializableExtra("selectedClientTypeList");
            // A missing extra gives 0, the value addSegmentRadioButtons reads as "select the first
            // access type".
            accessType = intent.getIntExtra("accessType", 0);
            // Null lists are swapped for empty ones so the later loops and the chip listeners' add
            // and remove calls can use them directly.
            if (selectedStatusList == null)
                selectedStatusList = new ArrayList<>();
            if (selectedClientTypeList == null)
                selectedClientTypeList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached for any response whose status is not true. An HTTP 401 code in the body ends the
     * session and closes the screen; any other code shows the server's message as a toast.
     */
    private void handleInvalidToken(JSONObject responseJson) {
        try {
            if (responseJson.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, responseJson.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            // On each connectivity broadcast, as long as no response has been handled yet, a live
            // network drops any in-flight request tagged TAG and starts a fresh fetch, and a lost
            // network shows the no-internet panel.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean isNetwotkAvilable = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (isNetwotkAvilable) {
                            // Dismissing first hides the spinner of the request being cancelled;
                            // getFilterData shows it again.
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getFilterData();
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
     * Both the Apply button and the submit menu item end here. The three filter values go back
     * under the same extra keys getIntentValues reads, so the caller can pass them straight in
     * next time.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("selectedStatusList", selectedStatusList);
            intent.putExtra("selectedClientTypeList", selectedClientTypeList);
            intent.putExtra("accessType", accessType);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });

            // checkedId is the module id, because addSegmentRadioButtons sets each button's view
            // id to its access type's module id.
            binding.rgAccessType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    accessType = checkedId;
                }
            });

            binding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resetting rebuilds every widget from the cleared state rather than
                    // unchecking views one by one.
                    resetUiElement();
                }
            });

            binding.btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleResponse();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.apply_filters));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the right-to-left back icon and a right-to-left toolbar; every other
            // language uses the left-to-right forms.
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
     * Marks the fetch as handled first, so the receiver stops reacting even if this response is an
     * error. Only a true status with a non-null data field fills the lists; a true status without
     * data leaves the screen unpopulated.
     */
    private void parseFilterDetails(JSONObject responseJson) {
        try {
            masterServiceCallFlag = true;
            if (responseJson != null && responseJson.getBoolean("status")) {
                if (responseJson.has("data") && !responseJson.isNull("data")) {
                    // The payload is replaced by its decrypted, decompressed form, and the three
                    // list keys are read from that result, not from the raw response.
                    responseJson = CommonClass.decryptDecompress(context, responseJson);
                    Log.e("Respomse", responseJson.toString());
                    statusList = new ArrayList<>();
                    if (responseJson.has("clientStatusList") && !responseJson.isNull("clientStatusList")) {
                        JSONArray jsonArray = responseJson.getJSONArray("clientStatusList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();

                            if (jsonObject.has("id") && !jsonObject.isNull("id")) {
                                moduleDto.setModuleId(jsonObject.getInt("id"));
                            }
                            if (jsonObject.has("isDefault") && !jsonObject.isNull("isDefault")) {
                                // Only status options carry isDefault; populateFilterList uses a
                                // value of 1 to preselect a status when the caller passed none.
                                moduleDto.setIsSelected(jsonObject.getInt("isDefault"));
                            }
                            if (jsonObject.has("title") && !jsonObject.isNull("title")) {
                                moduleDto.setModuleTitle(jsonObject.getString("title"));
                            } else {
                                // A missing title becomes an empty string so the chip or button
                                // still gets text.
                                moduleDto.setModuleTitle("");
                            }
                            statusList.add(moduleDto);
                        }
                    }

                    // Access types read only id and title; their order decides which button is the
                    // default.
                    accessTypeList = new ArrayList<>();
                    if (responseJson.has("accessTypeList") && !responseJson.isNull("accessTypeList")) {
                        JSONArray jsonArray = responseJson.getJSONArray("accessTypeList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();

                            if (jsonObject.has("id") && !jsonObject.isNull("id")) {
                                moduleDto.setModuleId(jsonObject.getInt("id"));
                            }
                            if (jsonObject.has("title") && !jsonObject.isNull("title")) {
                                moduleDto.setModuleTitle(jsonObject.getString("title"));
                            } else {
                                moduleDto.setModuleTitle("");
                            }
                            accessTypeList.add(moduleDto);
                        }
                    }

                    clientTypeList = new ArrayList<>();
                    if (responseJson.has("clientTypeList") && !responseJson.isNull("clientTypeList")) {
                        JSONArray jsonArray = responseJson.getJSONArray("clientTypeList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();

                            if (jsonObject.has("id") && !jsonObject.isNull("id")) {
                                moduleDto.setModuleId(jsonObject.getInt("id"));
                            }
                            if (jsonObject.has("title") && !jsonObject.isNull("title")) {
                                moduleDto.setModuleTitle(jsonObject.getString("title"));
                            } else {
                                moduleDto.setModuleTitle("");
                            }
                            clientTypeList.add(moduleDto);
                        }
                    }

                    // Runs only after all three lists are rebuilt, since populateFilterList reads
                    // all of them.
                    populateFilterList();
                }
            } else {
                handleInvalidToken(responseJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after a successful parse and again on reset; each call clears and rebuilds the radio
     * group and both chip containers, so it can run repeatedly without stacking duplicate widgets.
     */
    private void populateFilterList() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            binding.lnFooter.setVisibility(View.VISIBLE);

            // The current accessType is passed as the preselection; addSegmentRadioButtons may
            // then overwrite the field with the id it actually checks.
            addSegmentRadioButtons(accessTypeList.size(), binding.rgAccessType, accessType);

            if (clientTypeList != null && !clientTypeList.isEmpty()) {

                binding.clientFlexbox.removeAllViews();
                binding.clientFlexbox.setAlignItems(AlignItems.CENTER);
                // Multi-select lets several client types be active at once; the status group below
                // uses the same settings.
                ChipCloudConfig config = new ChipCloudConfig()
                        .selectMode(ChipCloud.SelectMode.multi)
                        .checkedTextColor(getResources().getColor(R.color.white))
                        .uncheckedTextColor(getResources().getColor(R.color.default_text))
                        .chipTextSize(14)
                        .chipPadding(20, 10, 20, 10);

                ChipCloud chipCloud = new ChipCloud(this, binding.clientFlexbox, config);
                chipCloud.addChips(clientTypeList);

                if (clientTypeList != null && !clientTypeList.isEmpty()) {
                    // Checks every chip whose module id appears in the caller's selection; ids
                    // that match no option are kept in the list but check nothing.
                    for (int i = 0; i < selectedClientTypeList.size(); i++) {
                        int moduleId = selectedClientTypeList.get(i);
                        for (int j = 0; j < clientTypeList.size(); j++) {
                            if (moduleId == clientTypeList.get(j).getModuleId()) {
                                chipCloud.setChecked(j);
                            }
                        }
                    }
                }

                // The callback index is used as a position in clientTypeList, matching the order
                // the chips were added in.
                chipCloud.setListener(new ChipListener() {
                    @Override
                    public void onChipCheckChanged(int index, String label, boolean selected, boolean fromUser, Chip chip) {
                        int moduleId = clientTypeList.get(index).getModuleId();
                        if (selected) {
                            selectedClientTypeList.add(moduleId);
                        } else {
                            // The cast to Integer makes this remove by value; with a plain int,
                            // ArrayList.remove would treat the module id as an index.
                            selectedClientTypeList.remove((Integer) moduleId);
                        }
                    }

                    @Override
                    public void onChipDeleted(int index, String label, Chip chip) {

                    }
                });
            }

            if (statusList != null && !statusList.isEmpty()) {
                binding.statusFlexbox.removeAllViews();
                binding.statusFlexbox.setAlignItems(AlignItems.CENTER);
                ChipCloudConfig config = new ChipCloudConfig()
                        .selectMode(ChipCloud.SelectMode.multi)
                        .checkedTextColor(getResources().getColor(R.color.white))
                        .uncheckedTextColor(getResources().getColor(R.color.default_text))
                        .chipTextSize(14)
                        .chipPadding(20, 10, 20, 10);

                ChipCloud chipCloud = new ChipCloud(this, binding.statusFlexbox, config);
                chipCloud.addChips(statusList);

                if (statusList != null && !statusList.isEmpty()) {
                    // With no prior status picks, only the first option marked isDefault == 1 is
                    // checked and recorded, then the loop stops. For example, isDefault values [0,
                    // 1, 1] check only index 1 and add its id.
                    if (selectedStatusList == null || selectedStatusList.isEmpty()) {
                        for (int i = 0; i < statusList.size(); i++) {
                            if (statusList.get(i).getIsSelected() == 1) {
                                chipCloud.setChecked(i);
                                int moduleId = statusList.get(i).getModuleId();
                                // Guards against adding the default id twice.
                                if (!selectedStatusList.contains(moduleId)) {
                                    selectedStatusList.add(moduleId);
                                }
                                break;
                            }
                        }
                    } else {
                        // Otherwise the caller's status ids are matched against the options
                        // exactly as for client types, and isDefault is ignored.
                        for (int i = 0; i < selectedStatusList.size(); i++) {
                            int moduleId = selectedStatusList.get(i);
                            for (int j = 0; j < statusList.size(); j++) {
                                if (moduleId == statusList.get(j).getModuleId()) {
                                    chipCloud.setChecked(j);
                                }
                            }
                        }
                    }
                }

                chipCloud.setListener(new ChipListener() {
                    @Override
                    public void onChipCheckChanged(int index, String label, boolean selected, boolean fromUser, Chip chip) {
                        int moduleId = statusList.get(index).getModuleId();
                        if (selected) {
                            selectedStatusList.add(moduleId);
                        } else {
                            // Same Integer cast as for client types, so the id is removed by
                            // value.
                            selectedStatusList.remove((Integer) moduleId);
                        }
                    }

                    @Override
                    public void onChipDeleted(int index, String label, Chip chip) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the status list makes populateFilterList fall back to the isDefault status, and
     * accessType 0 makes it check the first access type; client types end up with nothing checked.
     */
    private void resetUiElement() {
        try {
            accessType = 0;
            selectedStatusList.clear();
            selectedClientTypeList.clear();
            populateFilterList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one equal-weight segment per access type, using accessTypeList for ids and titles, so
     * count must not exceed that list's size. With ids [3, 5], serviceType 0 checks the first
     * button and sets accessType to 3; serviceType 5 checks the second and keeps 5; serviceType 7
     * checks nothing and leaves accessType unchanged.
     */
    public void addSegmentRadioButtons(int count, SegmentedGroup segmentedGroup, int serviceType) {
        try {
            RadioButton radioButton;
            // Clearing first keeps repeated calls from reset from stacking buttons.
            segmentedGroup.removeAllViews();

            for (int i = 0; i < count; i++) {
                radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.dynamic_radio_segment_button, null);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);

                // The module id doubles as the view id, which is what the group's check listener
                // reports back as checkedId.
                radioButton.setId(accessTypeList.get(i).getModuleId());
                radioButton.setText(accessTypeList.get(i).getModuleTitle());
                radioButton.setLayoutParams(params);

                if (serviceType == 0) {
                    if (i == 0) {
                        radioButton.setChecked(true);
                        this.accessType = accessTypeList.get(i).getModuleId();
                    }
                } else {
                    if (serviceType == accessTypeList.get(i).getModuleId()) {
                        radioButton.setChecked(true);
                        this.accessType = serviceType;
                    }
                }

                segmentedGroup.addView(radioButton);
                // Applies the group's tint colours; it runs inside the loop, once per added
                // button.
                segmentedGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clients_filter);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolBar();
        handleUiElement();
        // Intent values are read before onStart registers the receiver, so they are ready before
        // the fetch that populateFilterList relies on.
        getIntentValues();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.submit:
                handleResponse();
                return true;
            // The save item is hidden in onPrepareOptionsMenu; selecting it is consumed and does
            // nothing.
            case R.id.save:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.submit);
        MenuItem saveMenuItem = menu.findItem(R.id.save);
        menuItem.setVisible(true);
        saveMenuItem.setVisible(false);
        // Only the submit item is shown, titled with the apply string followed by an arrow.
        menuItem.setTitle(getResources().getString(R.string.menu_apply) + " " + "->");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registering here makes the connectivity broadcast the point where loading starts;
            // the fetch is never called from onCreate.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Only unregisters if onStart managed to create the receiver.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
