/*
 * Holds one interview record as plain mutable fields with one getter and one setter each, and no
 * method validates, converts or copies anything. It implements Serializable but declares no
 * serialVersionUID, so the JVM computes the serial version from the class shape. Adding, removing
 * or retyping fields, or changing non-private methods, therefore makes previously serialized
 * instances fail to deserialize.
 */
package com.dradavel.icanrefer.v2.alerts.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class InterviewListDto implements Serializable {
    /**
     * Unset ints read as 0, so a zero id or code looks the same as one that was never set.
     */
    private int interviewId,reasonCode,interviewModeId,interviewRoundId, statusCode,duration;
    /**
     * These are kept exactly as set, crDate and luDate included; nothing here parses or formats
     * them, and any that were never set read as null.
     */
    private String intSch,interviewModeTitle,interviewRoundTitle,notes, address, crDate,luDate,
            createdBy, updatedBy, entryProcess;
    /**
     * Serializes with the object, since ArrayList and Integer are both serializable; it is null
     * until a list is set.
     */
    private ArrayList<Integer> interviewPanel;

    public int getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(int interviewId) {
        this.interviewId = interviewId;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public int getInterviewModeId() {
        return interviewModeId;
    }

    public void setInterviewModeId(int interviewModeId) {
        this.interviewModeId = interviewModeId;
    }

    public int getInterviewRoundId() {
        return interviewRoundId;
    }

    public void setInterviewRoundId(int interviewRoundId) {
        this.interviewRoundId = interviewRoundId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getIntSch() {
        return intSch;
    }

    public void setIntSch(String intSch) {
        this.intSch = intSch;
    }

    public String getInterviewModeTitle() {
        return interviewModeTitle;
    }

    public void setInterviewModeTitle(String interviewModeTitle) {
        this.interviewModeTitle = interviewModeTitle;
    }

    public String getInterviewRoundTitle() {
        return interviewRoundTitle;
    }

    public void setInterviewRoundTitle(String interviewRoundTitle) {
        this.interviewRoundTitle = interviewRoundTitle;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCrDate() {
        return crDate;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public String getLuDate() {
        return luDate;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getEntryProcess() {
        return entryProcess;
    }

    public void setEntryProcess(String entryProcess) {
        this.entryProcess = entryProcess;
    }

    public ArrayList<Integer> getInterviewPanel() {
        // Returns the stored list itself, so changes made through the returned list show up in
        // this object.
        return interviewPanel;
    }

    public void setInterviewPanel(ArrayList<Integer> interviewPanel) {
        // Keeps the caller's reference without copying it, so later changes to that list appear
        // here too.
        this.interviewPanel = interviewPanel;
    }
}
