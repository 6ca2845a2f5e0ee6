/*
 * Passes UI requests to one ApiRepository and hands back its LiveData results. uploadAttachment
 * sends a file and returns the raw NetworkResponse. Every other method forwards context, URL,
 * request method and JSON body unchanged to serviceCallAFL, so the URL and method code decide what
 * is called, not the method name.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

public class JobViewModel extends ViewModel {
    /**
     * Created with the view model and shared by all of its calls; the class holds no other state.
     */
    private final ApiRepository apiRepository=new ApiRepository();
    public JobViewModel() {
    }

    /**
     * Forwards the file and target URL with a fixed false fourth argument; the result is the raw
     * network response, not parsed JSON.
     */
    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String url){
        return apiRepository.uploadAttachment(context,file,url,false);
    }

    /**
     * methodName is a request method code passed straight through, such as the
     * AppConstant.REST_CALL_POST used for login, and jsonBody is sent as given.
     */
    public LiveData<JSONObject> getCompanyDetails(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }
    public LiveData<JSONObject> getVendorsCompany(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }
    public LiveData<JSONObject> getResumeSearch(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }


    /**
     * mapCV and unmapCV have identical bodies; only the URL and body the caller supplies make them
     * differ.
     */
    public LiveData<JSONObject> mapCV(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }

    public LiveData<JSONObject> unmapCV(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }

    public LiveData<JSONObject> getAssessmentList(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }

    public LiveData<JSONObject> getAssessmentDetail(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }

    public LiveData<JSONObject> saveAssessment(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }

    public LiveData<JSONObject> saveSellerCompany(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }

    public LiveData<JSONObject> getQuestion(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }

    public LiveData<JSONObject> getQuestionDetail(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }
    public LiveData<JSONObject> saveQuestion(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }

    public LiveData<JSONObject> getClientMaster(Context context, String url, int methodName, JSONObject jsonBody){
        return apiRepository.serviceCallAFL(context, url,methodName,jsonBody);
    }
}
