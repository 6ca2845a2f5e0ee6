/*
 * Thin ViewModel whose three request methods all pass their context, URL, request method and JSON
 * parameters unchanged to one ApiRepository and return the LiveData that serviceCallAFL gives
 * back. The methods differ only in name, so the URL and body the caller supplies decide which data
 * comes back, and the caller observes the returned LiveData to read the JSON reply.
 */
package com.dradavel.icanrefer.v2.home.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class ActivitiesFragmentViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    public ActivitiesFragmentViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> getActivityDetails(Context context, String url, int reqMethod,
                                                   JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

    public LiveData<JSONObject> getTransactionFilterData(Context context, String url, int reqMethod,
                                                         JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

    public LiveData<JSONObject> getApplicantHistory(Context context, String url, int reqMethod,
                                                    JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

}
