/*
 * Callback passing a poll option along with its mainPosition and subPosition.
 */
package com.dradavel.icanrefer.v2.chat.listener;

import com.dradavel.icanrefer.v2.chat.dto.PollOptionsDto;

public interface PollUpdateListener {
    void itemSelection(PollOptionsDto item, int mainPosition, int subPosition);

}
