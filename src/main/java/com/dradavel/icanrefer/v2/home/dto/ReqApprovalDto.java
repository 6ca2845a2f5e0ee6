/*
 * Holds one record's identity, status and audit fields, using plain getters and setters with no
 * logic, so each value is exactly what the last setter stored, or null or 0 if none was called.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

public class ReqApprovalDto implements Serializable {
    private String productCode;
    private String productName;
    /**
     * Kept separately from productCode; neither is derived from the other, so a caller changing
     * one must decide whether to change both.
     */
    private String productCodeText;
    private String sellerCompanyName;
    /**
     * Any int is accepted, including 0 or negatives.
     */
    private  int positions;
    /**
     * The int status and the text statusTitle are independent: setStatus never updates
     * statusTitle, so they can disagree unless both are set.
     */
    private  int status;
    private String description;
    private String statusTitle;
    /**
     * Created and updated timestamps and actors are strings; nothing here checks that updatedOn is
     * later than createdOn or parses either one.
     */
    private String createdOn;
    private String createdBy;
    private String updatedOn;
    private String updatedBy;
    /**
     * A String here, while RaAlertDto holds its transId as an int, so matching the two needs a
     * conversion such as String.valueOf.
     */
    private String transactionId;

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public int getPositions() {
        return positions;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCodeText() {
        return productCodeText;
    }

    public String getProductName() {
        return productName;
    }

    public String getSellerCompanyName() {
        return sellerCompanyName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setPositions(int positions) {
        this.positions = positions;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCodeText(String productCodeText) {
        this.productCodeText = productCodeText;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSellerCompanyName(String sellerCompanyName) {
        this.sellerCompanyName = sellerCompanyName;
    }

    /**
     * Changes only the number, leaving statusTitle as it was.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }
}
