/*
 * Callback contract that passes a ModuleDto and its position to the implementer of selectItem.
 */
package com.dradavel.icanrefer.v2.resumebank.listener;

import com.dradavel.icanrefer.dto.ModuleDto;

public interface SkillListener {
    void selectItem(ModuleDto dto, int position);
}
