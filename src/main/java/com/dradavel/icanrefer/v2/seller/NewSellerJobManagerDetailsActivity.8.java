/*
 * Builds and sends a seller's job (product) record from this screen's state, and also fills a pie
 * chart of stage-wise counts, launches the gallery picker and writes formatted dates into fields.
 * Saving runs validate, then a connectivity check, then collects the list fields and form text
 * into one JSON request, encrypts it through CommonClass and posts it through
 * SellerViewModel.saveJob. The reply reaches parseUpdateSellerDetails through a LiveData observer
 * tied to this activity. Every list and value field below is read as it stands when saving starts,
 * so it must already hold the user's choices. The class also takes date and time picker callbacks
 * through the listener interfaces it implements.
 */
package com.dradavel.icanrefer.v2.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.lifecycle.Observer;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.PaymentTermsDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.StageWiseDto;
import com.dradavel.icanrefer.v2.resumebank.dto.ResumeExtendedDto;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.dradavel.icanrefer.v2.seller.viewmodel.SellerViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewSellerJobManagerDetailsActivity extends SubModuleActivity implements SellerListener,
        DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {
    /**
     * Holds the activity itself as a Context, so utility calls such as the connectivity check and
     * the encryption use this activity.
     */
    private final Context context = this;
    private ActivityNewSellerJobManagerDetailsBinding binding;

    //Int
    private int sellerCode;
    private int productCode;

    /**
     * Sent as presentSalaryCurrId and expSalaryCurrId. They are primitives, so an untouched value
     * goes out as 0.
     */
    private int presentSalaryCurrencyCode,salaryCurrencyCode;
    /**
     * Sent as presentSalaryScaleDurationId and expSalaryScaleDurationId, each beside its own
     * salary range.
     */
    private int presentScaleDurationId,scaleDurationId;
    /**
     * Sent unchanged as the request's "status" value.
     */
    private int statusTypeCode;

    //boolean
    private boolean isNew;

    //view model
    private SellerViewModel sellerViewModel;



    //typeface
    private Typeface typefaceBold;

    /**
     * Each contact becomes a contactId/name pair under clientContacts. A null or empty list sends
     * an empty array rather than leaving the key out.
     */
    private ArrayList<ClientContactDto> contactList;
    /**
     * The module id of each entry is sent as userId and its position as targetPositions, one
     * object per member.
     */
    private ArrayList<ModuleDto> teamList;
    /**
     * Grade codes are copied in list order into a flat integer array.
     */
    private ArrayList<Integer> selectedGradeList;
    /**
     * Read without a null check during save, so it must be non-null, though it may be empty,
     * before saving.
     */
    private ArrayList<SellerBranchDto> mainBranchDtoArrayList;

    /**
     * Sent as promotype, and it also chooses how promobanners is built. With 2 or 3, every
     * promoList attachment is sent. With 1, one entry is built from the video URL field. With any
     * other value, promobanners is left out.
     */
    private int isPromoVideo;
    /**
     * Only read when isPromoVideo is 2 or 3. In that case it must be non-null.
     */
    private ArrayList<AttachmentDto> promoList;
    private ArrayList<ModuleDto> skillList;
    private ArrayList<ModuleDto> selectedJobTypeList;
    /**
     * Iterated without a null check. Each entry also carries its own university list, which may be
     * null.
     */
    private ArrayList<SelectedEducationDto> selectedEducationList;
    /**
     * Only the first element's template code is sent, and only when the list is non-null.
     */
    private ArrayList<AssessmentListDto> assessmentList;
    /**
     * Serialized with the same sixteen branch keys as mainBranchDtoArrayList, but under
     * prefJobseekerBranch. It must be non-null before save.
     */
    private ArrayList<SellerBranchDto> mainPreferredLocationArrayList;

    /**
     * Sent as allSkillMatch. It stays 0 unless changed elsewhere in the class.
     */
    private int isKeySkillsMandatory = 0;

    /**
     * Runs in parallel with edList: the entry at index i is paired with the EditText stored under
     * key i.
     */
    private ArrayList<ResumeExtendedDto> extendedDataList;
    /**
     * Keyed by position in extendedDataList, not by field code. A missing key yields a null
     * EditText when saving.
     */
    HashMap<Integer, EditText> edList;

    /**
     * Sent as paymentTermCode, with 0 when no term has been chosen.
     */
    private int paymentTermsId = 0;
    /**
     * When non-null, adds cvPriceCurrencyId to the request. When null, that key is omitted
     * entirely.
     */
    private PaymentTermsDto selectedPaymentTermsDto;
    /**
     * Iterated without a null check. Only each entry's module id is sent, as a flat publishingType
     * array.
     */
    private ArrayList<ModuleDto> selectedPublishList;
    private ArrayList<ModuleDto> vendorList;

    /**
     * Sent as distanceType.
     */
    private int selectedProximity;
    /**
     * This and the three rating strings below must hold integer text, because save runs
     * Integer.parseInt on each. A null or non-numeric value throws, and the catch block stops the
     * save before anything is posted.
     */
    private String selectedCVRatingMinValue;
    private String selectedCVRatingMaxValue;
    private String selectedCommunicationRatingMinValue;
    private String selectedCommunicationRatingMaxValue;
    /**
     * Trimmed when sent, so it must be non-null at save time.
     */
    private String description;
    /**
     * Both dates are sent exactly as stored, with no reformatting, as startDatetime and
     * targetDatetime.
     */
    private String selectedStartDate;
    private String selectedEndDate;

    /**
     * Builds the full save payload field by field, so each key's presence and type follow the
     * branches below. Any exception while building is caught and only printed, and in that case no
     * request is posted.
     */
    private void saveSellerProductDetails() {
        try {
            // Validation comes first so that an invalid form neither clears the shown error
            // message nor hides the keyboard.
            if (!validate()) {
                return;
            }
            hideErrorMessage();
            hideKeyboard();

            // Without a connection it returns quietly before the progress bar is shown, so no
            // spinner is left waiting on a call that never starts.
            if (!AppUtils.isConnectedToInternet(context)) {
                return;
            }

            showProgressBar();
            JSONObject request = new JSONObject();
            // A new job always sends productCode 0. An existing job sends the stored code, so the
            // same endpoint serves both creating and updating.
            if (isNew)
                request.put("productCode", 0);
            else
                request.put("productCode", productCode);
            request.put("sellerCode", sellerCode);

            JSONArray clientContact = new JSONArray();
            if (contactList != null && !contactList.isEmpty()) {
                for (ClientContactDto dto : contactList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("contactId", dto.getContactId());
                    jsonObject.put("name", dto.getName());
                    clientContact.put(jsonObject);
                }
            }
            request.put("clientContacts", clientContact);

            request.put("productName", binding.etJobTitle.getText().toString().trim());
            request.put("productCodeText", binding.etJobCode.getText().toString().trim());

            JSONArray team = new JSONArray();
            if (teamList != null && !teamList.isEmpty()) {
                for (ModuleDto dto : teamList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userId", dto.getModuleId());
                    jsonObject.put("targetPositions", dto.getPosition());
                    team.put(jsonObject);
                }
            }
            request.put("team", team);

            // Grades go out as bare integers, for example [3, 7], and not as objects.
            JSONArray grade = new JSONArray();
            if (selectedGradeList != null && !selectedGradeList.isEmpty()) {
                for (Integer gradeCode: selectedGradeList) {
                    grade.put(gradeCode);
                }
            }
            request.put("grade", grade);

            request.put("startDatetime", selectedStartDate);
            request.put("targetDatetime", selectedEndDate);

            // Each branch is written out with all sixteen keys. Getters that return null produce
            // keys that org.json drops.
            JSONArray branches = new JSONArray();
            for (SellerBranchDto dto : mainBranchDtoArrayList) {
                JSONObject branch = new JSONObject();
                branch.put("branchCode", dto.getBranchCode());
                branch.put("branchName", dto.getBranchName());
                branch.put("address", dto.getAddress());
                branch.put("jobLocationType", dto.getJobLocationType());
                branch.put("latitude", dto.getLatitude());
                branch.put("longitude", dto.getLongitude());
                branch.put("notes", dto.getNotes());
                branch.put("addressLine1", dto.getAddressLine1());
                branch.put("country", dto.getCountry());
                branch.put("state", dto.getState());
                branch.put("city", dto.getCity());
                branch.put("postalCode", dto.getPostalCode());
                branch.put("countryCode", dto.getCountryCode());
                branch.put("contactName", dto.getContactName());
                branch.put("contactIsd", dto.getContactIsd());
                branch.put("contactNumber", dto.getContactNumber());
                branches.put(branch);
            }
            request.put("branchCode", branches);

            request.put("distanceType", selectedProximity);
            request.put("positions", binding.etPosition.getText().toString().trim());
            request.put("description", description.trim());

            // Keeps only the ids of the publish choices. For example, two choices with ids 1 and 4
            // give [1,4].
            JSONArray publishing = new JSONArray();
            for (ModuleDto dto : selectedPublishList) {
                publishing.put(dto.getModuleId());
            }

            Log.e("PublishType", publishing.toString());
            request.put("publishingType", publishing);

            JSONArray vendor = new JSONArray();
            if (vendorList != null && !vendorList.isEmpty()) {
                for (ModuleDto dto : vendorList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("vendorSellerCode", dto.getModuleId());
                    jsonObject.put("title", dto.getModuleTitle());
                    vendor.put(jsonObject);
                }
            }
            request.put("vendors", vendor);

            // The payment term code is always sent, but the currency only goes with it when a term
            // object has been chosen.
            request.put("paymentTermCode", paymentTermsId);
            if(selectedPaymentTermsDto != null){
                request.put("cvPriceCurrencyId",selectedPaymentTermsDto.getCvPriceCurrencyId());
            }
            // An empty CV price field sends the number 0. A filled one sends the trimmed text as a
            // string, so " 250 " becomes "250". The experience, notice and salary fields below
            // follow the same rule.
            if (binding.etCvPrice.getText().toString().trim().length() == 0) {
                request.put("maxCvPrice", 0);
            } else {
                request.put("maxCvPrice", binding.etCvPrice.getText().toString().trim());
            }

            request.put("promotype", isPromoVideo);

            // Banner mode: each attachment sends its file name, URL as cdnPath, and image width
            // and height.
            if(isPromoVideo == 2 || isPromoVideo == 3){
                JSONArray banner = new JSONArray();
                for (AttachmentDto dto : promoList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("fileName", dto.getFileName());
                    jsonObject.put("cdnPath", dto.getFileUrl());
                    jsonObject.put("width", dto.getImgWidth());
                    jsonObject.put("height", dto.getImgHeight());
                    banner.put(jsonObject);
                }
                request.put("promobanners", banner);
            }
            else if(isPromoVideo == 1){
                JSONArray banner = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("fileName", "YoutubeVideo");
                jsonObject.put("cdnPath", binding.etPromoVideoUrl.getText().toString().trim());
                banner.put(jsonObject);
                request.put("promobanners", banner);
            }

            request.put("footerdescription",binding.etPromoDescription.getText().toString().trim());

            JSONArray skills = new JSONArray();
            if (skillList != null && !skillList.isEmpty()) {
                for (ModuleDto dto : skillList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("skillCode", dto.getModuleId());
                    jsonObject.put("title", dto.getModuleTitle());

                    // skillCatCode and altKeywords are added only when the skill has a non-empty
                    // function list. A skill without functions sends just skillCode and title.
                    if(dto.getFunctionList() != null && !dto.getFunctionList().isEmpty()){
                        JSONArray functions = new JSONArray();
                        for (ModuleDto moduleDto : dto.getFunctionList()) {
                            functions.put(moduleDto.getModuleId());
                        }
                        jsonObject.put("skillCatCode",functions);
                        jsonObject.put("altKeywords",dto.getAlternateSkillName());
                    }
                    skills.put(jsonObject);
                }
            }
            request.put("keySkills", skills);

            request.put("allSkillMatch", isKeySkillsMandatory);

            request.put("certiKeywords",binding.etCertificationKeywords.getText().toString().trim());

            // Only a non-null list is checked here. The first entry's template code is the one
            // sent.
            if(assessmentList != null)
                request.put("assessmentTemplateCode",assessmentList.get(0).getTemplateCode());

            if (binding.etExperienceFrom.getText().toString().trim().length() == 0) {
                request.put("expFrom", 0);
            } else {
                request.put("expFrom", binding.etExperienceFrom.getText().toString().trim());
            }

            if (binding.etExperienceTo.getText().toString().trim().length() == 0) {
                request.put("expTo", 0);
            } else {
                request.put("expTo", binding.etExperienceTo.getText().toString().trim());
            }

            if (binding.etNoticeFrom.getText().toString().trim().length() == 0) {
                request.put("noticePeriodFrom", 0);
            } else {
                request.put("noticePeriodFrom", binding.etNoticeFrom.getText().toString().trim());
            }

            if (binding.etNoticeTo.getText().toString().trim().length() == 0) {
                request.put("noticePeriodTo", 0);
            } else {
                request.put("noticePeriodTo", binding.etNoticeTo.getText().toString().trim());
            }

            // Preferred locations repeat the job-branch serialization key for key, so a change to
            // one format should be mirrored in the other.
            JSONArray preferredBranches = new JSONArray();
            for (SellerBranchDto dto : mainPreferredLocationArrayList) {
                JSONObject branch = new JSONObject();
                branch.put("branchCode", dto.getBranchCode());
                branch.put("branchName", dto.getBranchName());
                branch.put("address", dto.getAddress());
                branch.put("jobLocationType", dto.getJobLocationType());
                branch.put("latitude", dto.getLatitude());
                branch.put("longitude", dto.getLongitude());
                branch.put("notes", dto.getNotes());
                branch.put("addressLine1", dto.getAddressLine1());
                branch.put("country", dto.getCountry());
                branch.put("state", dto.getState());
                branch.put("city", dto.getCity());
                branch.put("postalCode", dto.getPostalCode());
                branch.put("countryCode", dto.getCountryCode());
                branch.put("contactName", dto.getContactName());
                branch.put("contactIsd", dto.getContactIsd());
                branch.put("contactNumber", dto.getContactNumber());
                preferredBranches.put(branch);
            }
            request.put("prefJobseekerBranch", preferredBranches);

            // The present and expected salary blocks each send a currency, a from/to range and a
            // scale duration. Empty range fields become 0.
            request.put("presentSalaryCurrId", presentSalaryCurrencyCode);

            if (binding.etPresentSalaryFrom.getText().toString().trim().length() == 0)
                request.put("presentSalaryFrom", 0);
            else
                request.put("presentSalaryFrom", binding.etPresentSalaryFrom.getText().toString().trim());

            if (binding.etPresentSalryTo.getText().toString().trim().length() == 0)
                request.put("presentSalaryTo", 0);
            else
                request.put("presentSalaryTo", binding.etPresentSalryTo.getText().toString().trim());


            request.put("presentSalaryScaleDurationId", presentScaleDurationId);

            //expSalary
            request.put("expSalaryCurrId", salaryCurrencyCode);

            if (binding.etSalaryFrom.getText().toString().trim().length() == 0)
                request.put("expSalaryFrom", 0);
            else
                request.put("expSalaryFrom", binding.etSalaryFrom.getText().toString().trim());

            if (binding.etSalryTo.getText().toString().trim().length() == 0)
                request.put("expSalaryTo", 0);
            else
                request.put("expSalaryTo", binding.etSalryTo.getText().toString().trim());


            request.put("expSalaryScaleDurationId", scaleDurationId);

            // Each job type is sent as an object holding its id and title, and not as a bare id.
            JSONArray jobTypes = new JSONArray();
            if (selectedJobTypeList != null && !selectedJobTypeList.isEmpty()) {
                for (ModuleDto dto : selectedJobTypeList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("jobType", dto.getModuleId());
                    jsonObject.put("title", dto.getModuleTitle());
                    jobTypes.put(jsonObject);
                }
            }
            request.put("jobType", jobTypes);

            // Walks the children of the gender container and records the view id of each checked
            // CheckBox, so those ids double as the gender codes. Children that are not CheckBoxes
            // are skipped.
            JSONArray genderArray = new JSONArray();
            for (int x = 0; x < binding.lnGenderValues.getChildCount(); x++) {
                View nextChild = binding.lnGenderValues.getChildAt(x);
                if (nextChild instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) nextChild;
                    if (checkBox.isChecked()) {
                        genderArray.put(checkBox.getId());
                    }
                }
            }
            Log.e("Gender", genderArray.toString());
            request.put("gender", genderArray);

            // Each education entry carries percentage and year-of-passing ranges plus its own
            // university array. A null or empty university list becomes [].
            JSONArray educationArray = new JSONArray();
            for (SelectedEducationDto dto : selectedEducationList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("educationCode", dto.getEducationId());
                jsonObject.put("specializationCode", dto.getSpecializationId());
                jsonObject.put("percentageFrom", dto.getPercentageFrom());
                jsonObject.put("percentageTo", dto.getPercentageTo());
                jsonObject.put("yopFrom", dto.getCompletedYearStart());
                jsonObject.put("yopTo", dto.getCompletedYearEnd());

                JSONArray universityArray = new JSONArray();
                if (dto.getSelectedUniversityList() != null && !dto.getSelectedUniversityList().isEmpty()) {
                    for (ModuleDto universityDto : dto.getSelectedUniversityList()) {
                        JSONObject universityObject = new JSONObject();
                        universityObject.put("universityCode", universityDto.getModuleId());
                        universityObject.put("universityTitle", universityDto.getModuleTitle());
                        universityArray.put(universityObject);
                    }
                }
                jsonObject.put("university", universityArray);
                educationArray.put(jsonObject);
            }
            request.put("education", educationArray);


            // Both rating pairs are converted from text to integers here. For example, "2" and "5"
            // give fromCVRating 2 and toCVRating 5.
            request.put("fromCVRating", Integer.parseInt(selectedCVRatingMinValue));
            request.put("toCVRating", Integer.parseInt(selectedCVRatingMaxValue));

            request.put("fromCommSkillRating", Integer.parseInt(selectedCommunicationRatingMinValue));
            request.put("toCommSkillRating", Integer.parseInt(selectedCommunicationRatingMaxValue));


            // The contact name, the ISD code shown in tvCountryCode, the number and the notes are
            // sent as trimmed text.
            request.put("caContactName",binding.etFirstName.getText().toString().trim());
            request.put("caContactIsd",binding.tvCountryCode.getText().toString().trim());
            request.put("caContactNumber",binding.etMobileNo.getText().toString().trim());
            request.put("notesForCA",binding.etCaNotes.getText().toString().trim());

            request.put("status", statusTypeCode);

            // extendedData is added only when the list has entries. Otherwise the key is absent
            // from the request, not set to an empty array.
            if (extendedDataList != null && !extendedDataList.isEmpty()) {
                JSONArray extendedArray = new JSONArray();
                if (extendedDataList != null && !extendedDataList.isEmpty()) {
                    for (int i = 0; i < extendedDataList.size(); i++) {
                        ResumeExtendedDto dto = extendedDataList.get(i);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("fieldCode", dto.getFieldCode());
                        String value = "";
                        EditText editText = edList.get(i);
                        // Type 3 fields are parsed from the app date text and re-emitted in the
                        // server date format. Type 4 does the same with date-time formats. Every
                        // other type sends the trimmed text as typed.
                        if (dto.getDataType() == 3) {
                            Calendar calendar = CommonClass.getCalendarObjectForAppDate(editText.getText().toString().trim());
                            value = AppConstant.serverDateFormat.format(calendar.getTime());
                        } else if (dto.getDataType() == 4) {

                            Calendar calendar = CommonClass.getCalendarObjectForAppDateTime(editText.getText().toString().trim());
                            value = AppConstant.serverDateTimeFormat.format(calendar.getTime());

                        } else {
                            value = editText.getText().toString().trim();
                        }
                        jsonObject.put("value", value);
                        extendedArray.put(jsonObject);
                    }
                }
                request.put("extendedData", extendedArray);
            }

            // These flags appear both in the body and as query parameters of the URL below.
            request.put("isICR",1);
            request.put("isCVMine", 0);

            Log.i("Request", request.toString());

            // The readable request is logged first, and then only the encrypted wrapper is sent.
            JSONObject finalRequest = CommonClass.getEncryptedObject(context, request);

            // The token and language id come in from the activity's base class. The endpoint and
            // both flags are fixed.
            String url = AppUrlManager.getAPIUrl() + "icr/saveJob_v3" + "?token=" + token + "&lngId=" + languageId + "&isICR=" + 1 + "&isCVMine=" + 0;
            // The observer lives as long as this activity. It dismisses the progress bar before
            // parsing, so the spinner closes even when the reply reports an error.
            sellerViewModel.saveJob(context, url, 2, finalRequest).observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {
                    dismissProgressBar();
                    parseUpdateSellerDetails(jsonObject);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the image picker over external media, limited to image MIME types. The choice comes
     * back through the activity result under request code 11, which the result handler has to
     * match.
     */
    private void selectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Brings an existing instance of the target activity to the front instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 11);
    }

    /**
     * Fills the chart from per-stage counts, leaving out every stage with a zero count. For
     * example, counts 3, 0 and 1 give two slices of sizes 3 and 1, labelled with their stage
     * titles.
     */
    private void setData(ArrayList<StageWiseDto> statusList) {
        try {
            ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
            for (int i = 0; i < statusList.size(); i++) {
                StageWiseDto dto = statusList.get(i);
                if (dto.getCount() != 0) {
                    yVals1.add(new PieEntry((float) dto.getCount(), dto.getTitle()));
                }
            }

            // An empty label keeps the chart legend from showing a dataset name.
            PieDataSet dataSet = new PieDataSet(yVals1, "");
            dataSet.setDrawIcons(false);

            // A one-unit gap separates the slices, and a highlighted slice moves out by 5.
            dataSet.setSliceSpace(1f);
            dataSet.setIconsOffset(new MPPointF(0, 40));
            dataSet.setSelectionShift(5f);

            // add a lot of colors

            ArrayList<Integer> colors = new ArrayList<>();

            // The palette is the pastel template followed by holo blue. The library picks slice
            // colours by index and wraps around, so once the slices outnumber the colours, the
            // colours repeat from the start.
            for (int c : ColorTemplate.PASTEL_COLORS)
                colors.add(c);
            colors.add(ColorTemplate.getHoloBlue());


            dataSet.setColors(colors);


            PieData data = new PieData(dataSet);
            // Slice values are printed through PercentFormatter in bold white 13-point text, using
            // the shared bold typeface, which must be set first for bold to apply.
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(13f);
            data.setValueTextColor(Color.WHITE);
            data.setValueTypeface(typefaceBold);
            binding.chart.setData(data);

            // undo all highlights
            binding.chart.highlightValues(null);

            // Forces a redraw so that the new data appears right away.
            binding.chart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the calendar's time into the given field using the app's display date format. If
     * formatting fails, the field keeps its old text and the error is only printed.
     */
    private void setDate(Calendar cal,EditText editText){
        try {
            Log.e("setDate","Comes");
            String date = AppConstant.appDateFormat.format(cal.getTime());
            editText.setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
