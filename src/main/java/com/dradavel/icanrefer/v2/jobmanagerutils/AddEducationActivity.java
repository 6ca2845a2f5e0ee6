/*
 * Collects a list of education entries and returns it to the activity that opened this screen. Any
 * list passed in arrives as an intent extra and is shown first. Three picker screens, started for
 * a result, supply the education, the specialization and the universities, and their replies fill
 * the form fields. The add button validates the form, turns it into a SelectedEducationDto,
 * appends it and clears the form. The save menu item returns the whole list in the result intent
 * and closes the screen. The shared list is changed by adding and by the delete confirmation that
 * the row adapter triggers.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import com.dradavel.icanrefer.utils.AppConstant;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAddEducationBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.SelectedEducationListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.EducationSearchActivity;
import com.dradavel.icanrefer.v2.resumebank.SpecializationSearchActivity;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Keeps the form's state in fields between the picker round-trips. The list adapter calls back
 * through SellerListener when a row's delete action is tapped.
 */
public class AddEducationActivity extends SubModuleActivity implements SellerListener {

    private ActivityAddEducationBinding binding;
    private JobViewModel jobViewModel;
    private ArrayList<SelectedEducationDto> selectedEducationList;
    private ArrayList<ModuleDto> selectedUniversityList;
    /**
     * Set on the first save tap so that later taps do not send the result again while the screen
     * is finishing.
     */
    private boolean submitFlag;
    /**
     * Null until an education is picked, and null again after each reset. addToList reads it only
     * after validateForAddData has confirmed that tvEducation has text, and that text is always
     * set and cleared together with this field.
     */
    private ModuleDto selectedEducationDto;
    private ModuleDto selectedSpecializationDto;
    private int fromYear;
    private int toYear;
    /**
     * Module id of the last picked education, sent to the specialization search. It stays 0 until
     * an education has been picked.
     */
    private int educationCode;
    private final Context context = this;
    private final String TAG = AddEducationActivity.class.getSimpleName();
    private static final int INTENT_UNIVERSITY = 2001;
    private static final int INTENT_EDUCATION = 2002;
    private static final int INTENT_SPECIALIZATION = 2003;

    /**
     * The order of calls matters. The binding must exist before the toolbar and list are set up,
     * and getIntentValues runs before handleUiElement, so any rows passed in are already shown
     * when the listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_education);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        getIntentValues();
        initClassReference();
        handleUiElement();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each picker replies under its own request code. Cancelled or failed picks are ignored,
        // so the form keeps its previous values. A missing or mis-typed extra throws here and is
        // only logged by the catch.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == RESULT_OK) {
                if (requestCode == INTENT_EDUCATION) {
                    selectedEducationDto = (ModuleDto) data.getSerializableExtra("moduleDto");
                    binding.tvEducation.setText(selectedEducationDto.getModuleTitle());
                    // Kept so that launchResumeSpecializationActivity can narrow the
                    // specialization search to the chosen education.
                    educationCode = selectedEducationDto.getModuleId();
                    // Shows or hides the specialization and university sections according to the
                    // flags on the picked education.
                    populateUiElement();
                } else if (requestCode == INTENT_SPECIALIZATION) {
                    selectedSpecializationDto = (ModuleDto) data.getSerializableExtra("moduleDto");
                    binding.tvSpecialization.setText(selectedSpecializationDto.getModuleTitle());
                } else if (requestCode == INTENT_UNIVERSITY) {
                    // Joins the university titles with commas, so picks A and B show as "A, B". A
                    // null list leaves the field empty.
                    selectedUniversityList = (ArrayList<ModuleDto>) data.getSerializableExtra("universityList");
                    String universityTitles = "";
                    if (selectedUniversityList != null) {
                        for (ModuleDto university : selectedUniversityList) {
                            if (!universityTitles.isEmpty()) {
                                universityTitles += ", ";
                            }
                            universityTitles +=  university.getModuleTitle();
                        }
                    }
                    binding.tvUniversity.setText(universityTitles);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * Save returns the collected list. Submit is consumed without any action, and
     * onPrepareOptionsMenu keeps it hidden anyway.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.save) {
            if (!submitFlag) {
                submitFlag = true;
                sendBackData();
            }
            return true;
        } else if (id == R.id.submit) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs again after every invalidateOptionsMenu call from populateSelectedEducationList. The
     * save item is relabelled with the select string followed by an arrow, and only that item is
     * visible.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem nextOption = menu.findItem(R.id.submit);
        MenuItem saveOption = menu.findItem(R.id.save);
        saveOption.setTitle(getResources().getString(R.string.select) + " ->");
        nextOption.setVisible(false);
        saveOption.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Builds one row from the current form. Empty text fields are stored as "0", and the
     * specialization is stored as id 0 with an empty title unless the chosen education requires
     * one and a specialization was picked.
     */
    private void addToList() {

        try {

            if (validateForAddData()) {

                SelectedEducationDto dto = new SelectedEducationDto();
                dto.setEducationId(selectedEducationDto.getModuleId());
                dto.setEducationTitle(selectedEducationDto.getModuleTitle());

                // A specialization picked earlier is kept only when the current education has
                // isSpecialization equal to 1. Any other value drops it.
                if (selectedEducationDto.getIsSpecialization() == 1) {

                    if (selectedSpecializationDto != null) {
                        dto.setSpecializationId(selectedSpecializationDto.getModuleId());
                        dto.setSpecializationTitle(selectedSpecializationDto.getModuleTitle());
                    } else {
                        dto.setSpecializationId(0);
                        dto.setSpecializationTitle("");
                    }

                } else {
                    dto.setSpecializationId(0);
                    dto.setSpecializationTitle("");
                }

                if (binding.etPercentageFrom.getText().toString().trim().length() == 0) {
                    dto.setPercentageFrom("0");
                } else {
                    dto.setPercentageFrom(binding.etPercentageFrom.getText().toString().trim());
                }

                if (binding.etPercentageTo.getText().toString().trim().length() == 0) {
                    dto.setPercentageTo("0");
                } else {
                    dto.setPercentageTo(binding.etPercentageTo.getText().toString().trim());
                }

                if (binding.etYearFrom.getText().toString().trim().length() == 0) {
                    dto.setCompletedYearStart("0");
                } else {
                    dto.setCompletedYearStart(binding.etYearFrom.getText().toString().trim());
                }

                if (binding.etYearTo.getText().toString().trim().length() == 0) {
                    dto.setCompletedYearEnd("0");
                } else {
                    dto.setCompletedYearEnd(binding.etYearTo.getText().toString().trim());
                }

                // The university list is stored by reference. resetData gives the next row a new
                // empty list, so this row keeps its own universities.
                dto.setSelectedUniversityList(selectedUniversityList);

                // What counts as a duplicate is decided by SelectedEducationDto's equals. When the
                // row counts as a duplicate, the form is not reset, so the user can edit it and
                // try again.
                if (selectedEducationList.contains(dto)) {
                    showErrorMessage(getResources().getString(R.string.already_added));
                } else {
                    selectedEducationList.add(dto);
                    populateSelectedEducationList();
                    // Reset happens only after a successful add. It also gives the next row a
                    // fresh university list.
                    resetData();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressWarnings("unchecked")
    private void getIntentValues() {

        try {

            selectedEducationList = (ArrayList<SelectedEducationDto>) getIntent().getSerializableExtra("selectedEducationList");
            // Starts with an empty list, so the university picker and the form both begin with no
            // universities.
            selectedUniversityList = new ArrayList<>();

            if (selectedEducationList != null && !selectedEducationList.isEmpty()) {
                populateSelectedEducationList();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Attaches the click handlers. The three rows open the pickers, and the add button runs
     * validation and insertion. ivClose dismisses the error banner.
     */
    private void handleUiElement() {

        try {

            binding.lnEducation.setOnClickListener(view -> launchResumeEducationActivity());

            binding.lnSpecialization.setOnClickListener(view -> launchResumeSpecializationActivity());

            binding.lnUniversity.setOnClickListener(view -> launchJobUniversityActivity());

            binding.btnAddEducation.setOnClickListener(view -> {
                // Any previous banner is hidden before validation, so only the message from the
                // current attempt is shown.
                hideKeyboard();
                hideErrorMessage();
                addToList();
            });

            ivClose.setOnClickListener(view -> hideErrorMessage());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initClassReference() {

        try {
            // Obtains the screen's JobViewModel from a ViewModelProvider scoped to this activity.
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            // Allowed range for the year of completion
            fromYear = Calendar.getInstance().get(Calendar.YEAR) - 80;
            toYear = Calendar.getInstance().get(Calendar.YEAR) + 4;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the toolbar title and back navigation. For Arabic the mirrored back icon is used and
     * the layout direction is set to 1, which is right-to-left on Android; every other language
     * gets 0, which is left-to-right.
     */
    private void initToolbar() {

        try {

            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.education)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? 1 : 0);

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
     * Sends the current university selection with the request, so the picker receives what is
     * already chosen. The reply arrives in onActivityResult under INTENT_UNIVERSITY.
     */
    private void launchJobUniversityActivity() {
        try {
            Intent intent = new Intent(context, JobUniversityActivity.class);
            intent.putExtra("selectedUniversityList", selectedUniversityList);
            startActivityForResult(intent, INTENT_UNIVERSITY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Education search opens without any filter, and its reply sets both the education and
     * educationCode.
     */
    private void launchResumeEducationActivity() {

        try {
            Intent intent = new Intent(context, EducationSearchActivity.class);
            startActivityForResult(intent, INTENT_EDUCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends educationCode with the request. Before any education has been picked this is 0.
     */
    private void launchResumeSpecializationActivity() {

        try {
            Intent intent = new Intent(context, SpecializationSearchActivity.class);
            intent.putExtra("educationCode", educationCode);
            startActivityForResult(intent, INTENT_SPECIALIZATION);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new adapter over the shared list on every call, passing this activity as the
     * listener so that delete taps reach takeActions. An empty or null list hides the section.
     */
    private void populateSelectedEducationList() {

        try {

            if (selectedEducationList != null && !selectedEducationList.isEmpty()) {

                binding.lnSelecetdEducation.setVisibility(View.VISIBLE);
                binding.lvSelecetdEducationList.setVisibility(View.VISIBLE);

                SelectedEducationListAdapter adapter = new SelectedEducationListAdapter(context, selectedEducationList, this, true);
                binding.lvSelecetdEducationList.setAdapter(adapter);
                binding.lvSelecetdEducationList.setNestedScrollingEnabled(false);
                adapter.setClickable(true);
                adapter.notifyDataSetChanged();

                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvSelecetdEducationList.setLayoutManager(manager);

            } else {
                binding.lnSelecetdEducation.setVisibility(View.GONE);
                binding.lvSelecetdEducationList.setVisibility(View.GONE);
            }

            // Triggers onPrepareOptionsMenu again, so the menu is rebuilt after every change to
            // the list.
            invalidateOptionsMenu();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void populateUiElement() {

        try {

            if (selectedEducationDto.getIsSpecialization() == 0) {
                binding.lnSpecializationMain.setVisibility(View.GONE);
            } else {
                binding.lnSpecializationMain.setVisibility(View.VISIBLE);
            }

            if (selectedEducationDto.getIsUniversity() == 0) {
                binding.lnUniversityMain.setVisibility(View.GONE);
            } else {
                binding.lnUniversityMain.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the inputs and selections after a row is added. The university section's visibility
     * is not changed here.
     */
    private void resetData() {

        try {

            binding.tvEducation.setText("");
            binding.tvSpecialization.setText("");
            binding.tvUniversity.setText("");
            binding.lnSpecializationMain.setVisibility(View.GONE);
            binding.etPercentageFrom.setText("");
            binding.etPercentageTo.setText("");
            binding.etYearFrom.setText("");
            binding.etYearTo.setText("");
            selectedEducationDto = null;
            selectedSpecializationDto = null;
            // A new list instead of clear(), because the row just added still holds the old list.
            selectedUniversityList = new ArrayList<>();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns the list under the same extra key it was read from in getIntentValues, so the caller
     * can pass it back in next time.
     */
    private void sendBackData() {

        try {

            Intent intent = new Intent();
            intent.putExtra("selectedEducationList", selectedEducationList);
            setResult(RESULT_OK, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The dialog cannot be cancelled by tapping outside it or pressing back, so a choice must be
     * made. On confirm, the row at the adapter position is removed and the list is rebuilt, which
     * hides the section once it is empty.
     */
    private void showRemoveDialog(int position) {

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_alert_message));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                dialog.cancel();
                if (selectedEducationList != null && !selectedEducationList.isEmpty()) {
                    selectedEducationList.remove(position);
                    populateSelectedEducationList();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), (dialog, id) -> dialog.cancel());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the "deleteEducation" variant, compared without regard to case, leads to an action.
     * Other variants are ignored.
     */
    @Override
    public void takeActions(int position, String variant) {

        try {
            if (variant.equalsIgnoreCase("deleteEducation")) {
                showRemoveDialog(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks run in order and the first failure stops the chain. Range errors are placed on the
     * field itself and leave error empty. Order errors use the banner: for example, a
     * from-percentage of 60 with a to-percentage of 50 shows percentage_to_error. A percentage of
     * 100 passes and 100.5 fails.
     */
    public boolean validateForAddData() {

        boolean valid = false;

        try {
            String error = "";

            if (binding.tvEducation.getText().toString().trim().length() == 0) {
                error = getResources().getString(R.string.please_choose_education);
            } else if (binding.etPercentageFrom.getText().toString().length() > 0 && Float.parseFloat(binding.etPercentageFrom.getText().toString().trim()) > 100) {
                binding.etPercentageFrom.requestFocus();
                binding.etPercentageFrom.setError(getResources().getString(R.string.shoud_not_greater_than_100));
            } else if (binding.etPercentageTo.getText().toString().length() > 0 && Float.parseFloat(binding.etPercentageTo.getText().toString().trim()) > 100) {
                binding.etPercentageTo.requestFocus();
                binding.etPercentageTo.setError(getResources().getString(R.string.shoud_not_greater_than_100));
            } else if (binding.etPercentageFrom.getText().toString().length() > 0 && binding.etPercentageTo.getText().toString().length() > 0
                    && Float.parseFloat(binding.etPercentageTo.getText().toString().trim()) < Float.parseFloat(binding.etPercentageFrom.getText().toString().trim())) {
                error = getResources().getString(R.string.percentage_to_error);
            } else if (binding.etYearFrom.getText().toString().trim().length() > 0 && Integer.parseInt(binding.etYearFrom.getText().toString().trim()) < fromYear) {
                binding.etYearFrom.requestFocus();
                binding.etYearFrom.setError(getResources().getString(R.string.yop_from_year_less_error_mesage) + " " + fromYear);
            } else if (binding.etYearFrom.getText().toString().trim().length() > 0 && Integer.parseInt(binding.etYearFrom.getText().toString().trim()) > toYear) {
                binding.etYearFrom.requestFocus();
                binding.etYearFrom.setError(getResources().getString(R.string.yop_from_year_more_error_mesage) + " " + toYear);
            } else if (binding.etYearTo.getText().toString().trim().length() > 0 && Integer.parseInt(binding.etYearTo.getText().toString().trim()) < fromYear) {
                binding.etYearTo.requestFocus();
                binding.etYearTo.setError(getResources().getString(R.string.yop_to_year_less_error_mesage) + " " + fromYear);
            } else if (binding.etYearTo.getText().toString().trim().length() > 0 && Integer.parseInt(binding.etYearTo.getText().toString().trim()) > toYear) {
                binding.etYearTo.requestFocus();
                binding.etYearTo.setError(getResources().getString(R.string.yop_to_year_more_error_mesage) + " " + toYear);
            } else if (binding.etYearFrom.getText().toString().trim().length() > 0 && binding.etYearTo.getText().toString().trim().length() > 0
                    && Integer.parseInt(binding.etYearTo.getText().toString().trim()) < Integer.parseInt(binding.etYearFrom.getText().toString().trim())) {
                error = getResources().getString(R.string.year_error_message);
            } else {
                valid = true;
            }

            // Field errors are already shown on the field itself
            if (!valid && !error.isEmpty()) {
                showErrorMessage(error);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

}
