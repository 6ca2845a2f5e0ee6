/*
 * Callback reporting a selection as a page index plus a position.
 */
package com.dradavel.icanrefer.v2.home.listener;

public interface HomeFilterListener {
    void selectItem(int page, int position);
}
