/*
 * A plain holder for one help-desk ticket: each field is private and is set only through its
 * setter, with no checks, trimming or conversion, so callers get back exactly what they stored.
 * The numeric ticketId starts at 0 and every String field at null until its setter runs.
 */
package com.dradavel.icanrefer.v2.helpdesk.dto;

/**
 * One help-desk ticket, as listed in my tickets and shown in the ticket details.
 */
public class TicketListDto {
    private int ticketId;
    private String ticketNo;
    private String category;
    private String priority;
    private String status;
    private String description;
    /**
     * Dates are kept as text in whatever form the setter receives; nothing here parses or
     * validates them.
     */
    private String crDate;
    private String closedDate;
    private String createdBy;
    /**
     * Contact fields are stored as given, with no format check.
     */
    private String mobileNumber;
    private String emailId;

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCrDate() {
        return crDate;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setClosedDate(String closedDate) {
        this.closedDate = closedDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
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
}
