/*
 * Shows a filter screen for sales leads and returns the chosen filters to the activity that opened
 * it. Incoming extras seed the selected stage ids, probability ids, lead scope, date type and
 * custom range. The master lists are fetched only after a connectivity receiver, registered in
 * onStart, reports a connection. parseDetailsWithMaster turns the decrypted response into stage,
 * probability and date-filter lists, and populateFilterList builds chip clouds, radio state and
 * the date spinner from them. Chip and widget listeners write back into the same selection fields.
 * Apply, or the submit menu item, packs those fields into a result intent under the keys that were
 * read, then finishes.
 */
package com.dradavel.icanrefer.v2.sales;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarViewApi;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.chipcloud.Chip;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloud;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloudConfig;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipListener;
import com.dradavel.icanrefer.databinding.ActivitySalesFilterBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.sales.viewmodel.SalesViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalesFilterActivity extends SubModuleActivity {
    /**
     * Passed to cancelPendingRequests when connectivity returns, just before the master request is
     * issued again.
     */
    private final String TAG = SalesFilterActivity.class.getSimpleName();
    private final Context context = SalesFilterActivity.this;
    /**
     * Ids (moduleId values from stageList) of the stage chips currently checked. The chip listener
     * mutates it in place and reset clears it. An empty list replaces it when the extra is absent.
     */
    private ArrayList<Integer> selectedStatusList;
    /**
     * Ids (moduleId values from probabilityList) of the checked probability chips, kept the same
     * way as selectedStatusList.
     */
    private ArrayList<Integer> selectedProbabilityList;
    /**
     * Filled only from the master response. dateFilterList always starts with a placeholder entry
     * at index 0, so each spinner position is one higher than the matching server array index.
     */
    private ArrayList<ModuleDto> stageList, probabilityList, dateFilterList;

    /**
     * False until a master response has been parsed, and cleared again at the start of each
     * request. While it is false, the connectivity receiver reloads on every connectivity change.
     */
    private boolean masterServiceCallFlag;
    /**
     * showLead is 0, 1 or 2 for the all, myself and team radio buttons. selectedDateType holds the
     * moduleId of the chosen date filter. selectedDatePosition is the spinner index applied
     * whenever the spinner is rebuilt.
     */
    private int showLead, selectedDateType, selectedDatePosition;
    private DateRangeCalendarView dateRangeCalendarView;
    /**
     * Bounds of the custom range. Both are nulled whenever the spinner switches to any other date
     * type.
     */
    private Calendar rangeStartDate, rangeEndDate;
    private AlertDialog calendarDialog;
    private BroadcastReceiver networkChangeReceiver;
    private ActivitySalesFilterBinding binding;
    private SalesViewModel salesViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SalesFilterActivity.this, R.layout.activity_sales_filter);
        // handleUiElement attaches its listeners before getIntentValues fills the fields. This
        // order is harmless because no list is shown until master data arrives, and the view model
        // exists before onStart can start a request.
        initialiseProgressBar(R.id.ln_progressbar);
        initToolBar();
        handleUiElement();
        getIntentValues();
    }

    private void getDetailsWithMaster() {
        try {
            // Without a connection only the offline banner is shown. The receiver requests again
            // when connectivity changes.
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared so that a connectivity change during this request cancels and restarts
                // it.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try {
                    // The body values are encrypted through CommonClass. isICR and isCVMine are
                    // also repeated as plain query parameters next to the inherited token and
                    // languageId.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("salesCode", 0);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);

                    showProgressBar();
                    JSONObject object = CommonClass.getEncryptedObject(context, jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/slMaster?token=" + token
                            + "&lngId=" + languageId
                            + "&isICR=1&isCVMine=0";
                    // The observer stops the progress bar and hands whatever JSONObject the view
                    // model emits to the parser. A null result is ignored there, apart from
                    // setting masterServiceCallFlag.
                    salesViewModel.getMasterData(context, url, AppConstant.REST_CALL_POST, object).observe(SalesFilterActivity.this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject dataSet) {
                            dismissProgressBar();
                            parseDetailsWithMaster(dataSet);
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

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            // The extras are absent on a first open. The lists are then replaced by empty ones
            // below so the chip code can iterate and mutate them, but the range Calendars may stay
            // null.
            selectedStatusList = (ArrayList<Integer>) intent.getSerializableExtra("selectedStatusList");
            selectedProbabilityList = (ArrayList<Integer>) intent.getSerializableExtra("selectedProbabilityList");
            // Missing int extras default to 0, which means all leads and no date type.
            showLead = intent.getIntExtra("showLead", 0);
            selectedDateType = intent.getIntExtra("selectedDateType", 0);
            rangeStartDate = (Calendar) intent.getSerializableExtra("rangeStartDate");
            rangeEndDate = (Calendar) intent.getSerializableExtra("rangeEndDate");
            if (selectedStatusList == null) {
                selectedStatusList = new ArrayList<>();
            }
            if (selectedProbabilityList == null) {
                selectedProbabilityList = new ArrayList<>();
            }
            // Created here, inside onCreate, so it exists before onStart registers the receiver
            // that issues the first request.
            salesViewModel = new ViewModelProvider(this).get(SalesViewModel.class);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The save item is hidden in onPrepareOptionsMenu, so this branch only consumes the
            // event.
            case R.id.save:
                return true;
            case R.id.submit:
                handleResponse();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submitItem = menu.findItem(R.id.submit);
        MenuItem saveItem = menu.findItem(R.id.save);
        // The shared submit menu is reused as an apply action. Submit is shown with the apply
        // string plus an arrow, and save is hidden.
        submitItem.setVisible(true);
        saveItem.setVisible(false);
        String title = getResources().getString(R.string.menu_apply) + " ->";
        submitItem.setTitle(title);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // A new receiver is registered on every start and unregistered in onStop, so it acts
            // only between those two calls.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Null while registration has not happened or failed, so unregister is skipped.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a response whose status is false. Code 401 ends the session and closes this screen,
     * and any other code shows the server message. If code or message is missing, the getter
     * throws and the error is only logged.
     */
    private void handleInvalidToken(JSONObject dataSet) {
        try {
            int code = dataSet.getInt("code");
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                String message = dataSet.getString("message");
                CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Once a response has been parsed, connectivity changes are ignored here.
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            // Pending requests filed under TAG are cancelled before the fresh
                            // request is issued.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getDetailsWithMaster();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter networkFilter = new IntentFilter();
            networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, networkFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the current selection under the same extra keys that getIntentValues reads, so the
     * caller can pass this result back in on the next open to restore the screen. The range
     * Calendars are put as they are, possibly null.
     */
    private void handleResponse() {
        try {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedStatusList", selectedStatusList);
            returnIntent.putExtra("selectedProbabilityList", selectedProbabilityList);
            returnIntent.putExtra("showLead", showLead);
            returnIntent.putExtra("selectedDateType", selectedDateType);
            returnIntent.putExtra("rangeStartDate", rangeStartDate);
            returnIntent.putExtra("rangeEndDate", rangeEndDate);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Maps the checked radio button to showLead. An unknown id leaves the previous value.
            binding.rgShowLeadMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_all:
                            showLead = 0;
                            break;
                        case R.id.rb_myself:
                            showLead = 1;
                            break;
                        case R.id.rb_team:
                            showLead = 2;
                            break;
                    }
                }
            });

            binding.spDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position counts from 0, including the placeholder, and the stored value is
                    // one higher: picking position 3 stores 4.
                    selectedDatePosition = position + 1;
                    // The moduleId of the chosen entry becomes the date type returned to the
                    // caller.
                    selectedDateType = ((ModuleDto) parent.getItemAtPosition(position)).getModuleId();
                    // Date type 9 is the custom date range
                    if (selectedDateType == 9) {
                        binding.tvDateRange.setVisibility(View.VISIBLE);
                        // Existing bounds, such as those passed in through the intent, are shown
                        // at once. Otherwise the text stays as it is until the dialog supplies a
                        // range.
                        if (rangeStartDate != null && rangeEndDate != null) {
                            populateEventDate();
                        }
                    } else {
                        binding.tvDateRange.setVisibility(View.INVISIBLE);
                        binding.tvDateRange.setText("");
                        // Switching away from the custom range discards its bounds, so they are
                        // not returned together with another date type.
                        rangeStartDate = null;
                        rangeEndDate = null;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The range text is the only entry point to the calendar dialog.
            binding.tvDateRange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRangeDateDialog();
                }
            });
            binding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetUiElement();
                }
            });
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

    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.apply_filters));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // When languageId is 2, the toolbar uses the RTL back icon and right-to-left layout.
            // Any other value gets the LTR icon and direction.
            int res = (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ?
                    R.drawable.ic_action_back_rtl : R.drawable.ic_action_back;
            Drawable icon = ContextCompat.getDrawable(context, res);
            binding.toolbar.toolbar.setNavigationIcon(icon);

            res = (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ?
                    View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
            binding.toolbar.toolbar.setLayoutDirection(res);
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

    private void parseDetailsWithMaster(JSONObject dataSet) {
        try {
            // Set before the result is checked, so a failed, empty or null response also stops the
            // receiver from requesting again.
            masterServiceCallFlag = true;
            if (dataSet != null) {
                boolean status = dataSet.getBoolean("status");
                if (status) {
                    if (dataSet.has("data") && !dataSet.isNull("data")) {
                        // The lists are read from the decrypted object, while status was read from
                        // the outer response.
                        dataSet = CommonClass.decryptDecompress(context, dataSet);
                        if (dataSet.has("probList")
                                && !dataSet.isNull("probList")) {
                            // Each list is rebuilt only when its key is present and non-null.
                            // Otherwise the previous list, null on a first load, is kept, and
                            // populateFilterList skips a null one.
                            probabilityList = new ArrayList<>();
                            JSONArray probArray = dataSet.getJSONArray("probList");
                            for (int i = 0; i < probArray.length(); i++) {
                                JSONObject innerObject = probArray.getJSONObject(i);
                                ModuleDto moduleDto = new ModuleDto();
                                // code maps to moduleId and title to moduleTitle. A missing field
                                // leaves the ModuleDto default.
                                if (innerObject.has("code") && !innerObject.isNull("code")) {
                                    moduleDto.setModuleId(innerObject.getInt("code"));
                                }
                                if (innerObject.has("title") && !innerObject.isNull("title")) {
                                    moduleDto.setModuleTitle(innerObject.getString("title"));
                                }
                                probabilityList.add(moduleDto);
                            }
                        }

                        if (dataSet.has("stageList")
                                && !dataSet.isNull("stageList")) {
                            stageList = new ArrayList<>();
                            JSONArray stageArray = dataSet.getJSONArray("stageList");
                            for (int i = 0; i < stageArray.length(); i++) {
                                JSONObject innerObject = stageArray.getJSONObject(i);
                                ModuleDto moduleDto = new ModuleDto();
                                if (innerObject.has("code") && !innerObject.isNull("code")) {
                                    moduleDto.setModuleId(innerObject.getInt("code"));
                                }
                                if (innerObject.has("title") && !innerObject.isNull("title")) {
                                    moduleDto.setModuleTitle(innerObject.getString("title"));
                                }
                                stageList.add(moduleDto);
                            }
                        }

                        // Rebuilt on every successful parse with the select placeholder first, so
                        // spinner index equals the JSON index plus 1.
                        dateFilterList = new ArrayList<>();
                        ModuleDto moduleDto = new ModuleDto();
                        moduleDto.setModuleTitle(getResources().getString(R.string.select_spinner));
                        dateFilterList.add(moduleDto);
                        if (dataSet.has("dateFilterList")
                                && !dataSet.isNull("dateFilterList")) {
                            JSONArray jsonArray = dataSet.getJSONArray("dateFilterList");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject innerObject = jsonArray.getJSONObject(i);
                                moduleDto = new ModuleDto();
                                if (innerObject.has("id") && !innerObject.isNull("id")) {
                                    moduleDto.setModuleId(innerObject.getInt("id"));
                                }
                                String title = (innerObject.has("title")
                                        && !innerObject.isNull("title"))
                                        ? innerObject.getString("title") : "";
                                moduleDto.setModuleTitle(title);
                                // Restores the incoming choice. For example, if selectedDateType
                                // is 9 and the entry with id 9 sits at JSON index 2,
                                // selectedDatePosition becomes 3, which is that entry's spinner
                                // position. If no id matches, the earlier position is kept.
                                if (moduleDto.getModuleId() == selectedDateType) {
                                    selectedDatePosition = i + 1;
                                }
                                dateFilterList.add(moduleDto);
                            }
                        }
                        // The UI is built only when status is true and data is present. With no
                        // data, the main area stays as it was.
                        populateFilterList();
                    }
                } else {
                    // status false is routed to the 401/message handling.
                    handleInvalidToken(dataSet);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateDateSpinner() {
        try {
            // Both the closed spinner and every drop-down row are set to text size 14 after the
            // default view is built.
            ArrayAdapter<ModuleDto> spinnerAdapter = new ArrayAdapter<ModuleDto>(
                    SalesFilterActivity.this, android.R.layout.simple_spinner_item, dateFilterList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);
                    ((TextView) v).setTextSize(14);
                    return v;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTextSize(14);
                    return v;
                }
            };
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spDate.setAdapter(spinnerAdapter);
            // When the spinner reports this selection, the listener from handleUiElement
            // re-derives selectedDateType and either shows the range text or clears the range.
            binding.spDate.setSelection(selectedDatePosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateEventDate() {
        try {
            // Start and end are formatted with different AppConstant formats and joined by the
            // localised "to" string.
            String startDate = AppConstant.view_date_month.format(rangeStartDate.getTime());
            String endDate = AppConstant.appDateFormat.format(rangeEndDate.getTime());
            String eventDateValue = startDate + " " + getResources().getString(R.string.to) + " " + endDate;
            binding.tvDateRange.setText("" + eventDateValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateFilterList() {
        try {
            // The main area and footer become visible only here, which means after a parsed
            // response or on reset.
            binding.lnMain.setVisibility(View.VISIBLE);
            binding.lnFooter.setVisibility(View.VISIBLE);

            if (stageList != null && !stageList.isEmpty()) {
                // Old chips are removed first because this method also runs on reset and on every
                // reload.
                binding.stageFlexbox.removeAllViews();
                binding.stageFlexbox.setAlignItems(2);
                ChipCloudConfig config = new ChipCloudConfig()
                        .selectMode(ChipCloud.SelectMode.multi)
                        .checkedTextColor(getResources().getColor(R.color.white))
                        .uncheckedTextColor(getResources().getColor(R.color.default_text))
                        .chipTextSize(14f)
                        .chipPadding(20, 10, 20, 10);
                ChipCloud chipCloud = new ChipCloud(this, binding.stageFlexbox, config);
                chipCloud.addChips(stageList);
                // Previously selected ids are checked before the listener is attached, so these
                // programmatic checks cannot add duplicates to selectedStatusList. Chips are added
                // from stageList, and both setChecked and the listener use indexes into that list.
                if (stageList != null && !stageList.isEmpty()) {
                    for (int i = 0; i < selectedStatusList.size(); i++) {
                        int moduleId = selectedStatusList.get(i);
                        for (int j = 0; j < stageList.size(); j++) {
                            if (moduleId == stageList.get(j).getModuleId()) {
                                chipCloud.setChecked(j);
                            }
                        }
                    }
                }
                chipCloud.setListener(new ChipListener() {
                    @Override
                    public void onChipCheckChanged(int index, String title, boolean isChecked, boolean isFromUser, Chip chip) {
                        int statusId = stageList.get(index).getModuleId();
                        if (isChecked) {
                            selectedStatusList.add(statusId);
                        } else {
                            // Boxing as Integer selects remove(Object), which removes the id
                            // value. remove(int) would treat statusId as a list index, so id 7 in
                            // a two-element list would throw.
                            selectedStatusList.remove(new Integer(statusId));
                        }
                    }

                    @Override
                    public void onChipDeleted(int index, String title, Chip chip) {

                    }
                });
            }

            // Any value other than 1 or 2 falls back to the all option. Checking a button also
            // fires the radio listener, which writes the same value back.
            if (showLead == 1) {
                binding.rbMyself.setChecked(true);
            } else if (showLead == 2) {
                binding.rbTeam.setChecked(true);
            } else {
                binding.rbAll.setChecked(true);
            }

            populateDateSpinner();

            // Same pattern as the stage chips: rebuild, pre-check the saved ids, then attach the
            // listener.
            if (probabilityList != null && !probabilityList.isEmpty()) {
                binding.probabilityFlexbox.removeAllViews();
                binding.probabilityFlexbox.setAlignItems(2);
                ChipCloudConfig config = new ChipCloudConfig()
                        .selectMode(ChipCloud.SelectMode.multi)
                        .checkedTextColor(getResources().getColor(R.color.white))
                        .uncheckedTextColor(getResources().getColor(R.color.default_text))
                        .chipTextSize(14f)
                        .chipPadding(20, 10, 20, 10);
                ChipCloud chipCloud = new ChipCloud(this, binding.probabilityFlexbox, config);
                chipCloud.addChips(probabilityList);
                if (probabilityList != null && !probabilityList.isEmpty()) {
                    for (int i = 0; i < selectedProbabilityList.size(); i++) {
                        int moduleId = selectedProbabilityList.get(i);
                        for (int j = 0; j < probabilityList.size(); j++) {
                            if (moduleId == probabilityList.get(j).getModuleId()) {
                                chipCloud.setChecked(j);
                            }
                        }
                    }
                }
                chipCloud.setListener(new ChipListener() {
                    @Override
                    public void onChipCheckChanged(int index, String title, boolean isChecked, boolean isFromUser, Chip chip) {
                        int probabilityId = probabilityList.get(index).getModuleId();
                        if (isChecked) {
                            selectedProbabilityList.add(probabilityId);
                        } else {
                            // Boxed for the same reason as the stage removal, so the id value is
                            // removed rather than an index.
                            selectedProbabilityList.remove(new Integer(probabilityId));
                        }
                    }

                    @Override
                    public void onChipDeleted(int index, String title, Chip chip) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every selection and rebuilds the UI from the lists already loaded, without a new
     * request. selectedDatePosition 0 puts the spinner back on the placeholder.
     */
    private void resetUiElement() {
        try {
            showLead = 0;
            selectedDateType = 0;
            selectedDatePosition = 0;

            selectedStatusList.clear();
            selectedProbabilityList.clear();
            rangeStartDate = null;
            rangeEndDate = null;

            populateFilterList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRangeDateDialog() {
        try {
            // A dialog still showing is dismissed before calendarDialog is replaced by a new one.
            if (calendarDialog != null && calendarDialog.isShowing()) {
                calendarDialog.dismiss();
            }
            LayoutInflater li = LayoutInflater.from(context);
            final View promptsView = li.inflate(R.layout.date_range_dialog_layout, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setView(promptsView);

            dateRangeCalendarView = promptsView.findViewById(R.id.calendar);
            TextView tvReset = promptsView.findViewById(R.id.tv_reset);
            TextView tvCancel = promptsView.findViewById(R.id.tv_cancel);
            TextView tvSelect = promptsView.findViewById(R.id.tv_select);

            // The picker's Calendar objects are adjusted in place and stored by reference: the
            // start moves to 00:00:00 and the end to 23:59:59, so the range covers whole days.
            dateRangeCalendarView.setCalendarListener(new DateRangeCalendarViewApi.CalendarListener() {
                @Override
                public void onDateRangeSelected(@NonNull Calendar startDate, @NonNull Calendar endDate) {
                    startDate.set(Calendar.HOUR_OF_DAY, 0);
                    startDate.set(Calendar.MINUTE, 0);
                    startDate.set(Calendar.SECOND, 0);
                    rangeStartDate = startDate;

                    endDate.set(Calendar.HOUR_OF_DAY, 23);
                    endDate.set(Calendar.MINUTE, 59);
                    endDate.set(Calendar.SECOND, 59);
                    rangeEndDate = endDate;
                }

                // After the first tap only the start is stored; the end arrives with
                // onDateRangeSelected.
                @Override
                public void onFirstDateSelected(@NonNull Calendar startDate) {
                    startDate.set(Calendar.HOUR_OF_DAY, 0);
                    startDate.set(Calendar.MINUTE, 0);
                    startDate.set(Calendar.SECOND, 0);
                    rangeStartDate = startDate;
                    rangeEndDate = null;
                }
            });

            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears both fields and the picker's marks but keeps the dialog open.
                    rangeStartDate = null;
                    rangeEndDate = null;
                    dateRangeCalendarView.resetAllSelectedViews();
                }
            });

            // Cancel also nulls the fields, so cancelling discards a range that was shown before
            // the dialog opened.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rangeStartDate = null;
                    rangeEndDate = null;
                    dateRangeCalendarView.resetAllSelectedViews();
                    calendarDialog.dismiss();
                }
            });

            tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Select closes the dialog only when both bounds exist. Otherwise the toast
                    // names the missing one, checking the start first.
                    if (rangeStartDate != null && rangeEndDate != null) {
                        populateEventDate();
                        calendarDialog.dismiss();
                    } else {
                        if (rangeStartDate == null) {
                            CommonClass.showToastMessage(context, promptsView,
                                    getResources().getString(R.string.start_date_error), Toast.LENGTH_SHORT);
                        } else if (rangeEndDate == null) {
                            CommonClass.showToastMessage(context, promptsView,
                                    getResources().getString(R.string.end_date_error), Toast.LENGTH_SHORT);
                        }
                    }
                }
            });

            Calendar calendar = Calendar.getInstance();
            // The picker opens on the current month. A range chosen earlier is not marked in it.
            dateRangeCalendarView.setCurrentMonth(calendar);

            calendarDialog = alertDialogBuilder.create();
            calendarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside touches cannot close the dialog. Only Cancel or a complete
            // Select closes it.
            calendarDialog.setCanceledOnTouchOutside(false);
            calendarDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            calendarDialog.setCancelable(false);
            calendarDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
