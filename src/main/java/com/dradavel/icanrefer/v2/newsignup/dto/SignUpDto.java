/*
 * Holds sign-up and profile data as plain fields, each with one getter and one setter, covering
 * contact, login, address, bank and location details and two text fields. It implements
 * Serializable, so a whole instance can be put into an Intent extra or a Bundle. No method checks
 * or converts a value: setters store what they are given, and getters return it unchanged, so null
 * and empty strings pass straight through.
 */
package com.dradavel.icanrefer.v2.newsignup.dto;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class's shape. Adding, removing or
 * renaming fields therefore makes copies serialized earlier unreadable.
 */
public class SignUpDto implements Serializable {

    /**
     * Kept apart from mobileIsd; nothing in the class joins the two.
     */
    private String mobileNumber;
    private String topText;
    /**
     * Flags are stored as int, not boolean. They accept any int, and a flag that is never set
     * reads 0.
     */
    private int isSignUp;
    private int existingUser;
    private String firstName;
    private String lastName;
    private String profilePicture;
    private String displayName;
    private String mobileIsd;
    private int otpRequired;
    private String emailId;
    private String password;
    private int isBuyer;
    private String addressLine1;
    private String addressLine2;
    /**
     * The OTP is held as text, so a code that starts with 0 keeps that digit.
     */
    private String otp;
    private String city;
    /**
     * Postal codes are Strings, which keeps leading zeros that an int would drop.
     */
    private String pinCode;
    private String state;
    private String country;
    private String accountNo;
    private String bankName;
    private String bankCountry;
    private String bankAddress;
    /**
     * An int like the flags, so it reads 0 until setBankCodeType is called.
     */
    private int bankCodeType;
    private String bankPinCode;
    private String bankIfscCode;
    /**
     * Stored as a String, so no numeric id format is assumed.
     */
    private String referredByUserId;
    private String bottomText;
    /**
     * Coordinates are stored as text. Anything that needs numbers must parse them, and nothing
     * here checks their format.
     */
    private String longitude;
    private String latitude;


    /**
     * Getters return the stored value with no default, so a String field that was never set reads
     * null.
     */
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
     * Returns 0 until set, because int fields start at 0.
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

    public String getBottomText() {
        return bottomText;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailId() {
        return emailId;
    }

    public int getExistingUser() {
        return existingUser;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getIsBuyer() {
        return isBuyer;
    }

    public int getIsSignUp() {
        return isSignUp;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobileIsd() {
        return mobileIsd;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOtp() {
        return otp;
    }

    public int getOtpRequired() {
        return otpRequired;
    }

    public String getPassword() {
        return password;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getReferredByUserId() {
        return referredByUserId;
    }

    public String getState() {
        return state;
    }

    public String getTopText() {
        return topText;
    }

    /**
     * Setters overwrite without checks; passing null clears a String field.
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

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setExistingUser(int existingUser) {
        this.existingUser = existingUser;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIsBuyer(int isBuyer) {
        this.isBuyer = isBuyer;
    }

    public void setIsSignUp(int isSignUp) {
        this.isSignUp = isSignUp;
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

    public void setMobileIsd(String mobileIsd) {
        this.mobileIsd = mobileIsd;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpRequired(int otpRequired) {
        this.otpRequired = otpRequired;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setReferredByUserId(String referredByUserId) {
        this.referredByUserId = referredByUserId;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The class defines no equals, hashCode or toString, so two instances with the same data still
     * compare by identity.
     */
    public void setTopText(String topText) {
        this.topText = topText;
    }

}
