/*
 * Holds one task as a plain mutable bean, read and written only through paired getters and setters
 * with no checks. The task time is kept twice, as taskDate text and as startMillis. Status and
 * type are likewise kept twice, as int codes and as title text. Nothing here keeps each pair in
 * step, so a caller that changes one must also set the other.
 */
package com.dradavel.icanrefer.v2.sales.dto;

import java.io.Serializable;

public class TaskDto implements Serializable {

    private String crDate, createdBy, eventId, luDate, notes, statusTitle, taskDate, taskTypeTitle;
    /**
     * This is a long so that millisecond counts past the int range still fit. It reads 0 when
     * never set.
     */
    private long startMillis;
    /**
     * These codes read 0 when unset, and this class gives no meaning to any value.
     */
    private int status, taskCode, taskType;

    public String getCrDate() {
        return crDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getEventId() {
        return eventId;
    }

    public String getLuDate() {
        return luDate;
    }

    public String getNotes() {
        return notes;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public int getTaskCode() {
        return taskCode;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTypeTitle() {
        return taskTypeTitle;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setTaskCode(int taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeTitle(String taskTypeTitle) {
        this.taskTypeTitle = taskTypeTitle;
    }
}
