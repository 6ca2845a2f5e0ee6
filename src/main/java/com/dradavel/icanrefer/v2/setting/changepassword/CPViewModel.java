/*
 * Passes change-password requests through to the repository. Each changePassword call hands the
 * context, URL, request type and JSON body to ApiRepository.serviceCallAFL and returns the
 * LiveData that call produces.
 */
package com.dradavel.icanrefer.v2.setting.changepassword;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dradavel.icanrefer.repository.ApiRepository;

import org.json.JSONObject;

public class CPViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    private MutableLiveData<JSONObject> mutableLiveData;

    /**
     * The repository is created once per view model, and every call on this instance reuses it.
     */
    public CPViewModel() {
        apiRepository = new ApiRepository();
    }

    public LiveData<JSONObject> changePassword(Context context, String URL, int REQ_TYPE, JSONObject jsonObject) {
        return apiRepository.serviceCallAFL(context, URL, REQ_TYPE, jsonObject);
    }
}
