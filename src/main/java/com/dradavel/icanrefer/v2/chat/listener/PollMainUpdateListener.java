/*
 * Callback passing only two indexes, mainPosition and subPosition, without any item.
 */
package com.dradavel.icanrefer.v2.chat.listener;

public interface PollMainUpdateListener {
    void itemSelection(int mainPosition, int subPosition);

}
