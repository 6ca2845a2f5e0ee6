package com.dradavel.icanrefer.v2.home.listener;

import com.dradavel.icanrefer.v2.home.dto.RaAlertDto;

/**
 * Callback that hands a selected RaAlertDto back to the implementer.
 */
public interface StageListener {
    void selectItem(RaAlertDto mRaAlertDto);
}
