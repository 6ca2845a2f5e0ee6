/*
 * Holds one sales tracker record as a plain mutable bean: each field is written by its setter and
 * read back by its getter, with no checks, parsing or conversion in between. It implements
 * Serializable, so a whole instance can go through Java serialization. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding, removing or renaming a
 * field changes it.
 */
package com.dradavel.icanrefer.v2.sales.dto;

import java.io.Serializable;

public class SalesTrackerDto implements Serializable {

    /**
     * Every text field is null until its setter runs. The amount and the dates are kept as
     * strings, so callers get back exactly the text they stored, null included.
     */
    private String amount, crDate, createdBy, currencySymbol, emailId, luDate, mobileNumber, name,
            notes, probTitle, stageTitle, title, upcomingTaskDate, upcomingTaskType;
    /**
     * Both ints read 0 when never set, so a value of 0 cannot be told apart from an unset field.
     */
    private int salesCode, totalTaskCount;

    /**
     * The amount is kept apart from currencySymbol, and nothing here joins the two for display.
     */
    public String getAmount() {
        return amount;
    }

    public String getCrDate() {
        return crDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getLuDate() {
        return luDate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getProbTitle() {
        return probTitle;
    }

    public int getSalesCode() {
        return salesCode;
    }

    public String getStageTitle() {
        return stageTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalTaskCount() {
        return totalTaskCount;
    }

    public String getUpcomingTaskDate() {
        return upcomingTaskDate;
    }

    public String getUpcomingTaskType() {
        return upcomingTaskType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setProbTitle(String probTitle) {
        this.probTitle = probTitle;
    }

    /**
     * Any int is accepted, negatives included, and nothing checks it for duplicates across
     * records.
     */
    public void setSalesCode(int salesCode) {
        this.salesCode = salesCode;
    }

    public void setStageTitle(String stageTitle) {
        this.stageTitle = stageTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The count is stored as given and is never recomputed from TaskDto objects, so callers must
     * keep it in step with the real tasks.
     */
    public void setTotalTaskCount(int totalTaskCount) {
        this.totalTaskCount = totalTaskCount;
    }

    public void setUpcomingTaskDate(String upcomingTaskDate) {
        this.upcomingTaskDate = upcomingTaskDate;
    }

    public void setUpcomingTaskType(String upcomingTaskType) {
        this.upcomingTaskType = upcomingTaskType;
    }
}
