/*
 * Builds part of a seller job-posting screen: it checks the entered job details and turns
 * ModuleDto lists into checkboxes, switches and segmented radio buttons created at run time.
 * validate walks the form fields and the selection lists in a fixed order and records its result
 * in submitFlag. The publish checkboxes add and remove items in selectedPublishList and then call
 * checkForPaymentTerms. The switches add and remove ids in publishingTypeJsonArray, and the
 * segmented group writes the matching status into statusTypeCode. The lists and the JSON array
 * these listeners change must be assigned before the builders run, or the first toggle throws a
 * NullPointerException.
 */
package com.dradavel.icanrefer.v2.seller;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the listener for seller events and for the library's date and time pickers, so the
 * callbacks for those dialogs arrive on this activity.
 */
public class NewSellerJobManagerDetailsActivity extends SubModuleActivity implements
         SellerListener,DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Holds the activity itself, so addSwitch can load the bold font from this activity's assets.
     */
    private final Context  context = NewSellerJobManagerDetailsActivity.this;
    private ActivityNewSellerJobManagerDetailsBinding binding;
    /**
     * When true, validate also requires a payment term (paymentTermsId must not be 0).
     */
    private boolean isTermsClicked;
    /**
     * Mirrors the last result of validate: it is true only when every check in the chain passed.
     */
    private boolean  submitFlag;
    /**
     * validate trims this value; if it is null the call throws, the catch runs, and validate
     * returns false.
     */
    private String  description;

    /**
     * A value of 0 means no company has been chosen; validate and the add-vendor links both refuse
     * to go on in that case.
     */
    private int  sellerCode;
    private ArrayList<SellerBranchDto> mainBranchDtoArrayList;
    private ArrayList<ClientContactDto> contactList;
    /**
     * Holds the ids of the checked publishing switches; the switch listeners in addSwitch add and
     * remove ids in place.
     */
    private JSONArray publishingTypeJsonArray;
    private ArrayList<ModuleDto> jobPublishTypeList;
    private ArrayList<ModuleDto> selectedJobTypeList;
    /**
     * Holds the ModuleDto items whose publish checkbox is checked; validate needs at least one of
     * them.
     */
    private ArrayList<ModuleDto> selectedPublishList;
    /**
     * addSegmentRadioButtons reads this list by index, so it must hold at least totalCount items.
     */
    private ArrayList<ModuleDto> jobStatusList;
    private ArrayList<ModuleDto> skillList;
    private ArrayList<SelectedEducationDto> selectedEducationList;
    /**
     * addPublishCheckBoxButtons sets this again for each row, so after the loop it points at the
     * last row's link; the click handler reads its data from the clicked view, not from this
     * field.
     */
    TextView tvAddVendor;
    /**
     * Set to the status id that addSegmentRadioButtons checked; it stays unchanged when no status
     * id matches.
     */
    private int statusTypeCode;
    /**
     * Each id is 0 until the user picks a value; validate treats 0 as nothing picked.
     */
    private int paymentTermsId,scaleDurationId,presentScaleDurationId;

    /**
     * Runs the checks as one else-if chain, so only the first failing check is reported, either as
     * a message or as an inline error with focus on that field. For example, an empty job title
     * and an empty start date show only the title error. Any exception leaves the result false.
     */
    private boolean validate(){
        boolean validFlag = false;
        try {
            // The company and the hiring-manager contacts are checked before any text field, so
            // these errors show up first.
            if (sellerCode == 0){
              String errorMessage = getResources().getString(R.string.company_error_message);
                showErrorMessage(errorMessage);
            }else if(contactList == null||contactList.isEmpty()){
                String errorMessage = getString(R.string.please_add_hiring_manager);
                showErrorMessage(errorMessage);
            }else if (binding.etJobTitle.getText().toString().trim().length() == 0) {
                binding.etJobTitle.requestFocus();
                binding.etJobTitle.setError(getResources().getString(R.string.required));
            } else if (binding.tvStartDate.getText().toString().trim().length() == 0) {
                String errorMessage = getResources().getString(R.string.start_date_error);
                showErrorMessage(errorMessage);
            }else if (binding.tvEndDate.getText().toString().trim().length() == 0) {
                String errorMessage = getResources().getString(R.string.target_date_error);
                showErrorMessage(errorMessage);
            }else if(mainBranchDtoArrayList.size() == 0){
                String errorMessage = getResources().getString(R.string.job_location_error_message);
                showErrorMessage(errorMessage);
                        }else if (selectedJobTypeList == null || selectedJobTypeList.isEmpty()){
                String errorMessage = getResources().getString(R.string.jobtype_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etPosition.getText().toString().trim().length() == 0) {
                String errorMessage = getResources().getString(R.string.please_add_position);
                showErrorMessage(errorMessage);
            }else if(description.trim().length() == 0){
                String errorMessage = getResources().getString(R.string.description_error);
                showErrorMessage(errorMessage);
            }else if (selectedPublishList == null || selectedPublishList.isEmpty()|| selectedPublishList.size() == 0 ){
                String errorMessage = getResources().getString(R.string.publish_type_error);
                showErrorMessage(errorMessage);
            }else if (isTermsClicked && paymentTermsId == 0) {
                String errorMessage = getResources().getString(R.string.payment_terms_error);
                showErrorMessage(errorMessage);
            }else if (binding.tvCvCurrencyCode.getText().toString().trim().length() == 0) {
                // The currency code is a TextView, so it is made focusable before requestFocus;
                // otherwise the focus and the inline error may not reach it.
                binding.tvCvCurrencyCode.setFocusable(true);
                binding.tvCvCurrencyCode.setFocusableInTouchMode(true);
                binding.tvCvCurrencyCode.requestFocus();
                binding.tvCvCurrencyCode.setError(getResources().getString(R.string.required));
            }else if (binding.etCvPrice.getText().toString().trim().length() == 0) {
                binding.etCvPrice.requestFocus();
                binding.etCvPrice.setError(getResources().getString(R.string.required));
            }else if (skillList.size() == 0){
                String errorMessage = getResources().getString(R.string.primary_skill_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etExperienceFrom.getText().toString().trim().length() > 0
                    && binding.etExperienceFrom.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etExperienceFrom.requestFocus();
                binding.etExperienceFrom.setError(getResources().getString(R.string.invalid_experience));
            }else if (binding.etExperienceFrom.getText().toString().trim().length() > 0
                    && !binding.etExperienceFrom.getText().toString().trim().equalsIgnoreCase(".")
                    &&(Float.parseFloat(binding.etExperienceFrom.getText().toString().trim())) >80) {
                binding.etExperienceFrom.requestFocus();
                binding.etExperienceFrom.setError(getResources().getString(R.string.experience_more_error_message));
            }else if (binding.etExperienceTo.getText().toString().trim().length() > 0
                    && binding.etExperienceTo.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etExperienceTo.requestFocus();
                binding.etExperienceTo.setError(getResources().getString(R.string.invalid_experience));
            }else if (binding.etExperienceTo.getText().toString().trim().length() > 0
                    && !binding.etExperienceTo.getText().toString().trim().equalsIgnoreCase(".")
                    &&(Float.parseFloat(binding.etExperienceTo.getText().toString().trim())) >80) {
                binding.etExperienceTo.requestFocus();
                binding.etExperienceTo.setError(getResources().getString(R.string.experience_more_error_message));
            }else if (binding.etExperienceFrom.getText().toString().trim().length() > 0
                    && !binding.etExperienceFrom.getText().toString().trim().equalsIgnoreCase(".")
                    && binding.etExperienceTo.getText().toString().trim().length() > 0
                    && !binding.etExperienceTo.getText().toString().trim().equalsIgnoreCase(".")
                    && Float.parseFloat(binding.etExperienceTo.getText().toString()) < Float.parseFloat(binding.etExperienceFrom.getText().toString())) {
                String errorMessage = getResources().getString(R.string.experience_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etNoticeFrom.getText().toString().trim().length() > 0
                    && binding.etNoticeTo.getText().toString().trim().length() > 0
                    && Integer.parseInt(binding.etNoticeTo.getText().toString()) < Integer.parseInt(binding.etNoticeFrom.getText().toString())) {
                String errorMessage = getResources().getString(R.string.notice_period_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etPresentSalaryFrom.getText().toString().trim().length() > 0
                    && binding.etPresentSalaryFrom.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etPresentSalaryFrom.requestFocus();
                binding.etPresentSalaryFrom.setError(getResources().getString(R.string.invalid_experience));
            } else if (binding.etPresentSalryTo.getText().toString().trim().length() > 0
                    && binding.etPresentSalryTo.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etPresentSalryTo.requestFocus();
                binding.etPresentSalryTo.setError(getResources().getString(R.string.invalid_experience));
            }else if (binding.etPresentSalaryFrom.getText().toString().trim().length() > 0
                    && binding.etPresentSalryTo.getText().toString().trim().length() > 0
                    &&  Float.parseFloat(binding.etPresentSalryTo.getText().toString()) < Float.parseFloat(binding.etPresentSalaryFrom.getText().toString())) {
                String errorMessage = getResources().getString(R.string.salary_error_message);
                showErrorMessage(errorMessage);
            }else if(binding.tvPresentSalaryCurrencyCode.getText().toString().trim().length() > 0
                    && (binding.etPresentSalaryFrom.getText().toString().trim().length() > 0
                    && !binding.etPresentSalaryFrom.getText().toString().equalsIgnoreCase("0"))
                    && (binding.etPresentSalryTo.getText().toString().trim().length() > 0
                    && !binding.etPresentSalryTo.getText().toString().equalsIgnoreCase("0"))
                    && (presentScaleDurationId ==0)){
                String errorMessage = getResources().getString(R.string.scale_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etSalaryFrom.getText().toString().trim().length() > 0
                    &&  binding.etSalaryFrom.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etSalaryFrom.requestFocus();
                binding.etSalaryFrom.setError(getResources().getString(R.string.invalid_experience));
            } else if (binding.etSalryTo.getText().toString().trim().length() > 0
                    &&  binding.etSalryTo.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etSalryTo.requestFocus();
                binding.etSalryTo.setError(getResources().getString(R.string.invalid_experience));
            }else if (binding.etSalaryFrom.getText().toString().trim().length() > 0
                    && binding.etSalryTo.getText().toString().trim().length() > 0
                    && Float.parseFloat(binding.etSalryTo.getText().toString()) < Float.parseFloat(binding.etSalaryFrom.getText().toString())) {
                String errorMessage = getResources().getString(R.string.salary_error_message);
                showErrorMessage(errorMessage);
            } else if(binding.tvSalaryCurrencyCode.getText().toString().trim().length() > 0
                    && (binding.etSalaryFrom.getText().toString().trim().length() > 0
                    && !binding.etSalaryFrom.getText().toString().equalsIgnoreCase("0"))
                    && (binding.etSalryTo.getText().toString().trim().length() > 0
                    && !binding.etSalryTo.getText().toString().equalsIgnoreCase("0"))
                    && (scaleDurationId == 0)){
                String errorMessage = getResources().getString(R.string.scale_error_message);
                showErrorMessage(errorMessage);
            }else if (selectedJobTypeList.size() == 0) {
                String errorMessage = getResources().getString(R.string.job_type_error_message);
                showErrorMessage(errorMessage);
            }else if (selectedEducationList.size() == 0) {
                String errorMessage = getResources().getString(R.string.education_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etMobileNo.getText().toString().isEmpty()) {
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.required));
            }else
                validFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored before returning so other code can read the last outcome without running the
        // checks again.
        submitFlag = validFlag;
        return  validFlag;
    }



    class MyOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Both branches are empty and the method returns false, so the touch is never consumed
            // and the radio button handles it as usual.
            if (event.getAction() == MotionEvent.ACTION_DOWN ||
                    event.getAction() == MotionEvent.ACTION_MOVE) {

            } else if (event.getAction() == MotionEvent.ACTION_UP ) {

            }
            return false;
        }
    }

    /**
     * Makes one checkbox for each module and marks it checked when its id appears in
     * moduleArrayParams. The outer lnLayout is hidden when the list is null or empty. No change
     * listener is attached, so the checked state stays on the views only.
     */
    public void addCheckBoxButtons(LinearLayout layout ,JSONArray moduleArrayParams,ArrayList<ModuleDto>moduleArrayList, LinearLayout lnLayout) {
        try{
            if (moduleArrayList != null && !moduleArrayList.isEmpty()){
                lnLayout.setVisibility(View.VISIBLE);
                // Clearing first means a second call rebuilds the group instead of adding a second
                // copy of every checkbox.
                layout.removeAllViews();
                for (int i = 0; i < moduleArrayList.size(); i++) {

                    CheckBox chBox = (CheckBox)LayoutInflater.from(NewSellerJobManagerDetailsActivity.this)
                            .inflate(R.layout.dynamic_check_box_button, null);
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);

                    // The module id becomes the view id, so a checkbox can later be found or read
                    // by its module id.
                    chBox.setId(moduleArrayList.get(i).getModuleId());
                    chBox.setText(moduleArrayList.get(i).getModuleTitle());
                    chBox.setLayoutParams(params);


                    // Both states get the same color, so the box tint does not change when it is
                    // checked.
                    ColorStateList colorStateList = new ColorStateList(
                            new int[][]{
                                    new int[]{-android.R.attr.state_checked}, // unchecked
                                    new int[]{android.R.attr.state_checked}  // checked
                            },
                            new int[]{

                                    getResources().getColor(R.color.button_color),
                                    getResources().getColor(R.color.button_color)
                            }
                    );

                    // setButtonTintList exists only from API 21, so older devices keep the default
                    // look.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
                        chBox.setButtonTintList(colorStateList);//set the color tint list
                    }

                    if (moduleArrayParams != null) {
                        for (int j = 0; j < moduleArrayParams.length(); j++) {
                            // Each module is compared against every preselected id; a duplicate id
                            // in the array only checks the same box again.
                            if (moduleArrayParams.getInt(j) == moduleArrayList.get(i).getModuleId()){
                                chBox.setChecked(true);
                            }
                        }
                    }
                    layout.addView(chBox);
                }
            }else{
                lnLayout.setVisibility(View.GONE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

        /**
         * Each row is inflated from a layout holding a checkbox and an add-vendor link. Checking
         * or unchecking a box updates selectedPublishList and then calls checkForPaymentTerms. The
         * outer lnLayout is hidden when dataList is null or empty.
         */
        public void addPublishCheckBoxButtons(LinearLayout layout, JSONArray moduleArrayParams, ArrayList<ModuleDto> dataList, LinearLayout lnLayout) {
            try {
                if (dataList != null && !dataList.isEmpty()) {
                    lnLayout.setVisibility(View.VISIBLE);
                    layout.removeAllViews();
                    for (int i = 0; i < dataList.size(); i++) {
                        // The whole row view is inflated and later added to the layout, not just
                        // the checkbox, so the link stays next to its checkbox.
                        View view = LayoutInflater.from(NewSellerJobManagerDetailsActivity.this).inflate(R.layout.check_box_button, null);
                        CheckBox chBox = (CheckBox) view.findViewById(R.id.cb_checkbox);
                        tvAddVendor = (TextView) view.findViewById(R.id.tv_add_vendor);

                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);

                        chBox.setId(dataList.get(i).getModuleId());
                        chBox.setText(dataList.get(i).getModuleTitle());
                        chBox.setLayoutParams(params);


                        ColorStateList colorStateList = new ColorStateList(
                                new int[][]{
                                        new int[]{-android.R.attr.state_checked}, // unchecked
                                        new int[]{android.R.attr.state_checked}  // checked
                                },
                                new int[]{

                                        getResources().getColor(R.color.button_color),
                                        getResources().getColor(R.color.button_color)
                                }
                        );

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            chBox.setButtonTintList(colorStateList);//set the color tint list
                        }
                        // The position is stored as the tag so the shared listener code can find
                        // its ModuleDto in dataList.
                        chBox.setTag(i);
                        chBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                int pos = (int) buttonView.getTag();
                                ModuleDto commonDto = dataList.get(pos);
                                if (isChecked) {
                                    // selectedPublishList must already exist; here it is only
                                    // changed, never created.
                                    selectedPublishList.add(commonDto);
                                } else {
                                    // Removal goes through ModuleDto's equals and takes out the
                                    // first matching item.
                                    selectedPublishList.remove(commonDto);
                                }

                                // Called after every toggle, so the payment-term state follows
                                // each change in the publish selection.
                                checkForPaymentTerms();
                            }
                        });

                        // The listener is attached before these preselected boxes are checked, so
                        // each one fires it: the item goes into selectedPublishList and
                        // checkForPaymentTerms runs, just as for a user tap.
                        if (moduleArrayParams != null) {
                            for (int j = 0; j < moduleArrayParams.length(); j++) {
                                if (moduleArrayParams.getInt(j) == dataList.get(i).getModuleId()) {
                                    chBox.setChecked(true);
                                }
                            }
                        }

                        // Only module ids 1 and 7 show the link; the module id is put in its tag
                        // so the click can decide which screen to open.
                        if (dataList.get(i).getModuleId() == 1 || dataList.get(i).getModuleId() == 7) {
                            tvAddVendor.setVisibility(View.VISIBLE);
                        } else {
                            tvAddVendor.setVisibility(View.GONE);
                        }
                        tvAddVendor.setTag(dataList.get(i).getModuleId());
                        tvAddVendor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int moduleId = (int) v.getTag();
                                // The company check comes first, so neither screen opens until
                                // sellerCode is set.
                                if (sellerCode == 0){
                                    String errorMessage = getResources().getString(R.string.company_error_message);
                                    showErrorMessage(errorMessage);
                                }else if (moduleId == 7) {
                                    launchAssignTeamActivity();
                                } else {
                                    launchAddVendorActivity();
                                }
                            }
                        });
                        layout.addView(view);
                    }
                } else {
                    lnLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    /**
     * Adds totalCount segment buttons built from the first totalCount entries of jobStatusList,
     * after clearing the group. If totalCount is larger than the list, the index error is caught
     * and the group keeps only the buttons already added.
     */
    public void addSegmentRadioButtons(int totalCount, SegmentedGroup segmented_Group, int statusTypeCode) {

        try{
            segmented_Group.removeAllViews();
            for (int i = 0; i < totalCount; i++) {

                RadioButton rdBtn = (RadioButton) LayoutInflater.from(NewSellerJobManagerDetailsActivity.this)
                        .inflate(R.layout.dynamic_radio_segment_button, null);

                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);

                // Using the status id as the view id lets the group's checked id stand for the
                // selected job status.
                rdBtn.setId(jobStatusList.get(i).getModuleId());
                rdBtn.setText(jobStatusList.get(i).getModuleTitle());
                // The touch listener never consumes events, so taps still select the segment as
                // usual.
                rdBtn.setOnTouchListener(new MyOnTouchListener());
                rdBtn.setLayoutParams(params);

                // Besides checking the matching button, this copies the parameter into the field;
                // with no match the field keeps its earlier value.
                if (statusTypeCode == jobStatusList.get(i).getModuleId()){
                    rdBtn.setChecked(true);
                    this.statusTypeCode = statusTypeCode;
                }
                segmented_Group.addView(rdBtn);
                // The same colors are set on every pass, so the group's final tint is the same as
                // setting it once.
                segmented_Group.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Makes switchId switches from the first switchId entries of jobPublishTypeList and adds them
     * to layout without clearing it first. Ids listed in idParams start switched on. Later toggles
     * add or remove the id in publishingTypeJsonArray.
     */
    public void addSwitch(int switchId,LinearLayout layout, JSONArray idParams) {
        try{
            if (jobPublishTypeList != null && !jobPublishTypeList.isEmpty()){
                binding.lnPublishingTypes.setVisibility(View.VISIBLE);
                for (int i = 0; i < switchId; i++) {

                    final Switch mSwitch = new Switch(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Leaves 15 px on the right and 10 px below each switch so the switches don't
                    // touch.
                    params.setMargins(0, 0, 15, 10);

                    mSwitch.setThumbDrawable(getResources().getDrawable(R.drawable.job_thumb_selector));
                    mSwitch.setTrackDrawable(getResources().getDrawable(R.drawable.job_toggle_on_off));
                    mSwitch.setSwitchPadding(10);
                    mSwitch.setId(jobPublishTypeList.get(i).getModuleId());
                    mSwitch.setText(jobPublishTypeList.get(i).getModuleTitle());
                    mSwitch.setTextSize(14);
                    // The font is loaded from assets again for each switch.
                    mSwitch.setTypeface(Typeface.createFromAsset(context.getAssets(), AppConstant.textBoldFont));
                    mSwitch.setLayoutParams(params);

                    // The preselected switches are checked before the listener is attached, so
                    // these starting states are not added to publishingTypeJsonArray, unlike the
                    // publish checkboxes.
                    if (idParams != null) {
                        for (int j = 0; j < idParams.length(); j++) {
                            if (idParams.getInt(j) == jobPublishTypeList.get(i).getModuleId()){
                                mSwitch.setChecked(true);
                            }
                        }
                    }
                    mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                // The switch's view id is the module id, so the array holds module
                                // ids.
                                publishingTypeJsonArray.put(buttonView.getId());
                            } else {
                                try {
                                    int statusId = buttonView.getId();
                                    // Every matching entry is looked for, so a duplicate id put in
                                    // by repeated toggles is also removed.
                                    for (int i = 0; i < publishingTypeJsonArray.length(); i++) {
                                        if (statusId == publishingTypeJsonArray.getInt(i)) {
                                            publishingTypeJsonArray.remove(i);
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    layout.addView(mSwitch);
                }
            }else {
                binding.lnPublishingTypes.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    }
