/*
 * Passes the screens' server requests on to a single ApiRepository and returns the repository's
 * LiveData for the caller to observe. Each method forwards its arguments unchanged and adds no
 * logic of its own. The methods differ only in which repository call they use: serviceCallBFL for
 * the version code, location, OTP, password reset and city list requests, and serviceCallAFL for
 * the call recording, user details, logout and payment intent requests. uploadAttachment goes
 * through the repository's upload method instead. The only state is the repository held by the
 * instance.
 */
package com.dradavel.icanrefer.v2.general.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

public class GenViewModel extends ViewModel {

    /**
     * One repository per view model, created in the constructor and used by every method below.
     */
    private final ApiRepository apiRepository;

    /**
     * Having no constructor arguments lets the default ViewModelProvider factory build this class,
     * and it can also be created with plain new.
     */
    public GenViewModel() {
        this.apiRepository = new ApiRepository();
    }

    /**
     * The method name does not shape the request; the url, requestMethod and payload alone decide
     * what is sent, and the returned LiveData is serviceCallBFL's own.
     */
    public LiveData<JSONObject> getVersionCode(Context context,
                                               String url,
                                               int requestMethod,
                                               JSONObject payload) {
        return apiRepository.serviceCallBFL(context,
                url,
                requestMethod,
                payload);
    }

    public LiveData<JSONObject> saveLocation(Context context,
                                             String url,
                                             int requestMethod,
                                             JSONObject payload) {
        return apiRepository.serviceCallBFL(context,
                url,
                requestMethod,
                payload);
    }

    public LiveData<JSONObject> pwdResetOtp(Context context,
                                            String url,
                                            int requestMethod,
                                            JSONObject payload) {
        return apiRepository.serviceCallBFL(context,
                url,
                requestMethod,
                payload);
    }

    public LiveData<JSONObject> verifyOtp(Context context,
                                          String url,
                                          int requestMethod,
                                          JSONObject payload) {
        return apiRepository.serviceCallBFL(context,
                url,
                requestMethod,
                payload);
    }

    public LiveData<JSONObject> resetPassword(Context context,
                                              String url,
                                              int requestMethod,
                                              JSONObject payload) {
        return apiRepository.serviceCallBFL(context,
                url,
                requestMethod,
                payload);
    }

    /**
     * Uses serviceCallAFL, unlike the BFL methods above it.
     */
    public LiveData<JSONObject> saveCallRecording(Context context,
                                              String url,
                                              int requestMethod,
                                              JSONObject payload) {
        return apiRepository.serviceCallAFL(context,
                url,
                requestMethod,
                payload);
    }

    public LiveData<JSONObject> getCityList(Context context,
                                                  String url,
                                                  int requestMethod,
                                                  JSONObject payload) {
        return apiRepository.serviceCallBFL(context,
                url,
                requestMethod,
                payload);
    }
    /*
    Attachment upload
    * */
    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String url) {
        // The fourth argument is always false here, and the reply arrives as a raw NetworkResponse
        // rather than a parsed JSONObject.
        return this.apiRepository.uploadAttachment(context, file, url, false);
    }

    public LiveData<JSONObject> getUserDetails(Context context,
                                               String url,
                                               int requestMethod,
                                               JSONObject payload) {
        // Same AFL path as saveCallRecording; the url, requestMethod and payload are passed on
        // unchanged.
        return apiRepository.serviceCallAFL(context,
                url,
                requestMethod,
                payload);
    }

    /**
     * Another AFL call with no extra handling; clearing any local session after logout is up to
     * the observer.
     */
    public LiveData<JSONObject> getLogout(Context context,
                                               String url,
                                               int requestMethod,
                                               JSONObject payload) {
        return apiRepository.serviceCallAFL(context,
                url,
                requestMethod,
                payload);
    }

    /**
     * Uses the AFL path; the payment details must already be in the payload the caller builds.
     */
    public LiveData<JSONObject> createPaymentIntent(Context context,
                                              String url,
                                              int requestMethod,
                                              JSONObject payload) {
        return apiRepository.serviceCallAFL(context,
                url,
                requestMethod,
                payload);
    }
}
