package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

/**
 * One step of an applicant's activity history: its title, when and by whom it was recorded, and
 * whether the step is completed (1) or not.
 */
public class ApplicantHistoryDto implements Serializable {
    private int id;
    private String title;
    private int isCompleted;
    private String crDate;
    private String createdBy;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getCrDate() {
        return crDate;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
