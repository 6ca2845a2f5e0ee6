/*
 * Holds one user's profile as plain mutable fields, with a getter and a setter for each: contact
 * and address details, partner details, bank details, job and salary details, CV details and
 * ratings. Being Serializable, an instance can be written out by Java serialization along with all
 * its fields. Setters store what they are given without checks, and getters return the stored
 * value.
 */
package com.dradavel.icanrefer.v2.setting.dto;

import java.io.Serializable;

/**
 * No constructor is declared, so instances start empty and are filled through the setters.
 */
public class EditProfileDto implements Serializable {

    /**
     * Every text-like value is a String, including coordinates, pin codes and salary amounts, so
     * nothing is parsed or range-checked here. Each one is null until its setter is called.
     */
    private String userId, mobileNumber, wamobileNumber, wamobileIsd, emailId, firstName,
            membershipId, partnerName, partnerPic, partnerMobileNumber, displayName, lastName,
            mobileIsd, addressLine1, addressLine2, city, state, country, pinCode, profilePicture,
            latitude, longitude, bankAddress, bankPinCode, bankCountry, bankIfscCode, accountNo,
            bankName, partnerId, jobTitle, totalExperience, presentEmployer, presentSalary,
            expectedSalary, presentSalCurrency, expectedSalCurrency, presentSalaryDuration,
            expectedSalaryDuration, birthDate, gurl, skillgUrl, cvFileName, cvPath, ratingTitle, skillRatingTitle;
    /**
     * The int fields default to 0 when never set. A reader cannot tell an unset value from an
     * explicit 0.
     */
    private int presentSalaryCurrId, expectedSalaryCurrId, presentSalaryDurationId,
            expectedSalaryDurationId, resId, genderCode, bankCodeType, isNewUser, resumeStatusCode, rating, skillRating, noticePeriod, userType;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    /**
     * This is a plain int code, and no set of allowed values is enforced.
     */
    public int getBankCodeType() {
        return bankCodeType;
    }

    public String getBankCountry() {
        return bankCountry;
    }

    public String getBankIfscCode() {
        return bankIfscCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankPinCode() {
        return bankPinCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCvFileName() {
        return cvFileName;
    }

    public String getCvPath() {
        return cvPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailId() {
        return emailId;
    }

    /**
     * The expected salary currency is kept both as this text and as expectedSalaryCurrId. Nothing
     * ties the two together, so setting one leaves the other unchanged.
     */
    public String getExpectedSalCurrency() {
        return expectedSalCurrency;
    }

    public String getExpectedSalary() {
        return expectedSalary;
    }

    public int getExpectedSalaryCurrId() {
        return expectedSalaryCurrId;
    }

    /**
     * The expected salary duration is likewise split into this text and expectedSalaryDurationId,
     * which are set independently.
     */
    public String getExpectedSalaryDuration() {
        return expectedSalaryDuration;
    }

    public int getExpectedSalaryDurationId() {
        return expectedSalaryDurationId;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGenderCode() {
        return genderCode;
    }

    public String getGurl() {
        return gurl;
    }

    /**
     * This is an int rather than a boolean, so any value can be stored. An unset field reads 0.
     */
    public int getIsNewUser() {
        return isNewUser;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Latitude and longitude are returned as the strings stored, with no conversion to numbers.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public String getMobileIsd() {
        return mobileIsd;
    }

    public String getMobileNumber() {
        return mobileNumber;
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

    public String getPinCode() {
        return pinCode;
    }

    public String getPresentEmployer() {
        return presentEmployer;
    }

    /**
     * The present salary keeps the same text-and-id split as the expected salary:
     * presentSalCurrency with presentSalaryCurrId, and presentSalaryDuration with
     * presentSalaryDurationId.
     */
    public String getPresentSalCurrency() {
        return presentSalCurrency;
    }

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

    public String getProfilePicture() {
        return profilePicture;
    }

    /**
     * rating and ratingTitle are separate fields, and setting the number does not update the
     * title. The same holds for skillRating and skillRatingTitle.
     */
    public int getRating() {
        return rating;
    }

    public String getRatingTitle() {
        return ratingTitle;
    }

    public int getResId() {
        return resId;
    }

    public int getResumeStatusCode() {
        return resumeStatusCode;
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

    public String getState() {
        return state;
    }

    public String getTotalExperience() {
        return totalExperience;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getWamobileIsd() {
        return wamobileIsd;
    }

    public String getWamobileNumber() {
        return wamobileNumber;
    }

    /**
     * Each setter overwrites its field directly, accepting null for String fields and any int for
     * int fields.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankCodeType(int bankCodeType) {
        this.bankCodeType = bankCodeType;
    }

    public void setBankCountry(String bankCountry) {
        this.bankCountry = bankCountry;
    }

    public void setBankIfscCode(String bankIfscCode) {
        this.bankIfscCode = bankIfscCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankPinCode(String bankPinCode) {
        this.bankPinCode = bankPinCode;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCvFileName(String cvFileName) {
        this.cvFileName = cvFileName;
    }

    public void setCvPath(String cvPath) {
        this.cvPath = cvPath;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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

    /**
     * No check links this id to the expectedSalCurrency text.
     */
    public void setExpectedSalaryCurrId(int expectedSalaryCurrId) {
        this.expectedSalaryCurrId = expectedSalaryCurrId;
    }

    public void setExpectedSalaryDuration(String expectedSalaryDuration) {
        this.expectedSalaryDuration = expectedSalaryDuration;
    }

    public void setExpectedSalaryDurationId(int expectedSalaryDurationId) {
        this.expectedSalaryDurationId = expectedSalaryDurationId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGenderCode(int genderCode) {
        this.genderCode = genderCode;
    }

    public void setGurl(String gurl) {
        this.gurl = gurl;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public void setMobileIsd(String mobileIsd) {
        this.mobileIsd = mobileIsd;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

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

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setPresentEmployer(String presentEmployer) {
        this.presentEmployer = presentEmployer;
    }

    public void setPresentSalCurrency(String presentSalCurrency) {
        this.presentSalCurrency = presentSalCurrency;
    }

    public void setPresentSalary(String presentSalary) {
        this.presentSalary = presentSalary;
    }

    /**
     * No check links this id to the presentSalCurrency text.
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

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRatingTitle(String ratingTitle) {
        this.ratingTitle = ratingTitle;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResumeStatusCode(int resumeStatusCode) {
        this.resumeStatusCode = resumeStatusCode;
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

    public void setState(String state) {
        this.state = state;
    }

    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }

    /**
     * The identifier is stored as given. Nothing checks that it is non-null or unique.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWamobileIsd(String wamobileIsd) {
        this.wamobileIsd = wamobileIsd;
    }

    public void setWamobileNumber(String wamobileNumber) {
        this.wamobileNumber = wamobileNumber;
    }
}
