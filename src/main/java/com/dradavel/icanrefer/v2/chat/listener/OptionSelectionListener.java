/*
 * Single-method callback passing a poll option together with its position index.
 */
package com.dradavel.icanrefer.v2.chat.listener;

import com.dradavel.icanrefer.v2.chat.dto.PollOptionsDto;

public interface OptionSelectionListener {
    void selectItem(PollOptionsDto item, int position);

}
