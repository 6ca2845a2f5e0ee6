/*
 * Callback through which the city list reports the city a user tapped.
 */
package com.dradavel.icanrefer.v2.newsignup.listener;

import com.dradavel.icanrefer.v2.newsignup.dto.NewCityDto;

public interface CityListener {
    void selectItem(NewCityDto skill);
}
