/*
 * ViewModel for the home screen that sends search, like, share-link and logout requests through a
 * single ApiRepository created along with it. Each method hands its context, URL, request method
 * and JSON parameters straight to serviceCallAFL and returns the resulting LiveData. The caller's
 * URL and body alone choose the request, and the caller observes the LiveData to read the JSON
 * reply.
 */
package com.dradavel.icanrefer.v2.home.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class HomeFragmentViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    public HomeFragmentViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> getSearchList(Context context, String url, int reqMethod,
                                              JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

    public LiveData<JSONObject> postLike(Context context, String url, int reqMethod,
                                              JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

    public LiveData<JSONObject> getShareLink(Context context, String url, int reqMethod,
                                             JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

    public LiveData<JSONObject> logoutApp(Context context, String url, int reqMethod,
                                             JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }
}
