/*
 * Exposes two calls that forward their arguments unchanged to the same
 * ApiRepository.serviceCallAFL and return its LiveData, so the two differ only in name.
 */
package com.dradavel.icanrefer.v2.alerts.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class AlertViewModel  extends ViewModel {

    /**
     * Created once in the constructor and shared by both methods.
     */
    private final ApiRepository apiRepository;

    public AlertViewModel() {
        this.apiRepository = new ApiRepository();
    }


    public LiveData<JSONObject> assessmentEvaluation(Context context, String url, int requestMethod, JSONObject requestObject) {
        return apiRepository.serviceCallAFL(context, url, requestMethod, requestObject);
    }    
    
    public LiveData<JSONObject> getScreenAlertDetail(Context context, String url, int requestMethod, JSONObject requestObject) {
        return apiRepository.serviceCallAFL(context, url, requestMethod, requestObject);
    }
}
