/*
 * Lets the user pick one or more transaction statuses as chips and hands the chosen status ids
 * back to the calling screen as a result. onCreate reads any earlier selection from the intent
 * extra "selectedStatusList" and wires the buttons. onStart registers a connectivity receiver,
 * which is the only caller of getFilterData here, so the status master list is fetched once a
 * connectivity broadcast arrives while online. The JSON reply goes through parseFilterDetails into
 * statusList and then populateFilterList, which draws the chips and keeps selectedStatusList in
 * step with them. The Apply button and the submit menu item both call handleResponse, which
 * returns that list with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.home.activity;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.LayoutDirection;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.AlignItems;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.chipcloud.Chip;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloud;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloudConfig;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipListener;
import com.dradavel.icanrefer.databinding.ActivityTransactionFilterBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionFilterActivity extends SubModuleActivity {
    private final String TAG = TransactionFilterActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityTransactionFilterBinding binding;
    /**
     * statusList holds one ModuleDto per status in server order, and chip indexes map onto it one
     * to one, which the check listener relies on.
     */
    private ArrayList<ModuleDto> statusList, clientTypeList, accessTypeList;
    private BroadcastReceiver networkChangeReceiver;
    private int accessType, isCleared;
    /**
     * Ids of checked statuses: filled from the intent, changed by chip checks and by reset, and
     * returned under the same extra key.
     */
    private ArrayList<Integer> selectedStatusList;
    /**
     * False before a request is made and while one is outstanding, true once a reply has been
     * parsed; the network receiver refetches only while it is false.
     */
    private boolean masterServiceCallFlag;

    /**
     * Builds the GET url from the base API url, languageId and token, shows the progress bar and
     * observes the view model's reply; when offline it only shows the no-internet layout.
     */
    private void getFilterData() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before the request so that connectivity broadcasts arriving before the
                // reply can still trigger a retry.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                showProgressBar();

                String url = AppUrlManager.getAPIUrl() + "icr/get_home_page_filter_master?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;

                ActivitiesFragmentViewModel mModelObject = new ActivitiesFragmentViewModel();

                // The observer is bound to this activity's lifecycle, and each reply hides the
                // progress bar before it is parsed.
                mModelObject.getTransactionFilterData(context, url, AppConstant.REST_CALL_GET, null).observe(this, responseObj -> {
                    dismissProgressBar();
                    parseFilterDetails(responseObj);
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValues() {
        try {
            // The extra is read as a raw ArrayList and assigned unchecked; a missing extra gives
            // null, which is replaced by an empty list so later add, remove and clear calls have a
            // list to work on.
            selectedStatusList = (ArrayList) getIntent().getSerializableExtra("selectedStatusList");

            if (selectedStatusList == null) {
                selectedStatusList = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject jsonResponse) {
        try {
            // A code field of 401 in the body ends the session and closes this screen; any other
            // failure shows the server's message as a toast.
            if (jsonResponse.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);

                finish();
            } else {
                String msg = jsonResponse.getString("message");
                CommonClass.showToastMessage(context, binding.rootView, msg, Toast.LENGTH_SHORT);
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
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);

                    // Once a reply has been parsed, further connectivity changes are ignored, so
                    // the list is not fetched again.
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            // Requests queued under this activity's tag are dropped before a fresh
                            // fetch is issued.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getFilterData();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();

            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registered in onStart and unregistered in onStop, so there is one receiver for each
            // visible period.
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            Intent intent = new Intent();
            // Sends the current ids back to the caller; an empty list is returned as is when
            // nothing is checked.
            intent.putExtra("selectedStatusList", selectedStatusList);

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
                public void onClick(View v) {
                    hideErrorMessage();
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

            // Arabic gets the mirrored back icon and a right-to-left toolbar; every other language
            // id uses left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? LayoutDirection.RTL : LayoutDirection.LTR);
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

    private void parseFilterDetails(JSONObject jsonResponse) {
        try {
            // Set before the status check, so even a failed or unauthorized reply stops the
            // receiver from refetching.
            masterServiceCallFlag = true;

            if (jsonResponse != null && jsonResponse.getBoolean("status")) {
                if (jsonResponse.has("data") && !jsonResponse.isNull("data")) {

                    // The status entries are read from the object returned by decryptDecompress,
                    // not from data as received.
                    JSONObject res = CommonClass.decryptDecompress(context, jsonResponse);

                    Log.e("TransResponse", res.toString());

                    // Rebuilt on each parse, so a missing or empty list leaves statusList empty
                    // and no chips are drawn.
                    statusList = new ArrayList<>();

                    if (res.has("list") && !res.isNull("list")) {
                        JSONArray statusArr = res.getJSONArray("list");

                        for (int i = 0; i < statusArr.length(); i++) {
                            JSONObject statusObj = statusArr.getJSONObject(i);
                            ModuleDto statusDto = new ModuleDto();

                            if (statusObj.has("id") && !statusObj.isNull("id")) {
                                statusDto.setModuleId(statusObj.getInt("id"));
                            }

                            if (statusObj.has("isDefault") && !statusObj.isNull("isDefault")) {
                                // isDefault is stored as the selected flag, and populateFilterList
                                // treats a value of 1 as the default chip.
                                statusDto.setIsSelected(statusObj.getInt("isDefault"));
                            }

                            // A missing or null title becomes an empty chip label.
                            statusDto.setModuleTitle((statusObj.has("title") && !statusObj.isNull("title") ? statusObj.getString("title") : ""));

                            statusList.add(statusDto);
                        }
                    }

                    populateFilterList();
                }
            } else {
                handleInvalidToken(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateFilterList() {
        try {
            // The main and footer layouts become visible even when there are no statuses to show.
            binding.lnMain.setVisibility(View.VISIBLE);
            binding.lnFooter.setVisibility(View.VISIBLE);

            if (statusList != null && !statusList.isEmpty()) {
                // Old chips are removed first, because resetUiElement calls this method again on
                // the same container.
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
                    // Example: with status ids 3, 5 and 7 flagged 0, 1 and 1 and nothing selected,
                    // only chip 1 is checked and selectedStatusList becomes [5].
                    if (selectedStatusList == null || selectedStatusList.isEmpty()) {
                        // With nothing selected yet, pre-select the first default status
                        for (int i = 0; i < statusList.size(); i++) {
                            if (statusList.get(i).getIsSelected() == 1) {
                                chipCloud.setChecked(i);

                                int statusId = statusList.get(i).getModuleId();

                                if (!selectedStatusList.contains(statusId)) {
                                    selectedStatusList.add(statusId);
                                }

                                break;
                            }
                        }
                    } else {
                        // Each passed-in id is matched against every status; ids not in the list
                        // check no chip but remain in selectedStatusList.
                        for (int k = 0; k < selectedStatusList.size(); k++) {
                            int selectedStatusId = selectedStatusList.get(k);

                            for (int p = 0; p < statusList.size(); p++) {
                                int presentId = statusList.get(p).getModuleId();

                                if (selectedStatusId == presentId) {
                                    chipCloud.setChecked(p);
                                }
                            }
                        }
                    }
                }

                // Attached only after the initial checks above have been applied.
                chipCloud.setListener(new ChipListener() {
                    @Override
                    public void onChipDeleted(int index, String chipText, Chip chip) {
                    }

                    @Override
                    public void onChipCheckChanged(int index, String chipText, boolean isSelected, boolean fromUserInterface, Chip chip) {
                        int statusId = statusList.get(index).getModuleId();

                        if (isSelected) {
                            selectedStatusList.add(statusId);
                        } else {
                            // The Integer cast makes remove match by value; a plain int argument
                            // would select the remove(int index) overload.
                            selectedStatusList.remove((Integer) statusId);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetUiElement() {
        try {
            // Clearing the selection makes populateFilterList redraw the chips and pre-check the
            // default status again.
            isCleared = 1;
            selectedStatusList.clear();
            populateFilterList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(TransactionFilterActivity.this, R.layout.activity_transaction_filter);

        int resId = R.id.ln_progressbar;
        initialiseProgressBar(resId);
        initialiseErrorMessage();
        initToolBar();
        handleUiElement();
        // Runs in onCreate, before onStart registers the receiver, so selectedStatusList exists
        // before any fetched reply is drawn.
        getIntentValues();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The save item is hidden in onPrepareOptionsMenu, and selecting it only consumes the
            // event.
            case R.id.save:
                return true;
            case R.id.submit:
                // Gives the same result as the Apply button.
                handleResponse();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submit_menu = menu.findItem(R.id.submit);
        MenuItem save_menu = menu.findItem(R.id.save);

        submit_menu.setVisible(true);
        save_menu.setVisible(false);

        // The submit item is relabelled with the apply text followed by an arrow.
        submit_menu.setTitle(getResources().getString(R.string.menu_apply) + " ->");

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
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

            // The null check covers a stop before the receiver was ever created; any failure while
            // unregistering is caught and printed.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
