/*
 * A mutable, Serializable holder that moves one alert's values between layers. It relies on the
 * implicit no-argument constructor, and each value is written by a setter and read by a getter
 * that only assign or return the field. No method validates, converts, copies or derives anything,
 * so readers get exactly what callers stored, including null strings and zero ints. Calls may come
 * in any order and none depends on another. The only nested data are two ArrayList references, one
 * of InterviewListDto and one of QuestionListDto elements. No method synchronizes, so an instance
 * filled on one thread and read on another needs outside coordination.
 */
package com.dradavel.icanrefer.v2.alerts.dto;

import com.dradavel.icanrefer.v2.jobmanagerutils.dto.QuestionListDto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field changes that id, and bytes written under an older shape then fail to
 * deserialize with InvalidClassException. Serializing a populated instance also requires every
 * element of the two ArrayList fields to be Serializable, or NotSerializableException is thrown.
 */
public class AlertDetailDto implements Serializable {

    /**
     * Two int fields share one declaration and both start at 0. A reader cannot tell an unset
     * value from one explicitly set to 0, so callers that need that distinction must track it
     * elsewhere.
     */
    private int resId,productCode;

    /**
     * Stored independently of resId. No code here links the two, so setting one never changes the
     * other.
     */
    private int prodResId;

    /**
     * Only the numeric code is held here. Its title lives in jobTypeTitle and is set separately.
     */
    private int jobType;

    /**
     * Nothing keeps this title consistent with jobType. A caller that changes one must set the
     * other itself, or readers see a mismatched pair.
     */
    private String jobTypeTitle;

    /**
     * Despite the is-prefix this is an int, not a boolean, so any int is accepted and stored as
     * given. The other is-prefixed fields below follow the same rule, and each reads 0 until set.
     */
    private int isECR;

    /**
     * visaTypeId and visaCatId are plain ints with no link between them and no range check. Each
     * reads 0 until its setter runs.
     */
    private int visaTypeId;

    private int visaCatId;

    private int isResigned;

    /**
     * An int like the is-prefixed fields, so the setter stores any value, not only 0 or 1.
     */
    private int enableMultipleInterviewRounds;

    private int isResOwner;

    /**
     * productName and productCodeText are free text that is kept apart from the int productCode
     * declared with resId. Changing the code does not refresh either string.
     */
    private String productName;

    private String productCodeText;

    private String sellerCompanyName;

    /**
     * The price is kept as a String, so no parsing, rounding or numeric check happens here. Its
     * symbol is the separate resPriceCurrencySymbol field and is never checked against it.
     */
    private String resPrice;

    private String resPriceCurrencySymbol;

    private String emailId;

    /**
     * Stores the argument as given, including null or an untrimmed value. The same holds for every
     * setter in the class.
     */
    public void setSellerCompanyName(String sellerCompanyName) {
        this.sellerCompanyName = sellerCompanyName;
    }

    public void setProductCodeText(String productCodeText) {
        this.productCodeText = productCodeText;
    }

    /**
     * firstName, lastName and fullName are three independent fields. fullName is never built from
     * the other two, so the three can disagree unless the caller sets all of them.
     */
    private String firstName;

    private int isReadyToJoin;

    private String lastName;

    /**
     * A String amount, like resPrice. Its duration, currency id, symbol and title are five
     * separate fields, and none is derived from or checked against another.
     */
    private String offerAmount;

    /**
     * An int code whose text form is offerDurationTitle. Setting one leaves the other untouched.
     */
    private int offerDuration;

    private String fullName;

    /**
     * An int with no bounds. A value outside whatever scale callers use is stored unchanged.
     */
    private int partnerRating;

    /**
     * mobileIsd and mobileNumber are stored apart and are never joined or checked here. A reader
     * that wants one combined value must concatenate them itself.
     */
    private String mobileIsd;

    private String description;

    private String visaNumber;

    private String mobileNumber;

    /**
     * isEditable and statusCode share a declaration and both default to 0. statusCode has its text
     * counterpart in statusTitle.
     */
    private int isEditable,statusCode;

    /**
     * Four String fields share one declaration. All are null until their own setters run.
     */
    private String skills,notes,notesForCA,statusTitle;
    /**
     * No initializer, so this is null until setInterviewList runs. Code that iterates the list
     * must handle null first.
     */
    private ArrayList<InterviewListDto> interviewList ;
    private String offerCurrencySymbol;

    private int isRelieved;

    private String offerDurationTitle;

    /**
     * Salary is a String, unlike presentSalaryDurationId and presentSalaryCurrId, which are ints.
     * Their text forms are also kept as separate fields.
     */
    private String presentSalary;

    /**
     * This and the other Dt, DOI and DOE fields are Strings. They are kept in whatever format the
     * caller supplies, with no parsing or ordering check, so visaDOE may hold an earlier value
     * than visaDOI.
     */
    private String visaDOI;

    private int presentSalaryDurationId;

    private int offerCurrId;

    private int presentSalaryCurrId;

    private String visaDOE;

    private String visaInsuranceDetails;

    private String visaInsuranceValidFrom;

    private String presentSalaryDuration;

    private String visaSubDt;

    private String presentLocation;

    private int arrToId;

    private int visaCountryId;

    /**
     * A String, while expFrom and expTo are ints. None of the three is computed from the others.
     */
    private String totalExperience;

    private String presentSalCurrency;

    private String empCode;

    /**
     * stageCode, reasonCode and the String reason are independent. Setting a code does not fill or
     * clear any matching text.
     */
    private int stageCode;
    private String onbActJoinDt;

    private String visaProcDt;

    private String visaAuthority;

    private int visaBlockId;

    private String visaInsuranceRefNo;

    private String deliveryDate;

    private String visaInsuranceValidTo;

    /**
     * The field name has a single s, unlike passportNo and passportExpDt. The accessors follow
     * this spelling as getPasportIssueDt and setPasportIssueDt, so renaming it means changing the
     * field, both methods and every caller.
     */
    private String pasportIssueDt;

    private String passportExpDt;

    private String caName;

    private String arrDt;

    private String sendForMedDt;

    /**
     * attAgencyId and attAgencyName are stored separately. No lookup ties the name to the id.
     */
    private int attAgencyId;

    private String attDt;

    private int depFromId;
    private String depDt;

    private String reMedical;

    private int depAirlineId;

    private String passportNo;

    private int visaSponsorId;

    private String visaSponsor;

    /**
     * expFrom and expTo are unchecked ints. For example, setExpFrom(10) followed by setExpTo(2)
     * stores both values, so nothing ensures expFrom is not above expTo.
     */
    private int expFrom;
    private String onbPlanJoinDt;

    private String visaRecDt;

    private int expTo;

    /**
     * This and the other DocAtt fields are plain Strings. The class neither opens nor checks
     * whatever they name.
     */
    private String medDocAtt;

    private String depDocAtt;

    private String assessmentTemplateTitle;

    private int assessmentTemplateCode;

    private int deptIsCleared;

    private int deptCanArrived;

    private int intPanelId;

    private String visaDocAtt;

    private int deptReady;

    private String medTokenNo;

    private String attNotes;

    private String recvFromMedDt;

    /**
     * An int whose label is the separate CARatingLinkLabel String. The field starts with uppercase
     * letters, and the accessors keep that form as getCARatingLink and setCARatingLink.
     */
    private int CARatingLink;

    private String attSentDt;

    private String attDocAtt;

    private String intSch;
    private String attRecDt;

    /**
     * gamcaStateId and gamcaCenterId are independent ints. Nothing here requires a center id to
     * match the state id.
     */
    private int gamcaStateId;
    private String medNotes;

    private String medMOFANo;

    private String depTicketNo;

    private String depPNRNo;

    private int gamcaCenterId;

    private String depCreditNoteNo;

    private String testedForMedDt;

    private String assessmentCutOff;

    private String assessmentNoteInfo;

    /**
     * medClinicId, medClinicName and medClinicAdd are set one by one. Changing the id leaves the
     * name and address as they were.
     */
    private int medClinicId;

    private String medClinicName;

    private String medClinicAdd;

    private String CARatingLinkLabel;

    private String attAgencyName;

    private String ratingLevelTitle;

    /**
     * The explicit null matches the default a field gets anyway. getAssessmentQuestions returns
     * null until setAssessmentQuestions runs.
     */
    private ArrayList<QuestionListDto> assessmentQuestions = null;

    /**
     * An int like the other ids. It reads 0 until set, and the setter accepts any value including
     * negatives.
     */
    private int alertId;

    private String alertMessage;

    /**
     * cvFileName and cvPath are separate Strings. They are never joined into one path here, and
     * the clientCV pair below works the same way.
     */
    private String cvFileName;

    private String cvPath;

    private String clientCVFileName;

    private String clientCVPath;

    private int reasonCode;

    /**
     * Returns null until setCvFileName has stored a value.
     */
    public String getCvFileName() {
        return cvFileName;
    }

    public void setCvFileName(String cvFileName) {
        this.cvFileName = cvFileName;
    }

    public String getCvPath() {
        return cvPath;
    }

    public void setCvPath(String cvPath) {
        this.cvPath = cvPath;
    }

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public String getClientCVFileName() {
        return clientCVFileName;
    }

    public void setClientCVFileName(String clientCVFileName) {
        this.clientCVFileName = clientCVFileName;
    }

    public String getClientCVPath() {
        return clientCVPath;
    }

    public void setClientCVPath(String clientCVPath) {
        this.clientCVPath = clientCVPath;
    }

    public void setRatingLevelTitle(String ratingLevelTitle) {
        this.ratingLevelTitle = ratingLevelTitle;
    }

    public String getDepDocAtt() {
        return depDocAtt;
    }

    public int getVisaSponsorId() {
        return visaSponsorId;
    }

    public String getJobTypeTitle() {
        return jobTypeTitle;
    }

    public int getVisaTypeId() {
        return visaTypeId;
    }

    public int getVisaCatId() {
        return visaCatId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobileIsd() {
        return mobileIsd;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getDescription() {
        return description;
    }

    public int getIsResigned() {
        return isResigned;
    }

    public int getJobType() {
        return jobType;
    }

    public int getIsECR() {
        return isECR;
    }

    public int getEnableMultipleInterviewRounds() {
        return enableMultipleInterviewRounds;
    }

    public int getIsResOwner() {
        return isResOwner;
    }

    /**
     * Java resolves fields regardless of where they are declared, so this getter works even though
     * reason is declared below it.
     */
    public String getReason() {
        return reason;
    }

    public int getIsEditable() {
        return isEditable;
    }

    /**
     * Stays null until setReason runs. It is not filled from reasonCode.
     */
    private String reason;

    public String getAssessmentCutOff() {
        return assessmentCutOff;
    }

    public String getAssessmentNoteInfo() {
        return assessmentNoteInfo;
    }

    /**
     * Returns the stored list object itself, not a copy. Elements a caller adds or removes show up
     * in this instance, and in any other holder of the same reference.
     */
    public ArrayList<QuestionListDto> getAssessmentQuestions() {
        return assessmentQuestions;
    }

    public int getAssessmentTemplateCode() {
        return assessmentTemplateCode;
    }

    public int getAttAgencyId() {
        return attAgencyId;
    }

    public String getAttAgencyName() {
        return attAgencyName;
    }

    public String getAttDt() {
        return attDt;
    }

    public String getAttDocAtt() {
        return attDocAtt;
    }

    public String getAttNotes() {
        return attNotes;
    }

    public String getAttRecDt() {
        return attRecDt;
    }

    public int getArrToId() {
        return arrToId;
    }

    public String getArrDt() {
        return arrDt;
    }

    public String getAttSentDt() {
        return attSentDt;
    }

    public String getCARatingLinkLabel() {
        return CARatingLinkLabel;
    }

    /**
     * Returns the int field. The text shown with it comes from getCARatingLinkLabel.
     */
    public int getCARatingLink() {
        return CARatingLink;
    }

    public String getCaName() {
        return caName;
    }

    public int getDepAirlineId() {
        return depAirlineId;
    }

    public int getDepFromId() {
        return depFromId;
    }

    public String getDepDt() {
        return depDt;
    }

    public int getDeptCanArrived() {
        return deptCanArrived;
    }

    public int getDeptIsCleared() {
        return deptIsCleared;
    }

    public int getDeptReady() {
        return deptReady;
    }

    public String getDepPNRNo() {
        return depPNRNo;
    }

    public String getDepTicketNo() {
        return depTicketNo;
    }

    public String getDepCreditNoteNo() {
        return depCreditNoteNo;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getEmpCode() {
        return empCode;
    }

    public int getExpFrom() {
        return expFrom;
    }

    public int getExpTo() {
        return expTo;
    }

    public int getGamcaCenterId() {
        return gamcaCenterId;
    }

    public int getGamcaStateId() {
        return gamcaStateId;
    }

    public String getIntSch() {
        return intSch;
    }

    public int getIntPanelId() {
        return intPanelId;
    }

    public int getIsRelieved() {
        return isRelieved;
    }

    public int getIsReadyToJoin() {
        return isReadyToJoin;
    }

    public String getMedClinicAdd() {
        return medClinicAdd;
    }

    public int getMedClinicId() {
        return medClinicId;
    }

    public String getMedClinicName() {
        return medClinicName;
    }

    public String getMedDocAtt() {
        return medDocAtt;
    }

    public String getMedMOFANo() {
        return medMOFANo;
    }

    public String getMedNotes() {
        return medNotes;
    }

    public String getMedTokenNo() {
        return medTokenNo;
    }

    public int getOfferCurrId() {
        return offerCurrId;
    }

    public String getOfferAmount() {
        return offerAmount;
    }

    public String getOfferDurationTitle() {
        return offerDurationTitle;
    }

    public int getOfferDuration() {
        return offerDuration;
    }

    public String getOfferCurrencySymbol() {
        return offerCurrencySymbol;
    }

    public String getOnbActJoinDt() {
        return onbActJoinDt;
    }

    public String getOnbPlanJoinDt() {
        return onbPlanJoinDt;
    }

    public int getPartnerRating() {
        return partnerRating;
    }

    public String getPassportExpDt() {
        return passportExpDt;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public String getPresentLocation() {
        return presentLocation;
    }

    public String getPresentSalary() {
        return presentSalary;
    }

    public String getPresentSalaryDuration() {
        return presentSalaryDuration;
    }

    public int getPresentSalaryDurationId() {
        return presentSalaryDurationId;
    }

    public String getPresentSalCurrency() {
        return presentSalCurrency;
    }

    public String getTotalExperience() {
        return totalExperience;
    }

    public String getPasportIssueDt() {
        return pasportIssueDt;
    }

    public String getRatingLevelTitle() {
        return ratingLevelTitle;
    }

    public int getPresentSalaryCurrId() {
        return presentSalaryCurrId;
    }

    public int getVisaBlockId() {
        return visaBlockId;
    }

    public String getVisaDOE() {
        return visaDOE;
    }

    public String getVisaDOI() {
        return visaDOI;
    }

    public String getVisaDocAtt() {
        return visaDocAtt;
    }

    public String getVisaInsuranceDetails() {
        return visaInsuranceDetails;
    }

    public String getVisaInsuranceRefNo() {
        return visaInsuranceRefNo;
    }

    public String getVisaInsuranceValidFrom() {
        return visaInsuranceValidFrom;
    }

    public String getVisaInsuranceValidTo() {
        return visaInsuranceValidTo;
    }

    public String getVisaProcDt() {
        return visaProcDt;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public String getVisaRecDt() {
        return visaRecDt;
    }

    public String getVisaSubDt() {
        return visaSubDt;
    }

    public int getVisaCountryId() {
        return visaCountryId;
    }

    public String getVisaAuthority() {
        return visaAuthority;
    }

    public String getVisaSponsor() {
        return visaSponsor;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getReMedical() {
        return reMedical;
    }

    public String getNotes() {
        return notes;
    }

    public String getNotesForCA() {
        return notesForCA;
    }

    public String getSkills() {
        return skills;
    }

    public int getResId() {
        return resId;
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

    public String getResPrice() {
        return resPrice;
    }

    public String getResPriceCurrencySymbol() {
        return resPriceCurrencySymbol;
    }

    public String getSellerCompanyName() {
        return sellerCompanyName;
    }

    public int getProdResId() {
        return prodResId;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public int getStageCode() {
        return stageCode;
    }

    public String getRecvFromMedDt() {
        return recvFromMedDt;
    }

    public String getSendForMedDt() {
        return sendForMedDt;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns the same list reference passed to setInterviewList, or null if none was set.
     * Mutating the result changes what this instance holds.
     */
    public ArrayList<InterviewListDto> getInterviewList() {
        return interviewList;
    }

    public String getTestedForMedDt() {
        return testedForMedDt;
    }

    public String getAssessmentTemplateTitle() {
        return assessmentTemplateTitle;
    }

    public void setAssessmentCutOff(String assessmentCutOff) {
        this.assessmentCutOff = assessmentCutOff;
    }

    public void setAssessmentNoteInfo(String assessmentNoteInfo) {
        this.assessmentNoteInfo = assessmentNoteInfo;
    }

    /**
     * Keeps the caller's reference without copying. Later changes to that list are visible here,
     * and passing null clears the field.
     */
    public void setAssessmentQuestions(ArrayList<QuestionListDto> assessmentQuestions) {
        this.assessmentQuestions = assessmentQuestions;
    }

    public void setAssessmentTemplateCode(int assessmentTemplateCode) {
        this.assessmentTemplateCode = assessmentTemplateCode;
    }

    public void setAssessmentTemplateTitle(String assessmentTemplateTitle) {
        this.assessmentTemplateTitle = assessmentTemplateTitle;
    }


    public void setDeptCanArrived(int deptCanArrived) {
        this.deptCanArrived = deptCanArrived;
    }

    public void setDeptIsCleared(int deptIsCleared) {
        this.deptIsCleared = deptIsCleared;
    }

    public void setDeptReady(int deptReady) {
        this.deptReady = deptReady;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setProdResId(int prodResId) {
        this.prodResId = prodResId;
    }

    public void setAttDocAtt(String attDocAtt) {
        this.attDocAtt = attDocAtt;
    }

    /**
     * No range check, so 0 or a negative id is stored as given.
     */
    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public void setResPrice(String resPrice) {
        this.resPrice = resPrice;
    }

    /**
     * The parameter is named s rather than after the field. The assignment is the same as in the
     * other setters.
     */
    public void setResPriceCurrencySymbol(String s) {
        this.resPriceCurrencySymbol = s;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Any int is accepted, so 0, 1 and other values are all stored unchanged.
     */
    public void setIsEditable(int isEditable) {
        this.isEditable = isEditable;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIsReadyToJoin(int isReadyToJoin) {
        this.isReadyToJoin = isReadyToJoin;
    }


    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOfferAmount(String offerAmount) {
        this.offerAmount = offerAmount;
    }

    public void setOfferDuration(int offerDuration) {
        this.offerDuration = offerDuration;
    }

    public void setOfferCurrId(int offerCurrId) {
        this.offerCurrId = offerCurrId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMobileIsd(String mobileIsd) {
        this.mobileIsd = mobileIsd;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public void setVisaCatId(int visaCatId) {
        this.visaCatId = visaCatId;
    }

    public void setVisaTypeId(int visaTypeId) {
        this.visaTypeId = visaTypeId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNotesForCA(String notesForCA) {
        this.notesForCA = notesForCA;
    }

    public void setOfferCurrencySymbol(String offerCurrencySymbol) {
        this.offerCurrencySymbol = offerCurrencySymbol;
    }

    public void setOfferDurationTitle(String offerDurationTitle) {
        this.offerDurationTitle = offerDurationTitle;
    }

    public void setPartnerRating(int partnerRating) {
        this.partnerRating = partnerRating;
    }

    public void setIntPanelId(int intPanelId) {
        this.intPanelId = intPanelId;
    }

    public void setPresentSalary(String presentSalary) {
        this.presentSalary = presentSalary;
    }

    public void setPresentSalaryDuration(String presentSalaryDuration) {
        this.presentSalaryDuration = presentSalaryDuration;
    }

    public void setPresentSalaryCurrId(int presentSalaryCurrId) {
        this.presentSalaryCurrId = presentSalaryCurrId;
    }

    public void setPresentSalaryDurationId(int presentSalaryDurationId) {
        this.presentSalaryDurationId = presentSalaryDurationId;
    }

    public void setPresentSalCurrency(String presentSalCurrency) {
        this.presentSalCurrency = presentSalCurrency;
    }

    public void setPresentLocation(String presentLocation) {
        this.presentLocation = presentLocation;
    }

    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }

    /*Status*/
    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setStageCode(int stageCode) {
        this.stageCode = stageCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Stores the given list reference as it is. Any caller that still holds the list can alter
     * what this instance exposes.
     */
    public void setInterviewList(ArrayList<InterviewListDto> interviewList) {
        this.interviewList = interviewList;
    }

    public void setIsRelieved(int isRelieved) {
        this.isRelieved = isRelieved;
    }

    public void setCaName(String caName) {
        this.caName = caName;
    }

    public void setArrDt(String arrDt) {
        this.arrDt = arrDt;
    }

    public void setSendForMedDt(String sendForMedDt) {
        this.sendForMedDt = sendForMedDt;
    }

    public void setRecvFromMedDt(String recvFromMedDt) {
        this.recvFromMedDt = recvFromMedDt;
    }

    public void setOnbPlanJoinDt(String onbPlanJoinDt) {
        this.onbPlanJoinDt = onbPlanJoinDt;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public void setPasportIssueDt(String pasportIssueDt) {
        this.pasportIssueDt = pasportIssueDt;
    }

    public void setPassportExpDt(String passportExpDt) {
        this.passportExpDt = passportExpDt;
    }

    public void setTestedForMedDt(String testedForMedDt) {
        this.testedForMedDt = testedForMedDt;
    }

    public void setReMedical(String reMedical) {
        this.reMedical = reMedical;
    }

    /**
     * The parameter has the same name as the field. The this qualifier is therefore required, and
     * without it the parameter would be assigned to itself, leaving the field at 0.
     */
    public void setCARatingLink(int CARatingLink) {
        this.CARatingLink = CARatingLink;
    }

    public void setCARatingLinkLabel(String CARatingLinkLabel) {
        this.CARatingLinkLabel = CARatingLinkLabel;
    }

    public void setAttSentDt(String attSentDt) {
        this.attSentDt = attSentDt;
    }

    public void setAttRecDt(String attRecDt) {
        this.attRecDt = attRecDt;
    }

    public void setAttDt(String attDt) {
        this.attDt = attDt;
    }

    public void setAttNotes(String attNotes) {
        this.attNotes = attNotes;
    }

    public void setDepTicketNo(String depTicketNo) {
        this.depTicketNo = depTicketNo;
    }

    public void setDepPNRNo(String depPNRNo) {
        this.depPNRNo = depPNRNo;
    }

    public void setDepCreditNoteNo(String depCreditNoteNo) {
        this.depCreditNoteNo = depCreditNoteNo;
    }

    public void setIntSch(String intSch) {
        this.intSch = intSch;
    }

    public void setMedTokenNo(String medTokenNo) {
        this.medTokenNo = medTokenNo;
    }

    public void setMedMOFANo(String medMOFANo) {
        this.medMOFANo = medMOFANo;
    }

    public void setMedClinicName(String medClinicName) {
        this.medClinicName = medClinicName;
    }

    public void setMedClinicAdd(String medClinicAdd) {
        this.medClinicAdd = medClinicAdd;
    }

    public void setDepFromId(int depFromId) {
        this.depFromId = depFromId;
    }

    public void setDepDt(String depDt) {
        this.depDt = depDt;
    }

    public void setMedNotes(String medNotes) {
        this.medNotes = medNotes;
    }

    public void setGamcaStateId(int gamcaStateId) {
        this.gamcaStateId = gamcaStateId;
    }

    public void setGamcaCenterId(int gamcaCenterId) {
        this.gamcaCenterId = gamcaCenterId;
    }

    public void setVisaSponsor(String visaSponsor) {
        this.visaSponsor = visaSponsor;
    }

    public void setVisaAuthority(String visaAuthority) {
        this.visaAuthority = visaAuthority;
    }

    public void setVisaSubDt(String visaSubDt) {
        this.visaSubDt = visaSubDt;
    }

    public void setVisaDOI(String visaDOI) {
        this.visaDOI = visaDOI;
    }

    public void setVisaDOE(String visaDOE) {
        this.visaDOE = visaDOE;
    }

    public void setVisaInsuranceDetails(String visaInsuranceDetails) {
        this.visaInsuranceDetails = visaInsuranceDetails;
    }

    public void setVisaInsuranceValidFrom(String visaInsuranceValidFrom) {
        this.visaInsuranceValidFrom = visaInsuranceValidFrom;
    }

    public void setVisaInsuranceValidTo(String visaInsuranceValidTo) {
        this.visaInsuranceValidTo = visaInsuranceValidTo;
    }

    public void setOnbActJoinDt(String onbActJoinDt) {
        this.onbActJoinDt = onbActJoinDt;
    }

    public void setArrToId(int arrToId) {
        this.arrToId = arrToId;
    }

    public void setAttAgencyId(int attAgencyId) {
        this.attAgencyId = attAgencyId;
    }

    public void setAttAgencyName(String attAgencyName) {
        this.attAgencyName = attAgencyName;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDepAirlineId(int depAirlineId) {
        this.depAirlineId = depAirlineId;
    }

    public void setDepDocAtt(String depDocAtt) {
        this.depDocAtt = depDocAtt;
    }

    public void setEnableMultipleInterviewRounds(int enableMultipleInterviewRounds) {
        this.enableMultipleInterviewRounds = enableMultipleInterviewRounds;
    }

    /**
     * No comparison with expTo is made. The order in which expFrom and expTo are set does not
     * matter.
     */
    public void setExpFrom(int expFrom) {
        this.expFrom = expFrom;
    }

    /**
     * Stored without checking it against expFrom, so an expTo below expFrom is kept.
     */
    public void setExpTo(int expTo) {
        this.expTo = expTo;
    }

    public void setIsECR(int isECR) {
        this.isECR = isECR;
    }

    public void setIsResOwner(int isResOwner) {
        this.isResOwner = isResOwner;
    }

    public void setIsResigned(int isResigned) {
        this.isResigned = isResigned;
    }

    public void setJobTypeTitle(String jobTypeTitle) {
        this.jobTypeTitle = jobTypeTitle;
    }

    public void setMedClinicId(int medClinicId) {
        this.medClinicId = medClinicId;
    }

    public void setMedDocAtt(String medDocAtt) {
        this.medDocAtt = medDocAtt;
    }

    /**
     * Updates only the int code. productCodeText and productName keep their earlier values.
     */
    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setVisaBlockId(int visaBlockId) {
        this.visaBlockId = visaBlockId;
    }

    public void setVisaCountryId(int visaCountryId) {
        this.visaCountryId = visaCountryId;
    }

    public void setVisaDocAtt(String visaDocAtt) {
        this.visaDocAtt = visaDocAtt;
    }

    public void setVisaInsuranceRefNo(String visaInsuranceRefNo) {
        this.visaInsuranceRefNo = visaInsuranceRefNo;
    }

    public void setVisaProcDt(String visaProcDt) {
        this.visaProcDt = visaProcDt;
    }

    public void setVisaRecDt(String visaRecDt) {
        this.visaRecDt = visaRecDt;
    }

    /**
     * Like every setter here, this only assigns the field. It does not touch visaSponsor, the
     * matching String.
     */
    public void setVisaSponsorId(int visaSponsorId) {
        this.visaSponsorId = visaSponsorId;
    }
}
