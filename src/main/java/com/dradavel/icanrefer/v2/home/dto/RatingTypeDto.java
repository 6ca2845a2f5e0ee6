/*
 * Pairs an int id with a name and a rating held as text, using plain getters and setters with no
 * validation; unset fields read as 0 or null.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

public class RatingTypeDto implements Serializable {
    private int ratingTypeId;
    private String ratingName;
    /**
     * The rating is text, as in HomeItemDto, and is never parsed here.
     */
    private String rating;

    public String getRating() {
        return rating;
    }

    public String getRatingName() {
        return ratingName;
    }

    public int getRatingTypeId() {
        return ratingTypeId;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRatingName(String ratingName) {
        this.ratingName = ratingName;
    }

    public void setRatingTypeId(int ratingTypeId) {
        this.ratingTypeId = ratingTypeId;
    }
}
