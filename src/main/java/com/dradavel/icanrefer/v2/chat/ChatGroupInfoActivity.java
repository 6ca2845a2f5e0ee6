/*
 * Shows a chat group's details and member list and lets the user manage membership. Group data
 * comes from an encrypted POST whose observed result goes to parseGroupInfo. That method fills
 * groupInfoDto and groupUserList, then redraws the screen through populateUiElement. Member
 * actions (admin toggle, removal, leaving) all go through updateUserAdminStatus, and parseResponse
 * then either reloads the group or, after leaving, finishes with a result. A connectivity receiver
 * registered in onStart and removed in onStop starts the first load and retries it, gated by
 * masterServiceCallFlag.
 */
package com.dradavel.icanrefer.v2.chat;

import java.net.HttpURLConnection;
import android.widget.Toast;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityChatGroupInfoBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.chat.adapter.GroupsUserListAdapter;
import com.dradavel.icanrefer.v2.chat.dto.GroupInfoDto;
import com.dradavel.icanrefer.v2.chat.dto.GroupUserListDto;
import com.dradavel.icanrefer.v2.chat.listener.UserOptionsListener;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the UserOptionsListener handed to GroupsUserListAdapter, so a tap on a member row
 * arrives in selectItem with that row's position.
 */
public class ChatGroupInfoActivity extends SubModuleActivity implements UserOptionsListener{

    /**
     * Tag used to cancel this screen's queued network requests before the connectivity receiver
     * starts a fresh load.
     */
    private final String TAG = ChatGroupInfoActivity.class.getSimpleName();

    private final Context context = this;
    /**
     * Set only from the edit screen's result; when true, back navigation returns RESULT_OK with
     * the extras instead of a plain finish.
     */
    private boolean isChanged;

    private ActivityChatGroupInfoBinding binding;

    /**
     * False while a group load is still needed or in flight, true once any response has been
     * parsed. The connectivity receiver acts only while it is false, so it stops reloading after
     * the first answer arrives, whether that answer succeeded or not.
     */
    private boolean masterServiceCallFlag;
    /**
     * Target admin value picked in the member popup: 1 to grant rights, 0 to revoke them.
     */
    private int adminStatus;
    private GroupsUserListAdapter groupUserListAdapter;
    private Menu menu;
    private PopupMenu popMenu = null;

    //Intent Code
    private static final int INTENT_CREATE_CHAT_GROUP = 2002;
    private static final int INTENT_SELECT_USER = 2001;

    private boolean submitFlag;
    private AlertDialog optionsItemDialog;
    /**
     * Decides what a successful membership update does: true finishes the screen with a result,
     * false reloads the group.
     */
    private boolean isExit;

    private BroadcastReceiver networkChangeReceiver;
    private GroupInfoDto groupInfoDto;
    private ArrayList<GroupUserListDto> groupUserList;

    /**
     * Read from the launching intent; it is 0 when the extra is absent.
     */
    private int groupCode;

    /**
     * Builds the group request and observes its result. The JSON body and the query string each
     * carry isICR and isCVMine, and only the body is encrypted. The progress bar shown here is
     * dismissed in the observer before parsing, so any answer clears it. Offline, the internet
     * banner is shown and no request is made.
     */
    private void getGroupInfo() {

        try{

            if (AppUtils.isConnectedToInternet(context)) {

                // Cleared here as well, so a connectivity change while the request is in flight
                // can still cancel it and restart the load.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject object = new JSONObject();
                object.put("groupCode", groupCode);
                object.put("isICR", 1);
                object.put("isCVMine", 0);

                Log.i("object", object.toString());

                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, object);

                showProgressBar();

                String apiUrl = AppUrlManager.getAPIUrl() + "icr/get_chatGroupDetails?" + "token="
                        + token + "&lngId=" + languageId + "&isICR=0&isCVMine=1";

                // A new view model per call; the observer is bound to this activity's lifecycle,
                // so results are delivered only while the activity is active.
                ChatViewModel chatViewModel = new ChatViewModel();
                chatViewModel.getChatMessageList(context, apiUrl, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseGroupInfo(jsonObject);
                    }
                });

            } else {

                // With no connection, masterServiceCallFlag is cleared so the receiver retries
                // once connectivity returns.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the group code before any load can run, and underlines the add-member label by OR-ing
     * the underline bit into its existing paint flags so the other flags are kept.
     */
    private void getIntentValues() {

        try{

            groupCode = getIntent().getIntExtra("groupCode", 0);
            binding.contentScroll.tvAddMember.setPaintFlags(binding.contentScroll.tvAddMember.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles a response whose status is false: an HTTP 401 code in the body logs the session out
     * and closes the screen, and any other code shows the server's message as a short toast. A
     * body without code or message throws and is only logged.
     */
    private void handleInvalidToken(JSONObject object){

        try{

            if(object.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED){

                CommonClass.logoutSession(context);
                finish();
            }else{

                CommonClass.showToastMessage(context, binding.rootView, object.getString("message"),Toast.LENGTH_SHORT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Registers a fresh receiver on every onStart, and onStop unregisters it, so the two calls
     * must stay paired. onCreate starts no load, so the first getGroupInfo call comes from here:
     * the connectivity broadcast is sticky, and registering delivers the current state at once
     * while masterServiceCallFlag is still false.
     */
    private void handleNetworkReceiver(){

        try {

            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    boolean status = NetworkUtil.getConnectivityStatusString(context);

                    if (!masterServiceCallFlag) {

                        if (status) {

                            dismissProgressBar();

                            // Drops any request already queued under this tag so a reconnect does
                            // not leave two loads racing.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getGroupInfo();

                        } else {

                            // Offline: hides any spinner left by an interrupted load and shows the
                            // internet banner.
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns both flags and the latest groupInfoDto to the caller as RESULT_OK and closes. Used
     * after leaving the group, and on back when the edit screen reported a change.
     */
    private void handleResponse() {
        try {

            Intent intent = new Intent();
            intent.putExtra("isChanged", isChanged);
            intent.putExtra("isExit", isExit);
            intent.putExtra("groupInfoDto", groupInfoDto);

            // Set Result
            setResult(RESULT_OK, intent);

            // Finish Calling Activity
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement(){

        try{

            // Swaps between the expanded floating header and the compact toolbar as the app bar
            // collapses. percentage is the share of the scroll range used: with a range of 200 px,
            // an offset of -200 gives 1.0 and -50 gives 0.25. isShow records which layout is up,
            // so each branch runs once per transition. The first offset of 0 shows the expanded
            // layout and sets isShow, and a full collapse then shows the toolbar and clears it.
            // With a zero range the ratio is NaN or infinite, both tests fail and nothing changes.
            binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                final int scrollRange = -1;
                boolean isShow = false;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                    int maxScroll = appBarLayout.getTotalScrollRange();
                    float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

                    if (percentage == 1f && isShow) {

                        binding.toolbarHeaderView.getRoot().setVisibility(View.VISIBLE);
                        binding.lnBackMain.setVisibility(View.GONE);
                        binding.toolbarHeader.setVisibility(View.VISIBLE);

                    } else if(percentage < 1f && !isShow) {

                        binding.toolbarHeaderView.getRoot().setVisibility(View.GONE);
                        binding.lnBackMain.setVisibility(View.VISIBLE);
                        binding.toolbarHeader.setVisibility(View.GONE);

                    } else {

                        // Already in the matching layout, so it returns before isShow is toggled.
                        return;
                    }

                    isShow = !isShow;
                }
            });

            binding.toolbarHeaderView.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchGroupCreationActivity();
                }
            });

            binding.floatHeaderView.fabEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    launchGroupCreationActivity();
                }
            });

            binding.lnBackMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            binding.contentScroll.lnAddMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    launchUserSelectionActivity();
                }
            });

            binding.contentScroll.cvExitGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Set before the request is sent. If the request fails or there is no
                    // connection, it stays true until another member action clears it.
                    isExit = true;

                    // Leaving is sent as a removal of the current user, built from the stored
                    // display name and user id, with the user's own admin value and status 3.
                    GroupUserListDto groupUserListDto = new GroupUserListDto();
                    groupUserListDto.setName(preferenceHelper.getValueFromSharedPrefs("displayName"));
                    groupUserListDto.setUserId(Integer.parseInt(preferenceHelper.getValueFromSharedPrefs("userId")));
                    // Needs groupInfoDto to be loaded already; before the first parsed response it
                    // is null.
                    updateUserAdminStatus(groupInfoDto.getIsAdmin(), groupUserListDto,3);
                }
            });

            // ivClose belongs to the inherited error banner and only hides that banner.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    hideErrorMessage();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Styles the floating edit button with the same primary colour for normal and pressed states
     * and a 17 dp white edit icon.
     */
    private void initClassReference() {

        try {

            binding.floatHeaderView.fabEdit.setColorNormal(getResources().getColor(R.color.primary));
            binding.floatHeaderView.fabEdit.setColorPressed(getResources().getColor(R.color.primary));

            binding.floatHeaderView.fabEdit.setImageDrawable(new IconicsDrawable(context, GoogleMaterial.Icon.gmd_edit).sizeDp(17).color(ContextCompat.getColor(context, R.color.white)));
            binding.floatHeaderView.fabEdit.setButtonSize(1);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the subtitle only from non-blank values. A creator Admin with a date gives Created by
     * Admin, then a comma and the date with no space between them. A blank creator gives an empty
     * subtitle even when a date exists.
     */
    private void initToolbar() {

        try {

            String subTitle = "";
            if(groupInfoDto.getCreatedBy() != null && groupInfoDto.getCreatedBy().trim().length() > 0){

                subTitle = "Created by " + groupInfoDto.getCreatedBy().trim();

                if(groupInfoDto.getCrDate() != null && groupInfoDto.getCrDate().trim().length() > 0){

                    subTitle = subTitle + "," + groupInfoDto.getCrDate().trim();

                }
            }

            // Both headers get the same name, subtitle and picture, so the collapse swap shows
            // matching content.
            binding.toolbarHeaderView.headerView.bindTo(context, groupInfoDto.getGroupName(), subTitle, groupInfoDto.getPicture());
            binding.floatHeaderView.floatHeaderView.bindTo(context, groupInfoDto.getGroupName(), subTitle, groupInfoDto.getPicture());

            // The compact toolbar becomes the action bar with its title and home icon hidden,
            // since the header views draw the title themselves.
            setSupportActionBar(binding.toolbarHeader);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            binding.toolbarHeaderView.lnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onBackPressed();

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the edit screen in edit mode with the current group; its RESULT_OK reply carries
     * isChanged and leads to a reload. REORDER_TO_FRONT brings an existing instance forward
     * instead of stacking a new one.
     */
    private void launchGroupCreationActivity(){

        try {

            Intent intent = new Intent(context, ChatGroupCreationActivity.class);
            intent.putExtra("isNew", false);
            intent.putExtra("groupCode", groupInfoDto.getGroupCode());
            intent.putExtra("groupInfoDto", groupInfoDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_CREATE_CHAT_GROUP);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Opens member selection with the current group; any RESULT_OK reply from it reloads the
     * member list.
     */
    private void launchUserSelectionActivity() {

        try {

            Intent intent = new Intent(context, AddUserToGroupActivity.class);
            intent.putExtra("groupInfoDto", groupInfoDto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SELECT_USER);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Popup for one member row. The first item reads as revoke when the member's isAdmin is 1 and
     * as grant otherwise.
     */
    private void openItemDialogLayout(final GroupUserListDto groupUserListDto, View itemView) {

        try{

            popMenu = new PopupMenu(context, itemView);
            popMenu.getMenuInflater().inflate(R.menu.menu_user_options_item, popMenu.getMenu());

            MenuItem makeAdmin = popMenu.getMenu().findItem(R.id.make_admin);
            MenuItem removeUser = popMenu.getMenu().findItem(R.id.remove_user);

            makeAdmin.setTitle((groupUserListDto.getIsAdmin() == 1) ? getResources().getString(R.string.revoke_admin_rights) : getResources().getString(R.string.make_group_admin));

            popMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    // Member actions never close the screen, so any isExit left over from a failed
                    // leave attempt is cleared before the request.
                    isExit = false;

                    switch (item.getItemId()) {

                        case R.id.make_admin:

                            // Toggle: 0 becomes 1 and any other value becomes 0. The call below
                            // uses status 1 to mark an admin change.
                            if(groupUserListDto.getIsAdmin() == 0){

                                adminStatus = 1;

                            }else{

                                adminStatus = 0;
                            }

                            updateUserAdminStatus(adminStatus, groupUserListDto,1);
                            break;
                        case R.id.remove_user:

                            // Removal keeps the member's current admin value and uses status 3,
                            // which also forces isAccept to 0 in the request.
                            updateUserAdminStatus(groupUserListDto.getIsAdmin(), groupUserListDto,3);
                            break;
                    }

                    return true;
                }
            });

            popMenu.show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Parses the group load. Only a non-null response with status true and non-null data is
     * decrypted. Status true without data does nothing further, and anything else goes to
     * handleInvalidToken. groupInfoDto is replaced only when detail is present, while
     * groupUserList is always rebuilt, and is empty if the list is absent. Missing or null fields
     * keep the DTO defaults.
     */
    private void parseGroupInfo(JSONObject jsonResponse) {

        try {

            // Set first, so even a failed or unparsable response stops the receiver from retrying.
            masterServiceCallFlag = true;

            if (jsonResponse != null && jsonResponse.getBoolean("status")) {

                if (jsonResponse.has("data") && !jsonResponse.isNull("data")) {

                    JSONObject jsonData = CommonClass.decryptDecompress(context, jsonResponse);

                    JSONObject detailObj;

                    if (jsonData.has("detail") && !jsonData.isNull("detail")) {

                        groupInfoDto = new GroupInfoDto();

                        detailObj = jsonData.getJSONObject("detail");

                        if (detailObj.has("groupCode") && !detailObj.isNull("groupCode")) {

                            groupInfoDto.setGroupCode(detailObj.getInt("groupCode"));
                        }

                        if (detailObj.has("groupName") && !detailObj.isNull("groupName")) {

                            // The name arrives URL-encoded. For example, Team%20A%5C decodes to
                            // Team A followed by a backslash, which the later step strips, leaving
                            // Team A. Platform line separators are turned into br tags before
                            // that.
                            CharSequence groupName = URLDecoder.decode(detailObj.getString("groupName"), "UTF-8");

                            String newline = System.getProperty("line.separator");

                            if (groupName.toString().contains(newline)) {

                                groupName = groupName.toString().replace(newline, "<br>");
                            }

                            if (groupName.toString().contains("\\")) {

                                groupName = groupName.toString().replace("\\", "");
                            }

                            groupInfoDto.setGroupName(groupName.toString());
                        }

                        if (detailObj.has("sellerCode") && !detailObj.isNull("sellerCode")) {

                            groupInfoDto.setSellerCode(detailObj.getInt("sellerCode"));
                        }

                        if (detailObj.has("sellerCompanyName") && !detailObj.isNull("sellerCompanyName")) {

                            groupInfoDto.setSellerCompanyName(detailObj.getString("sellerCompanyName"));
                        }

                        if (detailObj.has("picture") && !detailObj.isNull("picture")) {

                            groupInfoDto.setPicture(detailObj.getString("picture"));
                        }

                        if(detailObj.has("crDate") && !detailObj.isNull("crDate")){

                            // The creation time is sent in UTC and stored already converted to the
                            // app's display format.
                            groupInfoDto.setCrDate(CommonClass.getDateTimeFromUtc(detailObj.getString("crDate"), AppConstant.appDateFormat));
                        }

                        if(detailObj.has("createdBy") && !detailObj.isNull("createdBy")){

                            groupInfoDto.setCreatedBy(detailObj.getString("createdBy"));
                        }

                        if(detailObj.has("groupType") && !detailObj.isNull("groupType")){

                            groupInfoDto.setGroupType(detailObj.getInt("groupType"));
                        }

                        if(detailObj.has("isAdmin") && !detailObj.isNull("isAdmin")){

                            groupInfoDto.setIsAdmin(detailObj.getInt("isAdmin"));
                        }

                        if(detailObj.has("isRespond") && !detailObj.isNull("isRespond")){

                            groupInfoDto.setIsRespond(detailObj.getInt("isRespond"));
                        }
                    }

                    // A new list on each load. The adapter built in populateUiElement receives
                    // this list, so row positions in selectItem index into it.
                    groupUserList = new ArrayList<>();
                    JSONArray userObject;

                    if(jsonData.has("groupUserList") && !jsonData.isNull("groupUserList")){

                        userObject = jsonData.getJSONArray("groupUserList");

                        for(int i=0; i<userObject.length(); i++){

                            JSONObject object = userObject.getJSONObject(i);
                            GroupUserListDto dto = new GroupUserListDto();

                            if(object.has("userId") && !object.isNull("userId")){

                                dto.setUserId(object.getInt("userId"));
                            }

                            if(object.has("isAdmin") && !object.isNull("isAdmin")){

                                dto.setIsAdmin(object.getInt("isAdmin"));
                            }

                            if(object.has("isAccept") && !object.isNull("isAccept")){

                                dto.setIsAccept(object.getInt("isAccept"));
                            }

                            if(object.has("name") && !object.isNull("name")){

                                dto.setName(object.getString("name"));
                            }

                            groupUserList.add(dto);
                        }
                    }

                    // Runs only when data was present, after both groupInfoDto and groupUserList
                    // are set.
                    populateUiElement();
                }
            }else{

                handleInvalidToken(jsonResponse);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Handles the membership update reply. On success, a leave (isExit) finishes with a result,
     * and any other action reloads the group to show the new roles and members. On failure the
     * server's message goes to the error banner, and a null reply is ignored.
     */
    private void parseResponse(JSONObject jsonObject){

        try{

            submitFlag = false;

            if(jsonObject != null){

                if(jsonObject.getBoolean("status")){

                    if(isExit){

                        handleResponse();
                    }else{

                        getGroupInfo();
                    }

                }else{

                    showErrorMessage(jsonObject.getString("message"));
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Redraws from the parsed state. It needs groupInfoDto to be non-null; otherwise the first
     * access throws and the error is only logged.
     */
    private void populateUiElement() {

        try {

            binding.lnMain.setVisibility(View.VISIBLE);
            initToolbar();

            // Editing the group is offered only for group type 99 when the user is an admin;
            // adding members needs admin rights alone.
            if(groupInfoDto.getGroupType() == 99 && groupInfoDto.getIsAdmin() == 1){

                binding.floatHeaderView.fabEdit.setVisibility(View.VISIBLE);
                binding.toolbarHeaderView.ivEdit.setVisibility(View.VISIBLE);

            }else{

                binding.floatHeaderView.fabEdit.setVisibility(View.GONE);
                binding.toolbarHeaderView.ivEdit.setVisibility(View.GONE);
            }

            if(groupInfoDto.getIsAdmin() == 1) {

                binding.contentScroll.lnAddMember.setVisibility(View.VISIBLE);

            }else{

                binding.contentScroll.lnAddMember.setVisibility(View.GONE);
            }

            if(groupUserList != null && !groupUserList.isEmpty()){

                binding.contentScroll.lvList.setVisibility(View.VISIBLE);
                binding.contentScroll.tvMemberCount.setVisibility(View.VISIBLE);
                // The count comes from the list size: 3 users give 3 followed by the members
                // string.
                binding.contentScroll.tvMemberCount.setText(groupUserList.size() + " " + getResources().getString(R.string.members));

                /*Here Initialize Adapter to show Particular Group Users List*/
                groupUserListAdapter = new GroupsUserListAdapter(context, groupUserList, this, groupInfoDto.getIsAdmin());
                binding.contentScroll.lvList.setAdapter(groupUserListAdapter);
                // Nested scrolling is off so the list moves with the surrounding scroll content
                // instead of scrolling on its own.
                binding.contentScroll.lvList.setNestedScrollingEnabled(false);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.contentScroll.lvList.setLayoutManager(linearLayoutManager);
                binding.contentScroll.lvList.getLayoutManager().scrollToPosition(0);

            }else{

                binding.contentScroll.lvList.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the count's space in the layout.
                binding.contentScroll.tvMemberCount.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one member change to the add-users endpoint. status is the isAdmin value to store and
     * childStatus is the action code: 1 for an admin change, 3 for removal or leaving. With
     * childStatus 3, isAccept is sent as 0; otherwise the member's current isAccept is kept.
     * Offline, only a toast is shown and isExit keeps its value.
     */
    private void updateUserAdminStatus(int status, GroupUserListDto groupUserListDto, int childStatus){

        try{

            if (AppUtils.isConnectedToInternet(context)) {

                JSONObject object = new JSONObject();
                object.put("groupCode", groupInfoDto.getGroupCode());

                JSONArray array = new JSONArray();
                JSONObject subObject = new JSONObject();
                subObject.put("userId", groupUserListDto.getUserId() );
                subObject.put("name", groupUserListDto.getName());

                if(childStatus == 3){

                    subObject.put("isAccept", 0);

                }else{

                    subObject.put("isAccept", groupUserListDto.getIsAccept());
                }

                subObject.put("status", childStatus);
                subObject.put("isAdmin", status);

                array.put(subObject);
                object.put("users", array);
                object.put("isICR", 1);
                object.put("isCVMine", 0);

                showProgressBar();

                Log.i("Request Object", object.toString());

                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, object);

                String apiUrl = AppUrlManager.getAPIUrl() + "icr/add_usersToChatGroup?lngId="
                        + languageId + "&isICR=0&isCVMine=1&token=" + token;

                ChatViewModel chatViewModel = new ChatViewModel();
                chatViewModel.addUserToChatGroup(context, apiUrl, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseResponse(jsonObject);
                    }
                });

            }else{

                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK replies are handled; a cancelled child screen leaves this one unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case INTENT_SELECT_USER:

                    getGroupInfo();
                    break;

                case INTENT_CREATE_CHAT_GROUP:

                    try {

                        // The isChanged flag from the edit screen is combined with the current
                        // value, so a change recorded earlier is kept. The group is reloaded.
                        isChanged = isChanged || data.getBooleanExtra("isChanged", false);

                        getGroupInfo();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

    /**
     * Without a recorded change the default back behaviour runs and no result is set.
     */
    @Override
    public void onBackPressed() {

        if(isChanged){

            handleResponse();
        }else {

            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the other init steps, which all reach their views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_group_info);

        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();

        // Intent values are read before the handlers are attached; the first load is left to the
        // receiver registered in onStart.
        getIntentValues();
        initClassReference();
        handleUiElement();
    }

    @Override
    protected void onStart() {

        try{
            super.onStart();
            handleNetworkReceiver();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {

        try{

            super.onStop();

            // Unregisters the receiver from onStart so it does not run while the screen is
            // stopped; if registration had failed, the throw from unregistering is caught.
            if(networkChangeReceiver != null){

                unregisterReceiver(networkChangeReceiver);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adapter callback for a row tap; position indexes groupUserList, the list the adapter was
     * built from.
     */
    @Override
    public void selectItem(int position, View itemView) {

        try{

            openItemDialogLayout(groupUserList.get(position), itemView);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
