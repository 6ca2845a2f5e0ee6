/*
 * Gives sales screens one ViewModel that forwards each call to the ApiRepository it creates and
 * returns that repository's LiveData for the screen to observe. The three JSON methods make the
 * same serviceCallAFL call, so the url, method and body passed in decide which request is made.
 */
package com.dradavel.icanrefer.v2.sales.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

public class SalesViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    public SalesViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> getMasterData(Context context, String url, int method, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> salesTrackerList(Context context, String url, int method, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    public LiveData<JSONObject> saveSalesLead(Context context, String url, int method, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, url, method, jsonObject);
    }

    /**
     * The fourth argument is fixed at false for every upload made from here.
     */
    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String uploadUrl) {
        return apiRepository.uploadAttachment(context, file, uploadUrl, false);
    }
}
