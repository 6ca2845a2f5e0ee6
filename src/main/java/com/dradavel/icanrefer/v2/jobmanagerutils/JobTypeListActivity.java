/*
 * Lets the user pick job types from a list the calling screen passes in, shows the picks as
 * removable chips, and hands the picks back as the activity result. onCreate reads both lists from
 * the intent, builds the recycler adapter, then wires the search box and buttons. Adapter taps
 * arrive through selectItem, and the select-all, clear-all and chip-removal dialogs change the
 * same two lists. After each of these changes the chip row is rebuilt and the options menu
 * refreshed. Submitting returns selectedJobTypeList with RESULT_OK; leaving by back sets no
 * result.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityJobTypeListBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.resumebank.adapter.ResumeRoleListAdapter;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

/**
 * Covers deprecated platform calls used below, such as getSerializableExtra,
 * Html.fromHtml(String), CONNECTIVITY_ACTION and onActivityResult.
 */
@SuppressWarnings("deprecation")
public class JobTypeListActivity extends SubModuleActivity implements SkillListener {

    /**
     * Used as the request tag when the network receiver cancels pending requests.
     */
    private final String TAG = JobTypeListActivity.class.getSimpleName();
    private final Context context = this;
    private BroadcastReceiver networkChangeReceiver;
    private ActivityJobTypeListBinding binding;
    /**
     * While false the network receiver reacts to connectivity changes; while true it ignores them.
     */
    private boolean masterServiceCallFlag;
    private boolean isTeamAssign;
    private ResumeRoleListAdapter resumeSkillListAdapter;
    /**
     * jobTypeList is every choice shown in the recycler and selectedJobTypeList the current picks;
     * a ModuleDto's getPosition() is used as its index into jobTypeList.
     */
    private ArrayList<ModuleDto> jobTypeList, selectedJobTypeList;
    /**
     * Request code matched in onActivityResult; only a result carrying this code adds a pick.
     */
    private static final int INTENT_SKILL = 2001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getIntentValue and handleUiElement, because both reach
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_type_list);
        initialiseProgressBar(R.id.ln_progressbar);
        getIntentValue();
        handleUiElement();
    }

    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            // A missing extra yields null; populateListView then shows the no-data view and skips
            // the chip row.
            jobTypeList = (ArrayList<ModuleDto>) intent.getSerializableExtra("jobTypeList");
            selectedJobTypeList = (ArrayList<ModuleDto>) intent.getSerializableExtra("selectedJobTypeList");

            String title =getResources().getString(R.string.preferred_cv_type);
            initToolbar(title);
            // Builds the hint as the "find" text, the title and the "by name" text, joined by
            // single spaces.
            binding.svSearch.setQueryHint(getResources().getString(R.string.find) + " " + title +" " + getResources().getString(R.string.by_name));
            // Runs before handleUiElement, so the adapter already exists when the search listener
            // first fires.
            populateListView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNetworkReceiver() {
        try {
            // A new receiver is built on each onStart and unregistered in onStop, so only one is
            // live while the screen is visible.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        // Online: hide the progress bar and cancel requests tagged with TAG.
                        // Offline: hide it and show the retry overlay.
                        if (isConnected) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            // The picks go back under the same key they arrived with, so the caller can pass them
            // straight back in next time.
            Intent intent = new Intent();
            intent.putExtra("selectedJobTypeList", selectedJobTypeList);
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
                    // Returning false leaves the SearchView's default submit handling in place.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // A non-empty query filters the current adapter; an empty query rebuilds the
                    // adapter from the full jobTypeList. For example, typing "a" filters, and
                    // deleting it back to "" calls populateListView, which drops the filter.
                    if (newText.length() > 0 && resumeSkillListAdapter != null) {
                        // update the list after the filter completes.
                        resumeSkillListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                // Decides visibility from the adapter's item count after
                                // filtering, not from the count argument.
                                if (resumeSkillListAdapter.getItemCount() > 0) {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                } else {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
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
                public void onClick(View v) {
                    // Retry only hides the overlay; nothing is requested again here.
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

    private void initToolbar(String title) {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // languageId comes from SubModuleActivity; for Arabic both the back icon and the
            // toolbar direction switch to right-to-left.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back navigation leaves without calling setResult, so the caller gets no
                    // selection.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateListView() {
        try {
            binding.lnMain.setVisibility(View.VISIBLE);
            if (jobTypeList != null && !jobTypeList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.btnSelectAll.setVisibility(View.VISIBLE);
                // Passing this as the SkillListener routes every row tap to selectItem.
                resumeSkillListAdapter = new ResumeRoleListAdapter(context, jobTypeList, this);
                binding.lvList.setAdapter(resumeSkillListAdapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.lvList.setLayoutManager(layoutManager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.btnSelectAll.setVisibility(View.GONE);
            }

            // The chip row is only built when picks exist; otherwise its visibility is left as the
            // layout set it.
            if (selectedJobTypeList != null && !selectedJobTypeList.isEmpty()) {
                populateSelectedList();
            }
            // Forces onPrepareOptionsMenu to run again so the submit item tracks whether anything
            // is picked.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateSelectedList() {
        try {
            if (selectedJobTypeList != null && !selectedJobTypeList.isEmpty()) {
                binding.lnSelectedMain.setVisibility(View.VISIBLE);
                // Clears the old chips first; without this each rebuild would append duplicates.
                binding.lnSkills.removeAllViews();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);

                for (int i = 0; i < selectedJobTypeList.size(); i++) {
                    ModuleDto item = selectedJobTypeList.get(i);
                    LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.new_selected_resume_skill_list_item_tmpl, null);
                    TextView tvTitle = layout.findViewById(R.id.tv_title);
                    LinearLayout lnClose = layout.findViewById(R.id.ln_close);
                    tvTitle.setText(item.getModuleTitle());

                    // The tag holds the chip's index in selectedJobTypeList. The row is rebuilt
                    // after every change, so tags stay in step with the list.
                    lnClose.setTag(i);
                    lnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) view.getTag();
                            showRemoveDialog(position);
                        }
                    });
                    binding.lnSkills.addView(layout);
                }
            } else {
                binding.lnSelectedMain.setVisibility(View.GONE);
            }
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectAllSelection() {
        try {
            // Clearing first keeps already-picked items from being added twice. For example, 3
            // types with 1 picked end as exactly 3 picks.
            selectedJobTypeList.clear();
            for (int i = 0; i < jobTypeList.size(); i++) {
                ModuleDto item = jobTypeList.get(i);
                item.setIsSelected(1);
                // Writes the same object back to its own slot; the flag change is already on the
                // object.
                jobTypeList.set(i, item);
                selectedJobTypeList.add(item);
            }
            // Refreshes the recycler so every row shows its new selected flag.
            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearAllSelection() {
        try {
            for (int i = 0; i < jobTypeList.size(); i++) {
                ModuleDto item = jobTypeList.get(i);
                item.setIsSelected(0);
                jobTypeList.set(i, item);
            }
            resumeSkillListAdapter.notifyDataSetChanged();
            // The flags are reset before the list is emptied; then the rebuild hides the chip row
            // and the menu hides submit.
            selectedJobTypeList.clear();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showClearAllDialog() {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage(getResources().getString(R.string.remove_all_message));
            // Not cancelable, so the dialog closes only through Yes or No.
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
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRemoveDialog(final int position) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage(getResources().getString(R.string.remove_alert_message));
            dialog.setCancelable(false);
            dialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    // Looks up the chip by its position in selectedJobTypeList. Only items with a
                    // non-zero module id are unflagged in jobTypeList, at their getPosition()
                    // slot; items with id 0 only leave the chip list.
                    ModuleDto item = selectedJobTypeList.get(position);
                    if (item.getModuleId() != 0) {
                        item.setIsSelected(0);
                        // Replaces the entry at that index with this object and its cleared flag.
                        jobTypeList.set(item.getPosition(), item);
                        resumeSkillListAdapter.notifyDataSetChanged();
                    }
                    // Removing shifts later picks down by one; the rebuild that follows re-tags
                    // the chips to match.
                    selectedJobTypeList.remove(position);
                    populateSelectedList();
                }
            });
            dialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = dialog.create();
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
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuSelect = menu.findItem(R.id.submit);
        MenuItem menuSave = menu.findItem(R.id.save);
        // The save item is always hidden; submit shows "select ->" and only appears while there is
        // at least one pick.
        menuSave.setVisible(false);

        menuSelect.setTitle(getResources().getString(R.string.select) + " ->");
        menuSelect.setVisible(selectedJobTypeList != null && !selectedJobTypeList.isEmpty());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Consumes the save click without doing anything; that item is hidden anyway.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with INTENT_SKILL appends the ModuleDto returned under "skillList";
        // data is read without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_SKILL:
                    ModuleDto item = (ModuleDto) data.getSerializableExtra("skillList");
                    selectedJobTypeList.add(item);
                    populateSelectedList();
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registration happens on every start and pairs with the unregister in onStop.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // The null check covers a start in which building the receiver failed.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectItem(ModuleDto moduleDto, int position) {
        try {
            // A non-zero flag means the item is picked. A tap clears the flag, writes it back at
            // its getPosition() slot and removes the first pick with the same title. Picks are
            // matched by title rather than identity because they may be separate objects, such as
            // ones deserialized from the intent.
            if (moduleDto.getIsSelected() != 0) {
                moduleDto.setIsSelected(0);
                jobTypeList.set(moduleDto.getPosition(), moduleDto);
                for (int i = 0; i < selectedJobTypeList.size(); i++) {
                    ModuleDto item = selectedJobTypeList.get(i);
                    if (item.getModuleTitle().equals(moduleDto.getModuleTitle())) {
                        selectedJobTypeList.remove(i);
                        break;
                    }
                }
            } else {
                // Unpicked: flag it, write it back at its slot and append it, so picks keep the
                // order they were tapped in.
                moduleDto.setIsSelected(1);
                jobTypeList.set(moduleDto.getPosition(), moduleDto);
                selectedJobTypeList.add(moduleDto);
            }
            // Both the recycler rows and the chip row are refreshed after either branch.
            resumeSkillListAdapter.notifyDataSetChanged();
            populateSelectedList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
