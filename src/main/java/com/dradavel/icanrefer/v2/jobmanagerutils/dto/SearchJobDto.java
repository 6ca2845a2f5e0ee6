/*
 * Holds one job's search-result data as a mutable, serializable bean: text labels, numeric codes,
 * from/to ranges and nested lists, each reached through its own getter and setter. Nothing is
 * computed or checked here. Every setter stores its argument as given and every getter returns the
 * stored value, so callers fill the object field by field in any order. Unset int fields read as 0
 * and unset String and list fields read as null, and readers must tell these apart from real
 * values.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.seller.dto.BranchDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping any field changes that id, and instances serialized before the change can
 * then no longer be read back.
 */
public class SearchJobDto implements Serializable {
    /**
     * Kept separately from the int productCode. The two are set independently and nothing keeps
     * them in step, so a caller that changes one must also set the other.
     */
    private String productCodeText;
    private String jobTypeTitle;
    /**
     * The display text lives apart from the int status, and setting one never updates the other.
     */
    private String statusTitle;
    private String postedJobType;
    /**
     * Dates here and in postedOn are plain strings. No parsing or format check happens, so the
     * format is whatever the caller supplies.
     */
    private String publishedOn;
    private String postedOn;
    private String positionLabelText;
    private String rateLabelText;
    /**
     * Lower end of a pair with expTo. The setters accept any int, so a reversed range such as
     * expFrom 8 with expTo 3, or a negative value, is stored unchanged.
     */
    private int expFrom;
    private int expTo;
    /**
     * Id fields such as this one and expSalaryCurrId hold only a number. expSalaryCurrencySymbol
     * carries the display symbol separately and is never derived from the id.
     */
    private int expectedSalaryDurationId;
    private int expSalaryCurrId;
    /**
     * Salary bounds are whole ints, so an amount like 12500.75 must be rounded by the caller
     * before it is set. As with expFrom and expTo, from may exceed to.
     */
    private int expSalaryFrom;
    private int expSalaryTo;
    private String description;
    /**
     * The present-salary group has from/to ints, a currency symbol, a duration id and
     * presentSalaryCurrId further down. It parallels the expected-salary group, and no code links
     * its members to each other.
     */
    private int presentSalaryFrom;
    private int presentSalaryTo;
    private String presentSalaryCurrencySymbol;
    private int presentSalaryDurationId;
    /**
     * Held as a String rather than a number, so a caller must parse it before comparing it with
     * any score.
     */
    private String assessmentCutOff;
    private int assessmentTemplateCode;
    private String assessmentTemplateTitle;
    private int status;
    /**
     * The count is stored as given, and a zero or negative value is not rejected.
     */
    private int totalCVReq;
    private String sellerCompanyName;
    private int sellerCode;
    private int jobType;
    /**
     * Flag-like ints such as this one, isConsultant, isSellerUser and isPersonalInfoAff are not
     * limited to 0 and 1; any int is kept.
     */
    private int isCleared;
    private int productCode;
    private int pubForIntPartnerGroup;
    private int isConsultant;
    private String consultant;
    /**
     * Start and end dates are both strings, and nothing checks that consultantSDate comes before
     * consultantEDate.
     */
    private String consultantSDate;
    private String consultantEDate;
    private String expSalaryCurrencySymbol;
    private int proximity;
    private int publishJobFor;
    private int isSellerUser;
    private String productName;
    private int postingType;
    /**
     * Prices here and the sourcingType* values are strings, so no arithmetic or currency rounding
     * happens in this class.
     */
    private String cvPrice;
    /**
     * Together with noticePeriodTo this forms an unchecked range: a from value above the to value
     * is kept as is.
     */
    private int noticePeriodFrom;
    private int noticePeriodTo;
    private String sourcingType;
    private String sourcingTypePriceCurrency;
    private String sourcingTypeValue;
    private int isPersonalInfoAff;
    /**
     * Holds JSON array text as a raw string that is neither parsed nor validated, so malformed
     * JSON surfaces only where the string is read.
     */
    private String genderJsonArrayString;
    /**
     * The CV rating and communication-skill rating bounds form two from/to pairs with no ordering
     * or range check.
     */
    private int fromCVRating;
    private int toCVRating;
    private int fromCommSkillRating;
    private int toCommSkillRating;
    private int totalResCount;
    private int presentSalaryCurrId;
    /**
     * The explicit null matches the default every other list field gets. Each list stays null
     * until its setter is called, so callers must check for null before iterating.
     */
    private ArrayList<BranchDto> branchCode = null;
    private ArrayList<SellerBranchDto> preferredLocationArrayList ;
    private ArrayList<SelectedEducationDto> selectedEducationList ;
    /**
     * Serializing this object also serializes these lists' elements, which succeeds only if every
     * element object is itself serializable at runtime.
     */
    private ArrayList<ModuleDto> skillList ;
    private ArrayList<StatusDto> statusDetail = null;
    /**
     * The numeric distanceType and the text distanceTypeTitle are independent and are not kept
     * consistent by this class.
     */
    private int distanceType;
    private String distanceTypeTitle;



    public String getAssessmentCutOff() {
        return assessmentCutOff;
    }

    public int getAssessmentTemplateCode() {
        return assessmentTemplateCode;
    }

    public String getAssessmentTemplateTitle() {
        return assessmentTemplateTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result appear in
     * this object and the reverse. Returns null if the list was never set.
     */
    public ArrayList<BranchDto> getBranchCode() {
        return branchCode;
    }

    public String getConsultant() {
        return consultant;
    }

    public String getConsultantEDate() {
        return consultantEDate;
    }

    public String getConsultantSDate() {
        return consultantSDate;
    }

    public String getCvPrice() {
        return cvPrice;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int getDistanceType() {
        return distanceType;
    }

    public String getDistanceTypeTitle() {
        return distanceTypeTitle;
    }

    public int getExpFrom() {
        return expFrom;
    }

    public int getExpSalaryCurrId() {
        return expSalaryCurrId;
    }

    public String getExpSalaryCurrencySymbol() {
        return expSalaryCurrencySymbol;
    }

    public int getExpSalaryFrom() {
        return expSalaryFrom;
    }

    public int getExpSalaryTo() {
        return expSalaryTo;
    }

    public int getExpTo() {
        return expTo;
    }

    public int getExpectedSalaryDurationId() {
        return expectedSalaryDurationId;
    }

    public int getFromCVRating() {
        return fromCVRating;
    }

    public int getFromCommSkillRating() {
        return fromCommSkillRating;
    }

    public String getGenderJsonArrayString() {
        return genderJsonArrayString;
    }

    public int getIsCleared() {
        return isCleared;
    }

    public int getIsConsultant() {
        return isConsultant;
    }

    public int getIsPersonalInfoAff() {
        return isPersonalInfoAff;
    }

    public int getIsSellerUser() {
        return isSellerUser;
    }

    public int getJobType() {
        return jobType;
    }

    public String getJobTypeTitle() {
        return jobTypeTitle;
    }

    public int getNoticePeriodFrom() {
        return noticePeriodFrom;
    }

    public int getNoticePeriodTo() {
        return noticePeriodTo;
    }

    public String getPositionLabelText() {
        return positionLabelText;
    }

    public String getPostedJobType() {
        return postedJobType;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public int getPostingType() {
        return postingType;
    }

    /**
     * Returns the same list object the setter received, or null.
     */
    public ArrayList<SellerBranchDto> getPreferredLocationArrayList() {
        return preferredLocationArrayList;
    }

    public int getPresentSalaryCurrId() {
        return presentSalaryCurrId;
    }

    public String getPresentSalaryCurrencySymbol() {
        return presentSalaryCurrencySymbol;
    }

    public int getPresentSalaryDurationId() {
        return presentSalaryDurationId;
    }

    public int getPresentSalaryFrom() {
        return presentSalaryFrom;
    }

    public int getPresentSalaryTo() {
        return presentSalaryTo;
    }

    public int getProductCode() {
        return productCode;
    }

    public String getProductCodeText() {
        return productCodeText;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * The stored int is returned raw, with no unit or scale applied; 0 means either unset or an
     * explicit 0.
     */
    public int getProximity() {
        return proximity;
    }

    public int getPubForIntPartnerGroup() {
        return pubForIntPartnerGroup;
    }

    public int getPublishJobFor() {
        return publishJobFor;
    }

    public String getPublishedOn() {
        return publishedOn;
    }

    public String getRateLabelText() {
        return rateLabelText;
    }

    /**
     * Returns the shared list reference, so editing an entry's fields changes what this object
     * reports.
     */
    public ArrayList<SelectedEducationDto> getSelectedEducationList() {
        return selectedEducationList;
    }

    public int getSellerCode() {
        return sellerCode;
    }

    public String getSellerCompanyName() {
        return sellerCompanyName;
    }

    /**
     * Returns the shared list reference, or null if setSkillList was never called.
     */
    public ArrayList<ModuleDto> getSkillList() {
        return skillList;
    }

    public String getSourcingType() {
        return sourcingType;
    }

    public String getSourcingTypePriceCurrency() {
        return sourcingTypePriceCurrency;
    }

    public String getSourcingTypeValue() {
        return sourcingTypeValue;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the shared list reference, or null, which is also the explicit initial value.
     */
    public ArrayList<StatusDto> getStatusDetail() {
        return statusDetail;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public int getToCVRating() {
        return toCVRating;
    }

    public int getToCommSkillRating() {
        return toCommSkillRating;
    }

    public int getTotalCVReq() {
        return totalCVReq;
    }

    public int getTotalResCount() {
        return totalResCount;
    }

    /**
     * Stores the text as given, including null or an empty string. No numeric check happens, even
     * though a cut-off is expected to compare against scores.
     */
    public void setAssessmentCutOff(String assessmentCutOff) {
        this.assessmentCutOff = assessmentCutOff;
    }

    public void setAssessmentTemplateCode(int assessmentTemplateCode) {
        this.assessmentTemplateCode = assessmentTemplateCode;
    }

    public void setAssessmentTemplateTitle(String assessmentTemplateTitle) {
        this.assessmentTemplateTitle = assessmentTemplateTitle;
    }

    /**
     * Keeps the caller's list reference, not a copy. Later changes the caller makes to that list
     * show through this object, and passing null resets the field to its initial state.
     */
    public void setBranchCode(ArrayList<BranchDto> branchCode) {
        this.branchCode = branchCode;
    }

    public void setConsultant(String consultant) {
        this.consultant = consultant;
    }

    public void setConsultantEDate(String consultantEDate) {
        this.consultantEDate = consultantEDate;
    }

    public void setConsultantSDate(String consultantSDate) {
        this.consultantSDate = consultantSDate;
    }

    public void setCvPrice(String cvPrice) {
        this.cvPrice = cvPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistanceType(int distanceType) {
        this.distanceType = distanceType;
    }

    public void setDistanceTypeTitle(String distanceTypeTitle) {
        this.distanceTypeTitle = distanceTypeTitle;
    }

    public void setExpFrom(int expFrom) {
        this.expFrom = expFrom;
    }

    public void setExpSalaryCurrId(int expSalaryCurrId) {
        this.expSalaryCurrId = expSalaryCurrId;
    }

    public void setExpSalaryCurrencySymbol(String expSalaryCurrencySymbol) {
        this.expSalaryCurrencySymbol = expSalaryCurrencySymbol;
    }

    public void setExpSalaryFrom(int expSalaryFrom) {
        this.expSalaryFrom = expSalaryFrom;
    }

    public void setExpSalaryTo(int expSalaryTo) {
        this.expSalaryTo = expSalaryTo;
    }

    public void setExpTo(int expTo) {
        this.expTo = expTo;
    }

    public void setExpectedSalaryDurationId(int expectedSalaryDurationId) {
        this.expectedSalaryDurationId = expectedSalaryDurationId;
    }

    public void setFromCVRating(int fromCVRating) {
        this.fromCVRating = fromCVRating;
    }

    public void setFromCommSkillRating(int fromCommSkillRating) {
        this.fromCommSkillRating = fromCommSkillRating;
    }

    public void setGenderJsonArrayString(String genderJsonArrayString) {
        this.genderJsonArrayString = genderJsonArrayString;
    }

    /**
     * Stores any int, so a value such as 2 or -1 passes through even where only 0 and 1 are
     * expected.
     */
    public void setIsCleared(int isCleared) {
        this.isCleared = isCleared;
    }

    public void setIsConsultant(int isConsultant) {
        this.isConsultant = isConsultant;
    }

    public void setIsPersonalInfoAff(int isPersonalInfoAff) {
        this.isPersonalInfoAff = isPersonalInfoAff;
    }

    public void setIsSellerUser(int isSellerUser) {
        this.isSellerUser = isSellerUser;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public void setJobTypeTitle(String jobTypeTitle) {
        this.jobTypeTitle = jobTypeTitle;
    }

    public void setNoticePeriodFrom(int noticePeriodFrom) {
        this.noticePeriodFrom = noticePeriodFrom;
    }

    public void setNoticePeriodTo(int noticePeriodTo) {
        this.noticePeriodTo = noticePeriodTo;
    }

    public void setPositionLabelText(String positionLabelText) {
        this.positionLabelText = positionLabelText;
    }

    public void setPostedJobType(String postedJobType) {
        this.postedJobType = postedJobType;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public void setPostingType(int postingType) {
        this.postingType = postingType;
    }

    /**
     * Keeps the caller's list reference, so the caller and this object share one list.
     */
    public void setPreferredLocationArrayList(ArrayList<SellerBranchDto> preferredLocationArrayList) {
        this.preferredLocationArrayList = preferredLocationArrayList;
    }

    public void setPresentSalaryCurrId(int presentSalaryCurrId) {
        this.presentSalaryCurrId = presentSalaryCurrId;
    }

    public void setPresentSalaryCurrencySymbol(String presentSalaryCurrencySymbol) {
        this.presentSalaryCurrencySymbol = presentSalaryCurrencySymbol;
    }

    public void setPresentSalaryDurationId(int presentSalaryDurationId) {
        this.presentSalaryDurationId = presentSalaryDurationId;
    }

    public void setPresentSalaryFrom(int presentSalaryFrom) {
        this.presentSalaryFrom = presentSalaryFrom;
    }

    public void setPresentSalaryTo(int presentSalaryTo) {
        this.presentSalaryTo = presentSalaryTo;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setProductCodeText(String productCodeText) {
        this.productCodeText = productCodeText;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProximity(int proximity) {
        this.proximity = proximity;
    }

    public void setPubForIntPartnerGroup(int pubForIntPartnerGroup) {
        this.pubForIntPartnerGroup = pubForIntPartnerGroup;
    }

    public void setPublishJobFor(int publishJobFor) {
        this.publishJobFor = publishJobFor;
    }

    public void setPublishedOn(String publishedOn) {
        this.publishedOn = publishedOn;
    }

    public void setRateLabelText(String rateLabelText) {
        this.rateLabelText = rateLabelText;
    }

    /**
     * Keeps the caller's list reference. Each SelectedEducationDto in it may in turn hold its own
     * shared university list.
     */
    public void setSelectedEducationList(ArrayList<SelectedEducationDto> selectedEducationList) {
        this.selectedEducationList = selectedEducationList;
    }

    public void setSellerCode(int sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setSellerCompanyName(String sellerCompanyName) {
        this.sellerCompanyName = sellerCompanyName;
    }

    /**
     * Keeps the caller's list reference without copying or filtering duplicates.
     */
    public void setSkillList(ArrayList<ModuleDto> skillList) {
        this.skillList = skillList;
    }

    public void setSourcingType(String sourcingType) {
        this.sourcingType = sourcingType;
    }

    public void setSourcingTypePriceCurrency(String sourcingTypePriceCurrency) {
        this.sourcingTypePriceCurrency = sourcingTypePriceCurrency;
    }

    public void setSourcingTypeValue(String sourcingTypeValue) {
        this.sourcingTypeValue = sourcingTypeValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Keeps the caller's list reference, and null is accepted.
     */
    public void setStatusDetail(ArrayList<StatusDto> statusDetail) {
        this.statusDetail = statusDetail;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setToCVRating(int toCVRating) {
        this.toCVRating = toCVRating;
    }

    public void setToCommSkillRating(int toCommSkillRating) {
        this.toCommSkillRating = toCommSkillRating;
    }

    /**
     * No lower bound is applied, so a negative count is stored as given.
     */
    public void setTotalCVReq(int totalCVReq) {
        this.totalCVReq = totalCVReq;
    }

    /**
     * The count is stored as given and is not checked against the length of any list held here.
     */
    public void setTotalResCount(int totalResCount) {
        this.totalResCount = totalResCount;
    }
}
