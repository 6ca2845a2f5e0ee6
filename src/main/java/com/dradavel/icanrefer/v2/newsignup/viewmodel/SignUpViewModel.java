/*
 * Forwards each sign-up step to one ApiRepository and hands back its LiveData. Four of the five
 * methods make the same serviceCallBFL call with the caller's URL, method and request, so the
 * caller picks the endpoint. The upload method returns the raw NetworkResponse instead of parsed
 * JSON.
 */
package com.dradavel.icanrefer.v2.newsignup.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

public class SignUpViewModel extends ViewModel {

    /**
     * One repository per ViewModel, so it survives configuration changes along with the ViewModel.
     */
    private final ApiRepository apiRepository = new ApiRepository();

    public LiveData<JSONObject> getSignUpDetails(Context context, String mUrl, int requestMethod, JSONObject request) {
        return apiRepository.serviceCallBFL(context, mUrl, requestMethod, request);
    }

    public LiveData<JSONObject> sendOtpService(Context context, String mUrl, int requestMethod, JSONObject request) {
        return apiRepository.serviceCallBFL(context, mUrl, requestMethod, request);
    }

    public LiveData<JSONObject> verifyOtpService(Context context, String mUrl, int requestMethod, JSONObject request) {
        return apiRepository.serviceCallBFL(context, mUrl, requestMethod, request);
    }

    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String appAttachmentFieldName) {
        // The fourth argument is always true from this screen.
        return apiRepository.uploadAttachment(context, file, appAttachmentFieldName, true);
    }

    public LiveData<JSONObject> submitSignUpService(Context context, String mUrl, int requestMethod, JSONObject request) {
        return apiRepository.serviceCallBFL(context, mUrl, requestMethod, request);
    }
}
