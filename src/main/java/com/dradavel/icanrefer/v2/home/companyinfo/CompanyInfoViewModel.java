/*
 * ViewModel for the company info screen. getCompanyDetails hands its context, URL, request method
 * and parameters to serviceCallAFL on its own ApiRepository and returns the LiveData to observe.
 */
package com.dradavel.icanrefer.v2.home.companyinfo;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class CompanyInfoViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    public CompanyInfoViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> getCompanyDetails(Context context, String url, int reqMethod,
                                                  JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }
}
