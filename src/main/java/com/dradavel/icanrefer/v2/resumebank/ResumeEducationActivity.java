/*
 * Lets the user enter up to three education levels (UG, PG and PhD) and hands them back to the
 * calling screen as a list of ResumeEducationDto. onCreate binds the layout and attaches the
 * listeners. It then reads from the intent the level list, the score-type list, the
 * university-type list, the current level code and any existing entries, and fills the form.
 * Education, specialization, university and college are chosen on separate picker screens. A
 * numeric code stored before each launch tells the shared result callback which level's field
 * receives the returned ModuleDto. Saving validates the shown levels, builds one entry per level
 * up to the chosen one, and finishes with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.resumebank;

import com.dradavel.icanrefer.utils.AppConstant;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivityResumeEducationBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.resumebank.dto.ResumeEducationDto;

import java.util.ArrayList;

public class ResumeEducationActivity extends SubModuleActivity {

    private final String TAG = ResumeEducationActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityResumeEducationBinding binding;

    /**
     * These lists arrive from the caller. The score and university-type lists feed the three score
     * spinners and the three university-type spinners. The level list builds the level buttons and
     * supplies the level id written on each saved entry.
     */
    private ArrayList<ModuleDto> educationScoreTypeList;
    private ArrayList<ModuleDto> educationTypeList;
    private ArrayList<ModuleDto> educationLevelList;
    /**
     * Holds the id of the checked level button, which is a module id from educationLevelList. The
     * rest of the class compares it with 1, 2 and 3 to decide how many levels to show, validate
     * and return. It starts from the intent and changes on every radio check.
     */
    private int educationLevelCode;
    /**
     * Routing codes remembered across a picker launch. Education uses 0, 1 and 2, specialization
     * 3, 4 and 5, university 6, 7 and 8, and college 9, 10 and 11, each triple in UG, PG, PhD
     * order. They are plain fields, so each one holds only the most recent launch of its kind.
     */
    private int selectedEducationType, selectedSpecializationType, selectedUniversityType;
    /**
     * Current UG picks. They are rebuilt from the incoming entry in populateUiElement, replaced by
     * picker results, and read by saveData. A null university or college is skipped when saving.
     */
    private ModuleDto selectedUgEducationDto, selectedUgSpecializationDto, selectedUgUniversityDto, selectedUgSchoolDto;
    /**
     * The UG score type and university type are overwritten whenever their spinner reports a
     * selection, and saveData reads their module ids without a null check.
     */
    private ModuleDto selectedUgScoreType, selectedUgUniversityType;

    /**
     * PG picks, with the same roles as the UG fields. They are filled from the entry at index 1
     * only when the level code is 2 or 3.
     */
    private ModuleDto selectedPgEducationDto, selectedPgSpecializationDto, selectedPgUniversityDto, selectedPgSchoolDto;
    private ModuleDto selectedPgScoreType, selectedPgUniversityType;

    /**
     * PhD picks, filled from the entry at index 2 only when the level code is 3.
     */
    private ModuleDto selectedPhdEducationDto, selectedPhdSpecializationDto, selectedPhdUniversityDto, selectedPhdSchoolDto;
    private ModuleDto selectedPhdScoreType, selectedPhdUniversityType;

    /**
     * Entries received from the caller, read by position: index 0 is UG, 1 is PG and 2 is PhD.
     * This matches the order in which saveData writes them.
     */
    ArrayList<ResumeEducationDto> educationList;

    /**
     * Reads every input and then fills the form, so it must run after handleUiElement has attached
     * the listeners. If a list extra is missing, the null list makes populateUiElement throw on
     * its first use. Its own catch logs this and the form stays partly empty.
     */
    private void getIntentValue() {
        try {
            educationLevelList = (ArrayList<ModuleDto>) getIntent().getSerializableExtra("educationLevelList");
            educationScoreTypeList =(ArrayList<ModuleDto>) getIntent().getSerializableExtra("educationScoreTypeList");
            educationTypeList = (ArrayList<ModuleDto>) getIntent().getSerializableExtra("educationTypeList");
            // 1 is used when the extra is absent. A value of 0 tells
            // addEduLevelSegmentRadioButtons to check the level flagged as default instead.
            educationLevelCode = getIntent().getIntExtra("educationLevelCode", 1);
            educationList = (ArrayList<ResumeEducationDto>) getIntent().getSerializableExtra("educationList");
            populateUiElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field of the same name, so the freshly built list is returned, not
     * the incoming one. The caller reads the keys "educationLevelCode" and "educationList". The
     * level code goes back with the list, so the caller can tell how many entries to expect.
     */
    private void handleResponse(ArrayList<ResumeEducationDto> educationList) {
        try {
            Intent intent = new Intent();
            intent.putExtra("educationLevelCode", educationLevelCode);
            intent.putExtra("educationList", educationList);
            // setResult has to come before finish for the result to reach the caller.
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches every listener once. Each level repeats one pattern. A text watcher clears the
     * required-field error once the text is not blank. A click on the row container opens the
     * matching picker with that level's routing code. Spinner listeners copy the chosen item into
     * the matching field.
     */
    private void handleUiElement() {
        try {
            // Tapping the close icon, inherited from SubModuleActivity, only hides the shared
            // error message.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });

            // Education Level Selection
            binding.rgEduType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The checked id is a level module id, because addEduLevelSegmentRadioButtons
                    // gives each button that id. The cases below therefore rely on the level ids
                    // being 1, 2 and 3.
                    educationLevelCode = checkedId;
                    // UG is shown for every known level. Cases 1 and 2 break and fall through to
                    // the PhD hide after the switch, while case 3 returns to keep PhD visible. For
                    // example, id 2 shows UG and PG, then hides PhD.
                    switch (checkedId) {
                        // UG
                        case 1:
                            // Hiding the PG card leaves the PG picks in their fields. saveData
                            // leaves them out while the level is below 2.
                            binding.cvUgType.setVisibility(View.VISIBLE);
                            binding.cvPgType.setVisibility(View.GONE);
                            break;

                        // PG
                        case 2:
                            binding.cvUgType.setVisibility(View.VISIBLE);
                            binding.cvPgType.setVisibility(View.VISIBLE);
                            break;
                        // PHD
                        case 3:
                            binding.cvUgType.setVisibility(View.VISIBLE);
                            binding.cvPgType.setVisibility(View.VISIBLE);
                            binding.cvPhdType.setVisibility(View.VISIBLE);
                            // Returning here skips the hide of the PhD card that follows the
                            // switch.
                            return;
                        default:
                            // Any other id, such as the -1 RadioGroup reports when its check is
                            // cleared, leaves the cards as they were. educationLevelCode has
                            // already taken that id.
                            return;
                    }
                    // Reached only from cases 1 and 2, so PhD is hidden whenever the level is UG
                    // or PG.
                    binding.cvPhdType.setVisibility(View.GONE);
                }
            });

            // UG Education
            binding.tvUgEducation.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The education result callback writes the picked title into this view. This
                    // watcher therefore clears the error left by validateForAddData as soon as a
                    // pick arrives.
                    if (editable.toString().trim().length() > 0) {
                        binding.tvUgEducation.setError(null);
                    }
                }
            });

            // The row container carries the click, so tapping anywhere on the UG education row
            // opens the picker.
            binding.lnUgEducation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 0 routes the pick to the UG education field in educationLauncher.
                    launchResumeEducationActivity(0);
                }
            });

            // UG Specialization
            binding.tvUgSpecialization.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.toString().trim().length() > 0) {
                        binding.tvUgSpecialization.setError(null);
                    }
                }
            });

            binding.lnUgSpecialization.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 3 routes the pick to the UG specialization.
                    // launchResumeSpecializationActivity also needs the UG education to be picked
                    // first.
                    launchResumeSpecializationActivity(3);
                }
            });

            // UG Score Type
            binding.spUgScoreType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // The PG and PhD spinner listeners below follow the same shape, each writing its
                // own field.
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The adapter built in populateSpinner holds ModuleDto objects, so the cast
                    // holds. This also runs when the spinner reports its initial selection,
                    // replacing the id-only ModuleDto built in populateUiElement with the real
                    // list item.
                    selectedUgScoreType = (ModuleDto) adapterView.getItemAtPosition(i);
                }

                // When nothing is reported as selected, the field keeps its previous value.
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // UG University
            binding.lnUgUniversity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // University and college share one launcher. Code 6 is the UG university, and
                    // code 9 below is the UG college.
                    launchResumeUniversityActivity(6);
                }
            });

            // UG University Type
            binding.spUgUniversityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedUgUniversityType = (ModuleDto) adapterView.getItemAtPosition(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // UG College
            binding.lnUgSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 9 opens the same university screen. The callback stores the result in
                    // the UG college field.
                    launchResumeUniversityActivity(9);
                }
            });

            // Pg Education
            binding.tvPgEducation.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.toString().trim().length() > 0) {
                        binding.tvPgEducation.setError(null);
                    }
                }
            });

            binding.lnPgEducation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 1 routes the pick to the PG education field.
                    launchResumeEducationActivity(1);
                }
            });

            // PG Specialization
            binding.tvPgSpecialization.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.toString().trim().length() > 0) {
                        binding.tvPgSpecialization.setError(null);
                    }
                }
            });

            binding.lnPgSpecialization.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 4 picks the PG specialization, filtered by the PG education id.
                    launchResumeSpecializationActivity(4);
                }
            });

            // Pg Score Type
            binding.spPgScoreType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedPgScoreType = (ModuleDto) adapterView.getItemAtPosition(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Pg University
            binding.lnPgUniversity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 7 is the PG university, and code 10 below is the PG college.
                    launchResumeUniversityActivity(7);
                }
            });

            // Pg University Type
            binding.spPgUniversityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedPgUniversityType = (ModuleDto) adapterView.getItemAtPosition(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Pg College
            binding.lnPgSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchResumeUniversityActivity(10);
                }
            });

            // Phd Education
            binding.tvPhdEducation.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.toString().trim().length() > 0) {
                        binding.tvPhdEducation.setError(null);
                    }
                }
            });

            binding.lnPhdEducation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 2 routes the pick to the PhD education field.
                    launchResumeEducationActivity(2);
                }
            });

            // PHD Specialization
            binding.tvPhdSpecialization.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.toString().trim().length() > 0) {
                        binding.tvPhdSpecialization.setError(null);
                    }
                }
            });

            binding.lnPhdSpecialization.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 5 picks the PhD specialization, filtered by the PhD education id.
                    launchResumeSpecializationActivity(5);
                }
            });

            // Phd Score Type
            binding.spPhdScoreType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedPhdScoreType = (ModuleDto) adapterView.getItemAtPosition(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Phd University
            binding.lnPhdUniversity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 8 is the PhD university, and code 11 below is the PhD college.
                    launchResumeUniversityActivity(8);
                }
            });

            // Phd University Type
            binding.spPhdUniversityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedPhdUniversityType = (ModuleDto) adapterView.getItemAtPosition(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Phd College
            binding.lnPhdSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchResumeUniversityActivity(11);
                }
            });

            binding.btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The submit menu item in onOptionsItemSelected runs the same two steps, so
                    // the button and the menu save the same way.
                    hideErrorMessage();
                    saveData();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            // Html.fromHtml renders any markup in the string resource as styled text in the title.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.education)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // For the Arabic language id, the mirrored back icon is used and the toolbar is laid
            // out right to left. Every other id gets the left-to-right pair.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Going back finishes without setResult, so the caller sees RESULT_CANCELED
                    // and receives no list.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Education
    ActivityResultLauncher<Intent> educationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            switch (selectedEducationType) {
                case 0:
                    selectedUgEducationDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    // A null extra sets the text to empty, so the required-field check fails for
                    // this field on the next save.
                    binding.tvUgEducation.setText(selectedUgEducationDto != null ? selectedUgEducationDto.getModuleTitle() : "");
                    break;
                case 1:
                    selectedPgEducationDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvPgEducation.setText(selectedPgEducationDto != null ? selectedPgEducationDto.getModuleTitle() : "");
                    break;
                case 2:
                    selectedPhdEducationDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvPhdEducation.setText(selectedPhdEducationDto != null ? selectedPhdEducationDto.getModuleTitle() : "");
                    break;
                default:
                    break;
            }
        }
    });

    private void launchResumeEducationActivity(int type) {
        try {
            // The code must be stored before launching, because the result callback reads it when
            // the picker returns.
            selectedEducationType = type;
            Intent intent = new Intent(context, EducationSearchActivity.class);
            // REORDER_TO_FRONT brings an existing instance of the picker forward in the task
            // instead of starting a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            educationLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Specialization
    ActivityResultLauncher<Intent> specializationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Same pattern as the education launcher, keyed on codes 3 to 5.
        if (result.getResultCode() == RESULT_OK) {
            switch (selectedSpecializationType) {
                case 3:
                    selectedUgSpecializationDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvUgSpecialization.setText(selectedUgSpecializationDto != null ? selectedUgSpecializationDto.getModuleTitle() : "");
                    break;
                case 4:
                    selectedPgSpecializationDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvPgSpecialization.setText(selectedPgSpecializationDto != null ? selectedPgSpecializationDto.getModuleTitle() : "");
                    break;
                case 5:
                    selectedPhdSpecializationDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvPhdSpecialization.setText(selectedPhdSpecializationDto != null ? selectedPhdSpecializationDto.getModuleTitle() : "");
                    break;
                default:
                    break;
            }
        }
    });

    private void launchResumeSpecializationActivity(int type) {
        try {
            selectedSpecializationType = type;
            Intent intent = new Intent(context, SpecializationSearchActivity.class);
            // The specialization search gets the education id of the level being picked. If that
            // education has not been chosen yet, this dereference throws, the catch logs it, and
            // the search screen is never opened.
            ModuleDto educationDto = type == 4 ? selectedPgEducationDto : type == 5 ? selectedPhdEducationDto : selectedUgEducationDto;
            // The picker receives the chosen education id as "educationCode". For example, code 4
            // sends the module id of selectedPgEducationDto.
            intent.putExtra("educationCode", educationDto.getModuleId());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            specializationLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // University
    ActivityResultLauncher<Intent> universityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            // Codes 6, 7 and 8 fill the university field, and 9, 10 and 11 fill the college field,
            // for UG, PG and PhD in turn. The cases are grouped by level, not in numeric order.
            switch (selectedUniversityType) {
                case 6:
                    selectedUgUniversityDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvUgUniversity.setText(selectedUgUniversityDto != null ? selectedUgUniversityDto.getModuleTitle() : "");
                    break;
                case 9:
                    selectedUgSchoolDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvUgSchool.setText(selectedUgSchoolDto != null ? selectedUgSchoolDto.getModuleTitle() : "");
                    break;
                case 7:
                    selectedPgUniversityDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvPgUniversity.setText(selectedPgUniversityDto != null ? selectedPgUniversityDto.getModuleTitle() : "");
                    break;
                case 10:
                    selectedPgSchoolDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvPgSchool.setText(selectedPgSchoolDto != null ? selectedPgSchoolDto.getModuleTitle() : "");
                    break;
                case 8:
                    selectedPhdUniversityDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvPhdUniversity.setText(selectedPhdUniversityDto != null ? selectedPhdUniversityDto.getModuleTitle() : "");
                    break;
                case 11:
                    selectedPhdSchoolDto = (ModuleDto) result.getData().getSerializableExtra("moduleDto");
                    binding.tvPhdSchool.setText(selectedPhdSchoolDto != null ? selectedPhdSchoolDto.getModuleTitle() : "");
                    break;
                default:
                    break;
            }
        }
    });

    private void launchResumeUniversityActivity(int type) {
        try {
            selectedUniversityType = type;
            Intent intent = new Intent(context, ResumeUniversityActivity.class);
            // The code also goes to the university screen as "type", so one screen serves both
            // university and college picks.
            intent.putExtra("type", type);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            universityLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets an adapter over the list and selects the given index. ArrayAdapter labels each row with
     * the item's toString, so the text shown comes from ModuleDto. Calling this again on the same
     * spinner replaces its adapter, which is how populateUiElement swaps a default selection for a
     * stored one.
     */
    private void populateSpinner(Spinner spinner, ArrayList<ModuleDto> list, int selectedPosition) {
        try {
            ArrayAdapter<ModuleDto> adapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, list) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);

                    ((TextView) view).setTextSize(14);

                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);

                    ((TextView) view).setTextSize(14);

                    return view;
                }
            };

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // selectedPosition must be a valid index into the list. Every caller computes it by
            // scanning that same list.
            spinner.setSelection(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form in two passes. First, every spinner gets its default item. Then, if entries
     * came in, each level covered by the level code is overwritten from its entry. The level
     * buttons are built first, so educationLevelCode is settled before it decides how many entries
     * to read.
     */
    private void populateUiElement() {
        try {
            addEduLevelSegmentRadioButtons(educationLevelList.size(), binding.rgEduType, educationLevelCode);
            int selectedPosition = 0;
            // Populate UG Score  Type
            for (int i = 0; i < educationScoreTypeList.size(); i++) {
                if (educationScoreTypeList.get(i).getDefaultIsChecked() == 1) {
                    selectedPosition = i;
                }
            }
            populateSpinner(binding.spUgScoreType, educationScoreTypeList, selectedPosition);

            // Populate UG University Type
            selectedPosition = 0;
            for (int i = 0; i < educationTypeList.size(); i++) {
                if (educationTypeList.get(i).getDefaultIsChecked() == 1) {
                    selectedPosition = i;
                }
            }
            populateSpinner(binding.spUgUniversityType, educationTypeList, selectedPosition);

            // Populate PG Score  Type
            selectedPosition = 0;
            // The same default scan runs for each remaining spinner. Every score spinner shares
            // one list object, and every university-type spinner shares another.
            for (int i = 0; i < educationScoreTypeList.size(); i++) {
                if (educationScoreTypeList.get(i).getDefaultIsChecked() == 1) {
                    selectedPosition = i;
                }
            }
            populateSpinner(binding.spPgScoreType, educationScoreTypeList, selectedPosition);

            // Populate PG University Type
            selectedPosition = 0;
            for (int i = 0; i < educationTypeList.size(); i++) {
                if (educationTypeList.get(i).getDefaultIsChecked() == 1) {
                    selectedPosition = i;
                }
            }
            populateSpinner(binding.spPgUniversityType, educationTypeList, selectedPosition);

            // Populate PHD Score  Type
            selectedPosition = 0;
            for (int i = 0; i < educationScoreTypeList.size(); i++) {
                if (educationScoreTypeList.get(i).getDefaultIsChecked() == 1) {
                    selectedPosition = i;
                }
            }
            populateSpinner(binding.spPhdScoreType, educationScoreTypeList, selectedPosition);

            // Populate PHD University Type
            selectedPosition = 0;
            for (int i = 0; i < educationTypeList.size(); i++) {
                if (educationTypeList.get(i).getDefaultIsChecked() == 1) {
                    selectedPosition = i;
                }
            }
            populateSpinner(binding.spPhdUniversityType, educationTypeList, selectedPosition);

            // An empty or absent list keeps the defaults set above. Otherwise, UG data is read
            // from index 0 whatever the level.
            if (educationList != null && !educationList.isEmpty()) {
                // Ug
                ResumeEducationDto resumeEducation_Ug = educationList.get(0);
                // The entry supplies only an id and a title, so a new ModuleDto is built from
                // those two values. saveData later reads the same two back.
                selectedUgEducationDto = new ModuleDto();
                selectedUgEducationDto.setModuleId(resumeEducation_Ug.getEducationId());
                selectedUgEducationDto.setModuleTitle(resumeEducation_Ug.getEducationTitle());
                binding.tvUgEducation.setText(selectedUgEducationDto.getModuleTitle());

                selectedUgSpecializationDto = new ModuleDto();
                selectedUgSpecializationDto.setModuleId(resumeEducation_Ug.getSpecializationId());
                selectedUgSpecializationDto.setModuleTitle(resumeEducation_Ug.getSpecializationTitle());
                binding.tvUgSpecialization.setText(selectedUgSpecializationDto.getModuleTitle());

                // A stored "0" counts as no score and leaves the field blank. The year below
                // follows the same rule. A null value would throw here, and the catch would stop
                // the rest of the filling.
                if (!resumeEducation_Ug.getPercentage().equalsIgnoreCase("0")) {
                    binding.etUgScore.setText(resumeEducation_Ug.getPercentage());
                }

                selectedUgScoreType = new ModuleDto();
                selectedUgScoreType.setModuleId(resumeEducation_Ug.getPercentageType());
                // Populate UG Score  Type
                selectedPosition = 0;
                // A stored id above 0 is looked up by module id; if id 2 sits at index 1, index 1
                // is selected. If no item matches, the index stays 0 rather than the default. An
                // id of 0 or below falls back to the default-flag scan.
                if (selectedUgScoreType.getModuleId() > 0) {
                    for (int i = 0; i < educationScoreTypeList.size(); i++) {
                        if (educationScoreTypeList.get(i).getModuleId() == selectedUgScoreType.getModuleId()) {
                            selectedPosition = i;
                        }
                    }
                } else {
                    for (int i = 0; i < educationScoreTypeList.size(); i++) {
                        if (educationScoreTypeList.get(i).getDefaultIsChecked() == 1) {
                            selectedPosition = i;
                        }
                    }
                }
                // Re-populating replaces the default selection made in the first pass.
                populateSpinner(binding.spUgScoreType, educationScoreTypeList, selectedPosition);
                if (!resumeEducation_Ug.getYearTitle().equalsIgnoreCase("0")) {
                    binding.etUgYop.setText(resumeEducation_Ug.getYearTitle());
                }

                selectedUgUniversityDto = new ModuleDto();
                selectedUgUniversityDto.setModuleId(resumeEducation_Ug.getUniversityId());
                selectedUgUniversityDto.setModuleTitle(resumeEducation_Ug.getUniversity());
                binding.tvUgUniversity.setText(selectedUgUniversityDto.getModuleTitle());

                selectedUgUniversityType = new ModuleDto();
                selectedUgUniversityType.setModuleId(resumeEducation_Ug.getUniversityType());
                selectedPosition = 0;
                if (selectedUgUniversityType.getModuleId() > 0) {
                    for (int i = 0; i < educationTypeList.size(); i++) {
                        if (educationTypeList.get(i).getModuleId() == selectedUgUniversityType.getModuleId()) {
                            selectedPosition = i;
                        }
                    }
                } else {
                    for (int i = 0; i < educationTypeList.size(); i++) {
                        if (educationTypeList.get(i).getDefaultIsChecked() == 1) {
                            selectedPosition = i;
                        }
                    }
                }
                populateSpinner(binding.spUgUniversityType, educationTypeList, selectedPosition);

                selectedUgSchoolDto = new ModuleDto();
                selectedUgSchoolDto.setModuleId(resumeEducation_Ug.getCollegeId());
                selectedUgSchoolDto.setModuleTitle(resumeEducation_Ug.getCollegeTitle());
                binding.tvUgSchool.setText(selectedUgSchoolDto.getModuleTitle());

                // PG data is read only when the level is 2 or 3. The list must then hold at least
                // two entries; otherwise get throws and the catch leaves the PG fields unfilled.
                if (educationLevelCode == 2 || educationLevelCode == 3) {
                    // Pg
                    ResumeEducationDto resumeEducation_Pg = educationList.get(1);
                    selectedPgEducationDto = new ModuleDto();
                    selectedPgEducationDto.setModuleId(resumeEducation_Pg.getEducationId());
                    selectedPgEducationDto.setModuleTitle(resumeEducation_Pg.getEducationTitle());
                    binding.tvPgEducation.setText(selectedPgEducationDto.getModuleTitle());

                    selectedPgSpecializationDto = new ModuleDto();
                    selectedPgSpecializationDto.setModuleId(resumeEducation_Pg.getSpecializationId());
                    selectedPgSpecializationDto.setModuleTitle(resumeEducation_Pg.getSpecializationTitle());
                    binding.tvPgSpecialization.setText(selectedPgSpecializationDto.getModuleTitle());

                    if (!resumeEducation_Pg.getPercentage().equalsIgnoreCase("0")) {
                        binding.etPgScore.setText(resumeEducation_Pg.getPercentage());
                    }

                    selectedPgScoreType = new ModuleDto();
                    selectedPgScoreType.setModuleId(resumeEducation_Pg.getPercentageType());
                    // Populate PG Score  Type
                    selectedPosition = 0;
                    if (selectedPgScoreType.getModuleId() > 0) {
                        for (int i = 0; i < educationScoreTypeList.size(); i++) {
                            if (educationScoreTypeList.get(i).getModuleId() == selectedPgScoreType.getModuleId()) {
                                selectedPosition = i;
                            }
                        }
                    } else {
                        for (int i = 0; i < educationScoreTypeList.size(); i++) {
                            if (educationScoreTypeList.get(i).getDefaultIsChecked() == 1) {
                                selectedPosition = i;
                            }
                        }
                    }
                    populateSpinner(binding.spPgScoreType, educationScoreTypeList, selectedPosition);
                    if (!resumeEducation_Pg.getYearTitle().equalsIgnoreCase("0")) {
                        binding.etPgYop.setText(resumeEducation_Pg.getYearTitle());
                    }

                    selectedPgUniversityDto = new ModuleDto();
                    selectedPgUniversityDto.setModuleId(resumeEducation_Pg.getUniversityId());
                    selectedPgUniversityDto.setModuleTitle(resumeEducation_Pg.getUniversity());
                    binding.tvPgUniversity.setText(selectedPgUniversityDto.getModuleTitle());

                    selectedPgUniversityType = new ModuleDto();
                    selectedPgUniversityType.setModuleId(resumeEducation_Pg.getUniversityType());
                    selectedPosition = 0;
                    if (selectedPgUniversityType.getModuleId() > 0) {
                        for (int i = 0; i < educationTypeList.size(); i++) {
                            if (educationTypeList.get(i).getModuleId() == selectedPgUniversityType.getModuleId()) {
                                selectedPosition = i;
                            }
                        }
                    } else {
                        for (int i = 0; i < educationTypeList.size(); i++) {
                            if (educationTypeList.get(i).getDefaultIsChecked() == 1) {
                                selectedPosition = i;
                            }
                        }
                    }
                    populateSpinner(binding.spPgUniversityType, educationTypeList, selectedPosition);

                    selectedPgSchoolDto = new ModuleDto();
                    selectedPgSchoolDto.setModuleId(resumeEducation_Pg.getCollegeId());
                    selectedPgSchoolDto.setModuleTitle(resumeEducation_Pg.getCollegeTitle());
                    binding.tvPgSchool.setText(selectedPgSchoolDto.getModuleTitle());

                    // PhD data needs level 3 and a third entry at index 2.
                    if (educationLevelCode == 3) {
                        // Phd
                        ResumeEducationDto resumeEducation_Phd = educationList.get(2);
                        selectedPhdEducationDto = new ModuleDto();
                        selectedPhdEducationDto.setModuleId(resumeEducation_Phd.getEducationId());
                        selectedPhdEducationDto.setModuleTitle(resumeEducation_Phd.getEducationTitle());
                        binding.tvPhdEducation.setText(selectedPhdEducationDto.getModuleTitle());

                        selectedPhdSpecializationDto = new ModuleDto();
                        selectedPhdSpecializationDto.setModuleId(resumeEducation_Phd.getSpecializationId());
                        selectedPhdSpecializationDto.setModuleTitle(resumeEducation_Phd.getSpecializationTitle());
                        binding.tvPhdSpecialization.setText(selectedPhdSpecializationDto.getModuleTitle());

                        if (!resumeEducation_Phd.getPercentage().equalsIgnoreCase("0")) {
                            binding.etPhdScore.setText(resumeEducation_Phd.getPercentage());
                        }

                        selectedPhdScoreType = new ModuleDto();
                        selectedPhdScoreType.setModuleId(resumeEducation_Phd.getPercentageType());
                        // Populate PHD Score  Type
                        selectedPosition = 0;
                        if (selectedPhdScoreType.getModuleId() > 0) {
                            for (int i = 0; i < educationScoreTypeList.size(); i++) {
                                if (educationScoreTypeList.get(i).getModuleId() == selectedPhdScoreType.getModuleId()) {
                                    selectedPosition = i;
                                }
                            }
                        } else {
                            for (int i = 0; i < educationScoreTypeList.size(); i++) {
                                if (educationScoreTypeList.get(i).getDefaultIsChecked() == 1) {
                                    selectedPosition = i;
                                }
                            }
                        }
                        populateSpinner(binding.spPhdScoreType, educationScoreTypeList, selectedPosition);

                        if (!resumeEducation_Phd.getYearTitle().equalsIgnoreCase("0")) {
                            binding.etPhdYop.setText(resumeEducation_Phd.getYearTitle());
                        }

                        selectedPhdUniversityDto = new ModuleDto();
                        selectedPhdUniversityDto.setModuleId(resumeEducation_Phd.getUniversityId());
                        selectedPhdUniversityDto.setModuleTitle(resumeEducation_Phd.getUniversity());
                        binding.tvPhdUniversity.setText(selectedPhdUniversityDto.getModuleTitle());

                        selectedPhdUniversityType = new ModuleDto();
                        selectedPhdUniversityType.setModuleId(resumeEducation_Phd.getUniversityType());
                        selectedPosition = 0;
                        if (selectedPhdUniversityType.getModuleId() > 0) {
                            for (int i = 0; i < educationTypeList.size(); i++) {
                                if (educationTypeList.get(i).getModuleId() == selectedPhdUniversityType.getModuleId()) {
                                    selectedPosition = i;
                                }
                            }
                        } else {
                            for (int i = 0; i < educationTypeList.size(); i++) {
                                if (educationTypeList.get(i).getDefaultIsChecked() == 1) {
                                    selectedPosition = i;
                                }
                            }
                        }
                        populateSpinner(binding.spPhdUniversityType, educationTypeList, selectedPosition);

                        selectedPhdSchoolDto = new ModuleDto();
                        selectedPhdSchoolDto.setModuleId(resumeEducation_Phd.getCollegeId());
                        selectedPhdSchoolDto.setModuleTitle(resumeEducation_Phd.getCollegeTitle());
                        binding.tvPhdSchool.setText(selectedPhdSchoolDto.getModuleTitle());

                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new list in UG, PG, PhD order with one entry per level up to educationLevelCode,
     * and hands it to handleResponse.
     */
    private void saveData() {
        // Nothing is returned unless validation passes. Validation checks only the education and
        // specialization texts; university, college and score stay optional on every path.
        try {
            if (validateForAddData()) {
                // This local list shadows the field holding the incoming entries, which is left
                // untouched.
                ArrayList<ResumeEducationDto> educationList = new ArrayList<>();
                // Ug
                ResumeEducationDto resumeEducation_Ug = new ResumeEducationDto();
                // The level id is taken by position from educationLevelList, so that list must
                // hold at least one item per returned level, in UG, PG, PhD order.
                resumeEducation_Ug.setEducationLevel(educationLevelList.get(0).getModuleId());
                resumeEducation_Ug.setEducationId(selectedUgEducationDto.getModuleId());
                resumeEducation_Ug.setEducationTitle(selectedUgEducationDto.getModuleTitle());
                resumeEducation_Ug.setSpecializationId(selectedUgSpecializationDto.getModuleId());
                resumeEducation_Ug.setSpecializationTitle(selectedUgSpecializationDto.getModuleTitle());
                // Score and year are saved as trimmed text. A blank field gives an empty string,
                // not the "0" that populateUiElement hides when reading back.
                resumeEducation_Ug.setPercentage(binding.etUgScore.getText().toString().trim());
                resumeEducation_Ug.setPercentageType(selectedUgScoreType.getModuleId());
                resumeEducation_Ug.setYearTitle(binding.etUgYop.getText().toString().trim());
                // Without a picked university, the entry keeps whatever ResumeEducationDto holds
                // by default for these fields.
                if (selectedUgUniversityDto != null) {
                    resumeEducation_Ug.setUniversityId(selectedUgUniversityDto.getModuleId());
                    resumeEducation_Ug.setUniversity(selectedUgUniversityDto.getModuleTitle());
                }
                resumeEducation_Ug.setUniversityType(selectedUgUniversityType.getModuleId());
                if (selectedUgSchoolDto != null) {
                    resumeEducation_Ug.setCollegeId(selectedUgSchoolDto.getModuleId());
                    resumeEducation_Ug.setCollegeTitle(selectedUgSchoolDto.getModuleTitle());
                }
                educationList.add(resumeEducation_Ug);

                // As in the radio listener, the literals 2 and 3 are PG and PhD level ids. PG and
                // PhD picks left over from a higher level are not written when the level is lower.
                // For example, level 1 returns one entry even if the PG fields are filled.
                if (educationLevelCode == 2 || educationLevelCode == 3) {
                    // Pg
                    ResumeEducationDto resumeEducation_Pg = new ResumeEducationDto();
                    resumeEducation_Pg.setEducationLevel(educationLevelList.get(1).getModuleId());
                    resumeEducation_Pg.setEducationId(selectedPgEducationDto.getModuleId());
                    resumeEducation_Pg.setEducationTitle(selectedPgEducationDto.getModuleTitle());
                    resumeEducation_Pg.setSpecializationId(selectedPgSpecializationDto.getModuleId());
                    resumeEducation_Pg.setSpecializationTitle(selectedPgSpecializationDto.getModuleTitle());
                    resumeEducation_Pg.setPercentage(binding.etPgScore.getText().toString().trim());
                    resumeEducation_Pg.setPercentageType(selectedPgScoreType.getModuleId());
                    resumeEducation_Pg.setYearTitle(binding.etPgYop.getText().toString().trim());
                    if (selectedPgUniversityDto != null) {
                        resumeEducation_Pg.setUniversityId(selectedPgUniversityDto.getModuleId());
                        resumeEducation_Pg.setUniversity(selectedPgUniversityDto.getModuleTitle());
                    }
                    resumeEducation_Pg.setUniversityType(selectedPgUniversityType.getModuleId());
                    if (selectedPgSchoolDto != null) {
                        resumeEducation_Pg.setCollegeId(selectedPgSchoolDto.getModuleId());
                        resumeEducation_Pg.setCollegeTitle(selectedPgSchoolDto.getModuleTitle());
                    }

                    educationList.add(resumeEducation_Pg);

                    // Level 3 adds the PhD entry as the third item.
                    if (educationLevelCode == 3) {
                        // Phd
                        ResumeEducationDto resumeEducation_Phd = new ResumeEducationDto();
                        resumeEducation_Phd.setEducationLevel(educationLevelList.get(2).getModuleId());
                        resumeEducation_Phd.setEducationId(selectedPhdEducationDto.getModuleId());
                        resumeEducation_Phd.setEducationTitle(selectedPhdEducationDto.getModuleTitle());
                        resumeEducation_Phd.setSpecializationId(selectedPhdSpecializationDto.getModuleId());
                        resumeEducation_Phd.setSpecializationTitle(selectedPhdSpecializationDto.getModuleTitle());
                        resumeEducation_Phd.setPercentage(binding.etPhdScore.getText().toString().trim());
                        resumeEducation_Phd.setPercentageType(selectedPhdScoreType.getModuleId());
                        resumeEducation_Phd.setYearTitle(binding.etPhdYop.getText().toString().trim());
                        // As for UG and PG, the PhD university and college are optional.
                        if (selectedPhdUniversityDto != null) {
                            resumeEducation_Phd.setUniversityId(selectedPhdUniversityDto.getModuleId());
                            resumeEducation_Phd.setUniversity(selectedPhdUniversityDto.getModuleTitle());
                        }
                        resumeEducation_Phd.setUniversityType(selectedPhdUniversityType.getModuleId());
                        if (selectedPhdSchoolDto != null) {
                            resumeEducation_Phd.setCollegeId(selectedPhdSchoolDto.getModuleId());
                            resumeEducation_Phd.setCollegeTitle(selectedPhdSchoolDto.getModuleTitle());
                        }

                        educationList.add(resumeEducation_Phd);
                    }
                }
                // Reached only after validation, so the caller receives at least the UG entry.
                handleResponse(educationList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the group and adds one button per level, taking each id and label from
     * educationLevelList; count must not exceed that list's size. With a code of 0, the button
     * flagged as default is checked; otherwise the button whose id equals the code is checked. For
     * example, code 2 with ids 1, 2, 3 checks the second button. If no id matches, no button is
     * checked and educationLevelCode is left as it was.
     */
    public void addEduLevelSegmentRadioButtons(int count, SegmentedGroup segmentedGroup, int selectedEducationLevelCode) {
        try {
            segmentedGroup.removeAllViews();
            for (int i = 0; i < count; i++) {

                RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.dynamic_radio_segment_button, null);
                // A weight of 1.0 on each button makes them share the group width evenly.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

                // The button id is the level module id, which the checked-change listener later
                // copies into educationLevelCode.
                radioButton.setId(educationLevelList.get(i).getModuleId());
                radioButton.setText(educationLevelList.get(i).getModuleTitle());

                radioButton.setLayoutParams(params);

                if (selectedEducationLevelCode == 0) {
                    if (educationLevelList.get(i).getDefaultIsChecked() == 1) {
                        // The button is checked before addView, so the group takes it as its
                        // checked button when it is added.
                        radioButton.setChecked(true);
                        // The default level becomes the current one, replacing the value read from
                        // the intent.
                        educationLevelCode = educationLevelList.get(i).getModuleId();
                    }
                } else {
                    if (selectedEducationLevelCode == educationLevelList.get(i).getModuleId()) {
                        radioButton.setChecked(true);
                        educationLevelCode = selectedEducationLevelCode;
                    }
                }
                segmentedGroup.addView(radioButton);
                segmentedGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Activity life cycle methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The binding must exist before the toolbar and the listeners use it.
        // The listeners are attached before getIntentValue fills the form, so the checked-change
        // listener is in place when the level buttons are added.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_education);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        handleUiElement();
        getIntentValue();
    }

    /***
     * Overridden methods.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The save item is hidden in onPrepareOptionsMenu, and selecting it does nothing.
            // Submit runs the same steps as the save button.
            case R.id.save:
                return true;
            case R.id.submit:
                hideErrorMessage();
                saveData();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only submit is shown, titled with the save string followed by an arrow.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submit = menu.findItem(R.id.submit);
        MenuItem save = menu.findItem(R.id.save);
        save.setVisible(false);
        submit.setVisible(true);
        submit.setTitle(getResources().getString(R.string.save_title) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Checks the required texts in order: UG education, UG specialization, then the PG and PhD
     * pairs only for levels that include them. It stops at the first blank one, which gets focus
     * and a "required" error, and the method returns false. An exception also returns false. For
     * example, level 2 with UG filled and PG education blank flags the PG education field.
     */
    public boolean validateForAddData() {
        boolean isValid = false;
        try {
            if (binding.tvUgEducation.getText().toString().trim().length() == 0) {
                // Making the view focusable in touch mode lets requestFocus move focus onto it, so
                // its error shows next to the field.
                binding.tvUgEducation.setFocusable(true);
                binding.tvUgEducation.setFocusableInTouchMode(true);
                binding.tvUgEducation.requestFocus();
                binding.tvUgEducation.setError(getResources().getString(R.string.required));
            } else if (binding.tvUgSpecialization.getText().toString().trim().length() == 0) {
                binding.tvUgSpecialization.setFocusable(true);
                binding.tvUgSpecialization.setFocusableInTouchMode(true);
                binding.tvUgSpecialization.requestFocus();
                binding.tvUgSpecialization.setError(getResources().getString(R.string.required));
            } else if ((educationLevelCode == 2 || educationLevelCode == 3) &&
                    (binding.tvPgEducation.getText().toString().trim().length() == 0)) {
                binding.tvPgEducation.setFocusable(true);
                binding.tvPgEducation.setFocusableInTouchMode(true);
                binding.tvPgEducation.requestFocus();
                binding.tvPgEducation.setError(getResources().getString(R.string.required));
            } else if ((educationLevelCode == 2 || educationLevelCode == 3) &&
                    (binding.tvPgSpecialization.getText().toString().trim().length() == 0)) {
                binding.tvPgSpecialization.setFocusable(true);
                binding.tvPgSpecialization.setFocusableInTouchMode(true);
                binding.tvPgSpecialization.requestFocus();
                binding.tvPgSpecialization.setError(getResources().getString(R.string.required));
            } else if ((educationLevelCode == 3) &&
                    (binding.tvPhdEducation.getText().toString().trim().length() == 0)) {
                binding.tvPhdEducation.setFocusable(true);
                binding.tvPhdEducation.setFocusableInTouchMode(true);
                binding.tvPhdEducation.requestFocus();
                binding.tvPhdEducation.setError(getResources().getString(R.string.required));
            } else if ((educationLevelCode == 3) &&
                    (binding.tvPhdSpecialization.getText().toString().trim().length() == 0)) {
                binding.tvPhdSpecialization.setFocusable(true);
                binding.tvPhdSpecialization.setFocusableInTouchMode(true);
                binding.tvPhdSpecialization.requestFocus();
                binding.tvPhdSpecialization.setError(getResources().getString(R.string.required));
            } else {
                // Reached only when every required text for the current level is non-blank.
                isValid = true;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isValid;
    }
}
