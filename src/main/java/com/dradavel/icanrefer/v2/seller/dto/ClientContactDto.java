/*
 * A Serializable holder for one client contact: name, job title, email, mobile number and a groups
 * string, plus int fields for id, selection, position and status. There is no validation or
 * derived state, and each setter just stores its argument.
 */
package com.dradavel.icanrefer.v2.seller.dto;

import java.io.Serializable;

public class ClientContactDto implements Serializable {
    /**
     * A single string rather than a collection, so any splitting into groups happens outside this
     * class.
     */
    private String contactGroups;
    private int contactId;
    private String emailId;
    /**
     * An int flag rather than a boolean. It reads 0 until set, and elsewhere in this code base the
     * value 1 marks a selected row.
     */
    private int isSelected;
    private String jobTitle;
    private String mobileNumber;
    private String name;
    /**
     * Stored as given and never computed here, so it may differ from the contact's index in any
     * list that holds it.
     */
    private int position;
    private int status;

    public String getContactGroups() {
        return contactGroups;
    }

    public int getContactId() {
        return contactId;
    }

    public String getEmailId() {
        return emailId;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public void setContactGroups(String contactGroups) {
        this.contactGroups = contactGroups;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
