/*
 * Lets the user pick team members for a job from a list fetched from the server, and hands the
 * picked rows back to the calling activity. Server rows go into teamList, each carrying its list
 * index and a selected flag. The picked rows are also kept in selectedTeamList, which starts from
 * the "teamList" intent extra and is drawn as removable chips. List taps arrive through
 * selectItem, while chip removal and clear-all go through confirm dialogs; every change re-syncs
 * the flags, the adapter, the chips and the submit menu item. The fetch starts from a connectivity
 * receiver registered in onStart or from the retry button, and submit returns selectedTeamList as
 * the result.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import androidx.recyclerview.widget.RecyclerView;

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
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobAssignTeamActivity extends SubModuleActivity implements SkillListener {
    /**
     * Used both as the log tag and as the tag passed to cancelPendingRequests when the network
     * comes back.
     */
    private final String TAG = JobAssignTeamActivity.class.getSimpleName();
    private final Context context = this;
    private JobViewModel jobViewModel;
    private ActivityAssignTeamBinding binding;

    private boolean isTeamAssign;
    /**
     * False while a team list request is outstanding and true once parseSearchList has run. The
     * network receiver only refetches while it is false, so connectivity changes after a response
     * has been parsed do not reload the list.
     */
    private boolean masterServiceCallFlag;
    private String searchText = "";
    /**
     * Read from the intent, 0 when absent, and sent in the request body.
     */
    private int sellerCode;

    /**
     * Rows from the latest server response, in response order. The adapter is built over this same
     * list, so flag changes made here show after notifyDataSetChanged.
     */
    private ArrayList<ModuleDto> teamList;
    /**
     * Picked rows in pick order. Entries are matched to teamList rows by module id, and each
     * chip's tag is an index into this list.
     */
    private ArrayList<ModuleDto> selectedTeamList;
    private ResumeRoleListAdapter resumeSkillListAdapter;
    /**
     * Request code checked in onActivityResult.
     */
    private static final int INTENT_SKILL = 2001;
    private BroadcastReceiver networkChangeReceiver;

    /**
     * Resets every row's flag, empties selectedTeamList and redraws; with an empty list,
     * populateSelectedList hides the chip area and the submit item.
     */
    private void clearAllSelection() {
        try {
            for (int i = 0; i < teamList.size(); i++) {
                ModuleDto moduleDto = teamList.get(i);
                moduleDto.setIsSelected(0);
                teamList.set(i, moduleDto);
            }

            resumeSkillListAdapter.notifyDataSetChanged();
            selectedTeamList.clear();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after the binding is set in onCreate, since it writes the toolbar and search hint
     * on bound views.
     */
    private void getIntentValue() {
        try {
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);

            Intent intent = getIntent();

            sellerCode = intent.getIntExtra("sellerCode", 0);
            // Rows passed in by the caller are the preselection; parseSearchList marks matching
            // server rows as selected by id.
            selectedTeamList = (ArrayList<ModuleDto>) intent.getSerializableExtra("teamList");

            if (selectedTeamList == null) {
                selectedTeamList = new ArrayList<>();
            }

            teamList = new ArrayList<>();

            String title = getResources().getString(R.string.users);

            initToolbar(title);

            // The hint joins three strings with spaces: the find text, the users title and the
            // by-name text.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " " + title + " " + getResources().getString(R.string.by_name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When offline only the no-internet panel is shown and masterServiceCallFlag is left
     * unchanged, so a later connectivity broadcast still triggers the fetch.
     */
    private void getSkillList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                // Create request object and encrypt it; the response is decrypted and decompressed in parseSearchList
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("sellerCode", sellerCode);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);

                JSONObject obj = CommonClass.getEncryptedObject(context, jsonObject);

                showProgressBar();

                // languageId and token are inherited from SubModuleActivity; the query repeats the
                // isICR and isCVMine values sent in the body.
                String url = AppUrlManager.getAPIUrl() + "icr/getJobTeamList?lngId="
                        + languageId + "&isICR=1&isCVMine=0&token=" + token;

                // The observer hides the progress bar and hands the response to parseSearchList.
                jobViewModel.getAssessmentList(context, url, AppConstant.REST_CALL_POST, obj).observe(JobAssignTeamActivity.this, object -> {
                    dismissProgressBar();
                    parseSearchList(object);
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for any response without a true status. A 401 code ends the session and closes this
     * screen; any other code shows the server's message as a toast.
     */
    private void handleInvalidToken(JSONObject response) {
        try {
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a fresh receiver for connectivity changes. On connect it hides the progress bar,
     * cancels requests queued under TAG and starts a new fetch; on disconnect it shows the
     * no-internet panel. Both branches are skipped once a response has been parsed.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean flag = NetworkUtil.getConnectivityStatusString(context);

                    if (!masterServiceCallFlag) {
                        if (flag) {
                            dismissProgressBar();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same "teamList" key that getIntentValue reads, so the caller can pass the returned
     * list back in to preselect it.
     */
    private void handleResponse() {
        try {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("teamList", selectedTeamList);

            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Non-empty text filters the current adapter. Empty text rebuilds the adapter
                    // from the full teamList through populateListView, which drops the filter.
                    if (newText.length() > 0 && resumeSkillListAdapter != null) {
                        // The adapter filter may finish asynchronously, so the item count is read
                        // once the filter has published its results.
                        resumeSkillListAdapter.getFilter().filter(newText, count -> {
                                // With no matching rows, the list is swapped for the no-data view.
                                if (resumeSkillListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    searchText = newText;
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                        });
                    } else {
                        if (resumeSkillListAdapter != null) {
                            populateListView();
                        }
                    }
                    return false;
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the panel before retrying; getSkillList shows it again if the device
                    // is still offline.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getSkillList();
                }
            });

            binding.tvClearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClearAllDialog();
                }
            });

            binding.btnSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAllSelection();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For the Arabic language id, the toolbar is laid out right-to-left and uses the mirrored back
     * icon.
     */
    private void initToolbar(String title) {
        try {
            // The title goes through Html.fromHtml, so markup in the string resource is rendered.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));

            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));

            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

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
     * Fills teamList from the decrypted list. Example: with selectedTeamList holding id 7 and a
     * response listing ids 5, 7, 9, the rows get positions 0, 1, 2 and only the row with id 7 is
     * marked selected. A true status without data or list leaves teamList as it was but still
     * redraws.
     */
    private void parseSearchList(JSONObject response) {
        try {
            // Set before any status check, so every parsed response, success or failure, stops the
            // receiver from refetching.
            masterServiceCallFlag = true;

            if ((response != null) && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    // Response object decrypt, decompress and return JSONObject
                    JSONObject obj = CommonClass.decryptDecompress(context, response);

                    Log.i(TAG, obj.toString());

                    if (obj.has("list") && !obj.isNull("list")) {
                        JSONArray jsonArray = obj.getJSONArray("list");
                        // A later response (retry or reconnect) replaces the rows, so positions
                        // stay equal to list indexes.
                        teamList.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();

                            // Rows without a userId keep whatever id a new ModuleDto starts with.
                            if (object.has("userId") && !object.isNull("userId")) {
                                moduleDto.setModuleId(object.getInt("userId"));
                            }

                            moduleDto.setModuleTitle((object.has("name") && !object.isNull("name")) ? object.getString("name") : "");

                            // Preselection matches on id only; titles are not compared.
                            for (ModuleDto dto : selectedTeamList) {
                                if (dto.getModuleId() == moduleDto.getModuleId()) {
                                    moduleDto.setIsSelected(1);
                                    break;
                                }
                            }

                            // The list index is stored on each row so selectItem and
                            // showRemoveDialog can write the row back into teamList by position.
                            moduleDto.setPosition(i);
                            teamList.add(moduleDto);
                        }
                    }
                }

                populateListView();
                invalidateOptionsMenu();
            } else {
                // A false status routes to handleInvalidToken, which may log out and finish.
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over teamList on each call, with this activity as the listener so row
     * taps reach selectItem. It also toggles the list, no-data view and select-all button
     * depending on whether teamList has rows.
     */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);

            if ((teamList != null) && !teamList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.btnSelectAll.setVisibility(View.VISIBLE);

                resumeSkillListAdapter = new ResumeRoleListAdapter(context, teamList, this);
                binding.lvList.setAdapter(resumeSkillListAdapter);

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.lvList.setLayoutManager(layoutManager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.btnSelectAll.setVisibility(View.GONE);
            }

            // Chips are redrawn only when something is selected; an empty selection leaves the
            // chip area as it is.
            if ((selectedTeamList != null) && !selectedTeamList.isEmpty()) {
                populateSelectedList();
            }

            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every chip from scratch, tagging each close button with its index in
     * selectedTeamList. Because the chips are rebuilt after each add or remove, the tags always
     * match the current indexes.
     */
    private void populateSelectedList() {
        try {
            if ((selectedTeamList != null) && !selectedTeamList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);

                binding.lnSkills.removeAllViews();

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for (int i = 0; i < selectedTeamList.size(); i++) {
                    ModuleDto dto = selectedTeamList.get(i);

                    // Each chip shows the row title, and its close area opens the remove dialog
                    // for that index.
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvTitle = linearLayout.findViewById(R.id.tv_title);
                    LinearLayout lnClose = linearLayout.findViewById(R.id.ln_close);

                    tvTitle.setText(dto.getModuleTitle());
                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener() {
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

            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears first so select-all never adds a row twice. Afterwards selectedTeamList holds exactly
     * the teamList rows in list order, so earlier picks that are not in teamList are dropped.
     */
    private void selectAllSelection() {
        try {
            selectedTeamList.clear();

            for (int i = 0; i < teamList.size(); i++) {
                ModuleDto moduleDto = teamList.get(i);
                moduleDto.setIsSelected(1);
                teamList.set(i, moduleDto);
                selectedTeamList.add(moduleDto);
            }

            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before clearing. Only yes calls clearAllSelection, and
     * setCancelable(false) stops the dialog being dismissed by back or an outside tap.
     */
    private void showClearAllDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_all_message));
            builder.setCancelable(false);

            builder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            clearAllSelection();
                        }
                    });

            builder.setNegativeButton(getResources().getString(R.string.no),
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
     * position is the chip index from populateSelectedList. Yes clears the selected flag on every
     * teamList row with the same id, then removes the entry and rebuilds the chips. An entry with
     * id 0 is removed without touching teamList.
     */
    private void showRemoveDialog(final int position) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_alert_message));
            builder.setCancelable(false);

            builder.setPositiveButton(context.getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            ModuleDto skillsDto = selectedTeamList.get(position);

                            if (skillsDto.getModuleId() != 0) {
                                skillsDto.setIsSelected(0);

                                for (ModuleDto row : teamList) {
                                    if (row.getModuleId() == skillsDto.getModuleId()) {
                                        row.setIsSelected(0);
                                    }
                                }

                                if (resumeSkillListAdapter != null) {
                                    resumeSkillListAdapter.notifyDataSetChanged();
                                }
                            }

                            selectedTeamList.remove(position);

                            populateSelectedList();
                        }
                    });

            builder.setNegativeButton(context.getResources().getString(R.string.no),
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == Activity.RESULT_OK) && (requestCode == INTENT_SKILL)) {
            ModuleDto moduleDto = (ModuleDto) data.getSerializableExtra("skillList");
            selectedTeamList.add(moduleDto);
            populateSelectedList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_team);

        initialiseProgressBar(R.id.ln_progressbar);

        getIntentValue();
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
        MenuItem menuItemSubmit = menu.findItem(R.id.submit);
        MenuItem menuItemSave = menu.findItem(R.id.save);

        menuItemSave.setVisible(false);

        menuItemSubmit.setTitle(getResources().getString(R.string.select) + " " + "->");

        menuItemSubmit.setVisible((selectedTeamList != null) && !selectedTeamList.isEmpty());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
    public void selectItem(ModuleDto dto, int position) {
        try {
            if (dto.getIsSelected() == 0) {
                dto.setIsSelected(1);
                teamList.set(dto.getPosition(), dto);
                selectedTeamList.add(dto);
            } else {
                dto.setIsSelected(0);
                teamList.set(dto.getPosition(), dto);

                for (int i = 0; i < selectedTeamList.size(); i++) {
                    ModuleDto skillsDto = selectedTeamList.get(i);

                    // Unselecting finds the chip entry by id, so users who share a name are
                    // told apart.
                    if (skillsDto.getModuleId() == dto.getModuleId()) {
                        selectedTeamList.remove(i);
                        break;
                    }
                }
            }

            // Both the list checkmarks and the chip row are refreshed after either branch.
            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
