/*
 * ViewModel offering mapJob and unMapJob, which both pass context, URL, request method and
 * parameters unchanged to serviceCallAFL on their own ApiRepository and return its LiveData. Only
 * the URL and body the caller supplies tell mapping apart from unmapping.
 */
package com.dradavel.icanrefer.v2.home.referresume;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class ReferResumeViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    public ReferResumeViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> unMapJob(Context context, String url, int reqMethod, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

    public LiveData<JSONObject> mapJob(Context context, String url, int reqMethod, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }
}
