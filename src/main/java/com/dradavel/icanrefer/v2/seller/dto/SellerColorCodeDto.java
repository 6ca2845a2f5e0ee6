/*
 * Holds thirteen colour values as raw strings, one for each entity state and each count category,
 * each with a getter and setter. No value is checked or parsed here. A null or malformed value
 * only fails when a reader turns it into a colour: for example, Color.parseColor throws
 * IllegalArgumentException for text it cannot read, as the job list adapter's status-tile code
 * handles.
 */
package com.dradavel.icanrefer.v2.seller.dto;

import java.io.Serializable;

public class SellerColorCodeDto implements Serializable {

    /**
     * These three describe an entity's state rather than a count, and hold whatever text was set
     * or null.
     */
    private String blacklistedColor;
    private String inactiveColor;
    private String activeColor;
    /**
     * The remaining fields pair one colour string with one kind of count. They are independent, so
     * one missing value does not affect the others.
     */
    private String eventCountColor;
    private String jobsCountColor;
    private String branchCountColor;
    private String productCountColor;
    private String customerCountColor;
    private String testimonialCountColor;
    private String userCountColor;
    private String giftCountColor;
    private String billingCountColor;
    private String referralLeadsColor;

    /**
     * Returns the stored string unchanged, with no default when nothing was set.
     */
    public String getActiveColor() {
        return activeColor;
    }

    public String getBillingCountColor() {
        return billingCountColor;
    }

    public String getBlacklistedColor() {
        return blacklistedColor;
    }

    public String getBranchCountColor() {
        return branchCountColor;
    }

    public String getCustomerCountColor() {
        return customerCountColor;
    }

    public String getEventCountColor() {
        return eventCountColor;
    }

    public String getGiftCountColor() {
        return giftCountColor;
    }

    public String getInactiveColor() {
        return inactiveColor;
    }

    public String getJobsCountColor() {
        return jobsCountColor;
    }

    public String getProductCountColor() {
        return productCountColor;
    }

    public String getReferralLeadsColor() {
        return referralLeadsColor;
    }

    public String getTestimonialCountColor() {
        return testimonialCountColor;
    }

    public String getUserCountColor() {
        return userCountColor;
    }

    public void setActiveColor(String activeColor) {
        this.activeColor = activeColor;
    }

    public void setBillingCountColor(String billingCountColor) {
        this.billingCountColor = billingCountColor;
    }

    public void setBlacklistedColor(String blacklistedColor) {
        this.blacklistedColor = blacklistedColor;
    }

    public void setBranchCountColor(String branchCountColor) {
        this.branchCountColor = branchCountColor;
    }

    public void setCustomerCountColor(String customerCountColor) {
        this.customerCountColor = customerCountColor;
    }

    public void setEventCountColor(String eventCountColor) {
        this.eventCountColor = eventCountColor;
    }

    public void setGiftCountColor(String giftCountColor) {
        this.giftCountColor = giftCountColor;
    }

    public void setInactiveColor(String inactiveColor) {
        this.inactiveColor = inactiveColor;
    }

    public void setJobsCountColor(String jobsCountColor) {
        this.jobsCountColor = jobsCountColor;
    }

    public void setProductCountColor(String productCountColor) {
        this.productCountColor = productCountColor;
    }

    public void setReferralLeadsColor(String referralLeadsColor) {
        this.referralLeadsColor = referralLeadsColor;
    }

    public void setTestimonialCountColor(String testimonialCountColor) {
        this.testimonialCountColor = testimonialCountColor;
    }

    public void setUserCountColor(String userCountColor) {
        this.userCountColor = userCountColor;
    }
}
