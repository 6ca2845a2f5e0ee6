/*
 * Callback that receives a selected client contact together with its list position.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.listener;

import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;

public interface ClientContactListener {
    void selectItem(ClientContactDto clientContactDto,int position);
}
