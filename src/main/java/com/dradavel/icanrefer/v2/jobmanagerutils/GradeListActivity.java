/*
 * Lets the user pick grades from a list supplied by the caller, and hands back the ids of the
 * chosen grades. onCreate binds the layout and then getIntentValue reads the ids already selected
 * and the master list, flags the matching entries, sets up the toolbar and builds the list.
 * Selection is held in two places that must stay in step: the isSelected flag on each ModuleDto in
 * masterData, and the id list selectedGradeList. Every toggle, removal and clear updates both,
 * refreshes the adapter and rebuilds the strip of selected items. Tapping the submit menu item
 * returns selectedGradeList with RESULT_OK and closes the screen.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import com.dradavel.icanrefer.utils.AppConstant;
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
import com.dradavel.icanrefer.databinding.ActivityResumePreferredJobTypeBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

public class GradeListActivity extends SubModuleActivity implements SkillListener {

    private final String TAG = GradeListActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityResumePreferredJobTypeBinding binding;
    private ResumeRoleListAdapter resumeSkillListAdapter;
    /**
     * Module ids in the order they were selected; this list is what handleResponse returns.
     */
    private ArrayList<Integer> selectedGradeList;
    /**
     * The list given to the adapter; the adapter is notified after isSelected flags here are
     * changed, so it shows the new state.
     */
    private ArrayList<ModuleDto> masterData;
    private JobViewModel jobViewModel;
    private static final int INTENT_SKILL = 2001;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_preferred_job_type);

        initialiseProgressBar(R.id.ln_progressbar);

        // Must run after the binding is set, because it writes the toolbar, the search hint and
        // the list into that binding.
        getIntentValue();

        handleUiElement();

    }


    /**
     * Runs only after the user confirms in showClearAllDialog. It resets every flag to 0 and
     * empties the id list, so populateSelectedList then takes its else branch and hides the
     * selected strip.
     */
    private void clearAllSelection() {
        try {

            for (int i = 0; i < masterData.size(); i++) {
                ModuleDto dto = masterData.get(i);
                dto.setIsSelected(0);
                masterData.set(i, dto);
            }

            resumeSkillListAdapter.notifyDataSetChanged();

            selectedGradeList.clear();

            populateSelectedList();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getIntentValue() {
        try {

            Intent intent = getIntent();
            if (intent.hasExtra("selectedList")) {
                selectedGradeList = (ArrayList<Integer>) intent.getSerializableExtra("selectedList");
            }

            // Falls back to an empty list when the caller passed no "selectedList" extra, so later
            // add and remove calls have a list to work on.
            if (selectedGradeList == null)
                selectedGradeList = new ArrayList<>();


            masterData = (ArrayList<ModuleDto>) intent.getSerializableExtra("masterData");

            // Each incoming id flags at most the first entry with that module id. An id with no
            // match stays in selectedGradeList unflagged. For example, with ids [5, 9] and master
            // ids 3, 5, 7, only entry 5 is flagged, and 9 later shows as a chip with an empty
            // title.
            if (selectedGradeList != null && !selectedGradeList.isEmpty()) {
                for (int i = 0; i < selectedGradeList.size(); i++) {
                    int skillId = selectedGradeList.get(i);
                    for (int j = 0; j < masterData.size(); j++) {
                        ModuleDto dto = masterData.get(j);
                        if (skillId == dto.getModuleId()) {
                            dto.setIsSelected(1);
                            masterData.set(j, dto);

                            break;
                        }
                    }
                }
            }

            String title = getResources().getString(R.string.grade);
            initToolbar(title);
            // The hint is joined from three string resources with single spaces, for example
            // "find" + " " + grade title + " " + "by name".
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " " + title + " " + getResources().getString(R.string.by_name));


            populateListView();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the same "selectedList" key that getIntentValue reads, so a caller can pass the result
     * back in to open the screen with the same selection.
     */
    private void handleResponse() {
        try {

            Intent intent = new Intent();
            intent.putExtra("selectedList", selectedGradeList);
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

                    hideKeyboard();

                    // Returning false leaves SearchView's default submit handling in place after
                    // the keyboard is hidden.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    if ((newText.length() > 0) && resumeSkillListAdapter != null) {

                        // The adapter's Filter publishes its results asynchronously, so the item
                        // count is read once filtering completes instead of right after filter()
                        // is called. When no rows remain, the list is swapped for the no-data text.
                        resumeSkillListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {

                                if (resumeSkillListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                }

                            }
                        });

                    } else {
                        // Empty query text rebuilds the list with a new adapter over the full
                        // masterData, which removes the filter and restores every row.
                        if (resumeSkillListAdapter != null)
                            populateListView();
                    }

                    return false;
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


    private void initToolbar(String title) {
        try {

            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));


            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);


            // A languageId of 2 picks the right-to-left back icon and layout direction; any other
            // value gives left-to-right.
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
     * Creates a new adapter on every call and passes this activity as the SkillListener, so row
     * taps come back to selectItem. A null or empty masterData shows the no-data text in place of
     * the list.
     */
    private void populateListView() {
        try {

            binding.lnMain.setVisibility(View.VISIBLE);


            if (masterData != null && !masterData.isEmpty()) {

                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);


                resumeSkillListAdapter = new ResumeRoleListAdapter(context, masterData, this);
                binding.lvList.setAdapter(resumeSkillListAdapter);
                LinearLayoutManager llm = new LinearLayoutManager(context);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(llm);


            } else {

                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);


            }

            // The selected strip is rebuilt only when there is a selection. With an empty
            // selection the strip is left as it was.
            if (selectedGradeList != null && !selectedGradeList.isEmpty())
                populateSelectedList();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateSelectedList() {
        try {

            if (selectedGradeList != null && !selectedGradeList.isEmpty()) {

                binding.lnSelectedMain.setVisibility(View.VISIBLE);

                // Clears the old chips first, because the loop below adds one chip per id and a
                // rebuild would otherwise duplicate them.
                binding.lnSkills.removeAllViews();

                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for (int i = 0; i < selectedGradeList.size(); i++) {

                    int skillId = selectedGradeList.get(i);

                    LinearLayout layoutTemp = (LinearLayout) vi.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvTitle = layoutTemp.findViewById(R.id.tv_title);
                    LinearLayout lnClose = layoutTemp.findViewById(R.id.ln_close);

                    String title = "";

                    // A linear search by module id; if no entry matches, title stays the empty
                    // string set just above.
                    for (int j = 0; j < masterData.size(); j++) {
                        if (skillId == masterData.get(j).getModuleId()) {
                            title = masterData.get(j).getModuleTitle();
                            break;
                        }
                    }


                    tvTitle.setText(title);

                    final int position = i;
                    // The tag is the chip's index in selectedGradeList. Every removal rebuilds the
                    // strip, so the tags stay equal to the list positions. For example, removing
                    // index 1 from [4, 7, 9] leaves [4, 9], which is rebuilt with tags 0 and 1.
                    lnClose.setTag(position);
                    lnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            int p = (int) v.getTag();
                            showRemoveDialog(p);
                        }
                    });


                    binding.lnSkills.addView(layoutTemp);


                }


            } else {

                binding.lnSelectedMain.setVisibility(View.GONE);

            }


            // Makes the framework call onPrepareOptionsMenu again after the selection changes.
            this.invalidateOptionsMenu();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showClearAllDialog() {
        try {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.remove_all_message));
            // Not cancelable, so the dialog closes only through Yes or No.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                            clearAllSelection();

                        }
                    });

            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showRemoveDialog(final int position) {
        try {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.remove_alert_message));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                            // The id is read before the list entry is removed, because it is
                            // needed to find and unflag the matching master entry.
                            int skillId = selectedGradeList.get(position);

                            for (int j = 0; j < masterData.size(); j++) {
                                ModuleDto d = masterData.get(j);
                                if (skillId == d.getModuleId()) {
                                    d.setIsSelected(0);
                                    masterData.set(j, d);
                                    resumeSkillListAdapter.notifyDataSetChanged();

                                    break;
                                }
                            }

                            // position is an int, so this calls remove(int index). It removes the
                            // entry at that index, not the element whose value equals position.
                            selectedGradeList.remove(position);

                            populateSelectedList();
                        }
                    });

            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }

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

            // Save is hidden in onPrepareOptionsMenu; if it is selected, it is consumed with no
            // action.
            case R.id.save:
                return true;

            case R.id.submit:
                handleResponse();
                return true;


        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem mItemSubmit = menu.findItem(R.id.submit);
        MenuItem mItemSave = menu.findItem(R.id.save);

        // Reuses the shared form menu: only submit is shown, relabelled as the "select" string
        // followed by " ->".
        mItemSave.setVisible(false);
        mItemSubmit.setTitle(getResources().getString(R.string.select) + " ->");
        mItemSubmit.setVisible(true);


        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void selectItem(ModuleDto dto, int position) {

        try {

            if (dto.getIsSelected() != 0) {

                dto.setIsSelected(0);
                masterData.set(position, dto);


                for (int i = 0; i < selectedGradeList.size(); i++) {

                    int skillId = selectedGradeList.get(i);
                    if (skillId == dto.getModuleId()) {
                        // i is an int, so this removes by index. For example, with ids [3, 8],
                        // deselecting id 8 finds i = 1 and leaves [3].
                        selectedGradeList.remove(i);
                        break;
                    }
                }


            } else {
                dto.setIsSelected(1);
                masterData.set(position, dto);

                // Appending keeps the chips in the order the user tapped the items.
                selectedGradeList.add(dto.getModuleId());

            }


            // Both the list rows and the selected strip are refreshed after every toggle, so the
            // two views of the selection stay in agreement.
            resumeSkillListAdapter.notifyDataSetChanged();

            populateSelectedList();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
