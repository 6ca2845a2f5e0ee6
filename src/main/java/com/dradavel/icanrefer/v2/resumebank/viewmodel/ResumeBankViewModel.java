/*
 * Passes resume-bank requests from the UI to a single ApiRepository and returns the LiveData it
 * gives back. Five methods forward their arguments unchanged to the same repository call and
 * differ only in name; the upload method adds a fixed flag.
 */
package com.dradavel.icanrefer.v2.resumebank.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

public class ResumeBankViewModel extends ViewModel {

    /**
     * Created once in the constructor and shared by every call for the ViewModel's lifetime.
     */
    private ApiRepository apiRepository;

    public ResumeBankViewModel() {
        apiRepository = new ApiRepository();
    }

    /**
     * Nothing is cached here, so each call goes to the repository again.
     */
    public LiveData<JSONObject> duplicateCheck(Context context, String url, int method, JSONObject requestBody){
        return apiRepository.serviceCallAFL(context, url, method, requestBody);
    }

    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String url) {
        // The last argument is always false; callers cannot change it.
        return apiRepository.uploadAttachment(context, file, url, false);
    }

    public LiveData<JSONObject> saveResume(Context context, String url, int method, JSONObject requestBody){
        return apiRepository.serviceCallAFL(context, url, method, requestBody);
    }

    public LiveData<JSONObject> findPartner(Context context, String url, int method, JSONObject requestBody){
        return apiRepository.serviceCallAFL(context, url, method, requestBody);
    }

    public LiveData<JSONObject> getResumeDetails(Context context, String url, int method, JSONObject requestBody){
        return apiRepository.serviceCallAFL(context, url, method, requestBody);
    }

    /**
     * The caller's URL and method alone select the endpoint.
     */
    public LiveData<JSONObject> getResumeList(Context context, String url, int method, JSONObject requestBody){
        return apiRepository.serviceCallAFL(context, url, method, requestBody);
    }
}
