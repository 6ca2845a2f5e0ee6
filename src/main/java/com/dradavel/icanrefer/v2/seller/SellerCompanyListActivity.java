/*
 * Shows a seller's branches fetched from the server so the user can pick several, add or remove
 * custom locations, and hand both lists back to the calling screen. onCreate reads the intent
 * extras and wires up the toolbar and buttons, but the fetch itself starts from the connectivity
 * receiver registered in onStart or from the retry button. The response becomes SellerBranchDto
 * rows, each marked selected when its branch code matches an entry in the incoming selected list,
 * and populateList then builds both lists and refreshes the menu. Adapter callbacks come back
 * through takeActions, which toggles a selection, asks to remove a custom location, returns one
 * branch, or opens the branch details screen, whose result is added to the custom list. The submit
 * menu item returns both lists; back returns only a change flag, and only outside isFromJM mode.
 */
package com.dradavel.icanrefer.v2.seller;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivitySellerCompanyListBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.JobSeekerLocationListAdapter;
import com.dradavel.icanrefer.v2.seller.adapter.SellerCompanyListAdapter;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.dradavel.icanrefer.v2.seller.viewmodel.SellerViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SellerCompanyListActivity extends SubModuleActivity implements SellerListener {
    /**
     * Tag under which ApplicationManager is asked to cancel pending requests before a refetch.
     */
    private final String TAG = SellerCompanyListActivity.class.getSimpleName();
    private ActivitySellerCompanyListBinding binding;
    private final Context context = this;
    private MenuItem menuSubmit;
    private BroadcastReceiver networkChangeReceiver;
    private SellerViewModel sellerViewModel;
    /**
     * Branches from the last response that carried a branchList; it stays null until then, and
     * populateList treats null as empty.
     */
    private ArrayList<SellerBranchDto> sellerBranchDtoArrayList;
    /**
     * Custom locations, seeded from the intent and extended with results from the branch details
     * screen; never null once getIntentValues has run.
     */
    private ArrayList<SellerBranchDto> customCompanyList;
    /**
     * Branches the user has chosen, seeded from the intent; parsing marks matching rows as
     * selected by branch code, and MultiSelect taps add and remove entries here.
     */
    private ArrayList<SellerBranchDto> selectedCompanyList;
    private SellerCompanyListAdapter sellerBranchesListAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * False while a fetch is pending or has not yet run, true once a response has been parsed; the
     * connectivity receiver acts only while it is false, so later network changes do not reload a
     * list already shown.
     */
    private boolean masterServiceCallFlag;
    private int sellerCode;
    private int isAdmin;
    private int isPartnerForCompany;
    private int isSellerUser;
    private int isChanged;
    private JobSeekerLocationListAdapter sellerPreferredLocationListAdapter;
    /**
     * When true, tapping a branch returns that single branch at once instead of opening its
     * details, and back finishes without setting a result.
     */
    private boolean isFromJM;
    private boolean isJobLocation;
    private ArrayList<ModuleDto> appointTemplateList;
    private ArrayList<ModuleDto> timeZoneList;
    private String title;

    /**
     * Request code that routes the branch details screen's result back to onActivityResult.
     */
    private static final int INTENT_SELLER_BRANCH = 1001;
    /**
     * getIntentValues and handleUiElement reach views through binding, so setContentView must run
     * first; no fetch starts here, since the receiver registered in onStart or the retry button
     * starts it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_company_list);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        getIntentValues();
        handleUiElement();
    }

    /**
     * Missing integer extras default to 0 and missing lists become empty lists, so later code can
     * add to and iterate them without null checks; title falls back to an empty string, which
     * initToolbar replaces with the branches label.
     */
    private void getIntentValues()
    {
        try
        {
            sellerViewModel = new ViewModelProvider(this).get(SellerViewModel.class);
            Intent intent = getIntent();
            sellerCode = intent.getIntExtra("sellerCode", 0);
            isAdmin = intent.getIntExtra("isAdmin", 0);
            isPartnerForCompany = intent.getIntExtra("isPartnerForCompany", 0);
            isSellerUser = intent.getIntExtra("isSellerUser", 0);
            selectedCompanyList = (ArrayList<SellerBranchDto>)intent.getSerializableExtra("selectedCompanyList");
            if(selectedCompanyList == null){
                selectedCompanyList = new ArrayList<>();
            }
            if(intent.hasExtra("isFromJM")) {
                isFromJM = intent.getBooleanExtra("isFromJM", false);
            }
            if(intent.hasExtra("isJobLocation")) {
                isJobLocation = intent.getBooleanExtra("isJobLocation", false);
            }
            if(intent.hasExtra("customCompanyList")){
                customCompanyList = (ArrayList<SellerBranchDto>)intent.getSerializableExtra("customCompanyList");
            }
            if(customCompanyList == null){
                customCompanyList = new ArrayList<>();
            }
            if(intent.hasExtra("title")){
                title = intent.getStringExtra("title");
            }else {
                title = "";
            }
            // Must run after title is assigned, because initToolbar calls title.trim().
            initToolbar();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the GET URL from the inherited token and languageId plus sellerCode and the fixed
     * flags isICR=1 and isCVMine=0, then parses whatever the view model's observable delivers;
     * when offline it only shows the retry panel.
     */
    private void getSellerBranchesList()
    {
        try
        {
            if (AppUtils.isConnectedToInternet(context)){
                // Cleared before the request so that a connectivity broadcast arriving before the
                // response can still trigger a retry.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try
                {
                    showProgressBar();
                    String apiUrl = AppUrlManager.getAPIUrl();
                    apiUrl = apiUrl+"icr/branchList?token="+token+"&lngId="+languageId+"&isICR=1&isCVMine=0&sellerCode="+sellerCode;
                    // Each call attaches a new observer bound to this activity's lifecycle; the
                    // progress bar is dismissed before parsing, so it goes away even if parsing
                    // fails.
                    sellerViewModel.getBranchList(context,apiUrl,AppConstant.REST_CALL_GET,null).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject response)
                        {
                            dismissProgressBar();
                            parseSellerBranchesList(response);
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a response whose status is false: code 401 logs the session out and closes this
     * screen, and any other code shows the server's message as a toast. A response without an
     * integer code throws inside the try, so nothing is shown.
     */
    private void handleInvalidToken(JSONObject responseObj)
    {
        try
        {
            int responseCode = responseObj.getInt("code");

            // Display error response
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED){
                CommonClass.logoutSession(context);
                finish();
            }else {
                String message = responseObj.getString("message");
                CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates and registers a fresh receiver on every onStart; onStop unregisters it, so the two
     * calls must stay paired.
     */
    private void handleNetworkReceiver()
    {
        try
        {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    String networkStatus = "true";
                    // Once a response has been parsed this flag is true, and every later broadcast
                    // is ignored.
                    if (!masterServiceCallFlag){
                        // Compares the boolean's text with "true", so this branch runs exactly
                        // when status is true; pending requests under this activity's TAG are
                        // cancelled before the fresh fetch.
                        if (networkStatus.equals(String.valueOf(status))) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getSellerBranchesList();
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
     * Submit result: the selected branches go under companyList and the custom locations under
     * customList, then the screen closes.
     */
    private void handleResponse() {
        try {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("companyList",selectedCompanyList);
            resultIntent.putExtra("customList", customCompanyList);
            setResult(RESULT_OK, resultIntent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleUiElement()
    {
        try
        {
            // ivClose is inherited; tapping it only hides the error panel.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });

            // branchCode 0 together with isNew true opens the details screen for a new location;
            // its result arrives in onActivityResult.
            binding.btnAddNewLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                    launchNewBrancesActivity(sellerCode,0,true);
                }
            });

            // If the device is still offline, getSellerBranchesList shows the panel again.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getSellerBranchesList();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A blank or whitespace-only title falls back to the branches string, and either one goes
     * through Html.fromHtml, so markup in the title is rendered. When languageId equals
     * LANGUAGE_TYPE_ARABIC, the toolbar gets the mirrored back icon and right-to-left layout.
     */
    private void initToolbar()
    {
        try {
            if(title.trim().length() == 0)
                binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.branches)));
            else
                binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            // Toolbar back goes through onBackPressed so it sets the same result as the system
            // back button.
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

    /**
     * Sends isFromJM and an empty title along with the codes; REORDER_TO_FRONT brings an existing
     * instance of the details activity forward instead of stacking a second one.
     */
    private void launchNewBrancesActivity(int sellerCode, int branchCode,boolean isNew){
        try {
            Intent intent = new Intent(context, SellerNewBranchDetailsActivity.class);
            intent.putExtra("isFromJM", isFromJM);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("branchCode", branchCode);
            intent.putExtra("isNew", isNew);
            intent.putExtra("title", "");
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent,INTENT_SELLER_BRANCH);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Marks the service call as done first, even if a later step throws. A false status goes to
     * handleInvalidToken, while a true status without data leaves the screen unchanged.
     */
    private void parseSellerBranchesList(JSONObject responseObj)
    {
        try {
            masterServiceCallFlag = true;
            if (responseObj != null) {
                boolean responseStatus = responseObj.getBoolean("status");
                if (responseStatus) {
                    if (responseObj.has("data") && !responseObj.isNull("data")) {
                        // isAdmin and isPartnerForCompany from the decoded data override the
                        // intent values; absent or null keys keep what the intent supplied.
                        JSONObject dataJson = CommonClass.decryptDecompress(context,responseObj);
                        if (dataJson.has("isAdmin") && !dataJson.isNull("isAdmin")){
                            isAdmin = dataJson.getInt("isAdmin");
                        }
                        if (dataJson.has("isPartnerForCompany") && !dataJson.isNull("isPartnerForCompany")){
                            isPartnerForCompany = dataJson.getInt("isPartnerForCompany");
                        }

                        // Both spinner lists start with a "select" placeholder that has no id set,
                        // so real entries begin at index 1: two templates in the response give a
                        // list of three.
                        appointTemplateList = new ArrayList<>();
                        ModuleDto dto = new ModuleDto();
                        dto.setModuleTitle(getResources().getString(R.string.select_spinner));
                        appointTemplateList.add(dto);
                        if (dataJson.has("appointmentTemplateList") && !dataJson.isNull("appointmentTemplateList")){
                            JSONArray appointmentJsonArr = dataJson.getJSONArray("appointmentTemplateList");
                            for (int i = 0; i < appointmentJsonArr.length(); i++)
                            {
                                JSONObject appoinJsonObj = appointmentJsonArr.getJSONObject(i);
                                ModuleDto moduleDto = new ModuleDto();
                                moduleDto.setModuleId(appoinJsonObj.getInt("appointmentTemplateCode"));
                                moduleDto.setModuleTitle(appoinJsonObj.getString("title"));
                                appointTemplateList.add(moduleDto);
                            }
                        }

                        timeZoneList = new ArrayList<>();
                        ModuleDto data = new ModuleDto();
                        data.setModuleTitle(getResources().getString(R.string.select_spinner));
                        timeZoneList.add(data);
                        if (dataJson.has("timeZoneList") && !dataJson.isNull("timeZoneList")){
                            JSONArray timeZoneJsonArr = dataJson.getJSONArray("timeZoneList");
                            for (int i = 0; i < timeZoneJsonArr.length(); i++)
                            {
                                JSONObject timeZoneJsonObj = timeZoneJsonArr.getJSONObject(i);
                                ModuleDto moduleDto = new ModuleDto();
                                moduleDto.setModuleId(timeZoneJsonObj.getInt("timeZoneId"));
                                moduleDto.setModuleTitle(timeZoneJsonObj.getString("tzName"));
                                timeZoneList.add(moduleDto);
                            }
                        }

                        // The branch list is rebuilt only when branchList is present; otherwise
                        // the previous list, or null on the first load, is kept and populateList
                        // shows whatever remains.
                        if (dataJson.has("branchList") && !dataJson.isNull("branchList")) {
                            sellerBranchDtoArrayList  = new ArrayList<>();
                            JSONArray branchesArray = dataJson.getJSONArray("branchList");
                            for (int i = 0; i < branchesArray.length(); i++)
                            {
                                JSONObject dtoObj = branchesArray.getJSONObject(i);
                                SellerBranchDto sellerBranchDto = new SellerBranchDto();
                                // Missing or null numeric fields become 0, and branchName,
                                // address, latitude, longitude, notes and statusTitle become empty
                                // strings; the contact and address-part fields are left unset when
                                // absent.
                                sellerBranchDto.setBranchCode((dtoObj.has("branchCode")&& !dtoObj.isNull("branchCode"))?
                                        dtoObj.getInt("branchCode") : 0);
                                sellerBranchDto.setSellerCode((dtoObj.has("sellerCode")&& !dtoObj.isNull("sellerCode")) ?
                                        dtoObj.getInt("sellerCode") : 0);
                                sellerBranchDto.setJobLocationType((dtoObj.has("jobLocationType")&& !dtoObj.isNull("jobLocationType")) ?
                                        dtoObj.getInt("jobLocationType") : 0);
                                sellerBranchDto.setLngId((dtoObj.has("lngId")&& !dtoObj.isNull("lngId")) ?
                                        dtoObj.getInt("lngId") : 0);

                                if (dtoObj.has("branchName")&& !dtoObj.isNull("branchName")){
                                    sellerBranchDto.setBranchName(dtoObj.getString("branchName"));
                                } else{
                                    sellerBranchDto.setBranchName("");
                                }
                                if (dtoObj.has("address")&& !dtoObj.isNull("address")){
                                    sellerBranchDto.setAddress(dtoObj.getString("address"));
                                }else {
                                    sellerBranchDto.setAddress("");
                                }
                                if (dtoObj.has("latitude")&& !dtoObj.isNull("latitude")){
                                    sellerBranchDto.setLatitude(dtoObj.getString("latitude"));
                                }else {
                                    sellerBranchDto.setLatitude("");
                                }
                                if (dtoObj.has("longitude")&& !dtoObj.isNull("longitude")){
                                    sellerBranchDto.setLongitude(dtoObj.getString("longitude"));
                                }else {
                                    sellerBranchDto.setLongitude("");
                                }
                                if (dtoObj.has("notes")&& !dtoObj.isNull("notes")){
                                    sellerBranchDto.setNotes(dtoObj.getString("notes"));
                                }else {
                                    sellerBranchDto.setNotes("");
                                }
                                if (dtoObj.has("contactName")&& !dtoObj.isNull("contactName")){
                                    sellerBranchDto.setContactName(dtoObj.getString("contactName"));
                                }
                                if (dtoObj.has("contactIsd")&& !dtoObj.isNull("contactIsd")){
                                    sellerBranchDto.setContactIsd(dtoObj.getString("contactIsd"));
                                }
                                if (dtoObj.has("contactNumber")&& !dtoObj.isNull("contactNumber")){
                                    sellerBranchDto.setContactNumber(dtoObj.getString("contactNumber"));
                                }
                                if (dtoObj.has("addressLine1")&& !dtoObj.isNull("addressLine1")){
                                    sellerBranchDto.setAddressLine1(dtoObj.getString("addressLine1"));
                                }
                                if (dtoObj.has("addressLine2")&& !dtoObj.isNull("addressLine2")){
                                    sellerBranchDto.setAddressLine2(dtoObj.getString("addressLine2"));
                                }
                                if (dtoObj.has("country")&& !dtoObj.isNull("country")){
                                    sellerBranchDto.setCountry(dtoObj.getString("country"));
                                }
                                if (dtoObj.has("state")&& !dtoObj.isNull("state")){
                                    sellerBranchDto.setState(dtoObj.getString("state"));
                                }
                                if (dtoObj.has("city")&& !dtoObj.isNull("city")){
                                    sellerBranchDto.setCity(dtoObj.getString("city"));
                                }
                                if (dtoObj.has("postalCode")&& !dtoObj.isNull("postalCode")){
                                    sellerBranchDto.setPostalCode(dtoObj.getString("postalCode"));
                                }
                                sellerBranchDto.setStatus((dtoObj.has("status")&& !dtoObj.isNull("status")) ?
                                        dtoObj.getInt("status") : 0);
                                // Dates arrive as UTC text and CommonClass.getDateTimeFromUtc
                                // converts them to the app's date-time format.
                                if (dtoObj.has("crDate")&& !dtoObj.isNull("crDate")){
                                    sellerBranchDto.setCrDate(
                                            CommonClass.getDateTimeFromUtc(
                                                    dtoObj.getString("crDate"),
                                                    AppConstant.appDateTimeFormat));
                                }
                                if (dtoObj.has("luDate")&& !dtoObj.isNull("luDate")){
                                    sellerBranchDto.setLuDate(
                                            CommonClass.getDateTimeFromUtc(
                                                    dtoObj.getString("luDate"),
                                                    AppConstant.appDateTimeFormat));
                                }
                                if (dtoObj.has("statusTitle")&& !dtoObj.isNull("statusTitle")){
                                    sellerBranchDto.setStatusTitle(dtoObj.getString("statusTitle"));
                                }
                                else{
                                    sellerBranchDto.setStatusTitle("");
                                }

                                // check for isSelected
                                for (SellerBranchDto selectedItem : selectedCompanyList){
                                    // The match uses branch code alone and stops at the first hit,
                                    // so a code of 0 on both sides also counts as selected.
                                    if (selectedItem.getBranchCode() == sellerBranchDto.getBranchCode()){
                                        sellerBranchDto.setIsSelected(1);
                                        break;
                                    }
                                }
                                sellerBranchDtoArrayList.add(sellerBranchDto);
                            }
                        }
                        // Called even when branchList was absent, so the custom list and the add
                        // button still appear.
                        populateList();
                    }
                } else {
                    handleInvalidToken(responseObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the custom section only when it has entries, and item taps are enabled only for seller
     * users (isSellerUser == 1). The adapter is rebuilt on every call, and the menu is refreshed
     * because the submit item depends on this list.
     */
    private void populateCustomPreferredLocationList() {
        try {
            if(customCompanyList != null && !customCompanyList.isEmpty()){
                binding.lnCustomView.setVisibility(View.VISIBLE);
                binding.lvCustomList.setVisibility(View.VISIBLE);
                sellerPreferredLocationListAdapter = new JobSeekerLocationListAdapter(context, customCompanyList, this);
                binding.lvCustomList.setAdapter(sellerPreferredLocationListAdapter);
                binding.lvCustomList.setNestedScrollingEnabled(false);
                sellerPreferredLocationListAdapter.notifyDataSetChanged();
                LinearLayoutManager linearILayoutManager = new LinearLayoutManager(this);
                linearILayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvCustomList.setLayoutManager(linearILayoutManager);
                sellerPreferredLocationListAdapter.setClickable(isSellerUser == 1);
            }else {
                binding.lnCustomView.setVisibility(View.GONE);
                binding.lvCustomList.setVisibility(View.GONE);
            }
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the branch adapter from sellerBranchDtoArrayList, or shows the no-data text when
     * that list is null or empty; the count text is filled in both cases but stays hidden. The
     * custom list and the add-location button follow in either case.
     */
    private void populateList() {
        try {
            if (sellerBranchDtoArrayList != null && !sellerBranchDtoArrayList.isEmpty()) {
                binding.rlBranchList.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.tvCountData.setVisibility(View.GONE);
                binding.tvCountData.setText(getResources().getString(R.string.this_seller) + " " + sellerBranchDtoArrayList.size() + " " + getResources().getString(R.string.branches));
                sellerBranchesListAdapter = new SellerCompanyListAdapter(context, sellerBranchDtoArrayList, this);
                binding.lvList.setAdapter(sellerBranchesListAdapter);
                binding.lvList.setNestedScrollingEnabled(false);
                linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(linearLayoutManager);
            } else {
                binding.rlBranchList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.GONE);
                binding.tvCountData.setVisibility(View.GONE);
                binding.tvCountData.setText(getResources().getString(R.string.this_seller) + " " + "0 " + getResources().getString(R.string.branches));
            }
            // Re-runs onPrepareOptionsMenu so the submit item matches the current selection.
            invalidateOptionsMenu();
            populateCustomPreferredLocationList();
            binding.btnAddNewLocation.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * Save is consumed without any action, since onPrepareOptionsMenu always hides it; submit
     * returns both lists through handleResponse.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.save:
                return true;
            case R.id.submit:
                handleResponse();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Submit appears only when the selected list or the custom list has at least one entry,
     * labelled with the select string and an arrow; save is hidden in both cases.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuSubmit = menu.findItem(R.id.submit);
        MenuItem menuSave = menu.findItem(R.id.save);
        if(((selectedCompanyList == null || selectedCompanyList.isEmpty()) &&
                (customCompanyList == null || customCompanyList.isEmpty()))){
            menuSubmit.setVisible(false);
            menuSave.setVisible(false);
        }else {
            menuSubmit.setVisible(true);
            menuSave.setVisible(false);
            menuSubmit.setTitle(getResources().getString(R.string.select) + " " + "->");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Re-registers the connectivity receiver each time the screen becomes visible; after a
     * successful load, masterServiceCallFlag is true, so these broadcasts do not refetch.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the receiver added in onStart so no broadcasts reach this screen while it is
     * stopped.
     */
    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeActions(int position, String name) {
        try {
            // The position indexes the branch list for every action except removePreferredLocation,
            // which acts on the custom list. If the branch list was never loaded, this line throws
            // for those other actions before they run and the tap is ignored.
            SellerBranchDto branchDto = name.equalsIgnoreCase("removePreferredLocation") ? null : sellerBranchDtoArrayList.get(position);
            // Toggles the row's selection and resets jobLocationType to 0 in both directions; the
            // row object is added to selectedCompanyList, or removed by ArrayList's equals-based
            // remove.
            if (name.equalsIgnoreCase("MultiSelect")) {
                if (branchDto.getIsSelected() == 0) {
                    branchDto.setIsSelected(1);
                    branchDto.setJobLocationType(0);
                    sellerBranchDtoArrayList.set(position, branchDto);
                    selectedCompanyList.add(branchDto);
                } else {
                    branchDto.setIsSelected(0);
                    branchDto.setJobLocationType(0);
                    sellerBranchDtoArrayList.set(position, branchDto);
                    selectedCompanyList.remove(branchDto);
                }
                // The whole list is redrawn and the menu refreshed, so submit shows or hides with
                // the selection.
                sellerBranchesListAdapter.notifyDataSetChanged();
                invalidateOptionsMenu();
            } else if (name.equalsIgnoreCase("removePreferredLocation")) {
                // Here position indexes customCompanyList, and the dialog removes that entry only
                // after confirmation.
                showRemoveDialog(position,"removePreferredLocation");
            } else {
                // Any other action name: in isFromJM mode the tapped branch is returned at once;
                // otherwise its details screen opens for editing with isNew false.
                if(isFromJM){
                    select(branchDto);
                } else {
                    hideErrorMessage();
                    launchNewBrancesActivity(sellerCode, branchDto.getBranchCode(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a single branch under selectedDto and closes the screen, without the list extras
     * that handleResponse sets.
     */
    private void select(SellerBranchDto branchDto)
    {
        try {
            Intent i = new Intent();
            i.putExtra("selectedDto", branchDto);
            setResult(RESULT_OK,i);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled, so only yes or no closes it. Yes removes the entry at
     * position from the custom list and redraws it: with three custom locations, confirming
     * position 1 leaves two and re-evaluates the submit item.
     */
    private void showRemoveDialog(final int position, final String navigate) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.remove_alert_message));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    if (navigate.equalsIgnoreCase("removePreferredLocation")) {
                        if (customCompanyList != null && !customCompanyList.isEmpty()) {
                            customCompanyList.remove(position);
                            populateCustomPreferredLocationList();
                        }
                    }
                }
            });
            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles only successful results for INTENT_SELLER_BRANCH; the returned branch is added to
     * the custom list unless an equal entry is already there, in which case the already-added
     * message is shown instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == INTENT_SELLER_BRANCH) {
            SellerBranchDto newDto = (SellerBranchDto) data.getSerializableExtra("sellerBranchDto");
            if (customCompanyList.contains(newDto)){
                showErrorMessage(getResources().getString(R.string.location_already_added));
            }else {
                customCompanyList.add(newDto);
                populateCustomPreferredLocationList();
            }
        }
    }

    /**
     * Outside isFromJM mode this returns RESULT_OK carrying only isChanged, not the selection
     * lists; in isFromJM mode it finishes without setting a result, so the caller receives the
     * default canceled result.
     */
    @Override
    public void onBackPressed() {
        try {
            if(!isFromJM) {
                Intent i = new Intent();
                i.putExtra("isChanged", isChanged);
                setResult(RESULT_OK, i);
            }
            finish();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
