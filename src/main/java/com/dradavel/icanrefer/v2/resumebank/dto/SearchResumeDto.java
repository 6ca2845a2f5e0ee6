/*
 * Holds one resume search result as a mutable JavaBean: plain fields for the candidate, partner,
 * CV files, contact details, salary, ratings, location and a set of coded attributes, plus lists
 * of nested DTOs. Each field is read and written only through a one-line getter or setter with no
 * validation, conversion or defaulting, so any rule about values lives in the code that fills or
 * reads the object. Nothing ties fields together: a text title and its numeric id, or the two
 * experience strings, agree only if callers set both. Lists and the Calendar are stored and
 * returned by reference, not copied. Because the class is Serializable, Java serialization writes
 * every field, including the elements of each list.
 */
package com.dradavel.icanrefer.v2.resumebank.dto;

import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.newsignup.dto.NewCityDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every String,
 * list and Calendar null and every int 0. A reader cannot tell an int that was set to 0 from one
 * that was never set.
 */
public class SearchResumeDto implements Serializable {

	/**
	 * The record id is a String, unlike countryId, statusId and the other numeric ids.
	 */
	private String id;
	private String caName;
	private String partnerId;
	private String partnerName;
	private String partnerPic;
	private String partnerMobileNumber;
	
	/**
	 * Stays 0 unless setAlertId is called; no other member writes it.
	 */
	private int alertId;
	
	private String firstName;

	private String lastName;

	private String skills;

	private String keywords;

	private String cvFileName;

	private String cvPath;

	private String clientCVFileName;

	private String clientCVPath;

	private String emailId;

	private String mobileIsd;

	private String mobileNo;
	
	private String altEmailId;

	private String altMobileIsd;

	private String altMobileNumber;
	
	/**
	 * totalExperience and totalExp are two separate strings; neither setter touches the other, so
	 * both must be set if readers use both.
	 */
	private String totalExperience;
	
	private String totalExp;

	private String jobTitle;

	private String presentEmployer;

	/**
	 * Salary amounts are kept as text and are never parsed here, so any format the filler supplies
	 * passes through unchanged.
	 */
	private String presentSalary;

	/**
	 * The present currency is held twice, as text here and as presentSalaryCurrId below, and
	 * nothing keeps the two in step.
	 */
	private String presentSalCurrency;
	
	private int presentSalaryCurrId;

	/**
	 * The same text-plus-id pairing applies to the salary duration and presentSalaryDurationId.
	 */
	private String presentSalaryDuration;
	
	private int presentSalaryDurationId;
	

	/**
	 * The expected salary mirrors the present salary layout: text amount, currency as text and id,
	 * duration as text and id, each set independently.
	 */
	private String expectedSalary;

	private String expectedSalCurrency;
	
private int expectedSalaryCurrId;
	
	private String expectedSalaryDuration;
	
	private int expectedSalaryDurationId;
	

	/**
	 * Plain int with no unit or range enforced; an unset value reads as 0.
	 */
	private int noticePeriod;
	
	/**
	 * rating and ratingTitle, and skillRating with skillRatingTitle below, are independent pairs;
	 * setting a number does not change its title.
	 */
	private int rating;
	
	private String ratingTitle;

	private int skillRating;
	
	private String skillRatingTitle;

	private String presentLocation;

	/**
	 * This list is independent of presentLocation, city, state and country; updating one does not
	 * update the others.
	 */
	private ArrayList<NewCityDto> locationList;

	private int statusId;

	private String statusTitle;

	/**
	 * Held as a String, so no date format is checked or parsed in this class.
	 */
	private String luDate;
	
	private String country;

	private String state;

	private int countryId;

	private String city;
	
	/**
	 * Longitude and latitude are kept as text with no numeric or range check.
	 */
	private String longitude;

	private String latitude;
	
	private int cvSourceType;
	
	private String countryCode;
	
	/**
	 * The is-prefixed fields are ints, not booleans, and their setters accept any int value.
	 */
	private int isAlternateNo;
	
	private int isVision;
	
	private int isBodyType;
	
	private int isHeight;
	
	/**
	 * Of the coded attributes, only gender has a matching title field; the other codes are bare
	 * ints.
	 */
	private int genderCode;
	
	private String genderTitle;
	
	private int visionCode;
	
	private int bodyTypeCode;
	
	private int heightCode;
	
	private int nationalityCode;

	private String profileImage;
	private ArrayList<ModuleDto> industryList;
	
	private ArrayList<ModuleDto> jobTypeList;
	
	private ArrayList<ModuleDto> workPermits;
	
	/**
	 * Calendar is mutable and stored by reference, so a caller that later changes its Calendar
	 * also changes this DTO.
	 */
	private Calendar interestedAfterDate;
	
	private ArrayList<ResumeEducationDto> educationList;
	
	private ArrayList<ModuleDto> certificationList;
	
	/**
	 * Has no access modifier, so code in the same package can read or replace this list directly
	 * without the getter or setter.
	 */
	ArrayList<ResumeExtendedDto> extendedDataList;
	
	private ArrayList<NewResumeSkillDto> primarySkillList;
	
	private String declarationMsg;
	
	private String gurl;
	
	private String skillgUrl;
	
	private int isTagged;
	
	private String tagMessage;
	
	private int isPremiumRole;
	
	/**
	 * Plain int with no default other than 0 and no check on the value.
	 */
	private int isIntJS;
	
	public int getAlertId() {
		return alertId;
	}

	public String getAltEmailId() {
		return altEmailId;
	}

	public String getAltMobileIsd() {
		return altMobileIsd;
	}

	public String getAltMobileNumber() {
		return altMobileNumber;
	}

	public int getBodyTypeCode() {
		return bodyTypeCode;
	}

	public String getCaName() {
		return caName;
	}

	/**
	 * Returns the stored list itself, or null if none was set; adding to or removing from it
	 * changes this DTO.
	 */
	public ArrayList<ModuleDto> getCertificationList() {
		return certificationList;
	}

	public String getCity() {
		return city;
	}
	
	public String getClientCVFileName() {
		return clientCVFileName;
	}

	public String getClientCVPath() {
		return clientCVPath;
	}

	public String getCountry() {
		return country;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public int getCountryId() {
		return countryId;
	}

	public String getCvFileName() {
		return cvFileName;
	}

	public String getCvPath() {
		return cvPath;
	}

	public int getCvSourceType() {
		return cvSourceType;
	}

	public String getDeclarationMsg() {
		return declarationMsg;
	}

	/**
	 * Returns the stored list itself, so callers that change it change this DTO too.
	 */
	public ArrayList<ResumeEducationDto> getEducationList() {
		return educationList;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getExpectedSalCurrency() {
		return expectedSalCurrency;
	}
	
	public String getExpectedSalary() {
		return expectedSalary;
	}

	public int getExpectedSalaryCurrId() {
		return expectedSalaryCurrId;
	}

	public String getExpectedSalaryDuration() {
		return expectedSalaryDuration;
	}

	public int getExpectedSalaryDurationId() {
		return expectedSalaryDurationId;
	}

	/**
	 * Returns the same list object that same-package code can also reach through the field
	 * directly.
	 */
	public ArrayList<ResumeExtendedDto> getExtendedDataList() {
		return extendedDataList;
	}

	public String getFirstName() {
		return firstName;
	}

	public int getGenderCode() {
		return genderCode;
	}

	public String getGenderTitle() {
		return genderTitle;
	}

	public String getGurl() {
		return gurl;
	}

	public int getHeightCode() {
		return heightCode;
	}

	/**
	 * Returns null until setId is called.
	 */
	public String getId() {
		return id;
	}

	public ArrayList<ModuleDto> getIndustryList() {
		return industryList;
	}

	/**
	 * Hands out the stored Calendar rather than a copy; calling set or add on it changes this
	 * DTO's value.
	 */
	public Calendar getInterestedAfterDate() {
		return interestedAfterDate;
	}

	public int getIsAlternateNo() {
		return isAlternateNo;
	}

	public int getIsBodyType() {
		return isBodyType;
	}

	
	public int getIsHeight() {
		return isHeight;
	}

	public int getIsIntJS() {
		return isIntJS;
	}

	public int getIsPremiumRole() {
		return isPremiumRole;
	}

	public int getIsTagged() {
		return isTagged;
	}

	public int getIsVision() {
		return isVision;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public ArrayList<ModuleDto> getJobTypeList() {
		return jobTypeList;
	}

	public String getKeywords() {
		return keywords;
	}

	public String getLastName() {
		return lastName;
	}

	public String getLatitude() {
		return latitude;
	}

	/**
	 * Returns the stored list, or null; it is not derived from city or state.
	 */
	public ArrayList<NewCityDto> getLocationList() {
		return locationList;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLuDate() {
		return luDate;
	}

	public String getMobileIsd() {
		return mobileIsd;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public int getNationalityCode() {
		return nationalityCode;
	}

	public int getNoticePeriod() {
		return noticePeriod;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getPartnerMobileNumber() {
		return partnerMobileNumber;
	}

	public String getPartnerName() {
		return partnerName;
	}

	public String getPartnerPic() {
		return partnerPic;
	}

	public String getPresentEmployer() {
		return presentEmployer;
	}

	public String getPresentLocation() {
		return presentLocation;
	}

	public String getPresentSalCurrency() {
		return presentSalCurrency;
	}

	/**
	 * Returns the text exactly as it was set, without parsing or formatting.
	 */
	public String getPresentSalary() {
		return presentSalary;
	}

	public int getPresentSalaryCurrId() {
		return presentSalaryCurrId;
	}

	public String getPresentSalaryDuration() {
		return presentSalaryDuration;
	}

	public int getPresentSalaryDurationId() {
		return presentSalaryDurationId;
	}

	

/**
 * Returns the stored list of skill DTOs by reference, or null if never set.
 */
public ArrayList<NewResumeSkillDto> getPrimarySkillList() {
		return primarySkillList;
	}

	public String getProfileImage() {
		return profileImage;
	}

	public int getRating() {
		return rating;
	}

	public String getRatingTitle() {
		return ratingTitle;
	}

	public int getSkillRating() {
		return skillRating;
	}

	public String getSkillRatingTitle() {
		return skillRatingTitle;
	}

	public String getSkillgUrl() {
		return skillgUrl;
	}

	public String getSkills() {
		return skills;
	}

	public String getState() {
		return state;
	}

	public int getStatusId() {
		return statusId;
	}

	public String getStatusTitle() {
		return statusTitle;
	}

	public String getTagMessage() {
		return tagMessage;
	}

	/**
	 * Returns only totalExp; it does not fall back to totalExperience when that one is set
	 * instead.
	 */
	public String getTotalExp() {
		return totalExp;
	}

	public String getTotalExperience() {
		return totalExperience;
	}

	public int getVisionCode() {
		return visionCode;
	}

	/**
	 * Returns the stored list by reference, or null if never set.
	 */
	public ArrayList<ModuleDto> getWorkPermits() {
		return workPermits;
	}

	/**
	 * Accepts any int, including negatives; nothing checks it.
	 */
	public void setAlertId(int alertId) {
		this.alertId = alertId;
	}

	public void setAltEmailId(String altEmailId) {
		this.altEmailId = altEmailId;
	}

	public void setAltMobileIsd(String altMobileIsd) {
		this.altMobileIsd = altMobileIsd;
	}

	public void setAltMobileNumber(String altMobileNumber) {
		this.altMobileNumber = altMobileNumber;
	}

	public void setBodyTypeCode(int bodyTypeCode) {
		this.bodyTypeCode = bodyTypeCode;
	}

	public void setCaName(String caName) {
		this.caName = caName;
	}

	/**
	 * Stores the caller's list as is, so later changes to that list appear here; passing null
	 * clears the field.
	 */
	public void setCertificationList(ArrayList<ModuleDto> certificationList) {
		this.certificationList = certificationList;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setClientCVFileName(String clientCVFileName) {
		this.clientCVFileName = clientCVFileName;
	}

	public void setClientCVPath(String clientCVPath) {
		this.clientCVPath = clientCVPath;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public void setCvFileName(String cvFileName) {
		this.cvFileName = cvFileName;
	}

	public void setCvPath(String cvPath) {
		this.cvPath = cvPath;
	}

	public void setCvSourceType(int cvSourceType) {
		this.cvSourceType = cvSourceType;
	}

	public void setDeclarationMsg(String declarationMsg) {
		this.declarationMsg = declarationMsg;
	}

	/**
	 * Keeps the reference rather than copying the list, so the caller and this DTO share it
	 * afterwards.
	 */
	public void setEducationList(ArrayList<ResumeEducationDto> educationList) {
		this.educationList = educationList;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public void setExpectedSalCurrency(String expectedSalCurrency) {
		this.expectedSalCurrency = expectedSalCurrency;
	}

	public void setExpectedSalary(String expectedSalary) {
		this.expectedSalary = expectedSalary;
	}

	public void setExpectedSalaryCurrId(int expectedSalaryCurrId) {
		this.expectedSalaryCurrId = expectedSalaryCurrId;
	}

	public void setExpectedSalaryDuration(String expectedSalaryDuration) {
		this.expectedSalaryDuration = expectedSalaryDuration;
	}

	public void setExpectedSalaryDurationId(int expectedSalaryDurationId) {
		this.expectedSalaryDurationId = expectedSalaryDurationId;
	}

	/**
	 * One of two write paths for this field, since same-package code can also assign it directly.
	 */
	public void setExtendedDataList(ArrayList<ResumeExtendedDto> extendedDataList) {
		this.extendedDataList = extendedDataList;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setGenderCode(int genderCode) {
		this.genderCode = genderCode;
	}

	public void setGenderTitle(String genderTitle) {
		this.genderTitle = genderTitle;
	}

	public void setGurl(String gurl) {
		this.gurl = gurl;
	}

	public void setHeightCode(int heightCode) {
		this.heightCode = heightCode;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIndustryList(ArrayList<ModuleDto> industryList) {
		this.industryList = industryList;
	}

	/**
	 * Stores the given Calendar object itself; passing null clears the date.
	 */
	public void setInterestedAfterDate(Calendar interestedAfterDate) {
		this.interestedAfterDate = interestedAfterDate;
	}

	/**
	 * Any int is kept; the field is not limited to 0 and 1.
	 */
	public void setIsAlternateNo(int isAlternateNo) {
		this.isAlternateNo = isAlternateNo;
	}

	public void setIsBodyType(int isBodyType) {
		this.isBodyType = isBodyType;
	}

	public void setIsHeight(int isHeight) {
		this.isHeight = isHeight;
	}

	public void setIsIntJS(int isIntJS) {
		this.isIntJS = isIntJS;
	}

	public void setIsPremiumRole(int isPremiumRole) {
		this.isPremiumRole = isPremiumRole;
	}

	public void setIsTagged(int isTagged) {
		this.isTagged = isTagged;
	}

	public void setIsVision(int isVision) {
		this.isVision = isVision;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public void setJobTypeList(ArrayList<ModuleDto> jobTypeList) {
		this.jobTypeList = jobTypeList;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * Replaces the list reference only; presentLocation, city, state and country keep whatever
	 * values they had.
	 */
	public void setLocationList(ArrayList<NewCityDto> locationList) {
		this.locationList = locationList;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLuDate(String luDate) {
		this.luDate = luDate;
	}

	public void setMobileIsd(String mobileIsd) {
		this.mobileIsd = mobileIsd;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	

	public void setNationalityCode(int nationalityCode) {
		this.nationalityCode = nationalityCode;
	}

	/**
	 * No unit or bounds are applied; a negative value is stored as given.
	 */
	public void setNoticePeriod(int noticePeriod) {
		this.noticePeriod = noticePeriod;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public void setPartnerMobileNumber(String partnerMobileNumber) {
		this.partnerMobileNumber = partnerMobileNumber;
	}

	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}

	public void setPartnerPic(String partnerPic) {
		this.partnerPic = partnerPic;
	}

	public void setPresentEmployer(String presentEmployer) {
		this.presentEmployer = presentEmployer;
	}

	public void setPresentLocation(String presentLocation) {
		this.presentLocation = presentLocation;
	}

	/**
	 * Does not update presentSalaryCurrId; callers that use both must set both.
	 */
	public void setPresentSalCurrency(String presentSalCurrency) {
		this.presentSalCurrency = presentSalCurrency;
	}

	public void setPresentSalary(String presentSalary) {
		this.presentSalary = presentSalary;
	}

	/**
	 * Does not update presentSalCurrency; the text and the id can disagree if only one is set.
	 */
	public void setPresentSalaryCurrId(int presentSalaryCurrId) {
		this.presentSalaryCurrId = presentSalaryCurrId;
	}

	public void setPresentSalaryDuration(String presentSalaryDuration) {
		this.presentSalaryDuration = presentSalaryDuration;
	}

	public void setPresentSalaryDurationId(int presentSalaryDurationId) {
		this.presentSalaryDurationId = presentSalaryDurationId;
	}

	public void setPrimarySkillList(ArrayList<NewResumeSkillDto> primarySkillList) {
		this.primarySkillList = primarySkillList;
	}

	public void setProfileImage(String profileImage) {
		this.profileImage = profileImage;
	}

	/**
	 * Does not update ratingTitle; the number and its title are set separately.
	 */
	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setRatingTitle(String ratingTitle) {
		this.ratingTitle = ratingTitle;
	}

	public void setSkillRating(int skillRating) {
		this.skillRating = skillRating;
	}

	public void setSkillRatingTitle(String skillRatingTitle) {
		this.skillRatingTitle = skillRatingTitle;
	}

	public void setSkillgUrl(String skillgUrl) {
		this.skillgUrl = skillgUrl;
	}

	public void setSkills(String skills) {
		this.skills = skills;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}

	public void setStatusTitle(String statusTitle) {
		this.statusTitle = statusTitle;
	}

	public void setTagMessage(String tagMessage) {
		this.tagMessage = tagMessage;
	}

	/**
	 * Leaves totalExperience untouched.
	 */
	public void setTotalExp(String totalExp) {
		this.totalExp = totalExp;
	}

	/**
	 * Leaves totalExp untouched.
	 */
	public void setTotalExperience(String totalExperience) {
		this.totalExperience = totalExperience;
	}

	public void setVisionCode(int visionCode) {
		this.visionCode = visionCode;
	}

	/**
	 * Stores the caller's list by reference, like the other list setters, so both sides see later
	 * changes.
	 */
	public void setWorkPermits(ArrayList<ModuleDto> workPermits) {
		this.workPermits = workPermits;
	}
}
