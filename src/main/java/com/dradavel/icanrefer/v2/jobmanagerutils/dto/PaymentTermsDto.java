/*
 * Holds one payment term as Serializable data: prices and flags stored as ints, display labels,
 * and a currency given both as an id and as a symbol. Nothing in the class keeps the currency id
 * and the symbol in step, or checks the int flags. toString returns the title, so anything that
 * renders objects by their toString shows the title.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import java.io.Serializable;

public class PaymentTermsDto implements Serializable {
    private int code;
    private int minCvPrice;
    private String title;
    private String positionLabelText;
    private String rateLabelText;
    private int cvPriceCurrencyId;
    /**
     * This and showPaymentTerm are plain ints, and the class puts no limit on their values.
     */
    private int isDefault;
    private int showPaymentTerm;
    private int defaultPayRate;
    private int flexibleRate;
    /**
     * Kept apart from cvPriceCurrencyId, and the setters change each one alone.
     */
    private String cvPriceCurrencySymbol;
    private int totalcvOrPositions;

    public int getCode() {
        return code;
    }

    public int getMinCvPrice() {
        return minCvPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getPositionLabelText() {
        return positionLabelText;
    }

    public String getRateLabelText() {
        return rateLabelText;
    }

    public int getCvPriceCurrencyId() {
        return cvPriceCurrencyId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getShowPaymentTerm() {
        return showPaymentTerm;
    }

    public int getDefaultPayRate() {
        return defaultPayRate;
    }

    public int getFlexibleRate() {
        return flexibleRate;
    }

    public String getCvPriceCurrencySymbol() {
        return cvPriceCurrencySymbol;
    }

    public int getTotalcvOrPositions() {
        return totalcvOrPositions;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMinCvPrice(int minCvPrice) {
        this.minCvPrice = minCvPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositionLabelText(String positionLabelText) {
        this.positionLabelText = positionLabelText;
    }

    public void setRateLabelText(String rateLabelText) {
        this.rateLabelText = rateLabelText;
    }

    public void setCvPriceCurrencyId(int cvPriceCurrencyId) {
        this.cvPriceCurrencyId = cvPriceCurrencyId;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setShowPaymentTerm(int showPaymentTerm) {
        this.showPaymentTerm = showPaymentTerm;
    }

    public void setDefaultPayRate(int defaultPayRate) {
        this.defaultPayRate = defaultPayRate;
    }

    public void setFlexibleRate(int flexibleRate) {
        this.flexibleRate = flexibleRate;
    }

    public void setCvPriceCurrencySymbol(String cvPriceCurrencySymbol) {
        this.cvPriceCurrencySymbol = cvPriceCurrencySymbol;
    }

    public void setTotalcvOrPositions(int totalcvOrPositions) {
        this.totalcvOrPositions = totalcvOrPositions;
    }

    /**
     * Returns null if the title was never set.
     */
    @Override
    public String toString() {
        return title;
    }
}
