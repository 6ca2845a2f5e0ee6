/*
 * Pairs an int feedback rating with a rating name and an int rating type in a Serializable bean;
 * setters store values unchecked, and unset fields read as 0 or null.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

public class ReviewMasterDto implements Serializable {
    private int feedbackRating;
    private String ratingName;
    private int ratingType;

    public int getFeedbackRating() {
        return feedbackRating;
    }

    public String getRatingName() {
        return ratingName;
    }

    public int getRatingType() {
        return ratingType;
    }

    public void setFeedbackRating(int feedbackRating) {
        this.feedbackRating = feedbackRating;
    }

    public void setRatingName(String ratingName) {
        this.ratingName = ratingName;
    }

    public void setRatingType(int ratingType) {
        this.ratingType = ratingType;
    }
}
