/*
 * Multi-select picker: it takes ModuleDto entries and the ids already chosen from the launching
 * intent, lists the entries in a searchable RecyclerView, and shows each chosen entry as a
 * removable chip above the list. Selection is held twice, and both copies must stay in step: each
 * masterData entry's isSelected flag (1 chosen, 0 not) and the id list selectedClientList. Row
 * taps, chip removals and clear-all each update both copies, refresh the adapter and rebuild the
 * chips through populateSelectedList. The submit menu item sends the id list back as the activity
 * result.
 */
package com.dradavel.icanrefer.v2.clients;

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
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

public class ClientListActivity extends SubModuleActivity implements SkillListener {
    private final String TAG = ClientListActivity.class.getSimpleName();
    private final Context context = ClientListActivity.this;
    private static final int INTENT_SKILL = 2001;

    private ActivityResumePreferredJobTypeBinding binding;
    private ResumeRoleListAdapter resumeRoleListAdapter;
    /**
     * Entries supplied by the caller; each entry's isSelected flag mirrors whether its moduleId is
     * in selectedClientList.
     */
    private ArrayList<ModuleDto> masterData;
    /**
     * Chosen moduleIds in the order they were picked, which is also the chip order; this is the
     * list handleResponse returns.
     */
    private ArrayList<Integer> selectedClientList;

    /**
     * Clears every flag and empties the id list; populateSelectedList then hides the chip strip
     * because the list is empty, and refreshes the menu.
     */
    private void clearAllSelection() {
        try {
            for (int i = 0; i < masterData.size(); i++) {
                ModuleDto bean = masterData.get(i);
                bean.setIsSelected(0);
                masterData.set(i, bean);
            }
            resumeRoleListAdapter.notifyDataSetChanged();
            selectedClientList.clear();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after the binding is set, since besides reading extras it builds the toolbar, the
     * search hint and the list.
     */
    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            if (intent.hasExtra("selectedList")) {
                selectedClientList = (ArrayList<Integer>) intent.getSerializableExtra("selectedList");
            }
            // A missing or null selectedList extra leaves this null; an empty list is made so
            // selectItem can add to it and handleResponse always returns a list.
            if (selectedClientList == null) {
                selectedClientList = new ArrayList<>();
            }
            masterData = (ArrayList<ModuleDto>) intent.getSerializableExtra("masterData");
            if (selectedClientList != null && !selectedClientList.isEmpty()) {
                // Marks the first masterData entry whose moduleId equals each preselected id.
                // Example: ids [7, 3] over entries with ids 3, 5, 7 set the flag on the third
                // entry, then the first; an id with no matching entry stays in the list but marks
                // nothing.
                for (int i = 0; i < selectedClientList.size(); i++) {
                    int id = selectedClientList.get(i);
                    for (int j = 0; j < masterData.size(); j++) {
                        ModuleDto listBean = masterData.get(j);
                        if (id == listBean.getModuleId()) {
                            listBean.setIsSelected(1);
                            masterData.set(j, listBean);
                            break;
                        }
                    }
                }
            }

            String title = getResources().getString(R.string.client);
            initToolbar(title);
            // The hint joins the find string, the title and the by-name string with single spaces.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " " + title + " " + getResources().getString(R.string.by_name));
            populateListView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the id list with RESULT_OK under the same "selectedList" key that getIntentValue
     * reads, then closes the screen.
     */
    private void handleResponse() {
        try {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedList", selectedClientList);
            setResult(RESULT_OK, returnIntent);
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
                    // Returning false lets SearchView run its default submit handling after the
                    // keyboard is hidden.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Non-empty text filters the current adapter; cleared text calls
                    // populateListView, which builds a new adapter over all of masterData and so
                    // drops the filter.
                    if (newText.length() > 0 && resumeRoleListAdapter != null) {
                        // Check the result count once the filter has published its results
                        resumeRoleListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                // Reads the adapter's item count after filtering rather than the
                                // count argument; zero rows swaps the list for the no-data text.
                                if (resumeRoleListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            }
                        });

                    } else if (resumeRoleListAdapter != null) {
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

    /**
     * The title goes through Html.fromHtml, so markup in the string is rendered. When languageId
     * equals LANGUAGE_TYPE_ARABIC the toolbar gets the RTL back icon and right-to-left direction;
     * any other value gets the LTR pair.
     */
    private void initToolbar(String functionName) {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(functionName));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC)
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            else
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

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
     * Builds a fresh adapter over the whole masterData on every call, passing this activity as the
     * SkillListener whose selectItem handles row taps; null or empty data shows the no-data text
     * instead.
     */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            if (masterData != null && !masterData.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                resumeRoleListAdapter = new ResumeRoleListAdapter(context, masterData, this);
                binding.lvList.setAdapter(resumeRoleListAdapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(layoutManager);

            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

            // Chips are redrawn here only when something is selected; an empty list leaves the
            // strip as it is.
            if (selectedClientList != null && !selectedClientList.isEmpty()) {
                populateSelectedList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the chip strip from scratch: old chips are removed, then one chip per id is
     * inflated in selection order. With no ids the strip is hidden instead. Both paths end by
     * invalidating the options menu so onPrepareOptionsMenu runs again.
     */
    private void populateSelectedList() {
        try {
            if (selectedClientList != null && !selectedClientList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                binding.lnSkills.removeAllViews();

                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < selectedClientList.size(); i++) {
                    final int id = selectedClientList.get(i);
                    // Inflating with a null parent means the template root's layout_ attributes
                    // are not applied; the chip gets the strip's default layout params when it is
                    // added.
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvTitle = linearLayout.findViewById(R.id.tv_title);
                    LinearLayout lnClose = linearLayout.findViewById(R.id.ln_close);
                    String name = "";
                    // Looks up the title by linear search, so n chips over m entries cost up to
                    // n×m comparisons; an id with no matching entry gets an empty title.
                    for (int j = 0; j < masterData.size(); j++) {
                        ModuleDto listBean = masterData.get(j);
                        if (id == listBean.getModuleId()) {
                            name = listBean.getModuleTitle();
                            break;
                        }
                    }
                    tvTitle.setText(name);
                    // The tag holds the index in selectedClientList; the strip is rebuilt after
                    // each removal, so the indexes stay current.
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
     * Non-cancelable, so back or an outside tap cannot dismiss it; only Yes calls
     * clearAllSelection.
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

            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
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
     * position is an index into selectedClientList, taken from the chip's tag, not an index into
     * masterData.
     */
    private void showRemoveDialog(final int position) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_alert_message));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // The id is read before removal so the matching entry's flag can be
                            // cleared. remove(position) takes an int, so it removes by index, not
                            // by value. Example: ids [4, 9, 2] with position 1 clear the entry
                            // with id 9, leave [4, 2] and rebuild chips tagged 0 and 1.
                            int moduleId = selectedClientList.get(position);

                            for (int i = 0; i < masterData.size(); i++) {
                                ModuleDto bean = masterData.get(i);
                                if (moduleId == bean.getModuleId()) {
                                    bean.setIsSelected(0);
                                    masterData.set(i, bean);
                                    resumeRoleListAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                            selectedClientList.remove(position);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The binding is set first because getIntentValue and handleUiElement both reach views through
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_preferred_job_type);
        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * Submit returns the selection; save returns true without acting, and onPrepareOptionsMenu
     * keeps it hidden.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.submit) {
            handleResponse();
            return true;
        } else if (id == R.id.save) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs again after each invalidateOptionsMenu from populateSelectedList; save is hidden and
     * submit is titled with the select string followed by an arrow.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submitMenu = menu.findItem(R.id.submit);
        MenuItem saveMenu = menu.findItem(R.id.save);

        saveMenu.setVisible(false);
        submitMenu.setTitle(getResources().getString(R.string.select) + " ->");
        submitMenu.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Toggles one entry: a nonzero flag counts as selected, so it is cleared and the first equal
     * id is dropped; otherwise the flag becomes 1 and the id is appended. position must be the
     * entry's index in masterData, because masterData.set writes there. Example: with ids [5, 8],
     * tapping the chosen entry 8 leaves [5], then tapping the unchosen entry 3 gives [5, 3].
     */
    @Override
    public void selectItem(ModuleDto bean, int position) {
        try {
            if (bean.getIsSelected() != 0) {
                bean.setIsSelected(0);
                masterData.set(position, bean);
                for (int i = 0; i < selectedClientList.size(); i++) {
                    int id = selectedClientList.get(i);
                    if (id == bean.getModuleId()) {
                        // remove(i) with an int index removes that slot, and the break stops the
                        // loop before the indexes shift.
                        selectedClientList.remove(i);
                        break;
                    }
                }

            } else {
                bean.setIsSelected(1);
                masterData.set(position, bean);
                selectedClientList.add(bean.getModuleId());

            }
            resumeRoleListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
