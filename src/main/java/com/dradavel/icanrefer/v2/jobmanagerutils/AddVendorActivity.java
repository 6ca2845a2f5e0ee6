/*
 * Lets the user pick vendors for a seller, starting from any vendors the caller already chose, and
 * hands the final selection back to the caller. Vendors are fetched from the server through
 * JobViewModel, decrypted into ModuleDto rows in skillList and shown in a filterable list. The
 * chosen rows are kept in selectedSkillList and drawn as removable chips. Both lists must stay in
 * step: a row's isSelected flag and its stored position link the two. onCreate only reads the
 * intent and wires the views; the connectivity receiver registered in onStart, or the retry
 * button, starts the fetch. The submit menu item returns selectedSkillList as the result.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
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
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeSkillBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.ResumeAddNewSkillActivity;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddVendorActivity extends SubModuleActivity implements SkillListener {

    ///////////////////////////////////* Objects */////////////////////////////////////////////////

    private ActivityResumeSkillBinding binding;

    ///////////////////////////////////* Variables */////////////////////////////////////////////

    private final String TAG = AddVendorActivity.class.getSimpleName();
    /**
     * Registered in onStart and unregistered in onStop, so it only fires while the activity is
     * visible.
     */
    private BroadcastReceiver networkChangeReceiver;
    private final Context context = this;
    /**
     * Cleared when a fetch starts and set once any response is parsed, so later connectivity
     * broadcasts do not fetch the list again.
     */
    private boolean masterServiceCallFlag;
    private int sellerCode;
    /**
     * Request code for ResumeAddNewSkillActivity, checked again in onActivityResult.
     */
    private static final int INTENT_SKILL = 2001;
    /**
     * Stays null until the first non-empty fetch, so the handlers that use it check for null
     * first.
     */
    private ResumeRoleListAdapter resumeSkillListAdapter;
    private AlertDialog newSkillDialog;
    /**
     * The vendors the user has chosen, seeded from the caller's intent; it is the list that gets
     * returned.
     */
    private ArrayList<ModuleDto> selectedSkillList;
    private JobViewModel jobViewModel;
    /**
     * Every vendor parsed from the server, in response order; each row's position field is its
     * index here.
     */
    private ArrayList<ModuleDto> skillList;
    /**
     * Only updated when a search finds no matches, so the Yes button adds the last unmatched query
     * as a vendor.
     */
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the next two calls, because both touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_skill);
        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
        handleUiElement();
    }

    /* Setting components */
    private void handleUiElement() {
        try {
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(final String newText) {
                    // A non-empty query filters the adapter; clearing the query rebuilds the full
                    // list through populateListView.
                    if (newText.length() > 0) {
                        if (resumeSkillListAdapter != null) {
                            // The empty-result check runs once the filter has published its
                            // results, so the item count reflects this query.
                            resumeSkillListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                                @Override
                                public void onFilterComplete(int count) {
                                    if (resumeSkillListAdapter.getItemCount() <= 0) {
                                        binding.lvList.setVisibility(View.GONE);
                                        binding.tvNoData.setVisibility(View.VISIBLE);
                                        binding.lnButton.setVisibility(View.VISIBLE);
                                        searchText = newText;
                                    } else {
                                        binding.lvList.setVisibility(View.VISIBLE);
                                        binding.tvNoData.setVisibility(View.GONE);
                                        binding.lnButton.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    } else {
                        if (resumeSkillListAdapter != null)
                            populateListView();
                    }
                    return false;
                }
            });
            binding.btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the search box first, which sends an empty query and so restores the
                    // full list.
                    binding.svSearch.setQuery("", false);
                    // The new entry only has a title; its moduleId is not set here, and
                    // showRemoveDialog skips the skillList update for entries whose id is 0.
                    ModuleDto dto = new ModuleDto();
                    dto.setModuleTitle(searchText);
                    selectedSkillList.add(dto);
                    populateSelectedList();
                }
            });
            binding.btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.svSearch.setQuery("", false);
                }
            });
            binding.btnAddNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchAddNewSkillActivity();
                }
            });
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    // Fetches again directly, without waiting for a connectivity broadcast.
                    getSkillList();
                }
            });
            binding.tvClearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showClearAllDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Get Intent value passed by other Activity or Fragment in this method */
    private void getIntentValue() {
        try {
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            Intent intent = getIntent();
            // A missing extra gives 0, which is then sent as the sellerCode in the request.
            sellerCode = intent.getIntExtra("sellerCode", 0);
            // The caller's current selection comes in under the same "vendorList" key that
            // handleResponse uses to send it back.
            selectedSkillList = (ArrayList<ModuleDto>) intent.getSerializableExtra("vendorList");
            if (selectedSkillList == null)
                selectedSkillList = new ArrayList<>();
            skillList = new ArrayList<>();
            String title = getResources().getString(R.string.vendor);
            initToolbar(title);
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " " + title + " " + getResources().getString(R.string.by_name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Set custom toolbar */
    private void initToolbar(String title) {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Language id 2 uses a right-to-left layout
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            // The toolbar's layout direction follows the same language check as the back icon, so
            // the two always match.
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Handle the internet connectivity */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    // The flag check below means a broadcast only leads to a fetch until the first
                    // response has been parsed.
                    boolean resultStatus = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (resultStatus) {
                            dismissProgressBar();
                            // Pending requests tagged with this activity's TAG are dropped before
                            // a new fetch starts.
                            ApplicationManager.getInstance().cancelPendingRequests(AddVendorActivity.this.TAG);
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

    /* Get vendor list from the server */
    private void getSkillList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared here so connectivity broadcasts can start the fetch again until this
                // request's response arrives.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject();
                // The plain request body is encrypted by CommonClass before sending; language,
                // flags and token go in the URL query string.
                jsonObject.put("sellerCode", sellerCode);
                jsonObject.put("status", 1);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                Log.i("object", jsonObject.toString());
                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonObject);
                showProgressBar();
                String getSkillUrl = AppUrlManager.getAPIUrl() + "icr/get_vendors_of_company?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                // Each call adds a new observer tied to this activity's lifecycle; every emitted
                // response goes to parseSearchList.
                jobViewModel.getVendorsCompany(context, getSkillUrl, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject object) {
                        dismissProgressBar();
                        parseSearchList(object);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* handle and checking the list status in the server */
    private void parseSearchList(JSONObject object) {
        try {
            // Set on every response, including failures, so a later change in connectivity does
            // not trigger another fetch.
            masterServiceCallFlag = true;
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    // The data field is decrypted and decompressed into a plain object; its "list"
                    // array holds the vendor rows.
                    JSONObject resultObject = CommonClass.decryptDecompress(context, object);
                    Log.i(TAG, resultObject.toString());
                    if (resultObject.has("list") && !resultObject.isNull("list")) {
                        JSONArray listArray = resultObject.getJSONArray("list");
                        for (int i = 0; i < listArray.length(); i++) {
                            JSONObject jsonObject = listArray.getJSONObject(i);
                            ModuleDto dto = new ModuleDto();
                            // Rows without a code keep ModuleDto's default id, and a missing title
                            // becomes an empty string.
                            if (jsonObject.has("code") && !jsonObject.isNull("code"))
                                dto.setModuleId(jsonObject.getInt("code"));
                            dto.setModuleTitle(jsonObject.has("title") && !jsonObject.isNull("title") ? jsonObject.getString("title") : "");
                            // Marks a row as selected when the caller's list already has the same
                            // id; for example, a vendor with code 7 that the caller passed in
                            // comes back with isSelected 1.
                            for (ModuleDto moduleDto : selectedSkillList) {
                                if (dto.getModuleId() != 0 && moduleDto.getModuleId() == dto.getModuleId()) {
                                    dto.setIsSelected(1);
                                    break;
                                }
                            }
                            // The index is stored so later code can write a changed row back to
                            // the same slot with skillList.set(position).
                            dto.setPosition(i);
                            skillList.add(dto);
                        }
                    }
                    populateListView();
                }
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Handle the invalid security token */
    private void handleInvalidToken(JSONObject resultObject) {
        try {
            // A 401 code ends the session and closes this screen; any other failure shows the
            // server's message instead.
            if (resultObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, resultObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Populate the list view the user */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            // The add-new button is always hidden here; only the no-data state shows the button
            // row.
            binding.btnAddNew.setVisibility(View.GONE);
            if (skillList == null || skillList.isEmpty()) {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lnButton.setVisibility(View.VISIBLE);
            } else {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.lnButton.setVisibility(View.GONE);
                // A new adapter is made on every call, so any earlier search filter is dropped and
                // the full list is shown again.
                resumeSkillListAdapter = new ResumeRoleListAdapter(context, skillList, this);
                binding.lvList.setAdapter(resumeSkillListAdapter);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(mLayoutManager);
            }
            // Chips for an existing selection are only drawn after the list loads, so entries
            // passed in by the caller appear at this point.
            if (selectedSkillList != null && !selectedSkillList.isEmpty())
                populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Populate the selected list view the user */
    private void populateSelectedList() {
        try {
            if (selectedSkillList == null || selectedSkillList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.GONE);
            } else {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                // Every chip is rebuilt from scratch, so each chip's tag always equals its current
                // index in selectedSkillList.
                binding.lnSkills.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < selectedSkillList.size(); i++) {
                    ModuleDto skillDto = selectedSkillList.get(i);
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvTitle = linearLayout.findViewById(R.id.tv_title);
                    LinearLayout lnClose = linearLayout.findViewById(R.id.ln_close);
                    tvTitle.setText(skillDto.getModuleTitle());
                    // The tag is the index that showRemoveDialog removes; it stays correct because
                    // the chips are rebuilt after each change.
                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) view.getTag();
                            showRemoveDialog(position);
                        }
                    });
                    binding.lnSkills.addView(linearLayout);
                }
            }
            // Makes the menu prepare again, so the submit item's visibility follows whether
            // anything is selected.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Clear all selected items based on user action */
    private void clearAllSelection() {
        try {
            // Unchecks every row in the source list so the adapter shows no checked rows, then
            // empties the selection.
            for (int i = 0; i < skillList.size(); i++) {
                ModuleDto dto = skillList.get(i);
                dto.setIsSelected(0);
                skillList.set(i, dto);
            }
            if (resumeSkillListAdapter != null)
                resumeSkillListAdapter.notifyDataSetChanged();
            selectedSkillList.clear();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Launch to add new activity by the user */
    private void launchAddNewSkillActivity() {
        try {
            Intent intent = new Intent(context, ResumeAddNewSkillActivity.class);
            // The new vendor comes back in onActivityResult under the "skillList" extra.
            startActivityForResult(intent, INTENT_SKILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Return the selected vendors to the caller */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            // The caller gets the whole selection, including entries typed in by hand or added
            // through the new-vendor screen.
            intent.putExtra("vendorList", selectedSkillList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* show clear all selected items message to the user */
    private void showClearAllDialog() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage(getResources().getString(R.string.remove_all_message));
            // The dialog cannot be dismissed by tapping outside it, so the user must answer Yes or
            // No.
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // The dialog is closed first; only then is the selection cleared and the chips
                    // rebuilt.
                    clearAllSelection();
                }
            });
            alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = alertDialog.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* To show remove alert to the user */
    private void showRemoveDialog(final int position) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage(getResources().getString(R.string.remove_alert_message));
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // The row is read before it is removed, because its id is needed to uncheck
                    // the matching list row.
                    ModuleDto dto = selectedSkillList.get(position);
                    // Entries with id 0, such as typed or newly added vendors, are only removed
                    // from the selection; no list row is touched.
                    if (dto.getModuleId() != 0) {
                        dto.setIsSelected(0);
                        for (ModuleDto row : skillList) {
                            if (row.getModuleId() == dto.getModuleId()) {
                                row.setIsSelected(0);
                            }
                        }
                        if (resumeSkillListAdapter != null) {
                            resumeSkillListAdapter.notifyDataSetChanged();
                        }
                    }
                    // The chips are rebuilt after the removal, which keeps every chip's tag equal
                    // to its new index.
                    selectedSkillList.remove(position);
                    populateSelectedList();
                }
            });
            alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = alertDialog.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the new-vendor request adds anything; a cancelled screen
        // changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == INTENT_SKILL) {
            // The returned vendor is added to the selection only; skillList and its rows are left
            // unchanged.
            ModuleDto selectedDto = (ModuleDto) data.getSerializableExtra("skillList");
            selectedSkillList.add(selectedDto);
            populateSelectedList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submitItem = menu.findItem(R.id.submit);
        MenuItem saveItem = menu.findItem(R.id.save);
        // The shared form menu's save item is always hidden; only submit is used here.
        saveItem.setVisible(false);
        submitItem.setTitle(getResources().getString(R.string.select) + " ->");
        // Submit only appears when at least one vendor is selected; populateSelectedList keeps
        // this current by calling invalidateOptionsMenu.
        submitItem.setVisible(selectedSkillList != null && !selectedSkillList.isEmpty());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                // The save item is hidden, so selecting it does nothing but still counts as
                // handled.
                return true;
            case R.id.submit:
                handleResponse();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registering here, paired with unregistering in onStop, also makes the receiver fire
            // and start the first fetch once the screen is visible.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // The null check covers the case where registration in onStart threw before the
            // receiver field was set.
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping a row in the adapter toggles it. Deselecting removes the first selected entry with
     * an equal title, not an equal id. Selecting adds the same dto object, so the row and its chip
     * share one instance. Example: tapping an unchecked row at position 3 sets isSelected to 1,
     * writes it back to skillList index 3 and adds it to the selection.
     */
    @Override
    public void selectItem(ModuleDto dto, int position) {
        try {
            if (dto.getIsSelected() != 0) {
                dto.setIsSelected(0);
                skillList.set(dto.getPosition(), dto);
                for (int i = 0; i < selectedSkillList.size(); i++) {
                    ModuleDto moduleDto = selectedSkillList.get(i);
                    if (moduleDto.getModuleTitle().equals(dto.getModuleTitle())) {
                        selectedSkillList.remove(i);
                        break;
                    }
                }
            } else {
                dto.setIsSelected(1);
                skillList.set(dto.getPosition(), dto);
                selectedSkillList.add(dto);
            }
            // Redraws both the list and the chips after either branch so the two views stay in
            // step.
            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
