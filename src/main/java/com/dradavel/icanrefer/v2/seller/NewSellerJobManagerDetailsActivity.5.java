/*
 * Fills a seller's job editing screen from one server reply that carries both master lookup data
 * and the saved job. The reply must report a true status and carry a data key. It is then passed
 * through CommonClass.decryptDecompress, and every later read uses the object that call returns.
 * Master lists are rebuilt into fields first. The jobDetails object then writes plain values
 * straight into the bound form fields and keeps the rest in fields, and populateUiElement runs
 * last. When isUpdateClient is set, only the company list is rebuilt and the flag is cleared. Any
 * JSON error is caught and printed, so parsing stops at that point and whatever was already filled
 * stays in place.
 */
package com.dradavel.icanrefer.v2.seller;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.PaymentTermsDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ScaleDurationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.StageWiseDto;
import com.dradavel.icanrefer.v2.resumebank.dto.ResumeExtendedDto;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that serves as the seller listener and as the receiver for the material date and time
 * picker callbacks. Everything the parse method reads is kept in instance fields rather than
 * returned. Any method of the activity therefore sees whatever the most recent parse left there,
 * including values that parse did not overwrite.
 */
public class NewSellerJobManagerDetailsActivity extends SubModuleActivity implements SellerListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * The activity itself as a Context, kept so the decrypt call and resource lookups receive a
     * Context without a cast.
     */
    private final Context context = this;
    /**
     * View binding for the screen. Parsing writes straight into its text fields, so it must be set
     * before a reply is parsed; otherwise the first setText throws and the catch ends parsing.
     */
    private ActivityNewSellerJobManagerDetailsBinding binding;
    /**
     * Set to true at the very start of every parse, before the status check. It is therefore true
     * after a failed reply or a parse that threw, not only after a successful one.
     */
    private boolean masterServiceCallFlag;
    /**
     * Company choices. Index 0 is always a placeholder carrying only the select_spinner title, so
     * the server company at array index i sits at list position i + 1.
     */
    private ArrayList<ModuleDto> sellerCompanyList;
    /**
     * Titles of the CV rating levels and the communication skill rating levels, in server order,
     * so a level's position equals its index in the reply.
     */
    private ArrayList<String> ratingTextList, skillRatingTextList;
    /**
     * Assessment entries. The parse appends to this list and never creates or clears it, so
     * earlier entries survive a reparse.
     */
    private ArrayList<AssessmentListDto> assessmentList;
    /**
     * jobTypeList, genderList, jobStatusList and gradeList come from master data;
     * selectedJobTypeList, skillList and teamList come from the saved job and are reset on every
     * full parse.
     */
    private ArrayList<ModuleDto> skillList, teamList, jobTypeList, selectedJobTypeList, genderList, jobStatusList, gradeList;
    /**
     * Payment term choices with a placeholder at index 0, so server entry i sits at position i +
     * 1.
     */
    private ArrayList<PaymentTermsDto> paymentTermsList;
    private ArrayList<StageWiseDto> stageWiseList;
    /**
     * Education rows saved on the job. The list is only replaced when the job carries an education
     * key, so a job without one keeps the previous list, which is null before any parse.
     */
    private ArrayList<SelectedEducationDto> selectedEducationList;
    private ArrayList<ModuleDto> jobPublishTypeList;
    /**
     * Salary scale durations with a placeholder at index 0, in the same layout as the payment
     * terms.
     */
    private ArrayList<ScaleDurationDto> scaleDurationList;
    /**
     * Grade ids saved on the job, kept as bare integers. They are not wrapped in ModuleDto like
     * the master gradeList entries.
     */
    private ArrayList<Integer> selectedGradeList;
    /**
     * Client contacts saved on the job; reset on every full parse, so an absent key yields an
     * empty list rather than the old one.
     */
    private ArrayList<ClientContactDto> contactList;
    /**
     * Unlike most lists, this one is only replaced when the reply carries currencyList. Otherwise
     * the earlier list, or null before any parse, is kept.
     */
    private ArrayList<CurrencyDto> currencyList;
    /**
     * Set true before a client-only refresh is requested. The parse clears it as soon as it takes
     * that path, so each request triggers exactly one short parse.
     */
    private boolean isUpdateClient;
    /**
     * Codes copied from the saved job. Each one keeps its earlier value when its key is missing or
     * null; for a fresh activity that value is 0.
     */
    private int isPartnerForCompany, statusTypeCode, paymentTermsId, isKeySkillsMandatory,
            scaleDurationId, isPromoVideo,presentSalaryCurrencyCode,salaryCurrencyCode,presentScaleDurationId;
    /**
     * Held as strings exactly as the server sends them. The exception is description, whose
     * escaped line breaks are turned into HTML breaks.
     */
    private String description, selectedCVRatingMinValue, selectedCVRatingMaxValue,
            selectedCommunicationRatingMinValue, selectedCommunicationRatingMaxValue, selectedStartDate, selectedEndDate;
    /**
     * sellerCode and productCode identify the saved job and seller. selectedProximity starts at 0
     * and only changes when the job carries distanceType.
     */
    private int sellerCode, productCode, selectedProximity= 0, isAdmin;
    /**
     * Raw arrays from the saved job, stored unparsed for whichever code reads them later. Both
     * keep their old value when the key is absent.
     */
    private JSONArray publishingTypeJsonArray, genderJsonArray;
    /**
     * Branch lists from the saved job. The plain and custom lists split entries by
     * jobLocationType, and each main list joins the two, plain entries first. All six keep their
     * earlier values when their key is absent.
     */
    private ArrayList<SellerBranchDto> sellerBranchDtoArrayList, customBranchDtoArrayList, preferredLocationArrayList, preferredCustomLocationArrayList,
            mainBranchDtoArrayList, mainPreferredLocationArrayList;
    /**
     * Promo banner attachments from the saved job, rebuilt on every full parse that reaches
     * jobDetails.
     */
    private ArrayList<AttachmentDto> promoList;
    /**
     * Extra labelled fields of the job, in the order returned by sortJsonArray.
     */
    private ArrayList<ResumeExtendedDto> extendedDataList;

    /**
     * Reads the master data and the saved job details from the server response and fills
     * the matching lists and form fields. When only the client list is being refreshed,
     * just the company list is rebuilt.
     */
    private void parseJobDetailsWithMasterData(JSONObject response) {

        // One catch covers the whole method. A JSONException on any unguarded read ends parsing
        // there. Fields set before it remain, later fields keep their old values, and
        // populateUiElement is not reached.
        try {

            // Set before anything can fail, so the flag records that a reply arrived, not that it
            // was valid.
            masterServiceCallFlag = true;

            // getBoolean throws when status is missing or cannot be read as a boolean. The catch
            // absorbs that without calling handleInvalidToken; only a null reply or status false
            // reaches the else branch.
            if (response != null && response.getBoolean("status")) {

                // With a true status but an absent or null data key nothing happens at all: no
                // list is rebuilt, no UI method runs and handleInvalidToken is not called.
                if (response.has("data")
                        && !response.isNull("data")) {

                    // The decoded object replaces response, so every key below, including
                    // sellerCompanyList and jobDetails, is looked up in what decryptDecompress
                    // returns and not in the outer envelope.
                    response = CommonClass.decryptDecompress(context, response);
                    Log.e("DataObject",response.toString());

                    // Rebuilt on both the full path and the client-only path, so the company list
                    // reflects this reply whichever path follows.
                    sellerCompanyList = new ArrayList<>();

                    ModuleDto companyModuleDto = new ModuleDto();
                    // Placeholder entry with only a title. Its ids stay at whatever defaults
                    // ModuleDto gives, so it can be told apart from real companies only by
                    // position 0.
                    companyModuleDto.setModuleTitle(getResources().getString(R.string.select_spinner));

                    sellerCompanyList.add(companyModuleDto);

                    // When the key is missing the list holds just the placeholder, which the
                    // client-only path below treats as nothing to show.
                    if (response.has("sellerCompanyList")
                            && !response.isNull("sellerCompanyList")) {

                        JSONArray dataArray = response.getJSONArray("sellerCompanyList");

                        for (int index = 0; index < dataArray.length(); index++) {

                            JSONObject sellerCompanyObject = dataArray.getJSONObject(index);

                            ModuleDto moduleDto = new ModuleDto();

                            // Each id is set only when present. A company without parentSellerCode
                            // or sellerCode keeps the ModuleDto defaults for those fields.
                            if(sellerCompanyObject.has("parentSellerCode")
                                    && !sellerCompanyObject.isNull("parentSellerCode")) {
                                // The parent seller code goes into the parent module id and the
                                // company's own code into the module id.
                                moduleDto.setParentModuleId(sellerCompanyObject.getInt("parentSellerCode"));
                            }

                            if(sellerCompanyObject.has("sellerCode")
                                    && !sellerCompanyObject.isNull("sellerCode")) {
                                moduleDto.setModuleId(sellerCompanyObject.getInt("sellerCode"));
                            }

                            if(sellerCompanyObject.has("isClient")
                                    && !sellerCompanyObject.isNull("isClient")) {
                                // isClient is copied as an integer flag as sent, with no mapping
                                // applied.
                                moduleDto.setIsClient(sellerCompanyObject.getInt("isClient"));
                            }

                            if(sellerCompanyObject.has("sellerCompanyName")
                                    && !sellerCompanyObject.isNull("sellerCompanyName")) {
                                moduleDto.setModuleTitle(sellerCompanyObject.getString("sellerCompanyName"));
                            }

                            // Every company receives a list instance, empty when team is absent,
                            // so getFunctionList on a parsed company is never left unset by this
                            // method.
                            ArrayList<ModuleDto> functionList = new ArrayList<>();

                            if(sellerCompanyObject.has("team")
                                    && !sellerCompanyObject.isNull("team")) {

                                // team here is an array of plain integers, not objects. Each
                                // becomes a ModuleDto holding only its module id; for example [4,
                                // 9] yields two entries with ids 4 and 9 and no titles. A
                                // non-integer element throws and ends the parse.
                                JSONArray functionDataArray = sellerCompanyObject.getJSONArray("team");

                                for(int i = 0; i < functionDataArray.length(); i++) {

                                    ModuleDto functionModuleDto = new ModuleDto();
                                    functionModuleDto.setModuleId(functionDataArray.getInt(i));

                                    functionList.add(functionModuleDto);

                                }

                            }

                            moduleDto.setFunctionList(functionList);

                            // Companies keep server order after the placeholder. A company at
                            // server index 2, for example, lands at list position 3.
                            sellerCompanyList.add(moduleDto);

                        }

                    }

                    // Client-only refresh. The flag is cleared first so the next reply takes the
                    // full path, and every list and field other than the company list keeps its
                    // earlier value.
                    if(isUpdateClient) {

                        isUpdateClient = false;

                        // A size above 1 means at least one real company follows the placeholder.
                        // When only the placeholder exists the spinner is not repopulated.
                        if(sellerCompanyList != null
                                && sellerCompanyList.size() > 1) {
                            populateCompanyListSpinner(0);
                        }

                    } else {

                        if(response.has("isAdmin")
                                && !response.isNull("isAdmin")) {
                            // isAdmin and isPartnerForCompany keep their earlier values when the
                            // reply omits them, since they are only assigned inside these checks.
                            isAdmin = response.getInt("isAdmin");
                        }

                        if(response.has("isPartnerForCompany")
                                && !response.isNull("isPartnerForCompany")) {
                            isPartnerForCompany = response.getInt("isPartnerForCompany");
                        }

                        // Only each level's title is kept. getString throws when an entry lacks
                        // title, which would end the parse before the lists that follow are
                        // rebuilt.
                        ratingTextList = new ArrayList<>();

                        if(response.has("cvRatingLevels")
                                && !response.isNull("cvRatingLevels")) {

                            JSONArray ratingTextArray = response.getJSONArray("cvRatingLevels");

                            for(int index = 0; index < ratingTextArray.length(); index++) {

                                JSONObject ratingObject = ratingTextArray.getJSONObject(index);

                                ratingTextList.add(ratingObject.getString("title"));


                            }
                        }

                        // Reset before the check, so a reply without stageWiseSummary leaves an
                        // empty list rather than the previous summary.
                        stageWiseList = new ArrayList<>();

                        if(response.has("stageWiseSummary")
                                && !response.isNull("stageWiseSummary")) {

                            JSONArray stageWiseArray = response.getJSONArray("stageWiseSummary");

                            for(int index = 0; index < stageWiseArray.length(); index++) {

                                JSONObject stageWiseObject = stageWiseArray.getJSONObject(index);

                                StageWiseDto stageWiseDto = new StageWiseDto();
                                if(stageWiseObject.has("stageCode")
                                        && !stageWiseObject.isNull("stageCode")) {

                                    stageWiseDto.setStageCode(stageWiseObject.getInt("stageCode"));

                                }
                                if(stageWiseObject.has("title")
                                        && !stageWiseObject.isNull("title")) {

                                    stageWiseDto.setTitle(stageWiseObject.getString("title"));

                                }
                                if(stageWiseObject.has("count")
                                        && !stageWiseObject.isNull("count")) {

                                    // count is read as a double while totalCount is read as an
                                    // integer, so a fractional count such as 2.5 survives but a
                                    // fractional totalCount is truncated.
                                    stageWiseDto.setCount(stageWiseObject.getDouble("count"));

                                }
                                if(stageWiseObject.has("totalCount")
                                        && !stageWiseObject.isNull("totalCount")) {

                                    stageWiseDto.setTotalCount(stageWiseObject.getInt("totalCount"));

                                }

                                stageWiseList.add(stageWiseDto);

                            }

                        }

                        // Built the same way as the CV rating titles, and equally sensitive to an
                        // entry without a title.
                        skillRatingTextList = new ArrayList<>();

                        if(response.has("commSkillRatingLevels")
                                && !response.isNull("commSkillRatingLevels")) {

                            JSONArray ratingTextArray = response.getJSONArray("commSkillRatingLevels");

                            for(int index = 0; index < ratingTextArray.length(); index++) {

                                JSONObject ratingObject = ratingTextArray.getJSONObject(index);
                                skillRatingTextList.add(ratingObject.getString("title"));


                            }

                        }

                        scaleDurationList = new ArrayList<>();

                        ScaleDurationDto scaleDurationDto = new ScaleDurationDto();
                        // Placeholder at index 0 with only a name. Its scale duration id and
                        // isDefault stay at the DTO defaults.
                        scaleDurationDto.setName(getResources().getString(R.string.select_spinner));

                        scaleDurationList.add(scaleDurationDto);

                        if(response.has("scaleDurationList")
                                && !response.isNull("scaleDurationList")) {

                            JSONArray scaleArray = response.getJSONArray("scaleDurationList");

                            for(int index = 0; index < scaleArray.length(); index++) {

                                JSONObject scaleObject = scaleArray.getJSONObject(index);

                                ScaleDurationDto scaleDto = new ScaleDurationDto();

                                // Each of the three fields is optional. A scale entry without a
                                // name keeps the DTO default name, not an empty string.
                                if(scaleObject.has("scaleDurationId")
                                        && !scaleObject.isNull("scaleDurationId")) {

                                    scaleDto.setScaleDurationId(scaleObject.getInt("scaleDurationId"));

                                }
                                // isDefault is copied as sent. Nothing here picks the default
                                // entry; any selection based on it happens elsewhere.
                                if(scaleObject.has("isDefault")
                                        && !scaleObject.isNull("isDefault")) {
                                    scaleDto.setIsDefault(scaleObject.getInt("isDefault"));
                                }

                                if(scaleObject.has("name")
                                        && !scaleObject.isNull("name")) {

                                    scaleDto.setName(scaleObject.getString("name"));

                                }

                                scaleDurationList.add(scaleDto);

                            }

                        }

                        paymentTermsList = new ArrayList<>();

                        PaymentTermsDto paymentDto = new PaymentTermsDto();
                        // Placeholder at index 0 with only a title, in the same layout as the
                        // company and scale lists.
                        paymentDto.setTitle(getResources().getString(R.string.select_spinner));
                        paymentTermsList.add(paymentDto);

                        if(response.has("paymentTermList")
                                && !response.isNull("paymentTermList")) {

                            JSONArray paymentTermsArray = response.getJSONArray("paymentTermList");

                            for(int index = 0; index < paymentTermsArray.length(); index++) {

                                JSONObject paymentTermsObject = paymentTermsArray.getJSONObject(index);

                                PaymentTermsDto paymentTermsDto = new PaymentTermsDto();

                                if(paymentTermsObject.has("code")
                                        && !paymentTermsObject.isNull("code")) {

                                    // Each payment term field is optional. Absent numeric fields
                                    // keep the DTO defaults and absent text fields keep the DTO
                                    // default text.
                                    paymentTermsDto.setCode(paymentTermsObject.getInt("code"));

                                }

                                if(paymentTermsObject.has("title")
                                        && !paymentTermsObject.isNull("title")) {

                                    paymentTermsDto.setTitle(paymentTermsObject.getString("title"));

                                }

                                // The position and rate label texts are copied as sent for each
                                // term, so each term carries its own labels.
                                if(paymentTermsObject.has("positionLabelText")
                                        && !paymentTermsObject.isNull("positionLabelText")) {

                                    paymentTermsDto.setPositionLabelText(paymentTermsObject.getString("positionLabelText"));

                                }

                                if(paymentTermsObject.has("rateLabelText")
                                        && !paymentTermsObject.isNull("rateLabelText")) {

                                    paymentTermsDto.setRateLabelText(paymentTermsObject.getString("rateLabelText"));

                                }

                                if(paymentTermsObject.has("cvPriceCurrencyId")
                                        && !paymentTermsObject.isNull("cvPriceCurrencyId")) {

                                    paymentTermsDto.setCvPriceCurrencyId(paymentTermsObject.getInt("cvPriceCurrencyId"));

                                }

                                if(paymentTermsObject.has("cvPriceCurrencySymbol")
                                        && !paymentTermsObject.isNull("cvPriceCurrencySymbol")) {

                                    paymentTermsDto.setCvPriceCurrencySymbol(paymentTermsObject.getString("cvPriceCurrencySymbol"));

                                }

                                // Prices and rates are read with getInt, so a decimal value is
                                // truncated toward zero; a minCvPrice of 2.9, for example, is
                                // stored as 2.
                                if(paymentTermsObject.has("minCvPrice")
                                        && !paymentTermsObject.isNull("minCvPrice")) {

                                    paymentTermsDto.setMinCvPrice(paymentTermsObject.getInt("minCvPrice"));

                                }

                                if(paymentTermsObject.has("defaultPayRate")
                                        && !paymentTermsObject.isNull("defaultPayRate")) {

                                    paymentTermsDto.setDefaultPayRate(paymentTermsObject.getInt("defaultPayRate"));

                                }

                                if(paymentTermsObject.has("flexibleRate")
                                        && !paymentTermsObject.isNull("flexibleRate")) {

                                    paymentTermsDto.setFlexibleRate(paymentTermsObject.getInt("flexibleRate"));

                                }

                                if(paymentTermsObject.has("totalcvOrPositions")
                                        && !paymentTermsObject.isNull("totalcvOrPositions")) {

                                    // The key is spelled totalcvOrPositions with a lower-case c,
                                    // and a differently cased key is not matched.
                                    paymentTermsDto.setTotalcvOrPositions(paymentTermsObject.getInt("totalcvOrPositions"));

                                }

                                if(paymentTermsObject.has("isDefault")
                                        && !paymentTermsObject.isNull("isDefault")) {

                                    paymentTermsDto.setIsDefault(paymentTermsObject.getInt("isDefault"));

                                }

                                paymentTermsList.add(paymentTermsDto);

                            }

                        }

                        // No placeholder is added to this list, unlike the company, scale and
                        // payment lists.
                        jobTypeList = new ArrayList<>();

                        if(response.has("jobTypeList")
                                && !response.isNull("jobTypeList")) {

                            JSONArray genderArray = response.getJSONArray("jobTypeList");

                            for(int index = 0; index < genderArray.length(); index++) {

                                JSONObject genderObject = genderArray.getJSONObject(index);

                                ModuleDto genderModuleDto = new ModuleDto();

                                if(genderObject.has("jobType")
                                        && !genderObject.isNull("jobType")) {

                                    // The job type code becomes the module id and isConsultant is
                                    // copied as an integer flag.
                                    genderModuleDto.setModuleId(genderObject.getInt("jobType"));

                                }

                                if(genderObject.has("title")
                                        && !genderObject.isNull("title")) {

                                    genderModuleDto.setModuleTitle(genderObject.getString("title"));

                                }

                                if(genderObject.has("isConsultant")
                                        && !genderObject.isNull("isConsultant")) {

                                    genderModuleDto.setIsConsultant(genderObject.getInt("isConsultant"));

                                }

                                // Records the entry's index in the server array, so entry i always
                                // has position i because nothing is skipped.
                                genderModuleDto.setPosition(index);

                                jobTypeList.add(genderModuleDto);

                            }
                        }

                        // Publish types carry no placeholder, and their order follows the reply.
                        jobPublishTypeList = new ArrayList<>();

                        if(response.has("publishJobTypeList")
                                && !response.isNull("publishJobTypeList")) {

                            JSONArray jobTypeArray = response.getJSONArray("publishJobTypeList");

                            for(int index = 0; index < jobTypeArray.length(); index++) {

                                JSONObject jobTypeObject = jobTypeArray.getJSONObject(index);

                                ModuleDto genderModuleDto = new ModuleDto();

                                if(jobTypeObject.has("code")
                                        && !jobTypeObject.isNull("code")) {

                                    genderModuleDto.setModuleId(jobTypeObject.getInt("code"));

                                }

                                if(jobTypeObject.has("title")
                                        && !jobTypeObject.isNull("title")) {

                                    genderModuleDto.setModuleTitle(jobTypeObject.getString("title"));

                                }

                                if(jobTypeObject.has("showPaymentTerms")
                                        && !jobTypeObject.isNull("showPaymentTerms")) {

                                    // showPaymentTerms is stored through the default checked
                                    // setter, so that field of each publish type entry holds the
                                    // showPaymentTerms flag from the server.
                                    genderModuleDto.setDefaultIsChecked(jobTypeObject.getInt("showPaymentTerms"));

                                }

                                jobPublishTypeList.add(genderModuleDto);

                            }
                        }

                        // Gender choices keep only the code and title, with no placeholder.
                        genderList = new ArrayList<>();

                        if(response.has("genderList")
                                && !response.isNull("genderList")) {

                            JSONArray genderArray = response.getJSONArray("genderList");

                            for(int index = 0; index < genderArray.length(); index++) {

                                JSONObject genderObject = genderArray.getJSONObject(index);

                                ModuleDto genderModuleDto = new ModuleDto();

                                if(genderObject.has("genderCode")
                                        && !genderObject.isNull("genderCode")) {

                                    genderModuleDto.setModuleId(genderObject.getInt("genderCode"));

                                }

                                if(genderObject.has("title")
                                        && !genderObject.isNull("title")) {

                                    genderModuleDto.setModuleTitle(genderObject.getString("title"));

                                }

                                genderList.add(genderModuleDto);

                            }
                        }

                        // Job status choices. The status code is the module id and statusTitle is
                        // the display title.
                        jobStatusList = new ArrayList<>();

                        if(response.has("jobStatusList")
                                && !response.isNull("jobStatusList")) {

                            JSONArray jobStatusArray = response.getJSONArray("jobStatusList");

                            for(int index = 0; index < jobStatusArray.length(); index++) {

                                JSONObject jobStatusObject = jobStatusArray.getJSONObject(index);

                                ModuleDto moduleDto = new ModuleDto();

                                if(jobStatusObject.has("status")
                                        && !jobStatusObject.isNull("status")) {

                                    moduleDto.setModuleId(jobStatusObject.getInt("status"));

                                }

                                if(jobStatusObject.has("statusTitle")
                                        && !jobStatusObject.isNull("statusTitle")) {

                                    moduleDto.setModuleTitle(jobStatusObject.getString("statusTitle"));

                                }

                                jobStatusList.add(moduleDto);

                            }
                        }

                        // The list is only created inside this check, so a reply without
                        // currencyList leaves the earlier list in place.
                        if(response.has("currencyList")
                                && !response.isNull("currencyList")) {

                            currencyList = new ArrayList<>();
                            JSONArray currencyJsonArray = response.getJSONArray("currencyList");

                            for(int index = 0; index < currencyJsonArray.length(); index++) {

                                JSONObject currencyJsonObject = currencyJsonArray.getJSONObject(index);
                                CurrencyDto currencyDto = new CurrencyDto();
                                // A missing or null currencyId becomes 0 and a missing symbol
                                // becomes an empty string, so every entry has both values set.
                                currencyDto.setCurrencyId(currencyJsonObject.has("currencyId")
                                        && !currencyJsonObject.isNull("currencyId") ? currencyJsonObject.getInt("currencyId") : 0);

                                if(currencyJsonObject.has("currencySymbol")
                                        && !currencyJsonObject.isNull("currencySymbol")) {
                                    currencyDto.setCurrencySymbol(currencyJsonObject.getString("currencySymbol"));
                                } else {
                                    currencyDto.setCurrencySymbol("");
                                }

                                currencyList.add(currencyDto);

                            }

                        }

                        // Reset before the check, so a reply without gradeList leaves an empty
                        // list.
                        gradeList = new ArrayList<>();

                        if(response.has("gradeList")
                                && !response.isNull("gradeList")) {

                            JSONArray gradeArray = response.getJSONArray("gradeList");

                            for(int index = 0; index < gradeArray.length(); index++) {

                                JSONObject gradeObject = gradeArray.getJSONObject(index);

                                ModuleDto moduleDto = new ModuleDto();

                                if(gradeObject.has("id")
                                        && !gradeObject.isNull("id")) {

                                    moduleDto.setModuleId(gradeObject.getInt("id"));

                                }

                                if(gradeObject.has("title")
                                        && !gradeObject.isNull("title")) {

                                    moduleDto.setModuleTitle(gradeObject.getString("title"));

                                } else {
                                    // A missing title becomes an empty string rather than the DTO
                                    // default.
                                    moduleDto.setModuleTitle("");
                                }

                                // As with job types, position i is the server index i.
                                moduleDto.setPosition(index);

                                gradeList.add(moduleDto);

                            }
                        }

                        // The saved job. When it is absent every form field and job field below is
                        // left as it was, but populateUiElement still runs.
                        if(response.has("jobDetails")
                                && !response.isNull("jobDetails")) {

                            JSONObject jobDetailsObject = response.getJSONObject("jobDetails");

                            if(jobDetailsObject.has("sellerCode")
                                    && !jobDetailsObject.isNull("sellerCode")) {

                                // sellerCode and productCode keep their earlier values when
                                // absent; a fresh activity leaves them at 0.
                                sellerCode = jobDetailsObject.getInt("sellerCode");

                            }

                            if(jobDetailsObject.has("productCode")
                                    && !jobDetailsObject.isNull("productCode")) {

                                productCode = jobDetailsObject.getInt("productCode");

                            }

                            if(jobDetailsObject.has("productName")
                                    && !jobDetailsObject.isNull("productName")) {

                                // Form text fields are only set when the key is present. An absent
                                // key leaves whatever text the field already showed.
                                binding.etJobTitle.setText(jobDetailsObject.getString("productName"));

                            }

                            if(jobDetailsObject.has("productCodeText")
                                    && !jobDetailsObject.isNull("productCodeText")) {

                                // productCodeText is run through Html.fromHtml, so tags in it are
                                // rendered as formatting rather than shown as literal text.
                                binding.etJobCode.setText(Html.fromHtml(jobDetailsObject.getString("productCodeText")));

                            }

                            // Reset on every full parse, so the job's selected types always come
                            // from this reply.
                            selectedJobTypeList = new ArrayList<>();

                            if(jobDetailsObject.has("jobType")
                                    && !jobDetailsObject.isNull("jobType")) {

                                JSONArray genderArray = jobDetailsObject.getJSONArray("jobType");

                                for(int index = 0; index < genderArray.length(); index++) {

                                    JSONObject genderObject = genderArray.getJSONObject(index);

                                    ModuleDto genderModuleDto = new ModuleDto();

                                    if(genderObject.has("jobType")
                                            && !genderObject.isNull("jobType")) {

                                        // Saved job types use the same jobType and title keys as
                                        // the master jobTypeList. They receive no position, and a
                                        // missing title becomes an empty string.
                                        genderModuleDto.setModuleId(genderObject.getInt("jobType"));

                                    }

                                    if(genderObject.has("title")
                                            && !genderObject.isNull("title")) {

                                        genderModuleDto.setModuleTitle(genderObject.getString("title"));

                                    } else {
                                        genderModuleDto.setModuleTitle("");
                                    }

                                    selectedJobTypeList.add(genderModuleDto);

                                }
                            }

                            // description keeps its previous value when the key is absent; it is
                            // not cleared.
                            if(jobDetailsObject.has("description")
                                    && !jobDetailsObject.isNull("description")) {

                                description = jobDetailsObject.getString("description");

                                // The text holds a literal backslash followed by n, not a newline.
                                // That pair becomes an HTML break, and only then are remaining
                                // backslashes stripped. For example Java\nKotlin \"lead\" becomes
                                // Java<br>Kotlin "lead". Stripping first would leave a plain n.
                                if(description.contains("\\n")) {
                                    description = description.replace("\\n", "<br>");
                                }

                                // Every remaining backslash is removed, so any backslash the text
                                // was meant to show is lost too.
                                if(description.contains("\\")) {
                                    description = description.replace("\\", "");
                                }

                            }

                            if(jobDetailsObject.has("expFrom")
                                    && !jobDetailsObject.isNull("expFrom")) {

                                // getString returns numbers as text, so an experience of 3 shows
                                // as 3 and 2.5 as 2.5.
                                binding.etExperienceFrom.setText(jobDetailsObject.getString("expFrom"));

                            }

                            if(jobDetailsObject.has("expTo")
                                    && !jobDetailsObject.isNull("expTo")) {

                                binding.etExperienceTo.setText(jobDetailsObject.getString("expTo"));

                            }

                            if(jobDetailsObject.has("promotype")
                                    && !jobDetailsObject.isNull("promotype")) {

                                // promotype is copied into isPromoVideo as an integer as sent.
                                isPromoVideo = jobDetailsObject.getInt("promotype");

                            }

                            // Reset on every full parse, so banners never carry over from an
                            // earlier reply.
                            promoList = new ArrayList<>();

                            if(jobDetailsObject.has("promobanners")
                                    && !jobDetailsObject.isNull("promobanners")) {

                                JSONArray promoBannerArray = jobDetailsObject.getJSONArray("promobanners");

                                for(int index = 0; index < promoBannerArray.length(); index++) {

                                    JSONObject promoObject = promoBannerArray.getJSONObject(index);
                                    AttachmentDto attachmentDto = new AttachmentDto();

                                    // A cdnPath that is blank after trimming counts as absent, so
                                    // the file URL becomes an empty string. The untrimmed path is
                                    // stored when it has content.
                                    if(promoObject.has("cdnPath") && !promoObject.isNull("cdnPath")
                                            && promoObject.getString("cdnPath").trim().length() > 0) {
                                        attachmentDto.setFileUrl(promoObject.getString("cdnPath"));
                                    } else {
                                        attachmentDto.setFileUrl("");
                                    }

                                    // Unlike the other banner keys, fileName is read without a
                                    // check. A banner lacking it throws, and the catch ends the
                                    // whole parse with later fields unchanged.
                                    attachmentDto.setFileName(promoObject.getString("fileName"));

                                    if(promoObject.has("width")
                                            && !promoObject.isNull("width")) {
                                        // Width and height are read as doubles and are left at the
                                        // DTO defaults when absent.
                                        attachmentDto.setImgWidth(promoObject.getDouble("width"));
                                    }

                                    if(promoObject.has("height")
                                            && !promoObject.isNull("height")) {
                                        attachmentDto.setImgHeight(promoObject.getDouble("height"));
                                    }

                                    promoList.add(attachmentDto);

                                }
                            }

                            if(jobDetailsObject.has("footerdescription")
                                    && !jobDetailsObject.isNull("footerdescription")) {

                                // The footer description goes straight into the promo description
                                // field without the backslash handling applied to description.
                                binding.etPromoDescription.setText(jobDetailsObject.getString("footerdescription"));

                            }

                            if(jobDetailsObject.has("gender")
                                    && !jobDetailsObject.isNull("gender")) {
                                // The gender selection is kept as a raw JSON array, not parsed
                                // into DTOs.
                                genderJsonArray = jobDetailsObject.getJSONArray("gender");
                            }

                            if(jobDetailsObject.has("branchCode")
                                    && !jobDetailsObject.isNull("branchCode")) {

                                JSONArray branchCodeArray = jobDetailsObject.getJSONArray("branchCode");

                                // All three lists are created fresh here, so the main list is
                                // rebuilt from this reply rather than appended to an earlier one.
                                sellerBranchDtoArrayList = new ArrayList<>();
                                customBranchDtoArrayList = new ArrayList<>();
                                mainBranchDtoArrayList = new ArrayList<>();

                                for(int index = 0; index < branchCodeArray.length(); index++) {

                                    JSONObject branchObject = branchCodeArray.getJSONObject(index);

                                    SellerBranchDto sellerBranchDto = new SellerBranchDto();

                                    // Every address and contact field is optional and is copied as
                                    // text; latitude and longitude stay strings, not numbers.
                                    if(branchObject.has("address")
                                            && !branchObject.isNull("address")) {

                                        sellerBranchDto.setAddress(branchObject.getString("address"));

                                    }

                                    if(branchObject.has("city")
                                            && !branchObject.isNull("city")) {

                                        sellerBranchDto.setCity(branchObject.getString("city"));

                                    }

                                    if(branchObject.has("state")
                                            && !branchObject.isNull("state")) {

                                        sellerBranchDto.setState(branchObject.getString("state"));

                                    }

                                    if(branchObject.has("country")
                                            && !branchObject.isNull("country")) {

                                        sellerBranchDto.setCountry(branchObject.getString("country"));

                                    }

                                    if(branchObject.has("latitude")
                                            && !branchObject.isNull("latitude")) {

                                        sellerBranchDto.setLatitude(branchObject.getString("latitude"));

                                    }

                                    if(branchObject.has("longitude")
                                            && !branchObject.isNull("longitude")) {

                                        sellerBranchDto.setLongitude(branchObject.getString("longitude"));

                                    }

                                    if(branchObject.has("contactIsd")
                                            && !branchObject.isNull("contactIsd")) {

                                        sellerBranchDto.setContactIsd(branchObject.getString("contactIsd"));

                                    }

                                    if(branchObject.has("postalCode")
                                            && !branchObject.isNull("postalCode")) {

                                        sellerBranchDto.setPostalCode(branchObject.getString("postalCode"));

                                    }

                                    if(branchObject.has("contactName")
                                            && !branchObject.isNull("contactName")) {

                                        sellerBranchDto.setContactName(branchObject.getString("contactName"));

                                    }

                                    if(branchObject.has("countryCode")
                                            && !branchObject.isNull("countryCode")) {

                                        sellerBranchDto.setCountryCode(branchObject.getString("countryCode"));

                                    }

                                    if(branchObject.has("addressLine1")
                                            && !branchObject.isNull("addressLine1")) {

                                        sellerBranchDto.setAddressLine1(branchObject.getString("addressLine1"));

                                    }

                                    if(branchObject.has("contactNumber")
                                            && !branchObject.isNull("contactNumber")) {

                                        sellerBranchDto.setContactNumber(branchObject.getString("contactNumber"));

                                    }

                                    if(branchObject.has("branchName")
                                            && !branchObject.isNull("branchName")) {

                                        sellerBranchDto.setBranchName(branchObject.getString("branchName"));

                                    }

                                    if(branchObject.has("branchCode")
                                            && !branchObject.isNull("branchCode")) {

                                        // branchCode inside each entry is read as an integer,
                                        // while the enclosing key of the same name holds the
                                        // array.
                                        sellerBranchDto.setBranchCode(branchObject.getInt("branchCode"));

                                    }

                                    // A missing jobLocationType counts as 0 and sends the entry to
                                    // the plain list. The DTO's own location type is then left at
                                    // its default because the setter is skipped.
                                    int jobLocationType = 0;

                                    if(branchObject.has("jobLocationType")
                                            && !branchObject.isNull("jobLocationType")) {

                                        jobLocationType = branchObject.getInt("jobLocationType");
                                        sellerBranchDto.setJobLocationType(branchObject.getInt("jobLocationType"));
                                    }

                                    // Only types 0 and 1 are kept. An entry with any other type
                                    // joins neither list and therefore never reaches the main
                                    // list.
                                    if(jobLocationType == 0) {

                                        sellerBranchDtoArrayList.add(sellerBranchDto);

                                    } else if(jobLocationType == 1) {

                                        customBranchDtoArrayList.add(sellerBranchDto);

                                    }

                                }

                                // The main list is plain entries then custom entries. For a reply
                                // of A with type 1, B with type 0 and C with type 1, this gives
                                // plain [B], custom [A, C] and main [B, A, C].
                                if(mainBranchDtoArrayList != null) {

                                    if(sellerBranchDtoArrayList != null
                                            && !sellerBranchDtoArrayList.isEmpty()) {
                                        mainBranchDtoArrayList.addAll(sellerBranchDtoArrayList);
                                    }

                                    if(customBranchDtoArrayList != null
                                            && !customBranchDtoArrayList.isEmpty()) {
                                        mainBranchDtoArrayList.addAll(customBranchDtoArrayList);
                                    }

                                }

                            }

                            if(jobDetailsObject.has("prefJobseekerBranch")
                                    && !jobDetailsObject.isNull("prefJobseekerBranch")) {

                                // Preferred job seeker branches use the same entry layout and the
                                // same split and join rules as branchCode, but fill their own
                                // three lists.
                                JSONArray preferredArray = jobDetailsObject.getJSONArray("prefJobseekerBranch");

                                preferredLocationArrayList = new ArrayList<>();
                                preferredCustomLocationArrayList = new ArrayList<>();
                                // Created fresh, like the branch lists, so the preferred main list
                                // only holds this reply's entries.
                                mainPreferredLocationArrayList = new ArrayList<>();

                                for(int index = 0; index < preferredArray.length(); index++) {

                                    JSONObject branchObject = preferredArray.getJSONObject(index);

                                    SellerBranchDto sellerBranchDto = new SellerBranchDto();

                                    if(branchObject.has("address")
                                            && !branchObject.isNull("address")) {

                                        sellerBranchDto.setAddress(branchObject.getString("address"));

                                    }

                                    if(branchObject.has("city")
                                            && !branchObject.isNull("city")) {

                                        sellerBranchDto.setCity(branchObject.getString("city"));

                                    }

                                    if(branchObject.has("state")
                                            && !branchObject.isNull("state")) {

                                        sellerBranchDto.setState(branchObject.getString("state"));

                                    }

                                    if(branchObject.has("country")
                                            && !branchObject.isNull("country")) {

                                        sellerBranchDto.setCountry(branchObject.getString("country"));

                                    }

                                    if(branchObject.has("latitude")
                                            && !branchObject.isNull("latitude")) {

                                        sellerBranchDto.setLatitude(branchObject.getString("latitude"));

                                    }

                                    if(branchObject.has("longitude")
                                            && !branchObject.isNull("longitude")) {

                                        sellerBranchDto.setLongitude(branchObject.getString("longitude"));

                                    }

                                    if(branchObject.has("contactIsd")
                                            && !branchObject.isNull("contactIsd")) {

                                        sellerBranchDto.setContactIsd(branchObject.getString("contactIsd"));

                                    }

                                    if(branchObject.has("postalCode")
                                            && !branchObject.isNull("postalCode")) {

                                        sellerBranchDto.setPostalCode(branchObject.getString("postalCode"));

                                    }

                                    if(branchObject.has("contactName")
                                            && !branchObject.isNull("contactName")) {

                                        sellerBranchDto.setContactName(branchObject.getString("contactName"));

                                    }

                                    if(branchObject.has("countryCode")
                                            && !branchObject.isNull("countryCode")) {

                                        sellerBranchDto.setCountryCode(branchObject.getString("countryCode"));

                                    }

                                    if(branchObject.has("addressLine1")
                                            && !branchObject.isNull("addressLine1")) {

                                        sellerBranchDto.setAddressLine1(branchObject.getString("addressLine1"));

                                    }

                                    if(branchObject.has("contactNumber")
                                            && !branchObject.isNull("contactNumber")) {

                                        sellerBranchDto.setContactNumber(branchObject.getString("contactNumber"));

                                    }

                                    if(branchObject.has("branchName")
                                            && !branchObject.isNull("branchName")) {

                                        sellerBranchDto.setBranchName(branchObject.getString("branchName"));

                                    }

                                    if(branchObject.has("branchCode")
                                            && !branchObject.isNull("branchCode")) {

                                        sellerBranchDto.setBranchCode(branchObject.getInt("branchCode"));

                                    }

                                    // As above, a missing type counts as 0, and types other than 0
                                    // and 1 are dropped.
                                    int jobLocationType = 0;

                                    if(branchObject.has("jobLocationType")
                                            && !branchObject.isNull("jobLocationType")) {

                                        jobLocationType = branchObject.getInt("jobLocationType");
                                        sellerBranchDto.setJobLocationType(branchObject.getInt("jobLocationType"));
                                    }

                                    if(jobLocationType == 0) {

                                        preferredLocationArrayList.add(sellerBranchDto);

                                    } else if(jobLocationType == 1) {

                                        preferredCustomLocationArrayList.add(sellerBranchDto);

                                    }

                                }

                                // Joins in the same order as the branch lists: plain preferred
                                // entries first, then custom ones.
                                if(mainPreferredLocationArrayList != null) {

                                    if(preferredLocationArrayList != null
                                            && !preferredLocationArrayList.isEmpty()) {
                                        mainPreferredLocationArrayList.addAll(preferredLocationArrayList);
                                    }

                                    if(preferredCustomLocationArrayList != null
                                            && !preferredCustomLocationArrayList.isEmpty()) {
                                        mainPreferredLocationArrayList.addAll(preferredCustomLocationArrayList);
                                    }

                                }

                            }

                            if(jobDetailsObject.has("startDatetime")
                                    && !jobDetailsObject.isNull("startDatetime")) {

                                // The field keeps the server's raw string while only the label
                                // shows the converted form. Code reading selectedStartDate
                                // therefore gets the server value, not the displayed one.
                                selectedStartDate = jobDetailsObject.getString("startDatetime");
                                binding.tvStartDate.setText(CommonClass.getDateTimeFromUtc(jobDetailsObject.getString("startDatetime"),
                                        AppConstant.appDateFormat, AppConstant.serverDateFormat));

                            }

                            if(jobDetailsObject.has("targetDatetime")
                                    && !jobDetailsObject.isNull("targetDatetime")) {

                                // Same split for the end date: the raw targetDatetime goes into
                                // selectedEndDate and the converted text goes into the end date
                                // label.
                                selectedEndDate = jobDetailsObject.getString("targetDatetime");
                                binding.tvEndDate.setText(CommonClass.getDateTimeFromUtc(jobDetailsObject.getString("targetDatetime"),
                                        AppConstant.appDateFormat, AppConstant.serverDateFormat));

                            }

                            if(jobDetailsObject.has("distanceType")
                                    && !jobDetailsObject.isNull("distanceType")) {

                                // distanceType replaces the default proximity of 0 only when
                                // present.
                                selectedProximity = jobDetailsObject.getInt("distanceType");

                            }

                            if(jobDetailsObject.has("education")
                                    && !jobDetailsObject.isNull("education")) {

                                JSONArray educationArray = jobDetailsObject.getJSONArray("education");

                                // Created only when education is present, so a job without it
                                // keeps the previous list, or null.
                                selectedEducationList = new ArrayList<>();

                                for(int index = 0; index < educationArray.length(); index++) {

                                    JSONObject educationObject = educationArray.getJSONObject(index);

                                    SelectedEducationDto SelectedEducationDto = new SelectedEducationDto();

                                    // yopTo fills the completed year end and yopFrom fills the
                                    // completed year start, both kept as text.
                                    if(educationObject.has("yopTo")
                                            && !educationObject.isNull("yopTo")) {

                                        SelectedEducationDto.setCompletedYearEnd(educationObject.getString("yopTo"));
                                    }

                                    if(educationObject.has("yopFrom")
                                            && !educationObject.isNull("yopFrom")) {

                                        SelectedEducationDto.setCompletedYearStart(educationObject.getString("yopFrom"));
                                    }

                                    // Percentages are kept as strings as sent, with no range check
                                    // or number parsing.
                                    if(educationObject.has("percentageFrom")
                                            && !educationObject.isNull("percentageFrom")) {

                                        SelectedEducationDto.setPercentageFrom(educationObject.getString("percentageFrom"));
                                    }

                                    if(educationObject.has("percentageTo")
                                            && !educationObject.isNull("percentageTo")) {

                                        SelectedEducationDto.setPercentageTo(educationObject.getString("percentageTo"));
                                    }

                                    if(educationObject.has("educationCode")
                                            && !educationObject.isNull("educationCode")) {

                                        // The education and specialization codes are read as
                                        // integers and their titles as text. Each is optional.
                                        SelectedEducationDto.setEducationId(educationObject.getInt("educationCode"));

                                    }

                                    if(educationObject.has("educationTitle")
                                            && !educationObject.isNull("educationTitle")) {

                                        SelectedEducationDto.setEducationTitle(educationObject.getString("educationTitle"));

                                    }

                                    if(educationObject.has("specializationTitle")
                                            && !educationObject.isNull("specializationTitle")) {

                                        SelectedEducationDto.setSpecializationTitle(educationObject.getString("specializationTitle"));

                                    }

                                    if(educationObject.has("specializationCode")
                                            && !educationObject.isNull("specializationCode")) {

                                        SelectedEducationDto.setSpecializationId(educationObject.getInt("specializationCode"));

                                    }

                                    // Every education row receives a university list, empty when
                                    // university is absent.
                                    ArrayList<ModuleDto> universityList = new ArrayList<>();

                                    if(educationObject.has("university")
                                            && !educationObject.isNull("university")) {

                                        JSONArray universityArray = educationObject.getJSONArray("university");

                                        for(int subIndex = 0; subIndex < universityArray.length(); subIndex++) {

                                            JSONObject universityObject = universityArray.getJSONObject(subIndex);

                                            ModuleDto moduleDto = new ModuleDto();
                                            if(universityObject.has("universityCode")
                                                    && !universityObject.isNull("universityCode")) {

                                                // A university entry keeps only its code and title;
                                                // a missing title leaves the DTO default.
                                                moduleDto.setModuleId(universityObject.getInt("universityCode"));

                                            }

                                            if(universityObject.has("universityTitle")
                                                    && !universityObject.isNull("universityTitle")) {

                                                moduleDto.setModuleTitle(universityObject.getString("universityTitle"));

                                            }

                                            universityList.add(moduleDto);

                                        }

                                    }

                                    SelectedEducationDto.setSelectedUniversityList(universityList);

                                    selectedEducationList.add(SelectedEducationDto);

                                }
                            }

                            // Reset on every full parse, so a job without keySkills ends with an
                            // empty list.
                            skillList = new ArrayList<>();

                            if(jobDetailsObject.has("keySkills")
                                    && !jobDetailsObject.isNull("keySkills")) {

                                JSONArray skillArray = jobDetailsObject.getJSONArray("keySkills");

                                for(int index = 0; index < skillArray.length(); index++) {

                                    JSONObject moduleObject = skillArray.getJSONObject(index);

                                    ModuleDto moduleDto = new ModuleDto();

                                    if(moduleObject.has("skillCode")
                                            && !moduleObject.isNull("skillCode")) {

                                        moduleDto.setModuleId(moduleObject.getInt("skillCode"));

                                    }

                                    // A missing skill title becomes an empty string.
                                    if(moduleObject.has("title")
                                            && !moduleObject.isNull("title")) {

                                        moduleDto.setModuleTitle(moduleObject.getString("title"));

                                    } else {
                                        moduleDto.setModuleTitle("");
                                    }

                                    ArrayList<ModuleDto> functionList = new ArrayList<>();

                                    if(moduleObject.has("skillCatCode")
                                            && !moduleObject.isNull("skillCatCode")) {

                                        // skillCatCode holds plain integers, turned into id-only
                                        // entries the same way as a company's team codes. For
                                        // example [2, 7] yields entries with ids 2 and 7.
                                        JSONArray functionDataArray = moduleObject.getJSONArray("skillCatCode");

                                        for(int i = 0; i < functionDataArray.length(); i++) {

                                            ModuleDto functionModuleDto = new ModuleDto();
                                            functionModuleDto.setModuleId(functionDataArray.getInt(i));

                                            functionList.add(functionModuleDto);

                                        }

                                    }

                                    moduleDto.setFunctionList(functionList);

                                    if(moduleObject.has("altKeywords")
                                            && !moduleObject.isNull("altKeywords")) {

                                        // Alternate keywords are stored as one string and are not
                                        // split here.
                                        moduleDto.setAlternateSkillName(moduleObject.getString("altKeywords"));

                                    }

                                    skillList.add(moduleDto);

                                }

                            }

                            // Reset on every full parse, like the skill list.
                            teamList = new ArrayList<>();

                            if(jobDetailsObject.has("team")
                                    && !jobDetailsObject.isNull("team")) {

                                JSONArray teamArray = jobDetailsObject.getJSONArray("team");

                                for(int index = 0; index < teamArray.length(); index++) {

                                    JSONObject teamObject = teamArray.getJSONObject(index);

                                    ModuleDto moduleDto = new ModuleDto();

                                    if(teamObject.has("userId")
                                            && !teamObject.isNull("userId")) {

                                        // The member's userId becomes the module id, and a missing
                                        // name becomes an empty string.
                                        moduleDto.setModuleId(teamObject.getInt("userId"));

                                    }

                                    if(teamObject.has("name")
                                            && !teamObject.isNull("name")) {

                                        moduleDto.setModuleTitle(teamObject.getString("name"));

                                    } else {
                                        moduleDto.setModuleTitle("");
                                    }

                                    if(teamObject.has("targetPositions")
                                            && !teamObject.isNull("targetPositions")) {

                                        // The position field of a team entry holds targetPositions
                                        // from the server, not a list index as it does for job
                                        // types and grades.
                                        moduleDto.setPosition(teamObject.getInt("targetPositions"));

                                    }

                                    teamList.add(moduleDto);

                                }

                            }

                            // Reset on every full parse. Each grade array element must be an
                            // integer, or the parse ends.
                            selectedGradeList = new ArrayList<>();

                            if(jobDetailsObject.has("grade")
                                    && !jobDetailsObject.isNull("grade")) {

                                JSONArray gradeArray = jobDetailsObject.getJSONArray("grade");

                                for(int i = 0; i < gradeArray.length(); i++) {

                                    selectedGradeList.add(gradeArray.getInt(i));

                                }

                            }

                            // Reset on every full parse, so contacts never carry over.
                            contactList = new ArrayList<>();

                            if(jobDetailsObject.has("clientContacts")
                                    && !jobDetailsObject.isNull("clientContacts")) {

                                JSONArray contactArray = jobDetailsObject.getJSONArray("clientContacts");

                                for(int index = 0; index < contactArray.length(); index++) {

                                    JSONObject contactObject = contactArray.getJSONObject(index);

                                    ClientContactDto clientContactDto = new ClientContactDto();

                                    if(contactObject.has("contactId")
                                            && !contactObject.isNull("contactId")) {

                                        clientContactDto.setContactId(contactObject.getInt("contactId"));

                                    }

                                    if(contactObject.has("name")
                                            && !contactObject.isNull("name")) {

                                        clientContactDto.setName(contactObject.getString("name"));

                                    } else {
                                        // A contact without a name gets an empty string, and its
                                        // id stays at the DTO default when contactId is absent.
                                        clientContactDto.setName("");
                                    }

                                    contactList.add(clientContactDto);

                                }

                            }

                            if(jobDetailsObject.has("allSkillMatch")
                                    && !jobDetailsObject.isNull("allSkillMatch")) {

                                // allSkillMatch is copied into isKeySkillsMandatory as the integer
                                // the server sends.
                                isKeySkillsMandatory = jobDetailsObject.getInt("allSkillMatch");

                            }

                            if(jobDetailsObject.has("certiKeywords")
                                    && !jobDetailsObject.isNull("certiKeywords")) {

                                binding.etCertificationKeywords.setText(jobDetailsObject.getString("certiKeywords"));

                            }

                            if(jobDetailsObject.has("noticePeriodFrom")
                                    && !jobDetailsObject.isNull("noticePeriodFrom")) {

                                // Notice period bounds are shown as text without checking that
                                // from is not above to.
                                binding.etNoticeFrom.setText(jobDetailsObject.getString("noticePeriodFrom"));
                            }

                            if(jobDetailsObject.has("noticePeriodTo")
                                    && !jobDetailsObject.isNull("noticePeriodTo")) {
                                binding.etNoticeTo.setText(jobDetailsObject.getString("noticePeriodTo"));
                            }

                            if(jobDetailsObject.has("presentSalaryCurrId")
                                    && !jobDetailsObject.isNull("presentSalaryCurrId")) {
                                // The currency id goes into a field while the currency symbol goes
                                // into the label, so the two are only consistent if the server
                                // sends matching values.
                                presentSalaryCurrencyCode = jobDetailsObject.getInt("presentSalaryCurrId");
                            }

                            if(jobDetailsObject.has("presentSalaryCurrSymbol")
                                    && !jobDetailsObject.isNull("presentSalaryCurrSymbol")) {
                                binding.tvPresentSalaryCurrencyCode.setText(jobDetailsObject.getString("presentSalaryCurrSymbol"));
                            }

                            // A salary of exactly "0" is treated as unset, so the field keeps its
                            // earlier text. equalsIgnoreCase only matches the string 0, so values
                            // such as 0.0 or 00 are still shown.
                            if(jobDetailsObject.has("presentSalaryFrom")
                                    && !jobDetailsObject.isNull("presentSalaryFrom") && !jobDetailsObject.getString("presentSalaryFrom").equalsIgnoreCase("0")) {
                                binding.etPresentSalaryFrom.setText(jobDetailsObject.getString("presentSalaryFrom"));
                            }

                            if(jobDetailsObject.has("presentSalaryTo")
                                    && !jobDetailsObject.isNull("presentSalaryTo") && !jobDetailsObject.getString("presentSalaryTo").equalsIgnoreCase("0")) {
                                binding.etPresentSalryTo.setText(jobDetailsObject.getString("presentSalaryTo"));
                            }

                            if(jobDetailsObject.has("presentSalaryScaleDurationId")
                                    && !jobDetailsObject.isNull("presentSalaryScaleDurationId")) {
                                // presentScaleDurationId and scaleDurationId keep their earlier
                                // values when the keys are absent.
                                presentScaleDurationId = jobDetailsObject.getInt("presentSalaryScaleDurationId") ;
                            }

                            if(jobDetailsObject.has("expSalaryCurrId")
                                    && !jobDetailsObject.isNull("expSalaryCurrId")) {
                                // The expected salary follows the same rules as the present
                                // salary: the id goes to a field, the symbol to a label, and a
                                // value of exactly 0 is not shown.
                                salaryCurrencyCode = jobDetailsObject.getInt("expSalaryCurrId");
                            }

                            if(jobDetailsObject.has("expSalaryCurrSymbol")
                                    && !jobDetailsObject.isNull("expSalaryCurrSymbol")) {
                                binding.tvSalaryCurrencyCode.setText(jobDetailsObject.getString("expSalaryCurrSymbol"));
                            }

                            if(jobDetailsObject.has("expSalaryFrom")
                                    && !jobDetailsObject.isNull("expSalaryFrom") && !jobDetailsObject.getString("expSalaryFrom").equalsIgnoreCase("0")) {
                                binding.etSalaryFrom.setText(jobDetailsObject.getString("expSalaryFrom"));
                            }

                            if(jobDetailsObject.has("expSalaryTo")
                                    && !jobDetailsObject.isNull("expSalaryTo") && !jobDetailsObject.getString("expSalaryTo").equalsIgnoreCase("0")) {
                                binding.etSalryTo.setText(jobDetailsObject.getString("expSalaryTo"));
                            }

                            if(jobDetailsObject.has("expSalaryScaleDurationId")
                                    && !jobDetailsObject.isNull("expSalaryScaleDurationId")) {
                                scaleDurationId = jobDetailsObject.getInt("expSalaryScaleDurationId") ;
                            }

                            // All three assessment keys must be present and non-null. If any one
                            // is missing no assessment is added, even when the other two hold
                            // values.
                            if(jobDetailsObject.has("assessmentTemplateCode")
                                    && !jobDetailsObject.isNull("assessmentTemplateCode")
                                    && jobDetailsObject.has("assessmentTemplateTitle")
                                    && !jobDetailsObject.isNull("assessmentTemplateTitle")
                                    && jobDetailsObject.has("assessmentCutOff")
                                    && !jobDetailsObject.isNull("assessmentCutOff")) {

                                // An entry is added when at least one value is meaningful. For
                                // example code 0, title "" and cut-off " " adds nothing, while
                                // code 0, title "" and cut-off "60" adds an entry.
                                if(jobDetailsObject.getInt("assessmentTemplateCode") != 0
                                        || jobDetailsObject.getString("assessmentTemplateTitle").trim().length() != 0
                                        || jobDetailsObject.getString("assessmentCutOff").trim().length() != 0) {

                                    AssessmentListDto assessmentListDto = new AssessmentListDto();
                                    assessmentListDto.setTemplateCode(jobDetailsObject.getInt("assessmentTemplateCode"));
                                    assessmentListDto.setTitle(jobDetailsObject.getString("assessmentTemplateTitle"));
                                    assessmentListDto.setCutOff(jobDetailsObject.getString("assessmentCutOff"));
                                    // Appended rather than replaced, so the list must already
                                    // exist before this call. A second full parse adds the job's
                                    // assessment again after the first one.
                                    assessmentList.add(assessmentListDto);
                                }

                            }

                            if(jobDetailsObject.has("caContactName")
                                    && !jobDetailsObject.isNull("caContactName")) {

                                // The contact's name, dialling code and number fill separate
                                // fields, each only when present.
                                binding.etFirstName.setText(jobDetailsObject.getString("caContactName"));

                            }

                            if(jobDetailsObject.has("caContactIsd")
                                    && !jobDetailsObject.isNull("caContactIsd")) {

                                binding.tvCountryCode.setText(jobDetailsObject.getString("caContactIsd"));

                            }

                            if(jobDetailsObject.has("caContactNumber")
                                    && !jobDetailsObject.isNull("caContactNumber")) {

                                binding.etMobileNo.setText(jobDetailsObject.getString("caContactNumber"));

                            }

                            if(jobDetailsObject.has("notesForCA")
                                    && !jobDetailsObject.isNull("notesForCA")) {

                                // Notes are shown as sent, without the backslash handling that
                                // description receives.
                                binding.etCaNotes.setText(jobDetailsObject.getString("notesForCA"));

                            }

                            if(jobDetailsObject.has("fromCVRating")
                                    && !jobDetailsObject.isNull("fromCVRating")) {

                                // Rating bounds stay strings as sent. They are not matched here
                                // against the rating title lists built above.
                                selectedCVRatingMinValue = jobDetailsObject.getString("fromCVRating");

                            }

                            if(jobDetailsObject.has("toCVRating")
                                    && !jobDetailsObject.isNull("toCVRating")) {

                                selectedCVRatingMaxValue = jobDetailsObject.getString("toCVRating");

                            }

                            if(jobDetailsObject.has("fromCommSkillRating")
                                    && !jobDetailsObject.isNull("fromCommSkillRating")) {

                                selectedCommunicationRatingMinValue = jobDetailsObject.getString("fromCommSkillRating");

                            }

                            if(jobDetailsObject.has("toCommSkillRating")
                                    && !jobDetailsObject.isNull("toCommSkillRating")) {

                                selectedCommunicationRatingMaxValue = jobDetailsObject.getString("toCommSkillRating");

                            }

                            if(jobDetailsObject.has("status")
                                    && !jobDetailsObject.isNull("status")) {

                                // The job's status code is kept in statusTypeCode, with the same
                                // earlier-value rule as the other codes.
                                statusTypeCode = jobDetailsObject.getInt("status");

                            }

                            if(jobDetailsObject.has("statusTitle")
                                    && !jobDetailsObject.isNull("statusTitle")) {

                                jobDetailsObject.getString("statusTitle");

                            }

                            if(jobDetailsObject.has("publishingType")
                                    && !jobDetailsObject.isNull("publishingType")) {
                                // Publishing types are kept as a raw array, like the gender
                                // selection.
                                publishingTypeJsonArray = jobDetailsObject.getJSONArray("publishingType");
                            }

                            if(jobDetailsObject.has("paymentTermCode")
                                    && !jobDetailsObject.isNull("paymentTermCode")) {
                                // The saved payment term code. It is kept as the raw code, not as
                                // an index into the placeholder-prefixed payment list.
                                paymentTermsId = jobDetailsObject.getInt("paymentTermCode");
                            }

                            if(jobDetailsObject.has("positions")
                                    && !jobDetailsObject.isNull("positions")) {
                                // positions is read as an integer and shown as text, so a value of
                                // 4.0 appears as 4.
                                binding.etPosition.setText(jobDetailsObject.getInt("positions") + "");
                            }

                            if(jobDetailsObject.has("cvPriceCurrencyId")
                                    && !jobDetailsObject.isNull("cvPriceCurrencyId")) {
                                jobDetailsObject.getInt("cvPriceCurrencyId");
                            }

                            if(jobDetailsObject.has("cvPriceCurrencySymbol")
                                    && !jobDetailsObject.isNull("cvPriceCurrencySymbol")) {
                                // The price currency symbol fills its label. The id read alongside
                                // it is not stored in a field.
                                binding.tvCvCurrencyCode.setText(jobDetailsObject.getString("cvPriceCurrencySymbol"));
                            }

                            // Like the salaries, a maxCvPrice of exactly "0" leaves the price
                            // field untouched.
                            if(jobDetailsObject.has("maxCvPrice")
                                    && !jobDetailsObject.isNull("maxCvPrice")  && !jobDetailsObject.getString("maxCvPrice").equalsIgnoreCase("0")) {
                                jobDetailsObject.getString("maxCvPrice");
                                binding.etCvPrice.setText(jobDetailsObject.getString("maxCvPrice"));
                            }

                            // Reset on every full parse, so a job without extendedData ends with
                            // an empty list.
                            extendedDataList = new ArrayList<>();

                            if(jobDetailsObject.has("extendedData")
                                    && !jobDetailsObject.isNull("extendedData")) {

                                // The entries are visited in the order of the array returned by
                                // sortJsonArray, and extendedDataList keeps that order.
                                JSONArray extendedArray = sortJsonArray(jobDetailsObject.getJSONArray("extendedData"));

                                for(int index = 0; index < extendedArray.length(); index++) {

                                    JSONObject extendedObject = extendedArray.getJSONObject(index);

                                    ResumeExtendedDto extendedDto = new ResumeExtendedDto();

                                    if(extendedObject.has("value")
                                            && !extendedObject.isNull("value")) {

                                        extendedDto.setValue(extendedObject.getString("value"));

                                    }

                                    if(extendedObject.has("dataType")
                                            && !extendedObject.isNull("dataType")) {

                                        // dataType, fieldCode and mandatory are read as integers.
                                        // value, labelText and description are kept as text, and
                                        // each is optional.
                                        extendedDto.setDataType(extendedObject.getInt("dataType"));

                                    }

                                    if(extendedObject.has("fieldCode")
                                            && !extendedObject.isNull("fieldCode")) {

                                        extendedDto.setFieldCode(extendedObject.getInt("fieldCode"));

                                    }

                                    if(extendedObject.has("labelText")
                                            && !extendedObject.isNull("labelText")) {

                                        extendedDto.setLabelText(extendedObject.getString("labelText"));

                                    }

                                    if(extendedObject.has("mandatory")
                                            && !extendedObject.isNull("mandatory")) {

                                        extendedDto.setMandatory(extendedObject.getInt("mandatory"));

                                    }

                                    if(extendedObject.has("description")
                                            && !extendedObject.isNull("description")) {

                                        extendedDto.setDescription(extendedObject.getString("description"));

                                    }

                                    extendedDataList.add(extendedDto);

                                }

                            }
                        }

                        // Runs only on the full path and only after every list and field above is
                        // rebuilt. It sees this reply's data, plus earlier values for anything the
                        // reply left out.
                        populateUiElement();

                    }

                }

            } else {

                // Reached for a null reply or a false status. The reply passed along may be null.
                handleInvalidToken(response);

            }

        } catch (Exception exception) {
            // The failure is only printed. The screen keeps whatever was filled before the error,
            // and no UI method runs.
            exception.printStackTrace();
        }
    }

}
