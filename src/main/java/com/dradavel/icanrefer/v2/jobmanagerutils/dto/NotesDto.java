package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

/**
 * One note of a record: its id, text, whether a job seeker wrote it (isJS), author and date.
 */
public class NotesDto {
    private int id;
    private String notes;
    private int isJS;
    private String createdDate;
    private String createdBy;

    public void setId(int id) {
        this.id = id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setIsJS(int isJS) {
        this.isJS = isJS;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
