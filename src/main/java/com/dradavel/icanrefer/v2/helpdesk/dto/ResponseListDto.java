/*
 * Serializable bean for one list entry: its attachments, creation date text, creator, description,
 * and status held both as text and as an integer code. Values go in through the setters and come
 * back unchanged from the getters, with no checks or conversion.
 */
package com.dradavel.icanrefer.v2.helpdesk.dto;

import com.dradavel.icanrefer.dto.AttachmentDto;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseListDto implements Serializable
{
    /**
     * The setter stores the list reference it is given, so later changes to that list show through
     * this getter.
     */
    private ArrayList<AttachmentDto> attachmentList;
    private String crDate;
    private String createdBy;
    private String description;
    private String status;
    /**
     * Stays 0 when no code is set, because it is a primitive int rather than a nullable Integer.
     */
    private int statusCode;

    public ArrayList<AttachmentDto> getAttachmentList() {
        return attachmentList;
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

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setAttachmentList(ArrayList<AttachmentDto> attachmentList) {
        this.attachmentList = attachmentList;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}//end of ResponseListDto
