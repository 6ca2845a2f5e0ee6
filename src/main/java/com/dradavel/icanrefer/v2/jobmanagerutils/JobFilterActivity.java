/*
 * Lets the user pick job status filters and a location mode with a distance, then hands the choice
 * back to the calling activity as a result. onCreate binds the layout and wires the listeners
 * before it reads the incoming extras, so setting the radio buttons from those extras already runs
 * the radio listener. The chosen status codes live in one list that the four status tiles, the
 * chip cloud and the result intent all share. Apply and the toolbar submit item return that state
 * with setResult and finish the screen, while reset clears it and rebuilds the chips.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.chipcloud.Chip;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloud;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloudConfig;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipListener;
import com.dradavel.icanrefer.databinding.ActivityJobFilterBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;

import java.util.ArrayList;

public class JobFilterActivity extends SubModuleActivity {
    private final String TAG = JobFilterActivity.class.getSimpleName();
    private final Context context = this;
    /**
     * Statuses shown as chips, in chip order, so a chip index is also an index into this list.
     */
    private ArrayList<StatusDto> jobStatusList;
    private ActivityJobFilterBinding binding;
    private JobViewModel jobViewModel;
    /**
     * Distance for the proximity mode; on apply it is read again from the text field rather than
     * taken from here.
     */
    private int proximity;
    /**
     * Only picks the unit label shown next to the distance; it is not put into the result.
     */
    private int distanceUnit;
    /**
     * 0 for no location, 1 for proximity; the radio group listener keeps it in step with the
     * checked button.
     */
    private int distanceType;
    /**
     * Status codes currently chosen: the tiles add codes 0 to 3, the chips add the codes of their
     * statuses, and this same list object is put into the result.
     */
    private ArrayList<Integer> selectedStatusList;

    private void getIntentValues() {
        try {
            final Intent intent = getIntent();

            // A missing extra gives null, which is replaced below by an empty list so the click
            // listeners and chip code can use it without null checks.
            selectedStatusList = (ArrayList<Integer>) intent.getSerializableExtra("selectedStatusList");
            jobStatusList = (ArrayList<StatusDto>) intent.getSerializableExtra("jobStatusList");
            distanceType = intent.getIntExtra("distanceType", 0);
            // Read before the radio buttons are set below, because checking No location runs the
            // radio listener, and that listener writes proximity back into the distance field.
            proximity = intent.getIntExtra("proximity", 0);
            distanceUnit = intent.getIntExtra("distanceUnit", 0);

            if (selectedStatusList == null)
                selectedStatusList = new ArrayList<>();

            // 0 = kilometres, otherwise miles
            if (distanceUnit == 0)
                binding.tvDistanceUnit.setText("kms");
            else
                binding.tvDistanceUnit.setText("mi");

            // 0 = no location, otherwise proximity
            if (distanceType == 0)
                binding.rbNoLocation.setChecked(true);
            else
                binding.rbProximity.setChecked(true);

            // Joining with an empty string turns the int into text; a missing extra shows 0.
            binding.etDistance.setText("" + proximity);

            // Runs last so the chips can be checked against the selection read above.
            populateFilterList();
        } catch (Exception e) {
            // A failure here is only logged, and the screen stays open with whatever had been set
            // before it.
            e.printStackTrace();
        }
    }

    /**
     * Packs the current selection into a result intent and closes the screen; distanceUnit is not
     * included.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("selectedStatusList", selectedStatusList);
            intent.putExtra("distanceType", distanceType);
            // A blank field gives 0. Text that is not a whole number makes parseInt throw, the
            // catch below logs it, and the activity neither sets a result nor finishes. For
            // example, "12 " trims to 12, while "1.5" throws.
            if (binding.etDistance.getText().toString().trim().length() == 0)
                proximity = 0;
            else
                proximity = Integer.parseInt(binding.etDistance.getText().toString().trim());
            intent.putExtra("proximity", proximity);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.tvActive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tile toggles its code in the shared list; this one uses code 0, and the
                    // next three use codes 1, 2 and 3 in the same way.
                    if (selectedStatusList.contains(0)) {
                        // The Object cast makes this remove the value 0 rather than the element at
                        // index 0.
                        selectedStatusList.remove((Object) 0);
                        // Background tint lists exist from API 21, so on older devices selecting a
                        // tile only changes its text color.
                        if (Build.VERSION.SDK_INT >= 21)
                            binding.tvActive.setBackgroundTintList(null);
                        // Restores the outlined background used for an unselected tile.
                        binding.tvActive.setBackground(getResources().getDrawable(R.drawable.boundary_card_view_200));
                        binding.tvActive.setTextColor(getResources().getColor(R.color.button_color));
                    } else {
                        selectedStatusList.add(0);
                        if (Build.VERSION.SDK_INT >= 21)
                            binding.tvActive.setBackgroundTintList(getResources().getColorStateList(R.color.button_color));
                        binding.tvActive.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            });

            binding.tvInterestedLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedStatusList.contains(1)) {
                        selectedStatusList.remove((Object) 1);
                        if (Build.VERSION.SDK_INT >= 21)
                            binding.tvInterestedLater.setBackgroundTintList(null);
                        binding.tvInterestedLater.setBackground(getResources().getDrawable(R.drawable.boundary_card_view_200));
                        binding.tvInterestedLater.setTextColor(getResources().getColor(R.color.button_color));
                    } else {
                        selectedStatusList.add(1);
                        if (Build.VERSION.SDK_INT >= 21)
                            binding.tvInterestedLater.setBackgroundTintList(getResources().getColorStateList(R.color.button_color));
                        binding.tvInterestedLater.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            });

            binding.tvPaused.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedStatusList.contains(2)) {
                        selectedStatusList.remove((Object) 2);
                        if (Build.VERSION.SDK_INT >= 21)
                            binding.tvPaused.setBackgroundTintList(null);
                        binding.tvPaused.setBackground(getResources().getDrawable(R.drawable.boundary_card_view_200));
                        binding.tvPaused.setTextColor(getResources().getColor(R.color.button_color));
                    } else {
                        selectedStatusList.add(2);
                        if (Build.VERSION.SDK_INT >= 21)
                            binding.tvPaused.setBackgroundTintList(getResources().getColorStateList(R.color.button_color));
                        binding.tvPaused.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            });

            binding.tvInactive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedStatusList.contains(3)) {
                        selectedStatusList.remove((Object) 3);
                        if (Build.VERSION.SDK_INT >= 21)
                            binding.tvInactive.setBackgroundTintList(null);
                        binding.tvInactive.setBackground(getResources().getDrawable(R.drawable.boundary_card_view_200));
                        binding.tvInactive.setTextColor(getResources().getColor(R.color.button_color));
                    } else {
                        selectedStatusList.add(3);
                        if (Build.VERSION.SDK_INT >= 21)
                            binding.tvInactive.setBackgroundTintList(getResources().getColorStateList(R.color.button_color));
                        binding.tvInactive.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            });

            binding.rgShowResume.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Fires on user taps and also when getIntentValues or resetUiElement check a
                    // button in code.
                    switch (checkedId) {
                        case R.id.rb_no_location:
                            distanceType = 0;
                            binding.lnProximity.setVisibility(View.GONE);
                            // Puts back the last value held in proximity, dropping any edit in the
                            // field that was never applied.
                            binding.etDistance.setText("" + proximity);
                            break;
                        case R.id.rb_proximity:
                            distanceType = 1;
                            binding.lnProximity.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });

            binding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetUiElement();
                }
            });

            binding.btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
            // languageId comes from SubModuleActivity; the value 2 picks the right-to-left back
            // icon and layout direction.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Going back does not call setResult here, so no filter values are returned.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the chip cloud from jobStatusList and checks the chips that match
     * selectedStatusList; when jobStatusList is null or empty, only rlMain's visibility changes.
     */
    private void populateFilterList() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            if (jobStatusList != null && !jobStatusList.isEmpty()) {
                // Clearing first stops a reset from adding a second set of chips.
                binding.statusFlexbox.removeAllViews();
                binding.statusFlexbox.setAlignItems(2);

                ChipCloudConfig config = new ChipCloudConfig()
                        .selectMode(ChipCloud.SelectMode.multi)
                        .checkedTextColor(getResources().getColor(R.color.white))
                        .uncheckedTextColor(getResources().getColor(R.color.default_text))
                        .chipTextSize(14)
                        .chipPadding(20, 10, 20, 10);

                ChipCloud chipCloud = new ChipCloud(this, binding.statusFlexbox, config);
                final boolean[] checkedChips = new boolean[jobStatusList.size()];

                // Chips are added in list order, which lets index j below and the listener's index
                // map straight back to jobStatusList.
                chipCloud.addChips(jobStatusList);

                if (jobStatusList != null && !jobStatusList.isEmpty()) {
                    if (selectedStatusList != null && !selectedStatusList.isEmpty()) {
                        // Each selected code checks every chip with that status, so two statuses
                        // that share a code are both checked.
                        for (int i = 0; i < selectedStatusList.size(); i++) {
                            int selectedStatus = selectedStatusList.get(i);
                            for (int j = 0; j < jobStatusList.size(); j++)
                                if (selectedStatus == jobStatusList.get(j).getStatus()) {
                                    chipCloud.setChecked(j);
                                    checkedChips[j] = true;
                                }
                        }
                    } else {
                        // Nothing selected yet: preselect every status not yet complete
                        for (int i = 0; i < jobStatusList.size(); i++) {
                            // Example: progress values 20, 100 and 60 check chips 0 and 2 and add
                            // their status codes to the selection.
                            if (jobStatusList.get(i).getProgressValue() < 100) {
                                chipCloud.setChecked(i);
                                checkedChips[i] = true;
                                int status = jobStatusList.get(i).getStatus();
                                // The contains check keeps one copy of a code when several
                                // statuses share it.
                                if (!selectedStatusList.contains(status))
                                    selectedStatusList.add(status);
                            }
                        }
                    }
                }

                // Attached only after the initial checks, which is why the selection was filled
                // directly above instead of through this listener.
                chipCloud.setListener(new ChipListener() {
                    @Override
                    public void onChipCheckChanged(int index, String chipName, boolean selected, boolean fromUser, Chip chip) {
                        // Selecting adds the code once, while deselecting removes it, using the
                        // Object cast to remove by value, only when no other checked chip shares it.
                        int selectedStatus = jobStatusList.get(index).getStatus();
                        checkedChips[index] = selected;
                        if (selected) {
                            if (!selectedStatusList.contains(selectedStatus))
                                selectedStatusList.add(selectedStatus);
                        } else if (!isStatusChecked(checkedChips, selectedStatus))
                            selectedStatusList.remove((Object) selectedStatus);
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

    /**
     * Checking No location runs the radio listener, which sets distanceType to 0 and hides the
     * distance row. Once the list is cleared, populateFilterList falls back to preselecting every
     * status with progress below 100.
     */
    private void resetUiElement() {
        try {
            binding.rbNoLocation.setChecked(true);
            resetStatusTile(binding.tvActive);
            resetStatusTile(binding.tvInterestedLater);
            resetStatusTile(binding.tvPaused);
            resetStatusTile(binding.tvInactive);
            selectedStatusList.clear();
            populateFilterList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetStatusTile(TextView tile) {
        if (Build.VERSION.SDK_INT >= 21)
            tile.setBackgroundTintList(null);
        tile.setBackground(getResources().getDrawable(R.drawable.boundary_card_view_200));
        tile.setTextColor(getResources().getColor(R.color.button_color));
    }

    private boolean isStatusChecked(boolean[] checkedChips, int status) {
        for (int i = 0; i < checkedChips.length; i++)
            if (checkedChips[i] && jobStatusList.get(i).getStatus() == status)
                return true;
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before any of the calls below, since they all go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_filter);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolBar();
        handleUiElement();
        // Runs after handleUiElement so the radio listener is already attached when the saved
        // distance type is applied.
        getIntentValues();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.submit:
                // Takes the same path as the Apply button.
                handleResponse();
                return true;
            case R.id.save:
                // The save item is hidden in onPrepareOptionsMenu; selecting it is consumed with
                // no action.
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submit = menu.findItem(R.id.submit);
        MenuItem save = menu.findItem(R.id.save);
        submit.setVisible(true);
        save.setVisible(false);
        // The submit item serves as Apply, with an arrow added to its title.
        submit.setTitle(getResources().getString(R.string.menu_apply) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }
}
