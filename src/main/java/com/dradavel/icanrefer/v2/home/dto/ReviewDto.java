/*
 * Holds one review record as a plain mutable bean: every value is set through a setter and read
 * back unchanged through the matching getter, with no validation, parsing or derived fields. It
 * implements Serializable so a populated instance can go through Java serialization as a whole.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

public class ReviewDto implements Serializable {
    private String comments;
    private String createdBy;
    /**
     * Dates are kept as raw strings, and nothing here parses or compares them, so their format is
     * whatever the setter was given.
     */
    private String createdDate;
    private String luUserId;
    private String productCode;
    /**
     * The rating is a String here, while ReviewMasterDto keeps feedbackRating as an int, so any
     * mapping between the two must convert explicitly.
     */
    private String rating;
    private String responseDate;
    private String responseMessage;
    /**
     * The only int field; it reads 0 until setReviewId is called, whereas every String field reads
     * null until set.
     */
    private int reviewId;
    private String sellerCode;
    private String updatedBy;
    private String userId;

    public String getComments() {
        return comments;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getLuUserId() {
        return luUserId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRating() {
        return rating;
    }

    public String getResponseDate() {
        return responseDate;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getReviewId() {
        return reviewId;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUserId() {
        return userId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setLuUserId(String luUserId) {
        this.luUserId = luUserId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setResponseDate(String responseDate) {
        this.responseDate = responseDate;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
