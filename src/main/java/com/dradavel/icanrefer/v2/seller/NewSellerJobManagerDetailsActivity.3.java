/*
 * Drives the form for creating or editing a seller job. Click, touch, rating-slider and
 * radio-group handlers update this activity's fields and binding views, and most navigation opens
 * a picker screen with startActivityForResult under its own request code so the returned choice
 * can be told apart. Handlers that depend on a company check sellerCode first and show the company
 * error when it is 0. Flags such as isStartDate, isEndDate and isNoDate, or presentSalFeeFixedCode
 * and referralFeeFixedCode, are set just before a shared dialog opens and record which field that
 * dialog is filling. A pie chart sized from the screen width shows stageWiseList, and submitting
 * passes through a one-shot guard before the save runs.
 */
package com.dradavel.icanrefer.v2.seller;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import androidx.core.content.ContextCompat;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.general.EditorActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.AddCompanyListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.AddEducationActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.AddVendorActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.GradeListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.RecruitmentTeamActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.StageWiseDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements SellerListener and the date and time picker callbacks, so the picker dialogs this
 * activity opens report their choices back to it.
 */
public class NewSellerJobManagerDetailsActivity
		extends SubModuleActivity
		implements SellerListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

	/**
	 * Original size of the promo banner image; onPromoAddClick zeroes both so a newly picked
	 * banner is measured afresh.
	 */
	private double bannerOriginalHeight;
	private double bannerOriginalWidth;
	private ActivityNewSellerJobManagerDetailsBinding binding;
	private ArrayList<CurrencyDto> currencyList;
	private ArrayList<SellerBranchDto> customBranchDtoArrayList;
	private Calendar dateStart;
	private ArrayList<ModuleDto> gradeList;
	/**
	 * Passed unchanged to the branch list screen together with isPartnerForCompany.
	 */
	private int isAdmin;
	private boolean isEndDate;
	/**
	 * 1 when key skills are mandatory, 0 otherwise, mirrored from the switch by
	 * onKeySkillsMandatoryChanged.
	 */
	private int isKeySkillsMandatory;
	private boolean isNoDate;
	private int isPartnerForCompany;
	/**
	 * Cleared whenever the user opens a start or end date picker.
	 */
	private boolean isPopulateUiElement;
	private boolean isPromo;
	/**
	 * Promo attachment kind from the promo radio group: 1 YouTube, 2 banner, 3 video, 0 when none
	 * of those buttons is checked.
	 */
	private int isPromoVideo;
	/**
	 * Set by the four radio touch handlers so that a check change can be told apart from one made
	 * without a touch.
	 */
	private boolean isRadioClicked;
	private boolean isStartDate;
	/**
	 * Together with referralFeeFixedCode this records which field the shared currency picker was
	 * opened for: present salary (true, false), referral fee (false, true) or the other currency
	 * field (false, false).
	 */
	private boolean presentSalFeeFixedCode;
	private ArrayList<String> ratingTextList;
	private boolean referralFeeFixedCode;
	private ArrayList<SelectedEducationDto> selectedEducationList;
	private ArrayList<Integer> selectedGradeList;
	private ArrayList<SellerBranchDto> sellerBranchDtoArrayList;
	/**
	 * 0 means no company is chosen; the branch, job client, location and question handlers refuse
	 * to go on in that case.
	 */
	private int sellerCode;
	private ArrayList<String> skillRatingTextList;
	private ArrayList<StageWiseDto> stageWiseList;
	/**
	 * Holds the raw view id of the checked status button, or -1 when the group is cleared.
	 */
	private int statusTypeCode;
	/**
	 * Stays true once a save has started, so repeated taps on Submit do nothing.
	 */
	private boolean submitFlag;
	private ArrayList<ModuleDto> teamList;
	private Typeface typefaceRegular;
	private ArrayList<ModuleDto> vendorList;
	private String videoId;
	/**
	 * Fixed alias of this activity, used as the Context for intents and drawables.
	 */
	private final Context context = this;
	/**
	 * Last committed rating bounds, kept as the strings of the slider numbers; they change only
	 * when a selected range passes the min-not-above-max check.
	 */
	private String selectedCVRatingMinValue;
	private String selectedCVRatingMaxValue;
	private String selectedCommunicationRatingMinValue;
	private String selectedCommunicationRatingMaxValue;
	private String description;

	// Initialize toolbar
	private void initToolbar() {
		// Any failure while building the toolbar is only logged, so the screen still opens without
		// a styled toolbar.
		try {
			//set title of toolbar
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.job)));

            // set toolbar
            setSupportActionBar(binding.toolbar.toolbar);

            // show home icon
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Set back click from toolbar
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == 2 ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            // When languageId is 2 both the back icon and the layout direction switch to
            // right-to-left; every other language id gets the left-to-right pair.
            binding.toolbar.toolbar.setLayoutDirection(languageId == 2 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar back arrow behaves exactly like the system back button.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    // Initialize chart data
    private void initializeChartData() {
        try {
            // Get screen width
            int width = CommonClass.getScreenWidth(this);
            // The chart is a square 90% of the screen width; for a 1080 px wide screen that is 972
            // by 972.
            double newWidth = (double) width * 0.9;
            try {
                // requestLayout is called before the params change, so the new size applies on the
                // next layout pass.
                binding.chart.requestLayout();
                binding.chart.getLayoutParams().width = (int) newWidth;
                binding.chart.getLayoutParams().height = (int) newWidth;
                // Slices are drawn as percentages of the total, not as raw stage counts.
                binding.chart.setUsePercentValues(true);
                binding.chart.getDescription().setEnabled(false);
                binding.chart.setExtraOffsets(5, 10, 5, 5);
                binding.chart.setDragDecelerationFrictionCoef(0.95f);
                binding.chart.setCenterTextTypeface(typefaceRegular);
                binding.chart.setCenterText("");
                binding.chart.setDrawHoleEnabled(true);
                binding.chart.setHoleColor(Color.WHITE);
                binding.chart.setTransparentCircleColor(Color.WHITE);
                binding.chart.setTransparentCircleAlpha(110);
                // With a hole radius of 58 and a transparent circle of 61, a thin translucent ring
                // 3 percent wide shows around the hole.
                binding.chart.setHoleRadius(58f);
                binding.chart.setTransparentCircleRadius(61f);
                binding.chart.setDrawCenterText(false);
                // A rotation of 270 degrees starts the first slice at the top of the chart, and
                // the next line keeps it there by blocking touch rotation.
                binding.chart.setRotationAngle(270);
                // disable rotation of the chart by touch
                binding.chart.setRotationEnabled(false);
                binding.chart.setHighlightPerTapEnabled(true);
                // The slices grow in over 1400 ms with ease-in-out.
                binding.chart.animateY(1400, Easing.EaseInOutQuad);
                Legend legend = binding.chart.getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                legend.setDrawInside(false);
                legend.setXEntrySpace(0f);
                legend.setYEntrySpace(0f);
                legend.setYOffset(0f);
                // Data is set only after all styling and the legend are configured, so the chart
                // first draws with its final look.
                setData(stageWiseList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	// This method calls when user click on the Error message
	private void onErrorMessageClick(View view) {
		hideErrorMessage();
	}

	// This method calls when user click on the Start date
	private void onStartDateClick(View view) {
		try {
			isPopulateUiElement = false;
			// An empty field leaves dateStart at its previous value, so the picker opens on the
			// last date it held.
			if (binding.tvStartDate.getText().toString().trim().length() > 0) {
				// A date that fails to parse jumps to the catch below, and then the picker is not
				// shown at all.
				dateStart.setTime(AppConstant.appDateFormat.parse(binding.tvStartDate.getText().toString().trim()));
			}
			// Exactly one of the three date flags is true when the picker opens, recording that
			// the chosen date belongs to the start field.
			isStartDate = true;
			isEndDate = false;
			isNoDate = false;
			showDatePickerDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// This method calls when user click on the Youtube video attachment
	private void onVideoLinkClick(View view) {
		launchYoutubeViewer(videoId);
	}

    // This method calls when user click on the country select
    private void onCountryClick(View view){
        launchCountrySelectDialog();
    }

    // This method calls when user click on the Job Location Branches
    private void onBranchClick(View view) {
        hideErrorMessage();
        // With no company chosen, the branch list would have nothing to show, so the company error
        // is shown instead.
        if (sellerCode == 0) {
            showErrorMessage(getResources().getString(R.string.company_error_message));
        } else {
            launchBranchesListActivity();
        }
    }

    // This method calls when user click on the Grade List
    private void onGradeClick(View view){
        hideErrorMessage();
        launchGradeActivity();
    }

    // This method calls when user click on the Job Client
    private void onJobClientClick(View view) {
        hideErrorMessage();
        if (sellerCode == 0) {
            showErrorMessage(getResources().getString(R.string.company_error_message));
        } else {
            launchJobClientContactActivity();
        }
    }

    // This method calls when user click on the Add Education
    private void onEducationClick(View view){
        launchAddEducationActivity();
    }

    // This method calls when user click on the Key Skills
    private void onSkillClick(View view){
        launchSkillActivity(0);
    }

    // This method calls when user change the Key Skills Mandatory
    private void onKeySkillsMandatoryChanged(CompoundButton buttonView, boolean isChecked){
        // Converts the switch state to the 1/0 form held in isKeySkillsMandatory.
        isKeySkillsMandatory = isChecked ? 1 : 0;
    }

    // This method calls when user click on the Job Location
    private void onLocationClick(View view) {
        hideErrorMessage();
        if (sellerCode == 0) {
            showErrorMessage(getResources().getString(R.string.company_error_message));
        } else {
            launchJobLocationActivity();
        }
    }

    // This method calls when user change the Status Type
    private void onStatusTypeChanged(RadioGroup group, int checkedId){
        // RadioGroup passes the checked button's view id, so this stores a view id rather than a
        // status code of its own.
        statusTypeCode = checkedId;
    }

    // This method calls when user click on the End date
    private void onEndDateClick(View view) {
        try {
            isPopulateUiElement = false;
            if (binding.tvEndDate.getText().toString().trim().length() > 0) {
                // The end date seeds dateStart, so the start field's date is overwritten in the
                // shared calendar.
                dateStart.setTime(AppConstant.appDateFormat.parse(binding.tvEndDate.getText().toString().trim()));
                // The picker opens two months before the current end date; for an end date in June
                // it starts at April of the same year.
                dateStart.add(Calendar.MONTH, -2);
            }
            // Marks the pending picker result as the end date.
            isStartDate = false;
            isEndDate = true;
            isNoDate = false;
            showDatePickerDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // This method calls when user click on the Company Details
    private void onSellerDetailsClick(View view){
        launchSellerDetailsActivity(sellerCode, false);
    }

    // This method calls when user click on the  Question
    private void onQuestionClick(View view){
        hideErrorMessage();
        if (sellerCode == 0) {
            showErrorMessage(getResources().getString(R.string.company_error_message));
        } else {
            launchQuestionListActivity();
        }
    }

    // This method calls when user click on the Present Salary currency
    private void onPresentSalaryFeeClick(View view){
        presentSalFeeFixedCode = true;
        referralFeeFixedCode = false;
        launchCurrencySelectDialog();
    }

    // This method calls when user click on a currency that is neither present salary nor referral fee
    private void onPresentSalaryCurrencyClick(View view){
        presentSalFeeFixedCode = false;
        referralFeeFixedCode = false;
        launchCurrencySelectDialog();
    }

    // This method calls when user click on the Job Type
    private void onJobTypeClick(View view){
        launchJobTypeActivity();
    }

    // This method calls while user changes the CV rating range
    private void onCvRatingPreviewChanged(Number minValue, Number maxValue){
        hideErrorMessage();
        // A range with max below min only shows the skill-level error and leaves both labels as
        // they were.
        if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
            showErrorMessage(getResources().getString(R.string.skill_level_error_message));
        }else{
            // Slider values are 1-based: a min of 2 shows ratingTextList entry 1, and a min of 0
            // hides the label instead of reading index -1.
            if(Integer.parseInt(String.valueOf(minValue)) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                binding.tvMin.setVisibility(View.VISIBLE);
                String getRatingText = ratingTextList.get(Integer.parseInt(String.valueOf(minValue)) - 1);
                binding.tvMin.setText(getRatingText);
            }else{
                binding.tvMin.setVisibility(View.INVISIBLE);
            }
            // Same mapping for the upper bound; for a range 2 to 4 the labels show entries 1 and
            // 3.
            if (Integer.parseInt(String.valueOf(maxValue)) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                binding.tvMax.setVisibility(View.VISIBLE);
                String getRatingText = ratingTextList.get(Integer.parseInt(String.valueOf(maxValue)) - 1);
                binding.tvMax.setText(getRatingText);
            }else{
                binding.tvMax.setVisibility(View.INVISIBLE);
            }
        }
    }

    // This method calls when user selects the CV rating range
    private void onCvRatingSelected(Number minValue, Number maxValue){
        hideErrorMessage();
        // Same check as the preview handler, but here a valid range is also committed to the
        // selected CV rating fields.
        if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
            showErrorMessage(getResources().getString(R.string.skill_level_error_message));
        }else{
            selectedCVRatingMinValue = String.valueOf(minValue);
            selectedCVRatingMaxValue = String.valueOf(maxValue);
            // Unlike the preview handler, visibility is left unchanged, and a 0 bound keeps
            // whatever label text was shown before.
            if (Integer.parseInt(selectedCVRatingMinValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                String getRatingText = ratingTextList.get(Integer.parseInt(selectedCVRatingMinValue) - 1);
                binding.tvMin.setText(getRatingText);
            }
            if (Integer.parseInt(selectedCVRatingMaxValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                String getRatingText = ratingTextList.get(Integer.parseInt(selectedCVRatingMaxValue) - 1);
                binding.tvMax.setText(getRatingText);
            }
        }
    }

    // This method calls while user changes the Communication Skill Level
    private void onCommunicationPreviewChanged(Number minValue, Number maxValue){
        hideErrorMessage();
        // Mirrors the CV rating preview, using skillRatingTextList and the communication labels.
        if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
            showErrorMessage(getResources().getString(R.string.skill_level_error_message));
        }else{
            // Value 1 maps to skillRatingTextList entry 0; a value of 0 or an empty or missing
            // list hides the label.
            if(Integer.parseInt(String.valueOf(minValue)) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                binding.tvCommunicationMin.setVisibility(View.VISIBLE);
                String getRatingText = skillRatingTextList.get(Integer.parseInt(String.valueOf(minValue)) - 1);
                binding.tvCommunicationMin.setText(getRatingText);
            }else{
                binding.tvCommunicationMin.setVisibility(View.INVISIBLE);
            }
            if (Integer.parseInt(String.valueOf(maxValue)) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                binding.tvCommunicationMax.setVisibility(View.VISIBLE);
                String getRatingText = skillRatingTextList.get(Integer.parseInt(String.valueOf(maxValue)) - 1);
                binding.tvCommunicationMax.setText(getRatingText);
            }else{
                binding.tvCommunicationMax.setVisibility(View.INVISIBLE);
            }
        }
    }

    // This method calls when user selects the Communication Skill Level
    private void onCommunicationRatingSelected(Number minValue, Number maxValue){
        hideErrorMessage();
        // A valid range is stored in the communication rating fields, and the labels are updated
        // only for bounds above 0.
        if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
            showErrorMessage(getResources().getString(R.string.skill_level_error_message));
        }else{
            selectedCommunicationRatingMinValue = String.valueOf(minValue);
            selectedCommunicationRatingMaxValue = String.valueOf(maxValue);
            if (Integer.parseInt(selectedCommunicationRatingMinValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                String getRatingText = skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMinValue) - 1);
                binding.tvCommunicationMin.setText(getRatingText);
            }
            if (Integer.parseInt(selectedCommunicationRatingMaxValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                String getRatingText = skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMaxValue) - 1);
                binding.tvCommunicationMax.setText(getRatingText);
            }
        }
    }

    // This method calls when user click on the Referral Fee
    private void onReferralFeeClick(View view){
        // Marks the coming currency choice as the referral fee currency.
        presentSalFeeFixedCode = false;
        referralFeeFixedCode = true;
        launchCurrencySelectDialog();
    }

    // This method calls when user click on the Description
    private void onDescriptionClick(View view){
        Intent intent = new Intent(context, EditorActivity.class);
        // The current description text is handed to the editor, and request code 1001 tags the
        // edited text when it comes back.
        intent.putExtra("description", description);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 1001);
    }

    // This method calls when user click on the Retry button
    private void onRetryInternetClick(View view) {
        // Hides the offline panel before reloading, so it reappears only if the reload reports no
        // connection again.
        binding.rlInternet.getRoot().setVisibility(View.GONE);
        getJobDetailWithMasterData();
    }

    // This method calls when user click on the Submit
    private void onSubmitClick(View view) {
        // Only the first tap while submitFlag is false starts a save; later taps are ignored for
        // as long as the flag stays set.
        if(!submitFlag){
            submitFlag = true;
            saveSellerProductDetails();
        }
    }

    // This method call when user touch on first radio Button
    private boolean onFirstRadioTouch(View v, MotionEvent event){
        // Any down, move or up touch on the button marks the change as user-made.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            isRadioClicked = true;
        }
        // Returning false leaves the touch unconsumed, so the radio button still handles it and
        // becomes checked.
        return false;
    }

    // This method call when user touch on second radio Button
    private boolean onSecondRadioTouch(View v, MotionEvent event){
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            isRadioClicked = true;
        }
        return false;
    }

    // This method call when user touch on third radio Button
    private boolean onThirdRadioTouch(View v, MotionEvent event){
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            isRadioClicked = true;
        }
        return false;
    }

    // This method call when user touch on fourth radio Button
    private boolean onFourthRadioTouch(View v, MotionEvent event){
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            isRadioClicked = true;
        }
        return false;
    }

	// This method calls when user change promo type
	private void onPromoTypeChanged(RadioGroup group, int checkedId){
		// Maps the checked id to the promo kind; for example checking the banner button gives 2,
		// and any other id gives 0 before the attachment layout is updated.
		isPromoVideo = checkedId == R.id.rb_promo_you_tube ? 1 : checkedId == R.id.rb_promo_banner ? 2 : checkedId == R.id.rb_promo_video ? 3 : 0;
		setPromoAttachmentLayout(isPromoVideo);
	}

	// This method calls when user add promo banner image
	private void onPromoAddClick(View view){
		hideErrorMessage();
		// Marks the coming image pick as the promo banner, then asks for storage permission before
		// any picking can start.
		isPromo = true;
		bannerOriginalWidth = 0;
		bannerOriginalHeight = 0;
		getWriteStoragePermission();
	}

    // This method calls Add Company
    private void launchAddCompanyActivity() {
        try {
            Intent intent = new Intent(context, AddCompanyListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 1009 tags the result of the add-company screen.
            startActivityForResult(intent, 1009);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	// This method calls when user add education
	private void launchAddEducationActivity(){
		try{
			Intent intent = new Intent(context, AddEducationActivity.class);
			// The current education selection is passed in, so the screen opens with it, and code
			// 1006 tags the result.
			intent.putExtra("selectedEducationList", selectedEducationList);
			startActivityForResult(intent, 1006);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	// This method calls when user add vendor
	private void launchAddVendorActivity(){
		try{
			Intent intent = new Intent(context, AddVendorActivity.class);
			intent.putExtra("vendorList", vendorList);
			// Both the vendor list and sellerCode are sent, and code 1013 tags the result.
			intent.putExtra("sellerCode", sellerCode);
			startActivityForResult(intent, 1013);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	// This method calls when user add assign team
	private void launchAssignTeamActivity(){
		try{
			Intent intent = new Intent(context, RecruitmentTeamActivity.class);
			intent.putExtra("teamList", teamList);
			// The team list and sellerCode are sent, and code 1004 tags the result.
			intent.putExtra("sellerCode", sellerCode);
			startActivityForResult(intent, 1004);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

    // Start activity for the Job Location
    private void launchBranchesListActivity(){
        try{
            // Opens the company list as a job location chooser: isFromJM and isJobLocation are
            // true, and both the selected and custom branch lists go along under code 1003.
            Intent intent = new Intent(context, SellerCompanyListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("isPartnerForCompany", isPartnerForCompany);
            intent.putExtra("selectedCompanyList", sellerBranchDtoArrayList);
            intent.putExtra("customCompanyList", customBranchDtoArrayList);
            intent.putExtra("isFromJM", true);
            intent.putExtra("isJobLocation", true);
            intent.putExtra("title", getResources().getString(R.string.job_locations_normal));
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, 1003);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // This method is called for the country select
    private void launchCountrySelectDialog(){
        try{
            Intent intent = new Intent(context, CountrySelectActivity.class);
            // Sends the country code shown now, and code 1002 tags the chosen country.
            intent.putExtra("countryCode", binding.tvCountryCode.getText().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, 1002);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // This method calls when user select a currency
    private void launchCurrencySelectDialog(){
        try {
            Intent intent = new Intent(context, CurrencySelectActivity.class);
            // Every currency field shares this picker and request code 1011, so the two currency
            // flags are the only record of which field asked.
            intent.putExtra("currencyList", currencyList);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, 1011);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // This method is called for the grade list
    private void launchGradeActivity(){
        try{
            Intent intent = new Intent(context, GradeListActivity.class);
            // Sends the full grade master list and the ids already chosen, and code 1014 tags the
            // new selection.
            intent.putExtra("masterData", gradeList);
            intent.putExtra("selectedList", selectedGradeList);
            startActivityForResult(intent, 1014);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
