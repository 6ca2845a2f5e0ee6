/*
 * Exposes the planner's network calls as LiveData by delegating to one ApiRepository created with
 * the view model. The four JSON methods make the same serviceCallAFL call and differ only in name,
 * so the caller's url, request type and params decide the request. uploadAttachment passes the
 * file and its name on with a fixed false flag.
 */
package com.dradavel.icanrefer.v2.planner.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

public class PlannerViewModel extends ViewModel {

    /**
     * Built in the no-argument constructor, which lets the default ViewModel factory create this
     * class; the repository then lives as long as the view model.
     */
    private final ApiRepository apiRepository;

    public PlannerViewModel() {
        this.apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> getMasterData(Context context, String url, int requestType, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, requestType, params);
    }

    public LiveData<JSONObject> getTaskList(Context context, String url, int requestType, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, requestType, params);
    }

    public LiveData<JSONObject> createTask(Context context, String url, int requestType, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, requestType, params);
    }

    public LiveData<JSONObject> getTaskDetail(Context context, String url, int requestType, JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, requestType, params);
    }

    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String fileName) {
        return apiRepository.uploadAttachment(context, file, fileName, false);
    }
}
