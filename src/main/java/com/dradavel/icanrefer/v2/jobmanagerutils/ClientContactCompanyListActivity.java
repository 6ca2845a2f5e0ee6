/*
 * Shows the client companies fetched from the server and hands the one the user picks back to the
 * calling screen. The list is not requested in onCreate; fetches start from the connectivity
 * receiver registered in onStart, from the retry button, or after AddCompanyActivity returns OK.
 * getSellerList posts an encrypted request through JobViewModel, and parseSellerList decrypts the
 * reply into client, parent-company, status and color lists before populateClientList binds them.
 * The adapter calls back into takeActions, and an "Edit" action returns the chosen
 * ClientCompanyDto as the result. masterServiceCallFlag is shared between the receiver and the
 * fetch/parse pair, so connectivity broadcasts trigger a fetch only while no reply has yet been
 * parsed.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.CompaniesListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ClientCompanyDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.dto.SellerColorCodeDto;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SellerListener so CompaniesListAdapter can report row actions back through
 * takeActions.
 */
public class ClientContactCompanyListActivity extends SubModuleActivity implements SellerListener {

    /**
     * Also used as the tag passed to cancelPendingRequests before a refetch.
     */
    private final String TAG  = ClientContactCompanyListActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityAddCompaniesListBinding binding;
    /**
     * False from the moment getSellerList sends a request until parseSellerList receives a reply;
     * the network receiver only acts while it is false.
     */
    private boolean masterServiceCallFlag;
    private JobViewModel jobViewModel;
    private BroadcastReceiver networkChangeReceiver;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Request code matched in onActivityResult to recognise results from AddCompanyActivity.
     */
    private final static int INTENT_SELLER_DETAILS = 1001;
    /**
     * isNewCompanyAdded is copied from AddCompanyActivity's result and reported to the caller by
     * both handleResponse and onBackPressed.
     */
    private boolean isEdit,isNewCompanyAdded;
    /**
     * selectedPosition is the last row passed to takeActions; populateClientList scrolls to it
     * once and then resets it to 0.
     */
    private int selectedPosition,sellerCode;
    private ArrayList<SellerColorCodeDto> colorCodeList;
    /**
     * statusList and parentCompanyList are rebuilt by each parse and forwarded to
     * AddCompanyActivity, so they carry whatever the latest reply held.
     */
    private ArrayList<StatusDto> statusList;
    private ArrayList<ModuleDto> parentCompanyList;
    private CompaniesListAdapter companiesListAdapter;
    /**
     * Set by takeActions to the tapped row's DTO and sent back to the caller in handleResponse.
     */
    private ClientCompanyDto sellerDto;
    private ArrayList<ClientCompanyDto> clientCompanyList;
    private String companyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar and click listeners are wired, since both read
        // views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_companies_list);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        initClassReference();
        handleUiElement();
    }

    private void initClassReference() {
        try {
            // Scoped to this activity, so the provider hands back the same JobViewModel across
            // configuration changes.
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.companies)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId comes from the base activity; for Arabic the mirrored back icon and
            // right-to-left layout are chosen, otherwise the standard icon and left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, ((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back)));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Hides the offline panel and fetches again; getSellerList shows the panel again if
            // the device is still offline.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getSellerList();
                }
            });
            binding.btnNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing 0 for both codes with isNew true opens AddCompanyActivity to create
                    // a company rather than edit one.
                    launchSellerDetailsActivity(0,0,true);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns RESULT_OK with the "sellerDto" and "isNewCompanyAdded" extras and closes this
     * screen.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("sellerDto", sellerDto);
            intent.putExtra("isNewCompanyAdded", isNewCompanyAdded);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called when the server reply has status false: a 401 code ends the session and closes the
     * screen, any other code shows the server's message.
     */
    private void handleInvalidToken(JSONObject dataObj) {
        try {
            if(dataObj.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED){
                CommonClass.logoutSession(context);
                finish();
            }else{
                CommonClass.showToastMessage(context, binding.rootView, dataObj.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            // The receiver only refetches while masterServiceCallFlag is false; regaining
            // connectivity reissues the request and losing it shows the offline panel.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    if(!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            // Drops any request still queued under this activity's TAG so the
                            // reissued fetch does not run beside an older one.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getSellerList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registered on every onStart and unregistered in onStop, so broadcasts reach this
            // screen only while it is visible.
            registerReceiver(networkChangeReceiver, intentFilter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getSellerList() {
        try {
            // When offline no request is built; only the retry panel is shown.
            if(AppUtils.isConnectedToInternet(context)) {
                // Cleared before sending so connectivity broadcasts can restart the fetch until a
                // reply arrives.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("dVal", -137);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                showProgressBar();
                // The flags in the body are encrypted by CommonClass, and the same isICR and
                // isCVMine values are repeated in the query string next to the token and language
                // id.
                JSONObject rtnObject = CommonClass.getEncryptedObject(context, jsonObject);
                String URL = AppUrlManager.getAPIUrl() + "icr/sellerClientMaster?token=" + token + "&lngId=" + languageId+"&isICR=1&isCVMine=0&type=1";
                // When the returned LiveData emits, the progress bar is dismissed and the reply
                // parsed; the observer is tied to this activity's lifecycle.
                jobViewModel.getClientMaster(context,URL,AppConstant.REST_CALL_POST, rtnObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject sellerObject) {
                        dismissProgressBar();
                        parseSellerList(sellerObject);
                    }
                });
            }else{
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Sends the latest status and parent-company lists with the codes;
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing AddCompanyActivity instance forward
     * instead of stacking a second one.
     */
    private void launchSellerDetailsActivity(int sellerCode, int parentSellerCode, boolean isNew) {
        try {
            Intent intent = new Intent(context ,AddCompanyActivity.class);
            intent.putExtra("sellerCode",sellerCode);
            intent.putExtra("parentSellerCode", parentSellerCode);
            intent.putExtra("statusList",statusList);
            intent.putExtra("parentCompanyList",parentCompanyList);
            intent.putExtra("isNew",isNew);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELLER_DETAILS);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets masterServiceCallFlag first, so even a reply that fails to parse stops further
     * connectivity-driven fetches. A null reply or one without "data" leaves the screen unchanged;
     * status false goes to handleInvalidToken.
     */
    private void parseSellerList(JSONObject dataObject) {
        try {
            masterServiceCallFlag = true;
            if (dataObject != null) {
                if (dataObject.getBoolean("status")) {
                    if(dataObject.has("data") && !dataObject.isNull("data")) {
                        // The whole reply is replaced by its decrypted, decompressed form; every
                        // key read below comes from that result, not from the raw response.
                        dataObject = CommonClass.decryptDecompress(context,dataObject);
                        Log.i("DataObject",dataObject.toString());

                        // Each list is created anew on every parse, so a refetch replaces the rows
                        // instead of appending to them.
                        clientCompanyList = new ArrayList<>();
                        if(dataObject.has("clientCompanyList") && !dataObject.isNull("clientCompanyList")) {
                            JSONArray clientCompanyArray = dataObject.getJSONArray("clientCompanyList");
                            for (int i = 0; i < clientCompanyArray.length(); i++) {
                                JSONObject jsonObject = clientCompanyArray.getJSONObject(i);
                                ClientCompanyDto dto = new ClientCompanyDto();
                                // Missing or null fields default to 0 for codes and status, and to
                                // "" for titles, so one incomplete entry does not abort the loop.
                                dto.setSellerCode(jsonObject.has("sellerCode") && !jsonObject.isNull("sellerCode") ? jsonObject.getInt("sellerCode") : 0);
                                dto.setParentSellerCode(jsonObject.has("parentSellerCode") && !jsonObject.isNull("parentSellerCode") ? jsonObject.getInt("parentSellerCode") : 0);
                                if (jsonObject.has("sellerCompanyName") && !jsonObject.isNull("sellerCompanyName"))
                                    dto.setSellerTitle(jsonObject.getString("sellerCompanyName"));
                                else dto.setSellerTitle("");
                                dto.setStatus(jsonObject.has("status") && !jsonObject.isNull("status") ? jsonObject.getInt("status") : 0);
                                if (jsonObject.has("statusTitle") && !jsonObject.isNull("statusTitle"))
                                    dto.setStatusTitle(jsonObject.getString("statusTitle"));
                                else dto.setStatusTitle("");
                                clientCompanyList.add(dto);
                            }
                        }

                        parentCompanyList = new ArrayList<>();
                        if(dataObject.has("sellerCompanyList") && !dataObject.isNull("sellerCompanyList")) {
                            JSONArray sellerCompanyArray = dataObject.getJSONArray("sellerCompanyList");
                            for (int i = 0; i < sellerCompanyArray.length(); i++) {
                                JSONObject jsonObject = sellerCompanyArray.getJSONObject(i);
                                ModuleDto dto = new ModuleDto();
                                // Entries from "sellerCompanyList" are stored as ModuleDto, with
                                // sellerCode as module id and parentSellerCode as parent module
                                // id, for the parent picker in AddCompanyActivity.
                                dto.setModuleId(jsonObject.has("sellerCode") && !jsonObject.isNull("sellerCode") ? jsonObject.getInt("sellerCode") : 0);
                                dto.setParentModuleId(jsonObject.has("parentSellerCode") && !jsonObject.isNull("parentSellerCode") ? jsonObject.getInt("parentSellerCode") : 0);
                                if (jsonObject.has("sellerCompanyName") && !jsonObject.isNull("sellerCompanyName"))
                                    dto.setModuleTitle(jsonObject.getString("sellerCompanyName"));
                                else dto.setModuleTitle("");
                                if (jsonObject.has("statusTitle") && !jsonObject.isNull("statusTitle"))
                                    dto.setStatusTitle(jsonObject.getString("statusTitle"));
                                else dto.setStatusTitle("");
                                parentCompanyList.add(dto);
                            }
                        }

                        statusList = new ArrayList<>();
                        if(dataObject.has("statusList") && !dataObject.isNull("statusList")) {
                            JSONArray statusArray = dataObject.getJSONArray("statusList");
                            for (int i = 0; i < statusArray.length(); i++) {
                                JSONObject jsonObject = statusArray.getJSONObject(i);
                                StatusDto dto = new StatusDto();
                                dto.setStatus(jsonObject.has("status") && !jsonObject.isNull("status") ? jsonObject.getInt("status") : 0);
                                if (jsonObject.has("statusTitle") && !jsonObject.isNull("statusTitle"))
                                    dto.setStatusTitle(jsonObject.getString("statusTitle"));
                                else dto.setStatusTitle("");
                                statusList.add(dto);
                            }
                        }

                        // "colorCodes" is a single object, so this list ends with at most one
                        // entry. The ten keys read with plain getString are required; if one is
                        // missing a JSONException lands in the catch below and the no-data view is
                        // shown.
                        colorCodeList = new ArrayList<>();
                        if(dataObject.has("colorCodes") && !dataObject.isNull("colorCodes")) {
                            JSONObject jsonObject = dataObject.getJSONObject("colorCodes");
                            SellerColorCodeDto dto = new SellerColorCodeDto();
                            dto.setBranchCountColor(jsonObject.getString("branchCountColor"));
                            dto.setProductCountColor(jsonObject.getString("productCountColor"));
                            dto.setReferralLeadsColor(jsonObject.getString("referralLeadsColor"));
                            dto.setUserCountColor(jsonObject.getString("userCountColor"));
                            dto.setCustomerCountColor(jsonObject.getString("customerCountColor"));
                            dto.setGiftCountColor(jsonObject.getString("giftCountColor"));
                            dto.setTestimonialCountColor(jsonObject.getString("testimonialCountColor"));
                            // Only the jobs, billing and event colors are optional, each falling
                            // back to a fixed hex string when absent or null.
                            dto.setJobsCountColor(jsonObject.has("jobsCountColor") && !jsonObject.isNull("jobsCountColor") ? jsonObject.getString("jobsCountColor") : "#8BC34A");
                            dto.setBillingCountColor(jsonObject.has("billingCountColor") && !jsonObject.isNull("billingCountColor") ? jsonObject.getString("billingCountColor") : "#9C27B0");
                            dto.setEventCountColor(jsonObject.has("eventCountColor") && !jsonObject.isNull("eventCountColor") ? jsonObject.getString("eventCountColor") : "#a86b32");
                            dto.setActiveColor(jsonObject.getString("activeColor"));
                            dto.setInactiveColor(jsonObject.getString("inactiveColor"));
                            dto.setBlacklistedColor(jsonObject.getString("blacklistedColor"));
                            colorCodeList.add(dto);
                        }

                        populateClientList();
                    }
                } else {
                    handleInvalidToken(dataObject);
                }
            }
        }catch (Exception e){
            // Any parse failure hides the list and shows the no-data message instead.
            e.printStackTrace();
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.lvList.setVisibility(View.GONE);
        }
    }

    private void populateClientList() {
        try {
            // The "new" button is made visible only once a reply has been parsed, whether or not
            // it held companies.
            binding.btnNew.setVisibility(View.VISIBLE);
            if(clientCompanyList != null && !clientCompanyList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // A new adapter and layout manager are created on every populate, with this
                // activity as the listener for row actions.
                companiesListAdapter = new CompaniesListAdapter(context, clientCompanyList,this,colorCodeList);
                binding.lvList.setAdapter(companiesListAdapter);
                binding.lvList.setNestedScrollingEnabled(false);
                linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(linearLayoutManager);
                // Restores the row last acted on, then resets to 0; for example, takeActions(5,
                // ...) followed by a refetch scrolls to row 5, and the refetch after that starts
                // at row 0.
                binding.lvList.getLayoutManager().scrollToPosition(selectedPosition);
                selectedPosition = 0;
            }else{
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.GONE);
                // With no client companies, AddCompanyActivity is opened straight away to create
                // the first one.
                launchSellerDetailsActivity(0,0,true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        try{
            super.onStart();
            // Registering here means the receiver's first broadcast can start the initial fetch.
            handleNetworkReceiver();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Guarded because registration in handleNetworkReceiver may have failed and left the
            // field null.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for INTENT_SELLER_DETAILS refetches, so a saved company appears in the
        // list; any other result leaves the list as it was.
        if(resultCode == Activity.RESULT_OK && requestCode == INTENT_SELLER_DETAILS){
            try{
                isEdit = true;
                isNewCompanyAdded = data.getBooleanExtra("isNewCompanyAdded",false);
                getSellerList();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void takeActions(int position, String action) {
        try {
            selectedPosition = position;
            // Only "Edit", compared ignoring case, returns a company; any other action just
            // records the position for the next scroll restore.
            if (action.equalsIgnoreCase("Edit")) {
                sellerDto = clientCompanyList.get(position);
                sellerCode = sellerDto.getSellerCode();
                sellerDto.getParentSellerCode();
                companyName = sellerDto.getSellerTitle();
                // Sends the tapped company back to the caller and finishes this screen.
                handleResponse();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back also reports RESULT_OK, but the intent lacks the "sellerDto" extra, so the caller
        // only learns whether a company was added.
        Intent intent = new Intent();
        intent.putExtra("isNewCompanyAdded", isNewCompanyAdded);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
