/*
 * Serializable data holder for one planner task, made of private fields with a getter and a setter
 * for each and no other logic. PlannerListAdapter reads the status, title, description and start
 * date and time strings to fill and style a row, and PlannerListener receives the whole object
 * when that row is tapped. Most fields are read nowhere else in these files.
 */
package com.dradavel.icanrefer.v2.planner.dto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before the change no longer deserialize.
 */
public class PlannerListDto implements Serializable {
    /**
     * Unset int fields read as 0 and unset String fields as null; no setter validates or trims its
     * input.
     */
    private int taskId;
    private int taskType;
    /**
     * The adapter trims title and description and treats null and blank alike: a missing title is
     * made invisible and a missing description is removed from the layout.
     */
    private String title;
    private String description;
    /**
     * The adapter shows this trimmed as the row date when its type is not 1.
     */
    private String startDt;
    private String endDt;
    private int activityType;
    /**
     * The adapter styles rows by this value: 1 and 2 each get their own look, and any other value,
     * including the default 0, gets plain styling.
     */
    private int status;
    private int priority;
    private int isEdit;
    private String crDate;
    private String createdBy;
    private String activityTypeTitle;
    private String emailId;
    private String endDate;
    private String endDtTime;
    private String mobileIsd;
    private String mobileNumber;
    private int refId;
    private int isRemind;
    private String remindBefore;
    /**
     * Shown trimmed as the row date when the adapter's type is 1, and also passed to
     * AppConstant.appDateFormat.parse, where a parse failure is only logged.
     */
    private String startDate;
    /**
     * Shown trimmed in the time view only when the adapter's type is 1 and the value is not blank.
     */
    private String startDtTIme;
    private String taskTypeTitle;
    private String statusTitle;
    private String priorityTitle;
    private String reminderBeforeTitle;
    private String luDate;

    public int getActivityType() {
        return activityType;
    }

    public String getActivityTypeTitle() {
        return activityTypeTitle;
    }

    public String getCrDate() {
        return crDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDescription() {
        return description;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndDt() {
        return endDt;
    }

    public String getEndDtTime() {
        return endDtTime;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public String getLuDate() {
        return luDate;
    }

    public String getMobileIsd() {
        return mobileIsd;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getPriority() {
        return priority;
    }

    public String getPriorityTitle() {
        return priorityTitle;
    }

    public int getRefId() {
        return refId;
    }

    public String getRemindBefore() {
        return remindBefore;
    }

    public String getReminderBeforeTitle() {
        return reminderBeforeTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartDt() {
        return startDt;
    }

    public String getStartDtTIme() {
        return startDtTIme;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTypeTitle() {
        return taskTypeTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeTitle(String activityTypeTitle) {
        this.activityTypeTitle = activityTypeTitle;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setEndDtTime(String endDtTime) {
        this.endDtTime = endDtTime;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
    }

    public void setMobileIsd(String mobileIsd) {
        this.mobileIsd = mobileIsd;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPriorityTitle(String priorityTitle) {
        this.priorityTitle = priorityTitle;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public void setRemindBefore(String remindBefore) {
        this.remindBefore = remindBefore;
    }

    public void setReminderBeforeTitle(String reminderBeforeTitle) {
        this.reminderBeforeTitle = reminderBeforeTitle;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public void setStartDtTIme(String startDtTIme) {
        this.startDtTIme = startDtTIme;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeTitle(String taskTypeTitle) {
        this.taskTypeTitle = taskTypeTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
