/*
 * Holds one record as strings plus an int transId, using plain getters and setters with no parsing
 * or validation, so fields never set read as null or 0.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

public class RaAlertDto implements Serializable {
    /**
     * The only numeric field; 0 until set, which is indistinguishable from an explicit id of 0.
     */
    private int transId;
    private String productName;
    private String productCode;
    private String sellerCompanyName;
    /**
     * An id kept as a String, unlike transId, so the two are compared with equals and ==,
     * respectively.
     */
    private String crUserId;
    /**
     * First and last name are kept apart; nothing here joins them or handles a null half.
     */
    private String firstName;
    private String lastName;
    /**
     * Text only; ordering by it follows String.compareTo, not any date or number the text may
     * hold.
     */
    private String luDate;
    /**
     * Amount and talTokens are strings, so arithmetic needs parsing and must handle null or
     * non-numeric text.
     */
    private String amount;
    private String talTokens;
    private String stageTitle;
    private String paymentStatus;

    public String getAmount() {
        return amount;
    }

    public String getCrUserId() {
        return crUserId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLuDate() {
        return luDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getSellerCompanyName() {
        return sellerCompanyName;
    }

    public String getStageTitle() {
        return stageTitle;
    }

    public String getTalTokens() {
        return talTokens;
    }

    public int getTransId() {
        return transId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCrUserId(String crUserId) {
        this.crUserId = crUserId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSellerCompanyName(String sellerCompanyName) {
        this.sellerCompanyName = sellerCompanyName;
    }

    public void setStageTitle(String stageTitle) {
        this.stageTitle = stageTitle;
    }

    public void setTalTokens(String talTokens) {
        this.talTokens = talTokens;
    }

    public void setTransId(int transId) {
        this.transId = transId;
    }
}
