/*
 * Shows the contacts of one seller, fetched from a remote API, and lets the user call, email, add
 * or edit them. In onCreate, getIntentValues reads sellerCode and clientType and starts the fetch
 * through JobViewModel. The response passes through parseSellerDetails into contactList, and
 * populateContactList then inflates one row per contact. Adding and editing open
 * NewContactActivity for a result, and onActivityResult fetches again when it reports a change.
 * Tapping a phone number stores the contact in selectedClientContactDto, so the call can still be
 * placed after the runtime permission dialog returns.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityGroupContactListBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends SubModuleActivity, which supplies the inherited token and languageId fields plus the
 * progress-bar and error-message helpers used below.
 */
public class NewContactListActivity extends SubModuleActivity {
    private final String TAG = NewContactListActivity.class.getSimpleName();
    /**
     * Holds the activity itself, so it is valid for exactly as long as the activity is.
     */
    private final Context context = this;
    private ActivityGroupContactListBinding binding;
    private JobViewModel jobViewModel;
    /**
     * Set from the isAdded extra that NewContactActivity returns; only onActivityResult reads it.
     */
    private boolean isUpdateClient = false;
    /**
     * Both default to 0 when the starting intent lacks the extra, and both are forwarded unchanged
     * to NewContactActivity.
     */
    private int sellerCode,clientType;
    /**
     * Replaced with a new list on every successful parse, so a reload never appends to stale
     * entries.
     */
    private ArrayList<ClientContactDto> contactList;
    /**
     * Shared between the phone click listener and onRequestPermissionsResult, because the
     * permission answer arrives asynchronously after the click.
     */
    private ClientContactDto selectedClientContactDto;
    /**
     * Request code that onRequestPermissionsResult matches to tell the CALL_PHONE request apart
     * from others.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;
    /**
     * Request code for NewContactActivity; onActivityResult reacts only to results carrying it.
     */
    private static final int INTENT_LOCATION = 1006;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the steps below, since every later method reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_contact_list);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        // Starts the network fetch, so the view model and intent values are ready before any
        // response arrives.
        getIntentValues();
        handleUiElement();
    }

    /**
     * On API 23 and later CALL_PHONE is a runtime permission. If it is missing, the method asks
     * for it and returns, and dialing resumes in onRequestPermissionsResult. Below API 23 the
     * permission is granted at install, so the dialer starts directly.
     */
    private void getCallPermission(){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    return;
                } else {
                    launchDialerIntent(selectedClientContactDto);
                }
            } else {
                launchDialerIntent(selectedClientContactDto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValues(){
        try {
            // ViewModelProvider(this) scopes JobViewModel to this activity, and it must be
            // assigned before getSellerDetailsData calls it.
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            Intent intent=getIntent();
            sellerCode=intent.getIntExtra("sellerCode", 0);
            clientType=intent.getIntExtra("clientType", 0);
            getSellerDetailsData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getSellerDetailsData(){
        try {
            if(AppUtils.isConnectedToInternet(context)){
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                // Because the left operand is already a String, the numeric literals are appended
                // as text. For example, sellerCode 42 ends the URL with
                // "&isICR=1&isCVMine=0&sellerCode=42&branchOrContact=2".
                String url=AppUrlManager.getAPIUrl()+"icr/sellerCompanyDetails?token="+token+"&lngId="+languageId+"&isICR="+1+"&isCVMine="+0+"&sellerCode="+sellerCode+"&branchOrContact=2";
                // The observer is bound to this activity's lifecycle, so onChanged runs on the
                // main thread only while the activity is active. The progress bar is dismissed
                // before parsing, so it hides even if parsing fails.
                jobViewModel.getCompanyDetails(context,url,AppConstant.REST_CALL_GET,null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject dataObjects) {
                        dismissProgressBar();
                        parseSellerDetails(dataObjects);
                    }
                });
            }else{
                // When offline, only the no-internet panel is shown and no request is made;
                // nothing in this method retries.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reached for responses whose status is false. A 401 code ends the session and closes the
     * screen, while any other code shows the server's message as a short toast.
     */
    private void handleInvalidToken(JSONObject dataObject)
    {
        try {
            if (dataObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, dataObject.getString("message"), Toast.LENGTH_SHORT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The submit button always opens the contact screen in create mode, with contactId 0 and isNew
     * true.
     */
    private void handleUiElement(){
        try {
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchContactActivity(0,true);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initToolbar() {
        try {
            // Passing the string through Html.fromHtml lets the resource contain simple markup.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.contacts)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // For Arabic, the toolbar gets the mirrored back arrow and right-to-left layout; every
            // other language gets the standard arrow and left-to-right.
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
     * Callers pass contactId 0 with flag true to create a contact, or an existing id with flag
     * false to edit one. Starting for a result with INTENT_LOCATION lets onActivityResult refresh
     * the list afterwards.
     */
    private void launchContactActivity(int contactId,boolean flag){
        try {
            Intent intent=new Intent(context,NewContactActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("clientType", clientType);
            intent.putExtra("contactId", contactId);
            intent.putExtra("isNew", flag);
            intent.putExtra("title", getString(R.string.contact_details));
            startActivityForResult(intent,INTENT_LOCATION);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dial pad, which is why
     * CALL_PHONE is needed. A SecurityException, such as one raised when the permission was
     * revoked, is shown to the user as a long toast.
     */
    private void launchDialerIntent(ClientContactDto clientContactDto){
        try {
            Uri telNumber = Uri.parse("tel:" + clientContactDto.getMobileNumber());
            Intent dialIntent = new Intent(Intent.ACTION_CALL, telNumber);
            try {
                startActivity(dialIntent);
            }catch (SecurityException e){
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the choices to email apps, shown in a chooser titled
     * with the send_email string. If no app can handle it, the exception lands in the outer catch
     * and is only printed.
     */
    private void launchEmailIntent(ClientContactDto clientContactDto){
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"+clientContactDto.getEmailId()));
            startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.send_email)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only a response with status true and a non-null data field is decrypted and parsed. If
     * status is true but data is missing, the screen is left untouched, and any false status is
     * passed to handleInvalidToken.
     */
    private void parseSellerDetails(JSONObject dataObject){
        try {
            if (dataObject != null && dataObject.getBoolean("status")) {
                if(dataObject.has("data") && !dataObject.isNull("data")){
                    // The contact list lives inside the decrypted payload rather than directly in
                    // the raw response.
                    JSONObject dataObjects= CommonClass.decryptDecompress(context,dataObject);
                    Log.i("DataObject","Contact list received");
                    contactList=new ArrayList<>();
                    // A missing or null contactList leaves the list empty, which makes
                    // populateContactList open the create screen.
                    if(dataObjects.has("contactList") && !dataObjects.isNull("contactList")){
                        JSONArray contactListArray=dataObjects.getJSONArray("contactList");
                        for(int i=0;i<contactListArray.length();i++){
                            JSONObject contactListObject=contactListArray.getJSONObject(i);
                            ClientContactDto clientContactDto=new ClientContactDto();
                            // Each field is copied only when its key is present and non-null, so
                            // absent keys keep whatever defaults ClientContactDto gives them.
                            if(contactListObject.has("contactId") && !contactListObject.isNull("contactId")){
                                clientContactDto.setContactId(contactListObject.getInt("contactId"));
                            }
                            if(contactListObject.has("name") && !contactListObject.isNull("name")){
                                clientContactDto.setName(contactListObject.getString("name"));
                            }
                            // Status is read as an int; populateContactList shows 1 as active and
                            // 0 as inactive.
                            if(contactListObject.has("status") && !contactListObject.isNull("status")){
                                clientContactDto.setStatus(contactListObject.getInt("status"));
                            }
                            if(contactListObject.has("jobTitle") && !contactListObject.isNull("jobTitle")){
                                clientContactDto.setJobTitle(contactListObject.getString("jobTitle"));
                            }
                            if(contactListObject.has("contactGroups") && !contactListObject.isNull("contactGroups")){
                                clientContactDto.setContactGroups(contactListObject.getString("contactGroups"));
                            }
                            if(contactListObject.has("mobileNumber") && !contactListObject.isNull("mobileNumber")){
                                clientContactDto.setMobileNumber(contactListObject.getString("mobileNumber"));
                            }
                            if(contactListObject.has("emailId") && !contactListObject.isNull("emailId")){
                                clientContactDto.setEmailId(contactListObject.getString("emailId"));
                            }
                            contactList.add(clientContactDto);
                        }
                    }
                    // Reached only after a payload has been decoded, with the list either filled
                    // or empty.
                    populateUiElement();
                }
            }else{
                handleInvalidToken(dataObject);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field of the same name, and the click listeners capture this final
     * parameter.
     */
    private void populateContactList(final ArrayList<ClientContactDto> contactList){
        try {
            if (contactList != null && !contactList.isEmpty()) {
                binding.lnLocation.setVisibility(View.VISIBLE);
                // Clearing the old rows before adding new ones keeps a reload from duplicating
                // every contact.
                binding.lnLocation.removeAllViews();
                LayoutInflater inflater =(LayoutInflater) context.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < contactList.size(); i++) {
                    ClientContactDto item = contactList.get(i);
                    // Inflating with a null parent leaves the row unattached until addView at the
                    // end of the loop.
                    LinearLayout lnLayout = (LinearLayout) inflater.inflate(R.layout.contact_list_item_tmpl, null);
                    TextView tvContactName = lnLayout.findViewById(R.id.tv_contact_name);
                    LinearLayout lnMobMail=lnLayout.findViewById(R.id.ln_mob_mail);
                    LinearLayout lnMobNo=lnLayout.findViewById(R.id.ln_mobile);
                    TextView tvMobNo = lnLayout.findViewById(R.id.tv_mobile_no);
                    LinearLayout lnEmail=lnLayout.findViewById(R.id.ln_email);
                    TextView tvEmailId = lnLayout.findViewById(R.id.tv_email_id);
                    LinearLayout lnJobTitle=lnLayout.findViewById(R.id.ln_job_title);
                    TextView tvJobTitle = lnLayout.findViewById(R.id.tv_job_title);
                    LinearLayout lnContactGroups=lnLayout.findViewById(R.id.ln_contact_groups);
                    TextView tvContactGroups = lnLayout.findViewById(R.id.tv_contact_groups);
                    LinearLayout lnStatus=lnLayout.findViewById(R.id.ln_status_view);
                    TextView tvStatus = lnLayout.findViewById(R.id.tv_status);
                    TextView tvEdit = lnLayout.findViewById(R.id.tv_edit);

                    // A blank or null name leaves the name view as the template inflated it.
                    if (item.getName() != null && item.getName().trim().length() > 0) {
                        tvContactName.setText(item.getName());
                    }
                    if (item.getMobileNumber() != null && item.getMobileNumber().trim().length() > 0) {
                        lnMobNo.setVisibility(View.VISIBLE);
                        // The underline is OR-ed into the existing paint flags so other flags on
                        // the view are kept; it marks the number as tappable.
                        tvMobNo.setPaintFlags(tvMobNo.getPaintFlags() |    Paint.UNDERLINE_TEXT_FLAG);
                        tvMobNo.setText(item.getMobileNumber());
                    }else{
                        lnMobNo.setVisibility(View.GONE);
                    }
                    if (item.getEmailId() != null && item.getEmailId().trim().length() > 0) {
                        lnEmail.setVisibility(View.VISIBLE);
                        tvEmailId.setPaintFlags(tvEmailId.getPaintFlags() |    Paint.UNDERLINE_TEXT_FLAG);
                        tvEmailId.setText(item.getEmailId());
                    }else{
                        lnEmail.setVisibility(View.GONE);
                    }
                    if (item.getJobTitle() != null && item.getJobTitle().trim().length() > 0) {
                        lnJobTitle.setVisibility(View.VISIBLE);
                       tvJobTitle.setText(item.getJobTitle());
                    }else{
                        lnJobTitle.setVisibility(View.GONE);
                    }
                    if (item.getContactGroups() != null && item.getContactGroups().trim().length() > 0) {
                        lnContactGroups.setVisibility(View.VISIBLE);
                        tvContactGroups.setText(item.getContactGroups());
                    }else{
                        lnContactGroups.setVisibility(View.GONE);
                    }
                    // status 1 = active, 0 = inactive, anything else hides the status row
                    if(item.getStatus() == 1){
                        lnStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(getString(R.string.active));
                    }else if(item.getStatus() == 0){
                        lnStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(getString(R.string.inactive));
                    }else{
                        lnStatus.setVisibility(View.GONE);
                    }
                    // Each tag stores the row index, for example 2 for the third contact. Because
                    // the rows are rebuilt together with the list, the index read back in onClick
                    // points into the list this row came from.
                    tvEdit.setTag(i);
                    tvEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (Integer) v.getTag();
                            ClientContactDto item=contactList.get(position);
                            // Opens the contact screen in edit mode for the tapped contact's id.
                            launchContactActivity(item.getContactId(),false);
                        }
                    });

                    tvMobNo.setTag(i);
                    tvMobNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position=(int) v.getTag();
                            // Stored before the permission check so that the permission callback
                            // can still dial the same contact.
                            selectedClientContactDto=contactList.get(position);
                            getCallPermission();
                        }
                    });

                    tvEmailId.setTag(i);
                    tvEmailId.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position=(int) v.getTag();
                            // The selection is also recorded here, although email needs no
                            // permission and launches right away.
                            selectedClientContactDto=contactList.get(position);
                            launchEmailIntent(selectedClientContactDto);
                        }
                    });

                    // The row is attached only after all its views and listeners are set up.
                    binding.lnLocation.addView(lnLayout);
                }

            }else{
                // no contacts yet: open the screen for adding a new one
                binding.lnLocation.setVisibility(View.GONE);
                launchContactActivity(0,true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void populateUiElement(){
        try {
            // The main container is shown before the list is filled, including the empty case that
            // opens the create screen.
            binding.rlMain.setVisibility(View.VISIBLE);
            populateContactList(contactList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The call goes ahead only when the first result is a grant. A denial does nothing, and an
        // empty result array, as when the dialog is cancelled, is skipped by the length check.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchDialerIntent(selectedClientContactDto);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or with a cancelled result code, are ignored; isAdded
        // set to false also leaves the list as it is.
        if (requestCode == INTENT_LOCATION && resultCode == RESULT_OK) {
            try {
                // reload the list when a contact was added or changed
                isUpdateClient = data.getBooleanExtra("isAdded", false);
                if (isUpdateClient) {
                    getSellerDetailsData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
