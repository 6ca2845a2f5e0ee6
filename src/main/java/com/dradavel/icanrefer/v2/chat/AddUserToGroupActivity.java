/*
 * Lets the user search for users and pick several to add to the chat group passed in the launching
 * Intent. onCreate sets up the views, reads the intent and installs listeners, but sends no
 * request itself: the list is fetched only after a search submit or the retry button. getUserList
 * posts an encrypted query, and parseSearchList decrypts the reply into userList and shows it
 * through ChatUserListAdapter. Row taps come back through selectItem, which keeps selectedUserList
 * in step with each row's isSelected flag and redraws the selected strip. Submitting posts the
 * chosen ids and names, and on success the activity finishes with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.chat;

import java.net.HttpURLConnection;
import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAddUserGroupBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.chat.adapter.ChatUserListAdapter;
import com.dradavel.icanrefer.v2.chat.dto.GroupInfoDto;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SkillListener so the adapter built in populateListView can report row taps to
 * selectItem.
 */
public class AddUserToGroupActivity extends SubModuleActivity implements SkillListener{
    private final String TAG = AddUserToGroupActivity.class.getSimpleName();
    /**
     * The activity itself, used for dialogs, inflation, toasts and the network calls.
     */
    private final Context context = AddUserToGroupActivity.this;
    private ActivityAddUserGroupBinding binding;
    /**
     * Sent as the "search" field; it stays empty until a search is submitted.
     */
    private String searchQuery = "";
    public int totalCount;
    /**
     * When false, resetPagination blanks searchQuery before fetching; both search handlers set it
     * to true first, so the typed text is kept.
     */
    private boolean searchQueryFlag;
    /**
     * Rebuilt from each search response, and its indexes match the positions stored on each row
     * and passed back to selectItem.
     */
    private ArrayList<ModuleDto> userList;
    /**
     * Created in getIntentValues and never replaced, so selections survive new searches and are
     * re-marked on fresh results by id.
     */
    private ArrayList<ModuleDto> selectedUserList;
    private ChatUserListAdapter chatUserListAdapter;
    /**
     * Read from the "groupInfoDto" extra; its group code goes into both requests and its seller
     * code into the search.
     */
    private GroupInfoDto groupInfoDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_user_group);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        // Runs before handleUiElement because it creates selectedUserList, which the button, menu
        // and selection callbacks all read.
        getIntentValues();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save is hidden in onPrepareOptionsMenu but still consumed here; submit sends the current
        // selection.
        int id = item.getItemId();
        switch (id) {
            case R.id.save:
                return true;
            case R.id.submit:
                addUserToGroup();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Re-run each time invalidateOptionsMenu is called after the selection changes, so "Add
        // ->" appears as soon as one user is picked and hides again when the selection is empty.
        MenuItem submitItem = menu.findItem(R.id.submit);
        MenuItem saveItem = menu.findItem(R.id.save);
        saveItem.setVisible(false);
        submitItem.setTitle(this.getResources().getString(R.string.add)+" ->");
        submitItem.setVisible(selectedUserList != null && selectedUserList.size() > 0);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Method is used to clear all selected users.
     */
    private void clearAllSelection() {
        try {
            // Clears the flag on every loaded row, then empties selectedUserList;
            // populateSelectedList then finds the list empty and hides the strip.
            for (int i=0;i<userList.size();i++){
                ModuleDto moduleDto = userList.get(i);
                moduleDto.setIsSelected(0);
                userList.set(i,moduleDto);
            }
            chatUserListAdapter.notifyDataSetChanged();
            selectedUserList.clear();
            populateSelectedList();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getIntentValues(){
        try {
            groupInfoDto = (GroupInfoDto) getIntent().getSerializableExtra("groupInfoDto");
            // Starts empty on every launch; no earlier selection is restored from the intent.
            selectedUserList = new ArrayList<>();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Method is used to get user list.
     */
    private void getUserList() {
        try {
            // When offline, the retry panel is shown instead, and its button calls back into this
            // method.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject requestObject = new JSONObject();
                requestObject.put("search", searchQuery);
                requestObject.put("groupCode", groupInfoDto.getGroupCode());
                requestObject.put("sellerCode", groupInfoDto.getSellerCode());
                // These two flags are sent both in the body and as URL query parameters.
                requestObject.put("isICR", 1);
                requestObject.put("isCVMine", 0);
                Log.e("requestObj",requestObject.toString());
                // The plain object is logged first, then the encrypted form returned by
                // CommonClass.getEncryptedObject is what gets posted.
                JSONObject compressedRequestObj = CommonClass.getEncryptedObject(context,requestObject);
                showProgressBar();
                // languageId and token are not declared in this class and come from the
                // SubModuleActivity superclass.
                String url = AppUrlManager.getAPIUrl() + "icr/search_userToAddTochatGroup?lngId=" + languageId + "&isICR=" + 1 + "&isCVMine=" + 0 + "&token=" + token;
                // A new ChatViewModel and LiveData are made for each search, and the observer is
                // tied to this activity's lifecycle.
                ChatViewModel viewModel = new ChatViewModel();
                viewModel.getUserList(context, url, AppConstant.REST_CALL_POST, compressedRequestObj).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(@Nullable JSONObject responseObject) {
                        // The progress bar is dismissed before parsing, so it hides even if
                        // parsing throws.
                        dismissProgressBar();
                        parseSearchList(responseObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method is used to handle invalid token exception.
     */
    private void handleInvalidToken(JSONObject responseObject) {
        try {
            // Called when a search reply has a false status: code 401 ends the session and closes
            // the screen, and any other code shows the server's message.
            int responseCode = responseObject.getInt("code");
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, responseObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method is used to handle response.
     */
    private void handleResponse(){
        try {
            // Returns an empty Intent with RESULT_OK so the launching screen can tell that users
            // were added.
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK,intent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Method is used to handle ui.
     */
    private void handleUiElement() {
        try {
            // Reaches into the SearchView's internal text field by its framework id to catch the
            // keyboard's search action directly.
            EditText mSearchView = binding.svSearch.findViewById(R.id.search_src_text);
            mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_SEARCH:
                            // Takes the text straight from the field and then drops focus, which
                            // hides the keyboard before the fetch.
                            searchQuery = v.getText().toString();
                            binding.svSearch.clearFocus();
                            searchQueryFlag = true;
                            resetPagination();
                            break;
                    }
                    return false;
                }
            });


            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchQuery = query;
                    searchQueryFlag = true;
                    resetPagination();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing alone never searches; only a submit triggers a fetch.
                    return false;
                }
            });

            binding.tvClearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClearAllDialog();
                }
            });

            binding.btnSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing while the selection is empty, which matches the hidden submit
                    // menu item.
                    if (selectedUserList != null && !selectedUserList.isEmpty()) {
                        addUserToGroup();
                    }
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the panel and fetches again with the current searchQuery; if still
                    // offline, getUserList shows the panel again.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getUserList();
                }
            });

            // ivClose is the inherited error banner's close button, and tapping it only hides the
            // banner.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method is used to initialize toolbar.
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.search_user)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the mirrored back icon and a right-to-left toolbar; every other language
            // is left-to-right.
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
     * Method is used to add user to group.
     */
    private void addUserToGroup(){
        try {
            if (AppUtils.isConnectedToInternet(context)){
                JSONObject requestObject = new JSONObject();
                requestObject.put("groupCode",groupInfoDto.getGroupCode());
                JSONArray userListArray = new JSONArray();
                // Each selected row becomes {userId, name} from its moduleId and moduleTitle; an
                // empty selection sends an empty "users" array.
                if (selectedUserList != null && !selectedUserList.isEmpty()){
                    for (ModuleDto moduleDto : selectedUserList){
                        JSONObject userObject = new JSONObject();
                        userObject.put("userId",moduleDto.getModuleId());
                        userObject.put("name",moduleDto.getModuleTitle());
                        userListArray.put(userObject);
                    }
                }
                requestObject.put("users",userListArray);
                requestObject.put("isICR",1);
                requestObject.put("isCVMine",0);
                showProgressBar();
                Log.i("Request Object",requestObject.toString());
                // As in the search, the request is encrypted before posting, and the logged plain
                // object is never sent.
                JSONObject compressedRequestObj = CommonClass.getEncryptedObject(context,requestObject);
                String url = AppUrlManager.getAPIUrl() + "icr/add_usersToChatGroup?lngId=" + languageId + "&isICR="+1+"&isCVMine="+0+
                        "&token=" + token;
                ChatViewModel viewModel = new ChatViewModel();
                viewModel.addUserToGroup(context,url,AppConstant.REST_CALL_POST,compressedRequestObj).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(@Nullable JSONObject responseObject) {
                        dismissProgressBar();
                        parseResponse(responseObject);
                    }
                });
            }else {
                // Offline here gives a toast rather than the retry panel used by the search.
                CommonClass.showToastMessage(context,binding.rootView,getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Method is used to parse response.
     */
    private void parseResponse(JSONObject responseObject){
        try {
            // A null reply is ignored silently, leaving the screen open with the progress bar
            // already dismissed.
            if (responseObject != null){
                boolean status = responseObject.getBoolean("status");
                if (status){
                    handleResponse();
                }else {
                    String message = responseObject.getString("message");
                    // Unlike parseSearchList, a false status here is not checked for 401; the
                    // server message goes to the error banner.
                    showErrorMessage(message);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Method is used to parse user search list.
     */
    private void parseSearchList(JSONObject responseObject) {
        try {
            if (responseObject != null) {
                boolean status = responseObject.getBoolean("status");
                if (status) {
                    // If "data" is missing, populateListView is not called, so the screen keeps
                    // whatever it showed before.
                    if (responseObject.has("data") && !responseObject.isNull("data")) {
                        // The whole response object is decrypted and decompressed, and the result
                        // must hold the rows under "list".
                        JSONObject decompressedObject = CommonClass.decryptDecompress(context,responseObject);
                        Log.i(TAG, decompressedObject.toString());
                        // A fresh list is made per response, so rows from an earlier search never
                        // mix with new ones.
                        userList = new ArrayList<>();
                        if (decompressedObject.has("list") && !decompressedObject.isNull("list")) {
                            JSONArray dataArray = decompressedObject.getJSONArray("list");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject object = dataArray.getJSONObject(i);
                                ModuleDto userModuleDto = new ModuleDto();
                                // Without a userId the setter is skipped, and the row keeps
                                // ModuleDto's default id.
                                if (object.has("userId") && !object.isNull("userId")) {
                                    userModuleDto.setModuleId(object.getInt("userId"));
                                }

                                // A missing or null name becomes an empty string, so the row and
                                // its chip show blank text.
                                userModuleDto.setModuleTitle(object.has("name") && !object.isNull("name") ? object.getString("name") : "");
                                // Re-marks users already chosen in earlier searches by matching
                                // ids; for example, picking id 7 while searching "a" and then
                                // searching "b" brings back id 7 already checked.
                                for (ModuleDto selectedModuleDto : selectedUserList){
                                    if (selectedModuleDto.getModuleId() == userModuleDto.getModuleId()){
                                        userModuleDto.setIsSelected(1);
                                        break;
                                    }
                                }
                                // Stores the row's index in userList, which selectItem uses to
                                // write the row back.
                                userModuleDto.setPosition(i);
                                userList.add(userModuleDto);
                            }
                        }
                        populateListView();
                    }
                } else {
                    handleInvalidToken(responseObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method is used to populate list view.
     */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            if (userList != null && !userList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.btnSelect.setVisibility(View.VISIBLE);
                // A new adapter is built for every response, with this activity as the selection
                // listener.
                chatUserListAdapter = new ChatUserListAdapter(context, userList, this);
                binding.lvList.setAdapter(chatUserListAdapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(layoutManager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.btnSelect.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
            // Rebuilds the strip so selections kept from earlier searches stay visible under new
            // results.
            if (selectedUserList != null && !selectedUserList.isEmpty()) {
                populateSelectedList();
            }
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method is used to populate selected list.
     */
    private void populateSelectedList() {
        try {
            if (selectedUserList != null && !selectedUserList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                // The strip is cleared and rebuilt in full, so chip tags always match current
                // indexes; for example, removing B from [A,B,C] redraws A and C with tags 0 and 1.
                binding.lnSkills.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < selectedUserList.size(); i++) {
                    ModuleDto selectedModuleDto = selectedUserList.get(i);
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvTitle = linearLayout.findViewById(R.id.tv_title);
                    LinearLayout lnRemove = linearLayout.findViewById(R.id.ln_close);
                    tvTitle.setText(selectedModuleDto.getModuleTitle());
                    // The tag holds the chip's index in selectedUserList, which showRemoveDialog
                    // uses to find the entry.
                    lnRemove.setTag(i);
                    lnRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            showRemoveDialog(position);
                        }
                    });
                    binding.lnSkills.addView(linearLayout);
                }
            } else {
                binding.lnSelectedMain.setVisibility(View.GONE);
            }
            // Refreshes the menu so the submit item follows the new selection size.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method is used to reset pagination.
     */
    private void resetPagination() {
        try {
            // Clears state and fetches from the start; all paths here lead to a fresh getUserList.
            totalCount = 0;
            if (!searchQueryFlag) {
                searchQuery = "";
            }
            userList = new ArrayList<>();
            userList.clear();
            getUserList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method is used to show clear all dialog.
     */
    private void showClearAllDialog(){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(this.getResources().getString(R.string.remove_all_message));
            // Not cancelable, so the user must answer yes or no.
            builder.setCancelable(false);
            builder.setPositiveButton(this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    clearAllSelection();
                }
            });
            builder.setNegativeButton(this.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Method is used to show remove dialog.
     */
    private void showRemoveDialog(final int position) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(this.getResources().getString(R.string.remove_alert_message));
            builder.setCancelable(false);
            builder.setPositiveButton(this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // The position is the chip's index from the last strip rebuild, which still
                    // matches because every change rebuilds the strip.
                    ModuleDto selectedModuleDto = selectedUserList.get(position);
                    // An id of 0 skips clearing flags in userList; the entry is still removed from
                    // the selection below.
                    if (selectedModuleDto.getModuleId() != 0) {
                        selectedModuleDto.setIsSelected(0);
                        // This clears the flag on the matching row, by id, in whatever userList
                        // is loaded at that moment.
                        for (ModuleDto userModuleDto : userList) {
                            if (userModuleDto.getModuleId() == selectedModuleDto.getModuleId()) {
                                userModuleDto.setIsSelected(0);
                            }
                        }
                        chatUserListAdapter.notifyDataSetChanged();
                    }
                    // Removal by index comes after the flags are reset, because the index is only
                    // valid before the list shrinks.
                    selectedUserList.remove(position);
                    populateSelectedList();
                }
            });
            builder.setNegativeButton(this.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectItem(ModuleDto moduleDto, int position) {
        try {
            if (moduleDto.getIsSelected() == 0) {
                moduleDto.setIsSelected(1);
                // The write-back happens only when the position is inside the current userList, so
                // a stale position cannot go past its end.
                if (position < userList.size()) {
                    userList.set(position, moduleDto);
                }
                selectedUserList.add(moduleDto);
            } else {
                moduleDto.setIsSelected(0);
                if (position < userList.size()) {
                    userList.set(position, moduleDto);
                }
                // Removes through List.remove(Object), which matches elements using
                // ModuleDto.equals.
                selectedUserList.remove(moduleDto);
            }
            // The adapter, strip and menu are all refreshed after each toggle, so they stay in
            // step with selectedUserList.
            chatUserListAdapter.notifyDataSetChanged();
            populateSelectedList();
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
