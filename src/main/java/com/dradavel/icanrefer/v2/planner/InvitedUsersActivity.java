/*
 * Screen for picking company users to invite, which returns the picks to the caller. onCreate
 * reads sellerCode and any earlier picks ("teamList"), then sets up the toolbar and listeners.
 * onStart registers a connectivity receiver. The list is fetched only from that receiver and the
 * retry button. The encrypted request goes through PlannerViewModel, and parseSearchList decrypts
 * the reply into invUsersList, flagging users whose id is already in selectedInvUsersList. Every
 * toggle path updates both lists and then redraws the chips with populateSelectedList. Submit
 * sends selectedInvUsersList back with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.planner;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAssignTeamBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.planner.viewmodel.PlannerViewModel;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InvitedUsersActivity extends SubModuleActivity implements SkillListener {
    private final String TAG = InvitedUsersActivity.class.getSimpleName();
    private final Context context = this;
    /**
     * Request code that onActivityResult accepts; a result carrying it appends one user to the
     * picks.
     */
    private static final int INTENT_SKILL = 2001;
    private ActivityAssignTeamBinding binding;
    private PlannerViewModel plannerViewModel;
    /**
     * Defaults to 0 when the caller passes no "sellerCode"; it is the only field in the fetch
     * request.
     */
    private int sellerCode;
    /**
     * False until a fetch returns a non-null response; the connectivity receiver refetches only
     * while it is false.
     */
    private boolean masterServiceCallFlag;
    private boolean isTeamAssign;
    /**
     * Full fetched list; each entry's position field is meant to equal its index here.
     */
    private ArrayList<ModuleDto> invUsersList;
    private ResumeRoleListAdapter invUsersListAdapter;
    /**
     * Current picks, seeded from the intent; it may hold users absent from invUsersList, and it is
     * what submit returns.
     */
    private ArrayList<ModuleDto> selectedInvUsersList;
    private String searchText = "";
    /**
     * Registered in onStart and unregistered in onStop.
     */
    private BroadcastReceiver networkChangeReceiver;

    private void clearAllSelection() {
        try {
            // Clears the flag on every fetched user; the set writes the same object back to its
            // own index.
            for (int i = 0; i < invUsersList.size(); i++) {
                ModuleDto moduleDto = invUsersList.get(i);
                moduleDto.setIsSelected(0);
                invUsersList.set(i, moduleDto);
            }
            if (invUsersListAdapter != null) invUsersListAdapter.notifyDataSetChanged();
            selectedInvUsersList.clear();
            // With the picks now empty, this hides the chip area and refreshes the menu, which
            // hides submit.
            populateSelectedList();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Must run after the binding is set, because it writes the search hint and toolbar.
     */
    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            sellerCode = intent.getIntExtra("sellerCode", 0);

            // A missing extra leaves null, which is replaced with an empty list so later loops
            // need no null checks.
            selectedInvUsersList = (ArrayList<ModuleDto>) intent.getSerializableExtra("teamList");
            if (selectedInvUsersList == null) {
                selectedInvUsersList = new ArrayList<>();
            }
            // Starts empty so parseSearchList can append with index equal to loop position.
            invUsersList = new ArrayList<>();

            String actionBarTitle = getResources().getString(R.string.invited_users);
            initToolbar(actionBarTitle);

            // The hint is the find string, the title and the by_name string, joined by single
            // spaces.
            String hint = getResources().getString(R.string.find) + " " + actionBarTitle + " " + getResources().getString(R.string.by_name);
            binding.svSearch.setQueryHint(hint);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void getSkillList() {
        try {
            // When offline, shows the retry panel and returns without touching
            // masterServiceCallFlag.
            if (!AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            // Cleared before the request so a connectivity change while it is in flight can still
            // trigger a refetch.
            masterServiceCallFlag = false;
            binding.rlInternet.getRoot().setVisibility(View.GONE);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sellerCode", sellerCode);

            JSONObject requestObject = CommonClass.getEncryptedObject(context, jsonObject);

            showProgressBar();

            // languageId and token go in the query string; isICR and isCVMine are fixed at 1 and
            // 0.
            final String GET_INV_USERS_API = AppUrlManager.getAPIUrl() + "icr/get_company_user_list_new?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;

            // The observer is tied to this activity's lifecycle; it hides the spinner before
            // parsing, including on a null response.
            plannerViewModel.getMasterData(context, GET_INV_USERS_API, AppConstant.REST_CALL_POST, requestObject).observe(this, jsonObject1 -> {
                dismissProgressBar();
                parseSearchList(jsonObject1);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached for any non-null response whose status is not true.
     */
    private void handleInvalidToken(JSONObject response) {
        try {
            // A 401 code ends the session and closes the screen; any other code only shows the
            // server's message.
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
                return;
            }
            String message = response.getString("message");
            CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            // Each connectivity broadcast hides the spinner. It then acts only while no fetch has
            // returned a response.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            // Cancels queued requests tagged with this class name so that only the
                            // new fetch is left.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getSkillList();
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
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            Intent intent = new Intent();
            // The list travels as a Serializable extra under "invUsersList".
            intent.putExtra("invUsersList", selectedInvUsersList);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false lets SearchView run its default submit handling after the
                    // keyboard closes.
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(final String newText) {
                    // Filtering is asynchronous, so the item count is read once it completes. An
                    // empty query rebuilds the full list rather than filtering by "".
                    if (newText.length() > 0 && invUsersListAdapter != null) {
                        invUsersListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            public void onFilterComplete(int count) {
                                // Reads the adapter's count instead of the count argument to
                                // decide between the list and the no-data view.
                                if (invUsersListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    searchText = newText;
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else if (invUsersListAdapter != null) {
                        // Builds a new adapter over the unfiltered invUsersList, which drops the
                        // previous filter.
                        populateListView();
                    }
                    return false;
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getSkillList shows the panel again if the device is still offline.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getSkillList();
                }
            });

            binding.tvClearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showClearAllDialog();
                }
            });

            binding.btnSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectAllSelection();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void initClassReference() {
        try {
            // Scoped to this activity; must exist before the receiver registered in onStart can
            // call getSkillList.
            plannerViewModel = new ViewModelProvider(this).get(PlannerViewModel.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initToolbar(String actionBarTitle) {
        try {
            // Html.fromHtml renders any markup in the title string.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(actionBarTitle));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Arabic gets the right-to-left back icon and layout direction; every other language
            // gets left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId != AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back : R.drawable.ic_action_back_rtl));
            binding.toolbar.toolbar.setLayoutDirection(languageId != AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);

            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back never calls setResult, so the caller gets the default canceled result
                    // and no list.
                    onBackPressed();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Each user keeps its index in invUsersList as its position. Selection toggles write back to
     * that index, so the list must not be reordered or have entries inserted before others.
     */
    private void parseSearchList(JSONObject response) {
        try {
            // True for any non-null reply, even one with a false status, so later connectivity
            // changes no longer refetch.
            masterServiceCallFlag = response != null;
            // Stays true unless the status is true, so a false status ends in handleInvalidToken.
            boolean isInvalidToken = true;
            if (response != null) {
                if (response.getBoolean("status")) {
                    isInvalidToken = false;
                    // A true status without data leaves the list unpopulated and does not call
                    // handleInvalidToken.
                    if (response.has("data") && !response.isNull("data")) {
                        JSONObject jObj = CommonClass.decryptDecompress(context, response);
                        if (jObj.has("list") && !jObj.isNull("list")) {
                            JSONArray jList = jObj.getJSONArray("list");
                            for (int i = 0; i < jList.length(); i++) {
                                JSONObject jsonObject = jList.getJSONObject(i);
                                ModuleDto moduleDto = new ModuleDto();

                                if (jsonObject.has("userId") && !jsonObject.isNull("userId")) {
                                    moduleDto.setModuleId(jsonObject.getInt("userId"));
                                }

                                moduleDto.setModuleTitle(jsonObject.has("name") && !jsonObject.isNull("name") ? jsonObject.getString("name") : "");

                                // Restores earlier picks by matching ids, so the same user is
                                // flagged even though the objects differ.
                                for (ModuleDto dto : selectedInvUsersList) {
                                    if (dto.getModuleId() == moduleDto.getModuleId()) {
                                        moduleDto.setIsSelected(1);
                                        break;
                                    }
                                }

                                // Equals the index in invUsersList only because the list was empty
                                // before this loop.
                                moduleDto.setPosition(i);
                                invUsersList.add(moduleDto);
                            }
                        }
                        populateListView();
                    }
                }
            }
            // A null reply is treated as no connection and shows the retry panel.
            if (response == null) binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            else if (isInvalidToken) handleInvalidToken(response);
            // Reruns onPrepareOptionsMenu so the submit item matches the current picks.
            invalidateOptionsMenu();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void populateListView() {
        try {
            // Both branches show the main layout, so an empty fetch shows the no-data view instead
            // of nothing.
            binding.lnMain.setVisibility(View.VISIBLE);
            if (invUsersList != null && !invUsersList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);

                // Select-all is shown only when the list is non-empty, which is also the only case
                // where an adapter exists.
                binding.btnSelectAll.setVisibility(View.VISIBLE);

                // Passes this activity as the SkillListener, so row taps reach selectItem.
                invUsersListAdapter = new ResumeRoleListAdapter(context, invUsersList, this);
                binding.lvList.setAdapter(invUsersListAdapter);

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(layoutManager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);

                binding.btnSelectAll.setVisibility(View.GONE);
            }
            // Chips are redrawn only when there are picks, because an empty list has nothing to
            // add.
            if (selectedInvUsersList != null && !selectedInvUsersList.isEmpty()) populateSelectedList();
            invalidateOptionsMenu();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void populateSelectedList() {
        try {
            if (selectedInvUsersList != null && !selectedInvUsersList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                // Removes the old chips before inflating one per pick, so the chips always match
                // the list order.
                binding.lnSkills.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < selectedInvUsersList.size(); i++) {
                    final ModuleDto moduleDto = selectedInvUsersList.get(i);
                    LinearLayout list = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvLabel = list.findViewById(R.id.tv_title);
                    LinearLayout lnClose = list.findViewById(R.id.ln_close);
                    tvLabel.setText(moduleDto.getModuleTitle());
                    // The tag holds the pick's index. Every removal path rebuilds the chips, so
                    // the tags stay in line with the list.
                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) view.getTag();
                            showRemoveDialog(position);
                        }
                    });
                    binding.lnSkills.addView(list);
                }
            } else {
                binding.lnSelectedMain.setVisibility(View.GONE);
            }
            invalidateOptionsMenu();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void selectAllSelection() {
        try {
            // Cleared first so that no user is added twice; picks from the intent that were not
            // fetched are dropped.
            selectedInvUsersList.clear();
            for (int i = 0; i < invUsersList.size(); i++) {
                ModuleDto moduleDto = invUsersList.get(i);
                moduleDto.setIsSelected(1);
                invUsersList.set(i, moduleDto);
                selectedInvUsersList.add(moduleDto);
            }
            // Relies on the adapter existing, which holds whenever the select-all button is
            // visible.
            invUsersListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void showClearAllDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage(getResources().getString(R.string.remove_all_message));
            // The dialog cannot be dismissed by tapping outside; only yes or no closes it.
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    clearAllSelection();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * position is the chip index read from the tag when the chips were last built.
     */
    private void showRemoveDialog(final int position) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage(getResources().getString(R.string.remove_alert_message));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    ModuleDto moduleDto = selectedInvUsersList.get(position);
                    // An id of 0 is taken to have no fetched counterpart, so no row flag is
                    // cleared.
                    if (moduleDto.getModuleId() != 0) {
                        moduleDto.setIsSelected(0);
                        for (ModuleDto dto : invUsersList) {
                            // Clears every fetched user with the same id, because the pick may be
                            // a different object from the row.
                            if (dto.getModuleId() == moduleDto.getModuleId()) dto.setIsSelected(0);
                        }
                        if (invUsersListAdapter != null) invUsersListAdapter.notifyDataSetChanged();
                    }
                    // Removes by index after the flag updates, then rebuilds the chips so the
                    // remaining tags are renumbered.
                    selectedInvUsersList.remove(position);
                    populateSelectedList();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == INTENT_SKILL) {
            final ModuleDto invitedUser = (ModuleDto) data.getSerializableExtra("skillList");
            // Appends without checking whether that user is already picked.
            selectedInvUsersList.add(invitedUser);
            populateSelectedList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getIntentValue and handleUiElement write to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_team);
        initialiseProgressBar(R.id.ln_progressbar);

        getIntentValue();
        initClassReference();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Save is always hidden in onPrepareOptionsMenu, so this case does nothing.
            case R.id.save:
                break;
            case R.id.submit:
                handleResponse();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.submit);
        MenuItem menuItem1 = menu.findItem(R.id.save);

        menuItem1.setVisible(false);

        menuItem.setTitle(getResources().getString(R.string.select) + " ->");
        // Submit appears only with at least one pick; each path that changes the picks calls
        // invalidateOptionsMenu so this reruns.
        menuItem.setVisible(selectedInvUsersList != null && !selectedInvUsersList.isEmpty());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // A new receiver is created and registered on each start, paired with the unregister
            // in onStop.
            handleNetworkReceiver();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Deselecting finds the pick by id, the same match used when earlier picks are restored.
     */
    @Override
    public void selectItem(ModuleDto moduleDto, int position) {
        try {
            // A nonzero flag means selected; the tap flips it and writes the object back at its
            // stored position.
            if (moduleDto.getIsSelected() != 0) {
                moduleDto.setIsSelected(0);
                invUsersList.set(moduleDto.getPosition(), moduleDto);

                for (int i = 0; i < selectedInvUsersList.size(); i++) {
                    // Removes only the first pick with this id.
                    if (selectedInvUsersList.get(i).getModuleId() == moduleDto.getModuleId()) {
                        selectedInvUsersList.remove(i);
                        break;
                    }
                }
            } else {
                moduleDto.setIsSelected(1);
                invUsersList.set(moduleDto.getPosition(), moduleDto);
                // Appends, so the chips appear in the order users were tapped.
                selectedInvUsersList.add(moduleDto);
            }
            invUsersListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
