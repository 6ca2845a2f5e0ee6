/*
 * Shows the user's chat groups, arranged under message categories, and lets each group be switched
 * on or off on the server. Loading starts from a connectivity receiver registered in onStart, not
 * from onCreate: until a config reply has been parsed, each connectivity broadcast that reports a
 * connection rebuilds the list. It does this through getManageGroupData, which posts an encrypted
 * request and hands the reply to parseChatConfigData and then populateListView. A toggle reported
 * through handleItem stores the group code and status in fields and sends them with
 * updateGroupStatus. A successful update sets statusUpdated, so back navigation returns RESULT_OK,
 * and a failed one reloads the whole list.
 */
package com.dradavel.icanrefer.v2.chat;

import android.widget.Toast;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityChatSettingsBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.chat.adapter.ManageGroupsListAdapter;
import com.dradavel.icanrefer.v2.chat.dto.ManageGroupListDto;
import com.dradavel.icanrefer.v2.chat.dto.MessageGroupItemDto;
import com.dradavel.icanrefer.v2.chat.listener.ItemListener;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the ItemListener for its own list adapter, so switch changes in the list arrive in
 * handleItem.
 */
public class ChatSettingsActivity extends SubModuleActivity implements ItemListener {


    private final String TAG = ChatSettingsActivity.class.getSimpleName();
    private final Context context = this;

    private ArrayList<ManageGroupListDto> manageGroupList;
    private ManageGroupsListAdapter manageGroupsListAdapter;
    private ActivityChatSettingsBinding binding;
    private LinearLayoutManager linearLayoutManager;

    /**
     * masterServiceCallFlag is false from the start of a config request until its reply is parsed,
     * and the connectivity receiver only acts while it is false.
     */
    private boolean masterServiceCallFlag, serviceFlag;
    private BroadcastReceiver networkChangeReceiver;

    //region-PaginationDeclaration
    private final int limit = 20;
    public int totalCount;
    private int startPage = 0;
    //endregion
    private int scrollPosition = 0;
    private int scrollSelectedPosition = 0;

    /**
     * Code and status of the most recent toggle; handleItem writes them and updateGroupStatus
     * reads them at once into the request body, so a later toggle cannot alter a request already
     * built.
     */
    private int groupStatus, groupCode;
    /**
     * Becomes true after any successful status update and is never reset in this class, so from
     * then on onBackPressed finishes with RESULT_OK instead of the default back handling.
     */
    private boolean statusUpdated;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initToolbar and bindSkeletonView run, because both reach
        // their views through it.
        binding = DataBindingUtil.setContentView(ChatSettingsActivity.this, R.layout.activity_chat_settings);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValues();
        bindSkeletonView();
        handleUiElement();
    }

    /* Binding Skeleton View */
    private void bindSkeletonView() {
        // Skeleton View
        try {
            // Only the vertical layout manager is set here; the adapter is attached later in
            // populateListView, once data has arrived.
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Get Intent Values */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Get Manage Groups */
    private void getManageGroupData() {
        try {
            // Offline, only the no-internet panel is shown and no request is sent; the receiver
            // retries when a connection returns, as long as no config reply has been parsed.
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before sending so that connectivity broadcasts arriving before the reply
                // can restart the load; parseChatConfigData sets it back to true.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();

                // The body is built as plain JSON and then wrapped by getEncryptedObject; isICR
                // and isCVMine are repeated in the query string with the same values.
                JSONObject requestObject = new JSONObject();
                requestObject.put("dVal", -137);
                requestObject.put("isICR", 1);
                requestObject.put("isCVMine", 0);
                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, requestObject);

                String url = AppUrlManager.getAPIUrl() + "icr/get_user_chatGroup_config?token=" + token
                        + "&lngId=" + languageId
                        + "&isICR=1&isCVMine=0";


                // A new view model is made for each call, and its result is observed with this
                // activity as lifecycle owner; each reply first hides the progress bar and is then
                // parsed, even when it is null.
                ChatViewModel viewModel = new ChatViewModel();
                viewModel.getChatConfig(context, url,
                        AppConstant.REST_CALL_POST, encryptedObject)
                        .observe(ChatSettingsActivity.this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject jsonObject) {
                                dismissProgressBar();
                                parseChatConfigData(jsonObject);
                            }
                        });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Receiving Internet Status Using Broadcast */
    private void handleNetworkReceiver() {
        try {
            // A new receiver is created on every onStart, so the instance that onStop unregisters
            // is always the one registered last.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    // Once a config reply has been parsed the flag is true and later broadcasts
                    // are ignored, so reconnecting does not reload a list that is already shown.
                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            // Requests pending under this activity's TAG are cancelled before a
                            // new load starts.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            serviceFlag = false;
                            // parseChatConfigData appends to manageGroupList, so it is replaced
                            // here with an empty list; otherwise repeated broadcasts would add the
                            // same categories twice.
                            manageGroupList = new ArrayList<>();

                            getManageGroupData();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // After at least one successful toggle the caller receives RESULT_OK with an empty
            // intent; otherwise back works as usual. The toolbar arrow also comes through here.
            if (statusUpdated) {
                handleResponse();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Response - Get Values from Result */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Handle Events of UI Elements */
    private void handleUiElement() {
        try {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registered here and unregistered in onStop, so the receiver, and the loading it
            // drives, only runs while the activity is started.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Initialize Toolbar */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.manage_groups)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back icon and a right-to-left toolbar; every other
            // languageId gets the left-to-right pair.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId != AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);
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

    /* Parse Chat Config*/
    private void parseChatConfigData(JSONObject jsonObject) {
        try {

            // Set before any check, so even a null, failed or unparseable reply stops the
            // connectivity receiver from loading again.
            masterServiceCallFlag = true;

            if (jsonObject != null) {

                // Each nested level is read only when it is present and non-null; a false status
                // or a missing data or list key adds nothing, and populateListView then shows the
                // empty message for the empty list.
                if (jsonObject.getBoolean("status")) {

                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {

                        // The data payload is decrypted and decompressed from the whole response;
                        // an exception here or anywhere below jumps to the catch and skips
                        // populateListView.
                        JSONObject mainDataObject = CommonClass.decryptDecompress(context, jsonObject);
                        Log.e("DataObject", "" + mainDataObject.toString());

                        if (mainDataObject.has("list") && !mainDataObject.isNull("list")) {

                            JSONArray listArray = mainDataObject.getJSONArray("list");
                            for (int i = 0; i < listArray.length(); i++) {

                                JSONObject listObject = listArray.getJSONObject(i);

                                ManageGroupListDto manageGroupListDto = new ManageGroupListDto();

                                // Missing or null fields fall back to 0 for numbers and an empty
                                // string for text, so every category and group DTO is complete.
                                if (listObject.has("msgCatCode") && !listObject.isNull("msgCatCode")) {
                                    manageGroupListDto.setMsgCatCode(listObject.getInt("msgCatCode"));
                                } else {
                                    manageGroupListDto.setMsgCatCode(0);
                                }

                                if (listObject.has("msgCatTitle") && !listObject.isNull("msgCatTitle")) {
                                    manageGroupListDto.setMsgCatTitle(listObject.getString("msgCatTitle"));
                                } else {
                                    manageGroupListDto.setMsgCatTitle("");
                                }

                                // A category with no msgGroups still gets an empty, non-null group
                                // list.
                                ArrayList<MessageGroupItemDto> msgGroupsList = new ArrayList<>();
                                if (listObject.has("msgGroups") && !listObject.isNull("msgGroups")) {
                                    JSONArray msgGroupsArray = listObject.getJSONArray("msgGroups");

                                    for (int j = 0; j < msgGroupsArray.length(); j++) {

                                        JSONObject msgGroupsObject = msgGroupsArray.getJSONObject(j);
                                        MessageGroupItemDto messageGroupItemDto = new MessageGroupItemDto();

                                        if (msgGroupsObject.has("status") && !msgGroupsObject.isNull("status")) {
                                            messageGroupItemDto.setStatus(msgGroupsObject.getInt("status"));
                                        } else {
                                            messageGroupItemDto.setStatus(0);
                                        }

                                        if (msgGroupsObject.has("groupCode") && !msgGroupsObject.isNull("groupCode")) {
                                            messageGroupItemDto.setGroupCode(msgGroupsObject.getInt("groupCode"));

                                        } else {
                                            messageGroupItemDto.setGroupCode(0);
                                        }

                                        if (msgGroupsObject.has("groupName") && !msgGroupsObject.isNull("groupName")) {

                                            String decode = msgGroupsObject.getString("groupName");

                                            Log.e("message", "" + decode);
                                            // groupName is URL-decoded as UTF-8, platform line
                                            // separators become <br>, and all backslashes are
                                            // removed; for example Team%20A%5C decodes to Team A\
                                            // and is stored as Team A.
                                            String serverUnicode = URLDecoder.decode(decode, "UTF-8");
                                            String newLine = System.getProperty("line.separator");

                                            if (serverUnicode.contains(newLine)) {
                                                serverUnicode = serverUnicode.replace(newLine, "<br>");
                                            }

                                            if (serverUnicode.contains("\\")) {
                                                serverUnicode = serverUnicode.replace("\\", "");
                                            }
                                            Log.e("ServerUnicodeDecoded", "" + serverUnicode);

                                            messageGroupItemDto.setGroupName(serverUnicode);
                                        } else {
                                            messageGroupItemDto.setGroupName("");
                                        }
                                        if (msgGroupsObject.has("picture") && !msgGroupsObject.isNull("picture")) {
                                            messageGroupItemDto.setPicture(msgGroupsObject.getString("picture"));
                                        } else {
                                            messageGroupItemDto.setPicture("");
                                        }

                                        msgGroupsList.add(messageGroupItemDto);
                                    }
                                }
                                manageGroupListDto.setMsgGroupsList(msgGroupsList);
                                // Categories are appended in server order to the list that each
                                // caller reset before sending the request.
                                manageGroupList.add(manageGroupListDto);
                            }
                        }
                    }
                }
            }


            // Reached after every reply that threw no exception, whether it succeeded or not, so
            // the screen always shows either the list or the empty message.
            populateListView();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /* Parse Update Chat Group Status */
    private void parseUpdateChat(JSONObject jsonObject) {
        try {

            Log.e("Response", jsonObject.toString());
            // On success statusUpdated is set for onBackPressed; any returned data is decrypted
            // only to be logged.
            if (jsonObject.getBoolean("status")) {
                statusUpdated = true;
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {

                    JSONObject mainDataObject = CommonClass.decryptDecompress(context, jsonObject);
                    Log.e("DataObject", "" + mainDataObject.toString());
                }
            } else {
                // Reload from the server so each switch shows the state the server holds.
                manageGroupList = new ArrayList<>();
                getManageGroupData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Bind Data to List View*/
    private void populateListView() {
        try {
            // A null or empty list shows lnMsg in place of lvList.
            if (manageGroupList == null || manageGroupList.isEmpty()) {
                binding.lvList.setVisibility(View.GONE);
                binding.lnMsg.setVisibility(View.VISIBLE);
            } else {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.lnMsg.setVisibility(View.GONE);

                // The screen width divided by 1.78 is passed to the adapter; for example, a width
                // of 1080 gives about 606.7.
                double width = ((double) (CommonClass.getScreenWidth(ChatSettingsActivity.this)) / 1.78);

                try {
                    // A new adapter over the current manageGroupList is built on every call, with
                    // this activity as its listener.
                    manageGroupsListAdapter = new ManageGroupsListAdapter(context, manageGroupList, this, width);
                    binding.lvList.setAdapter(manageGroupsListAdapter);

                    // scrollSelectedPosition stays 0 in this class, so each rebuild scrolls the
                    // list back to the top.
                    if (manageGroupList != null && manageGroupList.size() >= scrollSelectedPosition) {
                        binding.lvList.getLayoutManager().scrollToPosition(scrollSelectedPosition);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Update Group Status */
    private void updateGroupStatus() {
        try {
            // Offline, the change is not sent; only a no-internet toast is shown.
            if (AppUtils.isConnectedToInternet(context)) {

                JSONObject requestObject = new JSONObject();
                // status is 1 for switched on and 2 for switched off, as set in handleItem.
                requestObject.put("groupCode", groupCode);
                requestObject.put("status", groupStatus);
                requestObject.put("isICR", 1);
                requestObject.put("isCVMine", 0);

                showProgressBar();
                Log.i("Request Object", requestObject.toString());
                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, requestObject);

                // Uses the same encrypted POST pattern as the config load, with lngId, the flags
                // and the token in the query string.
                String url = AppUrlManager.getAPIUrl() + "icr/update_user_chatGroup_status"
                        + "?lngId=" + languageId
                        + "&isICR=1&isCVMine=0"
                        + "&token=" + token;


                ChatViewModel viewModel = new ChatViewModel();
                viewModel.updateUserChatGroup(context, url,
                        AppConstant.REST_CALL_POST, encryptedObject)
                        .observe(ChatSettingsActivity.this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject jsonObject) {
                                dismissProgressBar();
                                // parseUpdateChat either records the success or reloads the list
                                // from the server.
                                parseUpdateChat(jsonObject);
                            }
                        });
            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Catching Group Toggle Events from the List */
    @Override
    public void handleItem(final MessageGroupItemDto item, boolean isChecked) {
        try {

            // A checked switch maps to status 1 and an unchecked one to 2; for example, switching
            // off group 42 sends groupCode 42 with status 2.
            if (isChecked) {
                groupStatus = 1;
            } else {
                groupStatus = 2;
            }
            groupCode = item.getGroupCode();
            updateGroupStatus();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
