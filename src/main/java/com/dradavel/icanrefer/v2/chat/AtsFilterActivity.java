/*
 * Lets the user narrow the ATS records by owner (all, myself, team, custom) and by period, then
 * hands both codes back to the caller. The incoming codes seed two fields, the radio buttons are
 * checked to match, and one shared change listener keeps the fields in step with the buttons.
 * Reset restores all and month without leaving the screen. Apply returns RESULT_OK with both codes
 * and closes, while the back arrow closes without setting a result on this path.
 */
package com.dradavel.icanrefer.v2.chat;

import com.dradavel.icanrefer.utils.AppConstant;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAtsFilterBinding;

/**
 * Filter for the ATS workbench screens: whose records (all, myself, team or a custom pick) and
 * which period (week, month, quarter or year). The choice comes in and goes back under
 * "selectedType" (0 all, 1 myself, 2 team, 3 custom) and "selectedPeriod" (1 week, 2 month,
 * 3 quarter, 4 year).
 */
public class AtsFilterActivity extends SubModuleActivity {
    /**
     * Defaults are all (0) and month (2); they are used when the intent lacks a code, and by
     * reset.
     */
    private static final int DEFAULT_TYPE = 0;
    private static final int DEFAULT_PERIOD = 2;

    private ActivityAtsFilterBinding binding;
    private final Context context = this;
    /**
     * These hold the live choice: the listener writes them on every check, and handleResponse
     * reads them.
     */
    private int selectedType = DEFAULT_TYPE;
    private int selectedPeriod = DEFAULT_PERIOD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ats_filter);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolBar();
        // Intent values are read before populateUiElement so the incoming choice is what gets
        // checked, and the listener is attached first so those checks run through it.
        getIntentValues();
        handleUiElement();
        populateUiElement();
    }

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            selectedType = intent.getIntExtra("selectedType", DEFAULT_TYPE);
            selectedPeriod = intent.getIntExtra("selectedPeriod", DEFAULT_PERIOD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.apply_filters));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No result is set on this path, so the caller gets no new filter.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // One listener serves both groups because every button id is distinct. Type ids set
            // selectedType, period ids set selectedPeriod, and an unknown id changes nothing.
            RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_all) {
                        selectedType = 0;
                    } else if (checkedId == R.id.rb_myself) {
                        selectedType = 1;
                    } else if (checkedId == R.id.rb_team) {
                        selectedType = 2;
                    } else if (checkedId == R.id.rb_custom) {
                        selectedType = 3;
                    } else if (checkedId == R.id.rb_week) {
                        selectedPeriod = 1;
                    } else if (checkedId == R.id.rb_month) {
                        selectedPeriod = 2;
                    } else if (checkedId == R.id.rb_quarter) {
                        selectedPeriod = 3;
                    } else if (checkedId == R.id.rb_year) {
                        selectedPeriod = 4;
                    }
                }
            };
            binding.rgType.setOnCheckedChangeListener(listener);
            binding.rgCalendar.setOnCheckedChangeListener(listener);

            binding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedType = DEFAULT_TYPE;
                    selectedPeriod = DEFAULT_PERIOD;
                    // Re-checking the buttons makes the screen show the defaults; the screen stays
                    // open until apply.
                    populateUiElement();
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

    /** Checks the buttons of the current choice; checking fires the listener with the same values. */
    private void populateUiElement() {
        try {
            // Any type code other than 1 to 3, such as 7, checks the all button.
            switch (selectedType) {
                case 1:
                    binding.rbMyself.setChecked(true);
                    break;
                case 2:
                    binding.rbTeam.setChecked(true);
                    break;
                case 3:
                    binding.rbCustom.setChecked(true);
                    break;
                default:
                    binding.rbAll.setChecked(true);
                    break;
            }
            // Period 2 and any unknown code, such as 0, check the month button.
            switch (selectedPeriod) {
                case 1:
                    binding.rbWeek.setChecked(true);
                    break;
                case 3:
                    binding.rbQuarter.setChecked(true);
                    break;
                case 4:
                    binding.rbYear.setChecked(true);
                    break;
                default:
                    binding.rbMonth.setChecked(true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            Intent returnIntent = new Intent();
            // The codes go back under the same keys they came in with, so the caller can pass them
            // straight into the next launch.
            returnIntent.putExtra("selectedType", selectedType);
            returnIntent.putExtra("selectedPeriod", selectedPeriod);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
