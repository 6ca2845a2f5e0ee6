/*
 * Wires up and pre-fills a data-bound form for entering or editing a job posting: start and end
 * dates, promo banner or video choice, YouTube link preview, salary currency and duration, payment
 * terms with a minimum CV price check, company choice, and resume and communication rating ranges.
 * initClassReference builds the view model, fonts, calendars, empty lists and distance-unit
 * options, then fills contact and currency fields from shared preferences and sets both rating
 * sliders. handleUiElement attaches the listeners, which write the chosen codes, ids, lists and
 * rating strings into fields that the rest of the activity reads. Both methods use binding, so it
 * must be assigned before either runs. Spinner callbacks need their adapters to hold the DTO types
 * they cast to, and sellerCompanyList must be filled before the company spinner reports a
 * selection.
 */
package com.dradavel.icanrefer.v2.seller;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import androidx.lifecycle.ViewModelProvider;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.PaymentTermsDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ScaleDurationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.dradavel.icanrefer.v2.seller.viewmodel.SellerViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The activity itself receives the date and time picker callbacks, so picker dialogs shown from
 * here report back to this object.
 */
public class NewSellerJobManagerDetailsActivity extends SubModuleActivity implements SellerListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Kept as a field so anonymous TextWatchers can hand Picasso the activity; inside those
     * classes, this refers to the watcher.
     */
    private final Context context = this;
    private ActivityNewSellerJobManagerDetailsBinding binding;
    private SellerViewModel sellerViewModel;

    private Typeface typefaceRegular, typefaceMedium, typefaceBold;

    /**
     * Read in initClassReference to label the submit button Submit when true and Update when
     * false, so it must be set before that method runs.
     */
    private boolean isNew;
    /**
     * Set to an empty string when the promo video URL field is cleared.
     */
    private String videoId;

    /**
     * Both calendars start at the current time when initClassReference runs.
     */
    private Calendar dateStart;
    private Calendar selectedDateStart;

    /**
     * Branch and location lists come in main, custom and working groups; all start empty in
     * initClassReference.
     */
    private ArrayList<SellerBranchDto> sellerBranchDtoArrayList;
    private ArrayList<SellerBranchDto> customBranchDtoArrayList;
    private ArrayList<SellerBranchDto> mainBranchDtoArrayList;
    private ArrayList<SellerBranchDto> mainPreferredLocationArrayList;
    private ArrayList<SellerBranchDto> preferredLocationArrayList;
    private ArrayList<SellerBranchDto> preferredCustomLocationArrayList;
    private ArrayList<SelectedEducationDto> selectedEducationList;

    private ArrayList<ModuleDto> selectedJobTypeList;
    private ArrayList<ModuleDto> skillList;
    private ArrayList<ModuleDto> vendorList;
    private ArrayList<ModuleDto> teamList;
    private ArrayList<ModuleDto> sellerDistanceUnit;
    private ArrayList<ModuleDto> gradeList;
    private ArrayList<ModuleDto> selectedPublishList;
    private ArrayList<PaymentTermsDto> paymentTermsList;
    private ArrayList<ModuleDto> sellerCompanyList;
    private ArrayList<AssessmentListDto> assessmentList;

    /**
     * sellerCode comes from the company spinner, the two currency codes from shared preferences,
     * and paymentTermsId and scaleDurationId from their spinners.
     */
    private int sellerCode, salaryCurrencyCode, presentSalaryCurrencyCode, paymentTermsId, scaleDurationId;

    /**
     * Set from the present-salary spinner, separately from scaleDurationId, so current and offered
     * pay can use different durations.
     */
    private int presentScaleDurationId;
    /**
     * Rating bounds are stored as strings; initClassReference fills them from the sliders' full
     * span, and the slider listeners are wired to update them.
     */
    private String selectedCVRatingMinValue, selectedCVRatingMaxValue, selectedCommunicationRatingMinValue, selectedCommunicationRatingMaxValue;
    /**
     * Changes only when a payment term with a nonzero code is picked, so selecting the code-0
     * entry keeps the previous term here.
     */
    private PaymentTermsDto selectedPaymentTermsDto;

    /**
     * Everything sits in one try block, so an exception stops every listener after the failing
     * line from being attached and is only printed.
     */
    private void handleUiElement() {

        try {

            ivClose.setOnClickListener(view -> _lambda$handleUiElement$0(view));

            binding.tvStartDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The error clears once the field holds non-blank text; blank text leaves any
                    // existing error in place.
                    if (s.toString().trim().length() > 0) {
                        binding.tvStartDate.setError(null);
                    }
                }
            });
            binding.tvStartDate.setOnClickListener(view -> _lambda$handleUiElement$1(view));

            binding.tvEndDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        binding.tvEndDate.setError(null);
                    }
                }
            });
            binding.tvEndDate.setOnClickListener(view -> _lambda$handleUiElement$2(view));

            binding.tvProductDescription.setOnClickListener(view -> _lambda$handleUiElement$3(view));
            // Each touch handler returns a boolean; returning true consumes the touch, so the
            // radio button does not toggle by default.
            binding.rbPromoNoBanner.setOnTouchListener((view, event) -> _lambda$handleUiElement$4(view, event));
            binding.rbPromoBanner.setOnTouchListener((view, event) -> _lambda$handleUiElement$5(view, event));
            binding.rbPromoVideo.setOnTouchListener((view, event) -> _lambda$handleUiElement$6(view, event));
            binding.rbPromoYouTube.setOnTouchListener((view, event) -> _lambda$handleUiElement$7(view, event));
            // A change in the checked promo option reaches the group listener only when the touch
            // handlers let the touch through or the check is set in code.
            binding.rgPromoBanners.setOnCheckedChangeListener((group, checkedId) -> _lambda$handleUiElement$8(group, checkedId));
            binding.lnPromoAttachment.lnPromoAdd.setOnClickListener(view -> _lambda$handleUiElement$9(view));
            binding.rlPromoPlayVideo.setOnClickListener(view -> _lambda$handleUiElement$10(view));
            binding.etPromoVideoUrl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence cs, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String text = editable.toString();
                    // Blank text clears videoId and falls through to hide the preview.
                    if (text.trim().length() > 0) {
                        // A non-blank link that fails validation returns early, so the preview
                        // keeps whatever visibility it had; typing a partial link does not hide an
                        // earlier one.
                        if (!CommonClass.youTubeLinkValidation(text.trim())) {
                            return;
                        }
                        // A valid link shows the preview only if a non-blank thumbnail URL comes
                        // back; otherwise control falls through to hide it.
                        String response = getYoutubeThumbnailUrlFromVideoUrl(text);
                        if (response != null && response.trim().length() > 0) {
                            binding.rlPromoPlayVideo.setVisibility(View.VISIBLE);
                            // The same default image is used as placeholder and as error image, so
                            // a failed load still shows a frame behind the play button.
                            Picasso.with(context).load(response).placeholder(R.drawable.default_youtube).error(R.drawable.default_youtube).into(binding.ivPromoAttachmentImage);
                            return;
                        }
                    } else {
                        videoId = "";
                    }
                    binding.rlPromoPlayVideo.setVisibility(View.GONE);
                }
            });
            binding.tvCountryCode.setOnClickListener(view -> _lambda$handleUiElement$11(view));
            binding.lnJobLocations.setOnClickListener(view -> _lambda$handleUiElement$12(view));
            binding.lnGrade.setOnClickListener(view -> _lambda$handleUiElement$13(view));
            binding.lnClientContact.setOnClickListener(view -> _lambda$handleUiElement$14(view));
            binding.lnJobEducations.setOnClickListener(view -> _lambda$handleUiElement$15(view));
            binding.lnPrimarySkills.setOnClickListener(view -> _lambda$handleUiElement$16(view));
            binding.cbKeySkillsMandatory.setOnCheckedChangeListener((button, isChecked) -> _lambda$handleUiElement$17(button, isChecked));
            binding.lnPreferredLocation.setOnClickListener(view -> _lambda$handleUiElement$18(view));
            binding.spPresentSalaryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter must hold ScaleDurationDto items, or this cast throws when an
                    // item is chosen.
                    presentScaleDurationId = ((ScaleDurationDto) parent.getItemAtPosition(position)).getScaleDurationId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.spSalaryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    scaleDurationId = ((ScaleDurationDto) parent.getItemAtPosition(position)).getScaleDurationId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.spPaymentTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A code of 0 counts as no real choice: the CV price error stays and
                    // selectedPaymentTermsDto keeps its old value.
                    paymentTermsId = ((PaymentTermsDto) parent.getItemAtPosition(position)).getCode();
                    if (paymentTermsId != 0) {
                        binding.etCvPrice.setError(null);
                        selectedPaymentTermsDto = ((PaymentTermsDto) parent.getItemAtPosition(position));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.etCvPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    // A lone "." is skipped so typing a decimal from scratch does not reach
                    // parseDouble with nothing to parse.
                    if (text.trim().length() > 0 && !text.equalsIgnoreCase(".")) {
                        double amount = Double.parseDouble(text);
                        // The minimum is enforced only for a chosen term whose flexible rate is 0.
                        // For example, with a minimum of 100, typing "1", "15" and "150" flags the
                        // first two keystrokes. This watcher never clears the error; picking a
                        // term with a nonzero code does.
                        if (selectedPaymentTermsDto != null && selectedPaymentTermsDto.getFlexibleRate() == 0) {
                            if (!(amount >= selectedPaymentTermsDto.getMinCvPrice())) {
                                binding.etCvPrice.requestFocus();
                                binding.etCvPrice.setError(getResources().getString(R.string.invalid_experience));
                            }
                        }
                    }
                }
            });
            binding.rgStatus.setOnCheckedChangeListener((group, statusTypeCode) -> _lambda$handleUiElement$19(group, statusTypeCode));
            binding.spCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Clears every flag first, so after a pick exactly one company has isSelected
                    // set to 1.
                    for (int i = 0; i < sellerCompanyList.size(); i++) {
                        ModuleDto moduleDto = sellerCompanyList.get(i);
                        moduleDto.setIsSelected(0);
                        sellerCompanyList.set(i, moduleDto);
                    }
                    // Assumes list positions match spinner positions, so the adapter must be built
                    // from sellerCompanyList in the same order.
                    ModuleDto moduleDto = sellerCompanyList.get(position);
                    moduleDto.setIsSelected(1);
                    sellerCompanyList.set(position, moduleDto);

                    // The chosen company supplies sellerCode and replaces teamList with its own
                    // function list, dropping the empty list made in initClassReference.
                    sellerCode = ((ModuleDto) parent.getItemAtPosition(position)).getModuleId();
                    teamList = ((ModuleDto) parent.getItemAtPosition(position)).getFunctionList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.tvAddCompany.setOnClickListener(view -> _lambda$handleUiElement$20(view));
            binding.tvSelectAssessment.setOnClickListener(view -> _lambda$handleUiElement$21(view));
            binding.tvPresentSalaryCurrencyCode.setOnClickListener(view -> _lambda$handleUiElement$22(view));
            binding.tvPresentSalaryCurrencyCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clears the currency error once a symbol is present, for example after a pick
                    // from the currency chooser.
                    if (s.toString().trim().length() > 0) {
                        binding.tvPresentSalaryCurrencyCode.setError(null);
                    }
                }
            });
            binding.tvSalaryCurrencyCode.setOnClickListener(view -> _lambda$handleUiElement$23(view));
            binding.tvSalaryCurrencyCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        binding.tvSalaryCurrencyCode.setError(null);
                    }
                }
            });
            binding.lnJobType.setOnClickListener(view -> _lambda$handleUiElement$24(view));
            // Each slider has two listeners: one fires while the thumbs move and one fires when
            // the drag ends.
            binding.rsbResumeRating.setOnRangeSeekbarChangeListener((minValue, maxValue) -> _lambda$handleUiElement$25(minValue, maxValue));
            binding.rsbResumeRating.setOnRangeSeekbarFinalValueListener((minValue, maxValue) -> _lambda$handleUiElement$26(minValue, maxValue));
            binding.rsbCommunicationRating.setOnRangeSeekbarChangeListener((minValue, maxValue) -> _lambda$handleUiElement$27(minValue, maxValue));
            binding.rsbCommunicationRating.setOnRangeSeekbarFinalValueListener((minValue, maxValue) -> _lambda$handleUiElement$28(minValue, maxValue));
            binding.tvCvCurrencyCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        binding.tvCvCurrencyCode.setError(null);
                    }
                }
            });
            binding.tvCvCurrencyCode.setOnClickListener(view -> _lambda$handleUiElement$29(view));
            // The retry button sits inside the included no-internet layout.
            binding.rlInternet.btnRetry.setOnClickListener(view -> _lambda$handleUiElement$30(view));
            binding.btnSubmit.setOnClickListener(view -> _lambda$handleUiElement$31(view));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects binding to be inflated and isNew to be set, since both are read below.
     */
    private void initClassReference() {
        try {

            // The ViewModelProvider is scoped to this activity, so the same SellerViewModel
            // instance is returned across configuration changes.
            sellerViewModel = new ViewModelProvider(this).get(SellerViewModel .class);

            typefaceRegular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
            typefaceMedium = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
            typefaceBold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Bold.ttf");
            dateStart = Calendar.getInstance();
            selectedDateStart = Calendar.getInstance();
            sellerBranchDtoArrayList = new ArrayList<SellerBranchDto>();
            customBranchDtoArrayList = new ArrayList<SellerBranchDto>();
            mainBranchDtoArrayList = new ArrayList<SellerBranchDto>();
            mainPreferredLocationArrayList = new ArrayList<SellerBranchDto>();
            preferredLocationArrayList = new ArrayList<SellerBranchDto>();
            preferredCustomLocationArrayList = new ArrayList<SellerBranchDto>();
            selectedEducationList = new ArrayList<SelectedEducationDto>();
            skillList = new ArrayList<ModuleDto>();
            vendorList = new ArrayList<ModuleDto>();
            teamList = new ArrayList<ModuleDto>();
            gradeList = new ArrayList<ModuleDto>();
            selectedJobTypeList = new ArrayList<ModuleDto>();
            paymentTermsList = new ArrayList<PaymentTermsDto>();
            selectedPublishList = new ArrayList<ModuleDto>();
            assessmentList = new ArrayList<AssessmentListDto>();
            sellerDistanceUnit = new ArrayList<ModuleDto>();


            // The prompt entry with id -1 comes first, so position 0 is the unselected state; km
            // and mi follow with ids 0 and 1, each one less than its position.
            ModuleDto moduleDto = new ModuleDto();
            moduleDto.setModuleId(-1);
            moduleDto.setModuleTitle(getResources().getString(R.string.select_spinner));
            sellerDistanceUnit.add(moduleDto);

            moduleDto = new ModuleDto();
            moduleDto.setModuleId(0);
            moduleDto.setModuleTitle(getResources().getString(R.string.km));
            sellerDistanceUnit.add(moduleDto);

            moduleDto = new ModuleDto();
            moduleDto.setModuleId(1);
            moduleDto.setModuleTitle(getResources().getString(R.string.mi));
            sellerDistanceUnit.add(moduleDto);

            // ORing in the underline flag keeps the paint flags already set on the view.
            binding.tvProductDescription.setPaintFlags(binding.tvProductDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvSelectAssessment.setPaintFlags(binding.tvSelectAssessment.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            binding.btnSubmit.setText(isNew ? getResources().getString(R.string.submit) : getResources().getString(R.string.update));

            // The name is pre-filled only when stored and non-empty, while ISD code and mobile
            // number are set as returned, even if absent.
            String displayName = preferenceHelper.getValueFromSharedPrefs("displayName");
            if (displayName != null && displayName.length() > 0) {
                binding.etFirstName.setText(displayName);
            }
            String mobileIsd = preferenceHelper.getValueFromSharedPrefs("mobileIsd");
            binding.tvCountryCode.setText(mobileIsd);
            String mobileNo = preferenceHelper.getValueFromSharedPrefs("mobileNo");
            binding.etMobileNo.setText(mobileNo);

            // A non-blank currency symbol means currencyCode is parsed as an integer; if it is not
            // one, parseInt throws and the catch below skips the rest of this method, including
            // the rating slider setup.
            String currencySymbol = preferenceHelper.getValueFromSharedPrefs("currencySymbol");
            if (currencySymbol != null && currencySymbol.trim().length() > 0) {
                String currencyCode = preferenceHelper.getValueFromSharedPrefs("currencyCode");
                salaryCurrencyCode = Integer.parseInt(currencyCode);
                // The same stored symbol is shown for offered salary, present salary and CV price,
                // and both salary codes take the same parsed value.
                binding.tvSalaryCurrencyCode.setText(currencySymbol);
                presentSalaryCurrencyCode = Integer.parseInt(currencyCode);
                binding.tvPresentSalaryCurrencyCode.setText(currencySymbol);
                Integer.parseInt(currencyCode);
                binding.tvCvCurrencyCode.setText(currencySymbol);
            }

            // Both thumbs start at the ends of the 1 to 5 range, so by default no resume rating is
            // filtered out.
            binding.rsbResumeRating.setMinValue(1).setMaxValue(5).setMinStartValue(1).setMaxStartValue(5).apply();
            selectedCVRatingMinValue = String.valueOf(binding.rsbResumeRating.getSelectedMinValue());
            // The bound strings are read back after apply() so they match what the slider shows.
            selectedCVRatingMaxValue = String.valueOf(binding.rsbResumeRating.getSelectedMaxValue());

            // The communication slider uses the same 1 to 5 span with both thumbs at the ends.
            binding.rsbCommunicationRating.setMinValue(1).setMaxValue(5).setMinStartValue(1).setMaxStartValue(5).apply();
            selectedCommunicationRatingMinValue = String.valueOf(binding.rsbCommunicationRating.getSelectedMinValue());
            selectedCommunicationRatingMaxValue = String.valueOf(binding.rsbCommunicationRating.getSelectedMaxValue());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
