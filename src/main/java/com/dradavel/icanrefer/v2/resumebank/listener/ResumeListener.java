/*
 * Declares two callbacks, selectItem and dialItem, each handing one SearchResumeDto to the
 * implementer.
 */
package com.dradavel.icanrefer.v2.resumebank.listener;

import com.dradavel.icanrefer.v2.resumebank.dto.SearchResumeDto;

public interface ResumeListener {

    void selectItem(SearchResumeDto dto);
    void dialItem(SearchResumeDto dto);
}
