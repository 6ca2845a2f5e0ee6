/*
 * Holds one branch record as filled through its setters: a numeric branch code, the branch name,
 * address parts and who created it and when, all kept as given with no checks or parsing.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

/**
 * One business location (branch) of a client company. toString gives the branch name, which the
 * billing-location spinner shows.
 */
public class BusinessLocationDto {
    /**
     * Numeric key of the branch, 0 until setBranchCode is called; it is the only int field, read
     * back through getBranchCode.
     */
    private int branchCode;
    private String branchName;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String country;
    private String postalCode;
    private String createdBy;
    /**
     * Creation date kept as raw text; nothing here parses or formats it.
     */
    private String crDate;

    public int getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(int branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    @Override
    public String toString() {
        // Returns the field itself, so it is null until setBranchName runs.
        return branchName;
    }
}
