/*
 * A plain Serializable record for one change log entry, keyed by an int product code. The price,
 * fee, charity and loyalty values and both dates are kept as strings, so any parsing, arithmetic
 * or formatting is left to the code that reads them. There is no logic beyond the getters and
 * setters.
 */
package com.dradavel.icanrefer.v2.seller.dto;

import java.io.Serializable;

public class ChangeLogDto implements Serializable {

    /**
     * An int with no default of its own, so it reads 0 until set.
     */
    private int productCode;
    /**
     * Held as text. Numeric comparison or totals need parsing by the caller.
     */
    private String productPrice;
    private String referralFee;
    private String charityValue;
    private String loyaltyValue;
    private String updatedBy;
    private String updatedDate;
    /**
     * Independent of updatedDate: setting one never changes or derives the other.
     */
    private String updatedDisplayDate;

    public String getCharityValue() {
        return charityValue;
    }

    public String getLoyaltyValue() {
        return loyaltyValue;
    }

    public int getProductCode() {
        return productCode;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getReferralFee() {
        return referralFee;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedDisplayDate() {
        return updatedDisplayDate;
    }

    public void setCharityValue(String charityValue) {
        this.charityValue = charityValue;
    }

    public void setLoyaltyValue(String loyaltyValue) {
        this.loyaltyValue = loyaltyValue;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setReferralFee(String referralFee) {
        this.referralFee = referralFee;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedDisplayDate(String updatedDisplayDate) {
        this.updatedDisplayDate = updatedDisplayDate;
    }
}
