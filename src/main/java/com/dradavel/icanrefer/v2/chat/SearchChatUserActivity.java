/*
 * Lets the user search for people to add to a chat group, pick several of them, and return the
 * picks to the calling activity. A submitted query resets state and calls getUserList, which posts
 * an encrypted request and hands the observed response to parseSearchList. That method builds
 * userList, and populateListView binds it to a RecyclerView adapter that reports taps back through
 * selectItem. selectedUserList persists across searches and is shown by populateSelectedList as a
 * row of removable chips, while invalidateOptionsMenu keeps the toolbar's select action visible
 * only while something is picked. The select button or menu action returns the picks via
 * handleResponse.
 */
package com.dradavel.icanrefer.v2.chat;

import android.content.BroadcastReceiver;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivitySearchChatUserBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.chat.adapter.ChatUserListAdapter;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchChatUserActivity extends SubModuleActivity implements SkillListener {
    private final String TAG = SearchChatUserActivity.class.getSimpleName();
    private final Context context = SearchChatUserActivity.this;
    private final int limit = 20;
    private ActivitySearchChatUserBinding binding;
    /**
     * Results of the latest search; it is replaced on every reset and every successful response,
     * and it is indexed by the positions the adapter reports to selectItem.
     */
    private ArrayList<ModuleDto> userList;
    /**
     * Users picked so far, kept across searches; it is created in getIntentValues, which must run
     * before any selection or parse, and it is sent back to the caller as the result.
     */
    private ArrayList<ModuleDto> selectedUserList;
    private String searchQuery = "";

    private BroadcastReceiver networkChangeReceiver;

    /**
     * False while a search request is outstanding and true once its response arrives, whatever the
     * response holds.
     */
    private boolean masterServiceCallFlag;

    private int scrollPosition;

    public int totalCount;
    private int startPage;
    private int type;
    private int scrollSelectedPosition;

    private ChatUserListAdapter chatUserListAdapter;

    private boolean isNew;
    /**
     * Read from the launching intent (0 if absent) and sent in every search request body.
     */
    private int sellerCode;

    private boolean serviceFlag;
    /**
     * Set by either search listener so that resetPagination keeps the typed query instead of
     * blanking it.
     */
    private boolean searchQueryFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_chat_user);

        initialiseProgressBar(R.id.ln_progressbar);

        initToolbar();

        // getIntentValues runs before handleUiElement so selectedUserList exists before any
        // listener can fire; no search starts here, so within this class the first request comes
        // from a submitted query or the retry button.
        getIntentValues();

        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save item is hidden in onPrepareOptionsMenu and is consumed with no action; only the
        // submit item returns the selection.
        switch (item.getItemId()) {
            case R.id.save:
                return true;

            case R.id.submit:
                handleResponse();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The submit item, held in saveAsDraftMenuItem, is relabelled as the select action and
        // shown only while at least one user is picked; this reruns each time
        // invalidateOptionsMenu is called after a selection change.
        MenuItem saveAsDraftMenuItem = menu.findItem(R.id.submit);
        MenuItem submitMenuItem = menu.findItem(R.id.save);

        submitMenuItem.setVisible(false);

        saveAsDraftMenuItem.setTitle(getResources().getString(R.string.select) + " ->");
        saveAsDraftMenuItem.setVisible(selectedUserList != null && selectedUserList.size() > 0);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Clear all user selection - make available user selection as default and also clear the selected user list
     */
    private void clearAllSelection() {
        try {
            // Resets the flag on every loaded row so the adapter redraws them unchecked, then
            // empties the picks; populateSelectedList then finds the list empty, hides the chip
            // row and refreshes the menu.
            for (int i = 0; i < userList.size(); i++) {
                ModuleDto moduleDto = userList.get(i);
                moduleDto.setIsSelected(0);
                userList.set(i, moduleDto);
            }

            chatUserListAdapter.notifyDataSetChanged();

            selectedUserList.clear();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get arguments from the intent
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            isNew = intent.getBooleanExtra("isNew", false);
            sellerCode = intent.getIntExtra("sellerCode", 0);

            selectedUserList = new ArrayList<>();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get user list (options) from server
     */
    private void getUserList() {
        try {
            // With no connection only the retry panel is shown; its button calls this method
            // again.
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject dataObj = new JSONObject();

                // The body carries the current query and sellerCode with fixed flags and is
                // encrypted by CommonClass before sending; languageId and token come from the base
                // activity and go in the query string.
                dataObj.put("search", searchQuery);
                dataObj.put("groupCode", 0);
                dataObj.put("sellerCode", sellerCode);
                dataObj.put("isICR", 1);
                dataObj.put("isCVMine", 0);

                Log.e("requestObj", dataObj.toString());

                JSONObject object = CommonClass.getEncryptedObject(context, dataObj);

                showProgressBar();

                String URL = AppUrlManager.getAPIUrl() + "icr/search_userToAddTochatGroup?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                // A fresh view model and LiveData observation are created per request and bound to
                // this activity's lifecycle; each emission hides the progress bar and is parsed.
                ChatViewModel chatViewModel = new ChatViewModel();
                chatViewModel.searchChatUser(context, URL, AppConstant.REST_CALL_POST, object).observe(SearchChatUserActivity.this, userListObj -> {
                    dismissProgressBar();
                    parseSearchList(userListObj);
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepare the response and send back to caller using intent
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();

            // The whole selected list goes back under the userList key, and the caller reads it
            // from its activity result after finish.
            intent.putExtra("userList", selectedUserList);

            // Activity finished ok, return the data
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click actions
     */
    private void handleUiElement() {
        try {
            ((EditText) binding.svSearch.findViewById(R.id.search_src_text)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action triggers a fetch; the text is read from
                    // the SearchView's inner EditText.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchQuery = v.getText().toString();
                        serviceFlag = false;
                        binding.svSearch.clearFocus();
                        searchQueryFlag = true;
                        resetPagination();
                    }

                    // Returning false leaves the key event to its default handling.
                    return false;
                }
            });

            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Follows the same reset-and-fetch path as the keyboard search action above.
                    searchQuery = query;
                    serviceFlag = false;
                    searchQueryFlag = true;

                    resetPagination();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }
            });

            binding.tvClearAll.setOnClickListener(v -> showClearAllDialog());

            binding.btnSelect.setOnClickListener(v -> handleResponse());

            // Hides the offline panel before retrying; getUserList shows it again if the device is
            // still offline.
            binding.rlInternet.btnRetry.setOnClickListener(v -> {
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                getUserList();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toolbar implementation
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.search_user)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // languageId 2 selects the mirrored back icon and a right-to-left layout for the
            // toolbar.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retrieve data from server response object
     *
     * @param responseObject   JSONObject
     */
    private void parseSearchList(JSONObject responseObject) {
        try {
            // Marks the request as answered before any checks, so the flag is set even when the
            // response is null or reports failure.
            masterServiceCallFlag = true;

            // Nothing changes on screen when status is false or data is absent, and userList stays
            // as resetPagination left it.
            if (responseObject != null && responseObject.getBoolean("status")) {

                if (responseObject.has("data") && !responseObject.isNull("data")) {
                    // The payload under data is decrypted and decompressed into the object that
                    // holds the list array.
                    JSONObject dataObj = CommonClass.decryptDecompress(context, responseObject);
                    Log.i(TAG, dataObj.toString());

                    userList = new ArrayList<>();

                    if (dataObj.has("list") && !dataObj.isNull("list")) {

                        JSONArray jsonArray = dataObj.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject dataObject = jsonArray.getJSONObject(i);

                            ModuleDto moduleDto = new ModuleDto();
                            if (dataObject.has("userId") && !dataObject.isNull("userId")) {
                                moduleDto.setModuleId(dataObject.getInt("userId"));
                            }
                            moduleDto.setModuleTitle(dataObject.has("name") && !dataObject.isNull("name") ? dataObject.getString("name") : "");

                            // Carries earlier picks into new results by matching moduleId: if user
                            // 7 was picked in a prior search and appears again, its row arrives
                            // already marked selected.
                            for (ModuleDto dto : selectedUserList) {
                                if (dto.getModuleId() == moduleDto.getModuleId()) {
                                    moduleDto.setIsSelected(1);
                                    break;
                                }
                            }

                            // Stores the index within this response, which matches the row's place
                            // in userList.
                            moduleDto.setPosition(i);
                            userList.add(moduleDto);
                        }
                    }

                    populateListView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Populate list to the ui element
     */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);

            if (userList != null && !userList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.btnSelect.setVisibility(View.VISIBLE);

                // A new adapter is built for each result set with this activity as the
                // SkillListener, so row taps come back through selectItem with positions in
                // userList.
                chatUserListAdapter = new ChatUserListAdapter(context, userList, this);
                binding.lvList.setAdapter(chatUserListAdapter);

                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(context);
                horizontalLayoutManagaer.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(horizontalLayoutManagaer);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.btnSelect.setVisibility(View.GONE);
            }

            // Rebuilds the chip row so picks from earlier searches stay visible beside the new
            // results.
            if (selectedUserList != null && !selectedUserList.isEmpty()) {
                populateSelectedList();
            }

            // Triggers onPrepareOptionsMenu to recompute whether the select action is visible.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show the selected user in horizontal layout
     */
    private void populateSelectedList() {
        try {
            if (selectedUserList != null && !selectedUserList.isEmpty()) {

                binding.lnSelectedMain.setVisibility(View.VISIBLE);

                // The row is rebuilt from scratch each time, so every chip's tag is its current
                // index; after entry 1 of 3 is removed, the remaining two are retagged 0 and 1,
                // and later taps still point at the right entry.
                binding.lnSkills.removeAllViews();

                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for (int i = 0; i < selectedUserList.size(); i++) {
                    ModuleDto moduleDto = selectedUserList.get(i);

                    LinearLayout skillController = (LinearLayout) vi.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);

                    TextView title = skillController.findViewById(R.id.tv_title);
                    LinearLayout lnClose = skillController.findViewById(R.id.ln_close);

                    title.setText(moduleDto.getModuleTitle());

                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the index stored on the close view when the row was built.
                            int position = (int) v.getTag();
                            showRemoveDialog(position);
                        }
                    });

                    binding.lnSkills.addView(skillController);
                }
            } else {
                // With no picks the whole selected area is hidden.
                binding.lnSelectedMain.setVisibility(View.GONE);
            }

            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reset the data setup to initial for pagination
     */
    private void resetPagination() {
        try {
            // Paging counters return to zero, and the query is blanked only when no search
            // listener has set searchQueryFlag.
            startPage = 0;

            scrollSelectedPosition = 0;
            scrollPosition = 0;
            totalCount = 0;

            if (!searchQueryFlag) {
                searchQuery = "";
            }

            // The results list is replaced before the request, so a failed or empty response
            // leaves nothing from the previous search.
            userList = new ArrayList<>();
            userList.clear();
            populateListView();

            getUserList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show the dialog to confirm the deletion of all items
     */
    private void showClearAllDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_all_message));

            // The dialog cannot be cancelled, so it closes only through one of its buttons.
            builder.setCancelable(false);
            builder.setPositiveButton(
                    getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The dialog is closed first, then every selection is cleared.
                            dialog.cancel();
                            clearAllSelection();
                        }
                    });

            builder.setNegativeButton(
                    getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show the dialog to confirm the deletion of a single item
     */
    private void showRemoveDialog(final int position) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_alert_message));

            // The dialog cannot be cancelled, so the removal happens only on yes.
            builder.setCancelable(false);
            builder.setPositiveButton(
                    getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                            // Looks up the chip's user by index; an id of 0 skips the search in
                            // userList and leaves the loaded rows untouched.
                            ModuleDto moduleDto = selectedUserList.get(position);
                            if (moduleDto.getModuleId() != 0) {
                                // The matching result row is replaced by the picked object with
                                // its flag cleared, so the row shows unchecked; the adapter is
                                // refreshed for each match.
                                for (int i = 0; i < userList.size(); i++) {
                                    if (userList.get(i).getModuleId() == moduleDto.getModuleId()) {
                                        moduleDto.setIsSelected(0);
                                        userList.set(i, moduleDto);

                                        chatUserListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            // Removal by index comes after the lookup above, which still needs the
                            // entry; the chip row is then rebuilt with fresh indexes.
                            selectedUserList.remove(position);
                            populateSelectedList();
                        }
                    });

            builder.setNegativeButton(
                    getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectItem(ModuleDto moduleDto, int position) {
        try {
            if (moduleDto.getIsSelected() == 0) {
                moduleDto.setIsSelected(1);
                userList.set(position, moduleDto);
                // The same instance sits in both lists, so later flag changes made through either
                // list are seen by the other.
                selectedUserList.add(moduleDto);
            } else {
                moduleDto.setIsSelected(0);
                userList.set(position, moduleDto);
                // ArrayList.remove(Object) removes the first entry that equals this object.
                selectedUserList.remove(moduleDto);
            }

            // Redraws the rows, rebuilds the chip row and refreshes the menu so all three reflect
            // the new pick.
            chatUserListAdapter.notifyDataSetChanged();
            populateSelectedList();
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
