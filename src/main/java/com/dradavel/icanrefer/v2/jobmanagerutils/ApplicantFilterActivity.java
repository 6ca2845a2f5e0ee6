/*
 * Shows a screen where the user picks which job statuses to filter applicants by, drawn as
 * multi-select chips, and returns the chosen status codes to the calling screen. onCreate binds
 * the layout and sets up the toolbar. It then reads the status list and any earlier selection from
 * the intent and builds the chips, and finally wires the Reset and Apply buttons. The chips and
 * selectedStatusList are kept in step through preselection and each chip toggle. Apply and the
 * menu submit item both return that list with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import com.dradavel.icanrefer.utils.AppConstant;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.chipcloud.Chip;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloud;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloudConfig;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipListener;
import com.dradavel.icanrefer.databinding.ActivityApplicantFilterBinding;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.google.android.flexbox.AlignItems;

import java.util.ArrayList;

public class ApplicantFilterActivity extends SubModuleActivity {

    private final String TAG = ApplicantFilterActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityApplicantFilterBinding binding;
    private ArrayList<StatusDto> jobStatusList;
    private ArrayList<Integer> selectedStatusList;

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            // Both extras are cast without a check. A wrong type throws ClassCastException, which
            // the catch below only prints, so no chips are built.
            selectedStatusList = (ArrayList<Integer>) intent.getSerializableExtra("selectedStatusList");
            jobStatusList = (ArrayList<StatusDto>) intent.getSerializableExtra("wfList");
            // A missing earlier selection becomes an empty list, so the later add, contains and
            // clear calls always have a list to work on.
            if (selectedStatusList == null) selectedStatusList = new ArrayList<>();
            // The chips can only be built here, after both lists are read and after onCreate has
            // set binding.
            populateFilterList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            Intent intent = new Intent();
            // An empty list is returned as is, meaning no status is chosen.
            intent.putExtra("selectedStatusList", selectedStatusList);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetUiElement();
                }
            });
            binding.btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleResponse();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.apply_filters));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the right-to-left back icon and layout direction, and every other
            // language gets the left-to-right ones.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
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

    private void populateFilterList() {
        try {
            // The main layout is shown even when the status list is null or empty; in that case no
            // chips are drawn.
            binding.rlMain.setVisibility(View.VISIBLE);
            if (jobStatusList != null && !jobStatusList.isEmpty()) {
                // Old chips are removed first, so a rebuild after Reset does not stack a second
                // set.
                binding.statusFlexbox.removeAllViews();
                binding.statusFlexbox.setAlignItems(AlignItems.CENTER);
                ChipCloudConfig config = new ChipCloudConfig()
                        .selectMode(ChipCloud.SelectMode.multi)
                        .checkedTextColor(getResources().getColor(R.color.white))
                        .uncheckedTextColor(getResources().getColor(R.color.default_text))
                        .chipTextSize(14)
                        .chipPadding(20, 10, 20, 10);
                ChipCloud cloud = new ChipCloud(this, binding.statusFlexbox, config);
                // Chips are added in jobStatusList order, so chip index j matches list index j.
                // Both setChecked and the listener's get(index) rely on this.
                cloud.addChips(jobStatusList);
                if (jobStatusList != null && !jobStatusList.isEmpty()) {
                    if (selectedStatusList != null && !selectedStatusList.isEmpty()) {
                        // Every chip whose status code equals a selected code is checked. For
                        // example, selected [3] with statuses coded 1, 3, 5 checks chip 1. A code
                        // that appears twice in jobStatusList checks both chips.
                        for (int i = 0; i < selectedStatusList.size(); i++) {
                            int selectedStatus = selectedStatusList.get(i);
                            for (int j = 0; j < jobStatusList.size(); j++) {
                                int status = jobStatusList.get(j).getStatus();
                                if (selectedStatus == status) {
                                    cloud.setChecked(j);
                                }
                            }
                        }
                    } else {
                        // Nothing selected yet: preselect every status that is not complete
                        for (int i = 0; i < jobStatusList.size(); i++) {
                            // For example, progress values 0, 50 and 100 check the first two chips
                            // and add their codes. The contains check keeps a repeated code from
                            // being added twice.
                            int progressValue = jobStatusList.get(i).getProgressValue();
                            if (progressValue < 100) {
                                cloud.setChecked(i);
                                int status = jobStatusList.get(i).getStatus();
                                if (!selectedStatusList.contains(status)) {
                                    selectedStatusList.add(status);
                                }
                            }
                        }
                    }
                }
                cloud.setListener(new ChipListener() {
                    @Override
                    public void onChipCheckChanged(int index, String label, boolean checked, boolean userClick, Chip chip) {
                        int status = jobStatusList.get(index).getStatus();
                        if (checked) {
                            selectedStatusList.add(status);
                        } else {
                            // Integer.valueOf makes this call remove(Object), which drops the
                            // code's value. A plain int would call remove(int) and drop whatever
                            // sits at that position instead.
                            selectedStatusList.remove(Integer.valueOf(status));
                        }
                    }

                    @Override
                    public void onChipDeleted(int index, String label, Chip chip) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetUiElement() {
        try {
            // Clearing the selection makes the rebuild take the no-selection branch. Reset
            // therefore restores the default of every status below 100 progress, not an empty
            // filter.
            selectedStatusList.clear();
            populateFilterList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applicant_filter);
        initialiseProgressBar(R.id.ln_progressbar);
        // The toolbar is set up before the chips are built, and the button listeners are attached
        // last.
        initToolBar();
        getIntentValues();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The save item is consumed without doing anything; onPrepareOptionsMenu also hides it.
        if (id == R.id.save) {
            return true;
        }
        if (id == R.id.submit) {
            handleResponse();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submit = menu.findItem(R.id.submit);
        MenuItem save = menu.findItem(R.id.save);
        submit.setVisible(true);
        save.setVisible(false);
        // The submit item is always shown, titled with the apply label followed by an arrow.
        submit.setTitle(getResources().getString(R.string.menu_apply) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }
}
