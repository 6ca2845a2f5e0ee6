/*
 * Callback that hands a selected ChatGroupsListDto back to its implementer.
 */
package com.dradavel.icanrefer.v2.home.listener;

import com.dradavel.icanrefer.v2.chat.dto.ChatGroupsListDto;

public interface ChatGroupListener {
    void selectItem(ChatGroupsListDto mChatListItem);
}
