package com.dradavel.icanrefer.v2.home.listener;

import com.dradavel.icanrefer.v2.home.dto.MyPartnerDto;

/**
 * Paired callbacks that pass one MyPartnerDto to be added or removed.
 */
public interface MyPartnerListener {
    void addItem(MyPartnerDto myPartnerData);

    void removeItem(MyPartnerDto myPartnerData);
}
