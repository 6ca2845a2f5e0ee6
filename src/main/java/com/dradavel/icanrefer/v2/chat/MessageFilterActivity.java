/*
 * Lets the user pick message status filters shown as chips and hands the chosen status values back
 * to the caller. The status list and any earlier selection arrive as serializable intent extras.
 * populateFilterList draws one chip per status in a flexbox and keeps selectedStatusList in step
 * with chip toggles, storing status values rather than chip positions. Apply, from either the
 * toolbar menu or the button, returns that list with RESULT_OK and finishes; Reset clears the
 * selection and redraws the chips.
 */
package com.dradavel.icanrefer.v2.chat;

import com.dradavel.icanrefer.utils.AppConstant;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.AlignItems;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.chipcloud.Chip;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloud;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipCloudConfig;
import com.dradavel.icanrefer.customwidget.chipcloud.ChipListener;
import com.dradavel.icanrefer.databinding.ActivityMessageFilterBinding;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;

import java.util.ArrayList;

public class MessageFilterActivity extends SubModuleActivity {

    private final String TAG = MessageFilterActivity.class.getSimpleName();
    private final Context context = this;


    /**
     * Statuses shown as chips, in the order they arrive; the chip index passed to the listener is
     * a position in this list.
     */
    private ArrayList<StatusDto> statusList;
    /**
     * Selected status values; never null after getIntentValues, and this same list object is
     * returned to the caller.
     */
    private ArrayList<Integer> selectedStatusList;

    private ActivityMessageFilterBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_filter);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolBar();
        getIntentValues();
        handleUiElement();
    }

    /* Get Values from Intent */
    private void getIntentValues() {
        try {

            Intent intent = getIntent();

            // Both extras are cast unchecked from Serializable; a missing selection becomes an
            // empty list, while a missing statusList leaves no chips to draw.
            selectedStatusList = (ArrayList<Integer>) intent.getSerializableExtra("selectedStatusList");
            statusList = (ArrayList<StatusDto>) intent.getSerializableExtra("statusList");

            if (selectedStatusList == null) {
                selectedStatusList = new ArrayList<>();
            }
            // Drawn here, so the chips exist before handleUiElement wires up the buttons.
            populateFilterList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /* Inflate Options Menu to Action bar */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /* Action to be performed when Options Menu items are selected   */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            // Both items come from menu_form_submit, and onPrepareOptionsMenu keeps save hidden.
            case R.id.save:
                // Save is hidden; consume the event without action
                break;
            case R.id.submit:

                // The menu submit item and btnApply both end in handleResponse, so either returns
                // the same result.
                handleResponse();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;

    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.submit);
        MenuItem menuSave = menu.findItem(R.id.save);

        // Visibility is set each time the menu is prepared: submit is shown with the Apply text
        // plus an arrow, and save is hidden.
        menuItem.setVisible(true);
        menuSave.setVisible(false);

        String apply = getResources().getString(R.string.menu_apply);
        menuItem.setTitle(apply + " ->");

        return super.onPrepareOptionsMenu(menu);
    }


    /* Response - Get Values from Result */
    private void handleResponse() {
        try {
            Intent returnIntent = new Intent();
            // The live selectedStatusList is returned, holding status values in the order they
            // were checked.
            returnIntent.putExtra("selectedStatusList", selectedStatusList);
            setResult(RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Handle Events of UI Elements */
    private void handleUiElement() {
        try {

            binding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the selection and redraws the chips; it does not close the
                    // screen or return a result.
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


    /* Initialize ToolBar */
    private void initToolBar() {
        try {
            // Arabic gets the mirrored icon and right-to-left layout, as in ChatSettingsActivity.
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.apply_filters));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId != AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow calls onBackPressed, which this class does not override, so
                    // no filter result is set from here.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /* Populate FilterList to Flex Box*/
    private void populateFilterList() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            if (statusList != null && !statusList.isEmpty()) {
                // Old chips are removed first so that a reset redraws them rather than adding a
                // second set.
                binding.statusFlexbox.removeAllViews();
                binding.statusFlexbox.setAlignItems(AlignItems.CENTER);

                ChipCloudConfig config = new ChipCloudConfig()
                        .selectMode(ChipCloud.SelectMode.single)
                        .checkedTextColor(getResources().getColor(R.color.white))
                        .uncheckedTextColor(getResources().getColor(R.color.default_text))
                        .chipTextSize(14f)
                        .chipPadding(20, 10, 20, 10);
                ChipCloud chipCloud = new ChipCloud(this, binding.statusFlexbox, config);
                chipCloud.addChips(statusList);

                //Add Listener
                chipCloud.setListener(new ChipListener() {

                    @Override
                    public void onChipCheckChanged(int index, String label, boolean isChecked, boolean checkVisible, Chip checkedChip) {
                        Log.e("index", "" + index);
                        Log.e("Checked", "" + isChecked);
                        // The index selects a statusList entry, but the stored value is its status
                        // field; for example, checking the chip at index 1 whose status is 5 adds
                        // 5.
                        int status = statusList.get(index).getStatus();
                        if (isChecked) {
                            // The status value is added only if absent, so each value appears
                            // at most once.
                            if (!selectedStatusList.contains(status)) {
                                selectedStatusList.add(status);
                            }
                        } else {
                            if (selectedStatusList.contains(status)) {
                                // The Integer cast selects remove(Object), which removes the
                                // value; with [3, 5] and status 5, remove(5) taken as an int would
                                // be an index past the end.
                                selectedStatusList.remove((Integer) status);
                            }
                        }

                    }

                    @Override
                    public void onChipDeleted(int index, String label, Chip deletedChip) {

                    }

                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void resetUiElement() {

        try {
            // Clearing in place keeps the same list object that handleResponse returns; the chips
            // are then rebuilt from statusList.
            selectedStatusList.clear();
            populateFilterList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
