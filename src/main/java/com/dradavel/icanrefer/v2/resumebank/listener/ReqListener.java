/*
 * Callback contract that passes a RequirementDto and its list position to the implementer.
 */
package com.dradavel.icanrefer.v2.resumebank.listener;

import com.dradavel.icanrefer.v2.resumebank.dto.RequirementDto;

public interface ReqListener {
    void selectItem(RequirementDto dto, int position);
}
