/*
 * Callbacks for a contact list row: an item action with its position, a call, or plain handling.
 */
package com.dradavel.icanrefer.v2.clients.listener;

import com.dradavel.icanrefer.v2.clients.dto.ContactsDto;

public interface ContactListener {

    void actionItem(ContactsDto contactsDto, int position);

    void actionCall(ContactsDto contactsDto);

    void handleItem(ContactsDto contactsDto);
}
