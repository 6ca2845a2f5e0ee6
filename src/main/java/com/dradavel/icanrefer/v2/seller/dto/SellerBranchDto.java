/*
 * A Serializable record of one seller branch: address parts, contact details, location coordinates
 * as text, and int codes for branch, seller, status and job location type. Its equals treats two
 * branches as the same whenever their branchCode values match, regardless of every other field.
 * That is what ArrayList.contains, indexOf and remove rely on when searching a list of branches.
 */
package com.dradavel.icanrefer.v2.seller.dto;

import java.io.Serializable;

public class SellerBranchDto implements Serializable {
    /**
     * A separate field from addressLine1 and addressLine2. Nothing here joins or keeps them
     * consistent.
     */
    private String address;
    private String addressLine1;
    private String addressLine2;
    /**
     * The only field equals looks at. Two branches never given a code both read 0 and so compare
     * equal.
     */
    private int branchCode;
    private String branchName;
    private String city;
    private String contactIsd;
    private String contactName;
    private String contactNumber;
    private String country;
    private String countryCode;
    private String crDate;
    private int isSelected;
    private int jobLocationType;
    /**
     * Latitude and longitude are strings, so callers must parse them before any distance or map
     * use.
     */
    private String latitude;
    private int lngId;
    private String longitude;
    private String luDate;
    private String notes;
    private String postalCode;
    private int sellerCode;
    private String state;
    /**
     * The int status and the statusTitle text are set independently, and nothing keeps them in
     * step.
     */
    private int status;
    private String statusTitle;

    @Override
    public boolean equals(Object obj) {
        // A null argument or any other type fails the instanceof check and yields false. For
        // example, two objects with branchCode 7 but different names return true.
        if (obj instanceof SellerBranchDto) {
            SellerBranchDto p = (SellerBranchDto) obj;
            return (this.branchCode == p.branchCode);
        }
        return false;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public int getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCity() {
        return city;
    }

    public String getContactIsd() {
        return contactIsd;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCrDate() {
        return crDate;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public int getJobLocationType() {
        return jobLocationType;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLngId() {
        return lngId;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLuDate() {
        return luDate;
    }

    public String getNotes() {
        return notes;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getSellerCode() {
        return sellerCode;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setBranchCode(int branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactIsd(String contactIsd) {
        this.contactIsd = contactIsd;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setJobLocationType(int jobLocationType) {
        this.jobLocationType = jobLocationType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLngId(int lngId) {
        this.lngId = lngId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSellerCode(int sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }
}
