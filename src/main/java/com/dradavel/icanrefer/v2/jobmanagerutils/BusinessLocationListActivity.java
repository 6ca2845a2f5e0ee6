/*
 * Shows a seller's business locations for one client type and lets the user add or edit them.
 * onCreate sets up the layout, progress bar, error view and toolbar. It then reads the seller code
 * and client type from the launching intent and requests the seller's company details through
 * JobViewModel. The observer passes the JSON to parseSellerDetails, which decrypts the data
 * payload, builds the internal and external location lists, and renders the one chosen by
 * clientType. The submit button and each row's edit icon open BusinessLocationActivity for a
 * result; a RESULT_OK result refetches the list and can make back navigation return RESULT_OK to
 * the caller.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityBusinessLocationListBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.BusinessLocationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BusinessLocationListActivity extends SubModuleActivity {
    /**
     * Request code for BusinessLocationActivity; onActivityResult only reacts when the returning
     * request carries this code.
     */
    private static final int INTENT_LOCATION = 1006;
    private final String TAG = BusinessLocationListActivity.class.getSimpleName();
    /**
     * Holds this activity as a Context for toasts, the layout inflater, drawables and launching
     * intents.
     */
    private final Context context = this;
    private ActivityBusinessLocationListBinding binding;
    private JobViewModel jobViewModel;

    /**
     * Taken from the child's isNewCompanyAdded extra. While true, back navigation finishes with
     * RESULT_OK instead of the default handling. Each accepted result overwrites it, so a later
     * result without the extra sets it back to false.
     */
    private boolean isUpdateClient = false;
    /**
     * Read from the intent, defaulting to 0. It is sent in the details query and forwarded to
     * BusinessLocationActivity.
     */
    private int sellerCode;
    /**
     * Selects which list populateUiElement shows: 1 for internal, 2 for external; any other value,
     * including the default 0, renders no rows.
     */
    private int clientType;
    /**
     * Both lists are rebuilt as new ArrayLists on every successful parse, so a refetch replaces
     * earlier contents rather than appending.
     */
    private ArrayList<BusinessLocationDto> externalBusinessLocationList;
    private ArrayList<BusinessLocationDto> internalBusinessLocationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_location_list);

        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        // Starts the asynchronous fetch; sellerCode must be read before the request URL is built.
        // The response arrives after handleUiElement has wired the submit button.
        getIntentValues();

        handleUiElement();
    }

    private void getIntentValues() {
        try{
            // The view model is scoped to this activity, so it is the same instance across
            // configuration changes.
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            Intent intent = getIntent();
            sellerCode = intent.getIntExtra("sellerCode", 0);
            clientType = intent.getIntExtra("clientType", 0);
            getSellerDetailsData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getSellerDetailsData() {
        try{
            // When offline, only the rlInternet view is shown and no request is made; the screen
            // stays empty until a later call succeeds.
            if(AppUtils.isConnectedToInternet(context)){
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                // token and languageId are inherited from SubModuleActivity. The query adds fixed
                // isICR, isCVMine and branchOrContact flags plus this seller's code.
                String appUrl = AppUrlManager.getAPIUrl()
                        + "icr/sellerCompanyDetails?token=" + token + "&lngId=" + languageId +
                                "&isICR=1&isCVMine=0&sellerCode=" + sellerCode + "&branchOrContact=1";
                // Each call registers an observer owned by this activity. On every emitted value
                // it hides the progress bar first and then parses, so the spinner is cleared even
                // when the response is an error.
                jobViewModel.getCompanyDetails(context, appUrl, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseSellerDetails(jsonObject);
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
     * Handles any response that is null or has a false status. Code 401 ends the session and
     * closes the screen; any other code shows the server's message in a toast. A null response
     * makes getInt throw, which is caught, so nothing is shown.
     */
    private void handleInvalidToken(JSONObject jsonObject) {
        try{
            int resultCode = jsonObject.getInt("code");
            if(resultCode == HttpURLConnection.HTTP_UNAUTHORIZED){
                CommonClass.logoutSession(context);
                finish();
            }else{
                String message = jsonObject.getString("message");
                CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or unrelated results leave the current list as it is.
        if (requestCode == INTENT_LOCATION && resultCode == RESULT_OK){
            try{
                isUpdateClient = data.getBooleanExtra("isNewCompanyAdded", false);
                // Refetches so that a location added or edited in the child screen appears in the
                // list.
                getSellerDetailsData();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Set only when the child screen has returned isNewCompanyAdded as true.
        if(isUpdateClient){
            handleResponse();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Reports back to the caller that a company or location was added, using the same extra key
     * that this screen reads from its own child.
     */
    private void handleResponse() {
        try{
            Intent intent = new Intent();
            intent.putExtra("isNewCompanyAdded", true);
            setResult(RESULT_OK, intent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try{
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Branch code 0 together with isNew true opens the form for a new location.
                    launchLocationActivity(0, true);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try{
            // The title is passed through Html.fromHtml, so the string resource may contain
            // markup.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.business_locations)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // For Arabic, the mirrored back icon and right-to-left direction are used; every other
            // language id gets the left-to-right versions.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation clicks go through onBackPressed, so the isUpdateClient result
                    // logic also applies to the toolbar arrow.
                    onBackPressed();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens BusinessLocationActivity for the given branch. Edits pass the row's branch code with
     * isNew false, and adds pass 0 with isNew true.
     */
    private void launchLocationActivity(int branchCode, boolean isNew) {
        try{
            Intent intent = new Intent(context, BusinessLocationActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("branchCode", branchCode);
            intent.putExtra("isNew", isNew);
            intent.putExtra("title", getString(R.string.business_location));
            // REORDER_TO_FRONT brings an existing BusinessLocationActivity instance in this task
            // to the front instead of creating a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_LOCATION);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A true status without a data field does nothing further: the progress bar is already hidden
     * and no list is drawn. A false status or a null response goes to handleInvalidToken.
     */
    private void parseSellerDetails(JSONObject jsonObject) {
        try{
            if(jsonObject != null && jsonObject.getBoolean("status")){
                if(jsonObject.has("data") && !jsonObject.isNull("data")){
                    // CommonClass.decryptDecompress turns the response's data field into the
                    // object holding both location arrays.
                    JSONObject dataObject = CommonClass.decryptDecompress(context, jsonObject);
                    Log.i("DataObject", dataObject.toString());
                    // Created even when the key is missing, so populateBusinessLocation receives
                    // an empty list rather than null. An empty list triggers the add-location
                    // flow.
                    internalBusinessLocationList = new ArrayList<>();
                    if(dataObject.has("internalBusinessLocationList") && !dataObject.isNull("internalBusinessLocationList")){
                        JSONArray internalBusinessArrayList = dataObject.getJSONArray("internalBusinessLocationList");
                        for(int i = 0; i < internalBusinessArrayList.length(); i++){
                            JSONObject businessItem = internalBusinessArrayList.getJSONObject(i);
                            BusinessLocationDto businessLocationDto = new BusinessLocationDto();

                            // Each field is copied only when it is present and not JSON null;
                            // otherwise the DTO keeps its own default for that field.
                            if(businessItem.has("branchName") && !businessItem.isNull("branchName")){
                                businessLocationDto.setBranchName(businessItem.getString("branchName"));
                            }
                            if(businessItem.has("branchCode") && !businessItem.isNull("branchCode")){
                                businessLocationDto.setBranchCode(businessItem.getInt("branchCode"));
                            }
                            if(businessItem.has("addressLine1") && !businessItem.isNull("addressLine1")){
                                businessLocationDto.setAddressLine1(businessItem.getString("addressLine1"));
                            }
                            if(businessItem.has("country") && !businessItem.isNull("country")){
                                businessLocationDto.setCountry(businessItem.getString("country"));
                            }
                            if(businessItem.has("state") && !businessItem.isNull("state")){
                                businessLocationDto.setState(businessItem.getString("state"));
                            }
                            if(businessItem.has("city") && !businessItem.isNull("city")){
                                businessLocationDto.setCity(businessItem.getString("city"));
                            }
                            if(businessItem.has("postalCode") && !businessItem.isNull("postalCode")){
                                businessLocationDto.setPostalCode(businessItem.getString("postalCode"));
                            }
                            if(businessItem.has("addressLine2") && !businessItem.isNull("addressLine2")){
                                businessLocationDto.setAddressLine2(businessItem.getString("addressLine2"));
                            }
                            if(businessItem.has("createdBy") && !businessItem.isNull("createdBy")){
                                businessLocationDto.setCreatedBy(businessItem.getString("createdBy"));
                            }
                            if(businessItem.has("crDate") && !businessItem.isNull("crDate")){
                                // Timestamps are converted by CommonClass from the server's UTC
                                // format into the app's display format.
                                businessLocationDto.setCrDate(CommonClass.getDateTimeFromUtc(businessItem.getString("crDate"),
                                        AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat));
                            }
                            if(businessItem.has("luDate") && !businessItem.isNull("luDate")){
                                businessLocationDto.setCrDate(CommonClass.getDateTimeFromUtc(businessItem.getString("luDate"),
                                        AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat));
                            }
                            if(businessItem.has("updatedBy") && !businessItem.isNull("updatedBy")){
                                businessLocationDto.setCreatedBy(businessItem.getString("updatedBy"));
                            }

                            // Items are appended in array order. That order becomes the row index
                            // stored in each edit icon's tag.
                            internalBusinessLocationList.add(businessLocationDto);
                        }
                    }
                    // The external list comes from the businessLocationList key and uses the same
                    // field mapping as the internal list.
                    externalBusinessLocationList = new ArrayList<>();
                    if(dataObject.has("businessLocationList") && !dataObject.isNull("businessLocationList")){
                        JSONArray businessArrayList = dataObject.getJSONArray("businessLocationList");
                        for(int i = 0; i < businessArrayList.length(); i++){
                            JSONObject businessItem = businessArrayList.getJSONObject(i);
                            BusinessLocationDto businessLocationDto = new BusinessLocationDto();

                            if(businessItem.has("branchName") && !businessItem.isNull("branchName")){
                                businessLocationDto.setBranchName(businessItem.getString("branchName"));
                            }
                            if(businessItem.has("branchCode") && !businessItem.isNull("branchCode")){
                                businessLocationDto.setBranchCode(businessItem.getInt("branchCode"));
                            }
                            if(businessItem.has("addressLine1") && !businessItem.isNull("addressLine1")){
                                businessLocationDto.setAddressLine1(businessItem.getString("addressLine1"));
                            }
                            if(businessItem.has("country") && !businessItem.isNull("country")){
                                businessLocationDto.setCountry(businessItem.getString("country"));
                            }
                            if(businessItem.has("state") && !businessItem.isNull("state")){
                                businessLocationDto.setState(businessItem.getString("state"));
                            }
                            if(businessItem.has("city") && !businessItem.isNull("city")){
                                businessLocationDto.setCity(businessItem.getString("city"));
                            }
                            if(businessItem.has("postalCode") && !businessItem.isNull("postalCode")){
                                businessLocationDto.setPostalCode(businessItem.getString("postalCode"));
                            }
                            if(businessItem.has("addressLine2") && !businessItem.isNull("addressLine2")){
                                businessLocationDto.setAddressLine2(businessItem.getString("addressLine2"));
                            }
                            if(businessItem.has("createdBy") && !businessItem.isNull("createdBy")){
                                businessLocationDto.setCreatedBy(businessItem.getString("createdBy"));
                            }
                            if(businessItem.has("crDate") && !businessItem.isNull("crDate")){
                                businessLocationDto.setCrDate(CommonClass.getDateTimeFromUtc(businessItem.getString("crDate"),
                                        AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat));
                            }
                            if(businessItem.has("luDate") && !businessItem.isNull("luDate")){
                                businessLocationDto.setCrDate(CommonClass.getDateTimeFromUtc(businessItem.getString("luDate"),
                                        AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat));
                            }
                            if(businessItem.has("updatedBy") && !businessItem.isNull("updatedBy")){
                                businessLocationDto.setCreatedBy(businessItem.getString("updatedBy"));
                            }

                            externalBusinessLocationList.add(businessLocationDto);
                        }
                    }
                    // Both lists are built before rendering, whichever clientType is active, so
                    // only clientType decides which one is displayed.
                    populateUiElement();
                }
            }else{
                handleInvalidToken(jsonObject);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list hides the container and immediately opens the add-location form.
     * Because this runs after every refetch, returning RESULT_OK while the seller still has no
     * locations opens the form again.
     */
    private void populateBusinessLocation(ArrayList<BusinessLocationDto> businessLocationList) {
        try{
            if(businessLocationList != null && !businessLocationList.isEmpty()){
                binding.lnLocation.setVisibility(View.VISIBLE);
                // Clears the previously inflated rows so that a refetch does not duplicate them.
                binding.lnLocation.removeAllViews();
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < businessLocationList.size(); i++) {
                    // Inflated without a parent, so the template root's layout parameters are not
                    // applied until addView.
                    LinearLayout locationLayout = (LinearLayout) vi.inflate(R.layout.business_location_list_item_tmpl, null);
                    TextView tvLocation = locationLayout.findViewById(R.id.tv_location);
                    TextView tvAddress = locationLayout.findViewById(R.id.tv_address);
                    ImageView ivEdit = locationLayout.findViewById(R.id.iv_location_edit);
                    String location = businessLocationList.get(i).getBranchName();
                    String address = businessLocationList.get(i).getAddressLine1();
                    tvLocation.setText(location);
                    tvAddress.setText(address);
                    // Stores the row position. The click handler reads it back to find the DTO in
                    // the same list the rows were built from. For example, a tap on the third row
                    // reads tag 2 and opens that DTO's branch code.
                    ivEdit.setTag(i);
                    ivEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        int index = (int) view.getTag();
                        BusinessLocationDto businessLocationDto = businessLocationList.get(index);
                        // Opens the existing branch for editing. A DTO whose branchCode was
                        // missing from the JSON passes the DTO's default value here.
                        launchLocationActivity(businessLocationDto.getBranchCode(), false);
                        }
                    });
                    binding.lnLocation.addView(locationLayout);
                }
            }else{
                binding.lnLocation.setVisibility(View.GONE);
                launchLocationActivity(0, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Picks the list for the current clientType and hands it to populateBusinessLocation.
     */
    private void populateUiElement() {
        try{
            ArrayList<BusinessLocationDto> businessLocationList;
            // The main layout is made visible before the switch. An unknown clientType therefore
            // still shows it, but the location rows are left untouched.
            binding.rlMain.setVisibility(View.VISIBLE);

            switch (clientType){
                case 1: businessLocationList = internalBusinessLocationList; break;
                // For example, clientType 2 shows the external list parsed from
                // businessLocationList.
                case 2: businessLocationList = externalBusinessLocationList; break;
                default: return;
            }

            populateBusinessLocation(businessLocationList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
