/*
 * Lets the user create a chat group or update an existing one. The form covers a name, a picture,
 * a seller company, who may post, and, for a new group, its members; the result is posted to the
 * server. onCreate reads the intent extras first, and for an existing group it fills the form
 * right away from the passed GroupInfoDto. For a new group, onStart registers a connectivity
 * receiver, which fetches the seller company list and fills the form once a response is parsed.
 * Tapping the picture area runs a chain of permission checks that ends in a camera-or-gallery
 * dialog; the chosen image is compressed and uploaded, and the returned path is kept in CDNPath
 * and sent with the group. submitFlag blocks a second submit while one is pending, and a
 * successful save returns RESULT_OK with an isChanged extra.
 */
package com.dradavel.icanrefer.v2.chat;

import java.net.HttpURLConnection;
import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.android.volley.NetworkResponse;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.AttachmentGridViewAdapter;
import com.dradavel.icanrefer.databinding.ActivityChatGroupCreationBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.chat.dto.GroupInfoDto;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;

import hani.momanii.supernova_emoji_library.actions.EmojIconActions;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatGroupCreationActivity extends SubModuleActivity
{
    /**
     * Tag used to cancel queued requests when connectivity returns.
     */
    private final String TAG = ChatGroupCreationActivity.class.getSimpleName();
    private final Context context = ChatGroupCreationActivity.this;
    private ActivityChatGroupCreationBinding binding;
    private EmojIconActions emojIcon;
    /**
     * isNew picks create or update mode. masterServiceCallFlag turns true once any seller-list
     * response is parsed, so later connectivity broadcasts stop refetching. submitFlag guards
     * against double submission. isSellerClicked becomes true on the first touch of the company
     * spinner.
     */
    private boolean isNew, masterServiceCallFlag, submitFlag, isSellerClicked;
    /**
     * groupCode comes from the intent, with 0 when absent. sellerCode is the chosen company's id.
     * listSize counts only the rows the server returned, not the placeholder row.
     */
    private int groupCode, sellerCode, listSize;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Index 0 of sellerCompanyList is always a placeholder row, so server rows start at index 1.
     * selectedUserList is replaced by whatever the user picker returns.
     */
    private ArrayList<ModuleDto> sellerCompanyList, selectedUserList;
    private final int groupType = 2;
    /**
     * 1 matches the "only admin" radio button and 2 matches "all members"; the value is sent as
     * isRespond.
     */
    private int messageType = 1;
    private GroupInfoDto groupInfoDto;
    /**
     * Permission request codes 101 to 103 are routed in onRequestPermissionsResult, and activity
     * request codes 1001, 1002 and 2001 in onActivityResult, so each value must stay distinct.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 101;
    private static final int REQUEST_CAMERA = 102;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 103;
    private static final int CAPTURE_ATTACHMENT = 1001;
    private static final int SELECT_IMAGE = 1002;
    private static final int INTENT_SELECT_USER = 2001;
    private AlertDialog attachmentDialog;
    /**
     * Set by getImageUri before the camera launches and read back in onActivityResult, because the
     * camera result is found by this path rather than from the returned intent.
     */
    private String filePath;
    /**
     * Stays empty until an upload succeeds or the existing group has a picture; it is sent as the
     * "picture" field either way.
     */
    private String CDNPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the following setup steps, since they all reach
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_group_creation);
        // Sets up the progress bar and error banner helpers before any later step can show them.
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        // Must run before initToolbar, because the title depends on isNew. In update mode this
        // call also fills the form immediately.
        getIntentValues();
        initToolbar();
        // Must run before handleUiElement, because the group-name touch listener calls
        // emojIcon.hidePopup and emojIcon is created here.
        initClassReference();
        handleUiElement();
    }

    private void initToolbar(){
        try{
            // A new group gets the "new group" title; an existing group gets the update title.
            if(isNew){
                binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.new_group)));
            } else{
                binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.btn_update_group)));
            }

            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the right-to-left back arrow and layout direction; every other
            // languageId gets left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    onBackPressed();
                }
            });
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void getIntentValues(){
        try{
            Intent intent = getIntent();
            // A missing extra defaults to false, so the activity opens in update mode unless the
            // caller says otherwise.
            isNew = intent.getBooleanExtra("isNew", false);
            groupCode = intent.getIntExtra("groupCode", 0);
            if(!isNew){
                // Only update mode reads the passed group. It is rendered at once, since no seller
                // list is fetched in this mode.
                groupInfoDto = (GroupInfoDto)intent.getSerializableExtra("groupInfoDto");
                populateUiElement();
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void initClassReference(){
        try{
            sellerCompanyList = new ArrayList<>();

            // Ties the emoji popup to the root view, the group-name field and the emoji toggle
            // icon.
            emojIcon = new EmojIconActions(this, binding.rootView, binding.etGroupName, binding.ivEmoji);
            emojIcon.setKeyboardListener(new EmojIconActions. KeyboardListener(){
                @Override
                public void onKeyboardOpen(){

                }

                @Override
                public void onKeyboardClose(){

                }
            });
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void handleUiElement(){
        try{
            // The picture area and the camera area start the same permission chain; the choice
            // between camera and gallery is made later, in the attachment dialog.
            binding.lnPicture.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    getWriteStoragePermission();
                }
            });

            binding.lnCamera.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    getWriteStoragePermission();
                }
            });

            binding.etGroupName.setOnTouchListener(new View.OnTouchListener(){
                @Override
                public boolean onTouch(View v, MotionEvent event){
                    // Returning false lets the text field still handle the touch, so it gains
                    // focus while the emoji popup closes.
                    emojIcon.hidePopup();
                    return false;
                }
            });

            binding.spCompany.setOnTouchListener(new View.OnTouchListener(){
                @Override
                public boolean onTouch(View v, MotionEvent event){
                    // Only ACTION_DOWN marks the spinner as touched. Returning false lets the
                    // spinner still open its dropdown.
                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        isSellerClicked = true;
                    }
                    return false;
                }
            });

            binding.spCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id){
                    // sellerCode follows every selection, including the one made while the spinner
                    // is populated. Participants are revealed only for a nonzero id after the user
                    // has touched the spinner, so the programmatic selection of the placeholder
                    // cannot reveal them.
                    sellerCode = ((ModuleDto)(parent.getItemAtPosition(pos))).getModuleId();
                    if(sellerCode != 0 && isSellerClicked){
                        binding.lnParticipants.setVisibility(View.VISIBLE);
                    }
                }

                public void onNothingSelected(AdapterView<?> parent){

                }
            });

            // Opens the user picker with the current mode and seller code; the chosen users come
            // back under INTENT_SELECT_USER.
            binding.lnParticipantsMain.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    launchUserSelectionActivity();
                }
            });

            binding.rgMessageType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i){
                    // i is the id of the newly checked radio button; any other id leaves
                    // messageType unchanged.
                    switch(i){
                        case R.id.rb_only_admin:
                            messageType = 1;
                            break;
                        case R.id.rb_all_members:
                            messageType = 2;
                            break;
                    }
                }
            });

            binding.btnCreateGroup.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    hideErrorMessage();
                    // The flag is set before submitting. validate then overwrites it with its
                    // result, so a failed validation frees the button for another try.
                    if(!submitFlag) {
                        submitFlag = true;
                        createGroupService();
                    }
                }
            });

            // ivClose is the close control of the shared error banner.
            ivClose.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    hideErrorMessage();
                }
            });
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver(){
        try{
            networkChangeReceiver = new NetworkChangeReceiver(){
                @Override
                public void onReceive(final Context context, final Intent intent){
                    // Here the connectivity helper yields a boolean rather than a string.
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    // Once a seller-list response has been parsed, further connectivity changes
                    // are ignored.
                    if(!masterServiceCallFlag){
                        if(isConnected){
                            dismissProgressBar();
                            // Drops requests queued under this activity's tag before fetching
                            // again, so an earlier attempt does not linger alongside the new one.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getSellerCompanyMaster();
                        } else{
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // getSellerCompanyMaster is called only from this receiver, so in create mode the
            // seller list loads only through a connectivity broadcast.
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart(){
        try{
            super.onStart();
            // Only create mode needs the seller list, so update mode never registers a receiver
            // and onStop skips unregistering.
            if(isNew) {
                handleNetworkReceiver();
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop(){
        try{
            super.onStop();
            // Each onStart creates a new receiver, and this unregisters the most recent one.
            if(networkChangeReceiver != null){
                unregisterReceiver(networkChangeReceiver);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void getSellerCompanyMaster(){
        try{
            if(AppUtils.isConnectedToInternet(context)){
                // Cleared before the request and set to true in parseMasterData when a response
                // arrives.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                // token and languageId are members this class uses without defining them; they are
                // passed as query parameters.
                String masterUrl = (AppUrlManager.getAPIUrl() + "icr/get_chatGroupSellerCompanyList?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0");

                ChatViewModel chatViewModel = new ChatViewModel();
                // A fresh view model is made for each call; the observer is bound to this
                // activity's lifecycle, so callbacks stop once it is destroyed.
                chatViewModel.getChatGroupList(context, masterUrl, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>(){
                    @Override
                    public void onChanged(@Nullable JSONObject response){
                        dismissProgressBar();
                        parseMasterData(response);
                    }
                });
            } else{
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void parseMasterData(JSONObject object){
        try{
            // Set before any check, so any parsed response, failed or not, stops the receiver from
            // refetching.
            masterServiceCallFlag = true;

            // A false status is routed to handleInvalidToken, which either logs out or shows the
            // server message.
            if(object != null && object.getBoolean("status")){
                if(object.has("data") && !object.isNull("data")){
                    // The "data" payload is decrypted and decompressed into an object that holds
                    // the "list" array.
                    JSONObject dataObject = CommonClass.decryptDecompress(context, object);
                    Log.e("DataObject", dataObject.toString());

                    // The list is rebuilt with the placeholder first. For example, three server
                    // rows give listSize 3 and a list of 4 entries.
                    sellerCompanyList = new ArrayList<ModuleDto>();
                    ModuleDto companyModuleDto = new ModuleDto();
                    companyModuleDto.setModuleTitle(getResources().getString(R.string.select_spinner));
                    sellerCompanyList.add(companyModuleDto);

                    if(dataObject.has("list") && !dataObject.isNull("list")){
                        JSONArray listArray = dataObject.getJSONArray("list");
                        listSize = listArray.length();
                        for(int i = 0; i < listArray.length(); i++){
                            JSONObject listObject = listArray.getJSONObject(i);
                            ModuleDto dto = new ModuleDto();

                            // A missing or null field leaves that ModuleDto field at its default.
                            if(listObject.has("sellerCode") && !listObject.isNull("sellerCode")){
                                dto.setModuleId(listObject.getInt("sellerCode"));
                            }

                            if(listObject.has("sellerCompanyName") && !listObject.isNull("sellerCompanyName")){
                                dto.setModuleTitle(listObject.getString("sellerCompanyName"));
                            }

                            sellerCompanyList.add(dto);
                        }
                    }

                    // Runs only when "data" is present; otherwise the form stays hidden.
                    populateUiElement();
                }
            } else{
                handleInvalidToken(object);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject o){
        try{
            // A 401 code ends the session and closes the screen; any other code shows the server's
            // message as a toast.
            if(o.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED){
                CommonClass.logoutSession(context);
                finish();
            } else{
                CommonClass.showToastMessage(context, binding.rootView, o.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void populateUiElement(){
        try{
            binding.lnMainView.setVisibility(View.VISIBLE);
            if(isNew){
                binding.btnCreateGroup.setText(getResources().getString(R.string.btn_create_group));
                // With more than one seller, the spinner is shown starting at the placeholder.
                // Otherwise the spinner is hidden and index 1 is taken directly. For example, with
                // listSize 1 the list is [placeholder, A], so sellerCode becomes A's id and
                // participants appear at once.
                if(listSize > 1){
                    binding.lnSellerName.setVisibility(View.VISIBLE);
                    populateCompanyListSpinner(0);
                } else{
                    binding.lnSellerName.setVisibility(View.GONE);
                    sellerCode = sellerCompanyList.get(1).getModuleId();
                    binding.lnParticipants.setVisibility(View.VISIBLE);
                }
            } else{
                binding.btnCreateGroup.setText(getResources().getString(R.string.btn_update_group));

                if(groupInfoDto != null){
                    if(groupInfoDto.getPicture() != null && groupInfoDto.getPicture().trim().length() > 0){
                        // Keeping the existing path means the picture is sent back unchanged
                        // unless a new upload replaces it.
                        CDNPath = groupInfoDto.getPicture();
                        setProfileImage();
                    }

                    if(groupInfoDto.getGroupName() != null && groupInfoDto.getGroupName().trim().length() > 0){
                        String decodedString;

                        // The name is stored URL-encoded, the same way createGroupService encodes
                        // it. Line separators become <br> so Html.fromHtml keeps the line breaks,
                        // and backslashes are removed.
                        decodedString = URLDecoder.decode(groupInfoDto.getGroupName(), "UTF-8");
                        String lineSeperator = System.getProperty("line.separator");
                        if(decodedString.contains(lineSeperator)){
                            decodedString = decodedString.replace(lineSeperator, "<br>");
                        }

                        if(decodedString.contains("\\")){
                            decodedString = decodedString.replace("\\", "");
                        }
                        binding.etGroupName.setText(Html.fromHtml(decodedString));
                    }

                    // Update mode keeps the stored seller; the spinner is never shown in this
                    // mode.
                    sellerCode = groupInfoDto.getSellerCode();

                    // Values 1 and 2 check the matching radio button. Any other value leaves both
                    // unchecked, but messageType keeps that value and it is sent back as is.
                    messageType = groupInfoDto.getIsRespond();

                    switch(messageType) {
                        case 1:
                            binding.rbOnlyAdmin.setChecked(true);
                            break;
                        case 2:
                            binding.rbAllMembers.setChecked(true);
                            break;
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void populateCompanyListSpinner(int spinnerIndex){
        try{
            // Each row's label comes from the ModuleDto's toString(), as ArrayAdapter does for
            // items that are not CharSequence.
            ArrayAdapter<ModuleDto> companyListAdapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, sellerCompanyList){
                public View getDropDownView(int position, View convertView, ViewGroup parent){
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView)view;
                    // setTextSize with a single float uses sp units, so both the dropdown rows and
                    // the closed spinner show 14sp text.
                    tv.setTextSize(14);
                    return view;
                }


                public View getView(int position, View convertView, ViewGroup parent){
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTextSize(14);
                    return v;
                }
            };

            companyListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spCompany.setAdapter(companyListAdapter);
            // Index 0 selects the placeholder row.
            binding.spCompany.setSelection(spinnerIndex);
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the name is blank, or when a new group has no members; update mode never
     * requires members. The result is also stored in submitFlag.
     */
    private boolean validate(){
        boolean result = true;
        try{
            String message = "";

            if(binding.etGroupName.getText().toString().trim().length() == 0){
                binding.etGroupName.setError(getResources().getString(R.string.required));
                message = getResources().getString(R.string.please_enter_group_name);
                showErrorMessage(message);
                result = false;
            } else if(isNew && (selectedUserList == null || selectedUserList.isEmpty())){
                message = getResources().getString(R.string.please_add_atleast_one_member);
                showErrorMessage(message);
                result = false;
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        submitFlag = result;
        return result;
    }

    private void createGroupService(){
        try{
            if(validate()) {
                if (AppUtils.isConnectedToInternet(context)) {
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("groupCode", groupCode);
                    // Encoded as UTF-8 URL form; populateUiElement decodes it the same way when
                    // editing.
                    jsonObject.put("groupName", URLEncoder.encode(binding.etGroupName.getText().toString(), "UTF-8"));
                    jsonObject.put("status", 1);
                    jsonObject.put("sellerCode", sellerCode);
                    jsonObject.put("picture", CDNPath);
                    jsonObject.put("isRespond", messageType);

                    // Only a new group sends a users array; each member is added with status 1 and
                    // isAdmin 0. Updates leave membership out entirely.
                    if(isNew){
                        JSONArray jsonArray = new JSONArray();
                        if (selectedUserList != null && !selectedUserList.isEmpty()) {
                            for (ModuleDto arrayObject : selectedUserList) {
                                JSONObject jsonObject1 = new JSONObject();
                                jsonObject1.put("userId", arrayObject.getModuleId());
                                jsonObject1.put("name", arrayObject.getModuleTitle());
                                jsonObject1.put("status", 1);
                                jsonObject1.put("isAdmin", 0);
                                jsonArray.put(jsonObject1);
                            }
                        }

                        jsonObject.put("users", jsonArray);
                    }

                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);

                    showProgressBar();
                    Log.i("Request Object", jsonObject.toString());

                    // The whole body is encrypted before it is posted; the log line above prints
                    // the plain JSON.
                    JSONObject requestObject = CommonClass.getEncryptedObject(context, jsonObject);

                    String URL = AppUrlManager.getAPIUrl() + "icr/create_chatGroup?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;

                    ChatViewModel chatViewModel = new ChatViewModel();
                    chatViewModel.createChatGroup(context, URL, AppConstant.REST_CALL_POST, requestObject).observe(this, new Observer<JSONObject>(){
                        @Override
                        public void onChanged(@Nullable JSONObject response){
                            dismissProgressBar();
                            parseResponse(response);
                        }
                    });
                } else {
                    // Frees the submit button so the user can retry once back online.
                    submitFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void parseResponse(JSONObject jsonObject){
        try{
            // Cleared before any check, so every response re-enables submitting. A null response
            // shows nothing and keeps the screen open.
            submitFlag = false;
            if(jsonObject != null){
                if(jsonObject.getBoolean("status")){
                    handleResponse();
                } else{
                    showErrorMessage(jsonObject.getString("message"));
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Hands isChanged back to the calling activity and closes this screen.
     */
    private void handleResponse(){
        try{
            Intent intent = new Intent();
            intent.putExtra("isChanged", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void getWriteStoragePermission(){
        // Write access is requested only on API 23 to 32. Outside that range, or once it is
        // granted, the storage directory is created and the chain moves on to the camera check.
        if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_WRITE_EXTERNAL_STORAGE);
        } else{
            CommonClass.createDirectoryInStorage();
            getCameraPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults){
        try{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Each request asks for a single permission, so only grantResults[0] is read. A denial
            // matches no branch, and the chain stops without opening the dialog.
            if(requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                CommonClass.createDirectoryInStorage();
                getCameraPermission();
            } else if(requestCode == REQUEST_CAMERA && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                getReadStoragePermission();
            } else if(requestCode == REQUEST_READ_EXTERNAL_STORAGE && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                openAttachmentDialog();
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void getCameraPermission(){
        // Camera permission is checked on API 23 and above with no upper bound.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        } else{
            getReadStoragePermission();
        }
    }

    private void getReadStoragePermission(){
        // Uses the same API 23 to 32 range as the write-storage check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
        } else{
            openAttachmentDialog();
        }
    }

    private void openAttachmentDialog(){
        try{
            LayoutInflater factory = LayoutInflater.from(context);
            final View v = factory.inflate(R.layout.attachment_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(v);

            GridView gridView = v.findViewById(R.id.gridview);

            int iconCode = 1;

            gridView.setNumColumns(2);
            AttachmentGridViewAdapter gridViewAdapter = new AttachmentGridViewAdapter(context, iconCode);
            gridViewAdapter.notifyDataSetChanged();
            gridView.setAdapter(gridViewAdapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

                @Override
                public void onItemClick(AdapterView< ? > parent, View v, int position, long id){
                    // Position 0 opens the camera and position 1 the gallery. Any other position
                    // returns early, leaving the dialog open.
                    switch(position){
                        case 0:
                            openCameraAction();
                            break;

                        case 1:
                            selectImageFromGallery();
                            break;

                        default:
                            return;
                    }
                    // attachmentDialog is assigned below, before the dialog is shown, so it is set
                    // by the time any item can be clicked.
                    attachmentDialog.dismiss();
                }
            });

            attachmentDialog = builder.create();
            attachmentDialog.show();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void openCameraAction(){
        try{
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Every capture targets the same file name under the storage path, so each new photo
            // overwrites the last one.
            Uri contentUri = getImageUri("icanrefer_temp.jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, CAPTURE_ATTACHMENT);
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private Uri getImageUri(String fileName){
        Uri uri = null;
        try{
            File f = new File(CommonClass.getStoragePath(), fileName);
            // Records the absolute path as well as the file Uri, since the camera result is later
            // found through filePath.
            uri = Uri.fromFile(f);
            filePath = f.getAbsolutePath();
        } catch(Exception e){
            e.printStackTrace();
        }
        return uri;
    }

    private void selectImageFromGallery(){
        try{
            Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setType("image/*");
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(i, SELECT_IMAGE);
        } catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the picker dialog if it is still showing when any result returns.
        if(attachmentDialog != null && attachmentDialog.isShowing()){
            attachmentDialog.dismiss();
        }
        Log.e("RequestCode", "" + requestCode);
        Log.e("ResultCode", "" + resultCode);
        if(requestCode == SELECT_IMAGE){
            // A cancelled pick leaves filePath and CDNPath as they were.
            if(resultCode != Activity.RESULT_OK){
                return;
            }
            try{
                // The gallery Uri is turned into a file path through MediaStore's DATA column;
                // when that gives null, nothing is uploaded.
                String filemanagerString = getAbsolutePath(data.getData());
                filePath = filemanagerString;

                if(filePath != null){
                    // compressImage returns the path of a compressed copy, and that copy is what
                    // gets uploaded.
                    String newPath = CommonClass.compressImage(filePath);
                    File attachmentFile = new File(newPath);
                    uploadAttachmentService(attachmentFile);
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        } else if(requestCode == CAPTURE_ATTACHMENT){
            if(resultCode != Activity.RESULT_OK){
                return;
            }
            try{
                // Relies on the filePath recorded by getImageUri before the camera was launched.
                if(filePath != null){
                    String newPath = CommonClass.compressImage(filePath);
                    File attachmentFile = new File(newPath);
                    uploadAttachmentService(attachmentFile);
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        } else if(requestCode == INTENT_SELECT_USER){
            try{
                if(resultCode == Activity.RESULT_OK){
                    // Replaces the whole selection with the picker's list, then redraws the chips.
                    selectedUserList = (ArrayList<ModuleDto>)data.getSerializableExtra("userList");
                    populateSelectedUserList();
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public String getAbsolutePath(Uri uri){
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Reads the first row of the query; a null cursor gives a null path.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if(cursor != null){
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else{
            return null;
        }
    }

    private void uploadAttachmentService(File file){
        try{
            // Uses a progress indicator separate from the page-wide one, so the form stays usable
            // during the upload.
            binding.pbPicture.setVisibility(View.VISIBLE);
            String url = AppUrlManager.getAPIUrl() + "service_attachment";

            ChatViewModel chatViewModel = new ChatViewModel();
            chatViewModel.uploadAttachment(context, file, url).observe(this, new Observer<NetworkResponse>(){
                @Override
                public void onChanged(@Nullable NetworkResponse response){
                    binding.pbPicture.setVisibility(View.GONE);
                    parseAttachmentUploadSuccess(response);
                }
            });
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void parseAttachmentUploadSuccess(NetworkResponse response){
        // The response bytes are decoded with the platform's default charset.
        String result = new String(response.data);
        try{
            JSONObject jsonObject = new JSONObject(result);
            if(jsonObject.getBoolean("status")){
                JSONObject o = jsonObject.getJSONObject("data");
                // The returned relative path replaces CDNPath. A failed upload or a missing a_url
                // keeps the previous picture.
                if(o.has("a_url") && !o.isNull("a_url")){
                    CDNPath = o.getString("a_url");
                    setProfileImage();
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void setProfileImage(){
        try{
            // CDNPath is appended to a fixed media base; the default group banner shows while
            // loading and when loading fails.
            String profileUrl = "https://storage.example/media/" + CDNPath;
            Picasso.with(context).load(Uri.parse(profileUrl)).placeholder(R.drawable.default_group_banner).error(R.drawable.default_group_banner).into(binding.ivPicture);
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void launchUserSelectionActivity(){
        try{
            Intent intent = new Intent(context, SearchChatUserActivity.class);
            intent.putExtra("isNew", isNew);
            intent.putExtra("sellerCode", sellerCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_USER);
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void populateSelectedUserList(){
        try{
            // The chip row is rebuilt from scratch on every call; an empty or null list hides the
            // section.
            if(selectedUserList != null && !selectedUserList.isEmpty()){
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                binding.lnSkills.removeAllViews();

                LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for(int i = 0; i < selectedUserList.size(); i++){
                    ModuleDto dto = selectedUserList.get(i);

                    LinearLayout lnSkill = (LinearLayout)inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvTitle = lnSkill.findViewById(R.id.tv_title);
                    LinearLayout lnClose = lnSkill.findViewById(R.id.ln_close);

                    tvTitle.setText(dto.getModuleTitle());

                    // The tag holds the index at build time. The row is rebuilt after each
                    // removal, so the tags stay aligned with selectedUserList.
                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v){
                            int position = (int)v.getTag();
                            showRemoveDialog(position);
                        }
                    });

                    binding.lnSkills.addView(lnSkill);
                }
            } else{
                binding.lnSelectedMain.setVisibility(View.GONE);
            }
        } catch(Exception e){
            try{
                e.printStackTrace();
            } catch(Exception e1){
                e1.printStackTrace();
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; the user must answer yes or no.
     */
    private void showRemoveDialog(final int position){
        try{
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage(getResources().getString(R.string.remove_alert_message));
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which){
                    dialog.cancel();
                    // Removes by index and redraws; removing the last member hides the section
                    // again.
                    selectedUserList.remove(position);
                    populateSelectedUserList();
                }
            });
            alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which){
                    dialog.cancel();
                }
            });
            AlertDialog alert = alertDialog.create();
            alert.show();
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
