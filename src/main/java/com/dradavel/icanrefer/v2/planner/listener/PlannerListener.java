/*
 * Callback the planner list uses to hand over a tapped row's dto.
 */
package com.dradavel.icanrefer.v2.planner.listener;

import com.dradavel.icanrefer.v2.planner.dto.PlannerListDto;

public interface PlannerListener {
    void handleItem(PlannerListDto dto);
}
