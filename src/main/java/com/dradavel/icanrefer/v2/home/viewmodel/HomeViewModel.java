/*
 * ViewModel that fetches referral partner data through serviceCallAFL and uploads files through
 * uploadAttachment, both on one ApiRepository it creates. It returns the repository's LiveData for
 * the caller to observe.
 */
package com.dradavel.icanrefer.v2.home.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.NetworkResponse;
import com.dradavel.icanrefer.repository.ApiRepository;

import java.io.File;

import org.json.JSONObject;

public class HomeViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    public HomeViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> getMyRefPartners(Context context, String url, int reqMethod,
                                                 JSONObject params) {
        return apiRepository.serviceCallAFL(context, url, reqMethod, params);
    }

    /**
     * Always passes false as the repository's fourth argument and forwards the file and type
     * string as given.
     */
    public LiveData<NetworkResponse> uploadAttachment(Context context, File file, String type) {
        return apiRepository.uploadAttachment(context, file, type, false);
    }
}
