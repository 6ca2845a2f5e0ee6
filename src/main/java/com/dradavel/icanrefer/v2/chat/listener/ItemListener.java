/*
 * Single-method callback passing a message group item and an isMenuAction flag.
 */
package com.dradavel.icanrefer.v2.chat.listener;

import com.dradavel.icanrefer.v2.chat.dto.MessageGroupItemDto;

public interface ItemListener {
    void handleItem(MessageGroupItemDto messageGroupItemDto, boolean isMenuAction);
}
