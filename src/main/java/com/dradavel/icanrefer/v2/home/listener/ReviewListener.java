package com.dradavel.icanrefer.v2.home.listener;

import com.dradavel.icanrefer.v2.home.dto.ReviewDto;

/**
 * Callback handing a ReviewDto to the implementer for editing.
 */
public interface ReviewListener {
    void editItem(ReviewDto mReviewItem);
}
