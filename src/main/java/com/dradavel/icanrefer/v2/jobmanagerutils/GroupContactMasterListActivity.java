/*
 * Lets the user pick modules from a list passed in the launching intent and returns the chosen
 * module ids to the caller. The intent carries the full ModuleDto list and, optionally, ids chosen
 * earlier; those ids are flagged, the list is shown through ResumeRoleListAdapter, and the chosen
 * ones appear as removable chips in a separate layout. Two pieces of state move together: the
 * isSelected flag on each ModuleDto and the selectedJobTypeList of ids. Tapping a row, select all,
 * clear all and removing a chip each update both and then rebuild the chips. The options menu
 * shows its submit item only while something is selected, and submitting hands the ids back under
 * "selectedGroupList".
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import com.dradavel.icanrefer.utils.AppConstant;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityJobTypeListBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

/**
 * The activity is passed to the adapter as its SkillListener, so selectItem is the callback that
 * receives the modules tapped in the list.
 */
public class GroupContactMasterListActivity extends SubModuleActivity implements SkillListener {

    private final String TAG = GroupContactMasterListActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityJobTypeListBinding binding;
    private JobViewModel jobViewModel;
    /**
     * Full module list from the intent. Each item's isSelected flag mirrors whether its id is in
     * selectedJobTypeList, and rebuilt adapters reuse this same list object, so the flags survive
     * a rebuild.
     */
    private ArrayList<ModuleDto> jobTypeList;
    private String searchText = "";
    private ResumeRoleListAdapter resumeSkillListAdapter;
    private boolean isTeamAssign;
    /**
     * Chosen module ids in the order they were picked. Chip order and each chip's tag index follow
     * this order.
     */
    private ArrayList<Integer> selectedJobTypeList;
    private BroadcastReceiver networkChangeReceiver;
    private boolean masterServiceCallFlag;

    /**
     * Resets every flag to 0 in place; the set call writes back the same object. Clearing the ids
     * and then calling populateSelectedList hides the chip area and refreshes the menu, which
     * removes the submit item.
     */
    private void clearAllSelection() {
        try {
            for (int i = 0; i < jobTypeList.size(); i++) {
                ModuleDto moduleDto = jobTypeList.get(i);
                moduleDto.setIsSelected(0);
                jobTypeList.set(i, moduleDto);
            }

            resumeSkillListAdapter.notifyDataSetChanged();

            selectedJobTypeList.clear();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            final Intent intent = getIntent();
            // Both extras are unchecked casts of serialized lists. A missing jobTypeList leaves
            // the field null, which populateListView treats like an empty list by showing the
            // no-data view.
            jobTypeList = (ArrayList<ModuleDto>) intent.getSerializableExtra("jobTypeList");
            selectedJobTypeList = (ArrayList<Integer>) intent.getSerializableExtra("selectedJobTypeList");

            // Defaults to an empty list so the later add, clear and remove calls always have a
            // list to work on.
            if (selectedJobTypeList == null) {
                selectedJobTypeList = new ArrayList<>();
            }

            // Flags each preselected module by a linear search on id. For example, ids [7, 3]
            // against modules 3, 5 and 7 flag modules 7 and 3, and the chips show 7 first. An id
            // with no matching module stays in the list and later shows as a chip with an empty
            // title.
            if (selectedJobTypeList != null && !selectedJobTypeList.isEmpty()) {
                for (int i = 0; i < selectedJobTypeList.size(); i++) {
                    int moduleId = selectedJobTypeList.get(i);

                    for (int j = 0; j < jobTypeList.size(); j++) {
                        ModuleDto moduleDto = jobTypeList.get(j);

                        if (moduleId == moduleDto.getModuleId()) {
                            moduleDto.setIsSelected(1);
                            jobTypeList.set(j, moduleDto);
                            break;
                        }
                    }
                }
            }

            final String screenName = getResources().getString(R.string.contacts);
            initToolbar(screenName);
            // The search hint joins three resource strings with single spaces.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " " + screenName + " " + getResources().getString(R.string.by_name));
            populateListView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the id list as a serializable extra with RESULT_OK and closes the screen. It is
     * reached only from the submit item, which onPrepareOptionsMenu shows only while the list is
     * non-empty.
     */
    private void handleResponse() {
        try {
            final Intent intent = new Intent();
            intent.putExtra("selectedGroupList", selectedJobTypeList);
            setResult(RESULT_OK, intent);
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
                    // Submitting only hides the keyboard. Returning false leaves the SearchView's
                    // default handling in place.
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(final String newText) {
                    // Non-empty text filters the current adapter. Empty text calls
                    // populateListView instead, which builds a new adapter over the full list
                    // rather than clearing the filter.
                    if (newText.length() > 0) {
                        if (resumeSkillListAdapter != null) {
                            // The filter runs asynchronously. The listener is called after it
                            // publishes results, so getItemCount reflects this query.
                            resumeSkillListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                                @Override
                                public void onFilterComplete(int count) {
                                    if (resumeSkillListAdapter.getItemCount() <= 0) {
                                        binding.lvList.setVisibility(View.GONE);
                                        binding.tvNoData.setVisibility(View.VISIBLE);
                                        // Stores the query only when it matched nothing.
                                        searchText = newText;
                                    } else {
                                        binding.lvList.setVisibility(View.VISIBLE);
                                        binding.tvNoData.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    } else {
                        if (resumeSkillListAdapter != null) {
                            populateListView();
                        }
                    }
                    return false;
                }
            });

            // Retry only hides the no-internet overlay and does not reload anything.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title goes through Html.fromHtml. For Arabic, languageId (inherited from
     * SubModuleActivity) selects the mirrored back icon and a right-to-left toolbar. The back
     * arrow is routed to onBackPressed, so it leaves the screen without setting a result.
     */
    private void initToolbar(String screenName) {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(screenName));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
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

    /**
     * Builds a new adapter and layout manager on every call. Because the adapter wraps the same
     * jobTypeList, selection flags are kept. Select all is shown only when there are modules to
     * select.
     */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);

            if (jobTypeList != null && !jobTypeList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.btnSelectAll.setVisibility(View.VISIBLE);

                resumeSkillListAdapter = new ResumeRoleListAdapter(context, jobTypeList, this);
                binding.lvList.setAdapter(resumeSkillListAdapter);

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(layoutManager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.btnSelectAll.setVisibility(View.GONE);
            }

            // The chips are rebuilt here only when something is selected. invalidateOptionsMenu
            // then runs onPrepareOptionsMenu so the submit item matches the selection.
            if (selectedJobTypeList != null && !selectedJobTypeList.isEmpty()) {
                populateSelectedList();
            }

            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes all chip views and inflates one per selected id, so the chips always match
     * selectedJobTypeList in content and order. Each title is found by a linear search of
     * jobTypeList.
     */
    private void populateSelectedList() {
        try {
            if (selectedJobTypeList != null && !selectedJobTypeList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                binding.lnSkills.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for (int i = 0; i < selectedJobTypeList.size(); i++) {
                    int moduleId = selectedJobTypeList.get(i);
                    LinearLayout viewLayout = null;
                    viewLayout = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvTitle = viewLayout.findViewById(R.id.tv_title);
                    LinearLayout lnClose = viewLayout.findViewById(R.id.ln_close);
                    String moduleTitle = "";
                    for (int j = 0; j < jobTypeList.size(); j++) {
                        ModuleDto moduleDto = jobTypeList.get(j);

                        if (moduleId == moduleDto.getModuleId()) {
                            moduleTitle = moduleDto.getModuleTitle();
                            break;
                        }
                    }
                    tvTitle.setText(moduleTitle);
                    // The tag is the chip's index in selectedJobTypeList. It stays valid only
                    // because the chips are rebuilt after every change to that list; otherwise a
                    // tap could remove a different id.
                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) view.getTag();
                            showRemoveDialog(position);
                        }
                    });
                    binding.lnSkills.addView(viewLayout);
                }
            } else {
                // With nothing selected, the chip area is hidden instead of being left with old
                // chips.
                binding.lnSelectedMain.setVisibility(View.GONE);
            }

            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing first keeps ids from being duplicated when some modules were already chosen. Ids
     * are then appended in list order, so afterwards the chips follow the list rather than the
     * pick order.
     */
    private void selectAllSelection() {
        try {
            selectedJobTypeList.clear();

            for (int i = 0; i < jobTypeList.size(); i++) {
                ModuleDto moduleDto = jobTypeList.get(i);
                moduleDto.setIsSelected(1);
                jobTypeList.set(i, moduleDto);
                selectedJobTypeList.add(moduleDto.getModuleId());
            }

            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside it, so the user must answer yes or no.
     * Only yes clears the selection.
     */
    private void showClearAllDialog() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_all_message));
            builder.setCancelable(false);
            builder.setPositiveButton(
                    getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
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
     * The position argument is a chip index into selectedJobTypeList, taken from the chip's tag.
     */
    private void showRemoveDialog(final int position) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_alert_message));
            builder.setCancelable(false);
            builder.setPositiveButton(
                    getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // The id is read before the removal at the remove call below, because
                            // that call shifts the later entries down.
                            int moduleId = selectedJobTypeList.get(position);

                            for (int j = 0; j < jobTypeList.size(); j++) {
                                ModuleDto moduleDto = jobTypeList.get(j);

                                if (moduleId == moduleDto.getModuleId()) {
                                    moduleDto.setIsSelected(0);
                                    jobTypeList.set(j, moduleDto);
                                    // The adapter is refreshed only when a matching module is
                                    // found. An id with no module is still removed from the list
                                    // below.
                                    resumeSkillListAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }

                            // Because position is an int, this removes by index, not by value. For
                            // example, ids [4, 9, 2] with position 1 leave [4, 2].
                            selectedJobTypeList.remove(position);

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the next calls, since both of them use it. getIntentValue
        // builds the adapter before handleUiElement attaches the search listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_type_list);
        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu holds a save item and a submit item. onPrepareOptionsMenu decides which of them
        // are shown.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Save is consumed without doing anything, and onPrepareOptionsMenu always hides it.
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
        // Here selectItem holds the submit item and submitItem holds the save item.
        MenuItem selectItem = menu.findItem(R.id.submit);
        MenuItem submitItem = menu.findItem(R.id.save);
        submitItem.setVisible(false);
        // The submit item is relabelled as the select string followed by " ->".
        selectItem.setTitle(getResources().getString(R.string.select) + " ->");
        boolean selectedVisibility = selectedJobTypeList != null && !selectedJobTypeList.isEmpty();
        selectItem.setVisible(selectedVisibility);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Toggles the tapped module and keeps the flag and the id list in step. The dto is written
     * back at the index it stores about itself, not at the position argument.
     */
    @Override
    public void selectItem(ModuleDto moduleDto, int position) {
        try {
            if (moduleDto.getIsSelected() != 0) {
                moduleDto.setIsSelected(0);
                jobTypeList.set(moduleDto.getPosition(), moduleDto);

                // Deselecting removes the first matching id by index. For example, deselecting 9
                // from [4, 9, 2] matches at i = 1 and leaves [4, 2], and the rebuilt chips get
                // tags 0 and 1.
                for (int i = 0; i < selectedJobTypeList.size(); i++) {
                    int moduleId = selectedJobTypeList.get(i);

                    if (moduleId == moduleDto.getModuleId()) {
                        selectedJobTypeList.remove(i);
                        break;
                    }
                }
            } else {
                moduleDto.setIsSelected(1);
                jobTypeList.set(moduleDto.getPosition(), moduleDto);
                // Selecting appends the id, so the new chip appears last.
                selectedJobTypeList.add(moduleDto.getModuleId());
            }

            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
