package com.dradavel.icanrefer.v2.home.listener;

/**
 * Callback passing a new rating value and the position it applies to.
 */
public interface RatingListener {
    void changeRating(int rating, int position);
}
