/*
 * Lets the user pick entries of one resume category from a server list, filter them by search
 * text, add free-text entries and return the picks to the caller. The category comes from the
 * integer "type" extra: key skills, industries, languages, abilities or countries. The preselected
 * entries arrive in the "skillList" extra, and the list is fetched when a connectivity broadcast
 * or the retry button calls getSkillList. parseSearchList then marks rows whose id matches a
 * preselected entry. selectItem, the remove and clear dialogs and the add paths all change
 * selectedSkillList and skillList, then call populateSelectedList to rebuild the chip row; submit
 * returns selectedSkillList with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeSkillBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SkillListener so the list adapter can report row taps back through selectItem.
 */
public class ResumeSkillActivity extends SubModuleActivity implements SkillListener {

    /**
     * Used as the request tag passed to cancelPendingRequests before a reload.
     */
    private final String TAG = ResumeSkillActivity.class.getSimpleName();

    private final Context context = this;
    private ActivityResumeSkillBinding binding;
    /**
     * Entries the user has picked, returned on submit; it can hold rows from the server list as
     * well as free-text entries created on this screen.
     */
    private ArrayList<ModuleDto> selectedSkillList;
    /**
     * Category index from the launching intent: 0 key skills, 1 industries, 2 languages, 3
     * abilities, 4 countries; it picks both the toolbar title and the endpoint.
     */
    private int type;
    /**
     * Request code for ResumeAddNewSkillActivity; onActivityResult only acts on results carrying
     * it.
     */
    private static final int INTENT_SKILL = 2001;
    /**
     * False while a list load is pending, true once a response has been parsed, so connectivity
     * broadcasts stop triggering reloads after the list has arrived.
     */
    private boolean masterServiceCallFlag;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Full list for the current type; each entry's position field is used as its index here by
     * selectItem and showRemoveDialog.
     */
    private ArrayList<ModuleDto> skillList;
    private ResumeBankViewModel resumeBankViewModel;
    private ResumeRoleListAdapter resumeSkillListAdapter;
    /**
     * Last query for which the filter found no rows; btnYes turns it into a new selected entry.
     */
    private String searchText = "";
    private AlertDialog newSkillDialog;

    /**
     * getIntentValue must run before handleUiElement because the listeners use the lists it
     * creates; no list request is made here, so the first load comes from the receiver registered
     * in onStart or from the retry button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_skill);
        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
        handleUiElement();
    }

    /**
     * Creates an entry with only a title and no id from the server list, so there is no row in
     * skillList to mark for it.
     */
    private void addNewSkill(String moduleTitle) {
        try {
            ModuleDto moduleDto = new ModuleDto();
            moduleDto.setModuleTitle(moduleTitle);
            selectedSkillList.add(moduleDto);
            populateSelectedList();
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Resets the selected flag on every row and empties the selection, then rebuilds both views;
     * free-text entries are dropped along with the rest.
     */
    private void clearAllSelection() {
        try {
            for (int i = 0; i< skillList.size(); i++) {
                ModuleDto module = skillList.get(i);
                module.setIsSelected(0);
                skillList.set(i, module);
            }

            if (resumeSkillListAdapter != null) {
                resumeSkillListAdapter.notifyDataSetChanged();
            }
            selectedSkillList.clear();
            populateSelectedList();
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Must run before the list is loaded: getSkillList reads type and the view model created here,
     * and parseSearchList compares rows against selectedSkillList.
     */
    private void getIntentValue() {
        try {
            resumeBankViewModel = new ViewModelProvider(this).get(ResumeBankViewModel.class);
            Intent intent = getIntent();
            type = intent.getIntExtra("type", 0);
            // A missing extra yields null, which is replaced below by an empty list so later code
            // can add to it.
            selectedSkillList = (ArrayList<ModuleDto>) intent.getSerializableExtra("skillList");
            if (selectedSkillList == null) {
                selectedSkillList = new ArrayList<>();
            }

            skillList = new ArrayList<>();

            // Any type outside 0 to 4 keeps the generic skills title; for example type 2 gives the
            // languages title, and the search hint becomes find + languages + by name.
            String title = getResources().getString(R.string.skills);
            if (type == 0) {
                title = getResources().getString(R.string.key_skills);
            } else if (type == 1) {
                title = getResources().getString(R.string.industries);
            } else if (type == 2) {
                title = getResources().getString(R.string.languages);
            } else if (type == 3) {
                title = getResources().getString(R.string.abilities);
            } else if (type == 4) {
                title = getResources().getString(R.string.countries);
            }

            initToolbar (title);
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " " + title + " " + getResources().getString(R.string.by_name));
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Shows the offline panel and stops when there is no connection; otherwise clears the flag,
     * posts the request and hands the observed response to parseSearchList.
     */
    private void getSkillList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject requestParam = new JSONObject();
                requestParam.put("type", type);
                requestParam.put("isICR", 1);
                requestParam.put("isCVMine", 0);

                // The object returned here, not requestParam itself, is sent as the request body.
                JSONObject decryptedObject = CommonClass.getEncryptedObject(context, requestParam);

                showProgressBar();
                // Types 0, 2 and 3 all use searchSkill and differ only by the type in the body;
                // type 1 uses searchIndustry and type 4 countryList.
                String url = AppUrlManager.getAPIUrl()+"icr/searchSkill?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                if (type == 1) {
                    url = AppUrlManager.getAPIUrl()+"icr/searchIndustry?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                } else if (type == 4) {
                    url = AppUrlManager.getAPIUrl()+"icr/countryList?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                }

                // The observer is bound to this activity's lifecycle, and the progress bar is
                // dismissed before parsing so it closes even if parsing throws.
                resumeBankViewModel.getResumeList(context, url,AppConstant.REST_CALL_POST, decryptedObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        parseSearchList(response);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * A 401 code ends the session and closes the screen; any other code shows the server's
     * message.
     */
    private void handleInvalidToken(JSONObject object) {
        try {
            if(object.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, object.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Runs on each onStart, creating and registering a fresh receiver that onStop unregisters.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean networkStatus =  NetworkUtil.getConnectivityStatusString(context);

                    // Once a response has been parsed the broadcast is ignored; before that, a
                    // regained connection cancels requests tagged with TAG and starts a new load,
                    // and a lost one shows the offline panel.
                    if (!masterServiceCallFlag) {
                        if (networkStatus) {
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

            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Returns the whole selection under the same key it arrived with, so the caller can pass it
     * straight back in next time.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("skillList", selectedSkillList);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e){e.printStackTrace();}
    }

    private void handleUiElement() {
        try {
            // Submitting only hides the keyboard; filtering happens on every text change.
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Non-empty text filters the existing adapter; empty text rebuilds the adapter
                    // from the full skillList through populateListView, which undoes any filter.
                    if (newText.length() > 0 && resumeSkillListAdapter != null) {
                        // The count is read once the filter has published its result.
                        resumeSkillListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                // Reads the adapter's item count rather than the callback's count;
                                // zero rows shows the no-data panel with yes and no buttons and
                                // remembers the query for btnYes.
                                if (resumeSkillListAdapter.getItemCount() > 0) {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                    binding.lnButton.setVisibility(View.GONE);
                                } else {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.lnButton.setVisibility(View.VISIBLE);
                                    searchText = newText;
                                }
                            }
                        });
                    } else if (resumeSkillListAdapter != null){
                        populateListView();
                    }
                    return false;
                }
            });

            binding.btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the query fires onQueryTextChange with empty text, which restores
                    // the full list; the trim check skips a blank remembered query.
                    binding.svSearch.setQuery("", false);
                    if (searchText.trim().length() > 0) {
                        ModuleDto moduleDto = new ModuleDto();
                        moduleDto.setModuleTitle(searchText);
                        selectedSkillList.add(moduleDto);
                        populateSelectedList();
                    }
                }
            });

            binding.btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Discards the unmatched query and goes back to the full list.
                    binding.svSearch.setQuery("", false);
                }
            });

            binding.btnAddNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchAddNewSkillActivity();
                }
            });

            // If the device is still offline, getSkillList shows the panel again.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * The title goes through Html.fromHtml, so markup in the string resource is rendered; for
     * Arabic, the back icon and the toolbar direction switch to right-to-left.
     */
    private void initToolbar(String title) {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * The result comes back through onActivityResult under INTENT_SKILL.
     */
    private void launchAddNewSkillActivity() {
        try {
            Intent intent = new Intent(context, ResumeAddNewSkillActivity.class);
            intent.putExtra("type", type);
            startActivityForResult(intent, INTENT_SKILL);
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Sets the flag first, so even an empty or failed response stops connectivity reloads; a
     * response that is null or has status false goes to handleInvalidToken.
     */
    private void parseSearchList(JSONObject response) {
        try {
            masterServiceCallFlag = true;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    // The rows are read from the object decoded from the response, not from the
                    // raw data field.
                    JSONObject object = CommonClass.decryptDecompress(context, response);
                    if (object.has("list") && !object.isNull("list")) {
                        JSONArray list = object.getJSONArray("list");
                        for (int i = 0; i<list.length(); i++) {
                            JSONObject source = list.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();
                            // A row without a code keeps ModuleDto's default id.
                            if (source.has("code") && !source.isNull("code")) {
                                moduleDto.setModuleId(source.getInt("code"));
                            }
                            moduleDto.setModuleTitle(source.has("title") && !source.isNull("title") ? source.getString("title") : "");

                            // Rows are matched by id only; for example, a preselected entry with
                            // id 17 marks the row whose code is 17, whatever its title.
                            for (ModuleDto s : selectedSkillList) {
                                if (s.getModuleId() == moduleDto.getModuleId()) {
                                    moduleDto.setIsSelected(1);
                                    break;
                                }
                            }

                            // Position is the row's index in the response, so the third row gets
                            // 2; it is later used to write the row back into skillList.
                            moduleDto.setPosition(i);
                            skillList.add(moduleDto);
                        }
                    }

                    // Runs even when the list is absent, so the empty state with the add buttons
                    // is shown.
                    populateListView();
                }
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Builds a new adapter over skillList on each call, which also clears a search filter; the
     * add-new button shows only for type 0.
     */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            if (type == 0) {
                binding.btnAddNew.setVisibility(View.VISIBLE);
            } else {
                binding.btnAddNew.setVisibility(View.GONE);
            }

            if (skillList == null || skillList.isEmpty()) {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.lnButton.setVisibility(View.VISIBLE);
            } else {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.lnButton.setVisibility(View.GONE);

                resumeSkillListAdapter = new ResumeRoleListAdapter(context, skillList, this);
                binding.lvList.setAdapter(resumeSkillListAdapter);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.lvList.setLayoutManager(linearLayoutManager);
            }

            // With an empty selection the chip row is not rebuilt here.
            if (selectedSkillList != null && !selectedSkillList.isEmpty()) {
                populateSelectedList();
            }
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Rebuilds every chip from scratch so each close button's tag equals its current index; for
     * example, removing the chip at index 1 of three re-tags the remaining two as 0 and 1.
     */
    private void populateSelectedList() {
        try {
            if (selectedSkillList == null || selectedSkillList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.GONE);
            } else {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                binding.lnSkills.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < selectedSkillList.size(); i++) {
                    ModuleDto moduleDto = selectedSkillList.get(i);
                    LinearLayout lnSkill = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvTitle = lnSkill.findViewById(R.id.tv_title);
                    LinearLayout lnClose = lnSkill.findViewById(R.id.ln_close);
                    tvTitle.setText(moduleDto.getModuleTitle());
                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            showRemoveDialog(position);
                        }
                    });
                    binding.lnSkills.addView(lnSkill);
                }
            }

            // Refreshes the menu so onPrepareOptionsMenu runs again.
            invalidateOptionsMenu();
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Shows a dialog with a text field; a non-blank entry is added to the selection through
     * addNewSkill.
     */
    private void showAddNewSkillDialog() {
        try {
            // Dismisses an open copy first, so only one dialog exists and newSkillDialog refers to
            // it.
            if (newSkillDialog != null && newSkillDialog.isShowing()) {
                newSkillDialog.dismiss();
            }

            View builderView = LayoutInflater.from(context).inflate(R.layout.new_skill_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(builderView);
            EditText etSkill = builderView.findViewById(R.id.et_skill);
            Button btnCancel = builderView.findViewById(R.id.btn_cancel);
            Button btnAdd = builderView.findViewById(R.id.btn_add);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){
                    newSkillDialog.dismiss();
                }
            });
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){
                    // Blank or whitespace-only input keeps the dialog open with an error; the
                    // trimmed text is what gets stored.
                    if (etSkill.getText().toString().trim().length() > 0) {
                        addNewSkill(etSkill.getText().toString().trim());
                        newSkillDialog.dismiss();
                    } else {
                        etSkill.setError(getResources().getString(R.string.required));
                    }
                }
            });

            newSkillDialog = builder.create();
            newSkillDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            newSkillDialog.setCanceledOnTouchOutside (false);
            newSkillDialog.getWindow().setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so only the Cancel and Add buttons close it.
            newSkillDialog.setCancelable(false);
            newSkillDialog.show ();
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Asks for confirmation before clearAllSelection; since it cannot be cancelled, the user must
     * choose yes or no.
     */
    private void showClearAllDialog() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.remove_all_message));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    clearAllSelection();
                }
            });

            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no),new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * position is the chip's index in selectedSkillList, taken from its close button's tag.
     */
    private void showRemoveDialog(final int position) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.remove_alert_message));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    ModuleDto moduleDto = selectedSkillList.get(position);
                    // An entry with id 0 has no row to unmark; otherwise its flag is cleared and
                    // it is written back at its recorded index in skillList.
                    if (moduleDto.getModuleId() != 0 && resumeSkillListAdapter != null) {
                        moduleDto.setIsSelected(0);
                        skillList.set(moduleDto.getPosition(), moduleDto);
                        resumeSkillListAdapter.notifyDataSetChanged();
                    }
                    // Removed only after the lookup above, then the chips are rebuilt so their
                    // tags match the new indices.
                    selectedSkillList.remove(position);
                    populateSelectedList();
                }
            });

            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no),new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Reads data on RESULT_OK without a null check; the extra holds a single ModuleDto, not a
     * list, even though it shares the "skillList" key.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == INTENT_SKILL) {
            ModuleDto skillDto = (ModuleDto) data.getSerializableExtra("skillList");
            selectedSkillList.add(skillDto);
            populateSelectedList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * Hides save and shows submit titled select with an arrow; this runs again after each
     * invalidateOptionsMenu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem itemSubmit = menu.findItem(R.id.submit);
        MenuItem itemSave = menu.findItem(R.id.save);
        itemSave.setVisible(false);
        itemSubmit.setTitle(getResources().getString(R.string.select) +" ->");
        itemSubmit.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.save:
                // Save is hidden, so this branch only consumes the event.
                return true;
            case R.id.submit:
                handleResponse();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Registers the connectivity receiver here, paired with the unregister in onStop.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e){ e.printStackTrace();}
    }

    /**
     * Unregisters the receiver from the last onStart so broadcasts stop while the screen is not
     * visible.
     */
    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e){ e.printStackTrace();}
    }

    /**
     * Toggles a row. Selecting adds the adapter's item itself; deselecting removes the first
     * selected entry with an equal title, so a preselected copy is removed even though it is a
     * different object. The row is written back at its recorded position rather than at the
     * position argument.
     */
    @Override
    public void selectItem(ModuleDto item, int position) {
        try {
            if (item.getIsSelected() != 0) {
                item.setIsSelected(0);
                skillList.set(item.getPosition(), item);
                for (int i = 0; i<selectedSkillList.size(); i++) {
                    ModuleDto selectedItem = selectedSkillList.get(i);
                    if (selectedItem.getModuleTitle().equals(item.getModuleTitle())) {
                        selectedSkillList.remove(i);
                        break;
                    }
                }
            } else {
                item.setIsSelected(1);
                skillList.set(item.getPosition(), item);
                selectedSkillList.add(item);
            }

            // Refreshes both the list rows and the chip row.
            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e){e.printStackTrace();}
    }
}
