/*
 * Carries one user's id, status, display name, name parts and contact details, all set and read as
 * given with no checks.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

/**
 * One user of the seller company that a client contact can be linked to. The user spinner shows
 * it through toString, which returns the display name.
 */
public class UserListDto {
    private int userId;
    /**
     * Status is a raw int; this class gives its values no meaning.
     */
    private int status;
    /**
     * Display name used by toString, separate from firstName and lastName and set only through
     * setName.
     */
    private String name;
    private String firstName;
    private String lastName;
    /**
     * The dialling prefix and number are kept apart, so a full number joins mobileIsd and
     * mobileNumber.
     */
    private String mobileIsd;
    private String mobileNumber;
    private String emailId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileIsd() {
        return mobileIsd;
    }

    public void setMobileIsd(String mobileIsd) {
        this.mobileIsd = mobileIsd;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    @Override
    public String toString() {
        // Null until setName runs, even when first and last names are set.
        return name;
    }
}
