/*
 * Forwards each getFilterList call's context, URL, request type and JSON params to one
 * ApiRepository owned by this ViewModel and returns that repository's LiveData unchanged.
 */
package com.dradavel.icanrefer.v2.home.filter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class HomeSearchFilterViewModel extends ViewModel {

    private final ApiRepository apiRepository = new ApiRepository();

    public LiveData<JSONObject> getFilterList(Context context, String url, int requestType, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, requestType, params);
    }
}
