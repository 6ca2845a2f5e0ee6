/*
 * Callback handed a chosen LinkSchemeDto along with its int position.
 */
package com.dradavel.icanrefer.v2.news.listener;

import com.dradavel.icanrefer.v2.news.dto.LinkSchemeDto;

public interface LinkSchemeListener {
    void selectItem(LinkSchemeDto dto, int position);
}
