/*
 * Callback passing a message group item, its parentPosition index and an isMenu flag.
 */
package com.dradavel.icanrefer.v2.chat.listener;

import com.dradavel.icanrefer.v2.chat.dto.MessageGroupItemDto;

public interface SubItemListener {
    void itemSelection(MessageGroupItemDto messageGroupDto, int parentPosition, boolean isMenu);

}
