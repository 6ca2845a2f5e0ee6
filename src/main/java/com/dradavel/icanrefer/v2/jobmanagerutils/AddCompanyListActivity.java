/*
 * Shows the user's client companies and lets them add or edit one. On create it sets up the
 * toolbar, view model and buttons, then posts an encrypted request. The decrypted response fills
 * the client, parent, status and colour-code lists, and the client list drives the RecyclerView.
 * Adding or editing opens NewAddCompanyActivity for a result; a RESULT_OK reply reloads the list
 * and sets isEdit, so that back or Done then finishes with RESULT_OK. Without a connection a retry
 * panel is shown, and it refetches when tapped.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAddCompaniesListBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.CompaniesListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ClientCompanyDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.dto.SellerColorCodeDto;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddCompanyListActivity extends SubModuleActivity implements SellerListener {

    private final String TAG = AddCompanyListActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityAddCompaniesListBinding binding;

    /**
     * Request code that links launchSellerDetailsActivity to the check in onActivityResult.
     */
    private final static int INTENT_SELLER_DETAILS = 1001;

    private JobViewModel jobViewModel;
    private LinearLayoutManager linearLayoutManager;
    private BroadcastReceiver networkChangeReceiver;

    /**
     * isEdit becomes true once a details screen returns RESULT_OK, and it decides whether leaving
     * returns a result. masterServiceCallFlag is cleared before a request and set when a response
     * is parsed.
     */
    private boolean isEdit, masterServiceCallFlag;

    private ArrayList<ClientCompanyDto> clientCompanyList;
    private ArrayList<ModuleDto> parentCompanyList;
    private ArrayList<StatusDto> statusList;
    /**
     * Each of these lists is rebuilt from scratch on every parse. colorCodeList holds at most one
     * entry.
     */
    private ArrayList<SellerColorCodeDto> colorCodeList;

    /**
     * Row of the last action on the list. After a reload it is the scroll target and is then reset
     * to 0.
     */
    private int selectedPosition;

    private CompaniesListAdapter companiesListAdapter;

    /**
     * Fetches the company data only when online. The body holds a fixed dVal that CommonClass
     * encrypts. The URL takes the inherited token and languageId plus fixed flags.
     */
    private void getSellerList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("dVal", -137);
                JSONObject dataObject = CommonClass.getEncryptedObject(context, jsonObject);
                showProgressBar();
                String API_URL = AppUrlManager.getAPIUrl() + "icr/sellerClientMaster?token=" + token + "&lngId=" + languageId + "&isICR=" + 1 + "&isCVMine=" + 0 + "&type=" + 1;
                // The observer is bound to this activity's lifecycle. Each response hides the
                // progress bar and then hands the JSON to parseSellerList.
                jobViewModel.getClientMaster(context, API_URL, AppConstant.REST_CALL_POST, dataObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        parseSellerList(response);
                    }
                });
            } else {
                // Offline, nothing is sent and the progress bar never shows; only the retry panel
                // appears.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the response status is false. A 401 code ends the session and closes the screen;
     * any other code shows the server's message. A missing code or message throws, and the
     * exception is only logged.
     */
    private void handleInvalidToken(JSONObject response) {
        try {
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty intent with RESULT_OK tells the caller that companies were added or changed here.
     */
    private void handleResponse() {
        try {
            // Prepare data intent
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // The panel is hidden before refetching. If the device is still offline, getSellerList
            // shows it again.
            binding.rlInternet.btnRetry.setOnClickListener(v -> {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                getSellerList();
            });
            // A new company opens with seller and parent codes of 0 and isNew set to true.
            binding.btnNew.setOnClickListener(view -> launchSellerDetailsActivity(0, 0, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClassReference() {
        try {
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.companies)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // For Arabic, the mirrored back icon and right-to-left direction are used; every other
            // language gets the left-to-right pair.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? (R.drawable.ic_action_back_rtl) : (R.drawable.ic_action_back))));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchSellerDetailsActivity(int sellerCode, int parentSellerCode, boolean isNew) {
        try {
            Intent intent = new Intent(context, NewAddCompanyActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("parentSellerCode", parentSellerCode);
            intent.putExtra("isNew", isNew);
            // REORDER_TO_FRONT brings an existing instance of the details screen to the front
            // instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELLER_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A true status with data decrypts the payload, builds all four lists, and then populates the
     * screen. A true status without data leaves the screen as it was. A false status goes to
     * handleInvalidToken.
     */
    private void parseSellerList(JSONObject response) {
        try {
            masterServiceCallFlag = true;
            Log.i("DataObject", response.toString());
            if (response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    JSONObject decryptedObject = CommonClass.decryptDecompress(context, response);
                    Log.i("DataObject", decryptedObject.toString());

                    clientCompanyList = new ArrayList<>();
                    if (decryptedObject.has("clientCompanyList") && !decryptedObject.isNull("clientCompanyList")) {
                        JSONArray jsonArray = decryptedObject.getJSONArray("clientCompanyList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject res = jsonArray.getJSONObject(i);
                            ClientCompanyDto clientCompanyDto = new ClientCompanyDto();

                            // A missing or null numeric field becomes 0 and a missing string
                            // becomes "", so one incomplete entry does not abort the parse.
                            clientCompanyDto.setSellerCode((res.has("sellerCode") && !res.isNull("sellerCode")) ? res.getInt("sellerCode") : 0);
                            clientCompanyDto.setParentSellerCode((res.has("parentSellerCode") && !res.isNull("parentSellerCode")) ? res.getInt("parentSellerCode") : 0);
                            if (res.has("sellerCompanyName") && !res.isNull("sellerCompanyName")) {
                                clientCompanyDto.setSellerTitle(res.getString("sellerCompanyName"));
                            } else {
                                clientCompanyDto.setSellerTitle("");
                            }
                            clientCompanyDto.setStatus((res.has("status") && !res.isNull("status")) ? res.getInt("status") : 0);
                            if (res.has("statusTitle") && !res.isNull("statusTitle")) {
                                clientCompanyDto.setStatusTitle(res.getString("statusTitle"));
                            } else {
                                clientCompanyDto.setStatusTitle("");
                            }

                            clientCompanyList.add(clientCompanyDto);
                        }
                    }
                    parentCompanyList = new ArrayList<>();
                    if (decryptedObject.has("sellerCompanyList") && !decryptedObject.isNull("sellerCompanyList")) {
                        JSONArray jsonArray = decryptedObject.getJSONArray("sellerCompanyList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject res = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();

                            // Entries from sellerCompanyList reuse ModuleDto: sellerCode is stored
                            // as moduleId and parentSellerCode as parentModuleId.
                            moduleDto.setModuleId((res.has("sellerCode") && !res.isNull("sellerCode")) ? res.getInt("sellerCode") : 0);
                            moduleDto.setParentModuleId((res.has("parentSellerCode") && !res.isNull("parentSellerCode")) ? res.getInt("parentSellerCode") : 0);
                            if (res.has("sellerCompanyName") && !res.isNull("sellerCompanyName")) {
                                moduleDto.setModuleTitle(res.getString("sellerCompanyName"));
                            } else {
                                moduleDto.setModuleTitle("");
                            }
                            if (res.has("statusTitle") && !res.isNull("statusTitle")) {
                                moduleDto.setStatusTitle(res.getString("statusTitle"));
                            } else {
                                moduleDto.setStatusTitle("");
                            }

                            parentCompanyList.add(moduleDto);
                        }
                    }

                    statusList = new ArrayList<>();
                    if (decryptedObject.has("statusList") && !decryptedObject.isNull("statusList")) {
                        JSONArray jsonArray = decryptedObject.getJSONArray("statusList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject res = jsonArray.getJSONObject(i);
                            StatusDto statusDto = new StatusDto();

                            statusDto.setStatus((res.has("status") && !res.isNull("status")) ? res.getInt("status") : 0);
                            if (res.has("statusTitle") && !res.isNull("statusTitle")) {
                                statusDto.setStatusTitle(res.getString("statusTitle"));
                            } else {
                                statusDto.setStatusTitle("");
                            }

                            statusList.add(statusDto);
                        }
                    }
                    colorCodeList = new ArrayList<>();
                    if (decryptedObject.has("colorCodes") && !decryptedObject.isNull("colorCodes")) {
                        JSONObject object = decryptedObject.getJSONObject("colorCodes");
                        SellerColorCodeDto colorCodeDto = new SellerColorCodeDto();

                        // Only the jobs, billing and event colours have fallbacks. A missing key
                        // among the others throws, which skips populateClientList and shows the
                        // no-data view even when the companies parsed.
                        colorCodeDto.setBranchCountColor(object.getString("branchCountColor"));
                        colorCodeDto.setProductCountColor(object.getString("productCountColor"));
                        colorCodeDto.setReferralLeadsColor(object.getString("referralLeadsColor"));
                        colorCodeDto.setUserCountColor(object.getString("userCountColor"));
                        colorCodeDto.setCustomerCountColor(object.getString("customerCountColor"));
                        colorCodeDto.setGiftCountColor(object.getString("giftCountColor"));
                        colorCodeDto.setTestimonialCountColor(object.getString("testimonialCountColor"));
                        colorCodeDto.setJobsCountColor((object.has("jobsCountColor") && !object.isNull("jobsCountColor")) ? object.getString("jobsCountColor") : "#8BC34A");
                        colorCodeDto.setBillingCountColor((object.has("billingCountColor") && !object.isNull("billingCountColor")) ? object.getString("billingCountColor") : "#9C27B0");
                        colorCodeDto.setEventCountColor((object.has("eventCountColor") && !object.isNull("eventCountColor")) ? object.getString("eventCountColor") : "#a86b32");
                        colorCodeDto.setActiveColor(object.getString("activeColor"));
                        colorCodeDto.setInactiveColor(object.getString("inactiveColor"));
                        colorCodeDto.setBlacklistedColor(object.getString("blacklistedColor"));

                        colorCodeList.add(colorCodeDto);
                    }

                    // Runs only after every list is parsed, so the adapter receives both the
                    // companies and the colour codes.
                    populateClientList();
                }
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Any parse failure leaves the user with the no-data message instead of a stale or
            // partial list.
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.lvList.setVisibility(View.GONE);
        }
    }

    private void populateClientList() {
        try {
            // The add button is shown once a response has been parsed, whether or not any
            // companies came back.
            binding.btnNew.setVisibility(View.VISIBLE);
            if (clientCompanyList == null || clientCompanyList.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.GONE);
                // With no companies, the add screen opens at once, so a first-time user goes
                // straight to creating one.
                launchSellerDetailsActivity(0, 0, true);
            } else {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // Every reload builds a new adapter and layout manager over the freshly parsed
                // list.
                companiesListAdapter = new CompaniesListAdapter(context, clientCompanyList, this, colorCodeList);
                binding.lvList.setAdapter(companiesListAdapter);
                binding.lvList.setNestedScrollingEnabled(false);
                linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(linearLayoutManager);
                // For example, after editing row 7, the reloaded list scrolls back to row 7. The
                // reset makes later loads start at the top.
                binding.lvList.getLayoutManager().scrollToPosition(selectedPosition);
                selectedPosition = 0;
            }
            // Re-runs onPrepareOptionsMenu so that Done matches the list just loaded.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the details screen reloads the list; a cancelled edit leaves it
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == INTENT_SELLER_DETAILS) {
            try {
                isEdit = true;
                getSellerList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // After any saved change, back finishes with RESULT_OK; otherwise the default back
            // behaviour applies.
            if (isEdit) {
                handleResponse();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because every init step below reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_companies_list);

        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        initClassReference();
        handleUiElement();
        // The fetch runs last because it needs jobViewModel and the retry panel wiring to be
        // ready.
        getSellerList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.save:
                // Save is consumed without any action; onPrepareOptionsMenu keeps it hidden.
                return true;
            case R.id.submit:
                // Done goes through onBackPressed, so it returns the same result that back would.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item_submit = menu.findItem(R.id.submit);
        MenuItem save_menu = menu.findItem(R.id.save);
        // Both items start hidden. Submit is then shown only when at least one company is listed,
        // with " ->" added to its title.
        item_submit.setVisible(false);
        save_menu.setVisible(false);
        item_submit.setTitle(getResources().getString(R.string.done) + " ->");
        item_submit.setVisible(clientCompanyList != null && !clientCompanyList.isEmpty());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // The receiver is unregistered only when one has been set.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeActions(int position, String action) {
        try {
            // The row is stored before acting so the list can scroll back to it after a reload.
            // Only "Edit", matched case-insensitively, opens the details screen, with isNew set to
            // false.
            selectedPosition = position;
            if (action.equalsIgnoreCase("Edit")) {
                ClientCompanyDto companyDto = clientCompanyList.get(position);
                launchSellerDetailsActivity(companyDto.getSellerCode(), companyDto.getParentSellerCode(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
