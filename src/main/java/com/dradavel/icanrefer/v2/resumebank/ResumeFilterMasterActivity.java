/*
 * Shows a list of ModuleDto items passed in through the launching intent, lets the user pick items
 * from it, and hands both lists back as the activity result. Startup runs in a fixed order:
 * getIntentValue reads the lists, sets up the toolbar and search hint, and calls populateListView
 * to build the adapter. The adapter then calls back into selectItem. Selection lives in two
 * places: the isSelected flag on each master item and the separate selectedDataList. Every change
 * path (tap, chip removal, clear all) updates both and then calls populateSelectedList, which
 * rebuilds the chip row and refreshes the menu.
 */
package com.dradavel.icanrefer.v2.resumebank;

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
import com.dradavel.icanrefer.databinding.ActivityResumeFilterSkillBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

public class ResumeFilterMasterActivity extends SubModuleActivity implements SkillListener {

    private final String TAG = ResumeFilterMasterActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityResumeFilterSkillBinding binding;
    /**
     * masterList feeds the adapter and carries each item's isSelected flag; selectedDataList
     * drives the chip row, and the two must be kept in step by every mutation below.
     */
    private ArrayList<ModuleDto> masterList, selectedDataList;
    private ResumeRoleListAdapter resumeSkillListAdapter;
    private static final int INTENT_SKILL = 2001;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getIntentValue and handleUiElement run, because both reach
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_filter_skill);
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
            // The save item is hidden in onPrepareOptionsMenu, so only submit can be reached from
            // the menu.
            case R.id.save:
                return true;
            case R.id.submit:
                // Submit is the only path that returns data; back navigation finishes without
                // setting a result.
                handleResponse();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.submit);
        MenuItem saveItem = menu.findItem(R.id.save);
        saveItem.setVisible(false);
        // Re-run after each invalidateOptionsMenu call from populateSelectedList, so the submit
        // title is rebuilt from resources every time the selection changes.
        menuItem.setTitle(getResources().getString(R.string.select) + " ->");
        menuItem.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    private void handleResponse() {
        try {
            Intent intent = new Intent();
            // Both lists go back so the caller gets the updated isSelected flags as well as the
            // chosen items; note the incoming selection key is "selectedList" while the outgoing
            // one is "selectedDataList".
            intent.putExtra("selectedDataList", selectedDataList);
            intent.putExtra("masterList", masterList);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            String title = intent.getStringExtra("title");
            // The casts are unchecked. A missing masterList leaves the field null, and
            // populateListView then shows the no-data text.
            masterList = (ArrayList<ModuleDto>) intent.getSerializableExtra("masterList");
            selectedDataList = (ArrayList<ModuleDto>) intent.getSerializableExtra("selectedList");
            // An absent selection becomes an empty list so that add, remove and clear in the
            // handlers below work without null checks.
            if (selectedDataList == null) {
                selectedDataList = new ArrayList<>();
            }
            initToolbar(title);
            // The hint is three pieces joined by spaces: the "find" string, the title, then the
            // "by name" string.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " " + title + " " + getResources().getString(R.string.by_name));
            populateListView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initToolbar(String title) {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The back icon and toolbar direction switch to right-to-left only when languageId
            // equals AppConstant.LANGUAGE_TYPE_ARABIC.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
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
     * Each call builds a fresh adapter over the full masterList, which is how a cleared search
     * query drops any active filter. The chip row is rebuilt only when something is already
     * selected.
     */
    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            if (masterList != null && !masterList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                resumeSkillListAdapter = new ResumeRoleListAdapter(context, masterList, this);
                binding.lvList.setAdapter(resumeSkillListAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(linearLayoutManager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
            if (selectedDataList != null && !selectedDataList.isEmpty()) {
                populateSelectedList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void selectItem(ModuleDto dto, int position) {
        try {
            // Any nonzero flag counts as selected, so a tap toggles between 0 and 1.
            if (dto.getIsSelected() != 0) {
                dto.setIsSelected(0);
                masterList.set(dto.getPosition(), dto);
                // Deselection removes the first selected entry with an equal module title, not the
                // same object. For example, with selected [A, B], tapping B checks A at i=0,
                // matches B at i=1, and leaves [A]; with two entries titled B, only the first is
                // removed.
                for (int i = 0; i < selectedDataList.size(); i++) {
                    if (selectedDataList.get(i).getModuleTitle().equals(dto.getModuleTitle())) {
                        selectedDataList.remove(i);
                        break;
                    }
                }
            } else {
                dto.setIsSelected(1);
                masterList.set(dto.getPosition(), dto);
                selectedDataList.add(dto);
            }
            // The adapter is refreshed and the chip row rebuilt after both branches, so list
            // checkmarks and chips show the same selection.
            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void handleUiElement() {
        try {
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // A non-empty query filters the existing adapter. An empty query rebuilds the
                    // list through populateListView, but only once an adapter exists.
                    if (s.length() > 0 && resumeSkillListAdapter != null) {
                        // The count is read once the filter has published its result.
                        resumeSkillListAdapter.getFilter().filter(s, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                // Visibility is decided from the adapter's item count after
                                // filtering, not from the count argument.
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
                        if (resumeSkillListAdapter != null) {
                            populateListView();
                        }
                    }
                    return false;
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry only hides the connection overlay; it does not reload anything.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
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


    /**
     * Clears the flag on every master item, then empties selectedDataList, so populateSelectedList
     * hides the chip area.
     */
    private void clearAllSelection() {
        try {
            for (int i = 0; i < masterList.size(); i++) {
                ModuleDto dto = masterList.get(i);
                dto.setIsSelected(0);
                masterList.set(i, dto);
            }
            resumeSkillListAdapter.notifyDataSetChanged();
            selectedDataList.clear();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void populateSelectedList() {
        try {
            if (selectedDataList != null && !selectedDataList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                // All chips are removed first, so the row always mirrors selectedDataList exactly
                // and no stale chips remain.
                binding.lnSkills.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < selectedDataList.size(); i++) {
                    ModuleDto dto = selectedDataList.get(i);
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvTitle = linearLayout.findViewById(R.id.tv_title);
                    LinearLayout lnClose = linearLayout.findViewById(R.id.ln_close);
                    tvTitle.setText(dto.getModuleTitle());
                    // The chip's tag is its current index in selectedDataList. That stays correct
                    // because every change to the list rebuilds all chips with fresh indices.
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
            } else {
                binding.lnSelectedMain.setVisibility(View.GONE);
            }
            // Runs on both branches so the options menu is re-prepared after every selection
            // change.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for confirmation before removing the chip at position; the dialog cannot be dismissed
     * by tapping outside, so one of the two buttons must be chosen.
     */
    private void showRemoveDialog(int position) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage(getResources().getString(R.string.remove_alert_message));
            dialog.setCancelable(false);
            dialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    ModuleDto dto = selectedDataList.get(position);
                    // Only items with a nonzero module id have their master flag cleared through
                    // their stored position. Entries with id 0 are dropped from the selection
                    // alone, and masterList is left as it is.
                    if (dto.getModuleId() != 0) {
                        dto.setIsSelected(0);
                        masterList.set(dto.getPosition(), dto);
                        resumeSkillListAdapter.notifyDataSetChanged();
                    }
                    // Removal is by index, after the master flag is cleared, and the chip row is
                    // then rebuilt so later tags shift down by one.
                    selectedDataList.remove(position);
                    populateSelectedList();
                }
            });
            dialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = dialog.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Confirms before clearAllSelection runs; choosing no leaves both lists unchanged.
     */
    private void showClearAllDialog() {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage(getResources().getString(R.string.remove_all_message));
            dialog.setCancelable(false);
            dialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    clearAllSelection();
                }
            });
            dialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = dialog.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
