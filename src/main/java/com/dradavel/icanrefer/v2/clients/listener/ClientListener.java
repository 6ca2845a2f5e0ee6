/*
 * Callbacks a client list sends a ClientsDto to, with or without its position.
 */
package com.dradavel.icanrefer.v2.clients.listener;

import com.dradavel.icanrefer.v2.clients.dto.ClientsDto;

public interface ClientListener {

    void actionItem(ClientsDto clientsDto, int position);

    void handleItem(ClientsDto clientsDto);
}
