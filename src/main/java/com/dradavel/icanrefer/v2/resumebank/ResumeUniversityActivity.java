/*
 * Lets the user pick one university (type 6 to 8) or school or college (type 9 to 11) from a
 * server list, or type in a new name, and returns that choice to the caller. onCreate only sets up
 * the views and reads the intent. The list itself is fetched by getSkillList, which runs from the
 * connectivity receiver registered in onStart or from the retry button. Responses pass through
 * parseSearchList into skillList, which backs the SearchListAdapter, while selectedSkillList
 * drives the chip row that populateSelectedList builds. Taps arrive through selectItem, and the
 * submit menu item hands selectedModuleDto back through handleResponse.
 */
package com.dradavel.icanrefer.v2.resumebank;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityResumeUniversityBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.resumebank.adapter.SearchListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResumeUniversityActivity extends SubModuleActivity implements SkillListener {
    private final String TAG = ResumeUniversityActivity.class.getSimpleName();
    private final Context context = this;
    /**
     * Request code checked in onActivityResult; a result under any other code is ignored.
     */
    private static final int INTENT_SKILL = 2001;
    /**
     * Rows shown in the search list, in server order; each row's position field holds its index
     * here so a removed chip can find its row again.
     */
    private ArrayList<ModuleDto> skillList;
    /**
     * Current choice shown as chips; it starts from the caller's skillList extra and is matched
     * against fetched rows by id.
     */
    private ArrayList<ModuleDto> selectedSkillList;
    // 6-8: university, 9-11: school/college
    private int type;
    private ActivityResumeUniversityBinding binding;
    private SearchListAdapter searchListAdapter;
    /**
     * Kept so a second open, and the dialog's own buttons, can dismiss the same instance.
     */
    private AlertDialog newSkillDialog;
    /**
     * Value returned on submit; it is set only in selectItem and addNewSkill and cleared when its
     * chip is removed, so it stays null if the user submits without choosing.
     */
    private ModuleDto selectedModuleDto;
    /**
     * False while a fetch is pending or has not yet been parsed; parseSearchList sets it true on
     * any response, after which connectivity broadcasts no longer refetch.
     */
    private boolean masterServiceCallFlag;
    /**
     * Registered in onStart and unregistered in onStop.
     */
    private BroadcastReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getIntentValue, which writes the button text and search
        // hint through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_university);
        initialiseProgressBar(R.id.ln_progressbar);
        // getIntentValue sets type, which getSkillList and openAddDialog later switch on.
        getIntentValue();
        handleUiElement();
    }

    /**
     * Replaces the whole selection with a typed-in name: every fetched row is unticked, and a new
     * ModuleDto with only its title set becomes the single chip and the returned value. No id is
     * set here, so when its chip is removed, the id check in showRemoveDialog decides whether a
     * list row is reset.
     */
    private void addNewSkill(String skillName) {
        try {
            for (int i = 0; i < skillList.size(); i++) {
                ModuleDto moduleDto = skillList.get(i);
                moduleDto.setIsSelected(0);
                skillList.set(i, moduleDto);
            }
            selectedSkillList.clear();
            ModuleDto newModuleDto = new ModuleDto();
            newModuleDto.setModuleTitle(skillName);
            selectedModuleDto = newModuleDto;
            selectedSkillList.add(newModuleDto);
            if (searchListAdapter != null) {
                searchListAdapter.notifyDataSetChanged();
            }
            // Rebuilds the chips so the new entry shows at once; the adapter is refreshed first so
            // the list loses its ticks.
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unticks every row and empties the selection; populateSelectedList then hides the chip area
     * because the selection is empty.
     */
    private void clearAllSelection() {
        try {
            for (int i = 0; i < skillList.size(); i++) {
                ModuleDto moduleDto = skillList.get(i);
                moduleDto.setIsSelected(0);
                skillList.set(i, moduleDto);
            }
            if (searchListAdapter != null) {
                searchListAdapter.notifyDataSetChanged();
            }
            selectedSkillList.clear();
            selectedModuleDto = null;
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the caller's type and prior selection. The serialized skillList extra may be absent,
     * in which case an empty list is used so later code can add to it without null checks. A type
     * outside 6 to 11 leaves the title empty and the add button with its layout text.
     */
    private void getIntentValue() {
        try {
            String toolbarTitle = "";
            Intent intent = getIntent();
            type = intent.getIntExtra("type", 0);
            selectedSkillList = (ArrayList<ModuleDto>) intent.getSerializableExtra("skillList");
            if (selectedSkillList == null) {
                selectedSkillList = new ArrayList<>();
            }
            skillList = new ArrayList<>();
            switch (type) {
                case 6:
                case 7:
                case 8:
                    toolbarTitle = getString(R.string.university_title);
                    binding.btnAddNew.setText(R.string.add_new_university);
                    break;
                case 9:
                case 10:
                case 11:
                    toolbarTitle = getString(R.string.name_of_school_college);
                    binding.btnAddNew.setText(R.string.add_new_school);
                    break;
            }
            initToolbar(toolbarTitle);
            // Runs after the title is chosen so both use the same label; for type 7 the hint is
            // the find word, the university title, then the by-name words, joined with spaces.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " " + toolbarTitle + " " + getResources().getString(R.string.by_name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the full list for the current type with an empty search term, so filtering happens
     * locally in the adapter. When offline it only shows the retry panel, and the receiver or the
     * retry button calls it again.
     */
    private void getSkillList() {
        try {
            String url = "";
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before the request so connectivity changes while it is in flight can
                // restart it.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                JSONObject inputObj = new JSONObject();
                inputObj.put("search", "");
                inputObj.put("isICR", 0);
                inputObj.put("isCVMine", 1);
                // The body is sent encrypted; the same isICR and isCVMine values also go in the
                // query string.
                JSONObject object = CommonClass.getEncryptedObject(context, inputObj);
                showProgressBar();
                // Type 6 to 8 queries searchUniversity and 9 to 11 searchCollege; any other type
                // leaves url empty.
                switch (type) {
                    case 6:
                    case 7:
                    case 8:
                        url = AppUrlManager.getAPIUrl() + "icr/searchUniversity?lngId=" + languageId + "&isICR=0&isCVMine=1&token=" + token;
                        break;
                    case 9:
                    case 10:
                    case 11:
                        url = AppUrlManager.getAPIUrl() + "icr/searchCollege?lngId=" + languageId + "&isICR=0&isCVMine=1&token=" + token;
                        break;
                }
                ResumeBankViewModel viewModel = new ResumeBankViewModel();
                // The observer hides the progress bar and passes whatever arrives, including a
                // null or failed response, to parseSearchList.
                viewModel.getResumeList(context, url, AppConstant.REST_CALL_POST, object).observe(this, jsonObject -> {
                    dismissProgressBar();
                    parseSearchList(jsonObject);
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and registers a connectivity receiver. onCreate never calls getSkillList, so the
     * first load depends on this receiver firing or on the retry button.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    // Once a response has been parsed, later network changes are ignored, so the
                    // loaded list is not fetched again.
                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            // Requests registered under TAG are cancelled before a fresh fetch
                            // starts.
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
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // Each onStart registers a new receiver instance and onStop unregisters the current
            // one, keeping the registrations paired.
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns selectedModuleDto under the moduleDto key with RESULT_OK and closes; only the single
     * chosen item goes back, not the whole selectedSkillList.
     */
    private void handleResponse() {
        try {
            Intent resIntent = new Intent();
            resIntent.putExtra("moduleDto", selectedModuleDto);
            setResult(RESULT_OK, resIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextChange(final String newText) {
                    // A non-empty query filters the adapter; an empty one rebuilds the adapter
                    // from skillList through populateListView, restoring all rows. Before the
                    // first list has loaded, searchListAdapter is null and neither branch does
                    // anything.
                    if (newText.length() > 0 && searchListAdapter != null) {
                        // The count is read once the filter has published its result.
                        searchListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                if (searchListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        if (searchListAdapter != null) {
                            populateListView();
                        }
                    }
                    // Returning false leaves the default SearchView handling in place.
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(final String keyword) {
                    hideKeyboard();
                    return false;
                }
            });
            binding.btnAddNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAddDialog();
                }
            });
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel is hidden first; getSkillList shows it again if the device is
                    // still offline.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar(String toolbarTitle) {
        try {
            // The title passes through Html.fromHtml, so markup in the string resource is
            // rendered.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(toolbarTitle));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId 2 switches the back icon and the toolbar direction to right-to-left; any
            // other value uses left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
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
     * Builds a fresh add dialog each time, dismissing any one still showing so only one is open.
     * Its labels follow type in the same way as getIntentValue.
     */
    private void openAddDialog() {
        try {
            if (newSkillDialog != null && newSkillDialog.isShowing()) {
                newSkillDialog.dismiss();
            }
            LayoutInflater dialogInflater = LayoutInflater.from(context);
            View view = dialogInflater.inflate(R.layout.new_skill_dialog_layout, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setView(view);
            TextView tvSkill = view.findViewById(R.id.tv_skill);
            final EditText etSkill = view.findViewById(R.id.et_skill);
            Button btnCancel = view.findViewById(R.id.btn_cancel);
            Button btnAdd = view.findViewById(R.id.btn_add);
            switch (type) {
                case 6:
                case 7:
                case 8:
                    tvSkill.setText(getString(R.string.university_title));
                    etSkill.setHint(getString(R.string.university_title));
                    btnAdd.setText(getString(R.string.add_university));
                    break;
                case 9:
                case 10:
                case 11:
                    tvSkill.setText(getString(R.string.name_of_school_college));
                    etSkill.setHint(getString(R.string.name_of_school_college));
                    btnAdd.setText(getString(R.string.add_college));
                    break;
            }
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newSkillDialog.dismiss();
                }
            });
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trimmed text must be non-empty, otherwise the field shows an error and
                    // the dialog stays open; three spaces are rejected, and "  Abc " is added as
                    // "Abc".
                    if (etSkill.getText().toString().trim().length() > 0) {
                        addNewSkill(etSkill.getText().toString().trim());
                        newSkillDialog.dismiss();
                    } else {
                        etSkill.setError(getResources().getString(R.string.required));
                    }
                }
            });
            newSkillDialog = dialogBuilder.create();
            newSkillDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            newSkillDialog.setCanceledOnTouchOutside(false);
            newSkillDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Neither back nor an outside touch closes it, so Cancel and Add are the only ways
            // out.
            newSkillDialog.setCancelable(false);
            newSkillDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the fetch as done first, so even an error response stops the receiver from refetching.
     * On success it unpacks the payload and builds one ModuleDto per row, ticking the rows that
     * match the incoming selection.
     */
    private void parseSearchList(JSONObject jsonObject) {
        try {
            masterServiceCallFlag = true;
            // A null object or a false status goes to the invalid-token handler instead of filling
            // the list.
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    JSONObject dataObj = CommonClass.decryptDecompress(context, jsonObject);
                    if (dataObj.has("list") && !dataObj.isNull("list")) {
                        JSONArray list = dataObj.getJSONArray("list");
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject obj = list.getJSONObject(i);
                            ModuleDto moduleDto = new ModuleDto();
                            if (obj.has("code") && !obj.isNull("code")) {
                                // A row without a code keeps ModuleDto's default id.
                                moduleDto.setModuleId(obj.getInt("code"));
                            }
                            // A missing or null title becomes an empty string.
                            moduleDto.setModuleTitle(obj.has("title") && !obj.isNull("title") ? obj.getString("title") : "");
                            // Rows whose id equals a preselected item's id start ticked; a prior
                            // choice with id 42 ticks the row whose code is 42.
                            for (ModuleDto dto : selectedSkillList) {
                                if (dto.getModuleId() == moduleDto.getModuleId()) {
                                    moduleDto.setIsSelected(1);
                                    break;
                                }
                            }
                            // The index in skillList is stored so showRemoveDialog can write the
                            // row back into the same slot.
                            moduleDto.setPosition(i);
                            skillList.add(moduleDto);
                        }
                    }
                    // Reached only when data is present; a successful response without data leaves
                    // the list views untouched.
                    populateListView();
                }
            } else {
                CommonClass.handleInvalidToken(jsonObject, context, binding.rootView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the main area and the add button, then attaches a new adapter over skillList with a
     * vertical layout manager; an empty list shows the no-data text instead. The chips are
     * refreshed only when something is selected.
     */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            binding.btnAddNew.setVisibility(View.VISIBLE);
            if (skillList != null && !skillList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // A new adapter is built on each call, so the field always refers to the one on
                // screen and the full, unfiltered list is restored.
                searchListAdapter = new SearchListAdapter(context, skillList, this);
                binding.lvList.setAdapter(searchListAdapter);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(manager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
            if (selectedSkillList != null && !selectedSkillList.isEmpty()) {
                populateSelectedList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the chip row from scratch each time, so chip indexes always match selectedSkillList
     * after a removal. An empty selection hides the row. The menu is then invalidated so
     * onPrepareOptionsMenu runs again.
     */
    private void populateSelectedList() {
        try {
            if (selectedSkillList != null && !selectedSkillList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                binding.lnSkills.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < selectedSkillList.size(); i++) {
                    ModuleDto moduleDto = selectedSkillList.get(i);
                    LinearLayout lnSelectedItem = (LinearLayout) inflater.inflate(R.layout.selected_search_list_item_tmpl, null);
                    TextView tvTitle = lnSelectedItem.findViewById(R.id.tv_title);
                    LinearLayout lnClose = lnSelectedItem.findViewById(R.id.ln_close);
                    tvTitle.setText(moduleDto.getModuleTitle());
                    // The index is kept on the close view and read back in the click to know which
                    // entry to remove.
                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            showRemoveDialog(position);
                        }
                    });
                    binding.lnSkills.addView(lnSelectedItem);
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
     * Asks for confirmation before clearAllSelection; No only closes the dialog.
     */
    private void showClearAllDialog() {
        try {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
            builder1.setMessage(getResources().getString(R.string.remove_all_message));
            builder1.setCancelable(false);
            builder1.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    clearAllSelection();
                }
            });
            builder1.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = builder1.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms removal of the chip at position. For an entry with a non-zero id, the row with the
     * same id is unticked and written back to skillList at its stored position before the entry
     * leaves the selection; a zero id skips that step.
     */
    private void showRemoveDialog(final int position) {
        try {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
            builder1.setMessage(getResources().getString(R.string.remove_alert_message));
            builder1.setCancelable(false);
            builder1.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    ModuleDto moduleDto = selectedSkillList.get(position);
                    if (moduleDto.getModuleId() != 0) {
                        moduleDto.setIsSelected(0);
                        for (ModuleDto row : skillList) {
                            if (row.getModuleId() == moduleDto.getModuleId()) {
                                row.setIsSelected(0);
                                skillList.set(row.getPosition(), row);
                            }
                        }
                        if (searchListAdapter != null) {
                            searchListAdapter.notifyDataSetChanged();
                        }
                    }
                    if (moduleDto == selectedModuleDto) {
                        selectedModuleDto = null;
                    }
                    // Removing by index shifts later entries down; the rebuild that follows tags
                    // the chips with fresh indexes.
                    selectedSkillList.remove(position);
                    populateSelectedList();
                }
            });
            builder1.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = builder1.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result under INTENT_SKILL carries one ModuleDto in skillList, which is appended to the
        // selection rather than replacing it.
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_SKILL) {
                ModuleDto moduleDto = (ModuleDto) data.getSerializableExtra("skillList");
                selectedSkillList.add(moduleDto);
                populateSelectedList();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Submit returns the current choice through handleResponse; unknown ids fall through to
        // the superclass.
        switch (item.getItemId()) {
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
        // Runs on every invalidateOptionsMenu: save is hidden and submit is always shown with the
        // select label and an arrow, whether or not anything is selected.
        final MenuItem submit = menu.findItem(R.id.submit);
        final MenuItem save = menu.findItem(R.id.save);
        save.setVisible(false);
        submit.setTitle(getResources().getString(R.string.select) + " ->");
        submit.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registration here is paired with unregistration in onStop.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Unregisters the receiver registered in onStart; any exception is only printed.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter callback for a tapped row, which makes the choice single-select: every row is
     * unticked, the selection is emptied, and only the tapped row is marked and added. With row 1
     * ticked, tapping row 3 leaves only row 3 ticked and one chip. position is used as the index
     * into skillList.
     */
    @Override
    public void selectItem(ModuleDto moduleDto, int position) {
        try {
            selectedModuleDto = moduleDto;
            for (int i = 0; i < skillList.size(); i++) {
                ModuleDto moduleDto1 = skillList.get(i);
                moduleDto1.setIsSelected(0);
                skillList.set(i, moduleDto1);
                selectedSkillList.clear();
            }
            moduleDto.setIsSelected(1);
            skillList.set(position, moduleDto);
            selectedSkillList.add(moduleDto);
            // The adapter and the chip row are both refreshed so the list ticks and the chips
            // agree.
            searchListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
