/*
 * Callback receiving a news action as an int type and string value.
 */
package com.dradavel.icanrefer.v2.news.listener;

public interface NewsListener {
    public void takeActions(int actionType, String actionValue);
}
