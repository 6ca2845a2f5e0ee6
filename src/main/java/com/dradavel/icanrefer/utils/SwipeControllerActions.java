package com.dradavel.icanrefer.utils;

/**
 * Called by MessageSwipeController when a row was swiped far enough to reply to it.
 */
public interface SwipeControllerActions {
    void showReplyUI(int position);
}
