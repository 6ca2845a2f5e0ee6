/*
 * Callback receiving a comment-list action as an int type and string value.
 */
package com.dradavel.icanrefer.v2.news.listener;

public interface CommentListListener {
    public void takeCommentListActions(int actionType, String actionValue);
}
